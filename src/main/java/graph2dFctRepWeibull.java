import java.applet.Applet;
import java.awt.Color;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Canvas of aj_modele and aj_quantile: on the left the distribution function of the law lprob
 * (Weibull or log-normal) against the empirical distribution function of one sample, on the right
 * the box of the law's two parameters with the cursor point that sets them.
 */
class graph2dFctRepWeibull extends Canvas{
// nombre de points des courbes, comme les applets
   int NBPTS=216;
// 2 : Weibull, 3 : log-normale
   public int NumLoi=2;
// loi ajustee par l'utilisateur, et loi cachee qui a tire l'echantillon
   public loi lprob;
   loi lech;
   double[] courbeTheo, courbeEmp;
// un seul curseur : le point (parametre 1, parametre 2)
   public float cursX_X[] =new   float[1];
   public float cursX_Y[] =new   float[1];
// bornes des courbes : celles de loi pour les lois 2 et 3
   public float Xm =0;
   public float XM =5;
   public float Ym =0;
   public float YM =1;
// bornes et noms des axes de la boite des parametres
   public float Xmcurs =(float)0.5;
   public float XMcurs =(float)2.0;
   public float Ymcurs =(float)0.5;
   public float YMcurs =(float)2.0;
   public String labelcursx="a";
   public String labelcursy="l";
// parametres specifiques au trace : la courbe va de MargeG a XD, la boite de XcursG a cWidth-MargeD
   float cWidth,cHeight,MargeG,MargeD,MargeH,MargeB,XD,XcursG;

   graph2dFctRepWeibull(Applet o){
   // L'echantillon est tire une fois, d'une loi de Weibull de parametres pris au hasard dans la boite.
   lech = new loi(Xmcurs+(float)Math.random()*(XMcurs-Xmcurs),
                  Ymcurs+(float)Math.random()*(YMcurs-Ymcurs),NBPTS,NumLoi);
   lprob = new loi(1,1,NBPTS,NumLoi);
   setCurseurX_X(1,0);
   setCurseurX_Y(1,0);
   setCourbeTheo();
   setCourbeEmp();
   }
   void setEchelle(){
// initialise l'echelle du trace
   Dimension d = getSize();
   cWidth = d.width;
   cHeight = d.height;
   MargeG = cWidth/15;
   MargeD = cWidth/20;
   MargeH = cHeight/10;
   MargeB = cHeight/10;
   XD = cWidth*(float)0.62;
   XcursG = cWidth*(float)0.72;
   }
   // reel x <--> xpixels (courbes)
   public float X2xc(float X) {
    return MargeG + (X-Xm)*(XD-MargeG)/(XM-Xm);
   }
   // reel y <--> ypixels (courbes)
   public float Y2yc(float Y) {
      return cHeight - (MargeH + (Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym));
   }
   // parametre x <--> xpixels (boite)
   public float Xcurs2xc(float X) {
    return XcursG + (X-Xmcurs)*(cWidth-MargeD-XcursG)/(XMcurs-Xmcurs);
   }
   public float xc2Xcurs(float xc) {
      return (xc-XcursG)*(XMcurs-Xmcurs)/(cWidth-MargeD-XcursG) + Xmcurs;
   }
   // parametre y <--> ypixels (boite)
   public float Ycurs2yc(float Y) {
      return cHeight - (MargeH + (Y-Ymcurs)*(cHeight-MargeH-MargeB)/(YMcurs-Ymcurs));
   }
   public float yc2Ycurs(float yc){
      return (cHeight-yc-MargeH)*(YMcurs-Ymcurs)/(cHeight-MargeH-MargeB) + Ymcurs;
   }
   public void setCurseurX_X(float new_cursX_X,int n) {
   cursX_X[n] = new_cursX_X;
   }
   public void setCurseurX_Y(float new_cursX_Y,int n) {
   cursX_Y[n] = new_cursX_Y;
   }
// fonction de repartition de la loi ajustee
   public void setCourbeTheo() {
   courbeTheo = lprob.repartition;
   }
// fonction de repartition empirique de l'echantillon, qui ne change pas
   public void setCourbeEmp() {
   courbeEmp = lech.repartitionemp;
   }
// trace une courbe de n points regulierement espaces de Xm a XM
   void AfficheCourbe(Graphics g, double[] courbe) {
   int i, n = courbe.length;
   for (i=0;i<n-1;i++)
     g.drawLine((int)X2xc(Xm+(XM-Xm)*i/n),(int)Y2yc((float)courbe[i]),
                (int)X2xc(Xm+(XM-Xm)*(i+1)/n),(int)Y2yc((float)courbe[i+1]));
   }
   public void AfficheAxes2d(Graphics g) {
   int i;
   int dx = 23;
   int dy = 14;
// axes des courbes
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(Xm),(int)Y2yc(YM));
   g.drawString("x",(int)X2xc(XM)+4,(int)Y2yc(Ym));
   g.drawString("F(x)",(int)X2xc(Xm)-dx,(int)Y2yc(YM)-6);
   for (i=0;i<=5;i++)
     g.drawString(""+(Xm+(XM-Xm)*i/5),(int)X2xc(Xm+(XM-Xm)*i/5)-6,(int)Y2yc(Ym)+dy);
   for (i=0;i<=2;i++)
     g.drawString(""+(Ym+(YM-Ym)*i/2),(int)X2xc(Xm)-dx,(int)Y2yc(Ym+(YM-Ym)*i/2)+4);
// boite des parametres
   g.drawRect((int)Xcurs2xc(Xmcurs),(int)Ycurs2yc(YMcurs),
              (int)Xcurs2xc(XMcurs)-(int)Xcurs2xc(Xmcurs),(int)Ycurs2yc(Ymcurs)-(int)Ycurs2yc(YMcurs));
   g.drawString(""+Xmcurs,(int)Xcurs2xc(Xmcurs)-6,(int)Ycurs2yc(Ymcurs)+dy);
   g.drawString(""+XMcurs,(int)Xcurs2xc(XMcurs)-12,(int)Ycurs2yc(Ymcurs)+dy);
   g.drawString(labelcursx,(int)Xcurs2xc(XMcurs)+4,(int)Ycurs2yc(Ymcurs));
   g.drawString(""+Ymcurs,(int)Xcurs2xc(Xmcurs)-dx,(int)Ycurs2yc(Ymcurs));
   g.drawString(""+YMcurs,(int)Xcurs2xc(Xmcurs)-dx,(int)Ycurs2yc(YMcurs)+10);
   g.drawString(labelcursy,(int)Xcurs2xc(Xmcurs),(int)Ycurs2yc(YMcurs)-6);
   }

    public void paint(Graphics g) {
    int xc = 0, yc = 0;
    setEchelle();
    g.setColor(Color.black);
    AfficheAxes2d(g);
    g.setColor(Color.blue);
    AfficheCourbe(g, courbeEmp);
    g.drawString("empírica",(int)X2xc(Xm)+30,(int)MargeH/2+4);
    g.setColor(Color.red);
    AfficheCourbe(g, courbeTheo);
    g.drawString("teórica",(int)X2xc(Xm)+100,(int)MargeH/2+4);
    g.setColor(Color.black);
// le point curseur, carre centre sur (cursX_X[0], cursX_Y[0])
    xc = (int)Xcurs2xc(cursX_X[0]);
    yc = (int)Ycurs2yc(cursX_Y[0]);
    g.fillRect(xc-4,yc-4,8,8);
    }
} // end class
