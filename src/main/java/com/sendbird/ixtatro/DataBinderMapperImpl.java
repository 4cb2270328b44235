/*
 * Maps layout resource ids and root-view tags to data-binding classes for three layouts. A static
 * table turns a resource id into a local constant. getDataBinder then checks the root view's tag
 * against the expected string before building the matching binding. getLayoutId runs the other
 * way, from tag string to resource id, and convertBrIdToString names only BR._all. Lookups that
 * match none of these layouts return null or 0.
 */
package com.sendbird.ixtatro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.ixtatro.databinding.ActiviySendBirdChannelBindingImpl;
import com.sendbird.ixtatro.databinding.LayoutChannelListFragmentBindingImpl;
import com.sendbird.ixtatro.databinding.LayoutNoSearchTicketsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVIYSENDBIRDCHANNEL = 1;

  private static final int LAYOUT_LAYOUTCHANNELLISTFRAGMENT = 2;

  private static final int LAYOUT_LAYOUTNOSEARCHTICKETS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiy_send_bird_channel, LAYOUT_ACTIVIYSENDBIRDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_list_fragment, LAYOUT_LAYOUTCHANNELLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_search_tickets, LAYOUT_LAYOUTNOSEARCHTICKETS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the library's base-adapters mapper as this mapper's only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0 and fall through to return null; for example
    // R.layout.layout_no_search_tickets gives 3 and reaches the third case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must exist and equal the layout's expected string, otherwise an
      // exception is thrown instead of building a binding on that view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVIYSENDBIRDCHANNEL: {
          if ("layout/activiy_send_bird_channel_0".equals(tag)) {
            return new ActiviySendBirdChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiy_send_bird_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELLISTFRAGMENT: {
          if ("layout/layout_channel_list_fragment_0".equals(tag)) {
            return new LayoutChannelListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOSEARCHTICKETS: {
          if ("layout/layout_no_search_tickets_0".equals(tag)) {
            return new LayoutNoSearchTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_search_tickets is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No listed layout is handled for multiple root views: a null or empty array returns null at
    // once, and a mapped id only has its first view's tag checked before null is returned.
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

  @Override
  public int getLayoutId(String tag) {
    // Null or unrecognised tags give 0, the same not-found value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activiy_send_bird_channel_0":
        return R.layout.activiy_send_bird_channel;
      case "layout/layout_channel_list_fragment_0":
        return R.layout.layout_channel_list_fragment;
      case "layout/layout_no_search_tickets_0":
        return R.layout.layout_no_search_tickets;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    return localId == BR._all ? "_all" : null;
  }
}
