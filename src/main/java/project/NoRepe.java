/*
 * Tracks which of the positions 0 to tam have been handed out, and returns the value stored in arr
 * for a position the first time it is marked.
 */
package project;

import java.io.InputStream;

public class NoRepe {

    int h = 1;
    String Area;
    String gradoEncontrado;
    int tam;
    char[] array;
    int contador = 0;
    String buscar;
    String grado;
    int color = 0;
    int num;
    int ultimaHecha;
    InputStream stream;
    int[] arr;
    String modulo;

    public NoRepe(int tam2, String modulo2, int[] arr2) {
    	arr = arr2;
        modulo = modulo2;
        tam = tam2;
        array = new char[tam+1];
    }

    // Marca la posición num como hecha; devuelve -1 si ya estaban todas, -2 si ya estaba hecha
    public int respuesta(int num2, String buscar2, String grado2) {
        try {
            num = num2;
            buscar = buscar2;
            grado = grado2;
            color = 0;
            // Unset slots hold '\0'. With tam 3, once three distinct positions are marked a repeat
            // returns -1; before that a repeat returns -2.
            if (String.valueOf('X').compareTo(String.valueOf(array[num]))==0) {
            	if (contador==tam) return -1;
            	else return -2;
            }
            contador++;
            array[num] = 'X';
            ultimaHecha = num;
            h++;
            return arr[num];
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as num falling outside 0..tam, shows an error dialog that ends
            // the program when it is accepted.
            MensajeDeError mensaje = new MensajeDeError();
            mensaje.mensaje(true, e.toString());
            mensaje = null;
            return -2;
        }    
    }
}
