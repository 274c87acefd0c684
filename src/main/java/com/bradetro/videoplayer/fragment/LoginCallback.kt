/*
 * Reports the outcome of an XML-RPC login to an OpenSubtitleFragment. A reply is parsed as JSON:
 * with a token it goes to the fragment's loadSubtitle, otherwise its status is shown as a toast
 * and the fragment is dismissed. Both error paths hide the progress bar and toast the message.
 */
package com.bradetro.videoplayer.fragment

import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.xml.axmlrpc.XMLRPCCallback
import com.bradetro.videoplayer.xml.axmlrpc.XMLRPCException
import com.bradetro.videoplayer.xml.axmlrpc.XMLRPCServerException

class LoginCallback(private val fragment: OpenSubtitleFragment) : XMLRPCCallback {
    override fun onError(id: Long, error: XMLRPCException?) {
        // The progress bar is a view, so it is hidden on the UI thread; a detached fragment has no
        // activity, and then the bar is left alone.
        fragment.activity?.runOnUiThread {
            hideProgressOnError(fragment)
        }
        VideoPlayerInstance.showToast("Load failed:${error?.message}")
    }

    override fun onResponse(id: Long, result: Any) {
        (JSON.parse(result.toString()) as JSONObject).apply {
            if (containsKey("token")) {
                val token = getString("token")
                fragment.loadSubtitle(token)
            }else{
                val status=getString("status")
                VideoPlayerInstance.showToast(status)
                fragment.dismiss()
            }
        }
    }

    override fun onServerError(id: Long, error: XMLRPCServerException?) {
        fragment.activity?.runOnUiThread {
            hideProgressOnServerError(fragment)
        }
        VideoPlayerInstance.showToast("Load failed:${error?.message}")
    }

    companion object {
        private fun hideProgressOnError(fragment: OpenSubtitleFragment) {
            fragment.progressBar.visibility = View.GONE
        }

        private fun hideProgressOnServerError(fragment: OpenSubtitleFragment) {
            fragment.progressBar.visibility = View.GONE
        }
    }
}
