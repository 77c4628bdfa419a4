import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas presses and releases to the applet's handlers.
 */
class fq_empirique_canvas_mouseAdapter extends MouseAdapter {
  fq_empirique adaptee;

  fq_empirique_canvas_mouseAdapter(fq_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
