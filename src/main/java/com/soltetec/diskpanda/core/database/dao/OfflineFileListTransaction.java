/*
 * Function object that applies one list write through OfflineFileDao_FebBoxUserDatabase_Impl,
 * using the connection passed to invoke. caseIndex 0 deletes the listed items, and any other value
 * inserts them.
 */
package com.soltetec.diskpanda.core.database.dao;

import java.util.List;

public final class OfflineFileListTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final OfflineFileDao_FebBoxUserDatabase_Impl database;
    /**
     * Raw List passed straight to the helper; no element type is checked here.
     */
    public final List items;

    public OfflineFileListTransaction(OfflineFileDao_FebBoxUserDatabase_Impl database, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return OfflineFileDao_FebBoxUserDatabase_Impl.runDeleteList(this.database, this.items, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return OfflineFileDao_FebBoxUserDatabase_Impl.runInsertList(this.database, this.items, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
