package project;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** Ayuda: un alumno matriculado entra como lo haria el, y se lee lo que ha guardado el servidor. */
class Servidor {

  /** Pantalla principal, Castellano, e-mail y contrasena tecleados y Aceptar. Devuelve el MensajeDeError o null. */
  static String entrar(String email, String clave) throws Exception {
    return entrar(new Application1(), email, clave);
  }

  static String entrar(Application1 a, String email, String clave) throws Exception {
    AccederADatos.idioma = "Castellano";
    a.pantallaPrincipal.setVisible(false);
    a.primerPaso();
    a.matriculaUsuario.textCentroEsteNorte.getEditor().setItem(email);
    a.matriculaUsuario.textCentroEsteSur.setText(clave);
    return mensaje(a.matriculaUsuario.botonSurOesteEste::doClick);
  }

  /** Entra bien y espera a que se abra el examen. */
  static Application1 examen(String email, String clave) throws Exception {
    Application1 a = new Application1();
    String mensaje = entrar(a, email, clave);
    // A refused login fails the test with the e-mail and the message shown.
    if (mensaje != null) throw new AssertionError(email + ": " + mensaje);
    return Examinar.esperarExamen(a);
  }

  /** La accion, en otro hilo. Un MensajeDeError es modal y su Aceptar hace System.exit: se lee y se deja abierto. */
  static String mensaje(Runnable accion) throws Exception {
    // Windows already open are left out, so only a dialog opened by the action is read.
    Set<Window> antes = new HashSet<>(Arrays.asList(Window.getWindows()));
    Thread hilo = new Thread(accion);
    // Daemon, so a thread left blocked behind a modal dialog does not keep the JVM alive.
    hilo.setDaemon(true);
    hilo.start();
    // Up to 300 polls of 100 ms, about 30 seconds.
    for (int i = 0; i < 300; i++) {
      // This is read before the scan, so a dialog shown just before the thread ended is still
      // found on this pass.
      boolean acabado = !hilo.isAlive();
      for (Window w : Window.getWindows())
        if (w.isShowing() && !antes.contains(w))
          for (JTextArea t : textos(w)) return t.getText();
      if (acabado) return null;
      Thread.sleep(100);
    }
    throw new AssertionError("La accion no acaba");
  }

  static List<JTextArea> textos(Container c) {
    List<JTextArea> t = new ArrayList<>();
    for (Component h : c.getComponents()) {
      // Only text areas inside a MensajeDeError count, but the search still descends into every
      // container.
      if (h instanceof JTextArea && SwingUtilities.getAncestorOfClass(MensajeDeError.class, h) != null) t.add((JTextArea) h);
      if (h instanceof Container) t.addAll(textos((Container) h));
    }
    return t;
  }

  /**
   * Lo que el servidor ha recibido de una pagina (salvar, escribirTest...) para la contrasena, por orden: el sustituto
   * lo anade a datos/<contrasena>.txt junto a su fichero de alumnos (DATOS_SERVIDOR, o stubs/datos).
   */
  static List<Map<String, String>> recibido(String clave, String pagina) throws Exception {
    String datosServidor = System.getenv("DATOS_SERVIDOR");
    // The path is relative to the working directory, and the server writes beside its student
    // file, which gives stubs/datos by default. The password is used as the file name as it is,
    // while the server replaces characters outside A-Za-z0-9._@- with '_', so other passwords
    // would not be found.
    Path fichero = Paths.get(datosServidor == null ? "stubs/datos" : datosServidor).resolve(clave + ".txt");
    List<Map<String, String>> recibido = new ArrayList<>();
    // With no file yet, the result is an empty list.
    if (Files.exists(fichero))
      for (String linea : Files.readAllLines(fichero, StandardCharsets.UTF_8)) {
        // A line is page, tab, timestamp, tab, then the url-encoded fields; limit 3 keeps the
        // field part whole.
        String[] partes = linea.split("\t", 3);
        if (partes.length < 3 || !partes[0].equals(pagina)) continue;
        Map<String, String> datos = new HashMap<>();
        for (String par : partes[2].split("&")) {
          String[] kv = par.split("=", 2);
          // Only values are decoded; a pair without '=' gets an empty value.
          datos.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        recibido.add(datos);
      }
    return recibido;
  }
}
