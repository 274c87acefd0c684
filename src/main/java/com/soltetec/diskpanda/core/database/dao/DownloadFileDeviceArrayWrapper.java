/*
 * Binds a device-database download DAO instance and an array of DownloadFile records to one of
 * three static DAO calls, so the pair can be run later as a Function1 on a SQLiteConnection. The
 * array reference is stored rather than copied, so changes to its elements made before invoke are
 * seen by the call.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.DownloadFile;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DownloadFileDeviceArrayWrapper implements Function1 {
    /**
     * 0 runs runInsert, 1 runs runUpdate, and any other value runs runDelete.
     */
    public final int kind;
    public final DownloadFileDao_FebBoxDeviceDatabase_Impl dao;
    public final DownloadFile[] files;

    public DownloadFileDeviceArrayWrapper(DownloadFileDao_FebBoxDeviceDatabase_Impl impl, DownloadFile[] files, int kind) {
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
                    // The cast throws ClassCastException unless invoke receives a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runInsert(dao, files, connection);
                }
            case 1:
                {
                    DownloadFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runUpdate(dao, files, connection);
                }
            // Any kind other than 0 or 1 lands here, so a selector of 2, 5 or -1 runs the delete
            // call.
            default:
                {
                    DownloadFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runDelete(dao, files, connection);
                }
        }
    }
}
