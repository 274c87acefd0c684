/*
 * Delays one of three operations on UserInfoJson rows of the device-database DAO until invoke
 * supplies the connection, then returns the static helper's result as an Object.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.UserInfoJson;

public final class UserInfoJsonDeviceTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final UserInfoJsonDao_FebBoxDeviceDatabase_Impl daoImpl;
    /**
     * The caller's array itself is stored, not a copy, and is handed to whichever helper the
     * selector picks; an empty array still reaches that helper.
     */
    public final UserInfoJson[] jsons;

    public UserInfoJsonDeviceTask(UserInfoJsonDao_FebBoxDeviceDatabase_Impl daoImpl, UserInfoJson[] jsons, int selector) {
        this.selector = selector;
        this.daoImpl = daoImpl;
        this.jsons = jsons;
    }

    @Override
    public Object invoke(Object connection) {
        // 0 deletes and 1 updates. Any other value inserts, replacing rows that already exist.
        switch (this.selector) {
            case 0:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.deleteSomeBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.updateSomeBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return UserInfoJsonDao_FebBoxDeviceDatabase_Impl.insertBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
