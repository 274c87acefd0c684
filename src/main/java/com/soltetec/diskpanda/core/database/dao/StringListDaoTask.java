/*
 * Bundles a String and a List with a selector into a Kotlin Function1 that, once invoked with a
 * connection, calls one of eighteen static list helpers and returns its result. The helpers belong
 * to the download file, media info, music file, file cache, offline music and surface cache DAO
 * classes, some in device and user database variants on adjacent selectors. No DAO instance is
 * captured: every helper is static and takes the same String, List and connection, so one task
 * shape serves all of them.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao_Impl;
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;

import java.util.List;

public final class StringListDaoTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * Passed unchanged as the first argument of every helper; what it holds depends on the helper
     * and is never read here.
     */
    public final String name;
    /**
     * A raw List, so element types are not checked at this point; a wrong element type can only
     * show up inside the called helper.
     */
    public final List list;

    public StringListDaoTask(String name, List list, int selector) {
        this.selector = selector;
        this.name = name;
        this.list = list;
    }

    @Override
    public Object invoke(Object connection) {
        // Cases 0 to 2 mirror 3 to 5 for the device and user download DAOs, and 6 and 7 mirror 8
        // and 9 for media info; any value past 16, or negative, runs the surface cache id-list
        // helper.
        switch (this.selector) {
            case 0:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.getByPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.getByIdListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 2:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.getByNameAndPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 3:
                return DownloadFileDao_FebBoxUserDatabase_Impl.getByPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 4:
                return DownloadFileDao_FebBoxUserDatabase_Impl.getByIdListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 5:
                return DownloadFileDao_FebBoxUserDatabase_Impl.getByNameAndPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 6:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.deleteByIdsBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 7:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.getBykeyListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 8:
                return MediaInfoDao_FebBoxUserDatabase_Impl.deleteByIdsBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 9:
                return MediaInfoDao_FebBoxUserDatabase_Impl.getBykeyListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 10:
                return MusicFileDao_Impl.deleteByPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 11:
                return MusicFileDao_Impl.getByPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 12:
                return FileCacheDao_Impl.getByIdListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 13:
                return FileCacheDao_Impl.getByPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 14:
                return FileCacheDao_Impl.getByNameAndPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 15:
                return OfflineMusicFileDao_Impl.getByIdListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            case 16:
                return SurfaceCacheDao_Impl.getByNameAndPathListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return SurfaceCacheDao_Impl.getByIdListBlock(this.name, this.list, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
