/*
 * Wraps a caller-supplied callback so that it runs when invokeSuspend is called.
 */
package com.soltetec.diskpanda.compose.ui.account

class RescanFilesSuccessCoroutine(private val success: () -> Unit) {

    suspend fun invokeSuspend() {
        success()
    }
}
