/*
 * Carries two string keys and a list into a Kotlin function that runs selectAllByParentIdsStream
 * on the SQLiteConnection passed to invoke. caseIndex 0 targets the device-database upload DAO,
 * and any other value targets the user-database one. Both receive the keys and the list in the
 * same order.
 */
package com.soltetec.diskpanda.core.database.dao;

import java.util.List;

public final class UploadFileKeyListTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final String firstKey;
    public final String secondKey;
    public final List items;

    /**
     * caseIndex comes before items in this constructor, whereas the other wrappers take it last.
     */
    public UploadFileKeyListTransaction(String firstKey, String secondKey, int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.selectAllByParentIdsStream(this.firstKey, this.secondKey, this.items, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectAllByParentIdsStream(this.firstKey, this.secondKey, this.items, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
