/*
 * Supplies the app module's DialogStyle theme to the file-preview feature, which gets the style id
 * through its port instead of the app's R class.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayDialogStylePort
import javax.inject.Inject

class AppImdbWebOverlayDialogStylePort @Inject constructor() : ImdbWebOverlayDialogStylePort {
    override fun dialogStyleRes(): Int = R.style.DialogStyle
}
