/*
 * One-argument function that routes the outcome of a subtitle request to VideoPlayVideoModel,
 * together with the captured model and subtitle. The error handler receives the value as an
 * ApiException, and the list handler receives it as a List.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.core.network.exception.ApiException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubtitleResultHandler implements Function1 {
  // 0 handles a failed subtitle request, any other value a loaded subtitle list
  public final int kind;

  public final VideoPlayVideoModel model;

  public final Subtitle subtitle;

  public SubtitleResultHandler(VideoPlayVideoModel model, Subtitle subtitle, int kind) {
    this.kind = kind;
    this.model = model;
    this.subtitle = subtitle;
  }

  @Override
  public final Object invoke(Object value) {
    switch (kind) {
      case 0: {
        Subtitle subtitle = this.subtitle;
        // The value is cast without a check, so a List given to a kind-0 handler throws
        // ClassCastException, and so does an exception given to any other kind.
        ApiException it = (ApiException) value;
        return VideoPlayVideoModel.handleSubtitleError(model, subtitle, it);
      }
      default: {
        Subtitle subtitle = this.subtitle;
        List it = (List) value;
        return VideoPlayVideoModel.handleSubtitleList(model, subtitle, it);
      }
    }
  }
}
