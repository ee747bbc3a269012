/*
 * Drives the cross-section control frame through Swing as a user would. open builds a survey chart
 * with one ranked top and loads synthetic wells with constant GR, NPHI, RHOB and PE logs and their
 * tops. Each test then plots, clicks buttons by text and picks menu items by position. It reads
 * back the plot size, the pixels of the rendered image or the files written. All work on
 * components runs on the event thread through edt, and every window is closed after each test.
 */
package sydaza.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cmn.cmnStruct;
import gui.guiSearchDirectoryFrame;
import horizon.strat.gui.stratKGSFrame;
import horizon.strat.gui.stratTopsFrame;
import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import las.lasFileDataStruct;
import las.lasStandardTools;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import sydaza.plot.sydazaPlot;

public class sydazaControlFrameTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Set by open and closed after each test.
   */
  private sydazaControlFrame frame = null;

  interface Step { void run() throws Exception; }

  /**
   * invokeAndWait blocks until the step has run, so the next assertion sees its effect. A checked
   * exception is wrapped so that it surfaces from invokeAndWait and fails the test.
   */
  static void edt(Step s) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> { try { s.run(); } catch (Exception e) { throw new RuntimeException(e); } });
  }

  /**
   * Depth-first search of the component tree that returns matches in component order, so get(0) is
   * the first such component in that order.
   */
  static <T> List<T> find(Container c, Class<T> k)
  {
    List<T> l = new ArrayList<T>();
    for (Component x : c.getComponents())
    {
      if (k.isInstance(x)) l.add(k.cast(x));
      if (x instanceof Container) l.addAll(find((Container) x, k));
    }
    return l;
  }

  /**
   * First window of the class that is still displayable, so disposed windows from earlier steps or
   * tests are skipped; null means none is open.
   */
  static <T> T window(Class<T> k)
  {
    for (Window w : Window.getWindows())
      if (k.isInstance(w) && w.isDisplayable()) return k.cast(w);
    return null;
  }

  /**
   * Clicks, on the event thread, the first button in search order whose text starts with the
   * prefix; with no such button the test fails.
   */
  static void click(Container c, String sText) throws Exception
  {
    for (AbstractButton b : find(c, AbstractButton.class))
      if (b.getText().startsWith(sText)) { edt(() -> b.doClick()); return; }
    throw new AssertionError("no button " + sText);
  }

  /**
   * Menus and items are picked by position, so these tests depend on the menu order. Menu 1 item 5
   * is 50 ft/in, menu 0 item 2 writes the PNG, menu 0 item 0 saves the data and menu 2 item 0
   * opens the tops source frame.
   */
  static void menu(sydazaControlFrame f, int iMenu, int iItem) throws Exception
  {
    edt(() -> f.getJMenuBar().getMenu(iMenu).getItem(iItem).doClick());
  }

  /**
   * Each top takes three arguments: source, name and depth as a Double. The name also serves as
   * the key, and the base is 50 ft lower, so Lansing at 1100 ft spans 1100 to 1150 as the saved
   * file expects.
   */
  static stratListStruct tops(Object... srcNameDepth)
  {
    stratListStruct st = new stratListStruct();
    st.iCount = srcNameDepth.length / 3;
    st.stItem = new stratStruct[st.iCount];
    for (int i=0; i<st.iCount; i++)
    {
      st.stItem[i] = new stratStruct();
      st.stItem[i].source = (String) srcNameDepth[3*i];
      st.stItem[i].sName = (String) srcNameDepth[3*i+1];
      st.stItem[i].sKEY = st.stItem[i].sName;
      st.stItem[i].depthStart = (Double) srcNameDepth[3*i+2];
      st.stItem[i].depthEnd = st.stItem[i].depthStart + 50;
    }
    return st;
  }

  static lasFileDataStruct las(double top, double base)
  {
    lasFileDataStruct las = new lasFileDataStruct();
    int id[] = {lasStandardTools._GR, lasStandardTools._NPHI, lasStandardTools._RHOB, lasStandardTools._PE};
    double val[] = {75, 0.15, 2.5, 3};
    las.depthStart = top;
    las.depthEnd = base;
    las.depthStep = 0.5;
    // Rows are 0.5 ft apart with both ends included: 1000 to 1500 ft gives 1001 rows.
    las.iRows = (int) ((base - top) / 0.5) + 1;
    las.depths = new double[las.iRows];
    for (int r=0; r<las.iRows; r++) las.depths[r] = top + 0.5 * r;
    for (int c=0; c<id.length; c++)
    {
      las.dData[id[c]] = new double[las.iRows];
      Arrays.fill(las.dData[id[c]], val[c]);
    }
    las.setPresence();
    return las;
  }

  /** Opens the control frame with wells 1000-1500 ft (well 0) and 1100-1600 ft (well 1). */
  sydazaControlFrame open(int iWells) throws Exception
  {
    return open(iWells,
                tops("KGS", "Lansing", 1150.0, "MKD", "Lansing", 1100.0, "MKD", "Arbuckle", 1300.0),
                tops("MKD", "Lansing", 1200.0));
  }

  sydazaControlFrame open(int iWells, stratListStruct... stTops) throws Exception
  {
    iqstratStruct st = new iqstratStruct();
    st.stCMN = new cmnStruct();
    st.iWells = iWells;
    // The survey chart holds one Lansing with rank 11 and its group, which the change-source test
    // expects on the downloaded KGS top.
    st.stKGS = tops("", "Lansing", 0.0);
    st.stKGS.stItem[0].iRank = 11;
    st.stKGS.stItem[0].sGroup = "Lansing Group";
    edt(() -> frame = new sydazaControlFrame(null, st));
    for (int i=0; i<iWells; i++)
    {
      iqstratHeadersStruct hdr = new iqstratHeadersStruct();
      hdr.sName = "Well " + i;
      hdr.sAPI = "15-001-0000" + i;
      int w = i;
      // Well w spans 1000 + 100w to 1500 + 100w ft; two wells together cover 1000 to 1600 ft, the
      // 600 ft the size checks use.
      edt(() -> frame.setData(w, hdr, null, las(1000 + 100 * w, 1500 + 100 * w), stTops[w],
                              null, null, null, null, null, null, null));
    }
    return frame;
  }

  static sydazaPlot plot() { return find(window(sydazaPlotFrame.class), sydazaPlot.class).get(0); }

  static BufferedImage image() throws Exception
  {
    BufferedImage img[] = {null};
    edt(() -> img[0] = window(sydazaPlotFrame.class).getImage());
    return img[0];
  }

  static boolean yellow(BufferedImage img, int x, int y) { return (img.getRGB(x, y) & 0xFFFFFF) == 0xFFFF00; }

  /** Plot height for a depth range at a scale in ft/in: titles, log and legend band. */
  static int height(double range, double ftPerIn) { return 210 + (int) (100 * range / ftPerIn) + 125; }

  /**
   * Assume turns a run without a display into skipped tests rather than failures.
   */
  @Before
  public void display() { Assume.assumeFalse(GraphicsEnvironment.isHeadless()); }

  @After
  public void closeAll() throws Exception
  {
    // Disposing every window also removes dialogs and plot frames opened during the test, so
    // window() in the next test cannot find them.
    edt(() -> { if (frame != null) frame.close(); for (Window w : Window.getWindows()) w.dispose(); });
  }

  @Test
  public void scaleMenuAndModifyResizeThePlot() throws Exception
  {
    open(2);
    edt(() -> frame.plot());
    // 600 ft at 100 ft/in gives 210 + 600 + 125 = 935 px.
    assertEquals(height(600, 100), plot().getHeight());

    // Halving the ft/in doubles the log band: 210 + 1200 + 125 px.
    menu(frame, 1, 5);   // 50 ft / in
    assertEquals(height(600, 50), plot().getHeight());

    List<JTextField> txt = find(frame.getContentPane(), JTextField.class);
    // The first two text fields are the start and end depths.
    edt(() -> { txt.get(0).setText("1200"); txt.get(1).setText("1400"); });
    click(frame.getContentPane(), "Modify");
    assertEquals(height(200, 50), plot().getHeight());
    assertEquals(height(200, 50), image().getHeight());
  }

  @Test
  public void trackTurnedOffNarrowsThePlotAndGroupChangeStaysInItsTab() throws Exception
  {
    open(2);
    edt(() -> frame.plot());
    int iWidth = plot().getWidth();
    List<sydazaDataPanel> tabs = find(frame.getContentPane(), sydazaDataPanel.class);

    click(tabs.get(0), "Gamma Ray");
    // Turning off the gamma-ray track in well 0's tab narrows the plot by that track's 100 px.
    assertEquals(iWidth - 100, plot().getWidth());

    int iTracks0[] = tabs.get(0).getSelected();
    // A group button in well 1's tab must change only that tab's selection.
    click(tabs.get(1), "Log Only");
    assertArrayEquals(new int[] {1, 9, 50}, tabs.get(1).getSelected());
    assertArrayEquals(iTracks0, tabs.get(0).getSelected());
  }

  @Test
  public void topTurnedOffInTheFilterLosesItsMarker() throws Exception
  {
    open(2);
    edt(() -> frame.plot());
    // After On, the MKD tops of well 0 show as yellow markers at x 70.
    click(frame.getContentPane(), "On");
    BufferedImage img = image();
    // MKD tops of well 0: Lansing 1100 ft at y 310, Arbuckle 1300 ft at y 510
    assertTrue(yellow(img, 70, 310) && yellow(img, 70, 510));

    // Scans row 140 for the label colour of the tops track to find its left edge; the click goes
    // 20 px inside it.
    int x = 0;
    while ((img.getRGB(x, 140) & 0xFFFFFF) != 0xCCE5FF) x++;   // tops track label band
    sydazaPlot p = plot();
    int xTops = x + 20;
    // A click at y 400 in the tops track opens the tops filter window, where the Lansing button
    // turns that top off.
    edt(() -> p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, 0, xTops, 400, 1, false)));
    click(window(stratTopsFrame.class).getContentPane(), "Lansing");

    img = image();
    // Only the Lansing marker disappears; Arbuckle at 1300 ft stays.
    assertFalse(yellow(img, 70, 310));
    assertTrue(yellow(img, 70, 510));
  }

  @Test
  public void changeSourceReplacesTheTopsWithSurveyRanks() throws Exception
  {
    open(1);
    edt(() -> frame.plot());
    click(frame.getContentPane(), "On");
    menu(frame, 2, 0);
    stratKGSFrame f = window(stratKGSFrame.class);
    JComboBox<?> cb = find(f.getContentPane(), JComboBox.class).get(0);
    // Choosing KGS fills the download list from well 0's single KGS top, carrying the chart's rank
    // and group.
    edt(() -> cb.setSelectedItem("KGS"));
    stratListStruct st = f.getDownloadData();
    assertEquals(1, st.iCount);
    assertEquals(11, st.stItem[0].iRank);
    assertEquals("Lansing Group", st.stItem[0].sGroup);

    // After Select, the KGS top at 1150 ft (y 360) replaces the MKD one at 1100 ft (y 310).
    click(f.getContentPane(), "Select");
    BufferedImage img = image();
    assertTrue(yellow(img, 70, 360));    // KGS Lansing, 1150 ft
    assertFalse(yellow(img, 70, 310));   // MKD Lansing, 1100 ft
  }

  @Test
  public void wellWithoutTopsIsPlottedAndLeftOutOfTheHorizonLinks() throws Exception
  {
    // The third well has an empty tops list and must still plot.
    open(3, tops("MKD", "Lansing", 1100.0), tops("MKD", "Lansing", 1200.0), new stratListStruct());
    edt(() -> frame.plot());
    BufferedImage off = image();
    // The images with tops off and on are compared along row 360, midway between the two Lansing
    // markers, where any differing pixel shows the link line.
    click(frame.getContentPane(), "On");
    BufferedImage on = image();
    // well 0's Lansing (1100 ft, y 310) links to well 1's (1200 ft, y 410) across row 360
    int x = 0;
    while (x < on.getWidth() && on.getRGB(x, 360) == off.getRGB(x, 360)) x++;
    assertTrue(x < on.getWidth());
  }

  @Test
  public void createPNGWritesTheImageAndAPageShowingIt() throws Exception
  {
    open(2);
    edt(() -> frame.plot());
    menu(frame, 0, 2);
    guiSearchDirectoryFrame g = window(guiSearchDirectoryFrame.class);
    List<JTextField> txt = find(g.getContentPane(), JTextField.class);
    edt(() -> { txt.get(0).setText(tmp.getRoot().getPath()); txt.get(1).setText("xsec.png"); });
    click(g.getContentPane(), "OK");

    BufferedImage img = ImageIO.read(new File(tmp.getRoot(), "xsec.png"));
    // The PNG has the size of the plot panel, and a page with the same base name is written beside
    // it with an img tag for it.
    assertEquals(plot().getWidth(), img.getWidth());
    assertEquals(plot().getHeight(), img.getHeight());
    String sHTML = new String(Files.readAllBytes(new File(tmp.getRoot(), "xsec.html").toPath()), "UTF-8");
    assertTrue(sHTML.contains("<img src=\"xsec.png\""));
  }

  /**
   * Every action here comes before frame.plot(); none may throw, and with no plot the PNG request
   * writes no file.
   */
  @Test
  public void tracksTopsAndImageChosenBeforeAPlotRaiseNoError() throws Exception
  {
    open(1);
    click(find(frame.getContentPane(), sydazaDataPanel.class).get(0), "Gamma Ray");

    menu(frame, 2, 0);
    stratKGSFrame f = window(stratKGSFrame.class);
    JComboBox<?> cb = find(f.getContentPane(), JComboBox.class).get(0);
    edt(() -> cb.setSelectedItem("KGS"));
    click(f.getContentPane(), "Select");

    menu(frame, 0, 2);
    guiSearchDirectoryFrame g = window(guiSearchDirectoryFrame.class);
    List<JTextField> txt = find(g.getContentPane(), JTextField.class);
    edt(() -> { txt.get(0).setText(tmp.getRoot().getPath()); txt.get(1).setText("xsec.png"); });
    click(g.getContentPane(), "OK");
    assertFalse(new File(tmp.getRoot(), "xsec.png").exists());
  }

  @Test
  public void saveDataWritesALAS3File() throws Exception
  {
    open(1);
    menu(frame, 0, 0);
    guiSearchDirectoryFrame f = window(guiSearchDirectoryFrame.class);
    List<JTextField> txt = find(f.getContentPane(), JTextField.class);
    edt(() -> { txt.get(0).setText(tmp.getRoot().getPath()); txt.get(1).setText("w.las"); });
    click(f.getContentPane(), "OK");

    String s = new String(Files.readAllBytes(new File(tmp.getRoot(), "w.las").toPath()), "UTF-8");
    assertTrue(s.matches("(?s)~Version\\s+VERS\\.\\s+3\\.0.*"));
    assertTrue(s.matches("(?s).*\nWELL\\.\\s+Well 0\\s.*"));
    // Log definitions are listed as GR, PE, RHOB, NPHI, and each data row follows that order
    // comma-separated: 75, 3, 2.5, 0.15.
    assertTrue(s.matches("(?s).*~Log_Definition\\s+DEPT\\.F.*\nGR\\.API.*\nPE\\.B/E.*\nRHOB\\.GM/CC.*\nNPHI\\.PU.*"));
    assertTrue(s.contains("~Log_Data | Log_Definition\n1000,75,3,2.5,0.15\n1000.5,75,3,2.5,0.15\n"));
    // Tops rows give name, top, base and source; these two MKD tops are written one after the
    // other with their 50 ft bases.
    assertTrue(s.contains("~Tops_Data | Tops_Definition\n\"Lansing\",1100,1150,\"MKD\"\n\"Arbuckle\",1300,1350,\"MKD\"\n"));
    // No core data were given, so no core section is written.
    assertFalse(s.contains("~Core"));
  }

  @Test(timeout = 60000)
  public void nonNumericDepthLeavesTheRangeUnchanged() throws Exception
  {
    open(2);
    edt(() -> frame.plot());
    JTextField txtStart = find(frame.getContentPane(), JTextField.class).get(0);
    boolean shown[] = {false};
    // the error dialog is modal; a Swing timer still fires inside its event loop and closes it
    javax.swing.Timer closer = new javax.swing.Timer(100, ev -> {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) { shown[0] = true; w.dispose(); }
    });
    closer.start();
    edt(() -> {
      txtStart.setText("abc");
      // The frame's focus adapter is called directly rather than moving focus, so the check runs
      // at once inside this event-thread step.
      for (FocusListener l : txtStart.getFocusListeners())
        if (l instanceof sydazaControlFrameFocusAdapter) l.focusLost(new FocusEvent(txtStart, FocusEvent.FOCUS_LOST));
    });
    closer.stop();
    assertTrue(shown[0]);

    menu(frame, 1, 5);   // 50 ft / in, drawn with the kept range
    // The range stays 600 ft: 210 + 1200 + 125 px.
    assertEquals(height(600, 50), plot().getHeight());
  }
}
