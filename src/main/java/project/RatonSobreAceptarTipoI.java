/*
 * Clears crono.losBotMeDejan while the mouse is pressed on the accept control and sets it again on
 * release or exit.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RatonSobreAceptarTipoI extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	RatonSobreAceptarTipoI(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mouseEntered(MouseEvent evt) {

	}

	public void mousePressed(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = false;
	}

	public void mouseReleased(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	}

	/**
	 * Exit also sets the flag, so dragging off before release still leaves it true.
	 */
	public void mouseExited(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	}
}
