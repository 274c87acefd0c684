/*
 * Registers the navigation entry for PhotosFileSelectNavKey, which shows a paged photo picker and
 * hands the chosen photo or photos back to the screen that opened it. The view model supplies the
 * paged files, the selection count and the selected fids as flows, which are collected into
 * Compose state here. In multi-select mode a tap toggles selection and the save action sends the
 * batch; otherwise a tap sends a result straight away, shaped by key.pickKind. Each result is
 * posted on the result event bus under its class's toString() as the key, so a receiver must
 * listen under that same string, and the picker then pops itself.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.runtime.result.getResultEventBus
import androidx.paging.compose.collectAsLazyPagingItems
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavResult
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationStackResult
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the navigator so the picker can pop itself and, for some pick kinds, the screen beneath it
 * once a result has been sent.
 */
fun EntryScope.photosFileSelectEntry(navigator: Navigator) {
    entry<PhotosFileSelectNavKey> { key ->
        val resultBus: ResultEventBus = getResultEventBus()
        val scope = rememberCoroutineScope()
        val model = hiltViewModel<PhotosFileSelectViewModel>()
        // Paging items and selection state are collected here, so the screen content only receives
        // values and callbacks.
        val pagingItems = model.files.collectAsLazyPagingItems()
        val selectCount by model.selectCount.collectAsState()
        val selectedFids by model.selectedFids.collectAsState()
        // Save action for multi-select mode, used as saveClick.
        val launchSelected: () -> Unit = {
            scope.launch {
                // Selected items with a null or blank fid are dropped. For example, if three items
                // are selected and one has a blank fid, two are sent; if none has a fid, the list
                // is empty and the screen closes without sending anything.
                val picked =
                    model
                        .selectedPhotoItems()
                        .filter { !it.fid.isNullOrBlank() }
                if (picked.isNotEmpty()) {
                    // The same filtered list feeds both the DTOs passed to the view model and the
                    // JSON sent on the bus, so both carry the same items.
                    val domains = picked.map(model::toAlbumFileDto)
                    val json = model.encodeSelectedFiles(picked)
                    // Publishing, sending the result and navigating back all run on
                    // Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        model.publishAlbumBulkPhotos(domains)
                        // The key is the result class's toString() string, so the listener must
                        // register under exactly that string.
                        resultBus.sendResult(
                            AlbumCreationStackResult.BulkPhotosJson(json),
                            AlbumCreationStackResult.BulkPhotosJson::class.toString(),
                        )
                        navigator.goBack()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        navigator.goBack()
                    }
                }
            }
        }
        // Tap handler: it toggles selection in multi-select mode, and otherwise publishes a
        // single-item result chosen by pickKind.
        val onItemClick: (PhotoItemDto) -> Unit = { item ->
            if (key.multiSelect) {
                model.toggleSelectItem(item)
            } else {
                scope.launch {
                    withContext(Dispatchers.Main) {
                        val thumb = item.thumb
                        when (key.pickKind) {
                            // A null fid or thumb becomes an empty string, so a result is always
                            // built, even for an item that lacks them.
                            PhotoFilePickKind.CREATE_ALBUM_COVER -> {
                                val domain =
                                    ChooseAlbumCoverResult(
                                        fid = item.fid ?: "",
                                        thumb = thumb ?: "",
                                    )
                                model.publishAlbumCover(domain)
                                resultBus.sendResult(
                                    AlbumCreationStackResult.CoverSelected(domain),
                                    AlbumCreationStackResult.CoverSelected::class.toString(),
                                )
                                // Two goBack calls pop this picker and the screen beneath it, so
                                // control returns two levels up.
                                navigator.goBack()
                                navigator.goBack()
                            }

                            PhotoFilePickKind.MUSIC_LIST_COVER -> {
                                val domain =
                                    ChooseMusicListCoverResult(
                                        fid = item.fid ?: "",
                                        thumb = thumb ?: "",
                                    )
                                model.publishMusicListCover(domain)
                                resultBus.sendResult(
                                    ChooseMusicListCoverNavResult.CoverSelected(domain),
                                    ChooseMusicListCoverNavResult.CoverSelected::class.toString(),
                                )
                                navigator.goBack()
                                navigator.goBack()
                            }

                            // This kind is only sent on the bus; nothing is published through the
                            // view model.
                            PhotoFilePickKind.MOVIE_LIST_COVER -> {
                                resultBus.sendResult(
                                    MovieListCoverPickedResult(
                                        fid = item.fid ?: "",
                                        thumb = thumb ?: "",
                                    ),
                                    MovieListCoverPickedResult::class.toString(),
                                )
                                navigator.goBack()
                                navigator.goBack()
                            }

                            // Only the thumb is carried in this result; the item's fid is not
                            // passed on.
                            PhotoFilePickKind.MUSIC_EDIT_COVER -> {
                                resultBus.sendResult(
                                    ChooseCoverNavResult.CoverSelected(ChooseCoverResult(thumb ?: "")),
                                    ChooseCoverNavResult.CoverSelected::class.toString(),
                                )
                                navigator.goBack()
                                navigator.goBack()
                            }

                            // Pops one level only, unlike the cover kinds above.
                            PhotoFilePickKind.UPDATE_MUSIC_LIST_COVER -> {
                                val domain =
                                    UpdateMusicListCoverChooseResult(
                                        fid = item.fid ?: "",
                                        thumb = item.thumbBig?.takeIf { it.isNotBlank() } ?: item.thumb ?: "",
                                    )
                                model.publishUpdateMusicListCover(domain)
                                resultBus.sendResult(
                                    UpdateMusicListCoverNavResult.CoverSelected(domain),
                                    UpdateMusicListCoverNavResult.CoverSelected::class.toString(),
                                )
                                navigator.goBack()
                            }

                            // A single tap reuses the bulk-photos format with a one-element list.
                            // Unlike launchSelected, this path does not filter out a blank fid.
                            PhotoFilePickKind.CREATE_ALBUM_ADD_PICTURES -> {
                                val domains = listOf(model.toAlbumFileDto(item))
                                val json = model.encodeSelectedFiles(listOf(item))
                                model.publishAlbumBulkPhotos(domains)
                                resultBus.sendResult(
                                    AlbumCreationStackResult.BulkPhotosJson(json),
                                    AlbumCreationStackResult.BulkPhotosJson::class.toString(),
                                )
                                navigator.goBack()
                            }
                        }
                    }
                }
            }
        }
        // backClick is remembered with navigator as its key, so the same function reference is
        // reused across recompositions while the navigator stays the same.
        PhotosFileSelectScreenContent(
            filesLazyPagingItems = pagingItems,
            selectedCount = selectCount,
            selectedFids = selectedFids,
            backClick = remember(navigator) { navigator::goBack },
            saveClick = launchSelected,
            itemClick = onItemClick,
        )
    }
}
