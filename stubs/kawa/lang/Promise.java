/*
 * Stand-in for part of Kawa's runtime (kawa.lang.Promise), written from its callers: Scheme's
 * delayed evaluation.
 */
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: the thunk runs the first time the promise is forced, and its value is kept. */
public class Promise {
  private Procedure thunk;
  private Object value;

  /** A promise of the thunk's value, not yet forced. */
  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /** The thunk's value, running the thunk only on the first call. */
  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
