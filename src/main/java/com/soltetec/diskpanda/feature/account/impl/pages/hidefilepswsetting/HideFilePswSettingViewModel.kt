/*
 * Validates a numeric password and saves it through the store. Typed text goes through
 * onPasswordChange into uiState. confirm then reads that state, turns on loading, saves on the IO
 * dispatcher and reports the result as one-off effects that the UI collects apart from the state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HideFilePswSettingViewModel @Inject constructor(
    private val store: HideFilePasswordStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HideFilePswSettingUiState())

    /** 页面数据状态流。 */
    val uiState: StateFlow<HideFilePswSettingUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent before a collector starts wait in the queue; receiveAsFlow hands
     * each effect to only one collector.
     */
    private val effectChannel = Channel<HideFilePswSettingEffect>(Channel.BUFFERED)

    /** 页面副作用流（Toast/执行返回）。 */
    val effects: Flow<HideFilePswSettingEffect> = effectChannel.receiveAsFlow()

    /** 输入回调：按键发生变化时调用，仅允许数字且长度不超过 4。 */
    fun onPasswordChange(value: String) {
        // Length is checked on the raw text before digits are filtered, so "12a4" passes and is
        // stored as "124"; any input over 4 characters leaves the state unchanged.
        if (value.length > 4) return
        _uiState.update { it.copy(password = value.filter(Char::isDigit)) }
    }

    /** 点击确认后调用：触发保存并返回。 */
    fun confirm() {
        val password = _uiState.value.password
        // Anything under four digits, e.g. "" or "123", only emits the hint toast; send suspends,
        // hence the launch.
        if (password.length < 4) {
            viewModelScope.launch {
                effectChannel.send(HideFilePswSettingEffect.Toast(R.string.enter_psw_hint))
            }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            runCatching {
                withContext(Dispatchers.IO) {
                    store.savePassword(password)
                }
            }.onSuccess {
                // Sent before Dismiss, so the saved toast is queued ahead of the close request.
                effectChannel.send(HideFilePswSettingEffect.Toast(R.string.saved))
                effectChannel.send(HideFilePswSettingEffect.Dismiss)
            }.onFailure { throwable ->
                effectChannel.send(HideFilePswSettingEffect.Toast(R.string.load_error, throwable.message))
            }
            // Runs after success and failure alike, so loading is cleared once the save attempt
            // ends.
            _uiState.update { it.copy(loading = false) }
        }
    }
}
