package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.Border;

/**
 * Login window that asks for a user and password, or only a demo choice when h.demo is "Si".
 * Accept hides it and hands the fields to ChequearRegistroDos; Cancel ends the whole program.
 */
public class MatriculaUsuario extends JFrame implements KeyListener
{
		/**
		 * Fixed window size, kept because the window is not resizable; the four layout rows share
		 * this height.
		 */
		Dimension tamañoVentana = new Dimension(380, 205); 
		JPanel contentPane;
		
		JLabel labelFondo = new JLabel();	
		JLabel LabelCentroOesteNorte = new JLabel();
		JLabel LabelCentroOesteSur = new JLabel();
		ComboSeleccionModulos textCentroEsteNorte;
		JPasswordField textCentroEsteSur = new JPasswordField("");
		JButton botonSurOesteEste = new JButton();
		JButton botonSurEsteOeste = new JButton();
		
		JFrame frame;
		
		Frame2 frameOpciones;
		Fin fin;
		ChequearRegistroDos chequearRegistro;
	    Application1 application; //      Referencia a la aplicación principal.
		CargarDemos cargarDemos;
		
	    /**
	     * Builds the whole window. The demo list for the combo is loaded here, before any layout
	     * is done.
	     */
	    public MatriculaUsuario(Application1 app) //Inicializamos la matrícua para estudiantes
	    { 
	      application = app; //           Asignar la Referencia
	      cargarDemos = new CargarDemos();
	      textCentroEsteNorte = new ComboSeleccionModulos(cargarDemos.darVector());  
	      //--------<Mantenemos todas las etiquetas con la longitud menor>------------
	      LabelCentroOesteNorte.setText("USER-ID:");
	      LabelCentroOesteSur.setText("PASSWORD:");
	      
	      // In demo mode the password label and field are hidden, so only the combo stays visible.
	      // The match ignores case, so "si" or "SI" also count.
	      if(AccederADatos.leer("h.demo").compareToIgnoreCase("Si")==0){ //Si el usuario es demos
	    	  LabelCentroOesteNorte.setText("DEMO:");
	    	  LabelCentroOesteSur.setVisible(false);
		      textCentroEsteSur.setVisible(false);
	      } 
	      
	      // Copies the width of "PASSWORD:" onto the first label so both fields line up. The
	      // second label's text must be set before this line, and its size still applies when it
	      // is hidden.
	      LabelCentroOesteNorte.setPreferredSize(LabelCentroOesteSur.getPreferredSize());
	      //--------</Mantenemos todas las etiquetas con la longitud menor>-----------
	      //--------<Pintamos del color adecuado la etiqueta>--------------------------
	      LabelCentroOesteNorte.setForeground(new Color(66, 82, 148));
	      LabelCentroOesteSur.setForeground(new Color(66, 82, 148));
	      //--------</Pintamos del color adecuado la etiqueta>-------------------------
	      //--------<Para al darle al aspa de la ventana no se cierre>------------------
	      setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	      //--------</Para al darle al aspa de la ventana no se cierre>-----------------
	      //--------<Indicamos el color inicial del background>--------------------------
	      setBackground(new Color(215, 217, 232));
	      //---------</Indicamos el color inicial del background>-----------------------
	      //----------<Indicamos el tipo fuente del combo y del campo de la contraseña>------------------
	      java.awt.Font f1 = new java.awt.Font("Arial", java.awt.Font.PLAIN, 12);
	      textCentroEsteNorte.setFont(f1);
	      f1 = new java.awt.Font("Arial", java.awt.Font.BOLD, 17);
	      textCentroEsteSur.setFont(f1);  
		  //----------</Indicamos el tipo fuente del combo y del campo de la contraseña>-----------------	      
	      //----------<Indicamos el tipo fuente de las etiquetas>---------------------
		  java.awt.Font f3=new java.awt.Font("Arial", java.awt.Font.BOLD, 11);
		  LabelCentroOesteSur.setFont(f3);
		  LabelCentroOesteNorte.setFont(f3);
		  //----------</Indicamos el tipo fuente de las etiquetas>--------------------
		  //----------<Definimos dibujo del icono de la ventana>--------------------------
	      setIconImage(Toolkit.getDefaultToolkit().createImage(DeseaTerminar.class.getResource("ImagenesAplicacion/iconito.gif")));
	      //----------</Definimos dibujo del icono de la ventana>------------------------- 
	      //----------<Definimos el layout de Contenedor>---------------------------------- 
	      contentPane = (JPanel) getContentPane();
	      contentPane.setLayout(new BorderLayout());
	      //----------</Definimos el layout de Contenedor>----------------------------
	      //----------<Definimos el color de la ventana>-----------------------------------
	      contentPane.setBackground(new Color(215, 217, 232));
	      //----------</Definimos el color de la ventana>---------------------------------- 
	      //----------<Definimos el tamaño de la ventana>--------------------------------- 
	      setSize(tamañoVentana);
	      //----------</Definimos el tamaño de la ventana>-------------------------------- 
	      setResizable(false);
	      //--------<Poner la imagen en la etiqueta>-------------------------------------
	      labelFondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/Matricula.png")));
	      //--------</Poner la imagen en la etiqueta>-----------------------------------
	      //--------<Asignamos borde como vacio y indicamos que sea transparente>-------
	      botonSurOesteEste.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
	      botonSurOesteEste.setOpaque(false);
	      // No focus rectangle is drawn; the focus listeners below swap in the rollover image
	      // instead.
	      botonSurOesteEste.setFocusPainted(false);
	      botonSurEsteOeste.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
	      botonSurEsteOeste.setOpaque(false);
	      botonSurEsteOeste.setFocusPainted(false);
	      //--------</Asignamos borde como vacio y indicamos que sea transparente>------

	      if(AccederADatos.idioma.compareTo("Castellano")==0){ 	   
	    	  //------------<Ponemos las imagenes del botonSurOesteEste o sea el Aceptar>--------------------- 
	    	  botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
	    	  botonSurOesteEste.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));	      
	    	  botonSurOesteEste.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));
	    	  botonSurOesteEste.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarpress.gif")));	      
	    	  //------------</Ponemos las imagenes del botonSurOesteEste o sea el Aceptar>-------------------- 
	    	  setTitle("Datos del usuario");
	    	  //------------<Ponemos las imagenes del botonSurEsteOeste o sea el Cancelar>--------------------- 
	    	  botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
	    	  botonSurEsteOeste.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelarover.gif")));	      
		      botonSurEsteOeste.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelarover.gif")));
		      botonSurEsteOeste.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaroff.gif")));	      
		      //------------</Ponemos las imagenes del botonSurEsteOeste o sea el Cancel>-------------------- 
	      }
	   else if(AccederADatos.idioma.compareTo("Euskera")==0){
	    	 //------------<Ponemos las imagenes del botonSurOesteEste o sea el Aceptar>--------------------- 
	    	 botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
	    	 botonSurOesteEste.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));	      
	    	 botonSurOesteEste.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
	    	 botonSurOesteEste.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu3.gif")));	      
	    	 //------------</Ponemos las imagenes del botonSurOesteEste o sea el Aceptar>-------------------- 
	    	 setTitle("Ikaslearen datuak");
	    	//------------<Ponemos las imagenes del botonSurEsteOeste o sea el Cancelar>--------------------- 
	    	 botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
		     botonSurEsteOeste.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu2.gif")));	      
		     botonSurEsteOeste.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu2.gif")));
		     botonSurEsteOeste.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu3.gif")));	      
		     //------------</Ponemos las imagenes del botonSurEsteOeste o sea el Cancel>--------------------   
	    }
	      // The background image label is not opaque, and neither are the row panels added to it.
	      labelFondo.setOpaque(false);
	      //--------<Ajustar las etiquetas>-------------------------------------------
	      textCentroEsteNorte.setPreferredSize(new Dimension(170,20));
	      // One border is shared by the combo and the password field: a 1 px black line with a 10
	      // px left inset.
	      Border border2 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.black, 1),BorderFactory.createEmptyBorder(0,10,0,0));
	      textCentroEsteNorte.setBorder(border2);
	      // Copies the combo's 170x20 size, so the combo's size must be set first.
	      textCentroEsteSur.setPreferredSize(textCentroEsteNorte.getPreferredSize());
	      textCentroEsteSur.setBorder(border2);
	      botonSurOesteEste.setCursor(new Cursor(Cursor.HAND_CURSOR));
          botonSurEsteOeste.setCursor(new Cursor(Cursor.HAND_CURSOR));
	      //--------</Ajustar las etiquetas>------------------------------------------  
          textCentroEsteNorte.recibirObjetos(LabelCentroOesteSur, textCentroEsteSur);
	      textCentroEsteNorte.addKeyListener(this);
	      textCentroEsteSur.addKeyListener(this);
	      botonSurEsteOeste.addKeyListener(this);
	      botonSurOesteEste.addKeyListener(this);
          
	      MensajeMatriculaUsuario panelMensaje=null;
	      //-----------<Modificación de esta ventana para que cargue también las Demos>-------------------------------------------
	      if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0)
	      {
	    	  if(AccederADatos.leer("h.demo").compareToIgnoreCase("Si")==0){
		    	  panelMensaje= new MensajeMatriculaUsuario(AccederADatos.leer("matricula.enunciado1CD"));
		      }else{ if(AccederADatos.leer("h.demo").compareToIgnoreCase("No")==0){
		    	  panelMensaje= new MensajeMatriculaUsuario(AccederADatos.leer("matricula.enunciado1C"));}
		      }
	      }else{
	    	  if(AccederADatos.leer("h.demo").compareToIgnoreCase("Si")==0){
		    	  panelMensaje= new MensajeMatriculaUsuario(AccederADatos.leer("matricula.enunciado1ED"));
		      }else{ if(AccederADatos.leer("h.demo").compareToIgnoreCase("No")==0){
		    	  panelMensaje= new MensajeMatriculaUsuario(AccederADatos.leer("matricula.enunciado1E"));}
		      }
	      }    
	      //-----------</Modificación de esta ventana para que cargue también las Demos>---------------------------------------------
	      panelMensaje.setBorder(BorderFactory.createEmptyBorder(10, 0, 5, 0));
	      
	      JPanel panelUsername = new JPanel();
		  panelUsername.setOpaque(false);
		  // A 30 px gap separates the label from its field, and the row is centred.
		  panelUsername.setLayout(new FlowLayout(FlowLayout.CENTER, 30, 0));
		  panelUsername.add(LabelCentroOesteNorte);
		  panelUsername.add(textCentroEsteNorte);
		  
		  JPanel panelPassword = new JPanel();
		  panelPassword.setOpaque(false);
		  panelPassword.setLayout(new FlowLayout(FlowLayout.CENTER, 30, 0));
		  panelPassword.add(LabelCentroOesteSur);
		  panelPassword.add(textCentroEsteSur);
		  
		  JPanel panelDeLosBotones = new JPanel();
		  panelDeLosBotones.setOpaque(false);
		  panelDeLosBotones.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 0));
		  panelDeLosBotones.add(botonSurOesteEste);
		  panelDeLosBotones.add(botonSurEsteOeste);
	      
	      // Four rows of equal height: message, user, password, buttons. The order of the add
	      // calls sets the row order.
	      labelFondo.setLayout(new GridLayout(4, 1));
		  labelFondo.add(panelMensaje);
		  labelFondo.add(panelUsername);
		  labelFondo.add(panelPassword);
		  labelFondo.add(panelDeLosBotones);
		  contentPane.add(labelFondo, BorderLayout.CENTER);
	      //--------------- Manejo de los botones que se encuentran en pie de página< BotonAceptar, BotonCancel > -----------------------------------   
	      botonSurOesteEste.addActionListener(new ActionListener() 
	      {
	         public void actionPerformed(ActionEvent e) 
	         {
	     	        try
	                {
	    	   			String codi = new String(textCentroEsteSur.getPassword());
	    	  			// Accept goes ahead in three cases: user text and password are both
	    	  			// non-empty, a combo entry past index 0 is selected, or h.demo is anything
	    	  			// but "No". In demo mode the password is therefore never required.
	    	  			if((!textCentroEsteNorte.darTexto().equals("") && !codi.equals("")) || textCentroEsteNorte.getSelectedIndex()>=1 
	    	  					|| AccederADatos.leer("h.demo").compareToIgnoreCase("No")!=0)
	    		  {ocultar();//                                                  Ocultamos la ventana
	    		   chequearRegistro = new ChequearRegistroDos(textCentroEsteNorte, textCentroEsteSur, application);}
	    	  			else 
	    	  			{
	    	  				// The error text is shown only for Castellano or Euskera. In every
	    	  				// case focus goes back to the combo.
	    	  				if(AccederADatos.idioma.compareTo("Castellano")==0){
		    	  			    MensajeDeError mensaje = new MensajeDeError();
		    	  		        mensaje.mensaje(false, AccederADatos.leer("c.Error8"));
		    	  		        mensaje = null; 
	    	  				}else{
	    	  					if(AccederADatos.idioma.compareTo("Euskera")==0){
	        	  					MensajeDeError mensaje = new MensajeDeError();
		    	  		    		mensaje.mensaje(false, AccederADatos.leer("e.Error8"));
		    	  		    		mensaje = null;
	    	  					}
	    	  				}
	    	  				textCentroEsteNorte.grabFocus();
	    	  			} 
	    	 }catch(Exception ex){}
	         }
	       });
	       botonSurEsteOeste.addActionListener(new ActionListener() 
	       {
	         public void actionPerformed(ActionEvent e) 
	         {
	     	        try
	                {  
	             	     // Cancel stops the whole JVM, not just this window.
	             	     System.exit(0);
	     	        }catch(Exception ex){
	     	        }
	         }
	       }); 
	 
	       // Shows the hover image while the button has keyboard focus and the normal image once
	       // it loses focus. This stands in for the focus rectangle turned off above.
	       botonSurOesteEste.addFocusListener(new FocusAdapter()
		   {
		         public void focusGained(FocusEvent e) 
		         {
		        	 if(AccederADatos.idioma.compareTo("Castellano")==0){
		        		 botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));
		        	 }else{	        		 
		        		 if(AccederADatos.idioma.compareTo("Euskera")==0){
					    		 botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
					    	 }
		        	 }
		         }
		         public void focusLost(FocusEvent e) 
		         {
		        	 if(AccederADatos.idioma.compareTo("Castellano")==0){
		        		 botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
		        	 }else{	        		 
		        		 if(AccederADatos.idioma.compareTo("Euskera")==0){
					    		 botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
					    	 }
		        	 }
		         }
		   });
	       // Same focus-driven image swap as Accept, using the Cancel images.
	       botonSurEsteOeste.addFocusListener(new FocusAdapter()
		   {
		         public void focusGained(FocusEvent e) 
		         {
		        	 if(AccederADatos.idioma.compareTo("Castellano")==0){
		        		 botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelarover.gif")));
		        	 }else{	        		 
		        		 if(AccederADatos.idioma.compareTo("Euskera")==0){
					    		 botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu2.gif")));
					    	 }
		        	 }
		         }
		         public void focusLost(FocusEvent e) 
		         {
		        	 if(AccederADatos.idioma.compareTo("Castellano")==0){
		        		 botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
		        	 }else{	        		 
		        		 if(AccederADatos.idioma.compareTo("Euskera")==0){
					    		 botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					    	 }
		        	 }
		         }
		   });
	       
	       textCentroEsteNorte.addFocusListener(new FocusAdapter(){
	 	         public void focusGained(FocusEvent e){
	 	        	 // Selects the combo's editor text on focus, so new typing replaces the old
	 	        	 // entry.
	 	        	 textCentroEsteNorte.getEditor().selectAll();
	 	         }
	 	         public void focusLost(FocusEvent e){}  
	 	   });
	       textCentroEsteSur.addFocusListener(new FocusAdapter(){
	         public void focusGained(FocusEvent e){
	        	 // Selects the password on focus, so retyping replaces it rather than adding to
	        	 // it.
	        	 textCentroEsteSur.selectAll();
	         }
	         public void focusLost(FocusEvent e){}  
	   });
	    }
	    //---------------------------------- Manejar del KeyEvent ------------------------------------
	    public void keyPressed(KeyEvent e){}
	    public void keyTyped(KeyEvent e){}
	    public void keyReleased(KeyEvent e){}
	    //-------------------------------- Ocultar ventana ------------------------------------------      
	    public void ocultar()
	    {
	         setVisible(false); //  Hacer invisible a este objeto.
	    }
	}
