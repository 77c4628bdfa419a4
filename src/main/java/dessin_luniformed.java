import java.awt.Graphics;

/**
 * Canvas of luniformed: the discrete uniform law on 1..N, N = cursX_X[0] on one handle of the x
 * axis (a whole number from Xm+1 to XM), and a bar 1/N at each of 1..N.
 */
class dessin_luniformed extends graph2dbase {
   double[] courbe;

   dessin_luniformed(luniformed o) {
   XM=20;
   setCurseurX_X(10,0);
   setValeurEnN();
   }

   public void setValeurEnN() {
   int N=(int)cursX_X[0];
   courbe=new double[N];
   for (int i=0;i<N;i++) courbe[i]=1./N;
   }

   void trace(Graphics g) {
   AfficheBatons(g,courbe,1);
   AfficheCurseur(g,X2xc(cursX_X[0]),Y2yc(Ym));
   }
}
