/*
 * Pages article detail fragments in a ViewPager2, starting with one article and growing as
 * addFragments inserts more at a position. Stable ids come from articleId, so getItemId and
 * containsItem must agree for FragmentStateAdapter to keep or discard fragments. createFragment
 * wires both listeners into each new fragment and records it in fragmentMap, which
 * getFragmentReadContent later reads.
 */
package com.soltetec.diskpanda.adapter.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.ArticleDetailParam
import com.soltetec.diskpanda.utils.ReadContentUtils
import com.soltetec.diskpanda.view.fragment.ArticleDetailFragment

class ArticleDetailPage2Adapter(
    fragmentActivity: FragmentActivity, item: ArticleDetailParam,
    private val bgUpdateListener: DialogAction.EditActionListener,
    private val listenerClick: DialogAction.ActionListener,
) : FragmentStateAdapter(fragmentActivity) {
    private val list = arrayListOf(item)
    /**
     * Keyed by articleId; when a page is recreated, its new fragment replaces the old entry.
     */
    private val fragmentMap = mutableMapOf<String, ArticleDetailFragment>()
    fun addFragments(items: List<ArticleDetailParam>, position: Int) {
        // only articles that are not in the list yet are inserted
        val newItems = ArrayList<ArticleDetailParam>()
        items.forEach { p ->
            if (list.find { d -> d.articleId == p.articleId } == null) {
                newItems.add(p)
            }
        }
        // position must lie within 0..list.size, otherwise addAll throws. For example, with three
        // articles, position 3 appends after the last one.
        list.addAll(position, newItems)
        notifyItemRangeInserted(position, newItems.size)
    }

    override fun containsItem(itemId: Long): Boolean {
        // articleId must parse as a Long, or toLong throws here and in getItemId.
        return list.any { it.articleId.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val item = list[position]
        val fragment = ArticleDetailFragment.newInstance(item.articleId, item.bgUrl, item.review)
        fragment.bgUpdateListener = bgUpdateListener
        fragment.listenerClick = listenerClick
        fragmentMap[item.articleId] = fragment
        return fragment
    }

    fun getFragmentReadContent(position: Int): String {
        val item = list[position]
        val fragment = fragmentMap[item.articleId]
        // Returns an empty string when the page's fragment has not been created yet.
        return fragment?.listenerContent ?: ""
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return list[position].articleId.toLong()
    }

    fun getModel(position: Int) = list[position]
    fun getReadContent(position: Int): String {
        // Joins the title and the cleaned content with a comma.
        list[position].let {
            return it.title + "," + ReadContentUtils.clearReadContent(it.content)
        }
    }
}
