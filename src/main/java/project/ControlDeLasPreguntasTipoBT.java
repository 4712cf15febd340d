/*
 * Shows a type BT question in its constructor, putting the question text in the Caja and the first
 * image in the active area label. It keeps the reader, Caja, label, panel, text and image name in
 * fields. Images load like the type B handler: names starting with Imagen come from the classpath
 * next to Frame1, others from a zip under the working directory.
 */
package project;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ControlDeLasPreguntasTipoBT {

  JButton rect = new JButton();

  String dir = System.getProperties().getProperty("user.dir");

  int nivel = 0;

  LeerXML    leerxml;
  
  Caja       caja;

  JLabel     areaActiva;
  
  String     PrimeraPregunta;
  
  String     PrimeraImagen;
  
  int cordX;

  int cordY;

  JPanel PanAreAct;

  public ControlDeLasPreguntasTipoBT (LeerXML                leerXMLParam,
		                              Caja                  cajaParam,
		                              JLabel                areaActivaParam,
		                              JPanel                panAreActParam) {
     
	 PanAreAct   = panAreActParam;
	 
	 areaActiva  = areaActivaParam;
	 
	 caja        = cajaParam;
	 
	 leerxml     = leerXMLParam;
	  
	 // Text and image name are read from the reader once, so this handler shows the question
	 // loaded when it was built.
	 PrimeraPregunta = leerxml.darTexto();
     
	 PrimeraImagen = leerxml.darPrimeraImagen();
	 
	  caja.setText(PrimeraPregunta);
	    try{
	       if(PrimeraImagen.startsWith("Imagen")){
	       	  areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
	       }else{
	          // The zip is named after the image's first eight characters: an image named
	          // abcdefgh01.jpg is looked up in abcdefgh.zip inside "Pruebas de java/updates" under
	          // user.dir.
	          File ficheroACargar = new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates/"+PrimeraImagen.substring(0,8)+".zip");
	          String[] imagenesABuscar = {PrimeraImagen};
	          ImageIcon[] images = leerxml.bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
	          areaActiva.setIcon(images[0]);
	       }
	    }catch(Exception e){ 
	       // Any load failure, including a null resource URL, a short name or an empty result
	       // array, shows this message and leaves the label's previous icon in place.
	       MensajeDeError mensaje = new MensajeDeError();
	     
	       mensaje.mensaje (true, "La imagen " + PrimeraImagen + " ha sido modificada");
	     
	       mensaje = null;
	    }
  }
}
