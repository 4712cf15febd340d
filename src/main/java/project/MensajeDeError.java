/*
 * Shows a message in a modal dialog built from a JOptionPane whose body is a read-only,
 * word-wrapped text area in a scroll pane, with a single image button underneath. Calling mensaje
 * sets the text, picks the button images by language, builds and centres the dialog, and blocks
 * until the button hides it. The button's listener calls ocultar, which hides the dialog and, when
 * the exit flag passed to mensaje was true, ends the program with status 1.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

public class MensajeDeError extends JOptionPane
	{boolean salir;
	private Font fuenteMensaje = new Font("Arial", Font.BOLD, 10);
	private JTextArea areaDeTexto = new JTextArea();
	private JScrollPane  scroll;
	private JPanel panelBotonAceptar = new JPanel();
	private JButton botonAceptar = new JButton();
	private JDialog dialog;
	
	public MensajeDeError() throws HeadlessException {super();
		
		// Drops the inherited option-pane message; the text is shown through the text area added
		// below instead.
		message=null;
		setLayout(new BorderLayout());
		setBackground(Color.white);
		panelBotonAceptar.setLayout(new FlowLayout());
		panelBotonAceptar.add(botonAceptar);
		panelBotonAceptar.setOpaque(false);
		areaDeTexto.setOpaque(true);
		areaDeTexto.setEditable(false);
     		areaDeTexto.setLineWrap(true);
        	areaDeTexto.setWrapStyleWord(true);
		areaDeTexto.setFont(fuenteMensaje);
		areaDeTexto.setForeground(new Color(66,82,148));
		areaDeTexto.setBackground(Color.white);
		scroll = new JScrollPane( areaDeTexto);
		scroll.setWheelScrollingEnabled(true);
		scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		add(scroll,BorderLayout.CENTER);
		// With no border and no focus ring, the button shows only the icons chosen in mensaje.
		botonAceptar.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		botonAceptar.setFocusPainted(false);
		botonAceptar.setOpaque(false);
		botonAceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
		botonAceptar.addActionListener(new ActionListener(){
      			public void actionPerformed(ActionEvent e)
      				{ocultar();
				}
      			});
		};
	
	public static void main(String[] args) throws HeadlessException {}
	
	final void ocultar(){
		dialog.setVisible(false);
		if (salir) System.exit(1);
		}
		
	public void mensaje(boolean salir2,String mensaje){
		salir=salir2;
		areaDeTexto.setText(mensaje);
		// Only Castellano and Euskera set icons; for any other language the button keeps whatever
		// icons it already has.
		if (AccederADatos.idioma.compareTo("Castellano")==0){
			botonAceptar.setIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/aceptaron.gif")));
			botonAceptar.setRolloverIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/aceptarover.gif")));
			botonAceptar.setSelectedIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/aceptarover.gif")));
			botonAceptar.setPressedIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/aceptarpress.gif")));
			}
		else if (AccederADatos.idioma.compareTo("Euskera")==0){
			botonAceptar.setIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
			botonAceptar.setRolloverIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
			botonAceptar.setSelectedIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
			botonAceptar.setPressedIcon(new ImageIcon(MensajeDeError.class.getResource("ImagenesAplicacion/eusk/Onartu3.gif")));
			}
		dialog=createDialog( AccederADatos.frameActivo,AccederADatos.leer("h.titulo"));
		// Clicking the window's close box does nothing, which leaves the accept button to close
		// the dialog.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.getContentPane().setBackground(Color.white);
		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(panelBotonAceptar,BorderLayout.SOUTH);
		// createDialog has already packed the dialog, so 35 extra pixels of height leave room for
		// the button panel added to the south.
		dialog.setSize(new Dimension (dialog.getSize().width,dialog.getSize().height+35));
		// Centres the dialog on screen: a 400-pixel-wide dialog on a 1024-pixel screen lands at x
		// = (1024 - 400) / 2 = 312.
		dialog.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width-dialog.getSize().width)/2,(Toolkit.getDefaultToolkit().getScreenSize().height-dialog.getSize().height)/2);
		// The dialog from createDialog is modal, so show blocks here until ocultar hides it;
		// dispose then frees the window.
		dialog.show();
		dialog.dispose();
		}
}
