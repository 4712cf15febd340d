package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static project.Examinar.boton;
import static project.Examinar.enEDT;
import static project.Examinar.pregunta;
import static project.Examinar.responder;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.Test;

/**
 * Trabajos 5 y 14: el paquete de actualizacion 20260101.zip sustituye tema1 id 1,
 * borra tema1 id 4 y trae el video de tema3 id 4; las preguntas V se contestan
 * con o sin ver su video.
 */
public class ActualizacionesTest {

  static final Point FUERA = new Point(-1000, -1000);

  @Test
  public void elZipSustituyeBorraYTraeSuVideo() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    assertTrue(pregunta(boton(a, "tema1", "1")).getAttribute("Text").startsWith("(Pregunta actualizada)"));
    assertEquals("20260101.zip", pregunta(boton(a, "tema1", "1")).getAttribute("Zip"));
    try {
      boton(a, "tema1", "4");
      throw new IllegalStateException("tema1 id 4 sigue en el examen");
    } catch (AssertionError borrada) { }
    assertTrue(new File("Pruebas de java/videos/20260101v.mov").isFile());
  }

  @Test
  public void dosPreguntasVSeVenYSeCorrigen() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    Video video = a.frame.video;
    // la primera: cerrar la ventana para el video y lo guarda; se vuelve a ver, y se para al contestar
    // (opcion 2 de una sola correcta)
    assertEquals("aciertos aciertosTema2 grado1", responder(a, "tema2", "5", () -> {
      tipoV(a, true);
      enEDT(() -> video.dispatchEvent(new WindowEvent(video, WindowEvent.WINDOW_CLOSING)));
      assertEquals(FUERA, video.getLocation());
      tipoV(a, true, 1);
      assertEquals(FUERA, video.getLocation());
      assertFalse(video.isVisible());
    }));
    // la segunda, sin ver el suyo, tambien se corrige ("1-3")
    assertEquals("fallos fallosTema3", responder(a, "tema3", "4", () -> tipoV(a, false, 1)));
  }

  static void tipoV(Application1 a, boolean verVideo, int... marcar) throws Exception {
    ControlDeLasPreguntasTipoV v = RespuestasTest.control(a).controlDeLasPreguntasTipoV;
    if (verVideo) {
      enEDT(v.vid::doClick);
      assertNotEquals(FUERA, a.frame.video.getLocation());
    }
    if (marcar.length > 0) enEDT(() -> {
      for (int m : marcar) v.arrayObjetos[m].doClick();
      v.aceptar.dispatchEvent(new MouseEvent(v.aceptar, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
    });
  }
}
