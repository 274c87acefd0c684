/*
 * Four-argument composable callback that draws one item of the subtitle screen from the captured
 * view model and state. invoke unboxes the index, then sends kind 0 to pageContent with a
 * PagerScope and any other kind to listItemContent with a LazyItemScope.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Item content shared by the pager page and the list row; both capture the model and a state.
public final class SubtitleScreenContentLambda implements Function4 {

  public final int kind;

  public final OpenSubtitleViewModel model;

  public final State state;

  public SubtitleScreenContentLambda(OpenSubtitleViewModel model, State state, int kind) {
    this.kind = kind;
    this.model = model;
    this.state = state;
  }

  @Override
  public final Object invoke(Object scope, Object page, Object child, Object flags) {
    switch (this.kind) {
      case 0:
        // The first argument must match the scope type for this kind, or the cast throws
        // ClassCastException.
        PagerScope scope0 = (PagerScope) scope;
        int page0 = ((Integer) page).intValue();
        Composer child0 = (Composer) child;
        int flags0 = ((Integer) flags).intValue();
        // The incoming flags are unboxed, but 0 is passed as the last argument. For example, page
        // 3 with flags 6 calls pageContent with index 3 and 0.
        OpenSubtitleScreenKt.pageContent(this.model, this.state, scope0, page0, child0, 0);
        return Unit.INSTANCE;
      default:
        LazyItemScope scope2 = (LazyItemScope) scope;
        int page2 = ((Integer) page).intValue();
        Composer child2 = (Composer) child;
        int flags2 = ((Integer) flags).intValue();
        // Any kind other than 0 lands here, so a pager scope passed with kind 1 fails the
        // LazyItemScope cast above.
        OpenSubtitleScreenKt.listItemContent(this.model, this.state, scope2, page2, child2, 0);
        return Unit.INSTANCE;
    }
  }
}
