/*
 * Operations a reorder needs from a scrollable: animated scrolling, its scroll host, the visible
 * index range, and jumping to an index.
 */
package sh.calvin.reorderable;

import androidx.compose.animation.core.AnimationSpec;

public interface ReorderableState {
   Object animateScroll(float value, AnimationSpec animationSpec, AnimateContinuation continuation);

   ReorderableScrollable getScrollHost();

   int getFirstVisibleIndex();

   int getLastVisibleIndex();

   void scrollToIndex(int index, int offset);
}
