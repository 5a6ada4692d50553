/*
 * Connects this module's nineteen layouts to their binding classes, and turns ids and tags into
 * one another. getDataBinder maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 19. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId goes the other way,
 * from such a tag string to the resource id, and convertBrIdToString turns a property id into its
 * name. collectDependencies returns three further mappers. All lookup tables are filled by static
 * initializers and are only read afterwards.
 */
package com.nn.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.home.databinding.HomeActivityDayElectBindingImpl;
import com.nn.home.databinding.HomeActivityElectGameBindingImpl;
import com.nn.home.databinding.HomeActivitySearchBindingImpl;
import com.nn.home.databinding.HomeDialogGameReportBindingImpl;
import com.nn.home.databinding.HomeEmptyBindingImpl;
import com.nn.home.databinding.HomeFragmentHomeBindingImpl;
import com.nn.home.databinding.HomeItem2HomeBannerBindingImpl;
import com.nn.home.databinding.HomeItem2HomeHorizontalBindingImpl;
import com.nn.home.databinding.HomeItem2HomeVerticalBindingImpl;
import com.nn.home.databinding.HomeItemDayElectBindingImpl;
import com.nn.home.databinding.HomeItemElectGameBindingImpl;
import com.nn.home.databinding.HomeItemFlexBindingImpl;
import com.nn.home.databinding.HomeItemHomeBannerBindingImpl;
import com.nn.home.databinding.HomeItemHomeHorizontalBindingImpl;
import com.nn.home.databinding.HomeItemHomeVerticalBindingImpl;
import com.nn.home.databinding.HomeItemSearchFlexBindingImpl;
import com.nn.home.databinding.HomeItemSearchHistoryBindingImpl;
import com.nn.home.databinding.HomeItemSearchRecommendBindingImpl;
import com.nn.home.databinding.HomeItemSearchTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, so each overridden method answers one query the data
 * binding runtime makes by layout id, tag or property id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 on purpose: SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts" through its localizedLayoutId > 0 test.
   */
  private static final int LAYOUT_HOMEACTIVITYDAYELECT = 1;

  private static final int LAYOUT_HOMEACTIVITYELECTGAME = 2;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 3;

  private static final int LAYOUT_HOMEDIALOGGAMEREPORT = 4;

  private static final int LAYOUT_HOMEEMPTY = 5;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 6;

  private static final int LAYOUT_HOMEITEM2HOMEBANNER = 7;

  private static final int LAYOUT_HOMEITEM2HOMEHORIZONTAL = 8;

  private static final int LAYOUT_HOMEITEM2HOMEVERTICAL = 9;

  private static final int LAYOUT_HOMEITEMDAYELECT = 10;

  private static final int LAYOUT_HOMEITEMELECTGAME = 11;

  private static final int LAYOUT_HOMEITEMFLEX = 12;

  private static final int LAYOUT_HOMEITEMHOMEBANNER = 13;

  private static final int LAYOUT_HOMEITEMHOMEHORIZONTAL = 14;

  private static final int LAYOUT_HOMEITEMHOMEVERTICAL = 15;

  private static final int LAYOUT_HOMEITEMSEARCHFLEX = 16;

  private static final int LAYOUT_HOMEITEMSEARCHHISTORY = 17;

  private static final int LAYOUT_HOMEITEMSEARCHRECOMMEND = 18;

  private static final int LAYOUT_HOMEITEMSEARCHTITLE = 19;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; the initial size of 19
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout is registered exactly once, so every constant from 1 to 19 is reachable from
    // exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_day_elect, LAYOUT_HOMEACTIVITYDAYELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_elect_game, LAYOUT_HOMEACTIVITYELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_game_report, LAYOUT_HOMEDIALOGGAMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_empty, LAYOUT_HOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item2_home_banner, LAYOUT_HOMEITEM2HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item2_home_horizontal, LAYOUT_HOMEITEM2HOMEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item2_home_vertical, LAYOUT_HOMEITEM2HOMEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_day_elect, LAYOUT_HOMEITEMDAYELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_elect_game, LAYOUT_HOMEITEMELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_flex, LAYOUT_HOMEITEMFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_banner, LAYOUT_HOMEITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_horizontal, LAYOUT_HOMEITEMHOMEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_vertical, LAYOUT_HOMEITEMHOMEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_flex, LAYOUT_HOMEITEMSEARCHFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_history, LAYOUT_HOMEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_recommend, LAYOUT_HOMEITEMSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_title, LAYOUT_HOMEITEMSEARCHTITLE);
  }

  /**
   * Returns null when layoutId is not in the lookup, throws RuntimeException when the view has no
   * tag, and throws IllegalArgumentException when the tag is not the one the layout expects. For
   * example, R.layout.home_empty maps to 5, and the view's tag must then equal
   * "layout/home_empty_0" for a HomeEmptyBindingImpl to be returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id lookup succeeds, so a layout from another module with an
      // untagged root gets null here instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYDAYELECT: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // match and reaches the throw below, instead of causing a ClassCastException.
          if("layout/home_activity_day_elect_0".equals(tag)) {
            return new HomeActivityDayElectBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout shows
          // what was actually attached.
          throw new IllegalArgumentException("The tag for home_activity_day_elect is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYELECTGAME: {
          if("layout/home_activity_elect_game_0".equals(tag)) {
            return new HomeActivityElectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_elect_game is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGGAMEREPORT: {
          if("layout/home_dialog_game_report_0".equals(tag)) {
            return new HomeDialogGameReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_game_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEEMPTY: {
          if("layout/home_empty_0".equals(tag)) {
            return new HomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM2HOMEBANNER: {
          if("layout/home_item2_home_banner_0".equals(tag)) {
            return new HomeItem2HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item2_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM2HOMEHORIZONTAL: {
          if("layout/home_item2_home_horizontal_0".equals(tag)) {
            return new HomeItem2HomeHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item2_home_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM2HOMEVERTICAL: {
          if("layout/home_item2_home_vertical_0".equals(tag)) {
            return new HomeItem2HomeVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item2_home_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDAYELECT: {
          if("layout/home_item_day_elect_0".equals(tag)) {
            return new HomeItemDayElectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_day_elect is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMELECTGAME: {
          if("layout/home_item_elect_game_0".equals(tag)) {
            return new HomeItemElectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_elect_game is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMFLEX: {
          if("layout/home_item_flex_0".equals(tag)) {
            return new HomeItemFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_flex is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMEBANNER: {
          if("layout/home_item_home_banner_0".equals(tag)) {
            return new HomeItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMEHORIZONTAL: {
          if("layout/home_item_home_horizontal_0".equals(tag)) {
            return new HomeItemHomeHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMEVERTICAL: {
          if("layout/home_item_home_vertical_0".equals(tag)) {
            return new HomeItemHomeVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHFLEX: {
          if("layout/home_item_search_flex_0".equals(tag)) {
            return new HomeItemSearchFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_flex is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHHISTORY: {
          if("layout/home_item_search_history_0".equals(tag)) {
            return new HomeItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHRECOMMEND: {
          if("layout/home_item_search_recommend_0".equals(tag)) {
            return new HomeItemSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSEARCHTITLE: {
          if("layout/home_item_search_title_0".equals(tag)) {
            return new HomeItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_title is invalid. Received: " + tag);
        }
      }
    }
    // Every case above either returns or throws, so null is reached only when the lookup gave 0,
    // that is, for a resource id not registered in the static block.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. It returns null for every input: at
   * once for a null or empty array or an unknown layout id, and after a tag check on the first
   * view for a known one. The only exception it throws is RuntimeException, when that first view
   * of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. A null tag and an unknown tag both give 0, and
   * "layout/home_empty_0" gives R.layout.home_empty. Checking for null first keeps the null key
   * away from the HashMap, and its 0 result agrees with the 0 used for an unknown layout
   * elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing, because unboxing a null from a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so any id outside 0 to 9 yields null; for
   * example, 4 yields "text".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call, with room for exactly the three mappers added; the caller
   * gets its own list and may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nn.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: by Java class initialization rules its static block runs on the first
   * access to sKeys, so the names are loaded on the first convertBrIdToString call and not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys run without gaps from 0 to 9, and each name is in the same character order as in BR;
      // _all again takes 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickDelete");
      sKeys.put(3, "data");
      sKeys.put(4, "text");
      sKeys.put(5, "title");
      sKeys.put(6, "toggle");
      sKeys.put(7, "url");
      sKeys.put(8, "viewState");
      sKeys.put(9, "yearAndMonth");
    }
  }

  /**
   * Holder class for the tag-to-layout table; like InnerBrLookup, it is filled on its first use,
   * which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 19 up to a table of 32 buckets, and with the default load
     * factor of 0.75 it resizes only past 24 entries, so the 19 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must be identical to the literal that getDataBinder compares against for the same
      // layout; if the two differ, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/home_activity_day_elect_0", R.layout.home_activity_day_elect);
      sKeys.put("layout/home_activity_elect_game_0", R.layout.home_activity_elect_game);
      sKeys.put("layout/home_activity_search_0", R.layout.home_activity_search);
      sKeys.put("layout/home_dialog_game_report_0", R.layout.home_dialog_game_report);
      sKeys.put("layout/home_empty_0", R.layout.home_empty);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_item2_home_banner_0", R.layout.home_item2_home_banner);
      sKeys.put("layout/home_item2_home_horizontal_0", R.layout.home_item2_home_horizontal);
      sKeys.put("layout/home_item2_home_vertical_0", R.layout.home_item2_home_vertical);
      sKeys.put("layout/home_item_day_elect_0", R.layout.home_item_day_elect);
      sKeys.put("layout/home_item_elect_game_0", R.layout.home_item_elect_game);
      sKeys.put("layout/home_item_flex_0", R.layout.home_item_flex);
      sKeys.put("layout/home_item_home_banner_0", R.layout.home_item_home_banner);
      sKeys.put("layout/home_item_home_horizontal_0", R.layout.home_item_home_horizontal);
      sKeys.put("layout/home_item_home_vertical_0", R.layout.home_item_home_vertical);
      sKeys.put("layout/home_item_search_flex_0", R.layout.home_item_search_flex);
      sKeys.put("layout/home_item_search_history_0", R.layout.home_item_search_history);
      sKeys.put("layout/home_item_search_recommend_0", R.layout.home_item_search_recommend);
      sKeys.put("layout/home_item_search_title_0", R.layout.home_item_search_title);
    }
  }
}
