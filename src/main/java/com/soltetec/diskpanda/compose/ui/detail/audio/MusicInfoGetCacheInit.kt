/*
 * Names the function type for hooks that configure a GET request.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.request.UrlRequest

typealias MusicInfoGetCacheInit = (UrlRequest) -> Unit
