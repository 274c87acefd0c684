/*
 * Hilt entry point in the activity component with one member-injection method, through which the
 * component fills SharedFileActivity's injected fields when Hilt_SharedFileActivity.inject() runs.
 */
package com.soltetec.diskpanda.view.activity.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedFileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedFileActivity_GeneratedInjector {
  void injectSharedFileActivity(SharedFileActivity sharedFileActivity);
}
