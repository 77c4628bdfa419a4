import java.applet.Applet;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

/**
 * The applets that fit a law on a graph2dFctRepWeibull (aj_modele, aj_quantile): the handlers to
 * which the FctRepWeibull_* adapters pass the fields' and the canvas's events.
 */
abstract class FctRepWeibull extends Applet {
  abstract void textField_Alpha_textValueChanged(TextEvent e);
  abstract void textField_Lambda_textValueChanged(TextEvent e);
  abstract void canvas_mouseMoved(MouseEvent e);
  abstract void canvas_mousePressed(MouseEvent e);
  abstract void canvas_mouseReleased(MouseEvent e);
  abstract void canvas_mouseDragged(MouseEvent e);
}
