/*
 * Builds OpenSubtitleHostPortImpl objects that depend on the settings feature's
 * LanguageRuntimePort. create stores the provider for that port, and get builds a new host port
 * from the provider's current result.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenSubtitleHostPortImpl_Factory implements Factory {
  private final Provider languageRuntimePortProvider;

  private OpenSubtitleHostPortImpl_Factory(
      Provider languageRuntimePortProvider) {
    this.languageRuntimePortProvider = languageRuntimePortProvider;
  }

  @Override
  public OpenSubtitleHostPortImpl get() {
    // The language runtime port is requested afresh on every get. A provider returning something
    // other than a LanguageRuntimePort fails at this cast.
    return newInstance((LanguageRuntimePort) languageRuntimePortProvider.get());
  }

  public static OpenSubtitleHostPortImpl_Factory create(
      Provider languageRuntimePortProvider) {
    return new OpenSubtitleHostPortImpl_Factory(languageRuntimePortProvider);
  }

  public static OpenSubtitleHostPortImpl newInstance(
      LanguageRuntimePort languageRuntimePort) {
    return new OpenSubtitleHostPortImpl(languageRuntimePort);
  }
}
