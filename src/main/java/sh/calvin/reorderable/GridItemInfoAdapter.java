/*
 * Presents a Compose LazyGridItemInfo through the ItemInfo contract. Each getter except getData
 * casts the wrapped object to LazyGridMeasuredItem and reads one field. Passing any other
 * LazyGridItemInfo implementation makes those getters throw ClassCastException. getData returns
 * the wrapped object itself.
 */
package sh.calvin.reorderable;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;

public final class GridItemInfoAdapter implements ItemInfo {

   public final LazyGridItemInfo itemInfo;

   public GridItemInfoAdapter(LazyGridItemInfo itemInfo) {
      this.itemInfo = itemInfo;
   }

   @Override
   public final long getOffset() {
      return ((LazyGridMeasuredItem)this.itemInfo).offset;
   }

   @Override
   public final long getSize() {
      return ((LazyGridMeasuredItem)this.itemInfo).size;
   }

   @Override
   public final Object getData() {
      return this.itemInfo;
   }

   @Override
   public final int getIndex() {
      return ((LazyGridMeasuredItem)this.itemInfo).index;
   }

   @Override
   public final Object getKey() {
      return ((LazyGridMeasuredItem)this.itemInfo).key;
   }
}
