/*
 * Writes a LAS 3.0 text file. The Version and Well sections are always written. The Log, Tops,
 * Core and Geology sections are each written as a definition block followed by its data block, and
 * only when there is data for them. num, str and line format values, quoted strings and header
 * lines. In each section the order of the definition lines matches the order of the
 * comma-separated data columns.
 */
package las3;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import las.lasFileDataStruct;
import las.lasStandardTools;

import rock.rockDataListStruct;
import rock.rockStandardTools;

/**
* Writes a well's header, log curves, tops, core data and remarks as a LAS 3.0 file, comma
* delimited.
*/
public class las3Write {
  /**
   * US symbols keep "." as the decimal mark, so a locale's decimal comma cannot clash with the
   * comma delimiter. At most five decimals are written and trailing zeros are dropped: 2.50000
   * becomes "2.5" and -999.25 stays "-999.25".
   */
  private static final DecimalFormat FMT = new DecimalFormat( "0.#####", new DecimalFormatSymbols( Locale.US ) );

  private static String num( double d ) { return FMT.format( d ); }

  /** A string value, quoted so that commas inside it are kept. */
  private static String str( String s ) { return "\""+s.replace( "\"", "'" )+"\""; }

  /**
   * The "MNEM.UNIT" field is padded to 12 characters and the value to 20, then a colon and the
   * description follow. For example, STRT with unit F becomes "STRT.F".
   */
  private static String line( String sMnem, String sUnit, String sValue, String sDesc ) {
    return String.format( "%-12s %-20s : %s", sMnem+"."+sUnit, sValue, sDesc );
  }

  /**
  * Writes the LAS 3.0 file; sections without data are left out
  * @param sPath path of the file to write
  */
  public static void write( String sPath,
                            iqstratHeadersStruct header,
                            lasFileDataStruct las,
                            rockDataListStruct rock,
                            stratListStruct tops,
                            iqstratRemarkListStruct remarks ) throws IOException {
    // Without LAS data the NULL line uses -999.25.
    double dNull = ( las != null ) ? las.dNull : -999.25;

    // try-with-resources closes the writer even when a write fails. A file that cannot be created
    // raises an IOException to the caller.
    try( PrintWriter out = new PrintWriter( new File( sPath ), "UTF-8" ) ) {
      out.println( "~Version" );
      out.println( line( "VERS", "", "3.0", "CWLS LOG ASCII STANDARD - VERSION 3.0" ) );
      out.println( line( "WRAP", "", "NO", "ONE LINE PER DEPTH STEP" ) );
      out.println( line( "DLM", "", "COMMA", "DELIMITING CHARACTER BETWEEN DATA COLUMNS" ) );

      out.println( "~Well" );
      // Without LAS data the depth values are left empty.
      out.println( line( "STRT", "F", las != null ? num( las.depthStart ) : "", "START DEPTH" ) );
      out.println( line( "STOP", "F", las != null ? num( las.depthEnd ) : "", "STOP DEPTH" ) );
      out.println( line( "STEP", "F", las != null ? num( las.depthStep ) : "", "STEP" ) );
      out.println( line( "NULL", "", num( dNull ), "NULL VALUE" ) );
      if( header != null ) {
        out.println( line( "WELL", "", header.sName, "WELL" ) );
        out.println( line( "API", "", header.sAPI, "API NUMBER" ) );
        out.println( line( "CNTY", "", header.sCounty, "COUNTY" ) );
        out.println( line( "STAT", "", header.status, "WELL STATUS" ) );
        out.println( line( "LATI", "DEG", num( header.dLatitude ), "LATITUDE" ) );
        out.println( line( "LONG", "DEG", num( header.dLongitude ), "LONGITUDE" ) );
        out.println( line( "EKB", "F", num( header.dKB ), "KELLY BUSHING ELEVATION" ) );
        out.println( line( "EGL", "F", num( header.dGL ), "GROUND LEVEL ELEVATION" ) );
        out.println( line( "EDF", "F", num( header.dDF ), "DERRICK FLOOR ELEVATION" ) );
      }

      if( las != null && las.iRows > 0 ) {
        int iCurves = 0;
        // iCurve records the curve indices in the order they are defined, so each data row writes
        // its columns in that same order.
        int iCurve[] = new int[lasStandardTools.TOTAL];

        out.println( "~Log_Definition" );
        out.println( line( "DEPT", "F", "", "Depth {F}" ) );
        for( int i=0; i<lasStandardTools.TOTAL; i++ ) {
          if( las.checkData( i ) ) {
            out.println( line( lasStandardTools.LAS_TOOLS[i][0], lasStandardTools.LAS_TOOLS[i][2], "",
                               lasStandardTools.LAS_TOOLS[i][1]+" {F}" ) );
            iCurve[iCurves++] = i;
          }
        }

        out.println( "~Log_Data | Log_Definition" );
        for( int j=0; j<las.iRows; j++ ) {
          // Each row holds the depth and then one value per defined curve. Nulls are written as
          // the stored las.dNull value.
          StringBuilder sb = new StringBuilder( num( las.depths[j] ) );
          for( int i=0; i<iCurves; i++ )
            sb.append( "," ).append( num( las.dData[iCurve[i]][j] ) );
          out.println( sb );
        }
      }

      if( tops != null && tops.iCount > 0 ) {
        out.println( "~Tops_Definition" );
        out.println( line( "TOPN", "", "", "Top Name {S}" ) );
        out.println( line( "TOPT", "F", "", "Top Depth {F}" ) );
        out.println( line( "TOPB", "F", "", "Base Depth {F}" ) );
        out.println( line( "TOPS", "", "", "Top Source {S}" ) );
        out.println( "~Tops_Data | Tops_Definition" );
        // Top names and sources are quoted, so commas inside them do not split the columns.
        for( int i=0; i<tops.iCount; i++ )
          out.println( str( tops.stItem[i].sName )+","+num( tops.stItem[i].depthStart )+","+
                       num( tops.stItem[i].depthEnd )+","+str( tops.stItem[i].source ) );
      }

      if( rock != null && rock.iCount > 0 ) {
        int iTools = 0;
        int iTool[] = new int[rockStandardTools.TOTAL];

        out.println( "~Core_Definition" );
        out.println( line( "CORT", "F", "", "Core Top Depth {F}" ) );
        out.println( line( "CORB", "F", "", "Core Base Depth {F}" ) );
        for( int i=0; i<rockStandardTools.TOTAL; i++ ) {
          if( rock.checkData( i ) ) {
            out.println( line( rockStandardTools.ROCK_TOOLS[i][0], rockStandardTools.ROCK_TOOLS[i][2], "",
                               rockStandardTools.ROCK_TOOLS[i][1]+" {F}" ) );
            iTool[iTools++] = i;
          }
        }
        out.println( "~Core_Data | Core_Definition" );
        for( int j=0; j<rock.iCount; j++ ) {
          StringBuilder sb = new StringBuilder( num( rock.stItem[j].dTOP )+","+num( rock.stItem[j].dBASE ) );
          for( int i=0; i<iTools; i++ ) {
            double d = rock.stItem[j].dData[iTool[i]];
            // Core nulls are mapped to the file's NULL value, so the whole file uses one null
            // marker.
            sb.append( "," ).append( num( d == rockDataListStruct.dNULL ? dNull : d ) );
          }
          out.println( sb );
        }
      }

      if( remarks != null && remarks.iCount > 0 ) {
        out.println( "~Geology_Definition" );
        out.println( line( "GEOT", "F", "", "Top Depth {F}" ) );
        out.println( line( "GEOB", "F", "", "Base Depth {F}" ) );
        out.println( line( "GEOR", "", "", "Remarks {S}" ) );
        out.println( "~Geology_Data | Geology_Definition" );
        for( int i=0; i<remarks.iCount; i++ )
          out.println( num( remarks.stItem[i].depthStart )+","+num( remarks.stItem[i].depthEnd )+","+
                       str( remarks.stItem[i].sText.replace( '\n', ' ' ) ) );
      }
    }
  }
}
