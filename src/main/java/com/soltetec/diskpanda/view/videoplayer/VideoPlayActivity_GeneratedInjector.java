package com.soltetec.diskpanda.view.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a VideoPlayActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoPlayActivity.class
)
public interface VideoPlayActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given VideoPlayActivity.
   */
  void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity);
}
