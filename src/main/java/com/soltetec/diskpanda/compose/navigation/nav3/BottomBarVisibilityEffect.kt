/*
 * Refreshes the notice only when the main tab bottom bar goes from hidden to visible, and keeps
 * the last seen visibility in state owned by the caller.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.compose.MainActivityViewModel

/**
 * 底栏由隐藏变为可见时刷新通知，并记录本次的可见状态。
 */
internal fun bottomBarVisibilityEffect(
    showMainTabBottomBar: Boolean,
    mainActivityViewModel: MainActivityViewModel,
    previousBottomBarVisible: MutableState<Boolean>,
) {
    if (showMainTabBottomBar) {
        val wasVisible = previousBottomBarVisible.value
        if (!wasVisible) mainActivityViewModel.refreshNotice()
    }
    // Written on every call, so repeated visible calls do not refresh again.
    previousBottomBarVisible.value = showMainTabBottomBar
}
