/*
 * Pairs a user-database download DAO with a list of records and, on invoke, hands both and the
 * connection to execDeleteList when kind is 0 or to execUpdateList otherwise. This is the reverse
 * of the device list wrapper, where 0 is the update call.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.sqlite.SQLiteConnection;

public final class DownloadFileUserListWrapper implements Function1 {
    /**
     * Unlike in the device list wrapper, 0 means delete here, so copying a selector between the
     * two would swap the operation.
     */
    public final int kind;
    public final DownloadFileDao_FebBoxUserDatabase_Impl dao;
    public final List items;

    public DownloadFileUserListWrapper(DownloadFileDao_FebBoxUserDatabase_Impl impl, List list, int kind) {
        this.kind = kind;
        dao = impl;
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    List items = this.items;
                    // The cast throws ClassCastException unless the argument is a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteList(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.execUpdateList(dao, items, connection);
                }
        }
    }
}
