/*
 * An applet that fills a text area with N values from Math.random, each cut to three decimals and
 * shown five to a line. The field sets N and the button redraws the values. The constructor runs
 * jbInit, which calls generer, so 30 values show before any click.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;

public class generateur extends Applet{
  Panel panel1 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel2 = new Panel();
  Label label1 = new Label();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  TextArea _ta = new TextArea();
  Button _b = new Button();
  Label label2 = new Label();
  TextField textField1 = new TextField();

  /**
   * Starts at 30 to match the field's initial text. The button overwrites it from the field.
   */
  int N=30; //Attention en DUR , mais...

  //Construct the applet
  public generateur() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  void generer(){
    int compt=0;
    String res="";
    for (int i=0; i<N; i++ ) {
      // Truncates rather than rounds. For example, 0.73456 gives floor(734.56) = 734, which
      // becomes 0.734, so values lie in [0, 0.999].
      float f= (int) Math.floor((float) Math.random()*1000) /1000.f;
      res+= String.valueOf(f)+"    ";
      compt++;
      // compt counts the values on the current line. For example, N = 30 gives six full lines, and
      // N = 7 gives one full line and then two values.
      if (compt==5) {
        res+="\n" ;
        compt=0;
      }
    }
    _ta.setText(res)  ;
  }

  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    panel1.setLayout(borderLayout2);
    label1.setAlignment(Label.CENTER);
    label1.setText("Copyright Acme Labs");
    _b.setLabel("Sorteo");
    _b.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _b_actionPerformed(e);
      }
    });
    label2.setText("Número de llamadas de Random ");
    textField1.setText("30");
    add(panel1, BorderLayout.CENTER);
    panel1.add(panel3, BorderLayout.CENTER);
    panel3.add(_ta, null);
    panel1.add(panel4, BorderLayout.SOUTH);
    panel4.add(label2, null);
    panel4.add(textField1, null);
   panel4.add(_b, null);
    add(panel2, BorderLayout.NORTH);
    panel2.add(label1, null);
    generer();
    label1.setBounds(250,24,100,40) ;
    _ta.setBounds(160,150,280,100) ;
    _b.setBounds(260,300,80,30)   ;
  }


//gestion du bouton:
  void _b_actionPerformed(ActionEvent e) {
    // Text that is not an integer, such as "3.5", makes Integer.valueOf throw before N or the area
    // changes. An N of zero or less leaves the area empty.
    N=Integer.valueOf(textField1.getText()).intValue();
    // Appel de la fonction de génération et affichage
    generer();
  }
}
