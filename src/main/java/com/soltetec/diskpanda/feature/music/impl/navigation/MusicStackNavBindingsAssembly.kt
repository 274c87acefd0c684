/*
 * Builds one anonymous MusicStackRootNavBindings that turns the music stack's UI requests into
 * navigation calls and platform-port calls. Each play request turns a list item, or ids plus a
 * shuffle flag, into a payload through a helper and passes it to navigateMusicPlay on the
 * navigator captured at assembly. Picker, timer, audio-adding and playback-connection work goes
 * through members of the captured ports bundle. Members that take their own navigator parameter
 * use it instead of the captured one, so the caller decides which navigator those affect.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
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
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicFileMore
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.feature.music.api.navigation.navigatePlayTimer
import java.io.File

/**
 * Returns a new object on each call; navigator and ports are captured here and are used by every
 * member that does not take its own navigator parameter.
 */
internal fun assembleMusicStackNavBindings(
    navigator: Navigator,
    context: Context,
    ports: MusicStackNavPlatformPorts,
): MusicStackRootNavBindings =
    object : MusicStackRootNavBindings {
        @Composable
        override fun ChooseAudioListCoverPlatformEffect(viewModel: Any, cacheDir: File, navigator: Navigator) {
            // Receives the whole ports bundle, while PlayTimerPlatformEffect below receives only
            // its one port.
            MusicStackChooseAudioListCoverPlatformEffect(viewModel, cacheDir, navigator, ports)
        }

        @Composable
        override fun ChooseCoverContent(
            isCoverPhotoPickerAvailable: Boolean,
            onChooseCover: (ChooseMusicListCoverResult) -> Unit,
            onOpenPhotosPicker: () -> Unit,
        ) {
            // Reads the context from the composition, which shadows the assembly's context
            // parameter inside this composable; remember below keeps the My Files lambda stable
            // until navigator, this context or onChooseCover changes.
            val context = LocalContext.current
            // "My Files" opens the file picker for choosing the music list cover
            val onMyFilesPickerClick = remember(navigator, context, onChooseCover) {
                { navigateMyFebPickerForMusicListCover(navigator, context, onChooseCover) }
            }
            // The availability flag is forwarded unchanged and ends up as the picker's allowEmpty
            // value.
            MusicStackChooseCoverContent(
                isCoverPhotoPickerAvailable,
                onChooseCover,
                onOpenPhotosPicker,
                onMyFilesPickerClick,
            )
        }

        @Composable
        override fun ChooseCoverContentForEdit(
            onChooseCover: (ChooseCoverResult) -> Unit,
            onOpenPhotosPicker: () -> Unit,
        ) {
            // The edit variant offers no My Files entry, so only the result callback and the photo
            // picker callback are passed.
            MusicStackChooseCoverContentForEdit(onChooseCover, onOpenPhotosPicker)
        }

        @Composable
        override fun PlayTimerPlatformEffect(viewModel: Any, navigator: Navigator) {
            // Only playTimerEditInputPort is handed over, so the timer effect cannot reach the
            // other ports.
            MusicStackPlayTimerPlatformEffect(viewModel, navigator, ports.playTimerEditInputPort)
        }

        override fun addAudioFiles(
            context: Context,
            navigator: Navigator,
            fileModelJson: String,
            onItemsAdded: (List<EditAudioListItem>) -> Unit,
        ) {
            // The picker reports its selection back through onItemsAdded as EditAudioListItem
            // values.
            ports.addAudioFilesPort.openAudioFilePicker(context, navigator, fileModelJson, onItemsAdded)
        }

        override fun continuePlayMusicList(item: MusicListDetailFileItem, musicListId: String) {
            // Unlike playMusicList, this takes no shuffle flag; continueMusicListFiles builds the
            // payload from the item and list id alone.
            navigator.navigateMusicPlay(continueMusicListFiles(item, musicListId))
        }

        override fun onOpenPhotosPickerForCover(navigator: Navigator) {
            // The three photo picker routes below differ only in which cover flow they target:
            // choose, edit or update.
            navigateOpenPhotosPickerForCover(navigator)
        }

        override fun onOpenPhotosPickerForEditCover(navigator: Navigator) {
            navigateOpenPhotosPickerForEditCover(navigator)
        }

        override fun onOpenPhotosPickerForUpdateCover(navigator: Navigator) {
            navigateOpenPhotosPickerForUpdateCover(navigator)
        }

        // Pure delegate with no navigation; the result depends only on parseMusicTagList.
        override fun parseTagList(json: String): List<MusicTagItem> = parseMusicTagList(json)

        override fun playArtistFiles(fid: String, artistId: String, shuffle: Boolean) {
            // The shuffle flag goes into the payload; playArtistFilesDirectly below builds its
            // payload without one.
            navigator.navigateMusicPlay(musicArtistFiles(fid, artistId, shuffle))
        }

        override fun playArtistFilesDirectly(fid: String, artistId: String) {
            navigator.navigateMusicPlay(musicArtistFilesDirect(fid, artistId))
        }

        override fun playAudioList(context: Context, fileModelJson: String, startIndex: Int) {
            // Unlike the other play methods, this does not call navigateMusicPlay; it hands the
            // JSON and start index to the playback connection and file preview parse ports.
            playAudioListFromNavBindings(
                context,
                fileModelJson,
                startIndex,
                ports.playbackConnectionPort,
                ports.filePreviewParsePort,
            )
        }

        override fun playFavoriteMusic(item: MusicFavoriteFileItem, shuffle: Boolean) {
            navigator.navigateMusicPlay(favoriteMusicFiles(item, shuffle))
        }

        override fun playHomeMusic(item: MusicFileListFileItem, serviceType: String) {
            navigator.navigateMusicPlay(homeMusicFiles(item, serviceType))
        }

        override fun playHomeRecentMusic(item: MusicRecentListFileItem, serviceType: String) {
            navigator.navigateMusicPlay(homeRecentMusicFiles(item, serviceType))
        }

        override fun playMusicAlbum(fid: String, albumId: String, shuffle: Boolean) {
            navigator.navigateMusicPlay(musicAlbumFiles(fid, albumId, shuffle))
        }

        override fun playMusicList(item: MusicListDetailFileItem, musicListId: String, shuffle: Boolean) {
            navigator.navigateMusicPlay(musicListFiles(item, musicListId, shuffle))
        }

        override fun playMusicStation(item: MusicStationFileItem, shuffle: Boolean) {
            navigator.navigateMusicPlay(musicStationFiles(item, shuffle))
        }

        override fun playNewAddHiResMusic(
            item: MusicNewAddHiResFileItem,
            list: List<MusicNewAddHiResFileItem>,
            shuffle: Boolean,
        ) {
            // The whole visible list travels with the tapped item so the helper can build the
            // queue from it.
            navigator.navigateMusicPlay(newAddHiResMusicFiles(item, list, shuffle))
        }

        override fun playTagDetailMusic(
            item: MusicTagDetailFileItem,
            list: List<MusicTagDetailFileItem>,
            shuffle: Boolean,
        ) {
            navigator.navigateMusicPlay(tagDetailMusicFiles(item, list, shuffle))
        }

        override fun playTopTracksMusic(
            item: MusicTopTracksFileItem,
            list: List<MusicTopTracksFileItem>,
            from: String,
            shuffle: Boolean,
        ) {
            // The from string is passed to topTracksMusicFiles along with the list and the shuffle
            // flag.
            navigator.navigateMusicPlay(topTracksMusicFiles(item, list, from, shuffle))
        }

        // The returned function comes straight from registerMusicPosterFileObserver, and callers
        // keep it.
        override fun registerPosterFileObserver(onPosterFileSelected: (String) -> Unit): () -> Unit =
            registerMusicPosterFileObserver(onPosterFileSelected)

        override fun showAudioListMore(
            navigator: Navigator,
            fileModelJson: String,
            shareFid: String?,
            fromUid: String?,
            isShare: Int,
        ) {
            // Only navigator and fileModelJson are passed on; shareFid, fromUid and isShare do not
            // reach navigateShowAudioListMore.
            navigateShowAudioListMore(navigator, fileModelJson)
        }

        override fun showChooseAudioListCover(
            navigator: Navigator,
            fileModelJson: String,
            shareFid: String?,
            fromUid: String?,
        ) {
            // Both share fields are forwarded as given, nulls included.
            navigateShowChooseAudioListCover(navigator, fileModelJson, shareFid, fromUid)
        }

        override fun showEditAudioList(
            navigator: Navigator,
            title: String,
            poster: String,
            desc: String,
            fileModelJson: String,
            shareFid: String?,
            fromUid: String?,
        ) {
            navigateShowEditAudioList(navigator, title, poster, desc, fileModelJson, shareFid, fromUid)
        }

        override fun showMusicFileMore(navigator: Navigator, fid: String, musicListId: String?) {
            // A null musicListId becomes an empty string through orEmpty, so navigateMusicFileMore
            // always receives a non-null id.
            navigator.navigateMusicFileMore(fid, musicListId.orEmpty())
        }

        override fun showPlayTimer(navigator: Navigator) {
            // Opens the timer screen with no arguments; the timer effect above handles what
            // happens there.
            navigator.navigatePlayTimer()
        }
    }
