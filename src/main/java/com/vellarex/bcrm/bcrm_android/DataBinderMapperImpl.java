/*
 * Maps layout resource ids to data-binding classes and back again. A static SparseIntArray turns
 * each of 70 R.layout ids into a dense internal number from 1 to 70. getDataBinder uses that
 * number to pick one of two switch helpers, which check the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId works in reverse, from tag string to R.layout
 * id, through a HashMap, and convertBrIdToString turns a numeric binding-variable id into its name
 * through a SparseArray. The layout-id table is filled when this class initializes, while each
 * inner holder class fills its table only on first access.
 */
package com.vellarex.bcrm.bcrm_android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.databinding.ActivityAboutUsBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAccountOpeningBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAdvicesBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAlipayBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBankCardBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBasicMessageBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBillingInfoBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelManageAddBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelManageDetailBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelManagerBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityExampleBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityExtendlistBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillAccountBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillInformationBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityLklModifyRateBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityLoginBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMainBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantBasicMessageBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantInfoMationBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageLklBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManageAddBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManageDetailBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManagerBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityPersonInfoBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityPortocolBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageLklBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMyBankBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesmanManagerBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceAddBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceDetailBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySearchBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityServiceManagerBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySettingsBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySettlementInfomationBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityWebappBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.CommonSearchBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.CommonViewItemPhotoBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.DialogGetiBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.DialogMyBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.DialogSubmitBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentGuideInBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentHomeBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentMeBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemHomeBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemListviewBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemListviewTowBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowBottomBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowItemHeadListBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowOtherBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSalemanServiceWithbuttonBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSearchListviewBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSearchListviewForSsalesServiceBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ItemWithbuttonBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PageLoadingBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowBottomBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterHeadListBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterListBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterPwdBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterScrollowBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterSettingBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterUpdateBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.RvSimpleIconTextBindingImpl;
import com.vellarex.bcrm.bcrm_android.databinding.ShowPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is only read after its static block has run,
 * so any number of instances behave the same. An unknown layout id gives null from getDataBinder
 * and an unknown tag gives 0 from getLayoutId, without an exception. A known layout whose view has
 * a missing or wrong tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The LAYOUT_ constants number the 70 supported layouts from 1 to 70 with no gaps, in
     * alphabetical order of the layout names. Zero is never assigned, which matters because
     * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as a
     * layout not handled here. The value also decides routing: (value - 1) / 50 picks the helper,
     * so renumbering a constant across the 50/51 boundary moves it to the other switch.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTOPENING = 2;

  private static final int LAYOUT_ACTIVITYADVICES = 3;

  private static final int LAYOUT_ACTIVITYALIPAY = 4;

  private static final int LAYOUT_ACTIVITYBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBASICMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYBILLINGINFO = 7;

  private static final int LAYOUT_ACTIVITYCHANNEL = 8;

  private static final int LAYOUT_ACTIVITYCHANNELMANAGEADD = 9;

  private static final int LAYOUT_ACTIVITYCHANNELMANAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCHANNELMANAGER = 11;

  private static final int LAYOUT_ACTIVITYEXAMPLE = 12;

  private static final int LAYOUT_ACTIVITYEXTENDLIST = 13;

  private static final int LAYOUT_ACTIVITYFILLACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYFILLINFORMATION = 15;

  private static final int LAYOUT_ACTIVITYLKLMODIFYRATE = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMERCHANTBASICMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYMERCHANTINFOMATION = 20;

  private static final int LAYOUT_ACTIVITYMERCHANTMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYMERCHANTMESSAGELKL = 22;

  private static final int LAYOUT_ACTIVITYOPERATORMANAGEADD = 23;

  private static final int LAYOUT_ACTIVITYOPERATORMANAGEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYOPERATORMANAGER = 25;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 26;

  private static final int LAYOUT_ACTIVITYPORTOCOL = 27;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONMESSAGE = 28;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONMESSAGELKL = 29;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONMYBANK = 30;

  private static final int LAYOUT_ACTIVITYSALESMANMANAGER = 31;

  private static final int LAYOUT_ACTIVITYSALESSERVICEADD = 32;

  private static final int LAYOUT_ACTIVITYSALESSERVICEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSERVICEMANAGER = 35;

  private static final int LAYOUT_ACTIVITYSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYSETTLEMENTINFOMATION = 37;

  private static final int LAYOUT_ACTIVITYWEBAPP = 38;

  /**
   * The activity_ run ends at 38. From here the common_, dialog_, fragment_ and item_ layouts
   * continue the same alphabetical numbering.
   */
  private static final int LAYOUT_COMMONBACKTOOLBAR = 39;

  private static final int LAYOUT_COMMONSEARCH = 40;

  private static final int LAYOUT_COMMONVIEWITEMPHOTO = 41;

  private static final int LAYOUT_DIALOGGETI = 42;

  private static final int LAYOUT_DIALOGMY = 43;

  private static final int LAYOUT_DIALOGSUBMIT = 44;

  private static final int LAYOUT_FRAGMENTGUIDEIN = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTME = 47;

  private static final int LAYOUT_ITEMHOME = 48;

  private static final int LAYOUT_ITEMLISTVIEW = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_ITEMLISTVIEWTOW = 50;

  /**
   * 51 is the first id served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Ids 51 to
   * 70 all land there, since (70 - 1) / 50 is still 1.
   */
  private static final int LAYOUT_ITEMPOPUPWINDOW = 51;

  private static final int LAYOUT_ITEMPOPUPWINDOWBOTTOM = 52;

  private static final int LAYOUT_ITEMPOPUPWINDOWITEMHEADLIST = 53;

  private static final int LAYOUT_ITEMPOPUPWINDOWOTHER = 54;

  private static final int LAYOUT_ITEMSALEMANSERVICEWITHBUTTON = 55;

  private static final int LAYOUT_ITEMSEARCHLISTVIEW = 56;

  private static final int LAYOUT_ITEMSEARCHLISTVIEWFORSSALESSERVICE = 57;

  private static final int LAYOUT_ITEMWITHBUTTON = 58;

  /**
   * page_loading is id 59, in the second group with the popup layouts that follow.
   */
  private static final int LAYOUT_PAGELOADING = 59;

  private static final int LAYOUT_POPUPWINDOW = 60;

  private static final int LAYOUT_POPUPWINDOWBOTTOM = 61;

  private static final int LAYOUT_POPUPWINDOWCENTER = 62;

  private static final int LAYOUT_POPUPWINDOWCENTERHEADLIST = 63;

  private static final int LAYOUT_POPUPWINDOWCENTERLIST = 64;

  private static final int LAYOUT_POPUPWINDOWCENTERPWD = 65;

  private static final int LAYOUT_POPUPWINDOWCENTERSCROLLOW = 66;

  private static final int LAYOUT_POPUPWINDOWCENTERSETTING = 67;

  private static final int LAYOUT_POPUPWINDOWCENTERUPDATE = 68;

  private static final int LAYOUT_RVSIMPLEICONTEXT = 69;

  /**
   * 70 is the highest id and equals the initial capacity given to the SparseIntArray and the
   * HashMap below. A layout numbered 71 to 100 would still route to the second helper, which would
   * then need a matching case. An id of 101 or more gives (101 - 1) / 50 = 2, and getDataBinder's
   * switch has no branch for 2, so it would return null.
   */
  private static final int LAYOUT_SHOWPAGE = 70;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constant, with primitive int keys and
   * values. get returns 0 for a missing key, and the > 0 checks in both getDataBinder overloads
   * rely on that. The table is written only in the static block that follows and is read after
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once, when the class initializes, after the field above exists, because static
    // initializers run in textual order. Each of the 70 puts links one R.layout id to its internal
    // number. If two R.layout ids were equal, the later put would overwrite the earlier one and
    // that layout would become unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_account_opening, LAYOUT_ACTIVITYACCOUNTOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_advices, LAYOUT_ACTIVITYADVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_alipay, LAYOUT_ACTIVITYALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_basic_message, LAYOUT_ACTIVITYBASICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_billing_info, LAYOUT_ACTIVITYBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manage_add, LAYOUT_ACTIVITYCHANNELMANAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manage_detail, LAYOUT_ACTIVITYCHANNELMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manager, LAYOUT_ACTIVITYCHANNELMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_example, LAYOUT_ACTIVITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_extendlist, LAYOUT_ACTIVITYEXTENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_fill_account, LAYOUT_ACTIVITYFILLACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_fill_information, LAYOUT_ACTIVITYFILLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_lkl_modify_rate, LAYOUT_ACTIVITYLKLMODIFYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_basic_message, LAYOUT_ACTIVITYMERCHANTBASICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_info_mation, LAYOUT_ACTIVITYMERCHANTINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_message, LAYOUT_ACTIVITYMERCHANTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_message_lkl, LAYOUT_ACTIVITYMERCHANTMESSAGELKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manage_add, LAYOUT_ACTIVITYOPERATORMANAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manage_detail, LAYOUT_ACTIVITYOPERATORMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manager, LAYOUT_ACTIVITYOPERATORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_portocol, LAYOUT_ACTIVITYPORTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_message, LAYOUT_ACTIVITYQUALIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_message_lkl, LAYOUT_ACTIVITYQUALIFICATIONMESSAGELKL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_my_bank, LAYOUT_ACTIVITYQUALIFICATIONMYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_salesman_manager, LAYOUT_ACTIVITYSALESMANMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_salesservice_add, LAYOUT_ACTIVITYSALESSERVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_salesservice_detail, LAYOUT_ACTIVITYSALESSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_service_manager, LAYOUT_ACTIVITYSERVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_settlement_infomation, LAYOUT_ACTIVITYSETTLEMENTINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.activity_webapp, LAYOUT_ACTIVITYWEBAPP);
    // The three common_ layouts take ids 39 to 41. As with every entry, the pairing here must
    // agree with the case that builds the binding. Otherwise getDataBinder would construct the
    // wrong class or fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar, LAYOUT_COMMONBACKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.common_search, LAYOUT_COMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.common_view_item_photo, LAYOUT_COMMONVIEWITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.dialog_geti, LAYOUT_DIALOGGETI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.dialog_my, LAYOUT_DIALOGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.dialog_submit, LAYOUT_DIALOGSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.fragment_guide_in, LAYOUT_FRAGMENTGUIDEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    // item_home to item_listview_tow take ids 48 to 50 and are the last layouts handled by the
    // first helper. item_popupwindow and everything after it go to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_listview, LAYOUT_ITEMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_listview_tow, LAYOUT_ITEMLISTVIEWTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow, LAYOUT_ITEMPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_bottom, LAYOUT_ITEMPOPUPWINDOWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_item_head_list, LAYOUT_ITEMPOPUPWINDOWITEMHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_other, LAYOUT_ITEMPOPUPWINDOWOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_saleman_service_withbutton, LAYOUT_ITEMSALEMANSERVICEWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_search_listview, LAYOUT_ITEMSEARCHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_search_listview_for_ssales_service, LAYOUT_ITEMSEARCHLISTVIEWFORSSALESSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.item_withbutton, LAYOUT_ITEMWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.page_loading, LAYOUT_PAGELOADING);
    // popupwindow and its eight variants take ids 60 to 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow, LAYOUT_POPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_bottom, LAYOUT_POPUPWINDOWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center, LAYOUT_POPUPWINDOWCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_head_list, LAYOUT_POPUPWINDOWCENTERHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_list, LAYOUT_POPUPWINDOWCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_pwd, LAYOUT_POPUPWINDOWCENTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_scrollow, LAYOUT_POPUPWINDOWCENTERSCROLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_setting, LAYOUT_POPUPWINDOWCENTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_update, LAYOUT_POPUPWINDOWCENTERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.rv_simple_icon_text, LAYOUT_RVSIMPLEICONTEXT);
    // Last put, pairing R.layout.show_page with 70. After this line every layout in the table
    // resolves to a number from 1 to 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellarex.bcrm.bcrm_android.R.layout.show_page, LAYOUT_SHOWPAGE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one fixed string.
   * It then either returns a new binding for the given component and view, or throws
   * IllegalArgumentException naming the layout and the tag it received. getDataBinder chooses
   * between this method and the one for ids 51 to 70, so each switch holds at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is already the LAYOUT_ value, not the R.layout id. Passing a raw resource id here
    // would match no case and reach the final return null.
    switch(internalId) {
      // Every case has the same shape: an exact string match on the tag, then construction. When
      // the tag differs there is no fallback to another layout.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag that is not a String, or whose
        // text differs, just makes the test false, with no cast and no NullPointerException. For
        // this case the only accepted tag is layout/activity_about_us_0. The same text is the key
        // that getLayoutId maps back to R.layout.activity_about_us.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A fresh binding is created on every call and nothing is cached. Calling getDataBinder
          // twice for the same view builds two objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message concatenates the tag, so its toString text appears. A null tag cannot reach
        // this line through getDataBinder, which rejects null before routing.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTOPENING: {
        if ("layout/activity_account_opening_0".equals(tag)) {
          return new ActivityAccountOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_opening is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICES: {
        if ("layout/activity_advices_0".equals(tag)) {
          return new ActivityAdvicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALIPAY: {
        if ("layout/activity_alipay_0".equals(tag)) {
          return new ActivityAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICMESSAGE: {
        if ("layout/activity_basic_message_0".equals(tag)) {
          return new ActivityBasicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGINFO: {
        if ("layout/activity_billing_info_0".equals(tag)) {
          return new ActivityBillingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMANAGEADD: {
        if ("layout/activity_channel_manage_add_0".equals(tag)) {
          return new ActivityChannelManageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_manage_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMANAGEDETAIL: {
        if ("layout/activity_channel_manage_detail_0".equals(tag)) {
          return new ActivityChannelManageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_manage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMANAGER: {
        if ("layout/activity_channel_manager_0".equals(tag)) {
          return new ActivityChannelManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMPLE: {
        if ("layout/activity_example_0".equals(tag)) {
          return new ActivityExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENDLIST: {
        if ("layout/activity_extendlist_0".equals(tag)) {
          return new ActivityExtendlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extendlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLACCOUNT: {
        if ("layout/activity_fill_account_0".equals(tag)) {
          return new ActivityFillAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLINFORMATION: {
        if ("layout/activity_fill_information_0".equals(tag)) {
          return new ActivityFillInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_information is invalid. Received: " + tag);
      }
      // Id 16. Like every case, the accepted tag text and the binding class must stay paired with
      // the R.layout entry numbered 16 in the static table.
      case  LAYOUT_ACTIVITYLKLMODIFYRATE: {
        if ("layout/activity_lkl_modify_rate_0".equals(tag)) {
          return new ActivityLklModifyRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lkl_modify_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTBASICMESSAGE: {
        if ("layout/activity_merchant_basic_message_0".equals(tag)) {
          return new ActivityMerchantBasicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_basic_message is invalid. Received: " + tag);
      }
      // The tag text uses the layout name exactly as written, activity_merchant_info_mation, so it
      // must match the resource name character for character.
      case  LAYOUT_ACTIVITYMERCHANTINFOMATION: {
        if ("layout/activity_merchant_info_mation_0".equals(tag)) {
          return new ActivityMerchantInfoMationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_info_mation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTMESSAGE: {
        if ("layout/activity_merchant_message_0".equals(tag)) {
          return new ActivityMerchantMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTMESSAGELKL: {
        if ("layout/activity_merchant_message_lkl_0".equals(tag)) {
          return new ActivityMerchantMessageLklBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_message_lkl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATORMANAGEADD: {
        if ("layout/activity_operator_manage_add_0".equals(tag)) {
          return new ActivityOperatorManageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operator_manage_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATORMANAGEDETAIL: {
        if ("layout/activity_operator_manage_detail_0".equals(tag)) {
          return new ActivityOperatorManageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operator_manage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATORMANAGER: {
        if ("layout/activity_operator_manager_0".equals(tag)) {
          return new ActivityOperatorManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operator_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTOCOL: {
        if ("layout/activity_portocol_0".equals(tag)) {
          return new ActivityPortocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATIONMESSAGE: {
        if ("layout/activity_qualification_message_0".equals(tag)) {
          return new ActivityQualificationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATIONMESSAGELKL: {
        if ("layout/activity_qualification_message_lkl_0".equals(tag)) {
          return new ActivityQualificationMessageLklBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_message_lkl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIFICATIONMYBANK: {
        if ("layout/activity_qualification_my_bank_0".equals(tag)) {
          return new ActivityQualificationMyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_my_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESMANMANAGER: {
        if ("layout/activity_salesman_manager_0".equals(tag)) {
          return new ActivitySalesmanManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesman_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESSERVICEADD: {
        if ("layout/activity_salesservice_add_0".equals(tag)) {
          return new ActivitySalesserviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesservice_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESSERVICEDETAIL: {
        if ("layout/activity_salesservice_detail_0".equals(tag)) {
          return new ActivitySalesserviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salesservice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMANAGER: {
        if ("layout/activity_service_manager_0".equals(tag)) {
          return new ActivityServiceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTINFOMATION: {
        if ("layout/activity_settlement_infomation_0".equals(tag)) {
          return new ActivitySettlementInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBAPP: {
        if ("layout/activity_webapp_0".equals(tag)) {
          return new ActivityWebappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webapp is invalid. Received: " + tag);
      }
      // Id 39, the first of the common_ layouts. Its check and construction follow the same
      // pattern as the activity_ cases above.
      case  LAYOUT_COMMONBACKTOOLBAR: {
        if ("layout/common_back_toolbar_0".equals(tag)) {
          return new CommonBackToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_back_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSEARCH: {
        if ("layout/common_search_0".equals(tag)) {
          return new CommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_search is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWITEMPHOTO: {
        if ("layout/common_view_item_photo_0".equals(tag)) {
          return new CommonViewItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETI: {
        if ("layout/dialog_geti_0".equals(tag)) {
          return new DialogGetiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_geti is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMY: {
        if ("layout/dialog_my_0".equals(tag)) {
          return new DialogMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBMIT: {
        if ("layout/dialog_submit_0".equals(tag)) {
          return new DialogSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEIN: {
        if ("layout/fragment_guide_in_0".equals(tag)) {
          return new FragmentGuideInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTVIEW: {
        if ("layout/item_listview_0".equals(tag)) {
          return new ItemListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listview is invalid. Received: " + tag);
      }
      // Last case of the first helper, id 50.
      case  LAYOUT_ITEMLISTVIEWTOW: {
        if ("layout/item_listview_tow_0".equals(tag)) {
          return new ItemListviewTowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listview_tow is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never sends such ids here, since (id -
    // 1) / 50 == 0 holds for the positive ids 1 to 50 and no others.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 to 70: an exact tag match and a new
   * binding, or IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id that (id - 1) / 50 sends to this helper.
      case  LAYOUT_ITEMPOPUPWINDOW: {
        if ("layout/item_popupwindow_0".equals(tag)) {
          return new ItemPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWBOTTOM: {
        if ("layout/item_popupwindow_bottom_0".equals(tag)) {
          return new ItemPopupwindowBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popupwindow_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWITEMHEADLIST: {
        if ("layout/item_popupwindow_item_head_list_0".equals(tag)) {
          return new ItemPopupwindowItemHeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popupwindow_item_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPWINDOWOTHER: {
        if ("layout/item_popupwindow_other_0".equals(tag)) {
          return new ItemPopupwindowOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popupwindow_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALEMANSERVICEWITHBUTTON: {
        if ("layout/item_saleman_service_withbutton_0".equals(tag)) {
          return new ItemSalemanServiceWithbuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saleman_service_withbutton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLISTVIEW: {
        if ("layout/item_search_listview_0".equals(tag)) {
          return new ItemSearchListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_listview is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly, including ssales. Renaming the layout
      // resource means changing this string, the key in InnerLayoutIdLookup and the R.layout
      // reference together.
      case  LAYOUT_ITEMSEARCHLISTVIEWFORSSALESSERVICE: {
        if ("layout/item_search_listview_for_ssales_service_0".equals(tag)) {
          return new ItemSearchListviewForSsalesServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_listview_for_ssales_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHBUTTON: {
        if ("layout/item_withbutton_0".equals(tag)) {
          return new ItemWithbuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withbutton is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELOADING: {
        if ("layout/page_loading_0".equals(tag)) {
          return new PageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOW: {
        if ("layout/popupwindow_0".equals(tag)) {
          return new PopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWBOTTOM: {
        if ("layout/popupwindow_bottom_0".equals(tag)) {
          return new PopupwindowBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTER: {
        if ("layout/popupwindow_center_0".equals(tag)) {
          return new PopupwindowCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERHEADLIST: {
        if ("layout/popupwindow_center_head_list_0".equals(tag)) {
          return new PopupwindowCenterHeadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_head_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERLIST: {
        if ("layout/popupwindow_center_list_0".equals(tag)) {
          return new PopupwindowCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERPWD: {
        if ("layout/popupwindow_center_pwd_0".equals(tag)) {
          return new PopupwindowCenterPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERSCROLLOW: {
        if ("layout/popupwindow_center_scrollow_0".equals(tag)) {
          return new PopupwindowCenterScrollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_scrollow is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERSETTING: {
        if ("layout/popupwindow_center_setting_0".equals(tag)) {
          return new PopupwindowCenterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCENTERUPDATE: {
        if ("layout/popupwindow_center_update_0".equals(tag)) {
          return new PopupwindowCenterUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_center_update is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSIMPLEICONTEXT: {
        if ("layout/rv_simple_icon_text_0".equals(tag)) {
          return new RvSimpleIconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_simple_icon_text is invalid. Received: " + tag);
      }
      // Id 70, the highest. A layout added after it needs a constant, a lookup entry, a case here
      // and a key in InnerLayoutIdLookup.
      case  LAYOUT_SHOWPAGE: {
        if ("layout/show_page_0".equals(tag)) {
          return new ShowPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_page is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 70, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into the internal number, requires a
   * non-null tag on the view, and leaves the helper to verify the tag text and construct the
   * binding. It returns null for a layoutId not in the table. It throws RuntimeException for a
   * null tag and IllegalArgumentException for a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0. For example, R.layout.activity_login gives
    // 17, and any unregistered int gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 70 known layouts pass. For 0 the method skips the tag handling entirely, so an
    // untagged view with an unknown layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before routing, so neither helper ever sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the 1-based id into a helper index. Id 17 gives (17 - 1) / 50 = 0,
      // id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 70 gives 69 / 50 = 1. Subtracting
      // 1 first keeps id 50 in the first group. Without it, 50 / 50 = 1 would send id 50 to the
      // second helper, which has no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a known id whose helper index is neither 0 nor 1.
    // None of the current 70 ids produces such an index.
    return null;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array and for an unknown
   * layoutId. Because the switch below lists no layouts, it also returns null for every known
   * layoutId whose first view carries a tag. A known layoutId with an untagged first view throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] cannot throw for a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array entries are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control falls through to the return below after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_login_0, to the R.layout id
   * registered for it in InnerLayoutIdLookup. Returns 0 for null and for any string not in the
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not initialize
    // that class or build its 70-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static block, which
    // fills the map before get runs. Java's class-initialization locking makes this one-time fill
    // complete before any thread reads the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here. Unboxing null directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. Ids 0 to 67 have names.
   * Any other id returns null, because SparseArray.get returns null for an absent key and no
   * default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 68 entries. Later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a fresh instance of the baseAdapters mapper; nothing is
   * kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first use of sKeys, not when DataBinderMapperImpl
   * initializes, because Java initializes a nested class separately on first access. Keys are
   * numeric ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 69 is above the 68 entries below (keys 0 to 67), so filling the table does
     * not grow its arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Key 0 maps to _all. The names that follow run from 1 to 67 with no gaps, so
      // convertBrIdToString returns null for negative ids and for 68 and above.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "wechatChannel");
      sKeys.put(3, "con");
      sKeys.put(4, "roat");
      sKeys.put(5, "transfersales");
      sKeys.put(6, "companyName");
      sKeys.put(7, "channel");
      sKeys.put(8, "commit");
      sKeys.put(9, "basicMessage");
      sKeys.put(10, "type");
      sKeys.put(11, "operator");
      sKeys.put(12, "merchantName");
      sKeys.put(13, "view");
      sKeys.put(14, "maccode");
      sKeys.put(15, "addressDetail");
      sKeys.put(16, "province");
      sKeys.put(17, "function");
      sKeys.put(18, "contact");
      sKeys.put(19, "prorata");
      sKeys.put(20, "text");
      sKeys.put(21, "id");
      sKeys.put(22, "isBiTianOth");
      sKeys.put(23, "isGeTi");
      sKeys.put(24, "bean");
      sKeys.put(25, "info");
      sKeys.put(26, "last");
      sKeys.put(27, "method");
      sKeys.put(28, "merchant");
      sKeys.put(29, "categoryText");
      sKeys.put(30, "accountMessage");
      sKeys.put(31, "str");
      sKeys.put(32, "steptow");
      sKeys.put(33, "mobilePhone");
      sKeys.put(34, "name");
      sKeys.put(35, "sigleChannel");
      sKeys.put(36, "detail");
      sKeys.put(37, "prorataAlipay");
      sKeys.put(38, "status");
      sKeys.put(39, "passWord");
      sKeys.put(40, "addressProvinceCity");
      sKeys.put(41, "lklMessage");
      sKeys.put(42, "showlist");
      sKeys.put(43, "code");
      sKeys.put(44, "string");
      sKeys.put(45, "city");
      sKeys.put(46, "choose");
      sKeys.put(47, "title");
      sKeys.put(48, "pop");
      sKeys.put(49, "search");
      sKeys.put(50, "wingPayEcho");
      sKeys.put(51, "stepOne");
      sKeys.put(52, "client");
      sKeys.put(53, "isBiTianOrg");
      sKeys.put(54, "email");
      sKeys.put(55, "showEdit");
      sKeys.put(56, "address");
      sKeys.put(57, "terminal");
      sKeys.put(58, "userName");
      sKeys.put(59, "toolbar");
      sKeys.put(60, "clerk");
      sKeys.put(61, "sale");
      sKeys.put(62, "salesservice");
      sKeys.put(63, "createTime");
      sKeys.put(64, "addupdate");
      sKeys.put(65, "showbean");
      sKeys.put(66, "category");
      // Last entry, key 67; the table holds 68 mappings in all.
      sKeys.put(67, "signing");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads, filled on first access rather than
   * with the outer class. Its keys are the same 70 strings the helper cases compare against. Its
   * values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal numbers, so the
   * two tables cover the same layouts from opposite ends.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(70) rounds its table up to 128 buckets with the default load factor of 0.75, giving
     * a resize threshold of 96, so the 70 puts finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key ends in _0 and must equal, character for character, the literal in the matching
      // helper case. A key that differed would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_about_us_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_opening_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_account_opening);
      sKeys.put("layout/activity_advices_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_advices);
      sKeys.put("layout/activity_alipay_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_alipay);
      sKeys.put("layout/activity_bank_card_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_bank_card);
      sKeys.put("layout/activity_basic_message_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_basic_message);
      sKeys.put("layout/activity_billing_info_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_billing_info);
      sKeys.put("layout/activity_channel_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_channel);
      sKeys.put("layout/activity_channel_manage_add_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manage_add);
      sKeys.put("layout/activity_channel_manage_detail_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manage_detail);
      sKeys.put("layout/activity_channel_manager_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_channel_manager);
      sKeys.put("layout/activity_example_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_example);
      sKeys.put("layout/activity_extendlist_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_extendlist);
      sKeys.put("layout/activity_fill_account_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_fill_account);
      sKeys.put("layout/activity_fill_information_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_fill_information);
      sKeys.put("layout/activity_lkl_modify_rate_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_lkl_modify_rate);
      sKeys.put("layout/activity_login_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_main);
      sKeys.put("layout/activity_merchant_basic_message_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_basic_message);
      sKeys.put("layout/activity_merchant_info_mation_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_info_mation);
      sKeys.put("layout/activity_merchant_message_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_message);
      sKeys.put("layout/activity_merchant_message_lkl_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_merchant_message_lkl);
      sKeys.put("layout/activity_operator_manage_add_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manage_add);
      sKeys.put("layout/activity_operator_manage_detail_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manage_detail);
      sKeys.put("layout/activity_operator_manager_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_operator_manager);
      sKeys.put("layout/activity_person_info_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_person_info);
      sKeys.put("layout/activity_portocol_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_portocol);
      sKeys.put("layout/activity_qualification_message_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_message);
      sKeys.put("layout/activity_qualification_message_lkl_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_message_lkl);
      sKeys.put("layout/activity_qualification_my_bank_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_my_bank);
      sKeys.put("layout/activity_salesman_manager_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_salesman_manager);
      sKeys.put("layout/activity_salesservice_add_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_salesservice_add);
      sKeys.put("layout/activity_salesservice_detail_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_salesservice_detail);
      sKeys.put("layout/activity_search_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_search);
      sKeys.put("layout/activity_service_manager_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_service_manager);
      sKeys.put("layout/activity_settings_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_settings);
      sKeys.put("layout/activity_settlement_infomation_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_settlement_infomation);
      sKeys.put("layout/activity_webapp_0", com.vellarex.bcrm.bcrm_android.R.layout.activity_webapp);
      sKeys.put("layout/common_back_toolbar_0", com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar);
      sKeys.put("layout/common_search_0", com.vellarex.bcrm.bcrm_android.R.layout.common_search);
      sKeys.put("layout/common_view_item_photo_0", com.vellarex.bcrm.bcrm_android.R.layout.common_view_item_photo);
      sKeys.put("layout/dialog_geti_0", com.vellarex.bcrm.bcrm_android.R.layout.dialog_geti);
      sKeys.put("layout/dialog_my_0", com.vellarex.bcrm.bcrm_android.R.layout.dialog_my);
      sKeys.put("layout/dialog_submit_0", com.vellarex.bcrm.bcrm_android.R.layout.dialog_submit);
      sKeys.put("layout/fragment_guide_in_0", com.vellarex.bcrm.bcrm_android.R.layout.fragment_guide_in);
      sKeys.put("layout/fragment_home_0", com.vellarex.bcrm.bcrm_android.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.vellarex.bcrm.bcrm_android.R.layout.fragment_me);
      sKeys.put("layout/item_home_0", com.vellarex.bcrm.bcrm_android.R.layout.item_home);
      sKeys.put("layout/item_listview_0", com.vellarex.bcrm.bcrm_android.R.layout.item_listview);
      sKeys.put("layout/item_listview_tow_0", com.vellarex.bcrm.bcrm_android.R.layout.item_listview_tow);
      sKeys.put("layout/item_popupwindow_0", com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow);
      sKeys.put("layout/item_popupwindow_bottom_0", com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_bottom);
      sKeys.put("layout/item_popupwindow_item_head_list_0", com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_item_head_list);
      sKeys.put("layout/item_popupwindow_other_0", com.vellarex.bcrm.bcrm_android.R.layout.item_popupwindow_other);
      sKeys.put("layout/item_saleman_service_withbutton_0", com.vellarex.bcrm.bcrm_android.R.layout.item_saleman_service_withbutton);
      sKeys.put("layout/item_search_listview_0", com.vellarex.bcrm.bcrm_android.R.layout.item_search_listview);
      sKeys.put("layout/item_search_listview_for_ssales_service_0", com.vellarex.bcrm.bcrm_android.R.layout.item_search_listview_for_ssales_service);
      sKeys.put("layout/item_withbutton_0", com.vellarex.bcrm.bcrm_android.R.layout.item_withbutton);
      sKeys.put("layout/page_loading_0", com.vellarex.bcrm.bcrm_android.R.layout.page_loading);
      sKeys.put("layout/popupwindow_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow);
      sKeys.put("layout/popupwindow_bottom_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_bottom);
      sKeys.put("layout/popupwindow_center_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center);
      sKeys.put("layout/popupwindow_center_head_list_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_head_list);
      sKeys.put("layout/popupwindow_center_list_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_list);
      sKeys.put("layout/popupwindow_center_pwd_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_pwd);
      sKeys.put("layout/popupwindow_center_scrollow_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_scrollow);
      sKeys.put("layout/popupwindow_center_setting_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_setting);
      sKeys.put("layout/popupwindow_center_update_0", com.vellarex.bcrm.bcrm_android.R.layout.popupwindow_center_update);
      sKeys.put("layout/rv_simple_icon_text_0", com.vellarex.bcrm.bcrm_android.R.layout.rv_simple_icon_text);
      // Last of the 70 entries. It pairs with the R.layout.show_page entry that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_SHOWPAGE, 70.
      sKeys.put("layout/show_page_0", com.vellarex.bcrm.bcrm_android.R.layout.show_page);
    }
  }
}
