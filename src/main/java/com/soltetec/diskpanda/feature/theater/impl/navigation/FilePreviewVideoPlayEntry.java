/*
 * Adapts four download-play routines to a two-argument Kotlin function. The port and context are
 * fixed at construction, caseIndex picks the routine, and each call passes the activity and
 * preview DTO through. Every branch returns Unit, so callers get no result from the play call
 * itself.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort;

public final class FilePreviewVideoPlayEntry implements kotlin.jvm.functions.Function2 {
  public final int caseIndex;
  public final MediaDetailVideoPlayPlatformPort port;
  public final Context context;
  public FilePreviewVideoPlayEntry(MediaDetailVideoPlayPlatformPort port, Context ctx, int caseIndex) {
    this.caseIndex = caseIndex;
    this.port = port;
    this.context = ctx;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Indexes 0 to 2 each select a routine; any other value, including negatives, runs the
    // standalone episode routine.
    switch(this.caseIndex) {
      case 0:
        // The casts throw ClassCastException if p1 is not a FragmentActivity or p2 is not a
        // FilePreviewBridgeDto; null passes both casts.
        MainTabMediaDetailStackNavEntriesAssemblyKt.invokeEpisodeDownloadPlay(this.port, this.context, (FragmentActivity)p1, (FilePreviewBridgeDto)p2);
        return kotlin.Unit.INSTANCE;
      case 1:
        MainTabMediaDetailStackNavEntriesAssemblyKt.invokeMovieDownloadPlay(this.port, this.context, (FragmentActivity)p1, (FilePreviewBridgeDto)p2);
        return kotlin.Unit.INSTANCE;
      case 2:
        StandaloneMediaDetailStackNavEntriesAssemblyKt.playMovieDownload(this.port, this.context, (FragmentActivity)p1, (FilePreviewBridgeDto)p2);
        return kotlin.Unit.INSTANCE;
      default:
        StandaloneMediaDetailStackNavEntriesAssemblyKt.playEpisodeDownload(this.port, this.context, (FragmentActivity)p1, (FilePreviewBridgeDto)p2);
        return kotlin.Unit.INSTANCE;
    }
  }
}
