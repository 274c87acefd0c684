/*
 * Binds a user-database download DAO and an array of DownloadFile records to one of three static
 * DAO calls, chosen by a number fixed at construction, so they can run later as a Function1 on a
 * SQLiteConnection. The numbering matches the device array wrapper: 0 for insert, 1 for update,
 * anything else for delete.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.DownloadFile;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DownloadFileUserArrayWrapper implements Function1 {
    /**
     * 0 runs execInsertFiles, 1 runs execUpdateFiles, and any other value, including negatives,
     * runs execDeleteFiles.
     */
    public final int kind;
    public final DownloadFileDao_FebBoxUserDatabase_Impl dao;
    /**
     * Stored by reference, so elements changed before invoke are what the DAO receives.
     */
    public final DownloadFile[] files;

    public DownloadFileUserArrayWrapper(DownloadFileDao_FebBoxUserDatabase_Impl impl, DownloadFile[] files, int kind) {
        this.kind = kind;
        dao = impl;
        this.files = files;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    DownloadFile[] files = this.files;
                    // The cast throws ClassCastException unless the argument is a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.execInsertFiles(dao, files, connection);
                }
            case 1:
                {
                    DownloadFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.execUpdateFiles(dao, files, connection);
                }
            default:
                {
                    DownloadFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteFiles(dao, files, connection);
                }
        }
    }
}
