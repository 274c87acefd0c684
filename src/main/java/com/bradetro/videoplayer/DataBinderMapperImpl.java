/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for five
 * layouts of the video player module. getDataBinder maps the resource id to a local id from 1 to 5
 * through INTERNAL_LAYOUT_ID_LOOKUP, demands a tag on the view, and picks a dispatch method by
 * local id. internalGetViewDataBinder0 then checks the tag text before it constructs the binding.
 * getLayoutId runs the other way, from tag text to resource id, and convertBrIdToString names
 * binding variable ids.
 */
package com.bradetro.videoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradetro.videoplayer.databinding.ActivityAddCustomSubtitleBindingImpl;
import com.bradetro.videoplayer.databinding.ActivityManageCustomSubtitleBindingImpl;
import com.bradetro.videoplayer.databinding.DialogSubtitleDetailBindingImpl;
import com.bradetro.videoplayer.databinding.SimpleVideoPlayerViewBindingImpl;
import com.bradetro.videoplayer.databinding.WebSiteIconViewLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the video player module's data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for a resource id missing
   * from the table, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMSUBTITLE = 1;

  private static final int LAYOUT_ACTIVITYMANAGECUSTOMSUBTITLE = 2;

  private static final int LAYOUT_DIALOGSUBTITLEDETAIL = 3;

  private static final int LAYOUT_SIMPLEVIDEOPLAYERVIEW = 4;

  private static final int LAYOUT_WEBSITEICONVIEWLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradetro.videoplayer.R.layout.activity_add_custom_subtitle, LAYOUT_ACTIVITYADDCUSTOMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradetro.videoplayer.R.layout.activity_manage_custom_subtitle, LAYOUT_ACTIVITYMANAGECUSTOMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradetro.videoplayer.R.layout.dialog_subtitle_detail, LAYOUT_DIALOGSUBTITLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradetro.videoplayer.R.layout.simple_video_player_view, LAYOUT_SIMPLEVIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradetro.videoplayer.R.layout.web_site_icon_view_layout, LAYOUT_WEBSITEICONVIEWLAYOUT);
  }

  /**
   * Receives a local id from the lookup table; each case accepts only its own layout's tag ending
   * in _0 and otherwise throws IllegalArgumentException with the received tag, so a view tagged
   * layout/dialog_subtitle_detail_0 under local id 4 fails.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCUSTOMSUBTITLE: {
        if ("layout/activity_add_custom_subtitle_0".equals(tag)) {
          return new ActivityAddCustomSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_custom_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECUSTOMSUBTITLE: {
        if ("layout/activity_manage_custom_subtitle_0".equals(tag)) {
          return new ActivityManageCustomSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_custom_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBTITLEDETAIL: {
        if ("layout/dialog_subtitle_detail_0".equals(tag)) {
          return new DialogSubtitleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subtitle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIDEOPLAYERVIEW: {
        if ("layout/simple_video_player_view_0".equals(tag)) {
          return new SimpleVideoPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_video_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBSITEICONVIEWLAYOUT: {
        if ("layout/web_site_icon_view_layout_0".equals(tag)) {
          return new WebSiteIconViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_site_icon_view_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is absent from the table and yields 0, so the method falls
    // through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view of a known layout throws here, while an unknown layout returns null
        // below.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids are split into groups of 50 per dispatch method: ids 1 to 5 give (id - 1) / 50 =
      // 0 and all go to internalGetViewDataBinder0, while an id of 51 would give 1, which has no
      // case and returns null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a layout inflated as several root views; a null or empty array gives null, and
    // only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null; only id 0, named _all, is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes whose tables are filled by their static blocks the first time they are used,
   * not when this mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings internalGetViewDataBinder0 compares against, mapped back to
     * resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_add_custom_subtitle_0", com.bradetro.videoplayer.R.layout.activity_add_custom_subtitle);
      sKeys.put("layout/activity_manage_custom_subtitle_0", com.bradetro.videoplayer.R.layout.activity_manage_custom_subtitle);
      sKeys.put("layout/dialog_subtitle_detail_0", com.bradetro.videoplayer.R.layout.dialog_subtitle_detail);
      sKeys.put("layout/simple_video_player_view_0", com.bradetro.videoplayer.R.layout.simple_video_player_view);
      sKeys.put("layout/web_site_icon_view_layout_0", com.bradetro.videoplayer.R.layout.web_site_icon_view_layout);
    }
  }
}
