/*
 * Pairs a device offline-file DAO with a list and, on invoke, passes both and the connection to
 * deleteListAction when kind is 0 or to insertListAction otherwise. This order is the reverse of
 * the array wrapper, where 0 is the insert call.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.sqlite.SQLiteConnection;

public final class OfflineFileDeviceListWrapper implements Function1 {
    /**
     * 0 means delete here but insert in the array wrapper, so a selector copied between the two
     * swaps the operation.
     */
    public final int kind;
    public final OfflineFileDao_FebBoxDeviceDatabase_Impl dao;
    public final List items;

    public OfflineFileDeviceListWrapper(OfflineFileDao_FebBoxDeviceDatabase_Impl impl, List list, int kind) {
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
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.deleteListAction(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.insertListAction(dao, items, connection);
                }
        }
    }
}
