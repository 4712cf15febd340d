/*
 * Builds the side panel of an exam screen and keeps its running score. At the top are the
 * elapsed-time crono, the clock and the start date. The middle holds the student data with the
 * total and percentage figures, the topic table from tableIt, and seven per-topic hit/miss labels.
 * The bottom shows a bar or pie chart, picked by two radio buttons. Each aumentarAciertos or
 * aumentarFallos call bumps a total, recomputes both percentages, copies the per-topic label text
 * into tableIt's model, then redraws both charts. darmensajes must run before actualizarTabla or
 * escribirToolTip, since mensajes stays null until then.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;

////////////////////////////////////////////////////////////////////////////////////////////////
////////////////////////// LAYOUT BORDE EN LA CLASE LABELDEFONDODEFRAME 2 //////////////////////


public class LabelDeFondoDelFrame2 extends JLabel
{
  /**
   * Pads numbers to at least two digits for cogerFecha: 7 becomes "07", while wider values such as
   * a four-digit year keep all their digits.
   */
  DecimalFormat formatter = new DecimalFormat("00");
  /**
   * Formats percentages with exactly two decimals, so 30.0 becomes "30.00". DecimalFormat uses the
   * default locale's decimal separator.
   */
  DecimalFormat formatterPorcentajes = new DecimalFormat("0.00");

  boolean vid=false;
  LabelDatosPersonales  labelDatosPersonales;

  //si es true, Terminar cierra el examen aunque no se hayan contestado todas
  boolean meLoOrdenan = false;

  int ayudaCanalla=0;

  String dni;
  String cod_matr="";
  String hechas1="";
  String hechas2="";
  String hechas3="";
  String orden1="";
  String orden2="";
  String orden3="";
  String fichero;

  Frame1 frame;
  /**
   * grado1 to grado3 are passed to fin.Actualizar by Terminar. Nothing in this class assigns them
   * after their initial zero.
   */
  int pastel = 0;
  int grado1= 0;
  int grado2= 0;
  int grado3= 0;

  /**
   * Not assigned in this class. escribirToolTip dereferences its pantalla field, so it must be set
   * before any tooltip text is written.
   */
  PanelDelAreaInteractiva panelDelAreaInteractiva;
  JPanel panelDeLaGrafica;
	/**
	 * bot holds the two chart radio buttons at the bottom of the panel. gbot makes them mutually
	 * exclusive.
	 */
	JPanel bot = new JPanel();
	ButtonGroup gbot = new ButtonGroup();
	JRadioButton jRadioButton1 = new JRadioButton();
	JRadioButton jRadioButton2 = new JRadioButton();
  NNivel nNivel = new NNivel();
  NPregunta nPregunta = new NPregunta();

  LabelDeLaGrafica labelDeLaGrafica;
  LabelDelPastel labelDelPastel;

  JPanel  panelNorte = new JPanel();
  JPanel  panelEsteDelPanelNorte = new JPanel();

  /**
   * Read-only display of the date captured by cogerFecha in the constructor.
   */
  JTextField fecha = new JTextField();
  JPanel panelCentral = new JPanel();
  JPanel panelCentralNorte = new JPanel();

  Reloj hora;
  Crono crono;
  String fechaprov,fechadef;
  TableIt tableIt;

  /**
   * ac and fa count correct and wrong answers across the whole exam. totac and totfa hold their
   * percentages of leerConfiguracion.todasExamen.
   */
  int ac=0,fa=0;
  double totac=0,totfa=0;

  /**
   * The text of these labels is this class's only record of per-topic counts. This class only
   * reads them, through Integer.parseInt, so each must hold a plain integer or a
   * NumberFormatException is thrown. They all start at "0".
   */
  JLabel  aciertosTema1,fallosTema1,
          aciertosTema2,fallosTema2,
          aciertosTema3,fallosTema3,
          aciertosTema4,fallosTema4,
          aciertosTema5,fallosTema5,
          aciertosTema6,fallosTema6,
          aciertosTema7,fallosTema7;


  Fin fin;
  Mensajes mensajes;
  Calendar calendario;
  /**
   * The default of 10 is overwritten in the constructor by the configured question count, which
   * Terminar uses as its closing threshold.
   */
  int todas=10;
  LeerConfiguracion leerConfiguracion;
  String modulo;
  Application1 application;
//////////////////////////////////////////////////////////////////////////////////////////////
////////////////////// CONSTRUCTOR //////////////////////////////////////////////////////////

	public LabelDeFondoDelFrame2(Fin fin,LeerConfiguracion leerConfiguracion,Frame1 frame,String iidd,Application1 application){
        // The order of construction matters: modulo is read before tableIt, which needs it, and
        // tableIt exists before labelDeLaGrafica, which is built from it.
        this.application = application;
        labelDatosPersonales = new LabelDatosPersonales();
        this.frame=frame;
        this.leerConfiguracion=leerConfiguracion;//CONFIGURACION DEL EXAMEN PARA RECOGER OPCIONES MAS ABAJO
        modulo=leerConfiguracion.modulo;//RECOJO EL MODULO DE LA CONFIGURACION
        todas=leerConfiguracion.todasExamen;//RECOJO EL Nº DE TODAS DE LA CONFIGURACION
        // The pie chart is sized to the configured number of questions.
        labelDelPastel = new LabelDelPastel(leerConfiguracion.todasExamen);
        tableIt = new TableIt(modulo,application,this);
        labelDeLaGrafica = new LabelDeLaGrafica(tableIt);
        this.fin=fin;
        bot.setOpaque(false);

        bot.setLayout(new BorderLayout());

				// Grouping lets only one chart button be selected at a time. jRadioButton1, the
				// bar-chart option, starts selected.
				gbot.add(jRadioButton1);
				gbot.add(jRadioButton2);
        bot.add(jRadioButton1,BorderLayout.EAST);
        bot.add(jRadioButton2,BorderLayout.WEST);
        bot.setOpaque(false);
        // bulto is an empty 10-pixel spacer below the radio buttons.
        JLabel bulto = new JLabel();
        bulto.setPreferredSize(new Dimension(10,10));
        bot.add(bulto,BorderLayout.SOUTH);
				bot.setOpaque(false);
				jRadioButton1.setOpaque(false);
				jRadioButton2.setOpaque(false);
				jRadioButton1.setSelected(true);

        // A 15-pixel left inset moves the radio buttons away from the panel edge.
        Border borde55 = BorderFactory.createEmptyBorder(0,15,0,0);
        bot.setBorder(borde55);

        Font f1 = new Font("Arial",Font.BOLD,13);
        fecha.setFont(f1);
        fecha.setEnabled(false);
        // crono must exist before the ElRatonSeMueve listeners below are created, since each of
        // them receives it.
        crono = new Crono(frame);

        crono.setFont(f1);

	      hora=new Reloj();

	      // Each ElRatonSeMueve listener gets this panel, the crono, and a Spanish and a Basque
	      // description of the component it watches.
	      jRadioButton1.addMouseListener(new ElRatonSeMueve(this,crono,"Muestra un gráfico de barras que representa los resultados ordenados por temas","Emaitzak gaika antolatuta irudikatzen dituen barra-grafikoa bistaratzen du"));
	      jRadioButton2.addMouseListener(new ElRatonSeMueve(this,crono,"Muestra un gráfico tipo tarta que representa los resultados del examen","Azterketako emaitzak irudikatzen dituen tarta-grafikoa bistaratzen du"));
        hora.setHorizontalAlignment(SwingConstants.RIGHT);
        fecha.setHorizontalAlignment(SwingConstants.RIGHT);
        fecha.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza la fecha del día en que se comenzó el examen","Azterketa hasi zen eguna bistaratzen du"));

				labelDatosPersonales.matricula.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza la matrícula del alumno","Ikaslearen matrikula bistaratzen du"));
				labelDatosPersonales.nombre.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza el nombre del alumno","Ikaslearen izena bistaratzen du"));
				labelDatosPersonales.apellido1.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza el primer apellido del alumno","Ikaslearen lehenengo abizena bistaratzen du"));
				labelDatosPersonales.apellido2.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza el segundo apellido del alumno","Ikaslearen bigarren abizena bistaratzen du"));

        // JLabel is non-opaque by default, so this is needed for the background colour below to be
        // painted.
        setOpaque(true);
        setPreferredSize(new Dimension(330,557));

        setBackground(new Color(158, 158, 196));
        //Y ASIGNAMOS EL LAYOUT BORDE A LA CLASE LABEL DE FONDO DEL FRAME 2

        setLayout(new BorderLayout());
        panelEsteDelPanelNorte.setOpaque(false);
        hora.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza la hora actual","Uneko ordua bistaratzen du"));
        crono.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza el tiempo transcurrido desde que comenzó el examen","Azterketa hasi zenetik pasatutako denbora bistaratzen du"));
        fecha.setEditable(false);
        // cogerFecha must run before setText, because fechadef is null until then. The date is
        // captured once, so the field shows the day the panel was built.
        cogerFecha();
        fecha.setText(fechadef);
        fecha.setPreferredSize(new Dimension(90,20));
        panelEsteDelPanelNorte.setLayout(new BorderLayout());
        // Nested BorderLayouts stack hora above fecha with a 5-pixel gap, 8 pixels above and
        // below, and a 10-pixel margin on the right.
        JPanel panelFechaYHora = new JPanel();
        panelFechaYHora.setLayout(new BorderLayout());
        panelFechaYHora.setOpaque(false);
        JLabel sepIzq = new JLabel();
        sepIzq.setPreferredSize(new Dimension(10,0));
        panelFechaYHora.add(sepIzq,BorderLayout.EAST);
        JPanel primerPanel = new JPanel();
        primerPanel.setLayout(new BorderLayout());
        primerPanel.setOpaque(false);
        JLabel sepSup = new JLabel();
        sepSup.setPreferredSize(new Dimension(0,8));
        JLabel sepInf = new JLabel();
        sepInf.setPreferredSize(new Dimension(0,8));
        primerPanel.add(sepSup,BorderLayout.NORTH);
        primerPanel.add(sepInf,BorderLayout.SOUTH);
        JLabel sepInter = new JLabel();
        sepInter.setPreferredSize(new Dimension(0,5));
        JPanel segundoPanel = new JPanel();
        segundoPanel.setLayout(new BorderLayout());
        segundoPanel.setOpaque(false);
        segundoPanel.add(hora,BorderLayout.NORTH);
        segundoPanel.add(fecha,BorderLayout.SOUTH);
        segundoPanel.add(sepInter,BorderLayout.CENTER);
        primerPanel.add(segundoPanel,BorderLayout.CENTER);
        panelFechaYHora.add(primerPanel,BorderLayout.CENTER);

        JPanel panelCrono = new JPanel();
        // FlowLayout ignores the BorderLayout.CENTER constraint passed with crono below. The crono
        // is simply centred with 10-pixel gaps.
        panelCrono.setLayout(new FlowLayout(FlowLayout.CENTER,10,10));
        panelCrono.setOpaque(false);
        panelCrono.add(crono,BorderLayout.CENTER);
        panelNorte.setOpaque(false);
        panelNorte.setLayout(new BorderLayout());
        panelNorte.add(panelCrono,BorderLayout.WEST);
        panelNorte.add(panelFechaYHora,BorderLayout.EAST);

        ///////Barras de separacion bajo el crono y la fecha
	JLabel separacionVertical = new JLabel();
	// Both bar images are looked up relative to the PantallaPrincipal class on the classpath.
	separacionVertical.setIcon(new ImageIcon(PantallaPrincipal.class.getResource("ImagenesAplicacion/barra2.png")));
	panelNorte.add(separacionVertical,BorderLayout.SOUTH);
	JLabel separacionHorizontal = new JLabel();
	separacionHorizontal.setIcon(new ImageIcon(PantallaPrincipal.class.getResource("ImagenesAplicacion/barra4.png")));
	panelNorte.add(separacionHorizontal,BorderLayout.CENTER);

        // panelNorte holds the crono on the west, the date and clock on the east, and separator
        // bars in the centre and south.
        add(panelNorte,BorderLayout.NORTH);

        panelCentralNorte.setLayout(new BorderLayout());
        panelCentralNorte.setOpaque(false);
        panelCentral.setLayout(new BorderLayout());
        panelCentral.setOpaque(false);
        panelCentral.add(labelDatosPersonales,BorderLayout.NORTH);
        panelCentralNorte.add(panelCentral,BorderLayout.NORTH);

    // The four total labels share one description of the global results.
    labelDatosPersonales.totCorrectas.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza los resultados globales del examen","Azterketako emaitza orokorrak bistaratzen ditu"));
    labelDatosPersonales.totIncorrectas.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza los resultados globales del examen","Azterketako emaitza orokorrak bistaratzen ditu"));
    labelDatosPersonales.porcentCorrectas.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza los resultados globales del examen","Azterketako emaitza orokorrak bistaratzen ditu"));
    labelDatosPersonales.porcentIncorrectas.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza los resultados globales del examen","Azterketako emaitza orokorrak bistaratzen ditu"));

    JPanel panelDeLosDatosPorTemas = new JPanel();
    panelDeLosDatosPorTemas.setOpaque(false);
    panelDeLosDatosPorTemas.setLayout(new BorderLayout());

    JPanel panelDeLosDatosWindows = new JPanel();
    panelDeLosDatosWindows.setOpaque(false);
    panelDeLosDatosWindows.setLayout(new BorderLayout());

	panelDeLosDatosWindows.addMouseListener(new ElRatonSeMueve(this,crono,"Visualiza los resultados obtenidos por cada tema","Gai bakoitzean lortutako emaitzak bistaratzen ditu"));

      // Each topic row is a BorderLayout panel with the hit count in WEST and the miss count in
      // EAST. A 200-pixel left inset pushes the hit count right and a 50-pixel right inset pulls
      // the miss count in. Topic 1 gets a 30-pixel top inset.
      aciertosTema1 = new JLabel("0");
      aciertosTema1.setBorder( BorderFactory.createEmptyBorder(30,200,-1,0) );
      aciertosTema1.setOpaque(false);
      fallosTema1 = new JLabel("0");
      fallosTema1.setBorder( BorderFactory.createEmptyBorder(30,0,-1,50) );
      fallosTema1.setOpaque(false);

      panelDeLosDatosWindows.add(aciertosTema1,BorderLayout.WEST);
      panelDeLosDatosWindows.add(fallosTema1,BorderLayout.EAST);

      JLabel elLabelClave = new JLabel();
      elLabelClave.setPreferredSize(new Dimension(10,8));
      JPanel elPanelClave = new JPanel();
      elPanelClave.setLayout(new BorderLayout());
      elPanelClave.setOpaque(false);
      // The topic table from tableIt sits at the top of the per-topic panel, under an 8-pixel
      // spacer, with 30-pixel side insets.
      elPanelClave.add(tableIt.f,BorderLayout.CENTER);
      elPanelClave.add(elLabelClave,BorderLayout.NORTH);
      panelDeLosDatosPorTemas.add(elPanelClave,BorderLayout.NORTH);
      tableIt.f.setBorder(BorderFactory.createEmptyBorder(0,30,0,30));

      JPanel panelDeLosDatosWord = new JPanel();
      panelDeLosDatosWord.setOpaque(false);
      panelDeLosDatosWord.setLayout(new BorderLayout());

        // Each following topic row is added to the SOUTH of the previous row, forming a chain of
        // seven rows. The small negative insets on some rows adjust vertical spacing.
        aciertosTema2 = new JLabel("0");
        aciertosTema2.setBorder( BorderFactory.createEmptyBorder(0,200,-1,0) );
        aciertosTema2.setOpaque(false);
        fallosTema2 = new JLabel("0");
        fallosTema2.setBorder( BorderFactory.createEmptyBorder(0,0,-1,50) );
        fallosTema2.setOpaque(false);

      panelDeLosDatosWord.add(aciertosTema2,BorderLayout.WEST);
      panelDeLosDatosWord.add(fallosTema2,BorderLayout.EAST);
      panelDeLosDatosWindows.add(panelDeLosDatosWord,BorderLayout.SOUTH);

    JPanel panelDeLosDatosPower = new JPanel();
    panelDeLosDatosPower.setOpaque(false);
    panelDeLosDatosPower.setLayout(new BorderLayout());

      aciertosTema3 = new JLabel("0");
      aciertosTema3.setBorder( BorderFactory.createEmptyBorder(0,200,0,0) );
      aciertosTema3.setOpaque(false);
      fallosTema3 = new JLabel("0");
      fallosTema3.setBorder( BorderFactory.createEmptyBorder(0,0,0,50) );
      fallosTema3.setOpaque(false);

    panelDeLosDatosPower.add(aciertosTema3,BorderLayout.WEST);
    panelDeLosDatosPower.add(fallosTema3,BorderLayout.EAST);
    panelDeLosDatosWord.add(panelDeLosDatosPower,BorderLayout.SOUTH);

		JPanel panelDeLosDatosExcel = new JPanel();
        panelDeLosDatosExcel.setOpaque(false);
		panelDeLosDatosExcel.setLayout(new BorderLayout());

  	    // Topic 4 uses negative top and bottom insets, so its row overlaps its neighbours
  	    // slightly.
  	    aciertosTema4 = new JLabel("0");
  	    aciertosTema4.setBorder( BorderFactory.createEmptyBorder(-1,200,-2,0) );
  	    aciertosTema4.setOpaque(false);
  	    fallosTema4 = new JLabel("0");
  	    fallosTema4.setBorder( BorderFactory.createEmptyBorder(-1,0,-2,50) );
  	    fallosTema4.setOpaque(false);

  	  	panelDeLosDatosExcel.add(aciertosTema4,BorderLayout.WEST);
  	  	panelDeLosDatosExcel.add(fallosTema4,BorderLayout.EAST);

        panelDeLosDatosPower.add(panelDeLosDatosExcel,BorderLayout.SOUTH);

      JPanel panelDeLosDatosAccess = new JPanel();
      panelDeLosDatosAccess.setOpaque(false);
      panelDeLosDatosAccess.setLayout(new BorderLayout());

    	aciertosTema5 = new JLabel("0");
    	aciertosTema5.setBorder( BorderFactory.createEmptyBorder(0,200,0,0) );
    	aciertosTema5.setOpaque(false);
    	fallosTema5 = new JLabel("0");
    	fallosTema5.setBorder( BorderFactory.createEmptyBorder(0,0,0,50) );
    	fallosTema5.setOpaque(false);

  	    panelDeLosDatosAccess.add(aciertosTema5,BorderLayout.WEST);
  	    panelDeLosDatosAccess.add(fallosTema5,BorderLayout.EAST);

      panelDeLosDatosExcel.add(panelDeLosDatosAccess,BorderLayout.SOUTH);

    JPanel panelDeLosDatosInternet = new JPanel();
    panelDeLosDatosInternet.setOpaque(false);
    panelDeLosDatosInternet.setLayout(new BorderLayout());

      aciertosTema6 = new JLabel("0");
      aciertosTema6.setBorder( BorderFactory.createEmptyBorder(0,200,-1,0) );
      aciertosTema6.setOpaque(false);
      fallosTema6 = new JLabel("0");
      fallosTema6.setBorder( BorderFactory.createEmptyBorder(0,0,-1,50) );
      fallosTema6.setOpaque(false);

    panelDeLosDatosInternet.add(aciertosTema6,BorderLayout.WEST);
    panelDeLosDatosInternet.add(fallosTema6,BorderLayout.EAST);

    panelDeLosDatosAccess.add(panelDeLosDatosInternet,BorderLayout.SOUTH);

  JPanel panelDeLosDatosOutlook = new JPanel();
  panelDeLosDatosOutlook.setOpaque(false);
  panelDeLosDatosOutlook.setLayout(new BorderLayout());

      aciertosTema7 = new JLabel("0");
      aciertosTema7.setBorder( BorderFactory.createEmptyBorder(0,200,0,0) );
      aciertosTema7.setOpaque(false);
      fallosTema7 = new JLabel("0");
      fallosTema7.setBorder( BorderFactory.createEmptyBorder(0,0,0,50) );
      fallosTema7.setOpaque(false);

    panelDeLosDatosOutlook.add(aciertosTema7,BorderLayout.WEST);
    panelDeLosDatosOutlook.add(fallosTema7,BorderLayout.EAST);


    // Topic 7's row closes the chain; no further row is added below it.
    panelDeLosDatosInternet.add(panelDeLosDatosOutlook,BorderLayout.SOUTH);

    panelCentral.add(panelDeLosDatosPorTemas,BorderLayout.CENTER);

        // The centre of the panel holds the student data and the per-topic area.
        add(panelCentralNorte,BorderLayout.CENTER);

        panelDeLaGrafica = new JPanel();
        panelDeLaGrafica.setOpaque(false);
        panelDeLaGrafica.setLayout(new BorderLayout());
        // Both charts are added to CENTER, and BorderLayout keeps only the last one added there.
        // The bar chart therefore shows at start, matching the selected jRadioButton1.
        panelDeLaGrafica.add(labelDelPastel,BorderLayout.CENTER);
        panelDeLaGrafica.add(labelDeLaGrafica,BorderLayout.CENTER);
        panelDeLaGrafica.add(bot,BorderLayout.SOUTH);

		// Selecting a radio button runs the matching listener, which switches the chart shown.
		jRadioButton1.addActionListener(new MostrarGraficoDeBarras(this));
		jRadioButton2.addActionListener(new MostrarGraficoDeTarta(this));

        add(panelDeLaGrafica,BorderLayout.SOUTH);

        panelDeLaGrafica.addMouseListener(new RatonSobreLaGrafica(this));
  }
/////////////////////////////////////////////////////////////////////////////////////////////////
/////////////// FIN DEL CONSTRUCTOR /////////////////////////////////////////////////////////////
//OPERACIONES QUE EJECUTA LA CLASE LABELDEFONDODEFRAME//

 public void cogerFecha(){
       // Calendar.MONTH is zero-based, hence the +1. Day 3 of month index 0 gives "03/01/"
       // followed by the full year.
       GregorianCalendar calendar = new GregorianCalendar();
       fechadef = formatter.format(calendar.get(Calendar.DAY_OF_MONTH)) +
       "/" +
       formatter.format(calendar.get(Calendar.MONTH) + 1) +
       "/" +
       formatter.format(calendar.get(Calendar.YEAR));
   }
   /**
    * Always sends the current totals to fin first. The screen closes only once answered questions
    * reach the configured total, or when meLoOrdenan forces it. For example, with todas 10, ac 6
    * and fa 3, the sum of 9 leaves everything open.
    */
   public void Terminar(){
     fin.Actualizar(ac,fa,grado1,grado2,grado3);
     if ((ac+fa)>=todas || meLoOrdenan){
            // The frame is moved to y 900, then hidden, and the second frame reached through the
            // fondo1 chain is hidden too.
            frame.setLocation(0,900);
            frame.setVisible(false);
           frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2.setVisible(false);
           // crono.yaSePuede is set before fin.LeerTabla, so it is already true while the table is
           // read.
           crono.yaSePuede=true;
           fin.LeerTabla();
     }
   }
   /**
    * Recomputes both percentages even though only ac changed, because both labels are rewritten.
    * The cast to double avoids integer division: 3 hits of 20 gives 15.0, shown as "15.00%". A
    * todasExamen of 0 yields Infinity, or NaN with a zero count, rather than an exception.
    */
   public void aumentarAciertos(){
     ac++;
     labelDatosPersonales.totCorrectas.setText(String.valueOf(ac));
     totac=(100*ac)/(double)leerConfiguracion.todasExamen;
     totfa=(100*fa)/(double)leerConfiguracion.todasExamen;

     labelDatosPersonales.porcentCorrectas.setText(formatterPorcentajes.format(totac)+ "%");
     labelDatosPersonales.porcentIncorrectas.setText(formatterPorcentajes.format(totfa)+ "%");

     // The table is refreshed before the charts, all from the current label text.
     actualizarTabla();
       // Arguments go in topic order 1, 2, 4, 6, 7, 3, 5, which must stay in step with
       // LabelDeLaGrafica.actualizar's parameter list.
       labelDeLaGrafica.actualizar(Integer.parseInt(aciertosTema1.getText()),
        Integer.parseInt(fallosTema1.getText()),
        Integer.parseInt(aciertosTema2.getText()),
        Integer.parseInt(fallosTema2.getText()),
        Integer.parseInt(aciertosTema4.getText()),
        Integer.parseInt(fallosTema4.getText()),
        Integer.parseInt(aciertosTema6.getText()),
        Integer.parseInt(fallosTema6.getText()),
        Integer.parseInt(aciertosTema7.getText()),
        Integer.parseInt(fallosTema7.getText()),
        Integer.parseInt(aciertosTema3.getText()),
        Integer.parseInt(fallosTema3.getText()),
        Integer.parseInt(aciertosTema5.getText()),
        Integer.parseInt(fallosTema5.getText()));
        // The pie chart takes only the overall totals, not the per-topic counts.
        labelDelPastel.aumentar(ac,fa);
   }
   /**
    * Clears the message area with blanks, so mensajes must already be set.
    * leerConfiguracion.numero picks how many topic rows, from 1 to 7, are copied. Topic n goes to
    * row n-1, with hits in column 1 and misses in column 2, stored as label text.
    */
   public void actualizarTabla(){
     mensajes.ponerMensaje("   ");
     // A numero outside 1 to 7 copies nothing, but the change event at the end is still fired.
     if (leerConfiguracion.numero==1){
       tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
       tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
     }else if (leerConfiguracion.numero==2){
       tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
       tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
       tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
       tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
    }else if (leerConfiguracion.numero==3){
       tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
       tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
       tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
       tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
       tableIt.tm.setValueAt(aciertosTema3.getText(),2,1);
       tableIt.tm.setValueAt(fallosTema3.getText(),2,2);
    }else if (leerConfiguracion.numero==4){
       tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
       tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
       tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
       tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
       tableIt.tm.setValueAt(aciertosTema3.getText(),2,1);
       tableIt.tm.setValueAt(fallosTema3.getText(),2,2);
       tableIt.tm.setValueAt(aciertosTema4.getText(),3,1);
       tableIt.tm.setValueAt(fallosTema4.getText(),3,2);
     }else if (leerConfiguracion.numero==5){
       tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
       tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
       tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
       tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
       tableIt.tm.setValueAt(aciertosTema3.getText(),2,1);
       tableIt.tm.setValueAt(fallosTema3.getText(),2,2);
       tableIt.tm.setValueAt(aciertosTema4.getText(),3,1);
       tableIt.tm.setValueAt(fallosTema4.getText(),3,2);
       tableIt.tm.setValueAt(aciertosTema5.getText(),4,1);
       tableIt.tm.setValueAt(fallosTema5.getText(),4,2);
     }else if (leerConfiguracion.numero==6){
			   tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
			   tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
			   tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
			   tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
			   tableIt.tm.setValueAt(aciertosTema3.getText(),2,1);
			   tableIt.tm.setValueAt(fallosTema3.getText(),2,2);
			   tableIt.tm.setValueAt(aciertosTema4.getText(),3,1);
			   tableIt.tm.setValueAt(fallosTema4.getText(),3,2);
			   tableIt.tm.setValueAt(aciertosTema5.getText(),4,1);
			   tableIt.tm.setValueAt(fallosTema5.getText(),4,2);
			   tableIt.tm.setValueAt(aciertosTema6.getText(),5,1);
			   tableIt.tm.setValueAt(fallosTema6.getText(),5,2);
		 }else if (leerConfiguracion.numero==7){
			   tableIt.tm.setValueAt(aciertosTema1.getText(),0,1);
			   tableIt.tm.setValueAt(fallosTema1.getText(),0,2);
			   tableIt.tm.setValueAt(aciertosTema2.getText(),1,1);
			   tableIt.tm.setValueAt(fallosTema2.getText(),1,2);
			   tableIt.tm.setValueAt(aciertosTema3.getText(),2,1);
			   tableIt.tm.setValueAt(fallosTema3.getText(),2,2);
			   tableIt.tm.setValueAt(aciertosTema4.getText(),3,1);
			   tableIt.tm.setValueAt(fallosTema4.getText(),3,2);
			   tableIt.tm.setValueAt(aciertosTema5.getText(),4,1);
			   tableIt.tm.setValueAt(fallosTema5.getText(),4,2);
			   tableIt.tm.setValueAt(aciertosTema6.getText(),5,1);
			   tableIt.tm.setValueAt(fallosTema6.getText(),5,2);
			   tableIt.tm.setValueAt(aciertosTema7.getText(),6,1);
			   tableIt.tm.setValueAt(fallosTema7.getText(),6,2);
		 }
     // A TableModelEvent built from the model alone marks every row as changed, so the JTable
     // repaints in full.
     tableIt.jt.tableChanged(new TableModelEvent(tableIt.tm));
   }
   /**
    * Mirrors aumentarAciertos for a wrong answer. Both percentages are recomputed against the
    * configured total, then the table, bar chart and pie are refreshed in the same order.
    */
   public void aumentarFallos(){
     fa++;
     labelDatosPersonales.totIncorrectas.setText(String.valueOf(fa));
     totac=(100*ac)/(double)leerConfiguracion.todasExamen;
     totfa=(100*fa)/(double)leerConfiguracion.todasExamen;
     labelDatosPersonales.porcentCorrectas.setText(formatterPorcentajes.format(totac)+ "%");
     labelDatosPersonales.porcentIncorrectas.setText(formatterPorcentajes.format(totfa)+ "%");

     actualizarTabla();

       // Same topic order 1, 2, 4, 6, 7, 3, 5 as in aumentarAciertos.
       labelDeLaGrafica.actualizar(Integer.parseInt(aciertosTema1.getText()),
        Integer.parseInt(fallosTema1.getText()),
        Integer.parseInt(aciertosTema2.getText()),
        Integer.parseInt(fallosTema2.getText()),
        Integer.parseInt(aciertosTema4.getText()),
        Integer.parseInt(fallosTema4.getText()),
        Integer.parseInt(aciertosTema6.getText()),
        Integer.parseInt(fallosTema6.getText()),
        Integer.parseInt(aciertosTema7.getText()),
        Integer.parseInt(fallosTema7.getText()),
        Integer.parseInt(aciertosTema3.getText()),
        Integer.parseInt(fallosTema3.getText()),
        Integer.parseInt(aciertosTema5.getText()),
        Integer.parseInt(fallosTema5.getText()));
        labelDelPastel.aumentar(ac,fa);
   }
   /**
    * Stores the message area that actualizarTabla and escribirToolTip write to. It must be called
    * before either of them runs.
    */
   public void darmensajes(Mensajes mensajes){
     this.mensajes=mensajes;
   }
   /**
    * Shows the given text in the message area, then grabs keyboard focus for
    * panelDelAreaInteractiva's pantalla.
    */
   public void escribirToolTip(String texto){
   mensajes.ponerMensaje(texto);
   panelDelAreaInteractiva.pantalla.grabFocus();
   }
   /**
    * Redraws only the bar chart from the current per-topic labels. The table and pie are left as
    * they are. The argument order is the same as in the update methods.
    */
   public void redibujarTabla(){
     labelDeLaGrafica.actualizar(Integer.parseInt(aciertosTema1.getText()),
      Integer.parseInt(fallosTema1.getText()),
      Integer.parseInt(aciertosTema2.getText()),
      Integer.parseInt(fallosTema2.getText()),
		  Integer.parseInt(aciertosTema4.getText()),
		  Integer.parseInt(fallosTema4.getText()),
		  Integer.parseInt(aciertosTema6.getText()),
		  Integer.parseInt(fallosTema6.getText()),
		  Integer.parseInt(aciertosTema7.getText()),
		  Integer.parseInt(fallosTema7.getText()),
      Integer.parseInt(aciertosTema3.getText()),
      Integer.parseInt(fallosTema3.getText()),
      Integer.parseInt(aciertosTema5.getText()),
      Integer.parseInt(fallosTema5.getText()));
   }
}
