/*
 * Shows one image preview: the model passed in the arguments is first looked up in Glide's disk
 * cache as the original image, and if it is not there the first non-blank thumbnail is shown with
 * a button labelled with the original's size. Tapping that button, or zooming past 1.1x while it
 * is still visible, asks the injected data source for the file and parent info, builds a download
 * URL request and loads the original into the same view. A long press offers saving to the
 * gallery, which requests a download URL again through the Rx API, fetches the bitmap and writes
 * it as a JPEG. Zoom state is reported to an optional ScaleListener on each matrix change. The
 * loading flag keeps the zoom trigger from starting a second request while one is pending.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.databinding.FragmentSingleImageBrowserBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.ImageUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//支持长按，单张图片预览
@AndroidEntryPoint
class SingleImageBrowserFragment(

    ) : Hilt_SingleImageBrowserFragment(R.layout.fragment_single_image_browser) {
    /**
     * Driven by the matrix listener: zoomOut fires at scale 1.1 or more, zoomNormal for scales
     * from 1 up to just under 1.1, and neither fires below 1.
     */
    interface ScaleListener {
        fun zoomNormal()
        fun zoomOut()
    }

    companion object {
        /**
         * The keys "data", "shareFid" and "fromUid" must match the ones read back in initView, and
         * the model travels as a Parcelable because initView reads it with getParcelable.
         */
        fun newInstance(filePreviewModel: FilePreviewModel?, shareFid: String?, fromUid: String?) =
            SingleImageBrowserFragment().apply {
                arguments = bundleOf(
                    "data" to filePreviewModel,
                    "shareFid" to shareFid,
                    "fromUid" to fromUid
                )
            }
    }

    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource
    /**
     * Set to the first URL returned by getImgUrl once the original has been requested.
     */
    internal var imgUrl: String? = null
    internal var filePreviewModel: FilePreviewModel? = null
    /**
     * Used by saveImg only when the model has no usable fid_org.
     */
    private var shareFid: String? = null //分享的id、目录或者文件
    private var fromUid: String? = null //分享的用户id
    /**
     * Any callbacks posted to it are dropped in onDestroyView.
     */
    internal var handle: Handler? = null
    /**
     * True from the start of getImgUrl until its result or failure has been handled on the main
     * thread.
     */
    private var loading: Boolean = false
    private var scaleListener: ScaleListener? = null

    fun setScaleListener(scaleListener: ScaleListener) {
        this.scaleListener = scaleListener
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvViewOriginImg.setOnClickListener {
            //查看原图
            binding.progressBar.gone()
            scopeNetLife {
            }.catch {
            }
            getImgUrl()
        }
        // Loading the original on zoom happens only while the button is visible, which means the
        // original is not shown yet, and only when no request is in flight; scale 1.2 with the
        // button showing starts a load, scale 1.05 does not.
        binding.imageView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            if (binding.imageView != null && binding.tvViewOriginImg.isVisible && binding.imageView.scale > 1.1f && !loading) {
                binding.progressBar.gone()
                getImgUrl()
            }

        }
        // Example: a scale of 1.5 reports zoomOut, 1.05 reports zoomNormal and 0.9 reports
        // nothing.
        binding.imageView.setOnMatrixChangeListener {
            binding.imageView?.run {
                if (binding.imageView.scale >= 1.1f) {
                    scaleListener?.zoomOut()
                } else if (binding.imageView.scale >= 1f) {
                    scaleListener?.zoomNormal()
                }
            }
        }
        // Returning true consumes the long press so no other click handling follows it.
        binding.imageView.setOnLongClickListener {
            val data = ArrayList<String>()
            data.add("Save to gallery")
            BottomSelectListDialog.Builder<String>(requireContext())
                .setData(data)
                .setSelectPos(-1) //是否默认选择某一项，-1 不选择其中一项
                .setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
                    override fun onItemClick(pos: Int, item: String) {
                    // Position 0 is the only entry in the list, "Save to gallery".
                    if (pos == 0) {
                        saveImg()
                    }
                    // The dialog dismisses itself after the click.
                    }
                })
                .create().show()
            true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Missing share id or sender id become empty strings, and a missing model leaves the view
        // without any image.
        filePreviewModel = arguments?.getParcelable("data")
        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        filePreviewModel?.let { model ->
            showOriginImageSize(model)

            //展示前先查找已缓存的原图
            val raw = Observable.just(model)
                .map { getCacheFile(context, model.url, model.oss_fid, model.hash)?.path ?: "" }
                .compose(RxUtils.rxSchedulerHelper())
            // The map step blocks on Glide's submit().get(), so the scheduler composed in by
            // rxSchedulerHelper decides where that wait runs; the subscription is tied to this
            // fragment's lifecycle.
            raw.`as`(RxUtils.bindLifecycleOwner(this)).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

                // An empty string means the original was not found in the cache.
                override fun onNext(t: String) {
                    // A cached original is shown directly, so the button and progress bar are
                    // hidden and no download is needed.
                    if (t.isNotBlank()) {
                        binding.tvViewOriginImg.gone()
                        binding.progressBar.gone()
                        GlideUtils.load(context, t, binding.imageView)
                    } else {

                        binding.tvViewOriginImg.visible()
                        //没有则用小图替代，第一个不为空的
                        val smallPic = if (!model.thumb_big.isNullOrBlank()) {
                            model.thumb_big
                        } else if (!model.thumb.isNullOrBlank()) {
                            model.thumb
                        } else if (!model.thumb_small.isNullOrBlank()) {
                            model.thumb_small
                        } else {
                            ""
                        }
                        context?.let {
                            val fileExtension = FileUtils.getFileExtension(smallPic)
                            val options = if ("ico".equals(fileExtension, ignoreCase = true)) {
                                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            } else {
                                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                            }
                            // GIFs go through GlideUtils.load, while every other format is decoded
                            // as a Bitmap and set on the view by hand through a CustomTarget.
                            if ("gif".equals(fileExtension, ignoreCase = true)) {
                                GlideUtils.load(context, smallPic, binding.imageView)
                            } else {
                                Glide.with(it).asBitmap().load(smallPic).into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        binding.imageView.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                            }

                        }

                    }

                }
            })
        }
    }

    //只从Glide缓存中取原图文件，没有则返回null
    private fun getCacheFile(context: Context?, url: String?, ossFid: String?, hash: String?): File? {
        // The lookup blocks until Glide answers, and onlyRetrieveFromCache makes a cache miss fail
        // instead of downloading; that failure is caught and becomes null. A null or blank URL is
        // replaced by "temp" so a key can still be built, and the key is whatever ImgGlideUrl
        // derives from the URL, ossFid and hash.
        if (context != null) {
            try {
                return Glide.with(context).downloadOnly()
                    .load(ImgGlideUrl(if (url.isNullOrBlank()) "temp" else url, ossFid, hash))
                    .apply(RequestOptions().onlyRetrieveFromCache(true)).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }


    /**
     * The label shows "0%" while the request runs; on an empty URL list or any exception it goes
     * back to the size text and the button stays visible, so the user can tap again.
     */
    private fun getImgUrl() {

        loading = true
        binding.tvViewOriginImg.text = "0%"
        //查看原图，请求下载链接
        lifecycleScope.launch {
            try {
                // A null model sends an empty fid to the data source.
                val fileAndParentInfo: FileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(filePreviewModel?.fid ?: "")
                val (fileData, parentData) = fileAndParentInfo
                // Only the file's own usable fid is requested, with the parent's usable fid and
                // uid passed as the share context.
                val fids = arrayListOf(fileData.getUsefulFid())
                val request = Api.fileDownloadUrl(fids, "", parentData?.getUsefulFid(), parentData?.getUsefulUid())
                val list = doRequest<List<DownloadUrl>>(request)
                // The flag and view updates are applied on the main thread after the network calls
                // finish.
                withContext(Dispatchers.Main) {
                    loading = false
                    if (list.isNotEmpty()) {
                        imgUrl = list.first().download_url
                        binding.tvViewOriginImg.gone()
                        GlideUtils.load(context, imgUrl, binding.imageView)
                    } else {
                        filePreviewModel?.let(::showOriginImageSize)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("Load failed:${e.message}")
                withContext(Dispatchers.Main) {
                    loading = false
                    filePreviewModel?.let(::showOriginImageSize)
                }
            }
        }
    }


    internal fun saveImg() {
        // When fid_org is non-blank and not "0", it is used as both the file id and the share id
        // together with the model's from_uid; otherwise the model's fid is paired with the
        // fragment's shareFid and fromUid. Example: fid_org "0" gives fid with the arguments'
        // share values.
        val realFid = if (filePreviewModel?.fid_org != "0" && !filePreviewModel?.fid_org.isNullOrBlank()) filePreviewModel?.fid_org else filePreviewModel?.fid
        val shareFile = if (filePreviewModel?.fid_org != "0" && !filePreviewModel?.fid_org.isNullOrBlank()) filePreviewModel?.fid_org ?: "" else shareFid ?: ""
        val fromUid = if (filePreviewModel?.fid_org != "0" && !filePreviewModel?.fid_org.isNullOrBlank()) filePreviewModel?.from_uid ?: "" else this.fromUid ?: ""
        //特殊处理下载地址
        Api.fileDownloadUrl(arrayListOf(realFid ?: ""), "", shareFile, fromUid)
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .transform<ArrayList<DownloadUrl>>(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = { showLoadingView() },
                onNext = { list ->
                    hideLoadingView()
                    if (list.isNotEmpty()) {
                        //下载原图
                        Observable.just("")
                            .map {
                                // The bitmap is fetched with a blocking get() inside map and saved
                                // as a JPEG at quality 100; a null result from save2Album throws
                                // at the !! and that exception reaches onError as "Saved failed".
                                ImageUtils.save2Album(
                                    Glide.with(requireContext()).asBitmap()
                                        .load(
                                            ImgGlideUrl(
                                                list.first().download_url,
                                                filePreviewModel?.oss_fid,
                                                filePreviewModel?.hash
                                            )
                                        ).submit()
                                        .get(),
                                    "", Bitmap.CompressFormat.JPEG, 100, true
                                )!!
                            }
                            .transform(this@SingleImageBrowserFragment)
                            .subscribeTo(
                                onError = {
                                    hideLoadingView()
                                    ToastUtils.showShort("Saved failed:${it.message}")
                                },
                                onSubscribe = { showLoadingView() },
                                onNext = {
                                    //saved success
                                    hideLoadingView()
                                    ToastUtils.showShort("Saved")
                                })
                    }
                })
    }

    override fun loadData() {
    }

    override fun onDestroyView() {
        // Clears every pending callback and message so none runs against a destroyed view.
        handle?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** The button's label before the original is loaded: its size. */
    private fun showOriginImageSize(model: FilePreviewModel) {
        // Also called to restore the label after the "0%" shown during a failed or empty download
        // URL request.
        binding.tvViewOriginImg.text = "Origin image(${FileUtils.byte2FitMemorySize(model.file_size)})"
    }
}
