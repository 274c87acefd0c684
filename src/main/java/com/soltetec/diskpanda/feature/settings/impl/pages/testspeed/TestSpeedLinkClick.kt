package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import androidx.compose.ui.text.AnnotatedString

/**
 * Click on the "try" text of the speed test list: opens the url annotation under the offset, if any.
 */
internal fun AnnotatedString.onLinkClicked(onOpenBrowser: (String) -> Unit, offset: Int) {
    getStringAnnotations(tag = "url", start = offset, end = offset)
        .firstOrNull()
        ?.let { onOpenBrowser(it.item) }
}
