/*
 * Function object over a BookChapter array for the device database. invoke casts its argument to a
 * SQLiteConnection and forwards the DAO, the chapters and the connection to a static helper on
 * BookChapterDao_FebBoxDeviceDatabase_Impl. caseIndex 0 updates the chapters, and every other
 * value inserts them.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.BookChapter;

public final class BookChapterArrayTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BookChapterDao_FebBoxDeviceDatabase_Impl database;
    public final BookChapter[] chapters;

    public BookChapterArrayTransaction(BookChapterDao_FebBoxDeviceDatabase_Impl database, BookChapter[] chapters, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.chapters = chapters;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // This mapping is the reverse of UserBookChapterArrayTransaction, where 0 inserts.
                return BookChapterDao_FebBoxDeviceDatabase_Impl.updateChapters(this.database, this.chapters, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return BookChapterDao_FebBoxDeviceDatabase_Impl.insertChapters(this.database, this.chapters, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
