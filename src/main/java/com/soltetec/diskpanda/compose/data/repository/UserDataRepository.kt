/*
 * Mirrors the global UserInfoLiveData into two StateFlows, one for user info and one for login
 * state. Both are seeded from its current value, then kept in step by a permanent observer, while
 * login and logout only flip the flag.
 */
package com.soltetec.diskpanda.compose.data.repository

import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.UserInfoModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class UserDataRepository @Inject constructor() {
    private val _userData = MutableStateFlow(UserInfoLiveData.get().value ?: UserInfoModel())
    val userData: StateFlow<UserInfoModel> = _userData.asStateFlow()
    /**
     * Starts as logged in only if the LiveData already holds a user when the singleton is created.
     */
    private val _isLoggedIn = MutableStateFlow(UserInfoLiveData.get().value != null)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    init {
        // LiveData requires observeForever on the main thread, so this constructor must run there.
        // Null emissions are skipped, so neither flow is ever cleared by the LiveData, and only
        // logout sets the flag back to false.
        UserInfoLiveData.get().observeForever {
            if (it != null) {
                _isLoggedIn.update { true }
                _userData.value = it
            }
        }
    }

    fun login() {
        _isLoggedIn.update { true }
    }

    /**
     * userData keeps the last user after this call.
     */
    fun logout() {
        _isLoggedIn.update { false }
    }
}
