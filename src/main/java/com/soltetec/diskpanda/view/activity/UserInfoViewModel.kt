package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.model.FamilyMemberResponse
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.requestApi

/**
 * Data of the user card screen: the current plan, the number of active family members and the
 * traffic use. A failed request leaves its value as it was.
 */
class UserInfoViewModel : BaseObservableViewModel() {
    val currentPlan = MutableLiveData<CurrentPlan?>()
    val familyCount = MutableLiveData<Int>()
    val userTraffic = MutableLiveData<TrafficFlow>()
    // True once the traffic used reaches the limit.
    val limitSpeed = MutableLiveData<Boolean>()

    /** Loads the plan, the family members and the traffic; refreshLayout stops when all three end. */
    fun getData(refreshLayout: RefreshLayout) {
        var pending = 3
        val done = {
            pending--
            if (pending == 0) refreshLayout.finishRefresh()
        }
        requestPlan(done)
        viewModelScope.requestApi<FamilyMemberResponse> {
            api = HttpRequest.post("family_user_list").request()
            onSuccess {
                // Only members with status 1 count; a missing list counts as the user alone.
                familyCount.value = it.user_list?.count { member -> member.status == 1 } ?: 1
            }
            onComplete(done)
        }
        viewModelScope.requestApi<TrafficFlow> {
            api = HttpRequest.post("user_traffic_query").request()
            onSuccess {
                limitSpeed.value = it.traffic_usage_mb >= it.traffic_limit_mb
                userTraffic.value = it
            }
            onComplete(done)
        }
    }

    fun getPlan() {
        requestPlan {}
    }

    private fun requestPlan(complete: () -> Unit) {
        viewModelScope.requestApi<CurrentPlan> {
            api = HttpRequest.post("user_current_plan").request()
            onSuccess {
                currentPlan.value = it
            }
            onComplete(complete)
        }
    }
}
