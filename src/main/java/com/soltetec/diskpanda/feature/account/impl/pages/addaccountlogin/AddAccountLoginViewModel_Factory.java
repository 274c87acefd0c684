/*
 * Builds AddAccountLoginViewModel instances for Dagger. create wraps a Provider, and each get()
 * fetches a store from it, casts the store to AddAccountLoginStore and passes it to newInstance,
 * so every call yields a new view model. newInstance can also be called directly with a store,
 * bypassing the provider.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAccountLoginViewModel_Factory implements Factory {
	private final Provider storeProvider;

  private AddAccountLoginViewModel_Factory(Provider storeProvider) {
		this.storeProvider = storeProvider;
	}

  @Override
	public AddAccountLoginViewModel get() {
		return newInstance((AddAccountLoginStore) storeProvider.get());
	}

  public static AddAccountLoginViewModel_Factory create(
      Provider storeProvider) {
    return new AddAccountLoginViewModel_Factory(storeProvider);
	}

  public static AddAccountLoginViewModel newInstance(AddAccountLoginStore store) {
    return new AddAccountLoginViewModel(store);
	}
}
