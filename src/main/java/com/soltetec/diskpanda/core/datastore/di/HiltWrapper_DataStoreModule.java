/*
 * Empty final class with no fields, methods or annotations.
 */
package com.soltetec.diskpanda.core.datastore.di;

public final class HiltWrapper_DataStoreModule {
}
