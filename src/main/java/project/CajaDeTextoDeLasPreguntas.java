/*
 * Lays out the question text area (a Caja) with a blue label and a NoQuieroHacela control beneath
 * it. The panel is also Runnable. arrancarHilo starts a thread named "Crono" that switches the
 * label between light blue and blue once per second. pararHilo drops the thread reference, which
 * ends the loop after its current sleep, and restores plain blue.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class CajaDeTextoDeLasPreguntas extends JPanel implements Runnable
{
	Thread hilo;

	Font f1;
	/**
	 * This flag gates the colour changes, so a thread still sleeping after pararHilo does not
	 * overwrite the blue that was restored.
	 */
	boolean ejecutarHilo=false;
	
	
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	
	/**
	 * Caja is built with this panel during field initialisation, before the constructor body has
	 * set any other field.
	 */
	Caja areaDeTexto= new Caja(this);
	NoQuieroHacela noQuieroHacela;
	
	Mensajes mensajes;
	
	BotonSiguiente bSig;
	
	PanelDelAreaInteractiva Pdai1;
	
	JLabel subliminal;
	
	/**
	 * Each text gets a leading space. Field order matters because texto3 and texto7 read these
	 * fields.
	 */
	String texto1 = " "+AccederADatos.leer("enunciado.texto1");
	String texto2 = " "+AccederADatos.leer("enunciado.texto2");
	/**
	 * This joins two texts and lowercases the second, e.g. texto1 " A" and texto2 " B" give " A y
	 * b".
	 */
	String texto3 = texto1+" y"+texto2.toLowerCase();
	String texto4 = " "+AccederADatos.leer("enunciado.texto4");
	String texto5 = " "+AccederADatos.leer("enunciado.texto5");
	String texto6 = " "+AccederADatos.leer("enunciado.texto6");
	String texto7 = texto5+" eta"+texto6.toLowerCase();
	
	public CajaDeTextoDeLasPreguntas(Mensajes mensajesNuevo, BotonSiguiente bSigNuevo, PanelDelAreaInteractiva pdaiNuevo)
	{
		
		// A 4-pixel empty border at the top only.
		Border borde = BorderFactory.createEmptyBorder(4, 0, 0, 0);
		this.setBorder(borde);
		
		Pdai1=pdaiNuevo;
		
		bSig=bSigNuevo;
		
		mensajes=mensajesNuevo;
		
		noQuieroHacela=new NoQuieroHacela(mensajes, bSig, areaDeTexto, Pdai1);
		f1 = new Font("Arial",Font.PLAIN,11);
		
		this.setOpaque(false);
		
		this.setLayout(new BorderLayout());
		
		this.add(areaDeTexto, BorderLayout.WEST);
		
		JPanel Pla1=new JPanel();
		Pla1.setLayout(new BorderLayout());
		Pla1.setOpaque(false);
		
		subliminal=new JLabel();
		subliminal.setForeground(Color.blue);
		subliminal.setFont(f1);
		subliminal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		Pla1.add(subliminal, BorderLayout.WEST);
		Pla1.add(noQuieroHacela, BorderLayout.EAST);
		
		subliminal.setVerticalAlignment(SwingConstants.BOTTOM);
		
		
		// Pla1 goes into the south of the text area itself, not into this panel.
		areaDeTexto.add(Pla1, BorderLayout.SOUTH);
	}
	
	public Caja darCaja()
	{
		return areaDeTexto;
	}
	
	public void run()
	{
		Thread myThread = Thread.currentThread();
		// The loop compares thread identity, so setting hilo to null or to a newer thread ends
		// this loop at its next check.
		while(hilo == myThread) 
		{  
			try
			{
				Thread.sleep(1000);
				// Two one-second sleeps make a two-second blink cycle.
				if(ejecutarHilo){subliminal.setForeground(new Color(165,171,248));}
				Thread.sleep(1000);
				if(ejecutarHilo){subliminal.setForeground(new Color(0,0,255));}
			}catch (InterruptedException e){e.printStackTrace();}
		}
	}
	
	protected void pararHilo()
	{
		try
		{
			ejecutarHilo=false;
			hilo=null;
			super.finalize();
			
			subliminal.setForeground(new Color(0,0,255));
		}
		catch (Throwable e){e.printStackTrace();}
	}
	
	protected void arrancarHilo()
	{
		ejecutarHilo=true;	
		// Each call creates and starts a fresh thread, and the loop in run stops any earlier
		// thread once it sees that hilo has changed.
		hilo = new Thread(this,"Crono");
		hilo.start();
	}
	
	
	
}
