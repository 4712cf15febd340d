/*
 * Records answers to a type-G question as text buttons are clicked, writing into the shared
 * ControlDeLasPreguntasTipoG. Each click disables the button, shifts its numero into a three-step
 * history of the last clicked buttons, and appends it to the answer string respuestaDada.
 * Pressing, releasing and leaving the button set crono.losBotMeDejan on the control's background
 * label, false only while the mouse is held down.
 */
package project;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonPreguntasTipoG extends JButton
{
	String texto;
	Border border1;
	ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG;
	/**
	 * The value this button adds to the answer and the click history; it stays empty unless the
	 * owner sets it.
	 */
	String numero = "";

	public BotonPreguntasTipoG(String texto2, ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG2) {
		controlDeLasPreguntasTipoG = controlDeLasPreguntasTipoG2;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		texto = texto2;
		setOpaque(false);
		setFocusPainted(false);
		setText(texto);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	private void jbInit() throws Exception {
		setAlignmentY(TOP_ALIGNMENT);
		setBorder(border1);
		setHorizontalAlignment(LEFT);
		setHorizontalTextPosition(LEFT);
		setVerticalAlignment(BOTTOM);
		setVerticalTextPosition(BOTTOM);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				this_actionPerformed(e);
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				controlDeLasPreguntasTipoG.labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}

			public void mouseEntered(MouseEvent e) {}

			public void mouseReleased(MouseEvent event) {
				controlDeLasPreguntasTipoG.labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}

			public void mousePressed(MouseEvent event) {
				controlDeLasPreguntasTipoG.labelDeFondoDelFrame.crono.losBotMeDejan = false;
			}
		});
		border1 = BorderFactory.createEmptyBorder();
	}

	void this_actionPerformed(ActionEvent e) {
		// Disabling on click means each button can add its numero to the answer only once.
		setEnabled(false);
		// Shift the history of the last clicked buttons
		controlDeLasPreguntasTipoG.antepenultimoPinchado = controlDeLasPreguntasTipoG.penultimoPinchado;
		controlDeLasPreguntasTipoG.penultimoPinchado = controlDeLasPreguntasTipoG.ultimoPinchado;
		controlDeLasPreguntasTipoG.ultimoPinchado = numero;
		// An empty answer takes the number alone, and later clicks append after a comma: clicking
		// "2" then "5" gives "2" and then "2, 5".
		if (controlDeLasPreguntasTipoG.respuestaDada.compareTo("") == 0) {
			controlDeLasPreguntasTipoG.respuestaDada = numero;
		} else {
			controlDeLasPreguntasTipoG.respuestaDada = controlDeLasPreguntasTipoG.respuestaDada + ", " + numero;
		}
	}
}
