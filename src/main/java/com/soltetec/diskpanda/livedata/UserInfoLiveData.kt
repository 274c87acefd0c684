/*
 * Keeps one shared LiveData holding a UserInfoModel for every caller of get.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

import com.soltetec.diskpanda.model.UserInfoModel

class UserInfoLiveData : MutableLiveData<UserInfoModel>() {
    companion object {
        private var sInstance: UserInfoLiveData? = null

        @MainThread
        fun get(): UserInfoLiveData {
            // It is built lazily on first use and reused, so all observers see the same value.
            sInstance = sInstance ?: UserInfoLiveData()
            return sInstance!!
        }
    }
}
