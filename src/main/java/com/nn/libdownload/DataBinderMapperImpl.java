package com.nn.libdownload;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nn.libdownload.databinding.DlActDownloadManagerBindingImpl;
import com.nn.libdownload.databinding.DlDmEmptyViewBindingImpl;
import com.nn.libdownload.databinding.DlDmItemGameBindingImpl;
import com.nn.libdownload.databinding.DlDmItemTitleBindingImpl;
import com.nn.libdownload.databinding.DlDownloadDlgTipBindingImpl;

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
  private static final int LAYOUT_DLACTDOWNLOADMANAGER = 1;

  private static final int LAYOUT_DLDMEMPTYVIEW = 2;

  private static final int LAYOUT_DLDMITEMGAME = 3;

  private static final int LAYOUT_DLDMITEMTITLE = 4;

  private static final int LAYOUT_DLDOWNLOADDLGTIP = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_act_download_manager, LAYOUT_DLACTDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_dm_empty_view, LAYOUT_DLDMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_dm_item_game, LAYOUT_DLDMITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_dm_item_title, LAYOUT_DLDMITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_download_dlg_tip, LAYOUT_DLDOWNLOADDLGTIP);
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
        case  LAYOUT_DLACTDOWNLOADMANAGER: {
          if("layout/dl_act_download_manager_0".equals(tag)) {
            return new DlActDownloadManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_act_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DLDMEMPTYVIEW: {
          if("layout/dl_dm_empty_view_0".equals(tag)) {
            return new DlDmEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_dm_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DLDMITEMGAME: {
          if("layout/dl_dm_item_game_0".equals(tag)) {
            return new DlDmItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_dm_item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DLDMITEMTITLE: {
          if("layout/dl_dm_item_title_0".equals(tag)) {
            return new DlDmItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_dm_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DLDOWNLOADDLGTIP: {
          if("layout/dl_download_dlg_tip_0".equals(tag)) {
            return new DlDownloadDlgTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_download_dlg_tip is invalid. Received: " + tag);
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
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickDelete");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "game");
      sKeys.put(5, "isDeleteMode");
      sKeys.put(6, "isESportVip");
      sKeys.put(7, "text");
      sKeys.put(8, "title");
      sKeys.put(9, "toggle");
      sKeys.put(10, "viewState");
      sKeys.put(11, "yearAndMonth");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dl_act_download_manager_0", R.layout.dl_act_download_manager);
      sKeys.put("layout/dl_dm_empty_view_0", R.layout.dl_dm_empty_view);
      sKeys.put("layout/dl_dm_item_game_0", R.layout.dl_dm_item_game);
      sKeys.put("layout/dl_dm_item_title_0", R.layout.dl_dm_item_title);
      sKeys.put("layout/dl_download_dlg_tip_0", R.layout.dl_download_dlg_tip);
    }
  }
}
