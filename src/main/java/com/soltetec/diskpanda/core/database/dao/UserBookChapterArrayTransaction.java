/*
 * Function object over a BookChapter array for the user database. invoke casts its argument to a
 * SQLiteConnection and forwards the DAO, the chapters and the connection to
 * BookChapterDao_FebBoxUserDatabase_Impl. caseIndex 0 inserts the chapters, and any other value
 * updates them.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.BookChapter;

public final class UserBookChapterArrayTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BookChapterDao_FebBoxUserDatabase_Impl database;
    public final BookChapter[] chapters;

    public UserBookChapterArrayTransaction(BookChapterDao_FebBoxUserDatabase_Impl database, BookChapter[] chapters, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.chapters = chapters;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // This is the reverse of BookChapterArrayTransaction, where 0 updates, so check
                // which class a caller builds before changing indexes.
                return BookChapterDao_FebBoxUserDatabase_Impl.insertChapters(this.database, this.chapters, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return BookChapterDao_FebBoxUserDatabase_Impl.updateChapters(this.database, this.chapters, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
