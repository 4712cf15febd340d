/*
 * Checks that the demo exam's button grid follows the per-theme, per-grade counts in
 * configuracionDemoM1.xml. Walking themes 1–7 and grades 1–3 in order, each button must hold a
 * question of that theme and grade, never repeated, with the file/ID tooltip and the theme colour.
 * The total must equal todasExamen and the panel's component count.
 */
package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/** El examen se construye con la configuracion y los bancos del modulo. */
public class CargaTest {

  /**
   * Indexed by theme number, with slot 0 unused, so COLOR_TEMA[t] is theme t.
   */
  static final Color[] COLOR_TEMA = { null, Color.red, Color.yellow, Color.magenta, Color.blue,
      new Color(140, 102, 54), Color.cyan, Color.green };

  @Test
  public void laRejillaSigueALaConfiguracion() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    Element conf = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(Application1.class.getResourceAsStream("configuracionDemoM1.xml"))
        .getElementsByTagName("configuracion").item(0);
    Botoncitos[] rejilla = Examinar.cabecera(a).array;
    Set<String> vistas = new HashSet<>();
    int n = 0;
    // botones en orden T1N1, T1N2, T1N3, T2N1...; cada uno con una pregunta distinta de su tema y grado
    for (int t = 1; t <= 7; t++)
      for (int g = 1; g <= 3; g++)
        for (int k = Integer.parseInt(conf.getAttribute("ETema" + t + "N" + g)); k > 0; k--) {
          // Pre-increment makes the first button read rejilla[1], so index 0 is skipped.
          Botoncitos b = rejilla[++n];
          Element q = Examinar.pregunta(b);
          String donde = "boton " + n;
          assertEquals(donde, "tema" + t, q.getAttribute("Area"));
          assertEquals(donde, "" + g, q.getAttribute("Grado"));
          // Set.add returns false for a theme/id pair already seen.
          assertTrue(donde + " repite pregunta", vistas.add(t + "/" + q.getAttribute("id")));
          assertEquals(donde, "Fichero: 1tema" + t + ".xml  ID: " + q.getAttribute("id"), b.getToolTipText());
          assertEquals(donde, COLOR_TEMA[t], b.getBackground());
        }
    // After the loop, n is the number of buttons the configuration asks for.
    assertEquals(n, a.leerConfiguracion.todasExamen);
    assertEquals(n, Examinar.cabecera(a).Pqcesp1.Cdb1.Pdlcdb1.getComponentCount());
  }
}
