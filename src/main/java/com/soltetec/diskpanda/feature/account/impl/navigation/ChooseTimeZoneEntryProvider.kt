/*
 * Registers the Navigation 3 entry for ChooseTimeZoneNavKey. It obtains a Hilt view model and
 * collects its uiState, isRefreshing and saving flows with lifecycle awareness. The saving flag
 * drives an outer loading dialog, and inside it uiState passes through LoadingContainer.
 * ChooseTimeZoneScreen receives the data of the success result. Tapping a zone hands it to
 * selectTimezone together with a callback that navigates back.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseTimeZoneNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneScreen
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel

fun EntryProviderScope<NavKey>.chooseTimeZoneEntry(navigator: Navigator) =
    entry<ChooseTimeZoneNavKey> {
        val viewModel: ChooseTimeZoneViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
        val isSaving by viewModel.saving.collectAsStateWithLifecycle()

        // The dismiss callback is empty, so a dismiss request while saving changes no state here.
        LoadingDialogContainer(
            loading = isSaving,
            onDismissRequest = {},
        ) {
            // Retry passes false to refresh, while pull-to-refresh on the loaded screen passes
            // true.
            LoadingContainer(
                result = uiState,
                onRetry = { viewModel.refresh(false) },
            ) { success ->
                ChooseTimeZoneScreen(
                    uiState = success.data,
                    isRefreshing = isRefreshing,
                    onBackClick = navigator::goBack,
                    onRefresh = { viewModel.refresh(true) },
                    onTimezoneClick = { timezone ->
                        // 保存成功后返回上一页
                        viewModel.selectTimezone(timezone) { navigator.goBack() }
                    },
                )
            }
        }
    }
