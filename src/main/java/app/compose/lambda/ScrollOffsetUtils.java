/*
 * Builds two shared ComposableLambda values at class load, wrapping branch 0 of Function8Adapter
 * and branch 0 of Function3Adapter with fixed int arguments. It also maps a list position to a
 * scroll offset measured from the current visible index.
 */
package app.compose.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScrollOffsetUtils {
    public static final ComposableLambda navEntryContent;
    public static final ComposableLambda boxContent;

    static {
        Function8Adapter listener = new Function8Adapter(0);
        navEntryContent = new ComposableLambda(listener, false, -1571120048);
        Function3Adapter listener2 = new Function3Adapter(0);
        boxContent = new ComposableLambda(listener2, false, -1455401925);
    }

    /**
     * Example: forward, with position 8, index 3 and count 10, gives 5. Once the index reaches the
     * count, forward returns count minus index (zero or below) and reverse returns 0.
     */
    public static final int resolveScrollOffset(int position, int currentVisibleIndex, int visibleItemCount, boolean isReverseLayout) {
        if (currentVisibleIndex >= visibleItemCount) {
            return isReverseLayout ? 0 : visibleItemCount - currentVisibleIndex;
        }
        if (!isReverseLayout ? currentVisibleIndex <= position : visibleItemCount - currentVisibleIndex > position) {
            if (!isReverseLayout) {
                return position - currentVisibleIndex;
            }
        } else {
            if (isReverseLayout ? currentVisibleIndex > position : visibleItemCount - currentVisibleIndex <= position) {
                return isReverseLayout ? visibleItemCount - currentVisibleIndex : 0;
            }
            if (isReverseLayout) {
                return position - currentVisibleIndex;
            }
        }
        return position;
    }
}
