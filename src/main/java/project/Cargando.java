/*
 * Shows a small fixed-size loading window with a wait cursor. An animated-icon label carries text
 * chosen by the current language, and a progress bar sits below it. The label is passed into
 * BarraDeProgreso, so the bar can work with it. The window ignores close requests, so it has to be
 * closed by code.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Cargando extends JFrame 
{
	JLabel lFondoCentro;

	BarraDeProgreso bdp;
	
	JPanel contentPane;

	JPanel inter = new JPanel();
	
	public Cargando() 
	{
		this.setCursor(new java.awt.Cursor(Cursor.WAIT_CURSOR));
		// Window events must be enabled for processWindowEvent below to receive them.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		jbInit();
	}

	private void jbInit()
	{
		this.setSize(260, 115);

		// AccederADatos.idioma must be "Castellano" or "Euskera". Only those two values create
		// lFondoCentro, which the following lines use.
		if(AccederADatos.idioma.compareTo("Castellano")==0)
		{
			lFondoCentro = new JLabel(AccederADatos.leer("bEstado.texto3"));
		} else if(AccederADatos.idioma.compareTo("Euskera")==0)
		{
			lFondoCentro = new JLabel(AccederADatos.leer("bEstado.texto4"));
		}
		
		// The bar is created after the label because it receives the label.
		bdp = new BarraDeProgreso(this, lFondoCentro);
		
		this.setTitle("Example Training Center");
		
		this.setIconImage(Toolkit.getDefaultToolkit().createImage(Frame1.class.getResource("ImagenesAplicacion/iconito.gif")));
		
		this.setResizable(false);
		
		// Together with the empty closing handler below, this means the user cannot close the
		// window.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		
		this.inter.setBackground(Color.white);
		this.inter.setOpaque(true);

		inter.setLayout(new BorderLayout());
		inter.add(lFondoCentro, BorderLayout.CENTER);
		inter.add(this.bdp, BorderLayout.SOUTH);
		
		Font f1 = new Font("Arial",Font.BOLD,13);
		lFondoCentro.setFont(f1);
		lFondoCentro.setBorder(BorderFactory.createEmptyBorder(0, 13, 0, 0));
		lFondoCentro.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/aniglobe.gif")));
		lFondoCentro.setOpaque(false);

		f1 = new Font("Arial",Font.BOLD,11);

		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(inter, BorderLayout.CENTER);
	}
	
	protected void processWindowEvent(WindowEvent e)
	{
		super.processWindowEvent(e);
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
	  	{}
	}
	
}
