/*
 * Immutable value holding the event store's limits: storage cap, load batch size, critical-section
 * timeout, cleanup age and per-row blob size. Two configs are equal when all five fields match,
 * and hashCode mixes the same five fields, so configs behave correctly as map keys. DEFAULT is the
 * instance that EventStoreProvider passes to EventStore.
 */
package app.events;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils;

public final class EventStoreConfig {
    /**
     * By the field units, 10485760 bytes is 10 MiB and 604800000 ms is seven days. The remaining
     * values give batches of 200, a timeout of 10000 ms and at most 81920 bytes (80 KiB) per row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760, 200, 10000, 604800000, 81920);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes,
                            int loadBatchSize,
                            int criticalSectionEnterTimeoutMs,
                            long eventCleanUpAge,
                            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) obj;
            return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long m1 = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low halves. The five fields are
        // then combined in declaration order by XOR and multiplication by 1000003, covering
        // exactly the fields equals compares.
        int _hash = (((int) (m1 ^ (m1 >>> 32))) ^ 1000003) * 1000003;
        _hash = (_hash ^ this.loadBatchSize) * 1000003;
        _hash = (_hash ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long m2 = this.eventCleanUpAge;
        return ((_hash ^ ((int) ((m2 >>> 32) ^ m2))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return FilePageUtils.appendIntAndString(sb, this.maxBlobByteSizePerRow, "}");
    }
}
