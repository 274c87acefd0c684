/*
 * Holds one process-wide, nullable callback taking ReadSessionOverlayRequest values; it stays null
 * until assigned.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

object ReadSessionOverlayNavBridge {
    var navigateOverlay: ((ReadSessionOverlayRequest) -> Unit)? = null
}
