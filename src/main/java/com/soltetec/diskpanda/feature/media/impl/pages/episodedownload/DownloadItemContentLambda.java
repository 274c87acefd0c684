/*
 * Defers a download-row composition so it can be replayed. The constructor captures every row
 * argument plus the Compose change and default flags. invoke(composer, changed) then feeds them
 * into a BindFileItem function: the episode one for variant 0 and the movie one otherwise. The
 * second invoke argument is never read; the captured flags are used in its place.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadItemContentLambda implements Function2 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final String title;

  public final String subtitle;

  public final String description;

  public final String coverUrl;

  public final String sizeText;

  public final int status;

  public final String statusText;

  public final String speedText;

  public final long downloadedBytes;

  public final float progress;

  public final long totalBytes;

  public final Modifier modifier;

  /**
   * Change bits captured from the first call, replayed through updateChangedFlags with bit 0
   * forced on.
   */
  public final int changedFlags;

  public final int moreChangedFlags;

  /**
   * Passed to the target unchanged, so arguments left at their defaults on the first call stay
   * defaulted on the replay.
   */
  public final int defaultFlags;

  public DownloadItemContentLambda(String title, String subtitle, String description, String coverUrl, String sizeText, int status, String statusText, String speedText, long downloadedBytes, float progress,
      long totalBytes, Modifier modifier, int changedFlags, int moreChangedFlags, int defaultFlags, int variant) {
    this.variant = variant;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.coverUrl = coverUrl;
    this.sizeText = sizeText;
    this.status = status;
    this.statusText = statusText;
    this.speedText = speedText;
    this.downloadedBytes = downloadedBytes;
    this.progress = progress;
    this.totalBytes = totalBytes;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.moreChangedFlags = moreChangedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composerArg = (Composer) composer;
    switch (variant) {
      case 0:
        // OR-ing 1 into the first flag word sets bit 0, which Compose reads as a force flag. This
        // makes the replayed call recompose rather than skip based on the captured state.
        EpisodeDownloadScreenKt.BindFileItem(title, subtitle, description, coverUrl, sizeText, status, statusText, speedText, downloadedBytes, progress, totalBytes, modifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(moreChangedFlags), defaultFlags);
        return Unit.INSTANCE;
      // Every variant other than 0 binds the movie download row with exactly the same arguments.
      default:
        MovieDownloadScreenKt.BindFileItem(title, subtitle, description, coverUrl, sizeText, status, statusText, speedText, downloadedBytes, progress, totalBytes, modifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(moreChangedFlags), defaultFlags);
        return Unit.INSTANCE;
    }
  }
}
