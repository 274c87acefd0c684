/*
 * Fetches the user's traffic quota and exposes it as LiveData for the fragment to observe. init
 * must be called with a LifecycleOwner before requestTrafficFlow, because the lateinit owner
 * scopes the subscription and reading it uninitialized throws.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class MainFragmentViewModel : BaseObservableViewModel() {
    private lateinit var lifecycleOwner: LifecycleOwner
     val trafficFlow: MutableLiveData<TrafficFlow> = MutableLiveData()
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
    }
    /**
     * Posts user_traffic_query, maps the response to TrafficFlow, and applies the shared scheduler
     * helper. The stream is disposed when the owner's lifecycle ends, and each success replaces
     * trafficFlow's value.
     */
    fun requestTrafficFlow(){
        HttpRequest
            .post("user_traffic_query")
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(TrafficFlow::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo {
                trafficFlow.value = it
            }
    }

}
