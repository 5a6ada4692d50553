/*
 * Maps this module's layout resources to their generated data binding classes, so the data binding
 * runtime can build a binding for an inflated view. A layout resource id is first turned into a
 * dense local number from 1 to 79 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits
 * those numbers into blocks of 50 between two switch methods, and each checks the root view's tag
 * string before it constructs the matching binding. Two nested holder classes carry reverse
 * tables, tag string to resource id and variable id to variable name, and are filled only when
 * first used. The constants, the lookup table, the switch cases and the tag table share one set of
 * layouts and must stay in step.
 */
package com.nn.libminecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.databinding.ActivityAnnouncementMessageBindingImpl;
import com.nn.libminecenter.databinding.ActivityBindPhoneBindingImpl;
import com.nn.libminecenter.databinding.ActivityCaptureBindingImpl;
import com.nn.libminecenter.databinding.ActivityChangePasswordBindingImpl;
import com.nn.libminecenter.databinding.ActivityChangeSkinBindingImpl;
import com.nn.libminecenter.databinding.ActivityCommonSettingsBindingImpl;
import com.nn.libminecenter.databinding.ActivityLogBindingImpl;
import com.nn.libminecenter.databinding.ActivityOrderDetailBindingImpl;
import com.nn.libminecenter.databinding.ActivityPassLoginBindingImpl;
import com.nn.libminecenter.databinding.ActivityPhoneLoginBindingImpl;
import com.nn.libminecenter.databinding.ActivityPhoneRegisterBindingImpl;
import com.nn.libminecenter.databinding.ActivityPreviewBindingImpl;
import com.nn.libminecenter.databinding.ActivityRechargeBindingImpl;
import com.nn.libminecenter.databinding.ActivityRechargeTimeBindingImpl;
import com.nn.libminecenter.databinding.ActivityRetrievePassBindingImpl;
import com.nn.libminecenter.databinding.ActivityTokenExpiredBindingImpl;
import com.nn.libminecenter.databinding.ActivityUpdatePhoneBindingImpl;
import com.nn.libminecenter.databinding.ActivityWelcomeUserBindingImpl;
import com.nn.libminecenter.databinding.ChangePhoneStep1BindingImpl;
import com.nn.libminecenter.databinding.ChangePhoneStep2BindingImpl;
import com.nn.libminecenter.databinding.ChangePhoneStep3BindingImpl;
import com.nn.libminecenter.databinding.ChangePhoneStep4BindingImpl;
import com.nn.libminecenter.databinding.FmtAccountBindingImpl;
import com.nn.libminecenter.databinding.FragmentMineFirstPageBindingImpl;
import com.nn.libminecenter.databinding.FragmentMineSettingsBindingImpl;
import com.nn.libminecenter.databinding.FragmentOrderListRentBindingImpl;
import com.nn.libminecenter.databinding.FragmentOrderListTransBindingImpl;
import com.nn.libminecenter.databinding.FragmentValueAddedServicesBindingImpl;
import com.nn.libminecenter.databinding.ItemOrderListRentBindingImpl;
import com.nn.libminecenter.databinding.ItemOrderListTransBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2BindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTimeBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBindingImpl;
import com.nn.libminecenter.databinding.LayoutMineHeadViewBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailGoodsDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeAccountPwdBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeMobileGameBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypePlatformBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailLoginTypeSignerBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailOrderStateBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailPaymentDetailBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailTimeBindingImpl;
import com.nn.libminecenter.databinding.LayoutOrderDetailTipsBindingImpl;
import com.nn.libminecenter.databinding.MineActivityAboutBindingImpl;
import com.nn.libminecenter.databinding.MineActivityFollowBindingImpl;
import com.nn.libminecenter.databinding.MineActivityGoogleBindingImpl;
import com.nn.libminecenter.databinding.MineActivityIndulgeBindingImpl;
import com.nn.libminecenter.databinding.MineActivityListBindingImpl;
import com.nn.libminecenter.databinding.MineActivityOrderBindingImpl;
import com.nn.libminecenter.databinding.MineActivityProfileBindingImpl;
import com.nn.libminecenter.databinding.MineActivitySecurityBindingImpl;
import com.nn.libminecenter.databinding.MineActivitySettingBindingImpl;
import com.nn.libminecenter.databinding.MineActivityTaskBindingImpl;
import com.nn.libminecenter.databinding.MineDialogChangeTimeBindingImpl;
import com.nn.libminecenter.databinding.MineDialogEditNickBindingImpl;
import com.nn.libminecenter.databinding.MineDialogEnvDialogBindingImpl;
import com.nn.libminecenter.databinding.MineDialogExpireBindingImpl;
import com.nn.libminecenter.databinding.MineDialogPayBindingImpl;
import com.nn.libminecenter.databinding.MineDialogPayStateBindingImpl;
import com.nn.libminecenter.databinding.MineDlgRemainTimeMoreBindingImpl;
import com.nn.libminecenter.databinding.MineEmptyBindingImpl;
import com.nn.libminecenter.databinding.MineFragmentMineBindingImpl;
import com.nn.libminecenter.databinding.MineItemFollowBindingImpl;
import com.nn.libminecenter.databinding.MineItemGoogleBindingImpl;
import com.nn.libminecenter.databinding.MineItemInterestBindingImpl;
import com.nn.libminecenter.databinding.MineItemMenuBindingImpl;
import com.nn.libminecenter.databinding.MineItemMenuGoldBindingImpl;
import com.nn.libminecenter.databinding.MineItemOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is written only in static initializers, so
 * all instances behave alike and each call's result depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as an unknown layout; a constant of 0 could never reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCAPTURE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGESKIN = 5;

  private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYLOG = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPASSLOGIN = 9;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 10;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 11;

  private static final int LAYOUT_ACTIVITYPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYRECHARGE = 13;

  private static final int LAYOUT_ACTIVITYRECHARGETIME = 14;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASS = 15;

  private static final int LAYOUT_ACTIVITYTOKENEXPIRED = 16;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 17;

  private static final int LAYOUT_ACTIVITYWELCOMEUSER = 18;

  private static final int LAYOUT_CHANGEPHONESTEP1 = 19;

  private static final int LAYOUT_CHANGEPHONESTEP2 = 20;

  private static final int LAYOUT_CHANGEPHONESTEP3 = 21;

  private static final int LAYOUT_CHANGEPHONESTEP4 = 22;

  private static final int LAYOUT_FMTACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTMINEFIRSTPAGE = 24;

  private static final int LAYOUT_FRAGMENTMINESETTINGS = 25;

  private static final int LAYOUT_FRAGMENTORDERLISTRENT = 26;

  private static final int LAYOUT_FRAGMENTORDERLISTTRANS = 27;

  private static final int LAYOUT_FRAGMENTVALUEADDEDSERVICES = 28;

  private static final int LAYOUT_ITEMORDERLISTRENT = 29;

  private static final int LAYOUT_ITEMORDERLISTTRANS = 30;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME = 31;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME2 = 32;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGETASKS = 33;

  private static final int LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT = 34;

  private static final int LAYOUT_LAYOUTMINEHEADVIEW = 35;

  private static final int LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL = 36;

  private static final int LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY = 37;

  private static final int LAYOUT_LAYOUTORDERDETAILGOODSDETAIL = 38;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD = 39;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME = 40;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM = 41;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER = 42;

  private static final int LAYOUT_LAYOUTORDERDETAILORDERSTATE = 43;

  private static final int LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL = 44;

  private static final int LAYOUT_LAYOUTORDERDETAILTIME = 45;

  private static final int LAYOUT_LAYOUTORDERDETAILTIPS = 46;

  private static final int LAYOUT_MINEACTIVITYABOUT = 47;

  private static final int LAYOUT_MINEACTIVITYFOLLOW = 48;

  private static final int LAYOUT_MINEACTIVITYGOOGLE = 49;

  /**
   * Number 50 is the last one routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_MINEACTIVITYINDULGE = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Numbers up to 100 land in that second method; 101 or more would give block 2, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_MINEACTIVITYLIST = 51;

  private static final int LAYOUT_MINEACTIVITYORDER = 52;

  private static final int LAYOUT_MINEACTIVITYPROFILE = 53;

  private static final int LAYOUT_MINEACTIVITYSECURITY = 54;

  private static final int LAYOUT_MINEACTIVITYSETTING = 55;

  private static final int LAYOUT_MINEACTIVITYTASK = 56;

  private static final int LAYOUT_MINEDIALOGCHANGETIME = 57;

  private static final int LAYOUT_MINEDIALOGEDITNICK = 58;

  private static final int LAYOUT_MINEDIALOGENVDIALOG = 59;

  private static final int LAYOUT_MINEDIALOGEXPIRE = 60;

  private static final int LAYOUT_MINEDIALOGPAY = 61;

  private static final int LAYOUT_MINEDIALOGPAYSTATE = 62;

  private static final int LAYOUT_MINEDLGREMAINTIMEMORE = 63;

  private static final int LAYOUT_MINEEMPTY = 64;

  private static final int LAYOUT_MINEFRAGMENTMINE = 65;

  private static final int LAYOUT_MINEITEMFOLLOW = 66;

  private static final int LAYOUT_MINEITEMGOOGLE = 67;

  private static final int LAYOUT_MINEITEMINTEREST = 68;

  private static final int LAYOUT_MINEITEMMENU = 69;

  private static final int LAYOUT_MINEITEMMENUGOLD = 70;

  private static final int LAYOUT_MINEITEMORDER = 71;

  /**
   * Constants 1 to 71 follow the alphabetical order of their layout names; 72 to 79 break that
   * order and are added after them. Because all eight exceed 50, their cases live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAIN = 72;

  private static final int LAYOUT_LAYOUTCOMPLAINTYPE = 73;

  private static final int LAYOUT_LAYOUTCOMPLAINADDFILE = 74;

  private static final int LAYOUT_LAYOUTCOMPLAINADDOHERREASON = 75;

  private static final int LAYOUT_ITEMCOMPLAINTYPE = 76;

  private static final int LAYOUT_FRAGMENTORDERCENTER = 77;

  private static final int LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES = 78;

  /**
   * This is the highest local number in use, so block 1 spans 51 to 79 (29 layouts) and block 0
   * spans 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 79;

  /**
   * Turns an R.layout resource id into the local constant above. The keys are resource ids, not
   * small numbers, so a sparse map keyed by them is used instead of an indexed array. The 71 is
   * only an initial capacity: SparseIntArray grows on put, and the static block below stores 79
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once when the class is initialized. Static initializers run in textual order, so the
    // field declared above already holds its empty array when these puts run. Putting the same
    // resource id twice would keep only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_message, LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_skin, LAYOUT_ACTIVITYCHANGESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_settings, LAYOUT_ACTIVITYCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_login, LAYOUT_ACTIVITYPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_register, LAYOUT_ACTIVITYPHONEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_time, LAYOUT_ACTIVITYRECHARGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pass, LAYOUT_ACTIVITYRETRIEVEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_expired, LAYOUT_ACTIVITYTOKENEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_user, LAYOUT_ACTIVITYWELCOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_step_1, LAYOUT_CHANGEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_step_2, LAYOUT_CHANGEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_step_3, LAYOUT_CHANGEPHONESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_step_4, LAYOUT_CHANGEPHONESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_account, LAYOUT_FMTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_first_page, LAYOUT_FRAGMENTMINEFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_settings, LAYOUT_FRAGMENTMINESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_rent, LAYOUT_FRAGMENTORDERLISTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_trans, LAYOUT_FRAGMENTORDERLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value_added_services, LAYOUT_FRAGMENTVALUEADDEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_rent, LAYOUT_ITEMORDERLISTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_trans, LAYOUT_ITEMORDERLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_remain_time, LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_remain_time2, LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_tasks, LAYOUT_LAYOUTMINEFIRSTPAGETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_first_page_user_amount, LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_head_view, LAYOUT_LAYOUTMINEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_complain_detail, LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_complain_detail_reply, LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_goods_detail, LAYOUT_LAYOUTORDERDETAILGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_account_pwd, LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_mobile_game, LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_platform, LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_login_type_signer, LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_order_state, LAYOUT_LAYOUTORDERDETAILORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_payment_detail, LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_time, LAYOUT_LAYOUTORDERDETAILTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_tips, LAYOUT_LAYOUTORDERDETAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_follow, LAYOUT_MINEACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_google, LAYOUT_MINEACTIVITYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_indulge, LAYOUT_MINEACTIVITYINDULGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_list, LAYOUT_MINEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_order, LAYOUT_MINEACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_profile, LAYOUT_MINEACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_security, LAYOUT_MINEACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_task, LAYOUT_MINEACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_change_time, LAYOUT_MINEDIALOGCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_edit_nick, LAYOUT_MINEDIALOGEDITNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_env_dialog, LAYOUT_MINEDIALOGENVDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_expire, LAYOUT_MINEDIALOGEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_pay, LAYOUT_MINEDIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_pay_state, LAYOUT_MINEDIALOGPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dlg_remain_time_more, LAYOUT_MINEDLGREMAINTIMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_empty, LAYOUT_MINEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow, LAYOUT_MINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_google, LAYOUT_MINEITEMGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_interest, LAYOUT_MINEITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu, LAYOUT_MINEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_gold, LAYOUT_MINEITEMMENUGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_order, LAYOUT_MINEITEMORDER);
    // The final eight puts, for constants 72 to 79, work like the rest; their place at the end has
    // no effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_type, LAYOUT_LAYOUTCOMPLAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_add_file, LAYOUT_LAYOUTCOMPLAINADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_add_oher_reason, LAYOUT_LAYOUTCOMPLAINADDOHERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type, LAYOUT_ITEMCOMPLAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_center, LAYOUT_FRAGMENTORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_value_added_services, LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
  }

  /**
   * Builds the binding for one inflated root view. It returns a new binding when the resource id
   * belongs to this module and the tag matches. It returns null when the resource id is not in the
   * table. It throws when the view has no tag, or has a tag that does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, SparseIntArray's default, which fails the next check and
    // leads to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module; views of other layouts are not inspected.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding class, so this throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into blocks of 50, one per helper method. Trace:
      // mine_activity_indulge is 50, giving 49 / 50 = 0; mine_activity_list is 51, giving 50 / 50
      // = 1; activity_member_center is 79, giving 78 / 50 = 1. The subtraction keeps 50 in block
      // 0, where plain 50 / 50 would send it to block 1.
      int id = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have cases. With no default, any other block falls out of the switch
      // to the null return below.
      switch(id) {
        case 0: {
          // The helper gets a tag already checked to be non-null, so its equals comparisons never
          // receive null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 79 arrive here. The component argument is passed unchanged to the
          // binding constructor.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for a block number with no case. A known layout with a
    // matching tag returns earlier from a helper, and a mismatching tag throws there.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for null or empty input and
   * for unknown ids, and throws if a known layout's first view has no tag. In every other case it
   * also returns null, because no binding is constructed from several views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view method; 0 means the layout is not in this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view does carry a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its resource id. The first access to
   * InnerLayoutIdLookup.sKeys here initializes that holder class and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Matches whole strings only. For example, "layout/mine_empty_0" gives R.layout.mine_empty,
    // while "layout/mine_empty_1" or "mine_empty" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0. The null test guards the unboxing of Integer to int, which would
    // throw a NullPointerException on null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable variable id to its name through InnerBrLookup, and the first call initializes
   * that holder class. For example, 10 gives "data" and 27 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted: an unknown id comes back as null, unlike getLayoutId, which falls
    // back to 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of six other packages whose layouts and variables this module's bindings may
   * rely on. A new list and six new mapper instances are created on each call; none are cached in
   * this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's own base-adapter mapper; the other five are
    // same-named mapper classes from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nn.common.DataBinderMapperImpl());
    result.add(new com.nn.libdownload.DataBinderMapperImpl());
    result.add(new com.nn.libinstall.DataBinderMapperImpl());
    result.add(new com.nn.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with one expected
   * string and either returns a fresh binding or throws IllegalArgumentException naming the layout
   * and the received tag. No case falls back to another layout.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the compile-time constants above, so changing a constant's value moves its
    // case automatically. The block split in getDataBinder must still route that value to this
    // method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYANNOUNCEMENTMESSAGE: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, compares false and leads to the exception rather than a ClassCastException.
        // Each expected string is "layout/" plus the layout name plus "_0", and it equals that
        // layout's key in InnerLayoutIdLookup.
        if ("layout/activity_announcement_message_0".equals(tag)) {
          // The binding is constructed around the already inflated view; nothing in this class
          // inflates layouts.
          return new ActivityAnnouncementMessageBindingImpl(component, view);
        }
        // String concatenation converts the tag with its toString, so the message shows what was
        // actually found on the view.
        throw new IllegalArgumentException("The tag for activity_announcement_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURE: {
        if ("layout/activity_capture_0".equals(tag)) {
          return new ActivityCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESKIN: {
        if ("layout/activity_change_skin_0".equals(tag)) {
          return new ActivityChangeSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSETTINGS: {
        if ("layout/activity_common_settings_0".equals(tag)) {
          return new ActivityCommonSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOG: {
        if ("layout/activity_log_0".equals(tag)) {
          return new ActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSLOGIN: {
        if ("layout/activity_pass_login_0".equals(tag)) {
          return new ActivityPassLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new ActivityPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGETIME: {
        if ("layout/activity_recharge_time_0".equals(tag)) {
          return new ActivityRechargeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASS: {
        if ("layout/activity_retrieve_pass_0".equals(tag)) {
          return new ActivityRetrievePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOKENEXPIRED: {
        if ("layout/activity_token_expired_0".equals(tag)) {
          return new ActivityTokenExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_token_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMEUSER: {
        if ("layout/activity_welcome_user_0".equals(tag)) {
          return new ActivityWelcomeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_user is invalid. Received: " + tag);
      }
      // The four change_phone_step layouts, 19 to 22, each have their own tag and binding class. A
      // view tagged for step 1 but passed with the step 2 resource id throws, because the check
      // ties tag and id together.
      case  LAYOUT_CHANGEPHONESTEP1: {
        if ("layout/change_phone_step_1_0".equals(tag)) {
          return new ChangePhoneStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONESTEP2: {
        if ("layout/change_phone_step_2_0".equals(tag)) {
          return new ChangePhoneStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONESTEP3: {
        if ("layout/change_phone_step_3_0".equals(tag)) {
          return new ChangePhoneStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPHONESTEP4: {
        if ("layout/change_phone_step_4_0".equals(tag)) {
          return new ChangePhoneStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTACCOUNT: {
        if ("layout/fmt_account_0".equals(tag)) {
          return new FmtAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFIRSTPAGE: {
        if ("layout/fragment_mine_first_page_0".equals(tag)) {
          return new FragmentMineFirstPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_first_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINESETTINGS: {
        if ("layout/fragment_mine_settings_0".equals(tag)) {
          return new FragmentMineSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTRENT: {
        if ("layout/fragment_order_list_rent_0".equals(tag)) {
          return new FragmentOrderListRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTTRANS: {
        if ("layout/fragment_order_list_trans_0".equals(tag)) {
          return new FragmentOrderListTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALUEADDEDSERVICES: {
        if ("layout/fragment_value_added_services_0".equals(tag)) {
          return new FragmentValueAddedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_value_added_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTRENT: {
        if ("layout/item_order_list_rent_0".equals(tag)) {
          return new ItemOrderListRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTTRANS: {
        if ("layout/item_order_list_trans_0".equals(tag)) {
          return new ItemOrderListTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME: {
        if ("layout/layout_mine_first_page_remain_time_0".equals(tag)) {
          return new LayoutMineFirstPageRemainTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_first_page_remain_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFIRSTPAGEREMAINTIME2: {
        if ("layout/layout_mine_first_page_remain_time2_0".equals(tag)) {
          return new LayoutMineFirstPageRemainTime2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_first_page_remain_time2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFIRSTPAGETASKS: {
        if ("layout/layout_mine_first_page_tasks_0".equals(tag)) {
          return new LayoutMineFirstPageTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_first_page_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEFIRSTPAGEUSERAMOUNT: {
        if ("layout/layout_mine_first_page_user_amount_0".equals(tag)) {
          return new LayoutMineFirstPageUserAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_first_page_user_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEHEADVIEW: {
        if ("layout/layout_mine_head_view_0".equals(tag)) {
          return new LayoutMineHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAIL: {
        if ("layout/layout_order_detail_complain_detail_0".equals(tag)) {
          return new LayoutOrderDetailComplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_complain_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILCOMPLAINDETAILREPLY: {
        if ("layout/layout_order_detail_complain_detail_reply_0".equals(tag)) {
          return new LayoutOrderDetailComplainDetailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_complain_detail_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILGOODSDETAIL: {
        if ("layout/layout_order_detail_goods_detail_0".equals(tag)) {
          return new LayoutOrderDetailGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEACCOUNTPWD: {
        if ("layout/layout_order_detail_login_type_account_pwd_0".equals(tag)) {
          return new LayoutOrderDetailLoginTypeAccountPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_login_type_account_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEMOBILEGAME: {
        if ("layout/layout_order_detail_login_type_mobile_game_0".equals(tag)) {
          return new LayoutOrderDetailLoginTypeMobileGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_login_type_mobile_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILLOGINTYPEPLATFORM: {
        if ("layout/layout_order_detail_login_type_platform_0".equals(tag)) {
          return new LayoutOrderDetailLoginTypePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_login_type_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILLOGINTYPESIGNER: {
        if ("layout/layout_order_detail_login_type_signer_0".equals(tag)) {
          return new LayoutOrderDetailLoginTypeSignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_login_type_signer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILORDERSTATE: {
        if ("layout/layout_order_detail_order_state_0".equals(tag)) {
          return new LayoutOrderDetailOrderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_order_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILPAYMENTDETAIL: {
        if ("layout/layout_order_detail_payment_detail_0".equals(tag)) {
          return new LayoutOrderDetailPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILTIME: {
        if ("layout/layout_order_detail_time_0".equals(tag)) {
          return new LayoutOrderDetailTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILTIPS: {
        if ("layout/layout_order_detail_tips_0".equals(tag)) {
          return new LayoutOrderDetailTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYABOUT: {
        if ("layout/mine_activity_about_0".equals(tag)) {
          return new MineActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFOLLOW: {
        if ("layout/mine_activity_follow_0".equals(tag)) {
          return new MineActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGOOGLE: {
        if ("layout/mine_activity_google_0".equals(tag)) {
          return new MineActivityGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_google is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method; 51 never arrives here because getDataBinder
      // sends it to internalGetViewDataBinding1.
      case  LAYOUT_MINEACTIVITYINDULGE: {
        if ("layout/mine_activity_indulge_0".equals(tag)) {
          return new MineActivityIndulgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_indulge is invalid. Received: " + tag);
      }
      // Reached only if a number outside 1 to 50 is passed in directly. Through getDataBinder,
      // block 0 holds only numbers 1 to 50, and each of them has a case.
      default: {
        return null;
      }
    }
  }

  /**
   * Builds the binding for local numbers 51 to 79, with the same tag rule as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Holds 29 cases, one for each number from 51 to 79, so every number the lookup table can send
    // here has a case.
    switch(localizedLayoutId) {
      // Numbers 51 to 71 continue the alphabetical run begun in block 0, starting with
      // mine_activity_list.
      case  LAYOUT_MINEACTIVITYLIST: {
        if ("layout/mine_activity_list_0".equals(tag)) {
          return new MineActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYORDER: {
        if ("layout/mine_activity_order_0".equals(tag)) {
          return new MineActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPROFILE: {
        if ("layout/mine_activity_profile_0".equals(tag)) {
          return new MineActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSECURITY: {
        if ("layout/mine_activity_security_0".equals(tag)) {
          return new MineActivitySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTING: {
        if ("layout/mine_activity_setting_0".equals(tag)) {
          return new MineActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYTASK: {
        if ("layout/mine_activity_task_0".equals(tag)) {
          return new MineActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGCHANGETIME: {
        if ("layout/mine_dialog_change_time_0".equals(tag)) {
          return new MineDialogChangeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_change_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGEDITNICK: {
        if ("layout/mine_dialog_edit_nick_0".equals(tag)) {
          return new MineDialogEditNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_edit_nick is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGENVDIALOG: {
        if ("layout/mine_dialog_env_dialog_0".equals(tag)) {
          return new MineDialogEnvDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_env_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGEXPIRE: {
        if ("layout/mine_dialog_expire_0".equals(tag)) {
          return new MineDialogExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGPAY: {
        if ("layout/mine_dialog_pay_0".equals(tag)) {
          return new MineDialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGPAYSTATE: {
        if ("layout/mine_dialog_pay_state_0".equals(tag)) {
          return new MineDialogPayStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_pay_state is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDLGREMAINTIMEMORE: {
        if ("layout/mine_dlg_remain_time_more_0".equals(tag)) {
          return new MineDlgRemainTimeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dlg_remain_time_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEEMPTY: {
        if ("layout/mine_empty_0".equals(tag)) {
          return new MineEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMINE: {
        if ("layout/mine_fragment_mine_0".equals(tag)) {
          return new MineFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFOLLOW: {
        if ("layout/mine_item_follow_0".equals(tag)) {
          return new MineItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGOOGLE: {
        if ("layout/mine_item_google_0".equals(tag)) {
          return new MineItemGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_google is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMINTEREST: {
        if ("layout/mine_item_interest_0".equals(tag)) {
          return new MineItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMENU: {
        if ("layout/mine_item_menu_0".equals(tag)) {
          return new MineItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMENUGOLD: {
        if ("layout/mine_item_menu_gold_0".equals(tag)) {
          return new MineItemMenuGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_menu_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMORDER: {
        if ("layout/mine_item_order_0".equals(tag)) {
          return new MineItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_order is invalid. Received: " + tag);
      }
      // Cases 72 to 79 name their binding classes with the full package, since those classes are
      // not in the import list. They behave the same as the imported ones.
      case  LAYOUT_ACTIVITYCOMPLAIN: {
        if ("layout/activity_complain_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPLAINTYPE: {
        if ("layout/layout_complain_type_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.LayoutComplainTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPLAINADDFILE: {
        if ("layout/layout_complain_add_file_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.LayoutComplainAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_add_file is invalid. Received: " + tag);
      }
      // The expected tag repeats the layout name exactly as the R.layout field spells it; any
      // change to one spelling must be made in the tag table too.
      case  LAYOUT_LAYOUTCOMPLAINADDOHERREASON: {
        if ("layout/layout_complain_add_oher_reason_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_add_oher_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTYPE: {
        if ("layout/item_complain_type_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.ItemComplainTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCENTER: {
        if ("layout/fragment_order_center_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.FragmentOrderCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTVALUEADDEDSERVICES: {
        if ("layout/fragment_rent_value_added_services_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.FragmentRentValueAddedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_value_added_services is invalid. Received: " + tag);
      }
      // Number 79 is the highest constant and the last case.
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new com.nn.libminecenter.databinding.ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      // Reached only for numbers outside 51 to 79 passed in directly. getDataBinder sends 51 to
      // 100 here, but the lookup table holds no number above 79, so none of 80 to 100 can come
      // from it.
      default: {
        return null;
      }
    }
  }

  /**
   * Holder for the variable-name table. Java initializes a nested static class on its first active
   * use, so this table is built on the first call to convertBrIdToString, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds keys 0 to 30 with no gaps; the capacity of 31 equals the number of entries. Id 0 is
     * "_all", 1 to 29 follow in alphabetical order of name and 30 is hasFilters. Any id outside 0
     * to 30 looks up to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      // Keys are put in ascending order, so each SparseArray put lands after the existing keys and
      // does not shift earlier entries.
      sKeys.put(1, "bean");
      sKeys.put(2, "clickDelete");
      sKeys.put(3, "clickForgetPass");
      sKeys.put(4, "clickGetVer");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "clickOneLogin");
      sKeys.put(7, "clickPassLogin");
      sKeys.put(8, "clickPhoneLogin");
      sKeys.put(9, "complainInfo");
      sKeys.put(10, "data");
      sKeys.put(11, "game");
      sKeys.put(12, "isBindQQ");
      sKeys.put(13, "isBindWx");
      sKeys.put(14, "isBindXl");
      sKeys.put(15, "isDeleteMode");
      sKeys.put(16, "isESportVip");
      sKeys.put(17, "isExpanded");
      sKeys.put(18, "orderDetailInfo");
      sKeys.put(19, "orderStatus");
      sKeys.put(20, "pcUser");
      sKeys.put(21, "record");
      sKeys.put(22, "telNum");
      sKeys.put(23, "text");
      sKeys.put(24, "title");
      sKeys.put(25, "toggle");
      sKeys.put(26, "user");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewState");
      sKeys.put(29, "yearAndMonth");
      sKeys.put(30, "hasFilters");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is filled
   * on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local number, so
     * the id getLayoutId returns for a tag reaches the case that accepts that same tag. The 71 is
     * only an initial capacity; HashMap accepts more, and 79 entries are put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key here also appears as the expected tag of one case in the binding switches. If the
      // two drifted apart, getLayoutId would return 0 for a tag a switch accepts, or return an id
      // whose case rejects the tag.
      sKeys.put("layout/activity_announcement_message_0", R.layout.activity_announcement_message);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_skin_0", R.layout.activity_change_skin);
      sKeys.put("layout/activity_common_settings_0", R.layout.activity_common_settings);
      sKeys.put("layout/activity_log_0", R.layout.activity_log);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pass_login_0", R.layout.activity_pass_login);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_register_0", R.layout.activity_phone_register);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_time_0", R.layout.activity_recharge_time);
      sKeys.put("layout/activity_retrieve_pass_0", R.layout.activity_retrieve_pass);
      sKeys.put("layout/activity_token_expired_0", R.layout.activity_token_expired);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_welcome_user_0", R.layout.activity_welcome_user);
      sKeys.put("layout/change_phone_step_1_0", R.layout.change_phone_step_1);
      sKeys.put("layout/change_phone_step_2_0", R.layout.change_phone_step_2);
      sKeys.put("layout/change_phone_step_3_0", R.layout.change_phone_step_3);
      sKeys.put("layout/change_phone_step_4_0", R.layout.change_phone_step_4);
      sKeys.put("layout/fmt_account_0", R.layout.fmt_account);
      sKeys.put("layout/fragment_mine_first_page_0", R.layout.fragment_mine_first_page);
      sKeys.put("layout/fragment_mine_settings_0", R.layout.fragment_mine_settings);
      sKeys.put("layout/fragment_order_list_rent_0", R.layout.fragment_order_list_rent);
      sKeys.put("layout/fragment_order_list_trans_0", R.layout.fragment_order_list_trans);
      sKeys.put("layout/fragment_value_added_services_0", R.layout.fragment_value_added_services);
      sKeys.put("layout/item_order_list_rent_0", R.layout.item_order_list_rent);
      sKeys.put("layout/item_order_list_trans_0", R.layout.item_order_list_trans);
      sKeys.put("layout/layout_mine_first_page_remain_time_0", R.layout.layout_mine_first_page_remain_time);
      // remain_time and remain_time2 are separate keys; HashMap matches whole strings, so a shared
      // prefix causes no clash.
      sKeys.put("layout/layout_mine_first_page_remain_time2_0", R.layout.layout_mine_first_page_remain_time2);
      sKeys.put("layout/layout_mine_first_page_tasks_0", R.layout.layout_mine_first_page_tasks);
      sKeys.put("layout/layout_mine_first_page_user_amount_0", R.layout.layout_mine_first_page_user_amount);
      sKeys.put("layout/layout_mine_head_view_0", R.layout.layout_mine_head_view);
      sKeys.put("layout/layout_order_detail_complain_detail_0", R.layout.layout_order_detail_complain_detail);
      sKeys.put("layout/layout_order_detail_complain_detail_reply_0", R.layout.layout_order_detail_complain_detail_reply);
      sKeys.put("layout/layout_order_detail_goods_detail_0", R.layout.layout_order_detail_goods_detail);
      sKeys.put("layout/layout_order_detail_login_type_account_pwd_0", R.layout.layout_order_detail_login_type_account_pwd);
      sKeys.put("layout/layout_order_detail_login_type_mobile_game_0", R.layout.layout_order_detail_login_type_mobile_game);
      sKeys.put("layout/layout_order_detail_login_type_platform_0", R.layout.layout_order_detail_login_type_platform);
      sKeys.put("layout/layout_order_detail_login_type_signer_0", R.layout.layout_order_detail_login_type_signer);
      sKeys.put("layout/layout_order_detail_order_state_0", R.layout.layout_order_detail_order_state);
      sKeys.put("layout/layout_order_detail_payment_detail_0", R.layout.layout_order_detail_payment_detail);
      sKeys.put("layout/layout_order_detail_time_0", R.layout.layout_order_detail_time);
      sKeys.put("layout/layout_order_detail_tips_0", R.layout.layout_order_detail_tips);
      sKeys.put("layout/mine_activity_about_0", R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_follow_0", R.layout.mine_activity_follow);
      sKeys.put("layout/mine_activity_google_0", R.layout.mine_activity_google);
      sKeys.put("layout/mine_activity_indulge_0", R.layout.mine_activity_indulge);
      sKeys.put("layout/mine_activity_list_0", R.layout.mine_activity_list);
      sKeys.put("layout/mine_activity_order_0", R.layout.mine_activity_order);
      sKeys.put("layout/mine_activity_profile_0", R.layout.mine_activity_profile);
      sKeys.put("layout/mine_activity_security_0", R.layout.mine_activity_security);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_task_0", R.layout.mine_activity_task);
      sKeys.put("layout/mine_dialog_change_time_0", R.layout.mine_dialog_change_time);
      sKeys.put("layout/mine_dialog_edit_nick_0", R.layout.mine_dialog_edit_nick);
      sKeys.put("layout/mine_dialog_env_dialog_0", R.layout.mine_dialog_env_dialog);
      sKeys.put("layout/mine_dialog_expire_0", R.layout.mine_dialog_expire);
      sKeys.put("layout/mine_dialog_pay_0", R.layout.mine_dialog_pay);
      sKeys.put("layout/mine_dialog_pay_state_0", R.layout.mine_dialog_pay_state);
      sKeys.put("layout/mine_dlg_remain_time_more_0", R.layout.mine_dlg_remain_time_more);
      sKeys.put("layout/mine_empty_0", R.layout.mine_empty);
      sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_item_follow_0", R.layout.mine_item_follow);
      sKeys.put("layout/mine_item_google_0", R.layout.mine_item_google);
      sKeys.put("layout/mine_item_interest_0", R.layout.mine_item_interest);
      sKeys.put("layout/mine_item_menu_0", R.layout.mine_item_menu);
      sKeys.put("layout/mine_item_menu_gold_0", R.layout.mine_item_menu_gold);
      sKeys.put("layout/mine_item_order_0", R.layout.mine_item_order);
      // The eight entries from here to the end correspond to constants 72 to 79. Their place out
      // of alphabetical order has no effect, since HashMap lookup does not depend on insertion
      // order.
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/layout_complain_type_0", R.layout.layout_complain_type);
      sKeys.put("layout/layout_complain_add_file_0", R.layout.layout_complain_add_file);
      sKeys.put("layout/layout_complain_add_oher_reason_0", R.layout.layout_complain_add_oher_reason);
      sKeys.put("layout/item_complain_type_0", R.layout.item_complain_type);
      sKeys.put("layout/fragment_order_center_0", R.layout.fragment_order_center);
      sKeys.put("layout/fragment_rent_value_added_services_0", R.layout.fragment_rent_value_added_services);
      // This is the last entry. No key repeats, so the map ends with 79 entries, one per local
      // constant.
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
    }
  }
}
