/*
 * Builds AllVideosViewModel objects from a HomeFileListRepository provider and a Context provider;
 * the class metadata names the application-context qualifier for the Context. create stores the
 * providers, and each get reads the repository, then the context, and passes both to newInstance,
 * which runs the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import android.content.Context;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AllVideosViewModel_Factory implements Factory<AllVideosViewModel> {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  // This Context is supplied by the binding qualified as the application context, as recorded in
  // the QualifierMetadata on the class.
  private final Provider<Context> contextProvider;

  private AllVideosViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<Context> contextProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllVideosViewModel get() {
    // Each call builds a separate view model; the arguments must stay in the order newInstance
    // expects, with the repository first and the context second.
    return newInstance(homeFileListRepositoryProvider.get(), contextProvider.get());
  }

  public static AllVideosViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AllVideosViewModel_Factory(homeFileListRepositoryProvider, contextProvider);
  }

  // Callers that already hold both dependencies can call this directly and bypass the providers.
  public static AllVideosViewModel newInstance(HomeFileListRepository homeFileListRepository,
      Context context) {
    return new AllVideosViewModel(homeFileListRepository, context);
  }
}
