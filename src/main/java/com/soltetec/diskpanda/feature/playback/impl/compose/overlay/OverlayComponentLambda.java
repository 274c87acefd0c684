/*
 * Wraps twelve unrelated two-argument composable functions behind one Function2 that captures a
 * Modifier and two ints. invoke switches on kind and passes the captured modifier, firstIndex and
 * secondIndex, then the Composer and Integer it receives, and returns whatever the target returns.
 * Kinds 0 through 10 map to their own targets. Any other value, including a negative one, reaches
 * the album item holder. Every target takes the same captured values in the same order, so a
 * single constructor serves all kinds.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.ui.player.audio.DtsBadgeKt;
import com.soltetec.diskpanda.core.ui.player.audio.FlacBadgeKt;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;
import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItemKt;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMediaVideoHostPlatformPortImplKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsDividerKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoritePlaceholderContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeCinemaLoadingKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class OverlayComponentLambda implements Function2 {
  /**
   * Set once by the caller at construction. It alone decides the target, since the captured values
   * go unchanged to every branch.
   */
  public final int kind;

  public final androidx.compose.ui.Modifier modifier;
  /**
   * firstIndex and secondIndex are forwarded by position and never read here, so their meaning
   * belongs to each target function.
   */
  public final int firstIndex;
  public final int secondIndex;

  public OverlayComponentLambda(androidx.compose.ui.Modifier modifier, int firstIndex,
      int secondIndex, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  /**
   * any1 must be a Composer and any2 an Integer, or the cast throws ClassCastException before the
   * target runs. A null any2 passes the cast and reaches the target as null.
   */
  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return TransCodeSubtitlePanelKt.invokeVerticalDivider(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 1: return PlaylistMediaVideoHostPlatformPortImplKt.playlistMediaFileItemHolderLambda(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 2: return SearchTabContentKt.renderUserItemHolder(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 3: return TheaterFavoritePlaceholderContentKt.invokeHolder(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 4: return TheaterHomeCinemaLoadingKt.invokeLoadingContent(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 5: return TvShowDetailScreenKt.episodePlaceholder(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 6: return TvShowDetailScreenKt.landscapePlaceholder(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 7: return UserSpaceProgressKt.invokeUserSubSpaceCanvas(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 8: return SettingsDividerKt.recomposeSettingsDivider(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 9: return DtsBadgeKt.renderDtsBadge(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 10: return FlacBadgeKt.renderFlacBadge(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      default: return AlbumItemKt.invokeAlbumItemHolder(modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
    }
  }
}
