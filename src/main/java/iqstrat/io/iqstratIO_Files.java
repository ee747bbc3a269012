package iqstrat.io;

import iqstrat.iqstratStruct;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

/**
* Writes the plot image and a web page that shows it.
*/
public class iqstratIO_Files {
  /**
  * Writes the image to st.sDirectory/st.sName.png
  * @param st directory and file name
  * @param image plot image
  */
  public static void createImage( iqstratStruct st, BufferedImage image ) {
    try {
      // An existing file of the same name is overwritten. A failure is shown to the user, not
      // thrown.
      ImageIO.write( image, "png", new File( st.sDirectory, st.sName+".png" ) );
    }
    catch( IOException e ) {
      JOptionPane.showMessageDialog( null, "Could not write the image:\n"+e.getMessage(),
                                     "ERROR", JOptionPane.ERROR_MESSAGE );
    }
  }

  /**
  * Writes st.sDirectory/st.sName.html, a page showing st.sName.png
  * @param st directory and file name
  */
  public static void createHTML( iqstratStruct st ) {
    // The page refers to the image by its bare file name, so it only works beside the png that
    // createImage writes to the same directory.
    try( PrintWriter out = new PrintWriter( new File( st.sDirectory, st.sName+".html" ), "UTF-8" ) ) {
      out.println( "<html>" );
      out.println( "<head><title>"+st.sName+"</title></head>" );
      out.println( "<body>" );
      out.println( "<img src=\""+st.sName+".png\" alt=\""+st.sName+"\">" );
      out.println( "</body>" );
      out.println( "</html>" );
    }
    catch( IOException e ) {
      JOptionPane.showMessageDialog( null, "Could not write the web page:\n"+e.getMessage(),
                                     "ERROR", JOptionPane.ERROR_MESSAGE );
    }
  }
}
