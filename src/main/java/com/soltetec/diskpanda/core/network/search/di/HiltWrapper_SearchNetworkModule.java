/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package com.soltetec.diskpanda.core.network.search.di;

public final class HiltWrapper_SearchNetworkModule {
}
