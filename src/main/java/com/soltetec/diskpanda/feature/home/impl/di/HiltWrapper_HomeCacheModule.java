/*
 * Declares an empty final class with no fields or methods.
 */
package com.soltetec.diskpanda.feature.home.impl.di;

public final class HiltWrapper_HomeCacheModule {
}
