/*
 * Declares one callback that receives the chosen PlaybackFileSelectItem list together with
 * parentId, parentFidOrg, parentFromUid and a specialFile flag.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackFileSelectHandler {
    fun onFilesSelected(
        files: List<PlaybackFileSelectItem>,
        parentId: String,
        parentFidOrg: String,
        parentFromUid: String,
        specialFile: Boolean,
    )
}
