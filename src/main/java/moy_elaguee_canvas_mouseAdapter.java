import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas presses and releases to the applet's handlers.
 */
class moy_elaguee_canvas_mouseAdapter extends MouseAdapter {
  moy_elaguee adaptee;

  moy_elaguee_canvas_mouseAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
