/*
 * Renders sample instances of the transfer detail pieces with literal values: an email item, a
 * link item and the top info block. Every callback argument refers to a no-op function at the end
 * of the file, so the buttons respond without any effect.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun emailItemContent() {
    // The expiry timestamp is exactly 1,000,000 greater than the creation timestamp, and the link
    // is marked as not yet used.
    EmailItem(
        receiver = "sample.user@mail.example",
        referenceCode = "2912-12-12",
        linkExpiredText = "6天",
        linkCreatedTimestamp = 1723623729,
        linkExpiredTimestamp = 1724623729,
        isLinkBeenUsed = false,
        onEmailActionButtonClick = ::emailItemAction,
    )
}

@Composable
internal fun linkItemContent() {
    LinkItem(
        iconUrl = "",
        name = "tester",
        createdTime = "2028-10-16",
        url = "www.baidu.com",
        referenceCode = "sdasd",
        linkExpiredText = "剩余六天",
    )
}

@Composable
internal fun topInfoContent() {
    // The full-width, 200 dp tall box pins the top info to the top-left, so it is shown within a
    // fixed height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TopInfo(
            fileName = "test.mp3",
            path = "testdsadasdasdasdasdasdasdasdas",
            createdTime = "",
            referenceCode = "2912-12-12",
            downloadLimitCount = 2,
            usedSpaceText = "10KB",
            linkExpiredTimestamp = 0,
            hasPassword = false,
            onCopyPathClick = ::onNoOp,
        )
    }
}

/**
 * Both functions return Unit and do nothing; they exist only to be passed as callbacks above.
 */
private fun onNoOp() = Unit

private fun emailItemAction() = Unit
