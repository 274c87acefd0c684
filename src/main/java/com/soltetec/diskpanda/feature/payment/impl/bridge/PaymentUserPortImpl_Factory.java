/*
 * Dagger factory that builds a PaymentUserPortImpl from three pieces: an account network data
 * source, a user profile store and a PaymentUiPort. create stores a provider for each. get
 * resolves them in that order and hands them to newInstance, which calls the constructor with the
 * same argument order.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentUserPortImpl_Factory implements Factory<PaymentUserPortImpl> {
  private final Provider<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<PaymentUiPort> paymentUiPortProvider;

  private PaymentUserPortImpl_Factory(
      Provider<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<PaymentUiPort> paymentUiPortProvider) {
    this.myAccountNetworkDataSourceProvider = myAccountNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.paymentUiPortProvider = paymentUiPortProvider;
  }

  @Override
  public PaymentUserPortImpl get() {
    // Each get asks all three providers again, so unscoped providers yield fresh dependencies and
    // a new PaymentUserPortImpl on every call.
    return newInstance(myAccountNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), paymentUiPortProvider.get());
  }

  public static PaymentUserPortImpl_Factory create(
      Provider<MyAccountNetworkDataSource> myAccountNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<PaymentUiPort> paymentUiPortProvider) {
    return new PaymentUserPortImpl_Factory(myAccountNetworkDataSourceProvider, userProfileStoreProvider, paymentUiPortProvider);
  }

  /**
   * Static entry point shared by get and by callers that already hold the three dependencies; it
   * adds no checks of its own before constructing.
   */
  public static PaymentUserPortImpl newInstance(
      MyAccountNetworkDataSource myAccountNetworkDataSource, UserProfileStore userProfileStore,
      PaymentUiPort paymentUiPort) {
    return new PaymentUserPortImpl(myAccountNetworkDataSource, userProfileStore, paymentUiPort);
  }
}
