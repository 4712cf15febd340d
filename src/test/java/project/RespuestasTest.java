package project;

import static java.awt.event.KeyEvent.KEY_PRESSED;
import static java.awt.event.KeyEvent.KEY_RELEASED;
import static org.junit.Assert.assertEquals;
import static project.Examinar.cabecera;
import static project.Examinar.clic;
import static project.Examinar.enEDT;
import static project.Examinar.responder;
import static project.Examinar.tecla;

import javax.swing.AbstractButton;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * Cada tipo de pregunta contestado como un alumno. El veredicto
 * son los contadores que suben (totales, por tema y aciertos por grado, que usa
 * Fin). Pocas preguntas por examen: contestarlas todas cierra la demo (System.exit).
 */
public class RespuestasTest {

  /**
   * Each expected string lists the counters that rose for that answer: the total, the topic's one
   * and the grade's one.
   */
  @Test
  public void respuestasCorrectas() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    // B en dos pantallas (tema1 id 2); la primera no puntua todavia
    assertEquals("aciertos aciertosTema1 grado1", responder(a, "tema1", "2", () -> {
      clic(a, 50, 238);
      assertEquals(0, Examinar.opciones(a).ac);
      clic(a, 100, 140);
    }));
    // BT con teclado, Ctrl+C (tema1 id 3), y con clic en la zona (tema2 id 1)
    assertEquals("aciertos aciertosTema1 grado2", responder(a, "tema1", "3", () -> {
      // 17 and 67 are KeyEvent.VK_CONTROL and VK_C; Ctrl is pressed and never released, so C
      // arrives with it held.
      tecla(a, KEY_PRESSED, 17);
      tecla(a, KEY_PRESSED, 67);
    }));
    assertEquals("aciertos aciertosTema2 grado1", responder(a, "tema2", "1", () -> clic(a, 30, 20)));
    // C de una respuesta (tema3 id 1, "1") y de varias (tema2 id 3, "1-3")
    assertEquals("aciertos aciertosTema3 grado1", responder(a, "tema3", "1", () -> tipoC(a, 0)));
    // Option indices are 0-based while the stored answer is 1-based: options 0 and 2 give "1-3".
    assertEquals("aciertos aciertosTema2 grado2", responder(a, "tema2", "3", () -> tipoC(a, 0, 2)));
    // I (tema2 id 4, "2")
    assertEquals("aciertos aciertosTema2 grado3", responder(a, "tema2", "4", () -> tipoI(a, 1)));
    // G (tema2 id 2, "1-2-4"): Guardar, Imprimir, Copiar, deshacer, Abrir
    assertEquals("aciertos aciertosTema2 grado1", responder(a, "tema2", "2", () -> tipoG(a, 0, 1, 2, -1, 3)));
    // R (tema1 id 5, "C-A-B")
    assertEquals("aciertos aciertosTema1 grado3", responder(a, "tema1", "5", () -> tipoR(a, "C", "A", "B")));
  }

  /**
   * A failure raises no grade counter, so each expected string holds only two names.
   */
  @Test
  public void respuestasErroneas() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    // B: fuera de la zona en la primera pantalla (tema3 id 3) y en la segunda (tema1 id 2)
    assertEquals("fallos fallosTema3", responder(a, "tema3", "3", () -> clic(a, 5, 5)));
    assertEquals("fallos fallosTema1", responder(a, "tema1", "2", () -> {
      // This first click reaches the second screen, as in the correct case; only the second click
      // misses.
      clic(a, 50, 238);
      clic(a, 5, 5);
    }));
    // BT: otra tecla (tema3 id 2, F2) y Ctrl soltada antes de la C (tema1 id 3)
    assertEquals("fallos fallosTema3", responder(a, "tema3", "2", () -> tecla(a, KEY_PRESSED, 65)));
    assertEquals("fallos fallosTema1", responder(a, "tema1", "3", () -> {
      // Ctrl pressed and released with no C in between must count as a failure.
      tecla(a, KEY_PRESSED, 17);
      tecla(a, KEY_RELEASED, 17);
    }));
    // C de varias con solo una de las correctas (tema2 id 3, "1-3")
    assertEquals("fallos fallosTema2", responder(a, "tema2", "3", () -> tipoC(a, 0)));
    // Index 0 marks answer "1"; the question expects "2".
    assertEquals("fallos fallosTema2", responder(a, "tema2", "4", () -> tipoI(a, 0)));
    // G: Guardar, Imprimir, Abrir y deshacer Abrir deja "1-2"
    assertEquals("fallos fallosTema2", responder(a, "tema2", "2", () -> tipoG(a, 0, 1, 3, -1)));
    // The same letter in every combo, against the expected "C-A-B".
    assertEquals("fallos fallosTema1", responder(a, "tema1", "5", () -> tipoR(a, "A", "A", "A")));
  }

  /** Una frase G sin signo al final da boton tambien a su ultima palabra; una I de varias correctas lo indica al abrirse. */
  @Test
  public void ultimaPalabraDeGEIndicacionDeI() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    // The question elements are edited before either question is opened, and the test relies on
    // the screens being built from the new values.
    Examinar.pregunta(Examinar.boton(a, "tema2", "2")).setAttribute("frase", "Guardar, Imprimir, Copiar, Abrir, Pegar");
    ((Element) Examinar.pregunta(Examinar.boton(a, "tema2", "4")).getElementsByTagName("camino").item(0))
        .setAttribute("correctas", "2-3");
    assertEquals("fallos fallosTema2", responder(a, "tema2", "2", () -> {
      assertEquals("Pegar", control(a).controlDeLasPreguntasTipoG.arrayBotones[4].getText());
      // Words 0, 1 and 4 give "1-2-5" against the unchanged "1-2-4", so this is a failure; only
      // the fifth button is under test.
      tipoG(a, 0, 1, 4);
    }));
    CajaDeTextoDeLasPreguntas caja = cabecera(a).bSiguiente.cdtdlp;
    assertEquals("fallos fallosTema2", responder(a, "tema2", "4", () -> {
      assertEquals(caja.texto3, caja.subliminal.getText());
      // Index 1 marks only "2" of the "2-3" set, so this also fails; the check that matters is the
      // hint shown on opening.
      tipoI(a, 1);
    }));
  }

  static ControlDeLasPreguntas control(Application1 a) { return cabecera(a).bSiguiente.controlDeLasPreguntas; }

  static void marcarYAceptar(AbstractButton aceptar, AbstractButton[] opciones, int... marcar) throws Exception {
    // Marks and Aceptar run in one EDT task, so Aceptar sees every mark.
    enEDT(() -> {
      for (int m : marcar) opciones[m].doClick();
      aceptar.doClick();
    });
  }

  static void tipoC(Application1 a, int... marcar) throws Exception {
    ControlDeLasPreguntasTipoC c = control(a).controlDeLasPreguntasTipoC;
    marcarYAceptar(c.aceptar, c.arrayObjetos, marcar);
  }

  /** Un clic en la imagen muestra las respuestas. */
  static void tipoI(Application1 a, int marcar) throws Exception {
    clic(a, 100, 100);
    ControlDeLasPreguntasTipoI c = cabecera(a).Pdai1.controlDeLasPreguntasTipoI;
    marcarYAceptar(c.aceptar, c.arrayObjetos, marcar);
  }

  /** Palabras por su posicion; -1 es deshacer. */
  static void tipoG(Application1 a, int... palabras) throws Exception {
    ControlDeLasPreguntasTipoG g = control(a).controlDeLasPreguntasTipoG;
    enEDT(() -> {
      // A negative position clicks deshacer: 0, 1, 2, -1, 3 leaves words 0, 1 and 3, stored as
      // "1-2-4".
      for (int p : palabras) (p < 0 ? g.deshacer : g.arrayBotones[p]).doClick();
      g.aceptar.doClick();
    });
  }

  static void tipoR(Application1 a, String... letras) throws Exception {
    ControlDeLasPreguntasTipoR r = control(a).controlDeLasPreguntasTipoR;
    enEDT(() -> {
      // Combo i gets letter i, so more letters than combos throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < letras.length; i++) r.arrayCombos[i].setSelectedItem(letras[i]);
      r.aceptar.doClick();
    });
  }
}
