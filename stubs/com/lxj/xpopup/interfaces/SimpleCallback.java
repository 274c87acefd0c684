// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** An {@link XPopupCallback} whose methods do nothing; override only the ones needed. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
