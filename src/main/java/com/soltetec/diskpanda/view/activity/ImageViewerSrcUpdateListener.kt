/*
 * Gives the image viewer popup a position-change callback that does nothing, so paging updates no
 * view.
 */
package com.soltetec.diskpanda.view.activity

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class ImageViewerSrcUpdateListener : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        // The source view is left unchanged
    }
}
