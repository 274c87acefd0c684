/*
 * Shows a paged list of news articles. initData sets up the RecyclerView adapter and the refresh
 * callback, and autoRefresh triggers the first load. Each load fetches one page of 20 items from
 * the API and parses its news_list field into NewsItem objects. It then appends them through
 * PageRefreshLayout. Tapping a row opens the article in a browser.
 */
package com.soltetec.diskpanda.view.activity.setting

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityRecyclerviewBinding
import com.soltetec.diskpanda.databinding.AdapterNewsItemBinding
import com.soltetec.diskpanda.core.model.NewsItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred

class NewsActivity : BaseBindingActivity() {

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.setting_news)
    }

    override fun initData() {
        // Items are bound by bindItem and clicks are handled in setupAdapter, both wired here
        // before any data arrives.
        binding.recyclerView.linear().setup {
            setupAdapter(this@NewsActivity, this, it)
        }
        // Runs on pull-to-refresh and on load-more. autoRefresh fires the first request
        // immediately.
        binding.pageRefresh.onRefresh {
            refreshPage(this)
        }.autoRefresh()
    }

    override fun initListener() {
    }

    companion object {

        private fun setupAdapter(activity: NewsActivity, adapter: BindingAdapter, recyclerView: RecyclerView) {
            adapter.addType<NewsItem>(R.layout.adapter_news_item)
            adapter.onBind {
                bindItem(adapter, activity, this)
            }
            adapter.onClick(R.id.item) {
                // The clicked holder's layoutPosition picks the model, so the URL is built from
                // the tapped row's id.
                val newsItem = adapter.getModel<NewsItem>(layoutPosition)
                CommonUtils.startBrowser(activity, MyApplication.getAppUrl() +"/article/"+newsItem.id)
            }
        }

        private fun bindItem(adapter: BindingAdapter, activity: NewsActivity, holder: BindingAdapter.BindingViewHolder) {
            val itemModel: NewsItem = adapter.getModel(holder.layoutPosition)
            val itemBinding = holder.getBinding<AdapterNewsItemBinding>()
            itemBinding.tvTitle.text = itemModel.title
            // update_time is multiplied by 1000 before it reaches the formatter.
            itemBinding.tvTime.text = TimeUtils.formatArticleTime(activity, itemModel.update_time * 1000)
        }

        private fun refreshPage(layout: PageRefreshLayout) {
            // 获取新闻列表
            layout?.scope{
                // layout.index is the page number that PageRefreshLayout tracks; it is 1 on
                // refresh.
                val parameters = Api.getNews(layout.index, 20)
                val result = parameters.netRequestApiDeferred<JsonObject>(this).await()
                val newsJson = result.data["news_list"].toString()
                // If parsing fails or the result is not a list, an empty list is used instead of
                // throwing.
                val dataList = runCatching {
                    GSON.fromJson<Any>(newsJson, ParameterizedTypeImpl(NewsItem::class.java)) as? List<NewsItem>
                }.getOrNull()?: mutableListOf()
                // An empty first page shows the empty state. Any non-empty page keeps loading
                // enabled, even with fewer than 20 items, so paging stops only after a page comes
                // back empty.
                layout.addData(dataList, isEmpty = {
                    layout.index == 1 && dataList.isEmpty()
                }, hasMore = {
                    dataList.isNotEmpty()
                })
            }

        }
    }

    private val binding: ActivityRecyclerviewBinding by ActivityDataBindingDelegate(ActivityRecyclerviewBinding::class.java, this)

}
