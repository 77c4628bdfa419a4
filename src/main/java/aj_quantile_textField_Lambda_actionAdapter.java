import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes action events from the lambda field to the applet that owns it.
 */
class aj_quantile_textField_Lambda_actionAdapter implements ActionListener{
  aj_quantile adaptee;

  aj_quantile_textField_Lambda_actionAdapter(aj_quantile adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.textField_Lambda_actionPerformed(e);
  }
}
