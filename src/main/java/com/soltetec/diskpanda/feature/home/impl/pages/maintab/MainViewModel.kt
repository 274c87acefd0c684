/*
 * Exposes the store's enabled navigation items as a StateFlow tied to the view model's lifetime,
 * for the tab container to collect.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.home.api.bridge.HomeNavigationItemsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.stateIn

/**
 * stateIn starts from an empty list, so the UI shows no items before the first emission;
 * collection follows the whileUiSubscribed policy.
 */
@HiltViewModel
public class MainViewModel @Inject constructor(
    homeNavigationItemsStore: HomeNavigationItemsStore,
) : ViewModel() {
    /** 已启用的导航项；账号项的角标由主页容器根据 [MainTabNoticePort] 合并。 */
    public val navigationItems = homeNavigationItemsStore
        .observeEnabledNavigationItems()
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = ArrayList(),
        )
}
