/*
 * Resolves data binding objects for the single layout registered in this module. A layout resource
 * id is first translated through a static table to a local constant, then the root view's tag is
 * checked against an expected string, and only then is a binding built. Reverse lookups from tag
 * to layout id and from variable id to name use two small static tables, and the base adapters
 * mapper is reported as the only dependency.
 */
package com.soltetec.diskpanda.feature.channel.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.channel.impl.databinding.SubFollowNoticeAttachLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Android DataBinding 映射器。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SUBFOLLOWNOTICEATTACHLAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, so local constants start at 1; any layout id not
   * registered here maps to 0, and both getDataBinder overloads then return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_follow_notice_attach_layout, LAYOUT_SUBFOLLOWNOTICEATTACHLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * For the registered layout a tag is required: null throws RuntimeException, and any value other
   * than the exact string also stored in InnerLayoutIdLookup throws IllegalArgumentException, so
   * the two strings must stay identical.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBFOLLOWNOTICEATTACHLAYOUT: {
          if("layout/sub_follow_notice_attach_layout_0".equals(tag)) {
            return new SubFollowNoticeAttachLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_follow_notice_attach_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null; for the registered layout only the first view's tag is
   * checked for null, and when that tag is present the method still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null or unknown tag yields 0, the same value that marks an absent layout id in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, so any other id returns null, because SparseArray.get yields null on
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/sub_follow_notice_attach_layout_0", R.layout.sub_follow_notice_attach_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
