/*
 * Forwards mouse moves and drags on the canvas to fr_empirique, where the hover and drag logic is.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class fr_empirique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  fr_empirique adaptee;

  fr_empirique_canvas_mouseMotionAdapter(fr_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
