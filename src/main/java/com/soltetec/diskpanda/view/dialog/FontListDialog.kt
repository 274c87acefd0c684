/*
 * Shows a bottom-sheet list of fonts, grouped by language and loaded from the network, so the user
 * can pick one font to read with. getFontList fills fontResponse and languages, marks fonts whose
 * .ttf file already exists under Constant.DIR_FONT as downloaded, and displays the language that
 * contains the saved read font. Selection lives in each FontItem's select flag plus lastSelect,
 * and both the row click handler and the language picker update them. tvDone either applies an
 * available font at once or runs doDownload first, then saves the name, publishes it through
 * FontChangedLiveData and dismisses.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.SettingManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.AdapterFontItemBinding
import com.soltetec.diskpanda.databinding.DialogFontListBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.livedata.FontChangedLiveData
import com.soltetec.diskpanda.model.FontItem
import com.soltetec.diskpanda.model.FontResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable
import java.io.File

class FontListDialog : BaseBindingBottomDialogFragment() {
    /**
     * Read once when the dialog is created, so tvDone compares the pick against the font in effect
     * when the dialog opened.
     */
    private val originFontName = SettingManager.getInstance().readFont

    private val languages = arrayListOf<String>()
    var fontResponse: List<FontResponse>? = null

    /**
     * Position of the selected row in the list currently shown, or -1 when no row is selected.
     */
    var lastSelect = 0 //之前选中的item下标

    private lateinit var binding: DialogFontListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_font_list, container, false)
        return binding.root
    }

    override fun initListener() {
        binding.run {
            flChooseLanguage.setOnClickListener {
                if (languages.isNotEmpty()) {
                    XPopup.Builder(context).isDarkTheme(SettingManager.getInstance().isNightMode)
                        .asBottomList(getString(com.android.resources.R.string.choose_language), languages.toTypedArray(),
                            object : OnSelectListener {
                                override fun onSelect(position: Int, text: String?) {
                                    // Clears the flag on the old list's selected item before
                                    // another language's list replaces it.
                                    recyclerView.bindingAdapter.getModelOrNull<FontItem>(
                                        lastSelect
                                    )?.select = false
                                    val response = fontResponse?.firstOrNull { it.language == text }
                                    lastSelect = -1
                                    response?.let {
                                        val readFont = SettingManager.getInstance().readFont
                                        val selectIndex =
                                            it.fonts.indexOfFirst { it.name == readFont }
                                        if (selectIndex != -1) {
                                            it.fonts[selectIndex].select = true
                                            lastSelect = selectIndex
                                        }
                                        tvCountry.text = text
                                        recyclerView.models = it.fonts
                                    }
                                }

                            }).show()
                }
            }
            tvDone.setOnClickListener {
                // With lastSelect at -1, no model is found and the click is ignored.
                val model = recyclerView.bindingAdapter.getModelOrNull<FontItem>(lastSelect)
                    ?: return@setOnClickListener
                if (originFontName != model.name) {
                    // download is true for the two system entries and for fonts whose file already
                    // exists, so these are applied without a network call.
                    if (model.download) {
                        SettingManager.getInstance().saveReadFont(model.name)
                        FontChangedLiveData.get().setValue(model.name!!)
                        dismissAllowingStateLoss()
                    } else {
                        doDownload(model.url, model.name)
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initView() {

    }

    private lateinit var downloadTask: DownloadTask

    private fun doDownload(url: String?, fileName: String?) {
        if (url.isNullOrBlank()) {
            ToastUtils.showShort("Open failed:download url is empty")
            return
        }
        // The map step records the outcome in this captured flag, because the stream itself only
        // emits the target File; onNext reads the flag afterwards.
        var download = false
        // A font named "Foo" is stored as Constant.DIR_FONT/Foo.ttf.
        val font = File(Constant.DIR_FONT, "$fileName.ttf")
        // A name such as "../x" resolves outside the font directory, so the download is refused
        // before anything is written.
        if (!isInFontDir(font)) {
            ToastUtils.showShort(getString(com.android.resources.R.string.download_failed))
            return
        }
        Observable.just(url)
            .map {
                // A blocking call made inside map, so it runs on whichever thread the
                // rxSchedulerHelper composition assigns to upstream work.
                val response =
                    Http.getService().download(url).execute()
                if (response.isSuccessful) {
                    // A null or empty body is not written, and the font counts as downloaded only
                    // when the file on disk holds every byte of the body.
                    val bytes = response.body()?.bytes()
                    if (bytes != null && bytes.isNotEmpty()) {
                        FileUtils.writeFileFromBytesByStream(font, bytes)
                    }
                    download = bytes != null && bytes.isNotEmpty() && font.length() == bytes.size.toLong()
                } else {
                    download = false
                }
                return@map font
            }.compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onNext = {
                hideLoadingView()
                if (download) {
                    // The font is saved and published only after a complete write; otherwise the
                    // dialog stays open and shows a toast.
                    SettingManager.getInstance().saveReadFont(fileName)
                    FontChangedLiveData.get().setValue(fileName!!)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showShort(getString(com.android.resources.R.string.download_failed))
                }
            }, onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(com.android.resources.R.string.download_failed) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            })
    }

    private fun isInFontDir(file: File): Boolean {
        // Appending the separator stops a sibling directory from matching by prefix: with base
        // /a/fonts, the file /a/fonts2/x.ttf does not start with "/a/fonts/".
        val base = File(Constant.DIR_FONT, ".").canonicalPath
        return file.canonicalPath.startsWith(base + File.separator)
    }

    private fun getFontList() {
        binding.stateLayout.showLoading()
        scopeNetLife {
            val response = Api.fontList.netRequestApiDeferred<JsonObject>(this).await()
            // The "font_list" member is turned back into a JSON string so Gson can parse it as a
            // list of FontResponse; a parse error or a non-list result gives an empty list, which
            // shows no languages and no fonts.
            val fontList = (response.data as JsonObject).get("font_list").toString()
            val list = runCatching {
                GSON.fromJson<Any>(
                    fontList, ParameterizedTypeImpl(
                        FontResponse::class.java
                    )
                ) as? List<FontResponse>
            }.getOrNull() ?: arrayListOf()
            fontResponse = list
            list.forEach {
                languages.add(it.language)
                it.fonts.forEach { fontItem ->
                    val font = File(Constant.DIR_FONT, "${fontItem.name}.ttf")
                    // The file counts as downloaded only if it exists and lies inside the font
                    // directory.
                    if (isInFontDir(font) && font.exists()) {
                        fontItem.download = true
                    }
                }
                // Both entries are inserted at index 0, so after these two lines "系统" is first and
                // "系统（加粗）" second; both are marked downloaded, so choosing them needs no network
                // call.
                it.fonts.add(0, FontItem(name = "系统（加粗）", download = true))
                it.fonts.add(0, FontItem(name = "系统", download = true))
            }
            val selectFont = SettingManager.getInstance().readFont
            // If the saved font appears in several languages, the last match wins, because each
            // match overwrites tvCountry, lastSelect and models; with no match, the list stays
            // empty until a language is picked.
            list.forEach {
                val selectIndex = it.fonts.indexOfFirst { it.name == selectFont }
                if (selectIndex != -1) {
                    binding.tvCountry.text = it.language
                    it.fonts[selectIndex].select = true
                    lastSelect = selectIndex
                    binding.recyclerView.models = it.fonts
                }
            }
            binding.stateLayout.showContent()
        }.catch {
            // Catches network errors and a failed cast of response.data, and shows them in the
            // error state.
            binding.stateLayout.showError(it)
        }
    }


    /**
     * 初始化后执行获取数据
     */
    override fun initData() {
        getFontList()
        binding.run {
            // The click handlers in initListener and here reach the list through
            // recyclerView.bindingAdapter, which is the adapter created by this setup.
            recyclerView.linear().setup {
                addType<FontItem>(R.layout.adapter_font_item)
                onBind {
                    val binding = getBinding<AdapterFontItemBinding>()
                    val model = getModel<FontItem>()
                    // The selection mark follows select; the ivDownloaded view is shown only for
                    // fonts that are not yet downloaded.
                    if (model.select) binding.ivSelect.visible() else binding.ivSelect.gone()
                    if (model.download) binding.ivDownloaded.gone() else binding.ivDownloaded.visible()
                    binding.textView.text = model.name
                }
                onClick(R.id.item) {
                    val model = getModel<FontItem>()
                    // Tapping the selected item toggles it off and then clears it again through
                    // lastSelect, so it stays unselected and lastSelect becomes -1.
                    model.select = !model.select
                    notifyItemChanged(modelPosition)

                    // Clears the old selection and redraws its row; when lastSelect is -1 no model
                    // is found.
                    getModelOrNull<FontItem>(lastSelect)?.select = false
                    notifyItemChanged(lastSelect)

                    // With lastSelect at 2, tapping row 5 selects 5, clears 2 and sets lastSelect
                    // to 5.
                    lastSelect = if (model.select) modelPosition else -1
                }
            }
        }
    }

    override fun onDestroy() {
        // lateinit throws if it is read before assignment, so the task is cancelled only after it
        // has been set.
        if (this::downloadTask.isInitialized) {
            downloadTask.cancel()
        }
        super.onDestroy()
    }

}
