/*
 * Shared arrangement instances plus position helpers. Each helper sums the item sizes, derives a
 * start offset and a gap from the leftover space, then walks the items writing offsets into
 * outPositions, which must be at least as long as sizes. With reverseInput the walk runs from the
 * last item, so the last item gets the smallest offset. Leftover space goes negative when items
 * overflow, giving negative starts or gaps.
 */
package app.layout;

public abstract class Arrangements {
    public static final c1.d_2 arrangeCentered = new c1.d_2(4);
    public static final c1.d_2 arrangeStart = new c1.d_2(3);
    public static final c1.d_2 arrangeEnd = new c1.d_2(5);
    public static final c1.d_2 arrangeSpaceEvenly = new c1.d_2(2);
    public static final c1.f_2 arrangeSpaceBetween = new c1.f_2(0);
    public static final c1.f_2 arrangeSpaceAround = new c1.f_2(3);
    public static final c1.f_2 arrangeTop = new c1.f_2(2);
    public static final c1.f_2 arrangeBottom = new c1.f_2(1);

    /**
     * Starts at half the leftover space. Example: totalSize 100 and sizes {20, 30} leave 50,
     * giving offsets {25, 55}; reversed, index 1 gets 25 and index 0 gets 55.
     */
    public static void centerPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        float position = (float) (totalSize - sum) / 2;
        if (reverseInput) {
            for (int lastIndex = sizes.length - 1; -1 < lastIndex; lastIndex--) {
                outPositions[lastIndex] = Math.round(position);
                position += sizes[lastIndex];
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = Math.round(position);
            position += size;
            index++;
            outIndex++;
        }
    }

    /**
     * Starts at the leftover space in exact int arithmetic: totalSize 100 and sizes {20, 30} give
     * {50, 70}.
     */
    public static void endPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        int position = totalSize - sum;
        if (reverseInput) {
            for (int lastIndex = sizes.length - 1; -1 < lastIndex; lastIndex--) {
                outPositions[lastIndex] = position;
                position += sizes[lastIndex];
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = position;
            position += size;
            index++;
            outIndex++;
        }
    }

    /**
     * Places a gap of leftover/(n+1) before every item, so one more gap follows the last. Example:
     * totalSize 100 and sizes {20, 30} give a gap of about 16.67 and offsets {17, 53}.
     */
    public static void spaceAroundPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        float gap = (float) (totalSize - sum) / (sizes.length + 1);
        if (reverseInput) {
            int lastIndex = sizes.length - 1;
            float position = gap;
            while (-1 < lastIndex) {
                outPositions[lastIndex] = Math.round(position);
                position += sizes[lastIndex] + gap;
                lastIndex--;
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        float position = gap;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = Math.round(position);
            position += size + gap;
            index++;
            outIndex++;
        }
    }

    /**
     * Puts the leftover only between neighbours, so the first item sits at 0. Example: totalSize
     * 100 and sizes {20, 30} give gap 50 and offsets {0, 70}.
     */
    public static void spaceBetweenPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        // Math.max keeps the divisor at least 1, so a single item takes the whole leftover as its
        // gap; a lone reversed item of 20 in 100 lands at 80.
        float gap = (float) (totalSize - sum) / Math.max(sizes.length - 1, 1);
        // A single reversed item is pushed to the far end.
        float start = (reverseInput && sizes.length == 1) ? gap : 0.0f;
        if (reverseInput) {
            for (int lastIndex = sizes.length - 1; -1 < lastIndex; lastIndex--) {
                outPositions[lastIndex] = Math.round(start);
                start += sizes[lastIndex] + gap;
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        float position = start;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = Math.round(position);
            position += size + gap;
            index++;
            outIndex++;
        }
    }

    /**
     * Splits the leftover into n equal shares and starts half a share in: totalSize 100 and sizes
     * {20, 30} give gap 25 and positions 12.5 and 57.5, rounded to 13 and 58.
     */
    public static void spaceEvenlyPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        float gap;
        // Guards the division; with no items the loops write nothing anyway.
        if (sizes.length == 0) {
            gap = 0.0f;
        } else {
            gap = (float) (totalSize - sum) / sizes.length;
        }
        float position = gap / 2;
        if (reverseInput) {
            for (int lastIndex = sizes.length - 1; -1 < lastIndex; lastIndex--) {
                int size = sizes[lastIndex];
                outPositions[lastIndex] = Math.round(position);
                position += size + gap;
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int outIndex = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[outIndex] = Math.round(position);
            position += size + gap;
            index++;
            outIndex++;
        }
    }

    /**
     * Stacks items from 0 with no gaps and needs no total size: sizes {20, 30} give {0, 20},
     * reversed {30, 0}.
     */
    public static void startPositions(int[] sizes, int[] outPositions, boolean reverseInput) {
        int i = 0;
        if (reverseInput) {
            // Here i serves as the running offset, not an index.
            for (int lastIndex = sizes.length - 1; -1 < lastIndex; lastIndex--) {
                int size = sizes[lastIndex];
                outPositions[lastIndex] = i;
                i += size;
            }
            return;
        }
        int length = sizes.length;
        int position = 0;
        int outIndex = 0;
        while (i < length) {
            int size = sizes[i];
            outPositions[outIndex] = position;
            position += size;
            i++;
            outIndex++;
        }
    }

    public static c1.h_2 spacedBy(float space) {
        return new c1.h_2(space, true, new b6.c_2(7));
    }
}
