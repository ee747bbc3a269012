package sydaza.plot;

import cmn.cmnString;
import cmn.cmnStruct;

import horizon.strat.plot.stratPlotTrack;
import horizon.strat.stratListStruct;

import iqstrat.iqstratStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import las.plot.lasPlotThinPhiTrack;
import las.plot.lasPlotTrack;

import lith.lithology.plot.lithologyPlotSymbolLegend;
import lith.lithology.plot.lithologyPlotTrack;
import lith.plot.lithPlotColorlith;
import lith.rock.plot.rockColumnPlotLegend;
import lith.rock.plot.rockColumnPlotTrack;

import plot.plotMapping;
import plot.plotWellStatusStruct;

import rock.color.plot.rockColorPlotTrack;
import rock.fossil.fossilListStruct;
import rock.fossil.fossilUtility;
import rock.fossil.plot.fossilPlotLegendBuffered;
import rock.fossil.plot.fossilPlotTrack;
import rock.phi.phiListStruct;
import rock.phi.phiUtility;
import rock.phi.plot.phiPlotLegendBuffered;
import rock.phi.plot.phiPlotTrack;
import rock.plot.rockPlotTrack;
import rock.sedimentary.plot.sedimentaryPlotLegendBuffered;
import rock.sedimentary.plot.sedimentaryPlotTrack;
import rock.sedimentary.sedimentaryListStruct;
import rock.sedimentary.sedimentaryUtility;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataUtility;

// *********************************************************
// * sydazaPlot
// *
// * This displays either a plot image of cross-section
// * using log plot tracks, thin section tracks,
// * color/lithology tracks, or graphical lithology tracks.
// *
// *********************************************************

public class sydazaPlot extends Canvas implements MouseListener, MouseMotionListener {

	private iqstratStruct stStruct = null;
	private Observable notifier = null;
	private cmnStruct stCMN = null;

	private Cursor normalCursor = null;
	private Cursor mouseCursor = null;
	private double depthStart = 0;  	// minimum depth
	private double depthEnd = 0;  	// maximum depth
	private int iScale = -1; 			// currently selected scale
	private int iHLines = 0; 			// draw horizon markers [0,1] no,yes (match horizons)
	private int iWell = -1;				// mouse selected well
	private String sZeller = "0";		// mouse selected top
	private String sName = "";			// mouse selected top name
	private double depthSelect = 0.0;	// selected depth
	private int iEval = 0; 				// plot EVAL track [0,1] no,yes
	private double depthEval = 0.0;		// Depth of EVAL track
	/**
	 * While nonzero, mouse movement keeps the selected well and top.
	 */
	private int iCopy = 0; 				// status of copy interval
	private int iEdit = 0; 				// [0,1]  0 - This interval not being edited, 1 - Yes
	private double depthTop = 0.0;    	// Working interval top depth
	/**
	 * Indexed by well number, so setLASTrackSize must supply at least one entry per well. A value
	 * of 1 doubles the LAS and thin section tracks.
	 */
	private int[] iLASSize = {1, 1, 1, 1};		// per well LAS track size, 1 doubles the track width
	/**
	 * Rows follow well order, columns follow each well's iTracks order.
	 */
	private int[][] iStart = null;    	// array of track starting positions
	private int[] iWide = null;  		// width of well in pixels
	private int[] iBio = null;    		// width of biofacies track in pixels
	private int[] iSed = null;    		// width of sedimentary structure track in pixels

	private BufferedImage imgFOSSIL = null;  // fossil legend image
	private BufferedImage imgSED = null;  	 // sed struc legend image
	private BufferedImage imgPHI = null;  	 // porosity legend image

	private sydazaDataListStruct stXList = null; // cross-section well data
	private plotMapping plotMap = null;     		// plots

	/**
	 * Default is log depth, where depths increase downward.
	 */
	private int iDatum = 2; 				// datum [Elevation=0, Structure=1, Log=2]
	private String sDatum = ""; 			// datum value
	private int iSeparation = 50;			// pixels of separation between wells

	private int iStartDepth = 0;		// starting pixel of depth track
	private lasPlotTrack pLAS = null;
	private lasPlotThinPhiTrack pThinPhi = null;
	private lithPlotColorlith pColorlith = null;
	private lithologyPlotTrack pLithology = null;
	private lithologyPlotSymbolLegend pLegend = null;
	private rockColumnPlotTrack pColumn = null;
	private rockColumnPlotLegend pRockLegend = null;
	private rockPlotTrack pLASRock = null;
	private phiPlotTrack pPhi = null;
	private fossilPlotTrack pFossils = null;
	private sedimentaryPlotTrack pSedimentary = null;
	private rockColorPlotTrack pRockColor = null;
	private stratPlotTrack pStrat = null;

	private JLabel lblOrder = null;
	private JLabel lblWell = null;
	private JLabel lblAPI = null;
	private JLabel lblDepth = null;
	private JLabel lblElev = null;
	private JLabel lblTops = null;
	private String sTitle1 = ""; 			// cross section title 1
	private String sTitle2 = ""; 			// cross section title 2

	private double dIncrementDepth = 0.0; 	// depth increment
	private int iStartDepthLabel = 10;   	// log depth annotation start x

	// plot properties
	private int iWidth = 650;    	// plot width in pixels
	private int iHeight = 100;  	// plot height in pixels
	private int iLogHeight = 100;	// height of plot
	private int iIncrementY = 100;   // pixel increment in y-direction  [depth]
	private int iLegend = 125;  	// legend height
	private int jLegend = 200;  	// legend width (when needed)

// constants

	public static final int PLOT_TITLES = 210;   // height of the title area in pixels
	/**
	 * Baseline for depth labels; well symbols and text stack above it.
	 */
	public static final int LABELSTART = 135;
	/**
	 * Width of the left depth column; the first well starts here.
	 */
	public static final int DEPTH_TRACK = 50;

// constructor

	public sydazaPlot(iqstratStruct stStruct, double top, double base, int scale, Cursor normalCursor, Cursor mouseCursor) {

		super();

		this.stStruct = stStruct;
		this.normalCursor = normalCursor;
		this.mouseCursor = mouseCursor;
		// No data yet, so the width is only the depth column until setData.
		setPlotWidth();
		setPlotHeight(scale, base, top);

		plotMap = new plotMapping();
		pLAS = new lasPlotTrack(top, base, scale);
		pThinPhi = new lasPlotThinPhiTrack(top, base, scale);
		pColorlith = new lithPlotColorlith(top, base, scale);
		pLithology = new lithologyPlotTrack(top, base, scale, stStruct.stSymbols);
		pLegend = new lithologyPlotSymbolLegend(stStruct.stSymbols);
		pRockLegend = new rockColumnPlotLegend(stStruct.stParseRock);
		pColumn = new rockColumnPlotTrack(top, base, scale, stStruct.stParseRock);
		pLASRock = new rockPlotTrack(top, base, scale);
		pPhi = new phiPlotTrack(top, base, scale, stStruct.stPorosity);
		pFossils = new fossilPlotTrack(top, base, scale, stStruct.stFossils);
		pSedimentary = new sedimentaryPlotTrack(top, base, scale, stStruct.stSedStruct);
		pRockColor = new rockColorPlotTrack(top, base, scale);
		pStrat = new stratPlotTrack(top, base, scale, stStruct.stICS);

		addMouseListener(this);
		addMouseMotionListener(this);
		setBackground(Color.white);

	}

	public sydazaPlot(iqstratStruct stStruct, double top, double base, int scale) {

		// This constructor has no cursors, so mouse movement never changes the cursor.
		super();

		this.stStruct = stStruct;
		setPlotWidth();
		setPlotHeight(scale, base, top);

		plotMap = new plotMapping();
		pLAS = new lasPlotTrack(top, base, scale);
		pThinPhi = new lasPlotThinPhiTrack(top, base, scale);
		pColorlith = new lithPlotColorlith(top, base, scale);
		pLithology = new lithologyPlotTrack(top, base, scale, stStruct.stSymbols);
		pLegend = new lithologyPlotSymbolLegend(stStruct.stSymbols);
		pRockLegend = new rockColumnPlotLegend(stStruct.stParseRock);
		pColumn = new rockColumnPlotTrack(top, base, scale, stStruct.stParseRock);
		pLASRock = new rockPlotTrack(top, base, scale);
		pPhi = new phiPlotTrack(top, base, scale, stStruct.stPorosity);
		pFossils = new fossilPlotTrack(top, base, scale, stStruct.stFossils);
		pSedimentary = new sedimentaryPlotTrack(top, base, scale, stStruct.stSedStruct);
		pRockColor = new rockColorPlotTrack(top, base, scale);
		pStrat = new stratPlotTrack(top, base, scale, stStruct.stICS);

		addMouseListener(this);
		addMouseMotionListener(this);
		setBackground(Color.white);

	}

// close 

	public void close() {

		// Painters are closed before their references are dropped, and the plot must not be
		// painted afterwards.
		notifier = null;
		stCMN = null;					// common data reference
		normalCursor = null;
		mouseCursor = null;
		imgFOSSIL = null;				// fossil legend image
		imgSED = null;					// sed struct legend image
		imgPHI = null;					// porosity legend image
		iStart = null;
		iWide = null;
		iBio = null;
		iSed = null;

		stXList = null;					// cross-section well data
		sDatum = null;					// datum value
		sZeller = null;
		sName = null;
		lblOrder = null;				// Panel3 well order label
		lblWell = null;					// Panel3 well label
		lblAPI = null;					// Panel3 well api label
		lblTops = null;					// Panel3 well zeller tops label
		lblDepth = null;					// Panel3 depth label
		lblElev = null;					// Panel3 elevation label
		sTitle1 = null;
		sTitle2 = null;

		if (plotMap != null) plotMap.close();
		plotMap = null;
		if (pLAS != null) pLAS.close();
		pLAS = null;
		if (pThinPhi != null) pThinPhi.close();
		pThinPhi = null;
		if (pColorlith != null) pColorlith.close();
		pColorlith = null;
		if (pLithology != null) pLithology.close();
		pLithology = null;
		if (pColumn != null) pColumn.close();
		pColumn = null;
		if (pLASRock != null) pLASRock.close();
		pLASRock = null;
		if (pPhi != null) pPhi.close();
		pPhi = null;
		if (pFossils != null) pFossils.close();
		pFossils = null;
		if (pSedimentary != null) pSedimentary.close();
		pSedimentary = null;
		if (pRockColor != null) pRockColor.close();
		pRockColor = null;
		if (pStrat != null) pStrat.close();
		pStrat = null;
		if (pLegend != null) pLegend.close();
		pLegend = null;
		if (pRockLegend != null) pRockLegend.close();
		pRockLegend = null;

	}

// set/get stuff

	public int getPlotWidth() {

		// Includes the legend column to the right of the plot.
		return iWidth + jLegend;

	}

	public int getPlotHeight() {

		// Includes the legend band below the plot.
		return iHeight + iLegend;

	}

	// get image URL

	protected URL getURL(String filename) {

		// Needs setCommon first, since url is always null at the test and the code base is used.
		// On a malformed URL it shows a dialog and returns null.
		String file = "";
		URL url = null;

		if (url == null) {
			url = stCMN.urlDirCodeBase;
		}

		try {
			return new URL(url, filename);
		} catch (MalformedURLException e) {
			file = new String("rockImagesPanel.getURL(): \n" +
					e.getMessage() + "\n"
					+ "Couldn't create image: "
					+ filename);
			System.out.println(e.getMessage());
			JOptionPane.showMessageDialog(null, file, "ERROR", JOptionPane.ERROR_MESSAGE);
			return null;
		}

	}

	// return width of a track in pixels for a given well

	private int getTrackWidth(int iWell, int iTrack) {

		// The track's type is matched against the first 15 rows of the TYPE table. ICON types
		// default to 10 px, with tracks 46 and 45 taking the per-well widths from setData. Other
		// types parse their width from TYPE[m][2]. A negative track or unmatched type gives 0. No
		// doubling is applied here.
		int iWidth = 0;			// temporary width

		for (int m = 0; m < 15; m++) {
			if (iTrack > -1 && iqstratTracksStruct.TRACK[iTrack][2].equals(iqstratTracksStruct.TYPE[m][0])) {
				if (iqstratTracksStruct.TRACK[iTrack][2].equals("ICON")) {
					iWidth = 10;
					// biofacies
					if (iTrack == 46 && iBio != null) {
						iWidth = iBio[iWell];
					}
					// sedimentary structures
					if (iTrack == 45 && iSed != null) {
						iWidth = iSed[iWell];
					}
				} else {
					iWidth = cmnString.stringToInt(iqstratTracksStruct.TYPE[m][2]);
				}
			}
		}

		return iWidth;

	}

	// array of selected tracks

	public boolean isTrack(int iSelect, sydazaDataListStruct stXList) {

		// True if any well lists the track. A null list gives false.
		boolean bFlag = false; // default
		int m = 0;
		int iTrack = 0;

		// are there any data ?
		if (stXList != null) {
			for (int n = 0; n < stXList.iCount; n++) {
				// check-for track selection
				if (stXList.stItem[n] != null && stXList.stItem[n].stControl != null && stXList.stItem[n].stControl.iTracks != null) {
					iTrack = stXList.stItem[n].stControl.iTracks.length;
					for (m = 0; m < iTrack; m++) {
						if (iSelect == stXList.stItem[n].stControl.iTracks[m]) bFlag = true;
					}
				}
			}
		}

		return bFlag;

	}

	// current mouse well location.  note: -1 means not set

	public int getWell() {

		return iWell;

	}

	// current mouse zeller location
	//    note: 0 means not set (betwen well top intervals)

	public String getZeller() {

		return sZeller;

	}

	// current selected depth

	public double getDepth() {

		return depthSelect;

	}

	// return cross-section image

	public BufferedImage getImage() {

		BufferedImage img = null;
		int w = getWidth();
		int h = getHeight();
		// TYPE_INT_RGB starts black, so the image is filled white before painting at the
		// component's current size.
		img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = img.createGraphics();
		g2.setColor(Color.white);
		g2.fillRect(0, 0, w, h);
		paint(g2);
		g2.dispose();

		return img;

	}

	// set notifier

	public void setObservable(Observable notifier) {

		this.notifier = notifier;

	}

	// set common data reference

	public void setCommon(cmnStruct stCMN) {

		this.stCMN = stCMN;
		this.repaint();

	}

	// set working well interval for recalculation

	public void setWorkingDepth(int iEdit, double depthTop) {

		this.iEdit = iEdit;
		this.depthTop = depthTop;
		this.repaint();

	}

	// set copy interval

	public void setCopyDepth(int iCopy, String sZeller, String sWell) {

		// Strings are copied. While iCopy is nonzero these survive mouse movement.
		this.iCopy = iCopy;
		this.sZeller = new String(sZeller);
		this.sName = new String(sWell);

	}

	// set EVAL depth

	public void setEvalDepth(int iEval, double depthEval) {

		this.iEval = iEval;
		this.depthEval = depthEval;
		this.repaint();

	}

	// Set Plot Width in Pixels

	public void setPlotWidth() {
		
		// Rebuilds iWidth, iWide and iStart from the current track selection. Mouse handling and
		// drawing index iStart[n][m] in this same track order, so this must rerun whenever data,
		// tracks or LAS size change. Without data, as in the constructors, the width is only the
		// 50 px depth column. Wells are separated by iSeparation pixels, with none after the last
		// well.
		int n = 0;
		int m = 0;
		int iWide1 = 0;  // temporary width
		int iTracks = 0;
		int iStartCount = 0;
		
		// left depth track area
		iWidth = DEPTH_TRACK;
		
		// sydaza data present ?
		if (stXList!=null) {
			
			// create array of track widths for each well
			iWide = new int[stXList.iCount];

			// compute max track count
			for (n=0; n<stXList.iCount; n++) {
				if (stXList.stItem[n]!=null && stXList.stItem[n].stControl!=null && stXList.stItem[n].stControl.iTracks!=null) {
					iTracks = 0;
					for (m = 0; m < stXList.stItem[n].stControl.iTracks.length; m++) {
						iTracks += 1;
					}
					if (iTracks>iStartCount) iStartCount = iTracks;
				}
			}
			
			// create array of starting positions for each track in a well
			iStart = new int[stXList.iCount][iStartCount];
			
			// iStart is sized to the longest track list so every well's row fits. Wells with fewer
			// tracks leave their trailing entries at zero.
			for (n = 0; n < stXList.iCount; n++) {
				
				iWide[n] = 0;

				if (stXList.stItem[n]!=null && stXList.stItem[n].stControl!=null && stXList.stItem[n].stControl.iTracks!=null) {

					iTracks = stXList.stItem[n].stControl.iTracks.length;

					for (m = 0; m < iTracks; m++) {
						
						// track starting position
						iStart[n][m] = iWidth;
						
						// get track width for a given well
						iWide1 = getTrackWidth(n, stXList.stItem[n].stControl.iTracks[m]);
						
						// handle round and thin section track width doubling
						if (iLASSize[n]==1) {
							// When this well's iLASSize entry is 1, tracks 2, 3, 4, 5, 7, 9, 10
							// and 13 take twice their table width. draw repeats the same list, and
							// the two lists must stay identical or tracks will overlap their start
							// positions.
							if (stXList.stItem[n].stControl.iTracks[m]==2) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==3) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==4) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==5) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==7) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==10) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==9) iWide1 = 2*iWide1;
							if (stXList.stItem[n].stControl.iTracks[m]==13) iWide1 = 2*iWide1;
						}
						
						// add track width to well width
						if (stXList.stItem[n].stControl.iTracks[m]!=49) {
							// Track 49 still gets a start position but adds no width, so the
							// following track starts at the same x.
							iWidth += iWide1;
							iWide[n] = iWide[n] + iWide1;
						}
						
					}
					
					// add separation between wells, except for last one
					if (n<stXList.iCount-1) iWidth += iSeparation;
					
				}
				
			}
						
		}
		
	}

	// Set Plot Height in Pixels

	public void setPlotHeight(int scale, double depthEnd, double depthStart) {

		this.depthStart = depthStart;
		this.depthEnd = depthEnd;
		this.iScale = scale;

		// compute logHeight and Height
		this.iLogHeight = (int) (100.0 * Math.abs((depthEnd - depthStart)) / iqstratTracksStruct.SCALE[iScale]);
		this.iHeight = PLOT_TITLES + iLogHeight;
		this.dIncrementDepth = iqstratTracksStruct.SCALE[iScale];

	}

	// set labels on Panel3 

	public void setTextfields(JLabel lblOrder, JLabel lblWell, JLabel lblAPI, JLabel lblTops,
	                          JLabel lblDepth, JLabel lblElev) {

		this.lblOrder = lblOrder;
		this.lblWell = lblWell;
		this.lblAPI = lblAPI;
		this.lblTops = lblTops;
		this.lblDepth = lblDepth;
		this.lblElev = lblElev;

	}

	// Set Title 1 and 2

	public void setTitles(String sTitle1, String sTitle2) {

		this.sTitle1 = new String(sTitle1);
		this.sTitle2 = new String(sTitle2);
		this.repaint();

	}

	// Set thin section LAS track size

	public void setLASTrackSize(int[] iSize) {

		this.iLASSize = iSize;
		setPlotWidth();
		this.repaint();

	}

	// Set Scale and depth range for this plot and all tracks

	public void setScale(int scale, double depthEnd, double depthStart) {

		// Every track gets the same range and scale so its depth-to-pixel map matches the grid.
		setPlotHeight(scale, depthEnd, depthStart);
		if (pLAS != null) pLAS.setPlotHeight(scale, depthEnd, depthStart);
		if (pThinPhi != null) pThinPhi.setPlotHeight(scale, depthEnd, depthStart);
		if (pColorlith != null) pColorlith.setPlotHeight(scale, depthEnd, depthStart);
		if (pLithology != null) pLithology.setPlotHeight(scale, depthEnd, depthStart);
		if (pColumn != null) pColumn.setPlotHeight(scale, depthEnd, depthStart);
		if (pLASRock != null) pLASRock.setPlotHeight(scale, depthEnd, depthStart);
		if (pPhi != null) pPhi.setPlotHeight(scale, depthEnd, depthStart);
		if (pFossils != null) pFossils.setPlotHeight(scale, depthEnd, depthStart);
		if (pSedimentary != null) pSedimentary.setPlotHeight(scale, depthEnd, depthStart);
		if (pRockColor != null) pRockColor.setPlotHeight(scale, depthEnd, depthStart);
		if (pStrat != null) pStrat.setPlotHeight(scale, depthEnd, depthStart);
		this.repaint();

	}

	// Set Data

	public void setData(sydazaDataListStruct stXList) {

		int m = 0;

		this.stXList = stXList;

		// Save width of fossil and sedimentary count data ...
		if (stXList!=null && stXList.iCount>0) {
			// Per-well widths for the fossil and sedimentary icon tracks are stored before
			// setPlotWidth runs, because getTrackWidth reads iBio and iSed for tracks 46 and 45.
			// Every stItem entry must be non-null here.
			iBio = new int[stXList.iCount];
			iSed = new int[stXList.iCount];
			for (m=0; m<stXList.iCount; m++) {
				iBio[m] = fossilUtility.computeWidth(stXList.stItem[m].stFossil);
				iSed[m] = sedimentaryUtility.computeWidth(stXList.stItem[m].stSedimentary);
			}
		}

		// reset Plot Size
		setPlotWidth();

		// set track data
		pLAS.setData(stXList);
		pThinPhi.setData(stXList);
		pColorlith.setData(stXList);
		// These tracks receive data only when some well selects them. The LAS, thin porosity,
		// colorlith, rock and strat tracks always receive it.
		if (isTrack(23,stXList) || isTrack(24,stXList)) {
			pLithology.setData(stXList);
		}
		pLASRock.setData(stXList);
		if (isTrack(47,stXList) || isTrack(48,stXList)) {
			pPhi.setData(stXList);
			setPHILegend(stXList);
		}
		if (isTrack(44,stXList)) {
			pColumn.setData(stXList);
			pRockLegend.setData(stXList);
		}
		if (isTrack(46,stXList)) {
			pFossils.setData(stXList);
			setFossilLegend(stXList);
		}
		if (isTrack(45,stXList)) {
			pSedimentary.setData(stXList);
			setSedStructLegend(stXList);
		}
		if (isTrack(43,stXList)) {
			pRockColor.setData(stXList);
		}
		pStrat.setData(stXList);

	}

	// Set Porosity Legend Image

	public void setPHILegend(sydazaDataListStruct stXList) {

		int iFlag = 0;                // has data
		int[] iLegend = null;    // legend entries
		phiListStruct stPHI = null;   // data

		// do data exist
		if (stXList != null && stStruct.stPorosity != null && stXList.iCount > 0 && stStruct.stPorosity.iCount > 0) {

			// create array
			iLegend = new int[stStruct.stPorosity.iCount];
			for (int m = 0; m < stStruct.stPorosity.iCount; m++) {
				iLegend[m] = -1;
			}

			// Set iLegend values ...
			for (int n = 0; n < stXList.iCount; n++) {

				// are there data ?
				stPHI = stXList.stItem[n].stPHI;
				if (stPHI != null && stPHI.iCount > 0) {
					iFlag = 1;
					iLegend = phiUtility.setLegend(iLegend, stPHI, stStruct.stPorosity);
				}

			}

		}

		// make image
		if (iFlag == 1) {
			this.imgPHI = phiPlotLegendBuffered.makePlotImage(iLegend, stStruct.stPorosity);
		}

	}

	// Set Fossil Legend Image

	public void setFossilLegend(sydazaDataListStruct stXList) {

		int iFlag = 0;                // has data
		int[] iLegend = null;    // legend entries
		fossilListStruct stFossil = null;   // data

		// do data exist
		if (stXList != null && stStruct.stFossils != null && stXList.iCount > 0 && stStruct.stFossils.iCount > 0) {

			// create array
			iLegend = new int[stStruct.stFossils.iCount];
			for (int m = 0; m < stStruct.stFossils.iCount; m++) {
				iLegend[m] = -1;
			}

			// Set iLegend values ...
			for (int n = 0; n < stXList.iCount; n++) {

				// are there data ?
				stFossil = stXList.stItem[n].stFossil;
				if (stFossil != null && stFossil.iCount > 0) {
					iFlag = 1;
					iLegend = fossilUtility.setLegend(iLegend, stFossil, stStruct.stFossils);
				}

			}

		}

		// make image
		if (iFlag == 1) {
			this.imgFOSSIL = fossilPlotLegendBuffered.makePlotImage(iLegend, stStruct.stFossils);
		}

	}

	// Set SedStruct Legend Image

	public void setSedStructLegend(sydazaDataListStruct stXList) {

		int iFlag = 0;                // has data
		int[] iLegend = null;    // legend entries
		sedimentaryListStruct stSedimentary = null;   // data

		// do data exist
		if (stXList != null && stStruct.stSedStruct != null && stXList.iCount > 0 && stStruct.stSedStruct.iCount > 0) {

			// create array
			iLegend = new int[stStruct.stSedStruct.iCount];
			for (int m = 0; m < stStruct.stSedStruct.iCount; m++) {
				iLegend[m] = -1;
			}

			// Set iLegend values ...
			for (int n = 0; n < stXList.iCount; n++) {

				// are there data ?
				stSedimentary = stXList.stItem[n].stSedimentary;
				if (stSedimentary != null && stSedimentary.iCount > 0) {
					iFlag = 1;
					iLegend = sedimentaryUtility.setLegend(iLegend, stSedimentary, stStruct.stSedStruct);
				}

			}

		}

		// make image
		if (iFlag == 1) {
			this.imgSED = sedimentaryPlotLegendBuffered.makePlotImage(iLegend, stStruct.stSedStruct);
		}

	}

	// SET DATUM for this plot and all tracks

	public void setDatum(int iDatum, String sDatum) {

		this.iDatum = iDatum;
		this.sDatum = new String(sDatum);

		// Every track gets the same datum so markers, grid and tracks align.
		if (pLAS != null) pLAS.setDatum(iDatum, sDatum);
		if (pThinPhi != null) pThinPhi.setDatum(iDatum, sDatum);
		if (pColorlith != null) pColorlith.setDatum(iDatum, sDatum);
		if (pLithology != null) pLithology.setDatum(iDatum, sDatum);
		if (pColumn != null) pColumn.setDatum(iDatum, sDatum);
		if (pLASRock != null) pLASRock.setDatum(iDatum, sDatum);
		if (pPhi != null) pPhi.setDatum(iDatum, sDatum);
		if (pFossils != null) pFossils.setDatum(iDatum, sDatum);
		if (pSedimentary != null) pSedimentary.setDatum(iDatum, sDatum);
		if (pRockColor != null) pRockColor.setDatum(iDatum, sDatum);
		if (pStrat != null) pStrat.setDatum(iDatum, sDatum);

	}

	// SET TRACK SELECTION

	public void setSelected(int iWell, int iTrack[]) {

		// The well's track list is replaced only for an index below stStruct.iWells, but the width
		// is recomputed either way.
		if (stStruct.iWells > iWell) {
			stXList.stItem[iWell].stControl.iTracks = iTrack;
		}
		setPlotWidth();
		this.repaint();

	}

	// Set limit of displayed stratigraphic horizons 

	public void setLevel(int iDisplayLevel) {

		if (pStrat != null) {
			pStrat.setLevel(iDisplayLevel);
			this.repaint();
		}

	}

	// set horizon lines
	//    0 = none
	//    1 = yes

	public void setHorizonLines(int iHLines) {

		this.iHLines = iHLines;
		this.repaint();

	}

	// Repaint Contents of this Plot Canvas

	public void refresh() {

		this.repaint();

	}

	// convert mouse position into corresponding a depth
	// not well depth: depth of mouse cursor

	public double computeMouseDepth(int iMouseY) {

		double depthMouse = 0;

		// is the mouse in station track screen area ?
		if (iMouseY > PLOT_TITLES) {
			// Linear map from screen y to depth below the title band. Example: depthStart 1000,
			// depthEnd 1500, iLogHeight 1000, y 710 gives 1000 + 500 * 500 / 1000 = 1250. Any y of
			// 210 or less returns 0.
			depthMouse = depthStart + (depthEnd - depthStart) * (iMouseY - PLOT_TITLES) / iLogHeight;
		}

		return depthMouse;

	}

	///////////////////////////////////
	///// Mouse Motion Listeners /////
	///////////////////////////////////

	public void mouseMoved(MouseEvent event) {

		int iMouseX = event.getX();
		int iMouseY = event.getY();
		String sWell = "";
		String sAPI = "";

		double depthMouse = computeMouseDepth(iMouseY);
		double depthAbs = 0.0;
		double depthReal = 0.0;
		double depthCheck = 0.0;
		int iTrack = 0;
		int m = 0;
		int n = 0;
		int iPixelX = -1;
		int iTrackWide = 0;
		stratListStruct stStrat = null;

		// determine mouse well position [iWell] ...
		if (stXList != null) {
			// First pass finds the well under the mouse from each track's pixel span. The bounds
			// are strict, so edge pixels belong to no track. While iCopy is nonzero, iWell and the
			// selected top are left alone so a copy keeps its source.
			for (n = 0; n < stXList.iCount; n++) {
				if (stXList.stItem[n] != null && stXList.stItem[n].stControl != null && stXList.stItem[n].stControl.iTracks != null) {
					for (iTrack = 0; iTrack < stXList.stItem[n].stControl.iTracks.length; iTrack++) {
						iPixelX = iStart[n][iTrack];
						iTrackWide = getTrackWidth(n, stXList.stItem[n].stControl.iTracks[iTrack]);
						switch (stXList.stItem[n].stControl.iTracks[iTrack]) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 7:
							case 8:
							case 9:
							case 10:
							case 13:
							case 14:
							case 15:
							case 16:
							case 19:
							case 20:
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
							case 28:
							case 29:
							case 43:
							case 44:
							case 45:
							case 46:
							case 49:
							case 50:
								if (iMouseX > iPixelX && iMouseX < iPixelX + iTrackWide) {
									if (iCopy == 0) {
										iWell = n;
										sName = "";
										sZeller = "0";
										depthSelect = 0.0;
									}
									if (normalCursor != null) setCursor(normalCursor);
								}
								break;
						}
					}
				}
			}
		}

		// get well and API information
		if (stXList != null) {
			for (n = 0; n < stXList.iCount; n++) {
				if (stXList.stItem[n] != null) {

					// compute elevation for this well
					depthAbs = sydazaDataUtility.getElevation(iDatum, sDatum, stXList.stItem[n]);

					// get well and API
					if (stXList.stItem[n].stHeader != null) {

						sWell = stXList.stItem[n].stHeader.sName;
						sAPI = stXList.stItem[n].stHeader.sAPI;

						// get real depth
						if (iDatum==2) {
							depthReal = (int) (depthMouse * 100) / 100.0;
						} else {
							depthReal = (int) ((depthAbs-depthMouse) * 100) / 100.0;
							// handle submarine wells
							if (stXList.stItem[n].stHeader.iType==1) {
								depthReal = (int) ((depthAbs+depthMouse) * 100) / 100.0;
							}
						}
						
						// depth used for the zeller top search
						depthCheck = depthReal;
						// Rounded rather than truncated, so 1234.567 becomes 1234.57 for the
						// elevation label.
						depthMouse = Math.round(depthMouse * 100) / 100.0;

						// determine working range for zeller top search
						if (iWell > -1) {
							stStrat = stXList.stItem[iWell].stStrat;
						}
						// Only the selected well is searched. A top within 1.0 of the depth snaps
						// depthReal to that top, and when no copy is active it also records the
						// top's name and key. If several tops qualify, the last one in the list
						// wins.
						if (stStrat != null && n == iWell) {
							for (m = 0; m < stStrat.iCount; m++) {

								// if within depth range
								if (depthCheck >= stStrat.stItem[m].depthStart - 1.0 &&
										depthCheck <= stStrat.stItem[m].depthStart + 1.0) {
									// snap depth to the top
									depthReal = stStrat.stItem[m].depthStart;
									if (iCopy == 0) {
										sName = stStrat.stItem[m].sName;
										sZeller = stStrat.stItem[m].sKEY;
									}
								}
							}
						}

					}

					// Y Axis Depths : is the mouse in same well position at station track ? 
					if (iMouseX > iStart[n][0] && iMouseX < iStart[n][0] + iWide[n]) {
						if (iWell > -1) {
							if (lblOrder != null) {
								lblOrder.setText("(" + iWell + ")");
							}
							if (lblWell != null) {
								lblWell.setText(sWell);
							}
							if (lblAPI != null) {
								lblAPI.setText(sAPI);
							}
							if (lblTops != null) {
								lblTops.setText(sName);
							}
							if (lblDepth != null) {
								lblDepth.setText("" + depthReal);
							}
							if (lblElev != null) {
								lblElev.setText("" + depthMouse);
							}
						}
					}

				}
			}
		}

	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseDragged(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void mouseClicked(MouseEvent event) {

		int iMouseX = event.getX();
		int m = 0;
		int n = 0;
		int iPixelX = -1;
		int iTrackWide = 0;

		// Every click clears iWell, which mouseMoved sets again. Only clicks inside a track-50
		// column notify observers with "Filter Tops".
		iWell = -1;

		// determine mouse well position ...
		if (stXList != null) {
			for (n = 0; n < stXList.iCount; n++) {
				if (stXList.stItem[n] != null && stXList.stItem[n].stControl != null && stXList.stItem[n].stControl.iTracks != null) {
					for (m = 0; m < stXList.stItem[n].stControl.iTracks.length; m++) {
						iPixelX = iStart[n][m];
						iTrackWide = getTrackWidth(n, stXList.stItem[n].stControl.iTracks[m]);
						switch (stXList.stItem[n].stControl.iTracks[m]) {
							case 50:
								if (iMouseX > iPixelX && iMouseX < iPixelX + iTrackWide) {
									if (notifier != null) {
										notifier.notifyObservers(new String("Filter Tops"));
									}
								}
								break;
						}
					}
				}
			}
		}

	}

	///////////////////////////////////
	///// DRAWING                /////
	///////////////////////////////////

	public void drawTrackLabels(Graphics g) {

		int iLabelStartX = this.iStartDepth;
		int iTrackWidth = DEPTH_TRACK;
		int iSavedWidth = 0;
		String sLabel = "";

		//  set color and font
		g.setColor(Color.black);
		Font font = new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(font);
		g.setFont(font);

		// cross section title
		iSavedWidth = sLabel.length();
		g.drawString(sLabel, iWidth / 2 - (iSavedWidth * 4), 14);

		// Depth Track
		g.drawLine(iLabelStartX + iLabelStartX, LABELSTART, iTrackWidth, LABELSTART);
		g.setColor(Color.black);
		g.drawString("Depth", iLabelStartX + iStartDepthLabel, LABELSTART + 10);
		// Depth column subtitle follows the datum: 2 is log, 0 elevation, 1 horizon.
		if (iDatum == 2) {
			g.drawString("  Log", iLabelStartX + iStartDepthLabel, LABELSTART + 30);
		} else if (iDatum == 0) {
			g.drawString(" Elev", iLabelStartX + iStartDepthLabel, LABELSTART + 30);
		} else if (iDatum == 1) {
			g.drawString("Horiz", iLabelStartX + iStartDepthLabel, LABELSTART + 30);
		}

	}

	// Well label and symbol

	public void drawWellLabel(Graphics g) {

		int iPixelX = 0;
		int iStatus = -1;
		int iWellHalf = 0;
		int iOffset = 15;
		int iChar = 5;
		int iTotal = 0;
		String sName = "";
		int m = 0;
		double ye = 0.0;

		g.setColor(Color.black);
		Font fontTitle = new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(fontTitle);
		g.setFont(fontTitle);

		if (stXList != null) {
			for (int n = 0; n < stXList.iCount; n++) {

				// get well half width
				iWellHalf = iWide[n] / 2;

				// get starting position of first track for this well
				iPixelX = iStart[n][0];

				// detect well status
				iStatus = -1;
				for (m = 0; m < 43; m++) {
					if (stXList.stItem[n].stHeader.status.equals(plotWellStatusStruct.status[m][0])) {
						iStatus = plotWellStatusStruct.iStatus[m];
					}
				}
				if (iStatus > -1) {
					// Status symbol is centred over the well just above the track labels.
					plotMap.drawWellSymbol(g, iStatus, iPixelX + iWellHalf, LABELSTART - 12);
					g.setColor(Color.black);
				}

				// Wells 75 px wide or less show only their index. Wider wells stack name, API,
				// latitude, longitude and elevation upward from the symbol in 15 px steps. Each
				// well needs a non-null header.
				if (iWide[n] <= 75) {

					// well number
					sName = "( " + n + " )";
					// Text width is estimated at 5 px per character to centre labels over the
					// well.
					iTotal = iChar * sName.length();
					if (iTotal > iPixelX) {
						sName = new String(sName.substring(0, iTotal / iChar));
					}
					g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - iOffset);

				} else if (iWide[n] > 75) {

					// well name
					sName = stXList.stItem[n].stHeader.sName;
					iTotal = iChar * sName.length();
					if (iTotal > iPixelX) {
						sName = new String(sName.substring(0, iTotal / iChar));
					}
					g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - 5 * iOffset);

					// well api
					sName = stXList.stItem[n].stHeader.sAPI;
					if (sName.length() > 1) {
						iTotal = iChar * sName.length();
						if (iTotal > iPixelX) {
							sName = new String(sName.substring(0, iTotal / iChar));
						}
						g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - 4 * iOffset);
					}

					// lat
					sName = new String("Lat: " + stXList.stItem[n].stHeader.dLatitude);
					iTotal = iChar * sName.length();
					if (iTotal > iPixelX) {
						sName = new String(sName.substring(0, iTotal / iChar));
					}
					g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - 3 * iOffset);

					// lon
					sName = new String("Long: " + stXList.stItem[n].stHeader.dLongitude);
					iTotal = iChar * sName.length();
					if (iTotal > iPixelX) {
						sName = new String(sName.substring(0, iTotal / iChar));
					}
					g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - 2 * iOffset);

					// elev
					ye = 0;
					m = 0;
					// Elevation prefers GL, then KB, else DF, labelled with its source.
					if (stXList.stItem[n].stHeader.dGL > 0) {
						m = 0;
						ye = stXList.stItem[n].stHeader.dGL;
					} else if (stXList.stItem[n].stHeader.dKB > 0) {
						m = 1;
						ye = stXList.stItem[n].stHeader.dKB;
					} else {
						m = 2;
						ye = stXList.stItem[n].stHeader.dDF;
					}
					switch (m) {
						case 0:
							sName = new String("Elev: (GL) " + ye);
							break;
						case 1:
							sName = new String("Elev: (KB) " + ye);
							break;
						case 2:
							sName = new String("Elev: (DF) " + ye);
					}
					iTotal = iChar * sName.length();
					if (iTotal > iPixelX) {
						sName = new String(sName.substring(0, iTotal / iChar));
					}
					g.drawString(sName, iPixelX + iWellHalf - (iChar * sName.length()) / 2, LABELSTART - 12 - iOffset);

				}

			}
		}

	}

	// draw depth grid lines and depth labels

	public void drawDepth(Graphics g) {

		int iWells = 1;
		int iOffset = 0;
		int iTrackWidth = DEPTH_TRACK;
		int iPixelLeft = 0;
		int iPixelRight = 0;
		int iDepth = 0;
		int iY = 0;
		int iYMinor = 0;
		int iMinor = 0;

		g.setColor(Color.black);
		Font font = new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(font);
		g.setFont(font);

		if (stXList != null) {
			iWells = stXList.iCount;
		}

		for (int n = 0; n < iWells; n++) {

			// horizontal extent of the grid lines for this well
			if (iStart != null && iWide != null) {
				// Each well's lines start iSeparation pixels left of its first track, covering the
				// gap between wells. Without data, one set spans the whole width.
				iPixelLeft = iOffset + iStart[n][0] - iSeparation;
				iPixelRight = iOffset + iStart[n][0] + iWide[n];
			} else {
				iPixelLeft = iOffset;
				iPixelRight = iOffset + iWidth;
			}

			// A major line every iIncrementY (100) px. With the log datum depth increases
			// downward, otherwise elevation decreases. Example: depthStart 1000, increment 50
			// gives labels 1000, 1050, 1100 at y 210, 310, 410.
			for (int i = 0; i <= iLogHeight; i += iIncrementY) {

				if (iDatum == 2) {
					iDepth = (int) (depthStart + i * dIncrementDepth / iIncrementY);
				} else {
					iDepth = (int) (depthStart - i * dIncrementDepth / iIncrementY);
				}

				iY = i + PLOT_TITLES;

				// minor grid lines
				iMinor = iIncrementY / 5;
				// Five minor lines 20 px apart, the first on the major line, kept inside the band
				// above iHeight.
				for (int j = 0; j < 5; j++) {
					iYMinor = i + j * iMinor + PLOT_TITLES;
					if (iYMinor >= PLOT_TITLES && iYMinor < iHeight) {
						g.setColor(Color.lightGray);
						g.drawLine(iPixelLeft, iYMinor, iPixelRight, iYMinor);
					}
				}

				// major grid line
				g.setColor(Color.black);
				g.drawLine(iPixelLeft, iY, iPixelRight, iY);

				// depth labels only once
				if (n == 0) {
					g.drawString("" + iDepth, iStartDepthLabel, iY);
				}

			}

			g.drawLine(iOffset, PLOT_TITLES, iOffset + iTrackWidth, PLOT_TITLES);

		}

	}

	// draw horizon markers

	public void drawHorizons(Graphics g) {

		int iPixelLeft = 0;
		int iPixelTop = 0;
		int iPixelRight = 0;
		int m = 0;
		int n = 0;
		double ye = 0;
		double yhorz = 0;
		int iTrack = 0;
		int iSelect = 0;

		// do horizon data exist ?
		if (stXList != null) {

			// loop through each well
			for (n = 0; n < stXList.iCount; n++) {

				if (stXList.stItem[n] != null) {

					// get absolute elevation
					ye = sydazaDataUtility.getElevation(iDatum, sDatum, stXList.stItem[n]);
					iSelect = 0;

					// get horizontal extent of the well tracks
					if (stXList.stItem[n].stControl != null && stXList.stItem[n].stControl.iTracks != null) {

						iPixelLeft = 0;
						iPixelRight = 0;
						iTrack = stXList.stItem[n].stControl.iTracks.length;
						// If the last track is 50 and follows another, the marker's right edge
						// stops at the end of the track before it, so that column is left uncovered.
						if (iTrack > 0) {
							iSelect = 1;
							if (iTrack > 1 && stXList.stItem[n].stControl.iTracks[iTrack - 1] == 50) {
								iSelect = 1;
								iTrack = iTrack - 2;
							} else {
								iTrack = iTrack - 1;
							}
							iPixelLeft = iStart[n][0];
							iPixelRight = iStart[n][iTrack] + getTrackWidth(n, stXList.stItem[n].stControl.iTracks[iTrack]);
						}

					}

					// draw horizons
					if (iSelect == 1) {

						// make sure that strat horizons exist
						if (stXList.stItem[n].stStrat != null) {

							// domain horizons and draw lines ...
							for (m = 0; m < stXList.stItem[n].stStrat.iCount; m++) {

								// compute depth below elevation
								if (iDatum == 2) {
									yhorz = stXList.stItem[n].stStrat.stItem[m].depthStart;
								} else {
									yhorz = ye - stXList.stItem[n].stStrat.stItem[m].depthStart;
								}

								// get pixel of horizon
								iPixelTop = PLOT_TITLES + (int) (iLogHeight * (depthStart - yhorz) / (depthStart - depthEnd));

								// Depth-to-pixel map shared with drawHorizonLinks. Example:
								// depthStart 1000, depthEnd 1500, iLogHeight 1000, top at 1250
								// gives 210 + 1000 * (-250) / (-500) = 710. The same formula works
								// for elevation datums, where depthStart is above depthEnd. Tops
								// that fall outside the plotting band are skipped.
								if (iPixelTop >= PLOT_TITLES && iPixelTop < iHeight) {

									// Only tops with iStatus 1 get a marker line.
									if (stXList.stItem[n].stStrat.stItem[m].iStatus == 1) {

										// draw horizon line

										g.setColor(Color.black);
										// The black, yellow, black triple line keeps the marker
										// visible over any track colour.
										g.drawLine(iPixelLeft, iPixelTop - 1, iPixelRight, iPixelTop - 1);

										g.setColor(Color.yellow);
										g.drawLine(iPixelLeft, iPixelTop, iPixelRight, iPixelTop);

										g.setColor(Color.black);
										g.drawLine(iPixelLeft, iPixelTop + 1, iPixelRight, iPixelTop + 1);

									}
								}

							}

						}

					}
				}
			}

		}

	}

	// draw horizon to horizon links

	public void drawHorizonLinks(Graphics g) {

		int m = 0;
		int n = 0;
		int u = 0;
		int iPixelLeft = 0;
		int iPixelRight = 0;
		double[] dElevation = null;
		double yhorz1 = 0.0;
		double yhorz2 = 0.0;
		int iPixelTop1 = 0;
		int iPixelTop2 = 0;
		stratListStruct[] stStrat = null;

		// do data exist ?
		if (stXList != null && stXList.iCount > 1) {

			// all elevations
			dElevation = new double[stXList.iCount];
			stStrat = new stratListStruct[stXList.iCount];

			// loop through each well
			for (m = 0; m < stXList.iCount; m++) {

				// get absolute elevation
				dElevation[m] = sydazaDataUtility.getElevation(iDatum, sDatum, stXList.stItem[m]);

				// set arrays
				stStrat[m] = stXList.stItem[m].stStrat;

			}

			// draw links ...
			for (n = 0; n < stXList.iCount - 1; n++) {
				if (stStrat[n] == null || stStrat[n + 1] == null) continue;

				// links run from the right edge of this well to the left edge of the next
				iPixelLeft = iStart[n][0] + iWide[n];
				iPixelRight = iStart[n + 1][0];

				// parse stratigraphic elevations from this well ...
				for (m = 0; m < stStrat[n].iCount; m++) {

					// compute depth below elevation
					if (iDatum == 2) {
						yhorz1 = stStrat[n].stItem[m].depthStart;
					} else {
						yhorz1 = dElevation[n] - stStrat[n].stItem[m].depthStart;
					}

					// get pixel of horizon
					iPixelTop1 = PLOT_TITLES + (int) (iLogHeight * (depthStart - yhorz1) / (depthStart - depthEnd));

					// search next well for the same horizon
					for (u = 0; u < stStrat[n + 1].iCount; u++) {

						if (stStrat[n + 1].stItem[u].sKEY.equals(stStrat[n].stItem[m].sKEY)) {

							// compute depth below elevation
							if (iDatum == 2) {
								yhorz2 = stStrat[n + 1].stItem[u].depthStart;
							} else {
								yhorz2 = dElevation[n + 1] - stStrat[n + 1].stItem[u].depthStart;
							}

							// get pixel of horizon
							iPixelTop2 = PLOT_TITLES + (int) (iLogHeight * (depthStart - yhorz2) / (depthStart - depthEnd));

							if (iPixelTop1 >= PLOT_TITLES && iPixelTop1 < iHeight &&
									iPixelTop2 >= PLOT_TITLES && iPixelTop2 < iHeight) {

								// draw horizon line

								g.setColor(Color.black);
								g.drawLine(iPixelLeft, iPixelTop1 - 1, iPixelRight, iPixelTop2 - 1);

								g.setColor(Color.yellow);
								g.drawLine(iPixelLeft, iPixelTop1, iPixelRight, iPixelTop2);

								g.setColor(Color.black);
								g.drawLine(iPixelLeft, iPixelTop1 + 1, iPixelRight, iPixelTop2 + 1);

							}

						}

					}

				}

			}

		}

	}

	// draw all

	public void draw(Graphics g) {

		// Drawing order matters: background, titles, depth grid, well labels, icon, tracks,
		// legends, and horizons last so markers sit on top of the tracks.
		int m = 0;
		int n = 0;
		int iTrack = 0;
		int iLitho = 0;						// lithlogy track to need color legend

		int iPixelX = 0;   	// pixel x
		int iTrackWide = 0;	// track width
		int jSaved = 0;		    // legend offset
		int iImgHeight = 0;		// legend image height

		// iGR starts at -1 because the GR track id is 0, so 0 cannot mark absence. The other flags
		// hold their own track id once any well selects that track.
		int iGR = -1;						// iTrack to hold GR track as needed
		int iRockLegend = 0;               	 // iTrack to hold rock legend track
		int iFossilLegend = 0;               // iTrack to hold fossil legend track
		int iSedStructLegend = 0;            // iTrack to hold sed struct legend track
		int iPhiLegend = 0;               	 // iTrack to hold phi legend track

		// ... draw stuff ...

		g.setColor(Color.white);
		// Only the plot area is cleared. The legend strip beyond iWidth relies on the canvas
		// background.
		g.fillRect(0, 0, iWidth, iHeight);

		// draw titles and account for panel margin
		drawTrackLabels(g);

		// draw depth panel
		drawDepth(g);

		// draw well labels
		drawWellLabel(g);

		// add icon
		if (stCMN != null) g.drawImage(stCMN.pIcon2, 0, 0, 58, 58, this);

		// draw each track of each well
		if (stXList != null) {
			for (n = 0; n < stXList.iCount; n++) {
				if (stXList.stItem[n] != null && stXList.stItem[n].stControl != null && stXList.stItem[n].stControl.iTracks != null) {
					// track plots
					for (m = 0; m < stXList.stItem[n].stControl.iTracks.length; m++) {

						iPixelX = iStart[n][m];
						iTrackWide = getTrackWidth(n, stXList.stItem[n].stControl.iTracks[m]);
						iTrack = stXList.stItem[n].stControl.iTracks[m];

						// handle round and thin section track width ...
						if (iLASSize[n]==1) {
							if (stXList.stItem[n].stControl.iTracks[m]==2) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==3) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==4) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==5) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==7) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==10) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==9) iTrackWide = 2*iTrackWide;
							if (stXList.stItem[n].stControl.iTracks[m]==13) iTrackWide = 2*iTrackWide;
						}

						// determine if track plot is needed
						if (stXList.stItem[n].stControl.iTracks[m]==23 || stXList.stItem[n].stControl.iTracks[m]==24) {
							iLitho = stXList.stItem[n].stControl.iTracks[m];  // may need litho track divisions
						}
						if (stXList.stItem[n].stControl.iTracks[m]==0) {
							iGR = stXList.stItem[n].stControl.iTracks[m];  // may need GR min, max values
						}
						if (stXList.stItem[n].stControl.iTracks[m]==44) {
							iRockLegend = stXList.stItem[n].stControl.iTracks[m];   // rock column legend needed
						}
						if (stXList.stItem[n].stControl.iTracks[m]==46) {
							iFossilLegend = stXList.stItem[n].stControl.iTracks[m];   // fossil legend needed
						}
						if (stXList.stItem[n].stControl.iTracks[m]==45) {
							iSedStructLegend = stXList.stItem[n].stControl.iTracks[m];// sedimentary structure legend needed
						}
						if (stXList.stItem[n].stControl.iTracks[m]==48) {
							iPhiLegend = stXList.stItem[n].stControl.iTracks[m];      // phi legend needed
						}

						// draw track divisions
						pLAS.draw(g, iTrack, iPixelX, iTrackWide, n);
						pThinPhi.draw(g, iTrack, iPixelX, iTrackWide, n);
						pColorlith.draw(g, iTrack, iPixelX, iTrackWide, n);
						pLithology.draw(g, iTrack, iPixelX, iTrackWide, n);
						pLASRock.draw(g, iTrack, iPixelX, iTrackWide, n);
						pColumn.draw(g, iTrack, iPixelX, iTrackWide, n);
						pPhi.draw(g, iTrack, iPixelX, iTrackWide, n);
						pFossils.draw(g, iTrack, iPixelX, iTrackWide, n);
						pSedimentary.draw(g, iTrack, iPixelX, iTrackWide, n);
						pRockColor.draw(g, iTrack, iPixelX, iTrackWide, n);
						pStrat.draw(g, iTrack, iPixelX, iTrackWide, n);

					}

				}
			}

		}

		// draw lithology legend track ...
		pLegend.draw(g, iLitho, 80, iHeight, iWidth);

		// draw GR count limit text labels to avoid confusion
		if (iGR == 0) {
			pColorlith.drawGRLabel(g, DEPTH_TRACK, iHeight + 20);
		}

		// draw rock column legend ...
		jSaved = pRockLegend.draw(g, iRockLegend, iWidth, jLegend);

		// draw fossil legend ...
		if (imgFOSSIL != null) {
			iImgHeight = imgFOSSIL.getHeight(null);
		}
		if (iFossilLegend == 46 && jSaved + iImgHeight < iHeight) {
			g.drawImage(imgFOSSIL, iWidth + 5, jSaved + 40, null);
			if (imgFOSSIL != null) {
				jSaved += imgFOSSIL.getHeight(null);
			}
		}

		// draw sedimetary structure legend ...
		if (imgSED != null) {
			iImgHeight = imgSED.getHeight(null);
		}
		if (iSedStructLegend == 45 && jSaved + iImgHeight < iHeight) {
			g.drawImage(imgSED, iWidth + 5, jSaved + 20, null);
			if (imgSED != null) {
				jSaved += imgSED.getHeight(null);
			}
		}

		// draw porosity curve legend ...
		if (imgPHI != null) {
			iImgHeight = imgPHI.getHeight(null);
		}
		if (iPhiLegend == 48 && jSaved + iImgHeight < iHeight) {
			g.drawImage(imgPHI, iWidth + 5, jSaved + 20, null);
		}

		// draw horizons ... 
		if (iHLines == 1) {
			drawHorizons(g);
			drawHorizonLinks(g);
		}

		// display memory usage
		if (notifier != null) notifier.notifyObservers(new String("Display Memory Usage"));

	}

	///////////////////////////////
	///// PAINT COMPONENT(S) /////
	/////////////////////////////

	public void paint(Graphics g) {

		draw(g);

	}

}
