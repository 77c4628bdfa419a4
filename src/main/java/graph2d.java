import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Canvas of aj_continu, lgn and quantilehisto: a law's curve (courbe, in blue), its empirical
 * counterpart (courbe2, in red) and the cursors that set the law's parameters. The applets write
 * the public fields and call repaint; every paint reads them anew.
 */
class graph2d extends Canvas {
   Applet containedBy;
// nombre de points de la courbe et de la seconde courbe
   int NBPTS,NBPTS2;
// nombre de curseurs (2 au plus) et leurs positions au premier trace
   int NBCURSX=0;
   public float cx0[] =new float[2];
// trace de la courbe : 0 continue, 1 probabilites discretes (un baton par entier),
// 2 repartition discrete (marches), 3 quantile discret lu sur des valeurs de repartition
   int topocd;
// 1 : pointilles du curseur 0 a la courbe puis a l'autre axe
   int traitcurs;
// curseurs : 0 sur l'axe des x, 1 un point libre dans le cadre des parametres,
// 2 un point du cadre qui ne bouge que selon x
   int cursIndep=0;
// seconde courbe de meme nature que la premiere, toujours tracee
   boolean dualgraph=false;
// graduations entieres en x
   boolean gradx_type=false;
   String labelx="x",labely="",labelcursx="",labelcursy="";
   public float cursX_X[] =new float[2];
   public float cursX_Y[] =new float[2];
   public float cursX_xc[] =new float[2];
   public float cursX_yc[] =new float[2];
//bornes du trace
   public float Xm,XM,Ym,YM;
// bornes en x de la seconde courbe, Xm..XM tant qu'on ne les donne pas
   public float Xm2=Float.NaN,XM2=Float.NaN;
// axes des curseurs (valeurs des parametres) et cadre ou ils sont dessines (unites du trace)
   public float Xmcurs,XMcurs,Ymcurs=0,YMcurs=1;
   public float XmcursLim,XMcursLim,YmcursLim=0,YMcursLim=1;
   double[] courbe,courbe2;
   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;
   int premiere_iteration = 1;

   graph2d(Applet o,int topo,float xm,float xM,float ym,float yM,int nbpts,int nbpts2,
           double[] c,double[] c2,int trait) {
   containedBy = o;
   topocd = topo;
   Xm = xm; XM = xM; Ym = ym; YM = yM;
   NBPTS = nbpts; NBPTS2 = nbpts2;
   courbe = c; courbe2 = c2;
   traitcurs = trait;
   Xmcurs = XmcursLim = Xm;
   XMcurs = XMcursLim = XM;
   }

   void setEchelle() {
   Dimension d = getSize();
   cWidth = d.width;
   cHeight = d.height;
   // place pour les graduations a gauche et en bas, pour labely en haut
   MargeG = 36;
   MargeD = 12;
   MargeH = 18;
   MargeB = 18;
   }
   // CONVERSION reel <--> pixels
   public float X2xc(float X) {
    return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
   }
   public float Y2yc(float Y) {
      return cHeight - (MargeB + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
   }
   public float xc2X(float xc) {
      return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD) + Xm;
   }
   public float yc2Y(float yc) {
      return (cHeight-yc-MargeB)*(YM-Ym)/(cHeight-MargeH-MargeB) + Ym;
   }
   // valeur d'un curseur <--> pixels : l'axe Xmcurs..XMcurs couvre XmcursLim..XMcursLim du trace
   float X2xcurs(float X) {
      return X2xc(XmcursLim + (X-Xmcurs)*(XMcursLim-XmcursLim)/(XMcurs-Xmcurs));
   }
   float Y2ycurs(float Y) {
      return Y2yc(YmcursLim + (Y-Ymcurs)*(YMcursLim-YmcursLim)/(YMcurs-Ymcurs));
   }
   public float xc2Xcurs(float xc) {
      return Xmcurs + (xc2X(xc)-XmcursLim)*(XMcurs-Xmcurs)/(XMcursLim-XmcursLim);
   }
   public float yc2Ycurs(float yc) {
      return Ymcurs + (yc2Y(yc)-YmcursLim)*(YMcurs-Ymcurs)/(YMcursLim-YmcursLim);
   }
   float xm2() { return Float.isNaN(Xm2) ? Xm : Xm2; }
   float xM2() { return Float.isNaN(XM2) ? XM : XM2; }

   // graphtype de l'applet qui tient le canevas
   boolean graphtype() {
      if (containedBy instanceof aj_continu) return ((aj_continu)containedBy).graphtype;
      if (containedBy instanceof quantilehisto) return ((quantilehisto)containedBy).graphtype;
      return ((lgn)containedBy).graphtype;
   }

   public void setCourbe(double[] c) { courbe = c; }
   public void setCourbe2(double[] c) { courbe2 = c; }

   public void setCurseurX_X(float new_cursX_X,int n) {
   cursX_X[n] = new_cursX_X;
   cursX_xc[n] = X2xcurs(cursX_X[n]);
   }
   public void setCurseurX_Y(float new_cursX_Y,int n) {
   cursX_Y[n] = new_cursX_Y;
   // sur l'axe des x, la poignee est a la hauteur de Ym
   cursX_yc[n] = cursIndep==0 ? Y2yc(Ym) : Y2ycurs(cursX_Y[n]);
   }

   static String fmt(float v) {
   float r = Math.round(v*100)/100f;
   return r==(int)r ? ""+(int)r : ""+r;
   }

   public void AfficheAxeX(Graphics g) {
   int i, nblabel = 4;
   g.setColor(Color.black);
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
   g.drawString(labelx,(int)X2xc(XM)-g.getFontMetrics().stringWidth(labelx),(int)Y2yc(Ym)-4);
   for (i=0;i<=nblabel;i++) {
     float v = Xm+(XM-Xm)*i/nblabel;
     String s = gradx_type ? ""+Math.round(v) : fmt(v);
     int w = g.getFontMetrics().stringWidth(s);
     g.drawLine((int)X2xc(v),(int)Y2yc(Ym),(int)X2xc(v),(int)Y2yc(Ym)+3);
     g.drawString(s,Math.min((int)X2xc(v)-w/2,(int)cWidth-w),(int)Y2yc(Ym)+15);
   }
   }

   public void AfficheAxeY(Graphics g) {
   int i, nblabel = 4;
   g.setColor(Color.black);
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
   g.drawString(labely,(int)X2xc(Xm)+4,(int)Y2yc(YM)-6);
   for (i=0;i<=nblabel;i++) {
     float v = Ym+(YM-Ym)*i/nblabel;
     String s = fmt(v);
     g.drawLine((int)X2xc(Xm)-3,(int)Y2yc(v),(int)X2xc(Xm),(int)Y2yc(v));
     g.drawString(s,(int)X2xc(Xm)-5-g.getFontMetrics().stringWidth(s),(int)Y2yc(v)+4);
   }
   }

   // trace c[0..n-1] selon le type topo ; une courbe continue est sur la grille Xm+i(XM-Xm)/NBPTS
   void AfficheCourbe(Graphics g,double[] c,int n,int topo) {
   int i;
   n = Math.min(n,c.length);
   switch (topo) {
     case 0:
       for (i=0;i<n-1;i++)
         if (!Double.isNaN(c[i]+c[i+1]))	// log-normale en 0
         g.drawLine((int)X2xc(Xm+(XM-Xm)*i/n),(int)Y2yc((float)c[i]),
                    (int)X2xc(Xm+(XM-Xm)*(i+1)/n),(int)Y2yc((float)c[i+1]));
     break;
     case 1: // un baton a chaque entier
       for (i=0;i<n;i++)
         g.fillRect((int)X2xc(i)-1,(int)Y2yc((float)c[i]),3,(int)(Y2yc(Ym)-Y2yc((float)c[i])));
     break;
     case 2: // F(i) de i a i+1
       AfficheMarches(g,c,n,0,n);
     break;
     case 3: // u en abscisse : la valeur k de F(k-1) a F(k)
       for (i=0;i<n;i++) {
         float u0 = i>0 ? (float)c[i-1] : 0;
         g.drawLine((int)X2xc(u0),(int)Y2yc(i),(int)X2xc((float)c[i]),(int)Y2yc(i));
         if (i>0) g.drawLine((int)X2xc(u0),(int)Y2yc(i-1),(int)X2xc(u0),(int)Y2yc(i));
       }
     break;
   }
   }

   // c[i] de x0+i(x1-x0)/n a x0+(i+1)(x1-x0)/n, marches reliees
   void AfficheMarches(Graphics g,double[] c,int n,float x0,float x1) {
   for (int i=0;i<n;i++) {
     int xa = (int)X2xc(x0+(x1-x0)*i/n), y = (int)Y2yc((float)c[i]);
     g.drawLine(xa,y,(int)X2xc(x0+(x1-x0)*(i+1)/n),y);
     g.drawLine(xa,(int)Y2yc(i>0 ? (float)c[i-1] : 0),xa,y);
   }
   }

   // histogramme : CalculDensiteEmpirique compte dans la classe k les valeurs continues de
   // [x0+kw, x0+(k+1)w[, et la valeur discrete k
   void AfficheHisto(Graphics g,double[] c,int n,float x0,float x1,boolean discret) {
   float w = (x1-x0)/n;
   for (int k=0;k<n;k++) {
     float a = x0+(discret ? k-0.5f : k)*w;
     int xa = (int)X2xc(a), yh = (int)Y2yc((float)c[k]);
     g.drawRect(xa,yh,(int)X2xc(a+w)-xa,(int)Y2yc(Ym)-yh);
   }
   }

   // valeur de la courbe en X, pour les pointilles du curseur
   float valeur(float X) {
   int i, n = Math.min(NBPTS,courbe.length);
   if (topocd==3) {
     for (i=0;(i<n-1)&&(courbe[i]<X);i++);
     return i;
   }
   i = topocd==0 ? (int)((X-Xm)/(XM-Xm)*NBPTS) : (int)Math.floor(X);
   return (float)courbe[Math.max(0,Math.min(i,n-1))];
   }

   void pointilles(Graphics g,int x1,int y1,int x2,int y2) {
   int n = Math.max(1,Math.max(Math.abs(x2-x1),Math.abs(y2-y1)));
   for (int i=0;i<=n;i+=4)
     g.fillRect(x1+(x2-x1)*i/n,y1+(y2-y1)*i/n,1,1);
   }

   public void AfficheCurseurs(Graphics g) {
   int n;
   g.setColor(Color.black);
   if (cursIndep!=0) {
   // le cadre des parametres, ses bornes et ses noms
     int xa=(int)X2xc(XmcursLim), xb=(int)X2xc(XMcursLim), ya=(int)Y2yc(YmcursLim), yb=(int)Y2yc(YMcursLim);
     g.drawRect(xa,yb,xb-xa,ya-yb);
     g.drawString(fmt(Xmcurs),xa,ya+12);
     g.drawString(fmt(XMcurs),xb-g.getFontMetrics().stringWidth(fmt(XMcurs)),ya+12);
     if (cursIndep==1) {
       g.drawString(labelcursx,(xa+xb)/2,ya+12);
       g.drawString(fmt(Ymcurs),xa-2-g.getFontMetrics().stringWidth(fmt(Ymcurs)),ya);
       g.drawString(fmt(YMcurs),xa-2-g.getFontMetrics().stringWidth(fmt(YMcurs)),yb+10);
       g.drawString(labelcursy,xa-2-g.getFontMetrics().stringWidth(labelcursy),(ya+yb)/2+5);
     }
   }
   for (n=0;n<NBCURSX;n++) {
     Polygon p = new Polygon();
     int xc=(int)cursX_xc[n], yc=(int)cursX_yc[n];
     // carre pour le curseur 0 et les points du cadre, triangle pour le curseur 1
     if ((n==0)||(cursIndep!=0)) {
       p.addPoint(xc-4,yc-4);
       p.addPoint(xc-4,yc+4);
       p.addPoint(xc+4,yc+4);
       p.addPoint(xc+4,yc-4);
     }
     else {
       p.addPoint(xc-4,yc-5);
       p.addPoint(xc-4,yc+5);
       p.addPoint(xc+5,yc);
     }
     g.fillPolygon(p);
   }
   if ((traitcurs==1)&&(NBCURSX>0)) {
     int yv=(int)Y2yc(valeur(cursX_X[0]));
     pointilles(g,(int)cursX_xc[0],(int)Y2yc(Ym),(int)cursX_xc[0],yv);
     pointilles(g,(int)cursX_xc[0],yv,(int)X2xc(Xm),yv);
   }
   }

   public void paint(Graphics g) {
   int n;
   setEchelle();
   if (premiere_iteration == 1) {
     for (n=0;n<NBCURSX;n++) setCurseurX_X(cx0[n],n);
     premiere_iteration = 0;
   }
   // les bornes ont pu changer depuis que les curseurs ont ete places
   for (n=0;n<2;n++) {
     setCurseurX_X(cursX_X[n],n);
     setCurseurX_Y(cursX_Y[n],n);
   }
   AfficheAxeX(g);
   AfficheAxeY(g);
   Graphics gc = g.create();
   gc.clipRect((int)X2xc(Xm),(int)Y2yc(YM),(int)(X2xc(XM)-X2xc(Xm))+1,(int)(Y2yc(Ym)-Y2yc(YM))+1);
   gc.setColor(Color.red);
   if (dualgraph)
     AfficheCourbe(gc,courbe2,NBPTS2,topocd);
   else if (graphtype()) {
     // l'axe u dit une repartition (labely) ou un quantile (labelx) : marches ; sinon histogramme
     boolean cumul = labelx.equals("u")||labely.equals("u");
     if ((topocd==1)||((topocd==0)&&!cumul))
       AfficheHisto(gc,courbe2,Math.min(NBPTS2,courbe2.length),xm2(),xM2(),topocd==1);
     else if (topocd==0)
       AfficheMarches(gc,courbe2,Math.min(NBPTS2,courbe2.length),xm2(),xM2());
     else
       AfficheCourbe(gc,courbe2,NBPTS2,topocd);
   }
   gc.setColor(Color.blue);
   AfficheCourbe(gc,courbe,NBPTS,topocd);
   gc.dispose();
   AfficheCurseurs(g);
   }
}
