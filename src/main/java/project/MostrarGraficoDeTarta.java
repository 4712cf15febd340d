/*
 * The reverse switch: when pastel is 0 it removes the bar chart, adds a LabelDelPastel built from
 * todasExamen and fed with owner.ac and owner.fa, and sets pastel to 1. Clicks while the pie is
 * already showing do nothing.
 */
package project;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MostrarGraficoDeTarta implements ActionListener {
	MostrarGraficoDeTarta(LabelDeFondoDelFrame2 labelDeFondoDelFrame2) {
		owner = labelDeFondoDelFrame2;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.pastel==0){
				owner.labelDeLaGrafica.setVisible(false);
				owner.panelDeLaGrafica.remove(owner.labelDeLaGrafica);
			    owner.labelDelPastel = new LabelDelPastel(owner.leerConfiguracion.todasExamen);
			    owner.labelDelPastel.aumentar(owner.ac,owner.fa);
			    owner.panelDeLaGrafica.add(owner.labelDelPastel,BorderLayout.CENTER);
			    owner.panelDeLaGrafica.revalidate();
			    owner.panelDeLaGrafica.repaint();
				owner.pastel=1;
		}
	}

	private final LabelDeFondoDelFrame2 owner;
}
