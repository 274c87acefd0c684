// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** The text entered in an input popup when its confirm button is pressed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
