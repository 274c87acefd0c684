/*
 * List form of reorderable state. The constructor forwards all ten arguments untouched to
 * ReorderableStateBase and adds no fields or methods, the same shape as ReorderableGridState.
 */
package sh.calvin.reorderable;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unit.LayoutDirectionHolder;

public final class ReorderableListState extends ReorderableStateBase {
   public ReorderableListState(ReorderableState state, CoroutineScope scope, State moveState, float threshold, AbsolutePixelPadding padding, ReorderableStateHelper helper, ReorderableConfig config, LayoutDirectionHolder layoutDirection, Function2 predicate, int flags) {
      super(state, scope, moveState, threshold, padding, helper, config, layoutDirection, predicate, flags);
   }
}
