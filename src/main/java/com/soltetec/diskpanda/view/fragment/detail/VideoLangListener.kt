/*
 * Handles a language picked in the language dialog by storing it on the fragment and fetching
 * video info for it through execute. Loading is shown on start and hidden in onFinally. A result
 * is stored and applied via initInfo, and an error shows a toast.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog

/**
 * 视频语言选择回调监听器
 * 
 * 处理用户选择不同视频语言的回调
 * 
 * @property fragment TvFileFragment实例
 */
internal class VideoLangListener(
    private val fragment: TvFileFragment
) : ChooseVideoLanguageDialog.ChooseVideoLangListener {

    /**
     * 用户选择语言回调
     * 
     * 切换视频语言，重新加载视频信息
     * 
     * @param lang 选择的语言
     */
    override fun onChooseVideoLang(lang: String?) {
        // Set before the fetch, so the choice stays stored even if loading fails.
        fragment.lang = lang

        fragment.execute {
            fragment.fchVideoByLang(lang)
        }.onStart {
            with(fragment) {
                showLoadingForLang()
            }
        }.onFinally {
            with(fragment) {
                hideLoadingForLang()
            }
        }.onSuccess {
            fragment.videoInfo = it
            fragment.initInfo(it)
        }.onError {
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }
}
