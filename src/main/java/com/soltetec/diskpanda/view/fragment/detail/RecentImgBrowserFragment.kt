/*
 * Shows a swipeable pager of images passed in the fragment arguments. Each page loads a thumbnail
 * and can load the full-size original, either on request or when the user zooms. initData copies
 * the "data" list through JSON, asks Glide's cache for each item's original file, and hands the
 * list to the adapter built by initAdapter. Each page's bind lambda either shows a cached original
 * directly or loads a thumbnail and offers an origin button. Download progress reaches the views
 * through ProgressInterceptor listeners keyed by URL string and through the shared Handler;
 * onDestroy clears both. Page changes are reported to the FileInfoListener as FilePreviewModel
 * objects.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dinuscxj.progressbar.CircleProgressBar
import com.quxianggif.util.glide.ProgressInterceptor
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.FragmentRecentFileBinding
import com.soltetec.diskpanda.listener.FileInfoListener
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

class RecentImgBrowserFragment :
    BaseSimpleFragment<FragmentRecentFileBinding>(R.layout.fragment_recent_file) {


    companion object {
        /**
         * The bundle should carry a parcelable ImgBrowser list under "data" and an int under
         * "position", both read in initData. If "data" is missing the pager is empty, and if
         * "position" is missing Bundle.getInt gives 0.
         */
        fun newInstance(bundle: Bundle): RecentImgBrowserFragment {
            val args = RecentImgBrowserFragment()
            args.arguments = bundle
            return args
        }
    }

    /**
     * Stays null until setListener is called; until then the null-safe calls in initData and
     * onPageSelected report nothing.
     */
    private var listener: FileInfoListener? = null
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructed
     * the fragment. Progress callbacks use it to update views, and onDestroy drops whatever is
     * still queued.
     */
    val handle: Handler = Handler()
    /**
     * Assigned only in initAdapter, which initData calls. The page callback registered in
     * initListener reads it, so initData must have run before any page is selected.
     */
    private lateinit var adapter: CommBaseAdapter<ImgBrowser>

    /**
     * Builds the same ImgGlideUrl key shape used for originals, from the oss_fid and hash, and
     * sets onlyRetrieveFromCache so Glide never goes to the network. A File comes back only if an
     * earlier load cached the original. A cache miss or any other exception is printed and turned
     * into null, and a null context gives null without asking Glide. submit().get() blocks the
     * calling thread until Glide answers.
     */
    private fun getCacheFile(context: Context?, ossFid: String?, hash: String?): File? {
        if (context == null) {
            return null
        }
        return try {
            Glide.with(context).downloadOnly().load(ImgGlideUrl("temp", ossFid, hash))
                .apply(RequestOptions().onlyRetrieveFromCache(true)).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Bind runs every time a page is bound, so every listener is set again and captures that
     * bind's item and its local imageUrl.
     */
    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        adapter =
            CommBaseAdapter<ImgBrowser>(R.layout.recent_image_show_item_layout, { helper, item ->
                val largeImageView = helper.getView<PhotoView>(R.id.largeImageView)
                val ivHolder = helper.getView<ImageView>(R.id.ivHolder)
                val loading = helper.getView<ProgressBar>(R.id.loading)
                val progressBar = helper.getView<CircleProgressBar>(R.id.progressBar)
                val tvViewOriginImg = helper.getView<TextView>(R.id.tvViewOriginImg)
                // A local copy of download_url. Null means the origin button must first ask the
                // server for a URL. After the fetch, both this copy and item.download_url are
                // updated, so a later rebind of the same item starts with a URL.
                var imageUrl = item.download_url
                // Picks the first non-blank of thumb_big, thumb and thumb_small. For example, a
                // blank thumb_big with thumb "a.jpg" gives "a.jpg". If all three are blank, the
                // literal "temp" is passed to loadThumb.
                val thumb =
                    if (item.thumb_big.isNullOrBlank()) {
                        if (item.thumb.isNullOrBlank()) {
                            if (item.thumb_small.isNullOrBlank()) "temp"
                            else item.thumb_small
                        } else item.thumb
                    } else item.thumb_big
                // A long press opens a one-option bottom sheet. setSelectPos(-1) shows it with no
                // row pre-selected.
                largeImageView.setOnLongClickListener {
                    val ctx = requireContext()
                    BottomSelectListDialog.Builder<String>(ctx)
                        .setData(arrayListOf("Save to Album"))
                        .setSelectPos(-1)   // 无选中态
                        .setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
                        override fun onItemClick(position: Int, selected: String) {
                            when (position) {
                                0 -> {
                                    // Uses this bind's imageUrl, which is still null if the
                                    // original's URL was never fetched, together with the item's
                                    // oss_fid and hash.
                                    CommonUtils.saveImage(
                                        requireContext(),
                                        imageUrl,
                                        item.oss_fid,
                                        item.hash
                                    )
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        }
                        })
                        .create()
                        .show()
                    // Returning true consumes the long click.
                    true
                }
                // Zooming past 1x starts the original download once. The isLoading, originFile and
                // button visibility checks stop it from firing again on every scale step or after
                // the original is shown.
                largeImageView.setOnScaleChangeListener { scaleFactor, _, _ ->
                    if (!item.isLoading && item.originFile == null && scaleFactor > 1f &&
                        tvViewOriginImg.visibility == View.VISIBLE
                    ) {
                        tvViewOriginImg.performClick()
                    }
                }
                // Reset on every bind to show the original's size, formatted by
                // byte2FitMemorySize. During a download the text is overwritten with a percentage
                // or a failure message.
                tvViewOriginImg.text =
                    "Origin image(" + FileUtils.byte2FitMemorySize(item.file_size) + ")"
                tvViewOriginImg.setOnClickListener {
                    // This guard allows only one download per item at a time. isLoading is cleared
                    // when the image is ready or when the URL request or the image load fails.
                    if (item.isLoading) {
                        return@setOnClickListener
                    }
                    // Set before any async work starts, so another tap or a zoom-triggered
                    // performClick during the URL fetch returns at the guard above.
                    item.isLoading = true
                    // Shown at once, before the first progress callback arrives.
                    tvViewOriginImg.text = "0%"
                    // No URL yet: request one for this single fid, passing fid_org and from_uid,
                    // and load the original only when the response arrives.
                    if (imageUrl == null) {
                        Api.fileDownloadUrl(
                            arrayListOf(item.fid),
                            "",
                            item.fid_org,
                            item.from_uid
                        ).request()
                            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
                            .transform(this@RecentImgBrowserFragment)
                            .subscribeTo(onNext = {
                                if (it.isEmpty()) {
                                    // An empty list from the server clears the flag and shows the
                                    // retry text, so the next tap starts the whole fetch again.
                                    item.isLoading = false
                                    tvViewOriginImg.text = "Load failed,try again"
                                    return@subscribeTo
                                }
                                val url = it[0]
                                item.isShowOrigin = true
                                item.download_url = CommonUtils.getDownloadUrl(url)
                                imageUrl = CommonUtils.getDownloadUrl(url)
                                val ctx = context ?: return@subscribeTo
                                // 加载大图
                                val options =
                                    if ("ico".equals(FileUtils.getFileExtension(imageUrl), ignoreCase = true)) {
                                        // Files with the .ico extension are cached as decoded
                                        // resources, and everything else uses AUTOMATIC. The same
                                        // choice is repeated in every load path in this file.
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                                    } else {
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                                    }
                                ProgressInterceptor.addListener(imageUrl ?: "") { _, percentage, _ ->
                                    handle.post {
                                        // The thread this callback runs on is not assumed here.
                                        // Posting through handle moves the text update onto
                                        // handle's looper.
                                        tvViewOriginImg.text = "$percentage%"
                                    }
                                }
                                Glide.with(ctx)
                                    .load(ImgGlideUrl(imageUrl, item.oss_fid, item.hash))
                                    .fitCenter()
                                    .placeholder(largeImageView.drawable)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Clearing the flag while the button stays visible
                                            // with the failure text lets a tap retry the load.
                                            item.isLoading = false
                                            // Removed under the same key used in addListener, so
                                            // the progress entry does not outlive this request.
                                            // The success path does the same.
                                            ProgressInterceptor.removeListener(imageUrl ?: "")
                                            tvViewOriginImg.text = "Load failed,try again"
                                            // Returning false leaves failure handling to Glide's
                                            // normal path for the ivHolder target.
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
                                            ProgressInterceptor.removeListener(imageUrl ?: "")
                                            tvViewOriginImg.gone()
                                            // The request's target is ivHolder, so the original is
                                            // put into the zoomable largeImageView by hand here.
                                            // Returning false lets Glide still deliver it to
                                            // ivHolder as well.
                                            largeImageView.setImageDrawable(resource)
                                            return false
                                        }
                                    }).apply(options).into(ivHolder)
                            }, onError = {
                                item.isLoading = false
                                largeImageView.isEnabled = true
                                tvViewOriginImg.text = "Load failed,try again"
                            })
                        // The fetch is asynchronous, so this return stops the direct-load path
                        // below from also running in this tap.
                        return@setOnClickListener
                    }

                    // The URL is already known: run the same load as the fetch path, without the
                    // server call.
                    val ctx = context ?: return@setOnClickListener
                    // 加载大图
                    val options = if ("ico".equals(FileUtils.getFileExtension(imageUrl), ignoreCase = true)) {
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                    } else {
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                    }
                    ProgressInterceptor.addListener(imageUrl ?: "") { _, percentage, _ ->
                        handle.post {
                            tvViewOriginImg.text = "$percentage%"
                        }
                    }
                    // The placeholder is the thumbnail that largeImageView already shows, so
                    // ivHolder shows the thumbnail until the original arrives.
                    Glide.with(ctx).load(ImgGlideUrl(imageUrl, item.oss_fid, item.hash))
                        .fitCenter()
                        .placeholder(largeImageView.drawable)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                item.isLoading = false
                                ProgressInterceptor.removeListener(imageUrl ?: "")
                                tvViewOriginImg.text = "Load failed,try again"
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
                                ProgressInterceptor.removeListener(imageUrl ?: "")
                                tvViewOriginImg.gone()
                                largeImageView.setImageDrawable(resource)
                                return false
                            }

                        })
                        .apply(options)
                        .into(ivHolder)
                }
                // initData found the original in Glide's cache, so it is shown directly and the
                // progress views and button are hidden. A non-null originFile also stops the scale
                // listener from starting a download.
                if (item.originFile != null) {
                    loading.gone()
                    progressBar.gone()
                    tvViewOriginImg.gone()
                    context?.let {
                        val options =
                            if ("ico".equals(FileUtils.getFileExtension(item.originFile), ignoreCase = true)) {
                                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            } else {
                                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                            }
                        Glide.with(it).load(item.originFile)
                            .fitCenter()
                            .listener(object : RequestListener<Drawable> {
                                // Both callbacks only return false, so Glide handles failure and
                                // success for largeImageView as normal.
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
                            }).apply(options).into(largeImageView)
                    }
                } else {
                    // No cached original: show the origin button and load the thumbnail with the
                    // circular progress ring.
                    tvViewOriginImg.visible()
                    loadThumb(thumb, progressBar, largeImageView)
                }
            })

    }


    private fun is2String(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        val stringBuilder = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        return stringBuilder.toString().trim()
    }

    /**
     * Shows the progress ring and registers a progress listener before starting the load. Both
     * Glide callbacks hide the ring and remove the listener, so it never stays on screen after the
     * request ends.
     */
    private fun loadThumb(
        thumb: String?,
        progressBar: CircleProgressBar,
        largeImageView: PhotoView
    ) {
        progressBar.visible()
        // Keyed by the thumb string, the same key that both callbacks remove. A null thumb falls
        // back to "".
        ProgressInterceptor.addListener(thumb ?: "") { _, percentage, _ ->
            handle.post {
                progressBar.setProgress(percentage)
            }
        }
        val ctx = context ?: return
        val options =
            if ("ico".equals(FileUtils.getFileExtension(thumb), ignoreCase = true)) {
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
            } else {
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            }
        // The thumbnail goes straight into largeImageView. When the original is later loaded, the
        // current thumbnail drawable is used as that load's placeholder.
        Glide.with(ctx).load(thumb)
            .fitCenter()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.gone()
                    ProgressInterceptor.removeListener(thumb ?: "")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.gone()
                    ProgressInterceptor.removeListener(thumb ?: "")
                    return false
                }

            })
            .apply(options)
            .into(largeImageView)
    }


    override fun initView() {

    }

    /**
     * Hides the pager, builds the adapter and attaches it, then fills the adapter once the cache
     * lookup for every item has finished.
     */
    override fun initData() {
        if (context == null) return
        // The pager stays invisible while the list is set and the current item is moved, and is
        // shown 500 ms after that.
        binding.viewPager.invisible()
        // A missing "data" entry gives an empty list, so the pager shows no pages.
        val list = arguments?.getParcelableArrayList<ImgBrowser>("data") ?: arrayListOf()
        initAdapter()
        binding.viewPager.adapter = adapter
        // Serializing to JSON and parsing again gives new ImgBrowser objects, so writing
        // originFile does not touch the objects in the arguments. getCacheFile blocks once per
        // item, and rxSchedulerHelper decides which thread this map step runs on.
        val observableList = Observable.just(list)
            .map { browserList ->
                val tempList =
                    JSON.parseArray(JSON.toJSONString(browserList), ImgBrowser::class.java)
                tempList.forEach { item ->
                    item.originFile = getCacheFile(context, item.oss_fid, item.hash)
                }
                tempList
            }
            .compose(RxUtils.rxSchedulerHelper())

        // Once the list is set, the item at "position" is reported to the listener and becomes the
        // current page. A position outside the list makes getItemOrNull return null, and that null
        // is passed to the listener.
        observableList.subscribeTo(onNext = { data ->
            adapter.setList(data)
            val position = arguments?.getInt("position") ?: 0
            listener?.onFileInfo(
                adapter.getItemOrNull(position)?.let {
                    // The round trip through JSON copies each field of ImgBrowser into the
                    // FilePreviewModel field of the same name.
                    JSON.parseObject(
                        JSON.toJSONString(it),
                        FilePreviewModel::class.java
                    )
                }
            )
            binding.viewPager.currentItem = position
            binding.viewPager.postDelayed({ binding.viewPager.visible() }, 500)
        })
    }

    override fun initListener() {
        // Reports each newly selected page in the same way initData reports the first page.
        // getItemOrNull returns null for a position outside the list.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                listener?.onFileInfo(
                    adapter.getItemOrNull(position)?.let {
                        JSON.parseObject(
                            JSON.toJSONString(it),
                            FilePreviewModel::class.java
                        )
                    }
                )
            }
        })
    }

    override fun loadData() {
    }

    /**
     * Removes every queued post on handle, since a post that runs later would touch views of a
     * destroyed fragment. It then calls ProgressInterceptor.clearListener before the base class
     * tears down.
     */
    override fun onDestroy() {
        handle.removeCallbacksAndMessages(null)
        ProgressInterceptor.clearListener()
        super.onDestroy()
    }

    /**
     * Only replaces the stored reference. Pages selected before this call are not reported again.
     */
    fun setListener(listener: FileInfoListener) {
        this.listener = listener
    }
}
