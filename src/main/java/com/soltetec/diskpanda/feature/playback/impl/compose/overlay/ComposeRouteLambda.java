/*
 * Adapts four different three-argument Compose content functions to one Function3 object. Each
 * instance stores up to four captured values and a flags int, and invoke forwards them, together
 * with the three arguments it receives, to the function chosen by kind. The constructor used fixes
 * kind, and kind decides how the untyped value, extra and store fields are cast later. A
 * mismatched combination therefore fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMovieListCoverNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ChooseMovieListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function7;

// Java lambda host for Compose routes and overlays.
public final class ComposeRouteLambda implements Function3 {
  /**
   * Selects the branch in invoke: 0, 1 and 2 each have their own target, and every other value
   * falls to the default branch.
   */
  public final int kind;

  public final Function1 callback;
  /**
   * The meaning of value, extra and store depends on kind. For kind 0 they are a String, a Set and
   * LazyPagingItems. For kind 1 they are a List, a Function0 and a List. For kind 2 they are a
   * Function7, a Navigator and a result store. Otherwise they are a Function0, a List and a
   * Function1.
   */
  public final Object value;
  public final Object extra;
  public final Object store;
  public final int flags;

  /**
   * Fixes kind to 2, so these typed parameters match the casts in the cover-picker branch.
   */
  public ComposeRouteLambda(Function1 callback, Function7 value, Navigator extra,
      MovieListCoverPickerResultStore store, int flags) {
    this.kind = 2;
    this.callback = callback;
    this.value = value;
    this.extra = extra;
    this.store = store;
    this.flags = flags;
  }

  /**
   * Captured values come first and the three runtime arguments last: element or scope, then
   * Composer, then Integer. The order of the captured values differs between branches; for
   * example, flags is fifth for kind 0 but second for kind 1.
   */
  @Override public final Object invoke(Object any1, Object any2, Object any3) {
    switch (kind) {
      case 0: return PlaybackEpisodeListOverlayKt.episodeItemContent((String) value, (Set) extra, callback, (LazyPagingItems) store, flags, (EpisodeOrFileBridgeDto) any1, (Composer) any2, (Integer) any3);
      case 1: return PlaybackEpisodeListOverlayKt.episodeListContent((List) value, flags, callback, (Function0) extra, (List) store, (ColumnScope) any1, (Composer) any2, (Integer) any3);
      case 2: return ChooseMovieListCoverEntryProviderKt.chooseMovieListCoverScreenContent(callback, (Function7) value, (Navigator) extra, (MovieListCoverPickerResultStore) store, flags, (ChooseMovieListCoverNavKey) any1, (Composer) any2, (Integer) any3);
      default: return ChooseMovieListCoverScreenKt.composeLoadingContent((Function0) value, flags, callback, (List) extra, (Function1) store, (BoxScope) any1, (Composer) any2, (Integer) any3);
    }
  }

  /**
   * Fixes kind to 0, so the String, Set and LazyPagingItems line up with the episode item branch.
   */
  public ComposeRouteLambda(String value, Set extra,
      Function1 callback, LazyPagingItems store, int flags) {
    this.kind = 0;
    this.value = value;
    this.extra = extra;
    this.callback = callback;
    this.store = store;
    this.flags = flags;
  }

  /**
   * Takes kind from the caller and accepts untyped value, extra and store. The caller must
   * therefore supply objects that match the casts of whichever branch that kind reaches.
   */
  public ComposeRouteLambda(Object value, int flags, Function1 callback, Object extra,
      Object store, int kind) {
    this.kind = kind;
    this.value = value;
    this.flags = flags;
    this.callback = callback;
    this.extra = extra;
    this.store = store;
  }
}
