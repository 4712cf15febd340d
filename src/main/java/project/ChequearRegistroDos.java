/*
 * Checks a login against user records fetched from a server and, when one is accepted and its exam
 * time window allows, hands the session to RetardoCargando. The constructor does all the work. It
 * sends the password field as a request header to persons.jsp, parses the XML reply and scans each
 * question element for a record whose email, password, attempt count and date match. A match
 * copies that record's identity into shared fields of Application1 and sets valido to 1. Other
 * outcomes show a MensajeDeError in the language held by AccederADatos.idioma. When an enrolment
 * item past index 0 is selected, or h.demo reads Si, fixed demo values are used instead of the
 * server, and a final start-time check can still cancel an accepted login.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JPasswordField;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class ChequearRegistroDos {


  /**
   * Filled from the persons.jsp reply; if the request fails the constructor returns before this is
   * read.
   */
  Document   doc              = null;

  RetardoCargando retardoCargando;

  Calendar calendario;

  Element    nextQuestion;

  String     name;

  String     id;

  ComboSeleccionModulos nombre;

  JPasswordField codigo;

  JFrame     frame;

  /**
   * Set to 1 when a login is accepted (server match or demo), and the time-window check can reset
   * it to 0; only a final value of 1 triggers retardoCargando.datos.
   */
  int valido                  = 0;

  Frame2 frameOpciones;

  LabelDeFondoDelFrame2 labelDeFondoDelFrame2;

  String                cod;

  String                identificador;

  Application1 application;

  String                intentos      = "";

  /**
   * Starts as the local date in d/m/y form without zero padding, but each server record replaces
   * it with its fechaActual, so date comparisons use the server's date.
   */
  String                fechaprov     = "";

  String                fecha         = "";

  String                matriculaModulo = "";

  String                email           = "";
 
  /**
   * Copied into application.cod_matr on a server match; the demo branch sets "1" instead.
   */
  String cod_matr          = "0";
 
  String dni               = "";
  
  HttpURLConnection connection;

  /**
   * Stay empty until a record is read, so the demo branch and an empty reply skip the start-time
   * check, which needs hora longer than two characters.
   */
  String hora              = "", horaActual = "", realizadas="";

  public ChequearRegistroDos(ComboSeleccionModulos combo,
 		 					 JPasswordField      codigo2, 
 		                     Application1        application1) {
	  
	// Calendar.MONTH is zero-based, hence the +1 below; day 5 of the third month gives "5/3/"
	// followed by the year.
	calendario               = Calendar.getInstance();

    int dia                  = calendario.get (Calendar.DATE);           

    fechaprov                = String.valueOf(dia);

    dia                      = calendario.get  (Calendar.MONTH);

    dia                      = dia + 1;

    fechaprov                = (fechaprov   +   "/" + 
                                dia);

    dia                      = calendario.get (Calendar.YEAR);

    fechaprov                = (fechaprov   +   "/" + 
                                dia);


    application = application1;
    
    nombre      = combo;
    
    codigo      = codigo2;

    // The password characters become a String once and are sent as the password request header and
    // compared with each record's password.
    identificador = String.valueOf (codigo.getPassword());
try {
    // The server is used only when no enrolment item past index 0 is selected and h.demo is not
    // Si; any other case takes the demo branch.
    if (application.matriculaUsuario.textCentroEsteNorte.getSelectedIndex() <= 0 && 
    		  AccederADatos.leer("h.demo").compareToIgnoreCase("Si") != 0) {
	   try{
	    URL proxyurl = new URL(AccederADatos.leer("h.proxyAddress") + "persons.jsp");
              connection = (HttpURLConnection) proxyurl.openConnection();
	  	  connection.setRequestProperty("password",identificador);
	  	  connection.connect();
	
          DOMParser parser = new DOMParser();
          try {
            // Disabling external general and parameter entities keeps the parser from pulling in
            // external entities referenced by the reply; a parser that rejects these features is
            // used without them.
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          } catch (Exception ignorada) {
            // El parser no admite estas opciones; se sigue sin ellas
          }
          InputSource ins = new InputSource(connection.getInputStream());
          parser.parse(ins);
          doc = parser.getDocument();
          
	   }catch (Exception e){
		   // Any connection or parse failure shows Error1 in Castellano or Euskera and returns
		   // from the constructor, so neither the time check nor loading runs; other languages get
		   // no message.
		   e.printStackTrace();
		   if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
				
			    MensajeDeError mensaje = new  MensajeDeError();
			                   
			       mensaje.mensaje (true, 
			    		            AccederADatos.leer ("c.Error1"));
			    	   mensaje = null;
			   }							
	   		else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {											
			    MensajeDeError mensaje = new  MensajeDeError();
		               
			       mensaje.mensaje (true, 
			    		            AccederADatos.leer ("e.Error1"));
			    	   mensaje = null;
			  }
			  return; // sin respuesta del servidor no se sigue
		   } 
		  
	      connection.getInputStream().close();
         
	      NodeList list                  = doc.getElementsByTagName ("question");
         
         
          // The loop never stops at a match, so later records keep overwriting hora, horaActual,
          // realizadas and the other fields, and the time check uses the last record read.
          for (int i = 0; i < list.getLength(); i++) {
             
        	   nextQuestion        = (Element) list.item(i);
        
               name                = nextQuestion.getAttribute ("name");
               
               id                  = nextQuestion.getAttribute ("password");
               
               intentos            = nextQuestion.getAttribute ("intentos");
               
               fecha               = nextQuestion.getAttribute ("fecha");
               
               matriculaModulo     = nextQuestion.getAttribute ("matriculaModulo");
               
               fechaprov           = nextQuestion.getAttribute ("fechaActual");
  
               // Rebuilds the server date as the digits of year, then month, then day,
               // concatenated and parsed as an int; a fechaActual without two slashes or with
               // non-digits throws, and the outer catch ends the scan.
               AccederADatos.fecha = Integer.parseInt (fechaprov.substring(fechaprov.lastIndexOf ("/") + 1) +
		                       fechaprov.substring (fechaprov.indexOf ("/") + 1, fechaprov.lastIndexOf ("/")) +
 		                       fechaprov.substring (0, fechaprov.indexOf ("/")));

               email      = nextQuestion.getAttribute ("email");

               hora       = nextQuestion.getAttribute ("hora");

               horaActual = nextQuestion.getAttribute ("horaactual");

               realizadas = nextQuestion.getAttribute ("realizadas");
 
               
               // Acceptance needs the combo text to equal the record's email and the typed
               // password to equal its password (both case-sensitive), an attempt count of exactly
               // "0", and fecha equal to the server date.
               if (nombre.darTexto().compareTo(email)                  == 0 && 
            	  identificador.compareTo(id)                           == 0 &&
            	  intentos.compareTo("0")                               == 0 &&
            	  fecha.compareTo(fechaprov)  == 0) {
            	   
 	                 
            	   	// Shows the loading frame and marks it active before the record's values are
            	   	// copied into Application1.
            	   	application.cargando.setVisible(true);
            	   	
            	   	AccederADatos.frameActivo = application.cargando;
            	   	
            	   	application.nnbb            = name;
            	   	
            	   	application.iidd            = id;
            	   	
            	   	application.iidd2          = matriculaModulo;
            	   	
            	   	application.cod_matr        = cod_matr;
            	   	
            	   	application.aapp11          = nextQuestion.getAttribute("apellido1");
            	   	
            	   	application.aapp22          = nextQuestion.getAttribute ("apellido2");
            	   	
            	   	application.dni             = nextQuestion.getAttribute ("dni");

            	   	retardoCargando             = new RetardoCargando();

                valido = 1;
               }
            else if (nombre.darTexto().compareTo(email)           == 0 && 
                     identificador.compareTo(id)                  == 0 &&
                     intentos.compareTo("0")                      == 0 &&
                     fecha.compareTo(fechaprov)  != 0) {
            	
            	// Right email, password and zero attempts but a different date gives Error2;
            	// valido stays 0, so Error4 also follows unless a later record is accepted.
            	if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
				
			       MensajeDeError mensaje = new  MensajeDeError();
			                  
			       mensaje.mensaje (true, 
                                    AccederADatos.leer ("c.Error2"));
			       mensaje = null;
				}							
				else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {											
					
				   MensajeDeError mensaje = new MensajeDeError();
			                  
				   mensaje.mensaje (true, 
                                    AccederADatos.leer ("e.Error2"));
				   mensaje = null;
			    }                                                  
               }
            else if (nombre.darTexto().compareTo(email)               == 0 && 
                     identificador.compareTo(id)                      == 0 &&
                     intentos.compareTo("0")                          != 0 &&
                     fecha.compareTo(fechaprov)  == 0) {
            	
            	// Right date but a non-zero attempt count gives Error3, and again Error4 follows
            	// unless a later record is accepted.
            	if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
					   
				    MensajeDeError mensaje = new  MensajeDeError();
				   
			        mensaje.mensaje (true, AccederADatos.leer ("c.Error3"));
			        
			        mensaje = null;
				}	
				else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {
						   
				    MensajeDeError mensaje = new MensajeDeError();
				   
			        mensaje.mensaje (true, AccederADatos.leer ("e.Error3"));
			        
			        mensaje = null;
				}
               
            }
                   
         }
	        // No record accepted, including a reply with no question elements, gives Error4.
	        if (valido == 0) {
	        	             
		      if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
						   
			        MensajeDeError mensaje = new MensajeDeError();
					   
						mensaje.mensaje (true, AccederADatos.leer ("c.Error4"));
						
						mensaje = null;
			   }							
			   else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {
				   MensajeDeError mensaje = new MensajeDeError();
				   			   
				   mensaje.mensaje (true, AccederADatos.leer("e.Error4"));
	                   
				   mensaje = null;
			   }
	     }
     } else {  //Inicia la parte en que se muestra la version DEMO
        	   
        // Demo branch fills Application1 with fixed demo identity values; the module id comes from
        // the numeric module vector at the combo's index, and an index of -1 makes elementAt throw
        // before valido is set.
        application.cargando.setVisible(true);
        AccederADatos.frameActivo   = application.cargando;
         
        application.nnbb            = "Demo";
        application.iidd            = "109890616";
        application.demo            = true;
        application.iidd2          = String.valueOf(application.matriculaUsuario.cargarDemos.vectorDeModulosNumerico.elementAt (application.matriculaUsuario.textCentroEsteNorte.getSelectedIndex ()));
        application.dni             = "109890616";
        application.cod_matr        = "1";
        application.aapp11          = "Demo";
        application.aapp22          = "Demo";

        retardoCargando             = new RetardoCargando();

        valido = 1;
        //Termina la parte que muestra la versión DEMO
     }
     // Reached after both branches, but the demo branch always leaves valido at 1, so only a
     // rejected server login shows Error4 here.
     if (valido == 0) {
    	   if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
		   
	         MensajeDeError mensaje = new MensajeDeError();
			   
		     mensaje.mensaje (true, AccederADatos.leer ("c.Error4"));
			
			 mensaje = null;
		   }							
		   else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {
			   MensajeDeError mensaje = new MensajeDeError();
			         
			   mensaje.mensaje (true, AccederADatos.leer ("e.Error4"));
               
			   mensaje = null;
		   } 
      }
	} catch (Exception e) {
		// Runtime failures in either branch are only printed; valido keeps the value it had when
		// the exception was thrown.
		e.printStackTrace();
	}

    // Runs whether or not a login was accepted, and only when realizadas is empty or "0" and a
    // start time exists; both times are read as HH:MM, with hours from the first two characters
    // and minutes from index 3 on.
    if (( realizadas.compareTo("") == 0 || realizadas.compareTo("0") == 0 ) && hora.length() > 2) { // Analiza si tiene una hora

   	    int horaActualEntero = Integer.parseInt(horaActual.substring(0, 2));
       	int minutosActualEntero = Integer.parseInt(horaActual.substring(3));
   	    int horaEntero = Integer.parseInt(hora.substring(0, 2));
   	    int minutosEntero = Integer.parseInt(hora.substring(3));
   	    
   	    // The window, in minutes of the day, runs from 5 before the start to 90 after it: hora
   	    // 10:00 gives 600, so horaActual from 09:55 (595) through 11:30 (690) passes.
   	    if ((horaActualEntero * 60 + minutosActualEntero) >= (horaEntero * 60 + minutosEntero - 5) &&
   	    	(horaActualEntero * 60 + minutosActualEntero) <= (horaEntero * 60 + minutosEntero + 90)) {
   	    	System.out.println("Puedes hacer el examen");
   	    } else {
   	       valido = 0; // fuera de plazo: no se carga el examen
   	       // Hides the loading frame; the message then tells whether the window has passed
   	       // (Error5) or not yet opened (Error6 with the start time).
   	       application.cargando.setVisible(false);
               if (AccederADatos.idioma.compareToIgnoreCase ("Castellano") == 0) {
            	   if ((horaActualEntero * 60 + minutosActualEntero) > (horaEntero * 60 + minutosEntero + 90)) {
            		  MensajeDeError mensaje = new MensajeDeError();
          	          mensaje.mensaje (true, 
                                AccederADatos.leer ("c.Error5"));			
          	          mensaje = null;
            	   } else {
            		   MensajeDeError mensaje = new MensajeDeError();
                       mensaje.mensaje (true, 
                    		            AccederADatos.leer ("c.Error6") + " " + hora);   			
                       mensaje = null;
            	   }
               }							
               else if (AccederADatos.idioma.compareToIgnoreCase ("Euskera") == 0) {
                   if ((horaActualEntero * 60 + minutosActualEntero) > (horaEntero * 60 + minutosEntero + 90)) {
                	      MensajeDeError mensaje = new MensajeDeError();
     	                  mensaje.mensaje (true, 
                                     AccederADatos.leer ("e.Error5"));
     	                  mensaje = null;
                   } else {
                	   MensajeDeError mensaje = new MensajeDeError();
                       mensaje.mensaje (true, 
                    		   AccederADatos.leer ("e.Error6_1")+ " "+ hora +" " +AccederADatos.leer ("e.Error6_2"));			
                       mensaje = null;
                   }
                        
               } 
       }
    }
    // retardoCargando is set whenever valido is 1, since both accepting paths create it before
    // setting the flag.
    if (valido == 1) {
        retardoCargando.datos(application);
    }
   }   
}
