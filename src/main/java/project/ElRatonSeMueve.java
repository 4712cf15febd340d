/*
 * Mouse listener for a button: entering writes the tooltip text for the current language on the
 * background label and leaving writes a single space. Pressing sets crono.losBotMeDejan to false;
 * releasing or leaving sets it back to true.
 */
package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * <p>Description: Mirar de que boton me acerco</p>
 */
public class ElRatonSeMueve extends MouseAdapter
{
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Crono crono;
	String textoCastellano;
	String textoEuskera;


	public ElRatonSeMueve(LabelDeFondoDelFrame2 labelDeFondoDelFrame, Crono crono,
												String textoCastellano, String textoEuskera)
  {
  	this.labelDeFondoDelFrame = labelDeFondoDelFrame;
    this.crono = crono;
    this.textoCastellano = textoCastellano;
		this.textoEuskera = textoEuskera;
  }

  // Salgo del boton
  public void mouseExited(MouseEvent e)
  {
  	labelDeFondoDelFrame.escribirToolTip(" ");
    crono.losBotMeDejan = true;
  }

  // Entro en el boton
	public void mouseEntered(MouseEvent e)
  {
  	// Any other language leaves the previous tooltip text in place.
  	if (AccederADatos.idioma.compareTo("Castellano") == 0)
  		labelDeFondoDelFrame.escribirToolTip(textoCastellano);
  	else if (AccederADatos.idioma.compareTo("Euskera") == 0)
  		labelDeFondoDelFrame.escribirToolTip(textoEuskera);
  }

  //Me dejan pulsar
	public void mouseReleased(MouseEvent e1)
  { crono.losBotMeDejan = true; }

	//No me dejan pulsar
  public void mousePressed(MouseEvent e1)
  {	crono.losBotMeDejan = false; }
}
