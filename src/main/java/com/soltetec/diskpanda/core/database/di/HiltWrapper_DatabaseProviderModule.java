/*
 * Empty class with no fields or methods; it carries no behavior.
 */
package com.soltetec.diskpanda.core.database.di;

public final class HiltWrapper_DatabaseProviderModule {
}
