/*
 * Wraps one Book array write on the device database as a Kotlin function of a SQLiteConnection, so
 * the write can be handed to code that supplies the connection. caseIndex picks the operation: 0
 * inserts the given books, 1 updates them, and any other value deletes them, each through a static
 * helper on BookDao_FebBoxDeviceDatabase_Impl.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.Book;

public final class BookArrayTransaction implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BookDao_FebBoxDeviceDatabase_Impl database;
    public final Book[] books;

    public BookArrayTransaction(BookDao_FebBoxDeviceDatabase_Impl database, Book[] books, int caseIndex) {
        this.caseIndex = caseIndex;
        this.database = database;
        this.books = books;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BookDao_FebBoxDeviceDatabase_Impl.insertBooks(this.database, this.books, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return BookDao_FebBoxDeviceDatabase_Impl.updateBooks(this.database, this.books, (androidx.sqlite.SQLiteConnection) obj);
            default:
                return BookDao_FebBoxDeviceDatabase_Impl.deleteBooks(this.database, this.books, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
