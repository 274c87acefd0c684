/*
 * Immutable start and end pair of floats with value equality. equals uses Float.compare, so NaN
 * matches NaN and 0.0f differs from -0.0f. This keeps equals consistent with the Float.hashCode
 * values that hashCode combines.
 */
package sh.calvin.reorderable;

public final class CollectionScrollPadding {

   public final float start;

   public final float end;

   public CollectionScrollPadding(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final int hashCode() {
      // Start is weighted by 31 before end is added, so (1, 2) and (2, 1) normally hash
      // differently.
      return Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
   }

   @Override
   public final String toString() {
      return "CollectionScrollPadding(start=" + this.start + ", end=" + this.end + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CollectionScrollPadding)) {
         return false;
      } else {
         CollectionScrollPadding padding = (CollectionScrollPadding)other;
         if(Float.compare(this.start, padding.start) != 0) {
            return false;
         } else {
            return Float.compare(this.end, padding.end) == 0;
         }
      }
   }
}
