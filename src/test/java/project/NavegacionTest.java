package project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static project.Examinar.enEDT;

import org.junit.Test;

/** Trabajos 7 y 15: Inicio, Siguiente y los botones abren preguntas; una de nivel 1 se puede dejar. */
public class NavegacionTest {

  @Test
  public void inicioSaltarYSiguiente() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    PanelDeLaCabecera c = Examinar.cabecera(a);
    Botoncitos[] rejilla = c.array;
    javax.swing.JButton saltar = c.bSiguiente.cdtdlp.noQuieroHacela.noQuiero;

    int[] antes = Examinar.contadores(a);
    // Inicio abre la pregunta del boton 1
    enEDT(c.bInicio::doClick);
    assertEquals(Examinar.pregunta(rejilla[1]).getAttribute("Text"), c.jTextArea.getText());
    assertFalse(c.bInicio.isEnabled());
    assertTrue(saltar.isVisible());

    // dejarla: sin nota, Siguiente activo y el boton libre otra vez
    enEDT(saltar::doClick);
    assertArrayEquals(antes, Examinar.contadores(a));
    assertTrue(c.bSiguiente.isEnabled());
    assertTrue(rejilla[1].isEnabled());
    assertNull(rejilla[1].getIcon());

    // tras contestar la C del tema 3 (id 1), Siguiente abre el primer boton sin abrir que le sigue
    Botoncitos hecha = Examinar.boton(a, "tema3", "1");
    Examinar.responder(a, "tema3", "1", () -> RespuestasTest.tipoC(a, 0));
    int siguiente = hecha.name + 1;
    while (rejilla[siguiente].getIcon() != null) siguiente++;
    enEDT(c.bSiguiente::doClick);
    assertEquals(Examinar.pregunta(rejilla[siguiente]).getAttribute("Text"), c.jTextArea.getText());
    assertFalse(rejilla[siguiente].isEnabled());
  }
}
