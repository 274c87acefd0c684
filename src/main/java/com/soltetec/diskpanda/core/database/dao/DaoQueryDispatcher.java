/*
 * Runs one DAO call that takes a single string key plus the object handed to invoke, choosing
 * among many such calls by an operation number fixed at construction. Each instance binds one key
 * to one operation and passes both through unchanged, returning the DAO result as it is. Most
 * branches cast the argument to SQLiteConnection, but one casts it to SQLiteStatement, so the
 * caller must pass the object type that matches the kind.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DaoQueryDispatcher implements Function1 {
    /**
     * 0 to 28 pick a specific branch; any other value, including negatives, falls to the default.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to every branch; nothing here checks it for null or
     * empty.
     */
    public final String key;

    /**
     * Takes the key first and the selector second, the reverse of the field order; because the two
     * types differ, swapping them at a call site does not compile.
     */
    public DaoQueryDispatcher(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    // kind selects the DAO operation that runs with the given key
    @Override
    public final Object invoke(Object o) {
        // Device and user variants sit on paired numbers: 7 and 8 against 9 and 10, 18 and 19
        // against 20 and 21, and 22 against 23. The user-database upload lookup is reachable only
        // through the default branch.
        switch (kind) {
            case 0:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetByUidAndStatuses(key, (SQLiteConnection) o);
            case 1:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetByUid(key, (SQLiteConnection) o);
            case 2:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteByUid(key, (SQLiteConnection) o);
            case 3:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetFinished(key, (SQLiteConnection) o);
            case 4:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetUnfinished(key, (SQLiteConnection) o);
            case 5:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteById(key, (SQLiteConnection) o);
            case 6:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetById(key, (SQLiteConnection) o);
            case 7:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.queryFilesByMediaId(key, (SQLiteConnection) o);
            case 8:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.deleteFilesByMediaId(key, (SQLiteConnection) o);
            case 9:
                return MediaInfoDao_FebBoxUserDatabase_Impl.queryFilesByMediaId(key, (SQLiteConnection) o);
            case 10:
                return MediaInfoDao_FebBoxUserDatabase_Impl.deleteFilesByMediaId(key, (SQLiteConnection) o);
            case 11:
                // This is the only branch that casts to SQLiteStatement, and the cast throws
                // ClassCastException when invoke receives a connection that is not also a
                // statement.
                return MusicFileDao_Impl.runStatementQuery(key, (SQLiteStatement) o);
            case 12:
                return MusicFileDao_Impl.getByPath(key, (SQLiteConnection) o);
            case 13:
                return MusicFileDao_Impl.getByFid(key, (SQLiteConnection) o);
            case 14:
                return MusicFileDao_Impl.deleteByFid(key, (SQLiteConnection) o);
            case 15:
                return MusicFileDao_Impl.getByAlbum(key, (SQLiteConnection) o);
            case 16:
                return MusicFileDao_Impl.getByArtist(key, (SQLiteConnection) o);
            case 17:
                return MusicFileDao_Impl.deleteByPath(key, (SQLiteConnection) o);
            case 18:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.getByUidAction(key, (SQLiteConnection) o);
            case 19:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.deleteByUidAction(key, (SQLiteConnection) o);
            case 20:
                return OfflineFileDao_FebBoxUserDatabase_Impl.getByUidAction(key, (SQLiteConnection) o);
            case 21:
                return OfflineFileDao_FebBoxUserDatabase_Impl.deleteByUidAction(key, (SQLiteConnection) o);
            case 22:
                return SeasonSelectDao_FebBoxDeviceDatabase_Impl.getByTvIdAction(key, (SQLiteConnection) o);
            case 23:
                return SeasonSelectDao_FebBoxUserDatabase_Impl.getByTvIdAction(key, (SQLiteConnection) o);
            case 24:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getByUid(key, (SQLiteConnection) o);
            case 25:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getUnfinishedByUid(key, (SQLiteConnection) o);
            case 26:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.deleteByUid(key, (SQLiteConnection) o);
            case 27:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getFinishedByUid(key, (SQLiteConnection) o);
            case 28:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.countByUid(key, (SQLiteConnection) o);
            // Reached by 29 and by every unmatched value, so an out-of-range kind runs
            // UploadFileDao_FebBoxUserDatabase_Impl.getByUid with the key instead of failing.
            default:
                return UploadFileDao_FebBoxUserDatabase_Impl.getByUid(key, (SQLiteConnection) o);
        }
    }
}
