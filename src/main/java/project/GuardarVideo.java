/*
 * Extracts the video entries (mov, avi or mpg) of every zip in the given array into a videos
 * folder under the working directory. All of the work happens in the constructor.
 */
package project;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * <p>Guarda los videos que traen los ficheros de actualizacion (zip) en la
 * carpeta de la que los reproduce LabelDelVideo.</p>
 */

public class GuardarVideo
{
  /**
   * This is appended to user.dir. LabelDelVideo builds its path from the same constant, so both
   * stay in step.
   */
  static final String CARPETA = "/Pruebas de java/videos";

  public GuardarVideo(File[] arrayDeFicheros){
    // A null array saves nothing and does not create the folder.
    if (arrayDeFicheros==null) return;
    File carpeta = new File(System.getProperties().getProperty("user.dir")+CARPETA);
    carpeta.mkdirs();
    for (int i=0;i<arrayDeFicheros.length;i++){
      if (!arrayDeFicheros[i].getName().endsWith(".zip")) continue;
      // If one zip fails, the error is printed and the loop moves on to the next file.
      try(ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(arrayDeFicheros[i])))){
        ZipEntry entry;
        while((entry=zis.getNextEntry())!=null){
          // Only the last path element is kept, so nested entries land flat in the folder, and a
          // repeated name overwrites the earlier file.
          String nombre = new File(entry.getName()).getName();
          // With no dot, lastIndexOf gives -1 and the whole name is taken, so it does not match.
          String extension = nombre.substring(nombre.lastIndexOf('.')+1).toLowerCase();
          if (entry.isDirectory() || !(extension.equals("mov") || extension.equals("avi") || extension.equals("mpg"))) continue;
          try(FileOutputStream salida = new FileOutputStream(new File(carpeta,nombre))){
            byte[] buffer = new byte[8192];
            int leidos;
            while((leidos=zis.read(buffer))>0) salida.write(buffer,0,leidos);
          }
        }
      }catch(Exception e){e.printStackTrace();}
    }
  }
}
