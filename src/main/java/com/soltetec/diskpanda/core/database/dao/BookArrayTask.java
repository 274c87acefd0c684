package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.Book;

public final class BookArrayTask implements kotlin.jvm.functions.Function1 {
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
        // Selectors 0 and 1 are fixed. Any other value falls back to replacing the list, so a
        // mistyped selector writes rather than failing.
        switch (this.selector) {
            case 0:
                return BookDao_FebBoxUserDatabase_Impl.replaceBlock(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return BookDao_FebBoxUserDatabase_Impl.updateBookAndPageListInTransactionBlock(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return BookDao_FebBoxUserDatabase_Impl.replaceListBlock(this.daoImpl, this.books, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
