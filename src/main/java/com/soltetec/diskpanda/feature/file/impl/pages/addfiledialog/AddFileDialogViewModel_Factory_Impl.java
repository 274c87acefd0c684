package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;

import hq.c_2;
import hq.e_2;
import yq.a_2;

public final class AddFileDialogViewModel_Factory_Impl implements AddFileDialogViewModel.Factory {
  private final AddFileDialogViewModel_Factory delegateFactory;

  public AddFileDialogViewModel_Factory_Impl(AddFileDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddFileDialogViewModel create(AddFileDialogNavKey key) {
    // Each create call builds a new view model for the given nav key.
    return delegateFactory.get(key);
  }

  /**
   * Both methods wrap a new Impl in c_2 in the same way and differ only in declared return type.
   */
  public static e_2 createFactoryProvider(
      AddFileDialogViewModel_Factory delegateFactory) {
    return new c_2(new AddFileDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2 create(AddFileDialogViewModel_Factory delegateFactory) {
    return new c_2(new AddFileDialogViewModel_Factory_Impl(delegateFactory));
  }
}
