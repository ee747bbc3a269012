/*
 * Holds constants shared across the program (service endpoints, image paths, and on/off and
 * selection flags) plus per-run settings that LAS.jbInit fills in: standalone mode, codebase,
 * applet context, data and image paths, class loader, icons and application name. jbInit stores
 * one instance in iqstratStruct.stCMN, and the loaders read its sPath to find their XML files.
 */
package cmn;

import java.applet.AppletContext;
import java.awt.Image;
import java.net.URL;

import kgs.kgsUserStruct;

public class cmnStruct 
{
  public static final String KGS = "http://www.survey.example";
  public static final String ABYSS = "http://data.survey.example";
  public static final String GEMINI = "http://www.survey.example/Gemini/";
  public static final String CO2 = "http://www.survey.example/PRS/Ozark/";
	public static final String STRAT = "http://www.survey.example/stratigraphic/";
	/**
	 * Endpoints are built by concatenation: PLSQL_USER is ABYSS + "/ords/iqstrat.", so KGS_USER,
	 * for example, becomes ABYSS + "/ords/iqstrat.iqstrat_users_pkg.getXML?".
	 */
	public static final String PLSQL = ABYSS + "/ords/";
	public static final String PLSQL_USER = ABYSS + "/ords/iqstrat.";
  public static final String TYPE_LOG = KGS + "/PRS/Ozark/TYPE_LOG/";
  public static final String HELP = GEMINI + "HELP_LAS_v3/";
  public static final String HELP_PROFILE = HELP + "Profile";
  public static final String PC_GEO = HELP + "PC/geo_reports/";
  public static final String IQSTRAT_BASE = STRAT + "IQSTRAT/";
  /**
   * Most query endpoints end in '?', so a caller appends name=value pairs, as readWellInfo does
   * with "sAPI=" followed by the API number.
   */
  public static final String KGS_USER = PLSQL_USER + "iqstrat_users_pkg.getXML?";
  /**
   * A relative path, not a full URL like the endpoints around it.
   */
  public static final String LANDGRID = new String("/Gemini/zDat");

  public static final String TYPE_LOG_USER = PLSQL_USER +"iqstrat_type_log_users_pkg.getXML?";
	public static final String GET_COUNTY_XML =  PLSQL + "iqstrat.iqstrat_type_log_county_pkg.getCounties?";
  /**
   * An instance field, unlike the constants around it; LAS.jbInit replaces this default with
   * "CO2".
   */
  public String sApp = "TYPE_LOG";
  public static final String TYPE_LOG_WELLS = PLSQL_USER +"iqstrat_type_log_wells_pkg.getXML?";
	public static final String GET_T_WELL_XML =  PLSQL + "iqstrat.iqstrat_type_log_wells_pkg.getWellXML?";
	public static final String GET_C_WELL_XML =  PLSQL + "iqstrat.iqstrat_doe_co2_wells_pkg.getWellXML?";
  
	/**
	 * LAS.readKGSUnits passes this URL directly to a stratigraphic-unit XML reader, where the
	 * other readers receive a file path.
	 */
	public static final String TYPE_LOG_TOPS = PLSQL_USER +"iqstrat_zeller_pkg.getXML?";
	public static final String GET_TOPS_XML =  PLSQL_USER + "iqstrat_zeller_pkg.getTopsXML?";

  public static final String TYPE_LOG_SOURCE_TOPS = PLSQL_USER +"iqstrat_type_log_tops_pkg.getXML?";
	public static final String DOE_CO2_SOURCE_TOPS = PLSQL_USER +"iqstrat_doe_co2_tops_pkg.getXML?";
	public static final String TYPE_LOG_SOURCE_SAVE = PLSQL_USER +"iqstrat_type_log_tops_pkg.save_data?";
  public static final String TYPE_LOG_SOURCE_DELETE = PLSQL_USER +"iqstrat_type_log_tops_pkg.delete_data?";

  public static final String TYPE_LOG_EVAL_TOPS = PLSQL_USER +"iqstrat_type_log_tops_eval_pkg.getXML?";
  public static final String TYPE_LOG_EVAL_TOPS2 = PLSQL_USER +"iqstrat_type_log_tops_eval_pkg.getTopsXML?";
  public static final String TYPE_LOG_EVAL_SAVE = PLSQL_USER +"iqstrat_type_log_tops_eval_pkg.save_data?";
  public static final String TYPE_LOG_EVAL_DELETE = PLSQL_USER +"iqstrat_type_log_tops_eval_pkg.delete_data?";

  public static final String KGS_HEADERS_READ_LIST = PLSQL_USER +"user_headers_pkg.getXML?";
  public static final String KGS_HEADERS_READ = PLSQL_USER +"headers_pkg.getXML?";
	public static final String KGS_HEADERS_WRITE = PLSQL_USER +"headers_pkg.saveXML?";
	public static final String KGS_WELL_HEADERS_READ = PLSQL_USER +"kgs_well_headers_pkg.getXML?";
  public static final String KGS_USER_HEADERS_DELETE = PLSQL_USER +"user_headers_pkg.delete_data?";
  public static final String KGS_USER_FILES_WRITE = PLSQL_USER + "user_files_pkg.save_data?";
  public static final String KGS_USER_FILES_READ = PLSQL_USER + "user_files_pkg.getXML?";
	public static final String KGS_CORE_DATA = PLSQL_USER +"kgs_core_data_pkg.getXML?";
	public static final String KGS_LAS_FILES = PLSQL_USER +"kgs_las_files_pkg.getXML?";
  public static final String TYPE_LOG_LAS_FILES = PLSQL_USER + "iqstrat_type_log_LAS_pkg.getXML?";
  public static final String KGS_REGIONS = PLSQL_USER + "kgs_regions_pkg.getXML?";
  public static final String KGS_STRAT_UNITS = PLSQL_USER + "kgs_strat_pkg.getXML";
  public static final String KGS_WELL_STRAT_UNITS = PLSQL_USER + "kgs_well_tops_pkg.getXML?";
  public static final String KGS_TRS2LL = PLSQL_USER + "TRS2LL_pkg.getXML?";
  /**
   * These image paths begin with '/', unlike ICON and ICON2 below.
   */
  public static final String MOUSE = "/images/mouse.gif";

  public static final String COPY   = "/images/copy_lg.png";
  public static final String DATUMBY= "/images/datumBy_lg.png";
  public static final String DELETE = "/images/erase_lg.png";
  public static final String SAVE   = "/images/save_lg.png";
  public static final String ACCEPT   = "/images/accept_lg.png";
  public static final String REJECT   = "/images/reject_lg.png";
	
  /**
   * Resolved against the applet codebase by getImage in applet mode; standalone mode loads the
   * same file names from the class loader's images folder. Both modes store the results in pIcon
   * and pIcon2.
   */
  public static final String ICON = "images/kgsSm.png";
  public static final String ICON2 = "images/kgsSm2.png";
  public Image pIcon = null;
  public Image pIcon2 = null;
	
  public static final String WEB_APP = "/images/webapp.png";
  public static final String KGS_DATA = "/images/kgsSm2.png";
  public static final String LAS_FILE = "/images/las-file.png";
  public static final String HORIZONS = "/images/tops.png";
  public static final String ROCK_TEXT = "/images/profile.png";

  //constants
	public static final int _NO = 0;
	public static final int _YES = 1;

  /**
   * _NO/_YES and OFF/ON use 0 and 1, while ALL, SELECT and NONE are three choices 0, 1 and 2, so
   * ALL shares its value with OFF and _NO.
   */
  public static final int OFF  = 0;
  public static final int ON   = 1;
  public static final int ALL  = 0;
  public static final int SELECT  = 1;
  public static final int NONE  = 2;

  public int iServerUsed;

  /**
   * Copied by LAS.jbInit from its own standalone flag; appletContext is filled only in applet mode
   * and stays null when standalone.
   */
  public boolean bStandalone;
  public URL urlDirCodeBase;
  public AppletContext appletContext;
  /**
   * URL strings of the data and images resource folders, taken from the class loader; the readers
   * append names such as /lithology.xml to sPath.
   */
  public String sPath;
  public String sImagePath;
  public ClassLoader cl;

  //
  // user data
  //
  public kgsUserStruct stUser = null;

}
