package project;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Envía al servidor el código de acceso para registrar un intento.
 */

class ChequearIntentos {
	/**
	 * Sends the code in a "password" request header. The reply is parsed but never kept.
	 */
	Element nextQuestion;
	/**
	 * Código de acceso recibido.
	 */
	String codigo;
	String numero;
	int num=1;
	/**
	 * Envía el código a escribirIntentos.jsp y muestra un mensaje de error si falla la conexión.
	 * @param codigoEntrada Código de acceso que ha introducido el alumno.
	 */
	public ChequearIntentos (String codigoEntrada) {

		codigo=codigoEntrada;
		
		try{
			// The page name is appended directly to the "h.proxyAddress" setting, so that setting
			// must end with "/".
			URL proxyurl = new URL(AccederADatos.leer("h.proxyAddress")+"escribirIntentos.jsp");
			HttpURLConnection connection = ( HttpURLConnection ) proxyurl.openConnection();
			
			connection.setRequestProperty("password",codigo);
			
			connection.connect();
			DOMParser parser = new DOMParser();
			try {
			// External entities are turned off when the parser supports it; otherwise parsing goes
			// on without these settings.
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception ignorada) {
				// El parser no admite estas opciones; se sigue sin ellas
			}
			// Outside the inner try, so a parser without this option falls through to the
			// connection error message.
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			
			InputSource ins = new InputSource ( connection.getInputStream() );
			parser.parse(ins);
			
			parser.getDocument();
			
			connection.getInputStream().close();
			
		}catch(Exception ex){
			ex.printStackTrace();
			// The message text depends on the language. For any other language, the failure is
			// only printed.
			if ( AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0 ) {
				MensajeDeError mensaje = new MensajeDeError();
				mensaje.mensaje(true,AccederADatos.leer("c.Error1"));
				mensaje = null;
			} else if ( AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0 ) {
				MensajeDeError mensaje = new MensajeDeError();
				mensaje.mensaje(true,AccederADatos.leer("e.Error1"));
				mensaje = null;
			}
		}
		
	}

	
}
