/*
 * Packs playback arguments into Bundles under fixed string keys for three launch shapes. All three
 * share the keys "data", "parentShareFid", "parentFromUid", "localFile", "imdbId", "parentImdbId"
 * and "season". filePreview carries only file identity and context, with no URLs, audio, share
 * links or status. resolved adds links, URLs, audio and a fixed status. embedded adds "lang" and
 * "simpleMode" on top of that. The key strings are what ties these bundles to the code that reads
 * them, so a rename has to be made everywhere at once.
 */
package com.soltetec.diskpanda.platform

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

object VideoPlaybackFragmentArgs {

    /**
     * Every parameter is exposed, with defaults of status -1, simpleMode true and empty
     * shareLinks. A null lang or IMDb id is still written as a key with a null value, not left
     * out.
     */
    fun embedded(
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink> = arrayListOf(),
        parentShareFid: String?,
        parentFromUid: String?,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        status: Int = -1,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        lang: String? = null,
        simpleMode: Boolean = true
    ): Bundle = bundleOf(
        "data" to filePreviewModel,
        "shareLinks" to shareLinks,
        "parentShareFid" to parentShareFid,
        "parentFromUid" to parentFromUid,
        "localFile" to localFile,
        "imdbId" to imdbId,
        "parentImdbId" to parentImdbId,
        "urls" to urls,
        "audioList" to audioList,
        "status" to status,
        "season" to season,
        "lang" to lang,
        "simpleMode" to simpleMode
    )

    /**
     * No "urls", "audioList", "shareLinks" or "status" key is written, so a reader of this bundle
     * finds those keys absent.
     */
    fun filePreview(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        imdbId: String?,
        parentImdbId: String? = null,
        season: Int = 0
    ): Bundle = bundleOf(
        "data" to filePreviewModel,
        "parentShareFid" to parentShareFid,
        "parentFromUid" to parentFromUid,
        "localFile" to localFile,
        "imdbId" to imdbId,
        "parentImdbId" to parentImdbId,
        "season" to season
    )

    /**
     * Matches embedded without "lang" and "simpleMode", and always writes status -1, the same
     * value as embedded's default.
     */
    fun resolved(
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int
    ): Bundle = bundleOf(
        "data" to filePreviewModel,
        "shareLinks" to shareLinks,
        "parentShareFid" to parentShareFid,
        "parentFromUid" to parentFromUid,
        "localFile" to localFile,
        "imdbId" to imdbId,
        "parentImdbId" to parentImdbId,
        "urls" to urls,
        "audioList" to audioList,
        "status" to -1,
        "season" to season
    )
}
