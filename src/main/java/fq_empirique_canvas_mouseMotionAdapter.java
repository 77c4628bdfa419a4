/*
 * Routes mouse motion on the canvas to fq_empirique's move and drag handlers, which do the hit
 * testing and cursor updates.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class fq_empirique_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  fq_empirique adaptee;

  fq_empirique_canvas_mouseMotionAdapter(fq_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.canvas_mouseDragged(e);
  }
}
