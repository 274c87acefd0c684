/*
 * Empty final class with no fields, methods or state of its own.
 */
package com.soltetec.diskpanda.core.network.file.di;

public final class HiltWrapper_AddFileDialogNetworkModule {
}
