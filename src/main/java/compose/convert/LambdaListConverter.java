/*
 * Adapts a function into a ListConverter: convert passes the list to the function and casts
 * whatever it returns to KSerializer.
 */
package compose.convert;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

final public class LambdaListConverter extends ListConverter {
	public final Function1 function;

	public LambdaListConverter(Function1 function) {
		super();
		this.function = function;
	}

	@Override
	public KSerializer convert(List list) {
		return (KSerializer) this.function.invoke(list);
	}
}
