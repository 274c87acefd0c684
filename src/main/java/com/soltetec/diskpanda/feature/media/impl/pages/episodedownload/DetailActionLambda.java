/*
 * Wraps one file action as a no-argument function. The instance captures a callback and a
 * FilePreviewBridgeDto, and invoke passes both to one of five screen handlers chosen by variant.
 * It returns whatever that handler returns.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class DetailActionLambda implements kotlin.jvm.functions.Function0 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final Function1 callback;

  public final FilePreviewBridgeDto file;

  public DetailActionLambda(Function1 callback, FilePreviewBridgeDto file, int variant) {
    this.variant = variant;
    this.callback = callback;
    this.file = file;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return EpisodeDownloadScreenKt.onEpisodeFileClick(callback, file);
      case 1:
        return MovieDetailScreenKt.onFilePlayClick(callback, file);
      case 2:
        return MovieDetailScreenKt.onFileDownloadClick(callback, file);
      case 3:
        return MovieDetailScreenKt.onFileShareClick(callback, file);
      // Any variant outside 0 to 3, including negative values, falls through to the open-file
      // handler.
      default:
        return MovieDetailScreenKt.onFileOpenClick(callback, file);
    }
  }
}
