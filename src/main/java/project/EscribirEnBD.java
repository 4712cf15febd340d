/*
 * Records one answered question and posts it to the server's "salvar.jsp" page together with the
 * student's running score figures. The caller builds the object once with the student code, the
 * next button and the background label, then calls escribir for each answer. escribir first
 * updates the hit or miss count on the label, then calls escribirBackup to copy the label's
 * current counters and lists into this object's string fields, and only then sets those fields as
 * request properties and reads the reply as XML. The label is the shared state: both methods read
 * it, and escribirBackup also appends to its "hechas" lists.
 */
package project;

import java.io.InputStream;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;

/**
 * Envía al servidor la respuesta del alumno junto con sus estadísticas.
 */
class EscribirEnBD
{
   String modulo="";
   
   /**
    * Starts as the code given to the constructor, but escribirBackup replaces it with the text of
    * the label's matricula field before each send.
    */
   String codigoAlumno;
   String respuesta;
   BotonSiguiente bSiguiente;
   String codPreg;
   String Area;
   LabelDeFondoDelFrame2 labelDeFondoDelFrame;
   
   /**
    * The statistics strings below start empty and are refilled by escribirBackup on every call, so
    * escribir always sends the label's figures as they stood after the current answer was counted.
    */
   String matricula="";
   String correctas="";
   String inCorrectas="";
   String porcentajeCorrectas="";
   String porcentajeIncorrectas="";
   String acWin="";
   String faWin="";
   String acWor="";
   String faWor="";
   String acPow="";
   String faPow="";
   String acExc="";
   String faExc="";
   String acAcc="";
   String faAcc="";
   String acIex="";
   String faIex="";
   String acOut="";
   String faOut="";
   String acg1="";
   String acg2="";
   String acg3="";
   String hechas1="";
   String orden1="";
   String hechas2="";
   String orden2="";
   String hechas3="";
   String orden3="";
   String version = "";


   /**
    * Kept as a field so the close after parsing can reach the stream opened inside the inner try.
    */
   InputStream stream;

   Botoncitos [] arrayDeBotones;
   

   /**
    * Holds the outcome passed to escribir: 1 counts a hit, 2 counts a miss, and any other value
    * only shows an error message.
    */
   int estado=0;
 
   /**
    * The order and done lists given here are only starting values, because escribirBackup
    * overwrites them from the label before anything is sent.
    */
   public EscribirEnBD (String codigo, BotonSiguiente botonSiguiente,LabelDeFondoDelFrame2 labelFondo,String modulo_,String ord1,String ord2,String hecha1,String hecha2, String ord3,String hec3) 
   {
      this.orden1 = ord1;
      this.orden2 = ord2;
      this.orden3=ord3;
      this.hechas1 = hecha1;
      this.hechas2 = hecha2;
      this.hechas3 = hec3;
      
      this.modulo = modulo_;
      
      this.labelDeFondoDelFrame=labelFondo;
      codigoAlumno = codigo;
      bSiguiente = botonSiguiente;
      // The version string is read once, here, and sent unchanged with every answer.
      this.version = AccederADatos.leer ("h.version");
   }
   
   public void cargarOrden ()
   {
       
   }
   
   public void escribir (String zip, String area, String codPreg_, String respuesta_, int estado_)
   {
      this.estado = estado_; //1 está bien, 2 está mal
      String frase = "";
      
      this.respuesta = respuesta_;
      char[] cadena= respuesta.toCharArray();
      // The counter is updated before escribirBackup runs, so the figures it copies already
      // include this answer. An unexpected estado shows the message but does not stop the save.
      if (estado==1) labelDeFondoDelFrame.aumentarAciertos ();
      else if (estado==2) labelDeFondoDelFrame.aumentarFallos ();
      else new MensajeDeError ().mensaje (true,"Error al generar el fichero respuesta");
      escribirBackup ();
      codPreg = codPreg_;
      Area = area;
      // The area is joined to the question code with a space, so "Q12" in area "T3" is sent as
      // "Q12 T3".
      codPreg=codPreg+" "+area;
      
       // This compares the code that escribirBackup has just set from the matricula field. Nothing
       // is sent when it equals this constant, though the counters and lists on the label are
       // still updated.
       if (codigoAlumno.compareTo("109890616")!=0)
       { 
         try
         {
            // Copies the answer character by character, leaving out every zero character, so
            // "ab\0c" is sent as "abc".
            for (int i = 0; i< cadena.length;i++) if (cadena[i] != 0) frase = frase + cadena[i];	
            // The connection is set up first because every property below is set on the connection
            // object this call prepares.
            bSiguiente.establecerConexion.parametrosConexion (AccederADatos.leer ("h.proxyAddress"),"salvar.jsp");
            bSiguiente.establecerConexion.connection.setRequestProperty ("cod_preg",codPreg);
            bSiguiente.establecerConexion.connection.setRequestProperty ("respuesta",frase);
            bSiguiente.establecerConexion.connection.setRequestProperty ("password",codigoAlumno);
            bSiguiente.establecerConexion.connection.setRequestProperty ("zip",zip);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("correctas",correctas);
            bSiguiente.establecerConexion.connection.setRequestProperty ("incorrectas",inCorrectas);
            bSiguiente.establecerConexion.connection.setRequestProperty ("porcentajecorrectas",porcentajeCorrectas);
            bSiguiente.establecerConexion.connection.setRequestProperty ("porcentajeincorrectas",porcentajeIncorrectas);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acwin",acWin);
            bSiguiente.establecerConexion.connection.setRequestProperty ("fawin",faWin);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acwor",acWor);
            bSiguiente.establecerConexion.connection.setRequestProperty ("fawor",faWor);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acpow",acPow);
            bSiguiente.establecerConexion.connection.setRequestProperty ("fapow",faPow);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acexc",acExc);
            bSiguiente.establecerConexion.connection.setRequestProperty ("faexc",faExc);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acacc",acAcc);
            bSiguiente.establecerConexion.connection.setRequestProperty ("faacc",faAcc);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("aciex",acIex);
            bSiguiente.establecerConexion.connection.setRequestProperty ("faiex",faIex);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acout",acOut);
            bSiguiente.establecerConexion.connection.setRequestProperty ("faout",faOut);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("acg1",acg1);
            bSiguiente.establecerConexion.connection.setRequestProperty ("acg2",acg2);
            bSiguiente.establecerConexion.connection.setRequestProperty ("acg3",acg3);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("hechas1",hechas1);
            bSiguiente.establecerConexion.connection.setRequestProperty ("hechas2",hechas2);
            bSiguiente.establecerConexion.connection.setRequestProperty ("hechas3",hechas3);
            
            bSiguiente.establecerConexion.connection.setRequestProperty ("orden1",orden1);
            bSiguiente.establecerConexion.connection.setRequestProperty ("orden2",orden2);
            bSiguiente.establecerConexion.connection.setRequestProperty ("orden3",orden3);
            
            
            // Sends the seconds counted by the label's clock for the current question.
            bSiguiente.establecerConexion.connection.setRequestProperty ("tiempo",String.valueOf (labelDeFondoDelFrame.crono.segundosPorPregunta));
            bSiguiente.establecerConexion.connection.setRequestProperty ("version",version);

            try
            {
              // The inner try handles failures while reading or parsing the reply. The outer try
              // still closes the stream afterwards and reports any error from the close.
              try
              {
                 //Use the DOMParser to create the XML document 
                 //Parse the servlet response.
                 DOMParser d = new DOMParser(); 
                 //Grab the response from the servlet instance 
                 stream = bSiguiente.establecerConexion.connection.getInputStream(); 
                 //Give the stream to InputSource 
                 InputSource ins = new InputSource(stream); 
                 //Parse the document 
                 d.parse(ins);
                 //Get a pointer to the resulting DOM tree. 
                 d.getDocument(); 
               } 
               catch(Exception ss) 
               {
                 // Errors are printed and then passed to salir with the label. The method does not
                 // rethrow them, so the caller is not told that the save failed.
                 ss.printStackTrace ();
                 bSiguiente.establecerConexion.salir (ss,labelDeFondoDelFrame);
               }
               //Clean up
               if (stream != null) stream.close();
            }
            catch(Exception s) { bSiguiente.establecerConexion.salir (s,labelDeFondoDelFrame);}
         } //fin del try
         catch(Exception e) { bSiguiente.establecerConexion.salir (e,labelDeFondoDelFrame);}
      }
   }
   
   public void escribirBackup ()
   {
      // This local variable hides the modulo field, so the prefix found here is used only for the
      // entry appended below.
      String modulo = "";
      this.arrayDeBotones = bSiguiente.array;
      // The index of the last button clicked does two jobs: it picks the button whose buscar text
      // gives the topic, and it is the number written into the done list.
      int numero = bSiguiente.ultimoBotonPinchado;
      // Maps buscar "tema1" to "tema7" onto the prefixes "T1" to "T7". Any other value leaves the
      // prefix empty, so the entry is only the number.
      if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema1")==0 ) modulo = "T1";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema2")==0 ) modulo = "T2";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema3")==0 ) modulo = "T3";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema4")==0 ) modulo = "T4";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema5")==0 ) modulo = "T5";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema6")==0 ) modulo = "T6";
      else if (this.arrayDeBotones [bSiguiente.ultimoBotonPinchado].buscar.compareTo ("tema7")==0 ) modulo = "T7";
     
      // Appends the entry to the first done list still under 225 characters. For example, with
      // hechas1 = "T12", topic "tema3" and button 5, hechas1 becomes "T12,T35". Once all three
      // lists reach 225 characters, the answer is no longer recorded.
      if (labelDeFondoDelFrame.hechas1.compareTo ("")==0) labelDeFondoDelFrame.hechas1 = "" + modulo + numero;
      else if (labelDeFondoDelFrame.hechas1.length ()<225) labelDeFondoDelFrame.hechas1 = labelDeFondoDelFrame.hechas1 + "," + modulo + numero;
      else if (labelDeFondoDelFrame.hechas2.length ()<225) labelDeFondoDelFrame.hechas2 = labelDeFondoDelFrame.hechas2 + "," + modulo + numero;
      else if (labelDeFondoDelFrame.hechas3.length ()<225) labelDeFondoDelFrame.hechas3 = labelDeFondoDelFrame.hechas3 + "," + modulo + numero;
      
      // From here on the label's values are copied as strings into the fields that escribir sends.
      // Numeric counters are turned into strings by joining them to "", and per-topic figures are
      // read from each label's text.
      this.matricula = labelDeFondoDelFrame.labelDatosPersonales.matricula.getText ();
      this.correctas = "" + labelDeFondoDelFrame.ac;
      this.inCorrectas = "" + labelDeFondoDelFrame.fa;
      this.porcentajeCorrectas = "" + labelDeFondoDelFrame.totac;
      this.porcentajeIncorrectas = "" + labelDeFondoDelFrame.totfa;
      this.acWin = labelDeFondoDelFrame.aciertosTema1.getText ();
      this.faWin = labelDeFondoDelFrame.fallosTema1.getText ();
      this.acWor = labelDeFondoDelFrame.aciertosTema2.getText ();
      this.faWor = labelDeFondoDelFrame.fallosTema2.getText ();
      this.acPow = labelDeFondoDelFrame.aciertosTema3.getText ();
      this.faPow = labelDeFondoDelFrame.fallosTema3.getText ();
      this.acExc = labelDeFondoDelFrame.aciertosTema4.getText ();
      this.faExc = labelDeFondoDelFrame.fallosTema4.getText ();
      this.acAcc = labelDeFondoDelFrame.aciertosTema5.getText ();
      this.faAcc = labelDeFondoDelFrame.fallosTema5.getText ();
      this.acIex = labelDeFondoDelFrame.aciertosTema6.getText ();
      this.faIex = labelDeFondoDelFrame.fallosTema6.getText ();
      this.acOut = labelDeFondoDelFrame.aciertosTema7.getText ();
      this.faOut = labelDeFondoDelFrame.fallosTema7.getText ();
      this.acg1 = "" + labelDeFondoDelFrame.grado1;
      this.acg2 = "" + labelDeFondoDelFrame.grado2;
      this.acg3 = "" + labelDeFondoDelFrame.grado3;
      this.orden1=labelDeFondoDelFrame.orden1;
      this.orden2=labelDeFondoDelFrame.orden2;
      this.orden3=labelDeFondoDelFrame.orden3;
      this.hechas1=labelDeFondoDelFrame.hechas1;
      this.hechas2=labelDeFondoDelFrame.hechas2;
      this.hechas3 = labelDeFondoDelFrame.hechas3;
      // Replaces the student code with the matricula text. The password property and the skip
      // check in escribir both use this value.
      this.codigoAlumno = labelDeFondoDelFrame.labelDatosPersonales.matricula.getText ();
   }
   
}
