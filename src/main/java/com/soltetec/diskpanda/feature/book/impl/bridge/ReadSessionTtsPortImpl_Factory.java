/*
 * Dagger factory for ReadSessionTtsPortImpl, which joins three ports: the general TTS platform
 * port, the digest port and the dialog port. create stores one provider per dependency, and each
 * get resolves all three and builds a new port, so the providers alone decide whether those
 * dependencies are shared between ports.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDialogPlatformPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDigestPlatformPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionTtsPortImpl_Factory implements Factory {
  private final Provider platformPortProvider;

  private final Provider digestPlatformPortProvider;

  private final Provider dialogPlatformPortProvider;

  private ReadSessionTtsPortImpl_Factory(Provider platformPortProvider,
      Provider digestPlatformPortProvider,
      Provider dialogPlatformPortProvider) {
    this.platformPortProvider = platformPortProvider;
    this.digestPlatformPortProvider = digestPlatformPortProvider;
    this.dialogPlatformPortProvider = dialogPlatformPortProvider;
  }

  @Override
  public ReadSessionTtsPortImpl get() {
    // The providers are asked in argument order, platform then digest then dialog; each cast
    // relies on its provider returning the declared port type.
    return newInstance((ReadSessionTtsPlatformPort) platformPortProvider.get(),
        (ReadSessionTtsDigestPlatformPort) digestPlatformPortProvider.get(),
        (ReadSessionTtsDialogPlatformPort) dialogPlatformPortProvider.get());
  }

  public static ReadSessionTtsPortImpl_Factory create(
      Provider platformPortProvider,
      Provider digestPlatformPortProvider,
      Provider dialogPlatformPortProvider) {
    return new ReadSessionTtsPortImpl_Factory(platformPortProvider, digestPlatformPortProvider, dialogPlatformPortProvider);
  }

  /**
   * Builds the port directly from already resolved dependencies, the same path get takes after
   * resolving its providers.
   */
  public static ReadSessionTtsPortImpl newInstance(ReadSessionTtsPlatformPort platformPort,
      ReadSessionTtsDigestPlatformPort digestPlatformPort,
      ReadSessionTtsDialogPlatformPort dialogPlatformPort) {
    return new ReadSessionTtsPortImpl(platformPort, digestPlatformPort, dialogPlatformPort);
  }
}
