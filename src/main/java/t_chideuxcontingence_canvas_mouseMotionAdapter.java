/*
 * Passes the canvas's mouse-move and mouse-drag events on to the applet's matching handlers, which
 * share the applet's drag flags.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class t_chideuxcontingence_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  t_chideuxcontingence adaptee;

  t_chideuxcontingence_canvas_mouseMotionAdapter(t_chideuxcontingence adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
