/*
 * Maps an operation number to one static DAO call, so a single Function1 class can stand in for
 * many database operations whose only input is the connection passed to invoke. The number is
 * fixed at construction and the class keeps no other state, so an instance always runs the same
 * call and can be invoked again with another connection. Object results are returned as they come,
 * while int-typed results are stored in a local and boxed into an Integer on the way out.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao_Impl;
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DaoIntDispatcher implements Function1 {
    /**
     * Selects the call: 0 to 28 each pick a specific branch, and any other value, including
     * negatives, reaches the default branch.
     */
    public final int kind;

    public DaoIntDispatcher(int kind) {
        this.kind = kind;
    }

    // kind selects the DAO operation; operations returning a row count fall through to the boxed return
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The cast throws ClassCastException if invoke receives anything but a SQLiteConnection,
        // before any DAO method runs; null passes the cast unchanged.
        SQLiteConnection connection = (SQLiteConnection) o;
        // Assigned only by the branches that break; the branches that return directly never touch
        // it.
        int count;
        switch (kind) {
            case 0:
                return MusicFileDao_Impl.getAll(connection);
            case 1:
                return MusicFileDao_Impl.getAllAlbums(connection);
            case 2:
                return MusicFileDao_Impl.getAllArtists(connection);
            case 3:
                return MusicFileDao_Impl.getAllFolders(connection);
            case 4:
                count = MusicFileDao_Impl.countAll(connection);
                break;
            case 5:
                return MusicFileDao_Impl.getRecent(connection);
            case 6:
                return MusicFileDao_Impl.getFavorites(connection);
            case 7:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.getLatest(connection);
            case 8:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.getAllRows(connection);
            case 9:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.deleteAllRows(connection);
            // Kinds 7 to 9 and 10 to 12 call the same method names, first on the device-database
            // implementation and then on the user-database one, so the choice of database is
            // encoded in the number alone.
            case 10:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.getLatest(connection);
            case 11:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.getAllRows(connection);
            case 12:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.deleteAllRows(connection);
            case 13:
                count = FileCacheDao_Impl.countAll(connection);
                break;
            case 14:
                return FileCacheDao_Impl.getAll(connection);
            case 15:
                count = FileCacheDao_Impl.deleteAll(connection);
                break;
            case 16:
                return FileCacheDao_Impl.getRecent(connection);
            case 17:
                count = FileCacheDao_Impl.deleteExpired(connection);
                break;
            case 18:
                return FavoriteOfflineMusicDao_Impl.getAll(connection);
            case 19:
                return FavoriteOfflineMusicDao_Impl.getAllIds(connection);
            case 20:
                return FavoriteOfflineMusicDao_Impl.getAllWithFiles(connection);
            case 21:
                return MusicFileSortByFolderDao_Impl.getAll(connection);
            case 22:
                return MusicFileSortByFolderDao_Impl.getFolders(connection);
            case 23:
                count = MusicFileSortByFolderDao_Impl.deleteAll(connection);
                break;
            case 24:
                return MusicFileSortByFolderDao_Impl.getSorted(connection);
            case 25:
                return MusicFileSortByFolderDao_Impl.getFolderNames(connection);
            case 26:
                count = MusicFileSortByFolderDao_Impl.countAll(connection);
                break;
            case 27:
                count = PhotoCacheDao_Impl.countAll(connection);
                break;
            case 28:
                count = PhotoCacheDao_Impl.deleteAll(connection);
                break;
            // Catches 29 and every other unmatched value, so a mistyped selector such as 30 or -1
            // runs PhotoCacheDao_Impl.deleteExpired instead of failing.
            default:
                count = PhotoCacheDao_Impl.deleteExpired(connection);
                break;
        }
        // Autoboxing turns the int into an Integer, so a result of 3 from
        // FileCacheDao_Impl.countAll under kind 13 reaches the caller as Integer.valueOf(3).
        return count;
    }
}
