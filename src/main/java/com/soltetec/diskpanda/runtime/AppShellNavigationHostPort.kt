/*
 * Lets navigation code in other modules drive the main activity. dispatch forwards a
 * LoginScreenRoute and newTask flag to MainActivityNavLauncher. The restart method finishes all
 * activities before relaunching with the given action.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import compose.LoginScreenRoute

import com.soltetec.diskpanda.core.common.activity.finishAllActivities
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppShellNavigationHostPort @Inject constructor() : ShellNavigationHostPort {

    override fun dispatch(context: Context, navKey: LoginScreenRoute, newTask: Boolean) {
        MainActivityNavLauncher.dispatch(context, navKey, newTask)
    }

    override fun restartMainShellAfterClearingActivities(context: Context, action: String) {
        finishAllActivities()
        MainActivityNavLauncher.restartMainActivity(context, action)
    }
}
