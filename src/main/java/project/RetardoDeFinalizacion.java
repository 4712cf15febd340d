/*
 * Runs the delayed steps after a finishing screen on a background thread: after half a second it
 * gives focus to fin's content pane, after seven more seconds it may print a certificate, then it
 * either exits or opens a new test window. empezar stores every input and creates the thread that
 * init starts, so init alone would fail before empezar.
 */
package project;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JLabel;

public class RetardoDeFinalizacion extends JLabel implements Runnable {
    Thread tarea;
    int contador;

    int estado;
    String nb,ap1,ap2,Niv;
    String fichConf;
    Fin fin;
    LeerConfiguracion leerConfiguracion;

    public void init() {
        tarea.start();
    }
    public void empezar(int estado,String nb,String ap1,String ap2,String Niv,String fichConf,Fin fin,LeerConfiguracion leerConfiguracion){
        this.leerConfiguracion=leerConfiguracion;
        this.fin=fin;
        this.Niv=Niv;
        this.fichConf=fichConf;
        this.nb=nb;
        this.ap1=ap1;
        this.ap2=ap2;
        this.estado=estado;
        tarea=new Thread(this);
        init();
    }
    public void run() {
        try {
            Thread thisThread = Thread.currentThread();
            thisThread.sleep(500);
            fin.contentPane.grabFocus();
            thisThread = Thread.currentThread();
            thisThread.sleep(7000);
            // A certificate is made only if h.imprimir equals "Si" ignoring case, estado is 1, and
            // none of the name and surnames is exactly "Demo"; the name check is case-sensitive,
            // so "demo" still prints.
            if((AccederADatos.leer("h.imprimir").compareToIgnoreCase("Si")==0)&&(estado==1)&&(nb.compareTo("Demo")!=0)&&(ap1.compareTo("Demo")!=0)&&(ap2.compareTo("Demo")!=0)){
                new ImprimirCertificado(nb,ap1,ap2,Niv,fichConf,leerConfiguracion);}

            }catch (InterruptedException e) {
                e.printStackTrace();
            }
            // This step runs even after an interrupted sleep; a matricula field equal to this
            // fixed text ends the program, any other value opens a new test window.
            if (fin.labelDeFondoDelFrame.labelDatosPersonales.matricula.getText().compareTo("109890616")==0){
                System.exit(0);
            } else {
                VentanaDelTest ventanaDelTest=new VentanaDelTest(fin);
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension ventanaDelTestsize = ventanaDelTest.getSize();
                // Centres the window on screen, e.g. a 1024-wide screen and an 800-wide window
                // give x = (1024-800)/2 = 112.
                ventanaDelTest.setLocation((screenSize.width - ventanaDelTestsize.width) / 2, (screenSize.height - ventanaDelTestsize.height) / 2);
                ventanaDelTest.setVisible(true);
                // Records the new window as the active frame shared through AccederADatos.
                AccederADatos.frameActivo=ventanaDelTest;
            }
    }

}
