/*
 * Immutable record pairing a stored event with its numeric id and its transport context. Equality
 * and hashing cover all three fields.
 */
package app.events;

public final class PersistedEvent {
    public final long id;
    public final transport.TransportInfo transportContext;
    public final transport.TransportEvent event;

    public PersistedEvent(long id, transport.TransportInfo transportContext, transport.TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) obj;
            // transportContext and event are dereferenced without checks, so both must be non-null
            // for equals and hashCode to work.
            return this.id == other.id && this.transportContext.equals(other.transportContext) && this.event.equals(other.event);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long m = this.id;
        // The id is folded to an int by XORing its halves, then mixed with the two field hashes by
        // XOR and multiplication by 1000003.
        return (((1000003 * (((int) (m ^ (m >>> 32))) ^ 1000003)) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
