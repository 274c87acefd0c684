/*
 * Declares the boundary through which the music stack reaches platform code. It offers Composable
 * hooks for choosing a cover and for collecting platform effects, plus plain calls that open
 * screens through a Navigator or start playback. Screens depend only on this interface and pass
 * ids, items and JSON strings, so the implementing class decides what each call does.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import java.io.File

/**
 * 音乐栈的平台对接 port：平台相关的 Composable 与操作由外部实现。
 */
internal interface MusicStackRootNavBindings {
    /**
     * isCoverPhotoPickerAvailable tells whether the photo picker entry is offered; onChooseCover
     * receives the chosen cover, and onOpenPhotosPicker opens the picker.
     */
    @Composable
    fun ChooseCoverContent(
        isCoverPhotoPickerAvailable: Boolean,
        onChooseCover: (ChooseMusicListCoverResult) -> Unit,
        onOpenPhotosPicker: () -> Unit,
    )

    /**
     * Edit-flow variant of ChooseCoverContent: it has no availability flag, and it reports the
     * choice as ChooseCoverResult rather than ChooseMusicListCoverResult.
     */
    @Composable
    fun ChooseCoverContentForEdit(
        onChooseCover: (ChooseCoverResult) -> Unit,
        onOpenPhotosPicker: () -> Unit,
    )

    /**
     * viewModel is the screen's view model, passed untyped; the implementation collects its
     * platform effects.
     */
    @Composable
    fun PlayTimerPlatformEffect(
        viewModel: Any,
        navigator: Navigator,
    )

    /**
     * Same view model contract as PlayTimerPlatformEffect, with cacheDir passed through for the
     * cover being chosen.
     */
    @Composable
    fun ChooseAudioListCoverPlatformEffect(
        viewModel: Any,
        cacheDir: File,
        navigator: Navigator,
    )

    /**
     * The audio list arrives as a JSON string, not a typed model. shareFid and fromUid may be
     * null, and the same trio of arguments recurs in showAudioListMore and showEditAudioList.
     */
    fun showChooseAudioListCover(
        navigator: Navigator,
        fileModelJson: String,
        shareFid: String?,
        fromUid: String?,
    )

    /**
     * onItemsAdded receives the audio files added.
     */
    fun addAudioFiles(
        context: Context,
        navigator: Navigator,
        fileModelJson: String,
        onItemsAdded: (List<EditAudioListItem>) -> Unit,
    )

    /**
     * startIndex picks where playback begins in the list given by fileModelJson; nothing here
     * checks its range.
     */
    fun playAudioList(
        context: Context,
        fileModelJson: String,
        startIndex: Int,
    )

    fun playHomeMusic(
        item: MusicFileListFileItem,
        serviceType: String,
    )

    /**
     * Takes the same arguments as showChooseAudioListCover plus isShare, which is an Int rather
     * than a Boolean.
     */
    fun showAudioListMore(
        navigator: Navigator,
        fileModelJson: String,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
    )

    fun playHomeRecentMusic(
        item: MusicRecentListFileItem,
        serviceType: String,
    )

    /**
     * shuffle is passed straight through to the implementation; the same flag appears on most of
     * the play calls below.
     */
    fun playFavoriteMusic(
        item: MusicFavoriteFileItem,
        shuffle: Boolean,
    )

    fun playArtistFiles(
        fid: String,
        artistId: String,
        shuffle: Boolean,
    )

    fun playArtistFilesDirectly(
        fid: String,
        artistId: String,
    )

    fun playMusicAlbum(
        fid: String,
        albumId: String,
        shuffle: Boolean,
    )

    /**
     * musicListId defaults to null, so callers that are not inside a music list can leave it out.
     */
    fun showMusicFileMore(
        navigator: Navigator,
        fid: String,
        musicListId: String? = null,
    )

    /**
     * title, poster and desc are passed as separate strings alongside the list JSON and the share
     * arguments.
     */
    fun showEditAudioList(
        navigator: Navigator,
        title: String,
        poster: String,
        desc: String,
        fileModelJson: String,
        shareFid: String?,
        fromUid: String?,
    )

    /**
     * The three picker openers take only the Navigator and return nothing, one each for the cover,
     * edit-cover and update-cover flows, so no picked image comes back from these calls.
     */
    fun onOpenPhotosPickerForCover(navigator: Navigator)

    fun onOpenPhotosPickerForEditCover(navigator: Navigator)

    fun onOpenPhotosPickerForUpdateCover(navigator: Navigator)

    fun showPlayTimer(navigator: Navigator)

    fun continuePlayMusicList(
        item: MusicListDetailFileItem,
        musicListId: String,
    )

    fun playMusicList(
        item: MusicListDetailFileItem,
        musicListId: String,
        shuffle: Boolean,
    )

    /**
     * onPosterFileSelected receives each selected poster file as a String; unlike the other calls,
     * this one hands back a () -> Unit for the caller to keep.
     */
    fun registerPosterFileObserver(onPosterFileSelected: (String) -> Unit): () -> Unit

    fun playMusicStation(
        item: MusicStationFileItem,
        shuffle: Boolean,
    )

    /**
     * Takes the tapped item together with its full list, as playTagDetailMusic and
     * playTopTracksMusic also do.
     */
    fun playNewAddHiResMusic(
        item: MusicNewAddHiResFileItem,
        list: List<MusicNewAddHiResFileItem>,
        shuffle: Boolean,
    )

    fun playTagDetailMusic(
        item: MusicTagDetailFileItem,
        list: List<MusicTagDetailFileItem>,
        shuffle: Boolean,
    )

    /**
     * Adds a from string to the item, list and shuffle arguments that the other list-based play
     * calls take.
     */
    fun playTopTracksMusic(
        item: MusicTopTracksFileItem,
        list: List<MusicTopTracksFileItem>,
        from: String,
        shuffle: Boolean,
    )

    /**
     * 将 JSON 解析为 `List<MusicTagItem>`。
     */
    fun parseTagList(json: String): List<MusicTagItem>
}
