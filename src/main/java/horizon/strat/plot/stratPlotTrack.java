package horizon.strat.plot;

import cmn.cmnString;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataUtility;

/**
 * A canvas track for one well's stratigraphic units between depthStart and depthEnd: colored rank
 * backgrounds, a grid, member and formation tops, and rotated rank names.
 */
public class stratPlotTrack extends Canvas
{
	  private double depthStart = 0.0;
	  private double depthEnd = 0.0;
	  private int iScale = -1;

	  /**
	   * Column indices in a track of _TOTAL equal columns; each rank's names and lines are placed
	   * at its column, and members at column 0.
	   */
	  public static final int _TOTAL = 25;
	  public static final int _ERA = 24;
	  public static final int _SYSTEM = 23;
	  public static final int _SUBSYSTEM = 22;
	  public static final int _SERIES = 21;
	  public static final int _STAGE = 20;
	  public static final int _GROUP = 19;
	  public static final int _SUBGROUP = 18;
	  public static final int _FORMATION = 9;

	  private static final int CHARS = 45;
	  private static final int CHAR_H = 8;

	  private stratListStruct stICS = null;

	  private sydazaDataListStruct stXList = null;
	  private int iDatum = 0;
	  private String sDatum = "";
	  private int iLevel = 0;

	  private int iWidth = 100;
	  private int iHeight = 100;
	  // plot height - px equivalent to depthStart - depthEnd
	  private int iLogHeight = 100;
	  /**
	   * Spacing of the major horizontal grid lines, in pixels.
	   */
	  private int iIncrementY = 100;

	  /**
	   * The plot area starts at y 210; the header holding the rank labels starts at LABELSTART,
	   * with a 20 px title band on top.
	   */
	  public static final int PLOT_TITLES = 210;	// plot titles and area
	  public static final int LABELSTART = 135;

	  public stratPlotTrack(double top, double base, int scale, stratListStruct struct) 
	  {
		  stICS = struct;
		  setPlotHeight(scale, base, top);
		  setBackground(Color.white);
	  }

	  public void close()
	  {
		  stXList = null;
		  stICS = null;
	  }

	  public int getPlotWidth()
	  {
	    return iWidth;
	  }

	  public int getPlotHeight()
	  {
	    return iHeight;
	  }

	  /**
	   * The argument order here is scale, base, top, unlike the constructor. The plot area is 100
	   * px per SCALE[scale] units of range, truncated: a range of 1000 with a scale entry of 50
	   * gives 2000 px, so iHeight is 2210. The scale must be a valid index into SCALE.
	   */
	  public void setPlotHeight(int scale, double base, double top)
	  {
	    depthStart = top;
	    depthEnd = base;
	    iScale = scale;

	    double diff = Math.abs(base - top);
	    double fLogHeight = 100 * diff / iqstratTracksStruct.SCALE[scale];
	    iLogHeight = (int)fLogHeight;
	    iHeight = PLOT_TITLES + iLogHeight;
	  }

	  // sets a pointer to the data to be plotted
	  public void setData(sydazaDataListStruct stOSI)
	  {
	    stXList = stOSI;
	  }

	  /**
	   * Type 2 plots depths as given; any other type converts each depth to the well's elevation
	   * minus that depth. The datum string is copied, so it must not be null.
	   */
	  public void setDatum(int iType, String datum)
	  {
	    iDatum = iType;
	    sDatum = new String(datum);
	  }

	  /**
	   * A level of 1 colors member names and the name of a final one-item run by the item's own
	   * level.
	   */
	  public void setLevel(int level)
	  {
	    iLevel = level;
	  }

	  // only draw the grid in this routine - do not fill it
	  public void drawGrid(Graphics g, int iXStart, int iTrackWidth, int iWellIndex)
	  {
		  int i = 0;
		  int j = 0;

		  // The track is split into _TOTAL equal columns indexed by the rank constants; the
		  // division truncates, so a 260 px track gets 10 px columns and the fills end 10 px short
		  // of the right edge.
		  int iIncrementScale = iTrackWidth / _TOTAL;

		  int iEndY = iXStart + iTrackWidth;
		  // keep track of the HEADER type: Driller's or Elevation
		  int iHeaderType = 0;
		  int iSubTick = 5;

		  Font fontLegend = new Font("Serif", Font.BOLD, 12);
		  g.getFontMetrics(fontLegend);

		  g.setFont(fontLegend);
		  g.setColor(Color.black);

		  // identify the well header
		  iqstratHeadersStruct stHeader = null;
		  if (stXList != null) {
			// check well header for the DATUM
			  if (stXList.stItem[iWellIndex] != null) {
				  stHeader = stXList.stItem[iWellIndex].stHeader;
				  if (stHeader != null) {
					  iHeaderType = stXList.stItem[iWellIndex].stHeader.iType;
				  }
			  }
		  }

		  // first draw the horizontal data-grid lines
		  for (i = 0; i <= iLogHeight; i += iIncrementY) {
			  int iYValue = 0;
			  if (iHeaderType == 1)
				  iYValue = iHeight - (i);
			  else
				  iYValue = i + PLOT_TITLES;

			  // Each major step has five light sub-ticks 20 px apart; sub-ticks outside the plot
			  // area are skipped, but the major line is always drawn.
			  int iSubTickHeight = iIncrementY / (iSubTick);

			  // draw the sub tick
			  for (j=0; j<(iSubTick); j++) {
				  int iYSub = 0;
				  if (iHeaderType == 1)
					  iYSub = iHeight - (i + j * iSubTickHeight);
				  else
					  iYSub = i + j * iSubTickHeight + PLOT_TITLES;

				  if (iYSub >= PLOT_TITLES && iYSub < iHeight) {
					  g.setColor(Color.lightGray);
					  g.drawLine(iXStart, iYSub, iEndY, iYSub);
				  }
			  }
			  g.setColor(Color.gray);
			  g.drawLine(iXStart, iYValue, iEndY, iYValue);
		  }

		  // last - draw a box around the grid to close it
		  g.setColor(Color.lightGray);
		  g.drawLine(iEndY, LABELSTART, iEndY, PLOT_TITLES + iLogHeight);

		  // Only the two outer edges get a line; i equals iTrackWidth only when the width is a
		  // multiple of _TOTAL.
		  for (i = 0; i <= iTrackWidth; i+=iIncrementScale) {
			//	draw the vertical tick mark
			  if (i==0 || i==iTrackWidth) {
				  g.drawLine(iXStart + i, LABELSTART, iXStart + i, PLOT_TITLES + iLogHeight);
			  }

		  }

		  // labels
		  g.setColor(Color.black);
		  g.drawString("Members",					iXStart + iIncrementScale * 2, 177);
		  g.drawString("Formations",				iXStart + iIncrementScale * 11, 177);

		  g.drawLine(iXStart, LABELSTART + 20,	iEndY, LABELSTART + 20);
		  g.drawLine(iXStart + iIncrementScale * _FORMATION, LABELSTART + 20, 
			  iXStart + iIncrementScale * _FORMATION, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _SUBGROUP, LABELSTART + 20, 
			  iXStart + iIncrementScale * _SUBGROUP, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _GROUP, LABELSTART + 20, 
			  iXStart + iIncrementScale * _GROUP, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _STAGE, LABELSTART + 20, 
			  iXStart + iIncrementScale * _STAGE, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _SERIES, LABELSTART + 20, 
			  iXStart + iIncrementScale * _SERIES, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _SUBSYSTEM, LABELSTART + 20, 
			  iXStart + iIncrementScale * _SUBSYSTEM, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _SYSTEM, LABELSTART + 20, 
			  iXStart + iIncrementScale * _SYSTEM, PLOT_TITLES + iLogHeight);
		  g.drawLine(iXStart + iIncrementScale * _ERA, LABELSTART + 20, 
			  iXStart + iIncrementScale * _ERA, PLOT_TITLES + iLogHeight);

		  g.drawString("Stratigraphic Units", iXStart + iIncrementScale * 6, 149);
		  Graphics2D g2d = (Graphics2D)g;
		  // draw the labels rotated 90 degrees
		  g2d.rotate(Math.PI / 2);
		  // After the quarter turn, drawString's first argument is the screen y and the negated
		  // second argument the screen x, so each label runs down the column at iXStart +
		  // increment * rank.
		  g2d.drawString("Era",						175, -1 * (iXStart + iIncrementScale * _ERA));
		  g2d.drawString("System",					165, -1 * (iXStart + iIncrementScale * _SYSTEM));
		  g2d.drawString("Subsystem",				155, -1 * (iXStart + iIncrementScale * _SUBSYSTEM));
		  g2d.drawString("Series",					165, -1 * (iXStart + iIncrementScale * _SERIES));
		  g2d.drawString("Stage",					165, -1 * (iXStart + iIncrementScale * _STAGE));
		  g2d.drawString("Group",					165, -1 * (iXStart + iIncrementScale * _GROUP));
		  g2d.drawString("Subgroup",				155, -1 * (iXStart + iIncrementScale * _SUBGROUP));

		  // rotate back to original status
		  g2d.rotate(-1 * (Math.PI / 2));

		  g.drawLine(iXStart, LABELSTART, iEndY, LABELSTART);
		  g.drawLine(iXStart, LABELSTART, iXStart, PLOT_TITLES + iLogHeight);
		  g.drawLine(iEndY, LABELSTART, iEndY, PLOT_TITLES + iLogHeight);
	  }

	  // draws the member and formation tops with their names
	  public void drawData(Graphics g, int iXStart, int iTrackWidth, int iWellIndex)
	  {
		  int i = 0;

		  int iYStart = 0;
		  int iYEnd = 0;
		  // x position of the name, kept from the last drawn rank
		  int iXDraw = iXStart;

		  double fInterp = 0.0;
		  double fInterpEnd = 0.0;
		  // true while the current rank is to be drawn
		  boolean isDraw = false;
		  // true for formation tops, false for members
		  boolean isFormation = false;

		  int iIncrementScale = iTrackWidth / _TOTAL;

		  double fInterpY = 0.0;
		  double fInterpYEnd = 0.0;
		  // keep track of the HEADER type: Driller's or Elevation
		  int iHeaderType = 0;
		  // keep track of kb or gl elev
		  double fElev = 0.0;

		  Font fontLegend;

		  fontLegend = new Font("Serif", Font.BOLD, 10);
		  g.getFontMetrics(fontLegend);
		  g.setFont(fontLegend);
		  g.setColor(Color.black);

		  // identify the strat list and the well header
		  stratListStruct stStrat = null;
		  iqstratHeadersStruct stHeader = null;

		  if (stXList != null) {
			  // check well header for the DATUM
			  if (stXList.stItem[iWellIndex] != null) {
				  fElev = sydazaDataUtility.getElevation (iDatum, sDatum, stXList.stItem[iWellIndex]);
				  stStrat = stXList.stItem[iWellIndex].stStrat;
				  stHeader = stXList.stItem[iWellIndex].stHeader;

				  if (stHeader != null) {
					  iHeaderType = stHeader.iType;
				  }
			  }
		  }

		  if (stStrat != null) {
			  for (i = 0; i < stStrat.iCount; i++) {
				  // Ranks 0, 12 and 13 are members in the first column, 11 are formations in the
				  // formation column, and 3 to 10 are skipped here. Any other rank keeps the
				  // settings of the item before it, and is not drawn until a member or formation
				  // has been seen.
				  switch (stStrat.stItem[i].iRank) {
					case 0:
					case 12:
					case 13:
						// members
						isFormation = false;
						isDraw = true;
						iXDraw = iXStart;
						break;
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
						// drawn in their own columns
						isDraw = false;
						break;
					case 11:
						// formations
						isFormation = true;
						isDraw = true;
						iXDraw = iXStart + iIncrementScale * _FORMATION;
						break;
					default:
						break;
				  }

				  if (isDraw) {
				    // interpolate
					// make sure to convert the depth to elevation if needed
					if (iDatum == 2)
						fInterp = stStrat.stItem[i].depthStart;
					else
						fInterp = fElev - stStrat.stItem[i].depthStart;
						
					// Maps a depth or elevation to a pixel offset below the titles: with
					// depthStart 1000, depthEnd 2000 and iLogHeight 500, a top at 1200 lies 500 *
					// -200 / -1000 = 100 px down, at y 310. The same formula holds in elevation,
					// where depthStart is the higher value.
					fInterpY = iLogHeight * (depthStart - fInterp) / (depthStart - depthEnd);
				    iYStart = PLOT_TITLES + (int)fInterpY;
					// Header type 1 measures from the bottom of the plot instead, which flips the
					// track vertically.
					if (iHeaderType == 1)
						iYStart = iHeight - (int)fInterpY;

				    iYEnd = iYStart;
					// A base is used only when it lies below the top; otherwise the item is a
					// single line at its top.
					if (stStrat.stItem[i].depthEnd > stStrat.stItem[i].depthStart) {
						// make sure to convert the depth to elevation if needed
						if (iDatum == 2)
							fInterpEnd = stStrat.stItem[i].depthEnd;
						else
							fInterpEnd = fElev - stStrat.stItem[i].depthEnd;
						fInterpYEnd = iLogHeight * (depthStart - fInterpEnd) / (depthStart - depthEnd);
					    iYEnd = PLOT_TITLES + (int)fInterpYEnd;
						if (iHeaderType == 1)
							iYEnd = iHeight - (int)fInterpYEnd;
					}

					// Only items whose top falls inside the plot area are drawn; their base line
					// is drawn even when it falls outside.
					if (iYStart >= PLOT_TITLES && iYStart < iHeight) {
					    // draw the text label 
						if (isFormation) {
							g.setColor(Color.black);
							// ensure that this formation contains a status of 1
							if (stStrat.stItem[i].iStatus == 1) {
								// Formation top and base lines cross the member and formation
								// columns up to the subgroup column.
								g.drawLine(iXStart, iYStart, iXStart + iIncrementScale * _SUBGROUP, iYStart);
								g.drawLine(iXStart, iYEnd, iXStart + iIncrementScale * _SUBGROUP, iYEnd);
								//  draw the name of the formation
								if (!cmnString.isNumeric(stStrat.stItem[i].sName))
									g.drawString(stStrat.stItem[i].sName, iXDraw, iYStart + 10);
							}
						} else {
							// ensure that this member contains a status of 1
							g.setColor(Color.gray);
							if (stStrat.stItem[i].iStatus == 1) {
								// Member tops are a dashed gray line of four one-column dashes
								// over the first eight columns.
								g.drawLine(iXStart, iYStart, iXStart + iIncrementScale, iYStart);

								g.drawLine(iXStart + iIncrementScale * 2, iYStart, 
										iXStart + iIncrementScale * 3, iYStart);

								g.drawLine(iXStart + iIncrementScale * 4, iYStart, 
										iXStart + iIncrementScale * 5, iYStart);

								g.drawLine(iXStart + iIncrementScale * 6, iYStart, 
										iXStart + iIncrementScale * 7, iYStart);

								g.setColor(Color.black);

								//  draw the name of the member
								if (!cmnString.isNumeric(stStrat.stItem[i].sName)) {

									// With level coloring on, names at levels 0 to 3 take that
									// level's color; other names stay black.
									if (iLevel == 1) {
										if (stStrat.stItem[i].iLevel > -1 &&
												stStrat.stItem[i].iLevel < 4) {
											g.setColor(stratStruct.COLORS[stStrat.stItem[i].iLevel]);			
										}
									}
									g.drawString(stStrat.stItem[i].sName, iXDraw, iYStart + 10);
								}
							}
						}
					}
				  }
				}
			}
	  }


	  // draws the rotated names of one rank: 2 era, 3 system, 4 series, 5 subsystem,
	  // 6 subseries, 7 stage, 9 group, 10 subgroup
	  public void drawData(Graphics g, int iDrawRank, int iXStart, int iTrackWidth, int iWellIndex)
	  {
	    int i = 0;

	    int iYStart = 0;
	    int iYEnd = 0;
	  	double fInterp = 0.0;
	  	// set to 1 once the first interval has been found
	  	int iCount = 0;
	  	boolean isContains = false;
	  	boolean isDrawText = false;

	  	// x position of the column
	  	int iXDraw = iXStart;

	    String sTemp = new String("");		// name of the interval being collected
	    String sName = new String("");		// name of the current item

	  	// top and base of the interval being collected
	  	double fInterp1 = 0.0;
	  	double fInterp2 = 0.0;
	  	// top and base of the next interval
	  	double fInterp3 = 0.0;
	  	double fInterp4 = 0.0;

	  	Font fontLegend;

	    int iIncrementScale = iTrackWidth / _TOTAL;

	  	int iCenter = 0;

	  	// keep track of the HEADER type: Driller's or Elevation
	  	int iHeaderType = 0;
	  	// keep track of kb or gl elev
	  	double fElev = 0.0;

	  	fontLegend = new Font("Serif", Font.BOLD, 12);
	  	g.getFontMetrics(fontLegend);
	  	g.setFont(fontLegend);
	  	g.setColor(Color.black);

	    // identify the strat list and the well header
	    stratListStruct stStrat = null;
	    iqstratHeadersStruct stHeader = null;

	    if (stXList != null) {

	      // check well header for the DATUM
	      if (stXList.stItem[iWellIndex] != null) {
		    fElev = sydazaDataUtility.getElevation (iDatum, sDatum, stXList.stItem[iWellIndex]);
	        stStrat = stXList.stItem[iWellIndex].stStrat;
	        stHeader = stXList.stItem[iWellIndex].stHeader;
	        if (stHeader != null) {
	          iHeaderType = stHeader.iType;
	        }
	      }
	    }

	    if (stStrat != null) {
	      for (i = 0; i < stStrat.iCount; i++) {
	        isDrawText = false;
	        isContains = false;

		    switch (iDrawRank) {
			  case 2:			// Era name
				iXDraw = iXStart + iIncrementScale * _ERA;
		      	if (stStrat.stItem[i].sEra.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
			        sTemp = new String(stStrat.stItem[i].sEra);
				  sName = new String(stStrat.stItem[i].sEra);
		      	}
				break;
			  case 3:			// System name
				iXDraw = iXStart + iIncrementScale * _SYSTEM;
		      	if (stStrat.stItem[i].system.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
			        sTemp = new String(stStrat.stItem[i].system);
				  sName = new String(stStrat.stItem[i].system);
				}
				break;
			  case 4:			// Series name
				iXDraw = iXStart + iIncrementScale * _SERIES;
		      	if (stStrat.stItem[i].series.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
					  sTemp = new String(stStrat.stItem[i].series);
		  		  sName = new String(stStrat.stItem[i].series);
		      	}
				break;
			  case 5:			// Subsystem name
				iXDraw = iXStart + iIncrementScale * _SUBSYSTEM;
		      	if (stStrat.stItem[i].subSystem.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
			        sTemp = new String(stStrat.stItem[i].subSystem);
				  sName = new String(stStrat.stItem[i].subSystem);
				}
				break;
			  case 6:			// Subseries name
				// Subseries names are written in the series column.
				iXDraw = iXStart + iIncrementScale * _SERIES;
		      	if (stStrat.stItem[i].subSeries.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
			        sTemp = new String(stStrat.stItem[i].subSeries);
				  sName = new String(stStrat.stItem[i].subSeries);
				}
				break;
		  	  case 7:			// Stage name
				iXDraw = iXStart + iIncrementScale * _STAGE;
		      	if (stStrat.stItem[i].stage.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
					  sTemp = new String(stStrat.stItem[i].stage);
		  		  sName = new String(stStrat.stItem[i].stage);
		      	}
				break;
			  case 9:			// Group name
				iXDraw = iXStart + iIncrementScale * _GROUP;
		      	if (stStrat.stItem[i].sGroup.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
					  sTemp = new String(stStrat.stItem[i].sGroup);
		  		  sName = new String(stStrat.stItem[i].sGroup);
		      	}
				break;
			  case 10:			// Subgroup name
				iXDraw = iXStart + iIncrementScale * _SUBGROUP;
		      	if (stStrat.stItem[i].subGroup.length() > 0) {
			      isContains = true;
			      // keep track of the first item in the list
			      if (sTemp.length() == 0)
					  sTemp = new String(stStrat.stItem[i].subGroup);
		  		  sName = new String(stStrat.stItem[i].subGroup);
		      	}
				break;
			  default:
		      	break;
		    }

		    // here the algorithm determines when the interval ends
		    // then, we draw on the plot
		    if ((isContains || i == stStrat.iCount - 1) && sTemp.length() > 0) {

					// Extend the current run: its top is the first matching item's start and its
					// base the largest start or valid end seen so far, so the top is the
					// shallowest only when items come in depth order.
					if (sTemp.equals(sName) && isContains) {
						if (iCount == 0) {
							iCount = 1;
							fInterp1 = stStrat.stItem[i].depthStart;
							fInterp2 = stStrat.stItem[i].depthStart;
						}
						if (stStrat.stItem[i].depthStart > fInterp2)
							fInterp2 = stStrat.stItem[i].depthStart;
						if (stStrat.stItem[i].depthEnd > stStrat.stItem[i].depthStart) {
							if (stStrat.stItem[i].depthEnd > fInterp2)
								fInterp2 = stStrat.stItem[i].depthEnd;
						}
					}	// finding the biggest max - can be starting depth or ending depth

					// A different name, or the end of the list, closes the run; the item's own top
					// and base go to fInterp3 and fInterp4 and become the next run.
					if (!sTemp.equals(sName) || i == stStrat.iCount - 1) {
						isDrawText = true;
						if (iCount == 0) {
							iCount = 1;
							fInterp1 = stStrat.stItem[i].depthStart;
							fInterp2 = stStrat.stItem[i].depthStart;

							if (stStrat.stItem[i].depthEnd > stStrat.stItem[i].depthStart) {
								fInterp2 = stStrat.stItem[i].depthEnd;
							}
						}

						fInterp3 = stStrat.stItem[i].depthStart;
						fInterp4 = stStrat.stItem[i].depthStart;
						if (stStrat.stItem[i].depthEnd > stStrat.stItem[i].depthStart) {
							fInterp4 = stStrat.stItem[i].depthEnd;
						}
					}	// when the next one is not equal, draw the label
		    }

		    if (cmnString.isNumeric(sTemp)) {
				isDrawText = false;
			}

		    // draw the TEXT label for the finished interval
		    if (isDrawText) {
				double fTop;
				double fBase;
				// make sure to convert the depth to elevation if needed
				if (iDatum == 2) {
					fTop = fInterp1;
					fBase = fInterp2;
				} else {
					fTop = fElev - fInterp1;
					fBase = fElev - fInterp2;
				}

				// interpolate
				fInterp = iLogHeight * (depthStart - fTop) / (depthStart - depthEnd);
				iYStart = PLOT_TITLES + (int)fInterp;
				if (iHeaderType == 1)
					iYStart = iHeight - (int)fInterp;

				fInterp = iLogHeight * (depthStart - fBase) / (depthStart - depthEnd);
				iYEnd = PLOT_TITLES + (int)fInterp;
				if (iHeaderType == 1)
					iYEnd = iHeight - (int)fInterp;

				// center for writting the text
				iCenter = (iYStart + iYEnd) / 2;

				if (iYStart >= PLOT_TITLES && iYStart + 10 < iHeight) {
					// Stage, group and subgroup runs also get a top line from the track start to
					// the right edge of their column.
					if (iDrawRank > 6)
						g.drawLine(iXStart, iYStart, iXDraw + iIncrementScale, iYStart);
		
				 	Graphics2D g2d = (Graphics2D)g;
				 	// draw the text rotated 90 degrees
				 	g2d.rotate(Math.PI / 2);
					// Centers the name on the run, assuming about 7 px per character, but never
					// above the run's top: a 10-character name in a run from y 300 to 400 starts
					// at 350 - 35 = 315.
					int iTextY = iCenter - 7 * sTemp.length() / 2;
					if (iTextY < iYStart)
						iTextY = iYStart;

					if (iTextY >= PLOT_TITLES)
						g.drawString(sTemp, iTextY, -1 * iXDraw);

				 	// rotate back to original status
				 	g2d.rotate(-1 * (Math.PI / 2));
				}

				// the last item starts a new interval, draw it as well
				if (i == stStrat.iCount - 1 && !sTemp.equals(sName)) {
					String sLast = new String(sName);
					// make sure to convert the depth to elevation if needed
					if (iDatum == 2) {
						fTop = fInterp3;
						fBase = fInterp4;
					} else {
						fTop = fElev - fInterp3;
						fBase = fElev - fInterp4;
					}

					// interpolate
					fInterp = iLogHeight * (depthStart - fTop) / (depthStart - depthEnd);
					iYStart = PLOT_TITLES + (int)fInterp;
					if (iHeaderType == 1)
						iYStart = iHeight - (int)fInterp;

					fInterp = iLogHeight * (depthStart - fBase) / (depthStart - depthEnd);
					iYEnd = PLOT_TITLES + (int)fInterp;
					if (iHeaderType == 1)
						iYEnd = iHeight - (int)fInterp;
		    
					iCenter = (iYStart + iYEnd) / 2;

					if (iYStart >= PLOT_TITLES && iYStart + 10 < iHeight) {
						if (iDrawRank > 6)
							g.drawLine(iXStart, iYStart, iXDraw + iIncrementScale, iYStart);

						g.setColor(Color.black);
			    	
						if (iLevel == 1) {
							if (stStrat.stItem[i].iLevel > -1 &&
									stStrat.stItem[i].iLevel < 4) {
								g.setColor(stratStruct.COLORS[stStrat.stItem[i].iLevel]);
							}
						}
			    	
						Graphics2D g2d = (Graphics2D)g;
						// draw the text rotated 90 degrees
						g2d.rotate(Math.PI / 2);
						int iTextY = iCenter - 7 * sLast.length() / 2;
						if (iTextY < iYStart)
							iTextY = iYStart;

						if (iTextY >= PLOT_TITLES)
							g.drawString(sLast, iTextY, -1 * iXDraw);
						// rotate back to original status
						g2d.rotate(-1 * (Math.PI / 2));
					}
				}

		        // move to the next string name in the list
		        sTemp = new String(sName);
				fInterp1 = fInterp3;
				fInterp2 = fInterp4;
		    }
	      }
	    }
	  }

	  // assumes the draw occurs BEFORE the fill data
	  public void drawBackground(Graphics g, int iDrawRank, int iXStart, int iTrackWidth, int iWellIndex)
	  {
		  int i = 0;

	    int iYStart = 0;
	    int iYEnd = 0;
	  double fInterp = 0.0;
	  double fInterpEnd = 0.0;
	  int iCount = 0;
	  boolean isContains = false;
	  boolean isInRange = false;

	    String sName;
	    String sTemp;
	    String sLookUp;
	    String sICS = "";
	  double[][] fSuperPos = null;
	    String[] sNames = null;
	  	int iSuperCount = 0;

	    int iIncrementScale = iTrackWidth / _TOTAL;
	    // width of the filled area, up to the column of the rank
	    int iFillWidth = iXStart;

	  	// background colors
	  	int iRed = 255;
	  	int iGreen = 255;
	  	int iBlue = 255;

	  	// keep track of the HEADER type: Driller's or Elevation
	  	int iHeaderType = 0;
	  	// keep track of kb or gl
	  	double fElev = 0.0;

	  	// identify the strat list and the well header
	    stratListStruct stStrat = null;
	    iqstratHeadersStruct stHeader = null;

	    if (stXList != null) {

	      // check well header for the DATUM
	      if (stXList.stItem[iWellIndex] != null) {
		      fElev = sydazaDataUtility.getElevation (iDatum, sDatum, stXList.stItem[iWellIndex]);
		      stStrat = stXList.stItem[iWellIndex].stStrat;
		      stHeader = stXList.stItem[iWellIndex].stHeader;
		  
		      if (stHeader != null) {
			  iHeaderType = stHeader.iType;
		      }
	      }
	    }
	    if (stStrat == null)
	      return;

	    // initialize the string name
	    sName = new String("");

	    // count the number of intervals with different names
	    for (i=0; i<stStrat.iCount; i++) {

			// First pass: count the runs of consecutive items that share a non-empty name at this
			// rank. Series and subseries names are prefixed with the system or subsystem, so the
			// same series name under another system starts a new run.
			switch (iDrawRank) {
		   	 case 2:				// Era name
				if (!cmnString.isNumeric(stStrat.stItem[i].sEra)) {
		    		iFillWidth = iIncrementScale * _ERA;
				  if (!sName.equals(stStrat.stItem[i].sEra)) {
				    if (stStrat.stItem[i].sEra.length() > 0) 
				      iSuperCount ++;
				  }
				  sName = new String(stStrat.stItem[i].sEra);
				}
				break;
		    case 3:			// System name
				if (!cmnString.isNumeric(stStrat.stItem[i].system)) {
					iFillWidth = iIncrementScale * _SYSTEM;
				  if (!sName.equals(stStrat.stItem[i].system)) {
				    if (stStrat.stItem[i].system.length() > 0) 
				      iSuperCount ++;
				  }
				  sName = new String(stStrat.stItem[i].system);
				}
				break;
		    case 4:				// Series name
				if (!cmnString.isNumeric(stStrat.stItem[i].system) && 
				    !cmnString.isNumeric(stStrat.stItem[i].series)) {
					iFillWidth = iIncrementScale * _SERIES;
					if (stStrat.stItem[i].subSystem.length() == 0)
					   sLookUp = new String(stStrat.stItem[i].system + " " + stStrat.stItem[i].series);
					else
					   sLookUp = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
		
		  if (!sName.equals(sLookUp)) {
		    if (stStrat.stItem[i].series.length() > 0) 
		      iSuperCount ++;
		  }
				  if (stStrat.stItem[i].subSystem.length() == 0)
				    sName = new String(stStrat.stItem[i].system + " " + stStrat.stItem[i].series);
				  else
				    sName = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
				}
		        break;
		    case 5:				// Subsystem name
				if (!cmnString.isNumeric(stStrat.stItem[i].subSystem)) {
					iFillWidth = iIncrementScale * _SUBSYSTEM;
				  if (!sName.equals(stStrat.stItem[i].subSystem)) {
				    if (stStrat.stItem[i].subSystem.length() > 0) 
				      iSuperCount ++;
				  }
				  sName = new String(stStrat.stItem[i].subSystem);
				}
				break;
		    case 6:			// Subseries name
				if (!cmnString.isNumeric(stStrat.stItem[i].subSystem) && 
				    !cmnString.isNumeric(stStrat.stItem[i].series)) {
					iFillWidth = iIncrementScale * _SERIES;
				  if (!sName.equals(new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series))) {
				    if (stStrat.stItem[i].series.length() > 0) 
				      iSuperCount ++;
				  }
				  sName = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
				}
		    	break;
		    default:
				break;
	    }
	    }

	    sTemp = new String("");

	    // The second pass follows the same name rules as the counting pass, so iCount should stay
	    // below iSuperCount; the iCount < iSuperCount tests keep the array indexes in bounds
	    // either way.
	    if (iSuperCount > 0) {

	      // create new arrays for the intervals
	      sNames = new String[iSuperCount];
	      fSuperPos = new double[iSuperCount][2];

	      // reset all of the values to zero
	      for (i = 0; i < iSuperCount; i++) {
		sNames[i] = new String("");
		fSuperPos[i][0] = 0.0;
		fSuperPos[i][1] = 0.0;
	      }

	      // now record the positions
	      iCount = -1;
	      for (i=0; i<stStrat.iCount; i++) {
		isContains = false;
		switch (iDrawRank) {
		    case 2:		// Era name
				if (!cmnString.isNumeric(stStrat.stItem[i].sEra)) {
				  // for each name change, record the start
				  if (!sTemp.equals(stStrat.stItem[i].sEra)) {
				    // names must be present in the era field
				    if (stStrat.stItem[i].sEra.length() > 0) {
				      iCount++;
				      sTemp = new String(stStrat.stItem[i].sEra);
				      if (iCount < iSuperCount) 
					         fSuperPos[iCount][0] = stStrat.stItem[i].depthStart;
				    }
					}
					if (stStrat.stItem[i].sEra.length() > 0) {
					  isContains = true;
					}
				}
				break;
		    case 3:		// System name
				if (!cmnString.isNumeric(stStrat.stItem[i].system)) {
				  // for each name change, record the start
				  if (!sTemp.equals(stStrat.stItem[i].system)) {
				    if (stStrat.stItem[i].system.length() > 0) {
				      iCount++;
				      sTemp = new String(stStrat.stItem[i].system);
				      if (iCount < iSuperCount) 
					        fSuperPos[iCount][0] = stStrat.stItem[i].depthStart;
				    }
					}
					if (stStrat.stItem[i].system.length() > 0) {
					  isContains = true;
					}
				}
				break;
		    case 4:		// Series name
				if (!cmnString.isNumeric(stStrat.stItem[i].system) && 
				    !cmnString.isNumeric(stStrat.stItem[i].series)) {
					if (stStrat.stItem[i].subSystem.length() == 0)
					   sLookUp = new String(stStrat.stItem[i].system + " " + stStrat.stItem[i].series);
					else
					   sLookUp = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
		
				  // for each name change, record the start
		  if (!sTemp.equals(sLookUp)) {
		    if (stStrat.stItem[i].series.length() > 0) {
		      iCount++;
		      if (stStrat.stItem[i].subSystem.length() == 0)
			sTemp = new String(stStrat.stItem[i].system + " " + stStrat.stItem[i].series);
		      else
			sTemp = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
		      if (iCount < iSuperCount) 
							fSuperPos[iCount][0] = stStrat.stItem[i].depthStart;
		    }
		  }
					if (sLookUp.length() > 1 && stStrat.stItem[i].series.length() > 0) {
					  isContains = true;
					}
				}
				break;
		    case 5:		// Subsystem name
				if (!cmnString.isNumeric(stStrat.stItem[i].subSystem)) {
				  // for each name change, record the start
				  if (!sTemp.equals(stStrat.stItem[i].subSystem)) {
				    if (stStrat.stItem[i].subSystem.length() > 0) {
				      iCount++;
				      sTemp = new String(stStrat.stItem[i].subSystem);
				      if (iCount < iSuperCount) 
					         fSuperPos[iCount][0] = stStrat.stItem[i].depthStart;
				    }
					}
					if (stStrat.stItem[i].subSystem.length() > 0) {
					  isContains = true;
					}
				}
				break;
		    case 6:		// Subseries name
				if (!cmnString.isNumeric(stStrat.stItem[i].subSystem) && 
				    !cmnString.isNumeric(stStrat.stItem[i].series)) {
					sLookUp = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
		  if (!sTemp.equals(sLookUp)) {
		    if (stStrat.stItem[i].series.length() > 0) {
		      iCount++;
						sTemp = new String(stStrat.stItem[i].subSystem + " " + stStrat.stItem[i].series);
		      if (iCount < iSuperCount) 
						fSuperPos[iCount][0] = stStrat.stItem[i].depthStart;
		    }
		  }
					if (sLookUp.length() > 1 && stStrat.stItem[i].series.length() > 0) {
					  isContains = true;
					}
				}
				break;
		    default:
				break;
	    }

		    // Every item carrying the current name moves the end of its run, so a run ends at the
		    // last consecutive item with that name. Items with an empty name at this rank neither
		    // end nor extend the run.
		    if (isContains && iCount < iSuperCount && iCount > -1) {

		    // keep track of the list of names
		    sNames[iCount] = new String(sTemp);

		    // the end of the interval is the ending depth, if set, else the starting depth
		    if (stStrat.stItem[i].depthEnd != 0 &&
			!(stStrat.stItem[i].depthEnd < stStrat.stItem[i].depthStart)) {
		      fSuperPos[iCount][1] = stStrat.stItem[i].depthEnd;
		    } else {
		      fSuperPos[iCount][1] = stStrat.stItem[i].depthStart;
		    }
		  }
	      }

	      // now draw the intervals by fill with color
	      for (i = 0; i < iSuperCount; i++) {
		fInterp = fSuperPos[i][0];
		fInterpEnd = fSuperPos[i][1];

		isInRange = true;
		// Depth mode: the run is skipped when it lies wholly above the top of the view or wholly
		// below its base.
		if (fInterp <= depthStart && fInterpEnd < depthStart || 
			fInterp > depthEnd && fInterpEnd >= depthEnd) 
		  isInRange = false;

		if (iDatum != 2) {
		  // convert the depths to elevation
		  fInterp = fElev - fInterp;
		  fInterpEnd = fElev - fInterpEnd;

		  // Elevations fall going down, so the comparisons are reversed; this result replaces the
		  // depth-mode test above.
		  isInRange = true;
		  if (fInterp >= depthStart && fInterpEnd > depthStart || 
			fInterp < depthEnd && fInterpEnd <= depthEnd) 
		    isInRange = false;
		}

		// do not try to plot a range that is out of range
		if (!isInRange)
		  continue;

		// clip the interval to the depth range
		if (iDatum == 2) {
		  // A top outside the view is moved to depthStart and a base outside it to depthEnd, so
		  // the fill stays inside the plot area.
		  if (fInterp < depthStart) 
		    fInterp = depthStart;
		  if (fInterpEnd > depthEnd) 
		    fInterpEnd = depthEnd;
		} else {
		  if (fInterp > depthStart) 
		    fInterp = depthStart;
		  if (fInterpEnd < depthEnd) 
		    fInterpEnd = depthEnd;
		}

		// and to get the y values of the interval
		double fInterpY = iLogHeight * (depthStart - fInterp) / (depthStart - depthEnd);
		iYStart = PLOT_TITLES + (int)fInterpY;
		// added for Driller's LogHeader
		if (iHeaderType == 1)
		  iYStart = iHeight - (int)fInterpY;

		double fInterpYEnd = iLogHeight * (depthStart - fInterpEnd) / (depthStart - depthEnd);
		iYEnd = PLOT_TITLES + (int)fInterpYEnd;
		// added for Driller's LogHeader
		if (iHeaderType == 1)
		  iYEnd = iHeight - (int)fInterpYEnd;

		int iFillHeight = iYEnd - iYStart;

			iRed = 255; iGreen = 255; iBlue = 255;
			if (stICS != null) {		// only perform routine if data exist
				
				for (int j = 0; j < stICS.iCount; j++) {
					if (iDrawRank != 4 && iDrawRank != 6) {
						sICS = new String(stICS.stItem[j].sName.toLowerCase());
					} else if (iDrawRank == 4) {
						if (stICS.stItem[j].subSystem.length() == 0)
							sICS = new String(stICS.stItem[j].system.toLowerCase() + 
									" " + stICS.stItem[j].sName.toLowerCase());
						else
							sICS = new String(stICS.stItem[j].subSystem.toLowerCase() + 
									" " + stICS.stItem[j].sName.toLowerCase());
					} else if (iDrawRank == 6) {
						sICS = new String(stICS.stItem[j].subSystem.toLowerCase() + 
												" " + stICS.stItem[j].sName.toLowerCase());
					}

					// Names are compared in lower case on both sides; when several entries match,
					// the last one's color is used.
					if (sICS.equals(sNames[i].toLowerCase())) {
						iRed = stICS.stItem[j].iRed;
						iGreen = stICS.stItem[j].iGreen;
						iBlue = stICS.stItem[j].iBlue;
					}
				}

			// Fill only when both ends, after clipping, lie inside the plot area.
			if (iYStart >= PLOT_TITLES && iYEnd > PLOT_TITLES && 
				iYStart < iHeight && iYEnd <= iHeight) {
				g.setColor(new Color(iRed, iGreen, iBlue));
				// The band runs from the track start across every column up to and including the
				// rank's own, since iFillWidth is the column offset without iXStart and one more
				// increment is added. With a 250 px track (increment 10) an era fill is 240 + 10 =
				// 250 px wide, a series fill 210 + 10 = 220 px.
				g.fillRect(iXStart, iYStart, iFillWidth + iIncrementScale, iFillHeight);
			}
		}
	      }
	    }
	  }
	
	  /**
	   * Fills come first and widest first: era fills out to the era column, then system, subsystem
	   * and series each paint a narrower band over it, so every rank keeps its own color to the
	   * right of the next narrower one. The grid follows so its lines stay visible over the fills,
	   * and the names come last so they sit on top. Only mode 50 draws anything.
	   */
	  public void draw(Graphics g, int iMode, int iXStart, int iTrackWidth, int iWellNo)
	  {
	  	int colorDefinition = 2;
	    if (iMode == 50) {
			g.setColor(new Color(iqstratTracksStruct.COLORS[colorDefinition][0], 
					iqstratTracksStruct.COLORS[colorDefinition][1],
					iqstratTracksStruct.COLORS[colorDefinition][2]));
			// The 20 px band at LABELSTART is filled with the third track color, behind the title
			// drawn by drawGrid.
			g.fillRect(iXStart, LABELSTART, iTrackWidth, 20);

			drawBackground(g, 2, iXStart, iTrackWidth, iWellNo);
			drawBackground(g, 3, iXStart, iTrackWidth, iWellNo);
			drawBackground(g, 5, iXStart, iTrackWidth, iWellNo);
			drawBackground(g, 4, iXStart, iTrackWidth, iWellNo);
		    drawGrid(g, iXStart, iTrackWidth, iWellNo);
			drawData(g, iXStart, iTrackWidth, iWellNo);
		    drawData(g, 2, iXStart, iTrackWidth, iWellNo);
		    drawData(g, 3, iXStart, iTrackWidth, iWellNo);
			drawData(g, 5, iXStart, iTrackWidth, iWellNo);
			drawData(g, 4, iXStart, iTrackWidth, iWellNo);
		    drawData(g, 7, iXStart, iTrackWidth, iWellNo);
		    drawData(g, 9, iXStart, iTrackWidth, iWellNo);
		    drawData(g, 10, iXStart, iTrackWidth, iWellNo);
		}
	  }

	  /**
	   * paint only clears the area to white; the track itself is drawn through draw.
	   */
	  public void paint(Graphics g)
	  {
	   	g.setColor(Color.white);
	    g.fillRect(0, 0, iWidth, iHeight);
	  }
}
