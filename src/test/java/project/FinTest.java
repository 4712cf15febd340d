/*
 * Tests the end of the exam and the level that Fin computes. The first test drives Terminar and
 * the No/Si dialog on a running demo. The second builds a Fin directly, feeds it per-grade hit
 * counts placed on or one below each PCN/SCN threshold, and reads the level from
 * retardoDeFinalizacion.Niv. Both use a RetardoDeFinalizacion whose init does nothing.
 */
package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static project.Examinar.enEDT;

import java.awt.Point;

import org.junit.Test;

/** Terminar (No / Si) y el nivel alcanzado segun los umbrales PCN/SCN. */
public class FinTest {

  /** Al acabar, la demo sale con System.exit pasados 7,5 s: aqui solo se anota el nivel. */
  static RetardoDeFinalizacion sinSalir() {
    // Overriding init with an empty body means the object still carries Niv for the assertions.
    return new RetardoDeFinalizacion() {
      public void init() { }
    };
  }

  @Test
  public void terminarNoVuelveAlExamenYSiDaElResultado() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    PanelDeLaCabecera c = Examinar.cabecera(a);
    DeseaTerminar pregunta = a.frame.deseaTerminar;
    Fin fin = Examinar.opciones(a).fin;
    fin.retardoDeFinalizacion = sinSalir();
    // Saved to check that No leaves the frame where it was.
    Point donde = a.frame.getLocation();

    enEDT(c.bTerminar::doClick);
    assertTrue(pregunta.isVisible());
    assertFalse(c.bTerminar.isEnabled());
    enEDT(pregunta.no::doClick);
    assertFalse(pregunta.isVisible());
    assertTrue(a.frame.isVisible());
    assertEquals(donde, a.frame.getLocation());
    assertTrue(c.bTerminar.isEnabled());

    // sin contestar nada: suspenso
    enEDT(c.bTerminar::doClick);
    enEDT(pregunta.si::doClick);
    assertTrue(fin.isVisible());
    assertEquals("N0", fin.retardoDeFinalizacion.Niv);
    assertTrue(fin.fondo.getIcon().toString().endsWith("suspendido.png"));
  }

  @Test
  public void nivelSegunLosUmbrales() throws Exception {
    AccederADatos.idioma = "Castellano";
    // como Application1.continuar
    LeerConfiguracion c = new LeerConfiguracion("1", true);
    Fin fin = new Fin(c, "Demo", "Demo", "Demo", "109890616");
    fin.retardoDeFinalizacion = sinSalir();
    int[] total = new int[4];
    // total[g] sums grade g's configured question count over the seven themes, read by reflection
    // from fields ET<t>N<g>. Index 0 is unused.
    for (int t = 1; t <= 7; t++)
      for (int g = 1; g <= 3; g++) total[g] += LeerConfiguracion.class.getDeclaredField("ET" + t + "N" + g).getInt(c);
    // aciertos minimos de cada grado para llegar a un umbral (%)
    int p1 = minimo(c.PCN1, total[1]), s1 = minimo(c.SCN1, total[1]);
    int p2 = minimo(c.PCN2, total[2]), s2 = minimo(c.SCN2, total[2]);
    int p3 = minimo(c.PCN3, total[3]), s3 = minimo(c.SCN3, total[3]);

    // Paired cases differ by one hit in a single grade, so the expected level changes exactly at a
    // threshold.
    assertEquals("N3", nivel(fin, s1, s2, p3));
    assertEquals("N3", nivel(fin, s1, p2, s3));
    assertEquals("N2", nivel(fin, s1, p2, s3 - 1));
    assertEquals("N2", nivel(fin, p1, s2, 0));
    assertEquals("N1", nivel(fin, p1, s2 - 1, 0));
    assertEquals("N0", nivel(fin, p1 - 1, 0, 0));
    assertEquals("N0", nivel(fin, s1 - 1, total[2], total[3]));
  }

  /**
   * Ceiling of umbral percent of preguntas in integer maths. For 60% of 7, (420+99)/100 gives 5,
   * the least count reaching 60%.
   */
  static int minimo(int umbral, int preguntas) { return (umbral * preguntas + 99) / 100; }

  static String nivel(Fin fin, int g1, int g2, int g3) {
    // All hits and no misses, with the grades passed separately. LeerTabla then sets the level
    // read back from Niv.
    fin.Actualizar(g1 + g2 + g3, 0, g1, g2, g3);
    fin.LeerTabla();
    return fin.retardoDeFinalizacion.Niv;
  }
}
