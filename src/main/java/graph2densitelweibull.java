import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas of lweibull: the Weibull density a.l.x^(a-1).e^(-l.x^a) of loi over 0..5, with
 * a = cursX_Y[0] and l = cursX_Y[1]. The point (a, l) is a handle in a parameter box whose corner
 * (a = 0, l = 0) stands at the plot point (3, 1.6): a grows to the right up to 3 at XM, l grows
 * upwards up to 3 at YM. The allowed square [0.5, 3] x [0.5, 3] is drawn in it.
 */
class graph2densitelweibull extends graph2dbase {
   public float cursX_Y[] =new   float[2];
   double[] courbe;

   graph2densitelweibull(lweibull o) {
   YM=3;
   nblabely=3;
   setCurseurX_Y(1.5f,0);
   setCurseurX_Y(1.5f,1);
   setCourbeDens();
   }

   public void setCurseurX_Y(float new_cursX_Y,int n) {
   cursX_Y[n] = new_cursX_Y;
   }
// decalage en pixels depuis le coin <--> a, l
   public float xc2Xca(float dxc) {
   return dxc*3/(X2xc(XM)-X2xc(3));
   }
   public float yc2Ycl(float dyc) {
   return dyc*3/(Y2yc(YM)-Y2yc(1.6f));
   }
   float Xca2xc(float a) {
   return X2xc(3)+a*(X2xc(XM)-X2xc(3))/3;
   }
   float Ycl2yc(float l) {
   return Y2yc(1.6f)+l*(Y2yc(YM)-Y2yc(1.6f))/3;
   }

   public void setCourbeDens() {
   // loi garde Xm = 0 et XM = 5 : sa grille est celle de abscisse(i)
   courbe=new loi(cursX_Y[0],cursX_Y[1],NBPTS,2).densite;
   }

   void trace(Graphics g) {
   AfficheCourbe(g,courbe);
   int x0=(int)Xca2xc(0),y0=(int)Ycl2yc(0);
   g.setColor(Color.gray);
   g.drawLine(x0,y0,(int)Xca2xc(3),y0);
   g.drawLine(x0,y0,x0,(int)Ycl2yc(3));
   g.drawRect((int)Xca2xc(0.5f),(int)Ycl2yc(3),(int)(Xca2xc(3)-Xca2xc(0.5f)),(int)(Ycl2yc(0.5f)-Ycl2yc(3)));
   g.drawString("a",(int)Xca2xc(3)-8,y0+14);
   g.drawString("l",x0-10,(int)Ycl2yc(3)+10);
   AfficheCurseur(g,Xca2xc(cursX_Y[0]),Ycl2yc(cursX_Y[1]));
   }
}
