package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

object ReadSessionOverlayNavBridge {
    /**
     * Nullable and global; callers must handle it being unset.
     */
    var navigateOverlay: ((ReadSessionOverlay) -> Unit)? = null
}
