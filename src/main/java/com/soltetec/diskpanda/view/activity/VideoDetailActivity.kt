/*
 * Shows a file's name, time and size from the FilePreviewModel passed in the intent, then posts
 * "file_imdb_info" with its oss_fid and draws one of three states: not linked, linked with info
 * still pending, or full poster and details. The companion object holds the request setup and
 * callbacks, each taking the activity as a parameter. getDetail runs from initData, loadData and
 * each RefreshVideoInfoEvent, re-reading the intent every time. Tapping the link icon or the
 * backdrop opens ImdbBindFragment with the latest imdbId.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityVideoDetailBinding
import com.soltetec.diskpanda.event.RefreshVideoInfoEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineDSL
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.ImdbBindFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailActivity : BaseBindingActivity() {

    private lateinit var filePreviewModel: FilePreviewModel
    /**
     * Set on every successful load, even to null when unbound; it stays null until the first
     * response and is handed to the bind dialog.
     */
    private var imdbId: String? = null

    companion object {

        /**
         * A null context does nothing; the model travels as the Parcelable extra "data", which
         * getDetail reads back.
         */
        fun start(context: Context?, filePreviewModel: FilePreviewModel) {
            if (context == null) {
                return
            }
            context.startActivity(
                Intent(context, VideoDetailActivity::class.java)
                    .putExtra("data", filePreviewModel)
            )
        }

        /**
         * filePreviewModel must already be set, which getDetail does before calling requestApi.
         */
        private fun requestDetailInfo(activity: VideoDetailActivity, dsl: RetrofitCoroutineDSL<VideoInfo>) {
            dsl.api = HttpRequest.post("file_imdb_info")
                .param("oss_fid", activity.filePreviewModel.oss_fid)
                .request()

            dsl.onStart { onDetailLoadingStart(activity) }
            dsl.onSuccess { onDetailLoaded(activity, it) }
            dsl.onFail {
                onDetailLoadError(activity, it)
            }
        }

        private fun onDetailLoadingStart(activity: VideoDetailActivity) {
            activity.showLoadingPage()
        }

        /**
         * A null or blank imdb_id shows the no-link frame; a bound id without imdb_info shows the
         * placeholder; otherwise the full details are filled in. The loading page is hidden in all
         * three cases.
         */
        private fun onDetailLoaded(activity: VideoDetailActivity, videoInfo: VideoInfo) {
            activity.imdbId = videoInfo.bind?.imdb_id
            if (videoInfo.bind?.imdb_id.isNullOrBlank()) {
                activity.binding.clVideoInfo.gone()
                activity.binding.flNoLink.visible()
            } else {
                if (videoInfo.imdb_info == null) {
                    activity.binding.ivPoster.gone()
                    activity.binding.flNoLink.gone()
                    activity.binding.flHolder.visible()
                    // Placeholder values, with the file name standing in for the title.
                    activity.binding.tvVideoInfo.text = "Updating"
                    activity.binding.tvStar.text = "-"
                    activity.binding.tvVideoName.text = activity.filePreviewModel.file_name
                } else {
                    activity.binding.clVideoInfo.visible()
                    activity.binding.ivPoster.visible()
                    activity.binding.flHolder.gone()
                    activity.binding.flNoLink.gone()
                    videoInfo.imdb_info?.also { imdbInfo ->
                        activity.binding.let {
                            GlideUtils.load(activity, imdbInfo.poster, it.ivPoster)
                            it.tvVideoName.text = imdbInfo.title
                            // Fields are joined by two spaces, so year 2010 and runtime 148 give
                            // "2010  <cats>  148 min".
                            it.tvVideoInfo.text =
                                "${imdbInfo.year}  ${imdbInfo.cats}  ${imdbInfo.runtime} min"
                            it.tvDesc.text = imdbInfo.description
                            // A rating of exactly 0.0 shows "-.-"; any other value prints as a
                            // Float, e.g. 8.8 gives "8.8".
                            it.tvStar.text = if (imdbInfo.rating == 0.0f) {
                                "-.-"
                            } else {
                                imdbInfo.rating.toString()
                            }
                        }
                    }
                }
            }
            activity.hideLoadingPage()
        }

        /**
         * Every failure shows the same error page, and the throwable is not inspected.
         */
        private fun onDetailLoadError(activity: VideoDetailActivity, it: Throwable) {
            activity.showErrorPage()
        }

        /**
         * The link icon and the backdrop open the same dialog under the same fragment tag.
         */
        private fun onLinkBindClick(activity: VideoDetailActivity, view: View) {
            ImdbBindFragment.newInstance(
                activity.filePreviewModel,
                activity.imdbId,
                "",
                ""
            ).show(activity.supportFragmentManager, "ImdbBindFragment")
        }

        private fun onNoLinkClick(view: View) {
        }

        private fun onBackdropBindClick(activity: VideoDetailActivity, view: View) {
            ImdbBindFragment.newInstance(
                activity.filePreviewModel,
                activity.imdbId,
                "",
                ""
            ).show(activity.supportFragmentManager, "ImdbBindFragment")
        }
    }

    private val binding by ActivityDataBindingDelegate(ActivityVideoDetailBinding::class.java, this)

    /**
     * Returning true lets the onRefresh subscriber receive events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        getDetail()
    }

    override fun initListener() {
        this.binding.ivLink.setOnClickListener { onLinkBindClick(this, it) }
        this.binding.flNoLink.setOnClickListener { onNoLinkClick(it) }
        this.binding.ivImdbBg.setOnClickListener { onBackdropBindClick(this, it) }
    }

    override fun initView() {
        this.binding.titleBar.tvTitle.text = "Details"
        GlideUtils.load(
            this,
            ContextCompat.getDrawable(this, R.mipmap.ic_imdb_bg),
            binding.ivImdbBg
        )
    }

    override fun loadData() {
        getDetail()
    }

    /**
     * The !! throws if the activity was started without the "data" extra.
     */
    private fun getDetail() {
        filePreviewModel = intent.getParcelableExtra<Parcelable>("data")!! as FilePreviewModel
        binding.tvFileName.text = filePreviewModel.file_name
        // update_time is multiplied by 1000 before formatting, e.g. 1700000000 becomes
        // 1700000000000.
        binding.tvTime.text = TimeUtils.formatTime3(filePreviewModel.update_time * 1000)
        binding.tvSize.text = FileUtils.byte2FitMemorySize(filePreviewModel.file_size)

        requestApi(lifecycleScope, VideoInfo::class.java) {
            requestDetailInfo(this@VideoDetailActivity, this)
        }
    }

    /**
     * Runs on the main thread, so the views can be updated; it reloads everything, including the
     * header fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshVideoInfoEvent) {
        getDetail()
    }
}
