/*
 * Stands in for the applet host, a web browser's Java plug-in running the LAS applet in a page:
 * gives the applet the page's parameters and a code base, puts it in a window and calls
 * setStub, init and start as the plug-in would.
 *
 *   java -cp target/classes stubs/AppletHost.java sAPI=15-189-21011 [sKID=...] [SQL=...]
 *
 * Each argument name=value is a page parameter (<param name=... value=...>). The code base is
 * the class path folder holding data/ and images/ (target/classes/). To reach the survey's web
 * service replacement add -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub, AppletContext
{
  private final Map<String, String> params = new HashMap<String, String>();
  private final URL codeBase;
  private final Applet applet;

  AppletHost(String[] args, Applet applet)
  {
    for (String s : args)
      if (s.indexOf('=') > 0)
        params.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    this.codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    this.applet = applet;
  }

  public static void main(String[] args) throws Exception
  {
    Applet applet = new LAS();
    AppletHost host = new AppletHost(args, applet);
    JFrame frame = new JFrame("LAS applet - " + host.codeBase);

    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(applet);
    frame.setSize(525, 450);
    applet.setStub(host);
    applet.init();
    applet.start();
    frame.setVisible(true);
    frame.validate();
  }

  // AppletStub: the page
  public boolean isActive() { return true; }
  /**
   * This returns the code base, whereas a browser gives the URL of the page holding the applet.
   */
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return params.get(name); }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) { }

  // AppletContext: the browser
  public AudioClip getAudioClip(URL url) { return null; }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  /**
   * This always returns null, even for this applet, whereas a browser looks the name up among the
   * page's applets.
   */
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
  public void showDocument(URL url) { System.out.println("showDocument: " + url); }
  public void showDocument(URL url, String target) { showDocument(url); }
  public void showStatus(String status) { System.out.println("status: " + status); }
  public void setStream(String key, InputStream stream) { }
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
