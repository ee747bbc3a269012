package horizon.strat.gui;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;
import horizon.strat.stratUtility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
* Lists the tops sources of a well and the tops of the chosen source. Select sends
* "KGS Source Selected".
*/
public class stratKGSFrame extends JFrame implements ActionListener {
  private Observable notifier = null;
  private stratListStruct stTops = null;      // tops of the well, all sources
  private stratListStruct stUnits = null;     // survey stratigraphic units

  private JComboBox<String> cbSource = null;
  private DefaultTableModel model = new DefaultTableModel( new String[] { "Top", "Depth" }, 0 ) {
    public boolean isCellEditable( int row, int col ) { return false; }
  };
  private JButton btnSelect = new JButton( "Select" );

  /**
  * @param notifier observable that receives "KGS Source Selected"
  * @param stTops tops of the well
  * @param stUnits survey stratigraphic units
  */
  public stratKGSFrame( Observable notifier, stratListStruct stTops, stratListStruct stUnits ) {
    this.notifier = notifier;
    this.stTops = stTops;
    this.stUnits = stUnits;

    // One entry per distinct source, in order of first use. Choosing an entry redraws the table.
    cbSource = new JComboBox<String>( stratUtility.getSourceNames( stTops ) );
    cbSource.addActionListener( this );
    btnSelect.addActionListener( this );

    this.setTitle( "Tops Sources" );
    this.getContentPane().setLayout( new BorderLayout() );
    this.getContentPane().add( cbSource, BorderLayout.NORTH );
    this.getContentPane().add( new JScrollPane( new JTable( model ) ), BorderLayout.CENTER );
    this.getContentPane().add( btnSelect, BorderLayout.SOUTH );
    showTops();

    this.setSize( 350, 450 );
    this.setLocation( 350, 50 );
    this.setVisible( true );
  }

  /**
  * @return the chosen source name, "" when there is none
  */
  private String getSource() {
    // With no sources, this gives "", which matches only tops whose source is empty.
    return cbSource.getSelectedItem() == null ? "" : (String) cbSource.getSelectedItem();
  }

  private void showTops() {
    // getStratBySource returns copies, so showing the tops leaves stTops unchanged.
    stratListStruct st = stratUtility.getStratBySource( getSource(), stTops );

    model.setRowCount( 0 );
    if( st != null ) {
      for( int i=0; i<st.iCount; i++ )
        model.addRow( new Object[] { st.stItem[i].sName, Double.valueOf( st.stItem[i].depthStart ) } );
    }
  }

  /**
  * @return the tops of the chosen source, with the rank, group and ages of the survey unit of the
  * same name
  */
  public stratListStruct getDownloadData() {
    // Each call makes a fresh copy of the chosen source's tops, so the fields filled below never
    // reach stTops.
    stratListStruct st = stratUtility.getStratBySource( getSource(), stTops );

    if( st != null && stUnits != null ) {
      for( int i=0; i<st.iCount; i++ ) {
        for( int j=0; j<stUnits.iCount; j++ ) {
          stratStruct stTop = st.stItem[i];
          stratStruct stUnit = stUnits.stItem[j];

          // Names match ignoring case, and if several units share a name the last one wins. Rank,
          // group and subgroup are always taken from the unit, even when empty. The ages are taken
          // only when the unit has them, so a top keeps its own age wherever the unit's field is
          // blank.
          if( stTop.sName.equalsIgnoreCase( stUnit.sName ) ) {
            stTop.iRank = stUnit.iRank;
            stTop.sGroup = new String( stUnit.sGroup );
            stTop.subGroup = new String( stUnit.subGroup );
            if( stUnit.sEra.length() > 0 ) stTop.sEra = new String( stUnit.sEra );
            if( stUnit.system.length() > 0 ) stTop.system = new String( stUnit.system );
            if( stUnit.subSystem.length() > 0 ) stTop.subSystem = new String( stUnit.subSystem );
            if( stUnit.series.length() > 0 ) stTop.series = new String( stUnit.series );
            if( stUnit.subSeries.length() > 0 ) stTop.subSeries = new String( stUnit.subSeries );
            if( stUnit.stage.length() > 0 ) stTop.stage = new String( stUnit.stage );
          }
        }
      }
    }

    return st;
  }

  public void close() {
    notifier = null;
    stTops = null;
    stUnits = null;
    dispose();
  }

  public void actionPerformed( ActionEvent e ) {
    if( e.getSource() == cbSource ) showTops();
    // Only the message is sent. The observer fetches the tops through getDownloadData.
    if( e.getSource() == btnSelect && notifier != null )
      notifier.notifyObservers( new String( "KGS Source Selected" ) );
  }
}
