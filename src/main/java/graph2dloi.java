import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas of luniformec: the uniform density 1/(b-a) on [a, b] over 0..5, with handle a =
 * cursX_X[0] and handle b = cursX_X[1] on the x axis. vf is the density the applet shows.
 */
class graph2dloi extends graph2dbase {
   public float vf;

   graph2dloi(luniformec o) {
   YM=2;
   setCurseurX_X(2,0);
   setCurseurX_X(3,1);
   setValeurDef();
   }

   public void setValeurDef() {
   vf=1/(cursX_X[1]-cursX_X[0]);
   }

   void trace(Graphics g) {
   int xa=(int)X2xc(cursX_X[0]);
   int yc=(int)Y2yc(Math.min(vf,YM));
   g.setColor(new Color(190,205,255));
   g.fillRect(xa,yc,(int)X2xc(cursX_X[1])-xa,(int)Y2yc(Ym)-yc);
   g.setColor(Color.blue);
   g.drawRect(xa,yc,(int)X2xc(cursX_X[1])-xa,(int)Y2yc(Ym)-yc);
   AfficheCurseur(g,X2xc(cursX_X[0]),Y2yc(Ym));
   AfficheCurseur(g,X2xc(cursX_X[1]),Y2yc(Ym));
   }
}
