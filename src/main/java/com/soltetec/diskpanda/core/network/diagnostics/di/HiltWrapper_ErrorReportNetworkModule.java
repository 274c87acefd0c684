/*
 * Empty final class with no fields, methods or constructor logic.
 */
package com.soltetec.diskpanda.core.network.diagnostics.di;

public final class HiltWrapper_ErrorReportNetworkModule {}
