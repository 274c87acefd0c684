/*
 * Shows the details of one image file from the "data" intent extra, read again as a
 * FilePreviewModel wherever it is needed. getImageDetail posts file_more_info and passes the reply
 * to initInfo, which fills the file fields and then either the camera block from the server's info
 * or, when that is missing, a second EXIF download handled by initImageDetailInfo. initData sets
 * up both lists before that first request, so otherAdapter is ready when initInfo uses it. The
 * remark row follows FileMarkLiveData events. The Compose labels block reads
 * ImageDetailViewModel's label state.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Parcelable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.databinding.ActivityImageDetailBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.FileMarkLiveData
import com.soltetec.diskpanda.core.model.ExifInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImageDetailInfo
import com.soltetec.diskpanda.core.model.ImageInfo
import com.soltetec.diskpanda.model.VideoDetail
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.CreateMarkDialogFragment
import com.soltetec.diskpanda.view.dialog.ImageLabelsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 图片详情
 */
@AndroidEntryPoint
class ImageDetailActivity : Hilt_ImageDetailActivity() {

    /**
     * View binding for the detail layout; every view this screen updates is reached through it.
     */
    private val binding by ActivityDataBindingDelegate(ActivityImageDetailBinding::class.java, this)

    /**
     * Assigned inside the rvOthers setup block in initData; reading it before that block has run
     * throws, so initInfo relies on that setup coming first.
     */
    private lateinit var otherAdapter : BaseAdapter<ExifInfo>

    /**
     * Loads the file's detail record, shows its FebID at once, and routes the reply to initInfo or
     * to the error page.
     */
    private fun getImageDetail(){
        // The cast throws if the extra is missing or is not a FilePreviewModel; every method here
        // repeats this read.
        val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
        binding.tvFebId.text = "FebID:${data.fid}"
        // Ids are resolved through CommonUtils.getRealFid and getRealUid, so the request may use
        // fid_org or from_uid rather than the shown fid and uid.
        requestApi(lifecycleScope, VideoDetail::class.java) {
            api = HttpRequest.post("file_more_info")
                .param("fid", CommonUtils.getRealFid(data.fid,data.fid_org))
                .param( "from_uid", CommonUtils.getRealUid(data.uid, data.from_uid))
                .request()
            onStart {
                showLoadingPage()
            }
            // Loading is hidden before initInfo runs, so a throw during binding still leaves the
            // loading page dismissed.
            onSuccess {
                hideLoadingPage()
                initInfo(it)
            }
            // A failed request shows the error page and a toast with the failure message; no retry
            // starts here, and loadData issues the same request again.
            onFail {
                hideLoadingPage()
                showErrorPage()
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    /**
     * Fallback used when file_more_info has no image info: fetches EXIF as JSON by the OSS id and
     * fills the camera block through initImageDetailInfo.
     */
    private fun getImageInfo(ossFid : String){
        scopeNetLife {
            val deferred = Get<String>("https://oss.example/index/download/exif.html?fid=$ossFid")
            val it = deferred.await()
            // fastjson maps the body onto ImageDetailInfo; the capitalised field names there
            // (Model, ISO, FNumber) have to match the keys in the reply.
            val res = JSON.parseObject(it, ImageDetailInfo::class.java)
            initImageDetailInfo(res)
        }.catch {
            Log.d("getImageInfo",it.message?:"")
        }
    }

    /**
     * Sets the title, builds both lists and the labels block, and starts the detail request.
     */
    override fun initData() {
        binding.let {
            it.toolBar.tvTitle.text = "Details"
        }
        // Each row is a Pair of an icon resource id and its text.
        binding.rvInfo.linear(0).setup<Pair<Int, String>>(R.layout.adapter_image_info_item) {
            onBind { holder, item ->
                holder.getView<ImageView>(R.id.imageView).setImageResource(item.first)
                holder.getView<TextView>(R.id.textView).text = item.second
            }
        }
        // Rows are EXIF key/value pairs; the list is filled later by initInfo from the server's
        // exif array.
        binding.rvOthers.linear().setup<ExifInfo>(R.layout.adapter_exif_item) {
            // Keeps this adapter so initInfo can call setList once the reply arrives.
            otherAdapter= this
            onBind { holder, info ->
                holder.setText(R.id.tvKey, info.key)
                holder.setText(R.id.tvValue, info.value)
            }
        }
        binding.rvOthers.isNestedScrollingEnabled = false
        // Called only after both setup blocks, so otherAdapter is assigned before any reply can
        // reach initInfo.
        getImageDetail()
        val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
        binding.labelView.setContent {
            FebTheme {
                // The assisted factory receives the fid from getUsefulFid, so the view model is
                // built for this file.
                val viewModel = hiltViewModel<ImageDetailViewModel, ImageDetailViewModel.ImageDetailViewModelFactory> { factory ->
                    factory.create(data.getUsefulFid())
                }
                // State is a Pair of two label lists; the whole section is drawn only when at
                // least one of them is non-empty.
                val state by viewModel.labels.collectAsStateWithLifecycle()
                if (state.first.isNotEmpty() || state.second.isNotEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            Text(
                                "Label",
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = FebTheme.colors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            BodyMainText(
                                stringResource(com.android.resources.R.string.edit),
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .clickable {
                                        // Both lists are copied into new ArrayLists when the
                                        // dialog is created, so it gets the state as of the tap.
                                        val fragment = ImageLabelsDialog.newInstance(
                                            data.getUsefulFid(),
                                            ArrayList(state.first),
                                            ArrayList(state.second)
                                        )
                                        this@ImageDetailActivity.showDialogFragment(fragment)
                                    }
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Chips are drawn only from the first list; tapping one opens
                            // SearchActivity for that label.
                            state.first.forEach { label ->
                                Row(
                                    modifier = Modifier
                                        .background(
                                            color = FebTheme.colors.container,
                                            shape = RoundedCornerShape(16.dp)
                                        )
                                        .debouncedClickable { SearchActivity.start(this@ImageDetailActivity, label) }
                                        .padding(horizontal = 12.dp, vertical = 4.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        label.displayName,
                                        color = FebTheme.colors.onContainer,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the path, FebID and remark views; each handler reads the intent model again when
     * tapped.
     */
    override fun initListener() {
        binding.let {
            // Opens the file list at parent_id, or at an empty id when the model has none.
            it.tvPosition.setOnClickListener {
                val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
                FilesActivity.start(this, data.parent_id ?: "")
            }
            // Copies the shown fid itself, not the real fid used for requests.
            it.tvFebId.setOnClickListener {
                val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
                ClipboardUtils.copyText(data.fid)
                ToastUtils.showShort("FebID copied")
            }
            // This and the edit handler open the same remark dialog with the real uid (from the
            // logged-in user's oriUid or from_uid), the real fid and the current remark.
            it.llRemark.setOnClickListener {
                val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
                CreateMarkDialogFragment.newInstance(
                    CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, data.from_uid),
                    CommonUtils.getRealFid(data.fid, data.fid_org),
                    data.remark?:"").show(supportFragmentManager, "CreateMarkDialogFragment")
            }
            it.tvEdit.setOnClickListener {
                val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
                CreateMarkDialogFragment.newInstance(
                    CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, data.from_uid),
                    CommonUtils.getRealFid(data.fid, data.fid_org),
                    data.remark?:"").show(supportFragmentManager, "CreateMarkDialogFragment")
            }
        }
    }

    /**
     * Keeps the remark views in step with remark changes posted through FileMarkLiveData while
     * this activity observes it.
     */
    override fun initView() {
        val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
        val markLiveData = FileMarkLiveData.get()
        markLiveData.observeInActivity(this) {
            // Events carry a Pair of fid and remark; only events for this file's real fid are
            // applied.
            if(it.first == CommonUtils.getRealFid(data.fid, data.fid_org)){
                // A blank remark clears the model's remark and shows the add prompt again; any
                // other value is stored on the model and shown with the edit button.
                if(it.second.isBlank()){
                    data.remark = ""
                    binding.llRemark.visible()
                    binding.tvEdit.gone()
                    binding.tvMark.text = ""
                    binding.tvMark.gone()
                } else {
                    data.remark = it.second
                    binding.tvMark.text = it.second
                    binding.tvMark.visible()
                    binding.llRemark.gone()
                    binding.tvEdit.visible()
                }
            }
        }
    }

    /**
     * Repeats the detail request after the base class's own loadData work.
     */
    override fun loadData() {
        super.loadData()
        getImageDetail()
    }

    /**
     * Fills the camera block from the fallback EXIF reply; unlike initImageParam, most values are
     * written as received without reformatting.
     */
    fun initImageDetailInfo(it: ImageDetailInfo){
        binding.llImage.visible()
        // Only Model is shown here, without Make, unlike the server path in initInfo.
        binding.tvModel.text = it.Model
        if(!it.LensModel.isNullOrBlank()){
            binding.tvLens.visible()
            binding.tvLens.text = it.LensModel
        } else {
            binding.tvLens.gone()
        }
        // The subtype of a two-part MIME type is shown in upper case, e.g. "image/png" gives
        // "PNG"; other shapes leave the type text unchanged.
        if(!it.MIMEType.isNullOrBlank()){
            val mt = it.MIMEType!!.split("/")
            if(mt.size == 2){
                binding.tvImgType.text = mt[1].uppercase(Locale.getDefault())
            }
        }
        val width = it.ExifImageWidth
        val height = it.ExifImageHeight
        // Megapixels come from integer division of the pixel count, e.g. 4000x3000 = 12000000
        // gives "12 MP". A zero width leaves the size line unset.
        val size = width * height
        if(width != 0){
            val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
            binding.tvImageSize.text = "${size / 1000000} MP · ${width}x${height} · ${FileUtils.byte2FitMemorySize(data.file_size)}"
        }
        binding.tvIso.text = "ISO ${it.ISO}"
        binding.tvFocalLength.text = it.FocalLength
        binding.tvEv.text = "${it.ExposureCompensation} ev"
        binding.tvAperture.text = "f${it.FNumber}"
        // Same shutter rule as in initImageParam: "1/125" stays "1/125 s", while "5/2" has a
        // denominator between 1 and the numerator and becomes "2.5 s", and "2/1" becomes "2 s"
        // once ".0" is removed.
        val st = it.ExposureTime?.split("/")
        if(st != null && st.size == 2){
            val d2 = st[1].toIntOrNull() ?: 0
            val d1 = st[0].toIntOrNull() ?: 0
            if(d1 != 0){
                binding.tvShutter.text = if(d2 in 1..d1) "${(d1.toFloat()/d2).toString().removeSuffix(".0")} s" else "${d1/d1}/${d2/d1} s"
            }
        }
    }

    /**
     * Writes ISO, focal length, EV, aperture and shutter from the EXIF list, falling back to the
     * matching ImageInfo field only when the key is absent from the list. Does nothing when the
     * list is null.
     */
    private fun initImageParam(exifInfo: ArrayList<ExifInfo>?, info : ImageInfo){
        if(exifInfo == null){
            return
        }
        // Collapses the list into a lookup; a null key or value becomes an empty string, and a
        // later duplicate key replaces the earlier one.
        val map = HashMap<String, String>()
        for (item in exifInfo){
            val key = item.key ?: ""
            val value = item.value ?: ""
            map[key] = value
        }
        // A key that is present but not a non-zero integer leaves the ISO text unchanged, with no
        // fallback to info.ISO.
        if(map.containsKey("ISOSpeedRatings")){
            val iso = map["ISOSpeedRatings"]?.toIntOrNull() ?: 0
            if(iso != 0){
                binding.tvIso.text = "ISO $iso"
            }
        } else {
            if(!info.ISO.isNullOrEmpty()){
                binding.tvIso.text = "ISO ${info.ISO}"
            }
        }
        // The fallback to info.FocalLength covers values that are not a two-part fraction; a
        // fraction with a zero or unparsable part writes nothing.
        if(map.containsKey("FocalLength")){
            val s = map["FocalLength"]?.split("/")
            if(s != null && s.size == 2){
                val s1 = (s[0].toIntOrNull() ?: 0).toFloat()
                val s2 = (s[1].toIntOrNull() ?: 0).toFloat()
                if(s1 != 0f && s2 != 0f){
                    // EXIF rationals are divided and formatted with "#.0#". 28/5 gives "5.6" and
                    // is shown as is. 50/1 gives "50.0", which ends in ".0", so it is cut to the
                    // whole number "50 mm".
                    val value = DecimalFormat("#.0#", DecimalFormatSymbols(Locale.US)).format(s1/s2)
                    if(value.endsWith(".0")){
                        binding.tvFocalLength.text = "${value.toFloat().toInt()} mm"
                    } else {
                        binding.tvFocalLength.text = "$value mm"
                    }
                }
            } else {
                if(!info.FocalLength.isNullOrEmpty()){
                    binding.tvFocalLength.text = info.FocalLength
                }
            }
        } else {
            if(!info.FocalLength.isNullOrEmpty()){
                binding.tvFocalLength.text = info.FocalLength
            }
        }
        // EV here is an integer quotient of the EXIF fraction, e.g. "-6/3" gives "-2 ev" and "2/3"
        // gives "0 ev"; a zero denominator writes nothing.
        if(map.containsKey("ExposureBiasValue")){
            val s = map["ExposureBiasValue"]?.split("/")
            if(s!=null && s.size == 2){
                val s1 = s[0].toIntOrNull() ?: 0
                val s2 = s[1].toIntOrNull() ?: 0
                if(s2 != 0){
                    binding.tvEv.text = "${s1/s2} ev"
                }
            }
        } else {
            if(!info.ExposureCompensation.isNullOrEmpty()){
                binding.tvEv.text = "${info.ExposureCompensation} ev"
            }
        }
        // Aperture follows the focal length rules: "28/10" gives "f2.8", "4/1" formats as "4.0"
        // and is cut to "f4".
        if(map.containsKey("FNumber")){
            val s = map["FNumber"]?.split("/")
            if(s!=null && s.size == 2){
                val s1 = (s[0].toIntOrNull() ?: 0).toFloat()
                val s2 = (s[1].toIntOrNull() ?: 0).toFloat()
                if(s1 != 0f && s2 != 0f){
                    // Locale.US fixes the decimal point as "." so the ".0" check and toFloat parse
                    // it under any device locale.
                    val value = DecimalFormat("#.0#", DecimalFormatSymbols(Locale.US)).format(s1/s2)
                    if(value.endsWith(".0")){
                        binding.tvAperture.text = "f${value.toFloat().toInt()}"
                    } else {
                        binding.tvAperture.text = "f${value}"
                    }
                }
            } else {
                if(!info.FNumber.isNullOrEmpty()){
                    binding.tvAperture.text = "f${info.FNumber}"
                }
            }
        } else {
            if(!info.FNumber.isNullOrEmpty()){
                binding.tvAperture.text = "f${info.FNumber}"
            }
        }
        // There is no fallback for shutter speed: without an ExposureTime key the shutter text
        // keeps what was set before.
        if(map.containsKey("ExposureTime")){
            val st = map["ExposureTime"]?.split("/")
            if(st != null && st.size == 2){
                val d2 = st[1].toIntOrNull() ?: 0
                val d1 = st[0].toIntOrNull() ?: 0
                if(d1 != 0){
                    // Exposure time arrives as a "numerator/denominator" string. Below one second
                    // both parts are divided by the numerator, so "10/2500" shows as "1/250 s". A zero or
                    // unparsable numerator leaves the shutter text unchanged.
                    binding.tvShutter.text = if(d2 in 1..d1) "${(d1.toFloat()/d2).toString().removeSuffix(".0")} s" else "${d1/d1}/${d2/d1} s"
                }
            }
        }
    }

    /**
     * Width falls back to ExifImageWidth when ImageWidth is 0. Height tries ImageHeight, then
     * ImageLength, then ExifImageLength. Megapixels use integer division as in
     * initImageDetailInfo, and a zero width leaves the size line unset.
     */
    private fun initImageSize(info: ImageInfo, size : Long){
        val width = if(info.ImageWidth == 0) info.ExifImageWidth else info.ImageWidth
        val height = when{
            info.ImageHeight != 0 -> info.ImageHeight
            info.ImageLength != 0 -> info.ImageLength
            else -> info.ExifImageLength
        }
        val pixel = width * height
        if(width != 0){
            binding.tvImageSize.text = "${pixel / 1000000} MP · ${width}x${height} · ${FileUtils.byte2FitMemorySize(size)}"
        }
    }

    /**
     * Same MIME handling as initImageDetailInfo: "image/heic" gives "HEIC", while a value without
     * exactly one "/" is ignored.
     */
    private fun initImageType(info: ImageInfo){
        if(!info.MimeType.isNullOrBlank()){
            val mt = info.MimeType!!.split("/")
            if(mt.size == 2){
                binding.tvImgType.text = mt[1].uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * Binds the detail reply: poster, name, size, times, path, camera block, EXIF list and remark.
     * Nothing is bound when file_info or its file is null.
     */
    private fun initInfo(videoDetail: VideoDetail){
        val data = intent.getParcelableExtra<Parcelable>("data") as FilePreviewModel
        videoDetail.file_info?.file?.let { file->
            GlideUtils.load(this, file.thumb_big, binding.ivPoster)
            binding.tvName.text = file.file_name
            binding.tvSize.text = FileUtils.byte2FitMemorySize(file.file_size)
            // Times in the reply are multiplied by 1000 before TimeUtils.formatTime4; the same
            // holds for last open, modified and created times.
            binding.tvUploadTime.text = "Upload at ${TimeUtils.formatTime4(file.add_time * 1000L)}"
            // With no server image info the camera block is hidden and filled later, if at all, by
            // the OSS EXIF request.
            if(videoDetail.info == null){
                binding.llImage.gone()
                getImageInfo(data.oss_fid?:"")
            } else {
                binding.llImage.visible()
                // Make and Model are joined by a space, with a missing part left empty, e.g. Make
                // "Canon" and no Model gives "Canon ".
                binding.tvModel.text = "${if(!videoDetail.info.Make.isNullOrEmpty()) videoDetail.info.Make else ""} ${if(!videoDetail.info.Model.isNullOrEmpty()) videoDetail.info.Model else ""}"
                if(videoDetail.info.LensModel != null && !videoDetail.info.LensModel.isBlank()){
                    binding.tvLens.visible()
                    binding.tvLens.text = videoDetail.info.LensModel
                } else {
                    binding.tvLens.gone()
                }
                initImageType(videoDetail.info)
                initImageSize(videoDetail.info, data.file_size)
                initImageParam(videoDetail.exif, videoDetail.info)
            }
            // A zero timestamp hides both the row and its divider; the modified-time row below
            // follows the same rule.
            if(file.last_open_time == 0L){
                binding.flLastOpen.gone()
                binding.viewLastOpen.gone()
            } else {
                binding.flLastOpen.visible()
                binding.viewLastOpen.visible()
                binding.tvLastOpen.text = TimeUtils.formatTime4(file.last_open_time * 1000L)
            }
            if(file.update_time == 0L){
                binding.flModified.gone()
                binding.viewModified.gone()
            } else {
                binding.flModified.visible()
                binding.viewModified.visible()
                binding.tvModified.text = TimeUtils.formatTime4(file.update_time * 1000L)
            }
            binding.tvPosition.text = CommonUtils.getFilePathFormat(data.path, "/")
            binding.tvPosition.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            binding.tvPosition.paint.isAntiAlias = true //抗锯齿
            // Created time falls back to add_time when file_create_time is 0.
            binding.tvCreated.text = TimeUtils.formatTime4(((if(file.file_create_time == 0L) file.add_time else file.file_create_time) * 1000L))
            // The EXIF section is shown only for a non-empty exif array, which replaces the
            // adapter's rows.
            if(videoDetail.exif == null || videoDetail.exif.isEmpty()){
                binding.llOthers.gone()
            } else {
                binding.llOthers.visible()
                otherAdapter.setList(videoDetail.exif)
            }
            // A non-blank remark shows the text with the edit button and hides the add prompt;
            // otherwise the add prompt alone is shown.
            if(file.remark != null && !file.remark!!.isBlank()){
                binding.tvMark.visible()
                binding.tvMark.text = file.remark
                binding.tvEdit.visible()
                binding.llRemark.gone()
            } else {
                binding.llRemark.visible()
                binding.tvEdit.gone()
                binding.tvMark.gone()
            }
        }
    }

    companion object {
        /**
         * Packs the preview model with shareId and fromUid under fixed keys; this activity itself
         * reads only "data".
         */
        fun start(context: Context?, filePreviewModel: FilePreviewModel, shareId: String?, fromUid: String?) {
            val intent = Intent(context, ImageDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "data" to filePreviewModel,
                    "shareId" to shareId,
                    "fromUid" to fromUid
                )
            )
            // A null context starts nothing.
            context?.startActivity(intent)
        }
    }
}
