/*
 * Fetches the user's coin subscription plans from the server and exposes them as a StateFlow, with
 * Compose-observable loading and error state. The plans reload on each user-info emission, and
 * getPlanList can also be called directly.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.FebCoinSubPlan
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FebCoinSubManageViewModel @Inject constructor(
) : ViewModel() {
    /**
     * The list starts empty, and a failed request leaves it holding the last successful result.
     */
    private val _list = MutableStateFlow<List<FebCoinSubPlan>>(listOf())
    val list: StateFlow<List<FebCoinSubPlan>> = _list.asStateFlow()
    var loading by mutableStateOf(false)
    var errorMsg by mutableStateOf("")

    init {
        // Reload the plans whenever the user info changes
        viewModelScope.launch {
            UserInfoLiveData.get().asFlow().collectLatest {
                getPlanList()
            }
        }
    }


    fun getPlanList() {
        execute {
            val res = Api.febCoinSubPackage.doRequest<JsonObject>()
            // The "renew_list" element is turned back into JSON text so Gson can parse it as a
            // list of plans.
            val renewList = res.get("renew_list").toString()

            // A parse failure, or a result that is not a list, becomes an empty list and is not
            // reported as an error.
            runCatching {
                GSON.fromJson<Any>(
                    renewList, ParameterizedTypeImpl(
                        FebCoinSubPlan::class.java
                    )
                ) as? List<FebCoinSubPlan>
            }.getOrNull() ?: arrayListOf<FebCoinSubPlan>()

        }.onStart {
            loading = true
            // The error is cleared when a request starts, so a failure from an earlier load does
            // not linger on screen.
            errorMsg = ""
        }.onFinally {
            loading = false
        }.onSuccess {
            _list.value = it
        }.onError {
            errorMsg = it.message ?: ""
        }
    }
}
