package com.soltetec.diskpanda.view.activity.sub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a ChannelActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChannelActivity.class
)
public interface ChannelActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given ChannelActivity.
   */
  void injectChannelActivity(ChannelActivity channelActivity);
}
