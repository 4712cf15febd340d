/*
 * Holds an HTTP connection built from a base address plus a page name. Also provides an exit
 * routine for failed connections: it hides the main frame and the options frame, sets both
 * chronometers' yaSePuede flags to true, and shows an error message in the current language.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;

public class EstablecerConexion{

	URL url;
	HttpURLConnection connection;

	String jsp="";
		
	boolean proxy;
	
	public void parametrosConexion(String direccion,String jspNuevo){
		
		 try{
		 	// If building the URL or opening the connection fails, the exception is only printed
		 	// and the fields keep their earlier values, which are null on the first call.
		 	url=new URL(direccion+jspNuevo);
		 	
		 	connection=(HttpURLConnection) url.openConnection();
		 
		 } catch (Exception e){
			e.printStackTrace();
		 } 	
		 
	}
	 
	public void salir(Exception excepcion,LabelDeFondoDelFrame2 labelDeFondoDelFrame){
	 	
	 	excepcion.printStackTrace();
	 	
	 	labelDeFondoDelFrame.frame.setLocation(0,900);
	 	labelDeFondoDelFrame.frame.setVisible(false);
	 	
	 	labelDeFondoDelFrame.frame.frameOpciones.setVisible(false);
	 			
		labelDeFondoDelFrame.frame.frameOpciones.labelDeFondoDelFrame2.crono.yaSePuede=true;
	 	labelDeFondoDelFrame.crono.yaSePuede=true;
	 	
	 	// Only "Castellano" and "Euskera" show a message; any other language shows nothing.
	 	if(AccederADatos.idioma.compareTo("Castellano")==0){
	 	
		 	
		 	MensajeDeError mensaje=new MensajeDeError();
			mensaje.mensaje(true,AccederADatos.leer("c.Error10"));
			mensaje=null;
			
						
		} else if(AccederADatos.idioma.compareTo("Euskera")==0){
		 	
			MensajeDeError mensaje=new MensajeDeError();
			mensaje.mensaje(true,AccederADatos.leer("e.Error10"));
		 	mensaje=null;
		 	
		}
				
	 }
	 
}
