/*
 * Renders the send-email screen content in the IDE preview with sample values: empty email and
 * remark, notification on, two expiry options with the first selected, and no-op callbacks. It
 * also provides the label composables for the close and send buttons.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet

@Preview
@Composable
fun screenContentPreview() {
    // Icon set takes two raw integer resource ids, and the second field of each expiry option
    // marks whether it is selected.
    FebTransferSendEmailScreenContent(
        iconSet = FebTransferSendEmailIconSet(17301520, 17301519),
        email = "",
        onEmailChange = {},
        remark = "",
        onRemarkChange = {},
        receiveNotification = true,
        onReceiveNotificationChange = {},
        expiredTimeList = listOf(
            FebTransferSendEmailExpiredOption("1 day", true, 1),
            FebTransferSendEmailExpiredOption("7 days", false, 7)
        ),
        onExpiredTimeSelect = {},
        onSendClick = {},
        onCloseClick = {}
    )
}

/**
 * Declared on RowScope, so it can only be called inside a Row content slot such as a button's
 * content lambda.
 */
@Composable
internal fun RowScope.closeButtonContent() {
    BodySecondText(
        text = stringResource(com.android.resources.R.string.close)
    )
}

@Composable
internal fun RowScope.sendButtonContent() {
    BodyMainText(
        text = stringResource(com.android.resources.R.string.send),
        fontWeight = FontWeight.Bold
    )
}
