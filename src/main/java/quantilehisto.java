/*
 * Shows four linked plots, titled on screen as density, distribution function, box plot and
 * quantile function, all drawn from one shared `loi` object, lprob, whose law is picked from an
 * eight-entry list. Pressing or dragging the density markers replaces lprob with a new object
 * built from the marker positions, then pushes its arrays into every canvas and repaints. The
 * distribution marker calls setx and the quantile marker calls setu, and both read Fx and rx back
 * so the two plots and text fields agree. The simulation button toggles graphtype, which the draw
 * and +100 buttons require.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Extends Applet, so the applet container calls init once before display; every widget and the
 * first lprob are built there, and the constructor is left empty.
 */
public class quantilehisto extends Applet {
  boolean isStandalone = false;
  /**
   * Point count passed to every loi constructor and to each canvas at start-up; after a law change
   * the canvases take their counts from lprob.NBPTS instead, so the two can differ.
   */
  int NBPTS = 300;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * canvas1 is the quantile plot (u across, x up), canvas2 the density plot with the draggable
   * parameter markers, and canvas3 the distribution plot; this follows from the title panel each
   * one is placed under.
   */
  graph2d canvas1, canvas2, canvas3;
  BoxPlot canvas4;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Press flags per canvas: a press that lands on marker 0 sets the d flag and a press on marker 1
   * sets the g flag; the matching drag handler acts only while its flag is set, and release clears
   * both. Canvases 1 and 3 only ever set their d flag, since they have a single marker.
   */
  boolean deplaceg1 = false;
  boolean deplaced1 = false;
  boolean deplaceg2 = false;
  boolean deplaced2 = false;
  boolean deplaceg3 = false;
  boolean deplaced3 = false;
  boolean deplaceg4 = false;
  boolean deplaced4 = false;
  public int i;

  /**
   * The text fields show round(v*NBCHIFFRES)/NBCHIFFRES, so Fx = 0.84134 gives round(84.134) = 84,
   * times 0.01, about 0.84; setting 1000 would keep three decimals.
   */
  public float NBCHIFFRES=100.f; // précision d'affichage (arrondi au centième)

  /**
   * Simulation mode switch, flipped only by buttonSim; the draw and +100 handlers return without
   * doing anything while it is false.
   */
  boolean graphtype=false; // pour simulation

  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();
  Panel panel7 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Label label_x = new Label();
  TextField textField_x = new TextField();
  Panel panel10 = new Panel();
  Label label1 = new Label();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel12 = new Panel();
  Label label4 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * Handlers replace this object outright instead of changing its parameters, so each canvas keeps
   * the arrays of the old object until setCourbe or setCourbe2 is called again with the new one.
   */
  loi lprob;
  Button buttonSim = new Button();
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();

  calcul calc = new calcul();
  Button buttonplus = new Button();
  TextField textField_u = new TextField();
  Label label_u = new Label();
  Panel panel14 = new Panel();

  //Construct the applet
  public quantilehisto() {
  }
  //Initialize the applet
  public void init() {
    // Any exception from building the interface is printed and swallowed, so the applet still
    // starts, possibly with only the components added before the failure.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
    // lprob must exist before the canvases, because their constructors receive its ranges and
    // arrays. Law 1 built from 0 and 1 matches the first list entry, which
    // choiceLoi_itemStateChanged maps to law 1, and matches the density markers set to 0 and 1
    // below.
    lprob=new loi(0.f,1.f,NBPTS,1);
    lprob.setx(1.5f);
    // Quantile plot: u runs across from 0 to 1 and x runs up over lprob.Xm to XM, with one marker
    // starting at u = 0.5, the value the u text field is also given.
    canvas1=new graph2d(this,0,0.f,1.f, lprob.Xm,lprob.XM,NBPTS,
                                          lprob.NBECH, lprob.quantile, lprob.quantileemp,0);
    canvas1.traitcurs=1;
    canvas1.labelx="u";
    canvas1.labely="x";
    canvas1.NBCURSX=1;
    canvas1.cx0[0]=0.5f;

    // Density plot with two markers at 0 and 1, the values lprob was just built from, so the first
    // press starts from positions that agree with the curves.
    canvas2=new graph2d(this,0, lprob.Xm, lprob.XM,  0.f,1.2f, NBPTS,
                                         lprob.NBPTSHIST, lprob.densite, lprob.densiteemp,0);
    canvas2.NBCURSX=2;
    canvas2.cx0[0]=0.f;
    canvas2.cx0[1]=1.f;
    canvas3=new graph2d(this,0, lprob.Xm, lprob.XM,  0.f,1.f, NBPTS,
        lprob.NBPTS, lprob.repartition, lprob.repartitionemp,0);
    canvas3.traitcurs=1;
    canvas3.labelx="x";
    canvas3.labely="u";
    canvas3.NBCURSX=1;
    canvas3.cx0[0]=0.f;

    // The box plot takes the same quantile arrays as canvas1 and gets no marker and, below, no
    // mouse listeners, so it only reflects changes made on the other plots.
    canvas4=new BoxPlot(this,0,0.f,10.f,0.f,1.f,NBPTS,lprob.NBECH,lprob.quantile,lprob.quantileemp,0);
    canvas4.NBCURSX=0;

    setLayout(borderLayout1);
    // Canvases 1 to 3 each send moves and drags to their _mouseMoved and _mouseDragged handlers,
    // and presses and releases to their _mousePressed and _mouseReleased handlers.
    canvas1.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas1_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e) {
        canvas1_mouseDragged(e);
      }
    });
    canvas1.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas1_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas1_mousePressed(e);
      }
    });
    canvas3.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas3_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e) {
        canvas3_mouseDragged(e);
      }
    });
    canvas3.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas3_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas3_mousePressed(e);
      }
    });
    canvas2.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas2_mouseMoved(e);
      }

      public void mouseDragged(MouseEvent e) {
        canvas2_mouseDragged(e);
      }
    });
    canvas2.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas2_mousePressed(e);
      }
    });


    label_cpy.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
    label_cpy.setText("Copyright Demo Group");
    // Two rows with the column count left at zero, so the four plot panels added at the end fill a
    // 2 x 2 grid in add order: density and distribution on top, box plot and quantile below.
    gridLayout1.setRows(2);

    label_x.setText("x = Q(u)");
    textField_x.setColumns(3);
    label1.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label1.setText("Diagrama en caja");
    label3.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label3.setText("Función de distribución");
    label4.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label4.setText("Función cuantil");
    label5.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label5.setText("Densidad        ");
    buttonSim.setLabel("Simulación");
     textField_u.setText("0.5");
     textField_x.setText("0");

    textField_u.setColumns(3);
    label_u.setText("   u=F(x)");

    // Entries are in display order. choiceLoi_itemStateChanged turns the selected index into a law
    // number through tableloi, so inserting or reordering an entry here needs the same change in
    // that table.
    choiceLoi.add("Ley normal");
    choiceLoi.add("Ley log-normal");
    choiceLoi.add("Ley exponencial");
    choiceLoi.add("Ley de Weibull");
    choiceLoi.add("Ley uniforme");
    choiceLoi.add("Ley binomial");
    choiceLoi.add("Ley de Poisson");
    choiceLoi.add("Ley geométrica");
    // The choice and two of the buttons are wired through separate adapter classes that receive
    // this applet; buttonSim uses an inline listener instead.
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    button_tirage.setLabel("Sorteo");
    buttonplus.setLabel(" + 100");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    buttonSim.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonSim_actionPerformed(e);
      }
    });
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel6.setLayout(borderLayout5);
    panel7.setLayout(borderLayout2);

    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    // Controls sit in a flow row at the bottom, the plot grid fills the centre, and the notice
    // label sits at the top.
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(buttonSim, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);

    this.add(panel1, BorderLayout.CENTER);
    panel6.add(canvas4, BorderLayout.CENTER);
    panel6.add(panel10, java.awt.BorderLayout.NORTH);
    panel10.add(label1, null);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, java.awt.BorderLayout.SOUTH);
    panel9.add(label_x, null);
    panel9.add(textField_x, null);
    panel5.add(panel11, java.awt.BorderLayout.NORTH);
    panel11.add(label3,null);

    panel7.add(canvas1, BorderLayout.CENTER);
    panel7.add(panel12, java.awt.BorderLayout.NORTH);
    panel12.add(label4, null);
    panel7.add(panel14, java.awt.BorderLayout.SOUTH);
    panel14.add(label_u, null);
    panel14.add(textField_u, null);

    this.add(panel3, java.awt.BorderLayout.NORTH);
    panel3.add(label_cpy, null);

    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13,  java.awt.BorderLayout.NORTH);
    panel13.add(label5, null);
    panel1.add(panel4,  null);
    panel1.add(panel5,  null);
    panel1.add(panel6,  null);
    panel1.add(panel7,  null);

  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }


  /**
   * Clears both canvas2 flags, so a drag that does not begin with a fresh press on a marker leaves
   * lprob unchanged.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    deplaced2 = false;
    deplaceg2 = false;
  }

  /**
   * A press near a density marker moves it to the press point and rebuilds lprob at once, so the
   * curves change on the click itself, not only on drag. The hit test accepts X within delta = 0.3
   * of the marker in xc2Xcurs units and the pointer within 3 pixels of the baseline
   * canvas2.Y2yc(canvas2.Ym); for example, a marker at 1.0 accepts X from 0.7 to 1.3. Weibull and
   * log-normal move one marker in two directions, so their test compares Y with cursX_Y instead.
   */
  void canvas2_mousePressed(MouseEvent e) {
    //  pour les densités
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    // Cases are law numbers, not list positions. A number with no case changes no marker, but the
    // curve refresh after the switch still runs.
    switch (lprob.NumLoi) {
      case 0:{// loi exponentielle
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc  ) {
      canvas2.setCurseurX_X(X,0);
      deplaced2 = true;
      // Marker 0 supplies lprob's first argument and marker 1 its second. A press on marker 1 sets
      // deplaceg2 instead, so the drag that follows moves that one.
      lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);
    }
    else if (X>canvas2.cursX_X[1]-delta &&
        X<canvas2.cursX_X[1]+delta &&
        yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
        yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) {
      canvas2.setCurseurX_X(X,1);
      deplaceg2 = true;
      lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
    }
    break;
      } // 0
      case 1: { //loi normale
      // Pressing marker 0 shifts both markers by the same amount, keeping their spacing. The last
      // two conditions require marker 1, once shifted, to stay above Xm and below 0.95*XM.
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
          X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm &&
          X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<0.95*canvas2.XM) {
        // Marker 1 has to move first, because its new position X + cursX_X[1] - cursX_X[0] reads
        // the old marker 0. With markers at 0 and 1 and a press at 0.2, marker 1 goes to 1.2 and
        // then marker 0 to 0.2; swapping the two calls would leave marker 1 at 1.
        canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
        canvas2.setCurseurX_X(X,0);
        deplaced2 = true;
        lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
      }
      else if (X>canvas2.cursX_X[1]-delta &&
          X<canvas2.cursX_X[1]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) {
        canvas2.setCurseurX_X(X,1);
        deplaceg2 = true;
        lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
      }
      break;
      } //1
      case 2:{ // loi de Weibull
      // Besides the distance test, the press must fall inside the Xmcurs..XMcurs by Ymcurs..YMcurs
      // box set at law change (0.5 to 2 on both axes for Weibull). The two coordinates become
      // lprob's two arguments.
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          Y>canvas2.cursX_Y[0]-delta &&
          Y<canvas2.cursX_Y[0]+delta &&
          X>canvas2.Xmcurs &&
          X<canvas2.XMcurs &&
          Y>canvas2.Ymcurs &&
          Y<canvas2.YMcurs) {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        deplaced2 = true;
        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
      }
      break;
      } //2
      case 3: { // loi log-normale
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          Y>canvas2.cursX_Y[0]-delta &&
          Y<canvas2.cursX_Y[0]+delta &&
          X>canvas2.Xmcurs &&
          X<canvas2.XMcurs &&
          Y>canvas2.Ymcurs &&
          Y<canvas2.YMcurs) {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        deplaced2 = true;
        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
      }
      break;
      } // 3
      case 4: { // loi uniforme
      // The extra X < cursX_X[1] here, and X > cursX_X[0] for marker 1, keep the lower marker
      // strictly below the upper one, so lprob's two arguments never change order.
      if (X>canvas2.cursX_X[0]-delta &&
            X<canvas2.cursX_X[0]+delta &&
            yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
            yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
            X<canvas2.cursX_X[1] ) {
        canvas2.setCurseurX_X(X,0);
        deplaced2 = true;
        lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);
      }
      else if (X>canvas2.cursX_X[1]-delta &&
            X<canvas2.cursX_X[1]+delta &&
            yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
            yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
            X>canvas2.cursX_X[0]) {
        canvas2.setCurseurX_X(X,1);
        deplaceg2 = true;
        lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
      }
      break;
      } // 4
      case 5:{ // loi binomiale
        // Marker 0 has to stay below marker 1; marker 1 is accepted only above Xm+1 and is floored
        // to an integer.
        if (X>canvas2.cursX_X[0]-delta &&
            X<canvas2.cursX_X[0]+delta &&
            yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
            yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
            X<canvas2.cursX_X[1] ) {
          canvas2.setCurseurX_X(X,0);
          deplaced2 = true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);
        }
        else if (X>canvas2.cursX_X[1]-delta &&
              X<canvas2.cursX_X[1]+delta &&
              yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
              yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
              X>canvas2.Xm+1 ) {
          // le second repère est arrondi à l'entier, le premier garde sa proportion
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
          // The previous line has already rescaled marker 0 using the old marker 1. With markers
          // at 10 and 20 and a press at 15.7, marker 0 becomes 10/20*15 = 7.5 and then marker 1
          // becomes 15. When canvas2.Xm is 0, the Xm+1 guard keeps floor(X) at 1 or more, so the
          // next rescale never divides by zero.
          canvas2.setCurseurX_X((float)Math.floor(X),1);
          deplaceg2 = true;
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
        }
      break;
      } //5
      case 6:{ // Poisson
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) {
        canvas2.setCurseurX_X(X,0);
        deplaced2 = true;
        // The first argument is fixed at 10 and only marker 0 feeds the second; the marker's own
        // range comes from Xmcurs..XMcurs, set to 0..10 at law change.
        lprob=new loi(10,X,NBPTS,lprob.NumLoi);
      }
      break;
      } //6
      case 7: {//géométrique
      if (X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc &&
          X>canvas2.Xmcurs && X<canvas2.XMcurs) {
        canvas2.setCurseurX_X(X,0);
        deplaced2 = true;
        // The geometric case also requires X inside Xmcurs..XMcurs (1 to 10), so the marker can't
        // leave that band even though the distance test would accept it.
        lprob=new loi(10,X,NBPTS,lprob.NumLoi);
      }
      break;
      } //7
    }

        // This runs whether or not a marker was hit, so any click on the density plot pushes the
        // curves again. setx is called with the distribution plot's x marker before Fx and rx are
        // read, so x stays where it was and the quantile marker moves to the new F(x) under the
        // new parameters.
        canvas1.setCourbe(lprob.quantile);
        canvas2.setCourbe(lprob.densite);
        canvas3.setCourbe(lprob.repartition);
        lprob.setx(canvas3.cursX_X[0]);
        canvas1.setCurseurX_X(lprob.Fx,0);
        textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
        textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

    // Laws 5 to 7, titled Probabilidades, show the repartition arrays with NBPTS points on the
    // quantile and box plots; laws 0 to 4 show the quantile arrays with NBECH points. This branch
    // sets the final curve for canvas1, so the quantile curve set just above only lasts for laws
    // below 5.
    if (lprob.NumLoi<5) {
      canvas1.NBPTS2=lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2=lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
      canvas4.setCourbe(lprob.repartition);
    }

        
    canvas1.repaint();
    canvas2.repaint();
    canvas3.repaint();
    canvas4.repaint();
  }

  /**
   * Only changes the pointer: a hand over a marker, the default arrow elsewhere. It uses the same
   * distance test as mousePressed but without that handler's range limits, and never touches
   * lprob.
   */
  void canvas2_mouseMoved(MouseEvent e) {// changement curseur si près des repères
    //  pour les densités
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi) {
      case 0:{// loi exponentielle
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc  ) ||
          (X>canvas2.cursX_X[1]-delta &&
        X<canvas2.cursX_X[1]+delta &&
        yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
        yc<canvas2.Y2yc(canvas2.Ym)+deltayc )) {
      canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    break;
      } // 0
      case 1: { //loi normale
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) ||
          (X>canvas2.cursX_X[1]-delta &&
        X<canvas2.cursX_X[1]+delta &&
        yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
        yc<canvas2.Y2yc(canvas2.Ym)+deltayc ))
      canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    break;
      } //1
      case 2:{ // loi de Weibull
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          Y>canvas2.cursX_Y[0]-delta &&
          Y<canvas2.cursX_Y[0]+delta ))
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
           break;
      } //2
      case 3: { // loi log-normale
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          Y>canvas2.cursX_Y[0]-delta &&
          Y<canvas2.cursX_Y[0]+delta ))
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
           break;
      } // 3
      case 4: { // loi uniforme
      if ((X>canvas2.cursX_X[0]-delta &&
            X<canvas2.cursX_X[0]+delta &&
            yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
            yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) ||
          (X>canvas2.cursX_X[1]-delta &&
          X<canvas2.cursX_X[1]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ))
      canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      } // 4
      case 5:{ // loi binomiale
        if ((X>canvas2.cursX_X[0]-delta &&
            X<canvas2.cursX_X[0]+delta &&
            yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
            yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) ||
            (X>canvas2.cursX_X[1]-delta &&
              X<canvas2.cursX_X[1]+delta &&
              yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
              yc<canvas2.Y2yc(canvas2.Ym)+deltayc ))
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      } //5
      case 6:{ // Poisson
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) ||
          (X>canvas2.cursX_X[1]-delta &&
          X<canvas2.cursX_X[1]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ))
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      } //6
      case 7: {//géométrique
      if ((X>canvas2.cursX_X[0]-delta &&
          X<canvas2.cursX_X[0]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ) ||
          (X>canvas2.cursX_X[1]-delta &&
          X<canvas2.cursX_X[1]+delta &&
          yc>canvas2.Y2yc(canvas2.Ym)-deltayc &&
          yc<canvas2.Y2yc(canvas2.Ym)+deltayc ))
        canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        break;
      } //7
    }
  }

  /**
   * Each case acts only while the flag for its marker is set and X stays strictly inside
   * canvas2.Xm..XM, or inside the cursor box for Weibull, log-normal and geometric. A drag outside
   * the range is ignored rather than clamped, so the marker stays at its last accepted position.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    // densité
    float X=1;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch (lprob.NumLoi){
      case 0: { // loi exponentielle
    if (deplaced2 && X>canvas2.Xm && X<canvas2.XM ) {
      canvas2.setCurseurX_X(X,0);
      lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);

    }
    else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM ) {
      canvas2.setCurseurX_X(X,1);
      lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
    }
    break;
      } // 0
      case 1: // loi normale
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM
        && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm
        && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<0.95*canvas2.XM) {
      // les deux repères se déplacent ensemble
      canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
      canvas2.setCurseurX_X(X,0);
      lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
    }
    else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM) {
      canvas2.setCurseurX_X(X,1);
      lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
    }
    break;
      case 2: // Weibull
      if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs
        && Y>canvas2.Ymcurs && Y<canvas2.YMcurs) {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprob=new loi(X,Y,NBPTS, lprob.NumLoi);
      }
      break;
      case 3: // log-normale
      if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs
        && Y>canvas2.Ymcurs && Y<canvas2.YMcurs) {
        canvas2.setCurseurX_X(X,0);
        canvas2.setCurseurX_Y(Y,0);
        lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
      }
      break;
      case 4:{ // uniforme
    if (deplaced2 && X>canvas2.Xm && X<canvas2.XM
        && X<canvas2.cursX_X[1]) {
      canvas2.setCurseurX_X(X,0);
      lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);
    }
    else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM
      && X>canvas2.cursX_X[0]) {
      canvas2.setCurseurX_X(X,1);
      lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
    }
        break;
      } //4
      case 5:{ // binomiale
        // Marker 0 is bounded by Xm and by marker 1. Marker 1 may go up to XM+1 so that, after
        // flooring, it can still reach XM: with XM = 20, a drag to 20.5 floors to 20.
        if (deplaced2 && X>canvas2.Xm && X<canvas2.cursX_X[1] ) {
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS, lprob.NumLoi);
        }
        else if (deplaceg2 && X>canvas2.Xm+1 && X<=canvas2.XM+1 ) {
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
          canvas2.setCurseurX_X((float)Math.floor(X),1);
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS, lprob.NumLoi);
        }
        break;
      } //5
      case 6: {// Poisson
      if (deplaced2 && X>canvas2.Xm && X<canvas2.XM ) {
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(10,X,NBPTS, lprob.NumLoi);
        }
        break;
      } // 6
      case 7:{ //géométrique
      if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs ) {
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(10,X,NBPTS, lprob.NumLoi);
        }
        break;
      } // 7
    }

        // Unlike the press handler, this also gives canvas4 the quantile array first; for laws 5
        // to 7 the branch below replaces it with the repartition array.
        canvas1.setCourbe(lprob.quantile);
        canvas2.setCourbe(lprob.densite);
        canvas3.setCourbe(lprob.repartition);
        canvas4.setCourbe(lprob.quantile);
        lprob.setx(canvas3.cursX_X[0]);
        canvas1.setCurseurX_X(lprob.Fx,0);
        textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
        textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

     if (lprob.NumLoi<5) {
      canvas1.NBPTS2=lprob.NBECH;
      canvas1.setCourbe(lprob.quantile);
      canvas4.setCourbe(lprob.quantile);
    }
    else {
      canvas1.NBPTS2=lprob.NBPTS;
      canvas1.setCourbe(lprob.repartition);
      canvas4.setCourbe(lprob.repartition);
    }
              
    canvas1.repaint();
    canvas2.repaint();
    canvas3.repaint();
    canvas4.repaint();
  }

  /**
   * Ends a distribution-marker drag, so later pointer moves without a new press leave x unchanged.
   */
  void canvas3_mouseReleased(MouseEvent e) {
    deplaced3 = false;
    deplaceg3 = false;
  }

  /**
   * Only the x marker moves here, and lprob keeps its parameters. setx(X) updates Fx and rx, which
   * then place the u marker on the quantile plot and fill both text fields. Only canvases 3 and 1
   * are repainted, because the density and box plots are unchanged.
   */
  void canvas3_mousePressed(MouseEvent e) {
    //  pour les f de rep
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas3.xc2X(xc);
    if (X>canvas3.cursX_X[0]-delta &&
          X<canvas3.cursX_X[0]+delta &&
          yc>canvas3.Y2yc(canvas3.Ym)-deltayc &&
          yc<canvas3.Y2yc(canvas3.Ym)+deltayc ) {

      canvas3.setCurseurX_X(X,0);
      deplaced3 = true;
      lprob.setx(X);
      canvas1.setCurseurX_X(lprob.Fx,0);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas3.repaint();
      canvas1.repaint();
    }
  }

  /**
   * Pointer feedback only: a hand within 0.3 of the x marker and 3 pixels of the baseline, the
   * same test the press handler uses.
   */
  void canvas3_mouseMoved(MouseEvent e) {
    //  pour les f rep
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas3.xc2X(xc);
    if (X>canvas3.cursX_X[0]-delta &&
          X<canvas3.cursX_X[0]+delta &&
          yc>canvas3.Y2yc(canvas3.Ym)-deltayc &&
          yc<canvas3.Y2yc(canvas3.Ym)+deltayc )

      canvas3.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else  canvas3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));


  }

  /**
   * Needs deplaced3 from a press on the marker and X strictly inside canvas3.Xm..XM. The x field
   * shows lprob.rx as read after setx, not the raw pointer value.
   */
  void canvas3_mouseDragged(MouseEvent e) {
    // répartition
    float X=1;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas3.xc2X(xc);
    if (deplaced3 && X>canvas3.Xm &&X<canvas3.XM ) {
      canvas3.setCurseurX_X(X,0);
      deplaced3 = true;
      lprob.setx(X);
      canvas1.setCurseurX_X(lprob.Fx,0);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas3.repaint();
      canvas1.repaint();
    }

  }

  /**
   * Ends a quantile-marker drag.
   */
  void canvas1_mouseReleased(MouseEvent e) {
    deplaced1 = false;
    deplaceg1 = false;
  }

  /**
   * Mirror of the distribution press: setu(X) takes u from the quantile plot, and the rx it
   * produces moves the x marker on canvas3. The u field shows Fx read back from lprob, not the raw
   * X.
   */
  void canvas1_mousePressed(MouseEvent e) {
    //  pour les f quantile
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX(); // position du pointeur en pixels
    float yc=e.getY();
    X=canvas1.xc2X(xc); // on passe les pixels en absisses classiques...  
    if ((X>canvas1.cursX_X[0]-delta && X<canvas1.cursX_X[0]+delta && yc>canvas1.Y2yc(canvas1.Ym)-deltayc && yc<canvas1.Y2yc(canvas1.Ym)+deltayc )) {
      canvas1.setCurseurX_X(X,0);
      deplaced1 = true;
      lprob.setu(X);
      canvas3.setCurseurX_X(lprob.rx,0);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas1.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Pointer feedback for the quantile plot, using the same 0.3 and 3-pixel test as its press
   * handler.
   */
  void canvas1_mouseMoved(MouseEvent e) {// pour changement curseur
    // fq
    float X=1,delta=0.3f,deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    if ((X>canvas1.cursX_X[0]-delta && X<canvas1.cursX_X[0]+delta && yc>canvas1.Y2yc(canvas1.Ym)-deltayc && yc<canvas1.Y2yc(canvas1.Ym)+deltayc ))
    
        canvas1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else  canvas1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * X must lie strictly between canvas1.Xm and XM. A law change resets only canvas1's Ym and YM,
   * so this horizontal range stays what the constructor set.
   */
  void canvas1_mouseDragged(MouseEvent e) {
    // f quantile
    float X=1;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas1.xc2X(xc);
    if (deplaced1 && X>canvas1.Xm && X<canvas1.XM ) {

      canvas1.setCurseurX_X(X,0);
      deplaced1 = true;
      lprob.setu(X);
      canvas3.setCurseurX_X(lprob.rx,0);
      textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
      textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());
      canvas1.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Rebuilds the display for a newly chosen law. It first sets the density plot's marker count,
   * marker box and starting markers, then builds a new lprob from those markers, and finally
   * copies lprob's counts, ranges and arrays into the canvases. The order matters: lprob reads
   * canvas2's markers just set, and the canvases read lprob afterwards.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
    // correspondance entre l'ordre de la liste et le numéro de loi
    int[] tableloi={1,3,0,2,4,5,6,7};
    int k=tableloi[choiceLoi.getSelectedIndex()];
    switch (k)
      {
      case 0: // exponentielle
           label5.setText("Densidad");
          canvas2.NBCURSX=1;
          canvas2.cursIndep=0;
          canvas2.Xmcurs=0.f;
          canvas2.XMcurs=5.f;
          canvas2.Ymcurs=0.f;
          canvas2.YMcurs=1.f;
          canvas2.XmcursLim=0.f;
          canvas2.XMcursLim=5.f;
          canvas2.YmcursLim=0.f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(1.f,0);
          canvas2.setCurseurX_Y(0.f,0);
          
        canvas3.topocd = 0;
            canvas1.topocd = 0;

          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS, k);
          break;
      case 1: // normale
           label5.setText("Densidad");
          canvas2.NBCURSX=2;
          canvas2.cursIndep=0;
          canvas2.Xmcurs=-3.f;
          canvas2.XMcurs=3.f;
          canvas2.Ymcurs=0.f;
          canvas2.YMcurs=1.f;
          canvas2.XmcursLim=-3.f;
          canvas2.XMcursLim=3.f;
          canvas2.YmcursLim=0.f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(0.f,0);
          canvas2.setCurseurX_X(1.f,1);
          canvas2.setCurseurX_Y(0.f,0);
          canvas2.setCurseurX_Y(0.f,1);
          canvas3.topocd = 0;
          canvas1.topocd = 0;
          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
          break;

      case 2: // Weibull
          label5.setText("Densidad");
          canvas2.NBCURSX=1;
          // Weibull and log-normal are the only laws that set cursIndep to 1 and give the marker
          // both x and y labels, matching the density handlers that read cursX_Y for these two
          // laws.
          canvas2.cursIndep=1;
          canvas2.labelcursx="a";
          canvas2.labelcursy="l";
          canvas2.Xmcurs=0.5f;
          canvas2.XMcurs=2.f;
          canvas2.Ymcurs=0.5f;
          canvas2.YMcurs=2.f;
          canvas2.XmcursLim=3.f;
          canvas2.XMcursLim=5.f;
          canvas2.YmcursLim=0.6f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(1.f,0);
          canvas2.setCurseurX_Y(1.f,0);
          canvas3.topocd = 0;
            canvas1.topocd = 0;
          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0], NBPTS, k);
          break;
      case 3: // log-normale
          label5.setText("Densidad");
          canvas2.NBCURSX=1;
          canvas2.cursIndep=1;
          canvas2.labelcursx="m";
          canvas2.labelcursy="s";
          canvas2.Xmcurs=-1.f;
          canvas2.XMcurs=1.f;
          canvas2.Ymcurs=-1.f;
          canvas2.YMcurs=1.f;
          canvas2.XmcursLim=3.f;
          canvas2.XMcursLim=5.f;
          canvas2.YmcursLim=0.6f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(0.f,0);
          canvas2.setCurseurX_Y(0.5f,0);
          canvas3.topocd = 0;
            canvas1.topocd = 0;
          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0], NBPTS, k);

          break;

      case 4: // uniforme
          label5.setText("Densidad");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=0.f;
        canvas2.XMcurs=5.f;
        canvas2.Ymcurs=0.f;
        canvas2.YMcurs=1.f;
        canvas2.XmcursLim=0.f;
        canvas2.XMcursLim=5.f;
        canvas2.YmcursLim=0.f;
        canvas2.YMcursLim=1.f;
        canvas2.setCurseurX_X(1.f,0);
        canvas2.setCurseurX_X(2.f,1);
        canvas2.setCurseurX_Y(0.f,0);
        canvas2.setCurseurX_Y(0.f,1);
        canvas3.topocd = 0;
          canvas1.topocd = 0;

          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
        break;
      case 5: // binomiale
          label5.setText("Probabilidades");
          canvas2.NBCURSX=2;
          canvas2.cursIndep=0;
          canvas2.Xmcurs=0.f;
          canvas2.XMcurs=20.f;
          canvas2.Ymcurs=0.f;
          canvas2.YMcurs=1.f;
          canvas2.XmcursLim=0.f;
          canvas2.XMcursLim=20.f;
          canvas2.YmcursLim=0.f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(10.f,0);
          canvas2.setCurseurX_X(20.f,1);
          canvas2.setCurseurX_Y(0.f,0);
          canvas2.setCurseurX_Y(0.f,1);
          // The three laws titled Probabilidades set topocd to 2 on the distribution plot and 3 on
          // the quantile plot, and the other laws set 0; the box plot gets 1 or 0 further down by
          // the same split.
          canvas3.topocd = 2;
            canvas1.topocd = 3;
          lprob= new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS, k);
          break;
      case 6: // Poisson
          label5.setText("Probabilidades");
          canvas2.NBCURSX=1;
          canvas2.cursIndep=0;
          canvas2.labelcursx="l";
          canvas2.Xmcurs=0.f;
          canvas2.XMcurs=10.f;
          canvas2.XmcursLim=0.f;
          canvas2.XMcursLim=10.f;
          canvas2.Ymcurs=0.f;
          canvas2.YMcurs=1.f;
          canvas2.YmcursLim=0.f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(5.f,0);
          canvas2.setCurseurX_Y(0.f,0);
          canvas3.topocd = 2;
          canvas1.topocd = 3;

          // As in the density handlers, the first argument is fixed at 10 and marker 0 supplies
          // the second.
          lprob= new loi(10,canvas2.cursX_X[0],NBPTS,k);
          break;
      case 7: // Géométrique
          label5.setText("Probabilidades");
          canvas2.NBCURSX=1;
          canvas2.cursIndep=0;
          canvas2.labelcursx="p";
          canvas2.Xmcurs=1.f;
          canvas2.XMcurs=10.f;
          canvas2.XmcursLim=1.f;
          canvas2.XMcursLim=10.f;
          canvas2.Ymcurs=0.f;
          canvas2.YMcurs=1.f;
          canvas2.YmcursLim=0.f;
          canvas2.YMcursLim=1.f;
          canvas2.setCurseurX_X(5.f,0);
          canvas2.setCurseurX_Y(0.f,0);
          canvas3.setCurseurX_X(1.f,0);
          canvas3.topocd=2;
          canvas1.topocd=3;
          lprob= new loi(10,canvas2.cursX_X[0],NBPTS, k);

          break;
      }

    // The u marker keeps its position across the law change: setu reuses it, and the x marker
    // moves to the rx that this u gives under the new law.
    lprob.setu(canvas1.cursX_X[0]);
    canvas3.setCurseurX_X(lprob.rx,0);
    textField_x.setText(new Float(1/NBCHIFFRES*Math.round(lprob.rx*NBCHIFFRES)).toString());
    textField_u.setText(new Float(1/NBCHIFFRES*Math.round(lprob.Fx*NBCHIFFRES)).toString());

    // The canvases still hold the previous law's counts and ranges, so they are copied from the
    // new lprob here. canvas1 takes lprob.Xm..XM as its vertical range, because x is plotted
    // upward on the quantile plot.
    canvas2.topocd = lprob.topo;
      canvas2.NBPTS=lprob.NBPTS;
    canvas3.NBPTS=lprob.NBPTS;
    canvas3.NBPTS2=lprob.NBPTS;
    canvas1.NBPTS=lprob.NBPTS;
      canvas4.NBPTS=lprob.NBPTS;
      canvas2.Xm=lprob.Xm;
      canvas3.Xm=lprob.Xm;
      canvas2.XM=lprob.XM;
      canvas3.XM=lprob.XM;
      canvas1.Ym=lprob.Xm;
      canvas1.YM=lprob.XM;
      canvas2.NBPTS2=lprob.NBPTSHIST;

      // Laws 0 to 4 give the quantile and box plots the quantile arrays with NBECH points; laws 5
      // to 7 give them the repartition arrays with NBPTS points, and canvas4.topocd follows the
      // same split.
      if (k<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe(lprob.quantile);
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.NBPTS2=lprob.NBECH;
        canvas4.setCourbe(lprob.quantile);
        canvas4.setCourbe2(lprob.quantileemp);
        canvas4.topocd=0;
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe(lprob.repartition);
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.NBPTS2=lprob.NBPTS;
        canvas4.setCourbe(lprob.repartition);
        canvas4.setCourbe2(lprob.repartitionemp);
        canvas4.topocd=1;
      }

    // The density and distribution plots get their theoretical and empirical arrays for every law,
    // after the branch above.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.setCourbe2(lprob.densiteemp);
    canvas3.setCourbe2(lprob.repartitionemp);

    canvas2.repaint();
    canvas3.repaint();
    canvas1.repaint();
    canvas4.repaint();
 }

  /**
   * Turning simulation on draws a new sample from the current lprob, recomputes the empirical
   * density and distribution (and the empirical quantile for laws below 5), and gives them to the
   * canvases as second curves. Turning it off only relabels the button; the second curves keep the
   * last arrays they were given.
   */
  void buttonSim_actionPerformed(ActionEvent e) {

    graphtype=!graphtype;
    if(graphtype) {
      buttonSim.setLabel("Ley");
      // The sample is stored in lprob.echantillons before the empirical curves are computed from
      // lprob; the draw and +100 handlers keep this same order.
      lprob.echantillons=lprob.genere();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      if (lprob.NumLoi<5) {
        lprob.quantileemp=lprob.CalculQuantileEmpirique();
      }
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      if (lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }
    }
    else {
      buttonSim.setLabel("Simulation");
    }
    canvas2.repaint();
    canvas3.repaint();
    canvas1.repaint();
    canvas4.repaint();

  }

  /**
   * Sets NBECH back to 100 before drawing, so a sample grown with +100 starts again at 100 points.
   * canvas4's count follows NBECH for laws below 5 and NBPTS otherwise.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
    if (graphtype) {
      lprob.NBECH=100;
      lprob.echantillons=lprob.genere();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      if (lprob.NumLoi<5) {
        lprob.quantileemp=lprob.CalculQuantileEmpirique();
      }
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      canvas4.NBPTS2=lprob.NBECH;
      if (lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas4.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }
      canvas2.repaint();
      canvas3.repaint();
      canvas1.repaint();
      canvas4.repaint();
    }
  }

  /**
   * Does nothing outside simulation mode. Otherwise it grows the current sample and then runs the
   * same refresh as the draw button: empirical curves, point counts, second curves and repaint.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
    if (graphtype) {
      // Adds to the current sample instead of redrawing it. NBECH is read after this call for the
      // second-curve counts of laws below 5; laws 5 and above count the law's NBPTS points.
      lprob.addEch();
      lprob.densiteemp=lprob.CalculDensiteEmpirique();
      lprob.repartitionemp=lprob.CalculRepartitionEmpirique();
      if (lprob.NumLoi<5) {
        lprob.quantileemp=lprob.CalculQuantileEmpirique();
      }
      canvas2.setCourbe2(lprob.densiteemp);
      canvas3.setCourbe2(lprob.repartitionemp);
      canvas4.NBPTS2=lprob.NBECH;
      if (lprob.NumLoi<5) {
        canvas1.NBPTS2=lprob.NBECH;
        canvas1.setCourbe2(lprob.quantileemp);
        canvas4.setCourbe2(lprob.quantileemp);
      }
      else {
        canvas1.NBPTS2=lprob.NBPTS;
        canvas4.NBPTS2=lprob.NBPTS;
        canvas1.setCourbe2(lprob.repartitionemp);
        canvas4.setCourbe2(lprob.repartitionemp);
      }

      canvas2.repaint();
      canvas3.repaint();
      canvas1.repaint();
      canvas4.repaint();
    }
  }

}
