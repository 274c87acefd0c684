/*
 * Drives an add-cloud-download flow: it lists recent torrents, turns a stored torrent file or a
 * magnet link into a locally cached .torrent file, and submits an offline download task. Each
 * chain converts the server reply, applies rxSchedulerHelper and is bound with AutoDispose to
 * lifecycleOwner, so init must be called before any request. Start callbacks show the loading
 * view, and success and error callbacks hide it. Results reach the UI through the MutableLiveData
 * fields. A saved path lands in selfTorrentFilePath for a stored file and in torrentFilePath for a
 * magnet.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.TorrentFilesLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MagnetResponse
import com.soltetec.diskpanda.model.TorrentListResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.UUID
import okhttp3.ResponseBody

class AddCloudDownloadViewModel : BaseObservableViewModel() {

    private lateinit var lifecycleOwner: LifecycleOwner

    val recentFiles = MutableLiveData<ArrayList<FilePreviewModel>>()

    //种子文件保存位置
    val torrentFilePath = MutableLiveData<String>()

    //本地种子文件保存位置
    val selfTorrentFilePath = MutableLiveData<String>()

    //云添加任务完成
    val createTaskSuccess = MutableLiveData<Boolean>()

    // The magnet passed to the latest parseMagnet call.
    var parsedMagnet = ""


    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun getRecentTorrents() {
        request(Api.getRecentTorrent(1, 3))
            .compose(RxUtils.rxTranslate2Bean(TorrentListResponse::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo { response -> onRecentTorrentsLoaded(this, response) }
    }

    /**
     * Resolves a download URL for the stored file fid, downloads its bytes and writes them into
     * the torrent cache. A null fid is sent as an empty id, and a null fileName gets a timestamp
     * name.
     */
    fun addTorrentFileTask(fid: String?, fileName: String?) {
        request(Api.fileDownloadUrl(arrayListOf(fid ?: ""), "", "", ""))
            .compose(RxUtils.rxTranslate2List(DownloadUrl::class.java))
            .flatMap { list ->
                Http.getService().download2(list.first().download_url.orEmpty())
                    .map { responseBody -> saveTorrentFile(fileName, responseBody) }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo({ it -> onAddTorrentError(this, it) },
                onSubscribe = { disposable -> onAddTorrentStart(this, disposable) }) { torrentFilePath ->
                onTorrentFileSaved(this, torrentFilePath)
            }
    }

    fun parseMagnet(content: String) {
        // Stored before the request, so parsedMagnet keeps the magnet even when parsing fails.
        parsedMagnet = content
        request(Api.parseMagnet(content))
            .compose(RxUtils.rxTranslate2Bean(MagnetResponse::class.java))
            .flatMap { magnetResponse -> handleMagnetResponse(magnetResponse) }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo({ e -> onParseMagnetError(this, e) },
                onSubscribe = { disposable -> onParseMagnetStart(this, disposable) }) { path ->
                onMagnetTorrentSaved(this, path)
            }
    }

    /**
     * Posts the URL list and target path to offline_download/add_task. The reply message is not
     * used, and success only sets createTaskSuccess to true.
     */
    fun createCloudTask(url: ArrayList<String>, path: String) {
        HttpRequest.post("offline_download/add_task").param("url", url).param("path", path)
            .asRequest()
            .compose(RxUtils.rxTranslateMsg())
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo({ msg -> onCreateCloudTaskError(this, msg) },
                onSubscribe = { disposable -> onCreateCloudTaskStart(this, disposable) }) {
                onCreateCloudTaskSuccess(this, it)
            }
    }

    companion object {
        private fun onRecentTorrentsLoaded(
            cloudDownloadModel: AddCloudDownloadViewModel,
            response: TorrentListResponse,
        ) {
            // Copies the list into a new ArrayList, and a null torrent_list becomes an empty list.
            cloudDownloadModel.recentFiles.value = ArrayList(response.torrent_list ?: ArrayList())
        }

        private fun onParseMagnetError(
            cloudDownloadModel: AddCloudDownloadViewModel,
            e: ApiException,
        ) {
            cloudDownloadModel.hideLoadingView()
            ToastUtils.showShort("Parse failed:${e.message}")
        }

        private fun onTorrentFileSaved(
            cloudDownloadModel: AddCloudDownloadViewModel,
            torrentFilePath: String,
        ) {
            cloudDownloadModel.hideLoadingView()
            cloudDownloadModel.selfTorrentFilePath.value = torrentFilePath
        }

        private fun onParseMagnetStart(
            cloudDownloadModel: AddCloudDownloadViewModel,
            d: Disposable,
        ) {
            cloudDownloadModel.showLoadingView()
        }

        private fun onMagnetTorrentSaved(
            cloudDownloadModel: AddCloudDownloadViewModel,
            torrentFilePath: String,
        ) {
            cloudDownloadModel.hideLoadingView()
            cloudDownloadModel.torrentFilePath.value = torrentFilePath
        }

        private fun onAddTorrentStart(cloudDownloadModel: AddCloudDownloadViewModel, d: Disposable) {
            cloudDownloadModel.showLoadingView()
        }

        private fun onAddTorrentError(
            cloudDownloadModel: AddCloudDownloadViewModel,
            e: ApiException,
        ) {
            // Unlike the other error callbacks, this one hides the loading view without showing a
            // toast.
            cloudDownloadModel.hideLoadingView()
        }

        private fun onCreateCloudTaskStart(
            cloudDownloadModel: AddCloudDownloadViewModel,
            d: Disposable,
        ) {
            cloudDownloadModel.showLoadingView()
        }

        private fun onCreateCloudTaskSuccess(
            cloudDownloadModel: AddCloudDownloadViewModel,
            t: String?,
        ) {
            cloudDownloadModel.hideLoadingView()
            cloudDownloadModel.createTaskSuccess.value = true
        }

        private fun onCreateCloudTaskError(
            cloudDownloadModel: AddCloudDownloadViewModel,
            t: ApiException,
        ) {
            cloudDownloadModel.hideLoadingView()
            ToastUtils.showShort("Parse failed:${t.message}")
        }

        private fun handleMagnetResponse(magnetResponse: MagnetResponse): Observable<String> {
            // A parse_magnet of 1 publishes the torrent info and downloads the torrent. postValue
            // can be called from any thread, whereas the value setter must run on the main thread.
            return if (magnetResponse.parse_magnet == 1) {
                TorrentFilesLiveData.get().postValue(magnetResponse.info!!)
                Http.getService()
                    .download2(magnetResponse.torrent.orEmpty())
                    .map { body ->
                        saveMagnetTorrent(body)
                    }
            } else {
                // Any other parse_magnet value emits an empty path, which onMagnetTorrentSaved
                // stores in torrentFilePath just like a real one.
                Observable.just("")
            }

        }

        private fun saveMagnetTorrent(body: ResponseBody): String {
            val filePath = Constant.DIR_TORRENT_CACHE
            // A millisecond timestamp plus a random UUID names each magnet torrent, so two saves
            // in the same millisecond get their own files.
            val file = File(filePath, "${System.currentTimeMillis()}-${UUID.randomUUID()}.torrent")
            // body.bytes() reads the whole response into memory before it is written.
            FileUtils.writeFileFromBytesByStream(file, body.bytes())
            return file.path
        }

        private fun saveTorrentFile(torrentFileName: String?, body: ResponseBody): String {
            val filePath = Constant.DIR_TORRENT_CACHE
            // Unlike saveMagnetTorrent, a given file name is used as is, so saving the same name
            // twice targets the same file. Only a null name falls back to a millisecond timestamp.
            val file = File(filePath, torrentFileName ?: "${System.currentTimeMillis()}.torrent")
            FileUtils.writeFileFromBytesByStream(file, body.bytes())
            return file.path
        }
    }
}
