/*
 * Defines events for audio detail; NavigateToFolder carries an fid string.
 */
package com.soltetec.diskpanda.view.vm

sealed class AudioDetailEvent {
    data class NavigateToFolder(val fid: String) : AudioDetailEvent()
}
