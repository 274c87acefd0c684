/*
 * Wraps a two-argument callback that takes a Composer and an Integer and passes them, together
 * with a captured tab index, a change flag and two callbacks, to one of four screen functions. The
 * integer id, fixed at construction, selects the target. The first constructor takes the id
 * directly. The second always stores 3.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ShowSubtitleBottomSheetKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which screen function is invoked.
public final class SubCoverHostLambda implements Function2 {
  /**
   * Takes the id explicitly. Values 0 to 2 each pick their own target, and any other value, such
   * as 3 or -1, falls through to the manage-links entry.
   */
  public SubCoverHostLambda(
      String tabIndex,
      Function0 onClose,
      Function0 onSelect,
      int changed,
      int id) {
    this.id = id;
    this.tabIndex = tabIndex;
    this.onClose = onClose;
    this.onSelect = onSelect;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 is cast to Composer and p2 to Integer, and a value of any other runtime type throws
    // ClassCastException. Every branch passes the same arguments in the same order.
    switch (id) {
      case 0:
        return SubCoverScreenKt.restartSubCoverPreviewDialog(tabIndex,
          changed, onClose, onSelect, (Composer) p1, (Integer) p2);
      case 1:
        return ShowSubtitleBottomSheetKt.recomposeSubtitleBottomSheet(tabIndex,
          changed, onClose, onSelect, (Composer) p1, (Integer) p2);
      case 2:
        return ShowSubtitleBottomSheetKt.recomposeSubtitleSheetContent(tabIndex,
          changed, onClose, onSelect, (Composer) p1, (Integer) p2);
      // Reached for id 3 and for any value outside 0 to 2, negatives included.
      default:
        return ManageLinksScreenKt.manageLinksScreenEntry(tabIndex,
          changed, onClose, onSelect, (Composer) p1, (Integer) p2);
    }

  }

  // Always dispatches to the manage-links entry.
  public SubCoverHostLambda(Function0 onClose, Function0 onSelect, int changed, String tabIndex) {
    // 3 matches no case, so invoke always uses the default branch.
    this.id = 3;
    this.tabIndex = tabIndex;
    this.changed = changed;
    this.onClose = onClose;
    this.onSelect = onSelect;
  }

  /**
   * All fields are final, so each call to invoke reaches the same target with the same captured
   * values.
   */
  public final int id;
  public final String tabIndex;
  public final Function0 onClose;
  public final Function0 onSelect;
  public final int changed;
}
