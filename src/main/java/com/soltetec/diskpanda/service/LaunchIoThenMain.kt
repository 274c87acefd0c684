/*
 * Runs a suspend IO block between main-thread callbacks: onStart first, then onSuccess when it
 * finishes, or onError with whatever it threw.
 */
package com.soltetec.diskpanda.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchIoThenMain(
  io: suspend () -> Unit,
  onStart: () -> Unit,
  onSuccess: () -> Unit,
  onError: (Throwable) -> Unit
) {
  withContext(Dispatchers.Main.immediate) { onStart() }
  try {
    io()
    // An exception thrown by onSuccess also ends up in onError.
    withContext(Dispatchers.Main.immediate) { onSuccess() }
  } catch (t: Throwable) {
    withContext(Dispatchers.Main.immediate) { onError(t) }
  }
}
