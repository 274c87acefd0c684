/*
 * Shows one actor's details in a full-screen bottom dialog: name, role, avatar, review count, a
 * bio cut to three lines, and separate TV and movie poster lists. initData starts loadDetail,
 * whose success handler bindActorDetail fills every view. It also watches MediaCommentLiveData
 * and, when the posted id equals imdbId, repeats the same request but updates only the review
 * count. Both requests build their call through requestActorDetail. binding is assigned in
 * onCreateView and read by every other method, so those methods depend on the view having been
 * inflated first.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentActorDetailBinding
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.model.ActorDetailResponse
import com.soltetec.diskpanda.model.VideoItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineDSL
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.MovieDetailActivity
import com.soltetec.diskpanda.view.activity.TvDetailActivity
import com.soltetec.diskpanda.view.activity.comment.ActorCommentActivity
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class ActorDetailFragment : BaseBindingBottomDialogFragment() {
    /**
     * Both ids are stored as fragment arguments by newInstance: actorId selects the request, while
     * imdbId filters comment events, opens the comment screen and is never sent in the request.
     */
    private var actorId by arg<String>()
    private var imdbId by arg<String>()
    private lateinit var binding: FragmentActorDetailBinding
    override fun initData() {
        loadDetail()
        // Refresh the review count when a comment for this actor changes
        MediaCommentLiveData.get().observeInFragment(this, Observer<String> {
            // Events for other titles or actors are ignored, so a comment elsewhere does not
            // trigger a network call here.
            if (it == imdbId) {
                lifecycleScope.requestApi(ActorDetailResponse::class.java) {
                    requestActorDetail()
                    onSuccess {
                        it.actor?.let { actor ->
                            if (actor.comment_count == 0) {
                                binding.tvReviewNum.gone()
                            } else {
                                binding.tvReviewNum.visible()
                                binding.tvReviewNum.text = actor.comment_count.toString()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentActorDetailBinding>(
        inflater,
        R.layout.fragment_actor_detail,
        container,
        false
    ).also {
        // The binding is kept for the listeners and binders; only the root view is returned to the
        // fragment.
        binding = it
    }.root

    override fun initListener() {
        binding.llComment.setOnClickListener {
            context?.let {
                // While the fragment is detached, context is null and the tap does nothing.
                ActorCommentActivity.start(it, imdbId)
            }
        }
        binding.ivBack.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
    }

    override fun needFullscreen(): Boolean = true
    private fun loadDetail() {
        lifecycleScope.requestApi(ActorDetailResponse::class.java) {
            requestActorDetail()
            onSuccess {
                bindActorDetail(it)
            }
        }
    }
    companion object {
        /**
         * Setting the properties writes the arguments bundle through the arg delegate, so the ids
         * are available again after recreation.
         */
        fun newInstance(actorId: String, imdbId: String): ActorDetailFragment {
            return ActorDetailFragment().apply {
                this.actorId = actorId
                this.imdbId = imdbId
            }
        }
    }

    /**
     * Written as an extension on the request DSL so that loadDetail and the comment refresh build
     * an identical call by assigning api.
     */
    private fun RetrofitCoroutineDSL<ActorDetailResponse>.requestActorDetail() {
        api = Api.getActorDetail(actorId).callRequest()
    }

    private fun bindActorDetail(it: ActorDetailResponse) {
        it.actor?.run {
            if (this.comment_count == 0) {
                binding.tvReviewNum.gone()
            } else {
                binding.tvReviewNum.visible()
                binding.tvReviewNum.text = this.comment_count.toString()
            }
            binding.tvDesc.text = this.desc
            // The layout is null until the text view has been measured, so line counting is
            // deferred until after the next layout pass.
            binding.tvDesc.post {
                val layout = binding.tvDesc.layout
                // Cut the bio to three lines and append a link to the full one
                if (layout != null && layout.lineCount > 3) {
                    val size = 3
                    // getLineEnd(2) is the character offset just past the third line, and 10
                    // characters are dropped to make room for the link; for example, an end offset
                    // of 150 keeps desc[0, 140).
                    val desc = this.desc?.substring(0, layout.getLineEnd(size - 1) - 10)
                    SpanUtils.with(binding.tvDesc)
                        .addTextWithColor(desc.toString(), 13, context.colorInt(R.color.second_main_text_color))
                        .addText(context, "Full bio »", 13, R.color.mainBlue)
                        .setClickSpan(object : CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                            // Opens the actor's IMDb name page in an external browser, keyed by
                            // imdb_id rather than actorId.
                            override fun onClick(widget: View) {
                                CommonUtils.startBrowser(
                                    this@ActorDetailFragment.context,
                                    "https://www.imdb.com/name/${this@run.imdb_id}"
                                )
                            }
                        })
                        .create()
                }
            }
            binding.avatarView.setAvatar(this.avatar, this.name)
            binding.tvName.text = this.name
            binding.tvRole.text = this.job
            // A null or empty list hides both the section title and its RecyclerView, so no empty
            // header is left on screen.
            if (this.tv_list.isNullOrEmpty()) {
                binding.tvTv.gone()
                binding.rvTv.gone()
            } else {
                // Each list uses the shared poster row layout, and setupTvList attaches the
                // binding and click handlers to the adapter.
                binding.rvTv.linear(0).linearDecoration(12, false, 0).setup<VideoItem>(R.layout.recommand_movie_item, this.tv_list) {
                    setupTvList()
                }
            }

            if (this.movie_list.isNullOrEmpty()) {
                binding.tvMovie.gone()
                binding.rvMovie.gone()
            } else {
                binding.rvMovie.linear(0).linearDecoration(12, false, 0).setup<VideoItem>(R.layout.recommand_movie_item, this.movie_list) {
                    setupMovieList()
                }
            }
        }
    }

    private fun BaseViewHolder.bindTvPoster(item: VideoItem) {
        // TV posters use the TV placeholder image while loading, and movie posters use the movie
        // one.
        GlideUtils.load(this@ActorDetailFragment.context, item.poster, getView<ImageView>(R.id.imageView), R.mipmap.ic_tv_holder)
    }

    private fun BaseAdapter<VideoItem>.setupTvList() {
        onBind { holder, item ->
            holder.bindTvPoster(item)
        }
        onItemClick { position, _ ->
            val item = getItem(position)
            // Taps are dropped once the fragment has lost its context.
            this@ActorDetailFragment.context?.let {
                // A missing imdb_id or poster is passed as an empty string, never null.
                TvDetailActivity.start(it, item.imdb_id.orEmpty(), item.poster.orEmpty())
            }
        }
    }

    private fun BaseViewHolder.bindMoviePoster(item: VideoItem) {
        GlideUtils.load(this@ActorDetailFragment.context, item.poster, getView<ImageView>(R.id.imageView), R.mipmap.ic_movie_holder)
    }

    private fun BaseAdapter<VideoItem>.setupMovieList() {
        onBind { holder, item ->
            holder.bindMoviePoster(item)
        }
        onItemClick { position, _ ->
            val item = getItem(position)
            // Unlike the TV list, this uses requireContext, which throws if the fragment is
            // detached at the moment of the tap.
            MovieDetailActivity.start(this@ActorDetailFragment.requireContext(), item.imdb_id.orEmpty(), item.poster.orEmpty())
        }
    }

}
