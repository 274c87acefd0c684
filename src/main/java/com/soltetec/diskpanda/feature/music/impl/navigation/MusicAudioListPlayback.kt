/*
 * Turns a JSON-serialized FilePreviewModel into an audio-list play request.
 * playAudioListFromNavBindings walks the Context up to its FragmentActivity and runs
 * playAudioListPlayback in that activity's lifecycle scope. That suspend function parses the
 * model, waits for the playback connection, and wraps the model with audioListMusicFiles. It then
 * serializes the result with the shared Gson instance and sends that JSON to the playback port.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

/** 构建 [MusicFiles.AudioList]，并记录起始索引与位置 */
fun audioListMusicFiles(
    fileModel: FilePreviewModel,
    startIndex: Int,
    startPos: Long = 0L,
): MusicFiles {
    // Writes the start values onto the caller's model as well as into the wrapper, so both carry
    // them once serialized.
    fileModel.playStartIndex = startIndex
    fileModel.startPlayPos = startPos
    return MusicFiles.AudioList(
        file = fileModel,
        startIndex = startIndex,
        startPos = startPos,
    )
}

/**
 * Follows baseContext through nested ContextWrappers, so a theme wrapper around an activity
 * resolves in one step. It returns null when the chain ends at a context that is neither a wrapper
 * nor a FragmentActivity.
 */
private fun Context.findFragmentActivity(): androidx.fragment.app.FragmentActivity? {
    var ctx: Context = this
    while (ctx !is androidx.fragment.app.FragmentActivity && ctx is ContextWrapper) {
        ctx = ctx.baseContext
    }
    return ctx as? androidx.fragment.app.FragmentActivity
}

/**
 * Parses [fileModelJson] and starts playback via [playback] on the activity’s [androidx.lifecycle.lifecycleScope].
 * Uses default queue options. Requires [Context] to be backed by a [androidx.fragment.app.FragmentActivity].
 */
fun playAudioListFromNavBindings(
    context: Context,
    fileModelJson: String,
    startIndex: Int,
    playback: MusicPlaybackConnectionPlatformPort,
    parse: MusicFilePreviewParsePlatformPort,
) {
    // Without a FragmentActivity there is no scope to run in, so nothing plays and no error is
    // raised.
    val activity = context.findFragmentActivity() ?: return
    // The block waits until the lifecycle is at least STARTED and is cancelled with the activity.
    activity.lifecycleScope.launchWhenStarted {
        // No startPos is passed here, so playback started this way always begins at position 0.
        playAudioListPlayback(
            playback = playback,
            parse = parse,
            fileModelJson = fileModelJson,
            startIndex = startIndex,
        )
    }
}

/**
 * 解析 [FilePreviewModel] JSON，经 [playback] 以默认队列选项播放。
 */
suspend fun playAudioListPlayback(
    playback: MusicPlaybackConnectionPlatformPort,
    parse: MusicFilePreviewParsePlatformPort,
    fileModelJson: String,
    startIndex: Int,
    startPos: Long = 0L,
) {
    val fileModel = parse.parseFilePreviewModel(fileModelJson)
    // Runs after parsing and before any play call, so a parse failure never opens a connection.
    playback.ensureConnected()
    val musicFiles =
        audioListMusicFiles(
            fileModel = fileModel,
            startIndex = startIndex,
            startPos = startPos,
        )
    // Serializes the whole wrapper, including the model with its updated start fields.
    val json = FebBoxGsonHolder.instance.toJson(musicFiles)
    playback.playMusicFilesJson(
        musicFilesJson = json,
    )
}
