/*
 * Resolves data-binding layouts to their binding classes. NAMES and LAYOUTS are parallel arrays,
 * so index i names the layout at LAYOUTS[i]. getDataBinder finds that index, checks the view's
 * root tag against the name and builds the class chosen by the index. getLayoutId runs the same
 * match in reverse, from tag to layout id.
 */
package com.velbefen.flyon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbefen.flyon.databinding.ActivityFlightDetailBindingImpl;
import com.velbefen.flyon.databinding.ActivityMonaFollowFlightBindingImpl;
import com.velbefen.flyon.databinding.ActivitySearchBindingImpl;
import com.velbefen.flyon.databinding.ActivityShopDetailBindingImpl;
import com.velbefen.flyon.databinding.BottomSheetFlightDetailBindingImpl;
import com.velbefen.flyon.databinding.ItemHomeFollowedFlightBindingImpl;

/** Maps the app's data-binding layouts (root tag {@code layout/<name>_0}) to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order matters: the switch in getDataBinder picks classes by these positions, and LAYOUTS must
   * keep the same order.
   */
  private static final String[] NAMES = {"activity_flight_detail", "activity_search",
      "activity_shop_detail", "bottom_sheet_flight_detail", "item_home_followed_flight", "activity_mona_follow_flight"};
  private static final int[] LAYOUTS = {R.layout.activity_flight_detail,
      R.layout.activity_search, R.layout.activity_shop_detail, R.layout.bottom_sheet_flight_detail,
      R.layout.item_home_followed_flight, R.layout.activity_mona_follow_flight};
  /**
   * BR ids index this array directly, so id 0 is "_all" and id 4 is "viewModel".
   */
  private static final String[] BR_NAMES = {"_all", "activity", "flight", "poi", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A linear search over six entries. An unknown layout id leaves i equal to the length and
    // yields null.
    int i = 0;
    while (i < LAYOUTS.length && LAYOUTS[i] != layoutId) i++;
    if (i == LAYOUTS.length) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    // For R.layout.activity_search, i is 1 and the tag must equal "layout/activity_search_0", or
    // this throws.
    if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
    }
    // Cases are array positions. Index 4 (item_home_followed_flight) has no case of its own and is
    // built by the default branch.
    switch (i) {
      case 0: return new ActivityFlightDetailBindingImpl(component, view);
      case 1: return new ActivitySearchBindingImpl(component, view);
      case 2: return new ActivityShopDetailBindingImpl(component, view);
      case 3: return new BottomSheetFlightDetailBindingImpl(component, view);
      case 5: return new ActivityMonaFollowFlightBindingImpl(component, view);
      default: return new ItemHomeFollowedFlightBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // no data-binding layout has a <merge> root
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    // 0 signals that no layout carries this tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..4 give null instead of throwing.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
