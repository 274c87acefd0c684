/*
 * Exposes profile actions to the UI. The rescan status check and the rescan itself show a loading
 * view, run their request on the IO dispatcher, hide the view, and then either call the success
 * callback or show a failure toast. Nickname and avatar updates launch their requests without any
 * loading feedback or error handling here.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel:BaseObservableViewModel() {


    fun checkRescanStatus(success:(status:Int) -> Unit) {
        viewModelScope.launch(Dispatchers.Main){
            showLoadingView()
            try {
                var result = withContext(Dispatchers.IO) {
                    fetchRescanQueue()
                }
                hideLoadingView()
                // A null queue result is reported to the caller as status 0.
                success.invoke(result ?: 0)

            } catch (e: Exception) {
                hideLoadingView()
                // The loading view is hidden before the toast, so it never stays visible after a
                // failure.
                ToastUtils.showShort("Load failed:${e.message}")
            }

        }
    }
    fun rescanFiles(success:() -> Unit) {
        viewModelScope.launch(Dispatchers.Main){
            showLoadingView()
            try {
                withContext(Dispatchers.IO) {
                    rescanFilesRequest()
                }
                hideLoadingView()
                // An exception thrown by the callback itself is also caught below and shown as a
                // load failure.
                success.invoke()

            } catch (e: Exception) {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${e.message}")
            }

        }
    }
    fun updateNickname(nickname:String?) {
        viewModelScope.launch {
            // A null nickname is sent as an empty string.
            nicknameUpdateRequest(this@UserInfoViewModel, nickname.orEmpty())
        }
    }
    fun uploadAvatar(file: File?) {
        viewModelScope.launch() {
            // A null file ends the coroutine without sending a request.
            uploadAvatarRequest(this@UserInfoViewModel, file ?: return@launch)
        }
    }
}
