/*
 * Stand-in for part of Kawa's runtime (gnu.math.IntNum), written from its callers: an exact
 * integer, here one that fits in 64 bits.
 */
package gnu.math;

/** An exact integer number; two IntNums are equal when their values are. */
public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  /** The integer of that value. */
  public static IntNum make(int value) {
    return new IntNum(value);
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /**
   * Builds the integer from 32-bit two's-complement words, lowest first, so {-1, 0} is 2^32 - 1
   * and not -1: only the highest word carries the sign.
   */
  public static IntNum make(int[] words) {
    long value = words[words.length - 1];
    for (int i = words.length - 2; i >= 0; i--) {
      value = (value << 32) | (words[i] & 0xFFFFFFFFL);
    }
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
