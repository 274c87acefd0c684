/*
 * Seven-argument Kotlin function whose two stored fields change meaning with caseIndex. For 0 and
 * 1 they are a video-play port and a Context, and the call returns whatever playEpisodeVideo
 * returns; otherwise they are an IMDb web-open port and a Navigator for openImdbWebAction. The
 * fields are typed Object so one class can hold either pair.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FilePreviewStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort;

public final class MediaDetailVideoEntryFactory implements kotlin.jvm.functions.Function7 {
  public final int caseIndex;
  public final Object port;
  public final Object context;
  /**
   * The port comes first, then caseIndex, then the context or navigator.
   */
  public MediaDetailVideoEntryFactory(Object obj, int caseIndex, Object obj2) {
    this.caseIndex = caseIndex;
    this.port = obj;
    this.context = obj2;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
    switch(this.caseIndex) {
      case 0:
        return MainTabMediaDetailStackNavEntriesAssemblyKt.playEpisodeVideo((MediaDetailVideoPlayPlatformPort)this.port, (Context)this.context, (FilePreviewBridgeDto)p1, (String)p2, (String)p3, (String)p4, (String)p5, (Integer)p6, (kotlin.jvm.functions.Function0)p7);
      case 1:
        return StandaloneMediaDetailStackNavEntriesAssemblyKt.playEpisodeVideo((MediaDetailVideoPlayPlatformPort)this.port, (Context)this.context, (FilePreviewBridgeDto)p1, (String)p2, (String)p3, (String)p4, (String)p5, (Integer)p6, (kotlin.jvm.functions.Function0)p7);
      default:
        // Here p1 is a Context and p2 to p7 are Strings; in cases 0 and 1, p1 is a preview DTO, p6
        // an Integer and p7 a callback.
        return FilePreviewStackNavEntryProviderKt.openImdbWebAction((FilePreviewStackImdbWebOpenPlatformPort)this.port, (Navigator)this.context, (Context)p1, (String)p2, (String)p3, (String)p4, (String)p5, (String)p6, (String)p7);
    }
  }
}
