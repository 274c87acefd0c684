/*
 * Creates VideoQualityViewModel instances from a caller-supplied VideoQualitySession plus a
 * legacy-setting port and a payment UI port taken from Dagger providers. The providers are read on
 * each get, not at construction.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort;
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

public final class VideoQualityViewModel_Factory {
  /**
   * Untyped provider; its result is cast in get, so a wrong binding fails only there.
   */
  private final dagger.internal.Provider legacySettingPortProvider;

  private final dagger.internal.Provider paymentUiPortProvider;

  private VideoQualityViewModel_Factory(
      dagger.internal.Provider legacySettingPortProvider,
      dagger.internal.Provider paymentUiPortProvider) {
    this.legacySettingPortProvider = legacySettingPortProvider;
    this.paymentUiPortProvider = paymentUiPortProvider;
  }

  public static VideoQualityViewModel_Factory create(
      dagger.internal.Provider legacySettingPortProvider,
      dagger.internal.Provider paymentUiPortProvider) {
    return new VideoQualityViewModel_Factory(legacySettingPortProvider, paymentUiPortProvider);
  }

  /**
   * Static path that takes both ports directly and bypasses the providers.
   */
  public static VideoQualityViewModel newInstance(
      VideoPlaybackDialogSessionStore.VideoQualitySession session,
      PlaybackLegacySettingPort legacySettingPort, PaymentUiPort paymentUiPort) {
    return new VideoQualityViewModel(session, legacySettingPort, paymentUiPort);
  }

  public VideoQualityViewModel get(VideoPlaybackDialogSessionStore.VideoQualitySession session) {
    // The session is the one argument supplied by the caller rather than injected.
    return newInstance(session, (PlaybackLegacySettingPort) legacySettingPortProvider.get(), (PaymentUiPort) paymentUiPortProvider.get());
  }
}
