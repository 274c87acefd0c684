/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.soltetec.diskpanda.core.database.di;

public final class HiltWrapper_FebBoxDatabaseHostBindingsModule {
}
