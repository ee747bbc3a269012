/*
 * Builds a Swing panel that lists every plot track as a radio button, grouped under colored source
 * headers taken from the iqstratTracksStruct tables, and works out which tracks the loaded data
 * can show. setByAction is the main entry point. It clears all track buttons, derives the LAS log
 * types with setType and getType, and picks the resistivity and porosity curves with setTrackType.
 * It then enables and preselects buttons from the LAS, rock, horizon and description data, and
 * rebuilds the list with only the enabled tracks. Clicks on the group buttons, the Single/Expanded
 * buttons or a track button send message strings through the Observable. Callers then call
 * setByGroup to reselect, or read getSelected, getTrack, getOHMCurve, getPHICurve, getThinCurve
 * and getLASTrackSize.
 */
package sydaza.gui;

import horizon.strat.stratListStruct;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import las.lasFileDataStruct;
import las.lasStandardTools;

import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

//----------------------------------------------------------------------------------
// This panel shows available log data and descriptions
//----------------------------------------------------------------------------------
public class sydazaAvailablePanel extends JPanel implements ActionListener
{
   /**
    * Carries the messages from actionPerformed and setNotify. setNotify checks it for null;
    * actionPerformed calls it directly.
    */
   private Observable notifier = null;
   
   public static final int OFF = 0;
   public static final int ON = 1;
   /**
    * Column indexes into each iqstratTracksStruct.TRACK row: the source ID, the type and the text
    * shown on the button.
    */
   public static final int _SOURCE = 1;
   public static final int _TYPE = 2;
   public static final int _DESCRIPTION = 3;
   public static final int _STATUS = 4;
   public static final int _SRC_LAS = 0;
   public static final int _SRC_ROCK = 1;
   public static final int _SRC_TOPS = 2;
   public static final int _SRC_PFEFFER = 3;
   public static final int _SRC_BRINE = 4;
   
   /**
    * Column indexes into each iqstratTracksStruct.SOURCE row: the ID that is matched against a
    * track's source, and the header text.
    */
   public static final int _SRC_ID = 0;
   public static final int _SRC_COLUMN = 1;
   
   public static final int _ALL = 0;
   public static final int _LAS = 1;
   public static final int _CORE = 2;
   public static final int _HORIZON = 3;
   public static final int _USER_DEFINED = 4;
   public static final int _TOTAL = 5;
   public static final int _NONE = -1;
   
   /**
    * Track indexes. Each one is also the index of that track's button in rb, because buildPanel
    * creates one button per TRACK row in order. Indexes 26, 27 and 30 to 32 have no name here but
    * still get buttons.
    */
   public static final int _LITHOLOGY_GR = 0;
   public static final int _LAS_REFERENCE = 1;
   public static final int _LAS_INDUCTION = 2;
   public static final int _LAS_MICRO_RESISTIVITY = 3;
   public static final int _LAS_RESISTIVITY = 4;
   public static final int _LAS_LATERLOG = 5;
   public static final int _LAS_NORMAL = 6;
   public static final int _LAS_AHT = 7;
   public static final int _LAS_LITHO_DENSITY_3 = 8;
   public static final int _LAS_LITHO_DENSITY = 9;
   public static final int _LAS_SONIC = 10;
   public static final int _LAS_TEMP = 11;
   public static final int _LAS_PERM = 12;
   public static final int _LAS_SPECTRAL_GR = 13;
   public static final int _LAS_SPECTRAL_RATIO = 14;
   public static final int _LAS_RHOMAA_UMAA = 15;
   public static final int _LAS_RHOMAA_NPHI = 16;
   public static final int _LAS_LINEAR = 17;
   public static final int _LAS_LOG = 18;
   public static final int _LAS_SET_GR_COUNTS = 19;
   public static final int _LAS_SET_NEUT_COUNTS = 20;
   public static final int _CLRLITH_RU = 21;
   public static final int _CLRLITH_RN = 22;
   public static final int _ROCK_COLUMN = 23;
   public static final int _ROCK_COLUMN_PD = 24;
   public static final int _THIN_PHI = 25;
   
   public static final int _CLRLITH_HALL = 29;
   public static final int _CLRLITH_SPGR = 28;
   public static final int _STRAT_UNITS_A = 50;
   
   public static final int _ROCK_LAS_CORE_PHI = 33;
   public static final int _ROCK_LAS_OUTCROP = 34;
   public static final int _ROCK_LAS_CORE_K = 35;
   public static final int _ROCK_LAS_PLUG_K = 36;
   public static final int _ROCK_LAS_SATURATION = 37;
   public static final int _ROCK_LAS_ARCHIE = 38;
   public static final int _ROCK_LAS_GR = 39;
   public static final int _ROCK_LAS_SPGR = 40;
   public static final int _ROCK_LAS_LINEAR = 41;
   public static final int _ROCK_LAS_LOG = 42;
   public static final int _ROCK_MEASURED_SECTION = 44;
   public static final int _ROCK_THIN_PHI = 47;
   public static final int _ROCK_POROSITY = 48;
   public static final int _SED_STRUCTURE = 45;
   public static final int _ROCK_FOSSILS = 46;
   public static final int _ROCK_COLOR = 43;
   public static final int _REMARKS = 49;
   /**
    * Number of TRACK rows turned into buttons; every loop over rb runs from 0 to this value.
    */
   public static final int TOTAL_TRACKS = 51;
   
   /**
    * Curve chosen for the resistivity plot, or -1 for none. setTrackType sets it from the LAS
    * curves that hold data.
    */
   private int iOHM = -1;
   /**
    * Porosity curve and its paired thin-porosity setting, or -1 for none. setTrackType sets them,
    * and the Litho/PHI and Sonic choices can override them.
    */
   private int iPHI = -1;
   private int iTHIN = -1;
   
   /**
    * Log data types. Each value indexes iLogType, s2nd and rb2nd alike, and getType returns one of
    * them.
    */
   private static final int _LITHO_DENSITY = 0;
   private static final int _RESISTIVITY = 1;
   private static final int _SONIC = 2;
   private static final int _SPECTRAL_GR = 3;
   private static final int _GAMMA_RAY = 4;
   private static final int _MISC = 5;
  
   private String [] sLogType = {"L","R","S","U","G","M"};
   /**
    * A 1 marks a log type the loaded LAS data can show; setType clears the entries before it sets
    * them.
    */
   private int [] iLogType = {0,0,0,0,0,0};
   /**
    * First available log type found by getType when setByAction ran, or -1 when the LAS data has
    * no recognized curves. setLASButtons reads it to decide which extra LAS tracks to enable.
    */
   private int iType = -1;
   
   /**
    * Possible values of iLAS: 0 when Single is chosen, 1 when Expanded is chosen.
    */
   public static final int _SINGLE = 0;
   public static final int _DOUBLE = 1;
   /**
    * Starts at 1 to match rbD, which jbInit marks as selected.
    */
   private int iLAS = 1;
   
   private int iDisplay = 0;
   /**
    * Index of the last track button clicked, or -1 until one is clicked.
    */
   private int iTrack = -1;
   private int iSelect = 0;
   /**
    * Holds the last array passed to setSelected or built by getSelected.
    */
   private int [] iSelected = null;
   /**
    * Row count for the first layout: TOTAL_TRACKS buttons plus room for 6 source headers.
    */
   private int iRows = 0;
   /**
    * Counts of header panels and track buttons that buildPanel has created. close uses them as
    * loop limits.
    */
   private int ilbl = 0;
   private int irb = 0;
   
   /**
    * Field that holds the enabled-track count plus three header rows; setByAction recomputes it on
    * every call and uses it to size the list.
    */
   private int iStart = 0;
   private int iEnd = 0;
   private int iTotal = 0;
   
   private JRadioButton rbS = new JRadioButton();
   private JRadioButton rbD = new JRadioButton();
  
   private JPanel panel = null;
   private JPanel [] pnl = null;
   private JLabel [] lbl = null;
   private JRadioButton [] rb = null;
   
   /**
    * Plot track types. Each value indexes s1st and rb1st, and setByGroup checks which one is
    * selected.
    */
   private static final int _DEFAULT = 0;
   private static final int _COLORLITH = 1;
   private static final int _LOG_ONLY = 2;
   private static final int _GEOREPORT = 3;
   private static final String [] s1st = {"Default","Log/Colorlith","Log Only","Georeport"};
   private static final String [] s2nd = {"Litho/PHI","Resistivity","Sonic","Spectral GR","Gamma Ray","Misc"};
   private JRadioButton [] rb1st = null;
   private JRadioButton [] rb2nd = null;
 //------------------------------------------------------------------
public sydazaAvailablePanel(Observable obs)
{
   try 
   {
      notifier = obs;
      jbInit();
   }
   catch(Exception e) 
   {
      e.printStackTrace();
   }
}
//------------------------------------------------------------------
private void jbInit() throws Exception 
{ 
   JPanel pnl1 = new JPanel();
   JPanel pnl2 = new JPanel();
   JPanel pnl3 = new JPanel();
   JPanel pnl4 = new JPanel();
	JScrollPane scrollPane = new JScrollPane();
	ButtonGroup group = new ButtonGroup();
	ButtonGroup group1 = new ButtonGroup();
	ButtonGroup group2 = new ButtonGroup();
	TitledBorder titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(165, 163, 151)),"Default Track Order");
   titledBorder1.setTitleFont(new Font("Dialog", Font.BOLD, 11));  
   TitledBorder titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(165, 163, 151)),"Type of LAS Track to Display");
   titledBorder2.setTitleFont(new Font("Dialog", Font.BOLD, 11));
   TitledBorder titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(165, 163, 151)),"Plot Track Type");
   titledBorder3.setTitleFont(new Font("Dialog", Font.BOLD, 11));
   TitledBorder titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(165, 163, 151)),"Log Data Type");
   titledBorder4.setTitleFont(new Font("Dialog", Font.BOLD, 11));

	try 
	{	
      setLayout(new BorderLayout());
      // Must run before the border is set on the next line, because buildPanel creates the panel
      // object.
      buildPanel();      
      
      panel.setBorder(titledBorder1);	
      pnl1.setLayout(new GridLayout());
      pnl1.setBorder(titledBorder2);
      rbS.setFont(new Font("Dialog", Font.BOLD, 11));
      rbS.setText("Single");
      rbS.addActionListener(this);
      
      rbD.setFont(new Font("Dialog", Font.BOLD, 11));
      // Expanded starts selected, matching the starting value iLAS = 1.
      rbD.setSelected(true);
      rbD.setText("Expanded");
      rbD.addActionListener(this);
      
      pnl2.setLayout(new GridLayout(2,1));
         
      pnl3.setLayout(new GridLayout(2,2));
      pnl3.setBorder(titledBorder3);
         
      rb1st = new JRadioButton[s1st.length];
      for (int i=0;i<s1st.length;i++)
      {
         rb1st[i] = new JRadioButton();
         rb1st[i].setFont(new Font("Dialog", Font.BOLD, 11));
         // Default is the plot type chosen at start; no log data type is chosen until setByAction
         // selects one.
         if (i==0) rb1st[i].setSelected(true);
         rb1st[i].setText(s1st[i]);
         rb1st[i].addActionListener(this);      
         pnl3.add(rb1st[i]);
         
         group1.add(rb1st[i]);
      }
      
      pnl4.setLayout(new GridLayout(2,3));
      pnl4.setBorder(titledBorder4);
         
      rb2nd = new JRadioButton[s2nd.length];
      for (int i=0;i<s2nd.length;i++)
      {
         rb2nd[i] = new JRadioButton();
         rb2nd[i].setFont(new Font("Dialog", Font.BOLD, 11));
         rb2nd[i].setText(s2nd[i]);
         rb2nd[i].addActionListener(this);      
         pnl4.add(rb2nd[i]);
         
         group2.add(rb2nd[i]);
      }
      
		this.add(pnl1,BorderLayout.NORTH);
		pnl1.add(rbS, null);
		pnl1.add(rbD, null);
		group.add(rbS);
		group.add(rbD);
				
		this.add(scrollPane,BorderLayout.CENTER);
		// The track list scrolls because it can hold up to 57 rows.
		scrollPane.getViewport().add(panel, null);
		
		this.add(pnl2,BorderLayout.SOUTH);
		pnl2.add(pnl3, null);
		pnl2.add(pnl4, null);
		
	}
	catch(Exception e) 
	{
		e.printStackTrace();
	}
}
//------------------------------------------------------------------
public JPanel buildPanel() throws Exception 
{
   String sType = "";
   iRows = TOTAL_TRACKS + 6;
         
	panel = new JPanel();	
	panel.setLayout(new GridLayout(iRows,1));
	panel.setSize(100,iRows*20);
	
	pnl = new JPanel[6];
	lbl = new JLabel[6];
	rb = new JRadioButton[TOTAL_TRACKS];
	
	for (int i=0;i<TOTAL_TRACKS;i++)
	{
	   // sType starts empty, so the first track always opens a header.
	   if (!sType.equals(iqstratTracksStruct.TRACK[i][_SOURCE]))  
	   {
         sType = iqstratTracksStruct.TRACK[i][_SOURCE];      
         pnl[ilbl] = new JPanel();
	      pnl[ilbl].setBorder(BorderFactory.createEtchedBorder());
	         
	      lbl[ilbl] = new JLabel();
	      lbl[ilbl].setFont(new Font("Dialog", Font.BOLD, 11));
         // If no SOURCE row matches the ID, the header keeps an empty label and the default
         // background.
         for (int src=0;src<6;src++)
         {
            if (sType.equals(iqstratTracksStruct.SOURCE[src][_SRC_ID]))
            {
               lbl[ilbl].setText(iqstratTracksStruct.SOURCE[src][_SRC_COLUMN]);
               pnl[ilbl].setBackground(new Color(iqstratTracksStruct.COLORS[src][0],
                                                     iqstratTracksStruct.COLORS[src][1],
                                                     iqstratTracksStruct.COLORS[src][2]));
            }
         } 
         panel.add(pnl[ilbl], null);
         pnl[ilbl].add(lbl[ilbl], null);
         // ilbl indexes arrays of length 6, so at most six source changes fit.
         ilbl++;   	    
	   }
	    	    
	   rb[irb] = new JRadioButton();
	   
	   // Every track starts disabled; setByAction enables only the tracks the data supports.
	   rb[irb].setSelected(false);
	   rb[irb].setEnabled(false);
	   rb[irb].setFont(new Font("Dialog", Font.PLAIN, 11));
	   rb[irb].setText(iqstratTracksStruct.TRACK[i][_DESCRIPTION]);
      rb[irb].addActionListener(this);   
      panel.add(rb[irb], null);
      irb++;
	}
	return panel;
}
//------------------------------------------------------------------
public void setSelected(int [] select)
{
   iSelected = select;

   for (int i=0;i<TOTAL_TRACKS;i++)
      rb[i].setSelected(false);
      
   if (select != null)
   {   
	   for (int i=0;i<select.length;i++)
	      if (select[i] > -1) rb[select[i]].setSelected(true);
	}
}
//------------------------------------------------------------------
public void setByAction(lasFileDataStruct las,stratListStruct hzn,rockDataListStruct rock,rockColumnListStruct column,phiListStruct phi,
                        fossilListStruct fossil,sedimentaryListStruct sed,rockColorListStruct color,iqstratRemarkListStruct remark)
{
   iTotal = 0;
   setSelected(null);
   for (int i=0;i<TOTAL_TRACKS;i++) rb[i].setEnabled(false);
      
   setType(las);
   // The lowest available log type becomes the default. With both Litho/PHI and Gamma Ray flagged
   // it is 0, Litho/PHI.
   iType = getType();
   if (remark==null) rb1st[_GEOREPORT].setEnabled(false);
   if (las==null)
   {
      rb1st[_COLORLITH].setEnabled(false);
      rb1st[_LOG_ONLY].setEnabled(false);
   }
   
   // With no LAS type found, the whole log-type group is cleared through the group of its first
   // button.
   if (iType != -1) rb2nd[iType].setSelected(true);
   else rb2nd[0].getModel().getGroup().clearSelection();
   // A log-type button can only be clicked when setType flagged that type as available.
   for (int i=0;i<iLogType.length;i++)
      rb2nd[i].setEnabled(iLogType[i]==1);
   
   setTrackType(las);
   setLASButtons(las);
   setRockButtons(rock);
   
   // The strat units A track is always offered, and is preselected only when the horizon list has
   // at least one entry.
   rb[_STRAT_UNITS_A].setEnabled(true);
   if (hzn != null && hzn.iCount > 0) rb[_STRAT_UNITS_A].setSelected(true);
   setRockDescButtons(column,phi,fossil,sed,color,remark);
   
   for (int i=0;i<TOTAL_TRACKS;i++)
   {
      if (rb[i].isEnabled()) iTotal++;
   }
   
   // Room for the three headers added below. The layout has at least 13 rows: 8 enabled tracks
   // give iTotal 11 and still 13 rows, while 20 enabled tracks give 23 rows.
   iTotal += 3; // Add three header track buttons
   // Removes the buttons and headers added by buildPanel or by an earlier call, so the list is
   // rebuilt from scratch.
   panel.removeAll();

	if (iTotal < 13) panel.setLayout(new GridLayout(13,1));
	else panel.setLayout(new GridLayout(iTotal,1));
	panel.setSize(100,iTotal*20);
	
  for (int i=0;i<TOTAL_TRACKS;i++)
  {
      // Header labels
      if (i==0 && iType > -1)
      {
         pnl[0].setBackground(new Color(iqstratTracksStruct.COLORS[0][0],
                                       iqstratTracksStruct.COLORS[0][1],
                                       iqstratTracksStruct.COLORS[0][2]));
         lbl[0].setText(iqstratTracksStruct.SOURCE[0][_SRC_COLUMN]);
         
         panel.add(pnl[0], null);
         pnl[0].add(lbl[0], null);		    
      }
      // The second header, from SOURCE row 1, is placed just before track 43, and only when
      // remarks exist, since setRockDescButtons enables the description tracks only in that case.
      if (remark!=null && i==_ROCK_COLOR) // if 43
      {
         pnl[1].setBackground(new Color(iqstratTracksStruct.COLORS[1][0],
                                       iqstratTracksStruct.COLORS[1][1],
                                       iqstratTracksStruct.COLORS[1][2]));
         lbl[1].setText(iqstratTracksStruct.SOURCE[1][_SRC_COLUMN]);
         
         panel.add(pnl[1], null);
         pnl[1].add(lbl[1], null);		    
      }
      // The third header, from SOURCE row 2, always comes before track 50, which is always
      // enabled.
      if (i==_STRAT_UNITS_A) // if 50
      {
         pnl[2].setBackground(new Color(iqstratTracksStruct.COLORS[2][0],
                                       iqstratTracksStruct.COLORS[2][1],
                                       iqstratTracksStruct.COLORS[2][2]));
         lbl[2].setText(iqstratTracksStruct.SOURCE[2][_SRC_COLUMN]);
         
         panel.add(pnl[2], null);
         pnl[2].add(lbl[2], null);		    
      }
      
      if (rb[i].isEnabled()) panel.add(rb[i],null);	    
   }
   setButtonColors();
   // Refreshes both the inner list and this panel so the new layout is shown.
   panel.updateUI();
   updateUI(); // update parent JPanel
}
//------------------------------------------------------------------
public void setLASButtons(lasFileDataStruct las)
{
   if (las != null)
   {
      // rb[0]
      if (las.iGR > -1)
      {
         rb[_LITHOLOGY_GR].setEnabled(true);
         rb[_LITHOLOGY_GR].setSelected(true);
      } 
      // rb[1]
      if (las.iGR > -1 || las.iCGR > -1 || las.iSP > -1 || las.iCAL > -1 )
      {
         rb[_LAS_REFERENCE].setEnabled(true);
         rb[_LAS_REFERENCE].setSelected(true);
      }   
   }
   // This block repeats the gamma ray and reference checks above, then adds the tracks that need a
   // known log type.
   if (las != null && iType > -1)
   {  
      // rb[0]
      if (las.iGR > -1)
      {
         rb[_LITHOLOGY_GR].setEnabled(true);
         rb[_LITHOLOGY_GR].setSelected(true);
      }        
      // rb[1]
      if (las.iGR > -1 || las.iCGR > -1 || las.iSP > -1 || las.iCAL > -1 )
      {
         rb[_LAS_REFERENCE].setEnabled(true);
         rb[_LAS_REFERENCE].setSelected(true);
      }   
      // rb[8,9]
      if (las.iNPHI > -1 || las.iRHOB > -1 || las.iDPHI > -1 || las.iPE > -1 )
      {
         rb[_LAS_LITHO_DENSITY_3].setEnabled(true);
         rb[_LAS_LITHO_DENSITY].setEnabled(true);
      }
      // rb[21-24]
      if ((las.iNPHI > -1) && (las.iRHOB > -1 || las.iDPHI > -1))
      {
         if ( las.iPE > -1 )
         {
            rb[_CLRLITH_RU].setEnabled(true); // Rhomaa Umaa
            rb[_ROCK_COLUMN].setEnabled(true);
         }
         else
         {
            rb[_CLRLITH_RN].setEnabled(true); // Rhomaa Nphi
            rb[_ROCK_COLUMN_PD].setEnabled(true);
         }
      }
      // rb[10]
      if (las.iDT > -1 || las.iSPHI > -1)
      {
         rb[_LAS_SONIC].setEnabled(true);
      }
      // rb[11]
      if (las.iTEMP > -1 || las.iTEMPDIFF > -1)
      {
         rb[_LAS_TEMP].setEnabled(true);
      }
      // rb[12]
      if (las.iPERM > -1)
      {
         rb[_LAS_PERM].setEnabled(true);
      }
      // rb[25]-THIN
      if (las.iNPHI > -1 || las.iDPHI > -1 || las.iSPHI > -1)
      {
         rb[_THIN_PHI].setEnabled(true);
      }
      // rb[4]
      if (las.iRES > -1 || las.iRMED > -1 || las.iRDEP > -1 || las.iRSHAL > -1)
      {
         rb[_LAS_RESISTIVITY].setEnabled(true);
      }
      // rb[2]
      if (las.iILD > -1 || las.iILM > -1 || las.iSFLU > -1 || las.iLL8 > -1)
      {
         rb[_LAS_INDUCTION].setEnabled(true);
      }
      // rb[5]
      if (las.iLL > -1 || las.iMLL > -1 || las.iLL8 > -1)
      {
         rb[_LAS_LATERLOG].setEnabled(true);
      }
      // rb[6]
      if (las.iLN > -1 || las.iSN > -1)
      {
         rb[_LAS_NORMAL].setEnabled(true);
      }
      // rb[3]
      if (las.iMNOR > -1 || las.iMSFL > -1 || las.iMINV > -1)
      {
         rb[_LAS_MICRO_RESISTIVITY].setEnabled(true);
      }
      // rb[7]
      if (las.iAHT10 > -1 || las.iAHT20 > -1 || las.iAHT30 > -1 || las.iAHT60 > -1 || las.iAHT90 > -1)
      {
         rb[_LAS_AHT].setEnabled(true);
      }
      // rb[19] 
      if (las.iGRN > -1) // GR Counts
      {
         rb[_LAS_SET_GR_COUNTS].setEnabled(true);
      }
      // rb[20]
      if (las.iNEUT > -1) // Set Neut Counts
      {
         rb[_LAS_SET_NEUT_COUNTS].setEnabled(true);
      }
      // rb[13]
      if (las.iTh > -1 || las.iU > -1 || las.iK > -1)
      {
         rb[_LAS_SPECTRAL_GR].setEnabled(true);
      }
      // rb[14,28,29]
      if (las.iTh > -1 && las.iU > -1 && las.iK > -1)
      {
         rb[_LAS_SPECTRAL_RATIO].setEnabled(true);
         rb[_CLRLITH_SPGR].setEnabled(true);
         rb[_CLRLITH_HALL].setEnabled(true);
      }
      // rb[15]
      if (las.iUmaa > -1 && las.iRhomaa > -1)
      {
         rb[_LAS_RHOMAA_UMAA].setEnabled(true);
      }
      // rb[16]
      if (las.iNPHI > -1 && las.iRhomaa > -1)
      {
         rb[_LAS_RHOMAA_NPHI].setEnabled(true);
      }
      // rb[17]
      if (las.iLIN_1 > -1 || las.iLIN_2 > -1 || las.iLIN_3 > -1 || las.iLIN_4 > -1)
      {
         rb[_LAS_LINEAR].setEnabled(true);
      }      
      // rb[18]
      if (las.iLOG_1 > -1 || las.iLOG_2 > -1 || las.iLOG_3 > -1 || las.iLOG_4 > -1)
      {
         rb[_LAS_LOG].setEnabled(true);
      }
      
      // Preselects the tracks of the default log type. The switch uses the same case order and the
      // same resistivity priority as setByDefault.
      switch (iType)
      {
      case _LITHO_DENSITY      :   
         rb[_LAS_LITHO_DENSITY].setSelected(true);
         if ( las.iPE > -1 )
         { 
            rb[_CLRLITH_RU].setSelected(true);
            rb[_ROCK_COLUMN].setSelected(true);
         } 
         else
         { 
            rb[_CLRLITH_RN].setSelected(true);
            rb[_ROCK_COLUMN_PD].setSelected(true);
         } 
         rb[_THIN_PHI].setSelected(true);
         break;
      case _RESISTIVITY        :    
         // Only the first resistivity family found is preselected, in this order: induction,
         // micro, plain resistivity, AHT, laterlog, normal. For example, a file with both ILD and
         // LL curves preselects only the induction track.
         if (las.iILD > -1 || las.iILM > -1 || las.iSFLU > -1 || las.iLL8 > -1 ) rb[_LAS_INDUCTION].setSelected(true);
         else if (las.iMNOR > -1 || las.iMSFL > -1 || las.iMINV > -1 ) rb[_LAS_MICRO_RESISTIVITY].setSelected(true); 
         else if (las.iRES > -1 || las.iRMED > -1 || las.iRDEP > -1 || las.iRSHAL > -1 ) rb[_LAS_RESISTIVITY].setSelected(true);
         else if (las.iAHT10 > -1 || las.iAHT20 > -1 || las.iAHT30 > -1 || las.iAHT60 > -1 || las.iAHT90 > -1 ) rb[_LAS_AHT].setSelected(true);   
         else if (las.iLL > -1 || las.iMLL > -1 || las.iLL8 > -1 ) rb[_LAS_LATERLOG].setSelected(true); 
         else if (las.iLN > -1 || las.iSN > -1 ) rb[_LAS_NORMAL].setSelected(true);  
         break;
      case _SONIC              :
         rb[_LAS_SONIC].setSelected(true); 
         // Replaces the porosity curve chosen by setTrackType with sonic porosity and thin setting
         // 2, because setTrackType runs first in setByAction.
         iPHI = lasStandardTools._SPHI; 
         iTHIN = 2;
         rb[_THIN_PHI].setSelected(true);
         break;
      case _SPECTRAL_GR        :
         rb[_LAS_SPECTRAL_GR].setSelected(true);       
         rb[_LAS_SPECTRAL_RATIO].setSelected(true);
         rb[_CLRLITH_SPGR].setSelected(true);
         rb[_CLRLITH_HALL].setSelected(true);
         break;
      case _GAMMA_RAY          :     
         break;
      }
   }
}
//------------------------------------------------------------------
public void setRockButtons(rockDataListStruct rock)
{
   if (rock != null)
   {
      // rb[33] Core PHI
      if (rock._GMCC > -1 || rock._PCORE > -1 || rock._PPLUG > -1 || rock._P800 > -1 || rock._PINSI > -1)
      {
         rb[_ROCK_LAS_CORE_PHI].setSelected(true);
         rb[_ROCK_LAS_CORE_PHI].setEnabled(true);
      }
      // rb[34] Outcrop PHI
      if (rock._RHOD > -1 || rock._RHOW > -1 || rock._PEFF > -1)
      {
         rb[_ROCK_LAS_OUTCROP].setSelected(true);
         rb[_ROCK_LAS_OUTCROP].setEnabled(true);
      }
      // rb[35] Core K
      if (rock._KMAX > -1 || rock._K90 > -1 || rock._KVRT > -1)
      {
         rb[_ROCK_LAS_CORE_K].setSelected(true);
         rb[_ROCK_LAS_CORE_K].setEnabled(true);
      }
      // rb[36] Plug K
      if (rock._KPLG > -1 || rock._KKL > -1 || rock._KINSI > -1 || rock._KKLIN > -1 || rock._KPVRT > -1)
      {
       rb[_ROCK_LAS_PLUG_K].setSelected(true);
         rb[_ROCK_LAS_PLUG_K].setEnabled(true);
      }
      // rb[37] SOIL-ARCHIE
      if (rock._SOIL > -1 || rock._SW > -1)
      {
         rb[_ROCK_LAS_SATURATION].setSelected(true);
         rb[_ROCK_LAS_SATURATION].setEnabled(true);
      }
      // rb[38] ARCHIE-M,N
      if (rock._MAMB > -1 || rock._MINSI > -1 || rock._NAMB > -1 || rock._NINSI > -1)
      {
         rb[_ROCK_LAS_ARCHIE].setSelected(true);
         rb[_ROCK_LAS_ARCHIE].setEnabled(true);
      }
      // rb[39] Gamma Ray
      if (rock._GR > -1 || rock._CGR > -1)
      {
         rb[_ROCK_LAS_GR].setSelected(true);
         rb[_ROCK_LAS_GR].setEnabled(true);
      }
      // rb[40] SPEC-GR
      if (rock._TH > -1 || rock._U > -1 || rock._K > -1)
      {
         rb[_ROCK_LAS_SPGR].setSelected(true);
         rb[_ROCK_LAS_SPGR].setEnabled(true);
      }
      // rb[41] LINEAR 1-4
      if (rock._LIN_1 > -1 || rock._LIN_2 > -1 || rock._LIN_3 > -1 || rock._LIN_4 > -1)
      {
         rb[_ROCK_LAS_LINEAR].setSelected(true);
         rb[_ROCK_LAS_LINEAR].setEnabled(true);
      }
      // rb[42] LOG 1-4
      if (rock._LOG_1 > -1 || rock._LOG_2 > -1 || rock._LOG_3 > -1 || rock._LOG_4 > -1)
      {
         rb[_ROCK_LAS_LOG].setSelected(true);
         rb[_ROCK_LAS_LOG].setEnabled(true);
      }
   }
}
//------------------------------------------------------------------
public void setRockDescButtons(rockColumnListStruct column,phiListStruct phi,fossilListStruct fossil,sedimentaryListStruct sed,
                               rockColorListStruct color,iqstratRemarkListStruct remark)
{
   int iCount = 0;
   if (remark != null) 
   {
      rb[_ROCK_MEASURED_SECTION].setEnabled(true);
      if (column != null) rb[_ROCK_MEASURED_SECTION].setSelected(true);
      if (phi != null && phi.iCount > 0) iCount = phi.iCount;
      
      rb[_ROCK_THIN_PHI].setEnabled(true);
      if (iCount > 0) rb[_ROCK_THIN_PHI].setSelected(true);
      rb[_ROCK_POROSITY].setEnabled(true);
      if (iCount > 0) rb[_ROCK_POROSITY].setSelected(true);
      
      rb[_SED_STRUCTURE].setEnabled(true);
      if (sed != null && sed.iCount > 0) rb[_SED_STRUCTURE].setSelected(true);
      rb[_ROCK_FOSSILS].setEnabled(true);
      if (fossil != null && fossil.iCount > 0) rb[_ROCK_FOSSILS].setSelected(true);
      rb[_ROCK_COLOR].setEnabled(true);
      if (color != null) rb[_ROCK_COLOR].setSelected(true);
   }
}
//------------------------------------------------------------------
public void setNotify()
{
   // Lets code outside this panel send the same track-changed message that a track-button click
   // sends.
   if (notifier != null) notifier.notifyObservers(new String("Available Track Panel Changed"));
}
//------------------------------------------------------------------
private void setButtonColors()
{
   int id = -1;
   
   for (int i=0;i<TOTAL_TRACKS;i++)
   {
      for (int s=0;s<6;s++) 
         if (iqstratTracksStruct.TRACK[i][_SOURCE].equals(iqstratTracksStruct.SOURCE[s][_SRC_ID])) id = s;

      rb[i].setForeground(Color.black); // text
      rb[i].setBackground(new Color(iqstratTracksStruct.COLORS[id][0],iqstratTracksStruct.COLORS[id][1],iqstratTracksStruct.COLORS[id][2]));
   	rb[i].setFont(new Font("Dialog", Font.PLAIN, 11));
   }
}
//------------------------------------------------------------------
private void setType(lasFileDataStruct las)
{
   for (int i=0;i<iLogType.length;i++) iLogType[i] = 0;
   if (las != null)
   {
      // Litho/PHI needs gamma ray, neutron porosity and either bulk density or density porosity
      // together.
      if ((las.iGR != -1) && ((las.iRHOB != -1) || (las.iDPHI != -1)) && (las.iNPHI != -1)) iLogType[_LITHO_DENSITY] = 1;
      if (las.iDT != -1 || las.iSPHI != -1) iLogType[_SONIC] = 1;
      if (las.iTh != -1 && las.iU != -1 && las.iK != -1) iLogType[_SPECTRAL_GR] = 1;
      if (las.iGR != -1) iLogType[_GAMMA_RAY] = 1;
      // Any one resistivity family is enough to mark Resistivity; the else-if chain only stops at
      // the first match.
      if ( (las.iILD != -1 || las.iILM != -1)) iLogType[_RESISTIVITY] = 1;
      else if ((las.iMNOR != -1) || (las.iMINV != -1))  iLogType[_RESISTIVITY] = 1;
      else if ((las.iAHT10 != -1 || las.iAHT20 != -1 || las.iAHT30 != -1 || las.iAHT60 != -1 || las.iAHT90 != -1)) iLogType[_RESISTIVITY] = 1;
      else if ((las.iLL != -1) || (las.iMLL != -1) || (las.iLL8 != -1)) iLogType[_RESISTIVITY] = 1;
      else if ((las.iRES != -1) || (las.iRMED != -1) || (las.iRDEP != -1) || (las.iRSHAL != -1)) iLogType[_RESISTIVITY] = 1;
      else if ((las.iLN != -1) || (las.iSN != -1)) iLogType[_RESISTIVITY] = 1;
      
      // Misc is marked by any one of the auxiliary curves, including caliper, SP, counts,
      // permeability, temperature and the user linear/log curves.
      if ( las.iCGR!=-1 || las.iSP!=-1  || las.iCAL!=-1 || las.iGRN!=-1 || las.iNEUT!=-1 || las.iPERM!=-1 || las.iTEMP!=-1 ||
           las.iLIN_1!=-1 || las.iLIN_2!=-1 || las.iLIN_3!=-1 || las.iLIN_4!=-1 || las.iLOG_1!=-1 || las.iLOG_2!=-1 || las.iLOG_3!=-1 || las.iLOG_4!=-1) iLogType[_MISC] = 1;  
   }
   
}
//------------------------------------------------------------------
private void setTrackType(lasFileDataStruct las)
{
   iOHM = -1; iPHI = -1; iTHIN = -1;
   if (las != null)
   {
   if ( las.checkData(lasStandardTools._ILD)) iOHM = lasStandardTools._ILD;
   else if ( las.checkData(lasStandardTools._MNOR)) iOHM = lasStandardTools._MNOR; 
   else if ( las.checkData(lasStandardTools._AHT90)) iOHM = lasStandardTools._AHT90;
   else if ( las.checkData(lasStandardTools._LL)) iOHM = lasStandardTools._LL; 
   else if ( las.checkData(lasStandardTools._RDEP)) iOHM = lasStandardTools._RDEP; 
   else if ( las.checkData(lasStandardTools._LN)) iOHM = lasStandardTools._LN; 

   // Porosity curve and thin-porosity choice are set as a pair; the first curve with data wins, in
   // the order NPHI, DPHI, SPHI.
   if ( las.checkData(lasStandardTools._NPHI))
   {
      iPHI = lasStandardTools._NPHI;
      iTHIN = 0;
   }
   else if ( las.checkData(lasStandardTools._DPHI))
   {
      iPHI = lasStandardTools._DPHI;
      iTHIN = 3;
   }
   else if ( las.checkData(lasStandardTools._SPHI))
   {
      iPHI = lasStandardTools._SPHI; 
      iTHIN = 2;
   }
   }   
}
//------------------------------------------------------------------
public void setByGroup(lasFileDataStruct las,stratListStruct hzn,rockDataListStruct rock,rockColumnListStruct column,phiListStruct phi,fossilListStruct fossil,sedimentaryListStruct sed,rockColorListStruct color,iqstratRemarkListStruct remark)
{   
   // turn off all tracks for override
   for (int i=0;i<TOTAL_TRACKS;i++)
   {
      if (i!=_STRAT_UNITS_A) rb[i].setSelected(false);
   }
   
   if (rb1st[_DEFAULT].isSelected()) 
   {
      setByDefault(las);
      setRockDefault(rock);
   }
   
   if (rb1st[_COLORLITH].isSelected())
   {
      setByDefault(las);
   }
   
   if (rb1st[_LOG_ONLY].isSelected())
   {
      setByLog(las);
   }
   
   if (rb1st[_DEFAULT].isSelected() || rb1st[_GEOREPORT].isSelected())
   {
      setByGeoreport(column,phi,fossil,sed,color,remark);
   }
}
//------------------------------------------------------------------
public void setByDefault(lasFileDataStruct las)
{
   int iType = -1;
   
   for (int i=0;i<s2nd.length;i++)
      if (rb2nd[i].isSelected()) iType = i;
   
   rb[_LITHOLOGY_GR].setSelected(true); // GR and reference tracks always on
   rb[_LAS_REFERENCE].setSelected(true); 
   
   switch (iType)
   {
   case _LITHO_DENSITY      :   
      rb[_LAS_LITHO_DENSITY].setSelected(true);
      if ( las.iPE > -1 )
      { 
         rb[_CLRLITH_RU].setSelected(true);
         rb[_ROCK_COLUMN].setSelected(true);
      } 
      else
      { 
         rb[_CLRLITH_RN].setSelected(true);
         rb[_ROCK_COLUMN_PD].setSelected(true);
      } 
      // Litho/PHI forces porosity curve NPHI with thin setting 0, and sonic forces SPHI with 2,
      // overriding what setTrackType found.
      iPHI = lasStandardTools._NPHI;
      iTHIN = 0;
      rb[_THIN_PHI].setSelected(true);
      break;
   case _RESISTIVITY        :    
      if( las.iILD > -1 || las.iILM > -1 || las.iSFLU > -1 || las.iLL8 > -1 ) rb[_LAS_INDUCTION].setSelected(true);
      else if (las.iMNOR > -1 || las.iMSFL > -1 || las.iMINV > -1 ) rb[_LAS_MICRO_RESISTIVITY].setSelected(true); 
      else if (las.iRES > -1 || las.iRMED > -1 || las.iRDEP > -1 || las.iRSHAL > -1 ) rb[_LAS_RESISTIVITY].setSelected(true);
      else if (las.iAHT10 > -1 || las.iAHT20 > -1 || las.iAHT30 > -1 || las.iAHT60 > -1 || las.iAHT90 > -1 ) rb[_LAS_AHT].setSelected(true);   
      else if (las.iLL > -1 || las.iMLL > -1 || las.iLL8 > -1 ) rb[_LAS_LATERLOG].setSelected(true); 
      else if (las.iLN > -1 || las.iSN > -1 ) rb[_LAS_NORMAL].setSelected(true); 
      break;
   case _SONIC              :
      rb[_LAS_SONIC].setSelected(true); 
      iPHI = lasStandardTools._SPHI; 
      iTHIN = 2;
      rb[_THIN_PHI].setSelected(true);
      break;
   case _SPECTRAL_GR        :
      rb[_LAS_SPECTRAL_GR].setSelected(true);       
      rb[_LAS_SPECTRAL_RATIO].setSelected(true);
      rb[_CLRLITH_SPGR].setSelected(true);
      rb[_CLRLITH_HALL].setSelected(true);
      break;
   case _GAMMA_RAY          :     
      break;
   }

}
//------------------------------------------------------------------
public void setRockDefault(rockDataListStruct rock)
{
   if (rock != null)
   {
      if (rock._GMCC > -1 || rock._PCORE > -1 || rock._PPLUG > -1 || rock._P800 > -1 || rock._PINSI > -1)
      {
         rb[_ROCK_LAS_CORE_PHI].setSelected(true);
      }
      if (rock._RHOD > -1 || rock._RHOW > -1 || rock._PEFF > -1)
      {
         rb[_ROCK_LAS_OUTCROP].setSelected(true);
      }
      if (rock._KMAX > -1 || rock._K90 > -1 || rock._KVRT > -1)
      {
         rb[_ROCK_LAS_CORE_K].setSelected(true);
      }
      if (rock._KPLG > -1 || rock._KKL > -1 || rock._KINSI > -1 || rock._KKLIN > -1 || rock._KPVRT > -1)
      {
         rb[_ROCK_LAS_PLUG_K].setSelected(true);
      }
      if (rock._SOIL > -1 || rock._SW > -1)
      {
         rb[_ROCK_LAS_SATURATION].setSelected(true);
      }
      if (rock._MAMB > -1 || rock._MINSI > -1 || rock._NAMB > -1 || rock._NINSI > -1)
      {
         rb[_ROCK_LAS_ARCHIE].setSelected(true);
      }
      if (rock._GR > -1 || rock._CGR > -1)
      {
         rb[_ROCK_LAS_GR].setSelected(true);
      }
      if (rock._TH > -1 || rock._U > -1 || rock._K > -1)
      {
         rb[_ROCK_LAS_SPGR].setSelected(true);
      }
      if (rock._LIN_1 > -1 || rock._LIN_2 > -1 || rock._LIN_3 > -1 || rock._LIN_4 > -1)
      {
         rb[_ROCK_LAS_LINEAR].setSelected(true);
      }
      if (rock._LOG_1 > -1 || rock._LOG_2 > -1 || rock._LOG_3 > -1 || rock._LOG_4 > -1)
      {
         rb[_ROCK_LAS_LOG].setSelected(true);
      }
   }
}
//------------------------------------------------------------------
public void setByLog(lasFileDataStruct las)
{
   int iType = -1;
   for (int i=0;i<s2nd.length;i++)
      if (rb2nd[i].isSelected()) iType = i;

   rb[_LAS_REFERENCE].setSelected(true); // reference track always on
   
   switch (iType)
   {
   case _LITHO_DENSITY      :   
      rb[_LAS_LITHO_DENSITY].setSelected(true);
      iPHI = lasStandardTools._NPHI; 
      iTHIN = 0;
      break;
   case _RESISTIVITY        :    
      if( las.iILD > -1 || las.iILM > -1 || las.iSFLU > -1 || las.iLL8 > -1 ) rb[_LAS_INDUCTION].setSelected(true);
      else if (las.iMNOR > -1 || las.iMSFL > -1 || las.iMINV > -1 ) rb[_LAS_MICRO_RESISTIVITY].setSelected(true); 
      else if (las.iRES > -1 || las.iRMED > -1 || las.iRDEP > -1 || las.iRSHAL > -1 ) rb[_LAS_RESISTIVITY].setSelected(true);
      else if (las.iAHT10 > -1 || las.iAHT20 > -1 || las.iAHT30 > -1 || las.iAHT60 > -1 || las.iAHT90 > -1 ) rb[_LAS_AHT].setSelected(true);   
      else if (las.iLL > -1 || las.iMLL > -1 || las.iLL8 > -1 ) rb[_LAS_LATERLOG].setSelected(true); 
      else if (las.iLN > -1 || las.iSN > -1 ) rb[_LAS_NORMAL].setSelected(true);  
      break;
   case _SONIC              :
      rb[_LAS_SONIC].setSelected(true); 
      iPHI = lasStandardTools._SPHI; 
      iTHIN = 2;
      break;
   case _SPECTRAL_GR        :
      rb[_LAS_SPECTRAL_GR].setSelected(true);       
      rb[_LAS_SPECTRAL_RATIO].setSelected(true); 
      break;
   case _GAMMA_RAY          :     
      break;
   }
}
//------------------------------------------------------------------
public void setByGeoreport(rockColumnListStruct column,phiListStruct phi,fossilListStruct fossil,sedimentaryListStruct sed,
                           rockColorListStruct color,iqstratRemarkListStruct remark)
{
   int iCount = 0;
   if (remark != null) 
   {
      if (column != null) rb[_ROCK_MEASURED_SECTION].setSelected(true);
      if (phi != null && phi.iCount > 0) iCount = phi.iCount;
  
      if (iCount > 0) rb[_ROCK_THIN_PHI].setSelected(true);
      if (iCount > 0) rb[_ROCK_POROSITY].setSelected(true);
    
      if (sed != null && sed.iCount > 0) rb[_SED_STRUCTURE].setSelected(true);
      if (fossil != null && fossil.iCount > 0) rb[_ROCK_FOSSILS].setSelected(true);
      if (color != null) rb[_ROCK_COLOR].setSelected(true);
   }
}
//------------------------------------------------------------------
public int getTrack()
{
   return iTrack;
}
//------------------------------------------------------------------
public int [] getSelected()
{
   int iLength = 0;
   
   for (int i=0;i<TOTAL_TRACKS;i++)
      if (rb[i].isSelected()) iLength++;
   iSelected = new int[iLength];
   iSelect = 0;
   
   for (int i=0;i<TOTAL_TRACKS;i++) {
	   if (rb[i].isSelected())
	   {
	      iSelected[iSelect] = i;
         iSelect++;
	}
   }
   return iSelected;
}
//------------------------------------------------------------------
private int getType()
{
   boolean flag = false;
   int iType = -1;
   
   for (int i=0;i<iLogType.length;i++)
   {
      if (!flag)
         if (iLogType[i]==1)
         {
            flag = true;
            iType = i;
         }
   }

   return iType;
}
//------------------------------------------------------------------
public int getOHMCurve()
{
   return iOHM;
}
//------------------------------------------------------------------
public int getPHICurve()
{
   return iPHI;
}
//------------------------------------------------------------------
public int getThinCurve()
{
   return iTHIN;
}
//------------------------------------------------------------------
public int getLASTrackSize()
{
   // Returns 0 for Single or 1 for Expanded, as last set by the buttons.
   return iLAS;
}
//------------------------------------------------------------------
public void close()
{
   iSelected = null;
   panel = null;
   rbS = null;
   rbD = null;
   
   for (int ii=0;ii<ilbl;ii++)
   {
      pnl[ii] = null;
      lbl[ii] = null;
   }
   
   for (int ii=0;ii<irb;ii++)
      rb[ii] = null;
}
//------------------------------------------------------------------
public void actionPerformed(ActionEvent ev)
{
	if (ev.getSource() == rbS) 
	{
	   iLAS = 0;
	   notifier.notifyObservers(new String("Get LAS Track Size")); 
	}
	
	if (ev.getSource() == rbD)  
	{
      iLAS = 1;
      notifier.notifyObservers(new String("Get LAS Track Size"));
	}
	
	for (int i=0;i<s1st.length;i++)
	   if (ev.getSource() == rb1st[i])  notifier.notifyObservers(new String("Available Track Panel - Group Changed"));
	for (int i=0;i<s2nd.length;i++)
	   if (ev.getSource() == rb2nd[i])  notifier.notifyObservers(new String("Available Track Panel - Group Changed"));
	   
	for (int i=0;i<TOTAL_TRACKS;i++)
	{
		if (ev.getSource() == rb[i]) {
			iTrack = i;
			notifier.notifyObservers(new String("Available Track Panel Changed"));
		}
	}
}
//--------------------------------------------------------------------
}
