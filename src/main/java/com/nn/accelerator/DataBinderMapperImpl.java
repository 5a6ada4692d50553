package com.nn.accelerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nn.accelerator.databinding.AccelerateActivitySearchBindingImpl;
import com.nn.accelerator.databinding.AccelerateItemSearchEmptyBindingImpl;
import com.nn.accelerator.databinding.AccelerateItemSearchHistoryBindingImpl;
import com.nn.accelerator.databinding.AccelerateItemSearchPromoteBindingImpl;
import com.nn.accelerator.databinding.ActAccelerateTimeRechargeBindingImpl;
import com.nn.accelerator.databinding.ActCreateGroupBindingImpl;
import com.nn.accelerator.databinding.ActNewFriendBindingImpl;
import com.nn.accelerator.databinding.ActivityAboutBindingImpl;
import com.nn.accelerator.databinding.ActivityAccountBindingImpl;
import com.nn.accelerator.databinding.ActivityAddFriendBindingImpl;
import com.nn.accelerator.databinding.ActivityAudioRoomBindingImpl;
import com.nn.accelerator.databinding.ActivityChannelShareBindingImpl;
import com.nn.accelerator.databinding.ActivityDissolutionBindingImpl;
import com.nn.accelerator.databinding.ActivityDownloadManagerBindingImpl;
import com.nn.accelerator.databinding.ActivityFriendChat2BindingImpl;
import com.nn.accelerator.databinding.ActivityFriendSettingBindingImpl;
import com.nn.accelerator.databinding.ActivityFriendShareBindingImpl;
import com.nn.accelerator.databinding.ActivityGroupChatAdminBindingImpl;
import com.nn.accelerator.databinding.ActivityGroupShareBindingImpl;
import com.nn.accelerator.databinding.ActivityInstallBindingImpl;
import com.nn.accelerator.databinding.ActivityJoinGroupOrChannelBindingImpl;
import com.nn.accelerator.databinding.ActivityMainBindingImpl;
import com.nn.accelerator.databinding.ActivityMemberListBindingImpl;
import com.nn.accelerator.databinding.ActivityMiBindingImpl;
import com.nn.accelerator.databinding.ActivityRobotChatBindingImpl;
import com.nn.accelerator.databinding.ActivitySearchBindingImpl;
import com.nn.accelerator.databinding.ActivitySearchServerBindingImpl;
import com.nn.accelerator.databinding.ActivitySelectorListBindingImpl;
import com.nn.accelerator.databinding.ActivitySettingBindingImpl;
import com.nn.accelerator.databinding.ActivityShowListBindingImpl;
import com.nn.accelerator.databinding.ActivityUserBindingImpl;
import com.nn.accelerator.databinding.ActivityWelcomeBindingImpl;
import com.nn.accelerator.databinding.DialogPrivacyBindingImpl;
import com.nn.accelerator.databinding.FmtRelatedGameBindingImpl;
import com.nn.accelerator.databinding.FragmentChatChannelBindingImpl;
import com.nn.accelerator.databinding.FragmentChatConversationBindingImpl;
import com.nn.accelerator.databinding.FragmentChatFriendBindingImpl;
import com.nn.accelerator.databinding.FragmentChatGroupBindingImpl;
import com.nn.accelerator.databinding.FragmentChatMainBindingImpl;
import com.nn.accelerator.databinding.FragmentDynamicsBindingImpl;
import com.nn.accelerator.databinding.FragmentEmptyBindingImpl;
import com.nn.accelerator.databinding.FragmentExerciseBindingImpl;
import com.nn.accelerator.databinding.FragmentFirstPageBindingImpl;
import com.nn.accelerator.databinding.FragmentGameListAllBindingImpl;
import com.nn.accelerator.databinding.FragmentGameListBindingImpl;
import com.nn.accelerator.databinding.FragmentLeftHomeBindingImpl;
import com.nn.accelerator.databinding.FragmentMiEntryBindingImpl;
import com.nn.accelerator.databinding.FragmentMoreAllPageBindingImpl;
import com.nn.accelerator.databinding.FragmentMoreBindingImpl;
import com.nn.accelerator.databinding.FragmentMorePageBindingImpl;
import com.nn.accelerator.databinding.FragmentNewBindingImpl;
import com.nn.accelerator.databinding.FragmentOldChatGroupBindingImpl;
import com.nn.accelerator.databinding.FragmentPerChannelBindingImpl;
import com.nn.accelerator.databinding.FragmentPgcBindingImpl;
import com.nn.accelerator.databinding.FragmentPreOnlineBindingImpl;
import com.nn.accelerator.databinding.FragmentVoiceTeamBindingImpl;
import com.nn.accelerator.databinding.FragmentWebBindingImpl;
import com.nn.accelerator.databinding.ItemAddGroupBindingImpl;
import com.nn.accelerator.databinding.ItemChannelSettingBindingImpl;
import com.nn.accelerator.databinding.ItemChatGroupHotBindingImpl;
import com.nn.accelerator.databinding.ItemChatMsgTimeBindingImpl;
import com.nn.accelerator.databinding.ItemCommonBlockChiefBindingImpl;
import com.nn.accelerator.databinding.ItemExercisaBindingImpl;
import com.nn.accelerator.databinding.ItemFirstPage1BindingImpl;
import com.nn.accelerator.databinding.ItemFirstPage3BindingImpl;
import com.nn.accelerator.databinding.ItemFirstPage5BindingImpl;
import com.nn.accelerator.databinding.ItemFriendBindingImpl;
import com.nn.accelerator.databinding.ItemGameListAllParentBindingImpl;
import com.nn.accelerator.databinding.ItemGamesAll1BindingImpl;
import com.nn.accelerator.databinding.ItemGroupChatAdminBindingImpl;
import com.nn.accelerator.databinding.ItemGroupChatAdminListBindingImpl;
import com.nn.accelerator.databinding.ItemGroupChatNotifyMessageBindingImpl;
import com.nn.accelerator.databinding.ItemGroupHeaderBindingImpl;
import com.nn.accelerator.databinding.ItemGroupSettingBindingImpl;
import com.nn.accelerator.databinding.ItemHomeBarBindingImpl;
import com.nn.accelerator.databinding.ItemLineTextBindingImpl;
import com.nn.accelerator.databinding.ItemMemberBindingImpl;
import com.nn.accelerator.databinding.ItemMoreAll2BindingImpl;
import com.nn.accelerator.databinding.ItemMoreAll3BindingImpl;
import com.nn.accelerator.databinding.ItemMsgSendBindingImpl;
import com.nn.accelerator.databinding.ItemNewBindingImpl;
import com.nn.accelerator.databinding.ItemPgcBindingImpl;
import com.nn.accelerator.databinding.ItemRecommendChannelBindingImpl;
import com.nn.accelerator.databinding.ItemRelatedGameBindingImpl;
import com.nn.accelerator.databinding.ItemSearchAfterTitleBindingImpl;
import com.nn.accelerator.databinding.ItemSearchTitleBindingImpl;
import com.nn.accelerator.databinding.ItemSelectorListBindingImpl;
import com.nn.accelerator.databinding.ItemSeparatorBindingImpl;
import com.nn.accelerator.databinding.ItemShareBindingImpl;
import com.nn.accelerator.databinding.ItemShowAdminBindingImpl;
import com.nn.accelerator.databinding.ItemShowShutBindingImpl;
import com.nn.accelerator.databinding.ItemTagBindingImpl;
import com.nn.accelerator.databinding.ItemVoiceChatMessageBindingImpl;
import com.nn.accelerator.databinding.ItemVoiceTeamChiefBindingImpl;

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
  private static final int LAYOUT_ACCELERATEACTIVITYSEARCH = 1;

  private static final int LAYOUT_ACCELERATEITEMSEARCHEMPTY = 2;

  private static final int LAYOUT_ACCELERATEITEMSEARCHHISTORY = 3;

  private static final int LAYOUT_ACCELERATEITEMSEARCHPROMOTE = 4;

  private static final int LAYOUT_ACTACCELERATETIMERECHARGE = 5;

  private static final int LAYOUT_ACTCREATEGROUP = 6;

  private static final int LAYOUT_ACTNEWFRIEND = 7;

  private static final int LAYOUT_ACTIVITYABOUT = 8;

  private static final int LAYOUT_ACTIVITYACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 10;

  private static final int LAYOUT_ACTIVITYAUDIOROOM = 11;

  private static final int LAYOUT_ACTIVITYCHANNELSHARE = 12;

  private static final int LAYOUT_ACTIVITYDISSOLUTION = 13;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGER = 14;

  private static final int LAYOUT_ACTIVITYFRIENDCHAT2 = 15;

  private static final int LAYOUT_ACTIVITYFRIENDSETTING = 16;

  private static final int LAYOUT_ACTIVITYFRIENDSHARE = 17;

  private static final int LAYOUT_ACTIVITYGROUPCHATADMIN = 18;

  private static final int LAYOUT_ACTIVITYGROUPSHARE = 19;

  private static final int LAYOUT_ACTIVITYINSTALL = 20;

  private static final int LAYOUT_ACTIVITYJOINGROUPORCHANNEL = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 23;

  private static final int LAYOUT_ACTIVITYMI = 24;

  private static final int LAYOUT_ACTIVITYROBOTCHAT = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSEARCHSERVER = 27;

  private static final int LAYOUT_ACTIVITYSELECTORLIST = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSHOWLIST = 30;

  private static final int LAYOUT_ACTIVITYUSER = 31;

  private static final int LAYOUT_ACTIVITYWELCOME = 32;

  private static final int LAYOUT_DIALOGPRIVACY = 33;

  private static final int LAYOUT_FMTRELATEDGAME = 34;

  private static final int LAYOUT_FRAGMENTCHATCHANNEL = 35;

  private static final int LAYOUT_FRAGMENTCHATCONVERSATION = 36;

  private static final int LAYOUT_FRAGMENTCHATFRIEND = 37;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 38;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 39;

  private static final int LAYOUT_FRAGMENTDYNAMICS = 40;

  private static final int LAYOUT_FRAGMENTEMPTY = 41;

  private static final int LAYOUT_FRAGMENTEXERCISE = 42;

  private static final int LAYOUT_FRAGMENTFIRSTPAGE = 43;

  private static final int LAYOUT_FRAGMENTGAMELIST = 44;

  private static final int LAYOUT_FRAGMENTGAMELISTALL = 45;

  private static final int LAYOUT_FRAGMENTLEFTHOME = 46;

  private static final int LAYOUT_FRAGMENTMIENTRY = 47;

  private static final int LAYOUT_FRAGMENTMORE = 48;

  private static final int LAYOUT_FRAGMENTMOREALLPAGE = 49;

  private static final int LAYOUT_FRAGMENTMOREPAGE = 50;

  private static final int LAYOUT_FRAGMENTNEW = 51;

  private static final int LAYOUT_FRAGMENTOLDCHATGROUP = 52;

  private static final int LAYOUT_FRAGMENTPERCHANNEL = 53;

  private static final int LAYOUT_FRAGMENTPGC = 54;

  private static final int LAYOUT_FRAGMENTPREONLINE = 55;

  private static final int LAYOUT_FRAGMENTVOICETEAM = 56;

  private static final int LAYOUT_FRAGMENTWEB = 57;

  private static final int LAYOUT_ITEMADDGROUP = 58;

  private static final int LAYOUT_ITEMCHANNELSETTING = 59;

  private static final int LAYOUT_ITEMCHATGROUPHOT = 60;

  private static final int LAYOUT_ITEMCHATMSGTIME = 61;

  private static final int LAYOUT_ITEMCOMMONBLOCKCHIEF = 62;

  private static final int LAYOUT_ITEMEXERCISA = 63;

  private static final int LAYOUT_ITEMFIRSTPAGE1 = 64;

  private static final int LAYOUT_ITEMFIRSTPAGE3 = 65;

  private static final int LAYOUT_ITEMFIRSTPAGE5 = 66;

  private static final int LAYOUT_ITEMFRIEND = 67;

  private static final int LAYOUT_ITEMGAMELISTALLPARENT = 68;

  private static final int LAYOUT_ITEMGAMESALL1 = 69;

  private static final int LAYOUT_ITEMGROUPCHATADMIN = 70;

  private static final int LAYOUT_ITEMGROUPCHATADMINLIST = 71;

  private static final int LAYOUT_ITEMGROUPCHATNOTIFYMESSAGE = 72;

  private static final int LAYOUT_ITEMGROUPHEADER = 73;

  private static final int LAYOUT_ITEMGROUPSETTING = 74;

  private static final int LAYOUT_ITEMHOMEBAR = 75;

  private static final int LAYOUT_ITEMLINETEXT = 76;

  private static final int LAYOUT_ITEMMEMBER = 77;

  private static final int LAYOUT_ITEMMOREALL2 = 78;

  private static final int LAYOUT_ITEMMOREALL3 = 79;

  private static final int LAYOUT_ITEMMSGSEND = 80;

  private static final int LAYOUT_ITEMNEW = 81;

  private static final int LAYOUT_ITEMPGC = 82;

  private static final int LAYOUT_ITEMRECOMMENDCHANNEL = 83;

  private static final int LAYOUT_ITEMRELATEDGAME = 84;

  private static final int LAYOUT_ITEMSEARCHAFTERTITLE = 85;

  private static final int LAYOUT_ITEMSEARCHTITLE = 86;

  private static final int LAYOUT_ITEMSELECTORLIST = 87;

  private static final int LAYOUT_ITEMSEPARATOR = 88;

  private static final int LAYOUT_ITEMSHARE = 89;

  private static final int LAYOUT_ITEMSHOWADMIN = 90;

  private static final int LAYOUT_ITEMSHOWSHUT = 91;

  private static final int LAYOUT_ITEMTAG = 92;

  private static final int LAYOUT_ITEMVOICECHATMESSAGE = 93;

  private static final int LAYOUT_ITEMVOICETEAMCHIEF = 94;
  // community
  private static final int LAYOUT_FRAGMENTHOME = 201;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 202;

  private static final int LAYOUT_FRAGMENTFIRSTPAGE4 = 203;

  private static final int LAYOUT_ITEMCHANNEL = 204;

  private static final int LAYOUT_ITEMFIRSTPAGE2 = 205;

  private static final int LAYOUT_VIEWLOTTIEBOTTOMNAVIGATION = 218;

  // chat
  private static final int LAYOUT_ITEMCHATTEXTSEND = 240;

  private static final int LAYOUT_ITEMCHATTEXTRECEIVE = 241;

  private static final int LAYOUT_ITEMROBOTMSGTEXT = 242;

  private static final int LAYOUT_ITEMROBOTMSGACTION = 243;

  private static final int LAYOUT_CHATACTIVITYTEXTLAYOUT = 244;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 245;

  private static final int LAYOUT_LAYOUTGROUPCHATTOOLBAR = 246;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 247;

  private static final int LAYOUT_LAYOUTVOICECHATTOOLBAR = 248;

  private static final int LAYOUT_ITEMVOICECHATMEMBERS = 249;

  private static final int LAYOUT_ITEMGROUPCHATRECEIVEDMESSAGE = 291;

  private static final int LAYOUT_ITEMGROUPCHATSENTMESSAGE = 292;

  // group and channel settings
  private static final int LAYOUT_ACTIVITYGROUPSETTING = 280;

  private static final int LAYOUT_ACTIVITYCHANNELSETTING = 281;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSETTING = 282;

  private static final int LAYOUT_ACTIVITYCHANNELMEMBERSETTING = 283;

  // game search and game list
  private static final int LAYOUT_ACCELERATEITEMSEARCHLIST = 250;

  private static final int LAYOUT_ITEMGAMESALL3 = 251;

  private static final int LAYOUT_ITEMGAMELIST = 252;

  private static final int LAYOUT_ITEMGAMELISTCIVIL = 253;

  private static final int LAYOUT_ITEMGAMESEARCH = 254;

  private static final int LAYOUT_ITEMPREONLINE = 255;

  // friends
  private static final int LAYOUT_ITEMNEWFRIEND = 260;

  private static final int LAYOUT_ITEMADDFRIEND = 268;

  // accelerate, mine and game lists
  private static final int LAYOUT_FRAGMENTACCELERATE = 284;

  private static final int LAYOUT_FRAGMENTACCELERATEHEADERLAYOUT = 285;

  private static final int LAYOUT_FRAGMENTMY = 286;

  private static final int LAYOUT_GAMEDMITEM = 287;

  private static final int LAYOUT_GAMEDMTITLE = 288;

  private static final int LAYOUT_ITEMGAMELIST2 = 289;

  private static final int LAYOUT_ITEMGAMELISTALLCHILD = 290;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_activity_search, LAYOUT_ACCELERATEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_empty, LAYOUT_ACCELERATEITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_history, LAYOUT_ACCELERATEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_promote, LAYOUT_ACCELERATEITEMSEARCHPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accelerate_item_search_list, LAYOUT_ACCELERATEITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_all3, LAYOUT_ITEMGAMESALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list, LAYOUT_ITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_civil, LAYOUT_ITEMGAMELISTCIVIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_search, LAYOUT_ITEMGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_online, LAYOUT_ITEMPREONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_friend, LAYOUT_ITEMNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_friend, LAYOUT_ITEMADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_accelerate_time_recharge, LAYOUT_ACTACCELERATETIMERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_group, LAYOUT_ACTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_friend, LAYOUT_ACTNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_room, LAYOUT_ACTIVITYAUDIOROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_share, LAYOUT_ACTIVITYCHANNELSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dissolution, LAYOUT_ACTIVITYDISSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manager, LAYOUT_ACTIVITYDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_chat2, LAYOUT_ACTIVITYFRIENDCHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_setting, LAYOUT_ACTIVITYFRIENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_share, LAYOUT_ACTIVITYFRIENDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_admin, LAYOUT_ACTIVITYGROUPCHATADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_share, LAYOUT_ACTIVITYGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install, LAYOUT_ACTIVITYINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group_or_channel, LAYOUT_ACTIVITYJOINGROUPORCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mi, LAYOUT_ACTIVITYMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_chat, LAYOUT_ACTIVITYROBOTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_server, LAYOUT_ACTIVITYSEARCHSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selector_list, LAYOUT_ACTIVITYSELECTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_list, LAYOUT_ACTIVITYSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_related_game, LAYOUT_FMTRELATEDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_channel, LAYOUT_FRAGMENTCHATCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_conversation, LAYOUT_FRAGMENTCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_friend, LAYOUT_FRAGMENTCHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_main, LAYOUT_FRAGMENTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamics, LAYOUT_FRAGMENTDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_page, LAYOUT_FRAGMENTFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list_all, LAYOUT_FRAGMENTGAMELISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_home, LAYOUT_FRAGMENTLEFTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mi_entry, LAYOUT_FRAGMENTMIENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_all_page, LAYOUT_FRAGMENTMOREALLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_page, LAYOUT_FRAGMENTMOREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_chat_group, LAYOUT_FRAGMENTOLDCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_per_channel, LAYOUT_FRAGMENTPERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pgc, LAYOUT_FRAGMENTPGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_online, LAYOUT_FRAGMENTPREONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_team, LAYOUT_FRAGMENTVOICETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_group, LAYOUT_ITEMADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_setting, LAYOUT_ITEMCHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_group_hot, LAYOUT_ITEMCHATGROUPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_time, LAYOUT_ITEMCHATMSGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_block_chief, LAYOUT_ITEMCOMMONBLOCKCHIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercisa, LAYOUT_ITEMEXERCISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_page1, LAYOUT_ITEMFIRSTPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_page3, LAYOUT_ITEMFIRSTPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_page5, LAYOUT_ITEMFIRSTPAGE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_all_parent, LAYOUT_ITEMGAMELISTALLPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games_all1, LAYOUT_ITEMGAMESALL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_admin, LAYOUT_ITEMGROUPCHATADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_admin_list, LAYOUT_ITEMGROUPCHATADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_notify_message, LAYOUT_ITEMGROUPCHATNOTIFYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_header, LAYOUT_ITEMGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_setting, LAYOUT_ITEMGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bar, LAYOUT_ITEMHOMEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_text, LAYOUT_ITEMLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_all2, LAYOUT_ITEMMOREALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_all3, LAYOUT_ITEMMOREALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_send, LAYOUT_ITEMMSGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new, LAYOUT_ITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pgc, LAYOUT_ITEMPGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_channel, LAYOUT_ITEMRECOMMENDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_game, LAYOUT_ITEMRELATEDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_after_title, LAYOUT_ITEMSEARCHAFTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_list, LAYOUT_ITEMSELECTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator, LAYOUT_ITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_admin, LAYOUT_ITEMSHOWADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_shut, LAYOUT_ITEMSHOWSHUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_message, LAYOUT_ITEMVOICECHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_team_chief, LAYOUT_ITEMVOICETEAMCHIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_page4, LAYOUT_FRAGMENTFIRSTPAGE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_page2, LAYOUT_ITEMFIRSTPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_send, LAYOUT_ITEMCHATTEXTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_receive, LAYOUT_ITEMCHATTEXTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_msg_text, LAYOUT_ITEMROBOTMSGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_msg_action, LAYOUT_ITEMROBOTMSGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_text_layout, LAYOUT_CHATACTIVITYTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_chat_tool_bar, LAYOUT_LAYOUTGROUPCHATTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat, LAYOUT_ACTIVITYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_chat_tool_bar, LAYOUT_LAYOUTVOICECHATTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_members, LAYOUT_ITEMVOICECHATMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_received_message, LAYOUT_ITEMGROUPCHATRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_chat_sent_message, LAYOUT_ITEMGROUPCHATSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_setting, LAYOUT_ACTIVITYCHANNELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_setting, LAYOUT_ACTIVITYGROUPMEMBERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_member_setting, LAYOUT_ACTIVITYCHANNELMEMBERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lottie_bottom_navigation, LAYOUT_VIEWLOTTIEBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accelerate, LAYOUT_FRAGMENTACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accelerate_header_layout, LAYOUT_FRAGMENTACCELERATEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dm_item, LAYOUT_GAMEDMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dm_title, LAYOUT_GAMEDMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_2, LAYOUT_ITEMGAMELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_all_child, LAYOUT_ITEMGAMELISTALLCHILD);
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
        case  LAYOUT_ACCELERATEACTIVITYSEARCH: {
          if("layout/accelerate_activity_search_0".equals(tag)) {
            return new AccelerateActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_activity_search is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACCELERATEITEMSEARCHLIST: {
          if("layout/accelerate_item_search_list_0".equals(tag)) {
            return new com.nn.accelerator.databinding.AccelerateItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESALL3: {
          if("layout/item_games_all3_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGamesAll3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_all3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELIST: {
          if("layout/item_game_list_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELISTCIVIL: {
          if("layout/item_game_list_civil_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGameListCivilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_civil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESEARCH: {
          if("layout/item_game_search_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREONLINE: {
          if("layout/item_pre_online_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemPreOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFRIEND: {
          if("layout/item_new_friend_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFRIEND: {
          if("layout/item_add_friend_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCELERATEITEMSEARCHPROMOTE: {
          if("layout/accelerate_item_search_promote_0".equals(tag)) {
            return new AccelerateItemSearchPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accelerate_item_search_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCELERATETIMERECHARGE: {
          if("layout/act_accelerate_time_recharge_0".equals(tag)) {
            return new ActAccelerateTimeRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_accelerate_time_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATEGROUP: {
          if("layout/act_create_group_0".equals(tag)) {
            return new ActCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWFRIEND: {
          if("layout/act_new_friend_0".equals(tag)) {
            return new ActNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOROOM: {
          if("layout/activity_audio_room_0".equals(tag)) {
            return new ActivityAudioRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELSHARE: {
          if("layout/activity_channel_share_0".equals(tag)) {
            return new ActivityChannelShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISSOLUTION: {
          if("layout/activity_dissolution_0".equals(tag)) {
            return new ActivityDissolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dissolution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADMANAGER: {
          if("layout/activity_download_manager_0".equals(tag)) {
            return new ActivityDownloadManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDCHAT2: {
          if("layout/activity_friend_chat2_0".equals(tag)) {
            return new ActivityFriendChat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_chat2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSETTING: {
          if("layout/activity_friend_setting_0".equals(tag)) {
            return new ActivityFriendSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSHARE: {
          if("layout/activity_friend_share_0".equals(tag)) {
            return new ActivityFriendShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHATADMIN: {
          if("layout/activity_group_chat_admin_0".equals(tag)) {
            return new ActivityGroupChatAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSHARE: {
          if("layout/activity_group_share_0".equals(tag)) {
            return new ActivityGroupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALL: {
          if("layout/activity_install_0".equals(tag)) {
            return new ActivityInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINGROUPORCHANNEL: {
          if("layout/activity_join_group_or_channel_0".equals(tag)) {
            return new ActivityJoinGroupOrChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_group_or_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMI: {
          if("layout/activity_mi_0".equals(tag)) {
            return new ActivityMiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTCHAT: {
          if("layout/activity_robot_chat_0".equals(tag)) {
            return new ActivityRobotChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSERVER: {
          if("layout/activity_search_server_0".equals(tag)) {
            return new ActivitySearchServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORLIST: {
          if("layout/activity_selector_list_0".equals(tag)) {
            return new ActivitySelectorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selector_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWLIST: {
          if("layout/activity_show_list_0".equals(tag)) {
            return new ActivityShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRELATEDGAME: {
          if("layout/fmt_related_game_0".equals(tag)) {
            return new FmtRelatedGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_related_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCHANNEL: {
          if("layout/fragment_chat_channel_0".equals(tag)) {
            return new FragmentChatChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCONVERSATION: {
          if("layout/fragment_chat_conversation_0".equals(tag)) {
            return new FragmentChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATFRIEND: {
          if("layout/fragment_chat_friend_0".equals(tag)) {
            return new FragmentChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMAIN: {
          if("layout/fragment_chat_main_0".equals(tag)) {
            return new FragmentChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICS: {
          if("layout/fragment_dynamics_0".equals(tag)) {
            return new FragmentDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISE: {
          if("layout/fragment_exercise_0".equals(tag)) {
            return new FragmentExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTPAGE: {
          if("layout/fragment_first_page_0".equals(tag)) {
            return new FragmentFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELISTALL: {
          if("layout/fragment_game_list_all_0".equals(tag)) {
            return new FragmentGameListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if("layout/fragment_community_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTPAGE4: {
          if("layout/fragment_first_page4_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentFirstPage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_page4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if("layout/item_channel_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPAGE2: {
          if("layout/item_first_page2_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemFirstPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTSEND: {
          if("layout/item_chat_text_send_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemChatTextSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTRECEIVE: {
          if("layout/item_chat_text_receive_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemChatTextReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROBOTMSGTEXT: {
          if("layout/item_robot_msg_text_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemRobotMsgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_msg_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROBOTMSGACTION: {
          if("layout/item_robot_msg_action_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemRobotMsgActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_msg_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYTEXTLAYOUT: {
          if("layout/chat_activity_text_layout_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ChatActivityTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          if("layout/activity_group_chat_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPCHATTOOLBAR: {
          if("layout/layout_group_chat_tool_bar_0".equals(tag)) {
            return new com.nn.accelerator.databinding.LayoutGroupChatToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_chat_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECHAT: {
          if("layout/activity_voice_chat_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICECHATTOOLBAR: {
          if("layout/layout_voice_chat_tool_bar_0".equals(tag)) {
            return new com.nn.accelerator.databinding.LayoutVoiceChatToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_chat_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECHATMEMBERS: {
          if("layout/item_voice_chat_members_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemVoiceChatMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_chat_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATRECEIVEDMESSAGE: {
          if("layout/item_group_chat_received_message_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGroupChatReceivedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_received_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATSENTMESSAGE: {
          if("layout/item_group_chat_sent_message_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGroupChatSentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_sent_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSETTING: {
          if("layout/activity_group_setting_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELSETTING: {
          if("layout/activity_channel_setting_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityChannelSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERSETTING: {
          if("layout/activity_group_member_setting_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityGroupMemberSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELMEMBERSETTING: {
          if("layout/activity_channel_member_setting_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ActivityChannelMemberSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_member_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCELERATE: {
          if("layout/fragment_accelerate_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCELERATEHEADERLAYOUT: {
          if("layout/fragment_accelerate_header_layout_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentAccelerateHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accelerate_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new com.nn.accelerator.databinding.FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDMITEM: {
          if("layout/game_dm_item_0".equals(tag)) {
            return new com.nn.accelerator.databinding.GameDmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDMTITLE: {
          if("layout/game_dm_title_0".equals(tag)) {
            return new com.nn.accelerator.databinding.GameDmTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dm_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELIST2: {
          if("layout/item_game_list_2_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGameList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELISTALLCHILD: {
          if("layout/item_game_list_all_child_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ItemGameListAllChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_all_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTHOME: {
          if("layout/fragment_left_home_0".equals(tag)) {
            return new FragmentLeftHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIENTRY: {
          if("layout/fragment_mi_entry_0".equals(tag)) {
            return new FragmentMiEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mi_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREALLPAGE: {
          if("layout/fragment_more_all_page_0".equals(tag)) {
            return new FragmentMoreAllPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_all_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREPAGE: {
          if("layout/fragment_more_page_0".equals(tag)) {
            return new FragmentMorePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEW: {
          if("layout/fragment_new_0".equals(tag)) {
            return new FragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDCHATGROUP: {
          if("layout/fragment_old_chat_group_0".equals(tag)) {
            return new FragmentOldChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERCHANNEL: {
          if("layout/fragment_per_channel_0".equals(tag)) {
            return new FragmentPerChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_per_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPGC: {
          if("layout/fragment_pgc_0".equals(tag)) {
            return new FragmentPgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pgc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREONLINE: {
          if("layout/fragment_pre_online_0".equals(tag)) {
            return new FragmentPreOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICETEAM: {
          if("layout/fragment_voice_team_0".equals(tag)) {
            return new FragmentVoiceTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDGROUP: {
          if("layout/item_add_group_0".equals(tag)) {
            return new ItemAddGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELSETTING: {
          if("layout/item_channel_setting_0".equals(tag)) {
            return new ItemChannelSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGROUPHOT: {
          if("layout/item_chat_group_hot_0".equals(tag)) {
            return new ItemChatGroupHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_group_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMSGTIME: {
          if("layout/item_chat_msg_time_0".equals(tag)) {
            return new ItemChatMsgTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONBLOCKCHIEF: {
          if("layout/item_common_block_chief_0".equals(tag)) {
            return new ItemCommonBlockChiefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_block_chief is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISA: {
          if("layout/item_exercisa_0".equals(tag)) {
            return new ItemExercisaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercisa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPAGE1: {
          if("layout/item_first_page1_0".equals(tag)) {
            return new ItemFirstPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPAGE3: {
          if("layout/item_first_page3_0".equals(tag)) {
            return new ItemFirstPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTPAGE5: {
          if("layout/item_first_page5_0".equals(tag)) {
            return new ItemFirstPage5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_page5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELISTALLPARENT: {
          if("layout/item_game_list_all_parent_0".equals(tag)) {
            return new ItemGameListAllParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_all_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESALL1: {
          if("layout/item_games_all1_0".equals(tag)) {
            return new ItemGamesAll1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games_all1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATADMIN: {
          if("layout/item_group_chat_admin_0".equals(tag)) {
            return new ItemGroupChatAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATADMINLIST: {
          if("layout/item_group_chat_admin_list_0".equals(tag)) {
            return new ItemGroupChatAdminListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_admin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHATNOTIFYMESSAGE: {
          if("layout/item_group_chat_notify_message_0".equals(tag)) {
            return new ItemGroupChatNotifyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_notify_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPHEADER: {
          if("layout/item_group_header_0".equals(tag)) {
            return new ItemGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSETTING: {
          if("layout/item_group_setting_0".equals(tag)) {
            return new ItemGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBAR: {
          if("layout/item_home_bar_0".equals(tag)) {
            return new ItemHomeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINETEXT: {
          if("layout/item_line_text_0".equals(tag)) {
            return new ItemLineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREALL2: {
          if("layout/item_more_all2_0".equals(tag)) {
            return new ItemMoreAll2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_all2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREALL3: {
          if("layout/item_more_all3_0".equals(tag)) {
            return new ItemMoreAll3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_all3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGSEND: {
          if("layout/item_msg_send_0".equals(tag)) {
            return new ItemMsgSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEW: {
          if("layout/item_new_0".equals(tag)) {
            return new ItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPGC: {
          if("layout/item_pgc_0".equals(tag)) {
            return new ItemPgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pgc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCHANNEL: {
          if("layout/item_recommend_channel_0".equals(tag)) {
            return new ItemRecommendChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDGAME: {
          if("layout/item_related_game_0".equals(tag)) {
            return new ItemRelatedGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHAFTERTITLE: {
          if("layout/item_search_after_title_0".equals(tag)) {
            return new ItemSearchAfterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_after_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORLIST: {
          if("layout/item_selector_list_0".equals(tag)) {
            return new ItemSelectorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEPARATOR: {
          if("layout/item_separator_0".equals(tag)) {
            return new ItemSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWADMIN: {
          if("layout/item_show_admin_0".equals(tag)) {
            return new ItemShowAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWSHUT: {
          if("layout/item_show_shut_0".equals(tag)) {
            return new ItemShowShutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_shut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECHATMESSAGE: {
          if("layout/item_voice_chat_message_0".equals(tag)) {
            return new ItemVoiceChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICETEAMCHIEF: {
          if("layout/item_voice_team_chief_0".equals(tag)) {
            return new ItemVoiceTeamChiefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_team_chief is invalid. Received: " + tag);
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
        case  LAYOUT_VIEWLOTTIEBOTTOMNAVIGATION: {
          if("layout/view_lottie_bottom_navigation_0".equals(tag)) {
            return new com.nn.accelerator.databinding.ViewLottieBottomNavigationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_lottie_bottom_navigation is invalid. Received: " + tag);
        }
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
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "channel");
      sKeys.put(4, "clickBack");
      sKeys.put(5, "clickCancel");
      sKeys.put(6, "clickDelete");
      sKeys.put(9, "clickListener");
      sKeys.put(13, "clickReport");
      sKeys.put(14, "community");
      sKeys.put(16, "config");
      sKeys.put(19, "data");
      sKeys.put(20, "enableDoubleSpeed");
      sKeys.put(21, "enterListener");
      sKeys.put(22, "game");
      sKeys.put(23, "gameNode");
      sKeys.put(24, "gameShowData");
      sKeys.put(27, "hasLiked");
      sKeys.put(28, "imgResId");
      sKeys.put(29, "isDeleteMode");
      sKeys.put(30, "isDownloading");
      sKeys.put(32, "isMoreSelect");
      sKeys.put(33, "isSearch");
      sKeys.put(34, "isSelected");
      sKeys.put(35, "joinState");
      sKeys.put(36, "leftText");
      sKeys.put(37, "lifecycleOwner");
      sKeys.put(38, "lookClick");
      sKeys.put(39, "member");
      sKeys.put(40, "message");
      sKeys.put(41, "messageClickListener");
      sKeys.put(42, "moreClickListener");
      sKeys.put(43, "newFriend");
      sKeys.put(44, "pcUser");
      sKeys.put(49, "position");
      sKeys.put(51, "rightText");
      sKeys.put(52, "selectedGame");
      sKeys.put(53, "showBack");
      sKeys.put(54, "showTime");
      sKeys.put(55, "tag1");
      sKeys.put(57, "text");
      sKeys.put(58, "user");
      sKeys.put(60, "userUrlNn");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      sKeys.put("layout/accelerate_activity_search_0", R.layout.accelerate_activity_search);
      sKeys.put("layout/accelerate_item_search_empty_0", R.layout.accelerate_item_search_empty);
      sKeys.put("layout/accelerate_item_search_history_0", R.layout.accelerate_item_search_history);
      sKeys.put("layout/accelerate_item_search_promote_0", R.layout.accelerate_item_search_promote);
      sKeys.put("layout/accelerate_item_search_list_0", R.layout.accelerate_item_search_list);
      sKeys.put("layout/item_games_all3_0", R.layout.item_games_all3);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_game_list_civil_0", R.layout.item_game_list_civil);
      sKeys.put("layout/item_game_search_0", R.layout.item_game_search);
      sKeys.put("layout/item_pre_online_0", R.layout.item_pre_online);
      sKeys.put("layout/item_new_friend_0", R.layout.item_new_friend);
      sKeys.put("layout/item_add_friend_0", R.layout.item_add_friend);
      sKeys.put("layout/act_accelerate_time_recharge_0", R.layout.act_accelerate_time_recharge);
      sKeys.put("layout/act_create_group_0", R.layout.act_create_group);
      sKeys.put("layout/act_new_friend_0", R.layout.act_new_friend);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_audio_room_0", R.layout.activity_audio_room);
      sKeys.put("layout/activity_channel_share_0", R.layout.activity_channel_share);
      sKeys.put("layout/activity_dissolution_0", R.layout.activity_dissolution);
      sKeys.put("layout/activity_download_manager_0", R.layout.activity_download_manager);
      sKeys.put("layout/activity_friend_chat2_0", R.layout.activity_friend_chat2);
      sKeys.put("layout/activity_friend_setting_0", R.layout.activity_friend_setting);
      sKeys.put("layout/activity_friend_share_0", R.layout.activity_friend_share);
      sKeys.put("layout/activity_group_chat_admin_0", R.layout.activity_group_chat_admin);
      sKeys.put("layout/activity_group_share_0", R.layout.activity_group_share);
      sKeys.put("layout/activity_install_0", R.layout.activity_install);
      sKeys.put("layout/activity_join_group_or_channel_0", R.layout.activity_join_group_or_channel);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_mi_0", R.layout.activity_mi);
      sKeys.put("layout/activity_robot_chat_0", R.layout.activity_robot_chat);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_server_0", R.layout.activity_search_server);
      sKeys.put("layout/activity_selector_list_0", R.layout.activity_selector_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_list_0", R.layout.activity_show_list);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/fmt_related_game_0", R.layout.fmt_related_game);
      sKeys.put("layout/fragment_chat_channel_0", R.layout.fragment_chat_channel);
      sKeys.put("layout/fragment_chat_conversation_0", R.layout.fragment_chat_conversation);
      sKeys.put("layout/fragment_chat_friend_0", R.layout.fragment_chat_friend);
      sKeys.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_main_0", R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_dynamics_0", R.layout.fragment_dynamics);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      sKeys.put("layout/fragment_first_page_0", R.layout.fragment_first_page);
      sKeys.put("layout/fragment_game_list_0", R.layout.fragment_game_list);
      sKeys.put("layout/fragment_game_list_all_0", R.layout.fragment_game_list_all);
      sKeys.put("layout/fragment_left_home_0", R.layout.fragment_left_home);
      sKeys.put("layout/fragment_mi_entry_0", R.layout.fragment_mi_entry);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_more_all_page_0", R.layout.fragment_more_all_page);
      sKeys.put("layout/fragment_more_page_0", R.layout.fragment_more_page);
      sKeys.put("layout/fragment_new_0", R.layout.fragment_new);
      sKeys.put("layout/fragment_old_chat_group_0", R.layout.fragment_old_chat_group);
      sKeys.put("layout/fragment_per_channel_0", R.layout.fragment_per_channel);
      sKeys.put("layout/fragment_pgc_0", R.layout.fragment_pgc);
      sKeys.put("layout/fragment_pre_online_0", R.layout.fragment_pre_online);
      sKeys.put("layout/fragment_voice_team_0", R.layout.fragment_voice_team);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/item_add_group_0", R.layout.item_add_group);
      sKeys.put("layout/item_channel_setting_0", R.layout.item_channel_setting);
      sKeys.put("layout/item_chat_group_hot_0", R.layout.item_chat_group_hot);
      sKeys.put("layout/item_chat_msg_time_0", R.layout.item_chat_msg_time);
      sKeys.put("layout/item_common_block_chief_0", R.layout.item_common_block_chief);
      sKeys.put("layout/item_exercisa_0", R.layout.item_exercisa);
      sKeys.put("layout/item_first_page1_0", R.layout.item_first_page1);
      sKeys.put("layout/item_first_page3_0", R.layout.item_first_page3);
      sKeys.put("layout/item_first_page5_0", R.layout.item_first_page5);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_game_list_all_parent_0", R.layout.item_game_list_all_parent);
      sKeys.put("layout/item_games_all1_0", R.layout.item_games_all1);
      sKeys.put("layout/item_group_chat_admin_0", R.layout.item_group_chat_admin);
      sKeys.put("layout/item_group_chat_admin_list_0", R.layout.item_group_chat_admin_list);
      sKeys.put("layout/item_group_chat_notify_message_0", R.layout.item_group_chat_notify_message);
      sKeys.put("layout/item_group_header_0", R.layout.item_group_header);
      sKeys.put("layout/item_group_setting_0", R.layout.item_group_setting);
      sKeys.put("layout/item_home_bar_0", R.layout.item_home_bar);
      sKeys.put("layout/item_line_text_0", R.layout.item_line_text);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_more_all2_0", R.layout.item_more_all2);
      sKeys.put("layout/item_more_all3_0", R.layout.item_more_all3);
      sKeys.put("layout/item_msg_send_0", R.layout.item_msg_send);
      sKeys.put("layout/item_new_0", R.layout.item_new);
      sKeys.put("layout/item_pgc_0", R.layout.item_pgc);
      sKeys.put("layout/item_recommend_channel_0", R.layout.item_recommend_channel);
      sKeys.put("layout/item_related_game_0", R.layout.item_related_game);
      sKeys.put("layout/item_search_after_title_0", R.layout.item_search_after_title);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_selector_list_0", R.layout.item_selector_list);
      sKeys.put("layout/item_separator_0", R.layout.item_separator);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_show_admin_0", R.layout.item_show_admin);
      sKeys.put("layout/item_show_shut_0", R.layout.item_show_shut);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_voice_chat_message_0", R.layout.item_voice_chat_message);
      sKeys.put("layout/item_voice_team_chief_0", R.layout.item_voice_team_chief);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_first_page4_0", R.layout.fragment_first_page4);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_first_page2_0", R.layout.item_first_page2);
      sKeys.put("layout/view_lottie_bottom_navigation_0", R.layout.view_lottie_bottom_navigation);
      sKeys.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      sKeys.put("layout/activity_channel_setting_0", R.layout.activity_channel_setting);
      sKeys.put("layout/activity_group_member_setting_0", R.layout.activity_group_member_setting);
      sKeys.put("layout/activity_channel_member_setting_0", R.layout.activity_channel_member_setting);
      sKeys.put("layout/fragment_accelerate_0", R.layout.fragment_accelerate);
      sKeys.put("layout/fragment_accelerate_header_layout_0", R.layout.fragment_accelerate_header_layout);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/game_dm_item_0", R.layout.game_dm_item);
      sKeys.put("layout/game_dm_title_0", R.layout.game_dm_title);
      sKeys.put("layout/item_game_list_2_0", R.layout.item_game_list_2);
      sKeys.put("layout/item_game_list_all_child_0", R.layout.item_game_list_all_child);
      sKeys.put("layout/item_chat_text_send_0", R.layout.item_chat_text_send);
      sKeys.put("layout/item_chat_text_receive_0", R.layout.item_chat_text_receive);
      sKeys.put("layout/item_robot_msg_text_0", R.layout.item_robot_msg_text);
      sKeys.put("layout/item_robot_msg_action_0", R.layout.item_robot_msg_action);
      sKeys.put("layout/chat_activity_text_layout_0", R.layout.chat_activity_text_layout);
      sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      sKeys.put("layout/layout_group_chat_tool_bar_0", R.layout.layout_group_chat_tool_bar);
      sKeys.put("layout/activity_voice_chat_0", R.layout.activity_voice_chat);
      sKeys.put("layout/layout_voice_chat_tool_bar_0", R.layout.layout_voice_chat_tool_bar);
      sKeys.put("layout/item_voice_chat_members_0", R.layout.item_voice_chat_members);
      sKeys.put("layout/item_group_chat_received_message_0", R.layout.item_group_chat_received_message);
      sKeys.put("layout/item_group_chat_sent_message_0", R.layout.item_group_chat_sent_message);
    }
  }
}
