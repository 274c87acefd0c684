/*
 * Dagger factory that builds a TtsControllerSpeechCallbackPortImpl from a single
 * TtsControllerSpeechListenerHostPort. create() wraps the provider, and each get() reads it once
 * and constructs a new callback port through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechListenerHostPort;

public final class TtsControllerSpeechCallbackPortImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider;

  private TtsControllerSpeechCallbackPortImpl_Factory(
      dagger.internal.Provider<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider) {
    this.speechListenerHostPortProvider = speechListenerHostPortProvider;
  }

  @Override
  public TtsControllerSpeechCallbackPortImpl get() {
    // Whatever the provider returns, including null, is handed straight to the constructor.
    return newInstance(speechListenerHostPortProvider.get());
  }

  public static TtsControllerSpeechCallbackPortImpl_Factory create(
      dagger.internal.Provider<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider) {
    return new TtsControllerSpeechCallbackPortImpl_Factory(speechListenerHostPortProvider);
  }

  /**
   * Static, so the callback port can be built directly from a listener host port without a
   * provider.
   */
  public static TtsControllerSpeechCallbackPortImpl newInstance(
      TtsControllerSpeechListenerHostPort speechListenerHostPort) {
    return new TtsControllerSpeechCallbackPortImpl(speechListenerHostPort);
  }
}
