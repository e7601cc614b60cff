/*
 * Builds binding objects for this module's 111 layouts, and converts between layout tag strings
 * and layout resource ids. A static table turns the resource id passed to getDataBinder into a
 * local id from 1 to 111. The view's tag is then compared with the expected "layout/<name>_0"
 * string, and the matching binding class is constructed; ids above 50 are handed to two helper
 * methods that hold the rest of the switch. A second getDataBinder overload serves layouts given
 * as an array of root views and has a case only for layout_tour_banner. getLayoutId and
 * convertBrIdToString read nested tables that Java fills on their first use, and no method writes
 * to any table afterwards.
 */
package com.sysatix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.databinding.ActivityDynamicDetailBindingImpl;
import com.sysatix.databinding.ActivityDynamicReleaseBindingImpl;
import com.sysatix.databinding.ActivityDynamicSelectLocationBindingImpl;
import com.sysatix.databinding.ActivityEnterpriseFeaturesBindingImpl;
import com.sysatix.databinding.ActivityEventBookingBindingImpl;
import com.sysatix.databinding.ActivityFeedbackBindingImpl;
import com.sysatix.databinding.ActivityInformationDetailBindingImpl;
import com.sysatix.databinding.ActivityInvoicingBindingImpl;
import com.sysatix.databinding.ActivityInvoicingHistoryBindingImpl;
import com.sysatix.databinding.ActivityInvoicingSuccessBindingImpl;
import com.sysatix.databinding.ActivityLoginMainBindingImpl;
import com.sysatix.databinding.ActivityMainBindingImpl;
import com.sysatix.databinding.ActivityManagePasswordBindingImpl;
import com.sysatix.databinding.ActivityMessageCategoryBindingImpl;
import com.sysatix.databinding.ActivityPanicListBindingImpl;
import com.sysatix.databinding.ActivityPersonalHomePageBindingImpl;
import com.sysatix.databinding.ActivityPersonalizeBindingImpl;
import com.sysatix.databinding.ActivityRegisterBindingImpl;
import com.sysatix.databinding.ActivitySettingBindingImpl;
import com.sysatix.databinding.ActivitySocialContactBindingImpl;
import com.sysatix.databinding.ActivitySpaceDetailBindingImpl;
import com.sysatix.databinding.ActivitySpaceListBindingImpl;
import com.sysatix.databinding.ActivityTeamMainBindingImpl;
import com.sysatix.databinding.ActivityTestBindingImpl;
import com.sysatix.databinding.ActivityTradeDetailBindingImpl;
import com.sysatix.databinding.ActivityTrendVideoPreviewBindingImpl;
import com.sysatix.databinding.ActivityVideoTrimBindingImpl;
import com.sysatix.databinding.ActivityVoucherBindingImpl;
import com.sysatix.databinding.BaseListBindingImpl;
import com.sysatix.databinding.CommonToolbarBindingImpl;
import com.sysatix.databinding.DialogBookInfoBindingImpl;
import com.sysatix.databinding.DialogBookTimeBindingImpl;
import com.sysatix.databinding.DialogCheckCardPasswordBindingImpl;
import com.sysatix.databinding.DialogCommonConfirmBindingImpl;
import com.sysatix.databinding.DialogCompletePersonInfoBindingImpl;
import com.sysatix.databinding.DialogConfirmBindingImpl;
import com.sysatix.databinding.DialogDelectBindingImpl;
import com.sysatix.databinding.DialogDynamicCommentBindingImpl;
import com.sysatix.databinding.DialogDynamicManagerOptionBindingImpl;
import com.sysatix.databinding.DialogEvaluateExitTipsBindingImpl;
import com.sysatix.databinding.DialogFontSizeAdjusterBindingImpl;
import com.sysatix.databinding.DialogGolfRangeAreaBindingImpl;
import com.sysatix.databinding.DialogGolfRangeBookingTipsBindingImpl;
import com.sysatix.databinding.DialogInformationMoreBindingImpl;
import com.sysatix.databinding.DialogLoginTipsBindingImpl;
import com.sysatix.databinding.DialogOpenLocationTipsBindingImpl;
import com.sysatix.databinding.DialogPanicBuyCreateOrderFailBindingImpl;
import com.sysatix.databinding.DialogPanicBuyInfoBindingImpl;
import com.sysatix.databinding.DialogPersonalCommentDeleteBindingImpl;
import com.sysatix.databinding.DialogRechargeBindingImpl;
import com.sysatix.databinding.DialogRegisterTipsBindingImpl;
import com.sysatix.databinding.DialogReplyBindingImpl;
import com.sysatix.databinding.DialogServiceRemarkBindingImpl;
import com.sysatix.databinding.DialogTrendOptionBindingImpl;
import com.sysatix.databinding.DialogTrendPicPreviewBindingImpl;
import com.sysatix.databinding.FragmentAllTeamBindingImpl;
import com.sysatix.databinding.FragmentAttentionBindingImpl;
import com.sysatix.databinding.FragmentBaseListBindingImpl;
import com.sysatix.databinding.FragmentMallCustomerServiceBindingImpl;
import com.sysatix.databinding.FragmentMineBindingImpl;
import com.sysatix.databinding.FragmentOrderBindingImpl;
import com.sysatix.databinding.FragmentRechargeBindingImpl;
import com.sysatix.databinding.FragmentRecommendBindingImpl;
import com.sysatix.databinding.FragmentTabHomeBindingImpl;
import com.sysatix.databinding.HeaderSpaceDetailBindingImpl;
import com.sysatix.databinding.HomeSearchBoxBindingImpl;
import com.sysatix.databinding.InformationDetailVideoContentBindingImpl;
import com.sysatix.databinding.InformationDetailWebContentBindingImpl;
import com.sysatix.databinding.InformationTitleLayoutBindingImpl;
import com.sysatix.databinding.ItemDynamicPicBindingImpl;
import com.sysatix.databinding.ItemHomeHotMembershipBindingImpl;
import com.sysatix.databinding.ItemHomePanicBindingImpl;
import com.sysatix.databinding.ItemHomeTourBindingImpl;
import com.sysatix.databinding.ItemInformationCommentBindingImpl;
import com.sysatix.databinding.ItemSpaceUpvoteAvatarBindingImpl;
import com.sysatix.databinding.ItemTourBillBindingImpl;
import com.sysatix.databinding.ItemTourHomeRecommendBindingImpl;
import com.sysatix.databinding.ItemTourOrderOtherPriceBindingImpl;
import com.sysatix.databinding.ItemTourOrderPackBindingImpl;
import com.sysatix.databinding.ItemTourOrderPriceBindingImpl;
import com.sysatix.databinding.ItemUpvoteAvatarBindingImpl;
import com.sysatix.databinding.LayoutSimpleEmptyViewBindingImpl;
import com.sysatix.databinding.LayoutTourBannerBindingImpl;
import com.sysatix.databinding.PanicListToolbarBindingImpl;
import com.sysatix.databinding.PopSingleChoiceListBindingImpl;
import com.sysatix.databinding.SkeletonHomeFireSalesBindingImpl;
import com.sysatix.databinding.SkeletonHomeMallBindingImpl;
import com.sysatix.databinding.SkeletonHomePanicBindingImpl;
import com.sysatix.databinding.SkeletonHomeTourBindingImpl;
import com.sysatix.databinding.TabItemBindingImpl;
import com.sysatix.databinding.TabItemMessageBindingImpl;
import com.sysatix.databinding.TourDetailTabItemBindingImpl;
import com.sysatix.databinding.TourMainSearchBoxBindingImpl;
import com.sysatix.databinding.ViewChoiceItemBindingImpl;
import com.sysatix.databinding.ViewEventBookingPriceDetailBindingImpl;
import com.sysatix.databinding.ViewNineGridBindingImpl;
import com.sysatix.databinding.ViewSelectGroupKindBindingImpl;
import com.sysatix.databinding.ViewTeamMemberInfoBindingImpl;
import com.sysatix.databinding.ViewTourCityFilterBindingImpl;
import com.sysatix.databinding.WidgetCommentBindingImpl;
import com.sysatix.databinding.WidgetHomeFireSalesBindingImpl;
import com.sysatix.databinding.WidgetHomeMallBindingImpl;
import com.sysatix.databinding.WidgetHomePanicBindingImpl;
import com.sysatix.databinding.WidgetHomePanicCountdownBindingImpl;
import com.sysatix.databinding.WidgetHomePanicDownBindingImpl;
import com.sysatix.databinding.WidgetHomeTourBindingImpl;
import com.sysatix.databinding.WidgetPanicMainCountDownBindingImpl;
import com.sysatix.databinding.WidgetSpaceRecommendBindingImpl;
import com.sysatix.databinding.WidgetSpellTogetherCountDown2BindingImpl;
import com.sysatix.databinding.WidgetSpellTogetherCountDownBindingImpl;
import com.sysatix.databinding.WidgetUpvoteListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module. Each known layout has a local id
 * from 1 to 111, and the view's tag must match "layout/<name>_0" before its binding is built.
 * Layouts it does not know are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a
   * layout it does not know. Their values also decide which switch handles them: ids 1 to 50 are
   * in getDataBinder, 51 to 100 in internalGetViewDataBinding1 and 101 to 111 in
   * internalGetViewDataBinding2. Renumbering a constant means moving its case to the matching
   * block.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 1;

  /**
   * Every constant must keep a distinct value. Java rejects two equal case labels in one switch.
   * If equal values landed in different blocks, two resource ids would share one local id, reach
   * the same case, and one layout's tag check would then always fail.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICRELEASE = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICSELECTLOCATION = 3;

  private static final int LAYOUT_ACTIVITYENTERPRISEFEATURES = 4;

  private static final int LAYOUT_ACTIVITYEVENTBOOKING = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMANAGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYMESSAGECATEGORY = 11;

  private static final int LAYOUT_ACTIVITYPANICLIST = 12;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 13;

  private static final int LAYOUT_ACTIVITYPERSONALIZE = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSOCIALCONTACT = 17;

  private static final int LAYOUT_ACTIVITYSPACEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSPACELIST = 19;

  private static final int LAYOUT_ACTIVITYTEAMMAIN = 20;

  private static final int LAYOUT_ACTIVITYTEST = 21;

  private static final int LAYOUT_ACTIVITYTRADEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYTRENDVIDEOPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 24;

  private static final int LAYOUT_ACTIVITYVOUCHER = 25;

  private static final int LAYOUT_BASELIST = 26;

  private static final int LAYOUT_COMMONTOOLBAR = 27;

  private static final int LAYOUT_DIALOGBOOKINFO = 28;

  private static final int LAYOUT_DIALOGBOOKTIME = 29;

  private static final int LAYOUT_DIALOGCHECKCARDPASSWORD = 30;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 31;

  private static final int LAYOUT_DIALOGCOMPLETEPERSONINFO = 32;

  private static final int LAYOUT_DIALOGCONFIRM = 33;

  private static final int LAYOUT_DIALOGDELECT = 34;

  private static final int LAYOUT_DIALOGDYNAMICCOMMENT = 35;

  private static final int LAYOUT_DIALOGDYNAMICMANAGEROPTION = 36;

  private static final int LAYOUT_DIALOGEVALUATEEXITTIPS = 37;

  private static final int LAYOUT_DIALOGFONTSIZEADJUSTER = 38;

  private static final int LAYOUT_DIALOGGOLFRANGEAREA = 39;

  private static final int LAYOUT_DIALOGGOLFRANGEBOOKINGTIPS = 40;

  private static final int LAYOUT_DIALOGINFORMATIONMORE = 41;

  private static final int LAYOUT_DIALOGLOGINTIPS = 42;

  private static final int LAYOUT_DIALOGOPENLOCATIONTIPS = 43;

  private static final int LAYOUT_DIALOGPANICBUYCREATEORDERFAIL = 44;

  private static final int LAYOUT_DIALOGPANICBUYINFO = 45;

  private static final int LAYOUT_DIALOGPERSONALCOMMENTDELETE = 46;

  private static final int LAYOUT_DIALOGRECHARGE = 47;

  private static final int LAYOUT_DIALOGREGISTERTIPS = 48;

  private static final int LAYOUT_DIALOGREPLY = 49;

  private static final int LAYOUT_DIALOGSERVICEREMARK = 50;

  private static final int LAYOUT_DIALOGTRENDOPTION = 51;

  private static final int LAYOUT_DIALOGTRENDPICPREVIEW = 52;

  private static final int LAYOUT_FRAGMENTALLTEAM = 53;

  private static final int LAYOUT_FRAGMENTATTENTION = 54;

  private static final int LAYOUT_FRAGMENTBASELIST = 55;

  private static final int LAYOUT_FRAGMENTMALLCUSTOMERSERVICE = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_FRAGMENTORDER = 58;

  private static final int LAYOUT_FRAGMENTRECHARGE = 59;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 60;

  private static final int LAYOUT_FRAGMENTTABHOME = 61;

  private static final int LAYOUT_HEADERSPACEDETAIL = 62;

  private static final int LAYOUT_HOMESEARCHBOX = 63;

  private static final int LAYOUT_INFORMATIONDETAILVIDEOCONTENT = 64;

  private static final int LAYOUT_INFORMATIONDETAILWEBCONTENT = 65;

  private static final int LAYOUT_INFORMATIONTITLELAYOUT = 66;

  private static final int LAYOUT_ITEMDYNAMICPIC = 67;

  private static final int LAYOUT_ITEMHOMEPANIC = 68;

  private static final int LAYOUT_ITEMHOMETOUR = 69;

  private static final int LAYOUT_ITEMINFORMATIONCOMMENT = 70;

  private static final int LAYOUT_ITEMSPACEUPVOTEAVATAR = 71;

  private static final int LAYOUT_ITEMTOURBILL = 72;

  private static final int LAYOUT_ITEMTOURORDEROTHERPRICE = 73;

  private static final int LAYOUT_ITEMTOURORDERPACK = 74;

  private static final int LAYOUT_ITEMTOURORDERPRICE = 75;

  private static final int LAYOUT_ITEMUPVOTEAVATAR = 76;

  private static final int LAYOUT_LAYOUTSIMPLEEMPTYVIEW = 77;

  /**
   * Local id 78 sits in the 51-to-100 block handled by internalGetViewDataBinding1. It is also the
   * only id that the View[] overload of getDataBinder has a case for.
   */
  private static final int LAYOUT_LAYOUTTOURBANNER = 78;

  private static final int LAYOUT_PANICLISTTOOLBAR = 79;

  private static final int LAYOUT_POPSINGLECHOICELIST = 80;

  private static final int LAYOUT_SKELETONHOMEFIRESALES = 81;

  private static final int LAYOUT_SKELETONHOMEMALL = 82;

  private static final int LAYOUT_SKELETONHOMEPANIC = 83;

  private static final int LAYOUT_SKELETONHOMETOUR = 84;

  private static final int LAYOUT_TABITEMMESSAGE = 85;

  private static final int LAYOUT_VIEWCHOICEITEM = 86;

  private static final int LAYOUT_VIEWEVENTBOOKINGPRICEDETAIL = 87;

  private static final int LAYOUT_VIEWNINEGRID = 88;

  private static final int LAYOUT_VIEWSELECTGROUPKIND = 89;

  private static final int LAYOUT_VIEWTEAMMEMBERINFO = 90;

  private static final int LAYOUT_VIEWTOURCITYFILTER = 91;

  private static final int LAYOUT_WIDGETCOMMENT = 92;

  private static final int LAYOUT_WIDGETHOMEFIRESALES = 93;

  private static final int LAYOUT_WIDGETHOMEMALL = 94;

  private static final int LAYOUT_WIDGETHOMEPANIC = 95;

  private static final int LAYOUT_WIDGETHOMEPANICDOWN = 96;

  private static final int LAYOUT_WIDGETHOMETOUR = 97;

  private static final int LAYOUT_WIDGETSPACERECOMMEND = 98;

  private static final int LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN = 99;

  private static final int LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN2 = 100;

  private static final int LAYOUT_WIDGETUPVOTELIST = 101;

  /**
   * Ids 102 to 111 do not follow name order with the ids before them. Lookups never depend on name
   * order, only on each constant's value matching the case that builds its binding.
   */
  private static final int LAYOUT_ACTIVITYINVOICING = 102;

  private static final int LAYOUT_ACTIVITYINVOICINGHISTORY = 103;

  private static final int LAYOUT_ACTIVITYINVOICINGSUCCESS = 104;

  private static final int LAYOUT_ITEMHOMEHOTMEMBERSHIP = 105;

  private static final int LAYOUT_ITEMTOURHOMERECOMMEND = 106;

  private static final int LAYOUT_TABITEM = 107;

  private static final int LAYOUT_TOURDETAILTABITEM = 108;

  private static final int LAYOUT_TOURMAINSEARCHBOX = 109;

  private static final int LAYOUT_WIDGETHOMEPANICCOUNTDOWN = 110;

  /**
   * 111 is the highest local id and also the table's entry count. Adding a layout as 112 keeps the
   * ids dense and routes it, by the dispatch arithmetic in getDataBinder, to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WIDGETPANICMAINCOUNTDOWN = 111;

  /**
   * Capacity 111 matches the number of layouts put below. get() on a missing key yields 0, which
   * getDataBinder reads as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // This block runs once, when the outer class is initialized, so the table is complete before
    // any getDataBinder call reads it. Put order does not matter, because SparseIntArray keeps its
    // keys sorted and finds them by binary search. A second put with an existing resource id would
    // replace the earlier local id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_release, LAYOUT_ACTIVITYDYNAMICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_select_location, LAYOUT_ACTIVITYDYNAMICSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_features, LAYOUT_ACTIVITYENTERPRISEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_booking, LAYOUT_ACTIVITYEVENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_password, LAYOUT_ACTIVITYMANAGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_category, LAYOUT_ACTIVITYMESSAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panic_list, LAYOUT_ACTIVITYPANICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home_page, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalize, LAYOUT_ACTIVITYPERSONALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_contact, LAYOUT_ACTIVITYSOCIALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_detail, LAYOUT_ACTIVITYSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_list, LAYOUT_ACTIVITYSPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_main, LAYOUT_ACTIVITYTEAMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_detail, LAYOUT_ACTIVITYTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_video_preview, LAYOUT_ACTIVITYTRENDVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list, LAYOUT_BASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_info, LAYOUT_DIALOGBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_time, LAYOUT_DIALOGBOOKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_card_password, LAYOUT_DIALOGCHECKCARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_person_info, LAYOUT_DIALOGCOMPLETEPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delect, LAYOUT_DIALOGDELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_comment, LAYOUT_DIALOGDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_manager_option, LAYOUT_DIALOGDYNAMICMANAGEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate_exit_tips, LAYOUT_DIALOGEVALUATEEXITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_size_adjuster, LAYOUT_DIALOGFONTSIZEADJUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_golf_range_area, LAYOUT_DIALOGGOLFRANGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_golf_range_booking_tips, LAYOUT_DIALOGGOLFRANGEBOOKINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_more, LAYOUT_DIALOGINFORMATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_tips, LAYOUT_DIALOGLOGINTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_location_tips, LAYOUT_DIALOGOPENLOCATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_panic_buy_create_order_fail, LAYOUT_DIALOGPANICBUYCREATEORDERFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_panic_buy_info, LAYOUT_DIALOGPANICBUYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_comment_delete, LAYOUT_DIALOGPERSONALCOMMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_tips, LAYOUT_DIALOGREGISTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply, LAYOUT_DIALOGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_remark, LAYOUT_DIALOGSERVICEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trend_option, LAYOUT_DIALOGTRENDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trend_pic_preview, LAYOUT_DIALOGTRENDPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_team, LAYOUT_FRAGMENTALLTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_customer_service, LAYOUT_FRAGMENTMALLCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_space_detail, LAYOUT_HEADERSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_box, LAYOUT_HOMESEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_detail_video_content, LAYOUT_INFORMATIONDETAILVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_detail_web_content, LAYOUT_INFORMATIONDETAILWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_title_layout, LAYOUT_INFORMATIONTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_pic, LAYOUT_ITEMDYNAMICPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_panic, LAYOUT_ITEMHOMEPANIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tour, LAYOUT_ITEMHOMETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_comment, LAYOUT_ITEMINFORMATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_upvote_avatar, LAYOUT_ITEMSPACEUPVOTEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_bill, LAYOUT_ITEMTOURBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_order_other_price, LAYOUT_ITEMTOURORDEROTHERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_order_pack, LAYOUT_ITEMTOURORDERPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_order_price, LAYOUT_ITEMTOURORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upvote_avatar, LAYOUT_ITEMUPVOTEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_empty_view, LAYOUT_LAYOUTSIMPLEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tour_banner, LAYOUT_LAYOUTTOURBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panic_list_toolbar, LAYOUT_PANICLISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_single_choice_list, LAYOUT_POPSINGLECHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_home_fire_sales, LAYOUT_SKELETONHOMEFIRESALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_home_mall, LAYOUT_SKELETONHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_home_panic, LAYOUT_SKELETONHOMEPANIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_home_tour, LAYOUT_SKELETONHOMETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_message, LAYOUT_TABITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice_item, LAYOUT_VIEWCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_booking_price_detail, LAYOUT_VIEWEVENTBOOKINGPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nine_grid, LAYOUT_VIEWNINEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_group_kind, LAYOUT_VIEWSELECTGROUPKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_team_member_info, LAYOUT_VIEWTEAMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tour_city_filter, LAYOUT_VIEWTOURCITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_comment, LAYOUT_WIDGETCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_fire_sales, LAYOUT_WIDGETHOMEFIRESALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_mall, LAYOUT_WIDGETHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_panic, LAYOUT_WIDGETHOMEPANIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_panic_down, LAYOUT_WIDGETHOMEPANICDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_tour, LAYOUT_WIDGETHOMETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_space_recommend, LAYOUT_WIDGETSPACERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_spell_together_count_down, LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_spell_together_count_down2, LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_upvote_list, LAYOUT_WIDGETUPVOTELIST);
    // The three invoicing layouts map to 102, 103 and 104, after widget_upvote_list at 101. The
    // table stores whatever value each constant holds, whatever its position in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing, LAYOUT_ACTIVITYINVOICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_history, LAYOUT_ACTIVITYINVOICINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_success, LAYOUT_ACTIVITYINVOICINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_membership, LAYOUT_ITEMHOMEHOTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_home_recommend, LAYOUT_ITEMTOURHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_detail_tab_item, LAYOUT_TOURDETAILTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_main_search_box, LAYOUT_TOURMAINSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_panic_countdown, LAYOUT_WIDGETHOMEPANICCOUNTDOWN);
    // After this put the table holds 111 entries, the same number it was created for, so filling
    // it never needed the backing arrays to grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_panic_main_count_down, LAYOUT_WIDGETPANICMAINCOUNTDOWN);
  }

  /**
   * For a layout id in the table, this method either returns a new binding or throws, because
   * every local id from 1 to 111 has a case that ends in return or throw. It returns null only for
   * a layout id the table does not hold. Each call constructs a fresh binding object; nothing is
   * cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Any resource id not put in the static block
    // therefore yields 0, the test below fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When this test fails, nothing is read from view. A call with an unknown layout id and a null
    // view therefore returns null instead of throwing a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to whichever switch handles the id, so the helper
      // methods never read the view's tag themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException further down. Callers can tell the two cases apart only by the
        // exception's exact class, since IllegalArgumentException is itself a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds local ids 1 to 50. Each case ends in a return or a throw, so control
      // leaves the switch without a result only for ids 51 and above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          // The tag is known to be non-null here, and the expected string sits on the left of
          // equals. A tag that is not a String, or that names another layout or another suffix,
          // makes equals false and leads to the throw. For example
          // "layout/activity_dynamic_detail_0" builds the binding, while
          // "layout/activity_dynamic_detail_1" throws.
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            // The component is passed through unchanged. This method never reads or checks it, so
            // a null component reaches the constructor as is.
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, which uses its toString. The
          // text therefore shows what the view actually carried, for example the tag of a
          // different layout.
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        // Cases differ only in the expected tag and the class they build. A view inflated from
        // activity_dynamic_release but tagged "layout/activity_dynamic_detail_0" throws here
        // rather than receiving the wrong binding.
        case  LAYOUT_ACTIVITYDYNAMICRELEASE: {
          if ("layout/activity_dynamic_release_0".equals(tag)) {
            return new ActivityDynamicReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICSELECTLOCATION: {
          if ("layout/activity_dynamic_select_location_0".equals(tag)) {
            return new ActivityDynamicSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEFEATURES: {
          if ("layout/activity_enterprise_features_0".equals(tag)) {
            return new ActivityEnterpriseFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTBOOKING: {
          if ("layout/activity_event_booking_0".equals(tag)) {
            return new ActivityEventBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // Worked path: the activity_main resource id looks up to 9. Since 9 is at most 50, this
        // switch handles it, and a tag equal to "layout/activity_main_0" leads to the binding
        // being built.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPASSWORD: {
          if ("layout/activity_manage_password_0".equals(tag)) {
            return new ActivityManagePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECATEGORY: {
          if ("layout/activity_message_category_0".equals(tag)) {
            return new ActivityMessageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANICLIST: {
          if ("layout/activity_panic_list_0".equals(tag)) {
            return new ActivityPanicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
          if ("layout/activity_personal_home_page_0".equals(tag)) {
            return new ActivityPersonalHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZE: {
          if ("layout/activity_personalize_0".equals(tag)) {
            return new ActivityPersonalizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALCONTACT: {
          if ("layout/activity_social_contact_0".equals(tag)) {
            return new ActivitySocialContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPACEDETAIL: {
          if ("layout/activity_space_detail_0".equals(tag)) {
            return new ActivitySpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPACELIST: {
          if ("layout/activity_space_list_0".equals(tag)) {
            return new ActivitySpaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMAIN: {
          if ("layout/activity_team_main_0".equals(tag)) {
            return new ActivityTeamMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEDETAIL: {
          if ("layout/activity_trade_detail_0".equals(tag)) {
            return new ActivityTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDVIDEOPREVIEW: {
          if ("layout/activity_trend_video_preview_0".equals(tag)) {
            return new ActivityTrendVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new ActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        // base_list is local id 26 here, while fragment_base_list is 55 in
        // internalGetViewDataBinding1. Each tag string is compared in full, so the tag of one
        // layout never passes the other's case.
        case  LAYOUT_BASELIST: {
          if ("layout/base_list_0".equals(tag)) {
            return new BaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKINFO: {
          if ("layout/dialog_book_info_0".equals(tag)) {
            return new DialogBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKTIME: {
          if ("layout/dialog_book_time_0".equals(tag)) {
            return new DialogBookTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_book_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKCARDPASSWORD: {
          if ("layout/dialog_check_card_password_0".equals(tag)) {
            return new DialogCheckCardPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_card_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETEPERSONINFO: {
          if ("layout/dialog_complete_person_info_0".equals(tag)) {
            return new DialogCompletePersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELECT: {
          if ("layout/dialog_delect_0".equals(tag)) {
            return new DialogDelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICCOMMENT: {
          if ("layout/dialog_dynamic_comment_0".equals(tag)) {
            return new DialogDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICMANAGEROPTION: {
          if ("layout/dialog_dynamic_manager_option_0".equals(tag)) {
            return new DialogDynamicManagerOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_manager_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATEEXITTIPS: {
          if ("layout/dialog_evaluate_exit_tips_0".equals(tag)) {
            return new DialogEvaluateExitTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluate_exit_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTSIZEADJUSTER: {
          if ("layout/dialog_font_size_adjuster_0".equals(tag)) {
            return new DialogFontSizeAdjusterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_size_adjuster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOLFRANGEAREA: {
          if ("layout/dialog_golf_range_area_0".equals(tag)) {
            return new DialogGolfRangeAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_golf_range_area is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOLFRANGEBOOKINGTIPS: {
          if ("layout/dialog_golf_range_booking_tips_0".equals(tag)) {
            return new DialogGolfRangeBookingTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_golf_range_booking_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONMORE: {
          if ("layout/dialog_information_more_0".equals(tag)) {
            return new DialogInformationMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINTIPS: {
          if ("layout/dialog_login_tips_0".equals(tag)) {
            return new DialogLoginTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENLOCATIONTIPS: {
          if ("layout/dialog_open_location_tips_0".equals(tag)) {
            return new DialogOpenLocationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_location_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPANICBUYCREATEORDERFAIL: {
          if ("layout/dialog_panic_buy_create_order_fail_0".equals(tag)) {
            return new DialogPanicBuyCreateOrderFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_panic_buy_create_order_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPANICBUYINFO: {
          if ("layout/dialog_panic_buy_info_0".equals(tag)) {
            return new DialogPanicBuyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_panic_buy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALCOMMENTDELETE: {
          if ("layout/dialog_personal_comment_delete_0".equals(tag)) {
            return new DialogPersonalCommentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_comment_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERTIPS: {
          if ("layout/dialog_register_tips_0".equals(tag)) {
            return new DialogRegisterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLY: {
          if ("layout/dialog_reply_0".equals(tag)) {
            return new DialogReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEREMARK: {
          if ("layout/dialog_service_remark_0".equals(tag)) {
            return new DialogServiceRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_remark is invalid. Received: " + tag);
        }
      }
      // Ids past the first block of 50 are handled by the helper methods.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With methodIndex = (id - 1) / 50, id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1, so
      // both go to internalGetViewDataBinding1. Ids 101 to 111 give 2 and go to
      // internalGetViewDataBinding2. Id 50 gives 49 / 50 = 0 and was already handled by the switch
      // above.
      if (methodIndex == 1) {
        // For every id from 51 to 100, the helper returns a binding or throws, so for those ids
        // this call does not hand null back to the caller.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 111 reach the second helper. An id of 151 or more would give methodIndex 3 or
      // higher, match neither branch, and fall through to return null as if the layout were
      // unknown.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // When the layout id is unknown, the method returns here without ever touching the view.
    return null;
  }

  /**
   * The tag arrives already read and null-checked by getDataBinder, and the method uses only that
   * value. If it were called with a null tag, every case would throw IllegalArgumentException with
   * "Received: null", because equals with null is false.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Covers local ids 51 to 100 and keeps the return-or-throw shape of the first block, so adding
    // a layout here means adding a full case, tag check included.
    switch(localizedLayoutId) {
      // Id 51 opens this block. The switch in getDataBinder has no case for 51, so such an id
      // passes through that switch untouched before reaching this one.
      case  LAYOUT_DIALOGTRENDOPTION: {
        if ("layout/dialog_trend_option_0".equals(tag)) {
          return new DialogTrendOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trend_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRENDPICPREVIEW: {
        if ("layout/dialog_trend_pic_preview_0".equals(tag)) {
          return new DialogTrendPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trend_pic_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTEAM: {
        if ("layout/fragment_all_team_0".equals(tag)) {
          return new FragmentAllTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTION: {
        if ("layout/fragment_attention_0".equals(tag)) {
          return new FragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLCUSTOMERSERVICE: {
        if ("layout/fragment_mall_customer_service_0".equals(tag)) {
          return new FragmentMallCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSPACEDETAIL: {
        if ("layout/header_space_detail_0".equals(tag)) {
          return new HeaderSpaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_space_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHBOX: {
        if ("layout/home_search_box_0".equals(tag)) {
          return new HomeSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONDETAILVIDEOCONTENT: {
        if ("layout/information_detail_video_content_0".equals(tag)) {
          return new InformationDetailVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_detail_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONDETAILWEBCONTENT: {
        if ("layout/information_detail_web_content_0".equals(tag)) {
          return new InformationDetailWebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_detail_web_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONTITLELAYOUT: {
        if ("layout/information_title_layout_0".equals(tag)) {
          return new InformationTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICPIC: {
        if ("layout/item_dynamic_pic_0".equals(tag)) {
          return new ItemDynamicPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPANIC: {
        if ("layout/item_home_panic_0".equals(tag)) {
          return new ItemHomePanicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_panic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOUR: {
        if ("layout/item_home_tour_0".equals(tag)) {
          return new ItemHomeTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATIONCOMMENT: {
        if ("layout/item_information_comment_0".equals(tag)) {
          return new ItemInformationCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACEUPVOTEAVATAR: {
        if ("layout/item_space_upvote_avatar_0".equals(tag)) {
          return new ItemSpaceUpvoteAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_upvote_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURBILL: {
        if ("layout/item_tour_bill_0".equals(tag)) {
          return new ItemTourBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURORDEROTHERPRICE: {
        if ("layout/item_tour_order_other_price_0".equals(tag)) {
          return new ItemTourOrderOtherPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_order_other_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURORDERPACK: {
        if ("layout/item_tour_order_pack_0".equals(tag)) {
          return new ItemTourOrderPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_order_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURORDERPRICE: {
        if ("layout/item_tour_order_price_0".equals(tag)) {
          return new ItemTourOrderPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_order_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPVOTEAVATAR: {
        if ("layout/item_upvote_avatar_0".equals(tag)) {
          return new ItemUpvoteAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upvote_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEEMPTYVIEW: {
        if ("layout/layout_simple_empty_view_0".equals(tag)) {
          return new LayoutSimpleEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOURBANNER: {
        if ("layout/layout_tour_banner_0".equals(tag)) {
          // This is the only single-view case that wraps the view in a one-element array, because
          // this binding class is built from an array of roots. The View[] overload of
          // getDataBinder passes the caller's whole array to the same constructor.
          return new LayoutTourBannerBindingImpl(component, new View[]{view});
        }
        // A wrong tag throws here exactly as for single-root layouts. The array is created only
        // after the tag has matched.
        throw new IllegalArgumentException("The tag for layout_tour_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PANICLISTTOOLBAR: {
        if ("layout/panic_list_toolbar_0".equals(tag)) {
          return new PanicListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panic_list_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSINGLECHOICELIST: {
        if ("layout/pop_single_choice_list_0".equals(tag)) {
          return new PopSingleChoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_single_choice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONHOMEFIRESALES: {
        if ("layout/skeleton_home_fire_sales_0".equals(tag)) {
          return new SkeletonHomeFireSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_home_fire_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONHOMEMALL: {
        if ("layout/skeleton_home_mall_0".equals(tag)) {
          return new SkeletonHomeMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_home_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONHOMEPANIC: {
        if ("layout/skeleton_home_panic_0".equals(tag)) {
          return new SkeletonHomePanicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_home_panic is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONHOMETOUR: {
        if ("layout/skeleton_home_tour_0".equals(tag)) {
          return new SkeletonHomeTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_home_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMMESSAGE: {
        if ("layout/tab_item_message_0".equals(tag)) {
          return new TabItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHOICEITEM: {
        if ("layout/view_choice_item_0".equals(tag)) {
          return new ViewChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTBOOKINGPRICEDETAIL: {
        if ("layout/view_event_booking_price_detail_0".equals(tag)) {
          return new ViewEventBookingPriceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_booking_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNINEGRID: {
        if ("layout/view_nine_grid_0".equals(tag)) {
          return new ViewNineGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nine_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTGROUPKIND: {
        if ("layout/view_select_group_kind_0".equals(tag)) {
          return new ViewSelectGroupKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_group_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEAMMEMBERINFO: {
        if ("layout/view_team_member_info_0".equals(tag)) {
          return new ViewTeamMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_team_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOURCITYFILTER: {
        if ("layout/view_tour_city_filter_0".equals(tag)) {
          return new ViewTourCityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tour_city_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCOMMENT: {
        if ("layout/widget_comment_0".equals(tag)) {
          return new WidgetCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEFIRESALES: {
        if ("layout/widget_home_fire_sales_0".equals(tag)) {
          return new WidgetHomeFireSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_fire_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEMALL: {
        if ("layout/widget_home_mall_0".equals(tag)) {
          return new WidgetHomeMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEPANIC: {
        if ("layout/widget_home_panic_0".equals(tag)) {
          return new WidgetHomePanicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_panic is invalid. Received: " + tag);
      }
      // widget_home_panic_down is 96 in this block, while widget_home_panic_countdown is 110 in
      // internalGetViewDataBinding2. Similar names imply neither neighbouring ids nor the same
      // method.
      case  LAYOUT_WIDGETHOMEPANICDOWN: {
        if ("layout/widget_home_panic_down_0".equals(tag)) {
          return new WidgetHomePanicDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_panic_down is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMETOUR: {
        if ("layout/widget_home_tour_0".equals(tag)) {
          return new WidgetHomeTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSPACERECOMMEND: {
        if ("layout/widget_space_recommend_0".equals(tag)) {
          return new WidgetSpaceRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_space_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN: {
        if ("layout/widget_spell_together_count_down_0".equals(tag)) {
          return new WidgetSpellTogetherCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_spell_together_count_down is invalid. Received: " + tag);
      }
      // widget_spell_together_count_down2 (100) and widget_spell_together_count_down (99) differ
      // only by the trailing 2. equals compares whole strings, so neither tag passes the other's
      // case.
      case  LAYOUT_WIDGETSPELLTOGETHERCOUNTDOWN2: {
        if ("layout/widget_spell_together_count_down2_0".equals(tag)) {
          return new WidgetSpellTogetherCountDown2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_spell_together_count_down2 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Holds local ids 101 to 111. A layout given id 112 to 150 would need its case added here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every id from 101 to 111 has a case below, so any id that reaches this switch from
    // getDataBinder ends in a new binding or an exception.
    switch(localizedLayoutId) {
      // widget_upvote_list holds id 101, the first value where (id - 1) / 50 becomes 2. That is
      // why its case lives here rather than beside the other widget layouts in
      // internalGetViewDataBinding1.
      case  LAYOUT_WIDGETUPVOTELIST: {
        if ("layout/widget_upvote_list_0".equals(tag)) {
          return new WidgetUpvoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_upvote_list is invalid. Received: " + tag);
      }
      // The cases here follow the numeric order of their constants, not name order. A switch
      // matches on value, so case order has no effect on which branch runs.
      case  LAYOUT_ACTIVITYINVOICING: {
        if ("layout/activity_invoicing_0".equals(tag)) {
          return new ActivityInvoicingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoicing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICINGHISTORY: {
        if ("layout/activity_invoicing_history_0".equals(tag)) {
          return new ActivityInvoicingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoicing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICINGSUCCESS: {
        if ("layout/activity_invoicing_success_0".equals(tag)) {
          return new ActivityInvoicingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoicing_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTMEMBERSHIP: {
        if ("layout/item_home_hot_membership_0".equals(tag)) {
          return new ItemHomeHotMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURHOMERECOMMEND: {
        if ("layout/item_tour_home_recommend_0".equals(tag)) {
          return new ItemTourHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM: {
        if ("layout/tab_item_0".equals(tag)) {
          return new TabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURDETAILTABITEM: {
        if ("layout/tour_detail_tab_item_0".equals(tag)) {
          return new TourDetailTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_detail_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURMAINSEARCHBOX: {
        if ("layout/tour_main_search_box_0".equals(tag)) {
          return new TourMainSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_main_search_box is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEPANICCOUNTDOWN: {
        if ("layout/widget_home_panic_countdown_0".equals(tag)) {
          return new WidgetHomePanicCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_panic_countdown is invalid. Received: " + tag);
      }
      // Id 111 is the highest local id: 111 - 1 = 110 and 110 / 50 = 2, so getDataBinder sends it
      // to this method.
      case  LAYOUT_WIDGETPANICMAINCOUNTDOWN: {
        if ("layout/widget_panic_main_count_down_0".equals(tag)) {
          return new WidgetPanicMainCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_panic_main_count_down is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Serves layouts inflated as several root views. Only the first view's tag is checked, and the
   * whole array goes to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps the views[0] access below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An unknown resource id gives 0, and
    // the method returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is asked for a tag; the other roots are never inspected here. A null first
      // element makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      // This check runs before the switch, so a known layout with an untagged first root throws
      // even when the switch has no case for that layout. For example, activity_main passed as an
      // array whose first view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Every other known layout falls out of it to return null, so
      // activity_main passed as an array with any non-null tag yields null rather than an
      // exception.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTOURBANNER: {
          if ("layout/layout_tour_banner_0".equals(tag)) {
            // The caller's array itself is handed over; this method makes no copy of it.
            return new LayoutTourBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_tour_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts other than layout_tour_banner that carry a
    // non-null first tag.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/activity_main_0" gives the activity_main resource id,
   * which INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 9. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also give null for a null key that was never put, so the result would be 0
    // either way. This check only returns early and skips loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys makes Java run that class's static block. The
    // 111 entries are therefore built on the first call with a non-null tag, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, and the conditional maps it to 0 before unboxing.
    // Unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". Every other id returns null, which this method passes on without
   * substituting a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call here also makes Java run
    // InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller that changes the returned list does not affect
   * later calls. The list always holds exactly one mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because, inside this class, the simple name
    // DataBinderMapperImpl refers to this class itself. A new instance is created on each call,
    // and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class, so the SparseArray
   * is created only when that method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so a lookup of any non-zero id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId in a nested class, so its 111 string keys
   * are created on first use instead of whenever the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 111 is the entry count, not a hash-map sizing figure, so the map may still resize
     * once it passes its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key is exactly the tag string checked by the matching getDataBinder case, so a tag
      // accepted there maps back to the same layout here. Changing a tag in one place but not the
      // other breaks that round trip.
      sKeys.put("layout/activity_dynamic_detail_0", com.sysatix.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_release_0", com.sysatix.R.layout.activity_dynamic_release);
      sKeys.put("layout/activity_dynamic_select_location_0", com.sysatix.R.layout.activity_dynamic_select_location);
      sKeys.put("layout/activity_enterprise_features_0", com.sysatix.R.layout.activity_enterprise_features);
      sKeys.put("layout/activity_event_booking_0", com.sysatix.R.layout.activity_event_booking);
      sKeys.put("layout/activity_feedback_0", com.sysatix.R.layout.activity_feedback);
      sKeys.put("layout/activity_information_detail_0", com.sysatix.R.layout.activity_information_detail);
      sKeys.put("layout/activity_login_main_0", com.sysatix.R.layout.activity_login_main);
      sKeys.put("layout/activity_main_0", com.sysatix.R.layout.activity_main);
      sKeys.put("layout/activity_manage_password_0", com.sysatix.R.layout.activity_manage_password);
      sKeys.put("layout/activity_message_category_0", com.sysatix.R.layout.activity_message_category);
      sKeys.put("layout/activity_panic_list_0", com.sysatix.R.layout.activity_panic_list);
      sKeys.put("layout/activity_personal_home_page_0", com.sysatix.R.layout.activity_personal_home_page);
      sKeys.put("layout/activity_personalize_0", com.sysatix.R.layout.activity_personalize);
      sKeys.put("layout/activity_register_0", com.sysatix.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.sysatix.R.layout.activity_setting);
      sKeys.put("layout/activity_social_contact_0", com.sysatix.R.layout.activity_social_contact);
      sKeys.put("layout/activity_space_detail_0", com.sysatix.R.layout.activity_space_detail);
      sKeys.put("layout/activity_space_list_0", com.sysatix.R.layout.activity_space_list);
      sKeys.put("layout/activity_team_main_0", com.sysatix.R.layout.activity_team_main);
      sKeys.put("layout/activity_test_0", com.sysatix.R.layout.activity_test);
      sKeys.put("layout/activity_trade_detail_0", com.sysatix.R.layout.activity_trade_detail);
      sKeys.put("layout/activity_trend_video_preview_0", com.sysatix.R.layout.activity_trend_video_preview);
      sKeys.put("layout/activity_video_trim_0", com.sysatix.R.layout.activity_video_trim);
      sKeys.put("layout/activity_voucher_0", com.sysatix.R.layout.activity_voucher);
      sKeys.put("layout/base_list_0", com.sysatix.R.layout.base_list);
      sKeys.put("layout/common_toolbar_0", com.sysatix.R.layout.common_toolbar);
      sKeys.put("layout/dialog_book_info_0", com.sysatix.R.layout.dialog_book_info);
      sKeys.put("layout/dialog_book_time_0", com.sysatix.R.layout.dialog_book_time);
      sKeys.put("layout/dialog_check_card_password_0", com.sysatix.R.layout.dialog_check_card_password);
      sKeys.put("layout/dialog_common_confirm_0", com.sysatix.R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_complete_person_info_0", com.sysatix.R.layout.dialog_complete_person_info);
      sKeys.put("layout/dialog_confirm_0", com.sysatix.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_delect_0", com.sysatix.R.layout.dialog_delect);
      sKeys.put("layout/dialog_dynamic_comment_0", com.sysatix.R.layout.dialog_dynamic_comment);
      sKeys.put("layout/dialog_dynamic_manager_option_0", com.sysatix.R.layout.dialog_dynamic_manager_option);
      sKeys.put("layout/dialog_evaluate_exit_tips_0", com.sysatix.R.layout.dialog_evaluate_exit_tips);
      sKeys.put("layout/dialog_font_size_adjuster_0", com.sysatix.R.layout.dialog_font_size_adjuster);
      sKeys.put("layout/dialog_golf_range_area_0", com.sysatix.R.layout.dialog_golf_range_area);
      sKeys.put("layout/dialog_golf_range_booking_tips_0", com.sysatix.R.layout.dialog_golf_range_booking_tips);
      sKeys.put("layout/dialog_information_more_0", com.sysatix.R.layout.dialog_information_more);
      sKeys.put("layout/dialog_login_tips_0", com.sysatix.R.layout.dialog_login_tips);
      sKeys.put("layout/dialog_open_location_tips_0", com.sysatix.R.layout.dialog_open_location_tips);
      sKeys.put("layout/dialog_panic_buy_create_order_fail_0", com.sysatix.R.layout.dialog_panic_buy_create_order_fail);
      sKeys.put("layout/dialog_panic_buy_info_0", com.sysatix.R.layout.dialog_panic_buy_info);
      sKeys.put("layout/dialog_personal_comment_delete_0", com.sysatix.R.layout.dialog_personal_comment_delete);
      sKeys.put("layout/dialog_recharge_0", com.sysatix.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_register_tips_0", com.sysatix.R.layout.dialog_register_tips);
      sKeys.put("layout/dialog_reply_0", com.sysatix.R.layout.dialog_reply);
      sKeys.put("layout/dialog_service_remark_0", com.sysatix.R.layout.dialog_service_remark);
      sKeys.put("layout/dialog_trend_option_0", com.sysatix.R.layout.dialog_trend_option);
      sKeys.put("layout/dialog_trend_pic_preview_0", com.sysatix.R.layout.dialog_trend_pic_preview);
      sKeys.put("layout/fragment_all_team_0", com.sysatix.R.layout.fragment_all_team);
      sKeys.put("layout/fragment_attention_0", com.sysatix.R.layout.fragment_attention);
      sKeys.put("layout/fragment_base_list_0", com.sysatix.R.layout.fragment_base_list);
      sKeys.put("layout/fragment_mall_customer_service_0", com.sysatix.R.layout.fragment_mall_customer_service);
      sKeys.put("layout/fragment_mine_0", com.sysatix.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.sysatix.R.layout.fragment_order);
      sKeys.put("layout/fragment_recharge_0", com.sysatix.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recommend_0", com.sysatix.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_tab_home_0", com.sysatix.R.layout.fragment_tab_home);
      sKeys.put("layout/header_space_detail_0", com.sysatix.R.layout.header_space_detail);
      sKeys.put("layout/home_search_box_0", com.sysatix.R.layout.home_search_box);
      sKeys.put("layout/information_detail_video_content_0", com.sysatix.R.layout.information_detail_video_content);
      sKeys.put("layout/information_detail_web_content_0", com.sysatix.R.layout.information_detail_web_content);
      sKeys.put("layout/information_title_layout_0", com.sysatix.R.layout.information_title_layout);
      sKeys.put("layout/item_dynamic_pic_0", com.sysatix.R.layout.item_dynamic_pic);
      sKeys.put("layout/item_home_panic_0", com.sysatix.R.layout.item_home_panic);
      sKeys.put("layout/item_home_tour_0", com.sysatix.R.layout.item_home_tour);
      sKeys.put("layout/item_information_comment_0", com.sysatix.R.layout.item_information_comment);
      sKeys.put("layout/item_space_upvote_avatar_0", com.sysatix.R.layout.item_space_upvote_avatar);
      sKeys.put("layout/item_tour_bill_0", com.sysatix.R.layout.item_tour_bill);
      sKeys.put("layout/item_tour_order_other_price_0", com.sysatix.R.layout.item_tour_order_other_price);
      sKeys.put("layout/item_tour_order_pack_0", com.sysatix.R.layout.item_tour_order_pack);
      sKeys.put("layout/item_tour_order_price_0", com.sysatix.R.layout.item_tour_order_price);
      sKeys.put("layout/item_upvote_avatar_0", com.sysatix.R.layout.item_upvote_avatar);
      sKeys.put("layout/layout_simple_empty_view_0", com.sysatix.R.layout.layout_simple_empty_view);
      // layout_tour_banner is listed like any other layout, and getLayoutId returns its resource
      // id the same way, without marking it as multi-root.
      sKeys.put("layout/layout_tour_banner_0", com.sysatix.R.layout.layout_tour_banner);
      sKeys.put("layout/panic_list_toolbar_0", com.sysatix.R.layout.panic_list_toolbar);
      sKeys.put("layout/pop_single_choice_list_0", com.sysatix.R.layout.pop_single_choice_list);
      sKeys.put("layout/skeleton_home_fire_sales_0", com.sysatix.R.layout.skeleton_home_fire_sales);
      sKeys.put("layout/skeleton_home_mall_0", com.sysatix.R.layout.skeleton_home_mall);
      sKeys.put("layout/skeleton_home_panic_0", com.sysatix.R.layout.skeleton_home_panic);
      sKeys.put("layout/skeleton_home_tour_0", com.sysatix.R.layout.skeleton_home_tour);
      sKeys.put("layout/tab_item_message_0", com.sysatix.R.layout.tab_item_message);
      sKeys.put("layout/view_choice_item_0", com.sysatix.R.layout.view_choice_item);
      sKeys.put("layout/view_event_booking_price_detail_0", com.sysatix.R.layout.view_event_booking_price_detail);
      sKeys.put("layout/view_nine_grid_0", com.sysatix.R.layout.view_nine_grid);
      sKeys.put("layout/view_select_group_kind_0", com.sysatix.R.layout.view_select_group_kind);
      sKeys.put("layout/view_team_member_info_0", com.sysatix.R.layout.view_team_member_info);
      sKeys.put("layout/view_tour_city_filter_0", com.sysatix.R.layout.view_tour_city_filter);
      sKeys.put("layout/widget_comment_0", com.sysatix.R.layout.widget_comment);
      sKeys.put("layout/widget_home_fire_sales_0", com.sysatix.R.layout.widget_home_fire_sales);
      sKeys.put("layout/widget_home_mall_0", com.sysatix.R.layout.widget_home_mall);
      sKeys.put("layout/widget_home_panic_0", com.sysatix.R.layout.widget_home_panic);
      sKeys.put("layout/widget_home_panic_down_0", com.sysatix.R.layout.widget_home_panic_down);
      sKeys.put("layout/widget_home_tour_0", com.sysatix.R.layout.widget_home_tour);
      sKeys.put("layout/widget_space_recommend_0", com.sysatix.R.layout.widget_space_recommend);
      sKeys.put("layout/widget_spell_together_count_down_0", com.sysatix.R.layout.widget_spell_together_count_down);
      sKeys.put("layout/widget_spell_together_count_down2_0", com.sysatix.R.layout.widget_spell_together_count_down2);
      // widget_upvote_list and the ten entries after it come in the same order as constants 101 to
      // 111. Put order has no effect on HashMap lookups.
      sKeys.put("layout/widget_upvote_list_0", com.sysatix.R.layout.widget_upvote_list);
      sKeys.put("layout/activity_invoicing_0", com.sysatix.R.layout.activity_invoicing);
      sKeys.put("layout/activity_invoicing_history_0", com.sysatix.R.layout.activity_invoicing_history);
      sKeys.put("layout/activity_invoicing_success_0", com.sysatix.R.layout.activity_invoicing_success);
      sKeys.put("layout/item_home_hot_membership_0", com.sysatix.R.layout.item_home_hot_membership);
      sKeys.put("layout/item_tour_home_recommend_0", com.sysatix.R.layout.item_tour_home_recommend);
      sKeys.put("layout/tab_item_0", com.sysatix.R.layout.tab_item);
      sKeys.put("layout/tour_detail_tab_item_0", com.sysatix.R.layout.tour_detail_tab_item);
      sKeys.put("layout/tour_main_search_box_0", com.sysatix.R.layout.tour_main_search_box);
      sKeys.put("layout/widget_home_panic_countdown_0", com.sysatix.R.layout.widget_home_panic_countdown);
      // Last of the 111 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there also needs its tag added here, or getLayoutId returns 0 for it.
      sKeys.put("layout/widget_panic_main_count_down_0", com.sysatix.R.layout.widget_panic_main_count_down);
    }
  }
}
