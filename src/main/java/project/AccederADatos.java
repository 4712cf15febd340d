/*
 * Holds static state shared across the application, such as the active frame and the chosen
 * language, and resolves text keys.
 */
package project;

public class AccederADatos  {
	static javax.swing.JFrame frameActivo;
	static int fecha = 0;
    static boolean updateFilesFound = false;
    static String updateFiles = "";
	static String idioma;
	private static final java.util.ResourceBundle RES1 = java.util.ResourceBundle.getBundle("project.application");
	
	/**
	 * Any failure reading project2.application, including a missing key, falls back to RES1.
	 */
	public static String leer(String buscar){
		String leido;
		try{
			java.util.ResourceBundle RES2 = java.util.ResourceBundle.getBundle("project2.application");
			leido = RES2.getString(buscar);
		}catch(Exception excepcion){
			leido = RES1.getString(buscar);
		}
		return leido;
	}

}
