import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas press and release events to the applet's cursor handlers.
 */
class t_chideuxcontingence_canvas_mouseAdapter extends MouseAdapter {
  t_chideuxcontingence adaptee;

  t_chideuxcontingence_canvas_mouseAdapter(t_chideuxcontingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
