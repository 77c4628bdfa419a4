import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.function.Consumer;

/**
 * Sends the law list's changes to choiceLoi_itemStateChanged of the applet that built it.
 */
class simulation_choiceLoi_itemAdapter implements ItemListener {
  Consumer<ItemEvent> adaptee;

  simulation_choiceLoi_itemAdapter(aj_continu adaptee) {
    this.adaptee = adaptee::choiceLoi_itemStateChanged;
  }
  simulation_choiceLoi_itemAdapter(lgn adaptee) {
    this.adaptee = adaptee::choiceLoi_itemStateChanged;
  }
  simulation_choiceLoi_itemAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee::choiceLoi_itemStateChanged;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.accept(e);
  }
}
