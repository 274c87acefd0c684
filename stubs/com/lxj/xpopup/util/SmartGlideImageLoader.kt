// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/** Image loader of the viewer, handing on to Glide. */
class SmartGlideImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? =
        try {
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            null
        }
}
