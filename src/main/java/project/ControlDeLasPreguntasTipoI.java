/*
 * Builds and drives one Swing multiple-choice question screen from a LeerXML source: question text
 * goes to caja, the question picture to the areaActiva label, and up to four answer rows are laid
 * out with a toggle per row. The correct-answer string decides the widget: more than one character
 * gives independent check boxes, one character gives radio buttons tied through grupo. The full
 * constructor builds every widget and calls pintarTest at once when estado is 2 and test is 0.
 * pintarTest swaps the picture for the answer layout over a background image. The listeners
 * attached in the constructor receive this instance, so they share all its fields.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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

public class ControlDeLasPreguntasTipoI{

   /**
    * Holds the four toggles only while pintarTest has put them in it, which happens only for a
    * single correct answer, so that picking one deselects the rest.
    */
   ButtonGroup grupo = new ButtonGroup();
   String dir = System.getProperties().getProperty ("user.dir");
   String materia;
   NRespuesta nRespuesta;
   Icon icono;
   /**
    * Two prebuilt sets of four toggles; both are typed as JToggleButton so the layout code below
    * works the same whichever set arrayObjetos points at.
    */
   JToggleButton[] arrayRadioButtons = { new JRadioButton(), new JRadioButton(),
   										 new JRadioButton(), new JRadioButton() };
   JToggleButton[] arrayJCheckBoxs = { new JCheckBox(), new JCheckBox(), new JCheckBox(),
   										 new JCheckBox() };
   /**
    * Null until the full constructor picks one of the two arrays; pintarTest and the layout index
    * positions 0 to 3, so it needs four entries.
    */
   JToggleButton[] arrayObjetos;
   int nivel=0;
   int yaesta=0;
   /**
    * Empty transparent panels that pintarTest places around the answers as margins.
    */
   JPanel p222 = new JPanel();
   JPanel p333 = new JPanel();
   JPanel p111 = new JPanel();
   JPanel relleno = new JPanel();
   LeerXML leerxml;
   Caja caja;
   JLabel areaActiva;
   String PrimeraPregunta,primeraRespuesta,segundaRespuesta,terceraRespuesta,
   cuartaRespuesta,PrimeraImagen,Fondo;
   JPanel PanAreAct;
   BotonSiguiente bsig;
   JButton aceptar = new JButton();
   JButton imagen = new JButton();
   JPanel panel1 = new JPanel();
   JPanel panel2 = new JPanel();
   Border borde,borde2;
   JLabel label32 = new JLabel();
   String resultado;
   /**
    * Both start as a one-character placeholder; respcorr is overwritten from leerxml, and its
    * length then selects the multiple-answer or single-answer behaviour.
    */
   String respuesta="\000",respcorr="\000";
   /**
    * test is reset to 0 by mostrarImagen, and the full constructor only builds the answer layout
    * while it is still 0.
    */
   int numero,test=0;
   JTextArea label1=new JTextArea(),
             label2=new JTextArea(),
             label3=new JTextArea(),
             label4=new JTextArea();
   /**
    * Only the value 2 makes the full constructor show the answers straight away.
    */
   int estado;
   LabelDeFondoDelFrame2 labelDeFondoDelFrame;
   EscribirEnBD escribirEnBD;
   TareaDeRetardo mi_tarea = new TareaDeRetardo();


   public ControlDeLasPreguntasTipoI(LeerXML leerXMLEntrada, Caja cajaEntrada,
                                     JLabel areaActivaEntrada, JPanel panAreActEntrada, int num,
                                     BotonSiguiente bsigEntrada, int estadoEntrada,
                                     LabelDeFondoDelFrame2 labelDeFondoEntrada,
                                     EscribirEnBD escribirEnBDEntrada,
                                     NRespuesta nRespuestaEntrada) {

      nRespuesta = nRespuestaEntrada;
      escribirEnBD = escribirEnBDEntrada;
      labelDeFondoDelFrame = labelDeFondoEntrada;
      estado = estadoEntrada;
      bsig = bsigEntrada;
      numero = num;
      PanAreAct = panAreActEntrada;
      areaActiva = areaActivaEntrada;
      caja = cajaEntrada;
      leerxml = leerXMLEntrada;
      // Fields used by mostrarImagen (areaActiva, caja, PrimeraImagen, bsig) are all assigned
      // above this point, since mostrarImagen runs before any layout work.
      PrimeraPregunta = leerxml.darTexto();
      PrimeraImagen = leerxml.darPrimeraImagen();
      caja.setText(PrimeraPregunta);
      // Clears areaActiva and shows the question picture; it also sets test to 0, which the later
      // estado check relies on.
      mostrarImagen();

      panel1.setOpaque(false);
      panel1.setLayout(new BorderLayout());
      relleno.setOpaque(false);
      relleno.setLayout(new BorderLayout());
      relleno.add(imagen, BorderLayout.CENTER);
      relleno.add(aceptar, BorderLayout.EAST);
      panel1.add(relleno, BorderLayout.EAST);
      areaActiva.setLayout(new BorderLayout());

          ///>aki ponemos todo lo relativo al boton aceptar

         aceptar.setOpaque(false);

         // Empty border of 5 pixels at the bottom and right only, keeping the icon off the panel
         // edge.
         borde = BorderFactory.createEmptyBorder(0,0,5,5);
         aceptar.setBorder(borde);
         aceptar.setFocusPainted(false);
         // The accept button gets the same icons in both languages; only the image button's icons
         // differ. If idioma is neither value, no icons are set at all.
         if(AccederADatos.idioma.compareTo("Castellano")==0)
         try{
            aceptar.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setDisabledIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonover.gif")));
            aceptar.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonover.gif")));
            aceptar.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonPressed.gif")));

            imagen.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/imagenon(05-03-01).png")));
            imagen.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/imagenover.png")));
            imagen.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/imagenover.png")));
            imagen.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/imagepress(05-03-01).png")));
         }catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
                             mensaje.mensaje(true,"Las imágenes de la aplicación han sido modificadas o no existen");mensaje=null;}
         else if(AccederADatos.idioma.compareTo("Euskera")==0)
         try{
            aceptar.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setDisabledIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonover.gif")));
            aceptar.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonover.gif")));
            aceptar.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/botonPressed.gif")));

            imagen.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
            imagen.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Irudia2.gif")));
            imagen.setSelectedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Irudia2.gif")));
            imagen.setPressedIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Irudia3.gif")));
         }catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
         					 mensaje.mensaje(true,"Las imágenes de la aplicación han sido modificadas o no existen");mensaje=null;}

   
         imagen.setOpaque(false);
         borde = BorderFactory.createEmptyBorder(0,0,5,5);
         imagen.setBorder(borde);
         imagen.setFocusPainted(false);
         ///>aki paramos la ejecución de los metodos correspondientes al boton
         //>aceptar

         /// >aki ponemos todo lo relativo al segundo boton

         imagen.setCursor(new Cursor(Cursor.HAND_CURSOR));
         aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
         // Loads the data for question num before leerxml.respcorr is read to choose between check
         // boxes and radio buttons.
         leerxml.cargarCoordenadasEImagen(num,0, 0, 0, "(-1)",icono);
         //------------//
         if(leerxml.respcorr.length()>1)
         	//si hay mas de una correcta los botonoes serán JCheckBox
         	arrayObjetos = arrayJCheckBoxs;
         else
         	//si hay una correcta se trata de un radio button
         	arrayObjetos = arrayRadioButtons;
         //------------//
         respcorr =leerxml.darCorrecta();
         // Sets the hint text by language and by answer count: texto3 or texto7 when several
         // answers are correct, texto1 or texto5 when one is. Example: a correct string "ac" has
         // length 2, so the multiple-answer text is shown.
         if(AccederADatos.idioma.compareTo("Castellano")==0){
            if(respcorr.length()>1)
                caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto3);
            else caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto1);}
         else if(AccederADatos.idioma.compareTo("Euskera")==0){
            if(respcorr.length()>1)
            	caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto7);
            else caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto5);}

         primeraRespuesta = leerxml.darPrimeraResp();
         segundaRespuesta = leerxml.darSegundaResp();
         terceraRespuesta = leerxml.darTerceraResp();
         cuartaRespuesta = leerxml.darCuartaResp();
         Fondo = leerxml.darImagen();//>guardamos el nombre de la imagen de fondo
         materia = leerxml.darArea();

         label32.setPreferredSize(new Dimension(40, 40));


         // 10 pixels above and below each answer text, spacing the rows apart.
         borde2 = BorderFactory.createEmptyBorder(10,0,10,0);
         JPanel panel8 = new JPanel();
         panel8.setLayout( new GridLayout(4,1));
         panel8.setOpaque(false);
         Font f1=new Font("Arial",Font.PLAIN,11);

         // Answers are shown in read-only, transparent, word-wrapping text areas so long options
         // wrap inside the row; the selection colours make a drag selection show black text on
         // white rather than the usual highlight.
         label1.setText(primeraRespuesta);
         label1.setOpaque(false);
         label1.setEditable(false);
         label1.setSelectedTextColor(Color.black);
         label1.setSelectionColor(Color.white);
         label1.setWrapStyleWord(true);
         label1.setLineWrap(true);
         label1.setBorder(borde2);
         label1.setFont(f1);

         label2.setText(segundaRespuesta);
         label2.setOpaque(false);
         label2.setEditable(false);
         label2.setSelectedTextColor(Color.black);
         label2.setSelectionColor(Color.white);
         label2.setBorder(borde2);
         label2.setWrapStyleWord(true);
         label2.setLineWrap(true);
         label2.setFont(f1);

         label3.setText(terceraRespuesta);
         label3.setOpaque(false);
         label3.setEditable(false);
         label3.setSelectedTextColor(Color.black);
         label3.setSelectionColor(Color.white);
         label3.setBorder(borde2);
         label3.setWrapStyleWord(true);
         label3.setLineWrap(true);
         label3.setFont(f1);

         label4.setText(cuartaRespuesta);
         label4.setOpaque(false);
         label4.setEditable(false);
         label4.setSelectedTextColor(Color.black);
         label4.setSelectionColor(Color.white);
         label4.setBorder(borde2);
         label4.setWrapStyleWord(true);
         label4.setLineWrap(true);
         label4.setFont(f1);

			// Toggles are made transparent so the background image shows through, and the focus
			// ring is hidden.
			arrayObjetos[0].setOpaque(false);
			arrayObjetos[0].setFocusPainted(false);
			arrayObjetos[1].setOpaque(false);
			arrayObjetos[1].setFocusPainted(false);
			arrayObjetos[2].setOpaque(false);
			arrayObjetos[2].setFocusPainted(false);
			arrayObjetos[3].setOpaque(false);
			arrayObjetos[3].setFocusPainted(false);

	    // Every option starts unselected.
	    arrayObjetos[0].setSelected(false);
	    arrayObjetos[1].setSelected(false);
	    arrayObjetos[2].setSelected(false);
	    arrayObjetos[3].setSelected(false);



         // Each row is a BorderLayout panel with the toggle at WEST and the text at CENTER. Rows
         // are chained by adding the next row to the SOUTH of the previous one, so p1 holds the
         // whole stack and panel2 holds p1 at NORTH.
         panel2.setLayout(new BorderLayout());
         panel2.setOpaque(false);
         JPanel p1 = new JPanel();
         p1.setOpaque(false);
         p1.setLayout(new BorderLayout());
         p1.add(arrayObjetos[0],BorderLayout.WEST);
         p1.add(label1,BorderLayout.CENTER);

         JPanel p2 = new JPanel();
         p2.setOpaque(false);
         p2.setLayout(new BorderLayout());
         p2.add(arrayObjetos[1],BorderLayout.WEST);
         p2.add(label2,BorderLayout.CENTER);

         JPanel p3 = new JPanel();
         p3.setOpaque(false);
         p3.setLayout(new BorderLayout());
         p3.add(arrayObjetos[2],BorderLayout.WEST);
         p3.add(label3,BorderLayout.CENTER);

         JPanel p4 = new JPanel();
       	 p4.setOpaque(false);
         p4.setLayout(new BorderLayout());
         p4.add(arrayObjetos[3],BorderLayout.WEST);
         p4.add(label4,BorderLayout.CENTER);


         ////aki añadimos los 4 paneles
         p3.add(p4,BorderLayout.SOUTH);
         p2.add(p3,BorderLayout.SOUTH);
         p1.add(p2,BorderLayout.SOUTH);
         panel2.add(p1,BorderLayout.NORTH);
         // Rows whose answer text is empty are hidden. Because the rows are nested, hiding a row
         // also hides every row below it: with answer 2 empty and answer 3 filled, p2 is hidden
         // and answer 3 is not shown either.
         if(label1.getText().compareTo("")==0)
           p1.setVisible(false);
         if(label2.getText().compareTo("")==0)
           p2.setVisible(false);
         if(label3.getText().compareTo("")==0)
           p3.setVisible(false);
         if(label4.getText().compareTo("")==0)
           p4.setVisible(false);

         //pintarTest() pondrá los botones:
         //	Siendo las opciones de respuesta radio buttons si hay una correcta
         //	o de checkboxes en caso contrario.
         if(estado==2 && test==0){
         	// Shows the answers immediately instead of leaving the question picture in place.
         	pintarTest();
         }
         //boton aceptar
         aceptar.addActionListener(new AceptarRespuestaTipoI(this));

	// Each listener is given this instance, so it can reach the shared toggles, fields and
	// methods.
	label1.addMouseListener(new MarcarOpcion1TipoI(this));
	label2.addMouseListener(new MarcarOpcion2TipoI(this));
	label3.addMouseListener(new MarcarOpcion3TipoI(this));
	label4.addMouseListener(new MarcarOpcion4TipoI(this));
	imagen.addActionListener(new MostrarImagenTipoI(this));
    imagen.addMouseListener(new RatonSobreImagenTipoI(this));
	aceptar.addMouseListener(new RatonSobreAceptarTipoI(this));

  }

  /**
   * Replaces the question picture with the answer layout: the Fondo background, margins on three
   * sides, the answer rows in the centre and the image and accept buttons along the bottom. It
   * needs arrayObjetos, which only the first constructor sets.
   */
  public void pintarTest(){
  	areaActiva.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	   // Drops whatever mostrarImagen or an earlier call left in the label before the new layout
	   // is added.
	   areaActiva.removeAll();
      try{areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(Fondo)));}
      catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
                         mensaje.mensaje(true,"La imagen del "+Fondo+" ha sido modificada");mensaje=null;}
	   p111.setOpaque(false);
	   p222.setOpaque(false);
		p333.setOpaque(false);

     	// ButtonGroup.add does not skip a button already present, so emptying the group first
     	// stops a repeat call from adding the toggles twice.
     	grupo.remove(arrayObjetos[0]);
     	grupo.remove(arrayObjetos[1]);
     	grupo.remove(arrayObjetos[2]);
     	grupo.remove(arrayObjetos[3]);

     	// The west margin is 20 pixels wide, the east and north margins 10.
     	p111.setPreferredSize(new Dimension(20, 10));
	   p333.setPreferredSize(new Dimension(10, 10));
	   p222.setPreferredSize(new Dimension(10, 10));


      areaActiva.add(p111, BorderLayout.WEST);
      areaActiva.add(p333, BorderLayout.EAST);
      areaActiva.add(p222, BorderLayout.NORTH);
      areaActiva.add(panel2, BorderLayout.CENTER);
      areaActiva.add(panel1, BorderLayout.SOUTH);

      // With several correct answers the toggles stay outside the group so any number can be
      // ticked. With one correct answer, for example "b", all four join the group and only one can
      // be on at a time.
      if(respcorr.length()>1){
      	grupo.remove(arrayObjetos[0]);
	      grupo.remove(arrayObjetos[1]);
	      grupo.remove(arrayObjetos[2]);
	      grupo.remove(arrayObjetos[3]);
      }
      else{
      	grupo.add(arrayObjetos[0]);
	      grupo.add(arrayObjetos[1]);
	      grupo.add(arrayObjetos[2]);
	      grupo.add(arrayObjetos[3]);
      }
	   // The hint changes once the answers are visible: texto2 or texto6 for several correct
	   // answers, and it is blanked for a single one.
	   if(AccederADatos.idioma.compareTo("Castellano")==0){
	     if(respcorr.length()>1)
	         caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto2);
	     else caja.cdtdlp1.subliminal.setText("");}
	   else if(AccederADatos.idioma.compareTo("Euskera")==0){
	     if(respcorr.length()>1)
	         caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto6);
	     else caja.cdtdlp1.subliminal.setText("");}
	   // Repaint so the freshly added children and the new background are drawn.
	   areaActiva.repaint();
	   // The message area is set to blanks, removing any earlier message.
	   bsig.mensajes.ponerMensaje("   ");


   }

   /**
    * Lighter constructor: shows the question, its picture and the hint, with a hand cursor over
    * the picture, but builds no answer widgets and leaves arrayObjetos null.
    */
   public ControlDeLasPreguntasTipoI(LeerXML leerXMLEntrada, Caja cajaEntrada,
                                     JLabel areaActivaEntrada, JPanel panAreActEntrada, int num,
                                     BotonSiguiente bsigEntrada, int estadoEntrada){
      areaActiva = areaActivaEntrada;
      caja = cajaEntrada;
      leerxml = leerXMLEntrada;
      PrimeraPregunta = leerxml.darTexto();
      PrimeraImagen = leerxml.darPrimeraImagen();
      bsig = bsigEntrada;

      caja.setText(PrimeraPregunta);
      // arrancarHilo is called here before the hint is set, matching the order used in
      // mostrarImagen.
      caja.cdtdlp1.arrancarHilo();
      leerxml.cargarCoordenadasEImagen(num,0, 0, 0, "(-1)",icono);
      respcorr = leerxml.darCorrecta();

      if(AccederADatos.idioma.compareTo("Castellano")==0){
         if(respcorr.length()>1)
         	caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto3);
         else caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto1);}
      else if(AccederADatos.idioma.compareTo("Euskera")==0){
         if(respcorr.length()>1)
            caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto7);
         else caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto5);}


      // The hand cursor marks the picture as clickable; pintarTest restores the default cursor.
      areaActiva.setCursor(new Cursor(Cursor.HAND_CURSOR));
      try{
         // Names starting with "Imagen" are loaded as classpath resources next to Frame1. Any
         // other name is read from a zip under the working directory's "Pruebas de java/updates"
         // folder, named after the first 8 characters. Example: "ABCDEFGH_1.png" is looked for in
         // "ABCDEFGH.zip". Names shorter than 8 characters throw, and that is reported through the
         // catch below.
         if(PrimeraImagen.startsWith("Imagen")) areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
         else{
            File ficheroACargar = new File(System.getProperties().getProperty ("user.dir")+
                                                        "/Pruebas de java/updates/"+
                                                        PrimeraImagen.substring(0,8)+".zip");
                          String[] imagenesABuscar = new String[1];
                          imagenesABuscar[0] = PrimeraImagen;
                          // The loader is asked for one name, and the first returned icon is used.
                          ImageIcon[] images = bsig.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                        areaActiva.setIcon(images[0]);
         }
      }catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
                          mensaje.mensaje(true,"La imagen "+PrimeraImagen+" ha sido modificada");mensaje=null;}
  }


  /**
   * Puts the question picture back in areaActiva using the same classpath-or-zip rule as the
   * lighter constructor. The removeAll also drops any answer layout that pintarTest added.
   */
  public void mostrarImagen(){
              caja.cdtdlp1.arrancarHilo();

	     areaActiva.removeAll();
        try{
         if(PrimeraImagen.startsWith("Imagen")) areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
         else{
            File ficheroACargar = new File(System.getProperties().getProperty ("user.dir")+
                                                        "/Pruebas de java/updates/"+
                                                        PrimeraImagen.substring(0,8)+".zip");
                          String[] imagenesABuscar = new String[1];
                          imagenesABuscar[0] = PrimeraImagen;
                          ImageIcon[] images = bsig.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                        areaActiva.setIcon(images[0]);
         }
        }catch(Exception e){MensajeDeError mensaje=new MensajeDeError();
                            mensaje.mensaje(true,"La imagen "+PrimeraImagen+" ha sido modificada");mensaje=null;}
	     // Marks that the answers are not currently shown, so the next call to the full
	     // constructor's check or to pintarTest starts from the picture.
	     test=0;
  }


  /**
   * Each call registers another listener on the label, so calling it twice makes clicks reach two
   * listeners.
   */
  public void desact(){
  	areaActiva.addMouseListener(new AreaDesactivadaTipoI());
  }

  /**
   * Flips one option's selection. For a radio button in grupo, Swing ignores setSelected(false),
   * so clicking an already chosen radio leaves it chosen; check boxes outside the group toggle
   * both ways.
   */
  public void accionComun(JToggleButton opcion){
			try {
				if(opcion.isSelected() == true){
					opcion.setSelected(false);
				}
				else{
					opcion.setSelected(true);
				}
			}catch(Exception ex){ ex.printStackTrace(); }
	}


}
