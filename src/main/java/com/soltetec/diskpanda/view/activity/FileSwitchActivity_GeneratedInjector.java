package com.soltetec.diskpanda.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a FileSwitchActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FileSwitchActivity.class
)
public interface FileSwitchActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given FileSwitchActivity.
   */
  void injectFileSwitchActivity(FileSwitchActivity fileSwitchActivity);
}
