import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas that draws a cursor axis and a 5x4 contingence table built once from
 * effclass.effectclasse.
 */
class graph2dtable_contingence extends Canvas{

// nombre de points de la courbe  
   int NBPTS=199;
// nombre de curseurs = 2
   int NBCURSX=2;
   int xc,yc;
// coordonnees du point courant de la souris  
// chaques 2 elements : alpha , valeur reele
// pour les curseurs X      
   public float  cursX_alpha[] =new   float[NBCURSX];
   public float cursX_xc[] =new   float[NBCURSX];   
   public float cursX_X[] =new   float[NBCURSX];
   public float cursY_alpha;
   public float cursY_xc ;
   public float cursY_yc ;
   public float cursY_Y; 

//initialisation des  bornes selon les donnes
   public float Xm =0; //rang du premier point
   public float XM =199;//la longueur de la suite 
   public float Ym =95;
   public float YM =145;
 
// parametres specifiques au trace  

   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
   int premiere_iteration = 1;

   /**
    * This 199x199 matrix is passed as is to effectclasse; nothing in this class fills it.
    */
   double[][]  courbe = new double[NBPTS][NBPTS];
   /**
    * The array is replaced by the one effectclasse returns, which must hold at least 30 entries
    * for paint to read.
    */
   public double[] tab=new double[30];
 // limites inf et sup sur lesquelles on travaille  
   public int caseMax, caseMin ;

   t_chideuxcontingence containedBy;
////////////////////////////////////////
// initialisation des variables trace//
//////////////////////////////////////
   graph2dtable_contingence(t_chideuxcontingence o){
   containedBy = o;
   // paint runs setEchelle again on the first draw, when the canvas has its displayed size.
   setEchelle();	 
   } 
   void setEchelle(){ 
// initialise l'echelle du tracer
   Dimension d = getSize();
   cWidth = d.width; 
   cHeight = d.height;
   MargeG = cWidth/15; 
   MargeD = cWidth/20;
// Normalement il vaut rester petit devant l'echelle de la courbe
   MargeH = cHeight/20;
   MargeB = cHeight/20;  
      }
// tous les ecrans sont rapportés a la souris donc sur les axes tracer avec setEchelle ci-dessus  
   // CONVERSION souris <--> reel x  reel x <--> xpixels
   public float X2xc(float X) {
    return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
    }
   // reel y <--> ypixels
   public float Y2yc(float Y) {
      return cHeight - (MargeH +
              (Y-Ym)*(cHeight-MargeH-MargeB)/
              (YM-Ym));
 }
   // reel x <--> xpixels
   public float xc2X(float xc) {
      return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm;
   }
   // reel y <--> ypixels
   public float yc2Y(float yc){
      return (cHeight-yc-MargeH) *
              (YM-Ym) / (cHeight-MargeH-MargeB) + Ym;
   }
////////////////////////////////////////////////////////
// gere les coordonnees des points en fonction des curseurs  //
//////////////////////////////////////////////////////

   public void setCurseurX_X(float new_cursX_X,int n) {
   cursX_X[n] = new_cursX_X;       
   // Fraction of the axis covered. Example: X=50 gives 50/199, about 0.251.
   cursX_alpha[n]=(cursX_X[n]-Xm)/(XM-Xm);
   cursX_xc[n] = X2xc(cursX_X[n]);
   } 
////////////////////////////////////////////////////////
// gere l'affichage des axes des x                   //
///////////////////////////////////////////////////////	
   public void AfficheAxes2d(Graphics g) {
   int i;
   int dy = 12;

    // The axis is drawn at Ym+5, not Ym. The cursors use the same height, so both must change
    // together.
    g.drawLine((int)X2xc(Xm),
               (int) Y2yc(Ym+5),
	       (int) X2xc(XM),
	       (int) Y2yc(Ym+5));
    // labels axe x
g.drawString("1",(int)X2xc(0 ),
                 (int)Y2yc(Ym + 5)+ dy);

    // Labels read 49, 99, 149 and 199 but are placed at X 46, 96, 146 and 196. Example: i=2 writes
    // "99" at X2xc(96).
    for (i=1;i<=4;i++)
	{    g.drawString(""+(50*i-1),
			    (int)X2xc(50*i-4),
	    	            (int)Y2yc(Ym+5)+dy);    // drawString  
    } // for i      
    } // AfficheAxes2d        

/////////////////////////////////////////////////////////////////////////
// gere l'affichage des curseurs sur les axes                       //
///////////////////////////////////////////////////////////////////////

    public void AfficheCurseurs(Graphics g) {
    Polygon p = new Polygon();// polygone 
    int n;
    int Dx = 4;// demi epaisseur curseurs en X
// curseurs en Xalpha
    for (n=0;n<NBCURSX;n++) {
    // Cursor 0 fills the polygon created above. Cursor 1 needs a new one, or its points would be
    // added to the square.
    if (n==0) { 
      p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+5)-Dx);
      p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+5)+Dx);
      p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym+5)+Dx);
      p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym+5)-Dx);}
      else {
      p = new Polygon();
      p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+5)-Dx);
      p.addPoint((int)cursX_xc[n]-Dx,(int)Y2yc(Ym+5)+Dx);
      p.addPoint((int)cursX_xc[n]+Dx,(int)Y2yc(Ym+5));
      }
    g.setColor(Color.black);	
    g.fillPolygon(p);
    }// fin for
   } //fin affiche curseurs
////////////////////////////////////////////
//affiche l'applet conversion tab --> trace
////////////////////////////////////////////


  public void paint(Graphics g){
  if (premiere_iteration == 1) {  
    setEchelle();
    // intervalle sur lequel on travaille 
    caseMax=149;
    caseMin=49;

// sur le tab theorique on determine l'aire des effectifs et les freq.empiriques
    tab=effclass.effectclasse(courbe,caseMin,caseMax); 
   // AFFICHAGE DES CURSEURS
    setCurseurX_X(50,0);
    setCurseurX_X(150,1);
    premiere_iteration = 0;
    }
  // the p-value follows the range of every redraw
  containedBy.calc_pvaleur();
  //----------------------------
// Graphiques
//----------------------------
  g.setColor(Color.black);
  //  AFFICHAGE DES AXES
        AfficheAxes2d(g);

// AFFICHAGE DES CURSEURS        
   AfficheCurseurs(g);
// LISTE DES EFFECTIFS CALCULES POUR ALIMENTER LE TABLEAU
  g.setFont(new Font("Dialog", Font.BOLD, 12));
  
   g.setColor(Color.blue);
  // Table text uses fixed pixel positions, independent of setEchelle, so it does not follow the
  // canvas size.
  g.drawString("Diagnosis",320,40);
  g.drawString("Estatuto",45,155);
 g.drawString("socio-económico",5,169);

//-----------------------
// tableau de contingence  
//-----------------------
   g.setFont(new Font("Dialog", Font.BOLD,11));
    g.setColor(Color.black);  
   g.drawString("Desc.",195,80);
   g.drawString("Infarc. miocardio",257,80);
   g.drawString("Insuf. coronaria",390,80);
   g.drawString("Otro",505,80);
  g.drawString("Total",552,80);
   
   g.drawString("1",145,110); 
   g.drawString("2",145,135); 
   g.drawString("3",145,160); 
   g.drawString("4",145,185);
   g.drawString("5",145,210);
      g.drawString("Total",135,240);
   
    g.setColor(Color.red);
      g.setFont(new Font("Dialog", Font.PLAIN,11)); 
      // Cells 0 to 19 are row-major, 4 per row: row r and column c (from 0) is tab[4r+c]. Example:
      // tab[9] is row 3, column 2, drawn at (315,160).
      g.drawString("".concat( String.valueOf(new Integer ((int) tab[0 ] ) )),
                		                                           215,110);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[1 ] ) )),
                		                                           315,110);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[2 ] ) )),
                		                                           435,110);
               g.drawString("".concat( String.valueOf(new Integer ((int) tab[3 ] ) )),
                		                                           515,110);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[4 ] ) )),
                		                                           215,135);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[5 ] ) )),
                		                                           315,135);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[6 ] ) )),
                		                                           435,135);
             g.drawString("".concat( String.valueOf(new Integer ((int) tab[7 ] ) )),
                		                                           515,135);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[8 ] ) )),
                		                                           215,160);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[9 ] ) )),
                		                                           315,160);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[10 ] ) )),
                		                                           435,160);
               g.drawString("".concat( String.valueOf(new Integer ((int) tab[11 ] ) )),
                		                                           515,160);
      
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[12 ] ) )),
                		                                           215,185);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[13 ] ) )),
                		                                           315,185);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[14 ] ) )),
                		                                           435,185);
               g.drawString("".concat( String.valueOf(new Integer ((int) tab[15 ] ) )),
                		                                           515,185);
     
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[16 ] ) )),
                		                                           215,210);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[17 ] ) )),
                		                                           315,210);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[18 ] ) )),
                		                                           435,210);
                g.drawString("".concat( String.valueOf(new Integer ((int) tab[19 ] ) )),
                		                                           515,210);
       
     g.setColor(new Color(0, 125,0));
      g.setFont(new Font("Dialog", Font.PLAIN,11)); 
        // tab[20] to tab[24] are the five row totals in the right-hand column.
        g.drawString("".concat( String.valueOf(new Integer ((int) tab[20 ] ) )),
                		                                           560,110);
                  g.drawString("".concat( String.valueOf(new Integer ((int) tab[21 ] ) )),
                		                                           560,135);
                   g.drawString("".concat( String.valueOf(new Integer ((int) tab[22 ] ) )),
                		                                           560,160);
                   g.drawString("".concat( String.valueOf(new Integer ((int) tab[23 ] ) )),
                		                                           560,185);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[24 ] ) )),
                		                                           560,210);                 
                                                            
                   // tab[25] to tab[28] are the column totals. tab[29], drawn in blue below, is
                   // the grand total.
                   g.drawString("".concat( String.valueOf(new Integer ((int) tab[25 ] ) )),
                		                                         215,240);
         g.drawString("".concat( String.valueOf(new Integer ((int) tab[26 ] ) )),
                		                                          315,240);
            g.drawString("".concat( String.valueOf(new Integer ((int) tab[27 ] ) )),
                		                                           435,240);
                g.drawString("".concat( String.valueOf(new Integer ((int) tab[28 ] ) )),
                		                                         515,240);
         g.setColor(Color.blue);
          g.drawString("".concat( String.valueOf(new Integer ((int) tab[29 ] ) )),
                		                                           560,240);
                 
   // FIN AFFICHAGE TABLEAU   
      } // end paint
      
  } // end class
