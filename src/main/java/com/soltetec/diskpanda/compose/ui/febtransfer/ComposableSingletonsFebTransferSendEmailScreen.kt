/*
 * Supplies fixed sample state and do-nothing handlers for the send-by-email transfer screen, so
 * its content can be rendered without any live state. content() passes literal field values, four
 * expiry choices and references to the private handlers below. Every handler ignores its argument
 * and returns Unit, so typing or tapping in the rendered content changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodySecondText

@Composable
internal fun content() {
    // Email and message start empty, notification starts switched on, and only the second of the
    // four expiry choices is marked checked.
    FebTransferSendEmailScreenContent(
        email = "",
        message = "",
        isNeedNotify = true,
        canExpiredTimes = listOf(
            SendEmailExpiredTime(
                text = "1 hour",
                checked = false,
                count = 1,
            ),
            SendEmailExpiredTime(
                text = "1 day",
                checked = true,
                count = 7,
            ),
            SendEmailExpiredTime(
                text = "1 week",
                checked = false,
                count = 1,
            ),
            SendEmailExpiredTime(
                text = "1 month",
                checked = false,
                count = 1,
            ),
        ),
        onEmailChange = ::onEmailChange,
        onExpiredTimeSelect = ::onExpiredTimeSelect,
        onMessageChange = ::onMessageChange,
        onNotifyChange = ::onCheckedChange,
        onSendClick = ::onConfirm,
        onClose = ::onDismiss,
    )
}

/**
 * Shows the localized close label as secondary body text; the scope argument is not read.
 */
@Composable
private fun closeButtonContent(scope: RowScope) {
    BodySecondText(
        text = stringResource(com.android.resources.R.string.close),
    )
}

@Composable
private fun sendButtonContent(scope: RowScope) {
    // Shows the localized send label as bold main body text, in the same form as the close label.
    BodyMainText(
        text = stringResource(com.android.resources.R.string.send),
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Each handler below has the type of one screen callback and discards whatever it receives.
 */
private fun onEmailChange(email: String) = Unit

private fun onExpiredTimeSelect(expiredTime: SendEmailExpiredTime) = Unit

private fun onMessageChange(message: String) = Unit

private fun onCheckedChange(checked: Boolean) = Unit

private fun onDismiss() = Unit

private fun onConfirm() = Unit
