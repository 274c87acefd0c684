/*
 * Models the state of choosing a cover. Each state carries the thumbnail list; FebFile adds a fid
 * and LocalFile adds a uri path.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

sealed class ChooseCoverType(open val thumbList: List<String>) {
    // 引导状态
    data class Idle(override val thumbList: List<String>) : ChooseCoverType(thumbList)

    data class FebFile(override val thumbList: List<String>, val fid: String) :
        ChooseCoverType(thumbList)

    data class LocalFile(override val thumbList: List<String>, val uriPath: String) :
        ChooseCoverType(thumbList)
}
