/*
 * Casting helpers for the episode list: a Chromecast connection check and a merge of file, bind
 * and launch identifiers into one cast identity.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/** 当前是否有已连接的 Chromecast 会话；出错时返回 false。 */
internal fun isChromecastConnected(context: Context): Boolean =
    runCatching {
        // A null current session makes the comparison false instead of null.
        CastContext.getSharedInstance(context).sessionManager.currentCastSession?.isConnected == true
    }.getOrDefault(false)

/**
 * parentImdbId：文件值优先，其次启动值；imdbId：文件值优先，其次绑定值；去空白后为空视为缺失。
 */
internal fun resolveEpisodeListCastPlayIdentity(
    fileParentImdbId: String?,
    fileImdbId: String?,
    fileBindImdbId: String?,
    launchParentImdbId: String?,
    season: Int
): EpisodeListCastPlayIdentity {
    // A blank file value falls through to the trimmed fallback, and when both are blank the result
    // is null. Season is passed through unchanged.
    val parentImdbId = fileParentImdbId?.trim()?.takeIf { it.isNotEmpty() }
        ?: launchParentImdbId?.trim()?.takeIf { it.isNotEmpty() }
    val imdbId = fileImdbId?.trim()?.takeIf { it.isNotEmpty() }
        ?: fileBindImdbId?.trim()?.takeIf { it.isNotEmpty() }
    return EpisodeListCastPlayIdentity(
        parentImdbId = parentImdbId,
        imdbId = imdbId,
        season = season
    )
}
