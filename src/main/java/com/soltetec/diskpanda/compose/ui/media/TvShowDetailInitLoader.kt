/*
 * Sends the initial-load action on the first call and a refresh afterwards, tracked by the model's
 * first flag.
 */
package com.soltetec.diskpanda.compose.ui.media

/**
 * 电视剧详情页数据加载：首次触发初始化加载，之后触发刷新
 */
class TvShowDetailInitLoader(
    private val model: TvShowDetailViewModel
) {
    suspend operator fun invoke(version: Int, key: String): Any? {
        return if (model.first) {
            model.sendAction(TvShowDetailAction.InitLoadData)
            // Cleared only after sending, so if sending throws, the next call retries the initial
            // load.
            model.first = false
            Unit
        } else {
            model.sendAction(TvShowDetailAction.RefreshData)
        }
    }
}
