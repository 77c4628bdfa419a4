import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

/**
 * Applet for setting alpha and lambda by typing them or by dragging the cursor point, with no
 * switch between laws. Each change rebuilds the law and redraws the curves.
 */
public class aj_quantile
    extends FctRepWeibull
{
  boolean isStandalone = false;
  graph2dFctRepWeibull canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label
      label_thermo = new Label();
  Label
      label_Alpha = new Label("alfa");
  Label
      label_Lambda = new Label("lambda");
  Label label_cpy = new Label();
  Label lespace1 = new Label(" ");
  Label lespace2 = new Label(" ");
  /**
   * Both fields start at 1 and are five columns wide.
   */
  TextField textField_Alpha = new TextField("1", 5);
  TextField textField_Lambda = new TextField("1", 5);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * True only between a press on the cursor point and the next release. Drags are ignored at any
   * other time.
   */
  boolean deplace = false;
  boolean deplaced = false;

  public float NBCHIFFRES = (float) 10.0;
  public int NBPTS = 216; //nombre de points affichés sur les courbes

  //Construct the applet
  public aj_quantile()
  {
  }
  //Initialize the applet
  public void init()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  //Get parameter info
  public String[][] getParameterInfo()
  {
    return null;
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);

    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright Example Labs");
    canvas = new graph2dFctRepWeibull(this);
    // Listeners are attached right after the canvas is created, and each adapter receives this
    // applet.
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));
    textField_Lambda.addTextListener(new FctRepWeibull_textField_Lambda_textAdapter(this));
    textField_Alpha.addTextListener(new FctRepWeibull_textField_Alpha_textAdapter(this));
    textField_Lambda.addActionListener(new aj_quantile_textField_Lambda_actionAdapter(this));
    textField_Alpha.addActionListener(new aj_quantile_textField_Alpha_actionAdapter(this));

    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_Alpha, null);
    panel2.add(textField_Alpha, null);
    panel2.add(lespace1, null);
    panel2.add(label_Lambda, null);
    panel2.add(textField_Lambda, null);
    panel2.add(lespace2, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  void textField_Lambda_textValueChanged(TextEvent e)
  {
    try { Float.valueOf(textField_Lambda.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    // Typed lambda is checked against the fixed range 0.5 to 2, not the canvas bounds. A value
    // outside it is clamped and the bound is written back, so 3 becomes 2 and 0.1 becomes 0.5.
    if (Float.valueOf(textField_Lambda.getText()).floatValue() >= (float) 0.5 &&
        Float.valueOf(textField_Lambda.getText()).floatValue() <= 2)
    {
      canvas.setCurseurX_Y(Float.valueOf(textField_Lambda.getText()).floatValue(), 0);
    }
    else if (Float.valueOf(textField_Lambda.getText()).floatValue() > 2)
    {
      canvas.setCurseurX_Y(2, 0);
      textField_Lambda.setText("2");
    }
    else if (Float.valueOf(textField_Lambda.getText()).floatValue() < (float) 0.5)
    {
      canvas.setCurseurX_Y((float) 0.5, 0);
      textField_Lambda.setText("0.5");
    }
    //essais valeurs du curseur
    canvas.lprob = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    // The curves are recomputed only after loi has been rebuilt from the cursor values just set.
    canvas.setCourbeTheo();
    canvas.setCourbeEmp();

    canvas.repaint();
  }
  void textField_Alpha_textValueChanged(TextEvent e)
  {
    try { Float.valueOf(textField_Alpha.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie

    // Typed alpha uses the same fixed range 0.5 to 2. A value outside it is clamped and the bound
    // text is written back to the field.
    if (Float.valueOf(textField_Alpha.getText()).floatValue() >= (float) 0.5 &&
        Float.valueOf(textField_Alpha.getText()).floatValue() <= 2)
    {
      canvas.setCurseurX_X(Float.valueOf(textField_Alpha.getText()).floatValue(), 0);
    }
    else if (Float.valueOf(textField_Alpha.getText()).floatValue() > 2)
    {
      canvas.setCurseurX_X(2, 0);
      textField_Alpha.setText("2");
    }
    else if (Float.valueOf(textField_Alpha.getText()).floatValue() < (float) 0.5)
    {
      canvas.setCurseurX_X( (float) 0.5, 0);
      textField_Alpha.setText("0.5");
    }
    //essais valeurs du curseur
    canvas.lprob = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    canvas.setCourbeTheo();
    canvas.setCourbeEmp();

    canvas.repaint();
  }
  void canvas_mouseMoved(MouseEvent e)
  {
    //teste l'appartenance du pointeur à la zone du point curseur
    //à une tolérance près
    float deltax = (float) 1.0; //tolérance pour la sélection du point curseur
    float deltay = (float) 1.0;
    float xc = e.getX(); //abscisse canvas en pixels
    float yc = e.getY(); //ordonnée canvas en pixels

    // Pixels are converted to cursor units, so the 1.0 tolerance is in those units. With alpha at
    // 1.0, the hand shows for X strictly between 0.0 and 2.0.
    float X = canvas.xc2Xcurs(xc);
    float Y = canvas.yc2Ycurs(yc);

    if (X > canvas.cursX_X[0] - deltax && X < canvas.cursX_X[0] + deltax && Y >
        canvas.cursX_Y[0] - deltay && Y < canvas.cursX_Y[0] + deltay)
    { //la souris est dans la zone du point curseur
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else
    {
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  void canvas_mousePressed(MouseEvent e)
  {
    //teste l'appartenance du pointeur à la zone du point curseur
    //à une tolérance près
    float deltax = (float) 1.0; //tolérance pour la sélection du point curseur
    float deltay = (float) 1.0;
    float xc = e.getX(); //abscisse canvas en pixels
    float yc = e.getY(); //ordonnée canvas en pixels

    float X = canvas.xc2Xcurs(xc);
    float Y = canvas.yc2Ycurs(yc);

    // Pressing and dragging use the canvas domain bounds, not the fixed 0.5 to 2 range used for
    // typed values. Bounds are strict, so a press exactly on one is refused.
    if (X > canvas.cursX_X[0] - deltax && X < canvas.cursX_X[0] + deltax && Y >
        canvas.cursX_Y[0] - deltay && Y < canvas.cursX_Y[0] + deltay &&

        //vérifie que le déplacement est dans les limites du domaine
        X > canvas.Xmcurs && X < canvas.XMcurs && Y > canvas.Ymcurs && Y < canvas.YMcurs)
    {
      //la souris est dans la zone du point curseur
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      // Two decimals are shown. For example, Y = 0.876 gives Math.round(87.6) = 88, which becomes
      // 0.88.
      textField_Alpha.setText("".concat(String.valueOf(Math.round(X * 100) /
                                                       (float) 100)));
      textField_Lambda.setText("".concat(String.valueOf(Math.round(Y * 100) /
          (float) 100)));
      //recalcule la courbe théorique
      canvas.setCourbeEmp();
      canvas.lprob = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      //on indique ici que le curseur a été déplacé
      deplace = true;
      //réaffiche le canvas
      canvas.repaint();
    }
  }
  void canvas_mouseReleased(MouseEvent e)
  { //le déplacement est terminé
    // After this, drags do nothing until a new press lands on the cursor point.
    deplace = false;
  }
  void canvas_mouseDragged(MouseEvent e)
  {
    float xc = e.getX(); //abscisse canvas en pixels
    float yc = e.getY(); //ordonnée canvas en pixels

    float X = canvas.xc2Xcurs(xc);
    float Y = canvas.yc2Ycurs(yc);

    // Once a drag has started, the cursor follows the pointer inside the open domain. Positions
    // outside it are skipped, not clamped.
    if (deplace &&

        //vérifie que le déplacement est dans les limites du domaine
        X > canvas.Xmcurs && X < canvas.XMcurs && Y > canvas.Ymcurs && Y < canvas.YMcurs
        )
    { // déplacement du point curseur en cours
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_Alpha.setText("".concat(String.valueOf(Math.round(X * 100) /
                                                       (float) 100)));
      textField_Lambda.setText("".concat(String.valueOf(Math.round(Y * 100) /
          (float) 100)));
      //recalcule la courbe théorique
      canvas.setCourbeEmp();
      canvas.lprob = new loi(canvas.cursX_X[0], canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      //réaffiche le canvas
      canvas.repaint();
    }
  }
}
