/*
 * Turns an inflated Android view and a layout resource id into the matching data-binding object,
 * and answers the reverse lookups the data binding library asks of a mapper. A layout id is first
 * translated through a static sparse table into a dense internal number from 1 to 79. That number
 * picks one of two switch helpers, and the helper checks the root view's tag string and constructs
 * the binding class for that layout. Separate tables turn a tag string back into a layout id and a
 * small binding-variable id into its name. All tables are filled in static initializers and only
 * read afterwards, so the constants, the id table, the switch cases and the tag table must be kept
 * in step by hand.
 */
package com.pelviro.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.databinding.ActivityAboutBindingImpl;
import com.pelviro.product.databinding.ActivityBindPhoneBindingImpl;
import com.pelviro.product.databinding.ActivityCollectBindingImpl;
import com.pelviro.product.databinding.ActivityCouponBindingImpl;
import com.pelviro.product.databinding.ActivityCourseDetailBindingImpl;
import com.pelviro.product.databinding.ActivityCourseMediaBindingImpl;
import com.pelviro.product.databinding.ActivityDisplayWebBindingImpl;
import com.pelviro.product.databinding.ActivityFeedBackBindingImpl;
import com.pelviro.product.databinding.ActivityGuideBindingImpl;
import com.pelviro.product.databinding.ActivityInputCodeBindingImpl;
import com.pelviro.product.databinding.ActivityInputInviteBindingImpl;
import com.pelviro.product.databinding.ActivityInputPasswordBindingImpl;
import com.pelviro.product.databinding.ActivityInputRedeemBindingImpl;
import com.pelviro.product.databinding.ActivityInviteBindingImpl;
import com.pelviro.product.databinding.ActivityKnowCardBindingImpl;
import com.pelviro.product.databinding.ActivityLoginBindingImpl;
import com.pelviro.product.databinding.ActivityLoginPhoneBindingImpl;
import com.pelviro.product.databinding.ActivityMainBindingImpl;
import com.pelviro.product.databinding.ActivityMsgBindingImpl;
import com.pelviro.product.databinding.ActivityNoticeBindingImpl;
import com.pelviro.product.databinding.ActivityPayBindingImpl;
import com.pelviro.product.databinding.ActivityPrivacyBindingImpl;
import com.pelviro.product.databinding.ActivityRichWebBindingImpl;
import com.pelviro.product.databinding.ActivitySearchOneBindingImpl;
import com.pelviro.product.databinding.ActivitySearchTwoBindingImpl;
import com.pelviro.product.databinding.ActivitySettingBindingImpl;
import com.pelviro.product.databinding.ActivitySplashBindingImpl;
import com.pelviro.product.databinding.ActivityStatusDisplayBindingImpl;
import com.pelviro.product.databinding.ActivityUserInfoBindingImpl;
import com.pelviro.product.databinding.ActivityVersionBindingImpl;
import com.pelviro.product.databinding.ActivityWeChatCallbackBindingImpl;
import com.pelviro.product.databinding.BottomVideoViewBindingImpl;
import com.pelviro.product.databinding.DialogViewAgreementBindingImpl;
import com.pelviro.product.databinding.DialogViewCancelConfirmBindingImpl;
import com.pelviro.product.databinding.DialogViewRuleBindingImpl;
import com.pelviro.product.databinding.DialogViewShareBindingImpl;
import com.pelviro.product.databinding.FragmentCourseBindingImpl;
import com.pelviro.product.databinding.FragmentCourseDetailBindingImpl;
import com.pelviro.product.databinding.FragmentDynamicNotesBindingImpl;
import com.pelviro.product.databinding.FragmentFindBindingImpl;
import com.pelviro.product.databinding.FragmentKnowledgeBindingImpl;
import com.pelviro.product.databinding.FragmentKnowledgeCardBindingImpl;
import com.pelviro.product.databinding.FragmentMyBindingImpl;
import com.pelviro.product.databinding.ItemAreaBindingImpl;
import com.pelviro.product.databinding.ItemBenefitBindingImpl;
import com.pelviro.product.databinding.ItemBuyWayBindingImpl;
import com.pelviro.product.databinding.ItemCollectBindingImpl;
import com.pelviro.product.databinding.ItemCouponBindingImpl;
import com.pelviro.product.databinding.ItemCourseBindingImpl;
import com.pelviro.product.databinding.ItemCourseDisplayBindingImpl;
import com.pelviro.product.databinding.ItemCourseFoldBindingImpl;
import com.pelviro.product.databinding.ItemCourseSummaryBindingImpl;
import com.pelviro.product.databinding.ItemDraftTitleBindingImpl;
import com.pelviro.product.databinding.ItemExendedLearningArticleBindingImpl;
import com.pelviro.product.databinding.ItemExendedLearningAudioBindingImpl;
import com.pelviro.product.databinding.ItemExendedLearningBookBindingImpl;
import com.pelviro.product.databinding.ItemFeedImageBindingImpl;
import com.pelviro.product.databinding.ItemFindButtonBindingImpl;
import com.pelviro.product.databinding.ItemFindCourseBindingImpl;
import com.pelviro.product.databinding.ItemFindLatestBindingImpl;
import com.pelviro.product.databinding.ItemFindLatestCourseBindingImpl;
import com.pelviro.product.databinding.ItemFindLatestProductBindingImpl;
import com.pelviro.product.databinding.ItemFindLecturerBindingImpl;
import com.pelviro.product.databinding.ItemFindNewProductBindingImpl;
import com.pelviro.product.databinding.ItemFindTagListBindingImpl;
import com.pelviro.product.databinding.ItemKeywordBindingImpl;
import com.pelviro.product.databinding.ItemKnowBindingImpl;
import com.pelviro.product.databinding.ItemKnowledgeCardBindingImpl;
import com.pelviro.product.databinding.ItemMineBindingImpl;
import com.pelviro.product.databinding.ItemMsgBindingImpl;
import com.pelviro.product.databinding.ItemNoticeBindingImpl;
import com.pelviro.product.databinding.ItemReadDraftBindingImpl;
import com.pelviro.product.databinding.ItemRichBindingImpl;
import com.pelviro.product.databinding.ItemSearchBindingImpl;
import com.pelviro.product.databinding.ItemVipNoticeBindingImpl;
import com.pelviro.product.databinding.KnowRadioGroupBindingImpl;
import com.pelviro.product.databinding.PopAddCardBindingImpl;
import com.pelviro.product.databinding.SelectAreaBindingImpl;
import com.pelviro.product.databinding.ViewNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every overridden DataBinderMapper method below works only from the
 * static tables and its arguments, and one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * key it does not hold, which leaves 0 free to mean an unknown layout in getDataBinder. The
   * numbers run without gaps up to 79, in the same order as the table and the switch cases below.
   * Inserting a layout means renumbering the ones after it and checking which helper each one
   * lands in.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYCOUPON = 4;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOURSEMEDIA = 6;

  private static final int LAYOUT_ACTIVITYDISPLAYWEB = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 10;

  private static final int LAYOUT_ACTIVITYINPUTINVITE = 11;

  private static final int LAYOUT_ACTIVITYINPUTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYINPUTREDEEM = 13;

  private static final int LAYOUT_ACTIVITYINVITE = 14;

  private static final int LAYOUT_ACTIVITYKNOWCARD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMSG = 19;

  private static final int LAYOUT_ACTIVITYNOTICE = 20;

  private static final int LAYOUT_ACTIVITYPAY = 21;

  private static final int LAYOUT_ACTIVITYPRIVACY = 22;

  private static final int LAYOUT_ACTIVITYRICHWEB = 23;

  private static final int LAYOUT_ACTIVITYSEARCHONE = 24;

  private static final int LAYOUT_ACTIVITYSEARCHTWO = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSTATUSDISPLAY = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYVERSION = 30;

  private static final int LAYOUT_ACTIVITYWECHATCALLBACK = 31;

  private static final int LAYOUT_BOTTOMVIDEOVIEW = 32;

  private static final int LAYOUT_DIALOGVIEWAGREEMENT = 33;

  private static final int LAYOUT_DIALOGVIEWCANCELCONFIRM = 34;

  private static final int LAYOUT_DIALOGVIEWRULE = 35;

  private static final int LAYOUT_DIALOGVIEWSHARE = 36;

  private static final int LAYOUT_FRAGMENTCOURSE = 37;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 38;

  private static final int LAYOUT_FRAGMENTDYNAMICNOTES = 39;

  private static final int LAYOUT_FRAGMENTFIND = 40;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 41;

  private static final int LAYOUT_FRAGMENTKNOWLEDGECARD = 42;

  private static final int LAYOUT_FRAGMENTMY = 43;

  private static final int LAYOUT_ITEMAREA = 44;

  private static final int LAYOUT_ITEMBENEFIT = 45;

  private static final int LAYOUT_ITEMBUYWAY = 46;

  private static final int LAYOUT_ITEMCOLLECT = 47;

  private static final int LAYOUT_ITEMCOUPON = 48;

  private static final int LAYOUT_ITEMCOURSE = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since getDataBinder computes
   * (50 - 1) / 50 = 0. If a layout crosses this boundary but its case stays in the old helper, the
   * helper it is routed to falls through to its null return.
   */
  private static final int LAYOUT_ITEMCOURSEDISPLAY = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCOURSEFOLD = 51;

  private static final int LAYOUT_ITEMCOURSESUMMARY = 52;

  private static final int LAYOUT_ITEMDRAFTTITLE = 53;

  private static final int LAYOUT_ITEMEXENDEDLEARNINGARTICLE = 54;

  private static final int LAYOUT_ITEMEXENDEDLEARNINGAUDIO = 55;

  private static final int LAYOUT_ITEMEXENDEDLEARNINGBOOK = 56;

  private static final int LAYOUT_ITEMFEEDIMAGE = 57;

  private static final int LAYOUT_ITEMFINDBUTTON = 58;

  private static final int LAYOUT_ITEMFINDCOURSE = 59;

  private static final int LAYOUT_ITEMFINDLATEST = 60;

  private static final int LAYOUT_ITEMFINDLATESTCOURSE = 61;

  private static final int LAYOUT_ITEMFINDLATESTPRODUCT = 62;

  private static final int LAYOUT_ITEMFINDLECTURER = 63;

  private static final int LAYOUT_ITEMFINDNEWPRODUCT = 64;

  private static final int LAYOUT_ITEMFINDTAGLIST = 65;

  private static final int LAYOUT_ITEMKEYWORD = 66;

  private static final int LAYOUT_ITEMKNOW = 67;

  private static final int LAYOUT_ITEMKNOWLEDGECARD = 68;

  private static final int LAYOUT_ITEMMINE = 69;

  private static final int LAYOUT_ITEMMSG = 70;

  private static final int LAYOUT_ITEMNOTICE = 71;

  private static final int LAYOUT_ITEMREADDRAFT = 72;

  private static final int LAYOUT_ITEMRICH = 73;

  private static final int LAYOUT_ITEMSEARCH = 74;

  private static final int LAYOUT_ITEMVIPNOTICE = 75;

  private static final int LAYOUT_KNOWRADIOGROUP = 76;

  private static final int LAYOUT_POPADDCARD = 77;

  private static final int LAYOUT_SELECTAREA = 78;

  /**
   * Highest internal number. (79 - 1) / 50 = 1, so the second helper covers 51 to 79, which is 29
   * layouts against the first helper's 50. A number of 101 or higher would give a quotient of 2,
   * which no case in getDataBinder handles.
   */
  private static final int LAYOUT_VIEWNODATA = 79;

  /**
   * Maps an R.layout resource id to the dense internal number declared above. Resource ids are
   * large, scattered ints, while the internal numbers are small and contiguous, which suits the
   * switch statements. The capacity of 79 matches the puts in the static block, and keys absent
   * from the table read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put pairs one layout resource with its constant. A layout that has a binding class and
    // a case below but no entry here is never reached, because getDataBinder returns null before
    // any switch when the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_course_media, LAYOUT_ACTIVITYCOURSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_display_web, LAYOUT_ACTIVITYDISPLAYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_input_invite, LAYOUT_ACTIVITYINPUTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_input_password, LAYOUT_ACTIVITYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_input_redeem, LAYOUT_ACTIVITYINPUTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_know_card, LAYOUT_ACTIVITYKNOWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_rich_web, LAYOUT_ACTIVITYRICHWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_search_one, LAYOUT_ACTIVITYSEARCHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_search_two, LAYOUT_ACTIVITYSEARCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_status_display, LAYOUT_ACTIVITYSTATUSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.activity_we_chat_callback, LAYOUT_ACTIVITYWECHATCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.bottom_video_view, LAYOUT_BOTTOMVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.dialog_view_agreement, LAYOUT_DIALOGVIEWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.dialog_view_cancel_confirm, LAYOUT_DIALOGVIEWCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.dialog_view_rule, LAYOUT_DIALOGVIEWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.dialog_view_share, LAYOUT_DIALOGVIEWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_dynamic_notes, LAYOUT_FRAGMENTDYNAMICNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_knowledge_card, LAYOUT_FRAGMENTKNOWLEDGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_buy_way, LAYOUT_ITEMBUYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_course_display, LAYOUT_ITEMCOURSEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_course_fold, LAYOUT_ITEMCOURSEFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_course_summary, LAYOUT_ITEMCOURSESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_draft_title, LAYOUT_ITEMDRAFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_exended_learning_article, LAYOUT_ITEMEXENDEDLEARNINGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_exended_learning_audio, LAYOUT_ITEMEXENDEDLEARNINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_exended_learning_book, LAYOUT_ITEMEXENDEDLEARNINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_feed_image, LAYOUT_ITEMFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_button, LAYOUT_ITEMFINDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_course, LAYOUT_ITEMFINDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_latest, LAYOUT_ITEMFINDLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_latest_course, LAYOUT_ITEMFINDLATESTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_latest_product, LAYOUT_ITEMFINDLATESTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_lecturer, LAYOUT_ITEMFINDLECTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_new_product, LAYOUT_ITEMFINDNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_find_tag_list, LAYOUT_ITEMFINDTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_keyword, LAYOUT_ITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_know, LAYOUT_ITEMKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_knowledge_card, LAYOUT_ITEMKNOWLEDGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_read_draft, LAYOUT_ITEMREADDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_rich, LAYOUT_ITEMRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.item_vip_notice, LAYOUT_ITEMVIPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.know_radio_group, LAYOUT_KNOWRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.pop_add_card, LAYOUT_POPADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.select_area, LAYOUT_SELECTAREA);
    // Last of 79 entries. If two puts used the same resource id, the later one would overwrite the
    // earlier and only the second layout could be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelviro.product.R.layout.view_no_data, LAYOUT_VIEWNODATA);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already resolved the layout
   * and checked that the tag is non-null, so this method only confirms the tag text and constructs
   * the binding. The component and view are handed unchanged to the chosen constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next.
    // Only a number outside 1 to 50 reaches the null return after the switch.
    switch(internalId) {
      // Worked case: for R.layout.activity_about, INTERNAL_LAYOUT_ID_LOOKUP yields 1, and
      // getDataBinder computes (1 - 1) / 50 = 0 and calls this helper, which lands here.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag means a tag that is not a String, or
        // even null, simply fails the comparison instead of throwing. The match must be exact,
        // including the _0 suffix.
        if ("layout/activity_about_0".equals(tag)) {
          // No inflation happens in this class; the constructor receives the same component and
          // view that were passed to getDataBinder.
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known layout with the wrong tag is a caller error rather than a miss. The message
        // names the layout and quotes the tag actually received, so a mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEMEDIA: {
        if ("layout/activity_course_media_0".equals(tag)) {
          return new ActivityCourseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYWEB: {
        if ("layout/activity_display_web_0".equals(tag)) {
          return new ActivityDisplayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTCODE: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTINVITE: {
        if ("layout/activity_input_invite_0".equals(tag)) {
          return new ActivityInputInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPASSWORD: {
        if ("layout/activity_input_password_0".equals(tag)) {
          return new ActivityInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTREDEEM: {
        if ("layout/activity_input_redeem_0".equals(tag)) {
          return new ActivityInputRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWCARD: {
        if ("layout/activity_know_card_0".equals(tag)) {
          return new ActivityKnowCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_know_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      // Same pattern as every other case: internal number 18 leads here only when the tag string
      // matches exactly, and each call constructs a new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRICHWEB: {
        if ("layout/activity_rich_web_0".equals(tag)) {
          return new ActivityRichWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHONE: {
        if ("layout/activity_search_one_0".equals(tag)) {
          return new ActivitySearchOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTWO: {
        if ("layout/activity_search_two_0".equals(tag)) {
          return new ActivitySearchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUSDISPLAY: {
        if ("layout/activity_status_display_0".equals(tag)) {
          return new ActivityStatusDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSION: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATCALLBACK: {
        if ("layout/activity_we_chat_callback_0".equals(tag)) {
          return new ActivityWeChatCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat_callback is invalid. Received: " + tag);
      }
      // Internal number 32. (32 - 1) / 50 = 0 keeps it in this helper, like every number up to 50.
      // The order of cases in the switch does not affect which one runs; only the constant's value
      // does.
      case  LAYOUT_BOTTOMVIDEOVIEW: {
        if ("layout/bottom_video_view_0".equals(tag)) {
          return new BottomVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWAGREEMENT: {
        if ("layout/dialog_view_agreement_0".equals(tag)) {
          return new DialogViewAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWCANCELCONFIRM: {
        if ("layout/dialog_view_cancel_confirm_0".equals(tag)) {
          return new DialogViewCancelConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_cancel_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWRULE: {
        if ("layout/dialog_view_rule_0".equals(tag)) {
          return new DialogViewRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWSHARE: {
        if ("layout/dialog_view_share_0".equals(tag)) {
          return new DialogViewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICNOTES: {
        if ("layout/fragment_dynamic_notes_0".equals(tag)) {
          return new FragmentDynamicNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGE: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
          return new FragmentKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGECARD: {
        if ("layout/fragment_knowledge_card_0".equals(tag)) {
          return new FragmentKnowledgeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Number 44. A wrong tag here throws even though the layout itself was found, so a caller
      // cannot use a null result to detect a tag mismatch; null from getDataBinder only means the
      // layout id was unknown.
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBENEFIT: {
        if ("layout/item_benefit_0".equals(tag)) {
          return new ItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYWAY: {
        if ("layout/item_buy_way_0".equals(tag)) {
          return new ItemBuyWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      // Number 50, the final case of this helper. The next constant, 51, is handled in
      // internalGetViewDataBinding1 and would return null if passed here.
      case  LAYOUT_ITEMCOURSEDISPLAY: {
        if ("layout/item_course_display_0".equals(tag)) {
          return new ItemCourseDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_display is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this helper. getDataBinder never passes
    // one under its routing rule, but a direct caller passing 0 or 51 would get null.
    return null;
  }

  /**
   * Same job as internalGetViewDataBinding0, for internal numbers 51 to 79. Splitting the cases
   * across two methods keeps each switch to at most 50 cases, and getDataBinder chooses between
   * them by integer division.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives the original internal number, not one shifted down by 50, so the case labels are
    // the same constants declared at the top.
    switch(internalId) {
      // Worked case: internal number 51 gives (51 - 1) / 50 = 1 in getDataBinder, which sends it
      // here. With the tag layout/item_course_fold_0 it returns a new ItemCourseFoldBindingImpl.
      case  LAYOUT_ITEMCOURSEFOLD: {
        if ("layout/item_course_fold_0".equals(tag)) {
          return new ItemCourseFoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_fold is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESUMMARY: {
        if ("layout/item_course_summary_0".equals(tag)) {
          return new ItemCourseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAFTTITLE: {
        if ("layout/item_draft_title_0".equals(tag)) {
          return new ItemDraftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXENDEDLEARNINGARTICLE: {
        if ("layout/item_exended_learning_article_0".equals(tag)) {
          return new ItemExendedLearningArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exended_learning_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXENDEDLEARNINGAUDIO: {
        if ("layout/item_exended_learning_audio_0".equals(tag)) {
          return new ItemExendedLearningAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exended_learning_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXENDEDLEARNINGBOOK: {
        if ("layout/item_exended_learning_book_0".equals(tag)) {
          return new ItemExendedLearningBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exended_learning_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDIMAGE: {
        if ("layout/item_feed_image_0".equals(tag)) {
          return new ItemFeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDBUTTON: {
        if ("layout/item_find_button_0".equals(tag)) {
          return new ItemFindButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDCOURSE: {
        if ("layout/item_find_course_0".equals(tag)) {
          return new ItemFindCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLATEST: {
        if ("layout/item_find_latest_0".equals(tag)) {
          return new ItemFindLatestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLATESTCOURSE: {
        if ("layout/item_find_latest_course_0".equals(tag)) {
          return new ItemFindLatestCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_latest_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLATESTPRODUCT: {
        if ("layout/item_find_latest_product_0".equals(tag)) {
          return new ItemFindLatestProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_latest_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDLECTURER: {
        if ("layout/item_find_lecturer_0".equals(tag)) {
          return new ItemFindLecturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_lecturer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDNEWPRODUCT: {
        if ("layout/item_find_new_product_0".equals(tag)) {
          return new ItemFindNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDTAGLIST: {
        if ("layout/item_find_tag_list_0".equals(tag)) {
          return new ItemFindTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYWORD: {
        if ("layout/item_keyword_0".equals(tag)) {
          return new ItemKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
      }
      // Number 67. item_know and item_knowledge_card (68) are separate layouts with separate tags,
      // and the exact equals check means neither tag is accepted for the other.
      case  LAYOUT_ITEMKNOW: {
        if ("layout/item_know_0".equals(tag)) {
          return new ItemKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_know is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGECARD: {
        if ("layout/item_knowledge_card_0".equals(tag)) {
          return new ItemKnowledgeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADDRAFT: {
        if ("layout/item_read_draft_0".equals(tag)) {
          return new ItemReadDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRICH: {
        if ("layout/item_rich_0".equals(tag)) {
          return new ItemRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPNOTICE: {
        if ("layout/item_vip_notice_0".equals(tag)) {
          return new ItemVipNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_KNOWRADIOGROUP: {
        if ("layout/know_radio_group_0".equals(tag)) {
          return new KnowRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for know_radio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_POPADDCARD: {
        if ("layout/pop_add_card_0".equals(tag)) {
          return new PopAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTAREA: {
        if ("layout/select_area_0".equals(tag)) {
          return new SelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_area is invalid. Received: " + tag);
      }
      // Number 79, the last internal number and the last case. Any layout added after it needs its
      // own constant, id-table entry, tag-table entry and case here.
      case  LAYOUT_VIEWNODATA: {
        if ("layout/view_no_data_0".equals(tag)) {
          return new ViewNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 51 to 79 get here, and getDataBinder's routing sends none.
    return null;
  }

  /**
   * Single-root lookup. It translates layoutId to the internal number, requires a non-null tag on
   * the view, then delegates to the helper covering that number. It returns null when the layout
   * is not one of the 79 known here, and throws when the layout is known but the view's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id is absent from the sparse array and reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips all work and falls to the null return. No tag is read for unknown layouts, so an
    // untagged view from a layout not listed here does not throw in this method.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, because the helpers compare it against the
      // expected tag for that one layout.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException before any helper runs. This is separate
      // from the IllegalArgumentException the helpers throw for a tag that is present but
      // different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups internal numbers in blocks of 50. Subtracting 1 first makes 1 to 50 give 0 and 51
      // to 100 give 1. Without the subtraction, 50 would give 1 and be sent to the second helper,
      // which has no case for it. Example: 79 gives 78 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Only quotients 0 and 1 occur for numbers 1 to 79. Any other quotient would leave the
        // switch and return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant, given several views in place of a single root. Every path through this
   * method ends in a null return or an exception: a null or empty array gives null at once, and a
   * known layout gives null after its first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before the layout is
    // even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, where 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout whose first view has no tag this still throws, so callers of this
      // method can see an exception even though it never returns a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag checks in the helpers. Given the exact tag text, such as layout/item_msg_0,
   * it returns the matching R.layout id, or 0 when the tag is null or not one of the 79 known
   * strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly. Passing it to the map would also find nothing, since no null key is
    // ever put.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its class initialization, so the 79-entry map
    // is built on the first call here rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; testing for null first avoids a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using the 9-entry table in InnerBrLookup. Ids 0 to 8
   * give a name; any other id, negative or larger, gives null because SparseArray.get returns null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, this table is built on the first call that touches InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null for an unknown id is passed straight through to the caller.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single instance of the mapper from the data
   * binding base adapters library. A fresh list and a fresh mapper instance are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables keyed by their integer ids. As a nested static class it
   * is initialized only when sKeys is first read, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 9, for ids 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is mapped to _all; the remaining ids follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "coupon");
      sKeys.put(2, "courseBean");
      sKeys.put(3, "draftBean");
      sKeys.put(4, "knowBean");
      sKeys.put(5, "model");
      sKeys.put(6, "msg");
      sKeys.put(7, "notice");
      // Highest id, 8. An id beyond it needs its own put here, or convertBrIdToString returns null
      // for it.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps each accepted tag string back to its R.layout resource id for getLayoutId, and like
   * InnerBrLookup it is filled the first time sKeys is read. Its keys must be the same strings the
   * helpers compare against; if a key here and the literal in a case differ, getLayoutId and
   * getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 79 in all; the argument is the map's initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the tag text, and each value is the same resource id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag), followed by getDataBinder with a view
      // carrying that tag, reaches the case that accepts it. Example: layout/activity_about_0 maps
      // to R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_about_0", com.pelviro.product.R.layout.activity_about);
      sKeys.put("layout/activity_bind_phone_0", com.pelviro.product.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_collect_0", com.pelviro.product.R.layout.activity_collect);
      sKeys.put("layout/activity_coupon_0", com.pelviro.product.R.layout.activity_coupon);
      sKeys.put("layout/activity_course_detail_0", com.pelviro.product.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_media_0", com.pelviro.product.R.layout.activity_course_media);
      sKeys.put("layout/activity_display_web_0", com.pelviro.product.R.layout.activity_display_web);
      sKeys.put("layout/activity_feed_back_0", com.pelviro.product.R.layout.activity_feed_back);
      sKeys.put("layout/activity_guide_0", com.pelviro.product.R.layout.activity_guide);
      sKeys.put("layout/activity_input_code_0", com.pelviro.product.R.layout.activity_input_code);
      sKeys.put("layout/activity_input_invite_0", com.pelviro.product.R.layout.activity_input_invite);
      sKeys.put("layout/activity_input_password_0", com.pelviro.product.R.layout.activity_input_password);
      sKeys.put("layout/activity_input_redeem_0", com.pelviro.product.R.layout.activity_input_redeem);
      sKeys.put("layout/activity_invite_0", com.pelviro.product.R.layout.activity_invite);
      sKeys.put("layout/activity_know_card_0", com.pelviro.product.R.layout.activity_know_card);
      sKeys.put("layout/activity_login_0", com.pelviro.product.R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_0", com.pelviro.product.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.pelviro.product.R.layout.activity_main);
      sKeys.put("layout/activity_msg_0", com.pelviro.product.R.layout.activity_msg);
      sKeys.put("layout/activity_notice_0", com.pelviro.product.R.layout.activity_notice);
      sKeys.put("layout/activity_pay_0", com.pelviro.product.R.layout.activity_pay);
      sKeys.put("layout/activity_privacy_0", com.pelviro.product.R.layout.activity_privacy);
      sKeys.put("layout/activity_rich_web_0", com.pelviro.product.R.layout.activity_rich_web);
      sKeys.put("layout/activity_search_one_0", com.pelviro.product.R.layout.activity_search_one);
      sKeys.put("layout/activity_search_two_0", com.pelviro.product.R.layout.activity_search_two);
      sKeys.put("layout/activity_setting_0", com.pelviro.product.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.pelviro.product.R.layout.activity_splash);
      sKeys.put("layout/activity_status_display_0", com.pelviro.product.R.layout.activity_status_display);
      sKeys.put("layout/activity_user_info_0", com.pelviro.product.R.layout.activity_user_info);
      sKeys.put("layout/activity_version_0", com.pelviro.product.R.layout.activity_version);
      sKeys.put("layout/activity_we_chat_callback_0", com.pelviro.product.R.layout.activity_we_chat_callback);
      sKeys.put("layout/bottom_video_view_0", com.pelviro.product.R.layout.bottom_video_view);
      sKeys.put("layout/dialog_view_agreement_0", com.pelviro.product.R.layout.dialog_view_agreement);
      sKeys.put("layout/dialog_view_cancel_confirm_0", com.pelviro.product.R.layout.dialog_view_cancel_confirm);
      sKeys.put("layout/dialog_view_rule_0", com.pelviro.product.R.layout.dialog_view_rule);
      sKeys.put("layout/dialog_view_share_0", com.pelviro.product.R.layout.dialog_view_share);
      sKeys.put("layout/fragment_course_0", com.pelviro.product.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_detail_0", com.pelviro.product.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_dynamic_notes_0", com.pelviro.product.R.layout.fragment_dynamic_notes);
      sKeys.put("layout/fragment_find_0", com.pelviro.product.R.layout.fragment_find);
      sKeys.put("layout/fragment_knowledge_0", com.pelviro.product.R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_knowledge_card_0", com.pelviro.product.R.layout.fragment_knowledge_card);
      sKeys.put("layout/fragment_my_0", com.pelviro.product.R.layout.fragment_my);
      sKeys.put("layout/item_area_0", com.pelviro.product.R.layout.item_area);
      sKeys.put("layout/item_benefit_0", com.pelviro.product.R.layout.item_benefit);
      sKeys.put("layout/item_buy_way_0", com.pelviro.product.R.layout.item_buy_way);
      sKeys.put("layout/item_collect_0", com.pelviro.product.R.layout.item_collect);
      sKeys.put("layout/item_coupon_0", com.pelviro.product.R.layout.item_coupon);
      sKeys.put("layout/item_course_0", com.pelviro.product.R.layout.item_course);
      sKeys.put("layout/item_course_display_0", com.pelviro.product.R.layout.item_course_display);
      sKeys.put("layout/item_course_fold_0", com.pelviro.product.R.layout.item_course_fold);
      sKeys.put("layout/item_course_summary_0", com.pelviro.product.R.layout.item_course_summary);
      sKeys.put("layout/item_draft_title_0", com.pelviro.product.R.layout.item_draft_title);
      sKeys.put("layout/item_exended_learning_article_0", com.pelviro.product.R.layout.item_exended_learning_article);
      sKeys.put("layout/item_exended_learning_audio_0", com.pelviro.product.R.layout.item_exended_learning_audio);
      sKeys.put("layout/item_exended_learning_book_0", com.pelviro.product.R.layout.item_exended_learning_book);
      sKeys.put("layout/item_feed_image_0", com.pelviro.product.R.layout.item_feed_image);
      sKeys.put("layout/item_find_button_0", com.pelviro.product.R.layout.item_find_button);
      sKeys.put("layout/item_find_course_0", com.pelviro.product.R.layout.item_find_course);
      sKeys.put("layout/item_find_latest_0", com.pelviro.product.R.layout.item_find_latest);
      sKeys.put("layout/item_find_latest_course_0", com.pelviro.product.R.layout.item_find_latest_course);
      sKeys.put("layout/item_find_latest_product_0", com.pelviro.product.R.layout.item_find_latest_product);
      sKeys.put("layout/item_find_lecturer_0", com.pelviro.product.R.layout.item_find_lecturer);
      sKeys.put("layout/item_find_new_product_0", com.pelviro.product.R.layout.item_find_new_product);
      sKeys.put("layout/item_find_tag_list_0", com.pelviro.product.R.layout.item_find_tag_list);
      sKeys.put("layout/item_keyword_0", com.pelviro.product.R.layout.item_keyword);
      sKeys.put("layout/item_know_0", com.pelviro.product.R.layout.item_know);
      sKeys.put("layout/item_knowledge_card_0", com.pelviro.product.R.layout.item_knowledge_card);
      sKeys.put("layout/item_mine_0", com.pelviro.product.R.layout.item_mine);
      sKeys.put("layout/item_msg_0", com.pelviro.product.R.layout.item_msg);
      sKeys.put("layout/item_notice_0", com.pelviro.product.R.layout.item_notice);
      sKeys.put("layout/item_read_draft_0", com.pelviro.product.R.layout.item_read_draft);
      sKeys.put("layout/item_rich_0", com.pelviro.product.R.layout.item_rich);
      sKeys.put("layout/item_search_0", com.pelviro.product.R.layout.item_search);
      sKeys.put("layout/item_vip_notice_0", com.pelviro.product.R.layout.item_vip_notice);
      sKeys.put("layout/know_radio_group_0", com.pelviro.product.R.layout.know_radio_group);
      sKeys.put("layout/pop_add_card_0", com.pelviro.product.R.layout.pop_add_card);
      sKeys.put("layout/select_area_0", com.pelviro.product.R.layout.select_area);
      // Last of 79 entries. A duplicate key would silently replace the earlier value, so every tag
      // string must be unique.
      sKeys.put("layout/view_no_data_0", com.pelviro.product.R.layout.view_no_data);
    }
  }
}
