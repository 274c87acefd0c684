/*
 * Re-runs one of two box-scoped composables with six captured values when called with a BoxScope,
 * a Composer and a changed int. A caseId of 0 selects invokeFileNoticeContent, and any other value
 * selects UserActivityScreenKt.invokeLoadingDialogContent. Both targets receive the same six
 * values in the same order, followed by the three call arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

public final class FileNoticeContentLambda implements Function3 {
    /**
     * Only 0 is checked; every other value, negative ones included, takes the default branch.
     */
    public final int caseId;

    public final Function8 firstArg;

    public final LazyPagingItems pagingItems;

    public final Function1 thirdArg;

    public final Function1 fourthArg;

    public final Function1 fifthArg;

    public final Function6 sixthArg;

    /**
     * The caller chooses caseId; the Function8 is stored in firstArg and the Function6 in
     * sixthArg, since both targets take them at those positions.
     */
    public FileNoticeContentLambda(Function8 clickCallbackLambda, LazyPagingItems pagingItems, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function6 composableFunction3, int caseId) {
        this.caseId = caseId;
        this.firstArg = clickCallbackLambda;
        this.pagingItems = pagingItems;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = composableFunction3;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (caseId) {
            // Casts the first call argument to BoxScope and passes it after the six stored values;
            // a scope of any other type throws ClassCastException.
            case 0: {
                androidx.compose.foundation.layout.BoxScope modifier = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return FileNoticeScreenKt.invokeFileNoticeContent(
                        this.firstArg,
                        this.pagingItems,
                        this.thirdArg,
                        this.fourthArg,
                        this.fifthArg,
                        this.sixthArg,
                        modifier,
                        composer,
                        intValue
                );
            }
            // Shares the same argument layout as case 0, so one constructor serves both targets.
            default: {
                androidx.compose.foundation.layout.BoxScope modifier = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return UserActivityScreenKt.invokeLoadingDialogContent(
                        this.firstArg,
                        this.pagingItems,
                        this.thirdArg,
                        this.fourthArg,
                        this.fifthArg,
                        this.sixthArg,
                        modifier,
                        composer,
                        intValue
                );
            }
        }
    }
}
