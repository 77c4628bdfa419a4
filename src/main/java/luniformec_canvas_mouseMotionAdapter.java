/*
 * Forwards pointer moves and drags over the luniformec canvas to that applet's canvas_mouseMoved
 * and canvas_mouseDragged methods.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class luniformec_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  luniformec adaptee;

  luniformec_canvas_mouseMotionAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
