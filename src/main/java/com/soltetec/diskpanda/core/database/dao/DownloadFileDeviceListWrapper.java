package com.soltetec.diskpanda.core.database.dao;

import functions.SingleArgFunction;
import java.util.List;
import sqlite.DbConnection;

/**
 * Wraps one list operation on the device download DAO as a single-argument function taking the
 * connection. kind 0 runs the list update; every other value, not just 1, runs the list delete.
 */
public final class DownloadFileDeviceListWrapper implements SingleArgFunction {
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
        // The argument is cast to DbConnection, so passing anything else throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    List items = this.items;
                    DbConnection connection = (DbConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runUpdateList(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    DbConnection connection = (DbConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.runDeleteList(dao, items, connection);
                }
        }
    }
}
