/*
 * Stand-in for part of Kawa's runtime (gnu.lists.PairWithPosition), written from its callers: a
 * pair that remembers where in the source it was written.
 */
package gnu.lists;

/** A Pair with the file and position of the source text it came from. */
public class PairWithPosition extends Pair {
  public final String fileName;
  public final int position;

  private PairWithPosition(Object car, Object cdr, String fileName, int position) {
    super(car, cdr);
    this.fileName = fileName;
    this.position = position;
  }

  /** A new pair that records where in the file it was written. */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr, fileName, position);
  }
}
