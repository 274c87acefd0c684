/*
 * Separates the two export stages that OfflineExportProgress reports.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

enum class OfflineExportPhase {
    Merging,
    Copying,
}
