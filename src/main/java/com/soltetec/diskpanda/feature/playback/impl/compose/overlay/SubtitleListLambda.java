/*
 * A zero-argument subtitle action that passes the captured path and port callback to a helper
 * chosen by kind. Kind 0 opens the search-upload overlay and any other value calls the
 * code-selected handler. It then returns Unit regardless of the helper.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubtitleListLambda implements Function0 {
  public final int kind;

  public final Function1 port;
  public final java.lang.String path;

  public SubtitleListLambda(Function1 port, java.lang.String path, int kind) {
    this.kind = kind;
    this.port = port;
    this.path = path;
  }

  @Override public final Object invoke() {
    switch (kind) {
      // The helper's result is discarded, so callers see Unit in both branches.
      case 0: SubtitleListOverlayKt.openSearchUpload(path, port); return Unit.INSTANCE;
      default: TransCodeSubtitlePanelKt.invokeCodeSelected(path, port); return Unit.INSTANCE;
    }
  }
}
