/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.soltetec.diskpanda.core.network.account.di;

public final class HiltWrapper_AccountNetworkModule {
}
