/*
 * Adapts 25 Compose slot bodies to one three-argument function object. A UserPageSlot holds a page
 * kind, a list and a one-argument callback. When invoked with a scope, a Composer and a
 * changed-flags integer, it casts the scope to the receiver type that the kind expects. It then
 * passes the list, the callback and those three values to the matching static slot function and
 * returns that function's result. The fields are set once in a constructor and only read by
 * invoke, so every call on one instance takes the same branch.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import c1.v0_2;

import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function3 is implemented raw, so invoke receives plain Objects and their types are checked only
 * by the casts inside each case.
 */
public final class UserPageSlot implements Function3 {
  /**
   * Selects the branch in invoke. Values 0 through 23 each map to their own slot function, and any
   * other value, negative ones included, falls to the default settings-options branch.
   */
  public final int pageKind;
  /**
   * Passed unchanged as the list argument to whichever slot function the kind picks. This class
   * never reads or changes its contents.
   */
  public final List items;
  /**
   * Callback handed through to the slot function. It is never called from this class.
   */
  public final Function1 handler;

  /**
   * Takes the list first, while the constructor at the end of the class takes the callback first.
   * Both fill the same three fields, so the two behave the same for equal arguments.
   */
  public UserPageSlot(List items, Function1 handler, int pageKind) {
    this.pageKind = pageKind;
    this.items = items;
    this.handler = handler;
  }

  // Each page kind forwards to a different composable content body.
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // The case picks the receiver type as well as the target, so callers must pass the scope their
    // kind expects. For example, kind 2 casts to RowScope, and handing it a BoxScope throws
    // ClassCastException before any slot function runs.
    switch (pageKind) {
      case 0: {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the Integer means a null changed argument throws NullPointerException. The
        // value is only forwarded, never inspected here.
        int changed = (Integer) changedArg;
        return UserTabScreenKt.userTabItemsSlot(items, handler, scope, composer, changed);
      }
      case 1: {
        // v0_2 is the receiver for kinds 1, 3, 5, 7, 8, 9, 12, 14, 16, 17, 20 and 22.
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MoviesScreenKt.moviesActionsSlot(items, handler, scope, composer, changed);
      }
      case 2: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Content slots that take RowScope (kinds 2, 4, 11, 13, 15, 18, 19 and 21) receive the
        // callback before the list, the reverse of every other branch. Argument order follows each
        // target's signature, so match it when adding a case.
        return MusicScaffoldKt.scaffoldContentSlot(handler, items, scope, composer, changed);
      }
      case 3: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicScaffoldKt.scaffoldActionsSlot(items, handler, scope, composer, changed);
      }
      case 4: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicAlbumDetailScreenKt.albumDetailContentSlot(handler, items, scope, composer, changed);
      }
      case 5: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicAlbumDetailScreenKt.albumDetailActionsSlot(items, handler, scope, composer, changed);
      }
      case 6: {
        // Kind 6 is the only branch that casts to LazyItemScope.
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicArtistDetailScreenKt.artistDetailItemSlot(items, handler, scope, composer, changed);
      }
      case 7: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return AudioDetailScreenKt.audioDetailActionsSlot(items, handler, scope, composer, changed);
      }
      case 8: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return AudioDetailScreenKt.audioDetailHeaderSlot(items, handler, scope, composer, changed);
      }
      case 9: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return AudioDetailScreenKt.audioDetailFooterSlot(items, handler, scope, composer, changed);
      }
      case 10: {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return EditAudioDetailScreenKt.editAudioDetailSlot(items, handler, scope, composer, changed);
      }
      case 11: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicFavoriteScreenKt.favoriteContentSlot(handler, items, scope, composer, changed);
      }
      case 12: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicFavoriteScreenKt.favoriteActionsSlot(items, handler, scope, composer, changed);
      }
      case 13: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicListDetailScaffoldKt.listDetailContentSlot(handler, items, scope, composer, changed);
      }
      case 14: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicListDetailScaffoldKt.listDetailActionsSlot(items, handler, scope, composer, changed);
      }
      case 15: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicNewAddHiResScreenKt.newAddHiResContentSlot(handler, items, scope, composer, changed);
      }
      case 16: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicNewAddHiResScreenKt.newAddHiResActionsSlot(items, handler, scope, composer, changed);
      }
      case 17: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicStationScaffoldKt.stationActionsSlot(items, handler, scope, composer, changed);
      }
      case 18: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicStationScaffoldKt.stationContentSlot(handler, items, scope, composer, changed);
      }
      case 19: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicTagDetailScaffoldKt.tagDetailContentSlot(handler, items, scope, composer, changed);
      }
      case 20: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicTagDetailScaffoldKt.tagDetailActionsSlot(items, handler, scope, composer, changed);
      }
      case 21: {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicTopTracksScaffoldKt.topTracksContentSlot(handler, items, scope, composer, changed);
      }
      case 22: {
        v0_2 scope = (v0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return MusicTopTracksScaffoldKt.topTracksActionsSlot(items, handler, scope, composer, changed);
      }
      case 23: {
        // Kind 23 and the default branch both cast to ColumnScope but call different settings slot
        // functions.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return SettingScreenKt.settingSectionSlot(items, handler, scope, composer, changed);
      }
      // Catch-all for kind 24 and every value outside 0 through 23. An out-of-range kind is not
      // rejected; it is dispatched here and fails only if its scope is not a ColumnScope.
      default: {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return SettingScreenKt.settingOptionsSlot(items, handler, scope, composer, changed);
      }
    }
  }

  /**
   * Fills the same fields as the first constructor with the callback and list parameters swapped,
   * so callers can use whichever order matches their arguments.
   */
  public UserPageSlot(Function1 handler, List items, int pageKind) {
    this.pageKind = pageKind;
    this.handler = handler;
    this.items = items;
  }
}
