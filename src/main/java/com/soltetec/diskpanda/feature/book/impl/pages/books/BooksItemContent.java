/*
 * Supplies one of three filter rows to a lazy list as a Compose item lambda. Each instance holds
 * the filter data, a change callback and an index, and invoke passes the item scope, composer and
 * change flags to the matching BooksScreenKt row function.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.impl.pages.booklist.FilterBookData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BooksItemContent implements Function3 {
   public final int index;
   public final FilterBookData filterData;
   public final Function1 callback;

   public BooksItemContent(FilterBookData filterData, Function1 callback, int index) {
      super();
      this.index = index;
      this.filterData = filterData;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // 0 picks the sort row and 1 the file-type row; any other value, negatives included, falls
      // to the progress row.
      switch(this.index) {
      case 0:
         return BooksScreenKt.sortFilterItem(this.filterData, this.callback, (LazyItemScope)scope, (Composer)composer, (Integer)changed);
      case 1:
         return BooksScreenKt.fileTypeFilterItem(this.filterData, this.callback, (LazyItemScope)scope, (Composer)composer, (Integer)changed);
      default:
         return BooksScreenKt.progressFilterItem(this.filterData, this.callback, (LazyItemScope)scope, (Composer)composer, (Integer)changed);
      }
   }
}
