/*
 * Wraps an episode row's content as a two-argument composable function. The constructor captures
 * the row number, texts, modifier and Compose flags. invoke passes them, together with the
 * composer and changed value, to the episode-download row for variant 0 or the playback
 * episode-list row otherwise, and returns that function's result.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;

import kotlin.jvm.functions.Function2;

public final class EpisodeRowContentLambda implements Function2 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final int number;

  public final String title;

  public final String subtitle;

  public final String description;

  public final String detail;

  public final String tag;

  public final Modifier modifier;

  /**
   * Stored flags reach the target untouched; any adjustment to them happens inside the called
   * function.
   */
  public final int changedFlags;

  public final int defaultFlags;

  public EpisodeRowContentLambda(int number, String title, String subtitle, String description, String detail, String tag, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
    this.variant = variant;
    this.number = number;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.detail = detail;
    this.tag = tag;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (variant) {
      case 0:
        // The changed argument is forwarded after a cast to Integer, so a value of any other type
        // throws ClassCastException here.
        return EpisodeDownloadScreenKt.episodeRowContent(number, title, subtitle, description, detail, tag, modifier, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
      default:
        return PlaybackEpisodeListOverlayKt.episodeListItemContent(number, title, subtitle, description, detail, tag, modifier, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
    }
  }
}
