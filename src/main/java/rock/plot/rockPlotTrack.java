/*
 * Draws one rock-data track of a cross-section onto an AWT Canvas. setPlotHeight turns a depth
 * interval and a scale index into pixel sizes: a 210-pixel title area followed by the depth grid.
 * draw fills the header band, then calls drawGrid, drawTrackLabels and drawTrackCurves in that
 * order. Each of these reads the same depth range, heights and data item, which is taken from
 * stXList by the iPlot index. The track number t is offset by 33 to select a row of
 * iqstratTracksStruct.ROCK_TRACK, so t must be at least 33. paint only clears the background.
 */
package rock.plot;

import cmn.cmnString;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import rock.rockDataListStruct;
import rock.rockStandardTools;

import sydaza.sydazaDataListStruct;

public class rockPlotTrack extends Canvas 
{
   // where we are plotting
   private double depthStart=0; // top of plotted interval
   private double depthEnd=0;   // bottom of plotted interval

   /**
    * Index into iqstratTracksStruct.SCALE, set by setPlotHeight; -1 until then.
    */
   private int    iScale=-1;
   /**
    * Holds SCALE[s], which setPlotHeight also uses as the depth covered by each 100 pixels of
    * grid.
    */
   private double dIncrementDepth = 0;
   private int    iStartDepthLabel = 10;

   // predefined colors (8) for the curves
   public static final Color cRED = new Color(180,0,0);
   public static final Color cGREEN= new Color(0,180,0);
   public static final Color cBLUE     = new Color(0,0,180);
   public static final Color cCYAN     = new Color(0,180,180);
   public static final Color cMAGENTA  = new Color(180,0,180);
   public static final Color cYELLOW   = new Color(180,180,0);
   public static final Color cORANGE   = new Color(204,102,0);
   public static final Color cBROWN    = new Color(102,102,0);

   /**
    * Indexed by a curve's slot (0 to 4) within its track, so both the label and the points of slot
    * i use COLORS[i]; the order differs from the declarations above.
    */
   public static final Color [] COLORS = {
    cRED, cGREEN, cBLUE, cBROWN, cMAGENTA, cORANGE, cYELLOW, cCYAN
   };

   // X-section where the track is plotted
   private sydazaDataListStruct stXList=null;
   private int iDatum = 0;
   private String sDatum = "";

   /**
    * The width stays 100 and is used only by paint to clear the background.
    */
   private int iWidth=100;
   private int iHeight=100;
   private int iLogHeight=100;
   /**
    * Spacing of the major depth grid lines; at 100 pixels, each major line marks one SCALE step of
    * depth.
    */
   private int iIncrementY=100;

/* Defines the extra pixels need for titles above the depth grid */
   public static final int PLOT_TITLES=210;
   public static final int LABELSTART=135; // first row (in pixels) of plot labels
	 
/**
 * The arguments arrive as top, bottom, scale but are passed to setPlotHeight reordered as scale,
 * bottom, top.
 */
public rockPlotTrack (double top, double bottom, int s) {
  setPlotHeight(s, bottom, top);
  this.setBackground(Color.white);
}
/****************************************************************************************************/
	
public void close() {
  stXList=null;
}
/****************************************************************************************************/

public int getPlotWidth() {
  return iWidth;
}


public int getPlotHeight() {
  return iHeight;
}

/**
 * Example: top 1000, bottom 1500, SCALE[s] 50 gives iLogHeight = 100*500/50 = 1000 and iHeight =
 * 1210. Math.abs means a reversed interval still gives a positive height. s must be a valid SCALE
 * index.
 */
public void setPlotHeight (int s, double bottom, double top) {
  depthStart=top;
  depthEnd = bottom;
  iScale = s;
  iLogHeight = (int)(100*Math.abs(depthEnd-depthStart)/iqstratTracksStruct.SCALE[s]);
  iHeight = PLOT_TITLES+iLogHeight;
  dIncrementDepth = iqstratTracksStruct.SCALE[s];
}
/****************************************************************************************************/

public void setData (sydazaDataListStruct stXList) {
  this.stXList = stXList;
}
/****************************************************************************************************/

public void setDatum (int iDatum, String sDatum) {
  this.iDatum = iDatum;
  this.sDatum = new String(sDatum);
}

/**
 * Only the first curve of the track decides whether the grid is linear or logarithmic. When the
 * header type is 1, depth grows upward from the bottom edge instead of downward from PLOT_TITLES.
 */
public void drawGrid(Graphics g, int t, int xStart, int W, int iPlot) {
int ix2, iy2;
int incrementX,y;
int iLOG = 0;
double dDecades = 1;
double dMaxLog = 0;
double dMinLog = 0;

    incrementX = W/4;
    ix2 = xStart+W;

    int iCRV = iqstratTracksStruct.ROCK_TRACK[t-33][0]; // assuming first curve defines scale
    int iTYPE = 0;

    rockDataListStruct stRock=null;

    if (stXList != null) {
      if (stXList.stItem[iPlot] != null) {
        stRock = stXList.stItem[iPlot].stRock;
        iqstratHeadersStruct stHeader = stXList.stItem[iPlot].stHeader;
        if (stHeader != null)
          iTYPE = stHeader.iType;
      }
    }
    // ROCK_TOOLS rows are read as column 0 short name, 2 units, 4 minimum, 5 maximum.
    double dRockMin = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][4]);
    double dRockMax = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][5]);

    // MD units are gridded in whole decades. Example: a range of 0.01 to 1000 rounds to exponents
    // -2 and 3, giving 5 decades.
    if (rockStandardTools.ROCK_TOOLS[iCRV][2].equals("MD") == true) {
       iLOG = 1;
       dMinLog = Math.round(Math.log(dRockMin)/Math.log(10));
       dMaxLog = Math.round(Math.log(dRockMax)/Math.log(10));
       dDecades = (int)dMaxLog-(int)dMinLog;
    }
    // UNL curves take their range from the data's stored min and max when data exist. The range is
    // forced to at least one decade: 5 to 8 rounds both exponents to 1, so the maximum becomes 2.
    if (rockStandardTools.ROCK_TOOLS[iCRV][2].equals("UNL") == true) {
       if (stRock != null && iCRV == rockStandardTools._LOG_1) {
         dRockMin = stRock.dLOG_1Min; 
         dRockMax = stRock.dLOG_1Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_2) {
         dRockMin = stRock.dLOG_2Min; 
         dRockMax = stRock.dLOG_2Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_3) {
         dRockMin = stRock.dLOG_3Min; 
         dRockMax = stRock.dLOG_3Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_4) {
         dRockMin = stRock.dLOG_4Min; 
         dRockMax = stRock.dLOG_4Max;
       }
       iLOG = 1;
       dMinLog = Math.round(Math.log(dRockMin)/Math.log(10));
       dMaxLog = Math.round(Math.log(dRockMax)/Math.log(10));
       if (dMaxLog <= dMinLog) dMaxLog = dMinLog+1;
       dDecades = (int)dMaxLog-(int)dMinLog;
    }
 
    g.setColor(Color.black);
    Font fF = new Font("Serif",Font.BOLD,12);
    g.getFontMetrics(fF);
    g.setFont(fF);
    // Each major line gets five minor lines at fifths of the spacing (20 pixels). The first minor
    // line coincides with the major line, which is drawn afterwards in the darker gray.
    for (int i=0; i<=iLogHeight;
          i+=iIncrementY) {

       if (iTYPE == 1) {
         y = iHeight - i;
       } else {
         y = PLOT_TITLES + i;
       }
       int iIncMinor = iIncrementY/5;

       for (int j=0; j<5; j++) {
         if (iTYPE == 1) {
           iy2 = iHeight - (i+j*iIncMinor);
         } else {
           iy2 = PLOT_TITLES + i+j*iIncMinor;
         }
         // Minor lines are clipped to the grid area, because in the flipped layout they can run
         // above PLOT_TITLES.
         if (iy2 >= PLOT_TITLES && iy2 < iHeight) {
           g.setColor(Color.lightGray);
           g.drawLine(xStart, iy2, ix2, iy2);
         }
       }

       g.setColor(Color.gray);
       g.drawLine(xStart, y, ix2, y);
    }

    // A linear grid gets four equal columns. Only the outer edges extend up to LABELSTART, so they
    // frame the header rows.
    if (iLOG == 0) {
				// right border line
       g.setColor(Color.gray);
       g.drawLine(ix2, LABELSTART,ix2, iHeight);

       for (int ix=0; ix<=W; ix+=incrementX) {
         if (ix == 0 || ix == W) {
           g.drawLine(xStart+ix, LABELSTART,
                         xStart+ix, PLOT_TITLES+iLogHeight);
         } else {
           g.drawLine(xStart+ix, PLOT_TITLES,
                         xStart+ix, PLOT_TITLES+iLogHeight);
         }
       }
    } else {
       // Each decade gets one column: W 200 with 5 decades gives 40 pixels.
       incrementX = W/((int)dDecades);

       g.drawLine(ix2, LABELSTART,ix2, iHeight);

       for (int ix=0; ix<W; ix+=incrementX) {


         g.setColor(Color.gray);
         if (ix == 0) {
           g.drawLine(xStart+ix, LABELSTART,
                         xStart+ix, PLOT_TITLES+iLogHeight);
         }

         g.setColor(Color.gray);
         g.drawLine(xStart+ix, PLOT_TITLES,
                       xStart+ix, PLOT_TITLES+iLogHeight);

         g.setColor(Color.lightGray);
	 // Minor lines sit at log10 of 2, 4, 6 and 8 within each decade. For a 40-pixel decade, these
	 // are offsets 12, 24, 31 and 36.
	 for (int jx=1; jx<5; jx++) {
           int ix2drawLog = 0;
           double dValLog = (incrementX*Math.log(jx*2)/Math.log(10));
           ix2drawLog = xStart+ix +
                     (int)(dValLog);
           // This keeps minor lines of a last, partly filled decade from passing the right edge.
           if (ix2drawLog <= ix2) {
             g.drawLine(ix2drawLog, PLOT_TITLES,
                    ix2drawLog, PLOT_TITLES+iLogHeight);
           }
	 }

       }
    }

    // The frame is drawn last so it stays black over the gray grid lines.
    g.setColor(Color.black);
    g.drawLine(xStart, LABELSTART,ix2, LABELSTART);
    g.drawLine(xStart, PLOT_TITLES, ix2, PLOT_TITLES);

    g.drawLine(xStart, LABELSTART,xStart, PLOT_TITLES+iLogHeight);
    g.drawLine(ix2, LABELSTART,ix2, PLOT_TITLES+iLogHeight);

}
/****************************************************************************************************/

public void drawTrackLabels(Graphics g, int t, int xStart, int W, int iPlot) {
int iLABEL_ROW = -1;

  int ix2 = xStart+W;
  int iTrack = t-33;

  rockDataListStruct stRock = null;

  g.setFont(new Font("Serif",Font.BOLD,10));

   if (stXList != null) {
      if (stXList.stItem[iPlot] != null) {
        stRock = stXList.stItem[iPlot].stRock;
      }
    }

  for (int i=0; i<5; i++) {
   int iCRV = iqstratTracksStruct.ROCK_TRACK[iTrack][i];

   // bGood can be true only when stRock exists, which keeps the sUnknown and min/max reads below
   // from running on null.
   boolean bGood = (stRock != null);

   if (stRock != null) {
      if (stRock.checkData(iCRV) == false) {
         bGood = false;
      } else {
         iLABEL_ROW++;
      }
   }

   if (iCRV > -1 && bGood == true) {
     String sCurve = new String(rockStandardTools.ROCK_TOOLS[iCRV][0]); // short name
     int iCnt = sCurve.length();

     String sUnits = new String(rockStandardTools.ROCK_TOOLS[iCRV][2]);

     double dRockMin = 0.0;
     double dRockMax = 0.0;

     // For PU and USEC/FT the table's columns 5 and 4 are swapped, so the left label shows column
     // 5 and the right shows column 4. This matches the reversed x mapping in drawTrackCurves.
     if (sUnits.equals("PU") == true || sUnits.equals("USEC/FT") == true)
     {  // these run backward
         
       dRockMax = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][4]);
       dRockMin = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][5]);
      if (stRock != null) {
       double [] dCurve = stRock.getData(iCRV);
       if (sUnits.equals("PU") == true) {
         int iROWCount=0;
         while (iROWCount < stRock.iCount) {
            // If any PU sample exceeds 2, the labels switch to a fixed 30 on the left and -10 on
            // the right.
            if (dCurve[iROWCount] > 2) {
               dRockMin = 30.0;
               dRockMax = -10.0;
            }
            iROWCount++;
         }
       }
      }
     } else {
       dRockMin = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][4]);
       dRockMax = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][5]);
     }


     // The user-defined curves take their displayed name from stRock.sUnknown, row 0 to 3 by curve
     // number. Column 0 names the linear curves and column 1 names the log curves. Their ranges
     // come from the data.
     if (sUnits.equals("UNI") == true) {
       if (iCRV == rockStandardTools._LIN_1) { 
         sCurve = new String(stRock.sUnknown[0][0]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLIN_1Min;
         dRockMax = stRock.dLIN_1Max;
       }       
       if (iCRV == rockStandardTools._LIN_2) { 
         sCurve = new String(stRock.sUnknown[1][0]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLIN_2Min;
         dRockMax = stRock.dLIN_2Max;
       }       
       if (iCRV == rockStandardTools._LIN_3) { 
         sCurve = new String(stRock.sUnknown[2][0]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLIN_3Min;
         dRockMax = stRock.dLIN_3Max;
       }       
       if (iCRV == rockStandardTools._LIN_4) { 
         sCurve = new String(stRock.sUnknown[3][0]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLIN_4Min;
         dRockMax = stRock.dLIN_4Max;
       }       
     }
     if (sUnits.equals("UNL") == true) {
       if (iCRV == rockStandardTools._LOG_1) { 
         sCurve = new String(stRock.sUnknown[0][1]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLOG_1Min;
         dRockMax = stRock.dLOG_1Max;
       }       
       if (iCRV == rockStandardTools._LOG_2) { 
         sCurve = new String(stRock.sUnknown[1][1]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLOG_2Min;
         dRockMax = stRock.dLOG_2Max;
       }       
       if (iCRV == rockStandardTools._LOG_3) { 
         sCurve = new String(stRock.sUnknown[2][1]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLOG_3Min;
         dRockMax = stRock.dLOG_3Max;
       }       
       if (iCRV == rockStandardTools._LOG_4) { 
         sCurve = new String(stRock.sUnknown[3][1]);
         iCnt = sCurve.length();
         dRockMin = stRock.dLOG_4Min;
         dRockMax = stRock.dLOG_4Max;
       }       
     }

     // Rows are 14 pixels apart below the header row: row 0 sits at 135 + 28 = 163. The name is
     // centered at about 4 pixels per character, and the maximum is right-aligned at about 5.
     if (iLABEL_ROW > -1) {
       g.setColor(COLORS[i]);
       g.drawString(sCurve, xStart+W/2-iCnt*4,
                                 LABELSTART+((iLABEL_ROW+1)*14)+14);

       String sStuff = dRockMin + "";
       g.drawString(sStuff, xStart+1,
                                 LABELSTART+((iLABEL_ROW+1)*14)+14);
       sStuff = dRockMax+"";
       iCnt = sStuff.length();
       g.drawString(sStuff, ix2-iCnt*5,
                                 LABELSTART+((iLABEL_ROW+1)*14)+14);
     }

   }
  } 
  g.setColor(Color.black);
  g.drawLine(xStart, LABELSTART,ix2, LABELSTART);
  String sHeader = new String (iqstratTracksStruct.ROCK_TRACK_DESC[t-33]);
  int iCnt = sHeader.length();
  // The header is centered at LABELSTART+14 using roughly 9/4 pixels per character.
  g.drawString(sHeader, xStart+W/2-9*iCnt/4, LABELSTART+14);
}
/****************************************************************************************************/

public void drawTrackCurves(Graphics g, int t, int xStart, int W, int iPlot) {
  int ix2 = xStart+W;

  int iCRV = iqstratTracksStruct.ROCK_TRACK[t-33][0];
  int iTYPE = 0;
  double dRockMin = 0;
  double dRockMax = 0;
  rockDataListStruct stRock=null;

  if (stXList != null) {
      if (stXList.stItem[iPlot] != null) {
        stRock = stXList.stItem[iPlot].stRock;
        iqstratHeadersStruct stHeader = stXList.stItem[iPlot].stHeader;
        if (stHeader != null)
          iTYPE = stHeader.iType;
      }
    }


    int iLOG = 0;
    double dMinLog = 0;
    double dMaxLog = 0;

    if (rockStandardTools.ROCK_TOOLS[iCRV][2].equals("MD") == true) {
       iLOG = 1;
       dRockMin = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][4]);
       dRockMax = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][5]);
       dMinLog = Math.round(Math.log(dRockMin)/Math.log(10));
       dMaxLog = Math.round(Math.log(dRockMax)/Math.log(10));
    }

    if (rockStandardTools.ROCK_TOOLS[iCRV][2].equals("UNL") == true) {
       if (stRock != null && iCRV == rockStandardTools._LOG_1) {
         dRockMin = stRock.dLOG_1Min;
         dRockMax = stRock.dLOG_1Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_2) {
         dRockMin = stRock.dLOG_2Min;
         dRockMax = stRock.dLOG_2Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_3) {
         dRockMin = stRock.dLOG_3Min;
         dRockMax = stRock.dLOG_3Max;
       }
       if (stRock != null && iCRV == rockStandardTools._LOG_4) {
         dRockMin = stRock.dLOG_4Min;
         dRockMax = stRock.dLOG_4Max;
       }
// Prints the chosen UNL range to standard output.
System.out.println("a " + dRockMin + " " + dRockMax);
       iLOG = 1;
       dMinLog = Math.round(Math.log(dRockMin)/Math.log(10));
       dMaxLog = Math.round(Math.log(dRockMax)/Math.log(10));
       if (dMaxLog <= dMinLog) dMaxLog = dMinLog+1;
System.out.println("b " + dMinLog + " " + dMaxLog);
    }

  
if (stRock != null) {
  for (int i=0; i<5; i++) {
     iCRV = iqstratTracksStruct.ROCK_TRACK[t-33][i];

     if (iCRV > -1) {
       int iCnt = stRock.iCount;
       double [] dCurve = stRock.getData(iCRV);

       if (dCurve != null) {
         // Each curve starts from its table range and is then replaced by a PU rule, a data range
         // for the linear user curves, or the shared log exponents.
         dRockMin = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][4]);
         dRockMax = cmnString.stringToDouble(rockStandardTools.ROCK_TOOLS[iCRV][5]);
         String sUnits = new String(rockStandardTools.ROCK_TOOLS[iCRV][2]);
         // Any PU sample above 2 switches the curve to a fixed -10 to 30 range.
         if (sUnits.equals("PU") == true) {
           int iROWCount=0;
           while (iROWCount < iCnt) {
              if (dCurve[iROWCount] > 2) {
                 dRockMin = -10.0;
                 dRockMax = 30.0;
              }
              iROWCount++;
           }
         }
         if (iCRV == rockStandardTools._LIN_1) { 
           dRockMin = stRock.dLIN_1Min;
           dRockMax = stRock.dLIN_1Max;
         }       
         if (iCRV == rockStandardTools._LIN_2) { 
           dRockMin = stRock.dLIN_2Min;
           dRockMax = stRock.dLIN_2Max;
         }       
         if (iCRV == rockStandardTools._LIN_3) { 
           dRockMin = stRock.dLIN_3Min;
           dRockMax = stRock.dLIN_3Max;
         }       
         if (iCRV == rockStandardTools._LIN_4) { 
           dRockMin = stRock.dLIN_4Min;
           dRockMax = stRock.dLIN_4Max;
         }      

         // In log mode, min and max become decade exponents, such as -2 and 3, so that they
         // compare with log10 of the values.
         if (iLOG == 1) {
           dRockMin = dMinLog;
           dRockMax = dMaxLog;
         }

         for (int k=0; k<iCnt; k++) {
           // Samples equal to dNULL are skipped. dCORR set to dNULL means the depth is used
           // without correction.
           if (dCurve[k] != rockDataListStruct.dNULL) {

            // The plotted depth is dTOP plus dCORR whenever a correction is present.
            double dE = stRock.stItem[k].dTOP;
            if (stRock.stItem[k].dCORR != rockDataListStruct.dNULL) {
               dE = stRock.stItem[k].dTOP+stRock.stItem[k].dCORR;
            }
           double dD = dCurve[k]; // it's value
           if (iLOG == 1) {
             // Zero or negative values are clamped to 1e-5, which is -5 in log10. They are dropped
             // by the x check unless the range reaches that decade.
             if (dD <= 0.0) dD = .00001;
             dD = Math.log(dD)/(Math.log(10));
           }
           // Example: depths 1000 to 1500 over 1000 pixels, with dE 1100, gives 200. That is y 410
           // normally, or 1010 when the header type is 1.
           double dValY = iLogHeight*(dE - depthStart)/(depthEnd - depthStart);
           int iPaint = PLOT_TITLES+(int)dValY;
           if (iTYPE == 1) {
             iPaint = iHeight-(int)dValY;
           }
           boolean bPaint = false;
           // Strict bounds skip points lying exactly on the top or bottom edge.
           if (iPaint > PLOT_TITLES && iPaint < iHeight) 
             bPaint = true;
           int iVal = 0;
           // PU and USEC/FT increase to the left, so dRockMax maps to xStart.
           if (sUnits.equals("PU") == true || 
               sUnits.equals("USEC/FT") == true) {
              iVal = xStart+(int)(W
                  *(dRockMax - dD)/(dRockMax - dRockMin));
           } else {
              iVal = xStart+(int)(W
                  *(dD - dRockMin)/(dRockMax - dRockMin));
           }

           // Values outside the range land beyond the track and are not drawn.
           if (iVal >= xStart && iVal <= ix2) {
             g.setColor(COLORS[i]);

             if (bPaint == true)
                g.fillRect(iVal, iPaint, 4, 4);
           }
          }// if valid value
         }// for each value
        }// if valid data
       } // if valid curve
     }// for each curve
  }// not null data
}
/****************************************************************************************************/

public void draw(Graphics g, int t, int xStart, int W, int iPlot) {
    int iColorCnt = 1;
    if (iqstratTracksStruct.TRACK[t][2].equals("LAS") &&
               iqstratTracksStruct.TRACK[t][1].equals("ROCK")) {

       g.setColor(new
             Color(iqstratTracksStruct.COLORS[iColorCnt][0],
                   iqstratTracksStruct.COLORS[iColorCnt][1],
                   iqstratTracksStruct.COLORS[iColorCnt][2]));
       g.fillRect(xStart, LABELSTART, W, 20);
       drawGrid(g, t, xStart, W, iPlot);
       drawTrackLabels(g, t, xStart, W, iPlot);
       drawTrackCurves(g, t, xStart, W, iPlot);
    }
}
/****************************************************************************************************/

public void paint(Graphics g)
{
   g.setColor(Color.white);
   g.fillRect(0, 0, iWidth, iHeight);
}
}
