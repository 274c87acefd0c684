package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActorListLoader(private val viewModel: TvShowDetailViewModel) {

    suspend fun load(): ActorResponse? {
        val params = Api.getVideoActors(viewModel.navArgs.imdbId, 1)

        // The request runs on the IO dispatcher with no cacheMode or cacheKey passed.
        return withContext(Dispatchers.IO) {
            ActorListRequest(params).run(this)
        }
    }
}
