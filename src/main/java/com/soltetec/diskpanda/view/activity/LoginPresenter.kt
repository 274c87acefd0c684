/*
 * Logs a user in through one chain of RxJava requests and reports the outcome to the view. A first
 * login call is branched on its code: 1 passes the login data on, -1 runs username lookup,
 * registration, a user setting call and a second login, and any other code fails. The
 * LoginResponse may then get its avatar uploaded, and the device is bound with the Firebase token;
 * the bind result is discarded, but its failure fails the whole login. The chain is tied to the
 * lifecycle owner, and loading is shown on subscribe and hidden on success or error.
 */
package com.soltetec.diskpanda.view.activity

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.ServerException
import com.soltetec.diskpanda.model.LoginResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.HashMap

class LoginPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<LoginContract.View>(lifecycleOwner),
    LoginContract.Presenter {

    override fun doLogin(
        type: String,
        idToken: String?,
        openid: String,
        email: String?,
        username: String?,
        avatar: String?,
        countryCode: String?
    ) {
        // Null email and avatar are sent as empty strings; the body is read as a wrapper exposing
        // code, data and msg, so the next step can branch on the code.
        HttpRequest.post("user_login_google")
            .param("type", type)
            .param("id_token", idToken)
            .param("email", email?:"")
            .param("avatar", avatar?:"")
            .param("device_name", DeviceUtils.getDeviceBrand())
            .param("device_model", DeviceUtils.getSystemModel())
            .param("receive", 1)
            .asRequest()
            .compose(RxUtils.rx2ResponseBody(LoginResponse::class.java))
            .flatMap {
                // -1: register with google first, then log in again
                if (it.code == -1) {
                    // Gets a username from the server based on the given one; the reply is read as
                    // a HashMap and its username entry is cast to String? for registration, so a
                    // non-string value ends in onError.
                    HttpRequest.post("user_get_username")
                        .param("username", username)
                        .asRequest()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .flatMap { map ->
                            HttpRequest.post("user_reg_google")
                                .param("type", type)
                                .param("id_token", idToken)
                                .param("username", map["username"] as String?)
                                .param("email", email)
                                .asRequest()
                                .compose(RxUtils.rxTranslateMsg())
                                .flatMap {
                                    // Runs only after registration succeeds; its result is
                                    // ignored, and only its success lets the second login start.
                                    Api.userSetting(countryCode).request().compose(RxUtils.rxTranslateMsg())
                                }
                                .flatMap {
                                    // Repeats the first login's parameters, but this reply is read
                                    // directly as a LoginResponse, so the -1 branch is not checked
                                    // again and cannot loop.
                                    HttpRequest.post("user_login_google")
                                        .param("type", type)
                                        .param("id_token", idToken)
                                        .param("email", email?:"")
                                        .param("avatar", avatar?:"")
                                        .param("device_name", DeviceUtils.getDeviceBrand())
                                        .param("device_model", DeviceUtils.getSystemModel())
                                        .param("receive", 1)
                                        .asRequest()
                                        .compose(RxUtils.rxTranslate2Bean(LoginResponse::class.java))
                                        .map { response -> response }
                                }
                        }
                } else if (it.code == 1) {
                    // Code 1 is success: the wrapped data continues down the chain.
                    Observable.just(it.data)
                } else {
                    // Thrown inside flatMap, this becomes an onError, which hides loading and
                    // shows the login-failed toast.
                    throw ServerException(it.code, it.msg)
                }
            }
            .flatMap { user ->
                val currentAvatar = user.user.avatar
                // Uploads only when the server avatar is null or blank and a non-blank one was
                // passed; server avatar "" with avatar "x" uploads, while a null passed avatar
                // skips.
                if ((currentAvatar.isNullOrBlank()) && avatar?.isNotBlank() == true) {
                    // A failed upload is swallowed by onErrorResumeNext, which emits the unchanged
                    // user so login still completes.
                    HttpRequest.post("user_update_avatar")
                        .param("upload_avatar", avatar)
                        .param("uid", user.user.uid_v2)
                        .asRequest()
                        .toMsg()
                        .map { s ->
                            user.user.avatar = avatar
                            // The upload reply is ignored; the local user now holds the passed
                            // avatar, so later steps see it.
                            user
                        }
                        .onErrorResumeNext(Function<Throwable, Observable<LoginResponse>> { Observable.just(user) })
                } else {
                    // Nothing to upload: the user passes on unchanged.
                    Observable.just(user)
                }
            }
            .flatMap { login ->
                Api.bindDevice(
                    MyApplication.firebaseToken,
                    DeviceUtils.getDeviceBrand(),
                    DeviceUtils.getSystemModel(),
                    DeviceUtils.getSystemVersion(),
                    login.user.uid_v2
                ).request()
                    .map { login }
            }
            .transform(mLifecycleOwner)
            .subscribeTo(
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Login failed:${it.message}")
                },
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = { response ->
                    view.hideLoadingView()
                    view.loginSuccess(response!!)
                }
            )
    }
}
