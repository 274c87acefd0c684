/*
 * Builds ChooseSendFilePermissionViewModel from a navigation key given at call time and a
 * ChooseSendFilePermissionStore taken from the provider passed to create. get asks the provider
 * for the store on every call, so each ViewModel receives whatever instance the provider yields at
 * that moment. newInstance lets callers pass both arguments directly.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseSendFilePermissionStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey;

import dagger.internal.Provider;

public final class ChooseSendFilePermissionViewModel_Factory {
  private final Provider storeProvider;

  private ChooseSendFilePermissionViewModel_Factory(
      Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ChooseSendFilePermissionViewModel_Factory create(
      Provider storeProvider) {
    return new ChooseSendFilePermissionViewModel_Factory(storeProvider);
  }

  public static ChooseSendFilePermissionViewModel newInstance(ChooseSendFilePermissionNavKey navKey,
      ChooseSendFilePermissionStore store) {
    return new ChooseSendFilePermissionViewModel(navKey, store);
  }

  public ChooseSendFilePermissionViewModel get(ChooseSendFilePermissionNavKey navKey) {
    // The provider is untyped, so its result is cast here; an object of another type fails with
    // ClassCastException.
    return newInstance(navKey, (ChooseSendFilePermissionStore) storeProvider.get());
  }
}
