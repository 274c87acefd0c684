/*
 * Zero-argument function with no captured state besides kind. Kind 0 returns
 * VideoPlayVideoModel.emptyNextAudios(); any other kind returns onVideoListLoaded().
 */
package com.soltetec.diskpanda.feature.playback.impl;

import kotlin.jvm.functions.Function0;

public final class VideoModelSupplier implements Function0 {
  public final int kind;

  public VideoModelSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        return VideoPlayVideoModel.emptyNextAudios();
      }
      default: {
        return VideoPlayVideoModel.onVideoListLoaded();
      }
    }
  }
}
