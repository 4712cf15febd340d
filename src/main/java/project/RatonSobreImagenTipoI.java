/*
 * Handles presses on the image button the same way as on the accept control: crono.losBotMeDejan
 * is false while pressed and true after release or exit. On entry it also sets the button's
 * rollover icon for the current language.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

class RatonSobreImagenTipoI extends MouseAdapter {

	private final ControlDeLasPreguntasTipoI outer;

	RatonSobreImagenTipoI(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void mouseEntered(MouseEvent evt) {
		// The icon is reloaded from Frame1's resources on each entry. Other languages keep
		// whatever rollover icon was set before.
		if (AccederADatos.idioma.compareTo("Castellano")==0)
			outer.imagen.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenover.png")));
		else if (AccederADatos.idioma.compareTo("Euskera")==0)
			outer.imagen.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia2.gif")));
	}

	public void mousePressed(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = false;
	}

	public void mouseReleased(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	}

	/**
	 * Exit sets the flag too, so leaving mid-press does not keep it false.
	 */
	public void mouseExited(MouseEvent evt) {
		outer.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	}
}
