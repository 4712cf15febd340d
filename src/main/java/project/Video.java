/*
 * Shows a video in a non-resizable dialog. The constructor parks it off screen, and tamaño titles
 * it by the language in AccederADatos, puts a new LabelDelVideo in the centre and asks it to load
 * and start the file with the given control object. Closing the window tells that label to stop.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class Video extends JDialog {
  Dimension screenSize;
  ControlDeLasPreguntasTipoV vid;
  JPanel contentPane = (JPanel) getContentPane();
  LabelDelVideo labelDelVideo;
  
  /******************************************************************************************************************************************
  *** CREA LA VENTANA DONDE SE REPRODUCE EL VIDEO*
  *****************************************************************************************************************************************/
  public Video() {
   this.setLocation(-1000,-1000); //Fuera de la pantalla.
   this.setResizable(false); //No dan opción a agrandar o achicar
	}
  
	 /**********************************************************************************************************************************************
  ***PREPARA LA VENTANA DE VIDEO Y COMIENZA LA REPRODUCCION.**
  ************************************************************************************************************************************************/	
 	public void tamaño(String archivo,ControlDeLasPreguntasTipoV control){
 	 // Any exception from setup or from cargarYComenzar is printed and swallowed, so the caller
 	 // gets no sign of failure.
 	 try{
 	   vid=control;
 	   // Any language other than Euskera, Castellano included, gets the title Video.
 	   if (AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0)this.setTitle("Bideoa");
	   else this.setTitle("Video");
		 labelDelVideo = null;
		 contentPane.setLayout(new BorderLayout()); 
     labelDelVideo = new LabelDelVideo(this);      
     contentPane.add(labelDelVideo,BorderLayout.CENTER); 
     labelDelVideo.cargarYComenzar(archivo,vid);
     }catch(Exception i){i.printStackTrace();}
		}

/***********************************************************************************************************************************
 ** PARA CUANDO LE DAN AL BOTON DE CERRAR **
 **********************************************************************************************************************************/
	protected void processWindowEvent(WindowEvent e) {
		// The superclass handles the event first; only WINDOW_CLOSING then stops the label created
		// by the latest tamaño call.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
		 labelDelVideo.stop();
			}
		}
}
