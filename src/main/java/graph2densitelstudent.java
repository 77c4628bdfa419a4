import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas of lstudent: the Student density with n = cursY_Y[0] degrees of freedom over -4..4, and
 * n's handle on a vertical track at x = XM+1.5, in a wider right margin. The track runs from n = 1
 * at the x axis up to n = 21 at YM.
 */
class graph2densitelstudent extends graph2dbase {
   public float cursY_Y[] =new   float[1];
   double[] courbe;

   graph2densitelstudent(lstudent o) {
   Xm=-4;
   XM=4;
   YM=0.4f;
   nblabelx=8;
   setCurseurY_Y(5,0);
   setCourbeDens();
   }

   void setEchelle() {
   super.setEchelle();
   MargeD=cWidth/5;
   }
   public void setCurseurY_Y(float new_cursY_Y,int n) {
   cursY_Y[n] = new_cursY_Y;
   }
// pixels <--> n sur la piste
   public float yc2Yc(float yc) {
   return 1+(yc2Y(yc)-Ym)*20/(YM-Ym);
   }
   float Yc2yc(float n) {
   return Y2yc(Ym+(n-1)*(YM-Ym)/20);
   }

   public void setCourbeDens() {
   double n=cursY_Y[0];
   double c=Math.exp(calcul.lnGamma((n+1)/2)-calcul.lnGamma(n/2))/Math.sqrt(n*Math.PI);
   courbe=new double[NBPTS+1];
   for (int i=0;i<=NBPTS;i++)
     courbe[i]=c*Math.pow(1+abscisse(i)*abscisse(i)/n,-(n+1)/2);
   }

   void trace(Graphics g) {
   AfficheCourbe(g,courbe);
   float xc=X2xc(XM+1.5f);
   g.setColor(Color.black);
   g.drawLine((int)xc,(int)Yc2yc(1),(int)xc,(int)Yc2yc(21));
   g.drawString("n = "+texte(cursY_Y[0]),(int)xc-20,(int)Yc2yc(21)-6);
   AfficheCurseur(g,xc,Yc2yc(cursY_Y[0]));
   }
}
