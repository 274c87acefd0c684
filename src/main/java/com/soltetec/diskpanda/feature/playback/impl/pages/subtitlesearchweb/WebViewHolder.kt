/*
 * Holds a nullable WebView reference that callers can set and clear.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import android.webkit.WebView

class WebViewHolder {
  var webView: WebView? = null
}
