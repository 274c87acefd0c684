/*
 * Holds the form for emailing a transfer share and sends it through the API. The form fields live
 * in one immutable UI state inside a MutableStateFlow, and each update function copies that state
 * with one field changed. sendEmail reads the current snapshot, along with the file ids and share
 * key from the navigation arguments. A separate Compose loading flag follows the request, and on
 * success the caller's callback runs after a toast.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.android.resources.R
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FebTransferSendEmailViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Compose state that is set when the request starts and cleared on both success and error.
     */
    var loading by mutableStateOf(false)

    /**
     * The one-day option starts selected, and day 0 is the permanent choice. sendEmail takes the
     * first selected entry, so at least one entry must stay selected or the call to first throws.
     */
    private val _uiState = MutableStateFlow(
        FebTransferSendEmailUiState(
            expiredTimeList = listOf(
                SendEmailExpiredTime(
                    title = "${1} ${context.getString(R.string.day)}",
                    select = true,
                    day = 1
                ),
                SendEmailExpiredTime(
                    title = "${7} ${context.getString(R.string.days)}",
                    select = false,
                    day = 7
                ),
                SendEmailExpiredTime(
                    title = context.getString(R.string.permanent),
                    select = false,
                    day = 0
                )
            ),
            email = "",
            remark = "",
            receiveNotification = true
        )
    )
    val uiState = _uiState.asStateFlow()
    private val navArgs: SendEmailArgs = savedStateHandle.navArgs()

    fun updateEmail(email: String) {
        _uiState.update {
            it.copy(email = email)
        }
    }

    fun updateExpiredTime(expiredTime: SendEmailExpiredTime) {
        _uiState.update { uiState ->
            val timeList = uiState.expiredTimeList.map {
                // Selection is matched by title, not by day, so titles must stay distinct for only
                // one entry to end up selected.
                it.copy(select = it.title == expiredTime.title)
            }
            uiState.copy(expiredTimeList = timeList)
        }
    }

    fun updateReceiveNotification(receiveNotification: Boolean) {
        _uiState.update {
            it.copy(receiveNotification = receiveNotification)
        }
    }

    fun updateRemark(remark: String) {
        _uiState.update {
            it.copy(remark = remark)
        }
    }

    fun sendEmail(success: () -> Unit) {
        // An empty email returns silently, with no toast and no request, but a whitespace-only
        // email passes this check.
        if (uiState.value.email.isEmpty()) {
            return
        }
        execute {
            val fids = navArgs.fids
            val shareKey = navArgs.id
            val recipient = uiState.value.email
            // For example, if the permanent option is selected, expiredDate is 0.
            val expiredDate = uiState.value.expiredTimeList.first { it.select }.day
            Api.sendTransferEmail(
                fids,
                shareKey,
                recipient,
                expiredDate,
                uiState.value.remark,
                if (uiState.value.receiveNotification) 1 else 0
            ).doRequest<Any>()
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            ToastUtils.showShort("Send successfully")
            success()
        }.onError { e ->
            loading = false
            ToastUtils.showShort("Send failed:" + e.message)
        }
    }
}
