/*
 * Routes Enter in aj_quantile's alfa field to its text-change handler, reusing that clamping and
 * curve redraw.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;

class aj_quantile_textField_Alpha_actionAdapter implements ActionListener{
  aj_quantile adaptee;

  aj_quantile_textField_Alpha_actionAdapter(aj_quantile adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // The handler ignores this synthetic event and rereads the field text itself.
    adaptee.textField_Alpha_textValueChanged(new TextEvent(e.getSource(), TextEvent.TEXT_VALUE_CHANGED));
  }
}
