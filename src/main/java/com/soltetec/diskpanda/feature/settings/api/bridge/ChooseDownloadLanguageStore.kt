package com.soltetec.diskpanda.feature.settings.api.bridge

/**
 * 下载语言选择存储接口
 *
 * 定义加载和保存下载语言列表的方法
 */
interface ChooseDownloadLanguageStore {
    /** 加载已保存的下载语言列表 */
    fun loadLanguages(): List<String>

    /** 保存下载语言列表 */
    fun saveLanguages(languages: List<String>)
}
