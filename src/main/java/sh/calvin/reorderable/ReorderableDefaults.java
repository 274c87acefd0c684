/*
 * Holds one constant, DEFAULT_SIZE, set to 48 in the static initializer.
 */
package sh.calvin.reorderable;

public abstract class ReorderableDefaults {

   public static final float DEFAULT_SIZE;

   static {
      float value = (float)48;
      DEFAULT_SIZE = value;
   }
}
