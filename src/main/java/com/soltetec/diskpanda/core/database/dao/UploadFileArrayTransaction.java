/*
 * Function object for one UploadFile array write on the device database, run with the
 * SQLiteConnection given to invoke. caseIndex 0 deletes the files, 1 inserts them and any other
 * value updates them, each through a static helper on UploadFileDao_FebBoxDeviceDatabase_Impl that
 * also receives the DAO instance.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.UploadFile;

public final class UploadFileArrayTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UploadFileDao_FebBoxDeviceDatabase_Impl database;
    public final UploadFile[] files;

    public UploadFileArrayTransaction(UploadFileDao_FebBoxDeviceDatabase_Impl database, UploadFile[] files, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // This mapping differs from UserUploadFileArrayTransaction, where 0 inserts and
                // the default deletes.
                return UploadFileDao_FebBoxDeviceDatabase_Impl.runDelete(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.runInsert(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.runUpdate(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
