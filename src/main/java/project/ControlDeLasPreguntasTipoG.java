/*
 * Builds and grades a word-selection question: ControlDeLasPreguntasTipoG2 splits the question
 * sentence at punctuation and spaces into numbered word buttons in p1, and shows each separator as
 * a label between them. The constructor creates the undo and accept buttons and the panels once,
 * and they are reused. Each call to ControlDeLasPreguntasTipoG2 resets the per-question state and
 * stores the collaborators that the button listeners use, so it must run before either button is
 * pressed. On accept, the numbers of the disabled word buttons form the answer. That answer is
 * compared with the expected one and sent to the response and database writers, and to the score
 * counters when the question was not done before.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.w3c.dom.Document;

//esta es la clase encarda de configurar los botones de las preguntas tipo G
public class ControlDeLasPreguntasTipoG
{
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
    String resultado;
    Document doc;
    String frase = "";
    char[] array;
    boolean textoEncontrado;
    BotonPreguntasTipoG[] arrayBotones;

    String textoBoton = "";
    /**
     * Start index in the sentence of the word being read. It is set to one past each separator,
     * and it is reset for each question because it is a field.
     */
    int j = 0;
    /**
     * Next free slot in arrayBotones. It grows in step with numeroDePalabras, so the button
     * numbered n sits at index n-1, which the undo action relies on.
     */
    int contador = 0;

    /**
     * Separators that end a word. Each entry is compared by its first character, and each one
     * found in the sentence is shown as a label, so spaces and punctuation stay visible between
     * the word buttons.
     */
    String[] arrayCambio =
            {
            ",", ".", "!", "<", "-", "_", ":", ";", ">", "\"", "'", "(", ")", "¿",
            "?", " ", "¡"};

    JPanel p1 = new JPanel();
   JPanel p111;
   JPanel p222;
   JPanel p333;
   
   /**
    * Set to 1 by the first accepted answer, so later accept clicks on the same question do nothing
    * until ControlDeLasPreguntasTipoG2 resets it to 0.
    */
   int yaesta = 0;
  
   String orden1;
   String orden2;
   String hechas1 = "";
   String hechas2 = "";
   
   String orden3;
   String hechas3 = "";
   String modulo = "";
   /**
    * Button numbers (1-based, as text) used by undo, newest first. Undo re-enables the newest and
    * shifts the others up, and when none is left it re-enables every word button.
    */
   String ultimoPinchado = null;
   String penultimoPinchado = null;
   String antepenultimoPinchado = null;

   int numeroDePalabras = 0;

   JButton aceptar;

   JButton deshacer = new JButton();

   int correcta = 1;

   String textoABorrar;

   Icon icono;

   String mifrase = "";

   String mifrase2 = "0";

   String palabraEncontrada = "";

   char[] arr;

   int indiceD = 0;
   int indiceA = 0;
   String respuestaDada = "";
   EscribirBDTipoC escribirBDTipoC;
   NRespuesta nRespuesta;
   int nivel = 0;
   LeerXML leerxml;
   Caja caja;
   JLabel areaActiva;
   JPanel PanAreAct;
   String PrimeraPregunta;
   String PrimeraImagen;
   
   
   BotonSiguiente bsig;
   JPanel panel1;

   JPanel panel2;

   Border borde;
   Border borde2;
   /**
    * Expected answer, compared as text with the selected button numbers joined by "-". It is
    * replaced by leerxml.respcorr for each question.
    */
   String respcorr = "\0";
   int numero;
   String materia;



    /**
     * Builds the widgets shared by every question: the undo and accept buttons go in panel1, and
     * panel2 uses a null layout to place the word panel p1 in a fixed 400x260 area. The small
     * panels p111, p333 and p222 serve as margins around it inside areaActiva.
     */
    public ControlDeLasPreguntasTipoG()
    {

	     panel1 = new JPanel();
	     panel1.setOpaque(false);
	     panel1.setLayout(new BorderLayout());


	 		aceptar=new JButton();
	 		aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));

			aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
			aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
			aceptar.setRolloverIcon( new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
			aceptar.setPressedIcon( new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
			aceptar.setOpaque(false);

	        borde=BorderFactory.createEmptyBorder(0,0,5,5);

			aceptar.setBorder(borde);
			aceptar.setFocusPainted(false);

		           	deshacer.setCursor(
new Cursor(Cursor.HAND_CURSOR));

			deshacer.setOpaque(false);
			deshacer.setBorder(borde);
			deshacer.setFocusPainted(false);
	deshacer.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/back.gif")));
	deshacer.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/back.gif")));
	deshacer.setRolloverIcon( new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/backclaro.gif")));
	deshacer.setPressedIcon( new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/backreves.gif")));

			JPanel panelBotones=new JPanel();
			panelBotones.setOpaque(false);
			panelBotones.setLayout(new FlowLayout());

			 panelBotones.add(deshacer);
			 panelBotones.add(aceptar);



			   panel1.add(panelBotones,BorderLayout.EAST);




			borde2=BorderFactory.createEmptyBorder(10,0,10,0);

			panel2=new JPanel();

			JPanel panel8=new JPanel();
			panel8.setLayout(new GridLayout(4,1));
			panel8.setOpaque(false);



		   Font mi_letra3 = new Font("Arial",Font.PLAIN,11);

				 panel2.setLayout(null);
			   panel2.setOpaque(false);

			    	p1.setOpaque(false);
			        p1.setBounds(new Rectangle(0,0,400,260));
			        panel2.add(p1);


			p111=new JPanel();
			p111.setPreferredSize(new Dimension(20,10));
			p111.setOpaque(false);
			p333=new JPanel();
			p333.setPreferredSize(new Dimension(10,10));
			p333.setOpaque(false);
			p222=new JPanel();
			p222.setPreferredSize(new Dimension(10,10));
			p222.setOpaque(false);



		    // Pressing either button clears losBotMeDejan on the timer, and releasing or leaving
		    // the button sets it again. These listeners dereference labelDeFondoDelFrame, which is
		    // assigned only in ControlDeLasPreguntasTipoG2.
		    aceptar.addMouseListener(new MouseAdapter(){

		      public void mouseEntered(MouseEvent e)
		      {

			}
			 public void mouseReleased(MouseEvent event)
  	      {
  	        labelDeFondoDelFrame.crono.losBotMeDejan=true;
  	      }
  	      public void mousePressed(MouseEvent event)
  	      {
  	        labelDeFondoDelFrame.crono.losBotMeDejan=false;
  	      }

  	       public void mouseExited(MouseEvent e)
		  {
			labelDeFondoDelFrame.crono.losBotMeDejan=true;
		  }
  	       });

  	       deshacer.addMouseListener(new MouseAdapter(){

		      public void mouseEntered(MouseEvent e)
		      {
			escribirToolTip();

			}
			 public void mouseReleased(MouseEvent event)
  	      {
  	        labelDeFondoDelFrame.crono.losBotMeDejan=true;
  	      }
  	      public void mousePressed(MouseEvent event)
  	      {
  	        labelDeFondoDelFrame.crono.losBotMeDejan=false;
  	      }

  	       public void mouseExited(MouseEvent e)
		  {
			labelDeFondoDelFrame.crono.losBotMeDejan=true;
			escribirToolTip2();
		  }
  	       });


	  deshacer.addActionListener(new ActionListener(){

	  public void actionPerformed(ActionEvent event)
	  {

		  // The click sound plays only when bsig.sonido is exactly "si".
		  if(bsig.sonido.compareTo("si")==0)
		  {
			bsig.audio.play();
		  }

		  mifrase=respcorr+",";
		  correcta = 1;

		  // Each click brings back only the newest recorded button. For example, with ultimo "5"
		  // and penultimo "2", one click re-enables arrayBotones[4] and leaves "2" as the newest.
		  // With no record, every created button is re-enabled, and the null slots after the last
		  // word are skipped.
		  if (ultimoPinchado != null)
		  {
			arrayBotones[Integer.parseInt(ultimoPinchado) - 1].setEnabled(true);
			ultimoPinchado=penultimoPinchado;
			penultimoPinchado=antepenultimoPinchado;
			antepenultimoPinchado=null;
		  }else
		  {
			for (int j = 0; j < arrayBotones.length; j++)
			{
			  if (arrayBotones[j] != null)
			  {
				arrayBotones[j].setEnabled(true);
			  }
			}
		  }



	  	}

	  	public void mouseExited(MouseEvent e)
		{
			escribirToolTip2();
		}

	  	public void mouseEntered(MouseEvent e)
		{
			escribirToolTip();
		}

	  	});

	 	aceptar.addActionListener(new ActionListener(){
	   public void actionPerformed(ActionEvent event)
	   {

		//si se ha dado alguna respuesta
		if(respuestaDada.compareToIgnoreCase("")!=0)
		{

			if(yaesta==0)
			{

				yaesta=1;


				if(bsig.sonido.compareTo("si")==0)
				{
					bsig.audio.play();
			    }

				bsig.mostrarNmostrar();


			//formo la respuesta con los numeros de los botones seleccionados
			respuestaDada="";

			// Walks the buttons in sentence order, so the answer lists the selected word numbers
			// in ascending order. With buttons 2 and 5 disabled it becomes "2-5", whatever order
			// they were clicked in.
			for(int cursorArrBot=0;cursorArrBot<arrayBotones.length;cursorArrBot++)
			{
				if(arrayBotones[cursorArrBot]!=null && !arrayBotones[cursorArrBot].isEnabled())
				{
					if(respuestaDada!="")
						respuestaDada+="-"+arrayBotones[cursorArrBot].numero;
					else
						respuestaDada=arrayBotones[cursorArrBot].numero;
				}


			}




			// An exact string match is required, so "5-2" or an extra space counts as wrong.
			if(respcorr.compareTo(respuestaDada)==0){

				correcta=1;

			}
			else{
				correcta=0;
			}



		  if(correcta==1)
		  {

			//si la pregunta no la he realizado
		if(!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada)
			{
			  if(leerxml.grado.compareTo("1")==0)
			  {
				labelDeFondoDelFrame.grado1++;


			  }
			  else if(leerxml.grado.compareTo("2")==0)
			  {
				labelDeFondoDelFrame.grado2++;


			  }
			  else if(leerxml.grado.compareTo("3")==0)
			  {
				labelDeFondoDelFrame.grado3++;

			  }


			}

			// For example, numero 3 and answer "2-5" give "1,G,4,(2-5)". numero is 0-based, while
			// the record uses 1-based question numbers.
			resultado="1,G,"+(numero+1)+","+"("+respuestaDada+")";

			//aumento mi respuesta correcta
			if(!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada)
			    bsig.aumentarAciertosYFallos.aumentarAciertos(materia,labelDeFondoDelFrame);

			nRespuesta.escribir(resultado);
			labelDeFondoDelFrame.nNivel.cero();
			TareaDeRetardo mi_tarea=new TareaDeRetardo();

			// Only Castellano and Euskera choose a feedback image; for any other language no delay
			// task is started.
			if(AccederADatos.idioma.compareTo("Castellano")==0)
			{


				mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/correcto.png");
			}
			else if(AccederADatos.idioma.compareTo("Euskera")==0)
			{

				mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/eusk/ecorrecto.png");
			}



		// The database row, with result code 1, is written only for a question not done before.
		if(!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada)
				  escribirBDTipoC.escribir(leerxml.zip,materia,String.valueOf(numero+1),resultado,1);


		  }
		  else
		  {

			// Same record shape as the correct case but led by 2, for example "2,G,4,(5)"; the
			// database row gets code 2.
			resultado="2,G,"+(numero+1)+","+"("+respuestaDada+")";

			//aumento mi respuesta fallada
			if(!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada)
			 bsig.aumentarAciertosYFallos.aumentarFallos(materia,labelDeFondoDelFrame);

			nRespuesta.escribir(resultado);
			labelDeFondoDelFrame.nNivel.cero();
			TareaDeRetardo mi_tarea=new TareaDeRetardo();


			if(AccederADatos.idioma.compareTo("Castellano")==0)
			{


				mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/incorrecto.png");
			}
			else if(AccederADatos.idioma.compareTo("Euskera")==0)
			{

				mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/eusk/eincorrecto.png");
			}


		if(!bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada)
	   escribirBDTipoC.escribir(leerxml.zip,materia,String.valueOf(numero+1),resultado,2);



		  }

			}
		 }

	   }

	 });

     }

	 //prepara la pregunta tipo G: carga imagen y texto y crea un boton por cada palabra de la frase
    public void ControlDeLasPreguntasTipoG2(LeerXML leerXMLIn,Caja cajaIn,
              JLabel areaActivaIn, JPanel panAreActIn,
              int num,BotonSiguiente bsigIn,LabelDeFondoDelFrame2 labelDeFondoDelFrameIn,
              Document docIn,NRespuesta nRespuestaIn,String moduloIn,String orden1In,
              String orden2In,String hechas1In,String hechas2In,
              EscribirBDTipoC escribirBDTipoCIn,String orden3In,String hechas3In)
    {
      // Every per-question field is reset here because the same instance serves consecutive
      // questions. arrayBotones gets a fresh array of 500 slots, which caps a sentence at 500
      // words.
      respcorr="\0";
      frase="";
	  textoBoton="";
	  mifrase="";
	  mifrase2="0";
	  palabraEncontrada="";
	  indiceD=0;
	  indiceA=0;
	  j=0;
	  respuestaDada="";
	  ultimoPinchado=null;
      penultimoPinchado=null;
      antepenultimoPinchado=null;
	  numeroDePalabras = 0;
      contador = 0;
      arrayBotones = new BotonPreguntasTipoG[500];
      yaesta=0;
      p1.removeAll();
      p1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 3));

	  doc=docIn;
	  labelDeFondoDelFrame=labelDeFondoDelFrameIn;
	  bsig=bsigIn;
	  orden1=orden1In;
	  orden2=orden2In;
	  orden3=orden3In;
	  hechas1=hechas1In;
	  hechas2=hechas2In;
	  hechas3=hechas3In;
	  modulo=moduloIn;
	  nRespuesta=nRespuestaIn;
	  escribirBDTipoC=escribirBDTipoCIn;
	  numero=num;
	  PanAreAct=panAreActIn;
	  areaActiva=areaActivaIn;
	  caja=cajaIn;


	  leerxml=leerXMLIn;


      PrimeraPregunta=leerxml.darTexto();
      caja.setText(PrimeraPregunta);
      frase=leerxml.fraseR;
      respcorr=leerxml.respcorr;

      PrimeraImagen=leerxml.darPrimeraImagen();

	  try{

	  // Names starting with "Imagen" are application resources. Any other name is read from a zip
	  // in the working directory's "Pruebas de java/updates" folder, named after the first eight
	  // characters of the image name. Any failure, including a name shorter than eight characters,
	  // shows an error message and leaves the icon unchanged.
	  if(PrimeraImagen.startsWith("Imagen"))
     		areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
     	else
     	{
     		File ficheroACargar = new File(System.getProperties().getProperty("user.dir") + "/Pruebas de java/updates/" +
			    PrimeraImagen.substring(0, 8) + ".zip");

			  String[] imagenesABuscar = {PrimeraImagen};
			  ImageIcon[] images = bsig.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
			  areaActiva.setIcon(images[0]);
		}


	  }catch(Exception e)
	  {
		MensajeDeError mensaje=new MensajeDeError();
		mensaje.mensaje(true,"La imagen "+PrimeraImagen+" ha sido modificada");
		mensaje=null;
	  }

   // areaActiva is emptied and refilled for each question: buttons at the bottom, the word panel
   // in the centre and spacer panels on the other three sides.
   areaActiva.removeAll();
       areaActiva.setLayout(new BorderLayout());
	 areaActiva.add(panel1, BorderLayout.SOUTH);
     areaActiva.add(p111,BorderLayout.WEST);
     areaActiva.add(p333,BorderLayout.EAST);
     areaActiva.add(p222,BorderLayout.NORTH);
   areaActiva.add(panel2,BorderLayout.CENTER);

      leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);

      mifrase=respcorr+",";
      materia=leerxml.darArea();

      ///convierto frase en array de caracteres
      array = frase.toCharArray();

	  // The extra step at i == array.length matches the first separator at once, so the last word
	  // is closed without a trailing label.
	  for (int i = 0; i <= array.length; i++) // i == array.length: fin de la frase, cierra la ultima palabra
	  {

		textoEncontrado = false;


		for (int recorrer = 0; recorrer < arrayCambio.length &&
			 !textoEncontrado; recorrer++)
		{

		  // For "Hola, mundo": at i=4 the comma makes button 1 "Hola" and a "," label. At i=5 the
		  // space gives an empty word, so only a " " label is added. At i=11 the end makes button
		  // 2 "mundo". An empty sentence makes no buttons.
		  if (i == array.length || array[i] == arrayCambio[recorrer].toCharArray()[0])
		  {
			textoEncontrado = true;
			textoBoton = String.valueOf(array).substring(j, i);

			if (textoBoton.length() > 0)
			{

			  numeroDePalabras++;
			  // Buttons are numbered from 1 in sentence order, and this number is what the answer
			  // string and the undo index use.
			  arrayBotones[contador] = new BotonPreguntasTipoG(textoBoton,this);
			  arrayBotones[contador].numero = String.valueOf(
				  numeroDePalabras);

			  p1.add(arrayBotones[contador]);
			  contador++;


			}

			textoBoton = arrayCambio[recorrer];

			if (i < array.length) p1.add(new LabelPreguntasTipoG(textoBoton));

			textoBoton = "";

		   j = i + 1;

		  }
		}


	  }
    }
	/**
	 * Shows the undo hint in the message area while the pointer is over the undo button;
	 * escribirToolTip2 clears it when the pointer leaves.
	 */
	public void escribirToolTip()
	{
  	  labelDeFondoDelFrame.mensajes.ponerMensaje("Sirve para deshacer las selecciones realizadas");
	}

	public void escribirToolTip2()
	{
		labelDeFondoDelFrame.mensajes.ponerMensaje("");
	}

}
