package project;

import javax.swing.JLabel;

import org.w3c.dom.Document;

public class ControlDeLasPreguntas {
  
  /**
   * Passed through unchanged to the C, G and R handlers; the V handler receives only the first two
   * orden and hechas values.
   */
  String orden1,orden2,hechas1 = "", hechas2 = "",orden3,hechas3 = "";
  
  LeerXML    leerxml;
  
  String    tipo;

  int numero;

  int nivel;

  Caja caja;

  JLabel areaActiva;

  PanelDelAreaInteractiva PanAreAct;

  int cordX;

  int cordY;

  /**
   * Created once with the controller and reused for every question through their ...2 methods.
   */
  ControlDeLasPreguntasTipoR controlDeLasPreguntasTipoR = new ControlDeLasPreguntasTipoR();

  ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG = new ControlDeLasPreguntasTipoG();

  ControlDeLasPreguntasTipoB controlDeLasPreguntasTipoB = new ControlDeLasPreguntasTipoB();
  
  ControlDeLasPreguntasTipoBT controlDeLasPreguntasTipoBT;     

  ControlDeLasPreguntasTipoC controlDeLasPreguntasTipoC = new ControlDeLasPreguntasTipoC();
                                                         
  ControlDeLasPreguntasTipoV controlDeLasPreguntasTipoV = new ControlDeLasPreguntasTipoV();
  
  ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI;     

  BotonSiguiente Bsig;

  LabelDeFondoDelFrame2 labelDeFondoDelFrame;

  NumAlea alea;

  Caja caja1;

  String modulo   = "";

  String fich;

  NRespuesta nRespuesta; 

  EscribirBDTipoC escribirBDTipoC; 

  String buscar;

  Document doc;

  /**
   * A normal method, not a constructor, so it must be called on an existing instance for each
   * question; each call overwrites the fields it receives, so they describe only the latest
   * question.
   */
  public void ControlDeLasPreguntas2 (int                   num,
		                              int                   niv,
		                              Caja                  cajaParam,
		                              JLabel                areaActivaParam,
		                              PanelDelAreaInteractiva panelAreActParam,
		                              BotonSiguiente        bsigParam,
		                              LabelDeFondoDelFrame2 labelParam,
		                              NumAlea               aleaParam,
		                              String                buscarParam,
		                              Document              docParam,
		                              String                fichParam,
		                              NRespuesta            nRespuestaParam,
		                              String                moduloParam,
		                              String                ordenO1,
		                              String                ordenO2,
		                              String                hechasO1,
		                              String                hechasO2,
		                              EscribirBDTipoC       escribirParam,
		                              String                ordenO3,
		                              String                hechasO3) {

	escribirBDTipoC = escribirParam;
	
	orden1 = ordenO1;
	
	orden2 = ordenO2;
	
	orden3 = ordenO3;
	
	hechas1 = hechasO1;
	
	hechas2 = hechasO2;
	
	hechas3 = hechasO3;
	
    modulo = moduloParam;

    fich = fichParam;
    
    nRespuesta = nRespuestaParam;

    doc = docParam;
    
    buscar = buscarParam;

    alea = aleaParam;

    labelDeFondoDelFrame = labelParam;

    Bsig = bsigParam;

    PanAreAct = panelAreActParam;

    caja = cajaParam;

    areaActiva = areaActivaParam;

    numero = num;

    nivel = niv;

    // The reader comes from Bsig, so Bsig must be non-null and already hold a LeerXML, which this
    // controller and the button share.
    leerxml = Bsig.leerxml;

    // Loads question numero from fich before darTipo is asked for its type.
    leerxml.LeerXML2(numero, fich, Bsig);

    tipo = leerxml.darTipo();

    // Clears the per-question seconds on the background label's chronometer before the new
    // question is dispatched.
    this.labelDeFondoDelFrame.crono.segundosPorPregunta = 0;

    // Type strings are matched case-sensitively with equals, so a null type from darTipo throws a
    // NullPointerException here.
    if (tipo.equals("B")) {

      controlDeLasPreguntasTipoB.ControlDeLasPreguntasTipoB2 (leerxml, caja, areaActiva, PanAreAct);
    }
    else if (tipo.equals("BT")){
   	  
      // Drops the previous BT handler; the new one's constructor puts the text and image on screen
      // at once.
      controlDeLasPreguntasTipoBT = null;
   	  controlDeLasPreguntasTipoBT = new ControlDeLasPreguntasTipoBT (leerxml, caja, areaActiva, PanAreAct);
   
    }
    else if (tipo.equals("C")) {

      // The C, G and R handlers receive the same full argument list, including all three orden and
      // hechas pairs.
      controlDeLasPreguntasTipoC.ControlDeLasPreguntasTipoC2 (leerxml, 
		                                                      caja,
		                                                      areaActiva,
		                                                      PanAreAct,
		                                                      numero,
		                                                      Bsig,
		                                                      labelDeFondoDelFrame,
		                                                      doc,
		                                                      nRespuesta,
		                                                      modulo,
		                                                      orden1,
		                                                      orden2,
		                                                      hechas1,
		                                                      hechas2,
		                                                      escribirBDTipoC,
		                                                      orden3,
		                                                      hechas3);
    }
    else if(tipo.equals("I") ){
    	 
       controlDeLasPreguntasTipoI      = null;
       
       controlDeLasPreguntasTipoI      = new ControlDeLasPreguntasTipoI(leerxml,
                                                                        caja,
                                                                        areaActiva,
                                                                        PanAreAct,
                                                                        numero,
                                                                        Bsig,1);
    
    }
    else if (tipo.equals("G")) {
      
      controlDeLasPreguntasTipoG.ControlDeLasPreguntasTipoG2 (leerxml, 
		                                                      caja,
		                                                      areaActiva,
		                                                      PanAreAct,
		                                                      numero,
		                                                      Bsig,
		                                                      labelDeFondoDelFrame,
		                                                      doc,
		                                                      nRespuesta,
		                                                      modulo,
		                                                      orden1,
		                                                      orden2,
		                                                      hechas1,
		                                                      hechas2,
		                                                      escribirBDTipoC,
		                                                      orden3,
		                                                      hechas3);
    }
    else if (tipo.equals("R")) {

      controlDeLasPreguntasTipoR.ControlDeLasPreguntasTipoR2 (leerxml, 
    		                                                  caja,
    		                                                  areaActiva,
    		                                                  PanAreAct, 
    		                                                  numero, 
    		                                                  Bsig, 
    		                                                  labelDeFondoDelFrame,
				                                              doc,
				                                              nRespuesta, 
				                                              modulo,
				                                              orden1,
				                                              orden2,
				                                              hechas1,
				                                              hechas2,
				                                              escribirBDTipoC,
				                                              orden3,
				                                              hechas3);

    }
    else if (tipo.equals("V")) {
      
    	// The V handler gets no orden3 or hechas3.
    	controlDeLasPreguntasTipoV.controlDeLasPreguntasTipoV2 (leerxml, 
    			                                                caja, 
    			                                                areaActiva, 
    			                                                PanAreAct, 
    			                                                numero, 
    			                                                Bsig, 
    			                                                labelDeFondoDelFrame,
                                                                doc,
                                                                nRespuesta,
                                                                modulo,
                                                                orden1,
                                                                orden2,
                                                                hechas1,
                                                                hechas2, 
                                                                escribirBDTipoC);
    }
  }
}
