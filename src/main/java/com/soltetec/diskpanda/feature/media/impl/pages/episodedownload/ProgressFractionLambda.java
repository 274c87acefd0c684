/*
 * Defers a download-progress computation. The ratio and the current and total byte counts are
 * captured. invoke passes them to the episode, movie or offline progress function for variant 0, 1
 * or any other value, and returns that function's result.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;

public final class ProgressFractionLambda implements kotlin.jvm.functions.Function0 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final float ratio;

  public final long current;

  public final long total;

  /**
   * The parameter order (ratio, variant, current, total) differs from the field order, so
   * positional calls must follow this signature.
   */
  public ProgressFractionLambda(float ratio, int variant, long current, long total) {
    this.variant = variant;
    this.ratio = ratio;
    this.current = current;
    this.total = total;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return EpisodeDownloadScreenKt.episodeDownloadProgress(ratio, current, total);
      case 1:
        return MovieDownloadScreenKt.movieDownloadProgress(ratio, current, total);
      default:
        return OfflineMediaListScreenKt.offlineDownloadProgress(ratio, current, total);
    }
  }
}
