package com.soltetec.diskpanda.view.activity.setting

import androidx.databinding.ObservableField
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.livedata.UserInfoLiveData

/**
 * View model of the data-bound settings layout (activity_setting): the signed-in user, whose avatar
 * and name the layout shows, and the cache size text.
 */
class SettingViewModel : BaseObservableViewModel() {

    val userInfo = UserInfoLiveData.get()
    val cacheSize = ObservableField<String>()
}
