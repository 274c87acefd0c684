/*
 * Fills in omitted trailing arguments of VideoPlaybackActivityGateway.launchResolved from a bit
 * mask, then calls it with the full argument list.
 */
package com.soltetec.diskpanda.platform;

import android.content.Context;

import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.ArrayList;

public abstract class VideoPlaybackGatewayDefaults {
        /**
         * Компилятор вставляет вызовы метода, если какие-либо аргументы по умолчанию пропущены в вызове. Не используйте его напрямую.
         */
        public static void launchResolvedWithDefaults(
            VideoPlaybackActivityGateway gateway,
            Context context,
            FilePreviewModel model,
            ArrayList items,
            String firstValue,
            String secondValue,
            ArrayList moreItems,
            ArrayList otherItems,
            boolean enabled,
            String thirdValue,
            String fourthValue,
            int number,
            int defaultsMask,
            Object superCall
        ) {
            // A set bit marks an omitted argument by its position among launchResolved's
            // parameters, counting context as 0: 128 is enabled, 256 thirdValue, 512 fourthValue
            // and 1024 number. With a mask of 384, enabled becomes false and thirdValue null,
            // while fourthValue and number keep the values passed.
            if ((defaultsMask & 128) != 0) {
                enabled = false;
            }
            if ((defaultsMask & 256) != 0) {
                thirdValue = null;
            }
            if ((defaultsMask & 512) != 0) {
                fourthValue = null;
            }
            if ((defaultsMask & 1024) != 0) {
                number = 0;
            }
            // A non-null superCall throws here, after the defaults are applied but before the
            // gateway is called.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchResolved");
            }
            gateway.launchResolved(context, model, items, firstValue, secondValue, moreItems, otherItems, enabled, thirdValue, fourthValue, number);
        }
}
