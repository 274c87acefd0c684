/*
 * Lets the user pick a cover for a video file, crop it and upload it. Callers launch it through
 * start, and its extras fid, fidOrg, imdbThumb and thumb drive the rest. initData builds a list
 * whose header shows the imdbThumb poster and whose rows are image Files, filled either by one
 * download of thumb or by video_frame_shot requests through load-more. The choice lives in lastPos
 * together with the header's check mark. Save turns the chosen image into a File and opens UCrop
 * with request code 100, onActivityResult uploads the cropped result, and success publishes the
 * new image to VideoThumbLiveData and closes the screen.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityChooseCoverBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.livedata.VideoThumbLiveData
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.CustomLoadMoreView
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import okhttp3.ResponseBody

class ChooseCoverActivity : BaseBindingActivity() {

    private val binding: ActivityChooseCoverBinding by ActivityDataBindingDelegate(ActivityChooseCoverBinding::class.java, this)
    /**
     * Header view with id view; it is only touched to hide it along with the poster row when there
     * is no imdbThumb.
     */
    private lateinit var view: View

    /**
     * Header check mark; Save reads its visibility to decide whether the poster is the chosen
     * cover, so it has to stay in step with lastPos.
     */
    private lateinit var ivSelect: ImageView
    private lateinit var clPoster: ConstraintLayout
    private lateinit var tvImdb: TextView
    private lateinit var ivPoster: ImageView
    private lateinit var flScreenShot: FrameLayout
    private lateinit var pbLoading: ProgressBar

    /**
     * Destination of the current UCrop session; it is set right before each crop and read back in
     * onActivityResult, so every Save replaces it.
     */
    private var outUri: Uri? = null
    // -1 means the poster in the header is selected, otherwise the index of the selected frame
    var lastPos = -1
    /**
     * Assigned inside the setup block in initData; initListener and onDestroy dereference it, so
     * they rely on initData having run first.
     */
    lateinit var adapter: BaseAdapter<File>

    companion object {
        // Does nothing when context is null; all four values go into the extras as given, nulls
        // included, and are read back later under the same keys.
        fun start(
            context: Context?,
            fid: String?,
            fidOrg: String?,
            imdbThumb: String?,
            thumb: String?,
        ) {
            context?.let {
                Intent(it, ChooseCoverActivity::class.java).run {
                    putExtras(
                        bundleOf(
                            "fid" to fid,
                            "imdbThumb" to imdbThumb,
                            "thumb" to thumb,
                            "fidOrg" to fidOrg
                        )
                    )
                    it.startActivity(this)
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        binding.toolBar.tvTitle.text = "Change Cover"

        binding.toolBar.tvRight.text = "Save"
        binding.toolBar.tvRight.textColor(this, R.color.mainBlue)
        binding.toolBar.tvRight.visible()

        binding.rvImage.linear()
            .linearDecoration(12, false)
            .setup(R.layout.adapter_file_conver_item) {
                adapter = this
                onBind { holder, item ->
                    GlideUtils.load(this@ChooseCoverActivity, item.path, holder.getView<ImageView>(R.id.imageView))
                    // This local shadows the header field; it is the per-row check mark.
                    val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                    // the header occupies the first adapter position
                    if (lastPos + 1 == holder.adapterPosition) {
                        ivSelect.visible()
                    } else {
                        ivSelect.gone()
                    }
                }
                // Picking a row hides the header mark only when the poster was the choice; in both
                // branches lastPos takes the clicked position and the whole list rebinds so only
                // the matching row shows its mark.
                onItemClick { position, view ->
                    if (lastPos == -1) {
                        this@ChooseCoverActivity.ivSelect.gone()
                        lastPos = position
                        notifyDataSetChanged()
                    } else {
                        lastPos = position
                        notifyDataSetChanged()
                    }

                }
            }
        // Each load-more call runs loadImages, which appends one more frame file to the list.
        adapter.loadMoreModule.isEnableLoadMore = true
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve; addHeaderView does the attaching.
        val headerView = LayoutInflater.from(this).inflate(R.layout.choose_cover_header, binding.rvImage.parent as ViewGroup, false)
        ivSelect = headerView.findViewById(R.id.ivSelect)
        tvImdb = headerView.findViewById(R.id.tvImdb)
        clPoster = headerView.findViewById(R.id.clPoster)
        this.view = headerView.findViewById(R.id.view)
        ivPoster = headerView.findViewById(R.id.ivPoster)
        flScreenShot = headerView.findViewById(R.id.flScreenShot)
        pbLoading = headerView.findViewById(R.id.pbLoading)

        adapter.addHeaderView(headerView)

        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView("No more data")

        val imdbThumb = intent.getStringExtra("imdbThumb")

        // Without an imdbThumb the poster row, its label, the view and the mark are hidden, so
        // nothing counts as chosen until a row is picked or the thumb arrives.
        if (imdbThumb.isNullOrBlank()) {
            tvImdb.gone()
            clPoster.gone()
            this.view.gone()
            ivSelect.gone()
        } else {
            GlideUtils.load(this, imdbThumb, ivPoster)
            ivSelect.visible()
            clPoster.visible()
            tvImdb.visible()
        }

        val thumb = intent.getStringExtra("thumb") ?: ""
        // When the two extensions differ, thumb is downloaded once and becomes the first row; when
        // they match, frames are fetched from the server instead. Example: thumb "a.png" with
        // imdbThumb "b.jpg" takes the download path.
        if (FileUtils.getFileExtension(thumb) != FileUtils.getFileExtension(imdbThumb)) {
            val observableLocalPoster = Observable.just(thumb)
            // Glide's submit().get() blocks until the file is ready, so it runs inside map, and
            // the chain then goes through rxSchedulerHelper and is bound to this activity's
            // lifecycle.
            val first =
                observableLocalPoster.map { f ->
                    Glide.with(this)
                        .asFile()
                        .load(f)
                        .submit()
                        .get()
                }
                    .compose(RxUtils.rxSchedulerHelper())
                    .`as`(RxUtils.bindLifecycleOwner(this))

            first.subscribe(object : Observer<File> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: File) {
                    // With no poster, the downloaded thumb at data index 0 becomes the default
                    // choice.
                    if (imdbThumb.isNullOrBlank()) {
                        lastPos = 0
                    }
                    adapter.addData(t)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("Load failed:${e.message}")
                }

                override fun onComplete() {
                }
            })
        } else {
            loadImages()
        }


    }

    private fun loadImages() {
        val fid = intent.getStringExtra("fid")
        // The host is picked from MyApplication.channel.
        val baseUrl = if (MyApplication.channel == "international_channel") "https://thumb.cloudstore.example/client" else "https://thumb.cloudstore-cn.example/client"
        HttpRequest.post("video_frame_shot", baseUrl)
            .param("fid", fid)
            .responseData2()
            .map { body: ResponseBody ->
                val file = File(Constant.DIR_CACHE, "${System.currentTimeMillis()}" + "image" + "1.jpg")
                // The whole response body is read into memory and written to the cache file before
                // the file is emitted.
                FileUtils.writeFileFromBytesByStream(file, body.bytes())
                file
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = { e ->
                adapter.loadMoreModule.loadMoreFail()
                hideLoadingView()
            }, onSubscribe = { d ->

            }, onSuccess = { file ->
                pbLoading.gone()
                hideLoadingView()
                adapter.loadMoreModule.loadMoreComplete()
                adapter.addData(file)
            })
    }

    override fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadImages()
        }
        // Tapping the poster restores the header mark and sets lastPos to -1; after the rebind no
        // row matches, because lastPos + 1 is 0, the header's own position.
        clPoster.setOnClickListener {
            ivSelect.visible()
            lastPos = -1
            adapter.notifyDataSetChanged()
        }

        binding.toolBar.llRight.setOnClickListener {
            // A visible header mark means the poster is chosen: the imdbThumb URL is fetched again
            // as a File through Glide and then cropped.
            if (ivSelect.isVisible) {
                // The empty string only starts the chain; map ignores it and reads imdbThumb from
                // the intent.
                val observable = Observable.just("")

                observable
                    .map { s ->
                        val imdbThumb = intent.getStringExtra("imdbThumb")
                        Glide.with(this@ChooseCoverActivity)
                            .asFile()
                            .load(imdbThumb)
                            .submit()
                            .get()
                    }
                    .compose(RxUtils.rxSchedulerHelper())
                    .`as`(RxUtils.bindLifecycleOwner(this))
                    .subscribeTo(onError = { e ->
                        hideLoadingView()
                        ToastUtils.showShort("Load failed:${e.message}")
                    }, onSubscribe = { d ->
                        showLoadingView()
                    }, onSuccess = { file ->
                        hideLoadingView()
                        outUri = Uri.fromFile(File(externalCacheDir, "${System.currentTimeMillis()}.jpg"))
                        val options = UCrop.Options()
                        val imageUri = Uri.fromFile(file)
                        UCrop.of(imageUri, outUri!!).withOptions(options).start(this, 100)
                    })
                return@setOnClickListener
            }

            // A negative lastPos with the header mark hidden means nothing is chosen.
            if (lastPos < 0) {
                ToastUtils.showShort("Please select a cover")
                return@setOnClickListener
            }
            // lastPos is a data index, so getItem takes it directly; lastPos 2 gives the third
            // file, shown at adapter position 3.
            val item = adapter.getItem(lastPos)

            // Both branches make a fresh outUri in externalCacheDir named by the current time and
            // start UCrop with request code 100.
            if (lastPos == 0) {

                outUri = Uri.fromFile(File(externalCacheDir, "${System.currentTimeMillis()}.jpg"))
                val options = UCrop.Options()
                val imageUri = Uri.fromFile(item)
                UCrop.of(imageUri, outUri!!).withOptions(options).start(this, 100)
            } else {
                outUri = Uri.fromFile(File(externalCacheDir, "${System.currentTimeMillis()}.jpg"))
                val options = UCrop.Options()
                val imageUri = Uri.fromFile(item)
                UCrop.of(imageUri, outUri!!).withOptions(options).start(this, 100)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed crop under code 100 uploads; a cancelled crop leaves the screen open
        // with the same choice.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // outUri still points at the file the latest UCrop session was told to write.
            val file = UriUtils.uri2File(outUri)
            uploadImage(file)
        }
    }

    /**
     * Sends the cropped file as file_img with fid and fidOrg (as share_fid), and turns the
     * response into a HashMap. On success it deletes the cropped file, reads img as a String and
     * posts Pair(fid or empty, img) to VideoThumbLiveData before finishing.
     */
    private fun uploadImage(item: File) {
        val fid = intent.getStringExtra("fid")
        val fidOrg = intent.getStringExtra("fidOrg")
        HttpUploadRequest()
            .addBaseParams("file_more_info_thumb_upload", "image/jpg",
                item, "file_img")
            .addParam("fid", fid)
            .addParam("share_fid", fidOrg)
            .executeUploadObservable()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onError = { e ->
                hideLoadingView()
                ToastUtils.showShort("Save failed:${e.message}")
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                item.delete()
                val img = it["img"] as String
                VideoThumbLiveData.get().value =
                    Pair(fid ?: "", img)
                hideLoadingView()
                finish()
            })
    }

    override fun onDestroy() {
        // Deletes every File the adapter holds, meaning the downloaded thumb and the frame shots,
        // whether or not a cover was saved.
        adapter.data.forEach { item ->
            item.delete()
        }
        super.onDestroy()
    }
}
