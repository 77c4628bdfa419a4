import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas presses and releases to the applet's handlers.
 */
class fr_empirique_canvas_mouseAdapter extends MouseAdapter {
  fr_empirique adaptee;

  fr_empirique_canvas_mouseAdapter(fr_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
