package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure5 extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	ControlDeLasPreguntasTipoIClosure5(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mousePressed(MouseEvent evt) {
		outer.accionComun(outer.arrayObjetos[3]);
	}
}
