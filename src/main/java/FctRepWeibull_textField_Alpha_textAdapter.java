import java.awt.event.TextEvent;

/**
 * Sends alpha field text changes to the applet's alpha handler.
 */
class FctRepWeibull_textField_Alpha_textAdapter implements java.awt.event.TextListener {
  FctRepWeibull adaptee;

  FctRepWeibull_textField_Alpha_textAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Alpha_textValueChanged(e);
  }
}
