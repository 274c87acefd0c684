/*
 * File selection filter whose allowFile answer comes entirely from
 * VideoPlaybackEngine.allowPlaybackFile, which receives the item, relative path, file name and
 * depth unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectFilter;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectItem;

public final class VideoPlaybackFileFilter implements PlaybackFileSelectFilter {
  @Override
  public final boolean allowFile(PlaybackFileSelectItem item, String relativePath, String fileName, int depth) {
    return VideoPlaybackEngine.allowPlaybackFile(item, relativePath, fileName, depth);
  }
}
