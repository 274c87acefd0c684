/*
 * Displays files that arrive through WebUploadFileService, with the Wi-Fi address on which uploads
 * are expected, and passes each finished file to UploadService for the cloud folder given in the
 * launch extras. initData reads the extras, registers the network receiver, asks for storage
 * permission (which starts the service) and builds an empty list adapter. onStart binds the
 * service, and serviceConnection then registers listener. Each listener callback posts to the
 * main-thread handle, which adds a row or finds the row by file path and updates it. onDestroy
 * removes the listener, the pending posts, the binding and the receiver.
 */
package com.soltetec.diskpanda.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityWifiUploadFileBinding
import com.soltetec.diskpanda.event.LoadUploadSubtitleEvent
import com.soltetec.diskpanda.feature.file.api.model.WifiUploadModel
import com.soltetec.diskpanda.feature.file.impl.wifi.WifiConnectChangedReceiver
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.service.WebUploadFileService
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.WifiUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiUploadFileActivity : BaseSimpleActivity() {

    private var uploadBinder: WebUploadFileService.WifiUploadBinder? = null
    private var uploadingService: WebUploadFileService? = null
    /**
     * Set to true by onStart's bind request and again on connection; onDestroy reads it to decide
     * whether to unregister the listener and unbind.
     */
    private var isBindService = false
    private val binding: ActivityWifiUploadFileBinding by ActivityDataBindingDelegate(
        ActivityWifiUploadFileBinding::class.java,
        this
    )
    private val wifiConnectChangedReceiver: WifiConnectChangedReceiver =
        WifiConnectChangedReceiver()
    private var dir = ""
    /**
     * These defaults hold only until initData, which turns a missing extra into "0", so parentPath
     * ends up "0" rather than "" when it is not supplied.
     */
    private var parentId: String? = "0"
    private var parentPath: String? = ""
    private var fid: String? = ""
    private var fromUid: String? = ""

    companion object {
        /**
         * The extra keys here must match the ones initData reads; when context is null the safe
         * call skips startActivity and nothing opens.
         */
        fun starter(
            context: Context?,
            parentId: String?,
            parentPath: String?,
            fid: String?,
            fromUid: String?
        ) {
            val intent =
                Intent(context, WifiUploadFileActivity::class.java)
                    .apply {
                        putExtra("parentId", parentId)
                        putExtra("parentPath", parentPath)
                        putExtra("fid", fid)
                        putExtra("fromUid", fromUid)
                    }
            context?.startActivity(intent)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        parentId = intent.getStringExtra("parentId") ?: "0"
        parentPath = intent.getStringExtra("parentPath") ?: "0"
        fid = intent.getStringExtra("fid") ?: "0"
        fromUid = intent.getStringExtra("fromUid") ?: "0"
        initSaveDir()
        registerWifiConnectChangedReceiver()
        // The upload service starts only from the permission result, so no uploads can arrive
        // until storage access is granted.
        requestPermission()

        // The list starts empty and only listener callbacks add rows, so the screen shows uploads
        // from the current session only.
        adapter = object :
            BaseQuickAdapter<WifiUploadModel, BaseViewHolder>(
                R.layout.adapter_wifi_upload_file_item,
                mutableListOf()
            ) {
            override fun convert(holder: BaseViewHolder, item: WifiUploadModel) {
                val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
                holder.setText(R.id.tvFilename, item.fileName)
                GlideUtils.load(
                    this@WifiUploadFileActivity,
                    R.mipmap.ic_file_type_default,
                    holder.getView(R.id.ivType)
                )
                // Status is set by addUploadItem (1), handleProgress (2), handleComplete (3) and
                // handleFailed (4); any other value leaves the row's views as they were last
                // bound.
                when (item.status) {
                    1 -> {
                        //等待上传
                        ivDownload.gone()
                        holder.setText(R.id.tvTimeSize, "Waiting to upload")
                    }
                    2 -> {
                        //上传中
                        ivDownload.gone()
                        // Shows the bytes received so far and the speed, both formatted by
                        // FileUtils.byte2FitMemorySize, as "<received>  <speed>/s".
                        holder.setText(
                            R.id.tvTimeSize,
                            String.format(
                                "%s  %s/s",
                                FileUtils.byte2FitMemorySize(item.currSize),
                                FileUtils.byte2FitMemorySize(item.perSSize)
                            )
                        )
                    }
                    3 -> {
                        //上传完成
                        ivDownload.visible()
                        holder.setText(
                            R.id.tvTimeSize,
                            FileUtils.byte2FitMemorySize(item.currSize)
                        )
                    }
                    4 -> {
                        //上传失败
                        ivDownload.gone()
                        holder.setText(
                            R.id.tvTimeSize,
                            String.format(
                                "%s  %s", FileUtils.byte2FitMemorySize(
                                    item.currSize
                                ), "Upload failed"
                            )
                        )
                    }
                }
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@WifiUploadFileActivity)
            disableRefreshAnimation()
            // The qualified name is needed because inside run the bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@WifiUploadFileActivity.adapter
        }
        loadSubtitles()
    }

    private fun initSaveDir() {
    }


    @SuppressLint("AutoDispose")
    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    WebUploadFileService.start(this@WifiUploadFileActivity)
                }
            }
    }

    lateinit var adapter: BaseQuickAdapter<WifiUploadModel, BaseViewHolder>
    /**
     * Listener callbacks go through this handler so that adapter changes run on the main thread;
     * onDestroy clears whatever is still queued.
     */
    internal val handle = Handler(Looper.getMainLooper())

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        GlideUtils.load(
            this,
            ContextCompat.getDrawable(this, R.drawable.wifi_upload_ip),
            binding.imageView
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check ensures that unregister only runs for a subscriber that is currently
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Unbinding happens once onStart has bound the service and set isBindService.
        if (isBindService) {
            // The listener is removed before the queue is cleared, so no new callback can post
            // work after removeCallbacksAndMessages has run.
            uploadingService?.unRegisterListener(listener)
            handle.removeCallbacksAndMessages(null)
            WebUploadFileService.unBind(this, serviceConnection)
        }
        // The receiver registered in initData is removed here unconditionally, whether or not the
        // service was bound.
        unregisterWifiConnectChangedReceiver()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadUploadSubtitles(event: LoadUploadSubtitleEvent) {
    }

    private fun loadSubtitles() {}

    /**
     * Any NetworkInfo posted on the EventBus updates the address label, and MAIN delivery lets the
     * handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiConnectChanged(networkInfo: NetworkInfo) {
        checkWifiState(networkInfo.state)
    }

    private fun checkWifiState(state: NetworkInfo.State) {
        // Only CONNECTED and CONNECTING get their own handling; DISCONNECTED, DISCONNECTING,
        // SUSPENDED and UNKNOWN all show the disconnecting text.
        when (state) {
            NetworkInfo.State.CONNECTED -> {
                val ip = WifiUtils.getWifiIp()
                onWifiConnect(ip)
            }
            NetworkInfo.State.CONNECTING -> onWifiConnecting()
            else -> onWifiDisconnected()
        }
    }

    private fun onWifiConnect(ip: String?) {
        // A null or empty address shows "No Ip", so the user never sees a host-less ":8888".
        if (ip.isNullOrEmpty()) {
            binding.tvIpAddress.text = "No Ip"
        } else {
            binding.tvIpAddress.text = String.format(
                "%s:%s",
                ip,
                8888
            )
        }
    }

    private fun onWifiConnecting() {
        binding.tvIpAddress.text = "Wifi connecting"
    }

    private fun onWifiDisconnected() {
        binding.tvIpAddress.text = "Wifi disconnecting"
    }

    override fun onStart() {
        super.onStart()
        // The service is bound on every onStart, and isBindService is set at once, before the
        // connection callback arrives.
        WebUploadFileService.bind(this, serviceConnection)
        isBindService = true
    }


    private fun registerWifiConnectChangedReceiver() {
        // Wi-Fi, Ethernet and general connectivity broadcasts all go to the same receiver, so the
        // label can react to any network change.
        val intentFilter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED")
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(wifiConnectChangedReceiver, intentFilter)
    }

    private fun unregisterWifiConnectChangedReceiver() {
        unregisterReceiver(wifiConnectChangedReceiver)
    }

    /**
     * Each callback identifies its file by path, and that path is the key that findItemByPath
     * later matches against the rows.
     */
    private val listener: WebUploadFileService.WifiUploadListener =
        object : WebUploadFileService.WifiUploadListener {
            override fun onStart(fileName: String, path: String) {
                handle.post {
                    addUploadItem(fileName, path, this@WifiUploadFileActivity)
                }
            }

            override fun onProgress(currSize: Long, size: Long, perSSize: Long, path: String) {
                handle.post {
                    handleProgress(
                        this@WifiUploadFileActivity,
                        path,
                        currSize,
                        perSSize
                    )
                }
            }

            override fun onComplete(path: String, size: Long) {
                handle.post {
                    handleComplete(
                        this@WifiUploadFileActivity,
                        path,
                        size
                    )
                }
            }

            override fun onFailed(fileName: String, path: String) {
                handle.post { handleFailed(this@WifiUploadFileActivity, path) }
            }
        }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isBindService = true
            // The safe cast gives null for a binder of any other type, and then no listener is
            // registered.
            uploadBinder = service as? WebUploadFileService.WifiUploadBinder
            uploadingService = uploadBinder?.service
            uploadingService?.registerListener(listener)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder is cleared here; uploadingService keeps its reference, so onDestroy
            // still calls unRegisterListener on it.
            uploadBinder = null
        }
    }

    private fun addUploadItem(fileName: String, path: String, activity: WifiUploadFileActivity) {
        with(activity) {
            // A new row is always appended with status 1, even if a row with the same path already
            // exists; later updates go to the newest such row.
            adapter.addData(WifiUploadModel().apply {
                this.fileName = fileName
                this.path = path
                status = 1
            })
        }
    }

    private fun handleProgress(
        activity: WifiUploadFileActivity,
        path: String,
        currSize: Long,
        perSSize: Long,
    ) {
        // Progress for a path that has no row is dropped without any error.
        val pair = activity.findItemByPath(path)
        if (pair != null) {
            pair.second.apply {
                status = 2
                this.currSize = currSize
                this.perSSize = perSSize
                activity.adapter.notifyItemChanged(pair.first)
            }
        }
    }

    private fun handleComplete(
        activity: WifiUploadFileActivity,
        path: String,
        size: Long,
    ) {
        val pair = activity.findItemByPath(path)
        if (pair != null) {
            pair.second.run {
                status = 3
                this.currSize = size
                activity.adapter.notifyItemChanged(pair.first)
                // Each completion starts one UploadService request for the local file with the
                // destination from the extras; a null fid is passed as "".
                UploadService.start(
                    activity,
                    Uri.fromFile(File(path)),
                    activity.parentId,
                    activity.parentPath,
                    activity.fid ?: "",
                    activity.fromUid
                )
            }
        }
    }

    private fun handleFailed(
        activity: WifiUploadFileActivity,
        path: String,
    ) {
        val pair = activity.findItemByPath(path)
        if (pair != null) {
            pair.second.apply {
                status = 4
                // The partially received file is deleted before the row is redrawn, and the
                // boolean result of delete is ignored.
                File(path).delete()
                activity.adapter.notifyItemChanged(pair.first)
            }
        }
    }

    /**
     * Returns the adapter position together with the item so callers can call notifyItemChanged on
     * that row. The last item with an equal path wins, so if two uploads share a path, the latest
     * row is updated. Returns null when nothing matches, and callers then do nothing.
     */
    private fun findItemByPath(path: String?): Pair<Int, WifiUploadModel>? {
        // For example, with rows whose paths are a, b, a, a lookup of a returns index 2 and the
        // item in that row.
        return adapter.data.withIndex().findLast { it.value.path == path }
            ?.let {
                Pair(it.index, it.value)
            }
    }


}
