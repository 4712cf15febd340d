package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;
import static project.AccederADatos.leer;
import static project.Servidor.entrar;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.time.LocalTime;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Los veredictos de ChequearRegistroDos con los alumnos de stubs/alumnos.txt.
 * Cada error se lee en su MensajeDeError, que se deja abierto: su Aceptar cierra el programa.
 */
public class AccesoTest {

  @Test
  public void entraOSeLeDiceElMotivo() throws Exception {
    // Logs in a student from stubs/alumnos.txt and checks that the header shows that student's
    // registration and name.
    Application1 a = Servidor.examen("ana@ejemplo.com", "ana123");
    assertEquals("ana123", a.frame.frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.matricula.getText());
    assertEquals("Ana", a.frame.frameOpciones.labelDeFondoDelFrame2.labelDatosPersonales.nombre.getText());

    // A wrong password and an unknown email both give Error4.
    assertEquals(leer("c.Error4"), entrar("ana@ejemplo.com", "ana124"));
    assertEquals(leer("c.Error4"), entrar("otra@ejemplo.com", "ana123"));
    assertEquals(leer("c.Error2"), entrar("jon@ejemplo.com", "jon123"));
    assertEquals(leer("c.Error3"), entrar("inaki@ejemplo.com", "inaki123"));
  }

  /** Leire empieza a las 00:00 (plazo hasta la 01:30) y Pablo a las 23:59 (desde las 23:54). */
  @Test
  public void fueraDeHora() throws Exception {
    LocalTime ahora = LocalTime.now();
    // Skipped near midnight, where Leire's 00:00–01:30 or Pablo's 23:54 window would be open; a
    // one-minute margin is kept on each side.
    assumeTrue(ahora.isAfter(LocalTime.of(1, 31)) && ahora.isBefore(LocalTime.of(23, 53)));
    Application1 a = new Application1();
    assertEquals(leer("c.Error5"), entrar(a, "leire@ejemplo.com", "leire123"));
    assertEquals(leer("c.Error6") + " 23:59", entrar("pablo@ejemplo.com", "pablo123"));
    // el mensaje tambien se cierra con Escape, y aun asi el examen no se abre
    for (Window w : Window.getWindows())
      for (JTextArea t : Servidor.textos(w))
        if (w.isShowing() && t.getText().equals(leer("c.Error5"))) {
          JComponent m = (JComponent) SwingUtilities.getAncestorOfClass(MensajeDeError.class, t);
          Examinar.enEDT(() -> m.getActionMap().get("close").actionPerformed(new ActionEvent(m, 0, "close")));
        }
    // Gives any pending exam opening time to happen before checking that none did.
    Thread.sleep(6000);
    assertNull(a.frame);
  }
}
