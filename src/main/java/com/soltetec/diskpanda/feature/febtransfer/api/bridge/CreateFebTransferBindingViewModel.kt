/*
 * Exposes the currently selected files, lets a caller replace that list with a new one, and asks
 * for a reload.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface CreateFebTransferBindingViewModel {
    val selectFiles: List<CreateFebTransferSelectedFile>
    fun applySelectedFiles(files: List<CreateFebTransferSelectedFile>)
    fun reload()
}
