/**
 * The 199 cases of the contingence table, each with a socio-economic status (1 to 5, the rows) and
 * a diagnosis (1 to 4, the columns). The data are illustrative, made up for this applet.
 * effectclasse counts the cases from caseMin to caseMax (from 0, both included) into the 5x4 table.
 */
class effclass {
  // statut socio-economique de chaque cas
  static int[] statut = {
    3, 3, 4, 4, 3, 4, 4, 3, 3, 4, 3, 4, 4, 3, 5, 3, 4, 5, 3, 1, 1, 1, 4, 1, 4,
    3, 2, 2, 1, 1, 4, 2, 4, 4, 3, 5, 2, 1, 3, 2, 1, 5, 2, 4, 2, 1, 5, 4, 4, 4,
    2, 3, 2, 5, 2, 2, 4, 3, 3, 1, 2, 5, 1, 4, 4, 1, 4, 3, 3, 3, 2, 1, 2, 2, 3,
    3, 2, 4, 2, 3, 4, 4, 2, 2, 4, 4, 3, 5, 2, 3, 3, 2, 2, 3, 1, 2, 2, 4, 3, 5,
    4, 2, 5, 3, 1, 1, 3, 3, 5, 2, 1, 4, 3, 1, 2, 2, 3, 2, 4, 3, 1, 3, 3, 3, 2,
    5, 2, 2, 3, 2, 4, 1, 4, 3, 4, 1, 3, 5, 5, 2, 4, 4, 2, 4, 3, 2, 2, 5, 3, 2,
    3, 5, 3, 4, 5, 5, 1, 3, 4, 3, 4, 4, 3, 5, 2, 4, 2, 3, 4, 5, 2, 5, 1, 4, 3,
    3, 3, 3, 5, 2, 1, 5, 2, 5, 5, 2, 3, 5, 1, 3, 4, 1, 3, 3, 5, 5, 1, 1, 3
  };
  // diagnostic de chaque cas : Desc., Infarc. miocardio, Insuf. coronaria, Otro
  static int[] diagnostic = {
    2, 1, 4, 1, 3, 1, 4, 1, 3, 3, 1, 1, 3, 3, 3, 3, 4, 4, 4, 4, 2, 2, 4, 2, 1,
    3, 4, 3, 4, 3, 3, 1, 2, 3, 1, 4, 2, 3, 3, 3, 2, 4, 1, 3, 2, 2, 2, 3, 2, 4,
    2, 1, 1, 4, 1, 1, 3, 2, 4, 2, 3, 3, 2, 1, 2, 3, 3, 1, 1, 4, 3, 2, 2, 1, 1,
    1, 1, 1, 2, 1, 1, 4, 2, 2, 2, 4, 1, 3, 4, 4, 1, 1, 4, 4, 2, 3, 3, 3, 4, 2,
    4, 4, 1, 3, 3, 2, 3, 3, 2, 3, 1, 3, 2, 2, 3, 2, 3, 4, 3, 2, 4, 1, 3, 1, 2,
    1, 3, 3, 1, 1, 1, 2, 4, 2, 1, 2, 1, 3, 4, 2, 4, 1, 3, 3, 2, 2, 3, 1, 2, 2,
    2, 1, 3, 3, 1, 4, 4, 1, 1, 3, 3, 4, 3, 4, 3, 4, 4, 3, 2, 1, 2, 1, 3, 1, 4,
    2, 3, 1, 3, 1, 2, 3, 4, 3, 2, 1, 4, 4, 3, 3, 3, 2, 1, 3, 4, 1, 1, 4, 4
  };
  static double[][] effectif = new double[5][4];
  static double[] marge_x = new double[5];
  static double[] marge_y = new double[4];
  static double total;
  // cellules ligne par ligne, totaux des lignes, totaux des colonnes, total
  static double[] tab = new double[30];

  /**
   * Fills and returns the same tab on every call, so a canvas that keeps it shows every later
   * range. courbe, the caller's matrix, is not read: the cases are the data above.
   */
  static double[] effectclasse(double[][] courbe, int caseMin, int caseMax) {
    effectif = new double[5][4];
    marge_x = new double[5];
    marge_y = new double[4];
    total = 0;
    for (int k = caseMin; k <= caseMax; k++) {
      effectif[statut[k]-1][diagnostic[k]-1]++;
      marge_x[statut[k]-1]++;
      marge_y[diagnostic[k]-1]++;
      total++;
    }
    for (int i = 0; i < 5; i++)
      for (int j = 0; j < 4; j++) tab[4*i+j] = effectif[i][j];
    System.arraycopy(marge_x, 0, tab, 20, 5);
    System.arraycopy(marge_y, 0, tab, 25, 4);
    tab[29] = total;
    return tab;
  }
}
