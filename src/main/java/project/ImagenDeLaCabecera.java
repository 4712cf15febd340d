/*
 * Header label that draws the toolbar background image and holds a PanelDeLosBotones filling its
 * centre. It exposes the panel's next, start, options and finish buttons. It also forwards the
 * box, active area, interactive panel, NumAlea and button array it receives straight to that
 * panel, keeping its own references.
 */
package project;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.w3c.dom.Document;

public class ImagenDeLaCabecera extends JLabel {

	NumAlea alea;
	PanelDeLosBotones Pdlb1;
	Caja caja1;
	JLabel areaActiva;
	PanelDelAreaInteractiva panAreaActiva;

	BotonSiguiente bSiguiente;
	BotonInicio bInicio;
	BotonOpciones bOpciones;
	BotonTerminar bTerminar;

	Botoncitos[] array;

	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	DeseaTerminar deseaTerminar;

	Document doc;
	LeerConfiguracion leerConfiguracion;

	public ImagenDeLaCabecera(LeerConfiguracion _leerConfiguracion, Frame2 _frameOpciones, LabelDeFondoDelFrame2 _labelDeFondoDelFrame,
			DeseaTerminar _deseaTerminar, Document _doc) {
		leerConfiguracion = _leerConfiguracion;
		doc = _doc;
		deseaTerminar = _deseaTerminar;
		labelDeFondoDelFrame = _labelDeFondoDelFrame;
		frameOpciones = _frameOpciones;

		Pdlb1 = new PanelDeLosBotones(leerConfiguracion, frameOpciones, labelDeFondoDelFrame, deseaTerminar, doc);

		this.setLayout(new BorderLayout());
		this.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/toolbkg.png")));
		this.add(Pdlb1, BorderLayout.CENTER);

		// These are the panel's bs1, bi1, bo1 and bt1 fields as they stand after the panel's
		// constructor.
		bSiguiente = Pdlb1.bs1;
		bInicio = Pdlb1.bi1;
		bOpciones = Pdlb1.bo1;
		bTerminar = Pdlb1.bt1;
	}

	/**
	 * Keeps the four objects and hands the same references to Pdlb1; call it after construction,
	 * before the buttons need them.
	 */
	public void darCaja(Caja _caja1, JLabel _areaActiva, PanelDelAreaInteractiva _panAreaActiva, NumAlea _alea) {
		this.alea = _alea;
		this.panAreaActiva = _panAreaActiva;
		this.caja1 = _caja1;
		this.areaActiva = _areaActiva;
		Pdlb1.darCaja(this.caja1, this.areaActiva, this.panAreaActiva, this.alea);

	}

	/**
	 * Stores the array and passes the same array to the button panel.
	 */
	public void darArray(Botoncitos[] _array) {
		this.array = _array;
		Pdlb1.darArray(this.array);
	}

}
