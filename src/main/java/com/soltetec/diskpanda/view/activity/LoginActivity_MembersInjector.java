/*
 * Fills LoginActivity's userDataStoreManager field from a provider. injectMembers pulls one
 * instance per call and passes it to the static setter, which other injection code can also call
 * directly with a ready instance.
 */
package com.soltetec.diskpanda.view.activity;

import com.soltetec.diskpanda.compose.util.UserDataStoreManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private LoginActivity_MembersInjector(Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked on every injectMembers call, so whether the same manager is reused
    // depends on how that provider is scoped.
    injectUserDataStoreManager(instance, userDataStoreManagerProvider.get());
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new LoginActivity_MembersInjector(userDataStoreManagerProvider);
  }

  @InjectedFieldSignature("com.soltetec.diskpanda.view.activity.LoginActivity.userDataStoreManager")
  public static void injectUserDataStoreManager(LoginActivity instance,
      UserDataStoreManager userDataStoreManager) {
    // Assigns the field directly, so the field must be visible from this package; the value is
    // stored as given, with no null check.
    instance.userDataStoreManager = userDataStoreManager;
  }
}
