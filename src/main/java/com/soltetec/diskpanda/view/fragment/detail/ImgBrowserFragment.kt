/*
 * Shows a horizontally paged gallery of images in a ViewPager2 that grows in both directions.
 * loadData builds the adapter and asks the presenter for a page around the starting fid in both
 * directions. showImages fills the list and jumps to that fid. onPageSelected then requests older
 * or newer pages near either end, which showPreImages prepends and showMoreImages appends. Each
 * page shows a thumbnail with a circular progress bar and a button that fetches the original, with
 * percent progress from ProgressInterceptor listeners keyed by URL; the item shown is reported to
 * the FileInfoListener as a FilePreviewModel.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dinuscxj.progressbar.CircleProgressBar
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPopupUtils
import com.quxianggif.util.glide.OnProgressListener
import com.quxianggif.util.glide.ProgressInterceptor
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.databinding.ActivityImgBrowserBinding
import com.soltetec.diskpanda.listener.FileInfoListener
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.widget.photoview.PhotoView

/**
 * Presenter callbacks arrive through ImgBrowserContract.View, and they share the isPreLoading and
 * isMoreLoading flags with onPageSelected.
 */
class ImgBrowserFragment :
    BaseMvpFragment<ImgBrowserPresenter, ActivityImgBrowserBinding>(R.layout.activity_img_browser),
    ImgBrowserContract.View {

    /**
     * Starting file id, read from the arguments in loadData; findInitPos matches it to choose the
     * first page shown.
     */
    private var fid = ""
    /**
     * Sort key read in loadData from SPStaticUtils, defaulting to "update_desc", and passed with
     * every page request so later pages keep the same order.
     */
    private var order = ""
    private var shareFid = "" //用于判断是否从共享空间调过来的
    private var fromUid: String? = "" //文件所属的用户uid，如果不传，则为自己当前登录用户

    /**
     * Number of items asked for in each request, whether the direction is "both", "backward" or
     * "forward".
     */
    private var pageLimit = 5

    /**
     * Assigned in initAdapter, which loadData runs before attaching it to the ViewPager; reading
     * it before loadData throws.
     */
    private lateinit var adapter: CommBaseAdapter<ImgBrowser>

    /**
     * Nullable, so the loading-state callbacks below reach these views through safe calls and do
     * nothing while a view is null.
     */
    private var moreLoading: ProgressBar? = null
    private var tryAgainMore: TextView? = null
    private var preLoading: ProgressBar? = null
    private var tryAgainPre: TextView? = null

    private var currPos = 0 //viewPager 当前位置

    /**
     * Key whose ProgressInterceptor listener onPageSelected removes on every page change.
     */
    private var lastUrl = ""

    private var isPreLoading = false  //是否在上拉加载

    /**
     * Set when a forward request starts; showMoreImages, loadMoreEnd and loadMoreError clear it so
     * the next page near the end can ask again.
     */
    private var isMoreLoading = false

    private var listener: FileInfoListener? = null //页面信息改变的监听

    /**
     * Pending hideOriginImgRun posts on this handler are cancelled on each page change.
     */
    private val handle = Handler()

    private val hideOriginImgRun = Runnable {
    }

    /**
     * The listener receives a FilePreviewModel copy of the shown item after the first load and on
     * each page change, or null when no item exists at that position.
     */
    fun setListener(listener: FileInfoListener) {
        this.listener = listener
    }

    companion object {
        /**
         * A null shareFid or fromUid is stored as an empty string, and loadData reads the same
         * keys back, so requests receive empty strings rather than null.
         */
        fun newInstance(fid: String, shareFid: String?, fromUid: String?): ImgBrowserFragment {
            return ImgBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("fid", fid)
                    putString("shareFid", if (shareFid == null) "" else shareFid)
                    putString("fromUid", if (fromUid == null) "" else fromUid)
                }
            }
        }
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        // The bind lambda runs each time the ViewPager binds or rebinds a page, so every recycled
        // view is reset and then set up for its current item.
        adapter = CommBaseAdapter(R.layout.image_show_item_layout, { helper, item ->
            val largeImageView: PhotoView = helper.getView(R.id.largeImageView)
            val ivHolder: ImageView = helper.getView(R.id.ivHolder)
            val preLoading: ProgressBar = helper.getView(R.id.loading)
            val progressBar: CircleProgressBar = helper.getView(R.id.progressBar)
            val tvViewOriginImg: TextView = helper.getView(R.id.tvViewOriginImg)
            // Tagging the view with its item lets the asynchronous original-image callback check
            // that the view still belongs to the same item after recycling.
            largeImageView.setTag(R.id.largeImageView, item)

            //ImageView图片的放大、缩小、移动
            var touchX = 0f
            var touchY = 0f
            largeImageView.setOnScaleChangeListener { s, x, y ->
                touchX = x
                touchY = y
                // Zooming past 1.0 on an image whose original has not been fetched starts that
                // fetch by reusing the click handler, so the pinch path and the button path share
                // one isLoading guard. A hidden button means the original is already shown.
                if (!item.isLoading && item.originFile == null && s > 1.0f &&
                    tvViewOriginImg.visibility == View.VISIBLE
                ) {
                    tvViewOriginImg.performClick()
                }
            }

            //长按保存到本地
            largeImageView.setOnLongClickListener {
                // The saved image is the current ViewPager item at tap time, taken by its
                // download_url, rather than the item captured by this bind.
                BottomSelectListDialog.Builder<String>(requireContext())
                    .setData(arrayListOf("Save to Album"))
                    .setSelectPos(-1)
                    .setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
                        override fun onItemClick(position: Int, item: String) {
                            XPopupUtils.saveBmpToAlbum(
                                context,
                                SmartGlideImageLoader(),
                                adapter.getItem(binding.viewPager.currentItem).download_url
                            )
                        }
                    })
                    .create()
                    .show()
                return@setOnLongClickListener true
            }
            largeImageView.setOnViewDragListener { dx, dy ->
                touchX = dx
                touchY = dy
            }

            // Resets the recycled page's controls to their default state before the branches below
            // hide what they don't need.
            tvViewOriginImg.visible()
            progressBar.visible()
            preLoading.gone()

            // download_url serves both the direct display of small files and the original fetch;
            // thumb_big falls back to thumb when blank, so either can feed the thumbnail.
            val thumbSmall = item.download_url ?: ""
            var thumbBig = item.thumb_big ?: ""
            if (thumbBig.isBlank()) {
                thumbBig = item.thumb ?: ""
            }

            // Once an original has been cached for this item, that file is loaded directly and the
            // button and both progress indicators are hidden.
            if (item.originFile != null) {
                tvViewOriginImg.gone()
                progressBar.gone()
                preLoading.gone()

                context?.apply {
                    // ico files are cached only as the decoded resource; every other extension
                    // uses Glide's AUTOMATIC strategy. The same choice is repeated for the
                    // original fetch and in loadThumb.
                    val cacheOption =
                        if ("ico".equals(
                                FileUtils.getFileExtension(item.file_name),
                                ignoreCase = true
                            )
                        )
                            RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                        else RequestOptions
                            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                    Glide.with(this).load(item.originFile).apply(cacheOption).fitCenter()
                        .listener(object : RequestListener<Drawable> {
                            // Returning false in both callbacks lets Glide place the result or
                            // error into the target as usual.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }).into(largeImageView)
                }
            } else {
                tvViewOriginImg.visible()
                // With no thumbnail, a file under 10 * 1024 * 1024 = 10485760 bytes shows its full
                // image and hides the button; for example, a 5 MB file with blank thumbs loads
                // download_url. A larger file with no thumbnail gets no image from this bind.
                if (thumbBig.isNotBlank()) {
                    loadThumb(
                        thumbBig,
                        progressBar,
                        largeImageView,
                        item.file_name
                    )
                } else if (item.file_size < 10 * 1024 * 1024) { //显示原图
                    tvViewOriginImg.gone()
                    loadThumb(
                        thumbSmall,
                        progressBar,
                        largeImageView,
                        item.file_name
                    )
                }
            }
            // The label shows the original's size, for example "Origin image(2.5MB)"; the click
            // handler replaces it with percent text during the fetch.
            tvViewOriginImg.text =
                "Origin image(${FileUtils.byte2FitMemorySize(item.file_size)})"
            // The handler captures this bind's item and views, and the isLoading flag on the item
            // blocks a second fetch while one is in progress.
            tvViewOriginImg.setOnClickListener {
                if (!item.isLoading) {
                    tvViewOriginImg.text = "0%"
                    item.isLoading = true
                    val listener = object : OnProgressListener {
                        override fun onProgress(progress: Int) {
                            tvViewOriginImg.text = "$progress%"
                        }
                    }

                    context?.apply {
                        //监听 原图片是否加载
                        ProgressInterceptor.addListener(thumbSmall, listener)
                        //自定义一个glideUrl
                        val imageUrl =
                            ImgGlideUrl(thumbSmall, item.oss_fid, item.hash)

                        val cacheOption = if ("ico".equals(
                                FileUtils.getFileExtension(item.file_name),
                                ignoreCase = true
                            )
                        )
                            RequestOptions
                                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                        else RequestOptions
                            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        // The original loads into ivHolder with the current drawable as
                        // placeholder, so the thumbnail stays in largeImageView until
                        // onResourceReady copies the finished drawable over.
                        Glide.with(this).load(imageUrl)
                            .placeholder(largeImageView.drawable)
                            .apply(cacheOption).fitCenter()
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Clears the guard and restores the label so a later tap can
                                    // retry the fetch.
                                    item.isLoading = false
                                    tvViewOriginImg.text = "Origin image"
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    item.isLoading = false
                                    // Storing the original's cached file marks it as fetched, so
                                    // the next bind takes the originFile branch and loads it
                                    // directly without the button.
                                    this@ImgBrowserFragment.execute {
                                        mPresenter.getCacheFile(this@apply, thumbSmall, item.oss_fid, item.hash)
                                    }.onSuccess { item.originFile = it }
                                    // Identity comparison with the tag: if the view has been
                                    // rebound to another item meanwhile, the drawable is not
                                    // applied to it.
                                    if (largeImageView.getTag(R.id.largeImageView) === item) {
                                        tvViewOriginImg.gone()
                                        largeImageView.setImageDrawable(resource)
                                    }

                                    // Drops the percent listener for this URL once the original
                                    // has arrived.
                                    ProgressInterceptor.removeListener(thumbSmall)
                                    return false
                                }

                            }).into(ivHolder)
                    }
                }

            }

        })
    }

    override fun initView() {

    }

    override fun initListener() {
        //监听页面改变，异步加载数据
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPos = position
                // Positions 0..3 trigger a backward fetch and isPreLoading blocks repeats until
                // showPreImages clears it. Forward fetches use isMoreLoading the same way, cleared
                // when the forward page arrives, ends or fails. With 5 items
                // both branches could match, but the backward one wins because it is tested first.
                if (position <= 3 && !isPreLoading) {//靠近开头时往前预加载
                    // A backward request is anchored at the first item's fid and a forward request
                    // at the last; a null fid is sent as an empty string, and an empty list sends
                    // nothing.
                    val firstOrNull = adapter.data.firstOrNull()
                    if (firstOrNull != null) {
                        isPreLoading = true
                        mPresenter.getImgUrlsBackward(
                            context,
                            order,
                            firstOrNull.fid ?: "",
                            "backward",
                            pageLimit,
                            shareFid,
                            fromUid
                        )
                    }
                } else if (position >= adapter.data.size - 3 && !isMoreLoading) {
                    val lastOrNull = adapter.data.lastOrNull()
                    if (lastOrNull != null) {
                        isMoreLoading = true
                        mPresenter.getImgUrlsForward(
                            context,
                            order,
                            lastOrNull.fid ?: "",
                            "forward",
                            pageLimit,
                            shareFid,
                            fromUid
                        )
                    }
                }
                // Stops progress updates registered under lastUrl when the user leaves a page.
                ProgressInterceptor.removeListener(lastUrl)
                listener?.onFileInfo(
                    adapter.data.getOrNull(position)?.let {
                        // Round-trips the item through fastjson so the listener gets a
                        // FilePreviewModel filled from fields of the same names.
                        JSON.parseObject(
                            JSON.toJSONString(it), FilePreviewModel::class.java
                        )
                    }
                )

                handle.removeCallbacks(hideOriginImgRun)
            }

        })
    }

    /**
     * Attaches the adapter before reading the arguments and requesting the first page, so
     * showImages finds an initialised adapter.
     */
    override fun loadData() {
        initAdapter()
        binding.apply {
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = adapter
        }
        fid = arguments?.getString("fid") ?: ""
        shareFid = arguments?.getString("shareFid") ?: "" //来自分享，不为空则已分享的fid
        fromUid = arguments?.getString("fromUid") ?: ""
        order = SPStaticUtils.getString("file_order", "update_desc")
        // The "both" direction fetches items around fid on each side in one request; the result
        // arrives in showImages.
        mPresenter.getImgUrls(context, order, fid, "both", pageLimit, shareFid, fromUid)

    }

    /**
     * Replaces the whole list, so this serves as the initial load rather than a page append.
     */
    override fun showImages(list: List<ImgBrowser>) {
        //viewPager底层是封装的RecyclerView
        adapter.setList(list)
        //传过来的fid所在位置，就是第几页
        val goPos = findInitPos(list)
        //setCurrentItem  到底是局部刷新还是全局刷新，不知道。
        // smoothScroll = false之后，即使加载速度很快，滑动也不会卡
        binding.viewPager.setCurrentItem(goPos, false)
        // Reports the item at the jump target, which is null only when the list is empty.
        listener?.onFileInfo(
            adapter.getItemOrNull(
                goPos
            )?.let {
                JSON.parseObject(
                    JSON.toJSONString(it), FilePreviewModel::class.java
                )
            }
        )
    }

    /**
     * Clears the forward guard before checking the list, so an empty page still allows a later
     * request.
     */
    override fun showMoreImages(list: List<ImgBrowser>) {
        isMoreLoading = false
        if (list.isNotEmpty()) {
            this@ImgBrowserFragment.logD("more images")
            // Appending at the end leaves existing positions, and so currPos, unchanged.
            adapter.addData(list)
        }

    }

    /**
     * Clears the backward guard before checking the list, so an empty result still allows another
     * request from the first pages.
     */
    override fun showPreImages(list: List<ImgBrowser>) {
        isPreLoading = false
        if (list.isNotEmpty()) {
            // The list is reversed and inserted at index 0, so its last element becomes the new
            // first page and the formerly first item follows its first element.
            adapter.addData(0, list.asReversed())
        }
    }

    override fun showLoadMoreView() {
        moreLoading?.visible()
        tryAgainMore?.visible()
    }

    override fun showPreLoadView() {
        preLoading?.visible()
        tryAgainPre?.gone()
    }

    /**
     * Hides only the spinner; the retry text keeps its current visibility.
     */
    override fun hideLoadMoreView() {
        moreLoading?.gone()
    }

    /**
     * Called when no further forward pages exist; only the guard is cleared, and the loading views
     * keep their state.
     */
    override fun loadMoreEnd() {
        isMoreLoading = false
    }

    /**
     * Clears the guard and swaps the spinner for the retry text.
     */
    override fun loadMoreError() {
        isMoreLoading = false
        moreLoading?.gone()
        tryAgainMore?.visible()
    }

    override fun removePreLoadView() {
    }

    /**
     * Swaps the spinner for the retry text; isPreLoading keeps its value here.
     */
    override fun preLoadError() {
        preLoading?.gone()
        tryAgainPre?.visible()
    }

    /**
     * The presenter receives this fragment as its view, so its results come back through the
     * overrides above.
     */
    override fun bindPresenter(): ImgBrowserPresenter {
        return ImgBrowserPresenter(this)
    }

    /**
     * Returns the index of the first item whose fid equals the starting fid, or 0 when none
     * matches; for example, fids a, b, c with fid b give 1.
     */
    private fun findInitPos(list: List<ImgBrowser>): Int {
        list.forEachIndexed { index, img ->
            if (img.fid == fid) {
                return index
            }
        }
        return 0
    }

    /**
     * Loads the URL into the PhotoView while a ProgressInterceptor listener keyed by the same URL
     * moves the circular bar; the fileName only selects the cache strategy.
     */
    private fun loadThumb(
        thumb: String,
        progressLoading: CircleProgressBar,
        largeImageView: PhotoView,
        fileName: String?
    ) {
        // Shown again on each call because an earlier load may have hidden it in onResourceReady.
        progressLoading.visible()
        val listener = object : OnProgressListener {
            override fun onProgress(progress: Int) {
                progressLoading.setProgress(progress)
            }
        }
        // Nothing is loaded or registered when the fragment is detached and context is null.
        context?.apply {
            // 监听大图加载
            ProgressInterceptor.addListener(thumb, listener)
            val cacheOption =
                if ("ico".equals(
                        FileUtils.getFileExtension(fileName),
                        ignoreCase = true
                    )
                )
                    RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                else RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            Glide.with(this).load(thumb).apply(cacheOption).fitCenter()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        //没有这一句，加载失败不会重加载
                        progressLoading.setProgress(0)
                        // Removes the progress listener for this URL after a failure.
                        ProgressInterceptor.removeListener(thumb)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The progress listener is removed on success and on failure.
                        progressLoading.gone()
                        ProgressInterceptor.removeListener(thumb)
                        return false
                    }

                }).into(largeImageView)
        }
    }

    /**
     * Empties the main-looper handler and removes all ProgressInterceptor listeners before the
     * base teardown runs.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        ProgressInterceptor.clearListener()
        super.onDestroy()
    }

    /**
     * Main-looper handler whose queue onDestroy clears.
     */
    private val handler = Handler(Looper.getMainLooper())
}
