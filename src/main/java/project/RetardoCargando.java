/*
 * Waits two seconds on its own thread and then calls applicacion.continuar(); datos must be called
 * to set the application and create the thread, which it then starts through init.
 */
package project;

import javax.swing.JLabel;

public class RetardoCargando extends JLabel implements Runnable {

    Thread tarea;
    int contador;
    Application1 applicacion;
    public void init() {
        tarea.start();
    }
    public void datos(Application1 app1){
        applicacion=app1;
        contador=0;
        tarea=new Thread(this);
        init();

    }
    public void run() {
          try {
                         Thread.sleep(2000) ;
                         applicacion.continuar();
          } catch (InterruptedException e) {
                        e.printStackTrace() ;
        }
    }
}
