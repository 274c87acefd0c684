// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Called when the image viewer pages to another image, so the caller can point it at that image's source view. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
