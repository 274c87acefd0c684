/*
 * Supplies StarredPagePlatformPortImpl objects that combine an Android Context, the file
 * presentation open coordinator, a network data source for the add-file dialog and a Gson
 * instance. Each dependency comes from its own provider, which get resolves and hands to
 * newInstance, and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StarredPagePlatformPortImpl_Factory implements Factory {
  /**
   * Typed as a raw provider, so get casts its result to Context.
   */
  private final Provider appContextProvider;

  private final Provider filePresentationOpenCoordinatorProvider;

  private final Provider addFileDialogNetworkDataSourceProvider;

  private final Provider gsonProvider;

  private StarredPagePlatformPortImpl_Factory(Provider appContextProvider,
      Provider filePresentationOpenCoordinatorProvider,
      Provider addFileDialogNetworkDataSourceProvider,
      Provider gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.filePresentationOpenCoordinatorProvider = filePresentationOpenCoordinatorProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StarredPagePlatformPortImpl get() {
    // Providers are queried left to right, and each call builds a new platform port. A provider
    // whose result has the wrong type makes its cast throw ClassCastException before construction.
    return newInstance((Context) appContextProvider.get(), (FilePresentationOpenCoordinator) filePresentationOpenCoordinatorProvider.get(), (AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get(), (Gson) gsonProvider.get());
  }

  public static StarredPagePlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider filePresentationOpenCoordinatorProvider,
      Provider addFileDialogNetworkDataSourceProvider,
      Provider gsonProvider) {
    return new StarredPagePlatformPortImpl_Factory(appContextProvider, filePresentationOpenCoordinatorProvider, addFileDialogNetworkDataSourceProvider, gsonProvider);
  }

  /**
   * Lets callers supply the four dependencies directly instead of through providers.
   */
  public static StarredPagePlatformPortImpl newInstance(Context appContext,
      FilePresentationOpenCoordinator filePresentationOpenCoordinator,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource, Gson gson) {
    return new StarredPagePlatformPortImpl(appContext, filePresentationOpenCoordinator, addFileDialogNetworkDataSource, gson);
  }
}
