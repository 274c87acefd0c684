package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import androidx.paging.compose.c_2;

import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreenKt;

import pr.k_2;
import pr.o_2;
import pr.r_2;
import pr.t_2;

/**
 * Three-argument composable lambda: caseId 0 renders the file notice content and any other value
 * renders the user activity loading dialog content, with the same fields passed to both.
 */
public final class FileNoticeContentLambda implements o_2 {
    public final int caseId;

    public final t_2 firstArg;

    /**
     * Paging items shared by both branches; the user activity branch receives the same collection.
     */
    public final c_2 pagingItems;

    public final k_2 thirdArg;

    public final k_2 fourthArg;

    public final k_2 fifthArg;

    public final r_2 sixthArg;

    public FileNoticeContentLambda(t_2 clickCallbackLambda, c_2 pagingItems, k_2 thirdArg, k_2 fourthArg, k_2 fifthArg, r_2 composableFunction3, int caseId) {
        this.caseId = caseId;
        this.firstArg = clickCallbackLambda;
        this.pagingItems = pagingItems;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = composableFunction3;
    }

    @Override // pr.o_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly, so any unexpected caseId silently renders the loading
        // dialog content.
        switch (caseId) {
            case 0: {
                // scopeArg is cast to c1.t_2 and passed as the scope before the composer; the
                // order must match the target's parameters.
                c1.t_2 modifier = (c1.t_2) scopeArg;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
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
            default: {
                c1.t_2 modifier = (c1.t_2) scopeArg;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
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
