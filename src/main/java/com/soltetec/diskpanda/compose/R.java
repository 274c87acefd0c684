package com.soltetec.diskpanda.compose;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int no_results_sad = 0x7f080012;

        private drawable() {
        }
    }
}
