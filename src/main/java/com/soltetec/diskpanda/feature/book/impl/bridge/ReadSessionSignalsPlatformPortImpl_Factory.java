/*
 * Builds ReadSessionSignalsPlatformPortImpl objects from providers of three signal ports: device,
 * chapter signal bus and TTS signal bus. create() stores the providers unresolved. get() resolves
 * them in that order and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionChapterSignalBusPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDeviceSignalPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsSignalBusPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionSignalsPlatformPortImpl} instances.
 *
 */
public final class ReadSessionSignalsPlatformPortImpl_Factory implements Factory<ReadSessionSignalsPlatformPortImpl> {
  /**
   * The field names shorten the types: chapterSignalPortProvider supplies a
   * ReadSessionChapterSignalBusPort, and ttsSignalPortProvider supplies a
   * ReadSessionTtsSignalBusPort.
   */
  private final Provider<ReadSessionDeviceSignalPort> deviceSignalPortProvider;

  private final Provider<ReadSessionChapterSignalBusPort> chapterSignalPortProvider;

  private final Provider<ReadSessionTtsSignalBusPort> ttsSignalPortProvider;

  private ReadSessionSignalsPlatformPortImpl_Factory(
      Provider<ReadSessionDeviceSignalPort> deviceSignalPortProvider,
      Provider<ReadSessionChapterSignalBusPort> chapterSignalPortProvider,
      Provider<ReadSessionTtsSignalBusPort> ttsSignalPortProvider) {
    this.deviceSignalPortProvider = deviceSignalPortProvider;
    this.chapterSignalPortProvider = chapterSignalPortProvider;
    this.ttsSignalPortProvider = ttsSignalPortProvider;
  }

  @Override
  public ReadSessionSignalsPlatformPortImpl get() {
    // Each call resolves all three providers afresh and builds a new object. If one provider
    // throws, the later ones are skipped.
    return newInstance(deviceSignalPortProvider.get(), chapterSignalPortProvider.get(), ttsSignalPortProvider.get());
  }

  public static ReadSessionSignalsPlatformPortImpl_Factory create(
      Provider<ReadSessionDeviceSignalPort> deviceSignalPortProvider,
      Provider<ReadSessionChapterSignalBusPort> chapterSignalPortProvider,
      Provider<ReadSessionTtsSignalBusPort> ttsSignalPortProvider) {
    return new ReadSessionSignalsPlatformPortImpl_Factory(deviceSignalPortProvider, chapterSignalPortProvider, ttsSignalPortProvider);
  }

  /**
   * Takes ready ports directly. Their order must match the constructor: device first, then
   * chapter, then TTS.
   */
  public static ReadSessionSignalsPlatformPortImpl newInstance(
      ReadSessionDeviceSignalPort deviceSignalPort,
      ReadSessionChapterSignalBusPort chapterSignalPort,
      ReadSessionTtsSignalBusPort ttsSignalPort) {
    return new ReadSessionSignalsPlatformPortImpl(deviceSignalPort, chapterSignalPort, ttsSignalPort);
  }
}
