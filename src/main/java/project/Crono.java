package project;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Crono extends JTextField implements Runnable
{

    long segundos=0,minutos=0,horas=0,segundosPorPregunta=0;
    String s_segundos,s_minutos,s_horas;
	
	/** Último valor de segundos registrado. */
	long secs2=0;
	/** Tiempo transcurrido desde el inicio en milisegundos. */
    long time;
    /** Tiempo en segundos. */
    long secs;
    
    /*variable que indica si hubo video*/
    int ya=0;
    
	/** Thread for the clock. */	
	private Thread clockThread = null;
	/** Arbitrary start time. */
	private long zero = 0;
	/** Habilita cuestiones de temporización una vez que se ha acabado el juego*/
	volatile boolean yaSePuede=false;
	Frame1 frame;//Frame principal
	
	
	/** Indica si los botones me van a dejar cambiar al frame principal.*/
	boolean losBotMeDejan=true;

	/** The formatter for using this clock as a clock. */	
	DateFormat dateFormatter = DateFormat.getTimeInstance();
	/** The formatter for using this clock as a timer. */	
	DecimalFormat formatter = new DecimalFormat("00");
	
	/** If true, then this clock is used as a timer. */
	private boolean isTimer = false;

	public Crono(Frame1 ventana) {
		
		// frame is set before the thread starts, because run reads it.
		frame=ventana;
		
		if (clockThread == null) {
			clockThread = new Thread(this, "Crono");
			clockThread.start();
		}
		Font f1=new Font("Arial", Font.BOLD, 16);
        setFont(f1);
        setPreferredSize(new Dimension(104, 28));       
        setHorizontalAlignment(SwingConstants.CENTER);
        setEditable(false);// para que no pueda ser editado por el usuario
        setEnabled(false);// para que no se pueda poner el foco al pulsar
		
	}

	/**
	 * Sets the zero time for this clock to now.
	 * @return void No return value.
	 */
	public void setZeroNow() {
		zero = System.currentTimeMillis();
		dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.UK);		
		isTimer = true;
	}
	/**
	 * The next change of second continues counting from these values.
	 */
	public void recuperarHora(long hor, long min, long seg) {
		 segundos=seg; 
	     minutos=min;
	     horas=hor;
	   
		}
	/**
	 * The run method required by the Runnable interface.
	 * @return void No return value.
	 */

	public void run() {
		
		Thread myThread = Thread.currentThread();
		
		
		// The loop runs while clockThread still refers to this thread; clearing clockThread ends
		// it after the current pass.
		while (clockThread == myThread)
		{
			
			//Si la opción de jugar con video está pruesta hay que detectar si se está reproduciendo el
			//video en tal caso no se puede hacer visible el frame de las preguntas
			if (ya==1 && yaSePuede==false) { 
				
				// In video mode, before the game ends, a hidden main frame is shown again and
				// pantalla takes focus.
				if (!frame.isVisible()) {
					
					
						frame.setVisible(true);
						AccederADatos.frameActivo=frame;
						frame.fondo1.Pdlc1.Pdai1.pantalla.grabFocus();
				}
					//Aquí hay que detectar que el video no se está reproduciendo y que el foco esta en el frame principal
					
					
					if (losBotMeDejan==true && frame.fondo1.Pdlc1.Pdai1.ejecutandoTipoR==false){
			
					try{
					if(frame.video.isVisible()==true){
						frame.video.setVisible(true);
						frame.fondo1.Pdlc1.bSiguiente.cdtdlp.areaDeTexto.fuente();
					}
					else if (!frame.fondo1.Pdlc1.Pdai1.pantalla.hasFocus()){
						frame.setVisible(true);
						
						AccederADatos.frameActivo=frame;
						frame.fondo1.Pdlc1.Pdai1.pantalla.grabFocus();
					}
					}catch (Exception e){e.printStackTrace();}
				}
				
			}
				
			
			//*************************************************************************************************
	
			if(yaSePuede==true ){
				frame.setVisible(false);
				frame.frameOpciones.setVisible(false);
				if (frame.isVisible()==false){
					frame.setVisible(false);
				}
				frame.setVisible(false);//se vuelve al frame principal
			}
			 // Until setZeroNow is called, zero is 0 and time holds the full current millis; only
			 // the change in secs is used.
			 time= System.currentTimeMillis() - zero;
			 secs= (time/1000) %60;
			
			 // A tick counts only when the second-of-minute value changes, so a pass that lands in
			 // the same second adds nothing; time 61500 gives secs 1.
			 if (secs2!=secs){//La variable indica que ha pasado un segundo
				secs2=secs;
				 
			
			 segundos++; 
			
			 segundosPorPregunta++;
			// At 60, segundos carries into minutos and minutos into horas; horas never wraps.
			if (segundos==60)
		    {
		        segundos=0;
		        minutos++;
		        if (minutos==60)
		        {
		            minutos=0;
		            horas++;
		        }
		    }
		    
		}
		    // Each part is padded to two digits, so 5 becomes "05"; 100 hours show three digits.
		    s_segundos=String.valueOf(segundos);    
		    if(segundos<10) s_segundos="0"+s_segundos;

		    s_minutos=String.valueOf(minutos);    
		    if(minutos<10) s_minutos="0"+s_minutos;

		    s_horas=String.valueOf(horas);    
		    if(horas<10) s_horas="0"+s_horas;
		   
			//Se muestra el tiempo en el texto	
		    setText(s_horas+":"+s_minutos+":"+s_segundos);
		    
			 // Pauses about one second per pass; an interrupt is printed and the loop continues.
			 try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
		
		
	 }
protected void finalize() throws Throwable{
	clockThread = null;
	super.finalize(); 
}
}
