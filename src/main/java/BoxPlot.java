import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Box plot of quantilehisto: the law's (blue, from courbe) and, when the second curve of graph2d
 * would show, the sample's (red, from courbe2). The value axis runs along x and follows the boxes.
 */
class BoxPlot extends graph2d {

   BoxPlot(Applet o,int topo,float xm,float xM,float ym,float yM,int nbpts,int nbpts2,
           double[] c,double[] c2,int trait) {
   super(o,topo,xm,xM,ym,yM,nbpts,nbpts2,c,c2,trait);
   }

   // quantile d'ordre u de c[0..n-1] : valeurs de quantile, ou de repartition quand topocd vaut 1
   // (la plus petite valeur de probabilite non nulle pour u=0)
   float quantile(double[] c,int n,float u) {
   int k;
   if (topocd!=1) return (float)c[Math.min((int)(u*n),n-1)];
   for (k=0;(k<n-1)&&((c[k]<=0)||(c[k]<u));k++);
   return k;
   }

   // minimum, quartiles, mediane, maximum
   float[] boite(double[] c,int n) {
   n = Math.min(n,c.length);
   return new float[] {quantile(c,n,0),quantile(c,n,.25f),quantile(c,n,.5f),quantile(c,n,.75f),quantile(c,n,1)};
   }

   void AfficheBoite(Graphics g,float[] b,float y) {
   int ya = (int)Y2yc(y), yb = (int)Y2yc(y+.25f), ym = (ya+yb)/2;
   int x[] = new int[5];
   for (int i=0;i<5;i++) x[i] = (int)X2xc(b[i]);
   g.drawLine(x[0],ym,x[1],ym);
   g.drawLine(x[3],ym,x[4],ym);
   g.drawLine(x[0],ya-4,x[0],yb+4);
   g.drawLine(x[4],ya-4,x[4],yb+4);
   g.drawRect(x[1],yb,x[3]-x[1],ya-yb);
   g.drawLine(x[2],yb,x[2],ya);
   }

   public void paint(Graphics g) {
   setEchelle();
   boolean ech = dualgraph||graphtype();
   float[] b = boite(courbe,NBPTS), b2 = ech ? boite(courbe2,NBPTS2) : b;
   Xm = Math.min(b[0],b2[0]);
   XM = Math.max(b[4],b2[4]);
   float d = XM>Xm ? (XM-Xm)/10 : 1;
   Xm -= d;
   XM += d;
   AfficheAxeX(g);
   g.setColor(Color.blue);
   AfficheBoite(g,b,.55f);
   if (ech) {
     g.setColor(Color.red);
     AfficheBoite(g,b2,.15f);
   }
   }
}
