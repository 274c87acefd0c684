/*
 * Overrides the image viewer's save action so the image on the current page goes to the album. It
 * asks for the STORAGE permission group only when ImageViewerAlbumSave says one is needed, and a
 * denied request shows the library's save-failed toast.
 */
package com.soltetec.diskpanda.core.ui.popup

import android.content.Context
import android.widget.Toast
import com.lxj.xpopup.R
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils

/**
 * [ImageViewerPopupView.save] stores a copy of the displayed image into the album, asking for
 * storage permission only where [ImageViewerAlbumSave.needsWriteStoragePermission] requires it.
 */
class AlbumSaveImageViewerPopupView(context: Context) : ImageViewerPopupView(context) {
    override fun save() {
        // getOrNull returns null for an index outside urls, so the save ends silently with no
        // toast, as it does when imageLoader is missing.
        val url = urls.getOrNull(getRealPosition()) ?: return
        val loader = imageLoader ?: return
        if (!ImageViewerAlbumSave.needsWriteStoragePermission()) {
            XPopupUtils.saveBmpToAlbum(context, loader, url)
            return
        }
        XPermission.create(context, "STORAGE")
            .callback(
                object : XPermission.SimpleCallback {
                    override fun onGranted() {
                        XPopupUtils.saveBmpToAlbum(context, loader, url)
                    }

                    override fun onDenied() {
                        Toast.makeText(context, R.string.xpopup_saved_fail, Toast.LENGTH_SHORT).show()
                    }
                },
            )
            .request()
    }
}
