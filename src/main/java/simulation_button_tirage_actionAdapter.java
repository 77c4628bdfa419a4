import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * Sends the Sorteo button's clicks to button_tirage_actionPerformed of the applet that built it.
 */
class simulation_button_tirage_actionAdapter implements ActionListener {
  Consumer<ActionEvent> adaptee;

  simulation_button_tirage_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee::button_tirage_actionPerformed;
  }
  simulation_button_tirage_actionAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee::button_tirage_actionPerformed;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.accept(e);
  }
}
