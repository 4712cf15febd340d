package project;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lee un documento XML y partiendo de él establece las etiquetas como datos de entidades para su manipulación.
 */
public class LeerXML {
    //----VARIABLES DE LOS BOTONES
    boolean botonesCreados=false; //para elegir entre crear los botones o no hacerlo
    Vector arrayDeBotones=new Vector();
    Point punto1=null,punto2=null; //Puntos para establecer la posición de los botones
    String dir = System.getProperties().getProperty("user.dir");
    String laTeclaAPulsar="",recogeLaTeclaAPulsar="";
    int estaAqui=0;
    Icon icono;
    String tecla;
    int nTeclas=0;
    int numeroDeAreas=0;
    int pulsx,pulsy;
    int posXDelBoton,posYDelBoton,anchoDelBoton,altoDelBoton;
    //-----ENTIDADES DEL XML-----
    DocumentBuilderFactory m_dbf;
    DocumentBuilder db1;
    Document doc;
    NodeList listOfQuestions=null;
    NodeList listOfWays=null;
    Element nextQuestion;
    int numero;
    int nivel;
    //-----VARIABLES PARA MANIPULAR LOS DATOS XML-----
    int acierto=0;
    String fraseR;
    int encontrado2=0;
    String video;
    //varibles para los datos de las respuestas de las preguntas
    String textoRespuesta1,textoRespuesta2,textoRespuesta3,textoRespuesta4,textoRespuesta5,textoRespuesta6,textoRespuesta7,textoRespuesta8,respcorr;
    //variable para el texto de una pregunta
    String textoPregunta;
    //variables que guardan una imagen (ideal incluirlas en un vector), una etiqueta Ultimo (identificar la última parte del camino para pasar a la siguiente pregunta y resetear la posición del "Usuario"), una etiqueta type (preguntas tipo I, C o R), etiqueta Imagen (se usa para cuando ha saltado la correcta en el camino):
    String tipoPregunta="",primeraImagen;
    String Imagen,Ultima,Area,grado;
    //números aleatorios:
    NumAlea alea;
    Caja caja1;
    String buscar;
    InputStream stream;
    String fichero="";
    BotonSiguiente bSiguiente;
    String IDBuscado1,IDBuscado2;
    String modificador="",zip="";
    
    //carga los datos de la pregunta indicada del fichero XML
    public void LeerXML2(int numero, String nombreFichero, BotonSiguiente bSiguiente) {
        this.modificador="";
        // bSiguiente must be set before seleccionarEstructura runs, because that method reaches
        // the tema structures through it.
        this.bSiguiente=bSiguiente;
        this.numero=numero;
        //dejo la e vacía si la langua es castellano para los elements que tengan etiquetas pareja por lengua
        if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0) {
            this.modificador="E";
        }
        try {
            
            //con este if cargo solo UNA vez el fichero XML.
            if(this.fichero.compareToIgnoreCase(nombreFichero)!=0)
                listOfQuestions = this.seleccionarEstructura(nombreFichero).listOfQuestions1;//Toma los datos almacenados en el vector
            this.fichero=nombreFichero;
            
            //OBTENGO LAS ETIQUETAS DE LA PREGUNTA ACTUAL:
            this.nextQuestion = (Element)this.listOfQuestions.item(numero); //seleccionar un item de todos los "tag name"
            this.IDBuscado1 = this.nextQuestion.getAttribute("id");
            this.grado = this.nextQuestion.getAttribute("Grado");
            this.textoPregunta = this.nextQuestion.getAttribute(this.modificador+"Text");
            this.tipoPregunta = this.nextQuestion.getAttribute("type");
            this.primeraImagen=this.nextQuestion.getAttribute("Image1");
            this.Area=this.nextQuestion.getAttribute("Area");
            //la frase se toma en el idioma elegido:
            this.fraseR = this.nextQuestion.getAttribute(this.modificador+"frase");
            this.respcorr = this.nextQuestion.getAttribute("correctas");
            this.zip = this.nextQuestion.getAttribute("Zip");
            
            this.encontrado2=1;
            this.estaAqui=numero;
            //obtengo las etiquetas camino de la pregunta actual.
            this.listOfWays = nextQuestion.getElementsByTagName("camino");
        }catch (Exception e) {
            MensajeDeError mensaje=new MensajeDeError();
            mensaje.mensaje(true,"Las preguntas han sido manipuladas o no existen");
            mensaje=null;e.printStackTrace();
        }
    }
    
    //Se ejecutará cuando se pulse sobre una respuesta; busca en las etiquetas camino de la pregunta cargada en LeerXML2
    
    public  void cargarCoordenadasEImagen(int numero,int nivel,int pulsx,int pulsy,String tecla,Icon icono) {
        
        int encontrado=0;
        acierto=0;
        this.laTeclaAPulsar="";
        this.recogeLaTeclaAPulsar="";
        String aux2="";
        this.icono=icono;
        this.tecla=tecla;
        this.pulsx=pulsx;
        this.pulsy=pulsy;
        Icon ic2;
        File ficheroACargar;
        String imagenesABuscar[];
        ImageIcon images[];
        String S_tecla,uno,dos;
        
        this.numero=numero;
        this.nivel=nivel;
        // Imagen is reset so the load after the loop runs only when this call found a path, or
        // when the type is I.
        Imagen=null;
        try {
            this.IDBuscado2=String.valueOf(this.nivel);
            S_tecla=String.valueOf(this.tecla);
            
            //comprobar la primera imagen obtenida de la etiqueta IMG que se ha añadido:
            for (int i = 0; (i < this.listOfWays.getLength()) && (encontrado!=1); i++) {
                this.nextQuestion=(Element)this.listOfWays.item(i);
                if(this.tipoPregunta.equals("B")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id")) && this.IDBuscado2.equals(this.nextQuestion.getAttribute("nivel"))) {
                        //cargo una imagen para compararla con la que voy a obtener:
                        //creo el objeto de tipo ImageIcon y lo recojo de la carpeta ImagenesAplicacion.
                        String imagenDelCamino=this.nextQuestion.getAttribute("Image1");
                        ic2=null;
                        try{
                            // Names starting with "Imagen" are classpath resources relative to
                            // Frame1. All others come from the update zips.
                            if(imagenDelCamino.startsWith("Imagen")) {
                                ic2=new ImageIcon(Frame1.class.getResource(imagenDelCamino));
                            }else {
                                // The first 8 characters of the image name give the zip file under
                                // user.dir/Pruebas de java/updates. For example, "abcdefgh_1.gif"
                                // is read from abcdefgh.zip. Shorter names throw and fall into the
                                // inner catch.
                                ficheroACargar = new File(dir+"/Pruebas de java/updates/"+imagenDelCamino.substring(0,8)+".zip");
                                imagenesABuscar = new String[]{imagenDelCamino};
                                images = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                                ic2=images[0];
                            }
                        }catch(Exception e) {
                            MensajeDeError mensaje=new MensajeDeError();
                            mensaje.mensaje(true,"La imagen "+imagenDelCamino+" ha sido modificada");
                            mensaje=null;
                        }
                        
                        //comparo los strings recogidos:
                        uno=this.icono.toString();
                        dos=ic2.toString();
                        
                        if(uno.compareTo(dos)==0)
                            if((this.pulsx>this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxp")),8)) && (this.pulsx<this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxg")),8)))
                                if((this.pulsy>this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyp")),3)) && (this.pulsy<this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyg")),3))) {
                                    encontrado=1;//He encontrado la imagen y el área dentro de esa imagen. Para cortar el bulce uso
                                    //la variable encontrado.
                                    this.Ultima=this.nextQuestion.getAttribute("Ultimo");
                                    this.Imagen=this.nextQuestion.getAttribute("Imagen");
                                    acierto=1;
                                }else acierto=0;
                            else acierto=0;
                        else acierto=0;
                    }
                }else if(this.tipoPregunta.equals("BT")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id")) && this.IDBuscado2.equals(this.nextQuestion.getAttribute("nivel"))) {
                        //cargo una imagen para compararla con la que voy a obtener:
                        //creo el objeto de tipo ImageIcon y lo recojo de la carpeta ImagenesAplicacion.
                        String imagenDelCamino=this.nextQuestion.getAttribute("Image1");
                        ic2=null;
                        try{
                            if(imagenDelCamino.startsWith("Imagen")) {
                                ic2=new ImageIcon(Frame1.class.getResource(imagenDelCamino));
                            }else {
                                ficheroACargar = new File(dir+"/Pruebas de java/updates/"+imagenDelCamino.substring(0,8)+".zip");
                                imagenesABuscar = new String[]{imagenDelCamino};
                                images = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                                ic2=images[0];
                            }
                        }catch(Exception e) {
                            MensajeDeError mensaje=new MensajeDeError();
                            mensaje.mensaje(true,"La imagen "+imagenDelCamino+" ha sido modificada");
                            mensaje=null;
                        }
                        
                        //comparo los strings recogidos:
                        uno=this.icono.toString();
                        dos=ic2.toString();
                        
                        if(uno.compareTo(dos)==0)
                            if(aux2.compareTo(this.nextQuestion.getAttribute("Teclas"))!=0) {
                                if(this.recogeLaTeclaAPulsar.compareToIgnoreCase("")==0) {
                                    this.laTeclaAPulsar=this.nextQuestion.getAttribute("Teclas");
									if(this.laTeclaAPulsar.indexOf(",")==-1)
                                        this.recogeLaTeclaAPulsar="\""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.length()-1)))+"\"";
                                    else if(this.laTeclaAPulsar.indexOf(",")==this.laTeclaAPulsar.lastIndexOf(","))
										this.recogeLaTeclaAPulsar="\""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.indexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.indexOf(",")+1,this.laTeclaAPulsar.length()-1)))+"\"";
									else if(this.laTeclaAPulsar.indexOf(",")!=this.laTeclaAPulsar.lastIndexOf(","))
										this.recogeLaTeclaAPulsar="\""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.indexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.indexOf(",")+1,this.laTeclaAPulsar.lastIndexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.lastIndexOf(",")+1,this.laTeclaAPulsar.length()-1)))+"\"";
                                }else {
                                    // Every later matching path is appended after " o ", so the
                                    // hint lists all accepted combinations, for example "Ctrl+A" o
                                    // "Ctrl+B".
                                    this.laTeclaAPulsar=this.nextQuestion.getAttribute("Teclas");
                                    if(this.laTeclaAPulsar.indexOf(",")==-1)
                                        this.recogeLaTeclaAPulsar+=" o \""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.length()-1)))+"\"";
                                    else if(this.laTeclaAPulsar.indexOf(",")==this.laTeclaAPulsar.lastIndexOf(","))
										this.recogeLaTeclaAPulsar+=" o \""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.indexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.indexOf(",")+1,this.laTeclaAPulsar.length()-1)))+"\"";
									else if(this.laTeclaAPulsar.indexOf(",")!=this.laTeclaAPulsar.lastIndexOf(","))
										this.recogeLaTeclaAPulsar+=" o \""+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(1,this.laTeclaAPulsar.indexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.indexOf(",")+1,this.laTeclaAPulsar.lastIndexOf(","))))+"+"+KeyEvent.getKeyText(Integer.parseInt(this.laTeclaAPulsar.substring(this.laTeclaAPulsar.lastIndexOf(",")+1,this.laTeclaAPulsar.length()-1)))+"\"";
                                }//fin else 2
                            }//fin if aux2.compareTo
                        // The first way to pass: no key was pressed and the click falls strictly
                        // inside the adjusted rectangle.
                        if((uno.compareTo(dos)==0) && (S_tecla.compareTo("(nada)")==0)
                                && (this.pulsx>this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxp")),8)) && (this.pulsx<this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxg")),8))
                                && (this.pulsy>this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyp")),3)) && (this.pulsy<this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyg")),3))) {
                            encontrado=1;//He encontrado la imagen y el área dentro de esa imagen. Para cortar el bulce uso
                            //la variable encontrado.
                            this.Ultima=this.nextQuestion.getAttribute("Ultimo");
                            this.Imagen=this.nextQuestion.getAttribute("Imagen");
                            acierto=1;
                        }else if((uno.compareTo(dos)==0) && (S_tecla.compareTo(this.nextQuestion.getAttribute("Teclas"))==0)) {
                            encontrado=1;
                            this.Ultima=this.nextQuestion.getAttribute("Ultimo");
                            this.Imagen=this.nextQuestion.getAttribute("Imagen");
                            acierto=1;
                        }
                    }
                }else if(this.tipoPregunta.equals("C")) {
                    // C, R, I, V and G match on the question id alone. Nivel and the click
                    // position are ignored.
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id"))) {
                        this.primeraImagen=this.nextQuestion.getAttribute("Image1");
                        this.textoRespuesta1=(this.nextQuestion.getAttribute(this.modificador+"resp1"));
                        this.textoRespuesta2=(this.nextQuestion.getAttribute(this.modificador+"resp2"));
                        this.textoRespuesta3=(this.nextQuestion.getAttribute(this.modificador+"resp3"));
                        this.textoRespuesta4=(this.nextQuestion.getAttribute(this.modificador+"resp4"));
                        this.respcorr=this.nextQuestion.getAttribute("correctas");
                        encontrado=1;
                        acierto=1;
                    }//fin if
                }else if(this.tipoPregunta.equals("R")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id"))) {
                        this.primeraImagen=this.nextQuestion.getAttribute("Image1");
                        this.textoRespuesta1=(this.nextQuestion.getAttribute(this.modificador+"resp1"));
                        this.textoRespuesta2=(this.nextQuestion.getAttribute(this.modificador+"resp2"));
                        this.textoRespuesta3=(this.nextQuestion.getAttribute(this.modificador+"resp3"));
                        this.textoRespuesta4=(this.nextQuestion.getAttribute(this.modificador+"resp4"));
                        this.textoRespuesta5=(this.nextQuestion.getAttribute(this.modificador+"resp5"));
                        this.textoRespuesta6=(this.nextQuestion.getAttribute(this.modificador+"resp6"));
                        this.textoRespuesta7=(this.nextQuestion.getAttribute(this.modificador+"resp7"));
                        this.textoRespuesta8=(this.nextQuestion.getAttribute(this.modificador+"resp8"));
                        this.respcorr=this.nextQuestion.getAttribute("correctas");
                        encontrado=1;
                        acierto=1;
                    }//fin if
                }else if(this.tipoPregunta.equals("I")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id"))) {
                        this.Imagen="ImagenesAplicacion/ventanarespuesta(05-03-01).gif";
                        this.textoRespuesta1=(this.nextQuestion.getAttribute(this.modificador+"resp1"));
                        this.textoRespuesta2=(this.nextQuestion.getAttribute(this.modificador+"resp2"));
                        this.textoRespuesta3=(this.nextQuestion.getAttribute(this.modificador+"resp3"));
                        this.textoRespuesta4=(this.nextQuestion.getAttribute(this.modificador+"resp4"));
                        this.respcorr=this.nextQuestion.getAttribute("correctas");
                        encontrado=1;
                        acierto=1;
                    }//fin if
                }else if(this.tipoPregunta.equals("G")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id"))) {
                        encontrado=1;
                        acierto=1;
                    }
                }else if(this.tipoPregunta.equals("V")) {
                    if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id"))) {
                        this.video=this.nextQuestion.getAttribute(this.modificador+"video");
                        this.primeraImagen=this.nextQuestion.getAttribute("Image1");
                        this.textoRespuesta1=(this.nextQuestion.getAttribute(this.modificador+"resp1"));
                        this.textoRespuesta2=(this.nextQuestion.getAttribute(this.modificador+"resp2"));
                        this.textoRespuesta3=(this.nextQuestion.getAttribute(this.modificador+"resp3"));
                        this.textoRespuesta4=(this.nextQuestion.getAttribute(this.modificador+"resp4"));
                        this.respcorr=this.nextQuestion.getAttribute("correctas");
                        encontrado=1;
                        acierto=1;
                    }//fin if
                }//fin else
            }
            
            //si se ha encontrado una imagen nueva, al regresar al vuelo se cargará la imagen indicada en la etiqueta Imagen.
            if(this.Imagen!=null){
                try {
                    if(this.Imagen.startsWith("Imagen"))
                        this.icono=new ImageIcon(Frame1.class.getResource(this.Imagen));
                    else {
                        ficheroACargar = new File(this.dir+"/Pruebas de java/updates/"+this.Imagen.substring(0,8)+".zip");
                        imagenesABuscar = new String[]{this.Imagen};
                        images = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                        //en este caso coge la imagen del vector que ha contruido.
                        this.icono=images[0];
                    }
                }catch(Exception e) {
                    MensajeDeError mensaje=new MensajeDeError();
                    mensaje.mensaje(true,"La imagen "+this.Imagen+" ha sido modificada");
                    mensaje=null;
                }
            }
        } catch (Exception e) {
            MensajeDeError mensaje=new MensajeDeError();
            mensaje.mensaje(true,"Las preguntas han sido manipuladas o no existen");
            mensaje=null;
            e.printStackTrace();
        }
    }
    
    //Para saber cual es el texto a escribir sobre la zona de texto en la ventana:

    public  String darTexto() {
        return this.textoPregunta;
    }
    
    //saber la etiqueta última recogida después de apretar sobre un área
    public  String darUltimo() {
        return this.Ultima;
    }
    
    //saber el tipo de pregunta:
    
    public  String darTipo() {
        return this.tipoPregunta;
    }
    
    //saber cual es la imagen a cargar para poder ser mostrada:

    public  String darImagen() {
        return this.Imagen;
    }
    
    public  String darImagenSinPath() {
        String imgSinPath="";
        // Keeps the text after the last '/'. A name with no slash comes back whole, because
        // lastIndexOf gives -1 and the substring starts at 0.
        imgSinPath=this.Imagen.substring(this.Imagen.lastIndexOf('/')+1);
        return imgSinPath;
    }
    
    //saber en qué area te encuentras:
    
    public  String darArea() {
        return this.Area;
    }
    
    //devolver la primer imagen que se obtiene del xml en varibale global (primeraImagen
    //cambia cuando se accede a una etiqueta Camino a través de LeerXML2 o CARGARCOORDENADASEIMAGEN)

    public  String darPrimeraImagen() {
        return this.primeraImagen;
    }
        
    /**
     * Same stripping as darImagenSinPath, applied to primeraImagen.
     */
    public  String darPrimeraImagenSinPath() {
        String primeraImgSinPath="";
        primeraImgSinPath=this.primeraImagen.substring(this.primeraImagen.lastIndexOf('/')+1);
        return primeraImgSinPath;
    }
    
    //MÉTODO PARA SACAR EL NTECLAS.
    
    public  void saberNumTeclas(int numero, int nivel,int pulsx, int pulsy) {
        this.pulsx=pulsx;
        this.pulsy=pulsy;
        
        this.numero=numero;
        this.nivel=nivel;
        String IDBuscado2,tecla;
        
        int encontrado=0;
        try {
            IDBuscado2=String.valueOf(this.nivel);
            // This reads the tecla kept by the last cargarCoordenadasEImagen call, not a
            // parameter.
            tecla=String.valueOf(this.tecla);
            
            //comprobar la primera imagen obtenida de la etiqueta IMG que se ha añadido:
            for (int i = 0; (i < this.listOfWays.getLength()) && (encontrado!=1); i++) {
                this.nextQuestion=(Element)this.listOfWays.item(i);
                if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id")) && IDBuscado2.equals(this.nextQuestion.getAttribute("nivel")))
                    if(this.pulsx==this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxp")),8) && this.pulsx==this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxg")),8))
                        if(this.pulsy==this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyp")),3) && this.pulsy==this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyg")),3)){
                            this.nTeclas=Integer.parseInt(this.nextQuestion.getAttribute("nTeclas"));
                            acierto=1;
                            encontrado=1;
                        }
            }
        }catch (Exception e) {
            MensajeDeError mensaje=new MensajeDeError();
            mensaje.mensaje(true,"Las preguntas han sido manipuladas o no existen");
            mensaje=null;e.printStackTrace();
        }
    }
    
    
    //métodos para preguntas CR.
    //saber la primera respuesta del área:
    public  String darPrimeraResp() {
        return this.textoRespuesta1;
    }
    
    //saber la segunda respuesta del área:
    public  String darSegundaResp() {
        return this.textoRespuesta2;
    }
    
    //saber la tercera respuesta del área:
    public  String darTerceraResp() {
        return this.textoRespuesta3;
    }
    
    //saber la cuarta respuesta del área:
    public  String darCuartaResp() {
        return this.textoRespuesta4;
    }
    
    //saber cual es la correcta:
    public  String darCorrecta() {
        return this.respcorr;
    }


    /**
     * Names are matched by suffix, and any name not ending in tema1.xml to tema6.xml uses the
     * tema7 structure.
     */
    public  EstructuraDeLosXMLs seleccionarEstructura(String fichero) {
        if(fichero.endsWith("tema1.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema1;
        else if(fichero.endsWith("tema2.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema2;
        else if(fichero.endsWith("tema3.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema3;
        else if(fichero.endsWith("tema4.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema4;
        else if(fichero.endsWith("tema5.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema5;
        else if(fichero.endsWith("tema6.xml"))return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema6;
        else return this.bSiguiente.labelDeFondoDelFrame.application.estructuraDelTema7;
    }
    
    //MESTODO PARA DIBUJAR EL BOTON CORRECTO
    
    public  void mostrarBotonCorrecta(JLabel labelDeFondoDePregunta) {
        
        //recorro todas las etiquetas camino
        for (int i = 0; i < this.listOfWays.getLength(); i++) {
            
            this.nextQuestion=(Element)this.listOfWays.item(i);
            
            // Buttons are built only on the first call. Later calls only add whatever the vector
            // still holds to the label.
            if(!this.botonesCreados && (this.tipoPregunta.equals("B") || this.tipoPregunta.equals("BT")))
                if(this.IDBuscado1.equals(this.nextQuestion.getAttribute("id")) && this.IDBuscado2.equals(this.nextQuestion.getAttribute("nivel"))) {
                    //cargo una imagen para compararla con la que voy a obtener:
                    //creo el objeto de tipo ImageIcon y lo recojo de la carpeta ImagenesAplicacion.
                    String imagenDelCamino=this.nextQuestion.getAttribute("Image1");
                    Icon ic2=null;
                    try{
                        if(imagenDelCamino.startsWith("Imagen")) {
                            ic2=new ImageIcon(Frame1.class.getResource(imagenDelCamino));
                        }else {
                            File ficheroACargar = new File(this.dir+"/Pruebas de java/updates/"+imagenDelCamino.substring(0,8)+".zip");
                            String imagenesABuscar[] = new String[]{imagenDelCamino};
                            ImageIcon images[] = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar,imagenesABuscar);
                            ic2=images[0];
                        }
                    }catch(Exception e) {
                        MensajeDeError mensaje=new MensajeDeError();
                        mensaje.mensaje(true,"La imagen "+imagenDelCamino+" ha sido modificada");
                        mensaje=null;
                    }
                    
                    //comparo los strings recogidos:
                    String uno=this.icono.toString();
                    // String.valueOf is used so that a failed load compares as "null" instead of
                    // throwing here.
                    String dos=String.valueOf(ic2);
                    
                    if(uno.compareTo(dos)==0) {
                        //Condicion para comprobar que el area es válida:
                        if((this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxp")),8)==0) || (this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxg")),8)==0) || (this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyp")),3)==0) || (this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyg")),3)==0));
                        else {
                            //creo el botón de un área en función de los siguientes datos del XML:
                            this.punto1=new Point(this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxp")),8),this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyp")),3));
                            // La P indica -> punto ALTO-IZQUIERDA
                            this.punto2=new Point(this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cxg")),8),this.quitarAñadido(Integer.parseInt(this.nextQuestion.getAttribute("cyg")),3));
                            // La G indica -> punto BAJO-DERECHA
                            BotonCorrecto boton=new BotonCorrecto(this.punto1,this.punto2,this);
                            
                            this.arrayDeBotones.add(boton);
                        }
                    } else {//la imagen no coincide con la mostrada:
                        // The corners are cleared when a path's picture is not the one on screen,
                        // so no stale corners stay for that path.
                        this.punto1=null;
                        this.punto2=null;
                    }
                }
        }
        Enumeration elementos=arrayDeBotones.elements();
        while (elementos.hasMoreElements()) {
            labelDeFondoDePregunta.add((BotonCorrecto)elementos.nextElement());
        }
        labelDeFondoDePregunta.repaint();
        this.botonesCreados=true;
    }
    
    /**
     * Buttons are hidden, not removed from their parent label, and then dropped from the vector.
     * botonesCreados stays as it was.
     */
    public  void borrarBotones() {
        Enumeration elementos=this.arrayDeBotones.elements();
        BotonCorrecto boton;
        while (elementos.hasMoreElements()) {
            boton=(BotonCorrecto)elementos.nextElement();
            boton.setVisible(false);
        }
        this.arrayDeBotones.removeAllElements();
    }
    
    //método para quitar el añadido sumado a las coordenadas (los valores 0 se dejan igual):
    public  int quitarAñadido (int numero,int resta) {
        if(numero!=0)
            numero-=resta;
        return numero;
    }
    
    
}//Final del programa
