package com.soltetec.diskpanda.view.fragment

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.databinding.FragmentArticleDetailBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.activity.sub.PublishArticleActivity
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.HashMap

@AndroidEntryPoint
class ArticleDetailFragment : BaseFragment<FragmentArticleDetailBinding>() {

    companion object {
        /**
         * The article id, background and review flag are set on the instance directly rather than
         * through fragment arguments.
         */
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.articleId = articleId
            fragment.setBgUrl(bgUrl)
            fragment.setReview(review)
            return fragment
        }
    }

    private var listenerClick: DialogAction.ActionListener? = null
    private var uid = ""

    private fun BindingAdapter.BindingViewHolder.bindLinkItem() {
        when (itemViewType) {
            R.layout.adapter_article_link_video_item -> {
                val binding = getBinding<AdapterArticleLinkVideoItemBinding>()
                val model = getModel<SharedLink>()
                // The play icon depends on the file name only, so a non-video item in the video
                // layout shows no icon.
                if (CommonUtils.isVideoFile(model.file_name)) {
                    binding.ivPlay.visible()
                } else {
                    binding.ivPlay.gone()
                }
                binding.tvFilename.text = model.file_name
                // Prefers the large thumbnail and falls back to the small one when it is null.
                GlideUtils.load(context, model.thumb_big ?: model.thumb, binding.imageView)
                // A type of 1 shows the collaborate badge; any other value hides it, so recycled
                // holders never keep a stale badge.
                if (model.type == 1) {
                    binding.ivCollaborate.visible()
                } else {
                    binding.ivCollaborate.gone()
                }
            }
            R.layout.adapter_article_link_item -> {
                val binding = getBinding<AdapterArticleLinkItemBinding>()
                val model = getModel<SharedLink>()
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(model.is_dir == 1, false, "", model.file_name),
                    binding.ivPoster
                )
                binding.tvFilename.text = model.file_name
                if (model.type == 1) {
                    binding.ivCollaborate.visible()
                } else {
                    binding.ivCollaborate.gone()
                }
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.loadLinkItem() {
        val model = getModel<SharedLink>()
        scopeLoading {
        }
    }

    private fun BindingAdapter.BindingViewHolder.shareLinkItem() {
        val model = getModel<SharedLink>()
        // Null key or password becomes an empty string so the dialog always receives non-null
        // arguments.
        showDialogFragment(ShareFileDialog.newInstance(model.key ?: "", model.password ?: ""))
    }

    private fun BindingAdapter.BindingViewHolder.openLinkItem() {
        val model = getModel<SharedLink>()
        openFile(model.fid ?: "", model)
    }

    private fun closePage() {
        activity?.finish()
    }

    private fun notifyListenerClick() {
        listenerClick?.onClick()
    }

    private fun openChannel(article: UserArticle) {
        ChannelActivity.start(context, article.uid ?: "")
    }

    private fun shareArticle(article: UserArticle) {
        // The article's rand value, not its id, forms the public link.
        val link = "https://www.sharebox.example//channel/article/${article.rand}"
        ClipboardUtils.copyText(link)
        ToastUtils.showShort("Link is ready to paste")
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra("android.intent.extra.TEXT", link)
        intent.type = "text/plain"
        // startActivity can throw when no activity can handle the chooser; the error is only
        // logged so the page stays open.
        try {
            startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun runArticleTask(article: UserArticle) {
        scopeLoading {
        }
    }

    private fun editArticle(article: UserArticle) {
        context?.let { PublishArticleActivity.start(it, article) }
    }

    private fun confirmDelete(article: UserArticle) {
        XPopup.Builder(context)
            .isDarkTheme(SettingManager.isNightMode(context))
            .asConfirm("", getString(com.android.resources.R.string.delete_hint)) {
            }
            .show()
    }

    private fun decreaseFontSize(topBinding: DialogArticleDetailTopLayoutBinding, article: UserArticle) {
        // Each step changes the stored percentage by 10 with no lower bound here; the new value
        // persists through SettingManager before the view is redrawn.
        SettingManager.articleFontSize = SettingManager.articleFontSize - 10
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"
        // Shrinking re-renders the whole content with the container and comment views, while
        // enlarging only passes the new size.
        topBinding.markdownView.smallFontSize(
            this,
            this,
            binding.flContainer,
            binding.ivComment,
            article.content ?: "",
            articleId,
            SettingManager.articleFontSize
        )
    }

    private fun increaseFontSize(topBinding: DialogArticleDetailTopLayoutBinding) {
        SettingManager.articleFontSize = SettingManager.articleFontSize + 10
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"
        topBinding.markdownView.bigFontSize(SettingManager.articleFontSize)
    }

    private fun openFile(fid: String, sharedLink: SharedLink) {
        var filePreview: FilePreviewModel? = null
        val observable = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap<HashMap<*, *>> { response ->
                val file = response.file
                filePreview = file
                // sub_fid is read before the guard so the success handler can see the file even
                // when the sub-directory lookup is skipped; a missing file also passes this test.
                if (file?.sub_fid != "0") {
                    val subFid = filePreview?.sub_fid
                    if (!subFid.isNullOrBlank()) {
                        // An empty map stands in for the lookup result, so "from_dir_is_sub" is
                        // absent and its string form is "null", which the success handler reads as
                        // a sub directory unless sub_fid or is_shared decides first.
                        return@flatMap Observable.just(HashMap<Any, Any>())
                    }
                }
                if (filePreview?.is_shared == 1) {
                    return@flatMap Observable.just(HashMap<Any, Any>())
                }
                // Ask the server whether the file sits inside a shared sub directory
                Api.checkFileSub(fid, "0").request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
        // Loading is shown on subscribe and hidden on both success and error, so every path
        // through the chain clears it.
        observable.transform(this).subscribeTo(
            onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:" + it.message)
            },
            onSubscribe = {
                showLoadingView()
            },
            onSuccess = { map ->
                hideLoadingView()
                val element = filePreview
                if (element != null) {
                    // An fid_org of "0" together with an owner other than the signed-in user
                    // routes to the share dialog instead of opening the file.
                    if (element.fid_org == "0") {
                        val ownerUid = element.uid
                        if (UserDataHelper.getInstance().uid != ownerUid) {
                            showDialogFragment(
                                ShareFileDialog.newInstance(sharedLink.key ?: "", sharedLink.password ?: "")
                            )
                            return@subscribeTo
                        }
                    }
                    val subFid = element.sub_fid
                    // The same sub_fid test as in the request chain, so the branch chosen here
                    // matches the one that skipped the server lookup.
                    if (element.sub_fid != "0" && !subFid.isNullOrBlank()) {
                        FileOpenUtils.singleOpenFile(
                            context,
                            element,
                            element.sub_fid,
                            element.uid,
                            fragmentManager = childFragmentManager
                        )
                    } else if (element.is_shared == 1) {
                        // The extra 1 marks the file as opened from a shared location, and the
                        // empty ids mean no sub directory owner is passed.
                        FileOpenUtils.singleOpenFile(context, element, "", "", 1, fragmentManager = childFragmentManager)
                    } else {
                        // toString on a missing key yields "null", which is neither "0" nor blank
                        // and so takes the sub directory branch.
                        val fromDirIsSub = map["from_dir_is_sub"].toString()
                        if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                            FileOpenUtils.singleOpenFile(context, element, "", "", 1, fragmentManager = childFragmentManager)
                        } else {
                            FileOpenUtils.singleOpenFile(context, element, "", "", fragmentManager = childFragmentManager)
                        }
                    }
                }
            }
        )
    }
}
