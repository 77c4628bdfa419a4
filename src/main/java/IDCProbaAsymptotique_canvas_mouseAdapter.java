import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends canvas mouse presses and releases to the applet's press and release handlers.
 */
class IDCProbaAsymptotique_canvas_mouseAdapter extends MouseAdapter {
  IDCProbaAsymptotique adaptee;

  IDCProbaAsymptotique_canvas_mouseAdapter(IDCProbaAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas_mouseReleased(e);
  }
}
