/*
 * Shows an APK file's name and icon and, when its button is tapped, hands the file to
 * IntentUtils.getInstallAppIntent and OpenFileUtils.openFile. The file comes from one of three
 * places: a path in the arguments, a localPath on the FilePreviewModel, or a server download.
 * onViewCreated runs initData, which reads the arguments into fileModel, shareFid and fromUid and
 * fills the views. It then runs initListener, whose click handler relies on those fields. For a
 * remote file, getDownloadUrl asks Api.fileDownloadUrl for a link. doDownload then enqueues an
 * OkDownload task that drives the loading button's progress. onDestroy cancels that task and drops
 * any partial data.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.simplepass.loadingbutton.presentation.State
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.databinding.FragmentApkFileBrowserBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.IntentUtils
import com.soltetec.diskpanda.utils.OpenFileUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import java.io.File

class ApkFileBrowserFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentApkFileBrowserBinding
    /**
     * Holds the task from the latest doDownload call, so onDestroy can cancel it and clean up its
     * file.
     */
    private var downloadTask : DownloadTask? = null
    private var fileModel: FilePreviewModel? = null
    /**
     * Both ids are set to "" by initData when the argument is missing, and getDownloadUrl passes
     * them to the API only when fid_org is "0" or blank.
     */
    private var fromUid: String? = null
    private var shareFid: String? = null

    companion object{
        fun newInstance(filePreviewModel: FilePreviewModel,
                        shareFid:String?,
                        fromUid:String?,
                        localPath:String?,
                        local:Boolean) : ApkFileBrowserFragment{
            val fragment = ApkFileBrowserFragment()
            // The keys "data", "shareFid", "fromUid", "path" and "isLocal" must match the keys
            // that initData and the click handler read back.
            fragment.arguments = bundleOf("data" to filePreviewModel,"shareFid" to shareFid,"fromUid" to fromUid,"path" to localPath,"isLocal" to local)
            return fragment
        }

        /**
         * The bundle is used as given, so it must carry the same keys as the other factory for the
         * fragment to show anything.
         */
        fun newInstance(bundle: Bundle?): ApkFileBrowserFragment {
            val fragment = ApkFileBrowserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        fileModel = arguments?.getParcelable<FilePreviewModel>("data")

        shareFid = arguments?.getString("shareFid") ?: ""
        fromUid = arguments?.getString("fromUid") ?: ""
        // In local mode only the last segment of the "path" argument is shown, with the fixed APK
        // icon, and the model's name and thumbnail are not used.
        if(arguments?.getBoolean("isLocal",false) == true){
            val path = arguments?.getString("path") ?: ""
            binding.tvFileName.text = File(path).name
            GlideUtils.load(context,R.mipmap.ic_file_type_apk,binding.ivIcon)
            return
        }

        // A model with no localPath is remote, so it shows the server thumbnail; otherwise the
        // name comes from joining localPath and file_name.
        if(fileModel?.localPath.isNullOrBlank()){
            binding.tvFileName.text = fileModel?.file_name
            GlideUtils.load(context,fileModel?.thumb,binding.ivIcon)
        }else{

            // For example, localPath "/sdcard/d" with file_name "a.apk" gives the name "a.apk".
            binding.tvFileName.text = File(fileModel?.localPath ?: "",fileModel?.file_name ?: "").name
            GlideUtils.load(context,R.mipmap.ic_file_type_apk,binding.ivIcon)
        }

    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        binding.tvOpen.setOnClickListener {

            if(arguments?.getBoolean("isLocal",false) == true){
                val path = arguments?.getString("path")
                val installAppIntent = IntentUtils.getInstallAppIntent(File(path ?: ""), true)
                context?.startActivity(installAppIntent)
                OpenFileUtils.openFile(context,File(path))
                return@setOnClickListener
            }

            // A remote file goes through the download flow. A model with a localPath is opened
            // directly from localPath/file_name, without checking that the file exists.
            if(fileModel?.localPath.isNullOrBlank()){
                getDownloadUrl()
            }else{
                OpenFileUtils.openFile(context,File(fileModel?.localPath ?: "",fileModel?.file_name ?: ""))
                val installAppIntent = IntentUtils.getInstallAppIntent(File(fileModel?.localPath ?: "",fileModel?.file_name ?: ""), true)
                context?.startActivity(installAppIntent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApkFileBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    /**
     * 获取apk下载地址
     */
    @SuppressLint("CheckResult")
    private fun getDownloadUrl() {

        // an already downloaded local copy is installed directly
        val localPath = fileModel?.localPath
        if(!localPath.isNullOrBlank()){
            val file = File(localPath, fileModel?.file_name ?: "")
            if(file.exists()){
                val installAppIntent = IntentUtils.getInstallAppIntent(file, true)
                context?.startActivity(installAppIntent)
                OpenFileUtils.openFile(context,file)
                return
            }
        }

        // When fid_org is "0" or blank, the file's own fid is used along with the shareFid and
        // fromUid arguments. Otherwise fid_org stands in for both fid and shareFid, and from_uid
        // replaces fromUid. For example, fid "12" with fid_org "0" requests "12"; fid_org "34"
        // requests "34" with share id "34".
        var fid = if(fileModel?.fid_org == "0" || fileModel?.fid_org.isNullOrBlank()) fileModel?.fid else fileModel?.fid_org
        if(fid.isNullOrBlank()){
            ToastUtils.showShort("Open failed:fid is empty")
            return
        }
        val shareFidTemp = if(fileModel?.fid_org == "0" || fileModel?.fid_org.isNullOrBlank()) shareFid else fileModel?.fid_org
        val fromUidTemp = if(fileModel?.fid_org == "0" || fileModel?.fid_org.isNullOrBlank()) fromUid else fileModel?.from_uid
        // The response is turned into a list of DownloadUrl and tied to this fragment by
        // transform(this). onSubscribe starts the button animation before the result arrives.
        Api.fileDownloadUrl(arrayListOf(fid?:""),"",shareFidTemp?:"",fromUidTemp?:"")
            .request()
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .transform(this)
            .subscribeTo(onSuccess = {
                if(!it.isNullOrEmpty()){
                    // Only the first returned entry is downloaded, and its path becomes the cache
                    // subdirectory.
                    doDownload(CommonUtils.getDownloadUrl(it[0]),it[0].path ?: "",it[0].file_name)
                }
            }, onError = {
                ToastUtils.showShort("Open failed:${it.message}")
                binding.tvOpen.stopAnimation()
            }, onSubscribe = {
                binding.tvOpen.startAnimation()

            })
    }

    /**
     * 执行下载
     */
    private fun doDownload(url: String?, path: String,fileName : String?) {
        // This value is shared by the infoReady and progress callbacks. It stays 0 until infoReady
        // reports a total length, and until then progress draws nothing, which also avoids
        // dividing by zero.
        var length = 0L
        if(url.isNullOrBlank()){
            ToastUtils.showShort("Open failed:download url is empty")
            binding.tvOpen.stopAnimation()
            return
        }
        // Every dot is removed from path to form the subdirectory, so "a.b/c" becomes
        // DOWNLOAD_CACHE/ab/c. Progress callbacks fire at most every 500 ms.
        // setPassIfAlreadyCompleted skips the transfer when the same task has already finished,
        // and it still ends as COMPLETED.
        downloadTask = DownloadTask.Builder(
            url,
            Constant.DOWNLOAD_CACHE + "/" + path.replace(".",""),
            fileName
        ).setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()

        downloadTask!!.enqueue(object : DownloadListener4() {
            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {

            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun infoReady(
                task: DownloadTask?,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4Assist.Listener4Model
            ) {
                // The total length from the breakpoint info is the denominator for the percentage.
                length = info.totalLength
            }

            override fun progress(task: DownloadTask?, currentOffset: Long) {
                if (length != 0L){
                    if(binding.tvOpen.state != State.IDLE){
                        // The value is a percentage, for example 2,500,000 of 10,000,000 bytes
                        // gives 25f. It is drawn only while the button has left the IDLE state.
                        binding.tvOpen.setProgress(currentOffset * 1F / length * 100)
                    }

                }
            }

            override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) {
            }

            override fun taskEnd(
                task: DownloadTask?,
                cause: EndCause?,
                realCause: Exception?,
                model: Listener4Assist.Listener4Model
            ) {
                if (binding.tvOpen == null) {
                    return
                }

                // The button is reverted before the cause is checked, so every ending restores it.
                // CANCELED ends, such as the one onDestroy triggers, show no toast, while other
                // failures show realCause's message.
                binding.tvOpen.revertAnimation()
                if (cause == EndCause.COMPLETED) {
                    // On COMPLETED the downloaded file is passed first to the intent from
                    // IntentUtils.getInstallAppIntent and then to OpenFileUtils.openFile.
                    val installAppIntent = IntentUtils.getInstallAppIntent(task!!.file!!, true)
                    context?.startActivity(installAppIntent)
                    OpenFileUtils.openFile(context,task!!.file!!)
                }  else if (cause != EndCause.CANCELED) {
                    ToastUtils.showShort("Open failed:${realCause?.message}")
                }
            }

            override fun taskStart(task: DownloadTask) {
            }
        })

    }


    override fun onDestroy() {
        val task = downloadTask
        // A task that did not finish loses its breakpoint record and its partial file, so a later
        // download starts from zero instead of resuming.
        task?.let { task1 ->
            task1.cancel()
            if (!StatusUtil.isCompleted(task1)) {
                OkDownload.with().breakpointStore().remove(task1.id)
                task1.file?.delete()
            }
        }

        // Any exception is ignored here, including the one thrown when binding was never set
        // because no view was created.
        try {
            binding.tvOpen.dispose()
        } catch (e: Exception) {
        }

        super.onDestroy()
    }
}
