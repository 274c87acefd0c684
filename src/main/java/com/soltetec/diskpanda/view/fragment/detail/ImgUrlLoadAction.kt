/*
 * Takes the first download entry of a response and starts loading its image into a
 * SingleImageBrowserFragment on the main thread. An empty list does nothing. A fragment with a
 * null context still gets its handler and imgUrl set before the early return.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ImgUrlLoadAction(private val list: List<DownloadUrl>, private val fragment: SingleImageBrowserFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (list.isNotEmpty()) {
            val downloadUrl = list[0]
            fragment.handle = Handler(Looper.getMainLooper())
            val imgUrl = CommonUtils.getDownloadUrl(list[0])
            fragment.imgUrl = imgUrl
            val listener = ImgDownloadListener(fragment)
            val activity = fragment.context ?: return
            // Loading is launched in the fragment's lifecycleScope, not the given scope, so its
            // lifetime follows the fragment.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                loadImage(imgUrl, listener, fragment, activity)
            }
        }
    }
}
