/*
 * Wraps one of three static book helpers of the user-database book DAO in a Kotlin Function1 that
 * takes a connection, so the chosen helper runs only when invoke is called.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.Book;

public final class BookArrayTask implements kotlin.jvm.functions.Function1 {
    /**
     * 0 picks insertBooks and 1 picks updateBooks; every other value, not just 2, picks
     * deleteBooks.
     */
    public final int selector;
    public final BookDao_FebBoxUserDatabase_Impl daoImpl;
    public final Book[] books;

    public BookArrayTask(BookDao_FebBoxUserDatabase_Impl daoImpl, Book[] books, int selector) {
        this.selector = selector;
        this.daoImpl = daoImpl;
        this.books = books;
    }

    @Override
    public Object invoke(Object connection) {
        switch (this.selector) {
            case 0:
                return BookDao_FebBoxUserDatabase_Impl.insertBooks(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return BookDao_FebBoxUserDatabase_Impl.updateBooks(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return BookDao_FebBoxUserDatabase_Impl.deleteBooks(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
