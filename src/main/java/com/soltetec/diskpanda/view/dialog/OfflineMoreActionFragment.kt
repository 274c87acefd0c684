/*
 * Bottom-sheet dialog for one locally stored OfflineFile, offering share, subtitle download,
 * remove or cancel download, and export to a user-chosen folder. The file arrives as a Parcelable
 * argument and is read in initData, which also builds the lateinit OfflineMoreActionUtils that the
 * click handlers rely on. Export runs picker result → onDocTreeSelected → exportFile →
 * prepareExport → recursive iterateFile, with writeLength accumulating bytes to drive
 * ExportFilesProgressDialog. The subscription's Disposable is kept so the progress dialog's
 * listener can cancel it, and dialog is cleared on finish, error or cancel.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.documentfile.provider.DocumentFile
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.databinding.FragmentOfflineMoreActionBinding
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.event.RefreshOfflineFileEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.MemoryUtils
import com.soltetec.diskpanda.utils.OfflineMoreActionUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import org.greenrobot.eventbus.EventBus

class OfflineMoreActionFragment : BaseBottomDialogMvpFragment<OfflineMoreActionPresenter, FragmentOfflineMoreActionBinding>
    (R.layout.fragment_offline_more_action), OfflineMoreActionContract.View, LoadView {
    private var offlineFile: OfflineFile? = null
    /**
     * Assigned only in initData, so a click handler that reaches it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var offlineMoreActionUtils: OfflineMoreActionUtils
    private var disposable: Disposable? = null
    /**
     * Non-null only between prepareExport showing the progress dialog and finish, error or cancel.
     */
    private var dialog: ExportFilesProgressDialog? = null

    companion object {
        /**
         * Stores the file under "data", the same key initData reads back with getParcelable.
         */
        fun newInstance(offlineFile: OfflineFile): OfflineMoreActionFragment {
            val fragment = OfflineMoreActionFragment()
            fragment.arguments = bundleOf("data" to offlineFile)
            return fragment
        }
    }

    /**
     * The empty string only triggers the chain; the Boolean from prepareExport reaches
     * onExportFinished, and failures arrive as ApiException.
     */
    private fun exportFile(dir: DocumentFile) {
        Observable.just("")
            .map { prepareExport(dir) }
            .transform(this)
            .subscribeTo(onSuccess = {
                onExportFinished(it)
            }, onError = {
                onExportError(it)
            }, onSubscribe = {
                bindDisposable(it)
            })
    }

    /**
     * Totals the bytes to copy first: the sum over listed files for a directory, or the file's own
     * length. It returns false on insufficient space, so no success toast follows.
     */
    private fun prepareExport(dir: DocumentFile): Boolean {
        val file = File(offlineFile?.path.orEmpty(), offlineFile?.fileName.orEmpty())
        val files = mutableListOf<File>()
        val result: Long

        if (file.isDirectory) {
            files.addAll(FileUtils.listFilesInDir(file))
            result = files.sumOf { it.length() }
        } else {
            files.add(file)
            result = file.length()
        }

        if (MemoryUtils.getAvailSpaceSize(context) < result) {
            val text: String = getString(com.android.resources.R.string.export_file_no_space) + " " +
                    FileUtils.byte2FitMemorySize(result)
            ToastUtils.showShort(text)
            return false
        }

        dialog = ExportFilesProgressDialog()
        dialog?.setListener {
            dismissExportDialog()
        }
        dialog?.show(childFragmentManager, "ExportFilesProgressDialog")
        val totalText = FileUtils.byte2FitMemorySize(result)
        // Integer division truncates, so 5,500,000 bytes gives 5 and anything under 1 MiB gives 0.
        val totalMbLength = (result / 1024 / 1024).toInt()
        // Reset so a second export in the same fragment starts counting from zero.
        writeLength = 0L
        iterateFile(file, dir, totalText, totalMbLength)
        return true
    }

    /**
     * Runs when the progress dialog's listener fires; it closes the dialog and disposes the
     * subscription stored by bindDisposable.
     */
    private fun dismissExportDialog() {
        dialog?.dismiss()
        dialog = null
        disposable?.dispose()
    }

    /**
     * Running byte total shared by every recursive iterateFile call through the write callback.
     */
    private var writeLength = 0L

    private fun onExportError(it: ApiException) {
        dialog?.dismiss()
        dialog = null
        // The exception message is appended with no separator.
        val text = getString(com.android.resources.R.string.export_file_fail) + it.message
        ToastUtils.showShort(text)
    }

    private fun bindDisposable(it: Disposable) {
        disposable = it
    }

    /**
     * A false result (not enough space) only closes any dialog, with no toast here.
     */
    private fun onExportFinished(it: Boolean) {
        if (it) {
            ToastUtils.showShort(com.android.resources.R.string.export_file_success)
        }
        dialog?.dismiss()
        dialog = null
    }

    private fun onDocTreeSelected(uri: Uri?) {
        // A null uri means the picker returned no folder.
        if (uri == null) return

        val context: Context? = activity
        if (context != null) {
            val flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            context.grantUriPermission(context.packageName, uri, flags)
            // A persistable grant keeps access to the chosen tree beyond the current process.
            context.contentResolver.takePersistableUriPermission(uri, flags)
            val dir = DocumentFile.fromTreeUri(context, uri)
            if (dir != null) {
                exportFile(dir)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires.
     */
    private val selectDocTree = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri -> onDocTreeSelected(uri) }

    override fun bindPresenter(): OfflineMoreActionPresenter {
        return OfflineMoreActionPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {
        offlineFile = arguments?.getParcelable("data")
        // Throws if the fragment was created without the "data" argument.
        offlineMoreActionUtils = OfflineMoreActionUtils(requireContext(), offlineFile!!)
        if (offlineFile?.isDownloading == true) {
            binding.tvOffline.text = "Cancel Download"
        } else {
            binding.tvOffline.text = "Remove from Device"
        }
        val file = File(offlineFile?.path.orEmpty(), offlineFile?.fileName.orEmpty())
        // The model is filled only so CommonUtils can pick an icon from the local name and
        // directory flag.
        val model = FilePreviewModel()
        model.file_name = file.name
        model.fid_org = "0"
        model.is_dir = if (file.isDirectory) 1 else 0
        GlideUtils.load(context, CommonUtils.getFileIcon(model), binding.ivPoster)
        binding.tvName.text = file.name
        binding.tvInfo.text = TimeUtils.formatFileTime(FileUtils.getFileLastModified(file))

        if (CommonUtils.isVideoFile(file.path)) {
            binding.llSubtitle.visible()
        }

        // Sharing is offered only for an existing regular file.
        if (!file.isDirectory && file.exists()) {
            binding.llShare.visible()
        }
    }

    /**
     * Mirrors the source tree inside the document tree; if createDirectory returns null, that
     * whole subtree is skipped.
     */
    private fun iterateFile(source: File, dir: DocumentFile, totalText: String, totalMbLength: Int) {
        if (source.isDirectory) {
            val subDir = dir.createDirectory(source.name)
            if (subDir != null) {
                source.listFiles()?.forEach {
                    iterateFile(it, subDir, totalText, totalMbLength)
                }
            }
            return
        }
        val file = dir.createFile("application/octet-stream", source.name)
        // Each callback value is added to writeLength. Example: after 2 MiB of a 10 MiB export,
        // the bar gets 2 of 10.
        FileUtils.writeFileToUri(source, file?.uri) {
            writeLength += it
            val progressText = String.format(
                "%s/%s",
                FileUtils.byte2FitMemorySize(writeLength),
                totalText
            )
            dialog?.updateProgress(progressText, (writeLength / 1024 / 1024).toInt(), totalMbLength)
        }
    }

    override fun initListener() {
        binding.llShare.setOnClickListener {
            onShareClick(it)
        }
        binding.llSubtitle.setOnClickListener {
            onSubtitleClick(it)
        }
        binding.llDownload.setOnClickListener {
            onRemoveClick(it)
        }
        binding.llExport.setOnClickListener {
            onExportClick(it)
        }
    }

    private fun onShareClick(view: View) {
        offlineMoreActionUtils.share()
    }

    /**
     * The sheet closes right after the subtitle download starts.
     */
    private fun onSubtitleClick(view: View) {
        offlineMoreActionUtils.downloadSubtitle(childFragmentManager)
        dismissAllowingStateLoss()
    }

    private fun onRemoveClick(view: View) {
        // The fragment is passed as both arguments; the callback closes the sheet.
        offlineMoreActionUtils.removeFile(this, this, {
            dismissFragment()
        })
    }

    private fun dismissFragment() {
        dismissAllowingStateLoss()
    }

    private fun onExportClick(it: View) {
        val path = offlineFile?.path.orEmpty()
        val fileName = offlineFile?.fileName.orEmpty()
        val file = File(path, fileName)
        if (file.exists()) {
            // Launching with null opens the folder picker without a starting location.
            selectDocTree.launch(null)
        } else {
            ToastUtils.showShort("File not exists")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val context: Context? = activity
            if (context != null) {
                val directoryUri = data?.data!!
                val flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                context.grantUriPermission(context.packageName, directoryUri, flags)
                context.contentResolver
                    .takePersistableUriPermission(directoryUri, flags)
                val dir = DocumentFile.fromTreeUri(context, directoryUri)
                if (dir != null) {
                    exportFile(dir)
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun removeSuccess() {
        // Subscribers to RefreshOfflineFileEvent can reload their offline lists before this sheet
        // closes.
        EventBus.getDefault().post(RefreshOfflineFileEvent())
        dismiss()
    }

    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {

    }

    override fun needExpand(): Boolean {
        return true
    }
}
