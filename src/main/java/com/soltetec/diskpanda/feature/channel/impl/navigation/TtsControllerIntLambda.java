/*
 * Adapts an int-valued TTS controller action into a one-argument Kotlin function bound to a
 * TtsControllerViewModel. The variant picks control selection, speed selection or seek. The
 * callee's result is returned directly rather than replaced by Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;

/**
 * TTS 控制器中以 int 为参数的回调的 Java 风格 Lambda，按 {@code variant} 分发：
 *
 * <ul>
 *   <li>v0 — ChannelTtsStackNavBindingsKt.onTtsControlSelected(tts, int)
 *   <li>v1 — TtsControllerScreenKt.onSpeedSelected(tts, int)
 *   <li>其它 — TtsControllerScreenKt.onSeek(tts, int)
 * </ul>
 *
 * <p>使用 {@link pr.Function1} 接口契约。
 */
public final class TtsControllerIntLambda implements kotlin.jvm.functions.Function1 {

  public final int variant;
  public final TtsControllerViewModel ttsViewModel;

  public TtsControllerIntLambda(TtsControllerViewModel ttsViewModel, int id) {
    variant = id;
    this.ttsViewModel = ttsViewModel;
  }

  @Override
  public final Object invoke(Object p1) {

    // The argument must be a boxed Integer. A null argument throws NullPointerException on
    // unboxing, and any other type throws ClassCastException.
    int intValue = ((Integer) p1).intValue();

    // Id 0 goes to onTtsControlSelected, 1 to onSpeedSelected, and anything else to onSeek. For
    // example, id 2 invoked with 30 calls onSeek(viewModel, 30).
    switch (variant) {
      case 0:
        TtsControllerViewModel tts1 = this.ttsViewModel;
        return ChannelTtsStackNavBindingsKt.onTtsControlSelected(tts1, intValue);
      case 1:
        TtsControllerViewModel tts2 = this.ttsViewModel;
        return TtsControllerScreenKt.onSpeedSelected(tts2, intValue);
      default:
        TtsControllerViewModel tts3 = this.ttsViewModel;
        return TtsControllerScreenKt.onSeek(tts3, intValue);
    }
  }
}
