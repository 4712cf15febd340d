package project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static project.Examinar.boton;
import static project.Examinar.clic;
import static project.Examinar.contadores;
import static project.Examinar.enEDT;
import static project.Examinar.responder;
import static project.Servidor.recibido;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Guardado y reanudacion, resultado e intento gastado, y encuesta contra el sustituto del servidor, cada uno con su alumno de stubs/alumnos.txt:
 * el servidor guarda lo que recibe, asi que hace falta uno recien arrancado.
 */
public class ServidorTest {

  /** Cada respuesta (B por EscribirEnBD, C por EscribirBDTipoC) se guarda y al volver a entrar se recupera. */
  @Test(timeout = 60000)
  public void guardarYReanudar() throws Exception {
    Application1 a = Servidor.examen("maite@ejemplo.com", "maite123");
    assertEquals("aciertos aciertosTema2 grado1", responder(a, "tema2", "1", () -> clic(a, 30, 20)));
    assertEquals("fallos fallosTema3", responder(a, "tema3", "1", () -> RespuestasTest.tipoC(a, 1)));
    assertEquals("aciertos aciertosTema2 grado2", responder(a, "tema2", "3", () -> RespuestasTest.tipoC(a, 0, 2)));
    String guardadas = "";
    for (Map<String, String> g : recibido("maite123", "salvar"))
      guardadas += g.get("cod_preg") + ":" + g.get("correctas") + "-" + g.get("incorrectas") + " ";
    // correctas and incorrectas are running totals: right (1-0), wrong (1-1), right (2-1).
    assertEquals("1 tema2:1-0 1 tema3:1-1 3 tema2:2-1 ", guardadas);

    // A second login as the same student reads the saved state back; its counters must equal the
    // first session's.
    Application1 b = Servidor.examen("maite@ejemplo.com", "maite123");
    assertArrayEquals(contadores(a), contadores(b));
    for (String[] hecha : new String[][] { { "tema2", "1" }, { "tema3", "1" }, { "tema2", "3" } }) {
      assertTrue(boton(b, hecha[0], hecha[1]).preguntaRealizada);
      // Answered questions come back marked and disabled, while tema1 id 1, never answered, does
      // not.
      assertFalse(boton(b, hecha[0], hecha[1]).isEnabled());
    }
    assertFalse(boton(b, "tema1", "1").preguntaRealizada);
  }

  /** Al terminar llegan el resultado y el intento gastado, y ya no se puede volver a entrar. */
  @Test(timeout = 60000)
  public void resultadoEIntento() throws Exception {
    Application1 a = Servidor.examen("xabier@ejemplo.com", "xabier123");
    assertEquals("aciertos aciertosTema2 grado1", responder(a, "tema2", "1", () -> clic(a, 30, 20)));
    enEDT(Examinar.cabecera(a).bTerminar::doClick);
    // si goes through mensaje so nothing modal it opens can block the test; null means no
    // MensajeDeError appeared.
    assertNull(Servidor.mensaje(a.frame.deseaTerminar.si::doClick));

    List<Map<String, String>> r = recibido("xabier123", "escribirResultados");
    assertEquals(1, r.size());
    // cod_nivel 0, one right, none wrong, total 1.
    assertEquals("0 1 0 1", r.get(0).get("cod_nivel") + " " + r.get(0).get("ncorrect") + " "
        + r.get(0).get("nincorrect") + " " + r.get(0).get("total"));
    // Only the hh:mm:ss shape is checked, since the elapsed time varies.
    assertTrue(r.get(0).get("tiempototal").matches("\\d\\d:\\d\\d:\\d\\d"));
    assertEquals(1, recibido("xabier123", "escribirIntentos").size());
    // With the attempt spent, a new login must show the c.Error3 message.
    assertEquals(AccederADatos.leer("c.Error3"), Servidor.entrar("xabier@ejemplo.com", "xabier123"));
  }

  /** La encuesta final rellenada llega al servidor y despues el programa sale. */
  @Test(timeout = 60000)
  public void encuesta() throws Exception {
    Application1 a = Servidor.examen("olatz@ejemplo.com", "olatz123");
    // This is an array so the anonymous subclass can set it.
    boolean[] sale = { false };
    // como la abre RetardoDeFinalizacion, sin el System.exit final
    VentanaDelTest v = new VentanaDelTest(Examinar.opciones(a).fin) {
      // Overridden so the survey does not end the test JVM.
      public void salir() { sale[0] = true; }
    };
    v.setVisible(true);
    // This waits up to 10 seconds for enviar to be enabled and goes on without failing if it is
    // not.
    for (int i = 0; i < 100 && !v.enviar.isEnabled(); i++) Thread.sleep(100);
    enEDT(() -> {
      v.cdt1.opcion2.doClick();
      v.cdt23.opcion3.doClick();
      v.cdt4.textoComentario.setText(" Muy\nclaro ");
      v.enviar.doClick();
    });
    assertTrue(sale[0]);
    List<Map<String, String>> r = recibido("olatz123", "escribirTest");
    assertEquals(1, r.size());
    // Option 2 gives "2", the untouched resp2 gives "0", and the comment is expected trimmed with
    // its line break turned into a space.
    assertEquals("2 0 3 Muy claro", r.get(0).get("resp1") + " " + r.get(0).get("resp2") + " "
        + r.get(0).get("resp23") + " " + r.get(0).get("com4"));
  }
}
