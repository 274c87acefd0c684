/*
 * Declares the page's only event, folder navigation, which names its target by the String fid.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

sealed class AudioDetailEvent {

    data class NavigateToFolder(

        val fid: String

    ) : AudioDetailEvent()

}
