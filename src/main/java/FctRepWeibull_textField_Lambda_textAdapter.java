import java.awt.event.TextEvent;

/**
 * Sends lambda field text changes to the applet's lambda handler.
 */
class FctRepWeibull_textField_Lambda_textAdapter implements java.awt.event.TextListener {
  FctRepWeibull adaptee;

  FctRepWeibull_textField_Lambda_textAdapter(FctRepWeibull adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_Lambda_textValueChanged(e);
  }
}
