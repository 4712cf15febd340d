/*
 * Sends a finished session's results to a server page. The constructor stores the level, code and
 * the correct, wrong and total counts. It then opens an HTTP connection to the configured proxy
 * address plus "escribirResultados.jsp" and passes each value, with the total time, as a request
 * header. Any failure prints the stack trace and shows a connection error message.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class EscribirResultados{

	Element nextQuestion;
	String codigo;
	String numero;
	String modulo;
	String nivel;
	String aciertos;
	String fallos;
	String total;
	int num=1;

	public EscribirResultados(LabelDeFondoDelFrame2 labelDeFondoDelFrame,String nuevoCodigo,String nuevoNivel, String nuevosAciertos, String nuevosFallos,String nuevoTotal,String tiempoTotal){

		codigo=nuevoCodigo;
		nivel=nuevoNivel;
		aciertos=nuevosAciertos;
		fallos=nuevosFallos;
		total=nuevoTotal;

		URL proxyurl;
		HttpURLConnection connection;

		try{

			proxyurl=new URL(AccederADatos.leer("h.proxyAddress")+"escribirResultados.jsp");
			connection=(HttpURLConnection) proxyurl.openConnection();
	   		// The values travel as request headers, not as query parameters or a request body.
	   		connection.setRequestProperty("cod_nivel",nivel);
	   		connection.setRequestProperty("password",codigo);
	   		connection.setRequestProperty("ncorrect",aciertos);
	   		connection.setRequestProperty("nincorrect",fallos);
	   		connection.setRequestProperty("total",total);
			connection.setRequestProperty("tiempototal",tiempoTotal);

	   		connection.connect();

	   		DOMParser parser = new DOMParser();
			InputSource input = new InputSource (connection.getInputStream());

			// Getting the input stream waits for the server's response, and closing it releases
			// the connection; the response content is never read.
			connection.getInputStream().close();

		} catch(Exception ex)  { 

			ex.printStackTrace();	

			// Any exception ends here, including a malformed proxy address, and the results are
			// not sent again.
			MensajeDeError mensaje=new MensajeDeError();
		 	mensaje.mensaje(true,"No puede establecerse conexión con el servidor");
		 	mensaje=null;

		}

	}

}
