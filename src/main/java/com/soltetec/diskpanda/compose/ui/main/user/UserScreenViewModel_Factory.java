/*
 * Builds UserScreenViewModel objects for Dagger from two providers, one for UserDataRepository and
 * one for a Context that the class metadata marks with the ApplicationContext qualifier. Each
 * get() call reads both providers and passes the values to newInstance, which calls the view model
 * constructor. create wraps a pair of providers in a new factory.
 */
package com.soltetec.diskpanda.compose.ui.main.user;

import android.content.Context;

import com.soltetec.diskpanda.compose.data.repository.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserScreenViewModel_Factory implements Factory<UserScreenViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The qualifier metadata on the class means the binding for this provider is the application
   * context, so the view model does not receive an activity.
   */
  private final Provider<Context> contextProvider;

  private UserScreenViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserScreenViewModel get() {
    // The repository is read first and the context second, matching the constructor's parameter
    // order, and both are read again on every call.
    return newInstance(userDataRepositoryProvider.get(), contextProvider.get());
  }

  public static UserScreenViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<Context> contextProvider) {
    return new UserScreenViewModel_Factory(userDataRepositoryProvider, contextProvider);
  }

  /**
   * Callers that already hold a repository and a context can build the view model here without
   * providers.
   */
  public static UserScreenViewModel newInstance(UserDataRepository userDataRepository,
      Context context) {
    return new UserScreenViewModel(userDataRepository, context);
  }
}
