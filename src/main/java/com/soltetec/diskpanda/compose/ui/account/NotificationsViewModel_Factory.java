/*
 * Creates a NotificationsViewModel whose only dependency is the application context. get fetches
 * the context from the provider on every call and returns a new view model each time.
 */
package com.soltetec.diskpanda.compose.ui.account;

import android.content.Context;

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
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Context> contextProvider;

  // The constructor is private; instances come only from create.
  private NotificationsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<Context> contextProvider) {
    return new NotificationsViewModel_Factory(contextProvider);
  }

  // Lets a caller construct the view model with a context it already holds, bypassing the
  // provider.
  public static NotificationsViewModel newInstance(Context context) {
    return new NotificationsViewModel(context);
  }
}
