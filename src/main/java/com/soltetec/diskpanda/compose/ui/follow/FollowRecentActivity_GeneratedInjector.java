/*
 * Entry point installed in the activity component through which Hilt fills the injected fields of
 * a FollowRecentActivity. Hilt_FollowRecentActivity casts its generated component to this
 * interface and calls injectFollowRecentActivity on itself.
 */
package com.soltetec.diskpanda.compose.ui.follow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowRecentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowRecentActivity_GeneratedInjector {
  void injectFollowRecentActivity(FollowRecentActivity followRecentActivity);
}
