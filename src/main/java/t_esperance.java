import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Applet for the Student test of "the mean of the values from n min to n max equals m": the range
 * is set by the fields or by dragging cursors 0 and 1, m by dragging cursor 2 up and down the value
 * axis. It shows the range's mean and the two-sided p-value.
 */
public class t_esperance extends Applet
{
  graph2dt_esperance canvas;
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplaceh=false;
  public float NBCHIFFRES=1000;  //facteur d'arrondi (1000 = 3 chiffres apres la virgule)
  double memp;                   // moyenne empirique entre n min et n max
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel1 = new Panel();
  Label label_xmin = new Label("n min");
  TextField textField_xmin = new TextField("100");
  Label label_xmax = new Label("n max");
  TextField textField_xmax = new TextField("140");
  Label label_moy = new Label("Media");
  Label labelres = new Label("00.000");
  Label label_pvaleur = new Label("p-valor : ");
  Label p_valeur = new Label("0.000");
  Button button_tirage = new Button("Mezclar");

  //Initialize the applet
  public void init() {
    setLayout(borderLayout1);
    canvas = new graph2dt_esperance(this);
    canvas.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { canvas_mousePressed(e); }
      public void mouseReleased(MouseEvent e) { deplaceg=deplaced=deplaceh=false; }
    });
    canvas.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) { canvas_mouseDragged(e); }
    });
    TextListener champs = new TextListener() {
      public void textValueChanged(TextEvent e) { textField_textValueChanged(e); }
    };
    textField_xmin.addTextListener(champs);
    textField_xmax.addTextListener(champs);
    button_tirage.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        canvas.setCourbe();
        canvas.repaint();
      }
    });
    add(canvas, BorderLayout.CENTER);
    add(panel1, BorderLayout.SOUTH);
    panel1.add(label_xmin);
    panel1.add(textField_xmin);
    panel1.add(label_xmax);
    panel1.add(textField_xmax);
    panel1.add(label_moy);
    panel1.add(labelres);
    panel1.add(label_pvaleur);
    panel1.add(p_valeur);
    panel1.add(button_tirage);
  }

  /**
   * Mean of the values from cursor 0 to cursor 1, both included, and the Student test of that
   * mean against cursor 2's value, with n-1 degrees of freedom.
   */
  void calc_t_esperance() {
    calcul calc = new calcul();
    int imin = (int) canvas.cursX_X[0];
    int imax = (int) canvas.cursX_X[1];
    int n = imax-imin+1;
    double s=0, s2=0;
    for (int i=imin;i<=imax;i++) s += canvas.courbe[i];
    memp = s/n;
    for (int i=imin;i<=imax;i++) s2 += (canvas.courbe[i]-memp)*(canvas.courbe[i]-memp);
    double t = (memp-canvas.cursX_Y[2])/Math.sqrt(s2/(n-1)/n);
    double p = calc.pt(t,n-1);
    // bilatérale : deux fois la plus petite queue
    if (p<0.5) p = p*2;
    else p = 2*(1-p);
    p_valeur.setText(new Float(Math.round(p*NBCHIFFRES)/NBCHIFFRES).toString());
    labelres.setText(new Float(1/NBCHIFFRES*Math.floor(memp*NBCHIFFRES)).toString());
  }

  void textField_textValueChanged(TextEvent e) {
    try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    float xmin = Float.valueOf(textField_xmin.getText()).floatValue();
    float xmax = Float.valueOf(textField_xmax.getText()).floatValue();
    if (xmin>=canvas.Xm && xmax<canvas.XM && xmin+1<xmax) {
      canvas.setCurseurX_X(xmin,0);
      canvas.setCurseurX_X(xmax,1);
      canvas.repaint();
    }
  }

  /**
   * A press on cursor 0 moves the whole range, on cursor 1 its upper end, on cursor 2 the tested
   * mean; the drag handler then follows the pointer.
   */
  void canvas_mousePressed(MouseEvent e) {
    float X = canvas.xc2X(e.getX());
    float Y = canvas.yc2Y(e.getY());
    boolean surAxe = Math.abs(e.getY()-canvas.Y2yc(canvas.Ym))<=4;
    deplaced = surAxe && Math.abs(X-canvas.cursX_X[0])<6;
    deplaceg = !deplaced && surAxe && Math.abs(X-canvas.cursX_X[1])<6;
    deplaceh = Math.abs(X-canvas.cursX_X[2])<6 && Math.abs(Y-canvas.cursX_Y[2])<1;
  }

  void canvas_mouseDragged(MouseEvent e) {
    float X = canvas.xc2X(e.getX());
    float Y = canvas.yc2Y(e.getY());
    if (deplaced && X>=canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM) {
      canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
      canvas.setCurseurX_X(X,0);
    }
    else if (deplaceg && X<canvas.XM && X>canvas.cursX_X[0]+1) canvas.setCurseurX_X(X,1);
    else if (deplaceh && Y>canvas.Ym && Y<canvas.YM) canvas.setCurseurX_Y(Y,2);
    else return;
    if (deplaced || deplaceg) {
      textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    canvas.repaint();
  }
}
