/*
 * Defers a list operation on the user-database upload file DAO behind a Kotlin Function1 that
 * receives the connection only when invoked.
 */
package com.soltetec.diskpanda.core.database.dao;

import java.util.List;

public final class UploadFileListTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final UploadFileDao_FebBoxUserDatabase_Impl daoImpl;
    /**
     * A raw List passed unchanged to runDeleteList or runUpdateList; the reference is kept, so
     * changes made to the list before invoke are seen.
     */
    public final List list;

    public UploadFileListTask(UploadFileDao_FebBoxUserDatabase_Impl daoImpl, List list, int selector) {
        this.selector = selector;
        this.daoImpl = daoImpl;
        this.list = list;
    }

    @Override
    public Object invoke(Object connection) {
        // 0 deletes the listed rows; every other value updates them.
        switch (this.selector) {
            case 0:
                return UploadFileDao_FebBoxUserDatabase_Impl.runDeleteList(this.daoImpl, this.list, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return UploadFileDao_FebBoxUserDatabase_Impl.runUpdateList(this.daoImpl, this.list, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
