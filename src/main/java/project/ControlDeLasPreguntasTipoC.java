/*
 * Shows one multiple-choice question inside a Swing area and grades the answer. The constructor
 * builds the Accept button, four read-only answer texts and their listeners once, but arrayObjetos
 * stays null until ControlDeLasPreguntasTipoC2 is called. That method must run for each question:
 * it loads the text, image, answers and correct key from LeerXML, uses radio buttons for a
 * one-character key or check boxes otherwise, stacks the rows and starts the Caja timer thread.
 * Pressing Accept stops that timer and joins the 1-based numbers of the ticked options with
 * dashes. It compares them with the key, updates counters and result records, and hands
 * TareaDeRetardo the correct or incorrect image.
 */
package project;

import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.border.Border;

import org.w3c.dom.Document;

/**
 * All fields are reused from one question to the next, so ControlDeLasPreguntasTipoC2 resets the
 * ones that carry per-question state.
 */
public class ControlDeLasPreguntasTipoC{
	
	/**
	 * Makes the radio buttons mutually exclusive; check boxes are kept out of it so several can be
	 * ticked together.
	 */
	ButtonGroup grupo=new ButtonGroup();
	
	//Dir es la ruta del directorio de trabajo
	String dir=System.getProperties().getProperty("user.dir");
	
    AudioClip audio;
    
    //Ordenes de aparicion de las preguntas
    String orden1, orden2,orden3;
    String hechas1="", hechas2="",hechas3="";
   //Variable que se usara solo para comprobar si se ha pulsado el boton aceptar
    int yaesta=0;
	/**
	 * Answer texts, one per row; a press on any of them toggles the option in the same row, so the
	 * text works as a larger click target.
	 */
	JTextArea label1=new JTextArea();
	JTextArea label2=new JTextArea();
	JTextArea label3=new JTextArea();
	JTextArea label4=new JTextArea();
	Icon icono;
 	//Escritura de respuesta
	 NRespuesta nRespuesta;

	Font f1=new Font("Arial",Font.PLAIN, 11);
	
	/**
	 * Two fixed sets of four options; arrayObjetos points at one of them per question and is null
	 * before the first ControlDeLasPreguntasTipoC2 call, which is why the label listeners wrap
	 * their access in try.
	 */
	JToggleButton[] arrayRadioButtons={new JRadioButton(),new JRadioButton(),new JRadioButton(),new JRadioButton()};
	JToggleButton[] arrayJCheckBoxs={new JCheckBox(),new JCheckBox(),new JCheckBox(),new JCheckBox()};
	JToggleButton[] arrayObjetos;
	
	int nivel=0;
	
	LeerXML leerxml;
	Caja caja;
	JLabel areaActiva;
	String PrimeraPregunta;
	String primeraRespuesta;
	String segundaRespuesta;
	String terceraRespuesta;
	String cuartaRespuesta;
	
	String PrimeraImagen;
	
	JPanel PanAreAct;
	BotonSiguiente bsig;
	
	JButton aceptar=new JButton();
	//El panel sur que alberga el boton Aceptar
	JPanel panel1=new JPanel();
	//El panel central con las respuestas
	JPanel panel2=new JPanel();
	Border borde;
	Border borde345;
	/**
	 * Ten pixels above and below each answer text keep the rows apart.
	 */
	Border borde2=BorderFactory.createEmptyBorder(10,0,10,0);

	String resultado;
	/**
	 * "\0" marks that no option has been recorded yet; both fields go back to it for every new
	 * question.
	 */
	String respuesta="\0";
	String respcorr="\0";
	int numero;
	
	String materia;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Document doc;
	String modulo="";
	EscribirBDTipoC escribirBDTipoC;
	
	/**
	 * Small transparent spacers placed west, east and north of the answer panel as margins.
	 */
	JPanel p111,p222,p333;
	JPanel p1=new JPanel();
	JPanel p2=new JPanel();
	JPanel p3=new JPanel();
	JPanel p4=new JPanel();  
	
	public ControlDeLasPreguntasTipoC(){
		//Iconos del boton aceptar
		try{
			// A missing image resource makes the ImageIcon constructor throw, which lands in the
			// catch and shows an error message instead of stopping construction.
			aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
			aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
			aceptar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
			aceptar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
		}
		catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
		mensaje.mensaje(true,"La imagen del botón aceptar ha sido modificada");
		mensaje=null;}
		aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		
		//Al pulsar sobre una etiqueta se marca o desmarca la opcion correspondiente
		label1.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				try{
				// Flips the selection of the first option; a press before any question is loaded
				// throws on the null array and is ignored.
				if (arrayObjetos[0].isSelected()){arrayObjetos[0].setSelected(false);}else{arrayObjetos[0].setSelected(true);}}catch(Exception f){}
			}
		});
		label2.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				try{
				if (arrayObjetos[1].isSelected()){arrayObjetos[1].setSelected(false);}else{arrayObjetos[1].setSelected(true);}}catch(Exception f){}
			}
		});
		label3.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				try{
				if (arrayObjetos[2].isSelected()){arrayObjetos[2].setSelected(false);}else{arrayObjetos[2].setSelected(true);}}catch(Exception f){}
			}
		});
		label4.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				try{
				if (arrayObjetos[3].isSelected()){arrayObjetos[3].setSelected(false);}else{arrayObjetos[3].setSelected(true);}}catch(Exception f){}
			}
		});

		//EVENTOS
		//Al aceptar
		aceptar.addActionListener(new ActionListener(){
			 public void actionPerformed(ActionEvent e) {
				 //Solo si hay alguna opcion marcada y aun no se ha aceptado
				 if(arrayObjetos[0].isSelected()||arrayObjetos[1].isSelected()||arrayObjetos[2].isSelected()||arrayObjetos[3].isSelected()){
				 // yaesta makes the grading run once per question; ControlDeLasPreguntasTipoC2
				 // sets it back to 0.
				 if(yaesta==0){
				 //Paramos el hilo del cronometro de las preguntas de tipo C
				 caja.cdtdlp1.pararHilo();
				 //Y ponemos el texto subliminal correspondiente
				 caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto4);
				 
				 // The sound plays only when the setting is exactly "si".
				 if (	(bsig.sonido.compareTo("si"))==0){bsig.audio.play();}
				 yaesta=1;
				
				// Disabling the button also blocks further presses until the next question
				// re-enables it.
				aceptar.setEnabled(false);
				
				
				 int clicks=0;
				 if(clicks<2){
		
				
				 respuesta="\0";
				 try{
				 // Builds the answer from the ticked options in ascending order, e.g. options 1
				 // and 3 ticked give "1-3".
				 for (int i=0;i<arrayObjetos.length;i++){
					
					
					 if (arrayObjetos[i].isSelected())
					 {
						 // respuesta still holds the same "\0" literal assigned just above, so
						 // this identity test is true only before the first number is added.
						 if (respuesta=="\0"){
							 respuesta=String.valueOf(i+1);
						 }
						 else{
						 respuesta=respuesta+"-"+(i+1);
						 }
					}
				 
				 }
				
				// Because respuesta is always ascending, it matches only when the key lists the
				// same numbers ascending and separated by "-".
				if(respcorr.equals(respuesta))
				{
					//SE INCREMENTAN LOS CONTADORES DE ACIERTOS DE CADA NIVEL
					if (!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada){
						// Counts a hit for the difficulty level "1", "2" or "3" of the question,
						// only if the current BotonSiguiente entry is not yet marked done.
						if ((leerxml.grado.compareTo("1"))==0){labelDeFondoDelFrame.grado1++;}
						else if (leerxml.grado.compareTo("2")==0){labelDeFondoDelFrame.grado2++;}
						else if (leerxml.grado.compareTo("3")==0){labelDeFondoDelFrame.grado3++;}
				    }
					
					
					 // Result line starts with 1 for a hit, e.g. ID "12" and answer "1-3" give
					 // "1,C,12,(1-3)".
					 resultado="1,C,"+leerxml.IDBuscado1+","+"("+respuesta+")";
					 
						if (!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada){
							bsig.aumentarAciertosYFallos.aumentarAciertos(materia,labelDeFondoDelFrame);}
						nRespuesta.escribir(resultado);
					labelDeFondoDelFrame.nNivel.cero();
					
					// The image shown depends on the language; for any language other than the two
					// handled, datos is not called.
					TareaDeRetardo mi_tarea=new TareaDeRetardo();
					//IDIOMA CASTELLANO
					if (AccederADatos.idioma.compareTo("Castellano")==0){
						mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/correcto.png");}
					//IDIOMA EUSKERA
					else if(AccederADatos.idioma.compareTo("Euskera")==0){
						mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/eusk/ecorrecto.png");}
					
					//SOLO SE ESCRIBE SI NO HA SIDO REALIZADA AÚN ESTA PREGUNTA
					if (!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada){
						// parseInt strips leading zeros, e.g. "007" becomes "7"; a non-numeric ID
						// throws and the surrounding catch ignores it silently.
						escribirBDTipoC.escribir(leerxml.zip,materia, String.valueOf(Integer.parseInt(leerxml.IDBuscado1)), resultado,1);}
				}
				else
				{  
					 // Same format as the hit line but starting with 2, and the miss counter and
					 // answer writer are updated only for a question not yet done.
					 resultado="2,C,"+leerxml.IDBuscado1+","+"("+respuesta+")";
						//SOLO SE ESCRIBE SI NO HA SIDO REALIZADA AÚN ESTA PREGUNTA
						if (!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada){
							bsig.aumentarAciertosYFallos.aumentarFallos(materia,labelDeFondoDelFrame);
							nRespuesta.escribir(resultado);
					
						}
						labelDeFondoDelFrame.nNivel.cero();

						TareaDeRetardo mi_tarea=new TareaDeRetardo();
						
						//IDIOMA CASTELLANO
						if (AccederADatos.idioma.compareTo("Castellano")==0){
							mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/incorrecto.png");}
						//IDIOMA EUSKERA
						else if(AccederADatos.idioma.compareTo("Euskera")==0){
							mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/eusk/eincorrecto.png");}
						
						//SOLO SE ESCRIBE SI NO HA SIDO REALIZADA AÚN ESTA PREGUNTA
						if (!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada){
							escribirBDTipoC.escribir(leerxml.zip,materia, String.valueOf(Integer.parseInt(leerxml.IDBuscado1)), resultado,2);}
						
				}
			}catch(Exception e1){}
				 }
				 }
				
			}
				 // Runs on every press, even with nothing ticked or after grading, clearing the
				 // options and taking them out of the group.
				 arrayObjetos[0].setSelected(false);
				 arrayObjetos[1].setSelected(false);
				 arrayObjetos[2].setSelected(false);
				 arrayObjetos[3].setSelected(false);
				 grupo.remove(arrayObjetos[0]);
				 grupo.remove(arrayObjetos[1]);
				 grupo.remove(arrayObjetos[2]);
				 grupo.remove(arrayObjetos[3]);
			 }
		});
		
		// losBotMeDejan is false only while the mouse button is held down on Accept, and goes back
		// to true on release or when the pointer leaves.
		aceptar.addMouseListener(new MouseAdapter(){
			public void mouseExited(MouseEvent e){
				labelDeFondoDelFrame.crono.losBotMeDejan=true;
			}
			public void mouseEntered(MouseEvent e){
				
			}
			public void mouseReleased(MouseEvent e){
				labelDeFondoDelFrame.crono.losBotMeDejan=true;
				
			}
			  public void mousePressed(MouseEvent e){
				labelDeFondoDelFrame.crono.losBotMeDejan=false; 
				
				}
		});
		//INICIALIZACIÓN
		label1.setOpaque(false);
		// Answer texts are read-only and transparent and wrap at word boundaries, so long answers
		// take several lines.
		label1.setEditable(false);
		label1.setSelectedTextColor(Color.black);
		label1.setSelectionColor(Color.white);
		label1.setWrapStyleWord(true);
		label1.setLineWrap(true);
		label1.setBorder(borde2);
		label1.setFont(f1);
		
		label2.setOpaque(false);
		label2.setEditable(false);
		label2.setSelectedTextColor(Color.black);
		label2.setSelectionColor(Color.white);
		label2.setBorder(borde2);
		label2.setWrapStyleWord(true);
		label2.setLineWrap(true);
		label2.setFont(f1);	
		
		label3.setOpaque(false);
		label3.setEditable(false);
		label3.setSelectedTextColor(Color.black);
		label3.setSelectionColor(Color.white);
		label3.setBorder(borde2);
		label3.setWrapStyleWord(true);
		label3.setLineWrap(true);
		label3.setFont(f1);
		
		label4.setOpaque(false);
		label4.setEditable(false);
		label4.setSelectedTextColor(Color.black);
		label4.setSelectionColor(Color.white);
		label4.setBorder(borde2);
		label4.setWrapStyleWord(true);
		label4.setLineWrap(true);
		label4.setFont(f1);
		
		p111=new JPanel();
		// Spacer sizes: 20 pixels wide on the west, 10 on the east and 10 high on the north.
		p111.setPreferredSize(new Dimension(20,10));
		p111.setOpaque(false);
		p333=new JPanel();
		p333.setPreferredSize(new Dimension(10,10));
		p333.setOpaque(false);
		p222=new JPanel();
		p222.setPreferredSize(new Dimension(10,10));
		p222.setOpaque(false);
		
		
		panel2.setLayout(new BorderLayout());		
		panel2.setOpaque(false);
		
		// Only the first row is added here; the others hang below it inside one another.
		panel2.add(p1,BorderLayout.NORTH);
		
		
		panel1.setOpaque(false);
		
		panel1.setLayout(new BorderLayout());
		// Accept sits at the right edge of the south strip.
		panel1.add(aceptar,BorderLayout.EAST);
		
		aceptar.setOpaque(false);

		// Leaves 5 pixels below and to the right of the Accept button.
		borde345=BorderFactory.createEmptyBorder(0,0,5,5);
		aceptar.setBorder(borde345);
		
		aceptar.setFocusPainted(false);
		}
	/**
	 * Must be called once per question before Accept or the answer texts are used; it wires the
	 * shared objects in and rebuilds the layout.
	 */
	public void ControlDeLasPreguntasTipoC2(LeerXML leerXML,Caja caja,JLabel areaActiva,JPanel PanAreAct,int num,BotonSiguiente bsig,LabelDeFondoDelFrame2 labelDeFondoDelFrame,Document doc,NRespuesta nRespuesta,String modulo,String orden1, String orden2, String hechas1, String hechas2,EscribirBDTipoC escribirBDTipoC,String orden3,String hechas3){
		
		//Se rinicializan algunos campos
		this.leerxml=leerXML;
		// Re-enables grading for the new question.
		aceptar.setEnabled(true);
		yaesta=0;
		respuesta="\0";
		respcorr="\0";
		this.modulo="";
		
		this.escribirBDTipoC=escribirBDTipoC;
		
		//Control del orden de las preguntas
		this.orden1=orden1;
		this.orden2=orden2;
		this.orden3=orden3;
		this.hechas1=hechas1;
		this.hechas2=hechas2;
		this.hechas3=hechas3;
		
		this.modulo=modulo;
		this.nRespuesta=nRespuesta;
		
		this.doc=doc;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		
		this.bsig=bsig;
		this.numero=num;
	    this.PanAreAct=PanAreAct;
		this.areaActiva=areaActiva;
		this.caja=caja;
		
		//Preguntas
		PrimeraPregunta=leerxml.darTexto();
	
		// Shows the question text in the Caja.
		caja.setText(PrimeraPregunta);
		
		//Imagenes
		PrimeraImagen=leerxml.darPrimeraImagen();
		// Names starting with "Imagen" use the bundled picture; any other name is looked up in a
		// zip file under the working directory.
		try{if (PrimeraImagen.startsWith("Imagen")){
			areaActiva.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ventanarespuesta(05-03-01).gif")));}
			else{
					// The zip name is the first 8 characters of the image name, e.g.
					// "ABCDEFGH_1.jpg" is read from "ABCDEFGH.zip"; a shorter name throws and
					// shows the error message.
					File ficheroACargar=new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates/"+PrimeraImagen.substring(0,8)+".zip");
					String[] imagenesABuscar={PrimeraImagen};
					ImageIcon[] images=bsig.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
					areaActiva.setIcon(images[0]);
			}
			
		}
		catch (Exception e){MensajeDeError mensaje=new MensajeDeError();
		mensaje.mensaje(true,"La imagen "+PrimeraImagen+" ha sido modificada");
		mensaje=null;}
		// The answer panel and Accept strip are placed inside the image label itself.
		areaActiva.setLayout(new BorderLayout());
		areaActiva.add(panel1,BorderLayout.SOUTH);
		
		//Estas son las instrucciones para cargar las coordenadas de la posición y la imagen (si procede)
		//Usamos el Icon nulo "icono" para que no añada ninguna imagen
		   
		   leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);
		
		primeraRespuesta=leerxml.darPrimeraResp();
		segundaRespuesta=leerxml.darSegundaResp();
		terceraRespuesta=leerxml.darTerceraResp();
		cuartaRespuesta=leerxml.darCuartaResp();
		respcorr=leerxml.darCorrecta();
		materia=leerxml.darArea();
		// A key longer than one character, e.g. "1-3", allows several answers, so check boxes are
		// used; "2" gives radio buttons.
		if(leerxml.respcorr.length()>1){
			arrayObjetos=arrayJCheckBoxs;
		}
		else{
			arrayObjetos=arrayRadioButtons;
			
		}
		
		// Clears the rows first because the option set may differ from the previous question.
		p1.removeAll();
		p2.removeAll();
		p3.removeAll();
		p4.removeAll();
		
		
		p1.setOpaque(false);
		p1.setLayout(new BorderLayout());
		p2.setOpaque(false);
		p2.setLayout(new BorderLayout());
		p3.setOpaque(false);
		p3.setLayout(new BorderLayout());
		p4.setOpaque(false);
		p4.setLayout(new BorderLayout());
		
		p1.add(label1,BorderLayout.CENTER);
		p2.add(label2,BorderLayout.CENTER);
		p3.add(label3,BorderLayout.CENTER);
		p4.add(label4,BorderLayout.CENTER);
		
		// Rows are nested, each holding the next in its south slot, so hiding a row also hides
		// every row below it.
		p3.add(p4,BorderLayout.SOUTH);
		p2.add(p3,BorderLayout.SOUTH);
		p1.add(p2,BorderLayout.SOUTH);
		arrayObjetos[0].setOpaque(false);
		arrayObjetos[0].setFocusPainted(false);
		arrayObjetos[1].setOpaque(false);
		arrayObjetos[1].setFocusPainted(false);
		arrayObjetos[2].setOpaque(false);
		arrayObjetos[2].setFocusPainted(false);
		arrayObjetos[3].setOpaque(false);
		arrayObjetos[3].setFocusPainted(false);
		p1.add(arrayObjetos[0],BorderLayout.WEST);
		p2.add(arrayObjetos[1],BorderLayout.WEST);
		p3.add(arrayObjetos[2],BorderLayout.WEST);
		p4.add(arrayObjetos[3],BorderLayout.WEST);
		// Starts the question with nothing ticked and no group membership before deciding the
		// grouping below.
		arrayObjetos[0].setSelected(false);
		arrayObjetos[1].setSelected(false);
		arrayObjetos[2].setSelected(false);
		arrayObjetos[3].setSelected(false);
		grupo.remove(arrayObjetos[0]);
		grupo.remove(arrayObjetos[1]);
		grupo.remove(arrayObjetos[2]);
		grupo.remove(arrayObjetos[3]);
		p1.setVisible(true);
		p2.setVisible(true);
		p3.setVisible(true);
		p4.setVisible(true);
		//si la longitud es mayor de uno es porque se permite más de una respuesta
		if(leerxml.respcorr.length()>1){
			grupo.remove(arrayObjetos[0]);
			grupo.remove(arrayObjetos[1]);
			grupo.remove(arrayObjetos[2]);
			grupo.remove(arrayObjetos[3]);
		}
		else{
			// Only single-answer questions group the buttons, so ticking one clears the others.
			grupo.add(arrayObjetos[0]);
			grupo.add(arrayObjetos[1]);
			grupo.add(arrayObjetos[2]);
			grupo.add(arrayObjetos[3]);
		}
		
	//IDIOMAS==================================================	
		
	if (AccederADatos.idioma.compareTo("Castellano")==0){
	//Si se permite más de una respuesta se cambia el texto subliminal
		if(leerxml.respcorr.length()>1){
		// Multiple-answer questions get a different hint text, chosen by language.
		caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto2);}}
	else if(AccederADatos.idioma.compareTo("Euskera")==0){
		if(leerxml.respcorr.length()>1){
		caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto6);}
	}
	//===================================================================

	label1.setText(primeraRespuesta);
	label2.setText(segundaRespuesta);
	label3.setText(terceraRespuesta);
	label4.setText(cuartaRespuesta);
	// Rows whose answer text is empty are hidden; per the nesting above, an empty second answer
	// hides rows three and four as well.
	if(label1.getText().compareTo("")==0)
	{
		p1.setVisible(false);
	}
	if(label2.getText().compareTo("")==0)
	{
		p2.setVisible(false);
	}
	if(label3.getText().compareTo("")==0)
	{
		p3.setVisible(false);
	}
	if(label4.getText().compareTo("")==0)
	{
		p4.setVisible(false);
	}
	
	// Re-adding replaces whatever held each BorderLayout position before.
	areaActiva.add(p111,BorderLayout.WEST);
	areaActiva.add(p333,BorderLayout.EAST);
	areaActiva.add(p222,BorderLayout.NORTH);
	areaActiva.add(panel2,BorderLayout.CENTER);
	// The timer starts only after the question is fully built; Accept stops it again.
	caja.cdtdlp1.arrancarHilo();	
}
}
