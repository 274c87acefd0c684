package messaging;

import com.google.common.collect.o1_2;
import com.google.common.collect.r1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.v_2;

import java.util.List;

import util.Util;

/** A list of items with a timestamp. */
public final class TimestampedList {

  /** Orders the items by their sort key. */
  public static final v_2 EMPTY_SORTED_LIST = new v_2(new TaskDispatcher(0), o1_2.a);

  static {
    // Initializes Util before the keys are built.
    String tag = Util.TAG;
  }

  /**
   * Character.MAX_RADIX is 36, so these keys are "0" and "1".
   */
  public static final String FIELD_ITEMS = Integer.toString(0, Character.MAX_RADIX);

  public static final String FIELD_VALUE_MS = Integer.toString(1, Character.MAX_RADIX);

  /** An empty instance with time 0 and with no items. */
  public static final TimestampedList EMPTY =
      new TimestampedList(/* startTimeMs= */ 0, /* songList= */ r1_2.e);

  public  final r1_2 items;

  public  final long startTimeMs;

  public TimestampedList(long startTimeMs, List songList) {
    // Items are built with EMPTY_SORTED_LIST, whose kind-0 dispatcher reads SortableItem.sortKey.
    // Every element must therefore be a SortableItem.
    items = ImmutableList.w(songList,  EMPTY_SORTED_LIST);
    this.startTimeMs = startTimeMs;
  }}
