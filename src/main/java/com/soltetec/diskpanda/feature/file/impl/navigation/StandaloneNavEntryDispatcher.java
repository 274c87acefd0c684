package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.RecentStandaloneNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.StarredStandaloneNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.pages.videometadatadetail.VideoMetadataDetailEntryProviderKt;

import kotlin.jvm.functions.Function4;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class StandaloneNavEntryDispatcher implements kotlin.jvm.functions.Function3 {
  public final int kind;
  public final Navigator navigator;
  public final Function4 host;

  /**
   * This two-argument constructor always fixes kind at 0, so it can only build the file select
   * entry.
   */
  public StandaloneNavEntryDispatcher(Navigator navigator, Function4 host) {
    this.kind = 0;
    this.navigator = navigator;
    this.host = host;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    // Kind 0 passes navigator before host, while the other kinds pass host first; keep that order
    // when adding cases.
    switch (this.kind) {
      case 0:
        return FileSelectEntryProviderKt.FileSelectContent(
            this.navigator,
            this.host,
            (FileSelectNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
      case 1:
        return RecentEntryProviderKt.recentStandaloneEntryLambda(
            this.host,
            this.navigator,
            (RecentStandaloneNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
      case 2:
        return StarredEntryProviderKt.starredStandaloneContent(
            this.host,
            this.navigator,
            (StarredStandaloneNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
      default:
        return VideoMetadataDetailEntryProviderKt.entryContent(
            this.host,
            this.navigator,
            (VideoMetadataDetailNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
    }
  }

  /**
   * Here kind is supplied by the caller; any value above 2 builds the video metadata detail entry.
   */
  public StandaloneNavEntryDispatcher(Function4 host, Navigator navigator, int kind) {
    this.kind = kind;
    this.host = host;
    this.navigator = navigator;
  }
}
