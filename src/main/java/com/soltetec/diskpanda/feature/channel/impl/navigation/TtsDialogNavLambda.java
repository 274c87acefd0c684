package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;

/**
 * ChannelTtsStackNavBindingsKt 中 TTS 控制器导航回调的 Java 风格 Lambda，按 {@code variant} 分发：
 *
 * <ul>
 *   <li>v0 — openTtsSettings
 *   <li>其它 — openTtsPlayer
 * </ul>
 *
 * <p>使用 {@link kotlin.jvm.functions.Function2} 接口契约。
 */
public final class TtsDialogNavLambda implements kotlin.jvm.functions.Function2 {

  /**
   * 0 opens settings, and every other id opens the player. Both branches take the same argument
   * types.
   */
  public final int variant;

  public final ChannelTtsDialogHostPort ttsDialogPort;
  public final Navigator navigator;

  public TtsDialogNavLambda(
      ChannelTtsDialogHostPort ttsDialogPort, Navigator navigator, int id) {
    variant = id;
    this.ttsDialogPort = ttsDialogPort;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The anchor is declared outside the switch and assigned in each branch. p1 must be a FragmentActivity
    // and p2 a TtsControllerViewModel.
    FragmentActivity ttsSetAnchor;
    switch (variant) {
      case 0:
        ttsSetAnchor = (FragmentActivity) p1;
        Navigator navigatorInvokeTtsSet = navigator;
        TtsControllerViewModel ttsVmInvokeTtsSet = (TtsControllerViewModel) p2;
        ChannelTtsStackNavBindingsKt.openChooseVoice(
            ttsDialogPort, navigatorInvokeTtsSet, ttsSetAnchor, ttsVmInvokeTtsSet);
                return kotlin.Unit.INSTANCE;
      default:
        ttsSetAnchor = (FragmentActivity) p1;
        Navigator navigatorInvokePlay = navigator;
        TtsControllerViewModel ttsVmInvokePlay = (TtsControllerViewModel) p2;
        ChannelTtsStackNavBindingsKt.openChooseTimer(
            ttsDialogPort, navigatorInvokePlay, ttsSetAnchor, ttsVmInvokePlay);
                return kotlin.Unit.INSTANCE;
    }
  }
}
