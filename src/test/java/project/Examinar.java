package project;

/**
 * Ayuda de las pruebas: arranca el programa como lo haria un alumno de la demo
 * (pantalla principal, idioma, ventana de usuario, modulo demo y Aceptar) y
 * espera a que se abra el examen.
 */
class Examinar {

  static Application1 demo(String idioma) throws Exception {
    Application1 aplicacion = new Application1();
    AccederADatos.idioma = idioma;
    aplicacion.pantallaPrincipal.setVisible(false);
    aplicacion.primerPaso();
    aplicacion.matriculaUsuario.textCentroEsteNorte.setSelectedIndex(1);
    aplicacion.matriculaUsuario.botonSurOesteEste.doClick();
    for (int i = 0; i < 300 && (aplicacion.frame == null || !aplicacion.frame.isVisible()); i++) Thread.sleep(100);
    if (aplicacion.frame == null) throw new AssertionError("El examen no se ha abierto");
    return aplicacion;
  }
}
