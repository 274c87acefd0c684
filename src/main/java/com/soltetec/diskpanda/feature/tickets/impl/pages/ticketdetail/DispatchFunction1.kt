/*
 * Packs many unrelated one-argument lambdas into one class: `kind`, fixed at construction, picks a
 * branch of `invoke`, and `target` is the object that branch works on. The branches build the
 * ticket detail view model from a nav key, run UI and service callbacks, compare keys, remove from
 * a collection, fill serial descriptors, format collections, maps, type projections and descriptor
 * elements as text, and resolve fonts. Both `target` and `arg` are cast to what the chosen kind
 * expects, so a kind paired with the wrong objects fails with a cast exception. Any kind not
 * listed, negatives included, falls to the last branch.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import android.os.ConditionVariable
import androidx.compose.runtime.a1_2
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketDetailNavKey
import com.soltetec.diskpanda.platform.update.UpdateChecker
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.MyFireBaseMessagingService
import f9.StateHolder
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import androidx.compose.ui.text.font.TypefaceRequest

/** One-argument function whose body is chosen by [kind] and works on [target]. */
class DispatchFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind 9 function, with `completer` as its target; `source` is not kept.
     */
    constructor(completer: app.sync.Completer, source: app.sync.CompletionSource) : this(completer, 9)

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // `arg` is the assisted `TicketDetailViewModel.Factory`, and the ticket id comes from
            // the nav key held as target, so one view model is made per key.
            0 -> (arg as TicketDetailViewModel.Factory).create((target as TicketDetailNavKey).ticketId)
            1 -> {
                // The Disposable is only cast and never used; the branch shows the target's
                // loading view.
                arg as io.reactivex.rxjava3.disposables.Disposable
                (target as LoadView).showLoadingView()
            }
            2 -> UpdateChecker.handleDownloadedFile(target as AppStoragePaths, arg as String)
            3 -> (target as DownloadService).logD((arg as Throwable).message)
            4 -> MusicService.onConnectResult(target as ConditionVariable, arg as Boolean)
            5 -> MyFireBaseMessagingService.onMessageValue(target as MyFireBaseMessagingService, arg as String)
            6 -> {
                val entry = target as compose.KeyedEntry
                (arg as compose.KeyedEntry).key == entry.key
            }
            7 -> {
                (target as MutableCollection<Any?>).remove(arg)
                Unit
            }
            8 -> {
                val holder = target as StateHolder
                val state = arg as e9.LoadState
                holder.state.value = state
                Unit
            }
            9 -> {
                val completer = target as app.sync.Completer
                arg as Throwable
                // The Throwable is ignored, and the completer gets null whatever the error was.
                completer.complete(null)
                Unit
            }
            10 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // For a base class `Shape` the name is `kotlinx.serialization.Polymorphic<Shape>`;
                // a class with no simple name gives `Polymorphic<null>`.
                val name = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                val typeParameters = arrayOf<SerialDescriptor>()
                // `type` is added before `value`, so the two elements have indices 0 and 1, and
                // `value` is a contextual descriptor with no type parameters.
                builder.element(
                    "value",
                    buildSerialDescriptor(name, SerialKind.CONTEXTUAL, *typeParameters)
                )
                builder.annotations = emptyList()
                Unit
            }
            // The identity check stops a collection that holds itself from recursing while it is
            // turned into text; a null `arg` gives "null".
            11 -> if (arg === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else arg.toString()
            12 -> {
                val map = target as kotlin.collections.AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                // An entry "a" to 1 gives "a=1"; an entry whose key or value is the map itself
                // shows "(this Map)" on that side instead of recursing.
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            13 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection, printed as `*`; for example, an OUT
                // projection of `List<String>` prints as `out` followed by the type text.
                if (variance == null) {
                    "*"
                } else {
                    val typeReference = projection.type as? TypeReference
                    // A TypeReference is printed with `asString(true)`; any other KType falls back
                    // to its `toString`.
                    val typeString = typeReference?.asString(true) ?: projection.type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            14 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = arg as `is`.ClassSerialDescriptorBuilder
                builder.annotations = serializer._annotations
                Unit
            }
            15 -> {
                val descriptor = target as SerialDescriptor
                val index = arg as Int
                // Element 0 named "id" with an Int descriptor gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            16 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = arg as `is`.ClassSerialDescriptorBuilder
                // The order fixes the element indices: `first` is 0, `second` is 1 and `third` is
                // 2.
                `is`.ClassSerialDescriptorBuilder.a(builder, "first", serializer.aSerializer.descriptor)
                `is`.ClassSerialDescriptorBuilder.a(builder, "second", serializer.bSerializer.descriptor)
                `is`.ClassSerialDescriptorBuilder.a(builder, "third", serializer.cSerializer.descriptor)
                Unit
            }
            17 -> (target as q1.Converter).convert(org.slf4j.helpers.f_2.g((arg as a1_2).e))
            18 -> {
                // Resolves the request again without its font family.
                val resolver = target as x2.FontFamilyResolverImpl
                val request = arg as TypefaceRequest
                // Weight, style, synthesis and cache key are copied as they are, so the new
                // request differs from the old one only in its family.
                val fontWeight = request.fontWeight
                val fontStyle = request.fontStyle
                val fontSynthesis = request.fontSynthesis
                val cacheKey = request.resourceLoaderCacheKey
                resolver.resolve(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }
            else -> (target as u1.IndexLookup).valueAt(arg as Int)
        }
    }
}
