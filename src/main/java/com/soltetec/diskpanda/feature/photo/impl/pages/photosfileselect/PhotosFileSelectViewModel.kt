/*
 * Keeps a multi-select state over a paged photo list and hands the chosen photos to other
 * features. Selections live in a map keyed by fid, from which the selected-id set is derived and
 * beside which a separate count is kept. Each toggle updates the map first and then the count.
 * Callers either encode items to JSON through the store, or convert them with toAlbumFileDto and
 * publish them to the album or music-list result stores.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotosFileSelectStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class PhotosFileSelectViewModel @Inject constructor(
    private val store: PhotosFileSelectStore,
    private val albumCreationPickerResultStore: AlbumCreationPickerResultStore,
    private val createMusicListPickerResultStore: CreateMusicListPickerResultStore,
    private val updateMusicListCoverPickerResultStore: UpdateMusicListCoverPickerResultStore,
) : ViewModel() {
    /**
     * Keyed by fid, so toggling the same fid twice removes it. toMutableMap copies into a
     * LinkedHashMap, so selectedPhotoItems returns items in the order they were first selected.
     */
    private val selectedItemsStream =
        MutableStateFlow<Map<String, PhotoItemDto>>(emptyMap())

    /**
     * Starts as an empty set and is re-derived from the map's keys on every change, shared in
     * viewModelScope under the whileUiSubscribed policy.
     */
    val selectedFids =
        selectedItemsStream
            .map { it.keys.toSet() }
            .stateIn(viewModelScope, whileUiSubscribed, emptySet())

    /**
     * Written only by toggleSelectItem, so it stays 0 until the first valid toggle.
     */
    private val _selectCount = MutableStateFlow(0)
    val selectCount = _selectCount.asStateFlow()

    fun encodeSelectedFiles(files: List<PhotoItemDto>): String = store.encodeFilesAsJson(files)

    fun encodeSingleFile(file: PhotoItemDto): String = store.encodeFileAsJson(file)

    fun publishAlbumBulkPhotos(files: List<AlbumFileDto>) {
        albumCreationPickerResultStore.publishBulkPhotos(files)
    }

    fun publishAlbumCover(result: ChooseAlbumCoverResult) {
        albumCreationPickerResultStore.publishCover(result)
    }

    fun publishMusicListCover(result: ChooseMusicListCoverResult) {
        createMusicListPickerResultStore.publishCover(result)
    }

    fun publishUpdateMusicListCover(result: UpdateMusicListCoverChooseResult) {
        updateMusicListCoverPickerResultStore.publish(result)
    }

    /**
     * Requests pages of 40 under parentId "-1". cachedIn keeps pages already loaded for new
     * collectors for as long as the ViewModel lives.
     */
    val files =
        store
            .getHomeFileListPager(parentId = "-1", pageSize = 40)
            .cachedIn(viewModelScope)

    /**
     * A null fid becomes an empty string; all other fields are copied as they are.
     */
    fun toAlbumFileDto(item: PhotoItemDto): AlbumFileDto =
        AlbumFileDto(
            fid = item.fid.orEmpty(),
            parentId = item.parentId,
            thumb = item.thumb,
            thumbBig = item.thumbBig,
            fileName = item.fileName,
            durationFormat = item.durationFormat,
        )

    fun selectedPhotoItems(): List<PhotoItemDto> = selectedItemsStream.value.values.toList()
    fun toggleSelectItem(item: PhotoItemDto) {
        // Items with a null or blank fid are ignored, and neither the map nor the count changes.
        item.fid?.takeIf { it.isNotBlank() }?.let { fid ->
            selectedItemsStream.update { old ->
                old.toMutableMap().apply {
                    // For example, toggling A, then B, then A again leaves only B selected, with a
                    // count of 1.
                    if (containsKey(fid)) {
                        remove(fid)
                    } else {
                        put(fid, item)
                    }
                }
            }
            // Read after update so it matches the map just written. Because these are two separate
            // writes, a collector may briefly see the new set alongside the old count.
            _selectCount.value = selectedItemsStream.value.count()
        }
    }
}
