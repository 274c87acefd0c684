/*
 * Models the main screen's dialog state: idle, or the loading dialog toggled.
 */
package com.soltetec.diskpanda.compose

sealed class MainState {

    data object Nothing : MainState()

    data class LoadingDialog(
        val loading: Boolean
    ) : MainState()
}
