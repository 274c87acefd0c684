/*
 * Extension functions on Navigator open each playback dialog or sheet. Each one first drops every
 * entry of that key type from the current stack, then navigates to a fresh key built from its
 * arguments, so calling an opener again replaces the earlier entry instead of stacking a copy. Two
 * predicates on LoginScreenRoute report whether a key is one of the playback overlay keys.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import compose.LoginScreenRoute
import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateVideoQualityDialog(sessionId: String) {
    // The filter matches by type only, not by sessionId. For example, opening with "a" and then
    // with "b" removes the "a" key and leaves only the "b" key.
    removeAllFromCurrentStack { it is VideoQualityDialogNavKey }
    navigate(VideoQualityDialogNavKey(sessionId=sessionId))
}

/**
 * The key is passed as a value with no arguments. Removing and then navigating to it moves the
 * single instance back to the top instead of adding a second entry.
 */
fun Navigator.navigateChooseSubtitleFontDialog() {
    removeAllFromCurrentStack { it is ChooseSubtitleFontDialogNavKey }
    navigate(ChooseSubtitleFontDialogNavKey)
}

/**
 * The target is stored in the key as given. An existing color dialog for any other target is
 * removed first.
 */
fun Navigator.navigateChooseSubtitleColorDialog(target: SubtitleColorTargetNav) {
    removeAllFromCurrentStack { it is ChooseSubtitleColorDialogNavKey }
    navigate(
        ChooseSubtitleColorDialogNavKey(target=target)
    )
}

fun Navigator.navigateTranslateSubtitleDialog(sessionId: String) {
    removeAllFromCurrentStack { it is TranslateSubtitleDialogNavKey }
    navigate(TranslateSubtitleDialogNavKey(sessionId=sessionId))
}

fun Navigator.navigateOpenSubtitleDialog(sessionId: String) {
    removeAllFromCurrentStack { it is OpenSubtitleDialogNavKey }
    navigate(OpenSubtitleDialogNavKey(sessionId=sessionId))
}

fun Navigator.navigateChooseOpenSubtitleLanguage(imdbId: String) {
    removeAllFromCurrentStack { it is ChooseOpenSubtitleLanguageNavKey }
    navigate(ChooseOpenSubtitleLanguageNavKey(imdbId=imdbId))
}

fun Navigator.navigateTransCodeSubtitleUploadDialog(sessionId: String) {
    removeAllFromCurrentStack { it is TransCodeSubtitleUploadDialogNavKey }
    navigate(TransCodeSubtitleUploadDialogNavKey(sessionId=sessionId))
}

fun Navigator.navigateTransCodeSubtitleDialog(sessionId: String) {
    removeAllFromCurrentStack { it is TransCodeSubtitleDialogNavKey }
    navigate(TransCodeSubtitleDialogNavKey(sessionId=sessionId))
}

fun Navigator.navigateSubtitleListDialog(sessionId: String) {
    removeAllFromCurrentStack { it is SubtitleListDialogNavKey }
    navigate(SubtitleListDialogNavKey(sessionId=sessionId))
}

/**
 * This key is built from a fid, not a session id. The type-based removal still clears any earlier
 * search dialog.
 */
fun Navigator.navigateSearchUploadSubtitleDialog(fid: String) {
    removeAllFromCurrentStack { it is SearchUploadSubtitleDialogNavKey }
    navigate(SearchUploadSubtitleDialogNavKey(fid = fid))
}

fun Navigator.navigateLastSaidSubtitleDialog(sessionId: String) {
    removeAllFromCurrentStack { it is LastSaidSubtitleDialogNavKey }
    navigate(LastSaidSubtitleDialogNavKey(sessionId = sessionId))
}

fun Navigator.navigateCastPlayList(sessionId: String) {
    removeAllFromCurrentStack { it is CastPlayListNavKey }
    navigate(CastPlayListNavKey(sessionId=sessionId))
}

fun Navigator.navigateChoosePlayCast(requestId: String) {
    removeAllFromCurrentStack { it is ChoosePlayCastNavKey }
    navigate(ChoosePlayCastNavKey(requestId = requestId))
}

/**
 * originUrl may be null and is passed through unchanged alongside isHls.
 */
fun Navigator.navigatePlayerSettingDialog(originUrl: String?, isHls: Boolean) {
    removeAllFromCurrentStack { it is PlayerSettingDialogNavKey }
    navigate(PlayerSettingDialogNavKey(originUrl = originUrl, isHls = isHls))
}

fun Navigator.navigateInPlayerAudioTrackDialog(kind: InPlayerAudioTrackDialogKind, sessionId: String) {
    removeAllFromCurrentStack { it is InPlayerAudioTrackDialogNavKey }
    navigate(InPlayerAudioTrackDialogNavKey(kind=kind, sessionId = sessionId))
}

/**
 * currentEpisode defaults to 0 and localFile to false. The key is built with positional arguments,
 * so their order must match the key's constructor.
 */
fun Navigator.navigatePlaybackEpisodeList(imdbId: String, season: Int, lang: String, currentFid: String, currentEpisode: Int = 0, localFile: Boolean = false) {
    removeAllFromCurrentStack { it is PlaybackEpisodeListNavKey }
    navigate(
        PlaybackEpisodeListNavKey(imdbId, season, lang, currentFid, currentEpisode, localFile)
    )
}

/**
 * The check is an OR over type tests, so order does not matter. A key type left out of this list
 * returns false even if it has an opener above.
 */
fun LoginScreenRoute.isPlaybackOverlayNavKey(): Boolean =
    this is PreviewSubtitleDialogNavKey ||
            this is VideoQualityDialogNavKey ||
            this is ChooseSubtitleFontDialogNavKey ||
            this is ChooseSubtitleColorDialogNavKey ||
            this is TranslateSubtitleDialogNavKey ||
            this is OpenSubtitleDialogNavKey ||
            this is ChooseOpenSubtitleLanguageNavKey ||
            this is TransCodeSubtitleUploadDialogNavKey ||
            this is TransCodeSubtitleDialogNavKey ||
            this is SubtitleListDialogNavKey ||
            this is SearchUploadSubtitleDialogNavKey ||
            this is LastSaidSubtitleDialogNavKey ||
            this is PlaybackTrafficLowDialogNavKey ||
            this is CastPlayListNavKey ||
            this is ChoosePlayCastNavKey ||
            this is PlayerSettingDialogNavKey ||
            this is InPlayerAudioTrackDialogNavKey ||
            this is PlaybackEpisodeListNavKey


/**
 * Delegates entirely to isPlaybackOverlayNavKey, so both predicates always give the same answer.
 */
fun LoginScreenRoute.isPlaybackStackOverlayKey(): Boolean =
    this.isPlaybackOverlayNavKey()
