/*
 * Turns a single string key into a Kotlin function for one of 29 DAO calls or, by default, a popup
 * configuration step, chosen by caseIndex. invoke casts its argument according to the branch: most
 * cases take a SQLiteConnection, cases 8, 15 and 21 take a SQLiteStatement, and the default takes
 * an AlbumSaveImageViewerPopupView. The selected static helper receives the key and the cast
 * argument, and its return value is handed back unchanged. The upload, user-info, file cache,
 * music, photo cache and surface cache DAOs are all reached through this one class.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicListDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao_Impl;
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;
import com.soltetec.diskpanda.core.ui.popup.AlbumSaveImageViewerPopupView;
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer;

public final class StringIntQueryDispatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final String key;

    /**
     * caseIndex is fixed at construction. A value outside 0 to 28 makes invoke treat its argument
     * as a popup view.
     */
    public StringIntQueryDispatcher(String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 3 use the user-database upload DAO. Cases 4 and 5 are the device and
                // user variants of the same user-info lookup.
                return UploadFileDao_FebBoxUserDatabase_Impl.selectNotFinishAndPauseFiles(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectByUidAll(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return UploadFileDao_FebBoxUserDatabase_Impl.countUploading(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectAllByUid(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.runGetByUidAll(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 5:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.runGetByUidAll(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 6:
                // Cases 6 to 11 go to the file cache DAO. Of these, only case 8 is given a
                // SQLiteStatement rather than a connection.
                return FileCacheDao_Impl.invalidateScopeAction(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 7:
                return FileCacheDao_Impl.deleteItemsAction(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 8:
                return FileCacheDao_Impl.bindQueryKey(this.key, (androidx.sqlite.SQLiteStatement) obj);
            case 9:
                return FileCacheDao_Impl.findQueryAction(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 10:
                return FileCacheDao_Impl.itemCountAction(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 11:
                return FileCacheDao_Impl.fileIdsAction(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 12:
                // Cases 12 to 14 reach three different music DAOs, one call each, with the key
                // alone.
                return MusicImageDao_Impl.queryMusicImageByUrl(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 13:
                return MusicListDao_Impl.bindDeleteMusicListOfflineFileCrossRefByFid(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 14:
                return OfflineMusicFileDao_Impl.deleteOfflineMusicFileStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 15:
                // Cases 15 to 25 all belong to the photo cache DAO. Cases 15 and 21 cast to
                // SQLiteStatement, so callers must pass a statement, not a connection, for those
                // indexes.
                return PhotoCacheDao_Impl.filePagingSourceBlock(this.key, (androidx.sqlite.SQLiteStatement) obj);
            case 16:
                return PhotoCacheDao_Impl.deleteCorruptAlbumQueryStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 17:
                return PhotoCacheDao_Impl.albumIdsQuery(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 18:
                return PhotoCacheDao_Impl.deleteCorruptFileQueryStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 19:
                return PhotoCacheDao_Impl.invalidateAlbumContentQueriesStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 20:
                return PhotoCacheDao_Impl.fileIdsQuery(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 21:
                return PhotoCacheDao_Impl.albumPagingSourceBlock(this.key, (androidx.sqlite.SQLiteStatement) obj);
            case 22:
                return PhotoCacheDao_Impl.findAlbumQueryStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 23:
                return PhotoCacheDao_Impl.findFileQueryStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 24:
                return PhotoCacheDao_Impl.deleteFileItemsStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 25:
                return PhotoCacheDao_Impl.deleteAlbumItemsStatement(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 26:
                // Cases 26 to 28 use the surface cache DAO.
                return SurfaceCacheDao_Impl.selectAllSections(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 27:
                return SurfaceCacheDao_Impl.findSurfaceRow(this.key, (androidx.sqlite.SQLiteConnection) obj);
            case 28:
                return SurfaceCacheDao_Impl.selectVisibleSections(this.key, (androidx.sqlite.SQLiteConnection) obj);
            default:
                // Reached for any caseIndex above 28 or below 0. The argument must be an
                // AlbumSaveImageViewerPopupView here, so passing a connection with such an index
                // throws ClassCastException.
                return LegacyXPopupImageViewer.singleUrlConfigure(this.key, (AlbumSaveImageViewerPopupView) obj);
        }
    }
}
