/*
 * Read-only contract for a scroll container's layout: visible items, viewport size and start
 * offset, orientation, and reversal. It also reports which items or edge offsets fall inside an
 * area shrunk by relative or absolute padding. ObjectAdapter implements it over a
 * LazyListMeasureResult.
 */
package sh.calvin.reorderable;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

public interface ReorderableScrollable {
   ArrayList getVisibleItems();

   int getMainAxisSize();

   ScrollAreaOffsets getAbsoluteScrollAreaOffsets(AbsolutePixelPadding padding);

   List getItemsInAbsoluteArea(AbsolutePixelPadding padding);

   ScrollAreaOffsets getScrollAreaOffsets(CollectionScrollPadding padding);

   boolean isReversed();

   int getViewportStartOffset();

   long getViewportSize();

   Orientation getOrientation();

   ArrayList getItemsInArea(CollectionScrollPadding padding);
}
