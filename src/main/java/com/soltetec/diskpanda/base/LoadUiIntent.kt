/*
 * Sealed load events: loading toggle, error message, or showing the main view.
 */
package com.soltetec.diskpanda.base

sealed class LoadUiIntent {
    data class Loading(var isShow:Boolean) : LoadUiIntent()
    data class Error(val msg: String) : LoadUiIntent()
    object ShowMainView : LoadUiIntent()
}
