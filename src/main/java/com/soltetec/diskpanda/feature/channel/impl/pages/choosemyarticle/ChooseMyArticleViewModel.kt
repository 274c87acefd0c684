/*
 * Holds the article-picking screen's state: a typed keyword, a committed search keyword that
 * drives a paged article list from the store, and a single selected article. Typing only updates
 * the input flow; triggerSearch copies it into the search flow, which restarts paging.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class ChooseMyArticleViewModel @Inject constructor(
    private val store: ChannelStore,
) : ViewModel() {

    /** 有效搜索关键词（点击查询后才生效） */
    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()

    /** 文章列表分页，随 [searchKeyword] 变化重新加载 */
    val articles =
        _searchKeyword
            .flatMapLatest(store::getChooseMyArticles)
            .cachedIn(viewModelScope)

    /** 输入框关键词，即时响应输入 */
    private val _inputKeyword = MutableStateFlow("")
    val inputKeyword: StateFlow<String> = _inputKeyword.asStateFlow()

    /**
     * 已选文章（最多 1 个），key = article id，value = ChooseMyArticleItem
     */
    private val selectedArticleMap = mutableMapOf<String, ChooseMyArticleItem>()

    /** 已选文章 ID 集合 */
    private val _selectedArticleIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedArticleIds: StateFlow<Set<String>> = _selectedArticleIds.asStateFlow()

    /**
     * 清空输入框与搜索关键词，回到默认列表
     */
    fun clearSearch() {
        _inputKeyword.value = ""
        _searchKeyword.value = ""
    }

    /** 获取已选文章列表 */
    fun getSelectedArticles(): ArrayList<ChooseMyArticleItem> = ArrayList(selectedArticleMap.values)

    /** 输入框文本变更（不触发搜索） */
    fun onSearchQueryChanged(keyword: String) {
        _inputKeyword.value = keyword
    }

    /** 用输入框内容（去除首尾空白）执行搜索 */
    fun triggerSearch() {
        // Input "  cat " becomes "cat"; whitespace-only input becomes "", the default list.
        // Re-sending an equal keyword does not reload, since StateFlow skips equal values.
        _searchKeyword.value = _inputKeyword.value.trim()
    }

    /** 单选：先清空再选中（最多 1 个），只更新内存 */
    fun toggleSelect(item: ChooseMyArticleItem) {
        val id = item.id
        // Always replaces any earlier pick, so the same item stays selected rather than being
        // removed.
        selectedArticleMap.clear()
        selectedArticleMap[id] = item
        // Publishes a snapshot copy of the keys instead of the live map view.
        _selectedArticleIds.update { selectedArticleMap.keys.toSet() }
    }
}
