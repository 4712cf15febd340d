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
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Test;

/**
 * El paquete de actualizacion 20260101.zip sustituye tema1 id 1,
 * borra tema1 id 4 y trae el video de tema3 id 4; las preguntas V se contestan
 * con o sin ver su video.
 */
public class ActualizacionesTest {

  /**
   * Off-screen spot where the video window is parked while not in use. tipoV checks that the
   * window moves away from it.
   */
  static final Point FUERA = new Point(-1000, -1000);

  @Test
  public void elZipSustituyeBorraYTraeSuVideo() throws Exception {
    Application1 a = Examinar.demo("Castellano");
    assertTrue(pregunta(boton(a, "tema1", "1")).getAttribute("Text").startsWith("(Pregunta actualizada)"));
    assertEquals("20260101.zip", pregunta(boton(a, "tema1", "1")).getAttribute("Zip"));
    // boton throws AssertionError when no button carries the id, and here that is the expected
    // outcome.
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
      // Closing the window parks the video at FUERA instead of dropping it, so it can be watched
      // again.
      enEDT(() -> video.dispatchEvent(new WindowEvent(video, WindowEvent.WINDOW_CLOSING)));
      assertEquals(FUERA, video.getLocation());
      tipoV(a, true, 1);
      assertEquals(FUERA, video.getLocation());
      assertFalse(video.isVisible());
    }));
    // la segunda, sin ver el suyo, tambien se corrige ("1-3")
    assertEquals("fallos fallosTema3", responder(a, "tema3", "4", () -> tipoV(a, false, 1)));
  }

  /** El tema se carga sin carpeta de actualizaciones, con otros ficheros en ella y con un zip de dos XML (borra y anade). */
  @Test
  public void carpetaDeActualizaciones() throws Exception {
    // user.dir points at an empty temp folder so the updates folder is looked up there. The
    // finally block restores it.
    String dir = System.getProperty("user.dir");
    File otra = Files.createTempDirectory("examen").toFile();
    try {
      System.setProperty("user.dir", otra.getPath());
      AccederADatos.fecha = 20991231;
      assertEquals("1 2 3 4 5 6 ", ids(new EstructuraDeLosXMLs("1", "tema1.xml")));
      File updates = new File(otra, "Pruebas de java/updates");
      updates.mkdirs();
      // A non-zip file in the folder must not stop the load.
      new File(updates, "LEEME.txt").createNewFile();
      try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(updates, "20260102.zip")))) {
        zip.putNextEntry(new ZipEntry("borrar.xml"));
        zip.write("<m><del modulo=\"1\" tema=\"tema1\" id=\"4\"/></m>".getBytes("UTF-8"));
        zip.putNextEntry(new ZipEntry("anadir.xml"));
        zip.write(("<m><add modulo=\"1\" tema=\"tema1\">\n<question id=\"7\" Grado=\"1\" type=\"C\" Area=\"tema1\" "
            + "Text=\"Nueva\"/>\n</add></m>").getBytes("UTF-8"));
      }
      // After the zip, id 4 is gone and id 7 is appended, giving 1 2 3 5 6 7.
      assertEquals("1 2 3 5 6 7 ", ids(new EstructuraDeLosXMLs("1", "tema1.xml")));
    } finally {
      System.setProperty("user.dir", dir);
    }
  }

  /**
   * Lists ids in bank order, each followed by a space, e.g. "1 2 3 ". An empty bank gives "".
   */
  static String ids(EstructuraDeLosXMLs tema) {
    String ids = "";
    for (String id : tema.identificativos) ids += id + " ";
    return ids;
  }

  /** Un dibujo de mas de 100 KB de un zip que no dice su tamano en la cabecera (como los de ZipOutputStream) se lee entero. */
  @Test(timeout = 30000)
  public void dibujoGrandeDeUnZip() throws Exception {
    // Random pixels keep the PNG from compressing well (400×300×3 bytes is about 360 KB raw), so
    // the entry passes 100 KB. Seed 1 keeps it repeatable.
    BufferedImage dibujo = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Random azar = new Random(1);
    for (int x = 0; x < 400; x++)
      for (int y = 0; y < 300; y++) dibujo.setRGB(x, y, azar.nextInt());
    File zip = File.createTempFile("20260103", ".zip");
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
      z.putNextEntry(new ZipEntry("20260103g.png"));
      ImageIO.write(dibujo, "png", z);
    }
    ImageIcon[] leidos = new EZIPImageLoader().getPicturesFromZIP(zip, new String[] { "20260103g.png" });
    assertEquals(400, leidos[0].getIconWidth());
  }

  /**
   * marcar holds option indexes. With none given, nothing is clicked and Aceptar is not sent.
   */
  static void tipoV(Application1 a, boolean verVideo, int... marcar) throws Exception {
    ControlDeLasPreguntasTipoV v = RespuestasTest.control(a).controlDeLasPreguntasTipoV;
    if (verVideo) {
      enEDT(v.vid::doClick);
      assertNotEquals(FUERA, a.frame.video.getLocation());
    }
    if (marcar.length > 0) enEDT(() -> {
      for (int m : marcar) v.arrayObjetos[m].doClick();
      // Aceptar is driven by a MOUSE_RELEASED event, not by a click.
      v.aceptar.dispatchEvent(new MouseEvent(v.aceptar, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
    });
  }
}
