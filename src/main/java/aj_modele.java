import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

/**
 * Applet for setting two parameters of a Weibull or log-normal law, either by typing them or by
 * dragging the cursor point on the canvas. Each change rebuilds the law and redraws the curves.
 */
public class aj_modele extends FctRepWeibull
{
  boolean isStandalone = false;
  graph2dFctRepWeibull canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_thermo = new Label();
  Label label_cpy = new Label();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * True only between a press that lands on the cursor point and the next release. Drags are
   * ignored at any other time.
   */
  boolean deplace = false;
  boolean deplaced = false;

  public float NBCHIFFRES = (float) 10.0;
  /**
   * Number of points passed to every new loi built below.
   */
  public int NBPTS = 216;
  Panel panel4 = new Panel();
  Label label_Alpha = new Label();
  Panel panel5 = new Panel();
  Label label_Lambda = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  TextField textField_Lambda = new TextField();
  TextField textField_Alpha = new TextField();
  Button button1 = new Button();
  GridLayout gridLayout1 = new GridLayout();

  //Construct the applet
  public aj_modele()
  {
  }
  //Initialize the applet
  public void init()
  {
    try
    {
      // A failure here is only printed, so the applet can show a partly built layout.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Get parameter info
  public String[][] getParameterInfo()
  {
    // The applet declares no parameters.
    return null;
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);

    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright Example Labs");
    // The canvas is built with this applet before the mouse listeners below are attached to it.
    canvas = new graph2dFctRepWeibull(this);
    panel4.setLayout(flowLayout1);
    label_Alpha.setText("Alfa");
    panel5.setLayout(flowLayout2);
    label_Lambda.setText("Lambda");
    textField_Lambda.setText("1");
    textField_Lambda.setColumns(3);
    textField_Lambda.addTextListener(new FctRepWeibull_textField_Lambda_textAdapter(this));
    textField_Alpha.setText("1");
    textField_Alpha.setColumns(3);
    button1.addActionListener(new ActionListener()
       {
         public void actionPerformed(ActionEvent e)
         {
           button1_actionPerformed(e);
         }
       });
    button1.setLabel("    Weibull    ");
    gridLayout1.setRows(2);
    textField_Alpha.addTextListener(new FctRepWeibull_textField_Alpha_textAdapter(this));
    canvas.addMouseListener(new FctRepWeibull_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new FctRepWeibull_canvas_mouseMotionAdapter(this));
    panel2.setLayout(gridLayout1);
    panel1.setLayout(borderLayout2);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel4, null);
    panel4.add(label_Alpha, null);
    panel4.add(textField_Alpha, null);
    panel4.add(label_Lambda, null);
    panel4.add(textField_Lambda, null);
    panel2.add(panel5, null);
    panel5.add(button1, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }

  void textField_Lambda_textValueChanged(TextEvent e)
  {
    try { Float.valueOf(textField_Lambda.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    // Lambda drives the cursor's Y value and is accepted from Ymcurs to YMcurs inclusive. A value
    // outside that range puts the cursor on the nearer bound and blanks the field.
    if (Float.valueOf(textField_Lambda.getText()).floatValue() >= canvas.Ymcurs && Float.valueOf(textField_Lambda.getText()).floatValue() <= canvas.YMcurs)
    {
      canvas.setCurseurX_Y(Float.valueOf(textField_Lambda.getText()).floatValue(), 0);
    }
    else if (Float.valueOf(textField_Lambda.getText()).floatValue() > canvas.YMcurs)
    {
      canvas.setCurseurX_Y(canvas.YMcurs, 0);
      textField_Lambda.setText(" ");
    }
    else if (Float.valueOf(textField_Lambda.getText()).floatValue() < canvas.Ymcurs)
    {
      canvas.setCurseurX_Y(canvas.Ymcurs, 0);
      textField_Lambda.setText(" ");
    }
    //essais valeurs du curseur
    // loi prend pour la log-normale sigma = |m - s| : on lui passe s = m + sigma
    canvas.lprob = new loi(canvas.cursX_X[0], canvas.NumLoi == 3 ? canvas.cursX_X[0] + canvas.cursX_Y[0] : canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    // Both curves are recomputed only after loi has been rebuilt from the cursor values just set.
    canvas.setCourbeTheo();
    canvas.setCourbeEmp();

    canvas.repaint();
  }
  void textField_Alpha_textValueChanged(TextEvent e)
  {
    try { Float.valueOf(textField_Alpha.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie

    // Alpha drives the cursor's X value and is accepted from Xmcurs to XMcurs inclusive. A value
    // outside that range puts the cursor on the nearer bound and blanks the field.
    if (Float.valueOf(textField_Alpha.getText()).floatValue() >= canvas.Xmcurs && Float.valueOf(textField_Alpha.getText()).floatValue() <= canvas.XMcurs)
    {
      canvas.setCurseurX_X(Float.valueOf(textField_Alpha.getText()).floatValue(), 0);
    }
    else if (Float.valueOf(textField_Alpha.getText()).floatValue() > canvas.XMcurs)
    {
      canvas.setCurseurX_X(canvas.XMcurs, 0);
      textField_Alpha.setText(" ");
    }
    else if (Float.valueOf(textField_Alpha.getText()).floatValue() < canvas.Xmcurs)
    {
      canvas.setCurseurX_X(canvas.Xmcurs, 0);
      textField_Alpha.setText(" ");
    }
    //essais valeurs du curseur
    canvas.lprob = new loi(canvas.cursX_X[0], canvas.NumLoi == 3 ? canvas.cursX_X[0] + canvas.cursX_Y[0] : canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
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

    if (X > canvas.cursX_X[0] - deltax && X < canvas.cursX_X[0] + deltax && Y > canvas.cursX_Y[0] - deltay && Y < canvas.cursX_Y[0] + deltay)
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

    // A press starts a drag only inside the tolerance box and strictly inside the domain, so a
    // press exactly on a bound is refused.
    if (X > canvas.cursX_X[0] - deltax && X < canvas.cursX_X[0] + deltax && Y > canvas.cursX_Y[0] - deltay && Y < canvas.cursX_Y[0] + deltay &&

        //vérifie que le déplacement est dans les limites du domaine
        X > canvas.Xmcurs && X < canvas.XMcurs && Y > canvas.Ymcurs && Y < canvas.YMcurs)
    {
      //la souris est dans la zone du point curseur
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      // Fields show two decimals. For example, X = 1.2345 gives Math.round(123.45) = 123, which
      // becomes 1.23.
      textField_Alpha.setText("".concat(String.valueOf(Math.round(X * 100) / (float) 100)));
      textField_Lambda.setText("".concat(String.valueOf(Math.round(Y * 100) / (float) 100)));
      //recalcule la courbe théorique
      canvas.setCourbeEmp();
      canvas.lprob = new loi(canvas.cursX_X[0], canvas.NumLoi == 3 ? canvas.cursX_X[0] + canvas.cursX_Y[0] : canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      //on indique ici que le curseur a été déplacé
      deplace = true;
      //réaffiche le canvas
      canvas.repaint();
    }
  }
  /*Events with the canvas*/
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

    // No tolerance check here. Once a drag has started, the cursor follows the pointer anywhere
    // inside the open domain, and positions outside it are skipped, not clamped.
    if (deplace &&

        //vérifie que le déplacement est dans les limites du domaine
        X > canvas.Xmcurs && X < canvas.XMcurs && Y > canvas.Ymcurs && Y < canvas.YMcurs)
    { // déplacement du point curseur en cours
      canvas.setCurseurX_X(X, 0);
      canvas.setCurseurX_Y(Y, 0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_Alpha.setText("".concat(String.valueOf(Math.round(X * 100) / (float) 100)));
      textField_Lambda.setText("".concat(String.valueOf(Math.round(Y * 100) / (float) 100)));
      //recalcule la courbe théorique
      canvas.setCourbeEmp();
      canvas.lprob = new loi(canvas.cursX_X[0], canvas.NumLoi == 3 ? canvas.cursX_X[0] + canvas.cursX_Y[0] : canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
      canvas.setCourbeTheo();
      //réaffiche le canvas
      canvas.repaint();
    }
  }
  /**
   * Toggles between Weibull (NumLoi 2) and log-normal (NumLoi 3). Any NumLoi other than 2 switches
   * to Weibull. Each switch resets the domain bounds and moves the cursor to its default.
   */
  void button1_actionPerformed(ActionEvent e)
  {
    //NumLoi : 2 pour Weibull, 3 pour log-normale
    if (canvas.NumLoi == 2)
    {
      button1.setLabel("Log-normal");
      canvas.NumLoi = 3;
      canvas.labelcursx = "m";
      canvas.labelcursy = "s";
      // Log-normal domain: m from -1 to 1 and sigma from 0 to 1, starting at m 0 and sigma 0.5.
      canvas.Xmcurs = (float) - 1.0;
      canvas.XMcurs = (float) 1.0;
      canvas.Ymcurs = (float) 0.0;
      canvas.YMcurs = (float) 1.0;
      canvas.setCurseurX_X( (float) 0.0, 0);
      canvas.setCurseurX_Y( (float) 0.5, 0);
      label_Alpha.setText("m");
      label_Lambda.setText("sigma");
    }
    else
    {
      button1.setLabel("Weibull");
      canvas.NumLoi = 2;
      canvas.labelcursx = "a";
      canvas.labelcursy = "l";
      // Weibull domain: both parameters from 0.5 to 2, starting at 1 and 1.
      canvas.Xmcurs = (float) 0.5;
      canvas.XMcurs = (float) 2.0;
      canvas.Ymcurs = (float) 0.5;
      canvas.YMcurs = (float) 2.0;
      canvas.setCurseurX_X( (float) 1.0, 0);
      canvas.setCurseurX_Y( (float) 1.0, 0);
      label_Alpha.setText("alfa");
      label_Lambda.setText("lambda");
    }
    // Built after the cursor reset so the law uses the new defaults. The fields are then filled
    // with the rounded cursor values.
    canvas.lprob = new loi(canvas.cursX_X[0], canvas.NumLoi == 3 ? canvas.cursX_X[0] + canvas.cursX_Y[0] : canvas.cursX_Y[0], NBPTS, canvas.NumLoi);
    canvas.setCourbeTheo();
    textField_Alpha.setText("".concat(String.valueOf(Math.round(canvas.cursX_X[0] * 100) / (float) 100)));
    textField_Lambda.setText("".concat(String.valueOf(Math.round(canvas.cursX_Y[0] * 100) / (float) 100)));

    canvas.repaint();
  }
}
