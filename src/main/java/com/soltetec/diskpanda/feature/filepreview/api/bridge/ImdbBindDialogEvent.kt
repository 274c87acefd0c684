/*
 * One-shot dialog events: open an IMDB web page, or dismiss.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

sealed interface ImdbBindDialogEvent {
    data class OpenImdbWeb(val url: String) : ImdbBindDialogEvent
    data object Dismiss : ImdbBindDialogEvent
}
