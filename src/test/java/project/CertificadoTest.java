package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

/** La pagina del certificado lleva el nombre completo del alumno y el dibujo de su nivel. */
public class CertificadoTest {

  @Test
  public void laPaginaLlevaElNombreDelAlumno() throws Exception {
    AccederADatos.idioma = "Castellano";
    LeerConfiguracion configuracion = new LeerConfiguracion("1", false);
    ImprimirCertificado[] certificado = new ImprimirCertificado[1];
    // El dialogo de impresion (o el aviso de que no hay impresora) se cierra sin imprimir
    Thread imprimir = new Thread(() -> certificado[0] = new ImprimirCertificado("Ana", "García", "López", "N2",
        configuracion.fichero, configuracion));
    imprimir.start();
    while (imprimir.isAlive()) {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isVisible()) w.dispose();
      imprimir.join(200);
    }
    assertEquals("Ana García López", certificado[0].datos.getText());

    // 612 by 792 is the size in points of the default PageFormat.
    BufferedImage pagina = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = pagina.createGraphics();
    g.setColor(java.awt.Color.white);
    g.fillRect(0, 0, 612, 792);
    g.setColor(java.awt.Color.black);
    labelAImprimir etiqueta = new labelAImprimir(certificado[0]);
    assertEquals(Printable.PAGE_EXISTS, etiqueta.print(g, new PageFormat(), 0));
    assertEquals(Printable.NO_SUCH_PAGE, etiqueta.print(g, new PageFormat(), 1));
    // el nombre, centrado en la linea 250, deja tinta; la plantilla en blanco no
    assertTrue(tinta(pagina, 230, 255) > 100);
    assertEquals(0, tinta(pagina, 300, 400));
  }

  /**
   * Counts pixels darker than 0x808080 in rows desde up to, but not including, hasta.
   */
  static int tinta(BufferedImage imagen, int desde, int hasta) {
    int n = 0;
    for (int y = desde; y < hasta; y++)
      for (int x = 0; x < imagen.getWidth(); x++)
        if ((imagen.getRGB(x, y) & 0xffffff) < 0x808080) n++;
    return n;
  }
}
