import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas mouse presses and releases to the applet's press and release handlers.
 */
class IDCProbaExact_canvas_mouseAdapter extends MouseAdapter {
  IDCProbaExact adaptee;

  IDCProbaExact_canvas_mouseAdapter(IDCProbaExact adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
