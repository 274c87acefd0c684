package com.github.lorbelix.image;

public final class R {
    private R() {
    }

    public static final class id{
        private id() {
        }

        public static int FillInner = 0x7f0a000a;
        public static int FillInnerArc = 0x7f0a000b;
        public static int Normal = 0x7f0a0012;
    }

    public static final class attr{
        private attr() {
        }
        public static int civ_border_color = 0x7f01012d;
        public static int civ_border_overlay = 0x7f01012e;
        public static int civ_border_width = 0x7f01012f;
        public static int civ_circle_background_color = 0x7f010130;
        public static int cpv_innerBackgroundColor = 0x7f0101c1;
        public static int cpv_innerPadding = 0x7f0101c2;
        public static int cpv_innerProgressColor = 0x7f0101c3;
        public static int cpv_outerColor = 0x7f0101c4;
        public static int cpv_outerSize = 0x7f0101c5;
        public static int cpv_progressNormalColor = 0x7f0101c6;
        public static int cpv_progressNormalSize = 0x7f0101c7;
        public static int cpv_progressReachColor = 0x7f0101c8;
        public static int cpv_progressReachSize = 0x7f0101c9;
        public static int cpv_progressStartArc = 0x7f0101ca;
        public static int cpv_progressStyle = 0x7f0101cb;
        public static int cpv_progressTextColor = 0x7f0101cc;
        public static int cpv_progressTextOffset = 0x7f0101cd;
        public static int cpv_progressTextPrefix = 0x7f0101ce;
        public static int cpv_progressTextSize = 0x7f0101cf;
        public static int cpv_progressTextSkewX = 0x7f0101d0;
        public static int cpv_progressTextSuffix = 0x7f0101d1;
        public static int cpv_progressTextVisible = 0x7f0101d2;
        public static int cpv_radius = 0x7f0101d3;
        public static int cpv_reachCapRound = 0x7f0101d4;
    }

    public static final class styleable{
        private styleable() {
        }
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int[] CircleImageView={
                0x7f01012d,
                0x7f01012e,
                0x7f01012f,
                0x7f010130
        };

        public static int CircleProgressView_cpv_innerBackgroundColor = 0;
        public static int CircleProgressView_cpv_innerPadding = 1;
        public static int CircleProgressView_cpv_innerProgressColor = 2;
        public static int CircleProgressView_cpv_outerColor = 3;
        public static int CircleProgressView_cpv_outerSize = 4;
        public static int CircleProgressView_cpv_progressNormalColor = 5;
        public static int CircleProgressView_cpv_progressNormalSize = 6;
        public static int CircleProgressView_cpv_progressReachColor = 7;
        public static int CircleProgressView_cpv_progressReachSize = 8;
        public static int CircleProgressView_cpv_progressStartArc = 9;
        public static int CircleProgressView_cpv_progressStyle = 10;
        public static int CircleProgressView_cpv_progressTextColor = 11;
        public static int CircleProgressView_cpv_progressTextOffset = 12;
        public static int CircleProgressView_cpv_progressTextPrefix = 13;
        public static int CircleProgressView_cpv_progressTextSize = 14;
        public static int CircleProgressView_cpv_progressTextSkewX = 15;
        public static int CircleProgressView_cpv_progressTextSuffix = 16;
        public static int CircleProgressView_cpv_progressTextVisible = 17;
        public static int CircleProgressView_cpv_radius = 18;
        public static int CircleProgressView_cpv_reachCapRound = 19;
        public static int[] CircleProgressView={
                0x7f0101c1,
                0x7f0101c2,
                0x7f0101c3,
                0x7f0101c4,
                0x7f0101c5,
                0x7f0101c6,
                0x7f0101c7,
                0x7f0101c8,
                0x7f0101c9,
                0x7f0101ca,
                0x7f0101cb,
                0x7f0101cc,
                0x7f0101cd,
                0x7f0101ce,
                0x7f0101cf,
                0x7f0101d0,
                0x7f0101d1,
                0x7f0101d2,
                0x7f0101d3,
                0x7f0101d4
        };

    }
}
