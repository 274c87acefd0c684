/*
 * Shows a short message and builds failure text from an error message.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountFeedbackPort {
    fun showShortMessage(message: String)
    fun formatLoadFailedMessage(errorMessage: String): String
}
