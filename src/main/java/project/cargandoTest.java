/*
 * Animates the opening of the test window on a background thread that the constructor starts.
 * Every 10 ms the thread passes a growing offset to ventanaDelTest.mover. Once the offset reaches
 * the window height, it calls alPrincipio, sets a language-specific title, enables the enviar
 * button and stops. The finalizado field and clockThread together control the loop.
 */
package project;

import java.awt.Dimension;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Locale;

/***********************************************************************************************************************************
**    ANIMA LA CARGA DE LA VENTANA DEL TEST **
**********************************************************************************************************************************/
public class cargandoTest implements Runnable{

 int finalizado=0;

	long secs2=0;
	long time;
			long secs;
			private Thread clockThread = null;
			private long zero = 0;
			Dimension dim;
			VentanaDelTest ventanaDelTest; 
/***********************************************************************************************************************************
 ** INICIALIZAR EL CRONO**
 **********************************************************************************************************************************/
			int contador=0;
	/**
	 * The thread starts as soon as the object is built, so the parent must already have dim set
	 * and be ready for mover calls.
	 */
	public cargandoTest(VentanaDelTest parent) { 

		ventanaDelTest=parent;
		
 	 dim=ventanaDelTest.dim; //El tamaño se lee antes de arrancar el thread.
			if (clockThread == null) {
			clockThread = new Thread(this, "Crono");	
			clockThread.start();
			}
			}

/**********************************************************************
 ** PRECREAR EL CRONÓMETRO **
 *********************************************************************/
DateFormat dateFormatter =
DateFormat.getTimeInstance();
DecimalFormat formatter =
new DecimalFormat("00");
		private boolean isTimer = false;

public void setZeroNow() {
			zero = System.currentTimeMillis();
			dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM,
					Locale.UK);
								isTimer = true;
		}

/*********************************************************************
 ** THREAD RUN **
 ********************************************************************/
					public void run() {
			Thread myThread = Thread.currentThread();
			// The loop ends when finalizado turns 1 or when clockThread no longer refers to this
			// thread, as after finalize.
			while (clockThread == myThread&&(finalizado==0)) { //cuando finalizado es uno quiere decir que ha llegado al final por lo que no
				                                               // hace falta volver a ejecutarlo
				time = System.currentTimeMillis() - zero;
				// Without setZeroNow, zero is 0 and time is the raw clock in milliseconds; after
				// it, a time of 125000 gives secs 5.
				secs = (time / 1000) % 60;
				
				// With dim.height 600, mover gets 0, 40, ..., 560 (15 calls); on the next pass
				// contador is 600 and the window is finalized. Each pass sleeps 10 ms, so the
				// animation lasts at least about 160 ms.
				if(contador<dim.height) {
				ventanaDelTest.mover(contador);
				contador+=40; //Avanza 40 px en cada paso.
				}
				else {finalizado=1;
				
					ventanaDelTest.alPrincipio();
						// Only Castellano and Euskera set a title; any other language leaves the
						// current one.
						if(AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0)ventanaDelTest.setTitle("Formulario de evaluación");
					else if(AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0)ventanaDelTest.setTitle("Ebaluatzeko inprimakia");
                    	ventanaDelTest.enviar.setEnabled(true); 
				}
							
		
								try {								
									Thread.sleep(10);		
								}catch (InterruptedException e){
									e.printStackTrace();
								}
							}
		}
		
		protected void finalize() throws Throwable {
			clockThread = null;
			super.finalize();
							}

	
}
