/*
 * Holds a device download DAO and a list of records, and on invoke passes both with the given
 * connection to runUpdateList when kind is 0, or to runDeleteList for any other kind. The list is
 * stored by reference, so changes made to it before invoke reach the DAO call.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.sqlite.SQLiteConnection;

public final class DownloadFileDeviceListWrapper implements Function1 {
    public final int kind;
    public final DownloadFileDao_FebBoxDeviceDatabase_Impl dao;
    public final List items;

    public DownloadFileDeviceListWrapper(DownloadFileDao_FebBoxDeviceDatabase_Impl impl, List list, int kind) {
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
                    // The argument must be a SQLiteConnection or the cast throws
                    // ClassCastException.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runUpdateList(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runDeleteList(dao, items, connection);
                }
        }
    }
}
