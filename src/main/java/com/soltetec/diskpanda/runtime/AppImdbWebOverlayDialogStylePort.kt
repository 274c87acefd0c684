package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayDialogStylePort

/**
 * Supplies the app theme's dialog style to the IMDb web overlay.
 */
class AppImdbWebOverlayDialogStylePort : ImdbWebOverlayDialogStylePort {
    override fun dialogStyleRes(): Int = R.style.DialogStyle
}
