/*
 * Writes help text about the chart through owner.escribirToolTip. On entry it picks the text by
 * language and by whether the bar chart label is visible; on exit it writes a single space.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RatonSobreLaGrafica extends MouseAdapter {
	RatonSobreLaGrafica(LabelDeFondoDelFrame2 labelDeFondoDelFrame2) {
		owner = labelDeFondoDelFrame2;
	}

	public void mouseExited(MouseEvent e) {
		owner.escribirToolTip(" ");
	}

	public void mouseEntered(MouseEvent e) {
		if (owner.labelDeLaGrafica.isVisible()){
			// compareTo here is case-sensitive, and no text is written on entry for languages
			// other than these two.
			if (AccederADatos.idioma.compareTo("Castellano") == 0)  owner.escribirToolTip("Visualiza gráficamente los resultados obtenidos por cada tema");				
			else if (AccederADatos.idioma.compareTo("Euskera") == 0) owner.escribirToolTip("Grafiko bidez bistaratzen ditu gai bakoitzean lortutako emaitzak");				
		}
		else {
			if (AccederADatos.idioma.compareTo("Castellano") == 0)  owner.escribirToolTip("Muestra los resultados globales");				
			else if (AccederADatos.idioma.compareTo("Euskera") == 0)   owner.escribirToolTip("Emaitza gustiak erakusten ditu");				
		}

	}
	private final LabelDeFondoDelFrame2 owner;

}
