/*
 * A single no-argument callback a host implements to mark external-import navigation as ready.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

interface ExternalImportNavigationReadyHost {
    fun markExternalImportNavigationReady()
}
