/*
 * Keeps playback dialog arguments in memory, one map per payload type, keyed by random UUID
 * strings, so a caller passes only the id to a dialog and the dialog fetches the full objects.
 * Each stage method stores a value under a fresh id and returns that id. consume removes and
 * returns the entry, peek reads it without removing, and discard drops it without returning it. An
 * entry stays until it is consumed, discarded or cleared by clearAll, so a staged id that is never
 * taken keeps its payload alive. ConcurrentHashMap lets staging and taking happen on different
 * threads.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import android.os.Bundle
import kotlin.Pair
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 视频播放弹窗参数的暂存，按生成的会话 id 存入、查看、取出或丢弃。
 */
object VideoPlaybackDialogSessionStore {
    /**
     * The urls list is held by reference, so later changes the caller makes to that list show
     * through in the staged session.
     */
    data class VideoQualitySession(
        val fileName: String?,
        val urls: ArrayList<DownloadUrlEntry>,
        val currUrl: DownloadUrlEntry?,
        val selectAuto: Boolean
    )

    data class SubtitleListSession(
        val fid: String?,
        val filename: String,
        val subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
        val selectSubtitles: Pair<Int, Subtitle>?
    )

    data class LastSaidSubtitleSession(
        val subtitles: ArrayList<com.avery.subtitle.model.Subtitle>,
        val currPos: Int
    )

    data class InPlayerAudioTrackSession(
        val kind: InPlayerAudioTrackDialogKind,
        val arguments: Bundle
    )

    /**
     * Only the origin fields have defaults; when they are omitted they are null.
     */
    data class TranslateSubtitleSession(
        /** 来源字幕轨的语言标识 */
        val fromLanguage: String?,
        /** 来源字幕轨的 sid */
        val sid: String?,
        /** 来源字幕轨的字幕条目 */
        val subtitles: ArrayList<com.avery.subtitle.model.Subtitle>,
        /** 原始字幕轨的语言/sid */
        val originLanguage: String? = null,
        val originSid: String? = null
    )

    /**
     * Ids from one map mean nothing to another, so each consume, peek or discard call must match
     * the stage call that made the id.
     */
    private val videoQualitySessions = ConcurrentHashMap<String, VideoQualitySession>()
    private val argumentBundles = ConcurrentHashMap<String, Bundle>()
    private val previewSubtitles = ConcurrentHashMap<String, Subtitle>()
    private val subtitleListSessions = ConcurrentHashMap<String, SubtitleListSession>()
    private val lastSaidSubtitleSessions = ConcurrentHashMap<String, LastSaidSubtitleSession>()
    private val inPlayerAudioTrackSessions = ConcurrentHashMap<String, InPlayerAudioTrackSession>()

    fun stageVideoQuality(session: VideoQualitySession): String {
        val id = UUID.randomUUID().toString()
        videoQualitySessions[id] = session
        return id
    }

    /**
     * A second consume of the same id finds nothing and returns null, as does any unknown id.
     */
    fun consumeVideoQuality(sessionId: String): VideoQualitySession? =
        videoQualitySessions.remove(sessionId)

    fun stageBundle(bundle: Bundle): String {
        val id = UUID.randomUUID().toString()
        // The Bundle copy constructor makes a shallow copy, so later puts on the caller's bundle
        // do not reach the staged one. Values that are objects are still shared.
        argumentBundles[id] = Bundle(bundle)
        return id
    }

    fun consumeBundle(sessionId: String): Bundle? =
        argumentBundles.remove(sessionId)

    fun stagePreviewSubtitle(subtitle: Subtitle): String {
        val id = UUID.randomUUID().toString()
        previewSubtitles[id] = subtitle
        return id
    }

    fun consumePreviewSubtitle(sessionId: String): Subtitle? =
        previewSubtitles.remove(sessionId)

    /**
     * Peek does not remove the entry, so repeated calls return the same session; the caller must
     * end with discardSubtitleList or consumeSubtitleList, or the entry stays in memory.
     */
    fun peekSubtitleList(sessionId: String): SubtitleListSession? = subtitleListSessions[sessionId]

    fun discardSubtitleList(sessionId: String) {
        subtitleListSessions.remove(sessionId)
    }

    fun stageSubtitleList(
        fid: String?,
        filename: String,
        subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
        selectSubtitles: Pair<Int, Subtitle>?
    ): String {
        val id = UUID.randomUUID().toString()
        // Unlike bundles, the subtitles map and lists are stored as given, not copied.
        subtitleListSessions[id] = SubtitleListSession(fid, filename, subtitles, selectSubtitles)
        return id
    }

    fun consumeSubtitleList(sessionId: String): SubtitleListSession? =
        subtitleListSessions.remove(sessionId)

    fun stageLastSaidSubtitle(
        subtitles: java.util.ArrayList<com.avery.subtitle.model.Subtitle>,
        currPos: Int
    ): String {
        val id = UUID.randomUUID().toString()
        lastSaidSubtitleSessions[id] = LastSaidSubtitleSession(subtitles, currPos)
        return id
    }

    fun consumeLastSaidSubtitle(sessionId: String): LastSaidSubtitleSession? =
        lastSaidSubtitleSessions.remove(sessionId)

    fun stageInPlayerAudioTrack(kind: InPlayerAudioTrackDialogKind, arguments: Bundle): String {
        val id = UUID.randomUUID().toString()
        // Copies the arguments for the same reason as stageBundle, so the caller can reuse its
        // bundle after staging.
        inPlayerAudioTrackSessions[id] = InPlayerAudioTrackSession(kind, Bundle(arguments))
        return id
    }

    /**
     * Pairs with discardInPlayerAudioTrack in the same way that peekSubtitleList pairs with
     * discardSubtitleList.
     */
    fun peekInPlayerAudioTrack(sessionId: String): InPlayerAudioTrackSession? =
        inPlayerAudioTrackSessions[sessionId]

    fun consumeInPlayerAudioTrack(sessionId: String): InPlayerAudioTrackSession? =
        inPlayerAudioTrackSessions.remove(sessionId)

    fun discardInPlayerAudioTrack(sessionId: String) {
        inPlayerAudioTrackSessions.remove(sessionId)
    }

    fun peekVideoQuality(sessionId: String): VideoQualitySession? = videoQualitySessions[sessionId]

    fun discardVideoQuality(sessionId: String) {
        videoQualitySessions.remove(sessionId)
    }

    fun peekBundle(sessionId: String): Bundle? = argumentBundles[sessionId]

    fun discardBundle(sessionId: String) {
        argumentBundles.remove(sessionId)
    }

    /**
     * Empties all seven maps, including the translate map declared below, and leaves any ids
     * already handed out pointing at nothing.
     */
    fun clearAll() {
        videoQualitySessions.clear()
        argumentBundles.clear()
        previewSubtitles.clear()
        subtitleListSessions.clear()
        lastSaidSubtitleSessions.clear()
        inPlayerAudioTrackSessions.clear()
        translateSubtitleSessions.clear()
    }

    /**
     * Declared after clearAll but set when the object is initialised, so it already exists by the
     * time clearAll can run.
     */
    private val translateSubtitleSessions =
        ConcurrentHashMap<String, TranslateSubtitleSession>()

    /**
     * For example, if this returns id a, consumeTranslateSubtitle(a) returns the session and a
     * second call with a returns null.
     */
    fun stageTranslateSubtitle(session: TranslateSubtitleSession): String {
        val id = UUID.randomUUID().toString()
        translateSubtitleSessions[id] = session
        return id
    }

    fun consumeTranslateSubtitle(sessionId: String): TranslateSubtitleSession? =
        translateSubtitleSessions.remove(sessionId)
}
