/*
 * Shows two plots of the same law pair: canvas2 holds densities (or probabilities) and canvas3
 * holds cumulative curves, each drawing the editable law lprob over the empirical curves of a
 * randomly drawn law lprobh. The user changes lprob by picking a family in choiceLoi or by
 * pressing and dragging cursors on canvas2. Each such change rebuilds lprob from the cursor
 * positions, pushes its curves into both canvases and repaints them. "Sorteo" draws a new lprobh
 * with a random family, parameters and samples, " + 100 " adds samples to it, and "Solución"
 * copies its family and parameters into lprob. The mouse handlers share the flags
 * deplaced2/deplaceg2: a press over a cursor sets one, drags read it, and a release clears both.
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
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

public class aj_continu extends Applet
{
  
  boolean isStandalone = false;
 
  
  /**
   * Point count passed to every loi built in this class, for both the edited and the drawn law.
   */
  int NBPTS = 300;
  
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();

  TextField textField_x = new TextField();
  TextField textField_u = new TextField();
  /**
   * Plot whose cursors are the parameters of lprob; its two mouse listeners drive every cursor
   * edit.
   */
  graph2d canvas2;
  /**
   * Cumulative plot; it gets no mouse listeners and is set to zero cursors, so it only follows
   * lprob and lprobh.
   */
  graph2d canvas3;
  BorderLayout borderLayout1 = new BorderLayout();
  boolean deplaceg1 = false;
  boolean deplaced1 = false;
  /**
   * Set by a press that grabs cursor 1 of canvas2; drags then move that cursor until a release
   * clears it.
   */
  boolean deplaceg2 = false;
  /**
   * Set by a press that grabs cursor 0 (the only cursor for the one-cursor families); drags test
   * it before deplaceg2.
   */
  boolean deplaced2 = false;
  boolean deplaceg3 = false;
  boolean deplaced3 = false;
  boolean deplaceg4 = false;
  boolean deplaced4 = false;
  
  public int i;
  public float NBCHIFFRES = 100;
  /**
   * Gates the Sorteo and + 100 buttons, which do nothing while it is false.
   */
  boolean graphtype = true;
  
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel9 = new Panel();
  Panel panel11 = new Panel();
  Label label3 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  
  /**
   * lprob is the law the user edits through the cursors; lprobh is the randomly drawn law whose
   * samples give the second, empirical curves.
   */
  loi lprob,lprobh;
  
  Choice choiceLoi = new Choice();
  Button button_tirage = new Button();
  calcul calc = new calcul();
  Button buttonplus = new Button();
  Button buttonsol = new Button();
 
  //Construct the applet
  public aj_continu()
  {
  }
  //Initialize the applet
  public void init()
  {
    try
    {
      // Any exception is only printed, so the applet stays up with whatever components were built
      // before the failure.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
	  
	 // Random family number 0 to 4 for the drawn law, matching the families handled by the cursor
	 // code (0 exponential, 1 normal, 2 Weibull, 3 log-normal, 4 uniform).
	 int h=(int)(Math.random()*5);
	 float r1=0,r2=0;
	 // Each family draws its two parameters from its own range: case 0 gives r1 in [0.5,1.5) and
	 // r2 = 0; case 1 gives r2 in [r1, r1+1.5); case 4 gives r2 in [r1+1, r1+2), so its upper
	 // bound is always at least 1 above the lower one.
	 switch (h){
	 case 0: r1=(float)Math.random()+0.5f; r2=0;
	 break;
	 case 1: r1=(float)Math.random()*3-1.5f; r2=(float)Math.random()*1.5f+r1;
	 break;
	 case 2: r1=(float)Math.random()+0.7f; r2=(float)Math.random()+0.7f;
	 break;
	 case 3: r1=(float)Math.random()-0.5f; r2=(float)Math.random()*0.7f;
	 break;
	 case 4: r1=(float)Math.random()*2; r2=(float)Math.random()+1+r1;
	 break;
	 }
	 
	 // The edited law starts as family 1 with parameters 0 and 1, the same values as the canvas2
	 // cursor starts set just below.
	 lprob = new loi(0,1,NBPTS,1);
	 lprobh = new loi(r1,r2,NBPTS,h);
	 
	 lprob.setx(1.5f);
  
   // Density plot spans lprob's x range and 0 to 1.2 vertically, with NBPTS points for the law
   // curve and NBPTSHIST points for the empirical one.
   canvas2 = new graph2d(this,
			0,
			lprob.Xm,lprob.XM, 0,1.2f, 
       			NBPTS,lprob.NBPTSHIST,
       			lprob.densite,lprobh.densiteemp,0);	
   
   // Two cursors at 0 and 1, so the cursor positions match lprob's parameters before any mouse
   // event.
   canvas2.NBCURSX=2;
   canvas2.cx0[0]=0f;
   canvas2.cx0[1]=1f;
   
   // The empirical curve keeps its own x range from lprobh, which can differ from lprob's range.
   canvas2.Xm2=lprobh.Xm;
   canvas2.XM2=lprobh.XM;
   
   // Cumulative plot uses the same x range as canvas2 but a vertical range of 0 to 1.
   canvas3 = new graph2d(this,
			  0,
			  lprob.Xm,lprob.XM, 0,1, 
       			  NBPTS,lprob.NBPTS, 
       			  lprob.repartition,lprobh.repartitionemp,0);

  
    canvas3.traitcurs = 0;
    canvas3.labelx="x";
    canvas3.labely="u";
    canvas3.NBCURSX=0;
    
    canvas3.Xm2=lprobh.Xm;
    canvas3.XM2=lprobh.XM;
   
   this.setLayout(borderLayout1);
   // Only canvas2 is made interactive; canvas3 changes only when the handlers below push new
   // curves into it.
   canvas2.addMouseMotionListener(new Canvas2MotionListener(this));
   canvas2.addMouseListener(new Canvas2MouseListener(this));
    
    label_cpy.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
    label_cpy.setText("Copyright Example");
    gridLayout1.setRows(2);
    label3.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label3.setText("Functi\u00f3n de distribuci\u00f3n");
    label5.setFont(new java.awt.Font("Helvetica", java.awt.Font.BOLD, 14));
    label5.setText("Densidad"+"        ");
    
    buttonsol.setLabel("Soluci\u00f3n");
    buttonsol.addActionListener(new aj_continu_buttonsol_actionAdapter(this));
      
    choiceLoi.add("Ley normal");
    choiceLoi.add("Ley log-normal");
    choiceLoi.add("Ley exponencial");
    choiceLoi.add("Ley de Weibull");
    choiceLoi.add("Ley uniforme");

    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    button_tirage.setLabel("Sorteo");
    buttonplus.setLabel(" + 100 ");
    buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
    button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
    panel5.setLayout(borderLayout6);
    panel4.setLayout(borderLayout4);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    
    // Layout: the controls sit at the bottom, the title label at the top, and the two-row grid in
    // the centre holds panel4 (canvas2) above panel5 (canvas3), following the order of the adds.
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(choiceLoi, null);
    panel2.add(button_tirage, null);
    panel2.add(buttonplus, null);
    panel2.add(buttonsol, null);
    this.add(panel1, BorderLayout.CENTER);
    panel5.add(canvas3, BorderLayout.CENTER);
    panel5.add(panel9, BorderLayout.SOUTH);
    panel5.add(panel11, BorderLayout.NORTH);
    panel11.add(label3, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    
    panel1.add(panel4, null);
    panel1.add(panel5, null);
  }
  //Get Applet information
  public String getAppletInfo()
  {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo()
  {
    return null;
  }
  

  /**
   * Clearing both flags ends any drag, so later drags without a new press on a cursor change
   * nothing.
   */
  void canvas2_mouseReleased(MouseEvent e) {
    this.deplaced2=false;
    this.deplaceg2=false;
  }

  /**
   * Grabs the cursor under the pointer for the current family of lprob, moves it to the press
   * point, rebuilds lprob from the cursor values and redraws both plots.
   */
  void canvas2_mousePressed(MouseEvent e) {
    float X=1f;
    // delta is the grab tolerance in cursor units along x (and along y for the two-dimensional
    // cursors); deltayc is a tolerance in pixels around the x axis line.
    float delta=.3f;
    float deltayc=3;  
    float xc,yc;
    
    xc=e.getX();
    yc=e.getY();
    // Converts the pixel position into cursor coordinates so it can be compared with cursX_X and
    // cursX_Y.
    X = canvas2.xc2Xcurs(xc);
    float Y = canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi){
      case 0: // exp
        // A one-axis cursor is grabbed only when the press is within 0.3 units of it in x and
        // within 3 pixels of the pixel row of Ym; cursor 0 is tested first, so it wins when both
        // cursors are in reach.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else{
          if((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true;
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
        }
      break;
      
      case 1: // normal
        // For the normal family, moving cursor 0 shifts cursor 1 by the same amount, keeping their
        // gap; e.g. cursors at 0 and 1 with a press at 0.2 give 0.2 and 1.2. The grab is refused
        // if the shifted cursor 1 would leave the range from Xm to 0.95 times XM.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)){
          // Cursor 1 is moved first because its new position is computed from the old cursor 0
          // value; setting cursor 0 first would make the gap 0.
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else {
          if((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true;
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
        }
      break;
     
      case 2: // weibull
        // Weibull and log-normal use one cursor moved in both axes: it is grabbed within 0.3 units
        // in x and y, and only inside the box Xmcurs..XMcurs by Ymcurs..YMcurs. Its x and y become
        // the two parameters.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta)&& (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta) 
        && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs) ){
   
          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          deplaced2=true;
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
      break;

      case 3: // log-normal
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta)&& (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta) 
        && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)  ){

          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          deplaced2=true;
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
      break;

      case 4: // uniform
        // For the uniform family each cursor may only be grabbed on its own side of the other one,
        // so cursor 0 always stays below cursor 1.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1])){
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else{
          if((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X>canvas2.cursX_X[0])){
            canvas2.setCurseurX_X(X,1);
            deplaceg2=true;
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
        }
      break;

      case 5:
        // Cursor 0 must stay below cursor 1, as in the uniform family.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) && (X<canvas2.cursX_X[1])){
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else{
          if((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
            // Cursor 1 snaps to floor(X) and cursor 0 is scaled to keep its ratio to cursor 1;
            // e.g. cursors 10 and 20 with a press at 15.4 give 7.5 and 15. Cursor 0 is scaled
            // first because the scaling reads the old cursor 1.
            canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
            canvas2.setCurseurX_X((float)Math.floor(X),1);
            deplaceg2=true;
            lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);
          }
        }
      break;

      case 6:
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          // Families 6 and 7 keep the first parameter at 10; only cursor 0 feeds the second one.
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
      break;

      case 7:
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc) ){
          canvas2.setCurseurX_X(X,0);
          deplaced2=true;
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
      break;
    }
    // The curves are pushed and repainted even when no cursor was grabbed; lprob is then unchanged
    // and the plots look the same.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);

    canvas2.repaint();
    canvas3.repaint();
  }

  /**
   * Shows a hand pointer wherever a press would be tested as a grab and the default pointer
   * elsewhere, using the same 0.3-unit and 3-pixel tolerances as mousePressed.
   */
  void canvas2_mouseMoved(MouseEvent e) {
    float X=1f;
    float delta=.3f;
    float deltayc=3;  
    float xc,yc;
    
    xc=e.getX();
    yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    switch(lprob.NumLoi){
      case 0: //exponentielle
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
      break;

      case 1: //normale
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
      break;

      case 2: //weibull
        // Only closeness to the cursor is tested here; mousePressed also requires the
        // Xmcurs..YMcurs box, so the hand can show where a press grabs nothing.
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta)&& (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta)){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
      break;

      case 3: //log-normale
        if((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta)&& (Y>canvas2.cursX_Y[0]-delta) && (Y<canvas2.cursX_Y[0]+delta) ){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
      break;
    
      case 4: // uniforme
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } 
      break;

      case 5:
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } 
      break;

      case 6:
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } 
      break;

      case 7:
        if(((X>canvas2.cursX_X[0]-delta) && (X<canvas2.cursX_X[0]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))
        || ((X>canvas2.cursX_X[1]-delta) && (X<canvas2.cursX_X[1]+delta) && (yc>canvas2.Y2yc(canvas2.Ym)-deltayc) && (yc<canvas2.Y2yc(canvas2.Ym)+deltayc))){
          canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else{
          canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } 
      break;
    }
  }

  /**
   * Moves the cursor grabbed by the last press to the pointer and rebuilds lprob on each move;
   * with neither flag set, no case changes anything and only the redraw runs.
   */
  void canvas2_mouseDragged(MouseEvent e) {
    float X=1f;
    float xc,yc;
    
    xc=e.getX();
    yc=e.getY();
    X=canvas2.xc2Xcurs(xc);
    float Y=canvas2.yc2Ycurs(yc);
    
    switch(lprob.NumLoi){
      case 0: //exponentielle
        // Drags are kept strictly inside the plot's range Xm to XM; past it, the cursor stays at
        // its last valid position.
        if((deplaced2 )&& (X>canvas2.Xm) && (X<canvas2.XM)){
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if((deplaceg2) && (X>canvas2.Xm) && (X<canvas2.XM)) {
          canvas2.setCurseurX_X(X,1); 
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);     
        }      
      break;

      case 1: //normale
        // Same gap-preserving move as the press, with the same 0.95 times XM limit on the shifted
        // cursor 1.
        if((deplaced2 )&& (X>canvas2.Xm) && (X<canvas2.XM) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm) && (X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95)){
          canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if((deplaceg2) && (X>canvas2.Xm) && (X<canvas2.XM))  {
          canvas2.setCurseurX_X(X,1); 
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);     
        }      
      break;

      case 2: //weibull
        // The two-dimensional cursor follows the pointer only inside its box, so both parameters
        // stay within Xmcurs..XMcurs and Ymcurs..YMcurs.
        if((deplaced2) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)){
          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
      break;

      case 3: //log-normale
        if((deplaced2) && (X>canvas2.Xmcurs) && (X<canvas2.XMcurs) && (Y>canvas2.Ymcurs) && (Y<canvas2.YMcurs)){
          canvas2.setCurseurX_X(X,0);
          canvas2.setCurseurX_Y(Y,0);
          lprob=new loi(X,Y,NBPTS,lprob.NumLoi);
        }
      break;

      case 4: //uniforme
        // Each bound is stopped at the other one, keeping cursor 0 below cursor 1.
        if((deplaced2) && (X>canvas2.Xm) && (X<canvas2.XM) && (X<canvas2.cursX_X[1]) ){
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if((deplaceg2) && (X>canvas2.Xm) && (X<canvas2.XM) && (X>canvas2.cursX_X[0]))  {
          canvas2.setCurseurX_X(X,1); 
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);     
        }  
      break;

      case 5:
        // Cursor 0 may move down to Xm but not past cursor 1.
        if((deplaced2) && (X>canvas2.Xm) && (X<canvas2.cursX_X[1])){
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(X,canvas2.cursX_X[1],NBPTS,lprob.NumLoi);
        }
        else if((deplaceg2) && (X>canvas2.Xm+1) && (X<=canvas2.XM+1))  {
          canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
          canvas2.setCurseurX_X((float)Math.floor(X),1); 
          lprob=new loi(canvas2.cursX_X[0],X,NBPTS,lprob.NumLoi);     
        }  
      break;

      case 6:
        // One cursor sets the second parameter while the first stays at 10.
        if((deplaced2) && (X>canvas2.Xm) && (X<canvas2.XM)){
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
      break;

      case 7:
        if((deplaced2) && (X>canvas2.Xm) && (X<canvas2.XM)){
          canvas2.setCurseurX_X(X,0);
          lprob=new loi(10,X,NBPTS,lprob.NumLoi);
        }
      break;

    }
    // Same refresh as after a press, so both plots always show the current lprob.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    canvas2.repaint();
    canvas3.repaint();
  }

  

  /**
   * Draws a new random law with the same family and parameter ranges as jbInit, rebuilds its
   * samples and empirical curves, and shows them as the second curves of both plots.
   */
  void button_tirage_actionPerformed(ActionEvent e) {
   if(graphtype){
    lprobh.NBECH=100;
  	int h=(int)(Math.random()*5);
   float r1=0,r2=0;
   switch (h){
   case 0: r1=(float)Math.random()+0.5f; r2=0;
   break;
   case 1: r1=(float)Math.random()*3-1.5f; r2=(float)Math.random()*1.5f+r1;
   break;
   case 2: r1=(float)Math.random()+0.7f; r2=(float)Math.random()+0.7f;
   break;
   case 3: r1=(float)Math.random()-0.5f; r2=(float)Math.random()*0.7f;
   break;
   case 4: r1=(float)Math.random()*2; r2=(float)Math.random()+1+r1;
   break;
   }
   
   // Replacing lprobh leaves lprob and the cursors untouched; only the empirical curves change.
   lprobh = new loi(r1,r2,NBPTS,h);
   
   // The second-curve x ranges must follow the new law before its curves are pushed.
   canvas2.Xm2=lprobh.Xm;
   canvas2.XM2=lprobh.XM;
   
   canvas3.Xm2=lprobh.Xm;
   canvas3.XM2=lprobh.XM;

   		
    // Samples are regenerated first, then the empirical density and cumulative curves are
    // recomputed from the new lprobh, in that order.
    lprobh.echantillons=lprobh.genere();
    
    lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
    
    lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();

    // Only the second curves are replaced; setCourbe and lprob's curves stay as they were.
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);
  
    canvas2.repaint();
    canvas3.repaint();
   }
  }

  /**
   * Adds samples to the current drawn law without changing its family or parameters, then
   * refreshes only the empirical curves.
   */
  void buttonplus_actionPerformed(ActionEvent e) {
    if(graphtype){
      lprobh.addEch();  
      lprobh.densiteemp=lprobh.CalculDensiteEmpirique();
      lprobh.repartitionemp=lprobh.CalculRepartitionEmpirique();
  
      canvas2.setCourbe2(lprobh.densiteemp);
      canvas3.setCourbe2(lprobh.repartitionemp);
  
      canvas2.repaint();
      canvas3.repaint();
    }
  }

  /**
   * Switches lprob to the family picked in choiceLoi: sets the canvas2 cursor count, cursor box,
   * limits and start positions for that family, builds lprob from those positions, and resyncs
   * both plots.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
    // maps the list index to the law number
    int tableloi[]={1,3,0,2,4,5,6,7}; 
    // List index to family number, e.g. "Ley exponencial" at index 2 gives family 0 and "Ley
    // normal" at index 0 gives family 1.
    int k=tableloi[choiceLoi.getSelectedIndex()];
    // Y cursors and their limits are reset before the switch, so families that set no y values (6
    // and 7) start from 0 and the 0..1 limits.
    canvas2.setCurseurX_Y(0,0);
    canvas2.setCurseurX_Y(0,1);           
    canvas2.YmcursLim=0f;
    canvas2.YMcursLim=1f;
    canvas2.setCurseurX_Y(0,0);
    canvas2.setCurseurX_Y(0,1); 
    // cursIndep is 0 for the one-axis families and 1 for Weibull and log-normal, whose single
    // cursor carries both parameters.
    switch(k){
      case 0: //loi exponentielle
        label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=5f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
                 
        // Start positions of the cursors become lprob's parameters in the constructor call that
        // ends each case.
        canvas2.setCurseurX_X(1,0);
              
        canvas2.setCurseurX_Y(0,0);
              
	      // Density families set canvas3.topocd to 0; families 5 to 7 set it to 2.
	      canvas3.topocd=0;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;

      case 1: //loi normale
        label5.setText("Densidad");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=-3f;
        canvas2.XMcurs=3f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        canvas2.XmcursLim=-3f;
        canvas2.XMcursLim=3f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
                 
        canvas2.setCurseurX_X(0,0);
        canvas2.setCurseurX_X(1,1);
              
        canvas2.setCurseurX_Y(0,0);
        canvas2.setCurseurX_Y(0,1);
              
	      canvas3.topocd=0;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;

      case 2: //loi weibull
        label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=1;
        canvas2.labelcursx="a";
        canvas2.labelcursy="l";
        canvas2.Xmcurs=.5f;
        canvas2.XMcurs=2f;  
        canvas2.Ymcurs=.5f;
        canvas2.YMcurs=2f;
        canvas2.XmcursLim=3f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=.6f;
        canvas2.YMcursLim=1f;
                 
        canvas2.setCurseurX_X(1,0);
        canvas2.setCurseurX_Y(1,0);
              
	      canvas3.topocd=0;
        // Weibull and log-normal take their parameters from the x and y of cursor 0 rather than
        // from two x cursors.
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;

      case 3: //loi log-normale
        label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=1;
        canvas2.labelcursx="m";
        canvas2.labelcursy="s";
        canvas2.Xmcurs=-1f;
        canvas2.XMcurs=1f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        canvas2.XmcursLim=3f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=.6f;
        canvas2.YMcursLim=1f;
                 
        canvas2.setCurseurX_X(0,0);
        canvas2.setCurseurX_Y(.5f,0);
              
	      canvas3.topocd=0;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_Y[0],NBPTS,k);
      break;

      case 4: //loi uniforme
        label5.setText("Densidad");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=5f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
                 
        canvas2.setCurseurX_X(1,0);
        canvas2.setCurseurX_X(2,1);
              
        canvas2.setCurseurX_Y(0,0);
        canvas2.setCurseurX_Y(0,1);
              
	      canvas3.topocd=0;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;

      case 5:
        label5.setText("Probabilidades");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=20f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=20f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
                 
        canvas2.setCurseurX_X(10f,0);
        canvas2.setCurseurX_X(20f,1);
              
        canvas2.setCurseurX_Y(0,0);
        canvas2.setCurseurX_Y(0,1);
              
	      canvas3.topocd=2;
        lprob=new loi(canvas2.cursX_X[0],canvas2.cursX_X[1],NBPTS,k);
      break;

      case 6:
        label5.setText("Probabilidades");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=0;
        canvas2.labelcursx="l";
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=10f;  
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=10f;
                 
        canvas2.setCurseurX_X(5f,0);
              
	      canvas3.topocd=2;
        // As in the mouse handlers, the first parameter of families 6 and 7 is fixed at 10.
        lprob=new loi(10f,canvas2.cursX_X[0],NBPTS,k);
      break;

      case 7:
        label5.setText("Probabilidades");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=0;
        canvas2.labelcursx="p";
        canvas2.Xmcurs=1f;
        canvas2.XMcurs=10f;  
        canvas2.XmcursLim=1f;
        canvas2.XMcursLim=10f;
                 
        canvas2.setCurseurX_X(5f,0);

        canvas3.setCurseurX_X(1f,0);
        canvas3.topocd=2;
        lprob=new loi(10f,canvas2.cursX_X[0],NBPTS,k);
      break;
    }          
    
    // canvas3's cursor follows lprob.rx, and canvas2's topocd comes from the new law.
    canvas3.setCurseurX_X(lprob.rx,0);
    canvas2.topocd=lprob.topo;
    // Point counts and x ranges are copied from the new laws because the family change can alter
    // them and the canvases draw with these values.
    canvas2.NBPTS=lprob.NBPTS;
    canvas3.NBPTS=lprob.NBPTS;
    canvas3.NBPTS2=lprobh.NBPTS;
    
    canvas2.Xm=lprob.Xm;
    canvas3.Xm=lprob.Xm;
    canvas2.XM=lprob.XM;
    canvas3.XM=lprob.XM;
       
    // canvas2 draws its second curve with lprob's NBPTSHIST while canvas3 uses lprobh.NBPTS.
    canvas2.NBPTS2=lprob.NBPTSHIST;
       
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    
    // The empirical curves are pushed again so they stay on both plots after the first-curve
    // change.
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);
  
    canvas2.repaint();
    canvas3.repaint();
   
  }

  /**
   * Copies the drawn law's family and parameters into lprob, updates the choice list and places
   * the canvas2 cursors on the drawn parameters.
   */
  void buttonsol_actionPerformed(ActionEvent e) {
    // maps the law number back to the list index
    int tableloiinv[]={2,0,3,1,4,5,6,7}; 
    
    
    // AWT's Choice.select does not fire an ItemEvent, so choiceLoi_itemStateChanged is not run;
    // the switch below repeats the family setup itself.
    choiceLoi.select(tableloiinv[lprobh.NumLoi]);
    // lprob gets exactly lprobh's parameters r1t and r2t, so the plotted law matches the drawn
    // one.
    lprob=new loi(lprobh.r1t,lprobh.r2t,NBPTS,lprobh.NumLoi);
    
    // Y cursor ranges and limits are reset before the switch, which covers the normal case that
    // does not set them.
    canvas2.Ymcurs=0f;
    canvas2.YMcurs=1f;
    canvas2.YmcursLim=0f;
    canvas2.YMcursLim=1f;
    
    canvas2.setCurseurX_Y(0,0);
    canvas2.setCurseurX_Y(0,1);
    
    // Only families 0 to 4 are handled, the range lprobh is drawn from in this class.
    switch(lprob.NumLoi){
      case 0:
        	
	      label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=0;
        	
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=5f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        	
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
			
	      canvas3.topocd=0;
        	
        // The exponential family has a single cursor, placed at r1t.
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_Y(0,0);
      break;
      
      case 1:
        	
	    label5.setText("Densidad");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        	
        canvas2.Xmcurs=-3f;
        canvas2.XMcurs=3f;  
        	
        canvas2.XmcursLim=-3f;
        canvas2.XMcursLim=3f;
			
	      canvas3.topocd=0;
        	
        // Two x cursors at r1t and r2t, so a later gap-preserving drag starts from the drawn
        // parameters.
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_X(lprobh.r2t,1);
      break;
      
      case 2:
        	
	    label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=1;
        	
        canvas2.labelcursx="a";
        canvas2.labelcursy="l";
        canvas2.Xmcurs=.5f;
        canvas2.XMcurs=2f;  
        canvas2.Ymcurs=.5f;
        canvas2.YMcurs=2f;
       	
        canvas2.XmcursLim=3f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=.6f;
        canvas2.YMcursLim=1f;
			
	      canvas3.topocd=0;
        	
        // Weibull and log-normal put r1t on the x and r2t on the y of the single cursor, matching
        // how the mouse handlers read their parameters.
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_Y(lprobh.r2t,0);
      break;

      case 3:
        	
	    label5.setText("Densidad");
        canvas2.NBCURSX=1;
        canvas2.cursIndep=1;
        	
        canvas2.labelcursx="m";
        canvas2.labelcursy="s";
        	
        canvas2.Xmcurs=-1f;
        canvas2.XMcurs=1f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
             	
        canvas2.XmcursLim=3f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=.6f;
        canvas2.YMcursLim=1f;
			
	      canvas3.topocd=0;
        	
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_Y(lprobh.r2t,0);
      break;

      case 4:
        	
	    label5.setText("Densidad");
        canvas2.NBCURSX=2;
        canvas2.cursIndep=0;
        	
        canvas2.Xmcurs=0f;
        canvas2.XMcurs=5f;  
        canvas2.Ymcurs=0f;
        canvas2.YMcurs=1f;
        	
        canvas2.XmcursLim=0f;
        canvas2.XMcursLim=5f;
        canvas2.YmcursLim=0f;
        canvas2.YMcursLim=1f;
        
        
        canvas2.setCurseurX_Y(0f,0);
        canvas2.setCurseurX_Y(0f,1);
			
	      canvas3.topocd=0;
        	
        canvas2.setCurseurX_X(lprobh.r1t,0);
        canvas2.setCurseurX_X(lprobh.r2t,1);
      break;    	
   	}
   	
    // Both plots take lprob's x range so the new curves fit; the empirical curves keep the ranges
    // set when lprobh was drawn.
    canvas2.Xm=lprob.Xm;
    canvas3.Xm=lprob.Xm;
    canvas2.XM=lprob.XM;
    canvas3.XM=lprob.XM;

    // Pushing lprob's curves and re-pushing lprobh's empirical ones before repainting leaves both
    // plots showing the matched pair.
    canvas2.setCourbe(lprob.densite);
    canvas3.setCourbe(lprob.repartition);
    
    canvas2.setCourbe2(lprobh.densiteemp);
    canvas3.setCourbe2(lprobh.repartitionemp);
    
    canvas2.repaint();
    canvas3.repaint();
  }
}
