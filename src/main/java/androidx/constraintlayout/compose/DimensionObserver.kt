/*
 * Mirrors assignments of a delegated property into a LayoutState's container. After each set, the
 * new value is converted to a CL element and stored under the property's name. The float
 * constructor wraps its value in a FloatHolder and sets kind to 1, while the DimensionDescription
 * constructor sets kind to 0; afterChange branches on kind. The constructor's starting value is
 * not written, since ObservableProperty calls afterChange only on assignment.
 */
package androidx.constraintlayout.compose

import e3.FloatHolder
import k3.CLElement
import k3.CLNumber
import k3.CLObject
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DimensionObserver : ObservableProperty<Any> {

    /**
     * 1 means the property holds a FloatHolder, 0 a DimensionDescription; afterChange casts
     * newValue based on this.
     */
    @JvmField
    val kind: Int

    @JvmField
    val state: LayoutState

    constructor(
        state: LayoutState,
        value: Float,
    ) : super(FloatHolder(value)) {
        this.kind = 1
        this.state = state
    }

    constructor(
        state: LayoutState,
        value: DimensionDescription,
    ) : super(value) {
        this.kind = 0
        this.state = state
    }

    /**
     * Writes the new value into state.container under the property's name, replacing any earlier
     * entry for that name.
     */
    public override fun afterChange(
        property: KProperty<*>,
        oldValue: Any,
        newValue: Any,
    ) {
        val kind = kind
        if (kind == 0) {
            val description : DimensionDescription = newValue as DimensionDescription
            val state = state
            val data = state.container
            val value: CLElement
            val max = description.max
            val maxSymbol: String? = max.symbol
            val min: DimensionPart = description.min
            val minSymbol: String? = min.symbol
            // With neither bound symbolic, only the value element is stored; otherwise an object
            // carries "value" plus "min" or "max" when each has a symbol.
            if (minSymbol == null && maxSymbol == null) {
                value = description.value.toElement()
            } else {
                val obj = CLObject(charArrayOf())
                if (minSymbol != null) {
                    obj.put("min", description.min.toElement())
                }
                if (maxSymbol != null) {
                    obj.put("max", max.toElement())
                }
                obj.put("value", description.value.toElement())
                value = obj
            }
            data.put(property.name, value)
            return
        } else {
            val floatHolder = oldValue as FloatHolder
            val floatHolder2 = newValue as FloatHolder
            // NaN is skipped, so the container keeps whatever it held before.
            if (floatHolder2.value.isNaN()) {
                return
            }
            val num = floatHolder2.value
            state.container.put(property.name, CLNumber(num))
        }
    }
}
