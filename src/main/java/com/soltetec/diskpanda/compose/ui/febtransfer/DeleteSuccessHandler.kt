/*
 * Adapts a no-argument success callback to a suspend handler that takes a scope and a Unit result.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import kotlinx.coroutines.CoroutineScope

internal class DeleteSuccessHandler(private val success: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, unit: Unit) = success()
}
