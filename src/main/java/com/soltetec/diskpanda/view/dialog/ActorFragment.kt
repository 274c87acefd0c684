/*
 * Shows a title's full cast in a full-screen bottom sheet. The imdb id given to newInstance drives
 * one actor-list request, and its reply fills a RecyclerView that is created in code and added to
 * the layout's frame. Each row binds name, role and avatar. Tapping a row that has an actor id
 * stacks an ActorDetailFragment through this sheet's child fragment manager, and the back icon
 * dismisses the sheet.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentActorBinding
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.view.widget.UserAvatarView

/**
 * The whole cast of one title, opened from the "more" entry that ends the detail page's short actor
 * row; tapping an actor opens that actor's detail.
 */
class ActorFragment : BaseBindingBottomDialogFragment() {
    /**
     * Set only by newInstance; it is also the fallback imdb id handed to the actor detail.
     */
    private var imdbId by arg<String>()
    private lateinit var binding: FragmentActorBinding
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentActorBinding>(
        inflater,
        R.layout.fragment_actor,
        container,
        false
    ).also {
        // Kept so initView and initListener can reach frameLayout and ivBack.
        binding = it
    }.root

    override fun initView() {
        // The list is built in code rather than declared in the layout, so it exists only after
        // initView.
        recyclerView = RecyclerView(requireContext())
        binding.frameLayout.addView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun initData() {
        lifecycleScope.requestApi(ActorResponse::class.java) {
            api = Api.getActorList(imdbId).callRequest()
            onSuccess {
                // A missing actor_list still sets up the list, just with no rows.
                showActors(it.actor_list ?: arrayListOf())
            }
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            // The state-loss variant lets the sheet close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun needFullscreen(): Boolean = true

    /**
     * Runs on each successful load and sets the layout, decoration and actor_item adapter on the
     * list.
     */
    private fun showActors(list: ArrayList<Actor>) {
        recyclerView.linear().linearDecoration(16, false, 0)
            .setup<Actor>(R.layout.actor_item, list) {
                onBind { holder, item ->
                    holder.setText(R.id.tvName, item.name)
                    holder.setText(R.id.tvRole, item.role)
                    holder.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.name)
                }
                itemClick { item, _ ->
                    if (!item.actor_id.isNullOrBlank()) {
                        // The actor's own imdb_id is preferred; when it is null, this sheet's
                        // title id is used.
                        ActorDetailFragment.newInstance(item.actor_id, item.imdb_id ?: imdbId)
                            .show(childFragmentManager, "ActorDetailFragment")
                    }
                }
            }
    }

    companion object {
        /**
         * Use this rather than the constructor, so the imdb id is set before the sheet is shown.
         */
        fun newInstance(imdbId: String): ActorFragment {
            return ActorFragment().apply {
                this.imdbId = imdbId
            }
        }
    }
}
