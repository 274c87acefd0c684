/*
 * Immutable four-sided padding holding start, end, top and bottom as floats, compared by value.
 * equals checks each field with Float.compare. So NaN equals NaN and 0.0f differs from -0.0f,
 * which matches the Float.hashCode values that hashCode combines.
 */
package sh.calvin.reorderable;

public final class AbsolutePixelPadding {

   public final float start;

   public final float end;

   public final float top;

   public final float bottom;

   public AbsolutePixelPadding(float start, float end, float top, float bottom) {
      this.start = start;
      this.end = end;
      this.top = top;
      this.bottom = bottom;
   }

   @Override
   public final int hashCode() {
      // Folds the four Float.hashCode values in field order with multiplier 31. Swapping two
      // sides, such as start and end, therefore usually gives a different hash.
      return (((Float.hashCode(this.start) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.top)) * 31) + Float.hashCode(this.bottom);
   }

   @Override
   public final String toString() {
      return "AbsolutePixelPadding(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AbsolutePixelPadding)) {
         return false;
      } else {
         AbsolutePixelPadding padding = (AbsolutePixelPadding)other;
         if(Float.compare(this.start, padding.start) != 0) {
            return false;
         } else if(Float.compare(this.end, padding.end) != 0) {
            return false;
         } else if(Float.compare(this.top, padding.top) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, padding.bottom) == 0;
         }
      }
   }
}
