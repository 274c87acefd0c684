/*
 * Function object that applies a list write to the device-database upload DAO, using the
 * SQLiteConnection passed to invoke. caseIndex 0 deletes the listed items, and every other value
 * updates them.
 */
package com.soltetec.diskpanda.core.database.dao;

import java.util.List;

public final class UploadFileListWriter implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UploadFileDao_FebBoxDeviceDatabase_Impl database;
    /**
     * Stored and passed along as given, with no copy or type check here.
     */
    public final List items;

    public UploadFileListWriter(UploadFileDao_FebBoxDeviceDatabase_Impl database, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.runDeleteList(this.database, this.items, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.runUpdateList(this.database, this.items, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
