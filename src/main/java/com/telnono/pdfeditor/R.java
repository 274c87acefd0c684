package com.telnono.pdfeditor;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btnEraser = 0x7f0a000e;
        public static int btnExitEdit = 0x7f0a000f;
        public static int btnPenThick = 0x7f0a0011;
        public static int btnPenThin = 0x7f0a0013;
        public static int colorBlack = 0x7f0a0038;
        public static int colorBlue = 0x7f0a0039;
        public static int colorRed = 0x7f0a003b;
        public static int colorTeal = 0x7f0a003c;
        public static int colorYellow = 0x7f0a003d;
        public static int layoutBottomToolbar = 0x7f0a0129;
        public static int pdfView = 0x7f0a01bd;

        private id() {
        }
    }

    public static final class layout {
        public static int pdf_viewer_layout = 0x7f0d01a3;

        private layout() {
        }
    }
}
