/*
 * Backs a timezone chooser: refresh loads the repository's timezone list, marks the user's current
 * timezone, and publishes it through uiState as Loading, Success or Error. A pull refresh keeps
 * the shown content and only toggles isRefreshing. selectTimezone saves the choice through the
 * repository, then updates the user timezone port, toggling saving around the work. All work runs
 * in the coroutine scope the caller passes in.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.data.account.repository.AccountTimezoneRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePort
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneStore
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneUiState
import com.soltetec.diskpanda.feature.account.api.bridge.TimezoneItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** [ChooseTimeZoneStore] 的默认实现。 */
internal class ChooseTimeZoneStoreImpl @Inject constructor(
    private val accountTimezoneRepository: AccountTimezoneRepository,
    private val accountUserTimezonePort: AccountUserTimezonePort,
    private val accountFeedbackPort: AccountFeedbackPort,
) : ChooseTimeZoneStore {

    /**
     * Starts as Loading so the screen shows progress before the first refresh.
     */
    private val _uiState = MutableStateFlow<Result<ChooseTimeZoneUiState>>(Result.Loading)
    override val uiState: StateFlow<Result<ChooseTimeZoneUiState>> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    override val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _saving = MutableStateFlow(false)
    override val saving: StateFlow<Boolean> = _saving.asStateFlow()

    override fun refresh(scope: CoroutineScope, isPullRefresh: Boolean) {
        scope.launch {
            if (isPullRefresh) {
                _isRefreshing.value = true
            } else {
                // A normal refresh replaces any shown list with Loading, unlike a pull refresh.
                _uiState.value = Result.Loading
            }
            runCatching { loadTimezones() }
                .onSuccess { selector ->
                    _uiState.value = Result.Success(ChooseTimeZoneUiState(selector))
                }
                .onFailure { error ->
                    if (_uiState.value !is Result.Success) {
                        // A failed refresh becomes Error only when no list was shown yet, so an
                        // earlier list stays visible.
                        _uiState.value = Result.Error(error)
                    }
                }
            // Cleared whether loading succeeded or failed.
            _isRefreshing.value = false
        }
    }

    override fun selectTimezone(scope: CoroutineScope, timezone: String, onSuccess: () -> Unit) {
        scope.launch {
            _saving.value = true
            // The user timezone port is updated only after the repository save returns without
            // throwing, and onSuccess runs only when both steps succeed.
            runCatching {
                accountTimezoneRepository.saveTimezone(timezone)
                accountUserTimezonePort.updateLocalTimezone(timezone)
            }
                .onSuccess { onSuccess() }
                .onFailure {
                    // A null error message is passed on as an empty string.
                    accountFeedbackPort.showShortMessage(
                        accountFeedbackPort.formatLoadFailedMessage(it.message.orEmpty()),
                    )
                }
            _saving.value = false
        }
    }

    private suspend fun loadTimezones(): List<TimezoneItemUi> {
        // If the selected value matches no loaded timezone, every item has selected set to false.
        val selected = accountUserTimezonePort.getSelectedTimezone()
        return accountTimezoneRepository.loadTimezones().map {
            TimezoneItemUi(
                timezone = it.timezone,
                countryCode = it.countryCode,
                comments = it.comments,
                selected = it.timezone == selected,
            )
        }
    }
}
