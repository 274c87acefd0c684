/*
 * Routes the helpers named deleteSomeBlock, updateSomeBlock and insertBlock of the user-database
 * UserInfoJson DAO through a Kotlin Function1, running nothing until invoke passes a connection.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.UserInfoJson;

public final class UserInfoJsonUserTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * Only this user-database DAO type fits here; the device-database task is a separate class
     * because its helpers take a different DAO type.
     */
    public final UserInfoJsonDao_FebBoxUserDatabase_Impl daoImpl;
    public final UserInfoJson[] jsons;

    public UserInfoJsonUserTask(UserInfoJsonDao_FebBoxUserDatabase_Impl daoImpl, UserInfoJson[] jsons, int selector) {
        this.selector = selector;
        this.daoImpl = daoImpl;
        this.jsons = jsons;
    }

    @Override
    public Object invoke(Object connection) {
        // 0 deletes and 1 updates. Any other value inserts, replacing existing rows, the same as
        // the device-database task.
        switch (this.selector) {
            case 0:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.deleteSomeBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.updateSomeBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return UserInfoJsonDao_FebBoxUserDatabase_Impl.insertBlock(this.daoImpl, this.jsons, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
