/*
 * Builds AllPhotosViewModel objects from a HomeFileListRepository provider and a Context provider.
 * The QualifierMetadata on the class names the application-context qualifier, so the Context comes
 * from that binding. create stores both providers, and each get reads the repository and then the
 * context and passes them to newInstance, which runs the constructor.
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
public final class AllPhotosViewModel_Factory implements Factory<AllPhotosViewModel> {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  // This Context is resolved through the binding qualified as the application context, as the
  // class metadata records, not through any other Context binding.
  private final Provider<Context> contextProvider;

  private AllPhotosViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<Context> contextProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllPhotosViewModel get() {
    // A new view model is built on every call; the argument order must match newInstance, with the
    // repository first and the context second.
    return newInstance(homeFileListRepositoryProvider.get(), contextProvider.get());
  }

  public static AllPhotosViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AllPhotosViewModel_Factory(homeFileListRepositoryProvider, contextProvider);
  }

  // Callers that already hold both values can call this directly and bypass the providers.
  public static AllPhotosViewModel newInstance(HomeFileListRepository homeFileListRepository,
      Context context) {
    return new AllPhotosViewModel(homeFileListRepository, context);
  }
}
