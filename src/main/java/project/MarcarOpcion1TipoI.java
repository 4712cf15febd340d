/*
 * On a mouse press, passes the first of the option objects in arrayObjetos to the shared
 * accionComun handler.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MarcarOpcion1TipoI extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	MarcarOpcion1TipoI(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mousePressed(MouseEvent evt) {
		outer.accionComun(outer.arrayObjetos[0]);
	}
}
