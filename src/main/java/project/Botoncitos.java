/*
 * Builds one small numbered question button: from its number and the per-theme, per-level counts
 * in the configuration it picks a theme, colour, XML file name and level, then asks the
 * random-number helper for a question of that theme and level. The chosen question's theme tag and
 * ID are appended to the order strings held by the frame background label, and when no question is
 * left a message goes to the statement box instead. Hovering writes a level hint through the next
 * button's message area, and pressing and releasing toggle a flag on the background label's timer.
 * A click hands control to the next button's actuar, but only while the interactive area shows one
 * of the listed images.
 */
package project;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.w3c.dom.Document;

public class Botoncitos extends JButton{
    // Variables a usar

    boolean preguntaRealizada=false;
    int numeroAChequear=0; // esto sirve como seguro por si se agota el banco de preguntas de un tema
    /**
     * Theme key such as "tema1", set by the range the button number falls in and passed to
     * otroNumero and darEstructura.
     */
    String buscar;
    /**
     * Theme XML file name, later prefixed with botonSiguiente.modulo; in this class it is read
     * only by the location tooltip.
     */
    String fich;
    /**
     * Question index: -2 means not yet assigned and keeps the constructor loop running, -1 means
     * no questions are left, and 0 or more indexes identificativos.
     */
    int num=-2;
    String niv;
    /**
     * Button number as text, zero-padded to at least two digits, used in the component name.
     */
    String nombre;
    Caja caja1; // caja donde sale el enunciado
    JLabel areaActiva;
    PanelDelAreaInteractiva AreAct;
    BotonSiguiente botonSiguiente;
    JButton botonInicio;

    String pregunta_S;
    int pregunta_I;
    NumAlea alea;
    ControlDeLasPreguntas controlDeLasPreguntas;
    LabelDeFondoDelFrame2 labelDeFondoDelFrame;
    /**
     * Button number given to the constructor, compared against the cumulative limits and stored in
     * botonSiguiente.ultimoBotonPinchado on a click.
     */
    int name;
    Document doc;
    LeerConfiguracion leerConfiguracion;
    /**
     * Starting offset of the cumulative limits; it is still 0 when the constructor reads it, so
     * theme 1 level 1 covers every number up to ET1N1.
     */
    int hechas=0;
    /**
     * Level "1", "2" or "3" as text, shown in the hover hint and passed to otroNumero.
     */
    String grado;
    NRespuesta nRespuesta;

    String direccionTema1 = "tema1.xml" ;
    String direccionTema2 = "tema2.xml" ;
    String direccionTema3 = "tema3.xml" ;
    String direccionTema4 = "tema4.xml" ;
    String direccionTema5 = "tema5.xml" ;
    String direccionTema6 = "tema6.xml" ;
    String direccionTema7 = "tema7.xml" ;

    

    public Botoncitos(LeerConfiguracion configuracion,int numero, LabelDeFondoDelFrame2 fondo, Caja caja, JLabel areaActiva2,PanelDelAreaInteractiva area,BotonSiguiente siguiente,JButton inicio,NumAlea alea2,Document documento,NRespuesta  respuesta) {
      super();      

      this.setCursor(new Cursor(Cursor.HAND_CURSOR));

      nRespuesta=respuesta;

      leerConfiguracion=configuracion;

      doc=documento;
      
      name=numero;

      labelDeFondoDelFrame=fondo;

      botonInicio=inicio;
      botonSiguiente=siguiente;

      AreAct=area;

      caja1=caja;

      areaActiva=areaActiva2;

      alea=alea2;

      setFont(new Font("Arial",Font.BOLD, 5));
      nombre=String.valueOf(name);
	   
      // Pads single-digit numbers, so 7 becomes "07" and the name is boton07, while 10 and above
      // stay unchanged.
      if(name>=10) {
	    //nos vale	   
      }
      else {
	    nombre="0"+nombre;
      }

      // Limites acumulados de botones por tema y nivel segun la configuracion

      int hechasWinN1=hechas+leerConfiguracion.ET1N1;
      // Each limit adds that level's configured count to the previous limit, so the ranges run
      // theme 1 levels 1 to 3, then theme 2 levels 1 to 3, and so on up to theme 7. Example:
      // ET1N1=3, ET1N2=2 and ET1N3=1 give limits 3, 5 and 6, so button 4 is theme 1 level 2 and
      // button 7 moves on to theme 2.
      int hechasWinN2=hechasWinN1+leerConfiguracion.ET1N2;
      int hechasWinN3=hechasWinN2+leerConfiguracion.ET1N3;

      int hechasWorN1=hechasWinN3+leerConfiguracion.ET2N1;
      int hechasWorN2=hechasWorN1+leerConfiguracion.ET2N2;
      int hechasWorN3=hechasWorN2+leerConfiguracion.ET2N3;

      int hechasPowN1=hechasWorN3+leerConfiguracion.ET3N1;
      int hechasPowN2=hechasPowN1+leerConfiguracion.ET3N2;
      int hechasPowN3=hechasPowN2+leerConfiguracion.ET3N3;

      int hechasExcN1=hechasPowN3+leerConfiguracion.ET4N1;
      int hechasExcN2=hechasExcN1+leerConfiguracion.ET4N2;
      int hechasExcN3=hechasExcN2+leerConfiguracion.ET4N3;

      int hechasAccN1=hechasExcN3+leerConfiguracion.ET5N1;
      int hechasAccN2=hechasAccN1+leerConfiguracion.ET5N2;
      int hechasAccN3=hechasAccN2+leerConfiguracion.ET5N3;

      int hechasIExN1=hechasAccN3+leerConfiguracion.ET6N1;
      int hechasIExN2=hechasIExN1+leerConfiguracion.ET6N2;
      int hechasIExN3=hechasIExN2+leerConfiguracion.ET6N3;

      int hechasOutN1=hechasIExN3+leerConfiguracion.ET7N1;
      int hechasOutN2=hechasOutN1+leerConfiguracion.ET7N2;
      int hechasOutN3=hechasOutN2+leerConfiguracion.ET7N3;


      // The first limit not below the number wins, so a level whose configured count is 0 gets no
      // buttons, because its limit equals the previous one.
      if(name<=hechasWinN1) {
		    
	    setBackground(Color.red);
	    buscar = "tema1";
	    fich = direccionTema1 ;
	    grado="1";
      }
      else if(name<=hechasWinN2) {

	    setBackground(Color.red);
	    buscar = "tema1";
	    fich = direccionTema1 ;
	     grado="2";
      }
      else if(name<=hechasWinN3) {

	    setBackground(Color.red);
	    buscar = "tema1";
	    fich = direccionTema1 ;
	     grado="3";
      }
      else if(name<=hechasWorN1) {
		    
	    setBackground(Color.yellow);
	    buscar = "tema2";
	    fich = direccionTema2 ;
	     grado="1";
      }
      else if(name<=hechasWorN2) {

	    setBackground(Color.yellow);
	    buscar = "tema2";
	    fich = direccionTema2 ;
	     grado="2";
      }
      else if(name<=hechasWorN3) {

	    setBackground(Color.yellow);
	    buscar = "tema2";
	    fich = direccionTema2 ;
	     grado="3";
      }
      else if(name<=hechasPowN1) {
		    
	    setBackground(Color.magenta);
	    buscar = "tema3";
	    fich = direccionTema3 ;
	     grado="1";
      }
      else if(name<=hechasPowN2) {

	    setBackground(Color.magenta);
	    buscar = "tema3";
	    fich = direccionTema3 ;
	     grado="2";
      }
      else if(name<=hechasPowN3) {

	    setBackground(Color.magenta);
	    buscar = "tema3";
	    fich = direccionTema3 ;
	     grado="3";
      }
      else if(name<=hechasExcN1) {
		    
	    setBackground(Color.blue);
	    buscar = "tema4";
	    fich = direccionTema4 ;
	     grado="1";
      }
      else if(name<=hechasExcN2) {

	    setBackground(Color.blue);
	    buscar = "tema4";
	    fich = direccionTema4 ;
	     grado="2";
      }
      else if(name<=hechasExcN3) {

	    setBackground(Color.blue);
	    buscar = "tema4";
	    fich = direccionTema4 ;
	     grado="3";
      }
      else if(name<=hechasAccN1) {
		    
	    setBackground(new Color(140,102,54));
	    buscar = "tema5";
	    fich = direccionTema5 ;
	     grado="1";
      }
      else if(name<=hechasAccN2) {

	    setBackground(new Color(140,102,54));
	    buscar = "tema5";
	    fich = direccionTema5 ;
	     grado="2";
      }
      else if(name<=hechasAccN3) {

	    setBackground(new Color(140,102,54));
	    buscar = "tema5";
	    fich = direccionTema5 ;
	     grado="3";
      }
      else if(name<=hechasIExN1) {
		    
	    setBackground(Color.cyan);
	    buscar = "tema6";
	    fich = direccionTema6 ;
	     grado="1";
      }
      else if(name<=hechasIExN2) {

	    setBackground(Color.cyan);
	    buscar = "tema6";
	    fich = direccionTema6 ;
	     grado="2";
      }
      else if(name<=hechasIExN3) {

	    setBackground(Color.cyan);
	    buscar = "tema6";
	    fich = direccionTema6 ;
	     grado="3";
      }
      else if(name<=hechasOutN1) {
		    
	    setBackground(Color.green);
	    buscar = "tema7";
	    fich = direccionTema7 ;
	     grado="1";
      }
      else if(name<=hechasOutN2) {

	    setBackground(Color.green);
	    buscar = "tema7";
	    fich = direccionTema7 ;
	     grado="2";
      }
      else if(name<=hechasOutN3) {

	    setBackground(Color.green);
	    buscar = "tema7";
	    fich = direccionTema7 ;
	     grado="3";
      }
      // Runs after the range choice, so fich becomes the module prefix followed by the theme file
      // name.
      fich=botonSiguiente.modulo+fich;
	 
      this.setPreferredSize(new Dimension(18,18));
      this.setName("boton"+nombre);

      //Asigna un numero aleatorio
      
      numeroAChequear=0;
      // otroNumero is called again as long as it returns -2, each time with the attempt count
      // numeroAChequear, which starts at 0 and rises by one per call; the loop ends on -1 or on an
      // index of 0 or more.
      while(num==-2) {
	    //comprueba como va el control de las preguntas e intenta darte un numero aleatorio de
	    //pregunta. Si es porque ya se han acabado las preguntas manda -1.
	    num=alea.otroNumero(buscar,grado,numeroAChequear);
	    numeroAChequear++;
      }
      
      if(num==-1) {
	    caja1.setText("Ya no quedan mas preguntas");//el -1 significa que ya no quedan mas preguntas
      }
      else if(num>=0){
	    //Asigna la pregunta
	    
	    pregunta_I=num;

	    // The question's ID comes from the theme's structure at the chosen index, not from the
	    // index itself.
	    String IDPregunta=alea.darEstructura(buscar).identificativos[pregunta_I];

	    // The tooltip with file name and ID is set only when the stored setting h.localizacion
	    // equals "Si", ignoring case.
	    if( AccederADatos.leer("h.localizacion").compareToIgnoreCase("Si")==0){
		this.setToolTipText("Fichero: "+fich+"  ID: "+IDPregunta);
		
	    }

	    //Indicar el tipo de pregunta

	    String texto="";

	    // Turns the theme key into a short tag, so "tema3" becomes "T3", which is prefixed to the
	    // ID in the order lists.
	    if(buscar.compareTo("tema1")==0){
		texto="T1";

	    }
	    else if(buscar.compareTo("tema2")==0){
		texto="T2";
	    }
	    else if(buscar.compareTo("tema3")==0){
		texto="T3";

	    }
	    else if(buscar.compareTo("tema4")==0){
		texto="T4";

	    }
	    else if(buscar.compareTo("tema5")==0){
		texto="T5";

	    }
	    else if(buscar.compareTo("tema6")==0){
		texto="T6";

	    }
	    else if(buscar.compareTo("tema7")==0){
		texto="T7";

	    }

	    //rellena labelDeFondoDelFrame.orden1,2,3 con los id de las preguntas
	    if(labelDeFondoDelFrame.orden1.compareTo("")==0){
		labelDeFondoDelFrame.orden1=""+texto+IDPregunta;
	    }			
	    else if(labelDeFondoDelFrame.orden1.length()<225){
		labelDeFondoDelFrame.orden1+=","+texto+IDPregunta;
	    }
	    else if(labelDeFondoDelFrame.orden2.length()<225){
		labelDeFondoDelFrame.orden2+=","+texto+IDPregunta;
	    }
	    else if(labelDeFondoDelFrame.orden3.length()<225){
		labelDeFondoDelFrame.orden3+=","+texto+IDPregunta;
	    }
      }
	 
	    // Entering the button shows the level hint and leaving clears it; losBotMeDejan on the
	    // background label's timer is false while the button is held down and true again on
	    // release or exit.
	    addMouseListener(new MouseAdapter() {
		    public void mouseExited(MouseEvent e) {
			escribirToolTip2();
			labelDeFondoDelFrame.crono.losBotMeDejan=true;
		    }//mouseExited
		    
		    public void mouseEntered(MouseEvent e){
			escribirToolTip();
		    }
		    public void mouseReleased(MouseEvent e){
			labelDeFondoDelFrame.crono.losBotMeDejan=true;
		    }
		    public void mousePressed(MouseEvent e){
			labelDeFondoDelFrame.crono.losBotMeDejan=false;
		    }
		    
		   
		    });
	 
	 // A click acts only when the next button is enabled and the area's icon matches one of these
	 // images, compared as strings through toString; otherwise nothing happens.
	 addActionListener(new ActionListener() {
		 public void actionPerformed(ActionEvent e) {
		     // Reacciona segun la imagen mostrada en el area activa
		     if((botonSiguiente.isEnabled()==true) && (
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/incorrecto.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/correcto.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eincorrecto.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/ecorrecto.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/resumen.png")).toString()))==0) ||
			(areaActiva.getIcon().toString().compareTo((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eresumen.png")).toString()))==0))
			 ){
			
			// Moves the previous last-clicked number into penultimoBotonPinchado before storing
			// this button's number, and clears llamaElBoton before actuar runs.
			botonSiguiente.penultimoBotonPinchado=botonSiguiente.ultimoBotonPinchado;
			botonSiguiente.ultimoBotonPinchado=name;
			botonSiguiente.llamaElBoton=false;
			botonSiguiente.actuar();
		    
		    }
		 }
	    });


}

    /**
     * Replaces the UI and random-helper references set by the constructor. The chosen question and
     * colour stay as they are, but the listeners read these fields when they fire, so they use the
     * new references.
     */
    public void darCaja(Caja caja, JLabel areaActiva2,PanelDelAreaInteractiva area,BotonSiguiente siguiente,JButton inicio,NumAlea alea2){
	botonInicio=inicio;
	botonSiguiente=siguiente;
	AreAct=area;
	
	caja1=caja;
	
	areaActiva=areaActiva2;
	
	alea=alea2;
    }
    
    /**
     * Shows the level hint in Castellano or Euskera depending on AccederADatos.idioma; with any
     * other language the message is left unchanged. Focus then goes back to the interactive area's
     * screen.
     */
    public void escribirToolTip(){
	
	if(AccederADatos.idioma.compareTo("Castellano")==0){	
	    botonSiguiente.mensajes.ponerMensaje("Pulse este botón para hacer una pregunta de nivel "+grado);
	}
	else if(AccederADatos.idioma.compareTo("Euskera")==0){	
	    botonSiguiente.mensajes.ponerMensaje("Sakatu botoi hau "+grado+". maila galdera bat egiteko");
	    
	    
	}
	
	
	botonSiguiente.panelDelAreaInteractiva.pantalla.grabFocus();
	
    }
    /**
     * Clears the hint on mouse exit and returns focus to the interactive area's screen.
     */
    public void escribirToolTip2(){
	
	//a la hora del exit 

	botonSiguiente.mensajes.ponerMensaje("");
	
	botonSiguiente.panelDelAreaInteractiva.pantalla.grabFocus();
	
    }
}
