/*
 * Loads a module's exam configuration from an XML resource stored beside the NoRepe class and
 * keeps it in package fields. The constructor picks the demo file or the full file according to
 * the flag and parses it with the JAXP DOM builder. For each configuracion element it turns the
 * per-topic, per-level question counts, Minimo, the PC/SC pairs and Numero into ints, and copies
 * the module and topic names as strings. It also totals the 21 topic-level counts into
 * todasExamen. Any failure is printed and reported through MensajeDeError in the current language,
 * and later fields keep their defaults.
 */
package project;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class LeerConfiguracion {
	String scontinuo = "";
	int num = 1;
	DocumentBuilderFactory m_dbf;
	DocumentBuilder db1;
	org.w3c.dom.Document doc;
	org.w3c.dom.NodeList listOfQuestions;
	org.w3c.dom.Element nextQuestion;
	java.io.InputStream stream;
	int numero=0;
	
	String NModulo = "", ENModulo = "", NTema1 = "", ENTema1 = "",
	NTema2 = "", ENTema2 = "", NTema3 = "", ENTema3 = "", NTema4 = "",
	ENTema4 = "", NTema5 = "", ENTema5 = "", NTema6 = "", ENTema6 = "",
	NTema7 = "", ENTema7 = "";
	int PCN3, SCN3, PCN2, SCN2, PCN1, SCN1, ET1N1, ET1N2, ET1N3,
			ET2N1, ET2N2, ET2N3, ET3N1, ET3N2, ET3N3, ET4N1, ET4N2, ET4N3,
			ET5N1, ET5N2, ET5N3, ET6N1, ET6N2, ET6N3, ET7N1, ET7N2, ET7N3, ET8N1,
			ET8N2, ET8N3;
	String fichero = "";
	int minimo;
	String modulo = "";
	int todasExamen;

	/**
	 * The module string goes into the file name unchanged, so modulo "2" loads configuracionM2.xml
	 * when demo is false and configuracionDemoM2.xml when demo is true.
	 */
	public LeerConfiguracion(String modulo, boolean demo) {
		this.modulo = modulo;
		if (demo) {
			fichero = "configuracionDemoM" + modulo + ".xml";
			// The name is relative, so it resolves against NoRepe's package; a missing resource
			// gives a null stream, which DocumentBuilder.parse rejects with
			// IllegalArgumentException, handled by the catch below.
			stream = NoRepe.class.getResourceAsStream(fichero);
		} else {
			fichero = "configuracionM" + modulo + ".xml";
			stream = NoRepe.class.getResourceAsStream(fichero);
		}
		System.out.println(fichero);

		try {
			m_dbf = DocumentBuilderFactory.newInstance();
			db1 = m_dbf.newDocumentBuilder();

			doc = db1.parse(stream);

			listOfQuestions = doc.getElementsByTagName("configuracion");
			// With several configuracion elements, the values of the last one remain in the
			// fields.
			for (int i = 0; i < listOfQuestions.getLength(); i++) {
				nextQuestion = (org.w3c.dom.Element) listOfQuestions.item(i);
				// Integer.parseInt throws NumberFormatException for a missing attribute (an empty
				// string) or any non-integer text, which ends the loop there; fields set before
				// that point keep their new values, and the rest keep their defaults.
				ET1N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema1N1"));
				ET1N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema1N2"));
				ET1N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema1N3"));
				ET2N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema2N1"));
				ET2N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema2N2"));
				ET2N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema2N3"));
				ET3N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema3N1"));
				ET3N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema3N2"));
				ET3N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema3N3"));
				ET4N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema4N1"));
				ET4N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema4N2"));
				ET4N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema4N3"));
				ET5N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema5N1"));
				ET5N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema5N2"));
				ET5N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema5N3"));
				ET6N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema6N1"));
				ET6N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema6N2"));
				ET6N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema6N3"));
				ET7N1 = Integer
						.parseInt(nextQuestion.getAttribute("ETema7N1"));
				ET7N2 = Integer
						.parseInt(nextQuestion.getAttribute("ETema7N2"));
				ET7N3 = Integer
						.parseInt(nextQuestion.getAttribute("ETema7N3"));
				// Sums the three levels of topics 1 to 7, 21 values in all; for example, with
				// every count set to 2 the total is 42.
				todasExamen = ET1N1 + ET1N2 + ET1N3 + ET2N1 + ET2N2
						+ ET2N3 + ET3N1 + ET3N2 + ET3N3 + ET4N1 + ET4N2
						+ ET4N3 + ET5N1 + ET5N2 + ET5N3 + ET6N1 + ET6N2
						+ ET6N3 + ET7N1 + ET7N2 + ET7N3;
				minimo = Integer.parseInt(nextQuestion.getAttribute("Minimo"));

				PCN3 = Integer.parseInt(nextQuestion.getAttribute("PCN3"));
				SCN3 = Integer.parseInt(nextQuestion.getAttribute("SCN3"));
				PCN2 = Integer.parseInt(nextQuestion.getAttribute("PCN2"));
				SCN2 = Integer.parseInt(nextQuestion.getAttribute("SCN2"));
				PCN1 = Integer.parseInt(nextQuestion.getAttribute("PCN1"));
				SCN1 = Integer.parseInt(nextQuestion.getAttribute("SCN1"));

				numero = Integer.parseInt(nextQuestion
						.getAttribute("Numero"));

				// Names are copied as text, so absent attributes become empty strings instead of
				// causing a failure.
				NModulo = nextQuestion.getAttribute("NModulo");
				ENModulo = nextQuestion.getAttribute("ENModulo");
				NTema1 = nextQuestion.getAttribute("NTema1");
				ENTema1 = nextQuestion.getAttribute("ENTema1");
				NTema2 = nextQuestion.getAttribute("NTema2");
				ENTema2 = nextQuestion.getAttribute("ENTema2");
				NTema3 = nextQuestion.getAttribute("NTema3");
				ENTema3 = nextQuestion.getAttribute("ENTema3");
				NTema4 = nextQuestion.getAttribute("NTema4");
				ENTema4 = nextQuestion.getAttribute("ENTema4");
				NTema5 = nextQuestion.getAttribute("NTema5");
				ENTema5 = nextQuestion.getAttribute("ENTema5");
				NTema6 = nextQuestion.getAttribute("NTema6");
				ENTema6 = nextQuestion.getAttribute("ENTema6");
				NTema7 = nextQuestion.getAttribute("NTema7");
				ENTema7 = nextQuestion.getAttribute("ENTema7");

			}
		} 
		catch (Exception e) {

			e.printStackTrace();
			// The message key depends on the language setting, compared ignoring case: the c.
			// prefix for Castellano and the e. prefix for Euskera; any other value shows no
			// dialog, only the stack trace.
			if (AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0) {
				MensajeDeError mensaje = new MensajeDeError();
				mensaje.mensaje(true, AccederADatos.leer("c.Error7"));
				mensaje = null;
			} else if (AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0) {
				MensajeDeError mensaje = new MensajeDeError();
				mensaje.mensaje(true, AccederADatos.leer("e.Error7"));
				mensaje = null;
			}
		}
		
	}

}
