/*
 * Describes a navigation destination that opens SearchArticleListScreen with one mandatory string
 * keyword and sets no style of its own. invoke builds a Direction by putting the keyword,
 * serialized by stringNavType, after the base route. The arguments list declares keyword with that
 * same type. argsFrom turns a Bundle or SavedStateHandle back into
 * SearchArticleListScreenDestinationNavArgs, and Content passes keyword with the navigator to the
 * screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.search.SearchArticleListScreen

public object SearchArticleListScreenDestination : BaseRoute(), TypedDestinationSpec<SearchArticleListScreenDestinationNavArgs> {
    override val baseRoute: String = "search_article_list_screen"

    /**
     * The {keyword} segment name must stay identical to the name used in invoke, arguments and
     * both argsFrom overloads.
     */
    override val route: String = "$baseRoute/{keyword}"

    override fun toString(): String = "SearchArticleListScreenDestination"

    /**
     * Unpacks the args object and reuses the keyword overload, keeping one place that builds the
     * path.
     */
    override operator fun invoke(navArgs: SearchArticleListScreenDestinationNavArgs): Direction
            = invoke(navArgs.keyword)

    /**
     * The keyword is serialized before it joins the path, and the matching decode uses the same
     * stringNavType.
     */
    public operator fun invoke(keyword: String):
            Direction =RouteBuilder.buildDirection(baseRoute, "/", stringNavType.serializeValue("keyword", keyword))

    // The keyword argument uses stringNavType so its serialized value is decoded back.
    private fun configureKeywordArgument(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    @Composable
    public override fun DestinationScope<SearchArticleListScreenDestinationNavArgs>.Content() {
        // Takes component one of the args data class, which is keyword while it stays the first
        // field.
        val (keyword) = navArgs
        SearchArticleListScreen(destinationsNavigator, keyword)
    }

    public override fun argsFrom(bundle: Bundle?): SearchArticleListScreenDestinationNavArgs {
        val keyword = stringNavType.safeGet(bundle, "keyword")
        // A missing keyword throws a RuntimeException instead of opening the screen with an empty
        // search.
        if (keyword == null) {
            throw RuntimeException("'keyword' argument is mandatory, but was not present!")
        }
        return SearchArticleListScreenDestinationNavArgs(keyword = keyword)
    }

    public override fun argsFrom(savedStateHandle: SavedStateHandle):
            SearchArticleListScreenDestinationNavArgs {
        // Same contract as the Bundle overload, for callers that hold a SavedStateHandle instead.
        val keyword = stringNavType.get(savedStateHandle, "keyword")
        if (keyword == null) {
            throw RuntimeException("'keyword' argument is mandatory, but was not present!")
        }
        return SearchArticleListScreenDestinationNavArgs(keyword = keyword)
    }

    /**
     * A fresh one-element list is built on each access, declaring only keyword.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("keyword") { configureKeywordArgument(this) })
}
