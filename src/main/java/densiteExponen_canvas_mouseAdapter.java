import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

/**
 * Forwards canvas presses and releases to the handlers of lstudent or lweibull, whichever built it.
 */
class densiteExponen_canvas_mouseAdapter extends MouseAdapter {
  Consumer<MouseEvent> pressed, released;

  densiteExponen_canvas_mouseAdapter(lstudent adaptee) {
    pressed = adaptee::canvas_mousePressed;
    released = adaptee::canvas_mouseReleased;
  }
  densiteExponen_canvas_mouseAdapter(lweibull adaptee) {
    pressed = adaptee::canvas_mousePressed;
    released = adaptee::canvas_mouseReleased;
  }
  public void mousePressed(MouseEvent e) {
    pressed.accept(e);
  }
  public void mouseReleased(MouseEvent e) {
    released.accept(e);
  }
}
