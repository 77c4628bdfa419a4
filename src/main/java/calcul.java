/**
 * Distribution functions shared by the applets: the standard normal law and its inverse, Student's
 * law and the upper tail of the chi-square law. They rest on the regularized incomplete gamma and
 * beta functions.
 */
class calcul {
  static final double EPS = 1e-14;

  // Fonction de repartition de la loi normale N(0,1)
  double getAnorm(double x) {
    double q = 0.5 * gammaQ(0.5, x * x / 2);
    return x < 0 ? q : 1 - q;
  }

  // Inverse de getAnorm pour 0 < u < 1 : approximation rationnelle puis un pas de Halley
  double getAnormInv(double u) {
    double[] a = {-39.69683028665376, 220.9460984245205, -275.9285104469687,
                  138.3577518672690, -30.66479806614716, 2.506628277459239};
    double[] b = {-54.47609879822406, 161.5858368580409, -155.6989798598866,
                  66.80131188771972, -13.28068155288572};
    double[] c = {-0.007784894002430293, -0.3223964580411365, -2.400758277161838,
                  -2.549732539343734, 4.374664141464968, 2.938163982698783};
    double[] d = {0.007784695709041462, 0.3224671290700398, 2.445134137142996,
                  3.754408661907416};
    double x, q, r;
    if (u < 0.02425 || u > 1 - 0.02425) {
      q = Math.sqrt(-2 * Math.log(u < 0.5 ? u : 1 - u));
      x = (((((c[0]*q + c[1])*q + c[2])*q + c[3])*q + c[4])*q + c[5]) /
          ((((d[0]*q + d[1])*q + d[2])*q + d[3])*q + 1);
      if (u > 0.5) x = -x;
    } else {
      q = u - 0.5;
      r = q * q;
      x = (((((a[0]*r + a[1])*r + a[2])*r + a[3])*r + a[4])*r + a[5]) * q /
          (((((b[0]*r + b[1])*r + b[2])*r + b[3])*r + b[4])*r + 1);
    }
    double e = getAnorm(x) - u;
    double h = e * Math.sqrt(2 * Math.PI) * Math.exp(x * x / 2);
    return x - h / (1 + x * h / 2);
  }

  // P(T <= t) pour la loi de Student a df degres de liberte
  double pt(double t, double df) {
    double tail = 0.5 * betaI(df / 2, 0.5, df / (df + t * t));
    return t > 0 ? 1 - tail : tail;
  }

  // P(X > x) pour la loi du chi-deux a df degres de liberte
  double pchisq(double x, double df) {
    return x <= 0 ? 1 : gammaQ(df / 2, x / 2);
  }

  // log Gamma(x), x > 0 (Lanczos)
  static double lnGamma(double x) {
    double[] g = {76.18009172947146, -86.50532032941677, 24.01409824083091,
                  -1.231739572450155, 0.1208650973866179e-2, -0.5395239384953e-5};
    double s = 1.000000000190015, t = x + 5.5;
    for (int j = 0; j < 6; j++) s += g[j] / (x + j + 1);
    return (x + 0.5) * Math.log(t) - t + Math.log(2.5066282746310005 * s / x);
  }

  // Q(a, x) = 1 - P(a, x), fonction gamma incomplete reguliere superieure
  static double gammaQ(double a, double x) {
    if (x <= 0) return 1;
    if (Double.isInfinite(x)) return 0;
    double front = Math.exp(-x + a * Math.log(x) - lnGamma(a));
    if (x < a + 1) {
      // serie de P(a, x)
      double term = 1 / a, sum = term;
      for (int n = 1; n < 1000 && Math.abs(term) > Math.abs(sum) * EPS; n++) {
        term *= x / (a + n);
        sum += term;
      }
      return 1 - sum * front;
    }
    // fraction continue de Q(a, x) (Lentz)
    double b = x + 1 - a, c = 1 / 1e-300, d = 1 / b, h = d;
    for (int i = 1; i < 1000; i++) {
      double an = -i * (i - a);
      b += 2;
      d = an * d + b;
      if (Math.abs(d) < 1e-300) d = 1e-300;
      c = b + an / c;
      if (Math.abs(c) < 1e-300) c = 1e-300;
      d = 1 / d;
      double del = d * c;
      h *= del;
      if (Math.abs(del - 1) < EPS) break;
    }
    return front * h;
  }

  // I_x(a, b), fonction beta incomplete reguliere
  static double betaI(double a, double b, double x) {
    if (x <= 0) return 0;
    if (x >= 1) return 1;
    double front = Math.exp(lnGamma(a + b) - lnGamma(a) - lnGamma(b)
                            + a * Math.log(x) + b * Math.log(1 - x));
    if (x > (a + 1) / (a + b + 2)) return 1 - front * betaCF(b, a, 1 - x) / b;
    return front * betaCF(a, b, x) / a;
  }

  static double betaCF(double a, double b, double x) {
    double c = 1, d = 1 - (a + b) * x / (a + 1), h;
    if (Math.abs(d) < 1e-300) d = 1e-300;
    d = 1 / d;
    h = d;
    for (int m = 1; m < 1000; m++) {
      for (int k = 0; k < 2; k++) {
        double num = k == 0 ? m * (b - m) * x / ((a + 2 * m - 1) * (a + 2 * m))
                            : -(a + m) * (a + b + m) * x / ((a + 2 * m) * (a + 2 * m + 1));
        d = 1 + num * d;
        if (Math.abs(d) < 1e-300) d = 1e-300;
        c = 1 + num / c;
        if (Math.abs(c) < 1e-300) c = 1e-300;
        d = 1 / d;
        h *= d * c;
      }
      if (Math.abs(d * c - 1) < EPS) break;
    }
    return h;
  }
}
