/*
 * Holds an immutable name and count. The static block loads Util before the two field keys are
 * built as the base-36 strings of 0 and 1.
 */
package messaging;

import util.Util;

public final class TextIntPair implements Descriptor {

  public  final String name;
  public  final int count;

  static {
    // Initializes Util before the keys are built.
    String tag = Util.TAG;
  }

  public static final String FIELD_SECTION_ID = Integer.toString(0, Character.MAX_RADIX);
  public static final String FIELD_TIME_LINE_ID = Integer.toString(1, Character.MAX_RADIX);

  public TextIntPair(String name, int count) {
    this.name = name;
    this.count = count;
  }

}
