import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for the applet host (a browser's Java plug-in or an applet viewer): Java 17, which the
 * project builds for, ships no applet viewer, and browsers no longer run applets. It creates the
 * applet named on the command line, puts it in a Frame, calls init(), shows the frame and calls
 * start(). Closing the window ends the program.
 * Usage: java -cp target/classes AppletFrame <applet class> [width height]
 */
public class AppletFrame {
  public static Applet open(String name, int width, int height) throws Exception {
    Applet applet = (Applet) Class.forName(name).getDeclaredConstructor().newInstance();
    Frame frame = new Frame(name);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.add(applet);
    frame.setSize(width, height);
    applet.init();
    frame.setVisible(true);
    applet.start();
    return applet;
  }

  public static void main(String[] args) throws Exception {
    open(args[0], args.length > 2 ? Integer.parseInt(args[1]) : 600,
         args.length > 2 ? Integer.parseInt(args[2]) : 400);
  }
}
