package com.soltetec.diskpanda.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the component of a AddAccountLoginDialog can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddAccountLoginDialog.class
)
public interface AddAccountLoginDialog_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given AddAccountLoginDialog.
   */
  void injectAddAccountLoginDialog(AddAccountLoginDialog addAccountLoginDialog);
}
