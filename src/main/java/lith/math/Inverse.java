package lith.math;

public class Inverse
{
  /**
   * Inverse of a square matrix by Gauss-Jordan elimination with partial pivoting; the argument
   * is left unchanged. A singular matrix gives infinite or NaN entries.
   */
  public static double[][] invert(double a[][])
  {
    int n = a.length;
    double[][] m = new double[n][2*n];

    for (int i=0; i<n; i++)
    {
      for (int j=0; j<n; j++)
        m[i][j] = a[i][j];
      m[i][n+i] = 1.0;
    }

    for (int c=0; c<n; c++)
    {
      int p = c;
      // Partial pivoting picks the largest magnitude in column c, at or below the diagonal.
      for (int r=c+1; r<n; r++)
        if (Math.abs(m[r][c]) > Math.abs(m[p][c])) p = r;

      // Only row references are swapped. The rows of m are fresh copies, so a is untouched.
      double[] t = m[c];
      m[c] = m[p];
      m[p] = t;

      // A zero pivot makes this division give infinity or NaN rather than throw.
      double d = m[c][c];
      for (int j=0; j<2*n; j++)
        m[c][j] /= d;

      // Every other row is cleared, above and below, so the left half ends as the identity.
      for (int r=0; r<n; r++)
      {
        if (r != c)
        {
          double f = m[r][c];
          for (int j=0; j<2*n; j++)
            m[r][j] -= f * m[c][j];
        }
      }
    }

    double[][] inv = new double[n][n];
    for (int i=0; i<n; i++)
      for (int j=0; j<n; j++)
        inv[i][j] = m[i][n+j];

    return inv;
  }
}
