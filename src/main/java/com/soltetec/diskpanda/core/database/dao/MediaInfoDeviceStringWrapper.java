package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Wraps a key-based read on the device media info DAO. kind 0 reads media info with its files by
 * imdbId, 1 the children of a parent imdbId with their files, and any other value the same for a flow.
 */
public final class MediaInfoDeviceStringWrapper implements Function1 {
    public final int kind;
    public final String key;
    public final MediaInfoDao_FebBoxDeviceDatabase_Impl dao;

    public MediaInfoDeviceStringWrapper(String key, MediaInfoDao_FebBoxDeviceDatabase_Impl impl, int kind) {
        this.kind = kind;
        this.key = key;
        dao = impl;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DbConnection. Unlike the other wrappers, the key is passed before
        // the DAO.
        switch (kind) {
            case 0:
                {
                    MediaInfoDao_FebBoxDeviceDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxDeviceDatabase_Impl.readMediaInfoWithFilesByImdbId(key, dao, connection);
                }
            case 1:
                {
                    MediaInfoDao_FebBoxDeviceDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxDeviceDatabase_Impl.readMediaInfoWithFilesByParentImdbId(key, dao, connection);
                }
            default:
                {
                    MediaInfoDao_FebBoxDeviceDatabase_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MediaInfoDao_FebBoxDeviceDatabase_Impl.readMediaInfoWithFilesByParentImdbIdFlow(key, dao, connection);
                }
        }
    }
}
