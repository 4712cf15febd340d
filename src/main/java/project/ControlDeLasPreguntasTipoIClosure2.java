package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure2 extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	ControlDeLasPreguntasTipoIClosure2(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mousePressed(MouseEvent evt) {
		outer.accionComun(outer.arrayObjetos[0]);
	}
}
