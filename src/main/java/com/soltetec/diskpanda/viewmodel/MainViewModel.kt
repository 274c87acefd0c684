/*
 * Runs three account calls through requestApi in viewModelScope, so any still running are
 * cancelled when the view model is cleared. No result is stored: the push-token and request-status
 * calls only log on success, while the TV login drives a loading view and a toast.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils

class MainViewModel : BaseObservableViewModel() {
    /**
     * Binds the push token to this device's brand, model and OS version plus the current uid; a
     * null token is passed through as is.
     */
    fun registerFireBaseToken(token: String?){
        viewModelScope.requestApi {
            setApi(
                Api.bindDevice(
                    token = token,
                    brand = DeviceUtils.getDeviceBrand(),
                    model = DeviceUtils.getSystemModel(),
                    version = DeviceUtils.getSystemVersion(),
                    uid = UserDataHelper.instance.uid
                ).callRequest()
            )
            onSuccess {
                logD("")
            }
        }
    }

    /**
     * Sends the given id as request_id to request_status; no start or failure handler is set.
     */
    fun dealRequestId(requestId: String){
        viewModelScope.requestApi {
            setApi(
                HttpRequest
                    .post("request_status")
                    .param("request_id", requestId)
                    .request()
            )
            onSuccess {
                logD("dasda")
            }
        }
    }
    /**
     * The loading view shown in onStart is hidden in both onSuccess and onFail, so every finished
     * attempt clears it; the failure toast includes the error message.
     */
    fun doTvLogin(code: String?){
        viewModelScope.requestApi {
            setApi(
                Api.doTvLogin(
                    code = code
                ).callRequest()
            )
            onStart {
                showLoadingView()
            }
            onSuccess {
                hideLoadingView()
                ToastUtils.showShort("Login successfully")
            }
            onFail {
                hideLoadingView()
                ToastUtils.showShort("Login failed:${it.message}")
            }
        }
    }
}
