import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

/**
 * Forwards canvas mouse events to the handlers of lstudent or lweibull, whichever built it.
 * Registered as a mouse listener it gets presses and releases; its subclass
 * densiteExponen_canvas_mouseMotionAdapter is registered for moves and drags.
 */
class densiteExponen_canvas_mouseAdapter extends MouseAdapter {
  Consumer<MouseEvent> pressed, released, moved, dragged;

  densiteExponen_canvas_mouseAdapter(lstudent adaptee) {
    pressed = adaptee::canvas_mousePressed;
    released = adaptee::canvas_mouseReleased;
    moved = adaptee::canvas_mouseMoved;
    dragged = adaptee::canvas_mouseDragged;
  }
  densiteExponen_canvas_mouseAdapter(lweibull adaptee) {
    pressed = adaptee::canvas_mousePressed;
    released = adaptee::canvas_mouseReleased;
    moved = adaptee::canvas_mouseMoved;
    dragged = adaptee::canvas_mouseDragged;
  }
  public void mousePressed(MouseEvent e) {
    pressed.accept(e);
  }
  public void mouseReleased(MouseEvent e) {
    released.accept(e);
  }
  public void mouseMoved(MouseEvent e) {
    moved.accept(e);
  }
  public void mouseDragged(MouseEvent e) {
    dragged.accept(e);
  }
}
