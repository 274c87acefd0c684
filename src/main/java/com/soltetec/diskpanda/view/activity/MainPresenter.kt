/*
 * Sends main-screen network calls and routes their results back to the view. Each public method
 * builds a request, passes it through transformMsg with the presenter's lifecycle owner, and
 * subscribes private callbacks. Only the TV login call drives the view: it shows the loading view
 * on subscribe and hides it again on success or on error. The request-id and push-token calls only
 * log their outcome.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.disposables.Disposable

class MainPresenter(lifecycleOwner: LifecycleOwner): BasePresenter<MainContract.View>(lifecycleOwner), MainContract.Presenter{
    override fun dealRequestId(requestId: String) {
        // Posts the request id to the request_status endpoint; the reply goes only to
        // logRequestId, so nothing is shown to the user.
        HttpRequest.post("request_status").apply {
            param("request_id",requestId)
        }.asRequest().transformMsg(mLifecycleOwner).subscribeTo(
            onNext = ::logRequestId
        )
    }

    override fun doTvLogin(code: String?) {
        request(Api.doTvLogin(code))
            .transformMsg(mLifecycleOwner)
            .subscribeTo(
                onSubscribe = ::onLoginStart,
                onNext = ::onLoginSuccess,
                onError =::onLoginError
            )
    }

    override fun registerFireBaseToken(token: String?) {
        // Binds the push token to this device, sending the brand, model, OS version and the
        // current user's uid; both outcomes only log, so a failed bind never reaches the view.
        request(
            Api.bindDevice(
                token,
                DeviceUtils.getDeviceBrand(),
                DeviceUtils.getSystemModel(),
                DeviceUtils.getSystemVersion(),
                UserDataHelper.instance.uid
            )
        ).transformMsg(mLifecycleOwner).subscribeTo(
            onError = ::onTokenRegisterError,
            onNext = ::onTokenRegistered
        )
    }
    private fun logRequestId(t: String) = logD("dasda")

    private fun onLoginError(t: ApiException) {
        // Hides the loading view shown by onLoginStart before the toast, so the spinner does not
        // stay up after a failure; the toast appends the exception message to the prefix.
        view.hideLoadingView()
        ToastUtils.showShort(
            "Login failed:"+
                    t.message
        )
    }

    private fun onLoginStart(d: Disposable) {
        view.showLoadingView()
    }

    private fun onLoginSuccess(str: String) {
        view.hideLoadingView()
        ToastUtils.showShort("Login successfully")

    }

    private fun onTokenRegisterError(t: ApiException) = logD("")
    private fun onTokenRegistered(str: String) = logD("")
}
