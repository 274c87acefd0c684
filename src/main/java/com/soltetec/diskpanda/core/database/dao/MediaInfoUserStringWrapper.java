package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Wraps a key-based operation on the user media info DAO, with the same numbering as the device
 * wrapper. kind 0 reads media info with its files by imdbId, 1 the children of a parent imdbId with
 * their files, and any other value the same for a flow.
 */
public final class MediaInfoUserStringWrapper implements Function1 {
    public final int kind;
    public final String key;
    public final MediaInfoDao_FebBoxUserDatabase_Impl dao;

    public MediaInfoUserStringWrapper(String key, MediaInfoDao_FebBoxUserDatabase_Impl impl, int kind) {
        this.kind = kind;
        this.key = key;
        dao = impl;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DbConnection, or the cast throws.
        switch (kind) {
            case 0:
                {
                    MediaInfoDao_FebBoxUserDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxUserDatabase_Impl.readMediaInfoWithFilesByImdbId(key, dao, connection);
                }
            case 1:
                {
                    MediaInfoDao_FebBoxUserDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxUserDatabase_Impl.readMediaInfoWithFilesByParentImdbId(key, dao, connection);
                }
            default:
                {
                    MediaInfoDao_FebBoxUserDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxUserDatabase_Impl.readMediaInfoWithFilesByParentImdbIdFlow(key, dao, connection);
                }
        }
    }
}
