package com.nn.t.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nn.t.home.databinding.TActivityRankingBindingImpl;
import com.nn.t.home.databinding.TFragmentHomeBindingImpl;
import com.nn.t.home.databinding.TFragmentRankingBindingImpl;
import com.nn.t.home.databinding.TItemHomeBannerBindingImpl;
import com.nn.t.home.databinding.TItemHotGameBindingImpl;
import com.nn.t.home.databinding.TItemNewestGameBindingImpl;
import com.nn.t.home.databinding.TItemRankingBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes, and names the mappers of the
 * modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TACTIVITYRANKING = 1;

  private static final int LAYOUT_TFRAGMENTHOME = 2;

  private static final int LAYOUT_TFRAGMENTRANKING = 3;

  private static final int LAYOUT_TITEMHOMEBANNER = 4;

  private static final int LAYOUT_TITEMHOTGAME = 5;

  private static final int LAYOUT_TITEMNEWESTGAME = 6;

  private static final int LAYOUT_TITEMRANKING = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_activity_ranking, LAYOUT_TACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_home, LAYOUT_TFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_fragment_ranking, LAYOUT_TFRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_item_home_banner, LAYOUT_TITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_item_hot_game, LAYOUT_TITEMHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_item_newest_game, LAYOUT_TITEMNEWESTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_item_ranking, LAYOUT_TITEMRANKING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TACTIVITYRANKING: {
          if("layout/t_activity_ranking_0".equals(tag)) {
            return new TActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_TFRAGMENTHOME: {
          if("layout/t_fragment_home_0".equals(tag)) {
            return new TFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TFRAGMENTRANKING: {
          if("layout/t_fragment_ranking_0".equals(tag)) {
            return new TFragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_TITEMHOMEBANNER: {
          if("layout/t_item_home_banner_0".equals(tag)) {
            return new TItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_TITEMHOTGAME: {
          if("layout/t_item_hot_game_0".equals(tag)) {
            return new TItemHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_item_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_TITEMNEWESTGAME: {
          if("layout/t_item_newest_game_0".equals(tag)) {
            return new TItemNewestGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_item_newest_game is invalid. Received: " + tag);
        }
        case  LAYOUT_TITEMRANKING: {
          if("layout/t_item_ranking_0".equals(tag)) {
            return new TItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_item_ranking is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accelerateInfo");
      sKeys.put(2, "areaBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "clickDelete");
      sKeys.put(5, "clickForgetPass");
      sKeys.put(6, "clickGetVer");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "clickOneLogin");
      sKeys.put(9, "clickPassLogin");
      sKeys.put(10, "clickPhoneLogin");
      sKeys.put(11, "complainInfo");
      sKeys.put(12, "data");
      sKeys.put(13, "detail");
      sKeys.put(14, "game");
      sKeys.put(15, "gameBean");
      sKeys.put(16, "gameInfo");
      sKeys.put(17, "gameNode");
      sKeys.put(18, "gameThumbImg");
      sKeys.put(19, "hasTaskRunning");
      sKeys.put(20, "isAccelerated");
      sKeys.put(21, "isBindQQ");
      sKeys.put(22, "isBindWx");
      sKeys.put(23, "isBindXl");
      sKeys.put(24, "isDeleteMode");
      sKeys.put(25, "isESportVip");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "labelBean");
      sKeys.put(28, "orderDetailInfo");
      sKeys.put(29, "orderStatus");
      sKeys.put(30, "pcUser");
      sKeys.put(31, "record");
      sKeys.put(32, "state");
      sKeys.put(33, "telNum");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "toggle");
      sKeys.put(37, "url");
      sKeys.put(38, "user");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "viewState");
      sKeys.put(41, "yearAndMonth");
      sKeys.put(42, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/t_activity_ranking_0", R.layout.t_activity_ranking);
      sKeys.put("layout/t_fragment_home_0", R.layout.t_fragment_home);
      sKeys.put("layout/t_fragment_ranking_0", R.layout.t_fragment_ranking);
      sKeys.put("layout/t_item_home_banner_0", R.layout.t_item_home_banner);
      sKeys.put("layout/t_item_hot_game_0", R.layout.t_item_hot_game);
      sKeys.put("layout/t_item_newest_game_0", R.layout.t_item_newest_game);
      sKeys.put("layout/t_item_ranking_0", R.layout.t_item_ranking);
    }
  }
}
