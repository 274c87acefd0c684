package com.soltetec.diskpanda.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a AccountLoginActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountLoginActivity.class
)
public interface AccountLoginActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given AccountLoginActivity.
   */
  void injectAccountLoginActivity(AccountLoginActivity accountLoginActivity);
}
