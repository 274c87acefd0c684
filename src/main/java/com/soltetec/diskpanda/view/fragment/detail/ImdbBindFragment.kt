/*
 * Shows a file's IMDb-style details when the server has them, and falls back to a plain video
 * browser when it does not. initData starts a lookup and listens on BindImdbLiveData so the lookup
 * runs again when this file's fid is bound. getImdbInfo gathers the file and parent-share info and
 * asks doImdbRequest for VideoInfo. It then replaces the single child in frameLayout with a
 * TvFileFragment or a VideoBrowserFragment. Both children get the player listener held here.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.livedata.observeInFragment
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.player.SimplePlayerController
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.databinding.FragmentImdbBind2Binding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

@AndroidEntryPoint
class ImdbBindFragment : Hilt_ImdbBindFragment(R.layout.fragment_imdb_bind2) {

    /**
     * Supplies the current file's info together with the info of the share it came from, which
     * together decide the origin fid and uid sent to the server.
     */
    @Inject
    lateinit var fileCommonDataSource: FileCommonDataSource

    /**
     * Can run more than once per fragment, once at start and again on each matching bind event.
     * Every failure thrown inside execute, whether from the data source or the request, ends in
     * the toast rather than a child fragment.
     */
    private fun getImdbInfo() {
        val shareFid = arguments?.getString("shareFid")
        val fromUid = arguments?.getString("fromUid")
        // Each flag defaults to 0 when the arguments bundle or the key is missing.
        val parentReadOnly = arguments?.getInt("parentReadOnly", 0) ?: 0
        val isShared = arguments?.getInt("isShared", 0) ?: 0
        execute {
            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(filePreviewModel.fid!!)
            // The origin pair comes from one source as a unit. With an empty fid_org it is the
            // parent share's useful fid and uid, or null for both when there is no parent share.
            // Otherwise it is the file's own fid_org and from_uid.
            val params = Api.getFileImdbInfo(
                filePreviewModel.getUsefulFid(),
                MyApplication.getDeviceLang(),
                if (fileAndParentInfo.currFileInfo.fid_org.idEmpty())
                    fileAndParentInfo.parentShareFileInfo?.getUsefulFid()
                else
                    fileAndParentInfo.currFileInfo.fid_org,
                if (fileAndParentInfo.currFileInfo.fid_org.idEmpty())
                    fileAndParentInfo.parentShareFileInfo?.getUsefulUid()
                else
                    fileAndParentInfo.currFileInfo.from_uid
            )
            val response = withContext(Dispatchers.IO) {
                doImdbRequest(params)
            }
            withContext(Dispatchers.Main) {
                view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
                // Clearing the children first means a reload replaces the shown child instead of
                // stacking a second one in the same container.
                FragmentUtils.removeAll(childFragmentManager)
                // Only imdb_info decides the branch, so a non-null response without it still gets
                // the video browser.
                if (response?.imdb_info != null) {
                    FragmentUtils.add(
                        childFragmentManager,
                        TvFileFragment.newInstance(
                            fileAndParentInfo.currFileInfo,
                            response,
                            shareFid,
                            fromUid,
                            parentReadOnly,
                            isShared
                        ).also {
                            // Only a listener set before this point reaches the child, because the
                            // child keeps the instance it got here.
                            listener?.let { listener -> it.setExpandListener(listener) }
                        },
                        R.id.frameLayout
                    )
                } else {
                    FragmentUtils.add(
                        childFragmentManager,
                        VideoBrowserFragment.newInstance(
                            filePreviewModel,
                            shareFid,
                            fromUid,
                            filePreviewModel.localPath,
                            !filePreviewModel.localPath.isNullOrBlank(),
                            parentReadOnly
                        ).also {
                            listener?.let { listener -> it.setExpandListener(listener) }
                        },
                        R.id.frameLayout
                    )
                }
            }
        }.onError {
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }

    /**
     * Adds shared fields to the caller's params map in place, then picks one of three transports.
     * Without a cacheMode no cache settings are applied at all.
     */
    private suspend fun CoroutineScope.doImdbRequest(
        params: HashMap<String, Any?>,
        cacheMode: CacheMode? = null,
        cacheKey: String? = null
    ): VideoInfo? {
        // The default cache key is the params JSON taken before the shared fields are added.
        // Fields that change per call, such as expired_date, therefore don't change the key.
        val paramMd5: String = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        params["env"] = "release"
        // lang and uid are filled in only when the caller has not supplied them, so values set in
        // Api.getFileImdbInfo win.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.getDeviceLang()
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["appid"] = "YOUR_APP_ID"
        params["channel"] = "internationalWeb"
        params["open_udid"] = SystemUtils.getUniqueId()
        params["timezone"] = UserDataHelper.getInstance().getTimezone()
        // Expires 12 hours from now, in seconds
        params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!params.containsKey("uid")) {
            params["uid"] = UserDataHelper.getInstance().getUid()
        }
        // The main API host takes an encrypted POST body; other hosts get the parameters in the URL
        val deferred: Deferred<BaseResponse<VideoInfo?>> = if (API.BASE_URL.contains("http://api.example")) {
            // The whole map, shared fields included, travels as one encoded "data" form field. The
            // outer appid, platform, version and medium fields are fixed values sent next to it.
            val data: String = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<VideoInfo?>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                param("data", data)
                param("appid", 27)
                param("platform", "android")
                param("version", 164)
                param("medium", "internationalWeb")
            }
        } else {
            val paramStr = StringBuilder()
            // Null values are dropped. Lists and arrays become JSON, and everything else uses
            // toString, before UTF-8 URL encoding. For example, a=1 and b=["x"] give
            // "?a=1&b=%5B%22x%22%5D", with pairs in the map's iteration order.
            for ((key, value) in params) {
                if (value != null) {
                    val pv: String = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (paramStr.isEmpty()) {
                        paramStr.append("?").append(key).append("=")
                        paramStr.append(URLEncoder.encode(pv, "utf-8"))
                    } else {
                        paramStr.append("&").append(key).append("=")
                        paramStr.append(URLEncoder.encode(pv, "utf-8"))
                    }
                }
            }
            // The query string is appended straight to BASE_URL, so the base must not already
            // carry its own query.
            val finalPath: String = API.BASE_URL.plus(paramStr)
            // URLs of 7 MB or more are sent as POST instead of GET
            if (finalPath.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
                Get<BaseResponse<VideoInfo?>>(finalPath) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                // Even here the parameters stay in the URL; only the HTTP method changes.
                Post<BaseResponse<VideoInfo?>>(finalPath) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }
        // Suspends until the request finishes and returns only the data field, which may be null
        // even when the request succeeds.
        return deferred.await().data
    }

    /**
     * Set in initData from the "data" argument; reading it before that throws.
     */
    private lateinit var filePreviewModel: FilePreviewModel
    private var listener: SimplePlayerController.SimplePlayerListener? = null

    /**
     * Has to be called before getImdbInfo adds a child for that child to receive the listener.
     */
    fun setListener(listener: SimplePlayerController.SimplePlayerListener) {
        this.listener = listener
    }

    override fun initView() {
    }

    /**
     * The live data compares the first element of each event with this file's fid, so binds for
     * other files are ignored.
     */
    override fun initData() {
        getImdbInfo()
        // Throws when the fragment was not built through newInstance or was built without a model.
        filePreviewModel = arguments?.getParcelable<FilePreviewModel>("data")!!
        BindImdbLiveData.get().observeInFragment(this) {
            if (it.first == filePreviewModel.fid) {
                getImdbInfo()
            }
        }
    }

    override fun initListener() {
    }

    override fun loadData() {
    }

    companion object {
        /**
         * The bundle keys here have to match the keys read in getImdbInfo and initData, or those
         * reads fall back to null or 0.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            parentReadOnly: Int,
            isShared: Int
        ) = ImdbBindFragment().apply {
            arguments = bundleOf(
                "data" to filePreviewModel,
                "shareFid" to shareFid,
                "fromUid" to fromUid,
                "parentReadOnly" to parentReadOnly,
                "isShared" to isShared,
            )
        }
    }
}
