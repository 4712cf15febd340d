package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ControlDeLasPreguntasTipoIClosure9 extends MouseAdapter {

	public void mouseClicked(MouseEvent evt) {

	}
}
