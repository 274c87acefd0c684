/*
 * Names the function type for hooks that fill a POST request.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.request.BodyRequest

typealias MusicInfoPostInit = (BodyRequest) -> Unit
