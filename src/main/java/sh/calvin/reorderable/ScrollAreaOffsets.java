/*
 * Immutable pair of start and end float offsets with value equality. equals uses Float.compare, so
 * NaN matches NaN and 0.0f differs from -0.0f, consistent with the Float.hashCode values folded in
 * hashCode.
 */
package sh.calvin.reorderable;

public final class ScrollAreaOffsets {

   public final float start;

   public final float end;

   public ScrollAreaOffsets(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final int hashCode() {
      // Start is multiplied by 31 before end is added, so swapping the two offsets normally
      // changes the hash.
      return Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
   }

   @Override
   public final String toString() {
      return "ScrollAreaOffsets(start=" + this.start + ", end=" + this.end + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScrollAreaOffsets)) {
         return false;
      } else {
         ScrollAreaOffsets offsets = (ScrollAreaOffsets)other;
         if(Float.compare(this.start, offsets.start) != 0) {
            return false;
         } else {
            return Float.compare(this.end, offsets.end) == 0;
         }
      }
   }
}
