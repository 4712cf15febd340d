/*
 * Chooses a question index for a given tema (tema1 to tema7) and grado (1 to 3) and hands it to
 * the NoRepe controller for that pair, whose result becomes the answer. The constructor reads the
 * application's per-tema structures once and builds up to twenty-one NoRepe controllers. Beside
 * each controller it stores that grado's question count. otroNumero then routes by exact string
 * match to one controller and either draws a random index below the stored count or passes the
 * caller's index through. The random-or-not decision is re-read from the h.aleatorio setting and
 * the user's dni on every call, so it can change without rebuilding this object. darEstructura
 * maps a tema name back to the application's structure for that tema.
 */
package project;

import java.util.Calendar;
import java.util.Random;

/**
 * Holds the controllers and counts as package-visible fields, so the per-tema state built in the
 * constructor is shared by every later otroNumero call on the same instance.
 */
public class NumAlea
{

    int UltimaSeleccionada;

    /**
     * These are the tema2 controllers, one per grado. Unlike every other tema, their field names
     * carry no infix.
     */
    NoRepe controladorN1, controladorN2, controladorN3;
    /**
     * tema1 controllers for grados 1, 2 and 3, built from estructuraDelTema1.
     */
    NoRepe controladorWindN1, controladorWindN2, controladorWindN3;
    /**
     * tema4 controllers, built from estructuraDelTema4. They are declared before the Powe group
     * even though Powe serves tema3.
     */
    NoRepe controladorExceN1, controladorExceN2, controladorExceN3;
    /**
     * tema3 controllers, built from estructuraDelTema3.
     */
    NoRepe controladorPoweN1, controladorPoweN2, controladorPoweN3;
    /**
     * tema5 controllers, built from estructuraDelTema5.
     */
    NoRepe controladorAcceN1, controladorAcceN2, controladorAcceN3;
    /**
     * tema6 controllers, built from estructuraDelTema6.
     */
    NoRepe controladorInteN1, controladorInteN2, controladorInteN3;
    /**
     * tema7 controllers, built from estructuraDelTema7.
     */
    NoRepe controladorOutlN1, controladorOutlN2, controladorOutlN3;
    /**
     * Question counts copied from each tema structure's cantTemaN fields, used as the exclusive
     * upper bound for the random draw. For a tema that was not configured they keep their default
     * of 0, and Random.nextInt(0) throws IllegalArgumentException.
     */
    int cantcontroladorN1, cantcontroladorN2, cantcontroladorN3;
    int cantcontroladorWindN1, cantcontroladorWindN2, cantcontroladorWindN3;
    /**
     * The Powe and Exce count groups are listed in the opposite order from their controller fields
     * above; each count still pairs with the controller of the same infix.
     */
    int cantcontroladorPoweN1, cantcontroladorPoweN2, cantcontroladorPoweN3;
    int cantcontroladorExceN1, cantcontroladorExceN2, cantcontroladorExceN3;
    int cantcontroladorAcceN1, cantcontroladorAcceN2, cantcontroladorAcceN3;
    int cantcontroladorInteN1, cantcontroladorInteN2, cantcontroladorInteN3;
    int cantcontroladorOutlN1, cantcontroladorOutlN2, cantcontroladorOutlN3;

    /**
     * numeroAleatorio keeps the last random draw. resp keeps the last value produced by
     * otroNumero, so both persist on the instance between calls.
     */
    int numeroAleatorio = 0, resp; // 0..totalElementos-1
    /**
     * Overwritten at the start of every otroNumero call with that call's arguments.
     */
    String buscar, grado;
    
    /**
     * Replaced with a freshly seeded Random on each random draw instead of being reused across
     * calls.
     */
    Random generadorDeNumerosAleatorios;

    LeerConfiguracion leerConfiguracion;

    /**
     * Every tema structure, cantidadTotalDePreguntas and the current user's dni are reached
     * through frameOps.application, so that object must be fully populated before this class is
     * used.
     */
    Frame2 frameOps;
    EstructuraDeLosXMLs estructuraDelXML;

    /**
     * Builds controllers only for temas that the configuration gives at least one question across
     * the three grados. For other temas the controller fields stay null and the counts stay 0. A
     * later otroNumero call for such a tema therefore fails, either with a NullPointerException on
     * respuesta or with nextInt(0) in random mode.
     */
    public NumAlea(Frame2 frame, LeerConfiguracion unLeerConfiguracion)
    {
        this.frameOps = frame;
        // The ET counts and modulo read below come from this configuration object, so it has to be
        // loaded before construction.
        leerConfiguracion = unLeerConfiguracion;

        // Solo se crean los controladores de los temas que tienen preguntas configuradas en algun nivel
        if ( leerConfiguracion.ET1N1 + leerConfiguracion.ET1N2 + leerConfiguracion.ET1N3 != 0 )
        {
            // Each NoRepe receives the same total question count and modulo but a different
            // per-grado array from the tema structure.
            controladorWindN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema1.arrayTemaN1);

            controladorWindN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema1.arrayTemaN2);

            controladorWindN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema1.arrayTemaN3);
            
            // The counts stored here come from the tema structure, not from the ET configuration
            // values tested above. A grado configured as 0 can still get a nonzero bound if its
            // structure array has entries.
            cantcontroladorWindN1 = frame.application.estructuraDelTema1.cantTemaN1;
            cantcontroladorWindN2 = frame.application.estructuraDelTema1.cantTemaN2;
            cantcontroladorWindN3 = frame.application.estructuraDelTema1.cantTemaN3;
        }

        // Same pattern for tema2. For example, with ET2N1 = 0, ET2N2 = 4 and ET2N3 = 0 the sum is
        // 4, so all three tema2 controllers are built, including those for grados with no
        // configured questions.
        if ( leerConfiguracion.ET2N1 + leerConfiguracion.ET2N2 + leerConfiguracion.ET2N3 != 0 )
        {
            controladorN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema2.arrayTemaN1);

            controladorN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema2.arrayTemaN2);

            controladorN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema2.arrayTemaN3);
            
            // These are the bounds used by the random draw for tema2, grados 1 to 3.
            cantcontroladorN1 = frame.application.estructuraDelTema2.cantTemaN1;
            cantcontroladorN2 = frame.application.estructuraDelTema2.cantTemaN2;
            cantcontroladorN3 = frame.application.estructuraDelTema2.cantTemaN3;
        }

        // tema3 goes into the Powe fields.
        if ( leerConfiguracion.ET3N1 + leerConfiguracion.ET3N2 + leerConfiguracion.ET3N3 != 0 )
        {
            controladorPoweN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema3.arrayTemaN1);

            controladorPoweN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema3.arrayTemaN2);

            controladorPoweN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema3.arrayTemaN3);
            
            cantcontroladorPoweN1 = frame.application.estructuraDelTema3.cantTemaN1;
            cantcontroladorPoweN2 = frame.application.estructuraDelTema3.cantTemaN2;
            cantcontroladorPoweN3 = frame.application.estructuraDelTema3.cantTemaN3;
        }

        // tema4 goes into the Exce fields.
        if ( leerConfiguracion.ET4N1 + leerConfiguracion.ET4N2 + leerConfiguracion.ET4N3 != 0 )
        {
            controladorExceN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema4.arrayTemaN1);

            controladorExceN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema4.arrayTemaN2);

            controladorExceN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema4.arrayTemaN3);
            
            cantcontroladorExceN1 = frame.application.estructuraDelTema4.cantTemaN1;
            cantcontroladorExceN2 = frame.application.estructuraDelTema4.cantTemaN2;
            cantcontroladorExceN3 = frame.application.estructuraDelTema4.cantTemaN3;
        }

        // tema5 goes into the Acce fields.
        if ( leerConfiguracion.ET5N1 + leerConfiguracion.ET5N2 + leerConfiguracion.ET5N3 != 0 )
        {
            controladorAcceN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema5.arrayTemaN1);

            controladorAcceN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema5.arrayTemaN2);

            controladorAcceN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema5.arrayTemaN3);
            
            cantcontroladorAcceN1 = frame.application.estructuraDelTema5.cantTemaN1;
            cantcontroladorAcceN2 = frame.application.estructuraDelTema5.cantTemaN2;
            cantcontroladorAcceN3 = frame.application.estructuraDelTema5.cantTemaN3;
        }

        // tema6 goes into the Inte fields.
        if ( leerConfiguracion.ET6N1 + leerConfiguracion.ET6N2 + leerConfiguracion.ET6N3 != 0 )
        {
            controladorInteN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema6.arrayTemaN1);

            controladorInteN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema6.arrayTemaN2);

            controladorInteN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema6.arrayTemaN3);
            
            cantcontroladorInteN1 = frame.application.estructuraDelTema6.cantTemaN1;
            cantcontroladorInteN2 = frame.application.estructuraDelTema6.cantTemaN2;
            cantcontroladorInteN3 = frame.application.estructuraDelTema6.cantTemaN3;
        }

        // tema7 goes into the Outl fields.
        if ( leerConfiguracion.ET7N1 + leerConfiguracion.ET7N2 + leerConfiguracion.ET7N3 != 0 )
        {
            controladorOutlN1 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema7.arrayTemaN1);

            controladorOutlN2 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema7.arrayTemaN2);

            controladorOutlN3 = new NoRepe(frame.application.cantidadTotalDePreguntas, leerConfiguracion.modulo,frame.application.estructuraDelTema7.arrayTemaN3);

            cantcontroladorOutlN1 = frame.application.estructuraDelTema7.cantTemaN1;
            cantcontroladorOutlN2 = frame.application.estructuraDelTema7.cantTemaN2;
            cantcontroladorOutlN3 = frame.application.estructuraDelTema7.cantTemaN3;
        }

        UltimaSeleccionada = 1;
    }

    /**
     * Returns the NoRepe controller's respuesta for the tema named by buscar and the grado given
     * as "1", "2" or "3". Matching is exact and case-sensitive, unlike darEstructura. In random
     * mode numeroAChequear is ignored and an index in 0..count-1 is drawn instead. Otherwise
     * numeroAChequear is passed through unchanged.
     */
    public int otroNumero(String buscar, String grado, int numeroAChequear)
    {
        this.buscar = buscar;
        this.grado = grado;

        // Reset so that a buscar or grado matching none of the branches below returns 0 rather
        // than the previous call's result.
        resp = 0;

        // Taken once per call, so whichever branch runs seeds its Random from the current time in
        // milliseconds. Two calls within the same millisecond get the same seed and therefore draw
        // the same first index for the same count.
        Calendar miCalendario = Calendar.getInstance();

        // Each tema branch below repeats the same three-grado structure and differs only in which
        // controller and count pair it uses.
        if (buscar.compareTo("tema1") == 0)
        {
            if(grado.compareTo("1") == 0)
            {
                // Se usa aleatorio si h.aleatorio esta marcado como Si y el usuario no es el excluido
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 && frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // nextInt(n) returns a value in 0..n-1. With cantcontroladorWindN1 = 5 the
                    // draw is one of 0, 1, 2, 3 or 4, and that index goes to respuesta with the
                    // same tema and grado strings.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorWindN1);
                    resp = controladorWindN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    // Deterministic path: the caller chooses which index to check, and the
                    // controller decides the result.
                    resp = controladorWindN1.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 && frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The bound comes from estructuraDelTema1.cantTemaN2, copied in the
                    // constructor.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorWindN2);
                    resp = controladorWindN2.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorWindN2.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 && frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The grado 3 draw for tema1 uses its own count, so each grado's index range
                    // matches that grado's array.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorWindN3);
                    resp = controladorWindN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorWindN3.respuesta(numeroAChequear, buscar, grado);
                }
            }
        }
        else if ( buscar.compareTo("tema2") == 0 )
        {
            // tema2 is served by the controllers without an infix (controladorN1..N3).
            if (grado.compareTo("1") == 0) {

                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                // Entonces tengo que usar Aleatorio

                    // Seteo el generador de acuerdo al tiempo del sistema
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // Uses cantcontroladorN1, copied from estructuraDelTema2.cantTemaN1.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorN1);
                    resp = controladorN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    // Entonces Ignoro Aleatorio
                    resp = controladorN1.respuesta(numeroAChequear, buscar, grado);
                }

            }
            else if (grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    // Seteo el generador de acuerdo al tiempo del sistema
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // If estructuraDelTema2.cantTemaN2 was 0 at construction time, this draw
                    // throws even when the controller exists.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorN2);
                    resp = controladorN2.respuesta(numeroAleatorio, buscar, grado);

                }
                else
                {
                    resp = controladorN2.respuesta(numeroAChequear, buscar, grado);
                }

            }
            else if (grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    // Seteo el generador de acuerdo al tiempo del sistema
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The grado 3 draw for tema2 is bounded by cantcontroladorN3.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorN3);
                    resp = controladorN3.respuesta(numeroAleatorio, buscar, grado);

                }
                else
                {
                    resp = controladorN3.respuesta(numeroAChequear, buscar, grado);
                }

            }
        }
        else if (buscar.compareTo("tema3") == 0)
        {
            // tema3 is handled by the Powe controllers, not by the Exce group declared just above
            // it.
            if(grado.compareTo("1") == 0)
            {
                // Se usa aleatorio si h.aleatorio esta marcado como Si y el usuario no es el excluido
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                // Entonces tengo que usar Aleatorio
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The draw is bounded by estructuraDelTema3.cantTemaN1 as captured in the
                    // constructor. Later changes to the structure are not reflected here.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorPoweN1);
                    resp = controladorPoweN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorPoweN1.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorPoweN2 bounds the grado 2 draw for tema3.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorPoweN2);
                    resp = controladorPoweN2.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorPoweN2.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorPoweN3 bounds the grado 3 draw for tema3.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorPoweN3);
                    resp = controladorPoweN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorPoweN3.respuesta(numeroAChequear, buscar, grado);
                }
            }
        }
        else if (buscar.compareTo("tema4") == 0)
        {
            // tema4 is handled by the Exce controllers.
            if(grado.compareTo("1") == 0)
            {
                // Se usa aleatorio si h.aleatorio esta marcado como Si y el usuario no es el excluido
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    // Entonces tengo que usar Aleatorio
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The draw is bounded by estructuraDelTema4.cantTemaN1.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorExceN1);
                    resp = controladorExceN1.respuesta(numeroAleatorio, buscar, grado);

                }
                else
                {
                    resp = controladorExceN1.respuesta(numeroAChequear, buscar, grado);
                }

            }
            else if(grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                       frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorExceN2 bounds the grado 2 draw for tema4.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorExceN2);
                    resp = controladorExceN2.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorExceN2.respuesta(numeroAChequear, buscar, grado);
                }

            }
            else if(grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorExceN3 bounds the grado 3 draw for tema4.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorExceN3);
                    resp = controladorExceN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorExceN3.respuesta(numeroAChequear, buscar, grado);
                }

            }
        }
        else if (buscar.compareTo("tema5") == 0)
        {
            // tema5 is handled by the Acce controllers.
            if(grado.compareTo("1") == 0)
            {
                // Se usa aleatorio si h.aleatorio esta marcado como Si y el usuario no es el excluido
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    // Entonces tengo que usar Aleatorio
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The draw is bounded by estructuraDelTema5.cantTemaN1.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorAcceN1);
                    resp = controladorAcceN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorAcceN1.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorAcceN2 bounds the grado 2 draw for tema5.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorAcceN2);
                    resp = controladorAcceN2.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorAcceN2.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if(grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorAcceN3 bounds the grado 3 draw for tema5.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorAcceN3);
                    resp = controladorAcceN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorAcceN3.respuesta(numeroAChequear, buscar, grado);
                }
            }
        }
        else if (buscar.compareTo("tema6") == 0)
        {
            // tema6 is handled by the Inte controllers.
            if (grado.compareTo("1") == 0)
            {
                // Se usa aleatorio si h.aleatorio esta marcado como Si y el usuario no es el excluido
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    // Entonces tengo que usar Aleatorio
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The draw is bounded by estructuraDelTema6.cantTemaN1.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorInteN1);
                    resp = controladorInteN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorInteN1.respuesta(numeroAChequear, buscar, grado);
                }
            }

            else if (grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorInteN2 bounds the grado 2 draw for tema6.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorInteN2);
                    resp = controladorInteN2.respuesta(numeroAleatorio, buscar, grado);

                }
                else
                {
                    resp = controladorInteN2.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if (grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorInteN3 bounds the grado 3 draw for tema6.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorInteN3);
                    resp = controladorInteN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorInteN3.respuesta(numeroAChequear, buscar, grado);
                }
            }
        }
        else if (buscar.compareTo("tema7") == 0)
        {
            // tema7 is handled by the Outl controllers. A buscar value other than tema1 to tema7,
            // such as "Tema7", falls through every branch and leaves resp at 0.
            if (grado.compareTo("1") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // The draw is bounded by estructuraDelTema7.cantTemaN1.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorOutlN1);
                    resp = controladorOutlN1.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorOutlN1.respuesta(numeroAChequear, buscar, grado);
                }

            }
            else if (grado.compareTo("2") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorOutlN2 bounds the grado 2 draw for tema7.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorOutlN2);
                    resp = controladorOutlN2.respuesta(numeroAleatorio, buscar, grado);

                }
                else
                {
                    resp = controladorOutlN2.respuesta(numeroAChequear, buscar, grado);
                }
            }
            else if (grado.compareTo("3") == 0)
            {
                if(AccederADatos.leer("h.aleatorio").compareToIgnoreCase("Si") == 0 &&
                   frameOps.application.dni.compareToIgnoreCase("000000000") != 0)
                {
                    generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
                    // cantcontroladorOutlN3 bounds the grado 3 draw for tema7.
                    numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorOutlN3);
                    resp = controladorOutlN3.respuesta(numeroAleatorio, buscar, grado);
                }
                else
                {
                    resp = controladorOutlN3.respuesta(numeroAChequear, buscar, grado);
                }
            }
        }

        if (resp == -2 && resp == -1)
        {
           if ( resp == -1 )
           {
              // Abortar
              return -1;
           }
           else
           {
              // Seguir
              return -2;
           }
        }
        else
        {
           // Returns the controller's result as given, or 0 when no tema or grado branch matched.
           // The value is also left in the resp field.
           return resp;
        }
    }

    /**
     * Unlike otroNumero, this matches tema names ignoring case, so "TEMA3" resolves to
     * estructuraDelTema3 here. A null tema throws NullPointerException at the first comparison.
     */
    public EstructuraDeLosXMLs darEstructura(String tema)
    {

        // Devuelve la estructura del XML segun el tema; cualquier otro valor da la del tema7

        if (tema.compareToIgnoreCase("tema1") == 0)
        {
            // Returns the application's live structure object read through frameOps each time, not
            // a value captured when this instance was built.
            return frameOps.application.estructuraDelTema1;
        }
        else if (tema.compareToIgnoreCase("tema2") == 0)
        {
            return frameOps.application.estructuraDelTema2;
        }
        else if (tema.compareToIgnoreCase("tema3") == 0)
        {
            return frameOps.application.estructuraDelTema3;
        }
        else if (tema.compareToIgnoreCase("tema4") == 0)
        {
            return frameOps.application.estructuraDelTema4;
        }
        else if (tema.compareToIgnoreCase("tema5") == 0)
        {
            return frameOps.application.estructuraDelTema5;
        }
        else if (tema.compareToIgnoreCase("tema6") == 0)
        {
            return frameOps.application.estructuraDelTema6;
        }
        else
        {
            // An empty string or any name outside tema1 to tema6 ends up here as well.
            return frameOps.application.estructuraDelTema7;
        }
    }
}
