/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.soltetec.diskpanda.core.network.read.di;

public final class HiltWrapper_ReadChapterContentNetworkModule {
}
