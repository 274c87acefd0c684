/*
 * Sends the first item picked in the picture picker to the chat screen as an image message, with
 * its path parsed into a Uri; a cancelled pick does nothing.
 */
package com.soltetec.diskpanda.view.activity

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ChatImagePickListener(private val activity: ChatActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            val image = result[0]
            activity.sendImageMsg(Uri.parse(image.path))
        }
    }

    override fun onCancel() {
    }
}
