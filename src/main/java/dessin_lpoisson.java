import java.awt.Graphics;

/**
 * Canvas of lpoisson: the Poisson law of parameter lambda = cursX_X[0], a bar P(k) at each whole
 * k from Xm = 0 to XM = 20, and lambda's handle on the x axis.
 */
class dessin_lpoisson extends graph2dbase {
   double[] courbe;

   dessin_lpoisson(lpoisson o) {
   XM=20;
   setCurseurX_X(1,0);
   setCourbe();
   }

   public void setCourbe() {
   // P(0) = e^-lambda, P(k) = P(k-1)*lambda/k : ni k! ni lambda^k ne debordent
   courbe=new double[(int)XM+1];
   courbe[0]=Math.exp(-cursX_X[0]);
   for (int k=1;k<courbe.length;k++) courbe[k]=courbe[k-1]*cursX_X[0]/k;
   }

   void trace(Graphics g) {
   AfficheBatons(g,courbe,0);
   AfficheCurseur(g,X2xc(cursX_X[0]),Y2yc(Ym));
   }
}
