/*
 * Forwards mouse presses and releases on the canvas it is attached to into the aj_continu applet's
 * canvas2 handlers.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Canvas2MouseListener extends MouseAdapter {
  aj_continu adaptee;

  Canvas2MouseListener(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.canvas2_mouseReleased(e);
  }
  public void mousePressed(MouseEvent e) {
    adaptee.canvas2_mousePressed(e);
  }
}
