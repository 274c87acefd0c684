/*
 * Runs a suspend block, logging and swallowing anything it throws so the caller carries on.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.logD
import kotlinx.coroutines.CoroutineScope

internal suspend fun runIoBlock(scope: CoroutineScope, block: suspend () -> Unit) {
  try {
    block()
  } catch (t: Throwable) {
    scope.logD(t.message)
  }
}
