/*
 * Routes the data binding library's requests to the binding classes for this module's layouts. A
 * layout resource id is first turned into a local number from 1 to 26 through a sparse lookup, and
 * that number picks a switch case. The case checks the root view's tag string before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a numeric binding variable id into its name. The static tables are
 * filled once, when their holder classes are first loaded, and are only read after that.
 */
package com.nn.alvetor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.databinding.AccActGameListBindingImpl;
import com.nn.alvetor.databinding.AccActivityAccelerateBindingImpl;
import com.nn.alvetor.databinding.AccActivityDownloadManagerBindingImpl;
import com.nn.alvetor.databinding.AccActivityGameDetailBindingImpl;
import com.nn.alvetor.databinding.AccActivityImageBindingImpl;
import com.nn.alvetor.databinding.AccDialogGameUpdateBindingImpl;
import com.nn.alvetor.databinding.AccDialogGetDurationBindingImpl;
import com.nn.alvetor.databinding.AccDlgSelectModeBindingImpl;
import com.nn.alvetor.databinding.AccFmtLocalGameBindingImpl;
import com.nn.alvetor.databinding.AccFragmentGameListBindingImpl;
import com.nn.alvetor.databinding.AccGmsItemBindingImpl;
import com.nn.alvetor.databinding.AccGmsViewBindingImpl;
import com.nn.alvetor.databinding.AccItemGameAreaBindingImpl;
import com.nn.alvetor.databinding.AccItemGameDetailPicBindingImpl;
import com.nn.alvetor.databinding.AccItemGameLabelBindingImpl;
import com.nn.alvetor.databinding.AccItemGameListBindingImpl;
import com.nn.alvetor.databinding.AccItemGamesAll1BindingImpl;
import com.nn.alvetor.databinding.AccItemHomeBannerBindingImpl;
import com.nn.alvetor.databinding.AccItemLeftSideBannerBindingImpl;
import com.nn.alvetor.databinding.AccItemLocalGameBindingImpl;
import com.nn.alvetor.databinding.AccPopupGameAreaBindingImpl;
import com.nn.alvetor.databinding.AccProxyPermissionDlgBindingImpl;
import com.nn.alvetor.databinding.AccSettingDlgTipBindingImpl;
import com.nn.alvetor.databinding.AccelerateItemSearchEmptyBindingImpl;
import com.nn.alvetor.databinding.AccelerateItemSearchHistoryBindingImpl;
import com.nn.alvetor.databinding.AccelerateItemSearchPromoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library's DataBinderMapper, so every method answers only for this module's layouts
 * and variables. collectDependencies hands out the mappers of other modules for the library to
 * consult as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP therefore means the layout does not belong to this mapper, and no
   * real entry may use 0.
   */
  private static final int LAYOUT_ACCACTGAMELIST = 1;

  private static final int LAYOUT_ACCACTIVITYACCELERATE = 2;

  private static final int LAYOUT_ACCACTIVITYDOWNLOADMANAGER = 3;

  private static final int LAYOUT_ACCACTIVITYGAMEDETAIL = 4;

  private static final int LAYOUT_ACCDIALOGGAMEUPDATE = 5;

  private static final int LAYOUT_ACCDIALOGGETDURATION = 6;

  private static final int LAYOUT_ACCDLGSELECTMODE = 7;

  private static final int LAYOUT_ACCFMTLOCALGAME = 8;

  private static final int LAYOUT_ACCFRAGMENTGAMELIST = 9;

  private static final int LAYOUT_ACCGMSITEM = 10;

  private static final int LAYOUT_ACCGMSVIEW = 11;

  private static final int LAYOUT_ACCITEMGAMEAREA = 12;

  private static final int LAYOUT_ACCITEMGAMEDETAILPIC = 13;

  private static final int LAYOUT_ACCITEMGAMELABEL = 14;

  private static final int LAYOUT_ACCITEMGAMELIST = 15;

  private static final int LAYOUT_ACCITEMGAMESALL1 = 16;

  private static final int LAYOUT_ACCITEMHOMEBANNER = 17;

  private static final int LAYOUT_ACCITEMLEFTSIDEBANNER = 18;

  private static final int LAYOUT_ACCITEMLOCALGAME = 19;

  private static final int LAYOUT_ACCPOPUPGAMEAREA = 20;

  private static final int LAYOUT_ACCPROXYPERMISSIONDLG = 21;

  private static final int LAYOUT_ACCSETTINGDLGTIP = 22;

  private static final int LAYOUT_ACCELERATEITEMSEARCHEMPTY = 23;

  private static final int LAYOUT_ACCELERATEITEMSEARCHHISTORY = 24;

  private static final int LAYOUT_ACCELERATEITEMSEARCHPROMOTE = 25;

  /**
   * This number sits last although its name sorts earlier. A local number only has to be unique
   * and match its switch case and its entry in the static block, so adding a layout means taking
   * the next free number, 27, in all three places.
   */
  private static final int LAYOUT_ACCACTIVITYIMAGE = 26;

  /**
   * Maps a resource layout id to the local number above. The capacity of 26 matches the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids from R.layout and values are the local numbers, so the order of the
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_act_game_list, LAYOUT_ACCACTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_activity_accelerate, LAYOUT_ACCACTIVITYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_activity_download_manager, LAYOUT_ACCACTIVITYDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_activity_game_detail, LAYOUT_ACCACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_dialog_game_update, LAYOUT_ACCDIALOGGAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_dialog_get_duration, LAYOUT_ACCDIALOGGETDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_dlg_select_mode, LAYOUT_ACCDLGSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_fmt_local_game, LAYOUT_ACCFMTLOCALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_fragment_game_list, LAYOUT_ACCFRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_gms_item, LAYOUT_ACCGMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_gms_view, LAYOUT_ACCGMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_game_area, LAYOUT_ACCITEMGAMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_game_detail_pic, LAYOUT_ACCITEMGAMEDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_game_label, LAYOUT_ACCITEMGAMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_game_list, LAYOUT_ACCITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_games_all1, LAYOUT_ACCITEMGAMESALL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_home_banner, LAYOUT_ACCITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_left_side_banner, LAYOUT_ACCITEMLEFTSIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_item_local_game, LAYOUT_ACCITEMLOCALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_popup_game_area, LAYOUT_ACCPOPUPGAMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_proxy_permission_dlg, LAYOUT_ACCPROXYPERMISSIONDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_setting_dlg_tip, LAYOUT_ACCSETTINGDLGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_empty, LAYOUT_ACCELERATEITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_history, LAYOUT_ACCELERATEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_promote, LAYOUT_ACCELERATEITEMSEARCHPROMOTE);
    // Last of 26 entries, which matches both the initial capacity and the 26 switch cases in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_activity_image, LAYOUT_ACCACTIVITYIMAGE);
  }

  /**
   * Builds the binding for a layout that has a single root view, or returns null when the layout
   * id is not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never registered, for example a layout from a dependency module,
    // this yields 0 and control falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since every registered number is 1 or greater.
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the string that names the layout, for example
      // "layout/acc_gms_view_0". This is the same string that InnerLayoutIdLookup maps back to a
      // resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root carries no tag throws here rather than returning null, so
        // callers can tell a view without a tag apart from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 26 has its own case. Each case compares the tag against exactly one
      // string and either constructs that layout's binding or throws.
      switch(localizedLayoutId) {
        // Trace: R.layout.acc_act_game_list maps to 1, and the binding is built only when the tag
        // equals "layout/acc_act_game_list_0" character for character.
        case  LAYOUT_ACCACTGAMELIST: {
          if("layout/acc_act_game_list_0".equals(tag)) {
            // The new binding receives both the component and the root view. The view is inspected
            // by the binding's own constructor, not here.
            return new AccActGameListBindingImpl(component, view);
          }
          // Any other non-null tag, including the tag of a different layout or one with a suffix
          // other than _0, ends in this exception, which includes the received tag to help find
          // the mismatch.
          throw new IllegalArgumentException("The tag for acc_act_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCACTIVITYACCELERATE: {
          if("layout/acc_activity_accelerate_0".equals(tag)) {
            return new AccActivityAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_activity_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCACTIVITYDOWNLOADMANAGER: {
          if("layout/acc_activity_download_manager_0".equals(tag)) {
            return new AccActivityDownloadManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_activity_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCACTIVITYGAMEDETAIL: {
          if("layout/acc_activity_game_detail_0".equals(tag)) {
            return new AccActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCDIALOGGAMEUPDATE: {
          if("layout/acc_dialog_game_update_0".equals(tag)) {
            return new AccDialogGameUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_dialog_game_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCDIALOGGETDURATION: {
          if("layout/acc_dialog_get_duration_0".equals(tag)) {
            return new AccDialogGetDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_dialog_get_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCDLGSELECTMODE: {
          if("layout/acc_dlg_select_mode_0".equals(tag)) {
            return new AccDlgSelectModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_dlg_select_mode is invalid. Received: " + tag);
        }
        // Case 8 follows the same pattern. Its tag string uses the resource name
        // acc_fmt_local_game, not the binding class name.
        case  LAYOUT_ACCFMTLOCALGAME: {
          if("layout/acc_fmt_local_game_0".equals(tag)) {
            return new AccFmtLocalGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_fmt_local_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCFRAGMENTGAMELIST: {
          if("layout/acc_fragment_game_list_0".equals(tag)) {
            return new AccFragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCGMSITEM: {
          if("layout/acc_gms_item_0".equals(tag)) {
            return new AccGmsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_gms_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCGMSVIEW: {
          if("layout/acc_gms_view_0".equals(tag)) {
            return new AccGmsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_gms_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMGAMEAREA: {
          if("layout/acc_item_game_area_0".equals(tag)) {
            return new AccItemGameAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_game_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMGAMEDETAILPIC: {
          if("layout/acc_item_game_detail_pic_0".equals(tag)) {
            return new AccItemGameDetailPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_game_detail_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMGAMELABEL: {
          if("layout/acc_item_game_label_0".equals(tag)) {
            return new AccItemGameLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_game_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMGAMELIST: {
          if("layout/acc_item_game_list_0".equals(tag)) {
            return new AccItemGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_game_list is invalid. Received: " + tag);
        }
        // The resource name here ends in a digit, all1, so the expected tag reads
        // "layout/acc_item_games_all1_0", with the layout's own 1 followed by the _0 suffix.
        case  LAYOUT_ACCITEMGAMESALL1: {
          if("layout/acc_item_games_all1_0".equals(tag)) {
            return new AccItemGamesAll1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_games_all1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMHOMEBANNER: {
          if("layout/acc_item_home_banner_0".equals(tag)) {
            return new AccItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMLEFTSIDEBANNER: {
          if("layout/acc_item_left_side_banner_0".equals(tag)) {
            return new AccItemLeftSideBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_left_side_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCITEMLOCALGAME: {
          if("layout/acc_item_local_game_0".equals(tag)) {
            return new AccItemLocalGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_item_local_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCPOPUPGAMEAREA: {
          if("layout/acc_popup_game_area_0".equals(tag)) {
            return new AccPopupGameAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_popup_game_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCPROXYPERMISSIONDLG: {
          if("layout/acc_proxy_permission_dlg_0".equals(tag)) {
            return new AccProxyPermissionDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_proxy_permission_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCSETTINGDLGTIP: {
          if("layout/acc_setting_dlg_tip_0".equals(tag)) {
            return new AccSettingDlgTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_setting_dlg_tip is invalid. Received: " + tag);
        }
        // The three search layouts use the prefix accelerate_ instead of acc_, and their binding
        // class names keep that longer prefix.
        case  LAYOUT_ACCELERATEITEMSEARCHEMPTY: {
          if("layout/accelerate_item_search_empty_0".equals(tag)) {
            return new AccelerateItemSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_item_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCELERATEITEMSEARCHHISTORY: {
          if("layout/accelerate_item_search_history_0".equals(tag)) {
            return new AccelerateItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCELERATEITEMSEARCHPROMOTE: {
          if("layout/accelerate_item_search_promote_0".equals(tag)) {
            return new AccelerateItemSearchPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_item_search_promote is invalid. Received: " + tag);
        }
        // The last case handles number 26. A layout added later needs a case here; otherwise its
        // number would skip the switch and the method would return null.
        case  LAYOUT_ACCACTIVITYIMAGE: {
          if("layout/acc_activity_image_0".equals(tag)) {
            return new AccActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acc_activity_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every positive number either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * Variant for layouts whose content is inflated as several root views. The first view in the
   * array is the one whose tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout belongs to some other
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout this only verifies that the first view has a tag. None of the 26
      // layouts is then built from several roots, so the method returns null after the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an empty array, an unknown layout, and a registered layout whose first view has
    // a tag.
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/acc_gms_view_0" back into the matching R.layout id, with
   * 0 as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, so the HashMap is never queried with null.
    if (tag == null) {
      return 0;
    }
    // Looks up a boxed Integer, which is null for any tag outside this module's 26 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, or an unknown tag would throw a
    // NullPointerException. For example, "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name. For example, 7 gives "game" and 13 gives
   * "isAccelerated". Any id outside 0 to 22 yields null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding five mappers for other modules' layouts and variables,
   * which the data binding library also consults.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nn.common.DataBinderMapperImpl());
    result.add(new com.nn.libdownload.DataBinderMapperImpl());
    result.add(new com.nn.libinstall.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays filling it until convertBrIdToString first touches
   * sKeys, because Java initializes a class on its first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 covers the contiguous ids 0 to 22 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Ids run without gaps from 0, and the names are in alphabetical order after "_all".
      // Inserting a name would shift every later id, so the numbers must stay in step with the ids
      // the bindings use.
      sKeys.put(0, "_all");
      sKeys.put(1, "accelerateInfo");
      sKeys.put(2, "areaBean");
      sKeys.put(3, "clickDelete");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "data");
      sKeys.put(6, "detail");
      sKeys.put(7, "game");
      sKeys.put(8, "gameBean");
      sKeys.put(9, "gameInfo");
      sKeys.put(10, "gameNode");
      sKeys.put(11, "gameThumbImg");
      sKeys.put(12, "hasTaskRunning");
      sKeys.put(13, "isAccelerated");
      sKeys.put(14, "isDeleteMode");
      sKeys.put(15, "isESportVip");
      sKeys.put(16, "labelBean");
      sKeys.put(17, "state");
      sKeys.put(18, "text");
      sKeys.put(19, "title");
      sKeys.put(20, "toggle");
      sKeys.put(21, "viewState");
      // The last entry, id 22. If a variable is added, the capacity above should grow with it.
      sKeys.put(22, "yearAndMonth");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string there appears here as a key,
   * mapped to the resource id whose case tests it. It is loaded on its first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 26 matches the 26 layouts in INTERNAL_LAYOUT_ID_LOOKUP; both maps must list
     * the same layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The key must equal the switch string character for character, or getLayoutId and
      // getDataBinder would disagree about this layout.
      sKeys.put("layout/acc_act_game_list_0", com.nn.alvetor.R.layout.acc_act_game_list);
      sKeys.put("layout/acc_activity_accelerate_0", com.nn.alvetor.R.layout.acc_activity_accelerate);
      sKeys.put("layout/acc_activity_download_manager_0", com.nn.alvetor.R.layout.acc_activity_download_manager);
      sKeys.put("layout/acc_activity_game_detail_0", com.nn.alvetor.R.layout.acc_activity_game_detail);
      sKeys.put("layout/acc_dialog_game_update_0", com.nn.alvetor.R.layout.acc_dialog_game_update);
      sKeys.put("layout/acc_dialog_get_duration_0", com.nn.alvetor.R.layout.acc_dialog_get_duration);
      sKeys.put("layout/acc_dlg_select_mode_0", com.nn.alvetor.R.layout.acc_dlg_select_mode);
      sKeys.put("layout/acc_fmt_local_game_0", com.nn.alvetor.R.layout.acc_fmt_local_game);
      sKeys.put("layout/acc_fragment_game_list_0", com.nn.alvetor.R.layout.acc_fragment_game_list);
      sKeys.put("layout/acc_gms_item_0", com.nn.alvetor.R.layout.acc_gms_item);
      sKeys.put("layout/acc_gms_view_0", com.nn.alvetor.R.layout.acc_gms_view);
      sKeys.put("layout/acc_item_game_area_0", com.nn.alvetor.R.layout.acc_item_game_area);
      sKeys.put("layout/acc_item_game_detail_pic_0", com.nn.alvetor.R.layout.acc_item_game_detail_pic);
      sKeys.put("layout/acc_item_game_label_0", com.nn.alvetor.R.layout.acc_item_game_label);
      sKeys.put("layout/acc_item_game_list_0", com.nn.alvetor.R.layout.acc_item_game_list);
      sKeys.put("layout/acc_item_games_all1_0", com.nn.alvetor.R.layout.acc_item_games_all1);
      sKeys.put("layout/acc_item_home_banner_0", com.nn.alvetor.R.layout.acc_item_home_banner);
      sKeys.put("layout/acc_item_left_side_banner_0", com.nn.alvetor.R.layout.acc_item_left_side_banner);
      sKeys.put("layout/acc_item_local_game_0", com.nn.alvetor.R.layout.acc_item_local_game);
      sKeys.put("layout/acc_popup_game_area_0", com.nn.alvetor.R.layout.acc_popup_game_area);
      sKeys.put("layout/acc_proxy_permission_dlg_0", com.nn.alvetor.R.layout.acc_proxy_permission_dlg);
      sKeys.put("layout/acc_setting_dlg_tip_0", com.nn.alvetor.R.layout.acc_setting_dlg_tip);
      sKeys.put("layout/accelerate_item_search_empty_0", com.nn.alvetor.R.layout.accelerate_item_search_empty);
      sKeys.put("layout/accelerate_item_search_history_0", com.nn.alvetor.R.layout.accelerate_item_search_history);
      sKeys.put("layout/accelerate_item_search_promote_0", com.nn.alvetor.R.layout.accelerate_item_search_promote);
      // The last of 26 entries, in the same order as the static block of
      // INTERNAL_LAYOUT_ID_LOOKUP. The HashMap does not depend on order, but keeping them aligned
      // makes it easy to compare the two lists.
      sKeys.put("layout/acc_activity_image_0", com.nn.alvetor.R.layout.acc_activity_image);
    }
  }
}
