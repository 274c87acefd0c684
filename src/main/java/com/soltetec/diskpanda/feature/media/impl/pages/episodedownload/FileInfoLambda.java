/*
 * Receives a loaded FileAndParentInfoBridgeDto and routes it to the episode download screen.
 * Together with the captured Function3 callback, host activity and file, it goes to the file-info
 * handler for variant 0 or the parent-info handler otherwise. Handler results are discarded and
 * Unit is returned.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FileInfoLambda implements Function1 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final Function3 callback;

  public final FragmentActivity host;

  public final FilePreviewBridgeDto file;

  public FileInfoLambda(Function3 callback, FragmentActivity host, FilePreviewBridgeDto file, int variant) {
    this.variant = variant;
    this.callback = callback;
    this.host = host;
    this.file = file;
  }

  @Override
  public final Object invoke(Object info) {
    switch (variant) {
      case 0:
        EpisodeDownloadScreenKt.onFileInfoLoaded(callback, host, file, (FileAndParentInfoBridgeDto) info);
        return Unit.INSTANCE;
      default:
        EpisodeDownloadScreenKt.onParentInfoLoaded(callback, host, file, (FileAndParentInfoBridgeDto) info);
        return Unit.INSTANCE;
    }
  }
}
