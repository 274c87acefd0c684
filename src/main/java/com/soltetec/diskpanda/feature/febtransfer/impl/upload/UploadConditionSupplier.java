/*
 * Packs an owner object and a captured generation number into a BooleanSupplier. This lets a
 * copy-generation check on that owner be passed where a supplier is expected and be run later,
 * each time getAsBoolean is called.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import java.util.function.BooleanSupplier;

public final class UploadConditionSupplier implements BooleanSupplier {
    public final Object target;
    public final int generation;
    public final int classId;

    public UploadConditionSupplier(Object target, int generation, int classId) {
        this.classId = classId;
        this.target = target;
        this.generation = generation;
    }

    // classId selects which owner's check this supplier delegates to.
    @Override
    public final boolean getAsBoolean() {
        switch (this.classId) {
            case 0:
                return UploadCoordinator.isCopyGenerationChanged((UploadCoordinator) this.target, this.generation);
            // Any classId other than 0 lands here, so target must then be an
            // UploadPreparationPipeline, or the cast throws ClassCastException.
            default:
                return UploadPreparationPipeline.isCopyGenerationStale((UploadPreparationPipeline) this.target, this.generation);
        }
    }
}
