package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Gson support for a Kotlin sealed class: a value of any of its subclasses is written as the
 * subclass's fields plus its simple name under [typeFieldName], and read back into that subclass,
 * so a value saved as the base type comes back as the same subclass.
 */
class SealedTypeAdapterFactory<T : Any> private constructor(
    private val baseType: KClass<T>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (!baseType.java.isAssignableFrom(type.rawType)) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // Delegates skip this factory, so each subclass is written with Gson's own adapter.
        val delegates = baseType.sealedSubclasses.associate { subclass ->
            subclassName(subclass) to gson.getDelegateAdapter(this, TypeToken.get(subclass.java))
        }
        return object : TypeAdapter<R>() {
            @Suppress("UNCHECKED_CAST")
            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val name = subclassName((value as Any)::class)
                val delegate = delegates[name] as? TypeAdapter<Any>
                    ?: throw JsonParseException("Not a subclass of ${baseType.simpleName}: $name")
                val obj = JsonObject()
                obj.addProperty(typeFieldName, name)
                delegate.toJsonTree(value).asJsonObject.entrySet().forEach { (key, element) ->
                    obj.add(key, element)
                }
                elementAdapter.write(out, obj)
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): R? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) {
                    return null
                }
                val obj = element.asJsonObject
                val name = obj.remove(typeFieldName)?.asString
                    ?: throw JsonParseException("Missing $typeFieldName for ${baseType.simpleName}")
                val delegate = delegates[name]
                    ?: throw JsonParseException("Unknown ${baseType.simpleName} subclass: $name")
                return delegate.fromJsonTree(obj) as R
            }
        }
    }

    private fun subclassName(subclass: KClass<*>): String = subclass.simpleName ?: subclass.java.name

    companion object {
        fun <T : Any> of(baseType: KClass<T>, typeFieldName: String = "type"): SealedTypeAdapterFactory<T> {
            return SealedTypeAdapterFactory(baseType, typeFieldName)
        }
    }
}
