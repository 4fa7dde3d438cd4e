/*
 * Stand-in for part of Kawa's runtime (gnu.expr.Language), written from its callers: the language
 * that code is evaluated in.
 */
package gnu.expr;

/** A language; setDefaults makes one the current default. */
public class Language {
  private static Language defaultLanguage;

  /** Makes the language the one that code is evaluated in. */
  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
