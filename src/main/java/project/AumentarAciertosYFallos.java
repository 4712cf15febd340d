/*
 * Adds one to a topic's hit or miss counter. Each counter is a label on the given frame background
 * whose text holds the count.
 */
package project;

public class AumentarAciertosYFallos{
	public AumentarAciertosYFallos(){
	}
	
	/**
	 * Picks the hit label matching materia from tema1 to tema7, parses its text and writes back
	 * the value plus one, so "4" becomes "5". Any other topic changes nothing, and a null materia
	 * throws NullPointerException.
	 */
	public void aumentarAciertos(String materia, LabelDeFondoDelFrame2 labelDeFondoDelFrame){
		if(materia.compareTo("tema1")==0){
			// Integer.parseInt throws NumberFormatException if the label does not hold a whole
			// number.
			labelDeFondoDelFrame.aciertosTema1.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema1.getText())+1));
		}else if(materia.compareTo("tema2")==0){
			labelDeFondoDelFrame.aciertosTema2.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema2.getText())+1));
		}else if(materia.compareTo("tema3")==0){
			labelDeFondoDelFrame.aciertosTema3.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema3.getText())+1));
		}else if(materia.compareTo("tema4")==0){
			labelDeFondoDelFrame.aciertosTema4.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema4.getText())+1));
		}else if(materia.compareTo("tema5")==0){
			labelDeFondoDelFrame.aciertosTema5.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema5.getText())+1));
		}else if(materia.compareTo("tema6")==0){
			labelDeFondoDelFrame.aciertosTema6.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema6.getText())+1));
		}else if(materia.compareTo("tema7")==0){
			labelDeFondoDelFrame.aciertosTema7.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosTema7.getText())+1));
		}
	}

	/**
	 * Mirrors aumentarAciertos on the fallos labels: an exact, case-sensitive match on tema1 to
	 * tema7, then read, add one and write back. Unmatched topics are ignored.
	 */
	public void aumentarFallos(String materia, LabelDeFondoDelFrame2 labelDeFondoDelFrame){
		if(materia.compareTo("tema1")==0){
			labelDeFondoDelFrame.fallosTema1.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema1.getText())+1));
		}else if(materia.compareTo("tema2")==0){
			labelDeFondoDelFrame.fallosTema2.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema2.getText())+1));
		}else if(materia.compareTo("tema3")==0){
			labelDeFondoDelFrame.fallosTema3.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema3.getText())+1));
		}else if(materia.compareTo("tema4")==0){
			labelDeFondoDelFrame.fallosTema4.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema4.getText())+1));
		}else if(materia.compareTo("tema5")==0){
			labelDeFondoDelFrame.fallosTema5.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema5.getText())+1));
		}else if(materia.compareTo("tema6")==0){
			labelDeFondoDelFrame.fallosTema6.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema6.getText())+1));
		}else if(materia.compareTo("tema7")==0){
			labelDeFondoDelFrame.fallosTema7.setText(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosTema7.getText())+1));
		}
	}
}
