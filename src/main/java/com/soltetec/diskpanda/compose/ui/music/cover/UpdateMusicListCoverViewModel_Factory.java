/*
 * Builds UpdateMusicListCoverViewModel instances for the dependency graph. create wraps three
 * providers once, and each get call reads a value from every provider and passes the values to
 * newInstance, which runs the view model constructor. The static newInstance also lets a caller
 * that already holds the three values build the view model without providers.
 */
package com.soltetec.diskpanda.compose.ui.music.cover;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateMusicListCoverViewModel_Factory implements Factory<UpdateMusicListCoverViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider;

  private final Provider<Context> contextProvider;

  private UpdateMusicListCoverViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateMusicCoverDatasourceProvider = updateMusicCoverDatasourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateMusicListCoverViewModel get() {
    // Providers are read left to right in constructor parameter order, and every call builds a new
    // view model even when a provider returns a shared instance.
    return newInstance(savedStateHandleProvider.get(), updateMusicCoverDatasourceProvider.get(), contextProvider.get());
  }

  public static UpdateMusicListCoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider,
      Provider<Context> contextProvider) {
    return new UpdateMusicListCoverViewModel_Factory(savedStateHandleProvider, updateMusicCoverDatasourceProvider, contextProvider);
  }

  public static UpdateMusicListCoverViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateMusicCoverDatasource updateMusicCoverDatasource, Context context) {
    return new UpdateMusicListCoverViewModel(savedStateHandle, updateMusicCoverDatasource, context);
  }
}
