package com.soltetec.diskpanda.feature.login.impl.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;

import kotlin.jvm.functions.Function1;

public final class FolderContentLambda implements Function1 {
    // Selects which nav host builder invoke() runs.
    public final int caseIndex;
    public final NavHostController navController;

    public FolderContentLambda(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object builder) {
        // Only 0 selects the login root graph. Any other value, including a negative one, falls
        // through to the share dialog graph. builder must be a NavGraphBuilder or the cast throws.
        switch (caseIndex) {
            case 0:
                return LoginRootNavHostKt.loginRootNavGraph(navController, (NavGraphBuilder) builder);
            default:
                return ShareDialogNestedNavHostKt.shareDialogNavGraph(navController, (NavGraphBuilder) builder);
        }
    }
}
