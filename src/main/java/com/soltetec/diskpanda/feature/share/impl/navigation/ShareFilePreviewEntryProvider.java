/*
 * Renders a share preview entry as a three-argument composable function. Kind 0 draws the
 * single-file preview and any other kind draws the file-list preview. Each goes through a helper
 * that receives the playback port, navigator and inner entry provider captured at construction.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareFilePreviewEntryProvider implements Function3 {
  public final int kind;
  public final VideoPlayPlatformPort port;
  public final Navigator navigator;
  /**
   * Passed on untouched to both preview helpers; this class never calls it itself.
   */
  public final Function1 entryProvider;

  public ShareFilePreviewEntryProvider(VideoPlayPlatformPort videoPlayPlatformPort, Navigator navigator, Function1 entryProvider, int kind) {
    this.kind = kind;
    this.port = videoPlayPlatformPort;
    this.navigator = navigator;
    this.entryProvider = entryProvider;
  }

  /**
   * obj must be the nav key that matches the kind, a ShareFilePreviewNavKey for kind 0 or a
   * ShareFileListPreviewNavKey otherwise, or the cast throws ClassCastException. obj3 must be a
   * non-null Integer, since unboxing null throws NullPointerException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.kind) {
      case 0: {
        ShareFilePreviewNavKey shareFilePreviewNavKey = (ShareFilePreviewNavKey) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ShareFilePreviewEntryProviderKt.shareFilePreviewContent(this.port, this.navigator, this.entryProvider, shareFilePreviewNavKey, composer, intValue);
        return Unit.INSTANCE;
      }
      default: {
        ShareFileListPreviewNavKey shareFileListPreviewNavKey = (ShareFileListPreviewNavKey) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ShareFilePreviewEntryProviderKt.shareFileListPreviewContent(this.port, this.navigator, this.entryProvider, shareFileListPreviewNavKey, composer, intValue);
        return Unit.INSTANCE;
      }
    }
  }
}
