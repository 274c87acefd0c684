/*
 * Writes the userDataStoreManager field of an already built MyAccountViewModel. injectMembers
 * fetches a value from the provider on each call and passes it to the static
 * injectUserDataStoreManager. MyAccountViewModel_Factory also calls that static method directly
 * after construction, so both paths share one write.
 */
package com.soltetec.diskpanda.compose.ui.account;

import com.soltetec.diskpanda.compose.util.UserDataStoreManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class MyAccountViewModel_MembersInjector implements MembersInjector<MyAccountViewModel> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private MyAccountViewModel_MembersInjector(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  public static MembersInjector<MyAccountViewModel> create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new MyAccountViewModel_MembersInjector(userDataStoreManagerProvider);
  }

  @Override
  public void injectMembers(MyAccountViewModel instance) {
    // A null from the provider would be stored as is; no check is made here.
    injectUserDataStoreManager(instance, userDataStoreManagerProvider.get());
  }

  // The field is assigned directly from this package, so it cannot be private; the annotation
  // records its full name.
  @InjectedFieldSignature("com.soltetec.diskpanda.compose.ui.account.MyAccountViewModel.userDataStoreManager")
  public static void injectUserDataStoreManager(MyAccountViewModel instance,
      UserDataStoreManager userDataStoreManager) {
    instance.userDataStoreManager = userDataStoreManager;
  }
}
