/*
 * Lists the user's past search words in a RecyclerView created in code, with each row showing
 * SearchHistory.word. The list is fetched from the server each time the view is created, and the
 * result replaces what the adapter held.
 */
package com.soltetec.diskpanda.view.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchHistoryResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi

/**
 * The user's earlier search words, loaded from the server; the host decides what a tap on a word
 * does through setItemClickListener.
 */
class SearchHistoryFragment : Fragment() {
    /**
     * The adapter exists from construction and starts with no data, so setItemClickListener can be
     * called before the view is created.
     */
    private val adapter = BaseAdapter<SearchHistory>(R.layout.adapter_search_hint_item, null).apply {
        onBind { holder, item ->
            holder.setText(R.id.textView, item.word)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context).also {
        it.linear().adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading here ties each fetch to a new view, so a recreated view reloads the history.
        loadHistory()
    }

    private fun loadHistory() {
        lifecycleScope.requestApi(SearchHistoryResponse::class.java) {
            api = Api.searchHistory().callRequest()
            onSuccess {
                // A null history_list becomes an empty list, which clears the adapter. No failure
                // handler is set, so this code leaves the list unchanged when the request fails.
                adapter.setList(it.history_list ?: arrayListOf())
            }
        }
    }
}
