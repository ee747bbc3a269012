package horizon.strat.gui;

import horizon.strat.stratListStruct;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
* Turns a well's tops on and off. Each change sends "Tops Changed".
*/
public class stratTopsFrame extends JFrame implements ActionListener {
  private Observable notifier = null;
  private stratListStruct stTops = null;
  private JCheckBox cb[] = null;

  /**
  * @param notifier observable that receives "Tops Changed"
  * @param stICS ICS stratigraphic units
  * @param stTops tops of the well
  */
  public stratTopsFrame( Observable notifier, stratListStruct stICS, stratListStruct stTops ) {
    this.notifier = notifier;
    this.stTops = stTops;

    int iCount = ( stTops == null ) ? 0 : stTops.iCount;
    // The grid keeps at least one row even when there are no tops.
    JPanel panel = new JPanel( new GridLayout( Math.max( iCount, 1 ), 1 ) );

    cb = new JCheckBox[iCount];
    for( int i=0; i<iCount; i++ ) {
      cb[i] = new JCheckBox( stTops.stItem[i].sName+" ("+stTops.stItem[i].depthStart+")",
                             stTops.stItem[i].iStatus == 1 );
      cb[i].addActionListener( this );
      panel.add( cb[i] );
    }

    this.setTitle( "Filter Tops" );
    this.getContentPane().setLayout( new BorderLayout() );
    this.getContentPane().add( new JScrollPane( panel ), BorderLayout.CENTER );
    this.setSize( 300, 400 );
    this.setLocation( 350, 50 );
    this.setVisible( true );
  }

  /**
  * @return the tops, each with iStatus 1 when on and 0 when off
  */
  public stratListStruct getData() {
    // This is the list passed in, changed in place by the checkboxes, not a copy.
    return stTops;
  }

  public void close() {
    notifier = null;
    stTops = null;
    cb = null;
    dispose();
  }

  public void actionPerformed( ActionEvent e ) {
    for( int i=0; i<cb.length; i++ ) {
      if( e.getSource() == cb[i] ) {
        // Checkbox i maps to top i. The caller's list is updated before the message is sent.
        stTops.stItem[i].iStatus = cb[i].isSelected() ? 1 : 0;
        if( notifier != null ) notifier.notifyObservers( new String( "Tops Changed" ) );
      }
    }
  }
}
