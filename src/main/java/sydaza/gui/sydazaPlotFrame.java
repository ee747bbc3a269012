/*
 * Opens a window that shows a sydazaPlot in a scroll pane, under six titled fields that the plot
 * writes its readout into. Each setter that can change the plot's extent passes the change to the
 * plot and then calls resizePlot, so the canvas and scroll bars follow the new size: data, LAS
 * track size, scale and selected tracks. setDatum, setHorizonLines and refresh pass straight
 * through. close drops the plot, so it must be the last call on the frame.
 */
package sydaza.gui;

import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import sydaza.plot.sydazaPlot;
import sydaza.sydazaDataListStruct;

//*****************************************************************************************************
/**
* Window beside the plot control frame that holds the plot and the mouse readout
*/
public class sydazaPlotFrame extends JFrame {
  private sydazaPlot plot = null;
  private JScrollPane scroll = null;
  private JLabel lblOrder = new JLabel();
  private JLabel lblWell = new JLabel();
  private JLabel lblAPI = new JLabel();
  private JLabel lblTops = new JLabel();
  private JLabel lblDepth = new JLabel();
  private JLabel lblElev = new JLabel();

  //***************************************************************************************************
  /**
  * @param notifier plot control frame notifier
  * @param stStruct iqstratStruct data structure, with the starting depth range and scale
  * @param x left edge of the window
  */
  public sydazaPlotFrame( Observable notifier, iqstratStruct stStruct, int x ) {
    JPanel pnlText = new JPanel( new GridLayout( 1, 6 ) );
    String sLabel[] = { "Order", "Well", "API", "Top", "Depth", "Elevation" };
    JLabel lbl[] = { lblOrder, lblWell, lblAPI, lblTops, lblDepth, lblElev };

    // The plot takes its starting depth range and scale from stStruct.
    plot = new sydazaPlot( stStruct, stStruct.depthStart, stStruct.depthEnd, stStruct.iScale );
    plot.setObservable( notifier );
    plot.setCommon( stStruct.stCMN );
    plot.setTextfields( lblOrder, lblWell, lblAPI, lblTops, lblDepth, lblElev );

    // sLabel and lbl are parallel arrays. Entry i of each makes one titled box, so both must keep
    // the same order and length.
    for( int i=0; i<lbl.length; i++ ) {
      JPanel pnl = new JPanel( new BorderLayout() );
      pnl.setBorder( BorderFactory.createTitledBorder( sLabel[i] ) );
      lbl[i].setFont( new Font( "Dialog", Font.BOLD, 11 ) );
      lbl[i].setForeground( Color.blue );
      lbl[i].setText( " " );
      pnl.add( lbl[i], BorderLayout.CENTER );
      pnlText.add( pnl );
    }

    // The canvas sits in a panel so that the viewport does not stretch it past the plot size.
    JPanel pnlPlot = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
    pnlPlot.setBackground( Color.white );
    pnlPlot.add( plot );
    scroll = new JScrollPane( pnlPlot );
    scroll.getVerticalScrollBar().setUnitIncrement( 20 );
    scroll.getHorizontalScrollBar().setUnitIncrement( 20 );
    // resizePlot reads scroll, so it can only run once the scroll pane exists.
    resizePlot();

    this.setTitle( "Plot" );
    this.getContentPane().setLayout( new BorderLayout() );
    this.getContentPane().add( pnlText, BorderLayout.NORTH );
    this.getContentPane().add( scroll, BorderLayout.CENTER );

    // The window runs from x to the right edge of the screen, is at least 300 pixels wide, and is
    // 50 pixels short of the screen height. For example, x = 1000 on a 1280-pixel screen leaves
    // 280, so the width becomes 300.
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    this.setSize( new Dimension( Math.max( screen.width-x, 300 ), screen.height-50 ) );
    this.setLocation( x, 1 );
    this.setVisible( true );
  }

  /**
  * Sizes the canvas to the plot and lets the scroll pane lay it out again
  */
  private void resizePlot() {
    // Both the preferred and the actual size are set because the FlowLayout parent sizes the
    // canvas by its preferred size. revalidate then makes the scroll pane recompute its scroll
    // range.
    Dimension d = new Dimension( plot.getPlotWidth(), plot.getPlotHeight() );
    plot.setPreferredSize( d );
    plot.setSize( d );
    scroll.revalidate();
    plot.repaint();
  }

  public void close() {
    if( plot != null ) plot.close();
    plot = null;
    lblOrder = null;
    lblWell = null;
    lblAPI = null;
    lblTops = null;
    lblDepth = null;
    lblElev = null;
    dispose();
  }

  /**
  * @return an image of the plot
  */
  public BufferedImage getImage() { return plot.getImage(); }

  public void refresh() { plot.refresh(); }

  public void setData( sydazaDataListStruct stList ) {
    plot.setData( stList );
    resizePlot();
  }

  public void setDatum( int iDatum, String sDatum ) { plot.setDatum( iDatum, sDatum ); }

  public void setHorizonLines( int iHLines ) { plot.setHorizonLines( iHLines ); }

  public void setLASTrackSize( int iSize[] ) {
    plot.setLASTrackSize( iSize );
    resizePlot();
  }

  /**
   * The end depth comes before the start depth in the argument order, and both are passed on to
   * the plot in that order.
   */
  public void setScale( int iScale, double dEnd, double dStart ) {
    plot.setScale( iScale, dEnd, dStart );
    resizePlot();
  }

  public void setSelected( int iWell, int iTracks[] ) {
    plot.setSelected( iWell, iTracks );
    resizePlot();
  }
}
