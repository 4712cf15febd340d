package project;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * <p>Signo de puntuacion (o espacio) que se muestra entre los botones de las
 * palabras de una pregunta tipo G, alineado con el texto de BotonPreguntasTipoG.</p>
 */

public class LabelPreguntasTipoG extends JLabel
{
	public LabelPreguntasTipoG(String texto) {
		super(texto);
		// Uses the button font with top alignment so the mark lines up with the text of the word
		// buttons beside it.
		setFont(UIManager.getFont("Button.font"));
		setOpaque(false);
		setAlignmentY(TOP_ALIGNMENT);
		setVerticalAlignment(BOTTOM);
		setVerticalTextPosition(BOTTOM);
	}
}
