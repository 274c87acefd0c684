/*
 * One-off outcomes: a password check that passed, or a reset email that was sent, with its
 * address.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw

sealed interface EnterHideFilePswEvent {
    data object CheckSuccess : EnterHideFilePswEvent
    data class ResetSuccess(val email: String) : EnterHideFilePswEvent
}
