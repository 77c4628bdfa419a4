/*
 * Forwards canvas mouse moves and drags, unchanged, to the IDCProbaExact applet's move and drag
 * handlers, while IDCProbaExact_canvas_mouseAdapter forwards presses and releases.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCProbaExact_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  IDCProbaExact adaptee;

  IDCProbaExact_canvas_mouseMotionAdapter(IDCProbaExact adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
