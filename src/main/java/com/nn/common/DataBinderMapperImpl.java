/*
 * Turns a layout resource id from this module into the matching ViewDataBinding object. A layout
 * id is first converted by INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 27. A
 * switch on that number then checks the root view's tag string and builds the binding class for
 * that layout. getLayoutId runs the other way, from a tag string back to the layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding property ids into names.
 * collectDependencies hands back two more mappers so layouts and ids that are not listed here can
 * be resolved elsewhere. All lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.nn.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.databinding.CommonActivityWebBindingImpl;
import com.nn.common.databinding.CommonDialogCalendarBindingImpl;
import com.nn.common.databinding.CommonDialogDurationBindingImpl;
import com.nn.common.databinding.CommonDialogFastDurationRechargeBindingImpl;
import com.nn.common.databinding.CommonDialogGrayBindingImpl;
import com.nn.common.databinding.CommonDialogGroupMsgSettingBindingImpl;
import com.nn.common.databinding.CommonDialogGroupProhibitSpeakBindingImpl;
import com.nn.common.databinding.CommonDialogGroupShareBindingImpl;
import com.nn.common.databinding.CommonDialogNotificationBindingImpl;
import com.nn.common.databinding.CommonDialogPayBindingImpl;
import com.nn.common.databinding.CommonDialogPayByNCoinBindingImpl;
import com.nn.common.databinding.CommonDialogPayFail2BindingImpl;
import com.nn.common.databinding.CommonDialogPayFailBindingImpl;
import com.nn.common.databinding.CommonDialogSelectHeadIconBindingImpl;
import com.nn.common.databinding.CommonDialogUserHeadBindingImpl;
import com.nn.common.databinding.CommonEmptyBindingImpl;
import com.nn.common.databinding.CommonFragmentUserHeadBindingImpl;
import com.nn.common.databinding.CommonItemBannerBindingImpl;
import com.nn.common.databinding.CommonItemHeadIconBindingImpl;
import com.nn.common.databinding.CommonItemSearch3BindingImpl;
import com.nn.common.databinding.CommonLayoutEmptyViewBindingImpl;
import com.nn.common.databinding.CommonLayoutEmptyViewNoActionBindingImpl;
import com.nn.common.databinding.CommonLayoutGameListEmptyViewBindingImpl;
import com.nn.common.databinding.CommonLayoutNetErrorViewBindingImpl;
import com.nn.common.databinding.CommonPopupSideBarBindingImpl;
import com.nn.common.databinding.CommonViewLottieRefreshHeaderBindingImpl;
import com.nn.common.databinding.CommonWaitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping four places in step: a LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * Missing any one of them makes the layout resolve to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * So 0 can only mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_COMMONACTIVITYWEB = 1;

  private static final int LAYOUT_COMMONDIALOGCALENDAR = 2;

  private static final int LAYOUT_COMMONDIALOGDURATION = 3;

  private static final int LAYOUT_COMMONDIALOGFASTDURATIONRECHARGE = 4;

  private static final int LAYOUT_COMMONDIALOGGRAY = 5;

  private static final int LAYOUT_COMMONDIALOGGROUPMSGSETTING = 6;

  private static final int LAYOUT_COMMONDIALOGGROUPPROHIBITSPEAK = 7;

  private static final int LAYOUT_COMMONDIALOGGROUPSHARE = 8;

  private static final int LAYOUT_COMMONDIALOGNOTIFICATION = 9;

  private static final int LAYOUT_COMMONDIALOGPAY = 10;

  private static final int LAYOUT_COMMONDIALOGPAYBYNCOIN = 11;

  private static final int LAYOUT_COMMONDIALOGPAYFAIL = 12;

  private static final int LAYOUT_COMMONDIALOGPAYFAIL2 = 13;

  private static final int LAYOUT_COMMONDIALOGSELECTHEADICON = 14;

  private static final int LAYOUT_COMMONDIALOGUSERHEAD = 15;

  private static final int LAYOUT_COMMONEMPTY = 16;

  private static final int LAYOUT_COMMONFRAGMENTUSERHEAD = 17;

  private static final int LAYOUT_COMMONITEMBANNER = 18;

  private static final int LAYOUT_COMMONITEMHEADICON = 19;

  private static final int LAYOUT_COMMONITEMSEARCH3 = 20;

  private static final int LAYOUT_COMMONLAYOUTEMPTYVIEW = 21;

  private static final int LAYOUT_COMMONLAYOUTEMPTYVIEWNOACTION = 22;

  private static final int LAYOUT_COMMONLAYOUTGAMELISTEMPTYVIEW = 23;

  private static final int LAYOUT_COMMONLAYOUTNETERRORVIEW = 24;

  private static final int LAYOUT_COMMONPOPUPSIDEBAR = 25;

  /**
   * This is the only layout that also has a case in the View[] overload of getDataBinder. Its
   * binding is built from a view array on both paths.
   */
  private static final int LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER = 26;

  /**
   * 27 is the highest local number, and it matches the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COMMONWAIT = 27;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ numbers above. The table is
   * written only in the static block below and only read in the two getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Insertion order does not matter here, because SparseIntArray keeps its keys sorted. Each
    // R.layout id must be distinct, or a later put would replace an earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web, LAYOUT_COMMONACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_calendar, LAYOUT_COMMONDIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_duration, LAYOUT_COMMONDIALOGDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fast_duration_recharge, LAYOUT_COMMONDIALOGFASTDURATIONRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_gray, LAYOUT_COMMONDIALOGGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_group_msg_setting, LAYOUT_COMMONDIALOGGROUPMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_group_prohibit_speak, LAYOUT_COMMONDIALOGGROUPPROHIBITSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_group_share, LAYOUT_COMMONDIALOGGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_notification, LAYOUT_COMMONDIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay, LAYOUT_COMMONDIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_by_n_coin, LAYOUT_COMMONDIALOGPAYBYNCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_fail, LAYOUT_COMMONDIALOGPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_fail2, LAYOUT_COMMONDIALOGPAYFAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_head_icon, LAYOUT_COMMONDIALOGSELECTHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_user_head, LAYOUT_COMMONDIALOGUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty, LAYOUT_COMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_user_head, LAYOUT_COMMONFRAGMENTUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_banner, LAYOUT_COMMONITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_head_icon, LAYOUT_COMMONITEMHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_search3, LAYOUT_COMMONITEMSEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty_view, LAYOUT_COMMONLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty_view_no_action, LAYOUT_COMMONLAYOUTEMPTYVIEWNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_game_list_empty_view, LAYOUT_COMMONLAYOUTGAMELISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_net_error_view, LAYOUT_COMMONLAYOUTNETERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_side_bar, LAYOUT_COMMONPOPUPSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_lottie_refresh_header, LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_wait, LAYOUT_COMMONWAIT);
  }

  /**
   * Returns null for any layoutId not in this module, so the caller can try another mapper. For a
   * listed layout it returns a new binding, or throws if the view's tag is missing or not the one
   * expected. The same view and component are passed straight to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_wait maps to 27, while an id from another module gets the
    // default 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read once the layout is known to belong here. An unlisted layout therefore
    // returns null even when its view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException for every listed layout. This check runs before
      // the switch, so it comes ahead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, from 1 to 27, has a case here. So once
      // the check above passes, control always returns a binding or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYWEB: {
          // The literal sits on the left of equals, so a tag that is not a String simply fails the
          // comparison. The same holds for a String with a different name or suffix; either way
          // control reaches the throw below.
          if("layout/common_activity_web_0".equals(tag)) {
            return new CommonActivityWebBindingImpl(component, view);
          }
          // The received tag goes into the message, so a wrong tag, such as one from a different
          // layout inflated under this id, can be seen in the exception.
          throw new IllegalArgumentException("The tag for common_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCALENDAR: {
          if("layout/common_dialog_calendar_0".equals(tag)) {
            return new CommonDialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGDURATION: {
          if("layout/common_dialog_duration_0".equals(tag)) {
            return new CommonDialogDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFASTDURATIONRECHARGE: {
          if("layout/common_dialog_fast_duration_recharge_0".equals(tag)) {
            return new CommonDialogFastDurationRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fast_duration_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGGRAY: {
          if("layout/common_dialog_gray_0".equals(tag)) {
            return new CommonDialogGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGGROUPMSGSETTING: {
          if("layout/common_dialog_group_msg_setting_0".equals(tag)) {
            return new CommonDialogGroupMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_group_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGGROUPPROHIBITSPEAK: {
          if("layout/common_dialog_group_prohibit_speak_0".equals(tag)) {
            return new CommonDialogGroupProhibitSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_group_prohibit_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGGROUPSHARE: {
          if("layout/common_dialog_group_share_0".equals(tag)) {
            return new CommonDialogGroupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_group_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNOTIFICATION: {
          if("layout/common_dialog_notification_0".equals(tag)) {
            return new CommonDialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAY: {
          if("layout/common_dialog_pay_0".equals(tag)) {
            return new CommonDialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYBYNCOIN: {
          if("layout/common_dialog_pay_by_n_coin_0".equals(tag)) {
            return new CommonDialogPayByNCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_by_n_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYFAIL: {
          if("layout/common_dialog_pay_fail_0".equals(tag)) {
            return new CommonDialogPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYFAIL2: {
          if("layout/common_dialog_pay_fail2_0".equals(tag)) {
            return new CommonDialogPayFail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_fail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTHEADICON: {
          if("layout/common_dialog_select_head_icon_0".equals(tag)) {
            return new CommonDialogSelectHeadIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_head_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGUSERHEAD: {
          if("layout/common_dialog_user_head_0".equals(tag)) {
            return new CommonDialogUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTY: {
          if("layout/common_empty_0".equals(tag)) {
            return new CommonEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTUSERHEAD: {
          if("layout/common_fragment_user_head_0".equals(tag)) {
            return new CommonFragmentUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMBANNER: {
          if("layout/common_item_banner_0".equals(tag)) {
            return new CommonItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMHEADICON: {
          if("layout/common_item_head_icon_0".equals(tag)) {
            return new CommonItemHeadIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_head_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMSEARCH3: {
          if("layout/common_item_search3_0".equals(tag)) {
            return new CommonItemSearch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_search3 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTYVIEW: {
          if("layout/common_layout_empty_view_0".equals(tag)) {
            return new CommonLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTYVIEWNOACTION: {
          if("layout/common_layout_empty_view_no_action_0".equals(tag)) {
            return new CommonLayoutEmptyViewNoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view_no_action is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTGAMELISTEMPTYVIEW: {
          if("layout/common_layout_game_list_empty_view_0".equals(tag)) {
            return new CommonLayoutGameListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_game_list_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTNETERRORVIEW: {
          if("layout/common_layout_net_error_view_0".equals(tag)) {
            return new CommonLayoutNetErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_net_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPOPUPSIDEBAR: {
          if("layout/common_popup_side_bar_0".equals(tag)) {
            return new CommonPopupSideBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_popup_side_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER: {
          if("layout/common_view_lottie_refresh_header_0".equals(tag)) {
            // Here the binding constructor receives a one-element array holding the view, not the
            // view itself. This matches the array form used by the View[] overload below.
            return new CommonViewLottieRefreshHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_view_lottie_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWAIT: {
          if("layout/common_wait_0".equals(tag)) {
            return new CommonWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_wait is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed id
    // either returns or throws above.
    return null;
  }

  /**
   * Only the lottie refresh header layout is handled here. Any other listed layout still passes
   * the lookup and tag-null checks, then finds no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read, so neither case throws an
    // index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an id from another module gives 0 and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Any other local number skips this switch without an error and reaches the return null
        // below.
        case  LAYOUT_COMMONVIEWLOTTIEREFRESHHEADER: {
          if("layout/common_view_lottie_refresh_header_0".equals(tag)) {
            return new CommonViewLottieRefreshHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_lottie_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverts the tag check done in getDataBinder. For example, "layout/common_wait_0" yields
   * R.layout.common_wait, while a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. That null is caught on the next line before the
    // Integer is unboxed to an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id not listed in InnerBrLookup, since SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list with fresh mapper instances on each call. It holds nothing
   * shared with this class's static tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from the com.chad.library package, which is imported nowhere else in this
    // file.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding property ids to their names. Id 0 is "_all", and the other ids are the BR ids of
   * the six properties this module's layouts use. The capacity of 7 matches the seven entries.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 equals the number of puts below, so the array does not need to grow while
     * the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      // The BR ids are ints generated elsewhere. If two properties shared an id, the later put
      // would replace the earlier name.
      sKeys.put(BR.clickDelete, "clickDelete");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.toggle, "toggle");
      sKeys.put(BR.viewState, "viewState");
      sKeys.put(BR.yearAndMonth, "yearAndMonth");
    }
  }

  /**
   * Maps the tag strings that getDataBinder expects back to R.layout ids. Being a nested static
   * class, it is initialized only when getLayoutId first reads sKeys. Each key must match,
   * character for character, the literal checked in the corresponding switch case; otherwise
   * getLayoutId and getDataBinder disagree about which tag a layout uses.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 27 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every key has the form "layout/" + layout name + "_0", and the value is that layout's
      // R.layout id from this module's R class, given by its full name.
      sKeys.put("layout/common_activity_web_0", com.nn.common.R.layout.common_activity_web);
      sKeys.put("layout/common_dialog_calendar_0", com.nn.common.R.layout.common_dialog_calendar);
      sKeys.put("layout/common_dialog_duration_0", com.nn.common.R.layout.common_dialog_duration);
      sKeys.put("layout/common_dialog_fast_duration_recharge_0", com.nn.common.R.layout.common_dialog_fast_duration_recharge);
      sKeys.put("layout/common_dialog_gray_0", com.nn.common.R.layout.common_dialog_gray);
      sKeys.put("layout/common_dialog_group_msg_setting_0", com.nn.common.R.layout.common_dialog_group_msg_setting);
      sKeys.put("layout/common_dialog_group_prohibit_speak_0", com.nn.common.R.layout.common_dialog_group_prohibit_speak);
      sKeys.put("layout/common_dialog_group_share_0", com.nn.common.R.layout.common_dialog_group_share);
      sKeys.put("layout/common_dialog_notification_0", com.nn.common.R.layout.common_dialog_notification);
      sKeys.put("layout/common_dialog_pay_0", com.nn.common.R.layout.common_dialog_pay);
      sKeys.put("layout/common_dialog_pay_by_n_coin_0", com.nn.common.R.layout.common_dialog_pay_by_n_coin);
      sKeys.put("layout/common_dialog_pay_fail_0", com.nn.common.R.layout.common_dialog_pay_fail);
      sKeys.put("layout/common_dialog_pay_fail2_0", com.nn.common.R.layout.common_dialog_pay_fail2);
      sKeys.put("layout/common_dialog_select_head_icon_0", com.nn.common.R.layout.common_dialog_select_head_icon);
      sKeys.put("layout/common_dialog_user_head_0", com.nn.common.R.layout.common_dialog_user_head);
      sKeys.put("layout/common_empty_0", com.nn.common.R.layout.common_empty);
      sKeys.put("layout/common_fragment_user_head_0", com.nn.common.R.layout.common_fragment_user_head);
      sKeys.put("layout/common_item_banner_0", com.nn.common.R.layout.common_item_banner);
      sKeys.put("layout/common_item_head_icon_0", com.nn.common.R.layout.common_item_head_icon);
      sKeys.put("layout/common_item_search3_0", com.nn.common.R.layout.common_item_search3);
      sKeys.put("layout/common_layout_empty_view_0", com.nn.common.R.layout.common_layout_empty_view);
      sKeys.put("layout/common_layout_empty_view_no_action_0", com.nn.common.R.layout.common_layout_empty_view_no_action);
      sKeys.put("layout/common_layout_game_list_empty_view_0", com.nn.common.R.layout.common_layout_game_list_empty_view);
      sKeys.put("layout/common_layout_net_error_view_0", com.nn.common.R.layout.common_layout_net_error_view);
      sKeys.put("layout/common_popup_side_bar_0", com.nn.common.R.layout.common_popup_side_bar);
      sKeys.put("layout/common_view_lottie_refresh_header_0", com.nn.common.R.layout.common_view_lottie_refresh_header);
      // This is the last of the 27 entries, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. The
      // order has no effect on a HashMap, but it makes it easy to compare the two tables.
      sKeys.put("layout/common_wait_0", com.nn.common.R.layout.common_wait);
    }
  }
}
