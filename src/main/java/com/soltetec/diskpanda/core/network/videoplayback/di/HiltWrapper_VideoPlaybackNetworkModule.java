/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.soltetec.diskpanda.core.network.videoplayback.di;

public final class HiltWrapper_VideoPlaybackNetworkModule {
}
