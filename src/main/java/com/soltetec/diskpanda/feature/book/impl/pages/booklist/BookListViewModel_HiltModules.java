package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

public final class BookListViewModel_HiltModules {
    private BookListViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object bind(BookListViewModel.BookListViewModelFactory factory);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; it acts only as a presence marker for this view model key.
         */
        public static boolean provide() {
            return true;
        }
    }
}
