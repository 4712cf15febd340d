/*
 * Handles the accept button of a four-option question: it builds the chosen answer, compares it
 * with the correct one, then records and shows the outcome. All state lives on the
 * ControlDeLasPreguntasTipoI passed in. The handler reads its option objects and correct answer,
 * and writes respuesta, resultado and yaesta. Grade counters, hit and miss tallies and the
 * database write are skipped when the current button's question already has preguntaRealizada set.
 */
package project;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AceptarRespuestaTipoI implements ActionListener {

	private final ControlDeLasPreguntasTipoI outer;

	AceptarRespuestaTipoI(ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI) {
		outer = controlDeLasPreguntasTipoI;
	}

	public void actionPerformed(ActionEvent e) {
		// This runs on every press, before the check, even when nothing is selected.
		outer.caja.cdtdlp1.pararHilo();
		// At least one option must be selected and yaesta must still be 0. Setting yaesta to 1
		// below means later presses only reach the pararHilo call.
		if (((outer.arrayObjetos[0].isSelected())||
				(outer.arrayObjetos[1].isSelected())||
				(outer.arrayObjetos[2].isSelected())||
				(outer.arrayObjetos[3].isSelected()))&&
				(outer.yaesta == 0)) {
			//para q no pulse veces seguidas

			outer.yaesta = 1;

			if (outer.bsig.sonido.compareTo("si") == 0)
				outer.bsig.audio.play();

			outer.caja.cdtdlp1.subliminal.setText(outer.caja.cdtdlp1.texto4);


			// "\0" marks that no option has been appended yet. With options 1 and 3 selected, the
			// loop yields "1-3".
			outer.respuesta="\0";
			outer.aceptar.setEnabled(false);

				try {
					for (int i=0 ; i < outer.arrayObjetos.length ; i++) {
						if ((outer.arrayObjetos[i]).isSelected()) {
							if (outer.respuesta == "\0") {
								outer.respuesta = ""+(i+1);
							} else {
								outer.respuesta = outer.respuesta+"-"+(i+1);
							}
						}
					}

					// The match is on exact strings, so the answer counts only if every correct
					// option is selected and no other one is.
					if (outer.respcorr.equals(outer.respuesta)) {

						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							// A grado other than "1", "2" or "3" raises no counter.
							if (outer.leerxml.grado.compareTo("1")==0)
								outer.labelDeFondoDelFrame.grado1++;
							else if (outer.leerxml.grado.compareTo("2")==0)
								outer.labelDeFondoDelFrame.grado2++;
							else if (outer.leerxml.grado.compareTo("3")==0)
								outer.labelDeFondoDelFrame.grado3++;
						}

						// A leading 1 marks a hit and 2 a miss, matching the last argument passed
						// to escribirEnBD. Example: "1,I,<ID>,<image>(1-3)".
						outer.resultado = "1,I,"+outer.leerxml.IDBuscado1+","+outer.leerxml.darPrimeraImagenSinPath()+"("+outer.respuesta+")";


						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							outer.bsig.aumentarAciertosYFallos.aumentarAciertos(outer.materia,outer.labelDeFondoDelFrame);
						}

						outer.desact();

						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							outer.nRespuesta.escribir(outer.resultado);
						}

						outer.labelDeFondoDelFrame.nNivel.cero();

						// Any idioma other than these two skips the feedback image.
						if (AccederADatos.idioma.compareTo("Castellano")==0)
							outer.mi_tarea.datos(outer.areaActiva, "ImagenesAplicacion/fondoimagenes.png",outer.caja,outer.bsig,"ImagenesAplicacion/correcto.png");
						else if (AccederADatos.idioma.compareTo("Euskera")==0)
							outer.mi_tarea.datos(outer.areaActiva, "ImagenesAplicacion/fondoimagenes.png",outer.caja,outer.bsig,"ImagenesAplicacion/eusk/ecorrecto.png");

						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							outer.escribirEnBD.escribir(outer.leerxml.zip,outer.leerxml.Area,outer.leerxml.IDBuscado1,outer.resultado,1);
						}


					} else {

						outer.resultado = "2,I,"+outer.leerxml.IDBuscado1+","+outer.leerxml.darPrimeraImagenSinPath()+"("+outer.respuesta+")";


						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							outer.bsig.aumentarAciertosYFallos.aumentarFallos(outer.materia,outer.labelDeFondoDelFrame);
						}

						outer.desact();

						// In this branch the result is written whether or not the question was
						// already answered.
						outer.nRespuesta.escribir(outer.resultado);


						outer.labelDeFondoDelFrame.nNivel.cero();

						if (AccederADatos.idioma.compareTo("Castellano")==0)
							outer.mi_tarea.datos(outer.areaActiva, "ImagenesAplicacion/fondoimagenes.png",outer.caja,outer.bsig,"ImagenesAplicacion/incorrecto.png");
						else if (AccederADatos.idioma.compareTo("Euskera")==0)
							outer.mi_tarea.datos(outer.areaActiva, "ImagenesAplicacion/fondoimagenes.png",outer.caja,outer.bsig,"ImagenesAplicacion/eusk/eincorrecto.png");

						if (!outer.bsig.array[outer.bsig.ultimoBotonPinchado].preguntaRealizada) {
							outer.escribirEnBD.escribir(outer.leerxml.zip,outer.leerxml.Area,outer.leerxml.IDBuscado1,outer.resultado,2);
						}
					}

				} catch (Exception ex) {
					// On failure yaesta stays 1 and aceptar stays disabled, so the question cannot
					// be submitted again.
					ex.printStackTrace();
				}

		}//if para que no se pulse muchas veces
	}
}
