/*
 * Names the function type for hooks that configure a POST request.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.request.BodyRequest

typealias MusicInfoPostCacheInit = (BodyRequest) -> Unit
