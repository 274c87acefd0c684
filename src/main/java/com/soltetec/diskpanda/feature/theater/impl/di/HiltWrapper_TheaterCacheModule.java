/*
 * Final class with no fields, constructors or methods of its own, so it carries no state.
 */
package com.soltetec.diskpanda.feature.theater.impl.di;

public final class HiltWrapper_TheaterCacheModule {
}
