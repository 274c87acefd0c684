/*
 * Adapts a dozen unrelated calls to one four-argument function type: the constructor fixes a
 * receiver object and an integer selector, and each invoke casts the receiver and the four
 * arguments to the types its branch expects, forwards them, and returns whatever that call
 * returns. Kinds 0 through 11 each have a fixed branch, and any other value, negative ones
 * included, falls to the database-cursor branch. A receiver or argument of the wrong type fails
 * with a ClassCastException at the cast, before the forwarded call runs. Kind 0 is the only branch
 * that assigns a field of the receiver here.
 */
package app.textstyle

import app.ui.lambdas.TypefaceTracker
import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.soltetec.diskpanda.feature.account.impl.navigation.submitGoogleLogin
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.renderBookItemCell
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.core.ui.getFileIcon
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.ParentCommentItem
import com.soltetec.diskpanda.feature.file.impl.pages.files.successImageContent
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackPlatformPortImpl
import com.soltetec.diskpanda.feature.media.impl.pages.movies.movieItemContent
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.chooseCoverContent
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.gridItemContent
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.renderDownloadRuleItem
import com.soltetec.diskpanda.view.activity.MainActivity2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import sh.calvin.reorderable.t_2
import u9.QueryTracker
import v9.QueryEvent
import x2.FontFamilyValue
import x2.FontResolverImpl
import x2.FontResult
import x2.FontStyleValue
import x2.FontVariationValue
import x2.FontWeightValue

// Four-argument callback whose body is selected by [kind].
class LambdaDispatcher(val target: Any?, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch is an expression, so the value of the chosen call becomes the result, and calls
     * returning Unit yield Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val intrinsics = target as FilePreviewInfoLambda
            val resolver = intrinsics.fontFamilyResolver
            // The family may be null, but weight, style and variation must not be; style and
            // variation are unwrapped to their value before resolving.
            val result = (resolver as FontResolverImpl).resolve(
                p1 as FontFamilyValue?,
                p2 as FontWeightValue,
                (p3 as FontStyleValue).value,
                (p4 as FontVariationValue).value,
            )
            // A result that is not a FontResult is wrapped in a TypefaceTracker linked to the
            // previous resolvedTypefaces, and that holder replaces it, so each such resolution
            // adds one entry to the chain; a FontResult is returned directly with no bookkeeping.
            if (result !is FontResult) {
                val holder = TypefaceTracker(result, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = holder
                holder.typeface as Typeface
            } else {
                result.value as Typeface
            }
        }

        // Kinds 1 to 5 and 7 to 10 call a function on the cast receiver, passing the four
        // arguments in their given order.
        1 -> (target as AddAccountLoginViewModel).submitGoogleLogin(
            p1 as String,
            p2 as String,
            p3 as String,
            p4 as String,
        )

        2 -> (target as ChooseBooksViewModel).renderBookItemCell(
            p1 as LazyGridItemScope,
            p2 as BookItem,
            p3 as Composer,
            p4 as Int,
        )

        3 -> (target as ChannelChatFileIconPort).getFileIcon(
            p1 as Boolean,
            p2 as Boolean,
            p3 as String,
            p4 as String,
        )

        4 -> (target as CommentDetailActions).ParentCommentItem(
            p1 as LazyItemScope,
            p2 as CommentListItem,
            p3 as Composer,
            p4 as Int,
        )

        // Here the receiver itself must be a Modifier instance.
        5 -> (target as Modifier).successImageContent(
            p1 as SubcomposeAsyncImageScope,
            p2 as AsyncImagePainter.State.Success,
            p3 as Composer,
            p4 as Int,
        )

        // Kinds 6 and 11 call a function that takes the receiver as an explicit first parameter,
        // so five values are passed.
        6 -> FilePreviewStackPlatformPortImpl.invokeEpisodeFilePlayClick(
            target as FilePreviewStackPlatformPortImpl,
            p1 as Context,
            p2 as LifecycleOwner,
            p3 as String,
            p4 as FilePreviewModelDto,
        )

        // The cast checks only that the receiver is a map entry; its key and value types are not
        // checked.
        7 -> (target as Map.Entry<*, *>).movieItemContent(
            p1 as LazyItemScope,
            p2 as Int,
            p3 as Composer,
            p4 as Int,
        )

        // Both callback casts are unchecked on generic function types, so a lambda with other
        // parameter types passes here and fails only when it is called.
        8 -> (target as AudioDetailActivityNavBindings).chooseCoverContent(
            p1 as Function1<Any, Unit>,
            p2 as Function0<Unit>,
            p3 as Composer,
            p4 as Int,
        )

        9 -> (target as AnimatedVisibilityScope).gridItemContent(
            p1 as LazyGridItemScope,
            p2 as MovieListDetailMediaItem,
            p3 as Composer,
            p4 as Int,
        )

        10 -> (target as DownloadRuleItemUi).renderDownloadRuleItem(
            p1 as t_2,
            p2 as Boolean,
            p3 as Composer,
            p4 as Int,
        )

        11 -> MainActivity2.handleShareOpen(
            target as MainActivity2,
            p1 as String,
            p2 as String,
            p3 as String,
            p4 as String,
        )

        else -> {
            // The fallback ignores p1; the driver and SQL text may be null, but the query may not.
            // The query is reported to the QueryTracker before the cursor is built, so tracking
            // happens even if the cursor constructor then throws.
            val driver = p2 as SQLiteCursorDriver?
            val sql = p3 as String?
            val query = p4 as SQLiteQuery
            (target as QueryTracker).bindTo(QueryEvent(query))
            // A new cursor is returned on each call, and the caller receives it and must close it.
            SQLiteCursor(driver, sql, query)
        }
    }
}
