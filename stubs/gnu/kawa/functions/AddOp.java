/*
 * Stand-in for part of Kawa's runtime (gnu.kawa.functions.AddOp), written from its callers:
 * Scheme's + and - on exact integers.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/** Adds ($Pl) or subtracts ($Mn) any number of numbers, exactly. */
public class AddOp extends Procedure {
  /** + : the sum of all its arguments. */
  public static final AddOp $Pl = new AddOp(1);
  /** - : the first argument minus all the others. */
  public static final AddOp $Mn = new AddOp(-1);

  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  @Override
  public Object applyN(Object[] args) {
    long result = 0;
    for (int i = 0; i < args.length; i++) {
      long term = ((Number) args[i]).longValue();
      result += i == 0 ? term : sign * term;
    }
    return IntNum.make(result);
  }
}
