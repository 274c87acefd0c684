/*
 * Adapts thirty different static DAO helper calls to one Kotlin Function1 whose invoke receives a
 * database connection. A caller builds the dispatcher from a selector and two captured objects,
 * and invoke later casts those objects and the connection to the exact types the selected helper
 * takes, then returns that helper's result unchanged. Several helpers come in pairs, one for the
 * device-database implementation and one for the user-database implementation, on neighbouring
 * selectors. Nothing runs at construction time, so the captured objects are read only when invoke
 * is called.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicListDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao_Impl;
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao_FebBoxDeviceDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao_FebBoxUserDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl;
import com.soltetec.diskpanda.db.entity.MediaInfo;
import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord;
import com.soltetec.diskpanda.core.database.model.MusicFileEntity;
import com.soltetec.diskpanda.core.database.model.MusicListPlayRecord;
import com.soltetec.diskpanda.core.database.model.SeasonSelect;
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity;
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity;
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile;
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumArtistCrossRef;
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumEntity;
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumImageCrossRef;
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity;
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef;
import com.soltetec.diskpanda.core.database.model.music.list.MusicListEntity;
import com.soltetec.diskpanda.core.database.model.music.list.MusicListImageCrossRef;
import com.soltetec.diskpanda.core.database.model.music.list.MusicListOfflineFileCrossRef;
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity;
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity;

import java.util.ArrayList;
import java.util.List;

// Runs the DAO block chosen by the selector with the captured target and argument.
public final class DaoCallDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 to 28 each name one helper, and every other value, negatives
     * included, falls to the album cache query helper in the default branch.
     */
    public final int selector;
    /**
     * Usually the DAO implementation instance, but for selectors 0 and 1 it holds the String
     * passed as the helper's first parameter.
     */
    public final Object target;
    /**
     * The helper's data argument, whose required type depends on the selector: a single entity, an
     * array such as MediaInfo[] or SeasonSelect[], a List, or an ArrayList for selectors 11 and
     * 12; for selectors 0 and 1 it is the DAO implementation instead.
     */
    public final Object argument;

    /**
     * The parameter order (target, selector, argument) differs from the field order, and a
     * mismatched selector and argument pair is not detected here; it surfaces only as a
     * ClassCastException when invoke runs.
     */
    public DaoCallDispatcher(Object target, int selector, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object connection) {
        // Every branch casts before calling, so a connection that is not an
        // androidx.sqlite.SQLiteConnection, or captured objects of the wrong type, throw
        // ClassCastException; a null passes any cast and reaches the helper as null.
        switch (selector) {
            case 0:
                // Here target and argument swap roles: the String comes first and the DAO second,
                // matching this helper's parameter order.
                return BookDao_FebBoxDeviceDatabase_Impl.getBooksByImagePathLikeBlock((String) this.target, (BookDao_FebBoxDeviceDatabase_Impl) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return BookDao_FebBoxUserDatabase_Impl.getBooksByImagePathLikeBlock((String) this.target, (BookDao_FebBoxUserDatabase_Impl) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 2:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.replaceBlock((MediaInfoDao_FebBoxDeviceDatabase_Impl) this.target, (MediaInfo[]) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 3:
                return MediaInfoDao_FebBoxUserDatabase_Impl.replaceBlock((MediaInfoDao_FebBoxUserDatabase_Impl) this.target, (MediaInfo[]) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 4:
                return MusicAlbumPlayRecordDao_FebBoxDeviceDatabase_Impl.updateBlock((MusicAlbumPlayRecordDao_FebBoxDeviceDatabase_Impl) this.target, (MusicAlbumPlayRecord) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 5:
                return MusicAlbumPlayRecordDao_FebBoxUserDatabase_Impl.updateBlock((MusicAlbumPlayRecordDao_FebBoxUserDatabase_Impl) this.target, (MusicAlbumPlayRecord) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 6:
                // Selector 6, selectors 13 to 25 and the photo cache branches at 28 and default
                // use DAO classes that have no device and user pair in this switch.
                return MusicFileDao_Impl.handleMusicFileEntityBlock((MusicFileDao_Impl) this.target, (MusicFileEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 7:
                return MusicListPlayRecordDao_FebBoxDeviceDatabase_Impl.updateBlock((MusicListPlayRecordDao_FebBoxDeviceDatabase_Impl) this.target, (MusicListPlayRecord) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 8:
                return MusicListPlayRecordDao_FebBoxUserDatabase_Impl.updateBlock((MusicListPlayRecordDao_FebBoxUserDatabase_Impl) this.target, (MusicListPlayRecord) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 9:
                return SeasonSelectDao_FebBoxDeviceDatabase_Impl.replaceBlock((SeasonSelectDao_FebBoxDeviceDatabase_Impl) this.target, (SeasonSelect[]) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 10:
                return SeasonSelectDao_FebBoxUserDatabase_Impl.replaceBlock((SeasonSelectDao_FebBoxUserDatabase_Impl) this.target, (SeasonSelect[]) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 11:
                // The cast is to ArrayList rather than List, so any other List implementation
                // fails here even though selectors 14, 20, 26 and 27 accept a plain List.
                return UploadFileDao_FebBoxDeviceDatabase_Impl.deleteBlock((UploadFileDao_FebBoxDeviceDatabase_Impl) this.target, (ArrayList) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 12:
                return UploadFileDao_FebBoxUserDatabase_Impl.deleteBlock((UploadFileDao_FebBoxUserDatabase_Impl) this.target, (ArrayList) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 13:
                return FileCacheDao_Impl.handleFileCacheQueryEntityBlock((FileCacheDao_Impl) this.target, (FileCacheQueryEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 14:
                return FavoriteOfflineMusicDao_Impl.insertBlock((FavoriteOfflineMusicDao_Impl) this.target, (List) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 15:
                // Selectors 15 to 17 share the MusicAlbumDao_Impl type, as 18 and 19 share
                // MusicArtistDao_Impl and 22 to 24 share MusicListDao_Impl, so one DAO instance
                // can serve several selectors, each with its own argument type.
                return MusicAlbumDao_Impl.insertAlbumBlock((MusicAlbumDao_Impl) this.target, (MusicAlbumEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 16:
                return MusicAlbumDao_Impl.handleImageCrossRefBlock((MusicAlbumDao_Impl) this.target, (MusicAlbumImageCrossRef) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 17:
                return MusicAlbumDao_Impl.insertArtistCrossRefBlock((MusicAlbumDao_Impl) this.target, (MusicAlbumArtistCrossRef) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 18:
                return MusicArtistDao_Impl.updateBlock((MusicArtistDao_Impl) this.target, (MusicArtistEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 19:
                return MusicArtistDao_Impl.handleOfflineFileCrossRefBlock((MusicArtistDao_Impl) this.target, (MusicArtistOfflineFileCrossRef) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 20:
                return MusicFileSortByFolderDao_Impl.insertListBlock((MusicFileSortByFolderDao_Impl) this.target, (List) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 21:
                return MusicImageDao_Impl.insertBlock((MusicImageDao_Impl) this.target, (MusicImageEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 22:
                return MusicListDao_Impl.insertImageCrossRefBlock((MusicListDao_Impl) this.target, (MusicListImageCrossRef) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 23:
                return MusicListDao_Impl.handleOfflineFileCrossRefBlock((MusicListDao_Impl) this.target, (MusicListOfflineFileCrossRef) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 24:
                return MusicListDao_Impl.handleMusicListEntityBlock((MusicListDao_Impl) this.target, (MusicListEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 25:
                return OfflineMusicFileDao_Impl.insertBlock((OfflineMusicFileDao_Impl) this.target, (OfflineMusicFile) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 26:
                // Selectors 26 and 27 use the device and user navigation DAOs but call differently
                // named helpers, so unlike the earlier pairs they do not run the same operation on
                // two databases.
                return NavigationItemDao_FebBoxDeviceDatabase_Impl.deleteExceptBlock((NavigationItemDao_FebBoxDeviceDatabase_Impl) this.target, (List) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 27:
                return NavigationItemDao_FebBoxUserDatabase_Impl.updateIsOpenedByNamesBlock((NavigationItemDao_FebBoxUserDatabase_Impl) this.target, (List) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            case 28:
                return PhotoCacheDao_Impl.saveBlock((PhotoCacheDao_Impl) this.target, (AlbumCacheEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
            default:
                // Reached for selector 29 and for any unlisted value, so an out-of-range selector
                // fails only if the argument is not an AlbumCacheQueryEntity or the target not a
                // PhotoCacheDao_Impl.
                return PhotoCacheDao_Impl.handleAlbumCacheQueryEntityBlock((PhotoCacheDao_Impl) this.target, (AlbumCacheQueryEntity) this.argument, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
