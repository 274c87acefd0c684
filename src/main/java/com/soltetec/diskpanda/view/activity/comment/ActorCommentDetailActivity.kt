/*
 * Shows one actor comment with its replies and a composer for answering it, with @mentions and up
 * to four images. initData reads the sort preference and the intent extras, then builds the nested
 * MediaCommentDetailListFragment at once from the passed ReviewItem, or waits for the presenter's
 * showReview callback. The fragment reports taps back through LoadingListener; onReply stores the
 * reply target in replyId and currReplyPos. sendReview turns mentions into markup, compresses and
 * uploads any images, and hands the result to the presenter. reviewSuccess then clears the
 * composer and asks the fragment to reload or bump reply counts. The list stores a row type in
 * each ReviewItem: 0 for replies loaded above the main comment, 2 for the main comment, 1 for
 * plain replies below it, and 3 for replies that embed their first child reply.
 */
package com.soltetec.diskpanda.view.activity.comment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivityReplyDetailBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImageItem
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.core.model.UploadImgResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.AtUserDialogFragment
import com.soltetec.diskpanda.view.dialog.BlockUserDialog
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.fragment.ChooseLanguageDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban

/**
 * The presenter answers through the two View callbacks here: showReview after a detail fetch, and
 * reviewSuccess after a reply has been posted.
 */
class ActorCommentDetailActivity : BaseMvpActivity<ActorCommentDetailPresenter>(),
    ActorCommentDetailContract.View {
    /**
     * Every view on this screen is reached through this binding, which ActivityDataBindingDelegate
     * supplies from the generated ActivityReplyDetailBinding class.
     */
    private val binding: ActivityReplyDetailBinding by ActivityDataBindingDelegate(
        ActivityReplyDetailBinding::class.java,
        this
    )
    /**
     * Stays null until initFragment runs, which happens either in initData or in showReview;
     * reviewSuccess therefore reaches it with a safe call.
     */
    var fragment: MediaCommentDetailListFragment? = null
    /**
     * The presenter is given this activity so it can call showReview and reviewSuccess on it
     * later.
     */
    override fun bindPresenter(): ActorCommentDetailPresenter {
        return ActorCommentDetailPresenter(this)
    }

    /**
     * Returns false, which pairs with the empty requestData below; the first load is started from
     * initData instead.
     */
    override fun isNeedLoadData(): Boolean {
        return false
    }

    /**
     * Fetches file info for fid and then picks how FileOpenUtils.singleOpenFile is called. A
     * second request to checkFileSub is made only for files that have no usable sub_fid and are
     * not shared. The loading view is shown on subscribe and hidden on the result or on error.
     */
    private fun checkFile(fid: String) {
        // Declared outside the chain and assigned inside flatMap, so that the later onNext can
        // read the same model.
        var fileInfoModel: FilePreviewModel? =
            null
        Api.getFileInfo(fid)
            .request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap<HashMap<*, *>> { response ->
                fileInfoModel = response.file
                // A sub_fid counts as present only when it is neither "0" nor blank; for example
                // "0", "" and null all fall through to the next check.
                val subFid = fileInfoModel?.sub_fid
                if (subFid != "0" && !subFid.isNullOrBlank()) {
                    // Emits an empty map so that the stream keeps its HashMap type and still
                    // reaches onNext; this branch in onNext does not read the map.
                    return@flatMap Observable.just(HashMap<Any?, Any?>())
                }
                // Shared files also skip the checkFileSub call.
                if (fileInfoModel?.is_shared == 1) {
                    return@flatMap Observable.just(HashMap<Any?, Any?>())
                }
                // Reached only for unshared files without a sub_fid; the map it returns supplies
                // the from_dir_is_sub value that onNext reads.
                Api.checkFileSub(fid, "0")
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
            .transform(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:" + it.message)
                },
                onSubscribe = {
                    showLoadingView()
                },
                onNext = { map: HashMap<*, *> ->
                    hideLoadingView()
                    fileInfoModel?.let {
                        // Repeats the sub_fid test from flatMap, so onNext takes the same branch
                        // that decided whether checkFileSub ran.
                        if (it.sub_fid != "0" && !it.sub_fid.isNullOrBlank()) {
                            // Opens the file with its own sub_fid and uid, and passes 0 as the
                            // fifth argument.
                            FileOpenUtils.singleOpenFile(
                                this,
                                it,
                                it.sub_fid,
                                it.uid,
                                0,
                                0,
                                supportFragmentManager
                            )
                        } else if (it.is_shared == 1) {
                            // A shared file is opened with empty id strings and 1 as the fifth
                            // argument.
                            FileOpenUtils.singleOpenFile(
                                this,
                                it,
                                "",
                                "",
                                1,
                                0,
                                supportFragmentManager
                            )
                        } else {
                            // toString on a missing key yields the text "null". That value is
                            // neither "0" nor blank, so it takes the same branch as a real
                            // non-zero value.
                            val fromDirIsSub = map["from_dir_is_sub"].toString()
                            if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                                // This call differs from the one below only in the fifth argument,
                                // 1 here against 0 there.
                                FileOpenUtils.singleOpenFile(
                                    this,
                                    it,
                                    "",
                                    "",
                                    1,
                                    0,
                                    supportFragmentManager
                                )
                            } else {
                                FileOpenUtils.singleOpenFile(
                                    this,
                                    it,
                                    "",
                                    "",
                                    0,
                                    0,
                                    supportFragmentManager
                                )
                            }
                        }
                    }
                },
            )
    }

    /**
     * Runs the setup that initListener depends on: sendImageAdapter must be assigned here before
     * its listeners are attached. It also decides whether the fragment is built now or after a
     * network fetch.
     */
    override fun initData() {
        // Only a stored "update_time_desc", or no stored value at all, keeps that order; any other
        // stored string becomes "dateline_asc". Both branches set the same icon.
        if (SPStaticUtils.getString("review_sort", "update_time_desc") == "update_time_desc") {
            currSort = "update_time_desc"
            binding.toolBar.ivRight.setImageResource(R.mipmap.ic_review_more_action)
        } else {
            currSort = "dateline_asc"
            binding.toolBar.ivRight.setImageResource(R.mipmap.ic_review_more_action)
        }
        // imdbId falls back to "", but commentId can stay null if the extra is absent.
        imdbId = intent.getStringExtra("imdbId") ?: ""
        commentId = intent.getStringExtra("commentId")
        // Adapter for the images picked for the reply; each cell loads the ReviewImage's uri into
        // its ImageView.
        sendImageAdapter = CommBaseAdapter(
            R.layout.adapter_send_review_item,
            { helper: BaseViewHolder, item: ReviewImage ->
                GlideUtils.load(
                    this,
                    item.uri,
                    helper.getView<ImageView>(
                        R.id.imageView
                    )
                )
            })
        // flDelete and ivDelete are both registered as child-click views, but the handler in
        // initListener only acts when ivDelete is tapped.
        sendImageAdapter.addChildClickViewIds(R.id.flDelete)
        // Four columns match the picker limit in initListener, which allows at most 4 selected
        // images in total.
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
        sendImageAdapter.addChildClickViewIds(R.id.ivDelete)
        // When the caller passed the ReviewItem under "data", the fragment is built immediately.
        // Otherwise getCommentDetail is requested and showReview builds the fragment when the
        // comment arrives.
        val reviewItem: ReviewItem? = intent.getParcelableExtra("data")
        reviewItem?.let {
            initFragment(it)
        } ?: let {
            mPresenter.getCommentDetail(imdbId, commentId)
        }
        val screenHeight = CommonUtils.getScreenHeightDP()

    }

    /**
     * Creates the list fragment from the current ids, sort and item, wires its callbacks to this
     * activity and adds it into R.id.container.
     */
    private fun initFragment(item: ReviewItem) {
        // The ReviewItem passed here becomes the type 2 main row in the fragment's first getData
        // call.
        val fra = MediaCommentDetailListFragment.newInstance(imdbId, commentId, item, currSort)
        fragment = fra
        // The loading callbacks map onto the activity's own loading view. onReply prepares the
        // composer for replying to a row.
        fragment!!.setListener(object : MediaCommentDetailListFragment.LoadingListener {
            override fun showLoading() {
                showLoadingView()
            }

            override fun hideLoading() {
                hideLoadingView()
            }

            override fun at(commentId: String?, username: String?) {

            }

            // Keeps the target comment id and its row position. sendReview sends to that id, and
            // reviewSuccess passes the position to reviewRefresh.
            override fun onReply(id: String?, username: String?, position: Int) {
                currReplyPos = position
                replyId = id
                // A null or empty username hides the "Replying to" hint, while the reply target is
                // still recorded.
                if (username.isNullOrEmpty()) {
                    binding.tvReplyAt.gone()
                } else {
                    binding.tvReplyAt.text = "Replying to @$username"
                    binding.tvReplyAt.visible()
                }
                KeyboardUtils.showSoftInput(binding.etContent)
            }

            override fun likeReview(commentId: String?, support: Int) {

            }
        })
        // Adds the fragment through supportFragmentManager into the R.id.container view of this
        // layout.
        FragmentUtils.add(supportFragmentManager, fragment!!, R.id.container)
    }

    /**
     * Sets up the header and the composer. The negative top margin lifts linearLayout by half the
     * status bar height; for example, a 72 px status bar gives a margin of -36 px.
     */
    override fun initView() {
        val linearLayout = binding.linearLayout
        CommonUtils.setMarginPx(linearLayout, 0, -(ImmersionBar.getStatusBarHeight(this) / 2), 0, 0)
        // The method must be set before init attaches methodContext to etContent. The @ button and
        // sendReview later read the User spans in that same field.
        methodContext.setMethod(Weibo)
        methodContext.init(binding.etContent)

        // Send starts disabled; afterTextChanged and the image delete handler turn it on once
        // there is text or an image.
        binding.ivSend.isEnabled = false
        binding.toolBar.tvTitle.text = "Comment"
        binding.toolBar.ivRight.visible()
    }

    /**
     * Wires the toolbar buttons, the @ and image pickers, the back confirmation and the send
     * button, and keeps the send button's enabled state in line with the composer.
     */
    override fun initListener() {
        binding.toolBar.ivRight.setOnClickListener {
            // A list of two placeholder entries; convert binds nothing, so each row shows
            // adapter_review_more exactly as inflated.
            val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(
                R.layout.adapter_review_more,
                arrayListOf(1, 1)
            ) {
                override fun convert(holder: BaseViewHolder, item: Int) {

                }
            }
            BottomListDialog.Builder(this)
                .setAdapter(adapter)
                .setItemClickListener(object : BottomListDialog.ItemClickListener {
                    override fun onItemClick(position: Int, text: Any) {

                    }
                })
                .create()
                .show()
        }
        binding.llReview.setOnClickListener {
        }

        binding.ivAt.setOnClickListener {
            // Counts the User mention spans already in the text. At 10 or more the picker is
            // refused; for example, 9 existing mentions still open the dialog.
            if (binding.etContent.text.getSpans(
                    0,
                    binding.etContent.length(),
                    User::class.java
                ).size >= 10
            ) {
                ToastUtils.showShort("Choose up to 10 at a time")
                return@setOnClickListener
            }
            // The dialog opens 200 ms after the keyboard is hidden, so that it appears once the
            // keyboard has had time to close.
            KeyboardUtils.hideSoftInput(binding.etContent)
            ThreadUtils.runOnUiThreadDelayed({
                val dialog = AtUserDialogFragment.newInstance()
                dialog.setListener(object : AtUserDialogFragment.AtUserListener {
                    override fun atUsers(users: ArrayList<ShareFileMember>) {
                    }
                })
                dialog.show(supportFragmentManager, "AtUserDialogFragment")

            }, 200L)
        }


        binding.toolBar.llBack.setOnClickListener {
            // Only typed text triggers the discard prompt; with images picked but no text, the
            // screen closes at once. The screen finishes only through the dialog's positive
            // action.
            if (binding.etContent.text.toString().isNotEmpty()) {
                MsgHintDialog.Builder(this)
                    .setContent(getString(com.android.resources.R.string.discard_edit))
                    .setPositiveText(getString(com.android.resources.R.string.discard))
                    .setActionListener {
                        finish()
                    }
                    .create().show()
                return@setOnClickListener
            }
            finish()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Send is enabled when the text has a non-blank character or at least one image is
            // picked; for example, a reply made only of spaces with no image stays disabled.
            override fun afterTextChanged(s: Editable?) {
                binding.ivSend.isEnabled =
                    !s?.toString().isNullOrBlank() || sendImageAdapter.data.isNotEmpty()
            }

        })
        binding.ivSend.setOnClickListener {
            sendReview()
        }
        binding.ivImage.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            // The selection limit shrinks with the images already picked; for example, with 1
            // picked the gallery allows 3 more.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - sendImageAdapter.data.size)
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                    }

                    override fun onCancel() {
                    }
                })
        }
        // Removing an image re-checks the send state. Here any non-empty text, including
        // whitespace only, keeps send enabled.
        sendImageAdapter.setOnItemChildClickListener { _, view, position ->
            sendImageAdapter.getItem(position)
            if (view.id == R.id.ivDelete) {
                sendImageAdapter.removeAt(position)
                binding.ivSend.isEnabled = sendImageAdapter.data.isNotEmpty() ||
                        binding.etContent.text.toString().isNotEmpty()
            }
        }
    }


    /**
     * Intentionally empty; loading is started from initData instead.
     */
    override fun requestData() {
        // do nothing
    }

    /**
     * Presenter callback after getCommentDetail, used when the screen was opened without a
     * ReviewItem extra.
     */
    override fun showReview(item: ReviewItem) {
        initFragment(item)
    }

    /**
     * Runs after the presenter reports a posted reply. It clears the composer, then either opens
     * the reply target's own screen or refreshes the main list, and finally resets the reply
     * state.
     */
    override fun reviewSuccess() {
        binding.etContent.setText("")
        // Hides the keyboard 500 ms after clearing the text, instead of at once.
        binding.etContent.postDelayed(
            {
                KeyboardUtils.hideSoftInput(binding.etContent)
            },
            500
        )
        binding.tvReplyAt.gone()
        // True when the reply went to this screen's main comment. sendReview replaces a blank
        // replyId with commentId, so a reply started without tapping a row counts as one to the
        // main comment.
        val currIndex = replyId == commentId
        if (currIndex.not()) {
            // Passing null as the model makes the new screen fetch the comment through
            // getCommentDetail in its initData.
            start(this, imdbId, replyId, null)
        }
        // The position is -1 when no row was tapped, and reviewRefresh then skips its per-row
        // counter update.
        fragment?.reviewRefresh(currReplyPos, replyId == commentId, replyId)
        // Resetting to "" and -1 makes the next send go to the main comment unless another row is
        // tapped first.
        replyId = ""
        currReplyPos = -1
        sendImageAdapter.setList(arrayListOf())
    }

    /**
     * Applies the same discard prompt as the toolbar back button; the normal back handling runs
     * only after the user confirms, or directly when the text is empty.
     */
    override fun onBackPressed() {
        if (binding.etContent.text.toString().isNotEmpty()) {
            MsgHintDialog.Builder(this)
                .setContent(getString(com.android.resources.R.string.discard_edit))
                .setPositiveText(getString(com.android.resources.R.string.discard))
                .setActionListener {
                    super.onBackPressed()
                }
                .create().show()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        // Removes the window's soft-input listener before the activity stops.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onStop()
    }

    /**
     * Paged list of ReviewItem rows for one comment, built on BaseListFragment. Pages below the
     * main comment come from getServiceData and are shaped in getData. Replies above it come from
     * getTopReviews and doUpFetchLoading and are kept in topList.
     */
    class MediaCommentDetailListFragment :
        BaseListFragment<ReviewItem, ReviewResponse>() {
        /**
         * Holds the line view of the most recently bound type 0 or type 2 row.
         */
        private var bottomViewLine: View? = null
        private var commentId: String? = null
        /**
         * Footer spacer whose height getTopReviews sets to the free screen space below the last
         * row.
         */
        private var footView: View? = null
        private var listener: LoadingListener? = null
        /**
         * Rows of type 0 shown above the main comment, in display order. Its size marks the main
         * row's adapter index in initHolder, and getData uses it being empty to recognise the
         * first load.
         */
        private val topList = arrayListOf<ReviewItem>()
        /**
         * Starts at 1, so getTopReviews loads page 1 of the rows above. doUpFetchLoading
         * increments it before each request, loading pages 2, 3 and so on.
         */
        private var upCurrPage = 1
        private var upPageSize = 10
        private var imdbId: String? = ""
        /**
         * Order used for the rows below the main comment; the requests for rows above always pass
         * "".
         */
        private var sort = ""

        /**
         * Reloads page 1 of the rows below with the new order. It keeps every row up to and
         * including the main comment, replaces everything after it, and scrolls the main row to
         * the top.
         */
        fun refreshSort(sort: String) {
            this.sort = sort

            // The third argument is 2 for the list below the main comment and 0 for the rows above
            // it, throughout this class.
            Api.getActorReplyById(imdbId, commentId, 2, 1, mPageSize, sort)
                .request()
                .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
                .transform(this)
                .subscribeTo(
                    onError = {
                        endRefreshView()
                    },
                    onSubscribe = {
                        startRefreshView()
                    },
                    onNext = { response: ReviewResponse ->
                        endRefreshView()
                        mAdapter.data.forEachIndexed { index, reviewItem ->
                            if (reviewItem.itemType == 2) {
                                // Keeps rows 0 through the main row; for example, with 3 rows
                                // above and the main row at index 3 this keeps indices 0 to 3.
                                val subList = mAdapter.data.subList(
                                    0,
                                    index + 1
                                )
                                // Copies the subList, because subList is only a view over adapter
                                // data that setList is about to replace.
                                val dataSet = ArrayList(subList)
                                // Applies the same type rule as getData: rows with child replies
                                // get type 3, all others get type 1.
                                response.list?.forEach { item ->
                                    if (item.son_reply.isNullOrEmpty().not()) {
                                        item.itemType = 3
                                    } else {
                                        item.itemType = 1
                                    }
                                }

                                dataSet.addAll(response.list ?: arrayListOf())
                                mAdapter.setList(dataSet)
                                (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    index,
                                    0
                                )
                                // Leaves onNext after the first main row is handled. If no type 2
                                // row exists, the list is left unchanged.
                                return@subscribeTo
                            }
                        }
                    },
                )
        }

        companion object {
            /**
             * Stores the arguments under the keys getBundle reads back. "data" must be set,
             * because getData reads it with a non-null assertion on the first load.
             */
            fun newInstance(imdbId: String?, commentId: String?, reviewModel: ReviewItem, sort: String):
                    MediaCommentDetailListFragment {
                val fragment =
                    MediaCommentDetailListFragment()
                val bundle = bundleOf("imdbId" to imdbId, "commentId" to commentId, "data" to reviewModel, "sort" to sort)
                fragment.arguments = bundle
                return fragment
            }
        }

        /**
         * Registers every tappable child view for both the row's own comment and its embedded
         * reply (the ids ending in 2). A long press on a translate icon lets the user pick another
         * language.
         */
        override fun addOnItemClickViews(adapter: BaseQuickAdapter<ReviewItem, BaseViewHolder>) {
            adapter.addChildClickViewIds(
                R.id.llReply, R.id.llLike, R.id.avatarView, R.id.ivAction,
                R.id.container1, R.id.container2, R.id.llReply2, R.id.llLike2,
                R.id.avatarView2, R.id.ivAction2, R.id.ivTranslate, R.id.ivTranslate2
            )
            adapter.addChildLongClickViewIds(R.id.ivTranslate, R.id.ivTranslate2)
            adapter.setOnItemChildLongClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                if (view.id == R.id.ivTranslate) {
                    val chooseDialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
                    chooseDialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                        override fun onChoose(language: String, languageName: String) {
                            SettingManager.commentTranslateLang = language
                            // Clearing the flag first makes startTranslate fetch a translation in
                            // the new language, instead of toggling back to the original text.
                            item.translate = false
                            startTranslate(item, position)
                        }
                    })
                    chooseDialog.show(childFragmentManager, "ChooseLanguageDialog")
                } else if (view.id == R.id.ivTranslate2) {
                    // On nested rows the embedded reply is always the first son_reply; a row
                    // without one ignores the long press.
                    item.son_reply?.firstOrNull()?.let { reply ->
                        val chooseDialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
                        chooseDialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                            override fun onChoose(language: String, languageName: String) {
                                SettingManager.commentTranslateLang = language
                                reply.translate = false
                                startTranslate(reply, position)
                            }
                        })
                        chooseDialog.show(childFragmentManager, "ChooseLanguageDialog")
                    }
                }
                // Returning true consumes the long press, so the translate click does not also
                // fire.
                true
            }
        }

        /**
         * Loads the next page of the rows above the main comment. The rows are typed 0, reversed,
         * added to topList, and inserted at index 0. For example, a page [a, b, c] ends up shown
         * as c, b, a above the current top row.
         */
        override fun doUpFetchLoading() {
            upCurrPage++
            Api.getActorReplyById(imdbId, commentId, 0, upCurrPage, upPageSize, "")
                .request()
                .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
                .transform(this)
                .subscribeTo(
                    onError = {
                        endRefreshView()
                    },
                    onSubscribe = {
                        startRefreshView()
                    },
                    onNext = { response: ReviewResponse ->
                        endRefreshView()
                        listener?.hideLoading()
                        val list = response.list
                        if (!list.isNullOrEmpty()) {
                            list.forEach { it.itemType = 0 }
                            topList.addAll(list.asReversed())
                            // Rebinds the current top row before the insert, so its connector
                            // lines are drawn again against the enlarged topList.
                            mAdapter.notifyItemChanged(0)
                            mAdapter.addData(0, list.asReversed())
                            // A small upward nudge after inserting rows above the visible area.
                            mRecyclerView.smoothScrollBy(0, -20)
                        }
                    },
                )
        }

        /**
         * Lets each row's layout come from the types registered in registerItemType and chosen by
         * initItemType.
         */
        override fun enableMultiAdapter(): Boolean {
            return true
        }

        /**
         * mClass and mPageClass give the base list the row and page types; the other values come
         * from the arguments set in newInstance.
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = ReviewItem::class.java
            mPageClass = ReviewResponse::class.java
            commentId = arguments?.getString("commentId")
            imdbId = arguments?.getString("imdbId")
            sort = arguments?.getString("sort") ?: ""
        }

        /**
         * Requests page mCurrentPage of the rows below the main comment in the current sort. The
         * result is shaped by getData.
         */
        override fun getServiceData(): Observable<String> {
            return Api.getActorReplyById(imdbId, commentId, 2, mCurrentPage, mPageSize, sort)
                .request()
        }

        override fun initItemLayout(): Int {
            return -1
        }

        /**
         * Inflates the footer against the list's parent for its layout params without attaching
         * it, then adds it as the adapter footer that getTopReviews resizes.
         */
        override fun initRecyclerView(recyclerView: RecyclerView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.review_footer_view, recyclerView.parent as ViewGroup, false)
            footView = view
            mAdapter.addFooterView(view)
        }

        /**
         * Pull-to-refresh is off; loading new rows at the top goes through up-fetch instead.
         */
        override fun isOpenRefresh(): Boolean {
            return false
        }

        /**
         * Turns on the adapter's up-fetch, which this class serves in doUpFetchLoading.
         */
        override fun isUpFetchEnable(): Boolean {
            return true
        }

        override fun upFetchLoading(): Boolean {
            return true
        }

        /**
         * A row tap opens that comment's own detail screen, except on the row whose comment_id
         * equals this screen's commentId, which is the main comment.
         */
        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                if (commentId == item.comment_id) {
                    return@OnItemClickListener
                }
                ActorCommentDetailActivity.start(context, imdbId, item.comment_id, item)
            }
        }

        /**
         * Dispatches child taps by view id. Ids ending in 2 act on the row's first son_reply and
         * do nothing when it has none.
         */
        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                when (view.id) {
                    R.id.llReply -> listener?.onReply(item.comment_id, item.username, position)
                    R.id.llReply2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        listener?.onReply(reply.comment_id, reply.username, position)
                    }
                    R.id.avatarView -> ChannelActivity.start(context, item.uid ?: "")
                    R.id.avatarView2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        ChannelActivity.start(context, reply.uid ?: "")
                    }
                    // Toggles the like locally before telling the listener: status 0 becomes 1
                    // with support + 1, and status 1 becomes 0 with support - 1. Any other status
                    // is left alone.
                    R.id.llLike -> {
                        if (item.support_status == 0) {
                            item.support_status = 1
                            item.support = item.support + 1
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(item.comment_id, 1)
                        } else if (item.support_status == 1) {
                            item.support_status = 0
                            item.support = item.support - 1
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(item.comment_id, 0)
                        }
                    }
                    R.id.llLike2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        if (reply.support_status == 0) {
                            reply.support_status = 1
                            reply.support = reply.support + 1
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(reply.comment_id, 1)
                        } else if (reply.support_status == 1) {
                            reply.support_status = 0
                            reply.support = reply.support - 1
                            mAdapter.notifyItemChanged(position)
                            listener?.likeReview(reply.comment_id, 0)
                        }
                    }
                    // The author of a comment gets a Delete popup, or an "Already deleted" toast
                    // once is_delete is set. Anyone else gets the block dialog, which reloads the
                    // list when it reports back.
                    R.id.ivAction -> {
                        if (UserDataHelper.getInstance().uid == item.uid) {
                            if (item.is_delete != 0) {
                                ToastUtils.showShort("Already deleted")
                            } else {
                                XPopup.Builder(context)
                                    .atView(view)
                                    .asAttachList(arrayOf("Delete"), null) { _, _ ->
                                        deleteComment(position, item.comment_id)
                                    }
                                    .show()
                            }
                        } else {
                            val dialog = BlockUserDialog.newInstance(item.uid, item.username, item.blocked)
                            dialog.setListener {
                                startRefresh()
                            }
                            dialog.show(childFragmentManager, "BlockUserDialog")
                        }
                    }
                    R.id.ivAction2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        if (UserDataHelper.getInstance().uid == reply.uid) {
                            if (reply.is_delete != 0) {
                                ToastUtils.showShort("Already deleted")
                            } else {
                                XPopup.Builder(context)
                                    .atView(view)
                                    .asAttachList(arrayOf("Delete"), null) { _, _ ->
                                        deleteComment(position, reply.comment_id)
                                    }
                                    .show()
                            }
                        } else {
                            val dialog = BlockUserDialog.newInstance(reply.uid, reply.username, reply.blocked)
                            // For the embedded reply the blocked flag is flipped locally, 1 to 0
                            // and anything else to 1, before reloading the list.
                            dialog.setListener {
                                if (reply.blocked == 1) {
                                    reply.blocked = 0
                                } else {
                                    reply.blocked = 1
                                }
                                startRefresh()
                            }
                            dialog.show(childFragmentManager, "BlockUserDialog")
                        }
                    }
                    // Unlike the row tap above, the container taps open a detail screen without
                    // checking against this screen's commentId.
                    R.id.container1 -> ActorCommentDetailActivity.start(context, imdbId, item.comment_id, item)
                    R.id.container2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        ActorCommentDetailActivity.start(context, imdbId, reply.comment_id, reply)
                    }
                    R.id.ivTranslate -> startTranslate(item, position)
                    R.id.ivTranslate2 -> item.son_reply?.firstOrNull()?.let { reply ->
                        startTranslate(reply, position)
                    }
                }
            }
        }

        /**
         * Binds each row type to its layout: 0 rows above the main comment, 2 the main comment, 1
         * plain replies, 3 replies with an embedded child.
         */
        override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<ReviewItem>) {
            multiTypeDelegate.addItemType(0, R.layout.adapter_review_top_item)
            multiTypeDelegate.addItemType(2, R.layout.adapter_review_top_main_item)
            multiTypeDelegate.addItemType(1, R.layout.adapter_reviews_detail_item)
            multiTypeDelegate.addItemType(3, R.layout.adapter_reviews_detail_nested_item)
        }

        /**
         * Turns a page of rows below the main comment into adapter rows. A row with at least one
         * son_reply becomes type 3, otherwise type 1. Page 1 also rebuilds the top of the list.
         */
        override fun getData(model: ReviewResponse): List<ReviewItem> {
            model.list?.forEach { item ->
                if (item.son_reply.isNullOrEmpty().not()) {
                    item.itemType = 3
                } else {
                    item.itemType = 1
                }
            }

            // The first load, while topList is still empty, puts the main comment from the
            // arguments in front as type 2 and schedules getTopReviews 500 ms later. A later
            // page-1 reload keeps every row up to the main row and appends the new page after it.
            if (mCurrentPage == 1) {
                val list = arrayListOf<ReviewItem>()
                if (topList.isEmpty()) {
                    activity?.runOnUiThread {
                        // Load the replies above the main comment once the list is laid out
                        Observable.timer(500L, TimeUnit.MILLISECONDS)
                            .compose(RxUtils.rxSchedulerHelper())
                            .`as`(RxUtils.bindLifecycleOwner(this))
                            .subscribeTo(onNext = {
                                getTopReviews(commentId)
                            })
                    }
                    topList.clear()
                    // Arguments always hold a non-null "data", because newInstance takes a
                    // non-null ReviewItem.
                    val reviewModel = arguments?.getParcelable<ReviewItem>("data")!!
                    reviewModel.itemType = 2
                    list.add(reviewModel)
                    list.addAll(model.list ?: arrayListOf())
                    return list
                }
                // If no type 2 row is present, the result is -1 and only the new page is returned.
                val mainIndex = mAdapter.data.indexOfFirst { it.itemType == 2 }
                if (mainIndex >= 0) {
                    list.addAll(mAdapter.data.subList(0, mainIndex + 1))
                }
                list.addAll(model.list ?: arrayListOf())
                return list
            }
            // Pages after the first are returned as a copy of the page list alone.
            return ArrayList(model.list ?: arrayListOf())
        }


        /**
         * First sizes the footer so that the last row can sit near the top of the screen, then
         * loads page upCurrPage of the rows above the main comment. It is called from the 500 ms
         * timer in getData.
         */
        private fun getTopReviews(commentId: String?) {
            if (mAdapter.data.isNotEmpty()) {
                val bottom = mAdapter.getViewByPosition(0, R.id.line)
                val location = IntArray(2)
                bottom?.getLocationOnScreen(location)
                // With two or more rows, the footer fills the space below the last row's line:
                // screen height minus its on-screen y, minus 48 dp and the status bar. For
                // example, 2000 - 900 - 144 - 72 = 884 px. When the line's y reads 0, for instance
                // because that row is not laid out, the footer height becomes 0.
                if (mAdapter.data.size >= 2) {
                    val last = mAdapter.getViewByPosition(mAdapter.data.size - 1, R.id.line)
                    val lastLocation = IntArray(2)
                    last?.getLocationOnScreen(lastLocation)
                    if (lastLocation[1] != 0) {
                        val height = CommonUtils.getScreenHeight() - lastLocation[1] - 48.dp2Px() -
                                ImmersionBar.getStatusBarHeight(this)
                        val layoutParams = footView?.layoutParams
                        layoutParams?.height = height
                        footView?.layoutParams = layoutParams
                    } else {
                        val layoutParams = footView?.layoutParams
                        layoutParams?.height = 0
                        footView?.layoutParams = layoutParams
                    }
                } else {
                    // With only the main row, its line position is used in the same formula. If
                    // that view is missing, y stays 0 and the footer takes nearly the full screen.
                    val height = CommonUtils.getScreenHeight() - location[1] - 48.dp2Px() -
                            ImmersionBar.getStatusBarHeight(this)
                    val layoutParams = footView?.layoutParams
                    layoutParams?.height = height
                    footView?.layoutParams = layoutParams
                }
            }
            Api.getActorReplyById(imdbId, commentId, 0, upCurrPage, upPageSize, "")
                .request()
                .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
                .transform(this)
                .subscribeTo(
                    onError = {
                        endRefreshView()
                    },
                    onSubscribe = {
                        startRefreshView()
                    },
                    onNext = { response: ReviewResponse ->
                        endRefreshView()
                        listener?.hideLoading()
                        val list = response.list
                        if (list.isNullOrEmpty().not()) {
                            // The page is reversed into topList and every entry is retyped to 0.
                            // The whole topList is then inserted at index 0; on this first call it
                            // holds just this page.
                            topList.addAll(list!!.asReversed())
                            topList.forEach {
                                it.itemType = 0
                            }
                            // Rebinds the current first row, the main comment, so that its top and
                            // bottom lines follow the new topList size. Without results, the
                            // rebind still runs.
                            mAdapter.notifyItemChanged(0)
                            mAdapter.addData(0, topList)
                            mRecyclerView.smoothScrollBy(0, -20)
                        } else {
                            mAdapter.notifyItemChanged(0)
                        }
                    },
                )
        }


        /**
         * Returns the type stored on the item by getData, getTopReviews, doUpFetchLoading or
         * reviewRefresh.
         */
        override fun initItemType(model: ReviewItem): Int {
            return model.itemType
        }

        /**
         * Binds a row with one of two paths: types 1 and 3 use the reply layouts, types 0 and 2
         * the header layouts. Any other type is left unbound.
         */
        override fun initHolder(helper: BaseViewHolder, item: ReviewItem) {
            val itemType = item.itemType
            if (itemType == 1 || itemType == 3) {
                val tvReplyStack = helper.getView<TextView>(R.id.tvReplyStack)
                // Builds "Replying to @a @b " from the item's at list. The line is hidden for
                // deleted comments and for comments with no at entries.
                val secondTextColor = context.colorInt(R.color.second_main_text_color)
                if (item.is_delete != 0) {
                    tvReplyStack.gone()
                } else {
                    tvReplyStack.visible()
                    val at = item.at
                    if (!at.isNullOrEmpty()) {
                        tvReplyStack.visible()
                        val spanUtils = SpanUtils.with(tvReplyStack)
                            .addTextWithColor("Replying to ", 14, secondTextColor)
                        for (atItem in at) {
                            spanUtils.addText(context, "@" + atItem.username, 14, R.color.color_main_blue)
                                .append(" ")
                        }
                        spanUtils.create()
                    } else {
                        tvReplyStack.gone()
                    }
                }
                val ivTranslate = helper.getView<ImageView>(R.id.ivTranslate)
                // The icon reflects whether the translated text is currently shown.
                if (item.translate) {
                    ivTranslate.setImageResource(R.mipmap.ic_comment_translated)
                } else {
                    ivTranslate.setImageResource(R.mipmap.ic_comment_translate)
                }
                val ivAction = helper.getView<ImageView>(R.id.ivAction)
                // On reply rows the action menu shows only to the comment's author, and only while
                // the comment is not deleted.
                if (UserDataHelper.getInstance().uid == item.uid && item.is_delete == 0) {
                    ivAction.visible()
                } else {
                    ivAction.gone()
                }
                val tvContent = helper.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
                // Links are auto-detected in the text, and touches are forced on to the parent so
                // that the row tap still works over the text.
                tvContent.setMovementMethodDefault()
                tvContent.setNeedForceEventToParent(true)
                tvContent.setAutoLinkMask(Linkify.ALL)
                val mainTextColor = context.colorInt(R.color.main_text_color)
                val spanUtils = SpanUtils.with(tvContent)
                if (item.is_delete != 0) {
                    SpanUtils.with(tvContent)
                        .addTextWithColor("This comment is deleted by user.", 14, mainTextColor)
                        .setItalic()
                        .create()
                } else {
                    // Each comment segment with a uid becomes a blue "@username" span whose
                    // ClickableSpan only sets its style. Other segments add text or translateText,
                    // depending on the item's translate flag.
                    item.comment?.forEach { comment ->
                        if (!comment.uid.isNullOrBlank()) {
                            val linkColor = context.colorInt(R.color.color_main_blue)
                            spanUtils.append("@" + comment.username)
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = linkColor
                                        ds.isUnderlineText = false
                                    }
                                })
                                .setForegroundColor(context.colorInt(R.color.color_main_blue))
                                .setFontSize(14, true)
                        } else if (!item.translate) {
                            spanUtils.addTextWithColor(comment.text.toString(), 14, mainTextColor)
                        } else {
                            spanUtils.addTextWithColor(comment.translateText.toString(), 14, mainTextColor)
                        }
                    }
                    spanUtils.create()
                }
                // A comment made only of images, with blank text, hides the text view.
                if (tvContent.text.toString().isBlank()) {
                    tvContent.gone()
                } else {
                    tvContent.visible()
                }
                CommonUtils.dealTextLinkClick(tvContent)
                helper.getView<LinearLayout>(R.id.llLike).isSelected = item.support_status == 1
                val tvLikeNum = helper.getView<TextView>(R.id.tvLikeNum)
                // A count of zero hides the number instead of showing 0; the reply count below
                // follows the same rule, with null treated as 0.
                if (item.support > 0) {
                    tvLikeNum.visible()
                    tvLikeNum.text = item.support.toString()
                } else {
                    tvLikeNum.gone()
                }
                val tvReplyNum = helper.getView<TextView>(R.id.tvReplyNum)
                if ((item.reply ?: 0) > 0) {
                    tvReplyNum.visible()
                    tvReplyNum.text = item.reply.toString()
                } else {
                    tvReplyNum.gone()
                }
                helper.setText(R.id.tvUsername, item.username)
                // dateline is multiplied by 1000 before formatting, so it is treated as seconds.
                helper.setText(R.id.tvTime, TimeUtils.formatFileTime(item.dateline * 1000))
                helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                // Nested scrolling is off for this inner image grid.
                recyclerView.isNestedScrollingEnabled = false
                val imgList = item.img_list
                // Images are shown unless is_delete is exactly 1.
                if (!imgList.isNullOrEmpty() && item.is_delete != 1) {
                    recyclerView.visible()
                    recyclerView.layoutManager = GridLayoutManager(context, 4)
                    // A recycled holder keeps its decorations, so the tag marks one as already
                    // added; adding it on every bind would stack the spacing.
                    if (recyclerView.tag == null) {
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10, false))
                        recyclerView.tag = "added"
                    }
                    // A new adapter over img_list is created on every bind. The url list built
                    // next feeds the image viewer, with a null url becoming "".
                    val imageAdapter = CommBaseAdapter(
                        R.layout.adapter_review_image_item,
                        { helper2: BaseViewHolder, item2: ImageItem ->
                            GlideUtils.loadWithCornerOriginSize(
                                context, item2.url, helper2.getView<ImageView>(R.id.imageView), 5,
                                item2.width, item2.height
                            )
                        },
                        imgList
                    )
                    recyclerView.adapter = imageAdapter
                    val images = ArrayList<String>()
                    imgList.forEach {
                        images.add(it.url ?: "")
                    }
                    imageAdapter.setOnItemClickListener { _, view, position ->
                        val imageView = view.findViewById<ImageView>(R.id.imageView)!!
                        toImageShow(position, imageView, images, imageView)
                    }
                } else {
                    recyclerView.gone()
                }
                // Type 3 rows also bind their first son_reply into the views whose ids end in 2,
                // passing this row as the parent.
                if (item.itemType == 3) {
                    if (item.son_reply?.firstOrNull() != null) {
                        initItemView(helper, item.son_reply?.first()!!, item)
                    }
                }
                return
            }
            if (itemType != 0 && itemType != 2) {
                return
            }

            val tvReplyStack = helper.getView<TextView>(R.id.tvReplyStack)
            if (item.is_delete != 0) {
                tvReplyStack.gone()
            } else {
                tvReplyStack.visible()
                val at = item.at
                if (at.isNullOrEmpty()) {
                    tvReplyStack.gone()
                } else {
                    tvReplyStack.visible()
                    // The main comment uses larger text than the rows above it: 16 sp for the
                    // reply line and 20 sp for the content, against 14 sp for both on type 0 rows.
                    val replySize = if (item.itemType == 2) 16 else 14
                    val spanUtils = SpanUtils.with(tvReplyStack)
                        .addText(context, "Replying to ", replySize, R.color.color_99)
                    for (atItem in at) {
                        spanUtils.addText(context, "@" + atItem.username, replySize, R.color.color_main_blue)
                            .append(" ")
                    }
                    spanUtils.create()
                }
            }
            // On type 0 and type 2 rows the action button is always visible, whoever wrote the
            // comment.
            helper.getView<ImageView>(R.id.ivAction).visible()
            helper.getView<LinearLayout>(R.id.llLike).isSelected = item.support_status == 1
            val tvLikeNum = helper.getView<TextView>(R.id.tvLikeNum)
            if (item.support > 0) {
                tvLikeNum.visible()
                tvLikeNum.text = item.support.toString()
            } else {
                tvLikeNum.gone()
            }
            val tvReplyNum = helper.getView<TextView>(R.id.tvReplyNum)
            if ((item.reply ?: 0) > 0) {
                tvReplyNum.visible()
                tvReplyNum.text = item.reply.toString()
            } else {
                tvReplyNum.gone()
            }
            helper.setText(R.id.tvUsername, item.username)
            helper.setText(R.id.tvTime, TimeUtils.formatFileTime(item.dateline * 1000))
            helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)

            val tvContent = helper.getView<QMUISpanTouchFixTextView>(R.id.tvContent)
            tvContent.setMovementMethodDefault()
            tvContent.setNeedForceEventToParent(true)
            tvContent.setAutoLinkMask(Linkify.ALL)
            val spanUtils = SpanUtils.with(tvContent)
            val contentSize = if (item.itemType == 2) 20 else 14
            val mainTextColor = context.colorInt(R.color.main_text_color)
            if (item.is_delete != 0) {
                SpanUtils.with(tvContent)
                    .addTextWithColor("This comment is deleted by user.", contentSize, mainTextColor)
                    .setItalic()
                    .create()
            } else {
                item.comment?.forEach { comment ->
                    if (comment.uid.isNullOrBlank()) {
                        if (!item.translate) {
                            spanUtils.addTextWithColor(comment.text.toString(), contentSize, mainTextColor)
                        } else {
                            spanUtils.addTextWithColor(comment.translateText.toString(), contentSize, mainTextColor)
                        }
                    } else {
                        val linkColor = context.colorInt(R.color.color_main_blue)
                        // A transparent background keeps the mention from being highlighted behind
                        // its text.
                        val linkBgColor = context.colorInt(R.color.transparent)
                        spanUtils.append("@" + comment.username)
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = linkColor
                                    ds.bgColor = linkBgColor
                                    ds.isUnderlineText = false
                                }
                            })
                            .setForegroundColor(context.colorInt(R.color.color_main_blue))
                            .setFontSize(contentSize, true)
                    }
                }
                spanUtils.create()
            }
            val ivTranslate = helper.getView<ImageView>(R.id.ivTranslate)
            if (item.translate) {
                ivTranslate.setImageResource(R.mipmap.ic_comment_translated)
            } else {
                ivTranslate.setImageResource(R.mipmap.ic_comment_translate)
            }
            if (tvContent.text.toString().isBlank()) {
                tvContent.gone()
            } else {
                tvContent.visible()
            }
            CommonUtils.dealTextLinkClick(tvContent)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.isNestedScrollingEnabled = false
            val imgList = item.img_list
            if (!imgList.isNullOrEmpty() && item.is_delete != 1) {
                recyclerView.visible()
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                if (recyclerView.tag == null) {
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10, false))
                    recyclerView.tag = "added"
                }
                val imageAdapter = CommBaseAdapter(
                    R.layout.adapter_review_image_item,
                    { helper2: BaseViewHolder, item2: ImageItem ->
                        GlideUtils.loadWithCornerOriginSize(
                            context, item2.url, helper2.getView<ImageView>(R.id.imageView), 5,
                            item2.width, item2.height
                        )
                    },
                    imgList
                )
                recyclerView.adapter = imageAdapter
                val images = ArrayList<String>()
                imgList.forEach {
                    images.add(it.url ?: "")
                }
                imageAdapter.setOnItemClickListener { _, view, position ->
                    val imageView = view.findViewById<ImageView>(R.id.imageView)!!
                    toImageShow(position, imageView, images, imageView)
                }
            } else {
                recyclerView.gone()
            }
            val topLine = helper.getView<View>(R.id.topLine)
            val bottomLine = helper.getView<View>(R.id.bottomLine)
            // The rows above occupy indices 0 to topList.size - 1, so the main row sits at index
            // topList.size. For example, with 3 rows above: row 0 hides its top line, rows 1 and 2
            // show both lines, and row 3 (the main row) shows its top line and hides its bottom
            // line. With no rows above, both lines are hidden.
            if (topList.size == 0) {
                topLine.gone()
                bottomLine.gone()
            } else {
                if (helper.adapterPosition == topList.size) {
                    bottomLine.gone()
                } else {
                    bottomLine.visible()
                }
                if (helper.adapterPosition == 0) {
                    bottomLine.visible()
                    topLine.gone()
                } else {
                    topLine.visible()
                }
            }
            bottomViewLine = helper.getView(R.id.line)
        }

        /**
         * Binds a row's embedded first reply into the views ending in 2. item is that reply, and
         * item2 is the row it belongs to, which decides whether the more link shows.
         */
        private fun initItemView(helper: BaseViewHolder, item: ReviewItem, item2: ReviewItem) {
            val tvReplyStack = helper.getView<TextView>(R.id.tvReplyStack2)
            val secondTextColor = context.colorInt(R.color.second_main_text_color)
            if (item.is_delete != 0) {
                tvReplyStack.gone()
            } else {
                tvReplyStack.visible()
                val at = item.at
                if (!at.isNullOrEmpty()) {
                    tvReplyStack.visible()
                    val spanUtils = SpanUtils.with(tvReplyStack)
                        .addTextWithColor("Replying to ", 14, secondTextColor)
                    for (atItem in at) {
                        spanUtils.addText(context, "@" + atItem.username, 14, R.color.color_main_blue)
                            .append(" ")
                    }
                    spanUtils.create()
                } else {
                    tvReplyStack.gone()
                }
            }
            val ivTranslate = helper.getView<ImageView>(R.id.ivTranslate2)
            if (item.translate) {
                ivTranslate.setImageResource(R.mipmap.ic_comment_translated)
            } else {
                ivTranslate.setImageResource(R.mipmap.ic_comment_translate)
            }
            val ivAction = helper.getView<ImageView>(R.id.ivAction2)
            if (UserDataHelper.getInstance().uid == item.uid && item.is_delete == 0) {
                ivAction.visible()
            } else {
                ivAction.gone()
            }
            helper.getView<LinearLayout>(R.id.llLike2).isSelected = item.support_status == 1
            val tvContent = helper.getView<QMUISpanTouchFixTextView>(R.id.tvContent2)
            tvContent.setMovementMethodDefault()
            // Unlike the main content, this text gets no autolink mask.
            tvContent.setNeedForceEventToParent(true)
            val mainTextColor = context.colorInt(R.color.main_text_color)
            val spanUtils = SpanUtils.with(tvContent)
            if (item.is_delete != 0) {
                SpanUtils.with(tvContent)
                    .addTextWithColor("This comment is deleted by user.", 14, mainTextColor)
                    .setItalic()
                    .create()
            } else {
                item.comment?.forEach { comment ->
                    if (!comment.uid.isNullOrBlank()) {
                        val linkColor = context.colorInt(R.color.color_main_blue)
                        spanUtils.append("@" + comment.username)
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = linkColor
                                    ds.isUnderlineText = false
                                }
                            })
                            .setForegroundColor(context.colorInt(R.color.color_main_blue))
                            .setFontSize(14, true)
                    } else if (!item.translate) {
                        spanUtils.addTextWithColor(comment.text.toString(), 14, mainTextColor)
                    } else {
                        spanUtils.addTextWithColor(comment.translateText.toString(), 14, mainTextColor)
                    }
                }
                spanUtils.create()
            }
            val llMore = helper.getView<LinearLayout>(R.id.llMore)
            val bottomLine = helper.getView<View>(R.id.bottomLine)
            // The more link shows when the parent has more than one reply; for example, with reply
            // = 1 the embedded child is the only reply and the bottom line shows instead.
            if ((item2.reply ?: 0) > 1) {
                llMore.visible()
                bottomLine.gone()
            } else {
                bottomLine.visible()
                llMore.gone()
            }
            val tvLikeNum = helper.getView<TextView>(R.id.tvLikeNum2)
            if (item.support > 0) {
                tvLikeNum.visible()
                tvLikeNum.text = item.support.toString()
            } else {
                tvLikeNum.gone()
            }
            val tvReplyNum = helper.getView<TextView>(R.id.tvReplyNum2)
            if ((item.reply ?: 0) > 0) {
                tvReplyNum.visible()
                tvReplyNum.text = item.reply.toString()
            } else {
                tvReplyNum.gone()
            }
            helper.setText(R.id.tvUsername2, item.username)
            helper.setText(R.id.tvTime2, TimeUtils.formatFileTime(item.dateline * 1000))
            helper.getView<UserAvatarView>(R.id.avatarView2).setAvatar(item.avatar, item.username)
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView2)
            recyclerView.isNestedScrollingEnabled = false
            val imgList = item.img_list
            if (!imgList.isNullOrEmpty() && item.is_delete != 1) {
                recyclerView.visible()
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                if (recyclerView.tag == null) {
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10, false))
                    recyclerView.tag = "added"
                }
                val imageAdapter = CommBaseAdapter(
                    R.layout.adapter_review_image_item,
                    { helper2: BaseViewHolder, image: ImageItem ->
                        GlideUtils.loadWithCornerOriginSize(
                            context, image.url, helper2.getView<ImageView>(R.id.imageView), 5,
                            image.width, image.height
                        )
                    },
                    imgList
                )
                recyclerView.adapter = imageAdapter
                val images = ArrayList<String>()
                imgList.forEach {
                    images.add(it.url ?: "")
                }
                imageAdapter.setOnItemClickListener { _, view, position ->
                    val imageView = view.findViewById<ImageView>(R.id.imageView)!!
                    toImageShow(position, imageView, images, imageView)
                }
                // Returns after binding the images so that only the no-image case reaches the gone
                // call.
                return
            }
            recyclerView.gone()
        }

        /**
         * Deletes on the server, then marks the row deleted locally. If the row's own id matches,
         * the row is marked; otherwise its first son_reply is. It relies on position still
         * pointing to the same row when the response arrives.
         */
        private fun deleteComment(position: Int, commentId: String?) {
            Api.deleteActorComment(commentId, imdbId)
                .request()
                .transformMsg(this)
                .subscribeTo(
                    onError = {
                        ToastUtils.showShort("Delete failed:" + it.message)
                    },
                    onNext = {
                        val item = mAdapter.getItem(position)
                        if (item.comment_id == commentId) {
                            item.is_delete = 1
                        } else {
                            item.son_reply?.firstOrNull()?.is_delete = 1
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                )
        }


        /**
         * Called after a reply is posted. With refresh true (a reply to the main comment) it
         * reloads page 1 of the rows below, as refreshSort does, and stops when position is -1.
         * Otherwise it raises the reply count of the tapped row or of its embedded child.
         */
        fun reviewRefresh(position: Int, refresh: Boolean, commentId: String?) {
            if (refresh) {
                Api.getActorReplyById(imdbId, commentId, 2, 1, mPageSize, sort)
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
                    .transform(this)
                    .subscribeTo(
                        onError = {
                            endRefreshView()
                        },
                        onSubscribe = {
                            startRefreshView()
                        },
                        onNext = { response: ReviewResponse ->
                            endRefreshView()
                            mAdapter.data.forEachIndexed { index, reviewItem ->
                                if (reviewItem.itemType == 2) {
                                    val subList = mAdapter.data.subList(
                                        0,
                                        index + 1
                                    )
                                    val dataSet = ArrayList(subList)
                                    response.list?.forEach { item ->
                                        if (item.son_reply.isNullOrEmpty().not()) {
                                            item.itemType = 3
                                        } else {
                                            item.itemType = 1
                                        }
                                    }

                                    dataSet.addAll(response.list ?: arrayListOf())
                                    mAdapter.setList(dataSet)
                                    (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                        index,
                                        0
                                    )
                                    return@subscribeTo
                                }
                            }
                        },
                    )
                // When a row position was also given, the local count below is raised even though
                // the reload above will later replace the rows.
                if (position == -1) {
                    return
                }
            }
            //处理局部刷新
            val item = mAdapter.getItemOrNull(position)
            if (item != null) {
                if (item.comment_id == commentId) {
                    val itemOld = mAdapter.getItem(position)
                    // A null reply count stays null; for example, 2 becomes 3.
                    itemOld.reply = itemOld.reply?.plus(1)
                    mAdapter.notifyItemChanged(position)
                } else {

                    // A position whose comment id differs from commentId means the reply went to
                    // the row's embedded child.
                    val subItem = mAdapter.getItem(position).son_reply?.firstOrNull()
                    subItem?.let {
                        it.reply = it.reply?.plus(1)
                    }

                    mAdapter.notifyItemChanged(position)
                }
            }
            return
        }

        /**
         * Set by the activity in initFragment before the fragment is added; every use goes through
         * a safe call.
         */
        fun setListener(listener: LoadingListener) {
            this.listener = listener
        }


        /**
         * Callbacks from the fragment to its host activity: loading state, reply target selection,
         * likes, and mentions.
         */
        interface LoadingListener {
            fun showLoading()
            fun hideLoading()
            fun onReply(id: String?, username: String?, position: Int)
            fun likeReview(commentId: String?, support: Int)
            fun at(commentId: String?, username: String?)
        }

        /**
         * A single image opens a plain viewer. Several images open a pager starting at position,
         * whose source view is updated to imageView when the pager moves to page 0, 1 or 2.
         */
        private fun toImageShow(position: Int, view: View?, images: List<String>?, imageView: ImageView) {
            if (images != null && images.size == 1) {
                XPopup.Builder(context)
                    .asImageViewer(view as? ImageView, images[0], SmartGlideImageLoader())
                    .show()

            } else {
                view?.let { v ->
                    XPopup.Builder(context)
                        .asImageViewer(v as ImageView, position, images,
                            { popupView, pos -> // 作用是当pager切换图片时，更新srcView
                                when (pos) {
                                    0 -> popupView.updateSrcView(imageView)
                                    1 -> popupView.updateSrcView(imageView)
                                    2 -> popupView.updateSrcView(imageView)
                                }
                            }, SmartGlideImageLoader())
                        .show()
                }
            }
        }

        /**翻译**/
        fun startTranslate(reviewItem: ReviewItem, position: Int) {
            if (reviewItem.translate) {
                reviewItem.translate = false
                mAdapter.notifyItemChanged(position)
                return
            }
            val currentLang = SettingManager.commentTranslateLang


            if (currentLang.isBlank().not()) {
                // Translates each plain text segment with non-blank text and stores the result in
                // translateText; mentions and blank segments emit "". toList waits for every
                // segment, then sets the flag and rebinds. Any failure shows a toast and leaves
                // the flag unchanged.
                Observable.fromIterable(reviewItem.comment)
                    .flatMap<Any> { item ->
                        if (item.uid.isNullOrBlank() && item.text.isNullOrBlank().not()) {
                            Http.getService().translate("https://api.translate-host.example/trans/text", "auto", currentLang, item.text)
                                .map {
                                    item.translateText = it
                                }
                        } else {
                            Observable.just("")
                        }

                    }.toList().toObservable()
                    .transform(
                        this
                    )
                    .subscribeTo(
                        onSubscribe = {
                            showLoadingView()
                        },
                        onError = {
                            hideLoadingView()
                            ToastUtils.showShort("Translate failed:" + it.message)
                        },
                        onNext = {
                            hideLoadingView()
                            reviewItem.translate = true
                            mAdapter.notifyItemChanged(position)
                        }
                    )
                return
            }
            // With no language saved yet, the chooser stores the pick and calls startTranslate
            // again, which then takes the translation branch.
            val chooseDialog = ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
            chooseDialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                override fun onChoose(language: String, languageName: String) {
                    SettingManager.commentTranslateLang = language
                    startTranslate(reviewItem, position)
                }
            })
            chooseDialog.show(childFragmentManager, "ChooseLanguageDialog")
        }

    }


    /**
     * Assigned in initData. initListener attaches a listener to it directly, so initData has to
     * run before initListener.
     */
    lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>

    /**
     * A blank value means the reply goes to the main comment; sendReview fills in commentId in
     * that case.
     */
    var replyId: String? = ""
    /**
     * -1 means no row was tapped; reviewRefresh then skips its per-row update.
     */
    private var currReplyPos: Int = -1
    private var commentId: String? = ""
    private var imdbId: String? = ""
    private val methodContext = MethodContext()


    /**
     * Builds the reply text and sends it through the presenter. Without images it sends at once.
     * With images it first compresses them, reads each size, uploads them one by one and collects
     * the returned ids.
     */
    private fun sendReview() {
        val s = binding.etContent.text
        val spans =
            s.getSpans(0, binding.etContent.length(), User::class.java)

        // Keeps a copy of the text with its spans, because the loop below rewrites the field
        // itself and the upload error handler puts this copy back.
        val original = SpannableStringBuilder(s)
        // Turn each @mention span into its [@]id[/@] markup before sending
        spans?.forEach {
            // Each mention span becomes its markup in place; for example, a span "@Ann" for user
            // id 42 becomes "[@]42[/@]", and content is read after all replacements.
            s.replace(
                s.getSpanStart(it),
                s.getSpanEnd(it),
                "[@]${it.id}[/@]"
            )
        }
        val content = binding.etContent.text.toString()
        if (replyId.isNullOrBlank()) replyId = commentId
        if (sendImageAdapter.data.isEmpty()) {
            mPresenter.sendReview(replyId, imdbId, content, arrayListOf())
            return
        }
        Observable.just(sendImageAdapter.data)
            .map { list ->
                list.map {
                    it.path
                }
            }
            .map {
                // Luban compresses the whole list of image paths in one synchronous get call.
                Luban.with(this)
                    .load(it)
                    .get()
            }
            .flatMap {
                Observable.fromIterable(it)
            }
            .flatMap<UploadImgResponse> {
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight without
                // loading the pixels; these sizes are sent with the upload.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(it.path, options)
                val height = options.outHeight
                val width = options.outWidth
                // Each compressed file is uploaded with the imdb id and its pixel size.
                HttpUploadRequest()
                    .addBaseParams("actor_comment_upload", "image/jpg", it, "comment_img")
                    .addParam("imdb_id", imdbId)
                    .addParam("width", width)
                    .addParam("height", height)
                    .executeUploadObservable()
                    ?.compose(RxUtils.rxTranslate2Bean(UploadImgResponse::class.java))
            }
            .toList()
            .toObservable()
            .map {
                // An upload response without an image id contributes "" to the id list.
                it.map { response ->
                    response.img?.id ?: ""
                } as ArrayList<String>
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(
                onSubscribe = {
                    showLoadingView()
                },
                onNext = {
                    mPresenter.sendReview(replyId, imdbId, content, it)
                },
                onError = {
                    hideLoadingView()
                    binding.etContent.setText(original)
                    ToastUtils.showShort("Send failed:" + it.message)
                }
            )
    }


    /**
     * Puts the extras under the keys initData reads. A null model makes the new screen fetch the
     * comment itself, and a null context starts nothing.
     */
    companion object {
        @JvmStatic
        fun start(context: Context?, imdbId: String?, commentId: String?, reviewModel: ReviewItem?) {
            val starter = Intent(context, ActorCommentDetailActivity::class.java)
            val bundle = bundleOf(
                "imdbId" to imdbId,
                "commentId" to commentId,
                "data" to reviewModel
            )
            starter.putExtras(bundle)
            context?.startActivity(starter)
        }

        /**
         * Same extras as start, plus FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
         * an activity from a context that is not an activity.
         */
        fun startNewTask(context: Context?, imdbId: String?, commentId: String?, reviewModel: ReviewItem?) {
            val starter = Intent(context, ActorCommentDetailActivity::class.java)
            val bundle = bundleOf(
                "imdbId" to imdbId,
                "commentId" to commentId,
                "data" to reviewModel
            )
            starter.putExtras(bundle)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(starter)
        }
    }

    /**
     * Set from the saved preference in initData and passed to the fragment when initFragment
     * creates it.
     */
    private var currSort = ""


}
