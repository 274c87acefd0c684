// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle events of a popup. */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the callback has handled the back press itself. */
    boolean onBackPressed(BasePopupView popupView);
}
