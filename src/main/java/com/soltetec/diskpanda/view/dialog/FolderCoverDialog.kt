/*
 * Shows a bottom-sheet dialog where the user turns a folder's custom cover on or off and picks a
 * cover image, either from the device gallery or through a file-select fragment. newInstance
 * stores the flag, ids and thumbnail as arguments, and initData sets the switch and both picker
 * rows from the flag. initListener keeps the rows in step with the switch. Every picked image goes
 * through uploadCover, which hands the Uri to FolderCoverDialogUploadCover. fid, shareFid and
 * outUri are internal rather than private, so other code in this module that is given the dialog
 * can reach them.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.android.resources.R
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFolderCoverDialogBinding
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FolderCoverDialog : BaseBindingBottomDialogFragment() {

    companion object {
        fun newInstance(
            showCustomCover: Boolean,
            fid: String?,
            shareFid: String?,
            thumb: String?
        ): FolderCoverDialog {
            val f = FolderCoverDialog()
            f.showCustomCover = showCustomCover
            // A null becomes an empty string, so each String arg always holds a value.
            f.fid = fid ?: ""
            f.shareFid = shareFid ?: ""
            f.thumb = thumb ?: ""
            return f
        }
    }

    private lateinit var binding: DialogFolderCoverDialogBinding

    /**
     * Delegated to arg and set once in newInstance; initData reads it to choose the starting
     * state.
     */
    private var showCustomCover by arg<Boolean>()

    internal var fid by arg<String>()

    internal var shareFid by arg<String>()

    private var thumb by arg<String>()

    /**
     * Only read in onActivityResult, where a non-null value is uploaded after request 69 returns
     * RESULT_OK. A null value is ignored.
     */
    internal var outUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFolderCoverDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        binding.switchButton.isChecked = showCustomCover
        // Disabled rows are drawn at half opacity and ignore clicks, so no picker can open while
        // the custom cover is off.
        if (showCustomCover) {
            binding.flLocalImage.alpha = 1f
            binding.flLocalImage.isEnabled = true
            binding.flFebBox.alpha = 1f
            binding.flFebBox.isEnabled = true
        } else {
            binding.flLocalImage.alpha = 0.5f
            binding.flLocalImage.isEnabled = false
            binding.flFebBox.alpha = 0.5f
            binding.flFebBox.isEnabled = false
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // Uses the same enable and dim logic as initData. Only switching off sends a request;
        // switching on waits until an image is picked.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.flLocalImage.alpha = 1f
                binding.flLocalImage.isEnabled = true
                binding.flFebBox.alpha = 1f
                binding.flFebBox.isEnabled = true
            } else {
                binding.flLocalImage.alpha = 0.5f
                binding.flLocalImage.isEnabled = false
                binding.flFebBox.alpha = 0.5f
                binding.flFebBox.isEnabled = false
                // Runs refreshFolderCover with this dialog inside scopeLoading.
                scopeLoading {
                    refreshFolderCover(this@FolderCoverDialog)
                }
            }
        }

        binding.flFebBox.setOnClickListener {
            val fragment = FileSelectFragment.newInstance(title = getString(R.string.choose_file))
            // only image files can become a cover
            fragment.setFilterListener(PicFileFilter())
            // The listener gets this dialog, so the chosen file can be applied to this folder.
            fragment.setFileSelectListener(FolderCoverFileSelectListener(this@FolderCoverDialog))
            showDialogFragment(fragment)
        }
        binding.flLocalImage.setOnClickListener {
            // Opens the gallery limited to images and to a single pick, with Glide loading the
            // thumbnails.
            PictureSelector.create(this@FolderCoverDialog).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.createGlideEngine()).forResult(
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Uses availablePath and falls back to path. A null or empty result,
                            // or a null path, returns without uploading.
                            val uri =
                                result?.firstOrNull()?.let { it.availablePath ?: it.path }?.toUri()
                                    ?: return
                            uploadCover(uri)
                        }

                        // Cancelling leaves the cover unchanged.
                        override fun onCancel() = Unit
                    })
        }
        binding.tvCancel.setOnClickListener {
            // Allowing state loss lets the dialog close even after its state has been saved,
            // instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    private fun uploadCover(uri: Uri) {
        // lifecycleScope cancels the upload if the fragment is destroyed. The coroutine scope
        // itself is passed on to the helper.
        lifecycleScope.launch {
            FolderCoverDialogUploadCover(uri, this@FolderCoverDialog).uploadCover(this)
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and request code 69 must match before anything is uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            outUri?.let { uploadCover(it) }
        }
    }
}
