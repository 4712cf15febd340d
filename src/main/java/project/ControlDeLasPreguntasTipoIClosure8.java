package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure8 extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	ControlDeLasPreguntasTipoIClosure8(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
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

	public void mouseExited(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	}
}
