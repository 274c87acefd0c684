package com.soltetec.diskpanda.view.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the component of a VideoPlayerFragment can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoPlayerFragment.class
)
public interface VideoPlayerFragment_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given VideoPlayerFragment.
   */
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
