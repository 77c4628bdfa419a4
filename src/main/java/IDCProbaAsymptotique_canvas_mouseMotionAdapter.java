/*
 * Passes each mouse move and drag on the canvas to the IDCProbaAsymptotique applet's matching
 * handler, while IDCProbaAsymptotique_canvas_mouseAdapter forwards presses and releases.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class IDCProbaAsymptotique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  IDCProbaAsymptotique adaptee;

  IDCProbaAsymptotique_canvas_mouseMotionAdapter(IDCProbaAsymptotique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
