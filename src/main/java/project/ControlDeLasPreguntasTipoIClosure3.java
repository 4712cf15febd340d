package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure3 extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	ControlDeLasPreguntasTipoIClosure3(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mousePressed(MouseEvent evt) {
		outer.accionComun(outer.arrayObjetos[1]);
	}
}
