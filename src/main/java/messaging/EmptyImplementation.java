/*
 * Marker implementation of Descriptor that adds no fields or behavior.
 */
package messaging;

public final class EmptyImplementation implements Descriptor {

}
