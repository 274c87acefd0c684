package detection;

import java.util.Arrays;

import ui.LayoutGoneCallback;

import grid.BindEpisodeLambda;

/**
 * Finds a guard pattern in a bit matrix and returns the corner points of the
 * region that it bounds.
 */
public abstract class PatternFinder {

  public static final int[] FIRST_ROTATION_ORDER = new int[]{0, 4, 1, 5};
  private static final float MAX_AVG_VARIANCE = 0.42f;
  public static final int[] SECOND_ROTATION_ORDER = new int[]{6, 2, 7, 3};
  public static final int[] START_PATTERN = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
  public static final int[] STOP_PATTERN = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
  private static final int MAX_PATTERN_DRIFT = 5;

  public static final int[] ROTATION_DEGREES = {0, 180, 270, 90};

  /**
   * Determines if a pattern occurs on row y, starting near the provided x
   * location in the matrix, and returns its start and end columns.
   */
  public static int[] scanPattern(final BindEpisodeLambda matrix,
   int x,
   final int y,
   final int width,
   final int[] pattern,
   final int[] patternCounts) {
    // reset pattern match counts
    Arrays.fill(patternCounts, 0, patternCounts.length, 0);

    // keep the white space before the pattern from interfering.
    int whiteSpaceCount = 3;
    // A set pixel continues a bar, so step left at most three pixels to begin at the bar's edge.
    // The x > 0 test keeps x from going below zero.
    while (matrix.get(x, y) && x > 0 && whiteSpaceCount-- > 0) {
      x--;
    }

    int patternIndex = 0;
    int startPosition = x;

    final int patternLength = pattern.length;
    boolean isWhite = false;
    // Runs alternate starting with set pixels. patternCounts[patternIndex] holds the width of the
    // run in progress.
    for (; x < width; x++) {
      if (matrix.get(x, y) != isWhite) {
        patternCounts[patternIndex]++;
      } else {
        if (patternIndex == patternLength - 1) {
          // A full set of runs is tested only when the next colour change would start a run beyond
          // the pattern's last element.
          if (patternVariance(patternCounts, pattern) < MAX_AVG_VARIANCE) {
            return new int[]{startPosition, x};
          }

          // On a miss, drop the first bar and the first space and keep looking from the third run.
          // The start column moves forward by those two widths.
          startPosition += patternCounts[0] + patternCounts[1];

          // shift over by 2
          System.arraycopy(
              patternCounts, 2, patternCounts, 0, patternIndex - 1);
          patternCounts[patternIndex - 1] = 0;
          patternCounts[patternIndex] = 0;
          patternIndex--;
        } else {
          patternIndex++;
        }
        patternCounts[patternIndex] = 1;
        isWhite = !isWhite;
      }
    }

    // Handles a pattern whose last run reaches the right edge. x is now equal to width, so the end
    // column is x - 1.
    if (patternIndex == patternLength - 1
     && patternVariance(patternCounts, pattern) < MAX_AVG_VARIANCE) {
      return new int[]{startPosition, x - 1};
    }

    return null;
  }

  /**
   * Looks for the first row at or below gx that holds the pattern, follows it
   * up and down, and returns the four corner points. All points are null when
   * the found region is shorter than gt rows.
   */
  public static LayoutGoneCallback[] findCornerPoints(final BindEpisodeLambda matrix, final int height,
                                               final int width, int gx, final int gy, final int gt, final int[] patterns) {
    final LayoutGoneCallback[] res = new LayoutGoneCallback[4];
    final int[] counters = new int[patterns.length];

    int topY;
    boolean foundTop;
    // scan top, find start
    while (true) {
      if (gx >= height) {
        topY = gx;
        foundTop = false;
        break;
      }
      // gx is used as the row and gy as the starting column. This is the reverse of the x and y
      // names in scanPattern.
      int[] loc = scanPattern(matrix, gy, gx, width, patterns, counters);
      if (loc != null) {
        // follow the hit upwards while the pattern still matches
        while (true) {
          topY = gx;
          if (topY <= 0) {
            break;
          }
          // Climb upward one row at a time. The last row that matched becomes the top edge.
          gx = topY - 1;
          int[] nextLoc = scanPattern(matrix, gy, gx, width, patterns, counters);
          if (nextLoc == null) {
            break;
          }
          loc = nextLoc;
        }
        float firstA = topY;
        res[0] = new LayoutGoneCallback(loc[0], firstA);
        res[1] = new LayoutGoneCallback(loc[1], firstA);
        foundTop = true;
        break;
      }
      // On a miss, skip five rows before trying again. A pattern shorter than that can be stepped
      // over.
      gx += MAX_PATTERN_DRIFT;
    }

    int nextY = topY + 1;
    if (foundTop) {
      int[] nextRange = {(int) res[0].x, (int) res[1].x};
      int dips = 0;
      findDown:
      for (;
           nextY < height;
           nextY++) {
        // Each row is scanned from the left edge of the previous match. A hit is accepted only if
        // both of its ends moved by fewer than five columns.
        int[] loc = scanPattern(matrix, nextRange[0], nextY, width, patterns, counters);
        if (loc != null
         && (Math.abs(nextRange[0] - loc[0]) < MAX_PATTERN_DRIFT
         && Math.abs(nextRange[1] - loc[1]) < MAX_PATTERN_DRIFT)) {
          nextRange = loc;
          dips = 0;
        } else {
          // Up to 26 rows in a row may fail before the descent stops. A single matching row resets
          // the count.
          if (dips > 25) {
            break findDown;
          }
          dips++;
        }
      }

      // Step back over the trailing misses, plus the row the loop stopped on, to get the last row
      // that matched.
      nextY = nextY - (dips + 1);

      float lastA = nextY;

      res[2] = new LayoutGoneCallback(nextRange[0], lastA);
      res[3] = new LayoutGoneCallback(nextRange[1], lastA);
    }
    // When no top is found, nextY - topY is 1. So any gt above 1 clears all four points to null.
    if (nextY - topY < gt) {
      Arrays.fill(res, null);
    }
    return res;
  }

  /**
   * Determine if the running total is "close" to the guide pattern.
   */
  public static float patternVariance(final int[] counters, final int[] pattern) {
    int total = 0;
    int patternLength = 0;
    // The pattern must be at least as long as counters, or reading pattern[i] throws.
    for (int i = 0, denom = counters.length; i < denom; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    // Example: pattern {8,1,1,1,1,1,1,3} sums to 17 units. Runs totalling fewer than 17 pixels
    // mean less than one pixel per unit.
    if (total < patternLength) {
      // If we don't even have one pixel per unit of bar width, assume this is too small
      // to reliably match, so fail:
      return Float.POSITIVE_INFINITY;
    }
    final float unitBarWidth = (float) total / patternLength;
    // Any one run that is off by more than 0.8 of a unit rejects the whole match.
    float maxIndividualVariance = unitBarWidth * .8f;

    float totalVariance = 0.0f;
    for (int x = 0, arrayLength = counters.length; x < arrayLength; x++) {
      final int counter = counters[x];
      final float scaledPattern = pattern[x] * unitBarWidth;
      final float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    // The result is the mean pixel error per pixel. A pattern is accepted below MAX_AVG_VARIANCE,
    // which is 0.42.
    return totalVariance / total;
  }
}
