/*
 * Implements AddFileDialogViewModel.Factory by forwarding create(key) to an
 * AddFileDialogViewModel_Factory. Each static method wraps one new Impl in an InstanceFactory. One
 * returns it as Dagger's Provider and the other as javax.inject.Provider, and each provider hands
 * back that same Impl every time.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddFileDialogViewModel_Factory_Impl implements AddFileDialogViewModel.Factory {
  private final AddFileDialogViewModel_Factory delegateFactory;

  public AddFileDialogViewModel_Factory_Impl(AddFileDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddFileDialogViewModel create(AddFileDialogNavKey key) {
    return delegateFactory.get(key);
  }

  public static Provider createFactoryProvider(
      AddFileDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddFileDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(AddFileDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddFileDialogViewModel_Factory_Impl(delegateFactory));
  }
}
