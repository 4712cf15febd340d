/*
 * Runs one matching question in a Swing panel, where the player pairs each numbered statement with
 * a lettered option through a combo box. The constructor builds the reusable widgets and the
 * listeners once. ControlDeLasPreguntasTipoR2 must then be called for each question: it stores the
 * shared collaborators, loads the text, image, options and correct answer from LeerXML, and
 * rebuilds the layout. On the first accept click, the selected letters are joined into one answer
 * string and compared with the stored correct one. The result is scored, logged, and handed to a
 * delayed task that shows the correct or incorrect image.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class ControlDeLasPreguntasTipoR
{
/**
 * Guard so that the accept action is processed at most once per question: 0 means not yet answered
 * and 1 means already answered. ControlDeLasPreguntasTipoR2 resets it to 0.
 */
int yaesta = 0;
EscribirBDTipoC escribirBDTipoC;
		 Icon icono;
         NRespuesta nRespuesta;
		 /**
		  * Eight read-only text areas: indexes 0-3 hold the numbered statements, and indexes 4-7
		  * hold the texts of options A-D.
		  */
		 JTextArea[] arrayLabels = {
			  new JTextArea(), new JTextArea(), new JTextArea(),new JTextArea(),new JTextArea(),new JTextArea(),new JTextArea(),
			  new JTextArea()};
		 /**
		  * Icon labels shown beside arrayLabels at the same index: 1-4 for the statements, then
		  * A-D for the options.
		  */
		 JLabel[] arrayOpciones = {
			  new JLabel(), new JLabel(), new JLabel(),new JLabel(),new JLabel(),new JLabel(),new JLabel(),
			  new JLabel()};	 		  
		 
		  /**
		   * One letter selector per statement. ControlDeLasPreguntasTipoR2 replaces these entries
		   * for every question, and the action listener reads them by index, so it always sees the
		   * current boxes.
		   */
		  JComboBox[] arrayCombos = {
			  new JComboBox(),  new JComboBox(),  new JComboBox(),new JComboBox()};	  
         
		 /**
		  * Number icons 1-4 placed before each combo box in the bottom selection row.
		  */
		 JLabel[] arrayJLabels = {
		 		  new JLabel(), new JLabel(), new JLabel(),new JLabel()};	  
		 int nivel = 0;
		 LeerXML leerxml;
		 Caja caja;
	     JLabel areaActiva;
		 String PrimeraPregunta;
		 String PrimeraImagen;
		 PanelDelAreaInteractiva PanAreAct;
	     BotonSiguiente bsig;
		 JButton aceptar = new JButton();
		 JPanel panel1 = new JPanel();
		 JPanel panel2 = new JPanel();
	     Border borde;
	     Border borde2;
		 JLabel label32 = new JLabel();
		 String resultado;
		 /**
		  * "\0" works as a "nothing collected yet" marker while the answer is built, so the first
		  * letter is not preceded by "-".
		  */
		 String respuesta = "\0";
		 String respcorr = "\0";
		 int numero;
		 String materia;
		 LabelDeFondoDelFrame2 labelDeFondoDelFrame;
		 Document doc;
		 String orden1;
		 String orden2;
		 String hechas1 = "";
		 String hechas2 = "";
		 String orden3;
		 String hechas3 = "";
		 String modulo = "";
		 Font f1  = new Font("Arial", Font.PLAIN,11 );
     JPanel panel8 = new JPanel();
  JPanel p1  = new JPanel();
  JPanel panelCombo = new JPanel();
  JPanel p2     = new JPanel();
  JLabel  separador1 = new JLabel();
  JPanel p3     = new JPanel();
  JPanel p4     = new JPanel();
  JLabel  separador2 = new JLabel();
  JPanel p5     = new JPanel();
  JLabel  separador3 = new JLabel();
  JPanel p6     = new JPanel();
  JPanel p7     = new JPanel();
  JPanel p8     = new JPanel();
  JLabel  separador4 = new JLabel();
  JPanel p9     = new JPanel();
					 
    /**
     * Only builds and styles the widgets and attaches listeners. The question data and
     * collaborators are still unset until ControlDeLasPreguntasTipoR2 runs.
     */
    public ControlDeLasPreguntasTipoR()
  {
  arrayJLabels[0].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/1.gif")));
  arrayJLabels[1].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/2.gif")));
  arrayJLabels[2].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/3.gif")));
  arrayJLabels[3].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/4.gif")));
  
		 
	  
		aceptar.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
		aceptar.setIcon(new ImageIcon(
		Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
		aceptar.setDisabledIcon(new ImageIcon(
            Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
		aceptar.setRolloverIcon(new ImageIcon(
		Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
		aceptar.setPressedIcon(new ImageIcon(
		Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
		aceptar.setOpaque(false);
		borde = BorderFactory.createEmptyBorder(0, 0, 5, 5);
		aceptar.setBorder(borde);
		aceptar.setFocusPainted(false);
		
		
  
  arrayOpciones[0].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/1.gif")));
  arrayOpciones[0].setOpaque(false);
  arrayOpciones[1].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/2.gif")));
  arrayOpciones[1].setOpaque(false);
  arrayOpciones[2].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/3.gif")));
  arrayOpciones[2].setOpaque(false);
  arrayOpciones[3].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/4.gif")));
  arrayOpciones[3].setOpaque(false);
  
  arrayOpciones[4].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/A.gif")));
  arrayOpciones[4].setOpaque(false);
  arrayOpciones[5].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/B.gif")));
  arrayOpciones[5].setOpaque(false);
  arrayOpciones[6].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/C.gif")));
  arrayOpciones[6].setOpaque(false);
  arrayOpciones[7].setIcon(new ImageIcon(
	 Frame1.class.getResource("ImagenesAplicacion/D.gif")));
  arrayOpciones[7].setOpaque(false);
  

	    // Vertical padding of 10 pixels above and below each text area.
	    borde2 = BorderFactory.createEmptyBorder(10, 0, 10, 0);
          
		  
		// Text areas are used as wrapping labels: not editable, transparent, and with selection
		// colors set so that selecting text does not visibly change it.
		for(int contadorLabels = 0; contadorLabels<arrayLabels.length;contadorLabels++)
		{		 	
			arrayLabels[contadorLabels].setPreferredSize(new Dimension(110, 38));
			arrayLabels[contadorLabels].setOpaque(false);
			arrayLabels[contadorLabels].setEditable(false);
			arrayLabels[contadorLabels].setSelectedTextColor(Color.black);
			arrayLabels[contadorLabels].setSelectionColor(Color.white);
			arrayLabels[contadorLabels].setWrapStyleWord(true);
			arrayLabels[contadorLabels].setLineWrap(true);
			arrayLabels[contadorLabels].setBorder(borde2);
			arrayLabels[contadorLabels].setFont(f1);
		}
	panel8.setOpaque(false);
	p1.setOpaque(false);
	
    panelCombo.setOpaque(false);
    p2.setOpaque(false);
    p3.setOpaque(false);
    p4.setOpaque(false);
    p5.setOpaque(false);
    p6.setOpaque(false);
    p7.setOpaque(false);
    p8.setOpaque(false);
    p9.setOpaque(false);
  
  
		  
		 
	 // Keeps crono.losBotMeDejan false only while the accept button is held down, and sets it back
	 // to true on release or exit. labelDeFondoDelFrame must already be set by
	 // ControlDeLasPreguntasTipoR2, or these handlers throw a NullPointerException.
	 aceptar.addMouseListener(new MouseAdapter()
	  {
	  public void mouseExited(MouseEvent e)	  
	  {
	  labelDeFondoDelFrame.crono.losBotMeDejan = true;
	  }
	  public void mouseEntered(MouseEvent e)	  
	  {
	  }	
	  public void mouseReleased(MouseEvent event)
      {
	  labelDeFondoDelFrame.crono.losBotMeDejan = true;
	  } 
      public void mousePressed(MouseEvent event)
      {
	  labelDeFondoDelFrame.crono.losBotMeDejan = false;
	  }
	  });
	 
	 
	 
	 
	 
		 
	 // Grades the current answer. It depends on bsig, leerxml, nRespuesta and the other fields
	 // that ControlDeLasPreguntasTipoR2 fills in.
	 aceptar.addActionListener(new ActionListener()
    {
	 public void actionPerformed(ActionEvent event)
     {
     if(yaesta == 0)
	 {
	 yaesta = 1;
	 // The sound and bsig.mostrarNmostrar run before grading, on the first click only.
	 bsig.audio.play();
	 respuesta = "\0";
	 bsig.mostrarNmostrar();
	 // Builds the answer as the selected letters joined by "-"
	 for(int contadorLabels = 0; contadorLabels<4;contadorLabels++)
      {
		 // Statements with empty text are skipped. For example, if statements 1-3 have text and
		 // their combos show C, A and B, the answer becomes "C-A-B". If all four statements are
		 // empty, the answer stays "\0".
		 if (respuesta.equals("\0"))
		 {
		 if(arrayLabels[contadorLabels].getText().compareTo("")!=0)
		 respuesta = String.valueOf(arrayCombos[contadorLabels].getSelectedItem());
		 }
		 else
		 {
		 if(arrayLabels[contadorLabels].getText().compareTo("")!=0)
		 respuesta = respuesta + "-" + arrayCombos[contadorLabels].getSelectedItem();
		 } 
	  }
	  
		 
	  // Exact string match, so both the letter order and the "-" separators must equal the value
	  // from leerxml.darCorrecta().
	  if(respcorr.equals(respuesta))
	  {
	   // The grade counter selected by leerxml.grado ("1", "2" or "3") rises only the first time
	   // this question is answered correctly. Any other grade value changes no counter.
	   if(bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada == false)
	   {
	   if(leerxml.grado.compareTo("1") == 0)
	   labelDeFondoDelFrame.grado1 = labelDeFondoDelFrame.grado1 + 1;
	   else if(leerxml.grado.compareTo("2") == 0)
	   labelDeFondoDelFrame.grado2 = labelDeFondoDelFrame.grado2 + 1;
	   else if(leerxml.grado.compareTo("3") == 0)
       labelDeFondoDelFrame.grado3 = labelDeFondoDelFrame.grado3 + 1;
	   }
	   	 // The result has the form "1,C,<question number>(<answer>)"; for example, number 7 with
	   	 // answer "C-A-B" gives "1,C,7(C-A-B)".
	   	 resultado =  "1,C," + leerxml.numero   + "(" + respuesta + ")";
	   	 
	   // Hit counts and the database row are updated only when the question was not already done.
	   // nRespuesta.escribir runs on every graded click.
	   if(bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada == false)
	    bsig.aumentarAciertosYFallos.aumentarAciertos(materia,labelDeFondoDelFrame);
	    nRespuesta.escribir(resultado );
	    if(bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada == false)
        escribirBDTipoC.escribir(leerxml.zip, materia,""+(numero+1),resultado, 1);
	    labelDeFondoDelFrame.nNivel.cero();
		TareaDeRetardo mi_tarea = new TareaDeRetardo();
		mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/correcto.png");
	  }
	  else
	  {
	   // A wrong answer uses the prefix 2 instead of 1, and the same repeat rules apply.
	   resultado = "2,C," + leerxml.numero   + "(" + respuesta + ")";
	  if(bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada == false)
	    bsig.aumentarAciertosYFallos.aumentarFallos(materia,labelDeFondoDelFrame);
	    nRespuesta.escribir(resultado );
	    if(bsig.array[bsig.ultimoBotonPinchado].preguntaRealizada == false)
        escribirBDTipoC.escribir(leerxml.zip, materia, ""+(numero+1), resultado, 2);
	    labelDeFondoDelFrame.nNivel.cero();
        TareaDeRetardo mi_tarea = new TareaDeRetardo();
		mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.png",caja,bsig,"ImagenesAplicacion/incorrecto.png");
		// Only the wrong-answer branch sets this flag at this point.
		PanAreAct.ejecutandoTipoR = true;
	  } 
     }
    }
	});
  
  }
  /**
   * Prepares the panel for one question and must be called before the accept button is used. It
   * clears the widgets left over from the previous question, stores every collaborator, reads the
   * question from leerXML2 and lays out the statements, options and combos inside areaActiva2.
   */
  public void ControlDeLasPreguntasTipoR2(LeerXML leerXML2,Caja caja2,JLabel areaActiva2,PanelDelAreaInteractiva PanAreAct2,
  int num, BotonSiguiente bsig2,LabelDeFondoDelFrame2 labelDeFondoDelFrame2,Document doc2, NRespuesta nRespuesta2, String modulo2,
  String ordenPrimera, String ordenSegunda, String hechasPrimera, String hechasSegunda, EscribirBDTipoC escribirBDTipoC2, String ordenTercera, String hechasTercera)
  {
  areaActiva = areaActiva2;
   panel1.removeAll();
   areaActiva.removeAll();
   panelCombo.removeAll();
       // Fresh combo boxes drop the letters added for the previous question. The first four text
       // areas are cleared here and refilled below.
       for(int contadorCombos = 0;contadorCombos<arrayCombos.length;contadorCombos++)
	  {
	  arrayCombos[contadorCombos] = new JComboBox();
      arrayCombos[contadorCombos].setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
      arrayLabels[contadorCombos].setText("");
      }
   // Icons hidden for a previous question with fewer statements are shown again before the
   // visibility check below.
   for(int contadorOpciones = 0;contadorOpciones<arrayOpciones.length;contadorOpciones++)
   {
   arrayOpciones[contadorOpciones].setVisible(true);
   }
    p1.removeAll();
	p2.removeAll();
	p3.removeAll();
	p4.removeAll();
	p5.removeAll();
	p6.removeAll();
	p7.removeAll();
	p8.removeAll();
	p9.removeAll();
	
    panel2.removeAll();
	// Re-enables the accept action for the new question.
	yaesta = 0;
	leerxml = leerXML2;
	caja = caja2;
	PanAreAct = PanAreAct2;
	PanAreAct.ejecutandoTipoR = true;
	numero = num;
	bsig = bsig2;
	labelDeFondoDelFrame = labelDeFondoDelFrame2;
	doc = doc2;
	nRespuesta = nRespuesta2;
	modulo = modulo2;
	orden1 = ordenPrimera;
	orden2 = ordenSegunda;
	hechas1 = hechasPrimera;
	hechas2 = hechasSegunda;
	escribirBDTipoC = escribirBDTipoC2;
	orden3 = ordenTercera;
	hechas3 = hechasTercera;
	PrimeraPregunta  = leerxml.darTexto();
	caja.setText(PrimeraPregunta);
	PrimeraImagen = leerxml.darPrimeraImagen();
	
		try 
		{
		// Names that begin with "Imagen" are classpath resources. Any other name is read from a
		// zip whose file name is the first 8 characters of the image name, inside the updates
		// folder under the working directory.
		if(PrimeraImagen.startsWith("Imagen"))
		areaActiva.setIcon(new ImageIcon(
		 Frame1.class.getResource(PrimeraImagen)));
		else
		{
		// A name shorter than 8 characters makes substring throw. That failure, like a missing zip
		// or resource, ends in the catch block below.
		File ficheroACargar = new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates/"+PrimeraImagen.substring(0,8)+".zip");
		String[] imagenesABuscar = {PrimeraImagen};
		ImageIcon images[] = bsig.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
		areaActiva.setIcon(images[0]);
		}
		}
	 catch (Exception e) {
	   // Any image loading failure is reported through a MensajeDeError dialog and does not stop
	   // the question setup.
	   MensajeDeError mensaje = new MensajeDeError();
	   mensaje.mensaje(true,"La imagen "+PrimeraImagen+" ha sido modificada");
	   mensaje = null;
	 }
	
	panel1.setOpaque(false);
	panel1.setLayout(new BorderLayout());
    panel1.add(aceptar, BorderLayout.EAST);
	areaActiva.setLayout(new BorderLayout());
				
	areaActiva.add(panel1, BorderLayout.SOUTH);
	
	leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);
	respcorr = leerxml.darCorrecta();
	materia = leerxml.darArea();
	
	
                   
		
	label32.setPreferredSize(new Dimension(40,40));
    panel8.setLayout(new GridLayout(4,1));
			
		// The statements come from the LeerXML accessor methods, and the option texts come
		// directly from its textoRespuesta5-8 fields.
		arrayLabels[0].setText(leerxml.darPrimeraResp());
        arrayLabels[1].setText(leerxml.darSegundaResp());
	    arrayLabels[2].setText(leerxml.darTerceraResp());
		arrayLabels[3].setText(leerxml.darCuartaResp());
		
		
		arrayLabels[4].setText(leerxml.textoRespuesta5);
		arrayLabels[5].setText(leerxml.textoRespuesta6);
		arrayLabels[6].setText(leerxml.textoRespuesta7);
		arrayLabels[7].setText(leerxml.textoRespuesta8);
		
	
    panel2.setLayout(new BorderLayout());
    panel2.setOpaque(false);
    // GridLayout uses the row count when it is not zero, so the 12 components added below form 4
    // rows of 3: a statement, a separator and an option.
    p1.setLayout(new GridLayout(4,4));
	
	
	// For each empty statement, its number icon and the option icon at the same row (index+4) are
	// hidden, and no combo box is added. The option text itself stays visible.
	for(int contadorLabels = 0;contadorLabels<4;contadorLabels++)
	{
	if(arrayLabels[contadorLabels].getText().compareTo("")==0)
	{
	arrayOpciones[contadorLabels].setText("");
	arrayOpciones[contadorLabels].setVisible(false);
	arrayOpciones[contadorLabels+4].setVisible(false);
	}
	else
	{
	
	panelCombo.add(arrayJLabels[contadorLabels], null);
	// The letters offered depend on which of the four statement texts are non-empty. For example,
	// if only statements 1 and 2 have text, each combo offers A and B.
	if(arrayLabels[0].getText().compareTo("")!=0)arrayCombos[contadorLabels].addItem("A");
	if(arrayLabels[1].getText().compareTo("")!=0)arrayCombos[contadorLabels].addItem("B");
	if(arrayLabels[2].getText().compareTo("")!=0)arrayCombos[contadorLabels].addItem("C");
	if(arrayLabels[3].getText().compareTo("")!=0)arrayCombos[contadorLabels].addItem("D");
	// Each combo starts on "A", so an answer is always complete even if the player changes
	// nothing.
	arrayCombos[contadorLabels].setSelectedIndex(0);
	panelCombo.add(arrayCombos[contadorLabels], null);
	}
	}
	
	
	
	// Row i pairs statement i (icon at index i, text at index i) with option i (icon and text at
	// index i+4).
	p2.add(arrayOpciones[0], null);
	p2.add(arrayLabels[0], null);
	p1.add(p2);
	p1.add(separador1);
	p3.add(arrayOpciones[4], null);
	p3.add(arrayLabels[4], null);
	p1.add(p3);
	p4.add(arrayOpciones[1], null);
	p4.add(arrayLabels[1], null);
	p1.add(p4);
	p1.add(separador2);
	p5.add(arrayOpciones[5], null);
	p5.add(arrayLabels[5], null);
	p1.add(p5);
	p6.add(arrayOpciones[2], null);
	p6.add(arrayLabels[2], null);
	p1.add(p6);
	p1.add(separador3);
	p7.add(arrayOpciones[6], null);
	p7.add(arrayLabels[6], null);
	p1.add(p7);
	p8.add(arrayOpciones[3], null);
	p8.add(arrayLabels[3], null);
	p1.add(p8);
	p1.add(separador4);
	p9.add(arrayOpciones[7], null);
	p9.add(arrayLabels[7], null);
	p1.add(p9);
	panel2.add(p1,BorderLayout.NORTH);
	panel2.add(panelCombo,BorderLayout.SOUTH);
	
	// Fixed-width transparent panels leave margins of 20 pixels on the west side and 10 pixels on
	// the east side. panelAuxiliar is built but not added to the layout.
	JPanel panelOeste = new JPanel();
	panelOeste.setPreferredSize(new Dimension(20,10));
	panelOeste.setOpaque(false);
	JPanel panelEste = new JPanel();
	panelEste.setPreferredSize(new Dimension(10,10));
	panelEste.setOpaque(false);
	JPanel panelAuxiliar = new JPanel();
	panelAuxiliar.setPreferredSize(new Dimension(10,10));
	panelAuxiliar.setOpaque(false);
	areaActiva.add(panelOeste,BorderLayout.WEST);
	areaActiva.add(panelEste,BorderLayout.EAST);
	areaActiva.add(panel2,BorderLayout.CENTER);
	}
}
