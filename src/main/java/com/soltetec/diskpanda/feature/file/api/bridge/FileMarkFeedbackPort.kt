/*
 * Shows save success, or save failure together with its Throwable.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileMarkFeedbackPort {
    fun showSaveSuccess()
    fun showSaveFailed(error: Throwable)
}
