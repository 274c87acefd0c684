/*
 * Abstract strategy that turns a list into a serializer; subclasses supply convert.
 */
package compose.convert;

import java.util.List;

import kotlinx.serialization.KSerializer;

abstract public class ListConverter {
	public abstract KSerializer convert(List list);
}
