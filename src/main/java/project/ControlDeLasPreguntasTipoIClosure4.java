package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure4 extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	ControlDeLasPreguntasTipoIClosure4(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mousePressed(MouseEvent evt) {
		outer.accionComun(outer.arrayObjetos[2]);
	}
}
