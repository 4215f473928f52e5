/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object for 108 app layouts. A static table maps each R.layout id to a local id from 1 to 108.
 * getDataBinder looks that id up and requires a tag on the root view. It then sends the id, in
 * blocks of fifty, to one of three createBindingForGroup methods, which compare the tag with one
 * exact string and construct the binding or throw. Layouts missing from the table yield null
 * rather than an error, and collectDependencies supplies two further mapper instances. Class
 * initialisation fills the table before any method can read it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides three DataBinderMapper methods and adds three public group helpers. Every field is
 * static and final, so any instance answers the same way and all instances share one lookup table.
 * The three group methods depend on the numbering of the constants below. Changing a constant's
 * value can move its layout into a different block, and the case for it must then move to the
 * matching group method.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 108 with no gaps, in the same order as the static block registers
   * them. Zero is never used as an id, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as unknown. The value also selects the group: (id -
   * 1) / 50, so this id, 1, gives (1 - 1) / 50 = 0 and is handled by createBindingForGroup1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYASKCREATE = 3;

  private static final int LAYOUT_ACTIVITYCHOICEGENDER = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPDCODE = 6;

  private static final int LAYOUT_ACTIVITYFORGOTPDMOBILE = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYJOBASKCREATE = 9;

  private static final int LAYOUT_ACTIVITYJOBASKFEEDBACKLIST = 10;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILWEB = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSEARCH = 14;

  private static final int LAYOUT_ACTIVITYORGAPPLY = 15;

  private static final int LAYOUT_ACTIVITYORGAPPLYAUTH = 16;

  private static final int LAYOUT_ACTIVITYORGCHANGE = 17;

  private static final int LAYOUT_ACTIVITYORGDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORGSEARCH = 19;

  private static final int LAYOUT_ACTIVITYPERSONLIST = 20;

  private static final int LAYOUT_ACTIVITYPERSONPAGESEARCH = 21;

  private static final int LAYOUT_ACTIVITYPERSONSELECTSEARCHSTATISTIC = 22;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 23;

  private static final int LAYOUT_ACTIVITYPHOTOVIDEO = 24;

  private static final int LAYOUT_ACTIVITYREGISTERMOBILE = 25;

  private static final int LAYOUT_ACTIVITYRESETPD = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYTASKAUTHLOGS = 29;

  private static final int LAYOUT_ACTIVITYTASKCREATEUPDATE = 30;

  private static final int LAYOUT_ACTIVITYTASKDETAILBASE = 31;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKCREATE = 32;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKCREATEABORT = 33;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKDETAIL = 34;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKDETAILABORT = 35;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKDETAILHARMONIZE = 36;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKDETAILNODE = 37;

  private static final int LAYOUT_ACTIVITYTASKFEEDBACKDETAILREASON = 38;

  private static final int LAYOUT_ACTIVITYTASKLIST = 39;

  private static final int LAYOUT_ACTIVITYTASKLISTUNFINISHED = 40;

  private static final int LAYOUT_ACTIVITYTASKMYLISTSEARCH = 41;

  private static final int LAYOUT_ACTIVITYTASKMYPENDINGHISTORYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYTASKMYPENDINGSEARCH = 43;

  private static final int LAYOUT_ACTIVITYTASKMYRECEIVESEARCH = 44;

  private static final int LAYOUT_ACTIVITYTASKMYSENDSEARCH = 45;

  private static final int LAYOUT_ACTIVITYTASKNODECREATE = 46;

  private static final int LAYOUT_ACTIVITYTASKNODEDETAIL = 47;

  private static final int LAYOUT_ACTIVITYTASKNODELIST = 48;

  private static final int LAYOUT_ACTIVITYTASKNODEUPDATE = 49;

  /**
   * Value 50 is the last id of the first block, since (50 - 1) / 50 = 49 / 50 = 0. For that reason
   * its case sits at the end of createBindingForGroup1 rather than in the second group.
   */
  private static final int LAYOUT_ACTIVITYTASKQUERY = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1 selects createBindingForGroup2, whose
   * switch begins with this constant. Renumbering any id shifts these boundaries, so the cases
   * would have to be moved between the group methods to stay reachable.
   */
  private static final int LAYOUT_ACTIVITYTASKQUERYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYTASKSTATISTIC = 52;

  private static final int LAYOUT_ACTIVITYUPDATEMYINFO = 53;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 54;

  private static final int LAYOUT_DIALOGCHOICEITEMDEPARTMENT = 55;

  private static final int LAYOUT_DIALOGCHOICEITEMDUTY = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTGETCODE = 58;

  private static final int LAYOUT_FRAGMENTHOMEA = 59;

  private static final int LAYOUT_FRAGMENTHOMEB = 60;

  private static final int LAYOUT_FRAGMENTHOMEC = 61;

  private static final int LAYOUT_FRAGMENTHOMEOPTIONS = 62;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 63;

  private static final int LAYOUT_FRAGMENTLOGINOAUTH = 64;

  private static final int LAYOUT_FRAGMENTREGISTER = 65;

  private static final int LAYOUT_ITEMCHOCIEPERSON = 66;

  private static final int LAYOUT_ITEMFEEDBACKLIST = 67;

  private static final int LAYOUT_ITEMFILE = 68;

  private static final int LAYOUT_ITEMFILENOTIFICATION = 69;

  private static final int LAYOUT_ITEMFILTERGRID = 70;

  private static final int LAYOUT_ITEMFILTERRECYCLE = 71;

  private static final int LAYOUT_ITEMHOMEAOPTIONS = 72;

  private static final int LAYOUT_ITEMHOMEAMESSAGE = 73;

  private static final int LAYOUT_ITEMHOMEBDEPT = 74;

  private static final int LAYOUT_ITEMHOMEBDEPTH = 75;

  private static final int LAYOUT_ITEMHOMEBPERSON = 76;

  private static final int LAYOUT_ITEMHOMEBPERSONSEARCH = 77;

  private static final int LAYOUT_ITEMIMGVIDEOFILE = 78;

  private static final int LAYOUT_ITEMJOBDETAILFEEDBACK = 79;

  private static final int LAYOUT_ITEMJOBLIST = 80;

  private static final int LAYOUT_ITEMNOTIFICATION = 81;

  private static final int LAYOUT_ITEMORG = 82;

  private static final int LAYOUT_ITEMORGCHANGE = 83;

  private static final int LAYOUT_ITEMORGCHANGEDIALOG = 84;

  private static final int LAYOUT_ITEMSTATISTICDEPT = 85;

  private static final int LAYOUT_ITEMSTATISTICDEPTH = 86;

  private static final int LAYOUT_ITEMSTATISTICPERSON = 87;

  private static final int LAYOUT_ITEMSTATISTICPERSONSEARCH = 88;

  private static final int LAYOUT_ITEMTASK = 89;

  private static final int LAYOUT_ITEMTASKAUTHLOGS = 90;

  private static final int LAYOUT_ITEMTASKDETAILNODE = 91;

  private static final int LAYOUT_ITEMTASKDETAILNODEPOP = 92;

  private static final int LAYOUT_ITEMTASKMY = 93;

  private static final int LAYOUT_ITEMTASKMYPENDING = 94;

  private static final int LAYOUT_ITEMTASKMYPENDINGHISTORY = 95;

  private static final int LAYOUT_ITEMTASKMYSEND = 96;

  private static final int LAYOUT_ITEMTASKNODE = 97;

  private static final int LAYOUT_ITEMTASKNODEDETAIL = 98;

  private static final int LAYOUT_ITEMTASKQUERY = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1, so it is still handled by
   * createBindingForGroup2, where its case is the last one.
   */
  private static final int LAYOUT_ITEMTASKSTATISTIC = 100;

  /**
   * Value 101 starts the third block, since (101 - 1) / 50 = 2 routes it to
   * createBindingForGroup3.
   */
  private static final int LAYOUT_ITEMTASKSTATISTICPOP = 101;

  private static final int LAYOUT_ITEMTASKSTATISTICRANK = 102;

  private static final int LAYOUT_ITEMTASKUNFINISHED = 103;

  private static final int LAYOUT_ITEMUPLOADAUDIO = 104;

  private static final int LAYOUT_LAYOUTMEDIACREATE = 105;

  private static final int LAYOUT_LAYOUTTASKCREATE = 106;

  private static final int LAYOUT_LAYOUTTITLE = 107;

  /**
   * Value 108 is the highest id and matches the table capacity below. An id of 151 or more would
   * compute a block index of 3 or more. getDataBinder has no case for that index, so it would fall
   * through to return null without building a binding.
   */
  private static final int LAYOUT_LAYOUTTITLEHOME = 108;

  /**
   * Keys are R.layout resource ids and values are the local ids declared above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. The initial capacity of 108 equals the
   * number of entries the static block adds, so filling it needs no growth. Extra entries would
   * still be accepted, because the array grows on demand.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Runs once during class initialisation, so the table is complete before getDataBinder or any
    // other static access can read it. Each put pairs one resource id with one local id. put on an
    // existing key replaces the old value, so registering the same layout twice would keep only
    // the later local id. All 108 constants are registered here exactly once, which makes every
    // case in the three group methods reachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_create, LAYOUT_ACTIVITYASKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_gender, LAYOUT_ACTIVITYCHOICEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pd_code, LAYOUT_ACTIVITYFORGOTPDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pd_mobile, LAYOUT_ACTIVITYFORGOTPDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_ask_create, LAYOUT_ACTIVITYJOBASKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_ask_feedback_list, LAYOUT_ACTIVITYJOBASKFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail_web, LAYOUT_ACTIVITYNOTIFICATIONDETAILWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_search, LAYOUT_ACTIVITYNOTIFICATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_apply, LAYOUT_ACTIVITYORGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_apply_auth, LAYOUT_ACTIVITYORGAPPLYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_change, LAYOUT_ACTIVITYORGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_detail, LAYOUT_ACTIVITYORGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_search, LAYOUT_ACTIVITYORGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_list, LAYOUT_ACTIVITYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_page_search, LAYOUT_ACTIVITYPERSONPAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_select_search_statistic, LAYOUT_ACTIVITYPERSONSELECTSEARCHSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_video, LAYOUT_ACTIVITYPHOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_mobile, LAYOUT_ACTIVITYREGISTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pd, LAYOUT_ACTIVITYRESETPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_auth_logs, LAYOUT_ACTIVITYTASKAUTHLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_create_update, LAYOUT_ACTIVITYTASKCREATEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_base, LAYOUT_ACTIVITYTASKDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_create, LAYOUT_ACTIVITYTASKFEEDBACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_create_abort, LAYOUT_ACTIVITYTASKFEEDBACKCREATEABORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_detail, LAYOUT_ACTIVITYTASKFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_detail_abort, LAYOUT_ACTIVITYTASKFEEDBACKDETAILABORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_detail_harmonize, LAYOUT_ACTIVITYTASKFEEDBACKDETAILHARMONIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_detail_node, LAYOUT_ACTIVITYTASKFEEDBACKDETAILNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback_detail_reason, LAYOUT_ACTIVITYTASKFEEDBACKDETAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list_unfinished, LAYOUT_ACTIVITYTASKLISTUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_my_list_search, LAYOUT_ACTIVITYTASKMYLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_my_pending_history_search, LAYOUT_ACTIVITYTASKMYPENDINGHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_my_pending_search, LAYOUT_ACTIVITYTASKMYPENDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_my_receive_search, LAYOUT_ACTIVITYTASKMYRECEIVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_my_send_search, LAYOUT_ACTIVITYTASKMYSENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_node_create, LAYOUT_ACTIVITYTASKNODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_node_detail, LAYOUT_ACTIVITYTASKNODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_node_list, LAYOUT_ACTIVITYTASKNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_node_update, LAYOUT_ACTIVITYTASKNODEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_query, LAYOUT_ACTIVITYTASKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_query_search, LAYOUT_ACTIVITYTASKQUERYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_statistic, LAYOUT_ACTIVITYTASKSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_my_info, LAYOUT_ACTIVITYUPDATEMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    // The dialog, fragment, item and layout resources below are registered in the same way as the
    // activity layouts. Their local ids continue from 55 upward across the second and third
    // blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_item_department, LAYOUT_DIALOGCHOICEITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_item_duty, LAYOUT_DIALOGCHOICEITEMDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_password, LAYOUT_FRAGMENTACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_code, LAYOUT_FRAGMENTGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_a, LAYOUT_FRAGMENTHOMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_b, LAYOUT_FRAGMENTHOMEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_c, LAYOUT_FRAGMENTHOMEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_options, LAYOUT_FRAGMENTHOMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_oauth, LAYOUT_FRAGMENTLOGINOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chocie_person, LAYOUT_ITEMCHOCIEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_notification, LAYOUT_ITEMFILENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_grid, LAYOUT_ITEMFILTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_recycle, LAYOUT_ITEMFILTERRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_a_options, LAYOUT_ITEMHOMEAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homea_message, LAYOUT_ITEMHOMEAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homeb_dept, LAYOUT_ITEMHOMEBDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homeb_dept_h, LAYOUT_ITEMHOMEBDEPTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homeb_person, LAYOUT_ITEMHOMEBPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homeb_person_search, LAYOUT_ITEMHOMEBPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_video_file, LAYOUT_ITEMIMGVIDEOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_detail_feedback, LAYOUT_ITEMJOBDETAILFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_list, LAYOUT_ITEMJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_org, LAYOUT_ITEMORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_org_change, LAYOUT_ITEMORGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_org_change_dialog, LAYOUT_ITEMORGCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_dept, LAYOUT_ITEMSTATISTICDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_dept_h, LAYOUT_ITEMSTATISTICDEPTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_person, LAYOUT_ITEMSTATISTICPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_person_search, LAYOUT_ITEMSTATISTICPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_auth_logs, LAYOUT_ITEMTASKAUTHLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_node, LAYOUT_ITEMTASKDETAILNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_node_pop, LAYOUT_ITEMTASKDETAILNODEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my, LAYOUT_ITEMTASKMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_pending, LAYOUT_ITEMTASKMYPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_pending_history, LAYOUT_ITEMTASKMYPENDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_my_send, LAYOUT_ITEMTASKMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_node, LAYOUT_ITEMTASKNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_node_detail, LAYOUT_ITEMTASKNODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_query, LAYOUT_ITEMTASKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_statistic, LAYOUT_ITEMTASKSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_statistic_pop, LAYOUT_ITEMTASKSTATISTICPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_statistic_rank, LAYOUT_ITEMTASKSTATISTICRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_unfinished, LAYOUT_ITEMTASKUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_audio, LAYOUT_ITEMUPLOADAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_create, LAYOUT_LAYOUTMEDIACREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_create, LAYOUT_LAYOUTTASKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    // Final entry: local id 108. It is served by createBindingForGroup3, like every id from 101
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_home, LAYOUT_LAYOUTTITLEHOME);
  }

  /**
   * Builds a new list on every call, holding new BaseDataBinderMapper and LibraryDataBinderMapper
   * instances in that order. Nothing is cached or shared between calls, so the caller owns the
   * returned list. The initial capacity of 2 matches the two add calls, so the ArrayList never
   * resizes here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new BaseDataBinderMapper());
    result.add(new LibraryDataBinderMapper());
    return result;
  }

  /**
   * Resolves a binding for a layout with a single root view. The resource id is first translated
   * through INTERNAL_LAYOUT_ID_LOOKUP. An unknown id gives 0, and the method returns null without
   * touching the view. For a known id the view must carry a non-null tag; the block index then
   * picks the group method, which verifies the tag text and builds the binding. Example: a layout
   * registered as 59 gives (59 - 1) / 50 = 1 and goes to createBindingForGroup2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. That is why the local ids start at 1
    // and why the test below checks for greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The layout id is checked before the tag is read. An unregistered layout therefore returns
    // null even when its view has no tag, instead of raising the missing-tag error.
    if(localizedLayoutId > 0) {
      // This is the only place view is dereferenced, and it happens only for known layouts. A null
      // view with an unknown id returns null, while a null view with a known id fails here with a
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException. This is separate from the
      // IllegalArgumentException the group methods throw when a tag is present but does not match
      // the expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, ids start at 1
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds local ids 1 to 50, because integer division of 0 through 49 by 50 gives 0.
        case 0: {
          return createBindingForGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 holds local ids 51 to 100, because (51 - 1) / 50 through (100 - 1) / 50 all
        // equal 1.
        case 1: {
          return createBindingForGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 could hold ids 101 to 150, but only 101 to 108 are defined. The group method for
        // this block returns null for any other value in that range.
        case 2: {
          return createBindingForGroup3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown layout ids or a block index with no case. For ids 1 to 108 the
    // chosen group method always either returns a binding or throws, so a registered layout never
    // ends up here.
    return null;
  }

  /**
   * Handles layouts whose inflation produced several root views. A null or empty array returns
   * null before any lookup is done. For a known layout only the first view's tag is checked, and a
   * missing tag throws. Every path that gets past those checks returns null, because no branch in
   * this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on
    // an empty array. It also means a null array never reaches the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation used by the single-view overload, and an unknown id gives 0
    // here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. Tags on the remaining views are never examined, and a null
      // first element would throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layout ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case calls equals on a string literal, so a
   * non-String tag simply fails the comparison instead of throwing. A mismatch raises
   * IllegalArgumentException naming the layout and showing the tag that was received. On a match,
   * the component and view are passed straight to the binding constructor. The method is public,
   * so it can be called directly, but the caller must then pass a local id from the table, not an
   * R.layout id.
   */
  public final ViewDataBinding createBindingForGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Any id outside 1 to 50, including a raw resource id passed by mistake, matches no case and
    // falls to the final return null.
    switch(localizedLayoutId) {
      // Each case in the three group methods follows this same pattern: compare the tag, construct
      // on a match, otherwise throw. The message builds the tag into the text with string
      // concatenation. A null tag would print as null, although getDataBinder already rejects null
      // tags before calling.
      case LAYOUT_ACTIVITYABOUTUS: {
        // The match is exact and case-sensitive. Renaming a layout resource therefore means
        // updating this literal, the error text, the R.layout key in the static block and the
        // constant together; otherwise the view's tag will no longer match.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBinding(bindingComponent, view);
        }
        // Thrown whenever the tag is non-null but differs, for example a tag string belonging to
        // another layout. Putting the received tag in the message identifies which view reached
        // the wrong case.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASKCREATE: {
        if ("layout/activity_ask_create_0".equals(tag)) {
          return new ActivityAskCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_create is invalid. Received: " + tag);
      }
      // The class built here is TitleListBinding2, whose name does not follow the layout name.
      // Only this case connects the two, so searching for the class by layout name will not find
      // it.
      case LAYOUT_ACTIVITYCHOICEGENDER: {
        if ("layout/activity_choice_gender_0".equals(tag)) {
          return new TitleListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_gender is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGOTPDCODE: {
        if ("layout/activity_forgot_pd_code_0".equals(tag)) {
          return new ActivityForgotPdCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pd_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGOTPDMOBILE: {
        if ("layout/activity_forgot_pd_mobile_0".equals(tag)) {
          return new ActivityForgotPdMobileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pd_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBASKCREATE: {
        if ("layout/activity_job_ask_create_0".equals(tag)) {
          return new JobAskCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_ask_create is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBASKFEEDBACKLIST: {
        if ("layout/activity_job_ask_feedback_list_0".equals(tag)) {
          return new JobAskFeedbackListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_ask_feedback_list is invalid. Received: " + tag);
      }
      // activity_job_detail is bound with TaskFeedbackBinding. The class is chosen by this case
      // alone, not by any naming rule.
      case LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new TaskFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONDETAILWEB: {
        if ("layout/activity_notification_detail_web_0".equals(tag)) {
          return new ActivityNotificationDetailWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail_web is invalid. Received: " + tag);
      }
      // activity_notification_search produces a TitleListBinding, which is a different class from
      // the TitleListBinding2 used for activity_choice_gender above.
      case LAYOUT_ACTIVITYNOTIFICATIONSEARCH: {
        if ("layout/activity_notification_search_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGAPPLY: {
        if ("layout/activity_org_apply_0".equals(tag)) {
          return new ActivityOrgApplyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_apply is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGAPPLYAUTH: {
        if ("layout/activity_org_apply_auth_0".equals(tag)) {
          return new ActivityOrgApplyAuthBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_apply_auth is invalid. Received: " + tag);
      }
      // activity_org_change is bound with RefreshListBinding. Later cases map other layouts to
      // generically named classes in the same way.
      case LAYOUT_ACTIVITYORGCHANGE: {
        if ("layout/activity_org_change_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_change is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGDETAIL: {
        if ("layout/activity_org_detail_0".equals(tag)) {
          return new ActivityOrgDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGSEARCH: {
        if ("layout/activity_org_search_0".equals(tag)) {
          return new ActivityOrgSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONLIST: {
        if ("layout/activity_person_list_0".equals(tag)) {
          return new ActivityPersonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONPAGESEARCH: {
        if ("layout/activity_person_page_search_0".equals(tag)) {
          return new ActivityPersonPageSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_page_search is invalid. Received: " + tag);
      }
      // The layout activity_person_select_search_statistic produces ActivitySearchBinding. The
      // layout activity_search, further down, produces ListPageBinding2 instead, so go by the
      // case, not the class name, when tracing which screen a binding belongs to.
      case LAYOUT_ACTIVITYPERSONSELECTSEARCHSTATISTIC: {
        if ("layout/activity_person_select_search_statistic_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_select_search_statistic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      // activity_photo_video is bound with CameraViewBinding.
      case LAYOUT_ACTIVITYPHOTOVIDEO: {
        if ("layout/activity_photo_video_0".equals(tag)) {
          return new CameraViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_video is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERMOBILE: {
        if ("layout/activity_register_mobile_0".equals(tag)) {
          return new ActivityRegisterMobileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_mobile is invalid. Received: " + tag);
      }
      // activity_reset_pd is bound with EditPanelBinding.
      case LAYOUT_ACTIVITYRESETPD: {
        if ("layout/activity_reset_pd_0".equals(tag)) {
          return new EditPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pd is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ListPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKAUTHLOGS: {
        if ("layout/activity_task_auth_logs_0".equals(tag)) {
          return new ActivityTaskAuthLogsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_auth_logs is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKCREATEUPDATE: {
        if ("layout/activity_task_create_update_0".equals(tag)) {
          return new TaskCreateUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_create_update is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKDETAILBASE: {
        if ("layout/activity_task_detail_base_0".equals(tag)) {
          return new ActivityTaskDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail_base is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKCREATE: {
        if ("layout/activity_task_feedback_create_0".equals(tag)) {
          return new TaskCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_create is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKCREATEABORT: {
        if ("layout/activity_task_feedback_create_abort_0".equals(tag)) {
          return new ActivityTaskFeedbackCreateAbortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_create_abort is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKDETAIL: {
        if ("layout/activity_task_feedback_detail_0".equals(tag)) {
          return new FeedbackDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKDETAILABORT: {
        if ("layout/activity_task_feedback_detail_abort_0".equals(tag)) {
          return new FeedbackDetailAbortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_detail_abort is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKDETAILHARMONIZE: {
        if ("layout/activity_task_feedback_detail_harmonize_0".equals(tag)) {
          return new ActivityTaskFeedbackDetailHarmonizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_detail_harmonize is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKDETAILNODE: {
        if ("layout/activity_task_feedback_detail_node_0".equals(tag)) {
          return new TaskSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_detail_node is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKFEEDBACKDETAILREASON: {
        if ("layout/activity_task_feedback_detail_reason_0".equals(tag)) {
          return new ScrollTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback_detail_reason is invalid. Received: " + tag);
      }
      // activity_task_list produces ListPageBinding, which is a different class from the
      // ListPageBinding2 used for activity_search.
      case LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKLISTUNFINISHED: {
        if ("layout/activity_task_list_unfinished_0".equals(tag)) {
          return new UnfinishedListBindingBase(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list_unfinished is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKMYLISTSEARCH: {
        if ("layout/activity_task_my_list_search_0".equals(tag)) {
          return new ActivityTaskMyListSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_my_list_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKMYPENDINGHISTORYSEARCH: {
        if ("layout/activity_task_my_pending_history_search_0".equals(tag)) {
          return new ActivityTaskMyPendingHistorySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_my_pending_history_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKMYPENDINGSEARCH: {
        if ("layout/activity_task_my_pending_search_0".equals(tag)) {
          return new ActivityTaskMyPendingSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_my_pending_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKMYRECEIVESEARCH: {
        if ("layout/activity_task_my_receive_search_0".equals(tag)) {
          return new ActivityTaskMyReceiveSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_my_receive_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKMYSENDSEARCH: {
        if ("layout/activity_task_my_send_search_0".equals(tag)) {
          return new ActivityTaskMySendSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_my_send_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKNODECREATE: {
        if ("layout/activity_task_node_create_0".equals(tag)) {
          return new TaskNodeEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_node_create is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKNODEDETAIL: {
        if ("layout/activity_task_node_detail_0".equals(tag)) {
          return new ActivityTaskNodeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_node_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKNODELIST: {
        if ("layout/activity_task_node_list_0".equals(tag)) {
          return new TaskNodeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_node_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKNODEUPDATE: {
        if ("layout/activity_task_node_update_0".equals(tag)) {
          return new TaskNodeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_node_update is invalid. Received: " + tag);
      }
      // This is the last case of block one, local id 50. activity_task_query is bound with
      // EmojiEditBinding.
      case LAYOUT_ACTIVITYTASKQUERY: {
        if ("layout/activity_task_query_0".equals(tag)) {
          return new EmojiEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_query is invalid. Received: " + tag);
      }
    }
    // Reached only when an id outside 1 to 50 is passed in directly. getDataBinder never sends
    // such an id to this method.
    return null;
  }

  /**
   * Uses the same compare, construct or throw scheme for local ids 51 to 100, from
   * LAYOUT_ACTIVITYTASKQUERYSEARCH through LAYOUT_ITEMTASKSTATISTIC. Ids outside that range,
   * including resource ids passed by mistake, return null. As in the first group, a tag that does
   * not match raises IllegalArgumentException with the received tag in the message.
   */
  public final ViewDataBinding createBindingForGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First id of block two, 51. It is sent here because (51 - 1) / 50 = 1.
      case LAYOUT_ACTIVITYTASKQUERYSEARCH: {
        if ("layout/activity_task_query_search_0".equals(tag)) {
          return new SearchListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_query_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASKSTATISTIC: {
        if ("layout/activity_task_statistic_0".equals(tag)) {
          return new StatisticPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_statistic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEMYINFO: {
        if ("layout/activity_update_my_info_0".equals(tag)) {
          return new ActivityUpdateMyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_my_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHOICEITEMDEPARTMENT: {
        if ("layout/dialog_choice_item_department_0".equals(tag)) {
          return new DialogChoiceItemDepartmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_item_department is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHOICEITEMDUTY: {
        if ("layout/dialog_choice_item_duty_0".equals(tag)) {
          return new DialogChoiceItemDutyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_item_duty is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTPASSWORD: {
        if ("layout/fragment_account_password_0".equals(tag)) {
          return new FragmentAccountPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGETCODE: {
        if ("layout/fragment_get_code_0".equals(tag)) {
          return new GetCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEA: {
        if ("layout/fragment_home_a_0".equals(tag)) {
          return new FragmentHomeABinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_a is invalid. Received: " + tag);
      }
      // fragment_home_b is bound with FragmentContactsBinding, fragment_home_c with
      // ProfileHeaderBinding and fragment_home_options with ListBinding. None of these class names
      // is derived from its layout name.
      case LAYOUT_FRAGMENTHOMEB: {
        if ("layout/fragment_home_b_0".equals(tag)) {
          return new FragmentContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_b is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEC: {
        if ("layout/fragment_home_c_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_c is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEOPTIONS: {
        if ("layout/fragment_home_options_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_options is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINPUTCODE: {
        if ("layout/fragment_input_code_0".equals(tag)) {
          return new FragmentInputCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
      }
      // Unlike the other cases, this binding class is written with its full package name. It
      // therefore resolves to that exact class whatever the file's imports are, and a class with
      // the same simple name elsewhere would not be used.
      case LAYOUT_FRAGMENTLOGINOAUTH: {
        if ("layout/fragment_login_oauth_0".equals(tag)) {
          return new com.wellalin.task.work.databinding.OAuthLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_oauth is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // The tag literal, the error text, the R.layout key and the constant all use the spelling
      // item_chocie_person. Any of them must be changed together with the others for the tag to
      // keep matching.
      case LAYOUT_ITEMCHOCIEPERSON: {
        if ("layout/item_chocie_person_0".equals(tag)) {
          return new ItemChocPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chocie_person is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILENOTIFICATION: {
        if ("layout/item_file_notification_0".equals(tag)) {
          return new ItemFileNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERGRID: {
        if ("layout/item_filter_grid_0".equals(tag)) {
          return new ItemFilterGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_grid is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERRECYCLE: {
        if ("layout/item_filter_recycle_0".equals(tag)) {
          return new ItemFilterRecycleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_recycle is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEAOPTIONS: {
        if ("layout/item_home_a_options_0".equals(tag)) {
          return new ItemHomeAOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_a_options is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEAMESSAGE: {
        if ("layout/item_homea_message_0".equals(tag)) {
          return new ItemHomeaMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homea_message is invalid. Received: " + tag);
      }
      // item_homeb_dept produces OrgItemBinding and item_homeb_dept_h produces DeptNameBinding.
      // These are not built from names like those of the neighbouring item bindings.
      case LAYOUT_ITEMHOMEBDEPT: {
        if ("layout/item_homeb_dept_0".equals(tag)) {
          return new OrgItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homeb_dept is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBDEPTH: {
        if ("layout/item_homeb_dept_h_0".equals(tag)) {
          return new DeptNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homeb_dept_h is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBPERSON: {
        if ("layout/item_homeb_person_0".equals(tag)) {
          return new ItemHomebPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homeb_person is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBPERSONSEARCH: {
        if ("layout/item_homeb_person_search_0".equals(tag)) {
          return new ItemHomebPersonSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_homeb_person_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMGVIDEOFILE: {
        if ("layout/item_img_video_file_0".equals(tag)) {
          return new ItemImgVideoFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_img_video_file is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJOBDETAILFEEDBACK: {
        if ("layout/item_job_detail_feedback_0".equals(tag)) {
          return new ItemJobDetailFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_detail_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMJOBLIST: {
        if ("layout/item_job_list_0".equals(tag)) {
          return new ItemJobListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORG: {
        if ("layout/item_org_0".equals(tag)) {
          return new ItemOrgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_org is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGCHANGE: {
        if ("layout/item_org_change_0".equals(tag)) {
          return new ItemOrgChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_org_change is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGCHANGEDIALOG: {
        if ("layout/item_org_change_dialog_0".equals(tag)) {
          return new ItemOrgChangeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_org_change_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTATISTICDEPT: {
        if ("layout/item_statistic_dept_0".equals(tag)) {
          return new ItemStatisticDeptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic_dept is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTATISTICDEPTH: {
        if ("layout/item_statistic_dept_h_0".equals(tag)) {
          return new ItemStatisticDeptHBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic_dept_h is invalid. Received: " + tag);
      }
      // item_statistic_person produces PersonItemBinding, while the search variant in the next
      // case keeps the name ItemStatisticPersonSearchBinding.
      case LAYOUT_ITEMSTATISTICPERSON: {
        if ("layout/item_statistic_person_0".equals(tag)) {
          return new PersonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic_person is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTATISTICPERSONSEARCH: {
        if ("layout/item_statistic_person_search_0".equals(tag)) {
          return new ItemStatisticPersonSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic_person_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKAUTHLOGS: {
        if ("layout/item_task_auth_logs_0".equals(tag)) {
          return new ItemTaskAuthLogsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_auth_logs is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKDETAILNODE: {
        if ("layout/item_task_detail_node_0".equals(tag)) {
          return new ItemTaskDetailNodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_node is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKDETAILNODEPOP: {
        if ("layout/item_task_detail_node_pop_0".equals(tag)) {
          return new ItemTaskDetailNodePopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_node_pop is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKMY: {
        if ("layout/item_task_my_0".equals(tag)) {
          return new ItemTaskMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_my is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKMYPENDING: {
        if ("layout/item_task_my_pending_0".equals(tag)) {
          return new ItemTaskMyPendingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_my_pending is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKMYPENDINGHISTORY: {
        if ("layout/item_task_my_pending_history_0".equals(tag)) {
          return new ItemTaskMyPendingHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_my_pending_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKMYSEND: {
        if ("layout/item_task_my_send_0".equals(tag)) {
          return new ItemTaskMySendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_my_send is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKNODE: {
        if ("layout/item_task_node_0".equals(tag)) {
          return new ItemTaskNodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_node is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKNODEDETAIL: {
        if ("layout/item_task_node_detail_0".equals(tag)) {
          return new ItemTaskNodeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_node_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKQUERY: {
        if ("layout/item_task_query_0".equals(tag)) {
          return new ItemTaskQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_query is invalid. Received: " + tag);
      }
      // Local id 100 is the last id of block two. The next id, 101, is handled by
      // createBindingForGroup3.
      case LAYOUT_ITEMTASKSTATISTIC: {
        if ("layout/item_task_statistic_0".equals(tag)) {
          return new ItemTaskStatisticBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_statistic is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100 passed in directly. Every id that getDataBinder
    // routes here has a case.
    return null;
  }

  /**
   * Covers local ids 101 to 108, the eight highest. Block three can take ids up to 150, so layouts
   * numbered up to 150 would get their cases here. An id of 151 or more needs a new group method
   * and a new case in getDataBinder's switch.
   */
  public final ViewDataBinding createBindingForGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First id of block three, 101, since (101 - 1) / 50 = 2.
      case LAYOUT_ITEMTASKSTATISTICPOP: {
        if ("layout/item_task_statistic_pop_0".equals(tag)) {
          return new ItemTaskStatisticPopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_statistic_pop is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKSTATISTICRANK: {
        if ("layout/item_task_statistic_rank_0".equals(tag)) {
          return new ItemTaskStatisticRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_statistic_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASKUNFINISHED: {
        if ("layout/item_task_unfinished_0".equals(tag)) {
          return new ItemTaskUnfinishedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_unfinished is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUPLOADAUDIO: {
        if ("layout/item_upload_audio_0".equals(tag)) {
          return new ItemUploadAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_audio is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMEDIACREATE: {
        if ("layout/layout_media_create_0".equals(tag)) {
          return new MediaCreateLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_create is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTASKCREATE: {
        if ("layout/layout_task_create_0".equals(tag)) {
          return new LayoutTaskCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_create is invalid. Received: " + tag);
      }
      // layout_title produces LayoutTitleBinding2, while layout_title_home in the next case
      // produces LayoutTitleHomeBinding.
      case LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      // Local id 108 is the last registered layout, so this is the final case reachable from
      // getDataBinder.
      case LAYOUT_LAYOUTTITLEHOME: {
        if ("layout/layout_title_home_0".equals(tag)) {
          return new LayoutTitleHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_home is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 108 passed in directly. The eight ids that getDataBinder
    // routes here each have a case that returns or throws.
    return null;
  }
}
