/*
 * Function object for one UploadFile array write on the user database, run against the
 * SQLiteConnection passed to invoke. caseIndex 0 inserts the files, 1 updates them and any other
 * value deletes them, through static helpers on UploadFileDao_FebBoxUserDatabase_Impl that receive
 * the DAO instance, the files and the connection.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.UploadFile;

public final class UserUploadFileArrayTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UploadFileDao_FebBoxUserDatabase_Impl database;
    public final UploadFile[] files;

    public UserUploadFileArrayTransaction(UploadFileDao_FebBoxUserDatabase_Impl database, UploadFile[] files, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.files = files;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return UploadFileDao_FebBoxUserDatabase_Impl.runInsert(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return UploadFileDao_FebBoxUserDatabase_Impl.runUpdate(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
            default:
                // Reached for 2 and for every other value outside 0 and 1.
                return UploadFileDao_FebBoxUserDatabase_Impl.runDelete(this.database, this.files, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
