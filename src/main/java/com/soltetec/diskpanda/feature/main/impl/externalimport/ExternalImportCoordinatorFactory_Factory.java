/*
 * Dagger factory for ExternalImportCoordinatorFactory, which depends on seven collaborators. These
 * are an intent parser, a URI resolver, the navigation dispatch port, the torrent content router,
 * the file-select toast port, the upload host port and the user-profile port. create stores one
 * provider for each, get pulls a value from all seven, and newInstance passes them to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport;

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportUploadHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalImportCoordinatorFactory_Factory implements Factory {
  /**
   * Each of the seven fields holds an untyped Provider; the real type is only enforced by the cast
   * in get, so a provider wired to the wrong type fails there with a ClassCastException.
   */
  private final Provider intentParserProvider;

  private final Provider uriResolverProvider;

  private final Provider navigationDispatchPortProvider;

  private final Provider torrentContentRouterPortProvider;

  private final Provider toastPlatformPortProvider;

  private final Provider uploadHostPortProvider;

  private final Provider userProfilePlatformPortProvider;

  /**
   * Private, so instances come only from create; the parameter order here must match create and
   * get.
   */
  private ExternalImportCoordinatorFactory_Factory(
      Provider intentParserProvider,
      Provider uriResolverProvider,
      Provider navigationDispatchPortProvider,
      Provider torrentContentRouterPortProvider,
      Provider toastPlatformPortProvider,
      Provider uploadHostPortProvider,
      Provider userProfilePlatformPortProvider) {
    this.intentParserProvider = intentParserProvider;
    this.uriResolverProvider = uriResolverProvider;
    this.navigationDispatchPortProvider = navigationDispatchPortProvider;
    this.torrentContentRouterPortProvider = torrentContentRouterPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.uploadHostPortProvider = uploadHostPortProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public ExternalImportCoordinatorFactory get() {
    // Pulls all seven dependencies on every call, in constructor order, and builds a new
    // coordinator factory each time; no value is kept between calls.
    return newInstance(
        (ExternalImportIntentParser) intentParserProvider.get(),
        (ExternalImportUriResolver) uriResolverProvider.get(),
        (NavigationDispatchPort) navigationDispatchPortProvider.get(),
        (TorrentContentRouterPort) torrentContentRouterPortProvider.get(),
        (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get(),
        (ExternalImportUploadHostPort) uploadHostPortProvider.get(),
        (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get());
  }

  /**
   * The seven providers are positional and untyped, so swapping two of them compiles but fails at
   * the cast in get.
   */
  public static ExternalImportCoordinatorFactory_Factory create(
      Provider intentParserProvider,
      Provider uriResolverProvider,
      Provider navigationDispatchPortProvider,
      Provider torrentContentRouterPortProvider,
      Provider toastPlatformPortProvider,
      Provider uploadHostPortProvider,
      Provider userProfilePlatformPortProvider) {
    return new ExternalImportCoordinatorFactory_Factory(intentParserProvider, uriResolverProvider, navigationDispatchPortProvider, torrentContentRouterPortProvider, toastPlatformPortProvider, uploadHostPortProvider, userProfilePlatformPortProvider);
  }

  /**
   * Builds the object from values already in hand, skipping the providers; its argument order is
   * the one the ExternalImportCoordinatorFactory constructor takes.
   */
  public static ExternalImportCoordinatorFactory newInstance(
      ExternalImportIntentParser intentParser, ExternalImportUriResolver uriResolver,
      NavigationDispatchPort navigationDispatchPort,
      TorrentContentRouterPort torrentContentRouterPort,
      FileSelectActionToastPlatformPort toastPlatformPort,
      ExternalImportUploadHostPort uploadHostPort,
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new ExternalImportCoordinatorFactory(intentParser, uriResolver, navigationDispatchPort, torrentContentRouterPort, toastPlatformPort, uploadHostPort, userProfilePlatformPort);
  }
}
