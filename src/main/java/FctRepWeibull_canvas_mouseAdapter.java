import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas presses and releases to the applet's press and release handlers.
 */
class FctRepWeibull_canvas_mouseAdapter extends MouseAdapter {
  FctRepWeibull adaptee;

  FctRepWeibull_canvas_mouseAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
