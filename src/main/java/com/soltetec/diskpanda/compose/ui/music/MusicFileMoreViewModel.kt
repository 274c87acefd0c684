/*
 * Backs the more-actions sheet for one music file. It combines a one-shot server check of the
 * file's favourite status with the download-status flow for fid into an ordered list of action
 * items. It also turns the user's clicks into server requests and local database updates. The
 * combine lambda stores favorite and offline as it runs, and onAction reads those fields to choose
 * between adding and removing, so a click acts on what the sheet last showed. Finished actions
 * send Dismiss through a channel, and most requests switch the loading state on and off around
 * themselves.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.IgnoreFileRefreshState
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileDownloadUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies the data source and the three music DAOs, and SavedStateHandle supplies the
 * navigation arguments fid and musicListId.
 */
@HiltViewModel
class MusicFileMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    private val offlineMusicDao: OfflineMusicFileDao,
    private val musicListDao: MusicListDao,
    private val favoriteOfflineMusicDao: FavoriteOfflineMusicDao
) : ViewModel() {
    /**
     * Falls back to an empty string when the argument is absent. The favourite-removal and
     * device-removal paths parse it with toLong, so they need a numeric id.
     */
    val fid: String = savedStateHandle["fid"] ?: ""
    /**
     * Empty when the sheet was not opened from a music list, which keeps the list-removal item out
     * of the sheet.
     */
    private val musicListId: String = savedStateHandle["musicListId"] ?: ""

    /**
     * Written by the uiState combine lambda and read by onAction, so a click uses the state from
     * the most recent emission.
     */
    private var favorite = false
    /**
     * Only ever set to true, when the download status is 1, and that switches the download action
     * to its removal branch.
     */
    private var offline = false

    /**
     * Compose state, so composables reading loading recompose when it changes.
     */
    private val loadingState = mutableStateOf(false)

    /**
     * A cold flow that sends one request each time it is collected and emits a single Boolean. The
     * value is true only when the response's status field is 1.
     */
    private val favoriteFlow = flow {
        val map = Api.checkMusicFileFavorite(fid)
        val jsonObject = map.doRequest<JsonObject>()
        emit(jsonObject.get("status").asInt == 1)
    }

    /**
     * combine rebuilds the list each time either source emits. Because favoriteFlow emits once,
     * later rebuilds come only from download-status changes. For example, status 2 with favourite
     * false shows the cancel-download text and the add-to-favourites row. asResult wraps the
     * output, and Lazily starts collection on the first subscriber with Result.Loading as the
     * initial value.
     */
    val uiState: StateFlow<Result<MusicFileMoreUiState>> = favoriteFlow
        .combine(DownloadFileHelper.getInstance().getDownloadFileStatusFlow(fid)) { favoriteFlow, downloadStatusFlow ->
            favorite = favoriteFlow
            // The order is fixed: download, favourite, add to list, detail, ignore, and then
            // delete when a list id exists. That gives five or six items.
            val list = mutableListOf<MusicFileMoreActionItem>()

            // 0: not downloaded, 1: downloaded to device, otherwise downloading
            val (downloadText, downloadIcon) = when (downloadStatusFlow) {
                0 -> com.android.resources.R.string.download to R.mipmap.ic_action_download
                1 -> {
                    // This side effect inside the mapping is what makes onAction take the delete
                    // branch for DOWNLOAD.
                    offline = true
                    com.android.resources.R.string.more_action_remove_from_device to R.mipmap.ic_action_download
                }

                else -> com.android.resources.R.string.more_action_remove_cancel_download to R.mipmap.ic_action_download
            }

            list.add(
                MusicFileMoreActionItem(
                    downloadText,
                    downloadIcon,
                    MusicFileMoreType.DOWNLOAD
                )
            )
            // Both the text and the icon follow the fetched favourite value, so the row offers the
            // opposite of the current state.
            list.add(
                MusicFileMoreActionItem(
                    if (favoriteFlow) com.android.resources.R.string.remove_from_favorites else com.android.resources.R.string.add_to_favorites,
                    if (favoriteFlow) R.mipmap.ic_added_to_favorite else R.mipmap.ic_add_to_favorite,
                    MusicFileMoreType.FAVORITE
                )
            )
            list.add(
                MusicFileMoreActionItem(
                    com.android.resources.R.string.add_to_music_list,
                    R.mipmap.ic_add_to_music_list,
                    MusicFileMoreType.ADD_TO_MUSIC_LIST
                )
            )
            list.add(
                MusicFileMoreActionItem(
                    com.android.resources.R.string.detail,
                    R.mipmap.ic_action_details,
                    MusicFileMoreType.DETAIL
                )
            )
            list.add(
                MusicFileMoreActionItem(
                    com.android.resources.R.string.ignore_in_music,
                    R.mipmap.ic_music_ignore,
                    MusicFileMoreType.IGNORE
                )
            )

            // Example: with musicListId "" the list stops at five items, and with any non-empty id
            // it gets a sixth, the delete item.
            if (musicListId.isNotEmpty()) {
                list.add(
                    MusicFileMoreActionItem(
                        com.android.resources.R.string.delete,
                        R.mipmap.ic_action_delete,
                        MusicFileMoreType.REMOVE_FROM_MUSIC_LIST
                    )
                )
            }

            MusicFileMoreUiState(list)
        }
        .asResult()
        .stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * A default Channel is a rendezvous channel, so send suspends until the collector takes the
     * event. receiveAsFlow hands each event to only one collector.
     */
    private val channel = Channel<MusicFileMoreEvent>()
    val eventChannelFlow = channel.receiveAsFlow()
    /**
     * Exposes the Compose loading state as a plain property.
     */
    var loading
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    /**
     * Routes item clicks by MusicFileMoreType and handles the separate confirmation for removal
     * from a list.
     */
    fun onAction(action: MusicFileMoreAction) {
        when (action) {
            is MusicFileMoreAction.ActionClick -> {
                when (action.type) {
                    MusicFileMoreType.DETAIL -> {

                    }

                    MusicFileMoreType.ADD_TO_MUSIC_LIST -> {

                    }

                    MusicFileMoreType.REMOVE_FROM_MUSIC_LIST -> {

                    }

                    MusicFileMoreType.FAVORITE -> {
                        execute {
                            // Uses the cached favourite value: true sends a removal and false
                            // sends an addition.
                            if (favorite) {
                                val removeFavoriteMap = Api.removeMusicFromFavorite(listOf(fid))
                                doRequest<JsonObject>(removeFavoriteMap)
                                // The local favourite-offline row is deleted only after the
                                // removal request has run without an exception.
                                favoriteOfflineMusicDao.deleteFavoriteOfflineMusicByFid(fid.toLong())
                            } else {
                                val addFavoriteMap = Api.addMusicToFavorite(listOf(fid))
                                doRequest<JsonObject>(addFavoriteMap)
                            }
                        }.onStart {
                            setLoading(true)
                        }.onSuccess {
                            // The request does not change favorite, so true here still means a
                            // removal just took place.
                            val message =
                                if (favorite) "Removed from Favorites" else "Added to Favorites"
                            ToastUtils.showShort(message)
                            channel.send(MusicFileMoreEvent.Dismiss)
                        }.onFinally {
                            setLoading(false)
                        }.onError {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    MusicFileMoreType.IGNORE -> {
                        execute {
                            // Looks up the parent share info so the ignore request can carry the
                            // parent's fid and uid. When there is no parent, both are passed as
                            // null.
                            val fileAndParentInfo2 = fileCommonDataSource.getFileAndParentInfo(fid)
                            val addIgnoreFileMap = Api.addIgnoredFile(
                                fid,
                                FileFolderType.MUSIC.serviceType,
                                fileAndParentInfo2.parentShareFileInfo?.getUsefulFid(),
                                fileAndParentInfo2.parentShareFileInfo?.getUsefulUid(),
                            )
                            doRequest<JsonObject>(addIgnoreFileMap)
                        }.onStart {
                            setLoading(true)
                        }.onSuccess {
                            ToastUtils.showShort("Ignored")
                            // The ignore-list refresh is triggered only on success, before the
                            // sheet is dismissed.
                            IgnoreFileRefreshState.refresh()
                            channel.send(MusicFileMoreEvent.Dismiss)
                        }.onFinally {
                            setLoading(false)
                        }.onError {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    MusicFileMoreType.DOWNLOAD -> {
                        // This delete path has no loading hooks; a failure here shows its message
                        // and skips the Dismiss event.
                        if (offline) {
                            execute {
                                // Clears the offline record first, then the download record and
                                // file, and then resets the DAO status to 0.
                                OfflineFileHelper.getInstance().deleteByFid(fid)

                                // Only the first download record that matches fid is deleted,
                                // along with its file at localPath/fileName.
                                val downloadFile = DownloadFileHelper.getInstance()
                                    .findDownloadByFid(fid).firstOrNull()
                                downloadFile?.let {
                                    DownloadFileHelper.getInstance().delete(it)
                                    File(it.localPath, it.fileName).delete()
                                }
                                offlineMusicDao.updateDownloadStatus(fid.toLong(), 0)
                                // Dismiss is sent inside the work block, so it is reached only if
                                // every earlier step succeeds.
                                channel.send(MusicFileMoreEvent.Dismiss)
                            }.onError {
                                ToastUtils.showShort(it.message)
                            }
                        } else {
                            execute {
                                // Starts the download. The sheet is dismissed without waiting for
                                // any status change, and the combined status flow later reflects
                                // the progress.
                                FileDownloadUtils.startDownload(fid)
                            }.onStart {
                                setLoading(true)
                            }.onSuccess {
                                channel.send(MusicFileMoreEvent.Dismiss)
                            }.onFinally {
                                setLoading(false)
                            }.onError {
                                ToastUtils.showShort(it.message)
                            }
                        }
                    }
                }
            }

            // The confirmation action, distinct from the item click, sends the removal request for
            // this file and the current musicListId.
            MusicFileMoreAction.ConfirmRemoveFromMusicList -> {
                execute {
                    val removeMap = Api.removeMusicFromMusicList(listOf(fid), musicListId)
                    doRequest<JsonObject>(removeMap)
                }.onStart {
                    setLoading(true)
                }.onSuccess {
                    ToastUtils.showShort("Removed from PlayList")
                    // This list's local cross-reference is removed only after the server call
                    // succeeds, so a failed request keeps local and remote in step.
                    musicListDao.deleteMusicListOfflineFileCrossRef(musicListId.toLongOrNull() ?: 0L, fid)
                    channel.send(MusicFileMoreEvent.Dismiss)
                }.onFinally {
                    setLoading(false)
                }.onError {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    // The property's setter already takes the JVM name setLoading.
    @JvmName("updateLoading")
    fun setLoading(isLoading: Boolean) {
        // The explicit receiver points at the private state field, which the public loading
        // property also wraps.
        this@MusicFileMoreViewModel.loadingState.value = isLoading
    }
}
