package project;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GraficasTest {

  @Test
  public void lasGraficasSiguenALosContadores() throws Exception {
    Application1 aplicacion = Examinar.demo("Castellano");
    LabelDeFondoDelFrame2 opciones = aplicacion.frame.frameOpciones.labelDeFondoDelFrame2;
    // Each answer is counted twice, per topic through AumentarAciertosYFallos and in the totals
    // through opciones.
    AumentarAciertosYFallos contador = new AumentarAciertosYFallos();

    contador.aumentarAciertos("tema3", opciones);
    opciones.aumentarAciertos();
    contador.aumentarFallos("tema2", opciones);
    opciones.aumentarFallos();

    // barras por tema, aunque lleguen en el orden 1,2,4,6,7,3,5
    assertEquals(1, opciones.labelDeLaGrafica.aciertos[2]);
    assertEquals(1, opciones.labelDeLaGrafica.fallos[1]);
    assertEquals(0, opciones.labelDeLaGrafica.aciertos[1]);
    // la tarta lleva los totales
    assertEquals(1, opciones.labelDelPastel.ac);
    assertEquals(1, opciones.labelDelPastel.fa);

    // al pasar a la tarta y volver a las barras se conservan los datos
    opciones.jRadioButton2.doClick();
    assertEquals(1, opciones.labelDelPastel.fa);
    opciones.jRadioButton1.doClick();
    assertEquals(1, opciones.labelDeLaGrafica.aciertos[2]);
  }
}
