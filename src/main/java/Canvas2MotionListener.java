/*
 * Forwards mouse moves and drags on the canvas it is attached to into the aj_continu applet's
 * canvas2 handlers.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Canvas2MotionListener extends MouseMotionAdapter {
  aj_continu adaptee;

  Canvas2MotionListener(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas2_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas2_mouseDragged(e);
  }
}
