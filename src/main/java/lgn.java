/*
 * Interactive applet that plots a probability law's density or probabilities beside an empirical
 * version, and below that a second plot comparing theoretical and empirical means as the sample
 * count n grows. The law's state is held in one loi object, lprobx, which is rebuilt whenever the
 * user picks a law in the choice list or moves a parameter cursor on the density plot. After each
 * rebuild, its arrays densite, densiteemp, cmoyenne and cmoyenneemp are pushed into the two
 * graph2d canvases, which are then repainted. Mouse input on the density plot follows a press,
 * drag, release cycle: a press hit-tests the cursors and sets deplaced2 or deplaceg2, a drag moves
 * only the flagged cursor, and a release clears both flags. The Sorteo and + 100 buttons touch
 * only the sample data and the means plot.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class lgn extends Applet {
  boolean isStandalone = false;
  /**
   * Point count passed to every loi constructor here and used as canvas2's first point count; the
   * choice handler later replaces canvas2.NBPTS with the count the new loi reports.
   */
  int NBPTS = 300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1=false,deplaced1=false;
  /**
   * deplaced2 is set when a press lands on cursor 0 and deplaceg2 when it lands on cursor 1;
   * mouseDragged acts only while one is true and mouseReleased clears both.
   */
  boolean deplaceg2=false,deplaced2=false;
  boolean deplaceg3=false,deplaced3=false;
  boolean deplaceg4=false,deplaced4=false;
  public int i;
  public float NBCHIFFRES=100;
  boolean graphtype=false;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel7 = new Panel();
  /**
   * Replaced by a new loi on every parameter or law change, so every handler reads lprobx afresh
   * instead of keeping an older reference.
   */
  loi lprobx;
  calcul calc= new calcul();
  Label label6 = new Label();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  Panel panel14 = new Panel();
  Label label7 = new Label();
  Choice choiceLoi = new Choice();
  Panel panel6 = new Panel();
  Panel panel13 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  /**
   * Means plot: x runs from 0 to the sample count and y spans the law's range lprobx.Xm to
   * lprobx.XM.
   */
  graph2d canvas3;
  /**
   * Density plot that carries the draggable parameter cursors; it is the only component given
   * mouse listeners.
   */
  graph2d canvas2;
  Label label5 = new Label();
  Panel panel15 = new Panel();
  Panel panel5 = new Panel();
  BorderLayout borderLayout5 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Button plus = new Button();
  Button tirage = new Button();
  Label nbdonnees = new Label();


  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Initialize the applet
  private void jbInit() throws Exception
  {
    // Starts on law 1 with parameters 0 and 1, the same law and cursor positions that the normal
    // entry sets up; that entry is the first item in the list, so it is the one shown at start.
    lprobx=new loi(0,1,NBPTS,1);
    // The numeric arguments follow the order of the fields that the handlers later assign: x from
    // 0 to NBECH, y from lprobx.Xm to lprobx.XM, then NBECH points for each curve.
    canvas3=new graph2d(this,0,0f,lprobx.NBECH,lprobx.Xm,lprobx.XM,lprobx.NBECH,lprobx.NBECH,lprobx.cmoyenne,lprobx.cmoyenneemp,0);
    // No parameter cursors are drawn on the means plot.
    canvas3.NBCURSX=0;
    canvas3.dualgraph=true;
    canvas3.labelx="n";canvas3.labely=" ";
    canvas3.gradx_type=true;
    // x spans the law's own range and y is fixed from 0 to 1.2; point counts are NBPTS for the
    // density and NBPTSHIST for the empirical curve.
    canvas2=new graph2d(this,0,lprobx.Xm,lprobx.XM,0f,1.2f,NBPTS,lprobx.NBPTSHIST,lprobx.densite,lprobx.densiteemp,0);
    canvas2.NBCURSX=2;
    // The two cursors sit at the parameters 0 and 1 given to lprobx, so the first drag starts from
    // matching values.
    canvas2.cx0[0]=0;
    canvas2.cx0[1]=1f;
    canvas2.dualgraph=false;
    setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright Nordwerk");
    label6.setFont(new Font("Helvetica", Font.PLAIN, 12));
    label6.setText("N\u00famero de datos :");
    label7.setFont(new Font("Helvetica", Font.BOLD, 14));
    label7.setText("Densidad        ");
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    // A grid of two rows and one column stacks the means plot (panel4) above the density plot
    // (panel5).
    panel6.setLayout(gridLayout1);
    panel4.setLayout(borderLayout4);
    label5.setText("Medias emp\u00edricas y esperanza");
    gridLayout1.setColumns(1);
    plus.setLabel(" + 100");
    plus.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e)  {
        plus_actionPerformed(e);
      }
    });
    nbdonnees.setText("100");
    tirage.setLabel("Sorteo");
    tirage.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e)  {
        tirage_actionPerformed(e);
      }
    });
    gridLayout1.setRows(2);
    panel5.setLayout(borderLayout5);
    canvas2.addMouseMotionListener(new MouseMotionAdapter()  {
      public void mouseMoved(MouseEvent e)  {
        canvas2_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e)  {
        canvas2_mouseDragged(e);
      }
    });
    canvas2.addMouseListener(new MouseAdapter()  {
      public void mouseReleased(MouseEvent e)  {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e)  {
        canvas2_mousePressed(e);
      }
    });
    label5.setFont(new Font("Helvetica", Font.BOLD, 14));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    panel7.setLayout(flowLayout2);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(borderLayout2);
    add(panel2, BorderLayout.SOUTH);
    add(panel1, BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel1.add(panel7, BorderLayout.SOUTH);
    panel7.add(tirage, null);
    panel7.add(plus, null);
    panel7.add(label6, null);
    panel7.add(nbdonnees, null);
    // on ajoute le titre:
    panel14.add(label7, null);
    panel1.add(panel6, BorderLayout.CENTER);
    panel6.add(panel4, null);
    // Item order matters: choiceLoi_itemStateChanged turns the selected index into a law number
    // through tableloi, so adding or reordering items needs that table changed to match.
    choiceLoi.add("Ley normal");
    choiceLoi.add("Ley log-normal");
    choiceLoi.add("Ley exponencial");
    choiceLoi.add("Ley de Weibull");
    choiceLoi.add("Ley uniforme");
    choiceLoi.add("Ley de Student");
    choiceLoi.add("Ley binomial");
    choiceLoi.add("Ley de Poisson");
    choiceLoi.add("Lei géométrica");
    panel13.add(label5, null);
    panel4.add(canvas3, BorderLayout.CENTER);
    panel6.add(panel5, null);
    panel5.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel15.add(choiceLoi, null);
    panel5.add(panel15, BorderLayout.SOUTH);
    panel5.add(panel14, BorderLayout.NORTH);
  }
  //Get Applet information
  public String getAppletInfo()
  {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * Clearing both flags ends any drag, so later drags do nothing until a new press hits a handle.
   */
  void canvas2_mouseReleased(MouseEvent e) {
  deplaced2=false;
  deplaceg2=false;
  }

  /**
   * On a hit, the touched cursor jumps to the pointer, lprobx is rebuilt from the cursor values
   * and a drag flag is set. Whether or not anything was hit, the sample count is then reset to 100
   * and both plots are refreshed.
   */
  void canvas2_mousePressed(MouseEvent e) {
  // delta is the horizontal tolerance in cursor units and deltayc the vertical tolerance in pixels
  // around the baseline Y2yc(Ym). Example: a cursor at 1.0 is hit by a press at X=1.25 within 3
  // pixels of the baseline, but not by one at X=1.35.
  float X=1,delta=0.3f,deltayc=3;
  float xc=e.getX();
  float yc=e.getY();
  // Converts the pixel position into the cursor's own coordinates, so tolerances and bounds below
  // are in parameter units.
  X=canvas2.xc2Xcurs(xc);
  float Y=canvas2.yc2Ycurs(yc);
  // Case numbers are the law numbers k that choiceLoi_itemStateChanged gives to loi, not the
  // choice-list indexes.
  switch (lprobx.NumLoi)
    {
    case 0:
      {
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 1:
      {
      // Pressing cursor 0 also shifts cursor 1 by the same amount, keeping their gap. Example:
      // cursors at 0 and 1 and a press at X=0.2 give 0.2 and 1.2. It is refused if the shifted
      // cursor 1 would leave the band from Xm to 95% of XM.
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
          & ((X+canvas2.cursX_X[1]-canvas2.cursX_X[0])>canvas2.Xm) & (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<(canvas2.XM*0.95)) )
        {
        // Cursor 1 must move first: once cursor 0 is set to X, the sum X+c1-c0 would reduce to the
        // old c1 and cursor 1 would not move.
        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 2:
      {  // Weibull
      // One handle carries both parameters, its X and Y coordinates. A hit needs the pointer
      // within 0.3 on both axes and inside the box Xmcurs..XMcurs by Ymcurs..YMcurs.
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((Y>canvas2.cursX_Y[0]-delta) & (Y<canvas2.cursX_Y[0]+delta))
        & (X>canvas2.Xmcurs) & (X<canvas2.XMcurs) & (Y>canvas2.Ymcurs) & (Y<canvas2.YMcurs))
        {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        deplaced2=true;
        lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 3:
      { // log-normale
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((Y>canvas2.cursX_Y[0]-delta) & (Y<canvas2.cursX_Y[0]+delta))
        & (X>canvas2.Xmcurs) & (X<canvas2.XMcurs) & (Y>canvas2.Ymcurs) & (Y<canvas2.YMcurs))
        {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        deplaced2=true;
        lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 4:
      {
      // Each cursor is accepted only on its own side of the other, so cursor 0 stays left of
      // cursor 1.
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
          & (X<canvas2.cursX_X[1]) )
        {
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
          & (X>canvas2.cursX_X[0]) )
        {
        canvas2.setCurseurX_X(X,1);
        deplaceg2=true;
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 5:
      {  //  binomiale
      // Cursor 0 is kept below cursor 1, and cursor 1 is snapped to an integer.
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
          & (X<canvas2.cursX_X[1]) )
        {
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
          & (X>canvas2.Xm+1) )
        {
        // Cursor 0 is rescaled to keep its ratio to cursor 1 and is computed before cursor 1
        // changes. Example: cursors 10 and 20 with X=15.7 give floor 15, so cursor 0 becomes
        // 10/20*15 = 7.5 and cursor 1 becomes 15.
        canvas2.setCurseurX_X((canvas2.cursX_X[0]/canvas2.cursX_X[1])*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        deplaceg2=true;
        // loi receives the unfloored X, while the cursor shows floor(X).
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 6:
      {  //Poisson
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        // The first loi parameter is held at 10; the single cursor supplies the second.
        lprobx=new loi(10f,X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 7:
      {  //Geometrique
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc)
          & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)&(X>canvas2.Xmcurs)&(X<canvas2.XMcurs)))
        {
        canvas2.setCurseurX_X(X,0);
        deplaced2=true;
        lprobx=new loi(10f,X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 8:
      {  //Student
      // Hit-tested in pixels: the press must fall within 3 pixels of the handle's screen position
      // on both axes.
      if (((xc>canvas2.cursX_xc[0]-deltayc) & (xc<canvas2.cursX_xc[0]+deltayc)) & ((yc>canvas2.cursX_yc[0]-deltayc)
          & (yc<canvas2.cursX_yc[0]+deltayc)&(X>canvas2.Xmcurs)&(X<=canvas2.XMcurs)))
        {
        // A press that changes the rounded value snaps the cursor to the new integer and rebuilds
        // lprobx without setting deplaced2. Only a press that keeps the same rounded value enables
        // dragging.
        if (Math.round(X)!=Math.round(canvas2.cursX_X[0]))
          {
          canvas2.setCurseurX_X(Math.round(X),0);
          lprobx=new loi(X,0,NBPTS,lprobx.NumLoi);
          }
        else
          deplaced2=true;
        }
      break;
      }
    }
  // Runs after every press, so each press starts again from 100 samples.
  lprobx.NBECH=100;
  nbdonnees.setText(new Integer(lprobx.NBECH).toString());
  // canvas2's x range is not changed here; it keeps the range set when the law was chosen.
  canvas2.NBPTS2=lprobx.NBPTSHIST;
  canvas2.setCourbe(lprobx.densite);
  canvas2.setCourbe2(lprobx.densiteemp);
  canvas2.repaint();
  // The means plot's axes are re-derived from the rebuilt lprobx, since its range and sample count
  // may differ from the old one.
  canvas3.Xm=0;
  canvas3.XM=lprobx.NBECH;
  canvas3.Ym=lprobx.Xm;
  canvas3.YM=lprobx.XM;
  canvas3.NBPTS=lprobx.NBECH;
  canvas3.NBPTS2=lprobx.NBECH;
  canvas3.setCourbe(lprobx.cmoyenne);
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  canvas3.repaint();
  }

  /**
   * Only changes the pointer shape over a handle and changes no state. The hit tests mirror those
   * in canvas2_mousePressed without the bounds checks.
   */
  void canvas2_mouseMoved(MouseEvent e) {
  float X=1,delta=0.3f,deltayc=3;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas2.xc2Xcurs(xc);
  float Y=canvas2.yc2Ycurs(yc);
  switch (lprobx.NumLoi)
    {
    case 0:
      {
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
      | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
         canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 1:
      {
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
      | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
         canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 2:
      {  // Weibull
      // For the two-parameter handles, the pointer must be within 0.3 on both the X and Y cursor
      // axes.
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((Y>canvas2.cursX_Y[0]-delta) & (Y<canvas2.cursX_Y[0]+delta)))
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 3:
      { // log-normale
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((Y>canvas2.cursX_Y[0]-delta) & (Y<canvas2.cursX_Y[0]+delta)))
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 4:
      { // uniforme
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
      | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
         canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 5:
      { // binomiale
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) )
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 6:
      { // Poisson
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 7:
      { // geometrique
      if (((X>canvas2.cursX_X[0]-delta) & (X<canvas2.cursX_X[0]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        | ((X>canvas2.cursX_X[1]-delta) & (X<canvas2.cursX_X[1]+delta)) & ((yc>canvas2.Y2yc(canvas2.Ym)-deltayc) & (yc<canvas2.Y2yc(canvas2.Ym)+deltayc)))
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    case 8:
      { // Student
      // Uses the same 3-pixel box around the handle's screen position as the press handler.
      if (((xc>canvas2.cursX_xc[0]-deltayc) & (xc<canvas2.cursX_xc[0]+deltayc)) & ((yc>canvas2.cursX_yc[0]-deltayc) & (yc<canvas2.cursX_yc[0]+deltayc)))
        {
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      break;
      }
    }
  }

  /**
   * Acts only while a press has set deplaced2 or deplaceg2. Each move rebuilds lprobx from the new
   * cursor value, then resets the samples to 100 and refreshes both plots.
   */
  void canvas2_mouseDragged(MouseEvent e) {
  float X=1;
  float xc=e.getX();
  float yc=e.getY();
  X=canvas2.xc2Xcurs(xc);
  float Y=canvas2.yc2Ycurs(yc);
  switch (lprobx.NumLoi)
    {
    case 0:
      {
      // Drags are limited to the open plot range Xm..XM of canvas2.
      if (deplaced2 & (X>canvas2.Xm) & (X<canvas2.XM))
        {
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (deplaceg2 & (X>canvas2.Xm) & (X<canvas2.XM))
        {
        canvas2.setCurseurX_X(X,1);
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 1:
      {
      // Same gap-keeping shift as on press: cursor 1 follows cursor 0 and must stay between Xm and
      // 95% of XM.
      if (deplaced2 & (X>canvas2.Xm) & (X<canvas2.XM) & ((X+canvas2.cursX_X[1]-canvas2.cursX_X[0])>canvas2.Xm)
        & (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95))
        {
        // Cursor 1 is set first for the same reason as on press: its new value depends on the old
        // cursor 0.
        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (deplaceg2 & (X>canvas2.Xm) & (X<canvas2.XM))
        {
        canvas2.setCurseurX_X(X,1);
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 2:
      { // Weibull
      // The handle moves only while both coordinates stay inside the cursor box; a drag outside it
      // leaves the parameters as they were.
      if (deplaced2 & (X>canvas2.Xmcurs) & (X<canvas2.XMcurs) & (Y>canvas2.Ymcurs) & (Y<canvas2.YMcurs))
        {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 3:
      { // log-normale
      if (deplaced2 & (X>canvas2.Xmcurs) & (X<canvas2.XMcurs) & (Y>canvas2.Ymcurs) & (Y<canvas2.YMcurs))
        {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprobx=new loi(X,Y,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 4:
      {
      // The extra comparison against the other cursor keeps cursor 0 strictly left of cursor 1
      // during a drag.
      if (deplaced2 & (X>canvas2.Xm) & (X<canvas2.XM) & (X<canvas2.cursX_X[1]))
        {
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (deplaceg2 & (X>canvas2.Xm) & (X<canvas2.XM)& (X>canvas2.cursX_X[0]))
        {
        canvas2.setCurseurX_X(X,1);
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    case 5:
      { // binomiale
      // Cursor 0 stays between Xm and cursor 1.
      if (deplaced2 & (X>canvas2.Xm) & (X<canvas2.cursX_X[1]))
        {
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(X,canvas2.cursX_X[1],NBPTS,lprobx.NumLoi);
        }
      else
      if (deplaceg2 & (X>canvas2.Xm+1) & (X<=canvas2.XM+1))
        {
        canvas2.setCurseurX_X((canvas2.cursX_X[0]/canvas2.cursX_X[1])*(float)Math.floor(X),0);
        canvas2.setCurseurX_X((float)Math.floor(X),1);
        lprobx=new loi(canvas2.cursX_X[0],X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
      case 6:
      { // Poisson
      if (deplaced2 & (X>canvas2.Xm) & (X<canvas2.XM))
        {
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(10,X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
      case 7:
      { // geometrique
      if (deplaced2 & (X>canvas2.Xmcurs) & (X<canvas2.XMcurs))
        {
        canvas2.setCurseurX_X(X,0);
        lprobx=new loi(10,X,NBPTS,lprobx.NumLoi);
        }
      break;
      }
      case 8:
      { // Student
      // A rebuild happens only when the rounded value changes, so small moves within the same
      // integer do nothing.
      if (deplaced2 & (X>canvas2.Xmcurs) & (X<=canvas2.XMcurs)&(Math.round(X)!=Math.round(canvas2.cursX_X[0])))
        {
        canvas2.setCurseurX_X(Math.round(X),0);
        lprobx=new loi(X,0,NBPTS,lprobx.NumLoi);
        }
      break;
      }
    }

  // Same refresh as after a press: every drag step restarts from 100 samples.
  lprobx.NBECH=100;
  nbdonnees.setText(new Integer(lprobx.NBECH).toString());
  canvas2.NBPTS2=lprobx.NBPTSHIST;
  canvas2.setCourbe(lprobx.densite);
  canvas2.setCourbe2(lprobx.densiteemp);
  canvas2.repaint();
  canvas3.Xm=0;
  canvas3.XM=lprobx.NBECH;
  canvas3.Ym=lprobx.Xm;
  canvas3.YM=lprobx.XM;
  canvas3.NBPTS=lprobx.NBECH;
  canvas3.NBPTS2=lprobx.NBECH;
  canvas3.setCourbe(lprobx.cmoyenne);
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  canvas3.repaint();
  }


  /**
   * Maps the selected item to a law number k and sets canvas2's cursors for that law. It then
   * builds a new loi from the cursor values and refreshes both plots with the new law's ranges and
   * point counts.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
  // l'ordre du choix est 1:normale 2:Lognormale 3: exponentielle 4: weibull
  // 5: uniforme 6:Student 7: binomiale 8:Poisson 9:geometrique
  // on passe par un tableau d'indirection vers les numeros de loi
  int[] tableloi={1,3,0,2,4,8,5,6,7};
  // Example: "Ley de Student" is index 5, and tableloi[5] = 8, the Student case.
  int k=tableloi[choiceLoi.getSelectedIndex()];
  switch(k)
    {
    case 0: // loi exponentielle
      {
      label7.setText("Densidad");
      // NBCURSX is the number of cursors drawn; the exponential law uses one, at 1.
      canvas2.NBCURSX=1;
      canvas2.cursIndep=0;
      canvas2.Xmcurs=0;
      canvas2.XMcurs=5;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=5;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(1,0);
      canvas2.setCurseurX_Y(0,0);
      canvas2.topocd=0;
      // Two cursor values are passed even though one cursor is shown; the second is whatever
      // cursX_X[1] holds from the previous law.
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
      }
    case 1: // loi normale
      {
      label7.setText("Densidad");
      canvas2.NBCURSX=2;
      canvas2.cursIndep=0;
      canvas2.Xmcurs=-3;
      canvas2.XMcurs=3;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=-3;
      canvas2.XMcursLim=3;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(0,0);
      canvas2.setCurseurX_X(1,1);
      canvas2.setCurseurX_Y(0,0);
      canvas2.setCurseurX_Y(0,1);
      canvas2.topocd=0;
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
      }
    case 2: // loi weibull
      {
      label7.setText("Densidad");
      canvas2.NBCURSX=1;
      // cursIndep is 1 for the Weibull and log-normal laws, whose two parameters come from the
      // single handle's X and Y coordinates.
      canvas2.cursIndep=1;
      canvas2.labelcursx="a";
      canvas2.labelcursy="l";
      canvas2.Xmcurs=.5f;
      canvas2.XMcurs=2f;
      canvas2.Ymcurs=.5f;
      canvas2.YMcurs=2f;
      canvas2.XmcursLim=3;
      canvas2.XMcursLim=5;
      canvas2.YmcursLim=.6f;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(1,0);
      canvas2.setCurseurX_Y(1,0);
      canvas2.topocd=0;
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;
      }
    case 3: // loi lognormale
      {
      label7.setText("Densidad");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=1;
      canvas2.labelcursx="m";
      canvas2.labelcursy="s";
      canvas2.Xmcurs=-1;
      canvas2.XMcurs=1;
      canvas2.Ymcurs=-1;
      canvas2.YMcurs=1f;
      canvas2.XmcursLim=3f;
      canvas2.XMcursLim=5f;
      canvas2.YmcursLim=.6f;
      canvas2.YMcursLim=1f;
      canvas2.setCurseurX_X(0,0);
      canvas2.setCurseurX_Y(.5f,0);
      canvas2.topocd=0;
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;
      }
    case 4: // loi uniforme
      {
      label7.setText("Densidad");
      canvas2.NBCURSX=2;
      canvas2.cursIndep=0;
      canvas2.Xmcurs=0;
      canvas2.XMcurs=5;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=5;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(1,0);
      canvas2.setCurseurX_X(2,1);
      canvas2.setCurseurX_Y(0,0);
      canvas2.setCurseurX_Y(0,1);
      canvas2.topocd=0;
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
      }
    case 5: // loi binomiale
      {
      // The discrete laws (binomial, Poisson, geometric) relabel the plot from density to
      // probabilities.
      label7.setText("Probabilidades");
      canvas2.NBCURSX=2;
      canvas2.cursIndep=0;
      canvas2.Xmcurs=0;
      canvas2.XMcurs=20;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=20;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(10,0);
      canvas2.setCurseurX_X(20,1);
      canvas2.setCurseurX_Y(0,0);
      canvas2.setCurseurX_Y(0,1);
      // Cursors start at 10 and 20. The mouse handlers keep cursor 0 below cursor 1 and rescale
      // cursor 0 whenever cursor 1 moves.
      lprobx=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;
      }
    case 6: // loi de Poisson
      {
      label7.setText("Probabilidades");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=0;
      canvas2.labelcursx="l";
      canvas2.Xmcurs=0;
      canvas2.XMcurs=10;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=10;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(5,0);
      canvas2.setCurseurX_Y(0,0);
      // As in the mouse handlers, the first parameter is held at 10 and the cursor supplies the
      // second.
      lprobx=new loi(10,canvas2.cursX_X[0],NBPTS,k);
      break;
      }
    case 7: // loi geometrique
      {
      label7.setText("Probabilidades");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=0;
      canvas2.labelcursx="p";
      canvas2.Xmcurs=1;
      canvas2.XMcurs=10;
      canvas2.XmcursLim=1;
      canvas2.XMcursLim=10;
      canvas2.Ymcurs=0;
      canvas2.YMcurs=1;
      canvas2.YmcursLim=0;
      canvas2.YMcursLim=1;
      canvas2.setCurseurX_X(5,0);
      canvas2.setCurseurX_Y(0,0);
      lprobx=new loi(10,canvas2.cursX_X[0],NBPTS,k);
      break;
      }
    case 8: // loi de Student
      {
      label7.setText("Densidad");
      canvas2.NBCURSX=1;
      canvas2.cursIndep=2;
      canvas2.Xmcurs=1;
      canvas2.XMcurs=10;
      // The cursor's vertical bounds follow the plot's own y range, and the handle starts on the
      // baseline Ym.
      canvas2.Ymcurs=canvas2.Ym;
      canvas2.YMcurs=canvas2.YM;
      canvas2.XmcursLim=0;
      canvas2.XMcursLim=3;
      canvas2.YmcursLim=.8f;
      canvas2.YMcursLim=canvas2.YM;
      canvas2.setCurseurX_X(5,0);
      canvas2.setCurseurX_Y(canvas2.Ym,0);
      canvas2.topocd=0;
      // The second loi parameter is 0; only the cursor value is used.
      lprobx=new loi(canvas2.cursX_X[0],0,NBPTS,k);
      break;
      }
    default:break;
    }
  // The plotted X range and point counts come from the new loi, so each law decides its own domain.
  // topocd set in the cases is replaced here by lprobx.topo.
  canvas2.topocd=lprobx.topo;
  // Only this handler resets canvas2's x range and point counts from the new loi; the mouse
  // handlers keep them.
  canvas2.Xm=lprobx.Xm;
  canvas2.XM=lprobx.XM;
  canvas2.NBPTS=lprobx.NBPTS;
  canvas2.NBPTS2=lprobx.NBPTSHIST;
  // The shown count and the means plot start from 100 samples after a law change.
  lprobx.NBECH=100; // fixe a 100 le nombre d'echantillons
  canvas2.setCourbe(lprobx.densite);
  canvas2.setCourbe2(lprobx.densiteemp);
  canvas2.repaint();
  // The means plot spans 0..NBECH on x and the law's range on y, one point per sample count.
  canvas3.Xm=0;
  canvas3.XM=lprobx.NBECH;
  canvas3.Ym=lprobx.Xm;
  canvas3.YM=lprobx.XM;
  canvas3.NBPTS=lprobx.NBECH;
  canvas3.NBPTS2=lprobx.NBECH;
  lprobx.NBECH=100; // fixe a 100 le nombre d'echantillons
  canvas3.setCourbe(lprobx.cmoyenne);
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  nbdonnees.setText(new Integer(lprobx.NBECH).toString());
  canvas3.repaint();
  }

  /**
   * Starts a fresh draw of 100 samples. The new samples are stored in lprobx.echantillons before
   * both mean arrays are rebuilt, and only the means plot is refreshed.
   */
  void tirage_actionPerformed(ActionEvent e) {
  lprobx.NBECH=100;
  nbdonnees.setText(new Integer(lprobx.NBECH).toString());
  lprobx.echantillons=lprobx.genere();
  lprobx.cmoyenne=lprobx.CalculMoyenne();
  lprobx.cmoyenneemp=lprobx.CalculMoyenneemp();
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  canvas3.Xm=0;
  canvas3.XM=lprobx.NBECH;
  canvas3.Ym=lprobx.Xm;
  canvas3.YM=lprobx.XM;
  canvas3.NBPTS=lprobx.NBECH;
  canvas3.NBPTS2=lprobx.NBECH;
  canvas3.setCourbe(lprobx.cmoyenne);
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  canvas3.repaint();
  }

  /**
   * addEch changes lprobx.NBECH, so the label and the means plot's x range and point counts are
   * read back from it afterwards, and both mean arrays are recomputed.
   */
  void plus_actionPerformed(ActionEvent e) {
  lprobx.addEch();
  nbdonnees.setText(new Integer(lprobx.NBECH).toString());
  lprobx.cmoyenne=lprobx.CalculMoyenne();
  lprobx.cmoyenneemp=lprobx.CalculMoyenneemp();
  canvas3.Xm=0;
  // Widens the x axis to the new sample count so the added points stay visible.
  canvas3.XM=lprobx.NBECH;
  canvas3.Ym=lprobx.Xm;
  canvas3.YM=lprobx.XM;
  canvas3.NBPTS=lprobx.NBECH;
  canvas3.NBPTS2=lprobx.NBECH;
  canvas3.setCourbe(lprobx.cmoyenne);
  canvas3.setCourbe2(lprobx.cmoyenneemp);
  canvas3.repaint();
  }
  }
