/*
 * A bottom-sheet dialog that offers cover images from three sources. The first is a set of bundled
 * backgrounds, copied into a cache folder and shown in a grid. The others are a cloud file picker
 * limited to pictures and folders, and the device gallery. initData fills the cache folder once,
 * then binds its files on the main thread; tapping one opens a preview whose confirm action calls
 * upload. Gallery picks, and a successful activity result with request code 69, go through
 * uploadCover with a Uri, so outUri must be set before that result arrives.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment2
import com.soltetec.diskpanda.databinding.DialogSubCoverBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

class SubCoverDialog : BaseBindingBottomDialogFragment2<DialogSubCoverBinding>(R.layout.dialog_sub_cover) {

    /**
     * Read only in onActivityResult; this class never assigns it, so a result with code 69 uploads
     * nothing while it is still null.
     */
    internal var outUri: Uri? = null

    /**
     * Kept for callers; it is set through setListener or directly, since it is internal.
     */
    internal var listener: DialogAction.EditActionListener? = null

    fun setListener(listener: DialogAction.EditActionListener) {
        this.listener = listener
    }

    override fun needFullscreen() = true

    override fun initView() {
    }

    override fun initData() {
        execute {
            // All bundled backgrounds live in the "channelBg" subfolder of Constant.DIR_CACHE,
            // which both the seeding step and the grid read.
            val file = File(Constant.DIR_CACHE, "channelBg")
            // Copy the bundled backgrounds into the cache directory when it is missing or empty
            if (!file.exists() || file.listFiles()?.isEmpty() == true) {
                val listOf = arrayListOf(
                    "channel_bg1.webp",
                    "channel_bg2.webp",
                    "channel_bg3.webp",
                    "channel_bg4.webp",
                    "channel_bg5.webp",
                    "channel_bg6.webp",
                    "channel_bg7.webp",
                )
                // The flow is cold, so the trailing toList is what actually runs the copies, and
                // flowOn moves each copy onto Dispatchers.IO.
                listOf.asFlow().map {
                    // Each copy is named by the current time in milliseconds plus the asset's base
                    // name, with a .jpg suffix.
                    val dstFile = File(file, "${System.currentTimeMillis()}_${it.substringBefore('.')}.jpg")
                    // The target file is created first so that FileOutputStream always has an
                    // existing path to write to.
                    FileUtils.createOrExistsFile(dstFile)
                    val inputStream = MyApplication.context.assets.open(it)
                    val outputStream = FileOutputStream(dstFile)
                    // The copy runs in 1024-byte chunks; read returns -1 at end of stream, which
                    // ends the loop, and only the bytes read in each pass are written.
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.flush()
                    inputStream.close()
                    outputStream.close()
                }.flowOn(Dispatchers.IO).toList()
            }

            // listFiles returns null if the folder is missing or unreadable, and then the grid
            // gets null models; file order is not guaranteed, so cover order may differ from the
            // asset list.
            val files = file.listFiles()?.toList()
            // The adapter setup touches views, so it is switched to the main thread after the file
            // work is done.
            withContext(Dispatchers.Main) {
                binding.recyclerView.grid(3).gridDecoration(3, 12, true).setup {
                    addType<File>(R.layout.adapter_sub_cover_item)
                    onBind {
                        // The model is looked up by the holder's current position, so the image
                        // always matches the bound row.
                        val item = getModel<File>(layoutPosition)
                        GlideUtils.load(context, item, findView<ImageView>(R.id.imageView))
                    }
                    onClick(R.id.imageView) {
                        val item = getModel<File>(layoutPosition)
                        // The preview gets the file path, and its confirm callback uploads that
                        // same File through upload.
                        val coverPreviewDialog = CoverPreviewDialog.newInstance(item.path).apply {
                            setListener(object : DialogAction.ActionListener {
                                override fun onClick() {
                                    upload(item)
                                }
                            })
                        }
                        this@SubCoverDialog.showDialogFragment(coverPreviewDialog)
                    }
                }.models = files
            }

        }
    }

    override fun initListener() {
        binding.flFebBox.setOnClickListener {
            val fragment = FileSelectFragment.newInstance(title = getString(com.android.resources.R.string.choose_file))
            fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String?,
                    shareUid: String?, parentIsShared: Int,
                ): Boolean {
                    // Folders pass the filter so the user can still open them and browse to
                    // pictures deeper down.
                    return CommonUtils.isPicFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
                }
            })
            fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>, parentId: String?, parentFidOrg: String?,
                    parentFromUid: String?, specialFile: Boolean,
                ) {
                    dismissAllowingStateLoss()
                }
            })
            showDialogFragment(fragment)
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.flLocalImage.setOnClickListener {
            // 进入相册
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // Anything other than exactly one pick is ignored, which matches the
                        // gallery's limit of one.
                        if (result.size != 1) return
                        val localMedia = result[0]
                        // The cropped path is used only when the image was cut but not compressed;
                        // any compressed result, cut or not, uses compressPath; otherwise the
                        // original path is used.
                        val uri = if (localMedia.isCut && !localMedia.isCompressed) {
                            localMedia.cutPath.toUri()
                        } else if (localMedia.isCompressed || (localMedia.isCut && localMedia.isCompressed)) {
                            localMedia.compressPath.toUri()
                        } else {
                            localMedia.path.toUri()
                        }
                        uploadCover(uri)
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        }
    }

    fun upload(file: File) {
        // The upload block is started on Dispatchers.IO within the dialog's lifecycle scope, so it
        // is cancelled when that lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            SubCoverUploadBlock(
                this@SubCoverDialog,
                file
            ).invoke(this)
        }
    }

    private fun uploadCover(uri: Uri) {
        // Unlike upload, this launch keeps lifecycleScope's default dispatcher, so
        // UploadCoverCoroutine starts on the main thread.
        lifecycleScope.launch {
            UploadCoverCoroutine(uri, this@SubCoverDialog).invoke(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled result or any other request code leaves the
        // cover unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            outUri?.let { uri ->
                uploadCover(uri)
            }
        }
    }
}
