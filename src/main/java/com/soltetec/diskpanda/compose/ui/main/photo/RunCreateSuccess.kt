/*
 * Invokes the given create-success callback once, in the calling coroutine.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

suspend fun runCreateSuccess(function: () -> Unit) {
    function()
}
