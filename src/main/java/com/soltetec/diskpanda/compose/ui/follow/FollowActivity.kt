/*
 * Shows a paged list of users for an int "type" extra, where 0 titles the screen as following and
 * any other value as follower. Nothing is drawn inside the theme until user info is present. The
 * activity gets a view model built for the type, collects its paging source and passes the items
 * to FollowingScreen. Row actions go to the view model along with the list. Follow changes seen
 * elsewhere and sort picks both refresh the list.
 */
package com.soltetec.diskpanda.compose.ui.follow

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Observer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BaseComposeAppCompatActivity
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.livedata.FollowChangedLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.livedata.observeInActivity
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog

class FollowActivity:BaseComposeAppCompatActivity(){
    companion object{
        /**
         * Puts the type under the key "type", which OnContent reads back.
         */
        fun start(context: Context,type:Int){
            val intent=Intent(context,FollowActivity::class.java)
            intent.putExtras(bundleOf("type" to type))
            context.startActivity(intent)
        }
    }
    @Composable
    override fun OnContent() {
        // When the extra is missing this defaults to 0, so the screen shows the following title.
        val type=intent.getIntExtra("type",0)
        // The factory gets the type. viewModel() returns the instance already held by the
        // activity's store, so recompositions reuse it.
        val viewModel:FollowViewModel= viewModel(factory = FollowViewModel.provideFactory(type))
        FebTheme {
            val userInfo=UserInfoLiveData.get().observeAsState().value
            if(userInfo!=null){
                // This flag is set true by the sort button and is passed as state to
                // SortFollowBottomSheet.
                val readAlways=remember{
                    mutableStateOf(false)
                }
                val currentTab=type
                val articleList=viewModel.followListSource.collectAsLazyPagingItems()
                val currentContext= LocalContext.current
                // Refresh the list whenever the follow state changes elsewhere
                DisposableEffect(key1 = true) {
                    // The emitted value is ignored, and any emission triggers a refresh.
                    val followObserver = Observer<Any?> {
                        articleList.refresh()
                    }
                    FollowChangedLiveData.get()
                        .observe(this@FollowActivity, followObserver)
                    onDispose {
                        FollowChangedLiveData.get().removeObserver(followObserver)
                    }
                }
                Box(contentAlignment = Alignment.TopStart) {
                    FollowingScreen(
                        viewModel,
                        articleList,
                        title=when(currentTab){
                            // For example, type 1 falls to the else branch and gets the follower
                            // title.
                            0->{
                                getString(R.string.following)
                            }
                            else->{
                                getString(R.string.follower)
                            }
                        },
                        onSortClick = {
                            readAlways.value=true
                        },
                        noticeClick={ uid, index -> viewModel.updateNotice(index, uid, articleList) },
                        cancelFollow = { uid, index -> viewModel.cancelFollow(uid, index, articleList) },
                        followClick = { uid, index -> viewModel.followUser(uid, index, articleList) },
                        itemClick = { index ->
                            val item=articleList[index]
                            item?.let {
                                // Only the first article of the row is used, and a null or empty
                                // list makes the click do nothing.
                                val articleInfo = it.article_list?.firstOrNull()
                                articleInfo?.let { info ->
                                    // The user's level is too low for this article: show the permission dialog
                                    if (it.level < info.level) {
                                        // This passes the row's uid, or an empty string when it is
                                        // null.
                                        viewModel.getArticleDetail(articleList[index]?.uid ?: "") { userArticleDetail ->
                                            val userInfo = userArticleDetail.channel_user
                                            val cost = userArticleDetail.subscribe_info
                                            // If the context has no activity, no dialog is shown.
                                            // A null channel_user throws at the !! below.
                                            currentContext.getActivity()?.showDialogFragment(
                                                ArticleNoPermissionDialog.newInstance(
                                                    channelUser = userInfo!!,
                                                    title = info.title ?: "",
                                                    time = info.last_time,
                                                    level = cost?.level ?: 0,
                                                    articleLevel = info.level
                                                )
                                            )
                                        }
                                    } else {
                                        // This opens the article by id, using an empty string when
                                        // the id is null.
                                        ArticleDetailActivity2.start(this@FollowActivity, info.id ?: "", "")
                                    }
                                }
                            }

                        },
                    )
                }
                // The sheet is composed only while the flag is true.
                if(readAlways.value){
                    SortFollowBottomSheet(
                        showBottomSheet=readAlways,
                        sortList=viewModel.sortList,
                        selectSort = { sort ->
                            viewModel.updateSort(sort)
                            articleList.refresh()
                        }
                    )
                }
            }
        }

    }
}
