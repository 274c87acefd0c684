/*
 * Bundles a string key and an int into a Kotlin function so one class can stand in for many
 * single-statement DAO calls across the book chapter, download, upload and surface cache DAOs. The
 * caller picks the target through caseIndex at construction. invoke casts its argument to a
 * SQLiteConnection and passes key, index and the connection to the chosen static helper, returning
 * whatever that helper returns. The two-argument constructor fixes caseIndex at 16; the
 * three-argument one takes it explicitly and lists key before index.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;

public final class MultiDaoKeyIndexQuery implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    /**
     * Passed unchanged as the int argument to whichever helper caseIndex selects, so its meaning
     * depends on that helper.
     */
    public final int index;
    public final String key;

    // Always selects the surface cache call (the default branch).
    public MultiDaoKeyIndexQuery(int index, String key) {
        this.caseIndex = 16;
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 15 are DAO queries with obj cast to SQLiteConnection; any value not listed, including
        // negatives, falls through to the surface cache update, so a mistyped index silently
        // writes instead of failing.
        switch (this.caseIndex) {
            // Cases pair device-database and user-database variants of the same DAO. Cases 0 and 1
            // are chapters; 2 to 6 are device downloads against 7 to 11 for user downloads; 12 and
            // 13 are device uploads against 14 and 15 for user uploads.
            case 0:
                return BookChapterDao_FebBoxDeviceDatabase_Impl.queryChapterByIndex(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return BookChapterDao_FebBoxUserDatabase_Impl.queryChapterByIndex(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.listByUidNotStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.queryListByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.queryListByStatusNot(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 5:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.countByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 6:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.listByStatusFlow(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 7:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetListByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 8:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetListByStatusFlow(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 9:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetCountByStatusFlow(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 10:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetListByNotStatusFlow(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 11:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetListByUidNotStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 12:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.selectNotByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 13:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.selectByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 14:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectNotByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            case 15:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectByStatus(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return SurfaceCacheDao_Impl.updateLayoutVersionRow(this.key, this.index, (androidx.sqlite.SQLiteConnection) obj);
        }
    }

    /**
     * Takes key before index, the reverse of the two-argument constructor. Passing 16 as caseIndex
     * here behaves the same as that constructor.
     */
    public MultiDaoKeyIndexQuery(String key, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.index = index;
    }
}
