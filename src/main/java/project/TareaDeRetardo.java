package project;

import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows the result image for one answer on its own thread, then checks whether the exam ends by
 * question count or by hours.
 */
public class TareaDeRetardo extends JLabel implements Runnable{

	Thread tarea;//Thread para lograr que cuando atiendan una pregunta, haya un retardo de un segundo antes de pasar a la siguiente
	int contador;
	JLabel pantalla;
	String Imagen;
	Caja cajaDeTexto;
	BotonSiguiente bSiguiente;
	String ImagenResultado;
	JOptionPane panel = new JOptionPane();

	public void init(){
		tarea.start();//comenzamos el thread
	}

	public void datos(JLabel pantallaNueva, String imagenNueva, Caja cajaNueva, BotonSiguiente siguienteNuevo, String resultadoNuevo){

		ImagenResultado = resultadoNuevo;
		cajaDeTexto = cajaNueva;
		bSiguiente = siguienteNuevo;
		pantalla = pantallaNueva;
		Imagen = imagenNueva;
		contador = 0;
		// A Thread can only be started once, so every call to datos creates a fresh one before
		// starting it.
		tarea = new Thread(this);
		init();//Establecemos el intervalo entre pregunta y pregunta
	}

  public void run(){
  	try{
  		//Que el Thread no se ejecute si se ha lanzado lo del resultado del examen
  		if(!bSiguiente.labelDeFondoDelFrame.meLoOrdenan){

  			// The one-second pause happens only for "B" and "BT" questions, and is skipped when
  			// the result is either of the two incorrect images.
  			if((bSiguiente.controlDeLasPreguntas.tipo.compareTo("B") == 0 || bSiguiente.controlDeLasPreguntas.tipo.compareTo("BT") == 0)
  			  && (ImagenResultado.compareTo("ImagenesAplicacion/incorrecto.png"))!=0
  			  && (ImagenResultado.compareTo("ImagenesAplicacion/eusk/eincorrecto.png"))!=0)
  			  Thread.sleep(1000L);

        // en el hilo de Swing, y despues de que la respuesta que ha lanzado este hilo acabe de contarse y guardarse
        SwingUtilities.invokeAndWait(() -> {
  		  pantalla.removeAll();//seteo del label del area interactiva
        Runtime.getRuntime().gc();
        cajaDeTexto.setText("");//seteo del textarea de las respuestas
        pantalla.setIcon(new ImageIcon (Frame1.class.getResource (ImagenResultado)));
        bSiguiente.esconder();
        // Marks the last clicked question as done, so ultimoBotonPinchado must be a valid index
        // into array.
        bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada=true;
        bSiguiente.setEnabled(true);
        });

        //Aquí pondremos el control de si ya han terminado el examen por número de preguntas o el tiempo máximo...

        //Lo primero que se comprueba es si la suma de las respondidas + las falladas es igual al número total de preguntas del examen
        if((bSiguiente.labelDeFondoDelFrame.ac + bSiguiente.labelDeFondoDelFrame.fa)==bSiguiente.leerConfiguracion.todasExamen){//si es igual acabamos la prueba

          bSiguiente.setEnabled(false);
          //deshabilitamos el botón y mostramos el resultado final de pregunta...
          //antes esperaremos 1 segundo
          Thread.sleep(1000L);

        }
        //Si no se da la anterior condición, se comprueba el límite de tiempo u horas...
        else if((Integer.parseInt(bSiguiente.labelDeFondoDelFrame.crono.s_horas))>=(Integer.parseInt(AccederADatos.leer("h.time")))){//si es que hemos alcanzado o superado el tiempo máximo del examen

          //solo se ejecuta el texto de límite alcanzado si no se ha mostrado ya un panel de resultados antes de que se alcanzara el tope de tiempo
          Thread.sleep(1000L);

          bSiguiente.labelDeFondoDelFrame.crono.losBotMeDejan=false;


          // Only these two languages show a message; any other value shows nothing but still sets
          // meLoOrdenan below.
          if(AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0){
          JOptionPane.showMessageDialog(null,AccederADatos.leer("c.Error9"),"Atenci\u00f3n",JOptionPane.INFORMATION_MESSAGE);
          }
          else if (AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0){
          JOptionPane.showMessageDialog(null,AccederADatos.leer("e.Error9"),"Kontuz",JOptionPane.INFORMATION_MESSAGE);
          }

          //Utilizamos el control para indicar que no hay alternativas y para que no se ejecute ningún otro thread que lance el resultado del examen
          bSiguiente.labelDeFondoDelFrame.meLoOrdenan=true;

        }


        // Runs whenever meLoOrdenan was false at the start, whether or not an end condition held.
        bSiguiente.labelDeFondoDelFrame.Terminar();

      }

    } catch(InterruptedException | InvocationTargetException e){e.printStackTrace();}

  }

}
