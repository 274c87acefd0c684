package com.soltetec.diskpanda.core.network.videosubtitle.di;

/**
 * Hilt wrapper for the video subtitle network module.
 */
public final class HiltWrapper_VideoSubtitleNetworkModule {
}
