import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas presses and releases to the luniformec handlers.
 */
class luniformec_canvas_mouseAdapter extends MouseAdapter {
  luniformec adaptee;

  luniformec_canvas_mouseAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
