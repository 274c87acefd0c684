/*
 * Implements many two-argument functions in one class, with `kind` picking the body of `invoke`.
 * Most kinds pass a Composer and an Int to the body of a composable on some screen or widget.
 * Kinds 15, 16, 17, 23 and 24 take an (accumulator, CoroutineContext.Element) pair: they count,
 * find or update thread context elements, join the elements as text, or add an element to a
 * context. The remaining kinds are music service result callbacks, no-op handlers, and serializer
 * lookups for a class and its type arguments. Arguments are cast to what each kind expects, and
 * any kind not listed, negatives included, runs the privacy manager body.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.soltetec.diskpanda.feature.account.impl.pages.deleteaccountdesc.`ComposableSingletons$DeleteAccountDescScreenKt`
import com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete.`ComposableSingletons$SendResetEmailCompleteScreenKt`
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.`ComposableSingletons$UserSpaceKt`
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.`ComposableSingletons$FileImagePreviewScreenKt`
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.`ComposableSingletons$PrivacyManagerScreenKt`
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.`ComposableSingletons$TicketsListScreenKt`
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetFavoriteReceiverKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetMusicHiResReceiverKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetMusicPlayLongReceiverKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetMusicPlayLongWithRecentReceiverKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetMusicTopTracksReceiverKt`
import com.soltetec.diskpanda.widget.`ComposableSingletons$AppWidgetNewAddedReceiverKt`
import kotlinx.coroutines.ThreadContextElement
import cs.ThreadState
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Two-argument function whose body is chosen by [kind]. */
class DispatchFunction2(val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Each (Composer, Int) kind only forwards to one composable body, which lets one class
            // stand in for the function type `(Composer, Int) -> Any?`.
            0 -> `ComposableSingletons$TicketDetailScreenKt`.lambdaBody(first as Composer, second as Int)
            1 -> chatListItemKey(first as Int, second as TicketChatListItem)
            2 -> `ComposableSingletons$TicketsListScreenKt`.lambdaBody(first as Composer, second as Int)
            // The result of a command sent without its own callback is ignored.
            3 -> {
                // These casts still fail when the arguments have other types, even though the
                // values are dropped.
                first as Int
                second as Bundle
                Unit
            }
            // Kinds 4 and 5 pass the result code and Bundle to MusicServiceConnection's two result
            // callbacks.
            4 -> MusicServiceConnection.customActionResultCallback(first as Int, second as Bundle)
            5 -> MusicServiceConnection.extrasResultCallback(first as Int, second as Bundle)
            6 -> `ComposableSingletons$AppWidgetFavoriteReceiverKt`.lambdaBody(first as Composer, second as Int)
            7 -> `ComposableSingletons$AppWidgetKt`.lambdaBody(first as Composer, second as Int)
            8 -> `ComposableSingletons$AppWidgetMusicHiResReceiverKt`.lambdaBody(first as Composer, second as Int)
            9 -> `ComposableSingletons$AppWidgetMusicPlayLongReceiverKt`.altLambdaBody(first as Composer, second as Int)
            10 -> `ComposableSingletons$AppWidgetMusicPlayLongReceiverKt`.lambdaBody(first as Composer, second as Int)
            11 -> `ComposableSingletons$AppWidgetMusicPlayLongWithRecentReceiverKt`.lambdaBody(first as Composer, second as Int)
            12 -> `ComposableSingletons$AppWidgetMusicPlayLongWithRecentReceiverKt`.altLambdaBody(first as Composer, second as Int)
            13 -> `ComposableSingletons$AppWidgetMusicTopTracksReceiverKt`.lambdaBody(first as Composer, second as Int)
            14 -> `ComposableSingletons$AppWidgetNewAddedReceiverKt`.lambdaBody(first as Composer, second as Int)
            15 -> {
                // Counts thread context elements; a zero count keeps the single element itself.
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // When the accumulator starts at 0, the first thread element returns itself.
                    // On the next one the accumulator is that element, not an Int, so the count
                    // becomes 1 + 1 = 2, then 3. Elements of other types pass the accumulator
                    // through unchanged.
                    val count = first as? Int
                    val intValue = count ?: 1
                    if (intValue == 0) element else intValue + 1
                } else {
                    first
                }
            }
            16 -> {
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element
                // Keeps the first ThreadContextElement found and ignores later ones; it stays null
                // while none has been seen.
                found ?: (element as? ThreadContextElement<*>)
            }
            17 -> {
                val state = first as ThreadState
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // `updateThreadContext` runs before anything is stored, and its return value
                    // goes into the same slot `i` as the element itself.
                    val value = element.updateThreadContext(state.context)
                    val values = state.values
                    val index = state.i
                    values[index] = value
                    val elements = state.elements
                    // Advancing `i` moves the next element to the next slot, so slot k in `values`
                    // always belongs to slot k in `elements`. Both arrays need room for every
                    // thread element in the context, or the indexing throws.
                    state.i = index + 1
                    elements[index] = element as ThreadContextElement<Any?>
                }
                state
            }
            18 -> `ComposableSingletons$FileImagePreviewScreenKt`.lambdaBody(first as Composer, second as Int)
            19 -> `ComposableSingletons$DeleteAccountDescScreenKt`.lambdaBody(first as Composer, second as Int)
            // Kinds 20 to 22 are HomeTabUiCallbacks' default no-op handlers (onChatClick,
            // onFileClick, onMediaClick).
            20 -> {
                // Arguments are only cast; kinds 20 to 22 return Unit without doing anything else.
                first as String
                second as String
                Unit
            }
            21 -> {
                first as HomeTabFileItemDto
                second as List<*>
                Unit
            }
            22 -> {
                first as HomeTabImdbItemDto
                second as HomeDirectoryDto
                Unit
            }
            23 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Starting from "", elements A then B give "A", then "A, B", so no leading comma
                // is written.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            24 -> {
                // Adds the element to the context, keeping the continuation interceptor last.
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // `minusKey` first drops any element with the same key, so the element replaces it
                // rather than being added twice. If nothing remains, the element alone is the
                // result.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor.Key]
                    // With no interceptor left, the element and the remaining context are passed
                    // to `fr.c_2` unchanged.
                    if (interceptor == null) {
                        result = fr.c_2(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        // When the interceptor was the only thing left, it is paired with the
                        // element. Otherwise the element is first joined to the rest, and the
                        // interceptor is passed as the first argument.
                        if (left === EmptyCoroutineContext) {
                            result = fr.c_2(interceptor, result)
                        } else {
                            result = fr.c_2(interceptor, fr.c_2(element, left))
                        }
                    }
                }
                result
            }
            25 -> `ComposableSingletons$SendResetEmailCompleteScreenKt`.lambdaBody(first as Composer, second as Int)
            26 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // `!!` throws a NullPointerException when the call returns null for these types,
                // using the empty serializers module.
                val serializers = org.slf4j.helpers.f_2.D(compose.convert.SerializersModules.EMPTY, types, true)!!
                org.slf4j.helpers.f_2.w(clazz, serializers, androidx.compose.foundation.pager.b_2(types, 6))
            }
            27 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = org.slf4j.helpers.f_2.D(compose.convert.SerializersModules.EMPTY, types, true)!!
                // This kind matches kind 26 apart from the second argument to `b_2` (7 instead of
                // 6). A null serializer yields null here instead of being passed to `c_2.w`.
                val serializer = org.slf4j.helpers.f_2.w(clazz, serializers, androidx.compose.foundation.pager.b_2(types, 7))
                if (serializer != null) com.bumptech.glide.c_2.w(serializer) else null
            }
            28 -> `ComposableSingletons$UserSpaceKt`.lambdaBody(first as Composer, second as Int)
            else -> `ComposableSingletons$PrivacyManagerScreenKt`.lambdaBody(first as Composer, second as Int)
        }
    }
}
