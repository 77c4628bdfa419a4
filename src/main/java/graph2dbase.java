import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * What the canvases of one law share (graph2dloi, dessin_luniformed, dessin_lpoisson,
 * graph2densitelstudent, graph2densitelweibull): bounds, scale, conversions between real values
 * and pixels, axes, square handles, and the drawing of a curve or of bars. The scale is taken
 * again on every paint, and each subclass draws its law in trace().
 */
abstract class graph2dbase extends Canvas {
// nombre de pas des courbes
   int NBPTS=200;
// valeurs reelles des curseurs en X
   public float cursX_X[] =new   float[2];
//initialisation des  bornes
   public float Xm =0;
   public float XM =5;
   public float Ym =0;
   public float YM =1;
// nombre de graduations des axes
   int nblabelx=5;
   int nblabely=4;
// parametres specifiques au trace
   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB;

   void setEchelle(){
   Dimension d = getSize();
   cWidth = d.width;
   cHeight = d.height;
// a gauche et en bas, la place des graduations
   MargeG = cWidth/12;
   MargeD = cWidth/20;
   MargeH = cHeight/20;
   MargeB = cHeight/10;
   }
   // CONVERSIONS reel <--> pixels
   public float X2xc(float X) {
    return MargeG + (X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm);
   }
   public float Y2yc(float Y) {
    return cHeight - MargeB - (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym);
   }
   public float xc2X(float xc) {
    return Xm + (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD);
   }
   public float yc2Y(float yc) {
    return Ym + (cHeight-MargeB-yc)*(YM-Ym)/(cHeight-MargeH-MargeB);
   }
   public void setCurseurX_X(float new_cursX_X,int n) {
   cursX_X[n] = new_cursX_X;
   }
// abscisse du point i d'une courbe : la grille de loi
   float abscisse(int i) {
   return Xm+(float)i/NBPTS*(XM-Xm);
   }
// graduation : entier s'il l'est, sinon deux decimales
   String texte(float v) {
   return v==Math.round(v) ? ""+Math.round(v) : ""+Math.round(v*100)/100f;
   }

   public void AfficheAxes2d(Graphics g) {
   int i;
   float v;
   g.setColor(Color.black);
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
   for (i=0;i<=nblabelx;i++) {
     v=Xm+(XM-Xm)*i/nblabelx;
     g.drawString(texte(v),(int)X2xc(v)-6,(int)Y2yc(Ym)+18);
   }
   for (i=0;i<=nblabely;i++) {
     v=Ym+(YM-Ym)*i/nblabely;
     g.drawString(texte(v),2,(int)Y2yc(v)+4);
   }
   }
// poignee carree de 8 pixels centree en (xc, yc)
   public void AfficheCurseur(Graphics g,float xc,float yc) {
   g.setColor(Color.black);
   g.fillRect((int)xc-4,(int)yc-4,8,8);
   }
// courbe sur la grille abscisse(i), coupee en YM
   public void AfficheCourbe(Graphics g,double[] courbe) {
   g.setColor(Color.blue);
   for (int i=0;i<courbe.length-1;i++)
     g.drawLine((int)X2xc(abscisse(i)),(int)Y2yc((float)Math.min(courbe[i],YM)),
                (int)X2xc(abscisse(i+1)),(int)Y2yc((float)Math.min(courbe[i+1],YM)));
   }
// batons : p[k] en k0+k
   public void AfficheBatons(Graphics g,double[] p,int k0) {
   g.setColor(Color.blue);
   for (int k=0;k<p.length;k++) {
     int yc=(int)Y2yc((float)p[k]);
     g.fillRect((int)X2xc(k0+k)-2,yc,5,(int)Y2yc(Ym)-yc);
   }
   }

   abstract void trace(Graphics g);

   public void paint(Graphics g) {
   setEchelle();
   AfficheAxes2d(g);
   trace(g);
   }
}
