/*
 * Starts a question-practice desktop app and wires its Swing windows together. The constructor
 * stamps today's date into AccederADatos and shows PantallaPrincipal. primerPaso then builds the
 * loading window and shows MatriculaUsuario. continuar reads the configuration, loads each enabled
 * topic's XML through cargarXMLs and cargarTodas, and builds the quiz windows, cross-linking their
 * buttons and dialogs. When a backup is read, it restores the saved scores, question order and
 * answered questions before showing the two main frames. The calls must run in that order because
 * continuar reads screenSize, cargando, bdp and matriculaUsuario, which the earlier steps create.
 */
package project;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class Application1 {

    boolean demo;
    /**
     * Pads month and day to two digits, so the yyyyMMdd number built in the constructor always has
     * eight digits and compares in date order as an int.
     */
    DecimalFormat formatter= new DecimalFormat("00");
    /**
     * Each topic structure stays null unless cargarXMLs finds a positive question count for that
     * topic; cargarTodas skips the null ones.
     */
    EstructuraDeLosXMLs estructuraDelTema1= null;
    EstructuraDeLosXMLs estructuraDelTema2= null;
    EstructuraDeLosXMLs estructuraDelTema3= null;
    EstructuraDeLosXMLs estructuraDelTema4= null;
    EstructuraDeLosXMLs estructuraDelTema5= null;
    EstructuraDeLosXMLs estructuraDelTema6= null;
    EstructuraDeLosXMLs estructuraDelTema7= null;
    /**
     * Running sum of every level's question count across all loaded topics, added to in cargarXMLs
     * only.
     */
    int cantidadTotalDePreguntas=0;
    String textoTema1="", textoTema2="", textoTema3="", textoTema4="", textoTema5="", textoTema6="", textoTema7="";
    LeerBackup leerBackup;
    String ficheroResp="";
    /**
     * Comma-separated saved lists: orden holds the question order and hechas the answered buttons;
     * continuar refills them from the backup.
     */
    String orden1="",orden2="",orden3="";
    String hechas1="",hechas2="",hechas3="";
    /**
     * Built at field initialisation from ficheroResp, which is declared above and already set; a
     * later reassignment of ficheroResp does not reach this object. The same instance is shared
     * with Frame1 and several buttons in continuar.
     */
    NRespuesta nRespuesta = new NRespuesta(ficheroResp);

    Cargando cargando;
    BarraDeProgreso bdp;
    Dimension screenSize;
    String nnbb="", iidd="", iidd2="", aapp11="", aapp22="";
    MatriculaUsuario matriculaUsuario;
    Frame1 frame;
    String cod_matr="";
    PantallaPrincipal pantallaPrincipal;
    String dni="";
    /**
     * False unless changed, so continuar takes the validate branch and keeps the windows' own
     * sizes instead of packing them.
     */
    boolean packFrame=false;
    LeerConfiguracion leerConfiguracion;


    /**
     * Month and date are read through separate Calendar.getInstance calls, so a run crossing
     * midnight could mix parts of two days.
     */
    public Application1() {

        // Current date as yyyyMMdd
        String dia="";
        int año= Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 before padding.
        String mes= formatter.format(Calendar.getInstance().get(Calendar.MONTH)+1);
        String diaDelMes= formatter.format(Calendar.getInstance().get(Calendar.DATE));
        dia= año+mes+diaDelMes;
        AccederADatos.fecha=Integer.parseInt(dia);

        pantallaPrincipal= new PantallaPrincipal(this);

        screenSize = Toolkit.getDefaultToolkit().getScreenSize();


        Dimension pantallaPrincipalsize= pantallaPrincipal.getSize();

        // Centres the window: with a 1024-pixel-wide screen and an 800-pixel window the left edge
        // is (1024-800)/2 = 112; the same formula centres every dialog in this class.
        pantallaPrincipal.setLocation((screenSize.width - pantallaPrincipalsize.width) / 2, (screenSize.height - pantallaPrincipalsize.height) / 2);

        pantallaPrincipal.setVisible(true);

        // Records which window is in front so other code can reach it through AccederADatos; each
        // step updates it as a new window is shown.
        AccederADatos.frameActivo= pantallaPrincipal;

    }

    /**
     * Second step: creates the loading window, keeping its progress bar for Frame1, and shows the
     * registration dialog. The loading window is positioned but not made visible here, and
     * continuar hides it.
     */
    public void primerPaso(){
        cargando= new Cargando();
        bdp=cargando.bdp;

        Dimension cargandoSize= cargando.getSize();

        cargando.setLocation((screenSize.width - cargandoSize.width) / 2, (screenSize.height - cargandoSize.height) / 2);




        matriculaUsuario= new MatriculaUsuario(this);


        Dimension matriculaUsuarioSize= matriculaUsuario.getSize();

        matriculaUsuario.setLocation((screenSize.width - matriculaUsuarioSize.width) / 2, (screenSize.height - matriculaUsuarioSize.height) / 2);

        matriculaUsuario.setVisible(true);

        AccederADatos.frameActivo= matriculaUsuario;

    }

    /**
     * Final step, which needs iidd, iidd2, demo, nnbb, aapp11, aapp22, dni and cod_matr to be
     * filled in first. It builds and cross-links Fin, DeseaTerminar, Frame2 and Frame1, restores
     * the backup if there is one, and then shows the two main frames.
     */
    public void continuar(){
        
        iidd.toCharArray();

        // Configuration must exist before cargarXMLs, which reads its per-topic level counts and
        // its module.
        leerConfiguracion= new LeerConfiguracion(iidd2,demo);

        cargarXMLs();

        Fin fin= new Fin(leerConfiguracion,nnbb,aapp11,aapp22,iidd);



        DeseaTerminar deseaTerminar= new DeseaTerminar(fin);


       

        Frame2 frameOpciones= new Frame2(fin,this,leerConfiguracion,iidd2);

        LabelDeFondoDelFrame2 labelDeFondoDelFrame2= frameOpciones.labelDeFondoDelFrame2;

        // Fin, Frame1 and DeseaTerminar all share the background label owned by Frame2, so they
        // act on the same score panel.
        fin.labelDeFondoDelFrame= labelDeFondoDelFrame2;

        frame= new Frame1(leerConfiguracion,frameOpciones, labelDeFondoDelFrame2, deseaTerminar,bdp,nRespuesta);

        labelDeFondoDelFrame2.frame= frame;

        labelDeFondoDelFrame2.dni=dni;
        
        // The exit dialog gets the terminate button of Frame1's button panel, which can only be
        // reached after Frame1 is built.
        deseaTerminar.bt= frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1;
        

        // A backup is read for every iidd except the literal compared here; the restore block
        // further down is guarded by the same test, because it dereferences leerBackup.
        if(iidd.compareTo("109890616")!=0){

            leerBackup= new LeerBackup(iidd);

        }

        // matriculaUsuario is packed only in this branch, and it must already exist from
        // primerPaso.
        if (packFrame) {

            frame.pack();
            frameOpciones.pack();
            deseaTerminar.pack();
            fin.pack();
            matriculaUsuario.pack();

            
        }

        else {

            frame.validate();
            frameOpciones.validate();
            deseaTerminar.validate();
            fin.validate();

          

        }



        // Component.getSize returns a copy, so the clamping below changes only the local value
        // used to place frameOpciones and does not resize frame.
        Dimension frameSize= frame.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        Dimension deseaTerminarSize = deseaTerminar.getSize();

        deseaTerminar.setLocation((screenSize.width - deseaTerminarSize.width) / 2, (screenSize.height - deseaTerminarSize.height) / 2);

        Dimension finSize= fin.getSize();

        fin.setLocation((screenSize.width - finSize.width) / 2, (screenSize.height - finSize.height) / 2);

        frame.setLocation(0,0);

        // Puts the options window directly to the right of the main frame, at x equal to its width
        // capped to the screen.
        frameOpciones.setLocation(frameSize.width,0);



        // Everything stays hidden while the state below is restored, and only frameOpciones and
        // frame are shown again at the end.
        frame.setVisible(false);
        frameOpciones.setVisible(false);
        deseaTerminar.setVisible(false);
        fin.setVisible(false);
        cargando.setVisible(false);


        frame.fondo1.Pdlc1.Pdai1.orden1= orden1;
        frame.fondo1.Pdlc1.Pdai1.orden2= orden2;
        frame.fondo1.Pdlc1.Pdai1.orden3= orden3;
        frame.fondo1.Pdlc1.Pdai1.hechas1= hechas1;
        frame.fondo1.Pdlc1.Pdai1.hechas2= hechas2;
        frame.fondo1.Pdlc1.Pdai1.hechas3= hechas3;
        frame.fondo1.Pdlc1.Pdai1.bSiguiente= frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1;
        frame.fondo1.Pdlc1.Pdai1.modulo= iidd2;
        // Runs after the module and the next button are set on Pdai1, because it is handed those
        // values just above.
        frame.fondo1.Pdlc1.Pdai1.cargarescribirBD();









        // The next and terminate buttons each get both frames so they can switch between them.
        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.frame1= frame;
        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.frame2= frameOpciones;

        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame1= frame;
        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2= frameOpciones;

        deseaTerminar.frame1= frame;
        deseaTerminar.frame2= frameOpciones;

        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.nombre.setText(nnbb);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.nombre.setToolTipText(nnbb);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.apellido1.setText(aapp11);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.apellido1.setToolTipText(aapp11);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.apellido2.setText(aapp22);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.apellido2.setToolTipText(aapp22);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.matricula.setText(iidd);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.matricula.setToolTipText(iidd);

        frameOpciones.labelDeFondoDelFrame2.cod_matr= cod_matr;

        // The same NRespuesta instance goes to Pdai1 and to the next and start buttons, so they
        // share one answer state.
        frame.fondo1.Pdlc1.Pdai1.nRespuesta= nRespuesta;
        frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonSiguiente.nRespuesta= nRespuesta;
        frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonInicio.nRespuesta= nRespuesta;

        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.escribirBDTipoC.modulo= iidd2;
        frame.fondo1.Pdlc1.Idlc1.Pdlb1.bi1.modulo= iidd2;


        if(iidd.compareTo("109890616")!=0){

        // Integer.parseInt throws NumberFormatException if a backup field is empty or not numeric;
        // nothing here catches it.
        frameOpciones.labelDeFondoDelFrame2.ac= Integer.parseInt(leerBackup.correctas);
        frameOpciones.labelDeFondoDelFrame2.fa= Integer.parseInt(leerBackup.incorrectas);
        frameOpciones.labelDeFondoDelFrame2.grado1= Integer.parseInt(leerBackup.acg1);
        frameOpciones.labelDeFondoDelFrame2.grado2= Integer.parseInt(leerBackup.acg2);
        frameOpciones.labelDeFondoDelFrame2.grado3= Integer.parseInt(leerBackup.acg3);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema1.setText(leerBackup.acT1);
        frameOpciones.labelDeFondoDelFrame2.fallosTema1.setText(leerBackup.faT1);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema2.setText(leerBackup.acT2);
        frameOpciones.labelDeFondoDelFrame2.fallosTema2.setText(leerBackup.faT2);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema3.setText(leerBackup.acT3);
        frameOpciones.labelDeFondoDelFrame2.fallosTema3.setText(leerBackup.faT3);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema4.setText(leerBackup.acT4);
        frameOpciones.labelDeFondoDelFrame2.fallosTema4.setText(leerBackup.faT4);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema5.setText(leerBackup.acT5);
        frameOpciones.labelDeFondoDelFrame2.fallosTema5.setText(leerBackup.faT5);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema6.setText(leerBackup.acT6);
        frameOpciones.labelDeFondoDelFrame2.fallosTema6.setText(leerBackup.faT6);
        frameOpciones.labelDeFondoDelFrame2.aciertosTema7.setText(leerBackup.acT7);
        frameOpciones.labelDeFondoDelFrame2.fallosTema7.setText(leerBackup.faT7);

        

        

        // Refreshes the table after the topic counts are set; redibujarTabla runs further down,
        // after the totals and percentages have been filled in.
        frameOpciones.labelDeFondoDelFrame2.actualizarTabla();

        frameOpciones.labelDeFondoDelFrame2.totac= Integer.parseInt(leerBackup.pcorrectas);
        frameOpciones.labelDeFondoDelFrame2.totfa= Integer.parseInt(leerBackup.pincorrectas);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.porcentCorrectas.setText(leerBackup.pcorrectas+ "%");
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.porcentIncorrectas.setText(leerBackup.pincorrectas+ "%");
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.totCorrectas.setText(leerBackup.correctas);
        frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.totIncorrectas.setText(leerBackup.incorrectas);
        

        frameOpciones.labelDeFondoDelFrame2.redibujarTabla();

        // A non-empty saved order means a session was already under way, so the start button is
        // disabled.
        if(leerBackup.orden1.compareTo("")!=0){

            frameOpciones.labelDeFondoDelFrame2.orden1= leerBackup.orden1;
            frameOpciones.labelDeFondoDelFrame2.orden2= leerBackup.orden2;
            frameOpciones.labelDeFondoDelFrame2.orden3= leerBackup.orden3;

            frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonInicio.setEnabled(false);


          


        }


        frameOpciones.labelDeFondoDelFrame2.hechas1= leerBackup.hechas1;
        frameOpciones.labelDeFondoDelFrame2.hechas2= leerBackup.hechas2;
        frameOpciones.labelDeFondoDelFrame2.hechas3= leerBackup.hechas3;

        // Copies the backup lists into this object's fields as well, keeping them in step with the
        // options label.
        hechas1= leerBackup.hechas1;
        hechas2= leerBackup.hechas2;
        hechas3= leerBackup.hechas3;

        orden1= leerBackup.orden1;
        orden2= leerBackup.orden2;
        orden3= leerBackup.orden3;





        String totOrden="";

        // orden3 was set from leerBackup.orden3 just above, so this is the three saved order parts
        // joined without separators.
        totOrden= leerBackup.orden1+leerBackup.orden2+orden3;

        // A trailing comma is added so the last entry is closed by a comma too, because the loop
        // only acts when it meets one.
        if(totOrden.compareTo("")!=0){

            totOrden+=",";

        }

        int com=0;

        int finar=0;

        int bcitos=1;

        String numBt="";

        char[] arso= totOrden.toCharArray();

        // Restore the question assigned to each button from the saved order list
        for(int s=0;s<arso.length;s++){

            if(arso[s]==','||s==arso.length){

                finar=s;

                numBt="";

                for(int z=com+2;z<finar;z++){

                    numBt+=arso[z];

                }

                // Button number bcitos, starting at 1, gets the position that its topic structure
                // returns for the parsed text.
                frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[bcitos].pregunta_I= frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[bcitos].alea.darEstructura(frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[bcitos].buscar).darPosicion(numBt);



                bcitos+=1;

                com=finar+1;

            }

        }





        totOrden="";

        // Same parsing as above, but each parsed number is used directly as the index of the
        // answered button.
        totOrden= leerBackup.hechas1+leerBackup.hechas2+leerBackup.hechas3;

        if(totOrden.compareTo("")!=0){

            totOrden+=",";

        }

        com=0;

        finar=0;

        bcitos=1;

        numBt="";

        arso= totOrden.toCharArray();

        // Mark the already answered questions
        for(int s=0;s<arso.length;s++){

            if(arso[s]==','||s==arso.length){

                finar=s;

                numBt="";

                for(int z=com+2;z<finar;z++){

                    numBt+=arso[z];

                }

                // Only the icon load is guarded; if it fails, an error message is shown and the
                // button is still flagged below.
                try{

                    frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[Integer.parseInt(numBt)].setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/respondida.gif")));

                }
                catch(Exception e){

                    MensajeDeError mensaje= new MensajeDeError();

                    mensaje.mensaje(true,"La imagen respondida.gif ha sido modificada");

                    mensaje=null;


                }

                
                // With the "h.repetir" setting equal to "No", ignoring case, an answered
                // question's button is also disabled so it cannot be retried; any other value
                // leaves it clickable.
                if(AccederADatos.leer("h.repetir").compareToIgnoreCase("No")==0){
                   
                    frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[Integer.parseInt(numBt)].setEnabled(false);
                    
                }
                
                // The flag is set whatever the setting, so the question counts as answered either
                // way.
                frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[Integer.parseInt(numBt)].preguntaRealizada= true;



                bcitos+=1;

                com=finar+1;

            }

        }

        }
        
        frame.deseaTerminar= deseaTerminar;
        
        frameOpciones.labelDeFondoDelFrame2.crono.frame= frame;
        
        // The timer starts from zero elapsed time, and it is enabled through ya only after both
        // frames are visible.
        frameOpciones.labelDeFondoDelFrame2.crono.recuperarHora(0L, 0L, 0L);
        
       
        

        // Only these two language values relabel the chart choice; any other value leaves the
        // radio button text as it was.
        if(AccederADatos.idioma.compareTo("Castellano")==0){
            
            labelDeFondoDelFrame2.jRadioButton1.setText("Gráfico de barras");
            labelDeFondoDelFrame2.jRadioButton2.setText("Gráfico tipo tarta");
            
          
          
        }
        else if(AccederADatos.idioma.compareTo("Euskera")==0){
            
            labelDeFondoDelFrame2.jRadioButton1.setText("Barra-grafikoa");
            labelDeFondoDelFrame2.jRadioButton2.setText("Tarta-grafikoa");
          
         
        }
        
         
        // Drops Frame1's random generator reference once the restore above no longer needs it.
        frame.fondo1.Pdlc1.alea= null;
        
        
        frameOpciones.setVisible(true);
        frame.setVisible(true);
        
        AccederADatos.frameActivo= frame;
        
        frameOpciones.labelDeFondoDelFrame2.crono.ya=1;
        


    }


    /**
     * Loads the XML of each topic whose configured level counts add up to more than zero, then
     * applies the show-all option and hands the update folder's files to GuardarVideo. A topic
     * with all three counts at zero is skipped and its structure stays null.
     */
    public void cargarXMLs(){
        


        if(leerConfiguracion.ET1N1+leerConfiguracion.ET1N2+leerConfiguracion.ET1N3>0){
        
            
            estructuraDelTema1= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema1.xml");
            // For example, a topic with 4, 3 and 2 questions in its three levels adds 9 to the
            // running total.
            cantidadTotalDePreguntas+= estructuraDelTema1.cantTemaN1+estructuraDelTema1.cantTemaN2+estructuraDelTema1.cantTemaN3;

        }

        if(leerConfiguracion.ET2N1+leerConfiguracion.ET2N2+leerConfiguracion.ET2N3>0){

            estructuraDelTema2= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema2.xml");
            cantidadTotalDePreguntas+= estructuraDelTema2.cantTemaN1+estructuraDelTema2.cantTemaN2+estructuraDelTema2.cantTemaN3;
            
        }

        if(leerConfiguracion.ET3N1+leerConfiguracion.ET3N2+leerConfiguracion.ET3N3>0){

           estructuraDelTema3= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema3.xml");
           cantidadTotalDePreguntas+= estructuraDelTema3.cantTemaN1+estructuraDelTema3.cantTemaN2+estructuraDelTema3.cantTemaN3;
           
        }

        if(leerConfiguracion.ET4N1+leerConfiguracion.ET4N2+leerConfiguracion.ET4N3>0){

            estructuraDelTema4= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema4.xml");
            cantidadTotalDePreguntas+= estructuraDelTema4.cantTemaN1+estructuraDelTema4.cantTemaN2+estructuraDelTema4.cantTemaN3;
            
        }

        if(leerConfiguracion.ET5N1+leerConfiguracion.ET5N2+leerConfiguracion.ET5N3>0){

            estructuraDelTema5= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema5.xml");
            cantidadTotalDePreguntas+= estructuraDelTema5.cantTemaN1+estructuraDelTema5.cantTemaN2+estructuraDelTema5.cantTemaN3;
            
        }

        if(leerConfiguracion.ET6N1+leerConfiguracion.ET6N2+leerConfiguracion.ET6N3>0){

             estructuraDelTema6= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema6.xml");
             cantidadTotalDePreguntas+= estructuraDelTema6.cantTemaN1+estructuraDelTema6.cantTemaN2+estructuraDelTema6.cantTemaN3;
             
        }

        if(leerConfiguracion.ET7N1+leerConfiguracion.ET7N2+leerConfiguracion.ET7N3>0){

             estructuraDelTema7= new EstructuraDeLosXMLs(leerConfiguracion.modulo,"tema7.xml");
             cantidadTotalDePreguntas+= estructuraDelTema7.cantTemaN1+estructuraDelTema7.cantTemaN2+estructuraDelTema7.cantTemaN3;
             
        }

        // Must run after the topics are loaded, since it reads the structures created above and
        // overwrites the configured counts that chose them.
        cargarTodas();
        
       
        
        
        File carpeta= new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates");
                
        // File.listFiles returns null when the folder is missing or unreadable, and that null is
        // passed on as it is.
        File[] arrayDeFicheros= carpeta.listFiles();
        
        GuardarVideo guardarVideo= new GuardarVideo(arrayDeFicheros);
        
        carpeta=null;
        
        arrayDeFicheros= null;
        
        guardarVideo= null;
        
        
        

        
        

    }

    /**
     * Sets the system look and feel before any window is built; a failure is printed and the
     * default look is kept.
     */
    public static void main(String[] args) throws Exception {

        try {

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        }
        catch (Exception e) {

            e.printStackTrace();

        }

        new Application1();

    }



    /**
     * When the "h.mostrarTodas" setting equals "Si", ignoring case, replaces each loaded topic's
     * configured level counts with the full counts from its XML and sums them into todasExamen.
     * Any other value leaves the configuration untouched.
     */
    public void cargarTodas(){

        if(AccederADatos.leer("h.mostrarTodas").compareToIgnoreCase("Si")==0){






                     if(estructuraDelTema1!=null){

                     leerConfiguracion.ET1N1= estructuraDelTema1.cantTemaN1;

                     leerConfiguracion.ET1N2= estructuraDelTema1.cantTemaN2;

                     leerConfiguracion.ET1N3= estructuraDelTema1.cantTemaN3;

                     estructuraDelTema1.cantidadTotalDelTema= estructuraDelTema1.cantTemaN1+estructuraDelTema1.cantTemaN2+estructuraDelTema1.cantTemaN3;

                     // Topic 1 assigns rather than adds, so the sum restarts here; if topic 1 was
                     // not loaded, the later additions build on whatever todasExamen already held.
                     leerConfiguracion.todasExamen= estructuraDelTema1.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema2!=null){

                     leerConfiguracion.ET2N1= estructuraDelTema2.cantTemaN1;
                     leerConfiguracion.ET2N2= estructuraDelTema2.cantTemaN2;
                     leerConfiguracion.ET2N3= estructuraDelTema2.cantTemaN3;
                     estructuraDelTema2.cantidadTotalDelTema= estructuraDelTema2.cantTemaN1+estructuraDelTema2.cantTemaN2+estructuraDelTema2.cantTemaN3;

                     // For example, topic 1 with 9 questions and topic 3 with 6 give todasExamen
                     // 15 when topic 2 is not loaded.
                     leerConfiguracion.todasExamen+= estructuraDelTema2.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema3!=null){

                     leerConfiguracion.ET3N1= estructuraDelTema3.cantTemaN1;
                     leerConfiguracion.ET3N2= estructuraDelTema3.cantTemaN2;
                     leerConfiguracion.ET3N3= estructuraDelTema3.cantTemaN3;
                     estructuraDelTema3.cantidadTotalDelTema= estructuraDelTema3.cantTemaN1+estructuraDelTema3.cantTemaN2+estructuraDelTema3.cantTemaN3;

                     leerConfiguracion.todasExamen+= estructuraDelTema3.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema4!=null){

                     leerConfiguracion.ET4N1= estructuraDelTema4.cantTemaN1;
                     leerConfiguracion.ET4N2= estructuraDelTema4.cantTemaN2;
                     leerConfiguracion.ET4N3= estructuraDelTema4.cantTemaN3;
                     estructuraDelTema4.cantidadTotalDelTema= estructuraDelTema4.cantTemaN1+estructuraDelTema4.cantTemaN2+estructuraDelTema4.cantTemaN3;

                     leerConfiguracion.todasExamen+= estructuraDelTema4.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema5!=null){

                     leerConfiguracion.ET5N1= estructuraDelTema5.cantTemaN1;
                     leerConfiguracion.ET5N2= estructuraDelTema5.cantTemaN2;
                     leerConfiguracion.ET5N3= estructuraDelTema5.cantTemaN3;
                     estructuraDelTema5.cantidadTotalDelTema= estructuraDelTema5.cantTemaN1+estructuraDelTema5.cantTemaN2+estructuraDelTema5.cantTemaN3;

                     leerConfiguracion.todasExamen+= estructuraDelTema5.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema6!=null){

                     leerConfiguracion.ET6N1= estructuraDelTema6.cantTemaN1;
                     leerConfiguracion.ET6N2= estructuraDelTema6.cantTemaN2;
                     leerConfiguracion.ET6N3= estructuraDelTema6.cantTemaN3;
                     estructuraDelTema6.cantidadTotalDelTema= estructuraDelTema6.cantTemaN1+estructuraDelTema6.cantTemaN2+estructuraDelTema6.cantTemaN3;

                     leerConfiguracion.todasExamen+= estructuraDelTema6.cantidadTotalDelTema;

                     }

                     if(estructuraDelTema7!=null){

                     leerConfiguracion.ET7N1= estructuraDelTema7.cantTemaN1;
                     leerConfiguracion.ET7N2= estructuraDelTema7.cantTemaN2;
                     leerConfiguracion.ET7N3= estructuraDelTema7.cantTemaN3;
                     estructuraDelTema7.cantidadTotalDelTema= estructuraDelTema7.cantTemaN1+estructuraDelTema7.cantTemaN2+estructuraDelTema7.cantTemaN3;

                     leerConfiguracion.todasExamen+= estructuraDelTema7.cantidadTotalDelTema;

                     }



        }


    }


}
