import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Sorteo button's clicks to button_tirage_actionPerformed of the applet that built it.
 */
class simulation_button_tirage_actionAdapter implements ActionListener {
  Applet adaptee;

  simulation_button_tirage_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  simulation_button_tirage_actionAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (adaptee instanceof aj_continu) ((aj_continu)adaptee).button_tirage_actionPerformed(e);
    else ((quantilehisto)adaptee).button_tirage_actionPerformed(e);
  }
}
