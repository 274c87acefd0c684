// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

/** Options collected by XPopup.Builder for one popup. */
class PopupInfo {
    var isDarkTheme = false
    var hasShadowBg = true
    var isDismissOnTouchOutside = true
    var isDismissOnBackPressed = true
    var isDestroyOnDismiss = false
    var hasNavigationBar = true
    var navigationBarColor = 0
    var atView: View? = null
    var popupPosition: PopupPosition? = null
    var xPopupCallback: XPopupCallback? = null
}
