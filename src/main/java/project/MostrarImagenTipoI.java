/*
 * Shows the question's image when the action fires. It plays the click sound when sonido is "si",
 * sets a hand cursor on areaActiva and calls mostrarImagen. It then sets the image button's
 * rollover icon and the subliminal text for the current language.
 */
package project;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

class MostrarImagenTipoI implements ActionListener {

	private final ControlDeLasPreguntasTipoI outer;

	MostrarImagenTipoI(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	//mostrar la imagen
	public void actionPerformed(ActionEvent e) {
		// Any exception is swallowed, so the steps after the failing one are skipped without
		// notice.
		try {

			if (outer.bsig.sonido.compareTo("si") == 0)
				outer.bsig.audio.play();

			outer.areaActiva.setCursor(new Cursor(Cursor.HAND_CURSOR));
			outer.mostrarImagen();
			// A language other than Castellano or Euskera leaves the icon and the text unchanged.
			if (AccederADatos.idioma.compareTo("Castellano")==0) {
				outer.imagen.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/imagenon(05-03-01).png")));
				outer.caja.cdtdlp1.subliminal.setText(outer.caja.cdtdlp1.texto1);
			} else if (AccederADatos.idioma.compareTo("Euskera")==0) {
				outer.imagen.setRolloverIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
				outer.caja.cdtdlp1.subliminal.setText(outer.caja.cdtdlp1.texto5);
			}
		} catch (Exception e1) {
		}
	}
}
