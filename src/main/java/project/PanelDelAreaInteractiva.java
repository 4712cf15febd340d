package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Transparent panel so the frame background shows through, with pantalla placed on its west side
 * inside small margins.
 */
public class PanelDelAreaInteractiva extends JPanel
{

	/**
	 * Set to 1 after the mouse-motion handler first loads the question into leerxml2, so later
	 * moves reuse it instead of reloading.
	 */
	int canalla=0;
	Icon icono;
	/**
	 * While this is "si", the key and click handlers skip answer checking entirely.
	 */
	String hecha="no";
	/**
	 * These order and done strings are only passed on to EscribirEnBD by cargarescribirBD.
	 */
	String orden1="";
	String orden2="";
	String hechas1="";
	String hechas2="";
	String orden3="";
	String hechas3="";
	String modulo="";
	Icon icono2;
	NRespuesta nRespuesta;
	
	/**
	 * Position of the last mouse release, recorded even when the click itself was ignored.
	 */
	int x2=0;
	int y2=0;
	
	/**
	 * Key text handed to the checker: "(nada)" for clicks, or key codes in brackets such as
	 * "(17,67)" for BT questions.
	 */
	String pulsada="(nada)";
	
	/**
	 * 0 until the first qualifying key press loads the question and counts its keys, then 1 so
	 * later presses skip the reload.
	 */
	int buscado=0;
	/**
	 * Key codes of the first, second and third distinct keys pressed; -1 means that slot is still
	 * empty.
	 */
	int pulsada1=-1;
	int pulsada2=-1;
	int pulsada3=-1;
	
	boolean ejecutandoTipoR=false;
	
	/**
	 * Builds the database writer from the registration field, the next button, the frame label and
	 * the order strings, then loads its order. Key and click handlers set
	 * escribirEnBD.codigoAlumno, so this must run before them.
	 */
	public void cargarescribirBD(){
		escribirEnBD = new EscribirEnBD( 
			   labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
			   bSiguiente, labelDeFondoDelFrame, modulo, orden1, orden2, hechas1, hechas2, orden3, hechas3);
		escribirEnBD.cargarOrden();
	}
	
	
/**
 * Reader used by key and click handling, copied from bSiguiente.leerxml each time a question is
 * loaded.
 */
LeerXML leerxml;
/**
 * Reader used only by the mouse-motion handler, taken from bSiguiente.leerxml on its first
 * qualifying move.
 */
LeerXML leerxml2;
ChequearCorrecta chequearCorrecta=new ChequearCorrecta ();

ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI=null;

EscribirEnBD escribirEnBD;                       
ClasePantalla pantalla = new ClasePantalla();  // JLabel donde están en la izqda. las pantallas del area activa de la app.
/**
 * For clicks these hold the mouse position. For BT questions they hold key codes instead: cordX is
 * the first key, cordY the second or third key, and cordY is -2 when only one key is needed.
 */
int cordX;
int cordY;
int numero;
int nivel;
Caja cajaDeTexto;
BotonSiguiente bSiguiente;
LabelDeFondoDelFrame2 labelDeFondoDelFrame;


	
	// metodo constructor.
	public PanelDelAreaInteractiva (BotonSiguiente b1, LabelDeFondoDelFrame2 Label)
	{
		
		// icono2 starts as the background image, but mouseReleased and keyPressed later overwrite
		// it with the previous screen icon.
		icono2=new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.png"));
		icono2=new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.png"));
		
		this.labelDeFondoDelFrame = Label;
		
		bSiguiente = b1;
		
		setOpaque (false);   // transparencia para que se pueda ver la imagen de fondo
		   
		// se carga la imagen inicial
		// al estar en un paquete, se coge especificando la ruta.
		
		
		
		// la imagen inicial depende del idioma
		if (AccederADatos.idioma.compareTo("Castellano")==0)
		{
		    // Only Castellano and Euskera choose an initial image; any other language leaves
		    // pantalla's icon as ClasePantalla created it.
		    pantalla.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/resumen.png")));
		}
		else if (AccederADatos.idioma.compareTo("Euskera")==0)
		{
	    	pantalla.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eresumen.png")));
		}

		setLayout (new BorderLayout ());

		
		JPanel panelQueContieneLaPantalla = new JPanel();
		panelQueContieneLaPantalla.setLayout (new BorderLayout ());
		panelQueContieneLaPantalla.setOpaque (false); // transparente para que se vea el fondo
		
		// Empty labels act as margins: 5 px above and below pantalla, and 8 px to its left.
		JLabel panel5cmArriba = new JLabel();
		panel5cmArriba.setPreferredSize (new Dimension (0, 5));
		panel5cmArriba.setOpaque (false);
		
		JLabel panel5cmALaIzq = new JLabel();
		panel5cmALaIzq.setPreferredSize (new Dimension (8, 0));
		panel5cmALaIzq.setOpaque (false);
		
		JLabel panel5cmAbajo = new JLabel();
		panel5cmAbajo.setPreferredSize (new Dimension (0, 5));
		panel5cmAbajo.setOpaque (false);
		
		panelQueContieneLaPantalla.add (panel5cmArriba , BorderLayout.NORTH);
		panelQueContieneLaPantalla.add (panel5cmALaIzq, BorderLayout.WEST);
		panelQueContieneLaPantalla.add (panel5cmAbajo , BorderLayout.SOUTH);
		
		panelQueContieneLaPantalla.add (pantalla , BorderLayout.CENTER);
		
		// On the west side, BorderLayout gives pantalla its preferred width instead of stretching
		// it across the panel.
		add (panelQueContieneLaPantalla , BorderLayout.WEST);
		
	} // fin constructor


	public JLabel darLabel(){
		return pantalla;}
	public int darx(){
		return cordX;}
	public int dary(){
		return cordY;}
		
	public JPanel darPanel(){
		return this;}
	
	public void dartexto(Caja caja)
	{
		this.cajaDeTexto=caja;
	}
	
	
	
	/**
	 * Hands the current click or key state to the checker, then restores the default cursor. It
	 * also marks bSiguiente's reader as having no buttons created and empties its button list.
	 * leerxml is normally that same reader, since the handlers copy it from bSiguiente before
	 * calling here.
	 */
	public void llamarAChequearcorrecta(){
		   chequearCorrecta.ChequearCorrecta2(cordX, cordY, leerxml, pantalla, numero, nivel, cajaDeTexto, bSiguiente, labelDeFondoDelFrame, escribirEnBD, pulsada, this,icono,nRespuesta);
		   pantalla.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		   bSiguiente.leerxml.botonesCreados = false;
		   bSiguiente.leerxml.arrayDeBotones.removeAllElements();
	}
	
	
	public void creartest(){
		controlDeLasPreguntasTipoI = null;
		controlDeLasPreguntasTipoI = new ControlDeLasPreguntasTipoI(leerxml, cajaDeTexto, pantalla, new JPanel(), numero, bSiguiente, 2, labelDeFondoDelFrame, escribirEnBD, nRespuesta);
		
	}
	
	
	
//*********************************************************************************************************************
// key listener de las teclas.
//*********************************************************************************************************************
{
	// This block is an instance initializer. It runs after the field initializers above it and
	// before the constructor body, so pantalla already exists. bSiguiente and labelDeFondoDelFrame
	// are read only later, when events arrive.
	pantalla.addKeyListener (
       new KeyAdapter() {
		   
		   public void keyPressed (KeyEvent e){
			   
			   // Read on every key press, even when the gate below rejects it; both labels must
			   // hold integers or parseInt throws.
			   numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());                              // para obtener el número de pregunta
			   nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());                                  // para obtener el nivel

			   escribirEnBD.codigoAlumno=labelDeFondoDelFrame.labelDatosPersonales.matricula.getText();
		
			   // la tecla Bloq Num se ignora
			   if(!bSiguiente.isEnabled() && hecha.compareTo("si")!=0 && e.getKeyCode()!=KeyEvent.VK_NUM_LOCK && bSiguiente.controlDeLasPreguntas.tipo.equals("BT")){
				   
				   // Reached only while the next button is disabled, the question is not done, the
				   // key is not Num Lock and the current type is exactly "BT".
				   numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());                              // para obtener el número de pregunta
				   nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());                                  // para obtener el nivel
			
				   // On the first qualifying press, loads the question and asks the reader how
				   // many keys it expects (nTeclas), starting from cordX = cordY = 0. The screen
				   // icon is snapshotted only when at least one key is expected.
				   if(buscado==0){
					   leerxml=bSiguiente.leerxml;
					   
					  
					   leerxml.LeerXML2(numero, labelDeFondoDelFrame.fichero, bSiguiente);
					   
					   cordX=0;
					   cordY=0;
					   leerxml.saberNumTeclas(numero, nivel, cordX, cordY); 
					   
					   if (leerxml.nTeclas!=0){
							icono2=icono;
							icono=pantalla.getIcon();
					   }
					   buscado=1;
				   }                                                         // se averigua el número de teclas y luego se forma la cadena
					 // Single-key answers are checked on the first press. For example, A (65)
					 // gives pulsada "(65)", cordX 65 and cordY -2.
					 if(leerxml.nTeclas==1){
						 
						 if(pulsada1==-1){
							 pulsada1=e.getKeyCode();
							 pulsada="("+pulsada1+")";
					 		 cordX=e.getKeyCode();
					 		 cordY=-2;
							 buscado=1;
							 
							 llamarAChequearcorrecta();
						 }	
					 }
					 else if(leerxml.nTeclas==2){
						 // The first press only records the key. In the same event the next test
						 // fails because the code equals pulsada1, so checking waits for a
						 // different second key. For example, Ctrl (17) then C (67) gives
						 // "(17,67)", cordX 17 and cordY 67.
						 if(pulsada1==-1){
							 pulsada1=e.getKeyCode();
							 pulsada="("+pulsada1+")";
					 		 cordX=e.getKeyCode();
					 	 }
						 if(pulsada1!=-1 && pulsada2==-1 && pulsada1!=e.getKeyCode() ){					 		 
							 pulsada2=e.getKeyCode();
					 		 pulsada="("+pulsada1+","+pulsada2+")";
					 		 cordY=e.getKeyCode();
							 
					 		 buscado=1;
							 llamarAChequearcorrecta();
						 }	
					 }
					 else if(leerxml.nTeclas==3){
						 // The second distinct key fills cordY and the third overwrites it, so
						 // cordX keeps the first code and cordY the last; only the third key
						 // triggers the check. For example, Ctrl, Shift, S (17, 16, 83) gives
						 // "(17,16,83)", cordX 17 and cordY 83.
						 if(pulsada1==-1){
							 pulsada1=e.getKeyCode();
							 pulsada="("+pulsada1+")";
					 		 cordX=e.getKeyCode();
					 	 }
						 if(pulsada1!=-1 && pulsada2==-1 && pulsada1!=e.getKeyCode() ){					 		 
							 pulsada2=e.getKeyCode();
					 		 pulsada="("+pulsada1+","+pulsada2+")";
					 		 cordY=e.getKeyCode();
						 }
						 if(pulsada1!=-1 && pulsada2!=-1 && pulsada1!=e.getKeyCode() && pulsada2!=e.getKeyCode()){					 		
							 pulsada3=e.getKeyCode();
							 pulsada="("+pulsada1+","+pulsada2+","+pulsada3+")";
					 		 cordY=e.getKeyCode();
							 
					 		 buscado=1;
							 llamarAChequearcorrecta();
						 }	
					 }	
			   }
		   }
		   
	     	public void keyTyped (KeyEvent e){
	       	}
	     	
	     	// Releasing a key before the combination is complete submits what has been gathered so
	     	// far. With two keys expected and one pressed, or three expected and fewer than three
	     	// pressed, a partial string such as "(17)" is checked. This uses the leerxml set by
	     	// keyPressed.
	     	public void keyReleased (KeyEvent e){
	     		if(!bSiguiente.isEnabled() && hecha.compareTo("si")!=0 && e.getKeyCode()!=KeyEvent.VK_NUM_LOCK && bSiguiente.controlDeLasPreguntas.tipo.equals("BT"))
			   {
				   if(leerxml.nTeclas==2){
					   if(pulsada1!=-1||pulsada2!=-1){  
						   if(pulsada2==-1){
								 llamarAChequearcorrecta();
				
						   }	
					   }
				
				 }	
				 else if(leerxml.nTeclas==3){
					 if(pulsada1!=-1 || pulsada2!=-1 ){
						 if(pulsada2==-1){
							 llamarAChequearcorrecta();
						 }
						 else if(pulsada3==-1){
							 llamarAChequearcorrecta();
						 }
					 }   
				 }	
			 }
			}	     	
		} // fin clase anonima
	)	 ; // fin addKeyListener
	
	
	
	//*********************************************************************************************************************
	// MouseMotionListener que muestra la respuesta correcta y cambia el cursor al mover el raton sobre la pantalla.
	//*********************************************************************************************************************

	pantalla.addMouseMotionListener (
	       new MouseMotionListener() {
	       	public void mouseDragged (MouseEvent e)
	       	{
	       		
	       	}

	       	public void mouseMoved (MouseEvent e)
	       	{
		     
			   // Hints are shown only for the two examiner DNIs from configuration, or when
			   // "h.camino" is "Si" and the last clicked button's question has been answered.
			   if (
				 (labelDeFondoDelFrame.dni.compareToIgnoreCase(AccederADatos.leer("h.examinador1"))==0)		
				 || (labelDeFondoDelFrame.dni.compareToIgnoreCase(AccederADatos.leer("h.examinador2"))==0)
				 || (((AccederADatos.leer("h.camino")).compareToIgnoreCase("Si") == 0) && (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada))
				 )

			   {
				    
			   		// Also requires the next button to be disabled and a question type to be set.
			   		if ( !bSiguiente.isEnabled()&& 
			   		bSiguiente.controlDeLasPreguntas.tipo!=null) 
			   		{
				
			   			if ( 
			   			 (bSiguiente.controlDeLasPreguntas.tipo.compareToIgnoreCase("B")==0)
			   			 || (bSiguiente.controlDeLasPreguntas.tipo.compareToIgnoreCase("BT")==0))
			   			{
			   				
			   				
			   				numero =bSiguiente.pregunta_I;
							nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());                                  // para obtener el nivel

							// Loads the question once per panel, guarded by canalla; later moves
							// reuse leerxml2.
							if (canalla==0)
			 	 	  		{
		 						leerxml2=bSiguiente.leerxml;
		 						leerxml2.LeerXML2(numero, labelDeFondoDelFrame.fichero, bSiguiente);								
		 						canalla=1;
						    }
						   if(leerxml2!=null)
						   {   			  
								// Tests the pointer position against the question with no key
								// text, then lets mostrarBotonCorrecta update pantalla. An acierto
								// of 1 switches to the hand cursor.
								leerxml2.cargarCoordenadasEImagen(Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer()), Integer.parseInt(labelDeFondoDelFrame.nNivel.leer()), e.getX(), e.getY(), "(nada)", pantalla.getIcon());	
								leerxml2.mostrarBotonCorrecta(pantalla);
								
								// For BT questions, the expected key text is also written to the
								// message bar.
								if ( (leerxml2.tipoPregunta.equals("BT")) && (leerxml2.recogeLaTeclaAPulsar!=""))
								{
								    bSiguiente.mensajes.setForeground(new Color(200,170,197));
								    bSiguiente.mensajes.setText("Respuesta correcta: "+leerxml2.recogeLaTeclaAPulsar);
								}
								
								if (leerxml2.acierto==1)
								    pantalla.setCursor (new Cursor (Cursor.HAND_CURSOR));
								else
								    pantalla.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
									
						    }
					    
			   			 }
			   			else if ((bSiguiente.controlDeLasPreguntas.tipo.compareToIgnoreCase("I")==0)
			   			      ||
			   			     (bSiguiente.controlDeLasPreguntas.tipo.compareToIgnoreCase("C")==0))			   			
			   			{
			   				    numero =bSiguiente.pregunta_I;
							    nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());                                  // para obtener el nivel

							    if (canalla==0)
			 	 	  			{
										leerxml2=bSiguiente.leerxml;
				 						leerxml2.LeerXML2(numero, labelDeFondoDelFrame.fichero, bSiguiente);
				 						
				 						canalla=1;
								}
						   
							   
							    if(leerxml2!=null)
								{   			  
									leerxml2.cargarCoordenadasEImagen(Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer()), Integer.parseInt(labelDeFondoDelFrame.nNivel.leer()), e.getX(), e.getY(), "(nada)", pantalla.getIcon());	
								    if ((pantalla.getIcon()).toString().compareTo(
									   new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ventanarespuesta(05-03-01).gif")).toString())==0)
								    {
									    bSiguiente.mensajes.setForeground(new Color(200,170,197));
									    bSiguiente.mensajes.setText("Respuesta correcta: "+leerxml2.respcorr);
								    }
									else 
									    bSiguiente.mensajes.ponerMensaje("   ");
								}								
								
			   			}
			   			 
			   		}
				}
			   // Runs on every move, whatever the checks above decided, so pantalla takes keyboard
			   // focus and its key listener receives BT key presses.
			   pantalla.grabFocus();	   
		 	}
		}
	
	); // fin addMouseMotionListener
	
			  
	//*********************************************************************************************************************
	//        MouseListener para mouseReleased
	//*********************************************************************************************************************
	
	pantalla.addMouseListener (new EMouseAdapter ());
	
} // fin inicializador de los listeners
	
//*********************************************************************************************************************
// CLASE INTERNA PARA EL MouseListener.
//*********************************************************************************************************************

	class EMouseAdapter extends MouseAdapter
	{
		public void mouseReleased (MouseEvent e)
		{
			// Each release starts with no key text, so BT clicks below are checked as "(nada)".
			pulsada="(nada)";
			escribirEnBD.codigoAlumno=labelDeFondoDelFrame.labelDatosPersonales.matricula.getText();
			
	    //*****************************************************************************************************************************
	    //                                      if PRINCIPAL para la llamada a ChequearCorrecta
	    //*****************************************************************************************************************************
					   
		   int clicks=0;                                                                // mirar clicks.
		   clicks=e.getClickCount();
		   
		
			 // Acts only on single clicks without the meta modifier (right button) or the alt
			 // modifier (middle button), while next is disabled and the question is not done.
			 if( !bSiguiente.isEnabled() && hecha.compareTo("si")!=0 && !e.isMetaDown() && !e.isAltDown() && clicks <2 )  // solo clics simples con el botón izquierdo
			   {									   		
			   		
				    // Moves the last seen icon into icono2 and snapshots the current one. The
				    // click is handled only if they differ, so repeated clicks on an unchanged
				    // screen are ignored. On a first release with no earlier snapshot, icono2 is
				    // null and the click passes.
				    icono2=icono;
			 	    icono=pantalla.getIcon();
			 	
			 	    if (!icono.equals (icono2))                             // solo si ha cambiado la imagen
			    	{
		    		  numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());                              // para obtener el número de pregunta
		    		  nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());                                  // para obtener el nivel
						
				  	  cordX=e.getX ();                        // x del raton
				  	  cordY=e.getY ();                       // y del raton
				  	  leerxml=bSiguiente.leerxml;
				  	  leerxml.LeerXML2(numero, labelDeFondoDelFrame.fichero, bSiguiente);
				  	  
				  	 	  	  
				  	  if(leerxml.darTipo().equals("B"))    //si es tipo B
				  	  {
				  		controlDeLasPreguntasTipoI=null;                                                                  
				  		pulsada="(nada)";
				  		llamarAChequearcorrecta();
				  	  }
				  	  else if(leerxml.darTipo().equals("BT"))    //si es tipo BT
				  	  {
				  			  
				  		// Type BT clicks are also checked with the mouse position.
				  		controlDeLasPreguntasTipoI=null; 
					    llamarAChequearcorrecta();  
				      }					  														
				  	  // tipo I: se hace el test salvo que ya se esté mostrando el resultado
				  	  else if(leerxml.darTipo().equals("I")
				  	 &&  pantalla.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/incorrecto.png")).toString())!=0
				  	 &&  pantalla.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/correcto.png")).toString())!=0
				  	 &&  pantalla.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ventanarespuesta(05-03-01).gif")).toString())!=0
				)
				  	{
				  		// The three compared images are result screens, and while one is shown
				  		// nothing happens. Otherwise a test is created on the first click, and
				  		// afterwards repainted only while yaesta is not 1.
				  		if(controlDeLasPreguntasTipoI==null)    //si es la primera vez q se hace esa pregunta
				  		{
						  	creartest();
						  	controlDeLasPreguntasTipoI.pintarTest(); 
						  	controlDeLasPreguntasTipoI.areaActiva.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
						  	bSiguiente.mensajes.ponerMensaje("");
				  		}
				  		else
				  		{   			 			
				  			if(controlDeLasPreguntasTipoI.yaesta!=1)  //el uno es necesario para q no entre y no aparezcan preguntas continuas
				  		    {
				  				controlDeLasPreguntasTipoI.pintarTest();
				  		   }
				  		}
	    			  		
				  	}
				}
			   }   

			// Recorded for every release, including ignored ones.
			x2=e.getX ();                        // x del raton
			y2=e.getY ();                       // y del raton
		   
		}
	}

	
}
