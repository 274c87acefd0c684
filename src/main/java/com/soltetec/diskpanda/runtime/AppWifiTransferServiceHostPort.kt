/*
 * Connects the file feature's Wi-Fi transfer port to the app's upload services. startUpload hands
 * one local file to UploadService. startWifiService starts WebUploadFileService, binds to it once,
 * and wraps the caller's listener in a delegate that is registered on the bound service when the
 * connection arrives. stopWifiService unregisters the delegate, unbinds and clears the listeners.
 * The bind flag, the service reference and the listener fields are shared between these calls and
 * the connection callbacks.
 */
package com.soltetec.diskpanda.runtime

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServiceHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServicePlatformPort
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.service.WebUploadFileService
import java.io.File
import javax.inject.Inject

class AppWifiTransferServiceHostPort @Inject constructor() : WifiTransferServiceHostPort {
    private var isBindService = false
    private var uploadingService: WebUploadFileService? = null
    private var boundListener: WifiTransferServicePlatformPort.WifiUploadListener? = null
    private var bridgeListener: WebUploadFileService.WifiUploadListener? = null

    override fun startUpload(
        context: Context,
        path: String,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        val file = File(path)
        // A missing path is ignored silently: no upload is started and nothing is reported.
        if (!file.exists()) return
        UploadService.start(
            context,
            Uri.fromFile(file),
            parentId,
            parentPath,
            fid,
            fromUid,
        )
    }

    override fun startWifiService(
        context: Context,
        listener: WifiTransferServicePlatformPort.WifiUploadListener,
    ) {
        // Kept so that stopWifiService can tell whether its caller owns the current delegate.
        boundListener = listener
        // Adapts each callback one-to-one, so the service only sees its own listener type.
        val delegateListener =
            object : WebUploadFileService.WifiUploadListener {
                override fun onStart(
                    fileName: String,
                    path: String,
                ) {
                    listener.onStart(fileName, path)
                }

                override fun onProgress(
                    currSize: Long,
                    size: Long,
                    perSSize: Long,
                    path: String,
                ) {
                    listener.onProgress(currSize, size, perSSize, path)
                }

                override fun onComplete(
                    path: String,
                    size: Long,
                ) {
                    listener.onComplete(path, size)
                }

                override fun onFailed(
                    fileName: String,
                    path: String,
                ) {
                    listener.onFailed(fileName, path)
                }
            }
        bridgeListener = delegateListener
        // The service is started before binding, on every call, even when it is already bound.
        WebUploadFileService.start(context)
        if (!isBindService) {
            WebUploadFileService.bind(context, serviceConnection)
            isBindService = true
        } else {
            // When already bound, no new connection callback will fire, so the new delegate is
            // registered here. If the connection has not arrived yet, uploadingService is null and
            // onServiceConnected registers the delegate later.
            bridgeListener?.let { delegate ->
                uploadingService?.registerListener(delegate)
            }
        }
    }

    override fun stopWifiService(
        context: Context,
        listener: WifiTransferServicePlatformPort.WifiUploadListener,
    ) {
        // isBindService is set true once bind is requested, so a stop before connection
        // completes still unbinds.
        if (isBindService) {
            bridgeListener?.let { delegate ->
                uploadingService?.unRegisterListener(delegate)
            }
            // Unbind failures are swallowed, so the state below is still reset.
            runCatching { WebUploadFileService.unBind(context, serviceConnection) }
            isBindService = false
            uploadingService = null
        }
        // An identity check: a stop from a listener that a later start replaced leaves the newer
        // delegate in place.
        if (boundListener === listener) {
            boundListener = null
            bridgeListener = null
        }
    }

    private val serviceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName?,
                service: IBinder?,
            ) {
                // Bound state is recorded when bind is requested and again once the connection is
                // established.
                isBindService = true
                // A binder of another type leaves uploadingService null, so no listener is
                // registered.
                val binder = service as? WebUploadFileService.WifiUploadBinder
                uploadingService = binder?.service
                bridgeListener?.let { delegate ->
                    uploadingService?.registerListener(delegate)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Clearing the flag lets the next startWifiService bind again.
                uploadingService = null
                isBindService = false
            }
        }
}
