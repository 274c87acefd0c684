/*
 * Binds a device-database offline-file DAO and an array of OfflineFile records to one of three
 * static calls, chosen by a number fixed at construction. On invoke, the array, the DAO and the
 * connection are handed to that call. The array is held by reference, so elements changed before
 * invoke are what the DAO receives.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.OfflineFile;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class OfflineFileDeviceArrayWrapper implements Function1 {
    /**
     * 0 runs insertAction, 1 runs updateAction, and any other value, including negatives, runs
     * deleteAction.
     */
    public final int kind;
    public final OfflineFileDao_FebBoxDeviceDatabase_Impl dao;
    public final OfflineFile[] files;

    public OfflineFileDeviceArrayWrapper(OfflineFileDao_FebBoxDeviceDatabase_Impl impl, OfflineFile[] files, int kind) {
        this.kind = kind;
        dao = impl;
        this.files = files;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    OfflineFile[] files = this.files;
                    // The cast throws ClassCastException unless the argument is a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.insertAction(dao, files, connection);
                }
            case 1:
                {
                    OfflineFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.updateAction(dao, files, connection);
                }
            // A selector outside 0 and 1, such as 2 or -1, reaches this delete branch rather than
            // failing.
            default:
                {
                    OfflineFile[] files = this.files;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.deleteAction(dao, files, connection);
                }
        }
    }
}
