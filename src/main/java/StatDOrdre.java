import java.util.Arrays;

/**
 * Order statistics of a range of a table: the sorted values and the empirical distribution
 * function at each of them.
 */
class StatDOrdre {
  // les valeurs t[imin..imax] (bornes comprises), triees, dans un nouveau tableau
  static double[] TrieTableauEntreIminEtImax(double[] t, int imin, int imax) {
    double[] res = Arrays.copyOfRange(t, imin, imax+1);
    Arrays.sort(res);
    return res;
  }

  // valeur de la f.d.r. empirique en chaque valeur triee : part des valeurs <= elle (ex aequo
  // compris). Example: 1, 2, 2, 3 gives 0.25, 0.75, 0.75, 1.
  static double[] TableauDeLafdr(double[] trie) {
    int n = trie.length;
    double[] res = new double[n];
    for (int i=n-1;i>=0;i--)
      res[i] = (i==n-1 || trie[i]<trie[i+1]) ? (double)(i+1)/n : res[i+1];
    return res;
  }
}
