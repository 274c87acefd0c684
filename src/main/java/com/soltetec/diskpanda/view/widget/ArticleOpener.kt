/*
 * Fetches an article's details without caching, opens ArticleDetailActivity2 with the returned
 * article id (empty when missing) and returns the result of logging the detail.
 */
package com.soltetec.diskpanda.view.widget

import android.util.Log
import android.webkit.WebView
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openArticleDetail(id: String?, webView: WebView): Int {
    val map = Api.getArticleDetail(id ?: "")
    val detail = withContext(Dispatchers.IO) {
        requestArticleDetail(map, null, null)
    }
    val context = webView.context
    val aid = detail.article?.id ?: ""
    ArticleDetailActivity2.start(context, aid, "")
    return Log.d("WebView", detail.toString())
}
