/*
 * Builds the "more" menu for one music file and carries out the action chosen from it. Favorites,
 * ignoring and playlist removal go to the network data source. Downloads go to the platform port.
 * Where the local database mirrors a change, a DAO from the current user session graph is updated
 * after the remote call returns. observeMenu combines a one-shot favorite check with the live
 * download status, so the menu is rebuilt whenever the download status emits.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.common.IgnoreFileRefreshState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.core.database.dao.music.MusicListDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreActionItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreMenuState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMorePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MusicFileMoreRuntimePortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
    private val musicFileMorePlatformPort: MusicFileMorePlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort
) : MusicFileMoreRuntimePort {

    override suspend fun addToFavorite(fid: String) {
        // The single fid is sent as a one-item list with null as the second argument, and nothing
        // is written locally, unlike removeFromFavorite.
        musicBrowseNetworkDataSource.addMusicToFavorite(listOf(fid), null)
    }

    override suspend fun ignoreInMusic(fid: String) {
        // The non-null assertion throws when the lookup returns null, so neither the ignore
        // request nor either refresh runs.
        val result = fileCommonDataSource.getFileAndParentInfo(fid)!!
        val currentFile = result.currFileInfo
        val parentShare = result.parentShareFileInfo
        // Files without their own origin id fall back to the shared parent's origin id and owner
        val parentUid = if (parentShare?.fid_org.idEmpty()) "" else getRealUid(parentShare?.uid, parentShare?.from_uid)
        val parentFidOrg = if (parentShare?.fid_org.idEmpty()) "" else parentShare?.fid_org
        val fileFid = getRealFid(currentFile.fid, currentFile.fid_org)
        val folderType = FileFolderType.MUSIC.serviceType
        val fidOrg = if (currentFile.fid_org.idEmpty()) parentFidOrg else currentFile.fid_org
        val fromUid = if (currentFile.fid_org.idEmpty()) parentUid else currentFile.from_uid
        // orEmpty turns nullable values from the parent fallback into empty strings before the
        // request.
        musicBrowseNetworkDataSource.addIgnoredFile(fileFid, folderType, fidOrg.orEmpty(), fromUid.orEmpty())
        // Both refreshes run only after addIgnoredFile returns, and the global ignore refresh
        // comes before the home-recent channel refresh.
        IgnoreFileRefreshState.refresh()
        musicRefreshPlatformPort.refresh(MusicRefreshChannel.HomeRecent)
    }

    override fun observeMenu(fid: String, musicListId: String): Flow<MusicFileMoreMenuState> {
        // combine emits nothing until both sources have emitted once. The favorite check runs once
        // per collection, so later download-status emissions rebuild the menu with that same
        // favorite value. A status of exactly 1 counts as favorite.
        return combine(
            flow { emit(musicBrowseNetworkDataSource.checkMusicFileFavoriteStatus(fid) == 1) },
            musicFileMorePlatformPort.observeDownloadStatus(fid)
        ) { isFavorite, downloadStatus ->
            buildMenu(musicListId, isFavorite, downloadStatus as Int)
        }
    }

    private fun buildMenu(musicListId: String, isFavorite: Boolean, downloadStatus: Int): MusicFileMoreMenuState {
        val actionItems = mutableListOf<MusicFileMoreActionItem>()
        // Only status 1 marks the file as offline. Status 0 or any other value yields isOffline
        // false.
        val isDownloadFile = downloadStatus == 1

        // For example, status 2 falls to else and shows the cancel-download title. The item type
        // is DOWNLOAD in all three cases, so the type alone doesn't tell which title was shown.
        val downloadItemTitleResId = when (downloadStatus) {
            1 -> R.string.more_action_remove_from_device
            0 -> R.string.download
            else -> R.string.more_action_remove_cancel_download
        }
        actionItems.add(
            MusicFileMoreActionItem(
                titleResId = downloadItemTitleResId,
                iconResId = R.mipmap.ic_action_download,
                type = MusicFileMoreType.DOWNLOAD
            )
        )
        // Title and icon flip together on isFavorite, so the item offers the opposite of the
        // current state.
        actionItems.add(
            MusicFileMoreActionItem(
                titleResId = if (isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites,
                iconResId = if (isFavorite) R.mipmap.ic_added_to_favorite else R.mipmap.ic_add_to_favorite,
                type = MusicFileMoreType.FAVORITE
            )
        )
        actionItems.add(
            MusicFileMoreActionItem(
                titleResId = R.string.add_to_music_list,
                iconResId = R.mipmap.ic_add_to_music_list,
                type = MusicFileMoreType.ADD_TO_MUSIC_LIST
            )
        )
        actionItems.add(
            MusicFileMoreActionItem(
                titleResId = R.string.detail,
                iconResId = R.mipmap.ic_action_details,
                type = MusicFileMoreType.DETAIL
            )
        )
        actionItems.add(
            MusicFileMoreActionItem(
                titleResId = R.string.ignore_in_music,
                iconResId = R.mipmap.ic_music_ignore,
                type = MusicFileMoreType.IGNORE
            )
        )
        // The list always holds five items, in order: download, favorite, add to list, detail,
        // ignore. A sixth item, removal from the list, is added only when the menu was opened with
        // a non-empty musicListId. It uses the generic delete title.
        if (musicListId.isNotEmpty()) {
            actionItems.add(
                MusicFileMoreActionItem(
                    titleResId = R.string.delete,
                    iconResId = R.mipmap.ic_action_delete,
                    type = MusicFileMoreType.REMOVE_FROM_MUSIC_LIST
                )
            )
        }

        return MusicFileMoreMenuState(
            actions = actionItems,
            isFavorite = isFavorite,
            isOffline = isDownloadFile
        )
    }

    override suspend fun removeFromDevice(fid: String) {
        musicFileMorePlatformPort.removeDownloadedFile(fid)
        // fid.toLong() runs after the platform removal, so a non-numeric fid throws with the file
        // already removed but its local status not reset to 0.
        offlineMusicDao.updateDownloadStatus(fid.toLong(), 0)
    }

    override suspend fun removeFromFavorite(fid: String) {
        musicBrowseNetworkDataSource.removeMusicFromFavorite(listOf(fid))
        // The server removal comes first. A non-numeric fid then throws at toLong and leaves the
        // local favorite row in place.
        favoriteOfflineMusicDao.deleteFavoriteOfflineMusicByFid(fid.toLong())
    }

    /**
     * musicListId goes to the server unchanged, but for the local delete a non-numeric id maps to
     * 0L.
     */
    override suspend fun removeFromMusicList(fid: String, musicListId: String) {
        musicBrowseNetworkDataSource.removeMusicFromPlaylist(listOf(fid), musicListId)
        // Runs only after the server removal succeeds. It deletes only this list's cross
        // reference, so other lists holding the file keep it.
        musicListDao.deleteMusicListOfflineFileCrossRef(musicListId.toLongOrNull() ?: 0L, fid)
    }

    override suspend fun startDownload(fid: String) {
        musicFileMorePlatformPort.startDownload(fid)
    }

    /**
     * Each DAO getter calls requireGraph on every access instead of caching the result, so every
     * call uses the session graph current at that moment.
     */
    private val favoriteOfflineMusicDao: FavoriteOfflineMusicDao
        get() = userSessionGraphAccessor.requireGraph().favoriteOfflineMusicDao

    private val musicListDao: MusicListDao
        get() = userSessionGraphAccessor.requireGraph().musicListDao

    private val offlineMusicDao: OfflineMusicFileDao
        get() = userSessionGraphAccessor.requireGraph().offlineMusicFileDao
}
