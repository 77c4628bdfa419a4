import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas that draws a series of NBPTS values shuffled from a fixed sample, with three cursors. It
 * reads memp, labelres and NBCHIFFRES from containedBy and calls its calc_t_esperance on every
 * paint.
 */
class graph2dt_esperance extends Canvas{
   t_esperance containedBy;
// nombre de points de la courbe  
   int NBPTS=249;
// nombre de curseurs = 3
   int NBCURSX=3;
   /**
    * The pixel scale is computed once, on the first paint. Later resizes keep the old margins and
    * width.
    */
   int xc,yc,relief;  
// coordonnees du point courant de la souris   
   float  PI=(float)3.1415193;
   float fact_loupe_age=(float)1.; 
   float  fact_loupe_taille =(float)1.; 
   float  fact_loupe_dens=(float)1.;     
// chaques 2 elements : alpha , valeur reele
// pour les curseurs X         
   public float cursX_xc[] =new   float[NBCURSX];
   public float cursX_yc[] =new   float[NBCURSX];
   public float cursX_Y[] =new   float[NBCURSX];
   public float cursX_X[] =new   float[NBCURSX];
   public float cursY_alpha;
   public float cursY_xc ;
   public float cursY_yc ;
   public float cursY_Y; 
//initialisation des  bornes selon les donnes
   public float Xm =0; //rang du premier point
   /**
    * XM matches NBPTS, so index 248, the last point, sits one step short of the right end of the
    * axis.
    */
   public float XM =NBPTS;//la longueur de la suite 
   public float Xmin =0; 
   public float XMax =1;
   public float Ym =(float)60.;
   public float YM =(float)80.;
   public float Ymin =(float)0.8;
   public float YMax =(float)1.;
// parametres specifiques au trace  
   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
   float R2 = (float)Math.sqrt(2.0);
   int premiere_iteration = 1;
// valeurs de la courbe
   double[] 
   courbe = new double[NBPTS];
   float coefdilatx=(float)0.7;
// variable de reponse definissant genre: homme=0  femme=1
   public int genre=0;
// variable de reponse definissant les bornes de la zone gaussienne
   public float m=(float)114.;
   
/////////////////////////////////////////////
// initialisation des variables du trace //
///////////////////////////////////////////
   graph2dt_esperance(t_esperance o){
   containedBy = o;
   }
   /**
    * Margins are 1/20 of each side. Example: a 400x300 canvas gives 20 px left and right, 15 px
    * top and bottom, and a 360x270 plotting area.
    */
   void setEchelle(){ 
// initialise l'echelle du trace
   Dimension d = getSize();
   cWidth = d.width; 
   cHeight = d.height;
// Normalement il vaut rester petit devant l'echelle de la courbe
   MargeG = cWidth/20; 
   MargeD = cWidth/20;
// normalement beaucoup plus petit devant l'echelle de la courbe   
   MargeH = cHeight/20;
   MargeB = cHeight/20;
   }
   // CONVERSION souris <--> reel x  reel x <--> xpixels
   public float X2xc(float X) {
    // Example with the 400 px canvas: X=124.5 maps to 20 + 124.5*360/249 = 200.
    return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
   }
   // reel x <--> xpixels freq 0 et 1
   public float X2freqxc(float X) {
    return MargeG + (X-Xmin)*(cWidth-MargeG-MargeD)/(XMax-Xmin);
   }
   // reel y <--> ypixels
   public float Y2yc(float Y) {
      // Screen y grows downward, so the value is subtracted from cHeight. Example with the 300 px
      // canvas: Y=70 maps to 300 - (15 + 10*270/20) = 150.
      return cHeight - (MargeH +
              (Y-Ym)*(cHeight-MargeH-MargeB)/
              (YM-Ym));
   }
   // reel y <--> ypixels freq 0 et 1
   public float Y2thyc(float Y) {
      return cHeight - (MargeH +
              (Y-Ymin)*(cHeight-MargeH-MargeB)/
              (YMax-Ymin));
   }
   // reel x <--> xpixels
   public float xc2X(float xc) {
      // Inverse of X2xc. It needs setEchelle to have run first, or the divisor is zero.
      return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm;
   }
   // reel x <--> xpixels freq 0 et 1  
   public float xc2freqX(float xc) {
      return (xc-MargeG)*(XMax-Xmin)/(cWidth-MargeG-MargeD) + Xmin;
   }
   // reel y <--> ypixels
   public float yc2Y(float yc){
      return (cHeight-yc-MargeH) *
              (YM-Ym) / (cHeight-MargeH-MargeB) + Ym;
   }
   // reel y <--> ypixels freq 0 et 1
   public float yc2thY(float yc) {
      return (cHeight-yc-MargeH) *
              (YMax-Ymin) / (cHeight-MargeH-MargeB) + Ymin;
   }
////////////////////////////////////////////////////////////////
// gere les coordonnees des points en fonction des curseurs  //
//////////////////////////////////////////////////////////////
   public void setCurseurX_X(float new_cursX_X,int n) {
   if ((n==4)||(n==5)||(n==6)) {
// cas freq.empir
   cursX_X[n] = new_cursX_X;       
   cursX_xc[n] = X2freqxc(cursX_X[n]);}
   else {
// cas freq.theo   
   cursX_X[n] = new_cursX_X;       
   cursX_xc[n] = X2xc(cursX_X[n]);
   }
   }
   public void setCurseurX_Y(float new_cursX_Y,int n) {
   if (n==3) {
   cursX_Y[n] = new_cursX_Y;       
   cursX_yc[n] = Y2thyc(cursX_Y[n]);
   }
   else
   {
   cursX_Y[n] = new_cursX_Y;
   cursX_yc[n] = Y2yc(cursX_Y[n]);
   }
   }
////////////////////////////////////////////////////////////////
// gere l'affichage des axes                                 //
///////////////////////////////////////////////////////////////	
   public void AfficheAxes2d(Graphics g) {
   int i;
   int nblabelx = 3;
   int nblabely = 3;
   int dx = 23;
   int dy = 12;
// axe x   
    g.drawLine((int)X2xc(Xm),
               (int) Y2yc(Ym),
	       (int) X2xc(XM),
	       (int) Y2yc(Ym));
// axe y   
    g.drawLine((int)X2xc(Xm),
               (int) Y2yc(Ym),
	       (int)X2xc(Xm),
	       (int)Y2yc(YM));              
// labels axe x
    g.drawString("n",(int)X2xc(XM),
                     (int)Y2yc(Ym));
// labels axe y
    g.drawString("Circunferencia",(int)X2xc(Xm-1),
                                  (int)Y2yc(YM+1)+15);
    // Labels are truncated to int. With Xm=0 and XM=249 they read 0, 83, 166 and 249. The y labels
    // read 60, 66, 73 and 80.
    for (i=0;i<=nblabelx;i++)
	{   g.drawString(new Integer((int)(Xm+(XM-Xm)*i/nblabelx)).toString(),
                   (int)X2xc(Xm+(XM-Xm)*i/nblabelx),
		   (int)Y2yc(Ym)+dy);      
     }

    for (i=0;i<=nblabely;i++)
	{    g.drawString(new Integer((int)(Ym+(YM-Ym)*i/nblabely)).toString(),
			    (int)X2xc(Xm)-dx,
	    	            (int)Y2yc(Ym+(YM-Ym)*i/nblabely));     // drawString  
      } // for i
    } // AfficheAxes2d        
  
/////////////////////////////////////////////////////////////////////////
// gere l'affichage des curseurs sur les axes                         //
///////////////////////////////////////////////////////////////////////

    public void AfficheCurseurs(Graphics g) {
    Polygon p = new Polygon();// polygone 
    int n;
    int Dx = 3;// demi epaisseur curseurs en X
// curseurs en Xalpha
    for (n=0;n<NBCURSX;n++) {
    // Cursor 0 is an 8x8 square and cursor 1 is a right-pointing triangle, both on the x axis.
    // Cursor 2 is drawn at its own (x, y) point.
    if (n==0){    
      p = new Polygon();
      p.addPoint((int)cursX_xc[n]-4,(int)Y2yc(Ym)-4);
      p.addPoint((int)cursX_xc[n]-4,(int)Y2yc(Ym)+4);
      p.addPoint((int)cursX_xc[n]+4,(int)Y2yc(Ym)+4);
      p.addPoint((int)cursX_xc[n]+4,(int)Y2yc(Ym)-4);
      g.setColor(Color.black);
    }
    else if (n==2) {
      p = new Polygon();
      p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]-Dx);
      p.addPoint((int)cursX_xc[n]-Dx,(int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx,(int)cursX_yc[n]-Dx);
      g.setColor(Color.black);
    }
    else if (n==1) {
    p = new Polygon();
      p.addPoint((int)cursX_xc[n]-8,(int)Y2yc(Ym)-4);
      p.addPoint((int)cursX_xc[n]-8,(int)Y2yc(Ym)+4);
      p.addPoint((int)cursX_xc[n],(int)Y2yc(Ym));
     g.setColor(Color.black);
     }	
   g.fillPolygon(p);
   }// fin for
   }// fin affiche curseurs


///////////////////////////////////////////////////////
// gere l'affichage du trace                        //
/////////////////////////////////////////////////////

    public void setCourbe() {
// nouvelle permutation aleatoire des valeurs de la courbe
        courbe = tirage();
    }
    /**
     * Ties keep the first index, because the comparison is strict.
     */
    public int indice_du_plus_petit(double[] tab,int imin,int imax)
{
// Hypothese : imin et imax definissent un intervalle de tab
//             tel que 0 <= imin <= imax 
// la fonction renvoie l'indice (imin<=i<=imax) du plus petit element de tab[imin..imax] 
int i,res;
    	res = imin;
            for (i=imin+1;i<=imax;i++) {
             if (tab[i]<tab[res])
               res = i;}
	return res;
}

//-----------------------------------------------
public void echanger(double[] tab,int i,int j)
{
double tabj = tab[j];
        tab[j]=tab[i];
            tab[i] = tabj;
}


//-----------------------------------------------
public double[] trier(double[] tab,int n)
// tri par tri de selection
{
int j,i;
// Selection sort, done in place on the first n entries; the same array is returned. When n is 0 or
// 1 nothing is changed.
for (i=0;i<=n-2;i++)
	{
	j  = indice_du_plus_petit(tab,i,n-1);
	    echanger(tab,i,j);
	} 

return tab;
}


//---------fct lis la condition-------------
int Condition(float x, int x11,int x22,double [] valeurs) {
int n ;
// Copies values[x11..x22] (both ends included) before sorting, so the caller's array keeps its
// order.
 double [] cc;
 int i;            
    n=0;
    cc=new double[x22-x11+1];
    for (i=x11;i<=x22;i++) {cc[i-x11]=valeurs[i];
    }             
    cc=trier(cc,x22-x11+1); // tri et donne la borne inferieur si plus bas de la colonne
    // The index is truncated. Example: x11=100, x22=140 gives 41 values, and x=0.05 picks sorted
    // index (int)(0.95*41) = 38. x must be above 0, or the index reaches the length of cc. The
    // value found is also truncated to int.
    n=(int)cc[(int)((1-x)*(x22-x11+1))]; // fractile inv qui correspond a l'aire illimite a droite
  return n;}


//---------fct proba theo -------------
float Proba(float y,int x11,int x22, double [] valeurs) {
float n;
float proba;
int i;    
    n=0;
    // Counts the values at or above y within x11..x22, both ends included. n is a float, so the
    // division is not integer division. Example: 10 of 41 values gives about 0.244.
    for (i=x11;i<=x22;i++) { if (valeurs[i]>=y) n=n+1;}    	   	
    proba=n/(x22-x11+1);
  return proba;}


////////////////////////////////////////////
// c'est la fenetre de l'applet           //
//////////////////////////////////////////
    
    public void paint(Graphics g) {
    int i;
    if (premiere_iteration == 1) {
// premier affichage : echelle, curseurs initiaux et tirage de la courbe
      setEchelle();
      // Initial cursors: the interval from 100 to 140 on the x axis, and cursor 2 on the y axis at
      // height 70.
      setCurseurX_X((float)100.,0);
      setCurseurX_Y((float)0.,0);
      setCurseurX_X((float)140.,1);
      setCurseurX_Y((float)0.,1);
      setCurseurX_X((float)0.,2);
      setCurseurX_Y((float)70.,2);
      Proba(cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe);
      setCourbe();
      premiere_iteration = 0;
      containedBy.labelres.setText(new Float(1/containedBy.NBCHIFFRES*Math.floor(m*containedBy.NBCHIFFRES))
                               .toString());
    }
    // Called on every repaint, after the first-time setup has filled courbe.
    containedBy.calc_t_esperance();
    g.setColor(Color.black);
//  AFFICHAGE DES AXES
    AfficheAxes2d(g);
// AFFICHAGE DES CURSEURS
    AfficheCurseurs(g);
    g.setColor(Color.red);
    for (i=0;i<NBCURSX-1;i++) {
      g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM));
    }
// seuil horizontal du curseur 2
    g.setColor(Color.green);
    g.drawLine((int)X2xc(Xm),(int)cursX_yc[2],(int)X2xc(XM),(int)cursX_yc[2]);
// moyenne entre les curseurs 0 et 1
    g.setColor(Color.red);
    g.drawLine((int)cursX_xc[0],(int)Y2yc((float)containedBy.memp),(int)cursX_xc[1],
               (int)Y2yc((float)containedBy.memp));
    g.setColor(Color.black);
    AfficheCourbe(g);
    } // end paint

    public void AfficheCourbe(Graphics g) {
    int i;
// points de la courbe, en rouge entre les curseurs 0 et 1
    for (i=0;i<NBPTS;i++) {
      // Points whose index lies between cursX_X[0] and cursX_X[1], both ends included, are drawn
      // large and red. drawOval puts the point at the top-left corner of the mark, not at its
      // centre.
      if ((i>=cursX_X[0])&&(i<=cursX_X[1])) {
        g.setColor(Color.red);
        g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),4,4);
      }
      else {
        g.setColor(Color.blue);
        g.drawOval((int)X2xc(i),(int)Y2yc((float)courbe[i]),1,1);
      }
    }
    } // end AfficheCourbe
    
 
/////////////////////////////////////
// ajustement de norm              //
///////////////////////////////////
float IDCm(int y,int x11,int x22,
	double [] valeurs,float p, float  x) {
int n;
float min =0;
calcul c = new calcul();
n=  x22-x11+1;
// Z_alpha is what getAnormInv returns for (1+x)/2. Example: x=0.95 gives an argument of 0.975.
double  Z_alpha= c.getAnormInv((1+x)/2) ;

// Lower bound p - Z*sqrt(p(1-p)/n). Example: p=0.5 and n=41 give a half-width of Z*0.078.
min = (float)(p- Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n));

return min;}


float IDCM(int y,int x11,int x22,
	double [] valeurs,float p, float  x) {
int n;
float max =0;
calcul c = new calcul();
n=  x22-x11+1;
double  Z_alpha= c.getAnormInv((1+x)/2) ;

// Upper bound, symmetric to IDCm: p + Z*sqrt(p(1-p)/n), with n taken from the same x11..x22 range.
max = (float)(p+ Z_alpha*Math.sqrt(p*(1-p))/Math.sqrt(n));
return max;}

    // Les 249 valeurs mesurees, lues par chaque canevas de cette famille. tirage() needs at least
    // NBPTS of them, since l[i] ranges over 0..NBPTS-1.
    static double valmes[]= {
    67.75 , 71.25 , 69.50 , 66.00 , 71.00 , 71.00 , 67.75 , 73.50 ,
    68.00 , 69.75 , 68.25 , 70.00 , 67.75 , 71.50 , 72.25 , 66.25 ,
    72.25 , 71.25 , 74.75 , 69.75 , 72.50 , 74.00 , 73.50 , 74.50 ,
    76.00 , 69.50 , 67.50 , 67.50 , 64.75 , 69.00 , 73.75 , 71.25 ,
    71.25 , 71.00 , 73.50 , 65.00 , 70.00 , 68.25 , 72.25 , 67.00 ,
    68.75 , 29.50 , 70.00 , 71.50 , 68.00 , 73.25 , 67.50 , 71.25 ,
    68.50 , 66.75 , 72.25 , 69.00 , 67.75 , 73.50 , 67.50 , 72.00 ,
    68.00 , 69.50 , 70.75 , 65.75 , 73.25 , 68.50 , 70.25 , 67.00 ,
    70.00 , 67.50 , 70.75 , 71.50 , 69.25 , 71.50 , 71.50 , 68.75 ,
    73.75 , 64.00 , 65.75 , 67.50 , 69.50 , 68.50 , 70.25 , 69.25 ,
    67.75 , 67.25 , 72.75 , 70.00 , 69.25 , 67.50 , 67.25 , 65.75 ,
    72.50 , 73.00 , 70.00 , 69.50 , 70.50 , 71.75 , 74.50 , 77.75 ,
    73.25 , 66.50 , 68.25 , 72.00 , 73.50 , 72.00 , 71.25 , 73.75 ,
    69.25 , 68.50 , 73.50 , 74.25 , 75.50 , 69.25 , 68.50 , 70.00,
    70.00 , 71.75 , 69.25 , 72.75 , 72.00 , 74.00 , 72.25 , 74.50 ,
    71.50 , 68.75 , 66.75 , 66.50 , 67.00 , 68.75 , 67.75 , 73.25 ,
    69.75 , 71.50 , 70.50 , 73.25 , 66.75 , 69.50 , 69.75 , 70.75 ,
    74.00 , 71.25 , 75.00 , 71.00 , 69.50 , 67.75 , 72.25 , 77.50 ,
    70.75 , 72.75 , 69.75 , 72.50 , 70.25 , 69.00 , 74.50 , 72.25 ,
    67.25 , 73.50 , 75.25 , 69.00 , 72.25 , 68.75 , 71.50 , 72.25,
    73.00 , 68.75 , 70.50 , 72.00 , 73.75 , 68.00 , 72.25 , 69.50,
    69.50 , 67.75 , 65.50 , 71.00 , 71.50 , 71.75 , 69.25 , 67.00,
    71.50 , 69.25 , 74.50 , 74.25 , 68.00 , 67.25 , 69.75 , 74.25,
    71.50 , 74.25 , 72.00 , 72.50 , 68.25 , 69.25 , 76.00 , 70.50,
    74.75 , 72.75 , 68.25 , 69.00 , 71.50 , 72.75 , 67.50 , 70.25,
    69.25 , 71.50 , 74.00 , 69.75 , 73.00 , 65.50 , 72.50 , 70.25,
    70.75 , 68.00 , 74.5 , 71.75 , 70.75 , 73.00 , 64.00 , 69.75,
    70.00 , 71.75 , 69.25 , 70.50 , 72.25 , 67.50 , 67.25 , 68.75,
    66.75 , 68.25 , 74.25 , 69.50 , 65.75 , 71.75 , 71.50 , 67.25,
    67.50 , 67.50 , 72.25 , 69.50 , 69.50 , 65.75 , 65.75 , 68.25,
    72.00 , 72.75 , 68.50 , 69.25 , 70.50 , 67.00 , 69.75 , 66.00,
    70.50 };

    double[] tirage()
// permutation aleatoire des valeurs mesurees
    {
    int    i, k;
    int t[]  = new int [NBPTS];
    int l[]  = new int [NBPTS];
    double valperm[]  = new double [NBPTS];

// Initialisation d'un tableau avec tous les entiers de O a n-1
	for (i=0;i<NBPTS;i++)
		{t[i]=i;}
// Tirage de la sequence

	for (i=NBPTS-1;i>=0;i--)
            {
	    // Before this step, t[0..i] holds the indices not yet drawn. Slot k is overwritten with
	    // t[i], so l ends up as a permutation of 0..NBPTS-1. When i=0, k is 0.
	    k=(int)(Math.random()*(i+1));
	      	l[i]=t[k];
            t[k]=t[i];
            }
	for (i=0;i<NBPTS;i++) {
            valperm[i]=valmes[l[i]];
            }
	return valperm;//------------END TIRAGE--------------
    } 
} // end class
