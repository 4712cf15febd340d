package project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static project.Examinar.enEDT;

import javax.swing.ImageIcon;

import org.junit.Test;

/** Inicio, Siguiente y los botones abren preguntas; una de nivel 1 se puede dejar. */
public class NavegacionTest {

  @Test
  public void inicioSaltarYSiguiente() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    PanelDeLaCabecera c = Examinar.cabecera(a);
    Botoncitos[] rejilla = c.array;
    // The skip button shown for a level-1 question.
    javax.swing.JButton saltar = c.bSiguiente.cdtdlp.noQuieroHacela.noQuiero;

    int[] antes = Examinar.contadores(a);
    // Inicio abre la pregunta del boton 1
    enEDT(c.bInicio::doClick);
    assertEquals(Examinar.pregunta(rejilla[1]).getAttribute("Text"), c.jTextArea.getText());
    assertFalse(c.bInicio.isEnabled());
    assertTrue(saltar.isVisible());

    // dejarla: sin nota, Siguiente activo y el boton libre otra vez
    enEDT(saltar::doClick);
    // Skipping changes no counter.
    assertArrayEquals(antes, Examinar.contadores(a));
    assertTrue(c.bSiguiente.isEnabled());
    assertTrue(rejilla[1].isEnabled());
    assertNull(rejilla[1].getIcon());

    // tras contestar la C del tema 3 (id 1), Siguiente abre el primer boton sin abrir que le sigue
    Botoncitos hecha = Examinar.boton(a, "tema3", "1");
    Examinar.responder(a, "tema3", "1", () -> RespuestasTest.tipoC(a, 0));
    // name is the button's grid index. Answered buttons carry an icon and are passed over.
    int siguiente = hecha.name + 1;
    while (rejilla[siguiente].getIcon() != null) siguiente++;
    enEDT(c.bSiguiente::doClick);
    assertEquals(Examinar.pregunta(rejilla[siguiente]).getAttribute("Text"), c.jTextArea.getText());
    assertFalse(rejilla[siguiente].isEnabled());
  }

  @Test
  public void siguienteVuelveAlPrimerBotonLibreTrasElUltimo() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    PanelDeLaCabecera c = Examinar.cabecera(a);
    Botoncitos[] rejilla = c.array;
    // The last button sits at todasExamen, because the grid counts from 1.
    int ultimo = c.bSiguiente.leerConfiguracion.todasExamen;
    // contestados el ultimo boton (tema3 id 3) y luego el penultimo (tema3 id 4), Siguiente abre el boton 1
    assertSame(rejilla[ultimo], Examinar.boton(a, "tema3", "3"));
    assertSame(rejilla[ultimo - 1], Examinar.boton(a, "tema3", "4"));
    // tema3 id 3 is answered by a click on the image at (5, 5).
    Examinar.responder(a, "tema3", "3", () -> Examinar.clic(a, 5, 5));
    Examinar.responder(a, "tema3", "4", () -> ActualizacionesTest.tipoV(a, false, 1));
    enEDT(c.bSiguiente::doClick);
    assertEquals(Examinar.pregunta(rejilla[1]).getAttribute("Text"), c.jTextArea.getText());
    assertFalse(rejilla[1].isEnabled());
  }

  /** Con Siguiente apagado sobre el dibujo de acierto (como al contestar la ultima) un boton no abre pregunta;
   *  sin ningun boton libre, Siguiente no abre nada y no se queda buscando. */
  @Test(timeout = 60000)
  public void sinTurnoOSinBotonesLibresNoSeAbreNada() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    PanelDeLaCabecera c = Examinar.cabecera(a);
    Botoncitos[] rejilla = c.array;
    String texto = c.jTextArea.getText();
    enEDT(() -> {
      c.bSiguiente.setEnabled(false);
      c.Pdai1.pantalla.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/correcto.png")));
    });
    enEDT(rejilla[2]::doClick);
    assertEquals(texto, c.jTextArea.getText());
    assertTrue(rejilla[2].isEnabled());

    // Every button is marked answered and disabled, so none is free. The timeout stops the test if
    // Siguiente keeps searching.
    enEDT(() -> {
      for (Botoncitos b : rejilla)
        if (b != null) {
          b.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/respondida.gif")));
          b.setEnabled(false);
        }
      c.bSiguiente.setEnabled(true);
    });
    enEDT(c.bSiguiente::doClick);
    assertEquals(texto, c.jTextArea.getText());
    assertTrue(c.bSiguiente.isEnabled());
  }
}
