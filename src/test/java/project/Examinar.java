package project;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;

/**
 * Ayuda de las pruebas: arranca el programa como lo haria un alumno de la demo
 * (pantalla principal, idioma, ventana de usuario, modulo demo y Aceptar) y
 * espera a que se abra el examen. Luego contesta como el: botones, clics y
 * teclas sobre la imagen de la pregunta.
 */
class Examinar {

  /**
   * Unlike Runnable, it lets the answering step throw checked exceptions.
   */
  interface Accion { void hacer() throws Exception; }

  static Application1 demo(String idioma) throws Exception {
    Application1 aplicacion = new Application1();
    AccederADatos.idioma = idioma;
    aplicacion.pantallaPrincipal.setVisible(false);
    aplicacion.primerPaso();
    // Index 1 selects the demo module in the user window.
    aplicacion.matriculaUsuario.textCentroEsteNorte.setSelectedIndex(1);
    aplicacion.matriculaUsuario.botonSurOesteEste.doClick();
    return esperarExamen(aplicacion);
  }

  /** Hasta que RetardoCargando abre el examen. */
  static Application1 esperarExamen(Application1 aplicacion) throws Exception {
    // Waits at most 300 × 100 ms = 30 s.
    for (int i = 0; i < 300 && (aplicacion.frame == null || !aplicacion.frame.isVisible()); i++) Thread.sleep(100);
    if (aplicacion.frame == null) throw new AssertionError("El examen no se ha abierto");
    return aplicacion;
  }

  static PanelDeLaCabecera cabecera(Application1 a) { return a.frame.fondo1.Pdlc1; }

  static LabelDeFondoDelFrame2 opciones(Application1 a) { return a.frame.frameOpciones.labelDeFondoDelFrame2; }

  static void enEDT(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** La pregunta que lleva el boton, en la lista del banco ya reordenada por el programa. */
  static Element pregunta(Botoncitos b) {
    // pregunta_I indexes the bank as the program reordered it, so it must be read through
    // darEstructura and not in XML file order.
    return (Element) b.alea.darEstructura(b.buscar).listOfQuestions1.item(b.pregunta_I);
  }

  /**
   * Null slots in the grid are skipped. It fails if no button matches.
   */
  static Botoncitos boton(Application1 a, String tema, String id) {
    for (Botoncitos b : cabecera(a).array)
      if (b != null && b.buscar.equals(tema) && pregunta(b).getAttribute("id").equals(id)) return b;
    throw new AssertionError("Ningun boton lleva " + tema + " id " + id);
  }

  static void clic(Application1 a, int x, int y) throws Exception {
    JLabel p = cabecera(a).Pdai1.pantalla;
    enEDT(() -> {
      // Press, release and click are sent in that order, as a real click would send them, so
      // handlers on any of them fire.
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
        p.dispatchEvent(new MouseEvent(p, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
    });
  }

  static void tecla(Application1 a, int tipo, int codigo) throws Exception {
    JLabel p = cabecera(a).Pdai1.pantalla;
    enEDT(() -> p.dispatchEvent(new KeyEvent(p, tipo, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
  }

  static final String[] CONTADORES = { "aciertos", "fallos", "aciertosTema1", "fallosTema1", "aciertosTema2",
      "fallosTema2", "aciertosTema3", "fallosTema3", "grado1", "grado2", "grado3" };

  static int[] contadores(Application1 a) {
    LabelDeFondoDelFrame2 o = opciones(a);
    JLabel[] temas = { o.aciertosTema1, o.fallosTema1, o.aciertosTema2, o.fallosTema2, o.aciertosTema3, o.fallosTema3 };
    // Slots 2 to 7 are filled from the topic labels below, and the order must match CONTADORES.
    int[] n = { o.ac, o.fa, 0, 0, 0, 0, 0, 0, o.grado1, o.grado2, o.grado3 };
    for (int i = 0; i < temas.length; i++) n[i + 2] = Integer.parseInt(temas[i].getText());
    return n;
  }

  /** Hasta que TareaDeRetardo cierra la pregunta y vuelve a habilitar Siguiente. */
  static void esperarSiguiente(Application1 a) throws Exception {
    // Waits up to 50 × 100 ms = 5 s. The empty invokeAndWait then lets pending EDT events finish.
    for (int i = 0; i < 50 && !cabecera(a).bSiguiente.isEnabled(); i++) Thread.sleep(100);
    enEDT(() -> { });
  }

  /** Abre con su boton la pregunta id del tema, la contesta y dice que contadores suben. */
  static String responder(Application1 a, String tema, String id, Accion contestar) throws Exception {
    int[] antes = contadores(a);
    esperarSiguiente(a);
    enEDT(boton(a, tema, id)::doClick);
    // Opening a question disables Siguiente, so if it is still enabled nothing opened.
    if (cabecera(a).bSiguiente.isEnabled()) throw new AssertionError("No se abre " + tema + " id " + id);
    contestar.hacer();
    esperarSiguiente(a);
    int[] despues = contadores(a);
    String suben = "";
    for (int i = 0; i < antes.length; i++)
      if (despues[i] != antes[i]) suben += " " + CONTADORES[i] + (despues[i] - antes[i] == 1 ? "" : "" + (despues[i] - antes[i]));
    return suben.trim();
  }
}
