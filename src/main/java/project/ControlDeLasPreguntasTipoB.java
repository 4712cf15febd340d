/*
 * Shows a type B question by putting its text in the Caja and its first image in the active area
 * label. A name starting with Imagen is loaded as a classpath resource relative to Frame1. Any
 * other name is looked up in a zip under the working directory, named after the image name's first
 * eight characters.
 */
package project;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ControlDeLasPreguntasTipoB {

  JButton rect = new JButton();

  String dir = System.getProperties().getProperty("user.dir");

  int nivel = 0;

  int cordX;

  int cordY;

  public void ControlDeLasPreguntasTipoB2(LeerXML leerXMLParam, Caja cajaParam, JLabel areaActivaParam, JPanel panAreActParam){
 
    cajaParam.setText(leerXMLParam.darTexto());
    String PrimeraImagen = leerXMLParam.darPrimeraImagen();
    try{
       // A resource name is used as is, while other names must have at least eight characters to
       // pick their zip.
       if(PrimeraImagen.startsWith("Imagen")){
          areaActivaParam.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
       }else{
          File ficheroACargar = new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates/"+PrimeraImagen.substring(0,8)+".zip");
          String[] imagenesABuscar = {PrimeraImagen};
          ImageIcon[] images = leerXMLParam.bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
          areaActivaParam.setIcon(images[0]);
       }
    }catch(Exception e){ 
       // A missing resource, a name shorter than eight characters or a zip yielding no image all
       // end here with a message instead of an exception.
       MensajeDeError mensaje = new MensajeDeError();
     
       mensaje.mensaje (true, "La imagen " + PrimeraImagen + " ha sido modificada");
     
       mensaje = null;
    }
    
  }     
}
