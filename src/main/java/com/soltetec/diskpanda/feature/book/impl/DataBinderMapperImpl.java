/*
 * Maps the four data-binding layouts of this module to their binding classes. getDataBinder turns
 * a layout resource id into a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag is the expected "layout/<name>_0" string, and builds the matching
 * binding. getLayoutId does the reverse, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of three other libraries, which the
 * data binding library consults for layouts this class does not know.
 */
package com.soltetec.diskpanda.feature.book.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.databinding.ActivityBookDirsBindingImpl;
import com.soltetec.diskpanda.feature.book.impl.databinding.CommonTitleBarLayoutBindingImpl;
import com.soltetec.diskpanda.feature.book.impl.databinding.ReadSessionHostBindingImpl;
import com.soltetec.diskpanda.feature.book.impl.databinding.TextSelectPopupViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBOOKDIRS = 1;

  private static final int LAYOUT_COMMONTITLEBARLAYOUT = 2;

  private static final int LAYOUT_READSESSIONHOST = 3;

  private static final int LAYOUT_TEXTSELECTPOPUPVIEW = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local numbers start at 1 and 0 means
   * the layout is not one of this module's four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_dirs, LAYOUT_ACTIVITYBOOKDIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_bar_layout, LAYOUT_COMMONTITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_session_host, LAYOUT_READSESSIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_select_popup_view, LAYOUT_TEXTSELECTPOPUPVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.read.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a foreign layout id the lookup gives 0, the branch is skipped, and null is returned so
    // another mapper can answer.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag written into the layout's root is how the binding class is picked; a root
        // without one cannot be matched at all.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKDIRS: {
          // A known layout whose tag differs, for example "layout/activity_book_dirs_1", falls
          // through to the exception instead of returning null.
          if ("layout/activity_book_dirs_0".equals(tag)) {
            return new ActivityBookDirsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_dirs is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBARLAYOUT: {
          if ("layout/common_title_bar_layout_0".equals(tag)) {
            return new CommonTitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_READSESSIONHOST: {
          if ("layout/read_session_host_0".equals(tag)) {
            return new ReadSessionHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_session_host is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSELECTPOPUPVIEW: {
          if ("layout/text_select_popup_view_0".equals(tag)) {
            return new TextSelectPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_select_popup_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Resource id 0 is the "not found" answer for both a null tag and an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout with a tagged first view, this overload builds no binding and
    // returns null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two lookups must
     * be kept in step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_book_dirs_0", R.layout.activity_book_dirs);
      sKeys.put("layout/common_title_bar_layout_0", R.layout.common_title_bar_layout);
      sKeys.put("layout/read_session_host_0", R.layout.read_session_host);
      sKeys.put("layout/text_select_popup_view_0", R.layout.text_select_popup_view);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
