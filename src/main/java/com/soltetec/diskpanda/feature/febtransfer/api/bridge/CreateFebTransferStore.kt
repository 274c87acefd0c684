/*
 * Summarizes a file selection synchronously, while loading wizard data for a transfer id suspends.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface CreateFebTransferStore {

    fun summarizeSelection(files: List<CreateFebTransferSelectedFile>): CreateFebTransferFileSummary

    suspend fun loadWizard(transferId: String): CreateFebTransferWizardData
}
