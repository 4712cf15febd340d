/*
 * Progress bar that draws a language-dependent status text over a transparent background; its
 * range is set later through longitud.
 */
package project;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class BarraDeProgreso
extends JProgressBar
{
	String texto;
	JLabel frame;
	Cargando cargando;
	Font f1 = new Font("Arial", Font.BOLD, 10);
	public BarraDeProgreso(Cargando cargando, javax.swing.JLabel frame){
		this.cargando = cargando;
		this.frame = frame;
		this.setOpaque(false);
		this.setFont(f1);
		// Only Castellano or Euskera, ignoring case, set texto; otherwise it stays null.
		if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
			texto = AccederADatos.leer("bEstado.texto1");
		}else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
			texto = AccederADatos.leer("bEstado.texto2");
		}
		this.setString(texto);
		this.setStringPainted(true);
	}
	
	/**
	 * The range runs from 0 to maximo inclusive.
	 */
	public void longitud(int maximo){
		this.setMinimum(0);
		this.setMaximum(maximo);
	}
}
