/*
 * Splits the semicolon-separated module list h.modulosDemo into two parallel vectors. One holds
 * the raw module identifiers and the other holds display names read from each module's
 * configuration in the current language. When h.demo is "No", both vectors start with an empty
 * entry. When it is "Si", the demo marker is trimmed from each name.
 */
package project;

import java.util.Vector;

public class CargarDemos
{
	public Vector vectorDeModulos=new Vector();

	public Vector vectorDeModulosNumerico=new Vector();
	
	public CargarDemos()
	{
		String demos = AccederADatos.leer("h.modulosDemo");

		int posicion=0;
		int posicionPrevia=0;

		if(AccederADatos.leer("h.demo").compareToIgnoreCase("No")==0)
		{
			// Adding a blank entry to both vectors keeps their indexes aligned.
			vectorDeModulos.add("");
			vectorDeModulosNumerico.add("");
		}

		// The list must end with ";". For "3;7;" (length 4), the loop adds "3", then "7", and
		// stops once posicion reaches 3.
		while(posicion<(demos.length()-1))
		{
			posicion=demos.indexOf(";",posicionPrevia);
			vectorDeModulosNumerico.add(demos.substring(posicionPrevia,posicion));
			
			String nombreDemo = "";
			if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0)
			{
				LeerConfiguracion configuracionModulo = new LeerConfiguracion(demos.substring(posicionPrevia,posicion),true);
				nombreDemo=configuracionModulo.NModulo;
			} else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0)
			{
				LeerConfiguracion configuracionModulo = new LeerConfiguracion(demos.substring(posicionPrevia,posicion),true);	
				nombreDemo=configuracionModulo.ENModulo;
			}
			
			
			
			if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0 && AccederADatos.leer("h.demo").compareToIgnoreCase("Si")==0)
			{
				nombreDemo.indexOf("Demo");
				// In Castellano, the first five characters of the name are dropped.
				nombreDemo=nombreDemo.substring(5);
			} else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0 && AccederADatos.leer("h.demo").compareToIgnoreCase("Si")==0)
			{
				// In Euskera, the name is cut at the last "demoa".
				int position = nombreDemo.lastIndexOf("demoa");
				nombreDemo=nombreDemo.substring(0,position);
			}
			
			vectorDeModulos.add(nombreDemo);
			posicionPrevia=posicion+1;
		}
	}

	/**
	 * Only the display-name vector is returned, and it still holds the leading blank entry when
	 * h.demo is "No".
	 */
	public Vector darVector()
	{
		return vectorDeModulos;
	}
	
	public static void main(String args[])
	{
		new CargarDemos();
	}
}
