import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.Random;

/**
 * Canvas of t_correlation: the scatter of the first NBPTS pairs (xnormal[i], ynormal[i]), drawn
 * from a bivariate normal law of correlation r, and right of it the vertical track of n's cursor,
 * from Ymcurs to YMcurs. Every paint calls containedBy.calc_t_correlation().
 */
class dessin_t_correlation extends Canvas {
   t_correlation containedBy;
// nombre de points affiches (n)
   int NBPTS=10;
// correlation de la loi normale bivariee (la valeur 0.5 du champ a sa construction)
   double r=0.5;
// curseur de n, au depart comme le champ
   public float cursY_Y[] = {10};
// bornes du nuage
   public float Xm=-4, XM=4, Ym=-4, YM=4;
// piste du curseur de n : son abscisse a droite du nuage, et les valeurs de n en bas et en haut
   public float XMcursLim=(float)5.5;
   public float Ymcurs=3, YMcurs=100;
// les couples tires, autant que le plus grand n
   double[] xnormal, ynormal;
   Random alea = new Random();
// parametres specifiques au trace
   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;

   dessin_t_correlation(t_correlation o){
   containedBy = o;
   tirage();
   }
   void setEchelle(){
// initialise l'echelle du trace
   Dimension d = getSize();
   cWidth = d.width;
   cHeight = d.height;
   MargeG = cWidth/12;
   MargeD = cWidth/20;
   MargeH = cHeight/15;
   MargeB = cHeight/12;
   }
   // CONVERSION reel x <--> xpixels, de Xm a la piste XMcursLim
   public float X2xc(float X) {
    return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XMcursLim-Xm);
   }
   public float xc2X(float xc) {
    return (xc-MargeG)*(XMcursLim-Xm)/(cWidth-MargeG-MargeD) + Xm;
   }
   // reel y <--> ypixels
   public float Y2yc(float Y) {
    return cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
   }
   // n <--> ypixels sur la piste du curseur
   public float Ycurs2yc(float Y) {
    return cHeight - (MargeH + (Y-Ymcurs)*(cHeight-MargeH-MargeB)/(YMcurs-Ymcurs));
   }
   public float yc2Ycurs(float yc) {
    return (cHeight-yc-MargeH)*(YMcurs-Ymcurs)/(cHeight-MargeH-MargeB) + Ymcurs;
   }
   public void setCurseurY_Y(float new_cursY_Y,int n) {
   cursY_Y[n] = new_cursY_Y;
   }

   // tire (int)YMcurs couples : x normal centre reduit, y = r x + sqrt(1-r^2) z
   void tirage() {
   xnormal = new double[(int)YMcurs];
   ynormal = new double[(int)YMcurs];
   for (int i=0;i<xnormal.length;i++) {
     xnormal[i] = alea.nextGaussian();
     ynormal[i] = r*xnormal[i] + Math.sqrt(1-r*r)*alea.nextGaussian();
   }
   }

   public void AfficheAxes2d(Graphics g) {
   int i;
   g.setColor(Color.black);
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
   for (i=(int)Xm;i<=XM;i+=2) {
     g.drawString(""+i,(int)X2xc(i)-4,(int)Y2yc(Ym)+14);
     g.drawString(""+i,(int)X2xc(Xm)-22,(int)Y2yc(i)+4);
   }
   g.drawString("x",(int)X2xc(XM)+6,(int)Y2yc(Ym)+4);
   g.drawString("y",(int)X2xc(Xm)+6,(int)Y2yc(YM)-6);
   }

   // piste verticale de n et son curseur triangulaire
   public void AfficheCurseurs(Graphics g) {
   int xc = (int)X2xc(XMcursLim);
   int yc = (int)Ycurs2yc(cursY_Y[0]);
   g.setColor(Color.black);
   g.drawLine(xc,(int)Ycurs2yc(Ymcurs),xc,(int)Ycurs2yc(YMcurs));
   g.drawString("n",xc-3,(int)Ycurs2yc(YMcurs)-6);
   g.drawString(""+(int)Ymcurs,xc-12,(int)Ycurs2yc(Ymcurs)+4);
   g.drawString(""+(int)YMcurs,xc-26,(int)Ycurs2yc(YMcurs)+4);
   Polygon p = new Polygon();
   p.addPoint(xc,yc);
   p.addPoint(xc+8,yc-4);
   p.addPoint(xc+8,yc+4);
   g.setColor(Color.red);
   g.fillPolygon(p);
   }

   public void paint(Graphics g) {
   setEchelle();
   containedBy.calc_t_correlation();
   AfficheAxes2d(g);
   AfficheCurseurs(g);
   g.setColor(Color.blue);
   for (int i=0;i<NBPTS;i++)
     g.fillOval((int)X2xc((float)xnormal[i])-2,(int)Y2yc((float)ynormal[i])-2,5,5);
   }
}
