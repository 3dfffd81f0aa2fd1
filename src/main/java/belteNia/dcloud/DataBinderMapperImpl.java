/*
 * Resolves which binding class to build for an inflated layout, and translates between layout
 * tags, layout resource ids and binding variable names. getDataBinder turns a resource id into a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string
 * that layout expects, and constructs the matching binding. getLayoutId goes the other way, from a
 * tag to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static, filled once when the class is initialised, and must list
 * the same layouts with the same tag strings. collectDependencies returns five library mappers.
 */
package belteNia.dcloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belteNia.dcloud.databinding.ActivityBindCommunityBindingImpl;
import belteNia.dcloud.databinding.ActivityChoiceCityBindingImpl;
import belteNia.dcloud.databinding.ActivityCommunityActivityBindingImpl;
import belteNia.dcloud.databinding.ActivityEditInfoBindingImpl;
import belteNia.dcloud.databinding.ActivityFeedbackBindingImpl;
import belteNia.dcloud.databinding.ActivityLauncherBindingImpl;
import belteNia.dcloud.databinding.ActivityLoginBindingImpl;
import belteNia.dcloud.databinding.ActivityMainBindingImpl;
import belteNia.dcloud.databinding.ActivityModifyPwdBindingImpl;
import belteNia.dcloud.databinding.ActivityMyCommunityBindingImpl;
import belteNia.dcloud.databinding.ActivityPublishBindingImpl;
import belteNia.dcloud.databinding.ActivityWebviewBindingImpl;
import belteNia.dcloud.databinding.AtyOpenDoorBindingImpl;
import belteNia.dcloud.databinding.BannerAnnouncementBindingImpl;
import belteNia.dcloud.databinding.BannerHomeBindingImpl;
import belteNia.dcloud.databinding.BannerHomeTopBindingImpl;
import belteNia.dcloud.databinding.CommonToolbarBindingImpl;
import belteNia.dcloud.databinding.ComposeGroupBuyBindingImpl;
import belteNia.dcloud.databinding.DialogCommentNewBindingImpl;
import belteNia.dcloud.databinding.DialogDeleteBindingImpl;
import belteNia.dcloud.databinding.DialogHomeActivityBindingImpl;
import belteNia.dcloud.databinding.DialogNewPersonActivityBindingImpl;
import belteNia.dcloud.databinding.DialogNicknameBindingImpl;
import belteNia.dcloud.databinding.DialogOpenDoorBindingImpl;
import belteNia.dcloud.databinding.DialogPicSelectBindingImpl;
import belteNia.dcloud.databinding.DialogPrivacyPolicyBindingImpl;
import belteNia.dcloud.databinding.DialogPublishBindingImpl;
import belteNia.dcloud.databinding.DialogShareBindingImpl;
import belteNia.dcloud.databinding.DialogUpdateBindingImpl;
import belteNia.dcloud.databinding.FlashSaleOneBindingImpl;
import belteNia.dcloud.databinding.FrgCommunityBindingImpl;
import belteNia.dcloud.databinding.FrgCommunityChildBindingImpl;
import belteNia.dcloud.databinding.FrgCommunityItemBindingImpl;
import belteNia.dcloud.databinding.FrgGroupBuyBindingImpl;
import belteNia.dcloud.databinding.FrgGroupBuyTabBindingImpl;
import belteNia.dcloud.databinding.FrgHomeBindingImpl;
import belteNia.dcloud.databinding.FrgHomeNewBindingImpl;
import belteNia.dcloud.databinding.FrgMineBindingImpl;
import belteNia.dcloud.databinding.FrgShoppingBindingImpl;
import belteNia.dcloud.databinding.FrgShoppingChannelBindingImpl;
import belteNia.dcloud.databinding.FrgWebBindingImpl;
import belteNia.dcloud.databinding.HomeTopBindingImpl;
import belteNia.dcloud.databinding.ItemActivityBindingImpl;
import belteNia.dcloud.databinding.ItemCityHeaderBindingImpl;
import belteNia.dcloud.databinding.ItemCommunityChildTabTitleBindingImpl;
import belteNia.dcloud.databinding.ItemCommunityGoodsBindingImpl;
import belteNia.dcloud.databinding.ItemCommunityTabTitleBindingImpl;
import belteNia.dcloud.databinding.ItemDoorSortBindingImpl;
import belteNia.dcloud.databinding.ItemEmptyBindingImpl;
import belteNia.dcloud.databinding.ItemGroupBuyHomeBindingImpl;
import belteNia.dcloud.databinding.ItemHomeAnnouncementBindingImpl;
import belteNia.dcloud.databinding.ItemHomeFlashSaleBindingImpl;
import belteNia.dcloud.databinding.ItemHomeGoodsBindingImpl;
import belteNia.dcloud.databinding.ItemHomeImBindingImpl;
import belteNia.dcloud.databinding.ItemSelectPicBindingImpl;
import belteNia.dcloud.databinding.ItemShoppingGoodsBindingImpl;
import belteNia.dcloud.databinding.ItemShoppingGoodsComposeBindingImpl;
import belteNia.dcloud.databinding.ItemShoppingGoodsNewBindingImpl;
import belteNia.dcloud.databinding.ItemShoppingGoodsOldBindingImpl;
import belteNia.dcloud.databinding.ItemShoppingTabTitleBindingImpl;
import belteNia.dcloud.databinding.ItemTestBindingImpl;
import belteNia.dcloud.databinding.LayoutGroupBuyScrollBindingImpl;
import belteNia.dcloud.databinding.LayoutNinePicRowBindingImpl;
import belteNia.dcloud.databinding.LayoutShareGoodsBindingImpl;
import belteNia.dcloud.databinding.LayoutShoppingPriceBindingImpl;
import belteNia.dcloud.databinding.OpenDoorFooterBindingImpl;
import belteNia.dcloud.databinding.OpenDoorGuidBindingImpl;
import belteNia.dcloud.databinding.PickerviewGenderBindingImpl;
import belteNia.dcloud.databinding.PickerviewTimeBindingImpl;
import belteNia.dcloud.databinding.PublishToolbarBindingImpl;
import belteNia.dcloud.databinding.ActivityNotificationBindingImpl;
import belteNia.dcloud.databinding.ActivityPicPreviewBindingImpl;
import belteNia.dcloud.databinding.BannerPreviewBindingImpl;
import belteNia.dcloud.databinding.DialogAuctionListBindingImpl;
import belteNia.dcloud.databinding.DialogCommentBindingImpl;
import belteNia.dcloud.databinding.DialogCommonBindingImpl;
import belteNia.dcloud.databinding.DialogGenderBindingImpl;
import belteNia.dcloud.databinding.DialogReplyCommentBindingImpl;
import belteNia.dcloud.databinding.DialogUpListBindingImpl;
import belteNia.dcloud.databinding.FrgService2BindingImpl;
import belteNia.dcloud.databinding.HeadCommentBindingImpl;
import belteNia.dcloud.databinding.HeadCommentListBindingImpl;
import belteNia.dcloud.databinding.ItemAuctionListBindingImpl;
import belteNia.dcloud.databinding.ItemCommentBindingImpl;
import belteNia.dcloud.databinding.ItemCommentListBindingImpl;
import belteNia.dcloud.databinding.ItemCommentSubBindingImpl;
import belteNia.dcloud.databinding.ItemHomeBannerBindingImpl;
import belteNia.dcloud.databinding.ItemNinePicsBindingImpl;
import belteNia.dcloud.databinding.ItemNotificationBindingImpl;
import belteNia.dcloud.databinding.ItemPublishDetailCommentBindingImpl;
import belteNia.dcloud.databinding.ItemPublishDetailJoinBindingImpl;
import belteNia.dcloud.databinding.ItemPublishDetailTabBindingImpl;
import belteNia.dcloud.databinding.ItemUpHeadBindingImpl;
import belteNia.dcloud.databinding.ItemUpdateContentBindingImpl;
import belteNia.dcloud.databinding.LayoutActivityParamsBindingImpl;
import belteNia.dcloud.databinding.LayoutAuctionDetailItemBindingImpl;
import belteNia.dcloud.databinding.LayoutLocationMapBindingImpl;
import belteNia.dcloud.databinding.LayoutNinePicBindingImpl;
import belteNia.dcloud.databinding.PopDoorSortBindingImpl;
import belteNia.dcloud.databinding.PublishDetailActivityParamsBindingImpl;
import belteNia.dcloud.databinding.PublishDetailAuctionListBindingImpl;
import belteNia.dcloud.databinding.PublishDetailToolbarBindingImpl;

/**
 * Holds no instance fields. Every table is static and filled during class initialisation, so all
 * instances read the same lookups, and creating several costs nothing beyond the object itself.
 * Per call, the work for a layout is one map read, an int switch and one string comparison before
 * the binding constructor runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 112 and only need to be distinct within this class. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * one of this module's layouts". A constant of 0 would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBINDCOMMUNITY = 1;

  /**
   * Each local id is used twice: as the value stored in the static block, and as a case label in
   * the single-view getDataBinder. A switch cannot hold two equal case labels, so giving two of
   * these constants the same value stops the class from compiling. That keeps every local id
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYCHOICECITY = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITYACTIVITY = 3;

  /**
   * From 1 to 70 the ids follow the alphabetical order of the layout names, with
   * activity_bind_community first and publish_toolbar last. The order is only a convention: the
   * sparse array sorts by resource id and the switch matches by value, so neither depends on it.
   */
  private static final int LAYOUT_ACTIVITYEDITINFO = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  /**
   * Worked path for this id: getDataBinder(component, view, R.layout.activity_login) reads 7 from
   * INTERNAL_LAYOUT_ID_LOOKUP and lands on the case for this constant. It returns a new
   * ActivityLoginBindingImpl only when the view's tag equals layout/activity_login_0. Any other
   * non-null tag throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 9;

  private static final int LAYOUT_ACTIVITYMYCOMMUNITY = 10;

  private static final int LAYOUT_ACTIVITYPUBLISH = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  /**
   * These constants are private, but their values are visible through the public
   * INTERNAL_LAYOUT_ID_LOOKUP, so code elsewhere can read them. Within this class, a changed value
   * only needs to stay positive and unused. The put and the case refer to the constant by name, so
   * both follow the new value without further edits.
   */
  private static final int LAYOUT_ATYOPENDOOR = 13;

  private static final int LAYOUT_BANNERANNOUNCEMENT = 14;

  private static final int LAYOUT_BANNERHOME = 15;

  private static final int LAYOUT_BANNERHOMETOP = 16;

  private static final int LAYOUT_COMMONTOOLBAR = 17;

  private static final int LAYOUT_COMPOSEGROUPBUY = 18;

  private static final int LAYOUT_DIALOGCOMMENTNEW = 19;

  private static final int LAYOUT_DIALOGDELETE = 20;

  private static final int LAYOUT_DIALOGHOMEACTIVITY = 21;

  private static final int LAYOUT_DIALOGNEWPERSONACTIVITY = 22;

  private static final int LAYOUT_DIALOGNICKNAME = 23;

  private static final int LAYOUT_DIALOGOPENDOOR = 24;

  private static final int LAYOUT_DIALOGPICSELECT = 25;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 26;

  private static final int LAYOUT_DIALOGPUBLISH = 27;

  private static final int LAYOUT_DIALOGSHARE = 28;

  private static final int LAYOUT_DIALOGUPDATE = 29;

  private static final int LAYOUT_FLASHSALEONE = 30;

  private static final int LAYOUT_FRGCOMMUNITY = 31;

  private static final int LAYOUT_FRGCOMMUNITYCHILD = 32;

  private static final int LAYOUT_FRGCOMMUNITYITEM = 33;

  private static final int LAYOUT_FRGGROUPBUY = 34;

  private static final int LAYOUT_FRGGROUPBUYTAB = 35;

  private static final int LAYOUT_FRGHOME = 36;

  private static final int LAYOUT_FRGHOMENEW = 37;

  private static final int LAYOUT_FRGMINE = 38;

  private static final int LAYOUT_FRGSHOPPING = 39;

  private static final int LAYOUT_FRGSHOPPINGCHANNEL = 40;

  private static final int LAYOUT_FRGWEB = 41;

  private static final int LAYOUT_HOMETOP = 42;

  private static final int LAYOUT_ITEMACTIVITY = 43;

  private static final int LAYOUT_ITEMCITYHEADER = 44;

  private static final int LAYOUT_ITEMCOMMUNITYCHILDTABTITLE = 45;

  private static final int LAYOUT_ITEMCOMMUNITYGOODS = 46;

  private static final int LAYOUT_ITEMCOMMUNITYTABTITLE = 47;

  private static final int LAYOUT_ITEMDOORSORT = 48;

  private static final int LAYOUT_ITEMEMPTY = 49;

  private static final int LAYOUT_ITEMGROUPBUYHOME = 50;

  private static final int LAYOUT_ITEMHOMEANNOUNCEMENT = 51;

  private static final int LAYOUT_ITEMHOMEFLASHSALE = 52;

  private static final int LAYOUT_ITEMHOMEGOODS = 53;

  private static final int LAYOUT_ITEMHOMEIM = 54;

  private static final int LAYOUT_ITEMSELECTPIC = 55;

  private static final int LAYOUT_ITEMSHOPPINGGOODS = 56;

  private static final int LAYOUT_ITEMSHOPPINGGOODSCOMPOSE = 57;

  private static final int LAYOUT_ITEMSHOPPINGGOODSNEW = 58;

  private static final int LAYOUT_ITEMSHOPPINGGOODSOLD = 59;

  private static final int LAYOUT_ITEMSHOPPINGTABTITLE = 60;

  private static final int LAYOUT_ITEMTEST = 61;

  private static final int LAYOUT_LAYOUTGROUPBUYSCROLL = 62;

  private static final int LAYOUT_LAYOUTNINEPICROW = 63;

  private static final int LAYOUT_LAYOUTSHAREGOODS = 64;

  private static final int LAYOUT_LAYOUTSHOPPINGPRICE = 65;

  private static final int LAYOUT_OPENDOORFOOTER = 66;

  private static final int LAYOUT_OPENDOORGUID = 67;

  private static final int LAYOUT_PICKERVIEWGENDER = 68;

  private static final int LAYOUT_PICKERVIEWTIME = 69;

  /**
   * The ids after this one (71 on) are the layouts whose bindings were added after the first 70;
   * the highest equals the number of layouts and the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * below, so a new layout takes the next id and both capacities should grow with it.
   */
  private static final int LAYOUT_PUBLISHTOOLBAR = 70;

  /**
   * A second alphabetical run starts here and, unlike 1 to 70, leaves gaps. The values 72, 74, 76,
   * 79, 84, 85, 89, 90, 101 and 107 are assigned to no layout. Gaps cost nothing, because local
   * ids are only compared, never used as array indexes. The 102 layouts therefore end at 112.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 71;

  private static final int LAYOUT_ACTIVITYPICPREVIEW = 73;

  private static final int LAYOUT_BANNERPREVIEW = 75;

  private static final int LAYOUT_DIALOGAUCTIONLIST = 77;

  private static final int LAYOUT_DIALOGCOMMENT = 78;

  private static final int LAYOUT_DIALOGCOMMON = 80;

  private static final int LAYOUT_DIALOGGENDER = 81;

  private static final int LAYOUT_DIALOGREPLYCOMMENT = 82;

  private static final int LAYOUT_DIALOGUPLIST = 83;

  private static final int LAYOUT_FRGSERVICE2 = 86;

  private static final int LAYOUT_HEADCOMMENT = 87;

  private static final int LAYOUT_HEADCOMMENTLIST = 88;

  private static final int LAYOUT_ITEMAUCTIONLIST = 91;

  private static final int LAYOUT_ITEMCOMMENT = 92;

  private static final int LAYOUT_ITEMCOMMENTLIST = 93;

  private static final int LAYOUT_ITEMCOMMENTSUB = 94;

  private static final int LAYOUT_ITEMHOMEBANNER = 95;

  private static final int LAYOUT_ITEMNINEPICS = 96;

  private static final int LAYOUT_ITEMNOTIFICATION = 97;

  private static final int LAYOUT_ITEMPUBLISHDETAILCOMMENT = 98;

  private static final int LAYOUT_ITEMPUBLISHDETAILJOIN = 99;

  private static final int LAYOUT_ITEMPUBLISHDETAILTAB = 100;

  private static final int LAYOUT_ITEMUPHEAD = 102;

  private static final int LAYOUT_ITEMUPDATECONTENT = 103;

  private static final int LAYOUT_LAYOUTACTIVITYPARAMS = 104;

  private static final int LAYOUT_LAYOUTAUCTIONDETAILITEM = 105;

  private static final int LAYOUT_LAYOUTLOCATIONMAP = 106;

  private static final int LAYOUT_LAYOUTNINEPIC = 108;

  private static final int LAYOUT_POPDOORSORT = 109;

  private static final int LAYOUT_PUBLISHDETAILACTIVITYPARAMS = 110;

  private static final int LAYOUT_PUBLISHDETAILAUCTIONLIST = 111;

  /**
   * This is the largest local id. The SparseIntArray below is created for 112 entries and receives
   * 102, so it can take at least ten more layouts before its backing arrays have to grow.
   */
  private static final int LAYOUT_PUBLISHDETAILTOOLBAR = 112;


  /**
   * Keyed by the real R.layout resource id and valued by the local id above. Sized for exactly 112
   * entries so the static block fills it without growing. It is public and mutable, so anything
   * that writes to it changes what getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Each put pairs a resource id with its local id. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts has no effect on lookups. Putting
    // the same resource id twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_bind_community, LAYOUT_ACTIVITYBINDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_choice_city, LAYOUT_ACTIVITYCHOICECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_community_activity, LAYOUT_ACTIVITYCOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // The keys are resource ids, not local ids. Passing a local id such as 8 as layoutId finds no
    // entry unless some resource id happens to equal 8, in which case getDataBinder returns null
    // instead of building ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_my_community, LAYOUT_ACTIVITYMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.aty_open_door, LAYOUT_ATYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.banner_announcement, LAYOUT_BANNERANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.banner_home, LAYOUT_BANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.banner_home_top, LAYOUT_BANNERHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.compose_group_buy, LAYOUT_COMPOSEGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_comment_new, LAYOUT_DIALOGCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_home_activity, LAYOUT_DIALOGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_new_person_activity, LAYOUT_DIALOGNEWPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_open_door, LAYOUT_DIALOGOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_pic_select, LAYOUT_DIALOGPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_publish, LAYOUT_DIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.flash_sale_one, LAYOUT_FLASHSALEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_community, LAYOUT_FRGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_community_child, LAYOUT_FRGCOMMUNITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_community_item, LAYOUT_FRGCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_group_buy, LAYOUT_FRGGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_group_buy_tab, LAYOUT_FRGGROUPBUYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_home, LAYOUT_FRGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_home_new, LAYOUT_FRGHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_mine, LAYOUT_FRGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_shopping, LAYOUT_FRGSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_shopping_channel, LAYOUT_FRGSHOPPINGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_web, LAYOUT_FRGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.home_top, LAYOUT_HOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_city_header, LAYOUT_ITEMCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_community_child_tab_title, LAYOUT_ITEMCOMMUNITYCHILDTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_community_goods, LAYOUT_ITEMCOMMUNITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_community_tab_title, LAYOUT_ITEMCOMMUNITYTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_door_sort, LAYOUT_ITEMDOORSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_group_buy_home, LAYOUT_ITEMGROUPBUYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_home_announcement, LAYOUT_ITEMHOMEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_home_flash_sale, LAYOUT_ITEMHOMEFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_home_goods, LAYOUT_ITEMHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_home_im, LAYOUT_ITEMHOMEIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_select_pic, LAYOUT_ITEMSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_shopping_goods, LAYOUT_ITEMSHOPPINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_shopping_goods_compose, LAYOUT_ITEMSHOPPINGGOODSCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_shopping_goods_new, LAYOUT_ITEMSHOPPINGGOODSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_shopping_goods_old, LAYOUT_ITEMSHOPPINGGOODSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_shopping_tab_title, LAYOUT_ITEMSHOPPINGTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_group_buy_scroll, LAYOUT_LAYOUTGROUPBUYSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_nine_pic_row, LAYOUT_LAYOUTNINEPICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_share_goods, LAYOUT_LAYOUTSHAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_shopping_price, LAYOUT_LAYOUTSHOPPINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.open_door_footer, LAYOUT_OPENDOORFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.open_door_guid, LAYOUT_OPENDOORGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.pickerview_gender, LAYOUT_PICKERVIEWGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.pickerview_time, LAYOUT_PICKERVIEWTIME);
    // A layout with a case but no put here is unreachable: the lookup yields 0 and getDataBinder
    // returns null before the switch. The reverse, a put without a case, lets getDataBinder fall
    // out of the switch and also return null, even for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.publish_toolbar, LAYOUT_PUBLISHTOOLBAR);
    // From here the stored values are the gapped ids starting at 71. Each of these layouts still
    // needs an entry under the same tag string in InnerLayoutIdLookup, or getLayoutId returns 0
    // for it while getDataBinder still works.
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.activity_pic_preview, LAYOUT_ACTIVITYPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.banner_preview, LAYOUT_BANNERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_auction_list, LAYOUT_DIALOGAUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_gender, LAYOUT_DIALOGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_reply_comment, LAYOUT_DIALOGREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.dialog_up_list, LAYOUT_DIALOGUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.frg_service2, LAYOUT_FRGSERVICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.head_comment, LAYOUT_HEADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.head_comment_list, LAYOUT_HEADCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_auction_list, LAYOUT_ITEMAUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_comment_sub, LAYOUT_ITEMCOMMENTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_nine_pics, LAYOUT_ITEMNINEPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_publish_detail_comment, LAYOUT_ITEMPUBLISHDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_publish_detail_join, LAYOUT_ITEMPUBLISHDETAILJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_publish_detail_tab, LAYOUT_ITEMPUBLISHDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_up_head, LAYOUT_ITEMUPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.item_update_content, LAYOUT_ITEMUPDATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_activity_params, LAYOUT_LAYOUTACTIVITYPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_auction_detail_item, LAYOUT_LAYOUTAUCTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_location_map, LAYOUT_LAYOUTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.layout_nine_pic, LAYOUT_LAYOUTNINEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.pop_door_sort, LAYOUT_POPDOORSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.publish_detail_activity_params, LAYOUT_PUBLISHDETAILACTIVITYPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.publish_detail_auction_list, LAYOUT_PUBLISHDETAILAUCTIONLIST);
    // After the last put the array holds 102 entries against the 112 requested, so filling it
    // never reallocated its backing arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(belteNia.dcloud.R.layout.publish_detail_toolbar, LAYOUT_PUBLISHDETAILTOOLBAR);
  }

  /**
   * Builds a new list of five freshly constructed mappers on every call, so callers never share
   * the list or the mapper objects between calls. The capacity of 5 matches the five adds, so the
   * list does not grow while it is filled. The order of the list is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.jetpackmvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.zj.refreshlayout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has three outcomes. It returns null when layoutId is not one of this class's layouts. It
   * returns a new binding when the layout is known and the tag matches. It throws when the layout
   * is known but the tag is missing or different. Nothing is cached, so two calls with the same
   * view build two binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id with no entry, such as a layout that belongs
    // to a library. Every stored value is at least 1, so the test below separates this class's
    // layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here. Views of other layouts are
    // never inspected and cannot trigger either exception below, even when they carry no tag.
    if(localizedLayoutId > 0) {
      // view is dereferenced without a check. A null view with a recognised layoutId throws
      // NullPointerException here, while a null view with an unrecognised layoutId returns null at
      // the end.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException, while a wrong tag gets
      // IllegalArgumentException. A caller that catches only IllegalArgumentException will still
      // see this case propagate.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal with the tag as argument, so the match is exact
      // and case-sensitive. A tag object that is not a String never matches and goes to that
      // case's throw.
      switch(localizedLayoutId) {
        // The first case, traced: resource id R.layout.activity_bind_community maps to 1. The
        // view's tag must be exactly layout/activity_bind_community_0, and then
        // ActivityBindCommunityBindingImpl receives the caller's component and view unchanged.
        case  LAYOUT_ACTIVITYBINDCOMMUNITY: {
          if ("layout/activity_bind_community_0".equals(tag)) {
            return new ActivityBindCommunityBindingImpl(component, view);
          }
          // The message concatenates the tag's string form. For example, a view tagged
          // layout/activity_login_0 passed with the activity_bind_community resource id throws
          // here with Received: layout/activity_login_0, which shows which layout the view
          // actually came from.
          throw new IllegalArgumentException("The tag for activity_bind_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECITY: {
          if ("layout/activity_choice_city_0".equals(tag)) {
            return new ActivityChoiceCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYACTIVITY: {
          if ("layout/activity_community_activity_0".equals(tag)) {
            return new ActivityCommunityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Like every case, this one constructs a new object per call. Two inflations of
        // activity_main passed through here give two independent ActivityMainBindingImpl
        // instances.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMUNITY: {
          if ("layout/activity_my_community_0".equals(tag)) {
            return new ActivityMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ATYOPENDOOR: {
          if ("layout/aty_open_door_0".equals(tag)) {
            return new AtyOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERANNOUNCEMENT: {
          if ("layout/banner_announcement_0".equals(tag)) {
            return new BannerAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERHOME: {
          if ("layout/banner_home_0".equals(tag)) {
            return new BannerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERHOMETOP: {
          if ("layout/banner_home_top_0".equals(tag)) {
            return new BannerHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_home_top is invalid. Received: " + tag);
        }
        // The tag is compared as a whole string, not by prefix. A tag such as
        // layout/common_toolbar_1 still fails this test and throws, even though it begins with the
        // expected text.
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEGROUPBUY: {
          if ("layout/compose_group_buy_0".equals(tag)) {
            return new ComposeGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_group_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTNEW: {
          if ("layout/dialog_comment_new_0".equals(tag)) {
            return new DialogCommentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEACTIVITY: {
          if ("layout/dialog_home_activity_0".equals(tag)) {
            return new DialogHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPERSONACTIVITY: {
          if ("layout/dialog_new_person_activity_0".equals(tag)) {
            return new DialogNewPersonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_person_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENDOOR: {
          if ("layout/dialog_open_door_0".equals(tag)) {
            return new DialogOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICSELECT: {
          if ("layout/dialog_pic_select_0".equals(tag)) {
            return new DialogPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISH: {
          if ("layout/dialog_publish_0".equals(tag)) {
            return new DialogPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FLASHSALEONE: {
          if ("layout/flash_sale_one_0".equals(tag)) {
            return new FlashSaleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flash_sale_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOMMUNITY: {
          if ("layout/frg_community_0".equals(tag)) {
            return new FrgCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOMMUNITYCHILD: {
          if ("layout/frg_community_child_0".equals(tag)) {
            return new FrgCommunityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_community_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOMMUNITYITEM: {
          if ("layout/frg_community_item_0".equals(tag)) {
            return new FrgCommunityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_community_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGROUPBUY: {
          if ("layout/frg_group_buy_0".equals(tag)) {
            return new FrgGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_group_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGROUPBUYTAB: {
          if ("layout/frg_group_buy_tab_0".equals(tag)) {
            return new FrgGroupBuyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_group_buy_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOME: {
          if ("layout/frg_home_0".equals(tag)) {
            return new FrgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        // frg_home and frg_home_new have separate cases with distinct tags. A view tagged
        // layout/frg_home_0 passed with the frg_home_new resource id throws here rather than
        // building FrgHomeBindingImpl. The resource id chooses the case, and the tag only confirms
        // it.
        case  LAYOUT_FRGHOMENEW: {
          if ("layout/frg_home_new_0".equals(tag)) {
            return new FrgHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMINE: {
          if ("layout/frg_mine_0".equals(tag)) {
            return new FrgMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSHOPPING: {
          if ("layout/frg_shopping_0".equals(tag)) {
            return new FrgShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSHOPPINGCHANNEL: {
          if ("layout/frg_shopping_channel_0".equals(tag)) {
            return new FrgShoppingChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_shopping_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGWEB: {
          if ("layout/frg_web_0".equals(tag)) {
            return new FrgWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOP: {
          if ("layout/home_top_0".equals(tag)) {
            return new HomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITY: {
          if ("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHEADER: {
          if ("layout/item_city_header_0".equals(tag)) {
            return new ItemCityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHILDTABTITLE: {
          if ("layout/item_community_child_tab_title_0".equals(tag)) {
            return new ItemCommunityChildTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_child_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYGOODS: {
          if ("layout/item_community_goods_0".equals(tag)) {
            return new ItemCommunityGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYTABTITLE: {
          if ("layout/item_community_tab_title_0".equals(tag)) {
            return new ItemCommunityTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOORSORT: {
          if ("layout/item_door_sort_0".equals(tag)) {
            return new ItemDoorSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_door_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBUYHOME: {
          if ("layout/item_group_buy_home_0".equals(tag)) {
            return new ItemGroupBuyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_buy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEANNOUNCEMENT: {
          if ("layout/item_home_announcement_0".equals(tag)) {
            return new ItemHomeAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFLASHSALE: {
          if ("layout/item_home_flash_sale_0".equals(tag)) {
            return new ItemHomeFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGOODS: {
          if ("layout/item_home_goods_0".equals(tag)) {
            return new ItemHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIM: {
          if ("layout/item_home_im_0".equals(tag)) {
            return new ItemHomeImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPIC: {
          if ("layout/item_select_pic_0".equals(tag)) {
            return new ItemSelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGGOODS: {
          if ("layout/item_shopping_goods_0".equals(tag)) {
            return new ItemShoppingGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGGOODSCOMPOSE: {
          if ("layout/item_shopping_goods_compose_0".equals(tag)) {
            return new ItemShoppingGoodsComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_goods_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGGOODSNEW: {
          if ("layout/item_shopping_goods_new_0".equals(tag)) {
            return new ItemShoppingGoodsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_goods_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGGOODSOLD: {
          if ("layout/item_shopping_goods_old_0".equals(tag)) {
            return new ItemShoppingGoodsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_goods_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGTABTITLE: {
          if ("layout/item_shopping_tab_title_0".equals(tag)) {
            return new ItemShoppingTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPBUYSCROLL: {
          if ("layout/layout_group_buy_scroll_0".equals(tag)) {
            return new LayoutGroupBuyScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_buy_scroll is invalid. Received: " + tag);
        }
        // layout_nine_pic_row, layout_nine_pic and item_nine_pics are three separate layouts with
        // three separate cases and tags. Their similar names share nothing in the lookups.
        case  LAYOUT_LAYOUTNINEPICROW: {
          if ("layout/layout_nine_pic_row_0".equals(tag)) {
            return new LayoutNinePicRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nine_pic_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREGOODS: {
          if ("layout/layout_share_goods_0".equals(tag)) {
            return new LayoutShareGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPPINGPRICE: {
          if ("layout/layout_shopping_price_0".equals(tag)) {
            return new LayoutShoppingPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shopping_price is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDOORFOOTER: {
          if ("layout/open_door_footer_0".equals(tag)) {
            return new OpenDoorFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_door_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDOORGUID: {
          if ("layout/open_door_guid_0".equals(tag)) {
            return new OpenDoorGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_door_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWGENDER: {
          if ("layout/pickerview_gender_0".equals(tag)) {
            return new PickerviewGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWTIME: {
          if ("layout/pickerview_time_0".equals(tag)) {
            return new PickerviewTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_time is invalid. Received: " + tag);
        }
        // This is the last of the consecutive ids. The cases that follow use the gapped values
        // from 71 to 112, which an int switch handles exactly like consecutive ones.
        case  LAYOUT_PUBLISHTOOLBAR: {
          if ("layout/publish_toolbar_0".equals(tag)) {
            return new PublishToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_toolbar is invalid. Received: " + tag);
        }
        // This is the first case keyed by a gapped id. It is reached from
        // R.layout.activity_notification through the put that stores 71 for it.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPREVIEW: {
          if ("layout/activity_pic_preview_0".equals(tag)) {
            return new ActivityPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERPREVIEW: {
          if ("layout/banner_preview_0".equals(tag)) {
            return new BannerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONLIST: {
          if ("layout/dialog_auction_list_0".equals(tag)) {
            return new DialogAuctionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDER: {
          if ("layout/dialog_gender_0".equals(tag)) {
            return new DialogGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLYCOMMENT: {
          if ("layout/dialog_reply_comment_0".equals(tag)) {
            return new DialogReplyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLIST: {
          if ("layout/dialog_up_list_0".equals(tag)) {
            return new DialogUpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSERVICE2: {
          if ("layout/frg_service2_0".equals(tag)) {
            return new FrgService2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_service2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADCOMMENT: {
          if ("layout/head_comment_0".equals(tag)) {
            return new HeadCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADCOMMENTLIST: {
          if ("layout/head_comment_list_0".equals(tag)) {
            return new HeadCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONLIST: {
          if ("layout/item_auction_list_0".equals(tag)) {
            return new ItemAuctionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        // item_comment, item_comment_list and item_comment_sub each have their own tag. A view
        // tagged layout/item_comment_0 cannot satisfy this case and throws when passed with the
        // item_comment_list resource id.
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSUB: {
          if ("layout/item_comment_sub_0".equals(tag)) {
            return new ItemCommentSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNINEPICS: {
          if ("layout/item_nine_pics_0".equals(tag)) {
            return new ItemNinePicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHDETAILCOMMENT: {
          if ("layout/item_publish_detail_comment_0".equals(tag)) {
            return new ItemPublishDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHDETAILJOIN: {
          if ("layout/item_publish_detail_join_0".equals(tag)) {
            return new ItemPublishDetailJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_detail_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHDETAILTAB: {
          if ("layout/item_publish_detail_tab_0".equals(tag)) {
            return new ItemPublishDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPHEAD: {
          if ("layout/item_up_head_0".equals(tag)) {
            return new ItemUpHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_up_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATECONTENT: {
          if ("layout/item_update_content_0".equals(tag)) {
            return new ItemUpdateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYPARAMS: {
          if ("layout/layout_activity_params_0".equals(tag)) {
            return new LayoutActivityParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_params is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUCTIONDETAILITEM: {
          if ("layout/layout_auction_detail_item_0".equals(tag)) {
            return new LayoutAuctionDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auction_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONMAP: {
          if ("layout/layout_location_map_0".equals(tag)) {
            return new LayoutLocationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNINEPIC: {
          if ("layout/layout_nine_pic_0".equals(tag)) {
            return new LayoutNinePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nine_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOORSORT: {
          if ("layout/pop_door_sort_0".equals(tag)) {
            return new PopDoorSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_door_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHDETAILACTIVITYPARAMS: {
          if ("layout/publish_detail_activity_params_0".equals(tag)) {
            return new PublishDetailActivityParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_detail_activity_params is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHDETAILAUCTIONLIST: {
          if ("layout/publish_detail_auction_list_0".equals(tag)) {
            return new PublishDetailAuctionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_detail_auction_list is invalid. Received: " + tag);
        }
        // Adding a layout takes four matching edits: a new positive, unused constant; a put in the
        // static block; a case here with the tag string and binding class; and an entry in
        // InnerLayoutIdLookup under that same tag string. Leaving one out breaks either
        // getDataBinder or getLayoutId for that layout.
        case  LAYOUT_PUBLISHDETAILTOOLBAR: {
          if ("layout/publish_detail_toolbar_0".equals(tag)) {
            return new PublishDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_detail_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0 or less, or when a positive id has no case. Every local
    // id stored by the static block has a case that either returns or throws, so none of the 102
    // layouts gets here.
    return null;
  }

  /**
   * Turns a tag string into a resource id, the reverse of the check in getDataBinder. For example,
   * layout/frg_home_0 gives R.layout.frg_home, and layout/frg_home_1 gives 0. Unknown tags and
   * null both give 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap also accepts null as a lookup key and would return null, which the last line maps to
    // 0. This early return therefore yields the same result without performing the lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key. Unboxing tmpVal directly would throw
    // NullPointerException, which is why the next line tests it before converting to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 12 each give a name, for example 12 gives
   * viewModel. Any other id, negative ones included, gives null because SparseArray.get has no
   * default here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The variant for a layout whose inflation produces several root views. Only views[0] is
   * examined, and the remaining views are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup, so views[0] below can always be read. An empty or null
    // array returns null even for a recognised layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for layouts that are not listed, so those return
    // null without touching the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null element at views[0] throws NullPointerException here when the layout is recognised,
      // just as a null view does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id has a case in this switch. For every recognised layout the method therefore
      // returns null once the first view's tag is confirmed non-null, and a null tag is the only
      // path that throws.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and for every recognised layout with a tagged first view, so
    // this method returns null or throws.
    return null;
  }

  /**
   * Table of binding variable names keyed by numeric id. The ids 0 to 12 are dense, and from id 1
   * on the names are in alphabetical order.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 13 equals the thirteen puts below, so filling it needs no reallocation. The field
     * is public and mutable, so a put elsewhere changes what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the name the data binding library uses for a change notification that covers every
      // property, so convertBrIdToString(0) yields _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "bindClick");
      sKeys.put(2, "bindViewModel");
      sKeys.put(3, "click");
      sKeys.put(4, "data");
      sKeys.put(5, "goodsData");
      sKeys.put(6, "isSelected");
      sKeys.put(7, "listener");
      sKeys.put(8, "pageType");
      sKeys.put(9, "replyName");
      sKeys.put(10, "time");
      sKeys.put(11, "type");
      // Id 12 is the highest. With no gaps from 0 to 12, each id in that range resolves, and 13 is
      // the first id that returns null.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It holds the same 112 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 112 up to a 256-slot table. With the default load factor of 0.75
     * it resizes only above 192 entries (256 × 0.75), so the 112 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each key must equal, character for character, the literal its layout's case in
      // getDataBinder compares. Round trip: layout/activity_login_0 gives R.layout.activity_login,
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 7, and case 7 accepts the same tag. A capacity of
      // 112 gives HashMap a 128-slot table with a threshold of 96, so the 97th of these 102 puts
      // doubles it to 256 slots once.
      sKeys.put("layout/activity_bind_community_0", belteNia.dcloud.R.layout.activity_bind_community);
      sKeys.put("layout/activity_choice_city_0", belteNia.dcloud.R.layout.activity_choice_city);
      sKeys.put("layout/activity_community_activity_0", belteNia.dcloud.R.layout.activity_community_activity);
      sKeys.put("layout/activity_edit_info_0", belteNia.dcloud.R.layout.activity_edit_info);
      sKeys.put("layout/activity_feedback_0", belteNia.dcloud.R.layout.activity_feedback);
      sKeys.put("layout/activity_launcher_0", belteNia.dcloud.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", belteNia.dcloud.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", belteNia.dcloud.R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_0", belteNia.dcloud.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_community_0", belteNia.dcloud.R.layout.activity_my_community);
      sKeys.put("layout/activity_publish_0", belteNia.dcloud.R.layout.activity_publish);
      sKeys.put("layout/activity_webview_0", belteNia.dcloud.R.layout.activity_webview);
      sKeys.put("layout/aty_open_door_0", belteNia.dcloud.R.layout.aty_open_door);
      sKeys.put("layout/banner_announcement_0", belteNia.dcloud.R.layout.banner_announcement);
      sKeys.put("layout/banner_home_0", belteNia.dcloud.R.layout.banner_home);
      sKeys.put("layout/banner_home_top_0", belteNia.dcloud.R.layout.banner_home_top);
      sKeys.put("layout/common_toolbar_0", belteNia.dcloud.R.layout.common_toolbar);
      sKeys.put("layout/compose_group_buy_0", belteNia.dcloud.R.layout.compose_group_buy);
      sKeys.put("layout/dialog_comment_new_0", belteNia.dcloud.R.layout.dialog_comment_new);
      sKeys.put("layout/dialog_delete_0", belteNia.dcloud.R.layout.dialog_delete);
      sKeys.put("layout/dialog_home_activity_0", belteNia.dcloud.R.layout.dialog_home_activity);
      sKeys.put("layout/dialog_new_person_activity_0", belteNia.dcloud.R.layout.dialog_new_person_activity);
      sKeys.put("layout/dialog_nickname_0", belteNia.dcloud.R.layout.dialog_nickname);
      sKeys.put("layout/dialog_open_door_0", belteNia.dcloud.R.layout.dialog_open_door);
      sKeys.put("layout/dialog_pic_select_0", belteNia.dcloud.R.layout.dialog_pic_select);
      sKeys.put("layout/dialog_privacy_policy_0", belteNia.dcloud.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_publish_0", belteNia.dcloud.R.layout.dialog_publish);
      sKeys.put("layout/dialog_share_0", belteNia.dcloud.R.layout.dialog_share);
      sKeys.put("layout/dialog_update_0", belteNia.dcloud.R.layout.dialog_update);
      sKeys.put("layout/flash_sale_one_0", belteNia.dcloud.R.layout.flash_sale_one);
      sKeys.put("layout/frg_community_0", belteNia.dcloud.R.layout.frg_community);
      sKeys.put("layout/frg_community_child_0", belteNia.dcloud.R.layout.frg_community_child);
      sKeys.put("layout/frg_community_item_0", belteNia.dcloud.R.layout.frg_community_item);
      sKeys.put("layout/frg_group_buy_0", belteNia.dcloud.R.layout.frg_group_buy);
      sKeys.put("layout/frg_group_buy_tab_0", belteNia.dcloud.R.layout.frg_group_buy_tab);
      sKeys.put("layout/frg_home_0", belteNia.dcloud.R.layout.frg_home);
      sKeys.put("layout/frg_home_new_0", belteNia.dcloud.R.layout.frg_home_new);
      sKeys.put("layout/frg_mine_0", belteNia.dcloud.R.layout.frg_mine);
      sKeys.put("layout/frg_shopping_0", belteNia.dcloud.R.layout.frg_shopping);
      sKeys.put("layout/frg_shopping_channel_0", belteNia.dcloud.R.layout.frg_shopping_channel);
      sKeys.put("layout/frg_web_0", belteNia.dcloud.R.layout.frg_web);
      sKeys.put("layout/home_top_0", belteNia.dcloud.R.layout.home_top);
      sKeys.put("layout/item_activity_0", belteNia.dcloud.R.layout.item_activity);
      sKeys.put("layout/item_city_header_0", belteNia.dcloud.R.layout.item_city_header);
      sKeys.put("layout/item_community_child_tab_title_0", belteNia.dcloud.R.layout.item_community_child_tab_title);
      sKeys.put("layout/item_community_goods_0", belteNia.dcloud.R.layout.item_community_goods);
      sKeys.put("layout/item_community_tab_title_0", belteNia.dcloud.R.layout.item_community_tab_title);
      sKeys.put("layout/item_door_sort_0", belteNia.dcloud.R.layout.item_door_sort);
      sKeys.put("layout/item_empty_0", belteNia.dcloud.R.layout.item_empty);
      sKeys.put("layout/item_group_buy_home_0", belteNia.dcloud.R.layout.item_group_buy_home);
      sKeys.put("layout/item_home_announcement_0", belteNia.dcloud.R.layout.item_home_announcement);
      sKeys.put("layout/item_home_flash_sale_0", belteNia.dcloud.R.layout.item_home_flash_sale);
      sKeys.put("layout/item_home_goods_0", belteNia.dcloud.R.layout.item_home_goods);
      sKeys.put("layout/item_home_im_0", belteNia.dcloud.R.layout.item_home_im);
      sKeys.put("layout/item_select_pic_0", belteNia.dcloud.R.layout.item_select_pic);
      sKeys.put("layout/item_shopping_goods_0", belteNia.dcloud.R.layout.item_shopping_goods);
      sKeys.put("layout/item_shopping_goods_compose_0", belteNia.dcloud.R.layout.item_shopping_goods_compose);
      sKeys.put("layout/item_shopping_goods_new_0", belteNia.dcloud.R.layout.item_shopping_goods_new);
      sKeys.put("layout/item_shopping_goods_old_0", belteNia.dcloud.R.layout.item_shopping_goods_old);
      sKeys.put("layout/item_shopping_tab_title_0", belteNia.dcloud.R.layout.item_shopping_tab_title);
      sKeys.put("layout/item_test_0", belteNia.dcloud.R.layout.item_test);
      sKeys.put("layout/layout_group_buy_scroll_0", belteNia.dcloud.R.layout.layout_group_buy_scroll);
      sKeys.put("layout/layout_nine_pic_row_0", belteNia.dcloud.R.layout.layout_nine_pic_row);
      sKeys.put("layout/layout_share_goods_0", belteNia.dcloud.R.layout.layout_share_goods);
      sKeys.put("layout/layout_shopping_price_0", belteNia.dcloud.R.layout.layout_shopping_price);
      sKeys.put("layout/open_door_footer_0", belteNia.dcloud.R.layout.open_door_footer);
      sKeys.put("layout/open_door_guid_0", belteNia.dcloud.R.layout.open_door_guid);
      sKeys.put("layout/pickerview_gender_0", belteNia.dcloud.R.layout.pickerview_gender);
      sKeys.put("layout/pickerview_time_0", belteNia.dcloud.R.layout.pickerview_time);
      // The last entry of the first alphabetical run. Renaming a tag here without the matching
      // literal in getDataBinder makes getLayoutId return a resource id whose case then rejects
      // that very tag.
      sKeys.put("layout/publish_toolbar_0", belteNia.dcloud.R.layout.publish_toolbar);
      // From here the layouts are those with gapped local ids. This map never sees local ids,
      // since its values are resource ids, so the gaps do not affect it.
      sKeys.put("layout/activity_notification_0", belteNia.dcloud.R.layout.activity_notification);
      sKeys.put("layout/activity_pic_preview_0", belteNia.dcloud.R.layout.activity_pic_preview);
      sKeys.put("layout/banner_preview_0", belteNia.dcloud.R.layout.banner_preview);
      sKeys.put("layout/dialog_auction_list_0", belteNia.dcloud.R.layout.dialog_auction_list);
      sKeys.put("layout/dialog_comment_0", belteNia.dcloud.R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_0", belteNia.dcloud.R.layout.dialog_common);
      sKeys.put("layout/dialog_gender_0", belteNia.dcloud.R.layout.dialog_gender);
      sKeys.put("layout/dialog_reply_comment_0", belteNia.dcloud.R.layout.dialog_reply_comment);
      sKeys.put("layout/dialog_up_list_0", belteNia.dcloud.R.layout.dialog_up_list);
      sKeys.put("layout/frg_service2_0", belteNia.dcloud.R.layout.frg_service2);
      sKeys.put("layout/head_comment_0", belteNia.dcloud.R.layout.head_comment);
      sKeys.put("layout/head_comment_list_0", belteNia.dcloud.R.layout.head_comment_list);
      sKeys.put("layout/item_auction_list_0", belteNia.dcloud.R.layout.item_auction_list);
      sKeys.put("layout/item_comment_0", belteNia.dcloud.R.layout.item_comment);
      sKeys.put("layout/item_comment_list_0", belteNia.dcloud.R.layout.item_comment_list);
      sKeys.put("layout/item_comment_sub_0", belteNia.dcloud.R.layout.item_comment_sub);
      sKeys.put("layout/item_home_banner_0", belteNia.dcloud.R.layout.item_home_banner);
      sKeys.put("layout/item_nine_pics_0", belteNia.dcloud.R.layout.item_nine_pics);
      sKeys.put("layout/item_notification_0", belteNia.dcloud.R.layout.item_notification);
      sKeys.put("layout/item_publish_detail_comment_0", belteNia.dcloud.R.layout.item_publish_detail_comment);
      sKeys.put("layout/item_publish_detail_join_0", belteNia.dcloud.R.layout.item_publish_detail_join);
      sKeys.put("layout/item_publish_detail_tab_0", belteNia.dcloud.R.layout.item_publish_detail_tab);
      sKeys.put("layout/item_up_head_0", belteNia.dcloud.R.layout.item_up_head);
      sKeys.put("layout/item_update_content_0", belteNia.dcloud.R.layout.item_update_content);
      sKeys.put("layout/layout_activity_params_0", belteNia.dcloud.R.layout.layout_activity_params);
      sKeys.put("layout/layout_auction_detail_item_0", belteNia.dcloud.R.layout.layout_auction_detail_item);
      sKeys.put("layout/layout_location_map_0", belteNia.dcloud.R.layout.layout_location_map);
      sKeys.put("layout/layout_nine_pic_0", belteNia.dcloud.R.layout.layout_nine_pic);
      sKeys.put("layout/pop_door_sort_0", belteNia.dcloud.R.layout.pop_door_sort);
      sKeys.put("layout/publish_detail_activity_params_0", belteNia.dcloud.R.layout.publish_detail_activity_params);
      sKeys.put("layout/publish_detail_auction_list_0", belteNia.dcloud.R.layout.publish_detail_auction_list);
      // After this put the map holds 102 entries, one per key of INTERNAL_LAYOUT_ID_LOOKUP. Each
      // resource id appears exactly once as a value, so the two tables describe the same set of
      // layouts from opposite directions.
      sKeys.put("layout/publish_detail_toolbar_0", belteNia.dcloud.R.layout.publish_detail_toolbar);
    }
  }
}
