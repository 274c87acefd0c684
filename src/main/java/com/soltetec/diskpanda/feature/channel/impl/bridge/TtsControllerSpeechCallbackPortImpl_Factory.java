package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechListenerHostPort;

/**
 * Factory for TtsControllerSpeechCallbackPortImpl, whose only dependency is the speech listener
 * host port.
 */
public final class TtsControllerSpeechCallbackPortImpl_Factory implements hq.e_2 {

  private final hq.e_2<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider;

  private TtsControllerSpeechCallbackPortImpl_Factory(
      hq.e_2<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider) {
    this.speechListenerHostPortProvider = speechListenerHostPortProvider;
  }

  @Override
  public TtsControllerSpeechCallbackPortImpl get() {
    // The host port is fetched on each call and a new callback port is returned every time.
    return newInstance(speechListenerHostPortProvider.get());
  }

  public static TtsControllerSpeechCallbackPortImpl_Factory create(
      hq.e_2<TtsControllerSpeechListenerHostPort> speechListenerHostPortProvider) {
    return new TtsControllerSpeechCallbackPortImpl_Factory(speechListenerHostPortProvider);
  }

  public static TtsControllerSpeechCallbackPortImpl newInstance(
      TtsControllerSpeechListenerHostPort speechListenerHostPort) {
    return new TtsControllerSpeechCallbackPortImpl(speechListenerHostPort);
  }
}
