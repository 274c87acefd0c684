/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.soltetec.diskpanda.core.network.auth.di;

public final class HiltWrapper_AuthNetworkModule {
}
