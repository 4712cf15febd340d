/*
 * Replaces the owner's pie chart with a bar chart, but only when pastel is 1. It hides and removes
 * labelDelPastel and builds a new LabelDeLaGrafica from tableIt. It fills the chart with hit and
 * miss counts parsed from the owner's per-topic text fields, adds it to the centre of
 * panelDeLaGrafica and sets pastel to 0.
 */
package project;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MostrarGraficoDeBarras implements ActionListener {
	MostrarGraficoDeBarras(LabelDeFondoDelFrame2 labelDeFondoDelFrame2) {
		owner = labelDeFondoDelFrame2;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.pastel==1){
			
		     owner.labelDelPastel.setVisible(false);
		     owner.panelDeLaGrafica.remove(owner.labelDelPastel);
		     owner.labelDeLaGrafica = new LabelDeLaGrafica(owner.tableIt);
			    // Topics are passed in the order 1, 2, 4, 6, 7, 3, 5, each as hits then misses.
			    // Integer.parseInt throws NumberFormatException if any field holds non-numeric
			    // text, and the swap then stops with the pie already removed.
			    owner.labelDeLaGrafica.actualizar(Integer.parseInt(owner.aciertosTema1.getText()),
			    		   						  Integer.parseInt(owner.fallosTema1.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema2.getText()),
			    		   						  Integer.parseInt(owner.fallosTema2.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema4.getText()),
			    		   						  Integer.parseInt(owner.fallosTema4.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema6.getText()),
			    		   						  Integer.parseInt(owner.fallosTema6.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema7.getText()),
			    		   						  Integer.parseInt(owner.fallosTema7.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema3.getText()),
			    		   						  Integer.parseInt(owner.fallosTema3.getText()),
			    		   						  Integer.parseInt(owner.aciertosTema5.getText()),
			    		   						  Integer.parseInt(owner.fallosTema5.getText()));
			    owner.panelDeLaGrafica.add(owner.labelDeLaGrafica,BorderLayout.CENTER);
			    // revalidate and repaint are needed after swapping children so the panel lays out
			    // and draws the new chart.
			    owner.panelDeLaGrafica.revalidate();
			    owner.panelDeLaGrafica.repaint();
			    // pastel 0 marks the bar chart as shown; MostrarGraficoDeTarta checks for it
			    // before switching back.
			    owner.pastel=0;
		}
	}
	private final LabelDeFondoDelFrame2 owner;

}
