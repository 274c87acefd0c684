/*
 * Mutable launch callbacks, no-ops until the search screen assigns them.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

internal class WebSearchActions {
    var launch: (String, String) -> Unit = { _, _ -> }
    var launchCustom: (String) -> Unit = {}
}
