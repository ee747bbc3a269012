/*
 * Starts a geological data loading tool, either as a browser applet or, through main, as a desktop
 * window. init reads the SQL, sAPI and sKID settings. jbInit then builds a cmnStruct that records
 * where data and images live, fetches well headers when an API number is given, and loads a fixed
 * series of XML symbol, thesaurus, stratigraphy and color tables into one iqstratStruct. That
 * struct and the headers go to a geminiLoadDataMainPanel, which is placed in the applet or in a
 * centered, fixed-size frame. Several loaders read fields filled by earlier ones, so their order
 * in jbInit matters.
 */
import cmn.cmnStruct;

import gemini.gui.geminiLoadDataMainPanel;

import horizon.bio.io.ReadBioStratUnitsXMLFile;
import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratUtility;

import iqstrat.io.iqstratIOHeaders;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratStruct;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import lith.lithology.io.ReadLithologySymbolsXMLFile;

import mask.io.ReadMaskSymbolsXMLFile;
import mask.maskSymbolsUtility;

import parse.io.ReadParseColorXMLFile;
import parse.io.ReadParseFossilXMLFile;
import parse.io.ReadParsePHIXMLFile;
import parse.io.ReadParseSedStructXMLFile;
import parse.io.ReadRockColumnSymbolsXMLFile;

import rock.color.io.ReadColorChartXML;

public class LAS extends Applet 
{
  private Runtime r = Runtime.getRuntime();
  /**
   * Selects system properties or applet parameters in getParameter, and the frame or applet branch
   * in jbInit; only main sets it true, and it does so before init runs.
   */
  private boolean isStandalone = false;
  /**
   * Values read by init. The *_Standalone fields are the defaults handed to getParameter, so in
   * standalone mode they apply only when no system property of that name exists.
   */
  private String SQL          = new String("TYPE_LOG");
  private String SQL_Standalone = new String("TYPE_LOG");
  private String sAPI         = new String("");
  private String sKID         = new String("0");
  private String sAPI_Standalone  = new String("");
  private String sKID_Standalone = new String("0");

  /**
   * Shared container that jbInit fills with settings, the well count and every loaded table before
   * passing it to the data panel.
   */
  private iqstratStruct stStruct = new iqstratStruct();

  //Construct the applet
  public LAS() 
  {
  }

  /**
   * Standalone mode looks up a JVM system property; otherwise it reads the applet parameter,
   * calling getParameter(key) once to test for null and again to return it, and falls back to def
   * when the value is absent.
   */
  public String getParameter(String key, String def) 
  {
    return isStandalone 
                 ? System.getProperty(key, def) 
                 : (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() 
  {
    // Each parameter has its own try block, so a failure reading one leaves that field at its
    // initial value without skipping the others.
    try {
      SQL = getParameter("SQL", SQL_Standalone);

      // The literal text "undefined" is treated as no value and replaced by the same default the
      // field started with.
      if (SQL.equals("undefined"))
        SQL = new String("TYPE_LOG");
    } catch (Exception e) {
      e.printStackTrace();
    }
    //get all optional parameters
    try {
      sAPI = getParameter("sAPI", sAPI_Standalone);

      if (sAPI.equals("undefined"))
        sAPI = new String("");
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      sKID = getParameter("sKID", sKID_Standalone);

      if (sKID.equals("undefined"))
        sKID = new String("0");
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // Exceptions from setup are only printed, so a failure part way leaves the later steps,
      // including adding the panel, undone.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception 
  {
    cmnStruct stCMN = null;
    ClassLoader cl = null;
    String sPath = null;
    geminiLoadDataMainPanel connectToDB  = null;
    iqstratHeadersListStruct stHeaders = null;

    stCMN = new cmnStruct();

    stCMN.bStandalone = isStandalone;

    //
    //set global user listings
    //
    stStruct.sAPI      = new String(sAPI);
		stStruct.sKID      = new String(sKID);
		// Headers are fetched only for a non-empty API number; otherwise stHeaders stays null,
		// iWells keeps its initial value, and the panel receives null headers.
		if (stStruct.sAPI.length() > 0)
		{
      stHeaders = readWellInfo();
      if (stHeaders != null)
        stStruct.iWells = stHeaders.iCount;
    }

    // Replaces the cmnStruct default of TYPE_LOG.
    stCMN.sApp =new String("CO2");

    // In a browser the codebase, applet context and both icons come from the applet. Standalone
    // mode has no applet context, so the codebase is the class loader root and the icons are
    // loaded from the images resource folder.
    if (!isStandalone)
    {
      stCMN.urlDirCodeBase = this.getCodeBase();
      stCMN.appletContext = getAppletContext();
      stCMN.pIcon = getImage(getCodeBase(), cmnStruct.ICON);
      stCMN.pIcon2 = getImage(getCodeBase(), cmnStruct.ICON2);
    }
    else
    {
      URL urlIcon = null;
      stCMN.urlDirCodeBase = this.getClass().getClassLoader().getResource(".");
      sPath = getClass().getClassLoader().getResource("images").toString();

      stCMN.sImagePath = new String(sPath);

      try {
        urlIcon = new URL(sPath+"/kgsSm.png");
        stCMN.pIcon = Toolkit.getDefaultToolkit().getImage(urlIcon);
  
        urlIcon = new URL(sPath+"/kgsSm2.png");
        stCMN.pIcon2 = Toolkit.getDefaultToolkit().getImage(urlIcon);
  
      } catch (MalformedURLException f) {
    		f.printStackTrace();
    		String message = new String("LAS(): " + "\n"
                                + f.getMessage() + "\n" 
                                + "Couldn't create image: " + sPath + "\\kgsSm.gif");
  		  JOptionPane.showMessageDialog(null, message, "ERROR", JOptionPane.ERROR_MESSAGE);
      }
    }

		cl = this.getClass().getClassLoader();

		// Both modes take the data and image locations from the class loader, which overwrites the
		// sImagePath set in the standalone branch.
		sPath = cl.getResource("data").toString();
		stCMN.sPath = new String(sPath);

		sPath = cl.getResource("images").toString();
		stCMN.sImagePath = new String(sPath);

		stCMN.cl = cl;

		// Every read method below reaches sPath through stStruct.stCMN, so this assignment must
		// come before them.
		stStruct.stCMN = stCMN;

		//Process XML files: create class for easy retrieval once and keep in memory

    readICSUnits();
    // readKGSUnits merges in stICS, so readICSUnits must run first.
    readKGSUnits();
    readLithologySymbols();
    readPorositySymbols();
    readFossilSymbols();
    readSedStructureSymbols();

		readParsePorosityThesaurus();
		readParseFossilsThesaurus();
    readParseSedStructSymbols();
    readParseColors();
 
		readRockColumn();

    // Both biostratigraphic loads take stParseFossils from readParseFossilsThesaurus and stICS
    // from readICSUnits, so those two must already have run.
    readBioStratigraphicUnits();
    readKSBioStratigraphicUnits();

		readRockColorChart();
    readSoilColorChart();

    if (!isStandalone)
    {
      // Applet mode gives the panel a null frame and puts it in the center of the applet's
      // BorderLayout.
      connectToDB = new geminiLoadDataMainPanel(null, stStruct, stHeaders);
      this.setLayout(new BorderLayout());
  		this.add(connectToDB,BorderLayout.CENTER);
    }
		else
		{

    	JFrame jFrame = new JFrame();
    	jFrame.setTitle("SELECT");
    	connectToDB = new geminiLoadDataMainPanel(jFrame, stStruct, stHeaders);

    	jFrame.getContentPane().add(connectToDB,null);
    	jFrame.setSize(525, 450);

      //Center the window
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = jFrame.getSize();
    	// Centers the 525 by 450 frame: on a 1920 by 1080 screen it is placed at (697, 315),
    	// because integer division drops the half pixel.
    	jFrame.setLocation((screenSize.width - frameSize.width) / 2,
                   (screenSize.height - frameSize.height) / 2);

    	jFrame.setResizable(false);
    	jFrame.setVisible(true);
		}

	}

  /**
   * Public, so it can be called apart from jbInit. It checks again that sAPI is non-empty and
   * returns null otherwise, and it builds the query by appending sAPI=<number> to
   * KGS_WELL_HEADERS_READ, which ends in '?'.
   */
  public iqstratHeadersListStruct readWellInfo()
	{
    iqstratHeadersListStruct stHeaders = null;

		if (stStruct.sAPI.length() > 0)
    {
      stHeaders = iqstratIOHeaders.getData(1, cmnStruct.KGS_WELL_HEADERS_READ+"sAPI="+stStruct.sAPI);

    }

    return stHeaders;
  }

	private void readICSUnits()
	{
		ReadStratUnitsXMLFile rsu = null;

    rsu = new ReadStratUnitsXMLFile(1);
		// Reads ISC.xml under the data path; the resulting stICS is later merged into the KGS
		// units and passed to both biostratigraphic loaders.
		stStruct.stICS = rsu.Process(stStruct.stCMN.sPath+"/ISC.xml");
	}

	private void readKGSUnits()
	{
		ReadStratUnitsXMLFile rsu = null;

    rsu = new ReadStratUnitsXMLFile(1);
    // Unlike the other readers, this one processes the TYPE_LOG_TOPS service URL instead of a file
    // under sPath; addICSArray then combines the result with the already loaded stICS.
    stStruct.stKGS = rsu.Process(cmnStruct.TYPE_LOG_TOPS);

    stStruct.stKGS = stratUtility.addICSArray(stStruct.stKGS, stStruct.stICS);
	}

	private void readLithologySymbols()
	{
		ReadLithologySymbolsXMLFile lsx = null;

    lsx = new ReadLithologySymbolsXMLFile(1);
		stStruct.stSymbols = lsx.Process(stStruct.stCMN.sPath+"/lithology.xml");
	}

	private void readPorositySymbols()
	{
		ReadMaskSymbolsXMLFile lsx = null;

    lsx = new ReadMaskSymbolsXMLFile(1);
		stStruct.stPorosity = lsx.Process(stStruct.stCMN.sPath+"/porosity_types.xml");
	}

	private void readParsePorosityThesaurus()
	{
    ReadParsePHIXMLFile rpx = null;

		rpx = new ReadParsePHIXMLFile(1);
		stStruct.stParsePorosity = rpx.Process(stStruct.stCMN.sPath+"/porosity.xml");
	}

	private void readFossilSymbols()
	{
		ReadMaskSymbolsXMLFile lsx = null;

    lsx = new ReadMaskSymbolsXMLFile(1);
		stStruct.stFossils = lsx.Process(stStruct.stCMN.sPath+"/fossils.xml");
	}

	private void readParseFossilsThesaurus()
	{
    ReadParseFossilXMLFile rpx = null;

		rpx = new ReadParseFossilXMLFile(1);
		stStruct.stParseFossils = rpx.Process(stStruct.stCMN.sPath+"/fossils_th.xml");
	}

	private void readSedStructureSymbols()
	{
		ReadMaskSymbolsXMLFile lsx = null;

    lsx = new ReadMaskSymbolsXMLFile(1);
		stStruct.stSedStruct = lsx.Process(stStruct.stCMN.sPath+"/sed_structure.xml");
    // After loading, the sedimentary-structure list is passed through setHierarchy with argument
    // 0, and the result replaces the stored list.
    stStruct.stSedStruct = maskSymbolsUtility.setHierarchy(0, stStruct.stSedStruct);
	}

	private void readParseSedStructSymbols()
	{
    ReadParseSedStructXMLFile rpx = null;

		rpx = new ReadParseSedStructXMLFile(1);
		// sed_structures.xml here is a different file from the sed_structure.xml read by
		// readSedStructureSymbols.
		stStruct.stParseSedStruct = rpx.Process(stStruct.stCMN.sPath+"/sed_structures.xml");
	}

	private void readParseColors()
	{
    ReadParseColorXMLFile rpx = null;

		rpx = new ReadParseColorXMLFile(1);
		stStruct.stParseColors = rpx.Process(stStruct.stCMN.sPath +"/colors.xml");
	}

	private void readBioStratigraphicUnits()
	{
		ReadBioStratUnitsXMLFile bio = null;

		bio = new ReadBioStratUnitsXMLFile(1);
		stStruct.stBio = bio.Process(stStruct.stCMN.sPath+"/fossils_bio.xml", 
		                             stStruct.stParseFossils, stStruct.stICS);	
	}

	private void readKSBioStratigraphicUnits()
	{
    ReadBioStratUnitsXMLFile bio = null;

    bio = new ReadBioStratUnitsXMLFile(1);
    stStruct.stKSBio = bio.Process(stStruct.stCMN.sPath + "/kansas_bio.xml", 
		                               stStruct.stParseFossils, stStruct.stICS);
  }

  private void readRockColorChart()
  {
    ReadColorChartXML chart = null;

    chart = new ReadColorChartXML(1);
    stStruct.stRockColor = chart.Process(stStruct.stCMN.sPath +"/rock_color_catalog.xml");
  }  

  private void readSoilColorChart()
  {
    ReadColorChartXML chart = null;

    chart = new ReadColorChartXML(1);
    stStruct.stSoilColor = chart.Process(stStruct.stCMN.sPath +"/soil_color_catalog.xml");
  }  

	private void readRockColumn()
	{
		ReadRockColumnSymbolsXMLFile rock = null;

    rock = new ReadRockColumnSymbolsXMLFile(1);
    stStruct.stParseRock = rock.Process(stStruct.stCMN.sPath +"/rock_lithology.xml");
	}
  //Start the applet
  public void start() 
  {
  }
  //Stop the applet
  public void stop() 
  {
  }
  //Destroy the applet
  public void destroy() 
  {
  }
  //Get Applet information
  public String getAppletInfo() 
  {
    return "LAS IO Applet";
  }
  //Get parameter info
  public String[][] getParameterInfo() 
  {
    // Describes the three parameters that init reads.
    String[][] pinfo =
    {
      {"SQL", "String", "Application to run"},
      {"sAPI", "String", "API-Number of Well"},
      {"sKID", "String", "LAS File Primary Key"},
      };
    return pinfo;
  }
  //Main method
  public static void main(String[] args) 
  {
    LAS llas = new LAS();

    // Must be set before init, so that getParameter reads system properties and jbInit takes the
    // frame branch.
    llas.isStandalone = true;

    //must have an API Number to run application here only
    llas.SQL_Standalone     = new String("TYPE_LOG");
    // The first argument becomes the default API number and the optional second one the default
    // sKID; without a second argument, sKID stays "0".
    llas.sAPI_Standalone  = new String(args[0]);
    if (args.length > 1)
      llas.sKID_Standalone = new String(args[1]);
    llas.init();
    llas.start();
  }
}
