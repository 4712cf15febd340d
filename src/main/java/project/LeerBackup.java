/*
 * Fetches the stored backup for one access code from the server and copies its counters into
 * string fields. The constructor sends the code as a "password" request header to the
 * leerBackup.jsp page under the configured proxy address. It parses the XML reply into a DOM with
 * Xerces, then reads the attributes of each Backup element into the fields. Callers read the
 * fields right after construction, and each field starts as an empty string, so it stays empty
 * when no Backup element arrives.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.xerces.parsers.DOMParser;

class LeerBackup {
	/**
	 * password holds the code passed in until a Backup element overwrites it with that element's
	 * own password attribute.
	 */
	String password = "", cod_matr = "", correctas = "", incorrectas = "",
			pcorrectas = "", pincorrectas = "";
	org.w3c.dom.Document doc;
	String acT1 = "", faT1 = "", acT2 = "", faT2 = "", acT3 = "", faT3 = "",
			acT4 = "", faT4 = "", acT5 = "", faT5 = "", acT6 = "", faT6 = "",
			acT7 = "", faT7 = "", acg1 = "", acg2 = "", acg3 = "",
			hechas1 = "", hechas2 = "", hechas3 = "", orden1 = "", orden2 = "",
			orden3 = "";
	org.w3c.dom.Element nextQuestion;
	HttpURLConnection connection;

	/**
	 * All the work happens here: exceptions from the fetch, the parse and the attribute reads are
	 * caught and printed rather than thrown.
	 */
	public LeerBackup(String codigo) {
		password = codigo;
		try {
			try {
				URL proxyurl = new URL(AccederADatos.leer("h.proxyAddress") + "leerBackup.jsp");
				connection = (HttpURLConnection) proxyurl.openConnection();
				// The code goes to the server as an HTTP request header, not in the URL.
				connection.setRequestProperty("password", password);
				connection.connect();
				DOMParser parser = new DOMParser();
				// Turning off external general and parameter entities stops the parser from
				// fetching outside resources named in the reply; a parser that refuses these two
				// features is still used.
				try {
				parser.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				parser.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
				} catch (Exception ignorada) {
					// El parser no admite estas opciones; se sigue sin ellas
				}
				// This call sits outside the inner try, so a parser that rejects it lands in the
				// catch below, which reports that the server cannot be reached.
				parser.setFeature(
						"http://apache.org/xml/features/nonvalidating/load-external-dtd",
						false);
				org.xml.sax.InputSource ins = new org.xml.sax.InputSource(
						connection.getInputStream());

				parser.parse(ins);
				doc = parser.getDocument();

			} catch (Exception ex) {
				ex.printStackTrace();
				MensajeDeError mensaje = new MensajeDeError();
				mensaje.mensaje(true,
						"No puede establecerse conexión con el servidor");
				mensaje = null;
			}
			// By now the reply has been fully parsed into doc, so closing the stream next loses
			// nothing.
			org.w3c.dom.NodeList list = doc.getElementsByTagName("Backup");
			connection.getInputStream().close();
			// If several Backup elements arrive, each one overwrites the same fields, so the last
			// one wins; a missing attribute yields an empty string from getAttribute.
			for (int i = 0; i < list.getLength(); i++) {
				nextQuestion = (org.w3c.dom.Element) list.item(i);
				password = nextQuestion.getAttribute("password");
				correctas = nextQuestion.getAttribute("correctas");
				incorrectas = nextQuestion.getAttribute("incorrectas");
				pcorrectas = nextQuestion.getAttribute("pcorrectas");
				pincorrectas = nextQuestion.getAttribute("pincorrectas");

				// Field names and attribute names differ: slot n takes the n-th ac/fa pair in this
				// order, so T3 comes from acpow and fapow.
				acT1 = nextQuestion.getAttribute("acwin");
				faT1 = nextQuestion.getAttribute("fawin");
				acT2 = nextQuestion.getAttribute("acwor");
				faT2 = nextQuestion.getAttribute("fawor");
				acT3 = nextQuestion.getAttribute("acpow");
				faT3 = nextQuestion.getAttribute("fapow");
				acT4 = nextQuestion.getAttribute("acexc");
				faT4 = nextQuestion.getAttribute("faexc");
				acT5 = nextQuestion.getAttribute("acacc");
				faT5 = nextQuestion.getAttribute("faacc");
				acT6 = nextQuestion.getAttribute("aciex");
				faT6 = nextQuestion.getAttribute("faiex");
				acT7 = nextQuestion.getAttribute("acout");
				faT7 = nextQuestion.getAttribute("faout");

				acg1 = nextQuestion.getAttribute("acg1");
				acg2 = nextQuestion.getAttribute("acg2");
				acg3 = nextQuestion.getAttribute("acg3");
				hechas1 = nextQuestion.getAttribute("hechas1");
				hechas2 = nextQuestion.getAttribute("hechas2");
				hechas3 = nextQuestion.getAttribute("hechas3");
				orden1 = nextQuestion.getAttribute("orden1");
				orden2 = nextQuestion.getAttribute("orden2");
				orden3 = nextQuestion.getAttribute("orden3");

			}
		} 
		catch (Exception e) {
			e.printStackTrace();

		}

	}

}
