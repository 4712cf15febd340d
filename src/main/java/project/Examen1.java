/*
 * Builds one answer record per exam question as a comma-separated string kept in NRespuesta, then
 * hands it to EscribirEnBD. empezar starts the record with the type, id, first image and click,
 * and one overload adds the secondary image. seguir appends further clicks, and terminarBien or
 * terminarMal prefixes 1 or 2 and sets estado. escribir sends zip, area, id, record and estado. It
 * needs a terminar call first, because leerxml is set only there.
 */
package project;

public class Examen1{

	String cod_preg;

	NRespuesta nRespuesta;
			
	Object datos;
	
	String respuesta;
	int pregunta;
	String pinchado;
	
	int posx;
	int posy;
	
	EscribirEnBD escribirEnBD;		
	
	String pulsada;
	String Area;
	
	String mandar="";
	
	String ficheroResp="";
	
	LeerXML leerxml;
	
	int estado=0;		//0:no se sabe si ha acertado, 1:ha acertado, 2:ha fallado	
	
	String zip="";
	
	public Examen1(EscribirEnBD nuevoEscribirEnBD, NRespuesta nuevoNRespuesta){

		estado=0;		//0:no devuelto 1:devuelto bien 2:devuelto mal

		nRespuesta=nuevoNRespuesta;

 		escribirEnBD=nuevoEscribirEnBD;

		pregunta=0;

	}			

	public void empezar(String nuevaPulsada,LeerXML leerxmlSecundario,LeerXML leerxmlPrincipal,int X, int Y){

		estado=0;		   	

		posx=X+8;
		posy=Y+3;

		pulsada=nuevaPulsada;

		// A pressed element is recorded in square brackets. "(nada)" means nothing was pressed,
		// and then the offset coordinates are recorded instead, so X=100, Y=50 gives "(108-53)".
		if(pulsada.compareTo("(nada)")!=0){

			pinchado=("["+pulsada+"]");

		} else{

			pinchado=("("+posx+"-"+posy+")");

		}

		// The record starts with a comma so that the status digit added later becomes its own
		// first field, as in "1,type,id,...".
		respuesta=(","+ leerxmlPrincipal.darTipo() +","+ leerxmlPrincipal.IDBuscado1 +","+ leerxmlPrincipal.darPrimeraImagenSinPath() + "," + pinchado + "," + leerxmlSecundario.darImagenSinPath());

		cod_preg=String.valueOf(leerxmlPrincipal.numero);
		Area=leerxmlPrincipal.Area;
		
		zip=leerxmlPrincipal.zip;
		
		nRespuesta.escribir(respuesta);

	}
	
	/**
	 * The extra int only selects this overload; unlike the other one, the record leaves out the
	 * secondary image.
	 */
	public void empezar(String nuevaPulsada,LeerXML leerxmlSecundario,LeerXML leerxmlPrincipal,int X, int Y,int nada){

		estado=0;		   	

		posx=X+8;
		posy=Y+3;

		pulsada=nuevaPulsada;

		if(pulsada.compareTo("(nada)")!=0){

			pinchado=("["+pulsada+"]");

		} else{

			pinchado=("("+posx+"-"+posy+")");

		}

		respuesta=(","+ leerxmlPrincipal.darTipo() +","+ leerxmlPrincipal.IDBuscado1 +","+ leerxmlPrincipal.darPrimeraImagenSinPath() + "," + pinchado);

		cod_preg=String.valueOf(leerxmlPrincipal.numero);
		Area=leerxmlPrincipal.Area;
		
		zip=leerxmlPrincipal.zip;
		
		nRespuesta.escribir(respuesta);

	}

	public void seguir(String nuevaPulsada,LeerXML leerxmlSecundario,int X, int Y){

		estado=0;

		// The record continues from what NRespuesta holds, so new clicks are appended to the
		// stored string rather than to this object's field.
		respuesta=nRespuesta.leer();

		posx=X+8;
		posy=Y+3;

		pulsada=nuevaPulsada;

		if(pulsada.compareTo("(nada)")!=0){

			pinchado=("["+pulsada+"]");

		} else{

			pinchado=("("+posx+"-"+posy+")");

		}

		respuesta=(respuesta + "," + pinchado + "," + leerxmlSecundario.darImagenSinPath());
		
		nRespuesta.escribir(respuesta);

	}
		
	public void terminarBien(LeerXML nuevoLeerXml){
										
		estado=1;		   	

		leerxml=nuevoLeerXml;

		// Unlike terminarMal, this uses the field respuesta instead of rereading NRespuesta, so
		// the field must hold the latest record written by this object.
		respuesta=("1"+respuesta);
		
		nRespuesta.escribir(respuesta);
		
	}

	public void terminarMal(LeerXML nuevoLeerXml){
	
		estado=2;		   	

		leerxml=nuevoLeerXml;

		respuesta=nRespuesta.leer();
		
		respuesta=("2"+respuesta);
		
		nRespuesta.escribir(respuesta);	
	}


	public void terminarMal(LeerXML nuevoLeerXml,String nuevaPulsada,int X, int Y){

	
		estado=2;		   	

		leerxml=nuevoLeerXml;

		posx=X+8;
		posy=Y+3;

		pinchado="";
		respuesta="";

		pulsada=nuevaPulsada;

		if(pulsada.compareTo("(nada)")!=0){

			pinchado=("["+pulsada+"]");

		} else{

			pinchado=("("+posx+"-"+posy+")");

		}

		respuesta=nRespuesta.leer();
		
		// The click comes after the status digit and the stored record, as in "2" + record +
		// ",[x]".
		respuesta=("2"+respuesta + "," + pinchado);
		
		nRespuesta.escribir(respuesta);	
	}


	public void escribir(){

		// Area and id come from the LeerXML passed to the terminar call, while zip comes from
		// empezar.
		escribirEnBD.escribir(zip,leerxml.Area,leerxml.IDBuscado1,respuesta,estado);
		
	}		

}
