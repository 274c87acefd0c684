/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.soltetec.diskpanda.core.network.client;

public final class HiltWrapper_FebBoxNetworkClientBindModule {
}
