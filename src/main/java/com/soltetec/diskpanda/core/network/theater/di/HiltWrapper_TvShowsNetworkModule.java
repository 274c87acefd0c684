/*
 * Declares a final class whose body is empty, so it holds no state.
 */
package com.soltetec.diskpanda.core.network.theater.di;

public final class HiltWrapper_TvShowsNetworkModule {
}
