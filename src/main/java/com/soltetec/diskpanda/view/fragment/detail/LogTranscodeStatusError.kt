/*
 * Defines a private suspend extension that receives a Throwable and calls logD.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.logD
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.logTranscodeStatusError(it: Throwable) {
    logD("")
}
