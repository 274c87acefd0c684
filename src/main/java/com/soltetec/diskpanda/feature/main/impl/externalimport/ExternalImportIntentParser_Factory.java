/*
 * Dagger factory that builds an ExternalImportIntentParser from the app build-info port.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalImportIntentParser_Factory implements Factory {
  private final Provider appBuildInfoPlatformPortProvider;

  private ExternalImportIntentParser_Factory(
      Provider appBuildInfoPlatformPortProvider) {
    this.appBuildInfoPlatformPortProvider = appBuildInfoPlatformPortProvider;
  }

  @Override
  public ExternalImportIntentParser get() {
    // The provider is read and a new parser is built on every get, so each call returns a separate
    // parser.
    return newInstance((AccountAppBuildInfoPlatformPort) appBuildInfoPlatformPortProvider.get());
  }

  public static ExternalImportIntentParser_Factory create(
      Provider appBuildInfoPlatformPortProvider) {
    return new ExternalImportIntentParser_Factory(appBuildInfoPlatformPortProvider);
  }

  /**
   * Builds the parser from a port already in hand, without a provider.
   */
  public static ExternalImportIntentParser newInstance(
      AccountAppBuildInfoPlatformPort appBuildInfoPlatformPort) {
    return new ExternalImportIntentParser(appBuildInfoPlatformPort);
  }
}
