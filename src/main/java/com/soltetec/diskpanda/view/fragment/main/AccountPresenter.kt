/*
 * Drives the account screen by issuing API requests and passing their results to the view.
 * getNoticeCount starts two independent requests, one for notices and one for new-article status,
 * so their view callbacks can arrive in either order. getUserInfo hands the info object to the
 * view only when the response carries one. updateAvatar rejects files over 20MB and compresses the
 * image with Luban into the cache directory. It then uploads the first compressed file and, on
 * success, stores a cache-busting avatar URL, posts an event and refreshes the view.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import io.reactivex.Observable
import java.io.File
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban

class AccountPresenter(lifecycleOwner: LifecycleOwner): BasePresenter<AccountContract.View>(lifecycleOwner),AccountContract.Presenter{
    override fun getNoticeCount() {
        // Requests the notice count with the argument "all" and gives the parsed NoticeModel to
        // the view.
        RouteBuilder.composeAs(mLifecycleOwner, "mLifecycleOwner", NoticeModel::class.java, request(Api.getNoticeCount("all")), "compose(...)")
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSuccess = {
                    view.showNotice(it)
                }
            )

        RouteBuilder.composeAs(mLifecycleOwner, "mLifecycleOwner", HashMap::class.java, request(Api.checkNewArticle()), "compose(...)")
            .transform(mLifecycleOwner)
            .subscribeTo (
                onSuccess = {
                    val newStatus = it["status"] as Int? ?: 0
                    view.showChannelNotice(newStatus)
                }
            )
    }

    override fun getUserInfo() {
        RequestParamHelpers.translateToBean(UserInfoResponse::class.java, request(Api.userInfo()), "compose(...)")
            .transform(mLifecycleOwner)
            .subscribeTo(
                onSuccess = {
                    it.info?.let { info ->
                        view.showUserInfo(info)
                    }
                },
                onError = {
                    this@AccountPresenter.logD(it.message)
                }
            )
    }



    override fun updateAvatar(file: File) {
        // 20*1024*1024 is 20,971,520 bytes, and larger files are rejected before any compression
        // or upload starts.
        if(file.length() > 20*1024*1024) {
            ToastUtils.showShort("The picture cannot exceed 20MB")
            return
        }

        RequestCallHelpers.applySchedulers(RequestParamHelpers.translateToBean(HashMap::class.java, Observable.just(file)
            .flatMap { f ->
                val compressFiles = Luban.with(MyApplication.context)
                    .load(f)
                    .setTargetDir(Constant.DIR_CACHE)
                    .get()
                // If Luban returns no files, the stream completes empty, so onSuccess is not
                // called.
                if(compressFiles.isNotEmpty()) {
                    val request = HttpMultiUploadRequest()
                        .addModule("user_update_avatar")
                    request.addUploadFile("image/png",compressFiles.first(),"imgupload")
                    request.executeUploadObservable()
                }else Observable.empty()
            }, "compose(...)"), "compose(...)")
            .subscribeTo(
                onSubscribe = {
                    view.showLoadingView()
                },
                onSuccess = {
                    UserDataHelper.instance.updateAvatar("${it["avatar"]}?t=${System.currentTimeMillis()}")
                    //发送一条消息告知主页userAvatar已刷新
                    EventBus.getDefault().post(UpdateUserAvatarEvent())
                    //更新UI
                    view.updateAvatar()
                    view.hideLoadingView()
                },
                onError = {
                    view.hideLoadingView()
                    ToastUtils.showShort("Update avatar failed:${it.message}")

                }
            )
    }

}
