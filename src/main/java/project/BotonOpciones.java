/*
 * Shows or hides a separate options window from a Swing button, with icons chosen by the language
 * in AccederADatos.idioma. Pointing at the button writes a help line through the Mensajes object
 * given by darMensajes, and leaving it clears that line. Both actions then return focus to
 * panelDelAreaInteractiva.pantalla, a field this class never assigns, so the owner must set it and
 * call darMensajes before the pointer reaches the button. Pressing, releasing and leaving the
 * button also set the crono flag losBotMeDejan on the options window's background label. A click
 * plays the sound when it is enabled, toggles the options window, then brings the main frame back
 * to normal state and focus.
 */
package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonOpciones extends JButton
{
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0);
	Frame2 frameOpciones;
	Mensajes mensajes;
	Dimension finSize;
	AudioClip audio;

	public BotonOpciones(Frame2 frameOpciones2, AudioClip audio2) {
		audio = audio2;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		frameOpciones = frameOpciones2;
		setFocusPainted(false);
		setOpaque(false);
		// Icons are set only for "Castellano" or "Euskera"; any other language value leaves the
		// button without icons.
		if (AccederADatos.idioma.compareTo("Castellano") == 0) {
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opciones.png")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionespuls.png")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionesenc.png")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionesoff.png")));
		} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopciones.gif")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionespuls.gif")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionesenc.gif")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionesoff.gif")));
		}
		setBorder(null);
		addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				escribirToolTip2();
				// Press clears losBotMeDejan, and release or exit sets it again, so the flag is
				// false only while the mouse is held down on this button.
				frameOpciones.labelDeFondoDelFrame2.crono.losBotMeDejan = true;
			}

			public void mouseEntered(MouseEvent e) {
				escribirToolTip();
			}

			public void mouseReleased(MouseEvent event) {
				frameOpciones.labelDeFondoDelFrame2.crono.losBotMeDejan = true;
			}

			public void mousePressed(MouseEvent event) {
				frameOpciones.labelDeFondoDelFrame2.crono.losBotMeDejan = false;
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// The sound setting is read from the main frame's bs1, and only the exact
					// value "si" plays the clip.
					if (frameOpciones.application.frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.sonido.compareTo("si") == 0) {
						audio.play();
					}
					// Toggles the options window, placing it to the right of the main frame
					if (frameOpciones.isVisible()) {
						frameOpciones.setVisible(false);
					} else {
						// The main frame's size is read so the options window sits flush against
						// its right edge: a main frame at x=100 with width 800 puts the options
						// window at x=900, at the same y.
						finSize = frameOpciones.application.frame.getSize();
						frameOpciones.setVisible(true);
						frameOpciones.setState(Frame.NORMAL);
						frameOpciones.setLocation(frameOpciones.application.frame.getX() + finSize.width,
								frameOpciones.application.frame.getY());
					}
					// In both branches the main frame is shown, stored as
					// AccederADatos.frameActivo and de-iconified, and keyboard focus goes back to
					// pantalla.
					frameOpciones.application.frame.setVisible(true);
					AccederADatos.frameActivo = frameOpciones.application.frame;
					frameOpciones.application.frame.setState(Frame.NORMAL);
					frameOpciones.application.frame.fondo1.Pdlc1.Pdai1.pantalla.grabFocus();
				} catch (Exception e1) { e1.printStackTrace(); }
			}
		});
	}

	public void darMensajes(Mensajes mensajes2) {
		mensajes = mensajes2;
	}

	public void escribirToolTip() {
		if (AccederADatos.idioma.compareTo("Castellano") == 0) {
			mensajes.ponerMensaje("Pulse el bot\u00f3n Opciones para visualizar la ventana opciones");
		} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
			mensajes.ponerMensaje("Sakatu \"aukerak\" botoia, \"aukerak\" deritzon leihoa bistaratzeko");
		}
		panelDelAreaInteractiva.pantalla.grabFocus();
	}

	public void escribirToolTip2() {
		mensajes.ponerMensaje("");
		panelDelAreaInteractiva.pantalla.grabFocus();
	}

	/**
	 * Returning false keeps this button out of keyboard focus traversal.
	 */
	public boolean isFocusTraversable() {
		return false;
	}
}
