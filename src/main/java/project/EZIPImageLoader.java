/*
 * Reads a ZIP file entry by entry and builds an ImageIcon for each entry whose name ends with one
 * of the requested names, in archive order. readStream copies the current entry's bytes into an
 * array sized from the entry size plus OFFSET_SIZE, or MAX_IMAGE_SIZE when the size is unknown,
 * doubling it when full. The result may hold fewer icons than requested names, or more when
 * several entries match.
 */
package project;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;

public class EZIPImageLoader
{
    public static final int MAX_IMAGE_SIZE     = 100*1024; // or larger if needed...
    public static final int MAX_PARTIAL_SIZE   = 10*1024;
    public static final int OFFSET_SIZE        = 10;

    // get data from stream, then convert into 'byte' array
    private byte[] readStream(InputStream in, long sizeHint) throws IOException
    {
        // Example: a size hint of 5000 gives 5010 bytes; an unknown size (getSize returns -1)
        // gives 102400.
        byte[] buf = new byte[(sizeHint>0) ? ((int)sizeHint + OFFSET_SIZE) : MAX_IMAGE_SIZE];

        int lastPosRead = 0;
        int read;
        while(in.available() > 0)
        {
            if(lastPosRead == buf.length) buf = java.util.Arrays.copyOf(buf, 2*buf.length); // more data than expected
            // Reads at most 10240 bytes per call and never past the buffer's end.
            read = in.read(buf, lastPosRead, Math.min(MAX_PARTIAL_SIZE, buf.length-lastPosRead) );
            if(read < 0) break;
            lastPosRead += read;
        }

        return buf;
    }

    // picFileNames : file names to load from ZIP picFile
    public ImageIcon[] getPicturesFromZIP(File picFile, String[] picFileNames) throws IOException
    {
        ZipInputStream oIn = new ZipInputStream( new BufferedInputStream( new FileInputStream(picFile) ) );
        ZipEntry theEntry = null;
        Vector vImgIcons = new java.util.Vector();

        try {
        while( (theEntry=oIn.getNextEntry()) != null )
        {
            String readFileName = theEntry.getName();

            // check if the picture need to be loaded ...
            boolean bToLoadThis = false;
            String picFileName = null;

            // Names are checked from last to first, so when several match, the one with the
            // highest index becomes the icon description.
            for(int iIndex=picFileNames.length-1; iIndex>-1; iIndex--)
            {
                if( readFileName.endsWith(picFileNames[iIndex]) )
                {
                    bToLoadThis = true;
                    picFileName = picFileNames[iIndex];
                    break;
                }
            }

            if(bToLoadThis)
            {
                // pump all data from oIn stream to a 'byte[]' stream
                byte[] imgBytes = readStream( new BufferedInputStream(oIn), theEntry.getSize() );
                // create ImageIcon object
                vImgIcons.add( new ImageIcon(imgBytes, picFileName) );
            }
        }
        } finally {
        // Closes the archive even when reading an entry throws.
        oIn.close();
        }

        return (ImageIcon[])( vImgIcons.toArray( new ImageIcon[vImgIcons.size()] ) );
    }
}
