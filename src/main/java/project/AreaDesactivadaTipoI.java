/*
 * Swallows mouse clicks: mouseClicked does nothing, and other events keep the empty MouseAdapter
 * defaults.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AreaDesactivadaTipoI extends MouseAdapter {

	public void mouseClicked(MouseEvent evt) {

	}
}
