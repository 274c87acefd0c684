package com.soltetec.diskpanda.feature.login.impl.navigation;

import compose.g_2;
import compose.j_2;

import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;

import kotlin.jvm.functions.Function1;

public final class FolderContentLambda implements Function1 {
    // Selects which nav host builder invoke() runs.
    public final int caseIndex;
    public final g_2 navController;

    public FolderContentLambda(g_2 navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object builder) {
        // Only 0 selects the login root graph. Any other value, including a negative one, falls
        // through to the share dialog graph. builder must be a j_2 or the cast throws.
        switch (caseIndex) {
            case 0:
                return LoginRootNavHostKt.loginRootNavGraph(navController, (j_2) builder);
            default:
                return ShareDialogNestedNavHostKt.shareDialogNavGraph(navController, (j_2) builder);
        }
    }
}
