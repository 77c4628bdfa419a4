import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * Sends the "+ 100" button's clicks to buttonplus_actionPerformed of the applet that built it.
 */
class simulation_buttonplus_actionAdapter implements ActionListener {
  Consumer<ActionEvent> adaptee;

  simulation_buttonplus_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee::buttonplus_actionPerformed;
  }
  simulation_buttonplus_actionAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee::buttonplus_actionPerformed;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.accept(e);
  }
}
