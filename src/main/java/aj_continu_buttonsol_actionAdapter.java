import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Solución button's clicks to the applet.
 */
class aj_continu_buttonsol_actionAdapter implements ActionListener {
  aj_continu adaptee;

  aj_continu_buttonsol_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonsol_actionPerformed(e);
  }
}
