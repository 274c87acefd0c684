/*
 * Bridge exposed to page JavaScript that forwards each image click to a shared LiveData.
 */
package com.soltetec.diskpanda.listener

import android.webkit.JavascriptInterface

import com.soltetec.diskpanda.livedata.ShowClickImageLiveData

import kotlin.Pair

class WebImageClickInterface {
    @JavascriptInterface
    fun onImageClick(imageUrl: String, articleId: String) {
        // postValue is used because WebView calls JavaScript interface methods off the main
        // thread; the pair puts articleId first and imageUrl second.
        ShowClickImageLiveData.get().postValue(Pair(articleId, imageUrl))
    }
}
