/*
 * Offers one dialog from which content is added to a target folder: upload picked files, a picked
 * folder tree or gallery media, take a photo, create a folder or an audio list, open cloud
 * download or Wi-Fi upload, or trigger an edit callback. The companion show() packs parentId, fid,
 * from_uid, parent_path and showEdit into the arguments, and initData() copies them into fields
 * that the upload and create calls forward. Each row's handler starts a picker, a permission flow
 * or a request, and most result paths end by passing URIs to UploadService.start or calling the
 * presenter, then dismissing. The folder scan and audio-list creation run through Rx chains that
 * show a loading view on subscribe and hide it on result or error.
 */
package com.soltetec.diskpanda.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.RequestCallHelpers
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentAddFileBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.WifiUploadFileActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * MVP view side of the add dialog; the presenter built in bindPresenter() performs folder creation
 * and reports back through createDirSuccess().
 */
@SuppressLint("AutoDispose", "CheckResult")
class AddFileFragmentFragment :
    BaseBottomDialogMvpFragment<AddFileFragmentPresenter, FragmentAddFileBinding>(R.layout.fragment_add_file),
    AddFileFragmentContract.View {

    /**
     * Receives edit() when the edit row is tapped; while null, the tap only dismisses the dialog.
     */
    private var listener: AddActionListener? = null

    /**
     * Path of the file the camera app is asked to write in takePhotos(); it is set before the
     * intent starts because the REQUEST_CODE_TAKE_PHOTO branch reads only this field, not the
     * result intent.
     */
    private var takePhotoPath: String? = null
    /**
     * The "0" default is replaced in initData() by the argument, which may be null, so
     * createFolder() falls back to "0" again.
     */
    private var parentId: String? = "0"
    /**
     * Forwarded to every upload and create call; createAudioList() also uses it to decide whether
     * fromUid is sent.
     */
    private var fid: String? = ""
    private var fromUid: String? = ""
    private var parentPath: String? = ""

    private val pathBuilder = StringBuilder()

    /**
     * Runs with the arguments written by show(); the edit row and the extra row become visible
     * only when showEdit is true, while the Wi-Fi upload row is hidden whatever the arguments say.
     */
    override fun initData() {
        parentId = arguments?.getString("parentId")
        fid = arguments?.getString("fid")
        fromUid = arguments?.getString("from_uid")
        parentPath = arguments?.getString("parent_path")
        if (arguments?.getBoolean("showEdit", false) == true) {
            binding.llEdit.visible()
            binding.tvOther.visible()
        }

        binding.llWifiUpload.gone()
    }

    override fun initView() {
    }

    /**
     * Each row maps to exactly one handler; the handlers own their own dismissal.
     */
    override fun initListener() {
        binding.llCloudDownload.setOnClickListener { onCloudDownloadClick() }
        binding.llEdit.setOnClickListener { onEditClick() }
        binding.llNewAudioList.setOnClickListener { onNewAudioListClick() }
        binding.llUploadFolder.setOnClickListener { onSelectFolderClick() }
        binding.llUpload.setOnClickListener { onUploadFilesClick() }
        binding.llCreateFolder.setOnClickListener { onCreateFolderClick() }
        binding.llWifiUpload.setOnClickListener { onWifiUploadClick() }
        binding.llTakePhoto.setOnClickListener { onTakePhotoClick() }
        binding.llUploadPhotos.setOnClickListener { onUploadPhotosClick() }
    }

    override fun loadData() {
    }

    override fun needExpand(): Boolean = true

    /**
     * Requests both storage permissions through PermissionX, showing PermissionRequestDialog as
     * the reason first and again, with its second argument true, when the user must go to
     * settings. The system chooser over the image picker opens only when every permission is
     * granted; its result comes back as REQUEST_CODE_CHOOSE.
     */
    private fun chooseImg() {
        PermissionX.init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    PermissionRequestDialog.newInstance(
                        arrayListOf(
                            PermissionItem(
                                "storage_permission",
                                "Choose and crop image",
                                "We need to access to choose and crop image."
                            )
                        )
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionRequestDialog.newInstance(
                        arrayListOf(
                            PermissionItem(
                                "storage_permission",
                                "Choose and crop image",
                                "We need to access to choose and crop image."
                            )
                        ), true
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startActivityForResult(
                        Intent.createChooser(
                            Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                            "Choose"
                        ), REQUEST_CODE_CHOOSE
                    )
                }
            }
    }

    /**
     * Same permission flow as chooseImg() but for the camera, and nothing happens while the
     * fragment has no context. On grant it names the photo <current millis>_take_photo_img.jpg
     * under Constant.DIR_CACHE so repeated shots get distinct files.
     */
    private fun takePhotos() {
        context?.let { ctx ->
            PermissionX.init(this)
                .permissions("android.permission.CAMERA")
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        PermissionRequestDialog.newInstance(
                            arrayListOf(
                                PermissionItem(
                                    "camera_permission",
                                    "Take photo",
                                    "We need to access to take photo."
                                )
                            )
                        )
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        PermissionRequestDialog.newInstance(
                            arrayListOf(
                                PermissionItem(
                                    "camera_permission",
                                    "Take photo",
                                    "We need to access to take photo."
                                )
                            ), true
                        )
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val cacheDir = Constant.DIR_CACHE
                        val file = File(
                            "$cacheDir${File.separator}",
                            "${System.currentTimeMillis()}_take_photo_img.jpg"
                        )
                        // The cache folder must exist before the camera app tries to write into
                        // it.
                        FileUtils.createOrExistsDir(File(cacheDir))
                        takePhotoPath = file.path
                        // From API 24 on, file URIs can't be shared with the camera app
                        val uri = if (Build.VERSION.SDK_INT >= 24) {
                            // getUriForFile throws IllegalArgumentException when no FileProvider
                            // with this authority covers the file's folder, so the suffix must
                            // match the provider's declared authority.
                            FileProvider.getUriForFile(
                                ctx,
                                MyApplication.getInstance().packageName + ".fileProvider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        // "output" is the MediaStore.EXTRA_OUTPUT key, telling the camera where to
                        // write the full-size image.
                        intent.putExtra("output", uri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
                    }
                }
        }
    }

    /**
     * Every result other than RESULT_OK is ignored, so a cancelled picker or camera leaves the
     * dialog open. The two settings codes retry chooseImg() or takePhotos() only when
     * CommonUtils.grantedPermissions reports all listed permissions held; the photo retry checks
     * storage as well as camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PERMISSION_CHOOSE_SETTING -> {
                    if (CommonUtils.grantedPermissions(
                            context,
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    ) {
                        chooseImg()
                    }
                }
                REQUEST_PERMISSION_TAKE_PHOTO_SETTING -> {
                    if (CommonUtils.grantedPermissions(
                            context,
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"
                        )
                    ) {
                        takePhotos()
                    }
                }
                // A single picked document is uploaded into the current target, then the dialog
                // closes.
                CHOOSE_FILE_REQUEST -> {
                    if (data?.data != null) {
                        UploadService.start(context, data.data, parentId, parentPath, fid ?: "", fromUid ?: "")
                        dismiss()
                    }
                }
                REQUEST_CODE_CHOOSE -> {
                    data?.data
                }
                // Uploads a plain file URI built from takePhotoPath, not the FileProvider URI
                // handed to the camera; a blank path leaves the dialog open.
                REQUEST_CODE_TAKE_PHOTO -> {
                    val path = takePhotoPath
                    if (!path.isNullOrBlank()) {
                        UploadService.start(
                            context, Uri.fromFile(File(path)), parentId, parentPath, fid ?: "", fromUid ?: ""
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Uses PictureSelector's own camera flow; each returned LocalMedia path is parsed with
     * toUri(). The dialog is dismissed on any result, even an empty one, but stays open on cancel.
     */
    private fun onTakePhotoClick() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val uriList = ArrayList<Uri>()
                    result.forEach {
                        uriList.add(it.path.toUri())
                    }
                    if (uriList.isNotEmpty()) {
                        UploadService.start(context, uriList, parentId, parentPath, fid ?: "", fromUid ?: "")
                    }
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Lets images and videos be picked together in one multiple selection, at most 200 items of
     * which at most 20 videos, with GlideImageEngine supplying thumbnails; results follow the same
     * upload-then-dismiss path as onTakePhotoClick().
     */
    private fun onUploadPhotosClick() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setMaxSelectNum(200)
            .setMaxVideoSelectNum(20)
            .isWithSelectVideoImage(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val uriList = ArrayList<Uri>()
                    result.forEach {
                        uriList.add(it.path.toUri())
                    }
                    if (uriList.isNotEmpty()) {
                        UploadService.start(context, uriList, parentId, parentPath, fid ?: "", fromUid ?: "")
                    }
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Only VIP users get AddCloudDownloadFragment, shown on the activity's manager so it is not
     * destroyed along with this dialog, which is dismissed right after. Other users get a toast
     * and CommonUtils.startPay on the child manager, and this dialog stays open.
     */
    private fun onCloudDownloadClick() {
        if (UserDataHelper.getInstance().isVip()) {
            val fragment = AddCloudDownloadFragment()
            activity?.supportFragmentManager?.let {
                fragment.show(it, "AddCloudDownloadFragment")
            }
            dismissAllowingStateLoss()
        } else {
            ToastUtils.showShort(getString(com.android.resources.R.string.feature_for_vip))
            CommonUtils.startPay(context, childFragmentManager)
        }
    }

    private fun onEditClick() {
        listener?.edit()
        dismissAllowingStateLoss()
    }

    private fun onNewAudioListClick() {
        createAudioList()
    }

    /**
     * fromUid is sent only when fid is non-blank; for example fid "" sends null instead. The
     * response is parsed into a HashMap and handed to onAudioListCreated(), while errors go to
     * onAudioListError().
     */
    private fun createAudioList() {
        Api.createAudioList(parentId, fid, if (fid.isNullOrBlank()) null else fromUid, 1)
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(this)
            .subscribeTo(onError = ::onAudioListError, onSubscribe = ::onCreateAudioListStart, onNext = ::onAudioListCreated)
    }

    private fun onAudioListError(e: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("Create failed:${e.message}")
    }

    private fun onCreateAudioListStart(disposable: Disposable) {
        showLoadingView()
    }

    /**
     * After the toast it posts RouteBuilder's event on the default EventBus, then looks up file
     * info for the response's "fid" entry; the cast to String? passes null when that entry is
     * missing. The lookup is bound to this fragment's lifecycle through bindLifecycleOwner.
     */
    private fun onAudioListCreated(map: HashMap<*, *>) {
        hideLoadingView()
        ToastUtils.showShort("Create Successfully")
        RouteBuilder.postEvent(EventBus.getDefault())
        Api.getFileInfo(map["fid"] as String?)
            .request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onNext = :: showAudioListDialog)
    }

    /**
     * response.file!! throws when the info has no file. The audio list dialog is shown on the
     * activity's manager before this dialog is dismissed, so it survives the dismissal.
     */
    private fun showAudioListDialog(response: FileInfoResponse) {
        val dialog = AudioListDialog.newInstance(response.file!!, "", fromUid, 0, true)
        activity?.supportFragmentManager?.let {
            dialog.show(it, "AudioListDialog")
        }
        dismiss()
    }

    private fun onSelectFolderClick() {
        // Passing null gives the tree picker no starting location.
        selectDocTree.launch(null)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, since the Activity Result API rejects registration once the fragment is started.
     */
    private val selectDocTree =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), ::onDocTreeSelected)

    /**
     * A null uri means the picker was cancelled. A selection that does not resolve to an existing
     * directory does nothing; otherwise the recursive scan runs inside the Rx map step, with
     * loading shown on subscribe and hidden in onScanResult() or onScanError().
     */
    private fun onDocTreeSelected(uri: Uri?) {
        if (uri != null) {
            val pickedDir = DocumentFile.fromTreeUri(requireContext(), uri)
            if (pickedDir != null) {
                if (pickedDir.exists() && pickedDir.isDirectory) {
                    Observable.just(pickedDir).map {
                        scanDirFiles(it, pickedDir)
                    }.transform(this).subscribeTo(onError = ::onScanError, onSubscribe = ::onScanStartShowLoading,
                        onNext = ::onScanResult)
                }
            }
        }
    }

    /**
     * Starts the recursion with an empty builder, so every path begins with the picked folder's
     * own name: a tree Trip holding a.jpg and Day1/b.jpg yields (a.jpg, "Trip/") and (b.jpg,
     * "Trip/Day1/").
     */
    private fun scanDirFiles(it: DocumentFile?, pickedDir: DocumentFile): ArrayList<Pair<Uri, String>> {
        return getDirFiles(pickedDir, StringBuilder())
    }

    /**
     * Collects the non-hidden files below [file], each paired with its folder path relative to the picked tree.
     */
    private fun getDirFiles(file: DocumentFile?, path: StringBuilder): ArrayList<Pair<Uri, String>> {
        val uriList = ArrayList<Pair<Uri, String>>()
        // A non-directory, a nameless folder or a folder whose name starts with "." yields an
        // empty list, skipping everything beneath it.
        if (file?.isDirectory == true && file.isDirectory && file.name != null && !file.name!!.startsWith(".")) {
            path.append(file.name)
            path.append(File.separator)

            // Files named with a leading "." or without a name fall to the else branch and are
            // dropped; child directories recurse with a copy of the builder so one sibling's name
            // never leaks into another's path.
            file.listFiles().forEach {
                if (it.isFile && it.name != null && !it.name!!.startsWith(".")) {
                    uriList.add(Pair(it.uri, path.toString()))
                } else {
                    if (it.isDirectory) {
                        uriList.addAll(getDirFiles(it, StringBuilder(path.toString())))
                    }
                }
            }
        }
        return uriList
    }

    private fun onScanStartShowLoading(disposable: Disposable) {
        showLoadingView()
    }

    private fun onScanError(e: ApiException) {
        hideLoadingView()
    }

    /**
     * An empty list, such as a folder holding only hidden entries, shows a toast instead.
     * Otherwise the confirm text uses the count with singular or plural, e.g. 1 gives "1 file" and
     * 3 gives "3 files"; on confirm the pairs are split into parallel uriList and pathList, same
     * index per file, for the UploadService.start overload that takes relative paths.
     */
    private fun onScanResult(list: ArrayList<Pair<Uri, String>>) {
        hideLoadingView()
        if (list.isNotEmpty()) {
            XPopup.Builder(context).asConfirm(
                "", "Confirm upload of ${list.size} ${if (list.size == 1) "file" else "files"}?"
            ) {
                ToastUtils.showShort("Start Uploading")
                val uriList = ArrayList<Uri>()
                val pathList = ArrayList<String>()
                list.forEach {
                    uriList.add(it.first)
                    pathList.add(it.second)
                }
                UploadService.start(context, uriList, pathList, parentId, parentPath, fid ?: "", fromUid)
                dismissAllowingStateLoss()
            }.show()
        } else {
            ToastUtils.showShort("Folder is empty")
        }
    }

    /**
     * Registered at construction time for the same reason as selectDocTree.
     */
    private val selectMultiFiles =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), ::onMultiFilesSelected)

    /**
     * An empty list, which is what a cancelled picker returns, leaves the dialog open; otherwise
     * the URIs are copied into an ArrayList for UploadService.start.
     */
    private fun onMultiFilesSelected(result: List<@JvmSuppressWildcards Uri>) {
        if (result.isNotEmpty()) {
            UploadService.start(context, ArrayList(result), parentId, parentPath, fid ?: "", fromUid ?: "")
            dismiss()
        }
    }

    private fun onUploadFilesClick() {
        selectMultiFiles.launch(arrayOf("*/*"))
    }

    /**
     * The input dialog is built only while a context exists; its confirmed text goes straight to
     * createFolder().
     */
    private fun onCreateFolderClick() {
        context?.let {
            EditInputDialog.Builder(it).setTitle("Create a Folder")
                .setListener { input ->
                    createFolder(input)
                }.create().show()
        }
    }

    /**
     * parentId falls back to "0" when the argument was missing; the result comes back through
     * createDirSuccess().
     */
    private fun createFolder(name: String?) {
        mPresenter.createFolder(name!!, parentId?: "0", fid, fromUid)
    }

    /**
     * Presenter callback after the folder is created; the dialog closes only on success.
     */
    override fun createDirSuccess() {
        dismiss()
    }

    /**
     * Forwards the same target fields to WifiUploadFileActivity, then closes this dialog.
     */
    private fun onWifiUploadClick() {
        WifiUploadFileActivity.starter(context, parentId, parentPath, fid, fromUid)
        dismiss()
    }

    /**
     * Call on the returned instance to receive edit(); the edit row is made visible only when
     * showEdit was true.
     */
    fun setActionListener(listener: AddActionListener) {
        this.listener = listener
    }

    interface AddActionListener {
        fun edit()
    }

    override fun bindPresenter(): AddFileFragmentPresenter {
        return AddFileFragmentPresenter(this)
    }

    companion object {
        /**
         * Creates, configures and shows the dialog in one call and returns it so the caller can
         * attach setActionListener(). The keys written here, "parentId", "fid", "showEdit",
         * "from_uid" and "parent_path", must match the ones initData() reads.
         */
        fun show(
            fragmentManager: FragmentManager, parentId: String?, parentPath: String?, fid: String? = "",
            fromUid: String? = "",
            showEdit: Boolean = false
        ): AddFileFragmentFragment {
            val dialog = AddFileFragmentFragment()
            val args = RequestCallHelpers.bundleOfTwoStrings("parentId", parentId, "fid", fid)
            args.putBoolean("showEdit", showEdit)
            args.putString("from_uid", fromUid)
            args.putString("parent_path", parentPath)
            dialog.arguments = args
            dialog.show(fragmentManager, "AddFileFragmentFragment")
            return dialog
        }

        /**
         * Request codes are matched against requestCode in onActivityResult, so each must stay
         * distinct from the others.
         */
        const val CHOOSE_FILE_REQUEST = 100

        private const val CHOOSE_FILE_REQUEST_CODE = 300

        const val REQUEST_CODE_CHOOSE = 101

        const val REQUEST_CODE_TAKE_PHOTO = 102

        /**
         * Codes for returning from the permission settings screen; on RESULT_OK each one re-runs
         * its original action once the permissions are held.
         */
        const val REQUEST_PERMISSION_CHOOSE_SETTING = 1
        const val REQUEST_PERMISSION_TAKE_PHOTO_SETTING = 2
    }

}
