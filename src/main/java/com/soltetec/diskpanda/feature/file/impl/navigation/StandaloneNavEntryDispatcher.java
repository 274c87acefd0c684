/*
 * Renders one of four standalone composable routes through a single three-argument shape: file
 * select, recent, starred and video metadata detail. invoke receives the nav key, the Composer and
 * the boxed changed flags, and passes them, key first, together with the captured navigator and
 * the untyped host slot. The kind set by the constructor decides both the target and how host is
 * cast.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.RecentStandaloneNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.StarredStandaloneNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.pages.videometadatadetail.VideoMetadataDetailEntryProviderKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class StandaloneNavEntryDispatcher implements kotlin.jvm.functions.Function3 {
  public final int kind;
  public final Navigator navigator;
  /**
   * host is typed only as kotlin.Function and each branch casts it, so a host of the wrong arity
   * throws ClassCastException when invoke runs, not when the dispatcher is built.
   */
  public final Function host;

  /**
   * The two-argument constructor always builds kind 0, the file-select route, so host must be a
   * Function2 when this constructor is used.
   */
  public StandaloneNavEntryDispatcher(Navigator navigator, Function host) {
    this.kind = 0;
    this.navigator = navigator;
    this.host = host;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    // Each kind passes the key, the navigator and the captured slot: the file select's icon slot is a
    // no-argument composable (Function2), the other routes take two arguments (Function4).
    switch (this.kind) {
      case 0:
        FileSelectEntryProviderKt.FileSelectEntryContent(
            (FileSelectNavKey) p1,
            this.navigator,
            (Function2) this.host,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      case 1:
        RecentEntryProviderKt.RecentStandaloneEntryContent(
            (RecentStandaloneNavKey) p1,
            this.navigator,
            (Function4) this.host,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      case 2:
        StarredEntryProviderKt.StarredStandaloneEntryContent(
            (StarredStandaloneNavKey) p1,
            this.navigator,
            (Function4) this.host,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      // Every kind of 3 or more renders the video metadata detail entry from the theater feature.
      default:
        VideoMetadataDetailEntryProviderKt.VideoMetadataDetailEntryContent(
            (VideoMetadataDetailNavKey) p1,
            this.navigator,
            (Function4) this.host,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
    }
  }

  /**
   * This constructor takes host before navigator, the reverse of the other one, and accepts any
   * kind. Kinds 1, 2 and 3 or more all need a Function4 host.
   */
  public StandaloneNavEntryDispatcher(Function host, Navigator navigator, int kind) {
    this.kind = kind;
    this.host = host;
    this.navigator = navigator;
  }
}
