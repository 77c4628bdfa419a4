import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.function.Consumer;

/**
 * Forwards canvas moves and drags to the handlers of lstudent or lweibull, whichever built it.
 */
class densiteExponen_canvas_mouseMotionAdapter extends MouseMotionAdapter {
  Consumer<MouseEvent> moved, dragged;

  densiteExponen_canvas_mouseMotionAdapter(lstudent adaptee) {
    moved = adaptee::canvas_mouseMoved;
    dragged = adaptee::canvas_mouseDragged;
  }
  densiteExponen_canvas_mouseMotionAdapter(lweibull adaptee) {
    moved = adaptee::canvas_mouseMoved;
    dragged = adaptee::canvas_mouseDragged;
  }
  public void mouseMoved(MouseEvent e) {
    moved.accept(e);
  }
  public void mouseDragged(MouseEvent e) {
    dragged.accept(e);
  }
}
