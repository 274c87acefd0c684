/*
 * Wraps one of three no-argument navigation calls on a stored NavHostController, so one class can
 * serve as separate callbacks that caseIndex tells apart.
 */
package com.soltetec.diskpanda.feature.login.impl.navigation;

import androidx.navigation.NavHostController;

import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;

public final class NavHostSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which navigation action invoke() runs.
    public final int caseIndex;
    public final NavHostController navController;

    public NavHostSupplier(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs the login root forward action and index 1 the back action. Any other value,
        // including a negative one, runs the share dialog action.
        switch (caseIndex) {
            case 0:
                return LoginRootNavHostKt.onLoginRootNavigate(navController);
            case 1:
                return LoginRootNavHostKt.onLoginRootNavigateBack(navController);
            default:
                return ShareDialogNestedNavHostKt.onShareDialogNavigate(navController);
        }
    }
}
