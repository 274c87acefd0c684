/*
 * Runs a channel screen: it loads channel data for the selected followed user, merges in the
 * current user's data and emits the results as states. It also handles user selection, opening
 * shared files or media, and toggling article likes. The init block sends Init, which starts that
 * data stream, and UserSelect only works once it has produced a Success state. The
 * Compose-observed loading flag is shared by like requests, file opening and the LoadView
 * callbacks, so whichever finishes last decides what the UI shows.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.repository.UserDataRepository
import com.soltetec.diskpanda.compose.data.repository.channel.ChannelRepository
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects both repositories. The view model also acts as the LoadView for media opening, so
 * external loaders can toggle its loading flag.
 */
@HiltViewModel
class ChannelViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
    internal val channelRepository: ChannelRepository,
) :
    BaseViewModel<ChannelAction, ChannelState, ChannelEffect>(), LoadView {

    /**
     * Set true when a request starts and false when it ends or fails; showLoadingView and
     * hideLoadingView write it too.
     */
    var loading by mutableStateOf(false)
    /**
     * Passed into SelectedUserPagersFlow, so every new value emitted here triggers a channel
     * reload for that user.
     */
    internal val selectUser = MutableStateFlow<FollowUser?>(null)
    var showTtsController by mutableStateOf(false)

    init {
        // Runs in the constructor so the stream is collected for the whole viewModelScope
        // lifetime, before the UI can send any other action.
        sendAction(ChannelAction.Init)
    }

    override fun onAction(action: ChannelAction, currentState: ChannelState?) {
        when (action) {
            ChannelAction.Init -> {
                // Each selected user reloads the channel data (pagers, then the followed-user list)
                // and emits it once. flatMapLatest then re-emits that result whenever userData
                // changes, with the user fields replaced. A new selection cancels the previous
                // userData collection, so an older user's data never overwrites the current one.
                // The first value is null, which loads before any user is picked.
                FollowedUserListFlow(SelectedUserPagersFlow(selectUser, this), this)
                    .onEach { emitState(it) }
                    .flatMapLatest { success ->
                        UserInfoFlow(userDataRepository.userData, success)
                    }
                    .onEach {
                        // Emitted on every userData change after the first emit above, so the same
                        // channel result can be emitted many times.
                        emitState(it)
                    }.launchIn(viewModelScope)
            }

            is ChannelAction.UserSelect -> {
                // Selection is ignored until the first Success state exists, since the user list
                // is taken from it. The list is re-marked when the channel reloads for the new
                // selection.
                if (currentState is ChannelState.Success) {
                    // Gets the view model so the selection can reach selectUser and drive the
                    // reload described above.
                    toggleSelectedUser(action, currentState, this)
                }
            }

            is ChannelAction.ShareFileClick -> {
                // The owner passed in ties the Rx chain to the screen's lifecycle through
                // transform.
                openFile(action.sharedLink, action.lifecycleOwner, action.activity)
            }

            is ChannelAction.ImageAndVideoClick -> {
                // Passes the full list along with the tapped link so the viewer can page through
                // the other media.
                openImageOrVideo(action.sharedLink, action.shareLinks, action.activity)
            }

            is ChannelAction.LikeClick -> {
                viewModelScope.launch {
                    //点击了点赞
                    loading = true
                    try {
                        // The requested status is the opposite of the current one. For example,
                        // support_status 1 sends 0 (unlike) and any other value sends 1 (like).
                        val apiS = Api.likeArticle(
                            action.userArticle.id,
                            if (action.userArticle.support_status == 1) 0 else 1
                        )
                        // Runs the blocking request off the main thread; an error thrown here
                        // skips the local count update.
                        withContext(Dispatchers.IO) {
                            doRequest(apiS)
                        }
                        loading = false
                        withContext(Dispatchers.Main) {
                            // Must run before support_status flips, because both lines read the
                            // old status. With support 10 and status 1, this gives support 9 and
                            // then status 0.
                            action.userArticle.support += if (action.userArticle.support_status == 1) -1 else 1
                            action.userArticle.support_status =
                                if (action.userArticle.support_status == 1) 0 else 1
                        }
                    } catch (e: Exception) {
                        // On failure the article's count and status stay unchanged, so the UI
                        // keeps its previous like state.
                        loading = false
                        ToastUtils.showShort("Load failed:${e.message}")
                    }
                }
            }
        }

    }

    /**
     * Page-level LoadView callbacks do nothing here; only the view-level pair drives loading.
     */
    override fun hideLoadingPage() {}

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {}

    override fun showLoadingPage() {}

    override fun showLoadingView() {
        loading = true
    }

    private fun openImageOrVideo(
        sharedLink: SharedLink,
        shareLinks: List<SharedLink>,
        fragmentActivity: FragmentActivity,
    ) {

        viewModelScope.launch {
            // The argument order differs from this private method, so this resolves to another
            // openImageOrVideo on the coroutine scope, not recursion. The view model is passed as
            // the LoadView.
            this.openImageOrVideo(
                sharedLink,
                fragmentActivity,
                shareLinks,
                this@ChannelViewModel
            )
        }

    }

    private fun openFile(
        sharedLink: SharedLink,
        lifecycleOwner: LifecycleOwner,
        fragmentActivity: FragmentActivity,
    ) {
        // Written inside flatMap from the first response and read in onNext, where only the second
        // stage's map is delivered.
        var filePreviewModel: FilePreviewModel? = null
        Api.getFileInfo(sharedLink.fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap {
                filePreviewModel = it.file
                // A sub_fid other than "0" or blank means the file sits inside a folder. In that
                // case, and for shared files, checkFileSub is skipped and an empty map stands in
                // for its result.
                if (it.file?.sub_fid != "0" && it.file?.sub_fid?.isNotBlank() == true) {
                    //share分支文件夹从此跳转
                    Observable.just(HashMap<String, Any>())
                } else {
                    if (it.file?.is_shared == 1) {
                        //share分支文件夹并且再次分享从此跳转
                        Observable.just(HashMap<String, Any>())
                    } else {
                        //share分支文件在此跳转,不是文件夹下子文件
                        Api.checkFileSub(sharedLink.fid, "0").request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    }
                }
            }.transform(lifecycleOwner)
            .subscribeTo(
                onSubscribe = fun(disposable: Disposable) {
                    // Cleared in both onError and onNext.
                    loading = true
                },
                onError = fun(it: ApiException) {
                    loading = false
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onNext = fun(map1: HashMap<*, *>) {
                    loading = false
                    filePreviewModel?.let {
                        // When fid_org is "0" and the file belongs to someone else, the share
                        // dialog is shown instead of opening the file. The anonymous fun lets this
                        // bare return leave only onNext.
                        if (it.fid_org == "0" && it.uid != UserDataHelper.instance.uid) {
                            fragmentActivity.showDialogFragment(
                                ShareFileDialog.newInstance(
                                    sharedLink.key.orEmpty(),
                                    sharedLink.password.orEmpty()
                                )
                            )
                            return
                        }
                        // Repeats the sub_fid test from flatMap, so the map here is empty unless
                        // checkFileSub ran.
                        if (it.sub_fid == "0" || it.sub_fid.isNullOrBlank()) {
                            //不是文件夹下面子文件夹
                            if (it.is_shared == 1) {
                                //单纯share分支文件夹
                                FileOpenUtils.singleOpenFile(
                                    fragmentActivity,
                                    it,
                                    "",
                                    "",
                                    1,
                                    fragmentManager = fragmentActivity.supportFragmentManager
                                )
                            } else {

                                //当非share分支文件夹先走checkFileSub接口后如果打开的不是文件夹子文件（直接打开的）就需要走裸的方式打开
                                if (map1["from_dir_is_sub"].toString() == "0" || map1["from_dir_is_sub"].toString().isBlank()) {
                                    // Reached when checkFileSub reported from_dir_is_sub as "0" or
                                    // blank. The file is then opened without the extra 1 argument
                                    // that the other branches pass.
                                    FileOpenUtils.singleOpenFile(
                                        fragmentActivity,
                                        it,
                                        "",
                                        "",
                                        fragmentManager = fragmentActivity.supportFragmentManager
                                    )//Recently_Opened-- 此分支不能传递userid
                                } else {
                                    // Also taken when from_dir_is_sub is missing, because a null
                                    // value's toString gives "null", which is neither "0" nor
                                    // blank.
                                    FileOpenUtils.singleOpenFile(
                                        fragmentActivity,
                                        it,
                                        "",
                                        "",
                                        1,
                                        fragmentManager = fragmentActivity.supportFragmentManager
                                    )

                                }
                            }

                        } else {
                            //是文件夹下面子文件夹
                            FileOpenUtils.singleOpenFile(
                                fragmentActivity,
                                it,
                                it.sub_fid,
                                it.uid,
                                fragmentManager = fragmentActivity.supportFragmentManager
                            )//文件夹下面子文件 --Folder
                        }
                    }
                }
            )
    }


}
