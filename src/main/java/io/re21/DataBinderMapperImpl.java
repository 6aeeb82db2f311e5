/*
 * Maps layout ids to the binding classes that wrap inflated views. A static table gives each
 * R.layout key an internal id from 1 to 126. getDataBinder looks up that id and requires the root
 * view to carry a tag. It then splits the id into blocks of 50 and builds the binding whose
 * expected tag string matches exactly, throwing when the tag differs; ids 101 to 126 are handed to
 * bindTrackerAndPickerLayout. getLayoutId goes the other way, from a tag string back to an
 * R.layout value through reflection, convertBrIdToString turns a BR field value into that field's
 * name, and collectDependencies supplies two further mappers.
 */
package io.re21;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BelraTraEntryFragmentBinding;
import app.databinding.GoalEntryBinding;
import app.databinding.TransactionCategoryAmountBinding;
import app.databinding.TransactionCategoryItemBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.DflContentBinding;
import app.databinding.TutorialCompleteBinding;
import app.databinding.MfiListFilterBinding2;
import app.databinding.SingleViewBinding;
import app.databinding.AlriTecBinding2;
import app.databinding.AccountBinding2;
import app.databinding.AchievedGoalDetailBinding;
import app.databinding.CategoryBudgetInputBinding;
import app.databinding.GoalEntrySuccessBinding2;
import app.databinding.TransactionCategoryBinding;
import app.databinding.TrackerSummaryBinding2;
import app.databinding.DflContentBinding2;
import app.databinding.PlayerViewBindingImpl;
import app.databinding.MfiListBinding2;
import app.databinding.IconBinding2;
import app.databinding.SignupTosBinding;
import app.databinding.BelraTraEntryBinding2;
import app.databinding.GoalListItemBinding;
import app.databinding.TransactionCategoryBinding2;
import app.databinding.TutorialBinding2;
import app.databinding.DflBinding;
import app.databinding.EditAccountBinding2;
import app.databinding.SuggestItemBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ImageCardBinding;
import app.databinding.SignupWelcomeBinding;
import app.databinding.CategoryBudgetBinding;
import app.databinding.BelraTraHomeBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.TransactionCategoryItemBinding2;
import app.databinding.TutorialContentPageBinding2;
import app.databinding.DflItemBinding;
import app.databinding.EmailUsBinding;
import app.databinding.GoalListBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextAltBinding;
import app.databinding.ResourceStatusBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.PlannerBinding;
import app.databinding.TrackerSummaryBinding3;
import app.databinding.TutorialListBinding;
import app.databinding.DflItemBinding2;
import app.databinding.ImageBinding;
import app.databinding.SavingGoalCardBinding;
import app.databinding.SavingEntryBinding2;
import app.databinding.SplashScreenBinding;
import app.databinding.CategoryGroupLabelBinding;
import app.databinding.ExpiredGoalDetailBinding2;
import app.databinding.TrackerSummaryExpenseBinding;
import app.databinding.TutorialItemBinding2;
import app.databinding.DflListBinding;
import app.databinding.DflCardBinding;
import app.databinding.HomeBinding;
import app.databinding.PushMessageBinding;
import app.databinding.CysaTorBinding;
import app.databinding.SupportBinding;
import app.databinding.TransactionCategoryBinding3;
import app.databinding.FinBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.MonthPickerDialogBinding;
import app.databinding.DflPostTestBinding;
import app.databinding.MiddlewareUserBinding;
import app.databinding.MiddlewareUserBinding3;
import app.databinding.InviteFriendBinding2;
import app.databinding.NotificationListBinding;
import app.databinding.SavingSyncBinding;
import app.databinding.SupportItemBinding2;
import app.databinding.ChangePinBinding2;
import app.databinding.DraveViaBinding2;
import app.databinding.FrameBinding;
import app.databinding.TrackerSummaryFilterBinding2;
import app.databinding.MonthNameBinding;
import app.databinding.DflPreTestCompleteBinding2;
import app.databinding.SpaceLayoutBinding;
import app.databinding.LanguageSettingBinding;
import app.databinding.PushMessageItemBinding;
import app.databinding.SecurityQuestionBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.ForgetPasswordBinding;
import app.databinding.TextViewBinding;
import app.databinding.VisibilityBinding;
import app.databinding.TrackerSummaryBinding4;
import app.databinding.MonthPickerBinding;
import app.databinding.ChatListBinding;
import app.databinding.ObbeLiaCompleteBindingImpl;
import app.databinding.TrackerSummaryBalanceBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.ForgetPasswordOtpBinding2;
import app.databinding.SettingsBinding;
import app.databinding.TransactionCategoryBinding5;
import app.databinding.TrackerIncomeDetailBinding;
import app.databinding.ObbeLiaBinding2;
import app.databinding.HomeItemBinding;
import app.databinding.ProgressButtonBinding2;
import app.databinding.ContactListBinding;
import app.databinding.ForgetPasswordPinBinding2;
import app.databinding.SignupAccountBindingImpl;
import app.databinding.TrackerEntryBinding2;
import app.databinding.CategoryGroupBinding;
import app.databinding.ObbeLiaPageBinding;
import app.databinding.FinancialAnalysisSummaryBinding;
import app.databinding.LoginBinding;
import app.databinding.UserConnectionBinding2;
import app.databinding.SpaceBinding;
import app.databinding.ForgetPasswordWelcomeBinding2;
import app.databinding.OngoingSyvoRixBinding2;
import app.databinding.SpendingSummaryBinding;
import app.databinding.TrackerOnboardingBinding;
import app.databinding.BradaNiaBinding2;
import app.databinding.LoginPinBinding2;
import app.databinding.SignupOtpBinding2;
import app.databinding.FragmentContainerBinding;
import app.databinding.BelraTraCategoryBinding;
import app.databinding.GoalEntryFormBinding2;
import app.databinding.OngoingGoalDetailBinding2;
import app.databinding.BudgetSummaryBinding;
import app.databinding.DateTextBinding;
import app.databinding.BradaNiaPageBinding2;
import app.databinding.LoginWelcomeBinding;
import app.databinding.SignupPhoneBinding2;
import app.databinding.DflContentCompleteBinding2;

/**
 * Has no instance fields: every lookup reads the static table below or reflects over R.layout and
 * BR, so any instance answers the same way. Through the DataBinderMapper overrides, callers reach
 * the layouts this table lists, and the mappers from collectDependencies cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1 opens block 0, since (1 - 1) / 50 = 0. getDataBinder builds AccountBinding2 for
   * it when the root tag equals layout/account_fragment_0. Ids start at 1 because a lookup miss
   * yields 0, and 0 must never name a real layout.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * Id 2, block 0; a root tagged layout/achieved_goal_detail_fragment_0 is wrapped in a new
   * AchievedGoalDetailBinding.
   */
  private static final int LAYOUT_ACHIEVEDGOALDETAILFRAGMENT = 2;

  /**
   * Id 3, block 0; category_budget_list_item is bound by CategoryBudgetBinding, so the class name
   * does not repeat the layout name.
   */
  private static final int LAYOUT_CATEGORYBUDGETLISTITEM = 3;

  /**
   * Id 4, block 0; with the tag layout/category_list_fragment_0 the result is a new
   * CategoryListBinding2.
   */
  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 4;

  /**
   * Id 5, block 0; category_list_group_header_item is bound by CategoryGroupLabelBinding, and the
   * tag must end in _0 exactly.
   */
  private static final int LAYOUT_CATEGORYLISTGROUPHEADERITEM = 5;

  /**
   * Id 6, block 0; category_list_item is bound by TransactionCategoryBinding3, one of four classes
   * named TransactionCategoryBinding with or without a number, each tied to a different layout.
   */
  private static final int LAYOUT_CATEGORYLISTITEM = 6;

  /**
   * Id 7, block 0; change_pin_fragment gives ChangePinBinding2.
   */
  private static final int LAYOUT_CHANGEPINFRAGMENT = 7;

  /**
   * Id 8, block 0; chat_detail_fragment is bound by ChatMessageBinding, not by a class named after
   * the detail screen.
   */
  private static final int LAYOUT_CHATDETAILFRAGMENT = 8;

  /**
   * Id 9, block 0; chat_list_fragment gives ChatListBinding.
   */
  private static final int LAYOUT_CHATLISTFRAGMENT = 9;

  /**
   * Id 10, block 0; contact_list_fragment gives ContactListBinding, while its list item (id 11)
   * uses a differently named class.
   */
  private static final int LAYOUT_CONTACTLISTFRAGMENT = 10;

  /**
   * Id 11, block 0; contact_list_item is bound by UserConnectionBinding2.
   */
  private static final int LAYOUT_CONTACTLISTITEM = 11;

  /**
   * Id 12, block 0; dfl_activity is the one layout in the table named as an activity, and
   * FragmentContainerBinding wraps it.
   */
  private static final int LAYOUT_DFLACTIVITY = 12;

  /**
   * Id 13, block 0; dfl_content_complete_fragment gives DflContentCompleteBinding2.
   */
  private static final int LAYOUT_DFLCONTENTCOMPLETEFRAGMENT = 13;

  /**
   * Id 14, block 0; dfl_content_fragment is bound by DflContentBinding, while id 15 uses
   * DflContentBinding2, so the two are easy to swap by mistake when editing a case.
   */
  private static final int LAYOUT_DFLCONTENTFRAGMENT = 14;

  /**
   * Id 15, block 0; dfl_content_page_fragment gives DflContentBinding2.
   */
  private static final int LAYOUT_DFLCONTENTPAGEFRAGMENT = 15;

  /**
   * Id 16, block 0; dfl_fragment gives DflBinding.
   */
  private static final int LAYOUT_DFLFRAGMENT = 16;

  /**
   * Id 17, block 0; dfl_item_group_list_item is bound by DflItemBinding, and id 18 by the numbered
   * DflItemBinding2.
   */
  private static final int LAYOUT_DFLITEMGROUPLISTITEM = 17;

  /**
   * Id 18, block 0; dfl_item_list_item gives DflItemBinding2.
   */
  private static final int LAYOUT_DFLITEMLISTITEM = 18;

  /**
   * Id 19, block 0; dfl_list_fragment gives DflListBinding.
   */
  private static final int LAYOUT_DFLLISTFRAGMENT = 19;

  /**
   * Id 20, block 0; dfl_post_test_complete_fragment is bound by DflPostTestBinding, and its tag
   * writes post_test with an underscore.
   */
  private static final int LAYOUT_DFLPOSTTESTCOMPLETEFRAGMENT = 20;

  /**
   * Id 21, block 0; the tag is layout/dfl_pretest_complete_fragment_0, with pretest as one word
   * unlike post_test at id 20, and the binding is DflPreTestCompleteBinding2.
   */
  private static final int LAYOUT_DFLPRETESTCOMPLETEFRAGMENT = 21;

  /**
   * Id 22, block 0; dfl_quiz_complete_fragment is bound by ObbeLiaCompleteBindingImpl.
   */
  private static final int LAYOUT_DFLQUIZCOMPLETEFRAGMENT = 22;

  /**
   * Id 23, block 0; dfl_quiz_fragment is bound by ObbeLiaBinding2.
   */
  private static final int LAYOUT_DFLQUIZFRAGMENT = 23;

  /**
   * Id 24, block 0; dfl_quiz_page_fragment is bound by ObbeLiaPageBinding.
   */
  private static final int LAYOUT_DFLQUIZPAGEFRAGMENT = 24;

  /**
   * Id 25, block 0; dfl_test_fragment is bound by BradaNiaBinding2.
   */
  private static final int LAYOUT_DFLTESTFRAGMENT = 25;

  /**
   * Id 26, block 0; dfl_test_page_fragment is bound by BradaNiaPageBinding2.
   */
  private static final int LAYOUT_DFLTESTPAGEFRAGMENT = 26;

  /**
   * Id 27, block 0; dfl_tutorial_complete_fragment gives TutorialCompleteBinding.
   */
  private static final int LAYOUT_DFLTUTORIALCOMPLETEFRAGMENT = 27;

  /**
   * Id 28, block 0; dfl_video_content_view is bound by PlayerViewBindingImpl.
   */
  private static final int LAYOUT_DFLVIDEOCONTENTVIEW = 28;

  /**
   * Id 29, block 0; edit_account_fragment gives EditAccountBinding2.
   */
  private static final int LAYOUT_EDITACCOUNTFRAGMENT = 29;

  /**
   * Id 30, block 0; email_us_fragment gives EmailUsBinding.
   */
  private static final int LAYOUT_EMAILUSFRAGMENT = 30;

  /**
   * Id 31, block 0, first of eight epoxy_ layouts (31 to 38); epoxy_layout_dash_separator is bound
   * by ImageBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTDASHSEPARATOR = 31;

  /**
   * Id 32, block 0; epoxy_layout_dfl_carousel_item_card gives DflCardBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTDFLCAROUSELITEMCARD = 32;

  /**
   * Id 33, block 0; epoxy_layout_dfl_user_card is bound by MiddlewareUserBinding3, while
   * nav_header_user (id 71) uses the unnumbered MiddlewareUserBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTDFLUSERCARD = 33;

  /**
   * Id 34, block 0; epoxy_layout_empty_list_item is bound by SpaceLayoutBinding, a different class
   * from SpaceBinding at id 38.
   */
  private static final int LAYOUT_EPOXYLAYOUTEMPTYLISTITEM = 34;

  /**
   * Id 35, block 0; epoxy_layout_home_balance_card is bound by TrackerSummaryBalanceBindingImpl,
   * whereas tracker_summary_balance_view (id 104) is bound by BudgetSummaryBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTHOMEBALANCECARD = 35;

  /**
   * Id 36, block 0; epoxy_layout_home_balance_empty_card is bound by HomeItemBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTHOMEBALANCEEMPTYCARD = 36;

  /**
   * Id 37, block 0; epoxy_layout_home_financial_analysis_summary_card gives
   * FinancialAnalysisSummaryBinding, while the tracker version of this summary (id 103) uses
   * SpendingSummaryBinding.
   */
  private static final int LAYOUT_EPOXYLAYOUTHOMEFINANCIALANALYSISSUMMARYCARD = 37;

  /**
   * Id 38, block 0, last epoxy_ layout; epoxy_padding_normal_item is bound by SpaceBinding.
   */
  private static final int LAYOUT_EPOXYPADDINGNORMALITEM = 38;

  /**
   * Id 39, block 0; expense_planner_entry_category_fragment is bound by BelraTraCategoryBinding.
   */
  private static final int LAYOUT_EXPENSEPLANNERENTRYCATEGORYFRAGMENT = 39;

  /**
   * Id 40, block 0; expense_planner_entry_fragment is bound by BelraTraEntryFragmentBinding, not
   * by BelraTraEntryBinding2, which id 42 uses.
   */
  private static final int LAYOUT_EXPENSEPLANNERENTRYFRAGMENT = 40;

  /**
   * Id 41, block 0; expense_planner_entry_summary_budget_confirm_item gives
   * CategoryBudgetInputBinding.
   */
  private static final int LAYOUT_EXPENSEPLANNERENTRYSUMMARYBUDGETCONFIRMITEM = 41;

  /**
   * Id 42, block 0; expense_planner_entry_summary_confirm_fragment is bound by
   * BelraTraEntryBinding2.
   */
  private static final int LAYOUT_EXPENSEPLANNERENTRYSUMMARYCONFIRMFRAGMENT = 42;

  /**
   * Id 43, block 0; expense_planner_home_fragment is bound by BelraTraHomeBinding2.
   */
  private static final int LAYOUT_EXPENSEPLANNERHOMEFRAGMENT = 43;

  /**
   * Id 44, block 0; expense_tracker_planner_fragment gives PlannerBinding.
   */
  private static final int LAYOUT_EXPENSETRACKERPLANNERFRAGMENT = 44;

  /**
   * Id 45, block 0; expired_goal_detail_fragment gives ExpiredGoalDetailBinding2.
   */
  private static final int LAYOUT_EXPIREDGOALDETAILFRAGMENT = 45;

  /**
   * Id 46, block 0; fin_fragment gives FinBinding.
   */
  private static final int LAYOUT_FINFRAGMENT = 46;

  /**
   * Id 47, block 0; fin_map_fragment is bound by DraveViaBinding2.
   */
  private static final int LAYOUT_FINMAPFRAGMENT = 47;

  /**
   * Id 48, block 0; forget_password_fragment gives ForgetPasswordBinding.
   */
  private static final int LAYOUT_FORGETPASSWORDFRAGMENT = 48;

  /**
   * Id 49, block 0; forget_password_otp_fragment gives ForgetPasswordOtpBinding2.
   */
  private static final int LAYOUT_FORGETPASSWORDOTPFRAGMENT = 49;

  /**
   * Id 50 is the last of block 0, since (50 - 1) / 50 = 0; forget_password_pin_fragment gives
   * ForgetPasswordPinBinding2.
   */
  private static final int LAYOUT_FORGETPASSWORDPINFRAGMENT = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1, so the four forget_password layouts straddle the
   * boundary. Renumbering any constant above moves later ids between the inner switches, and each
   * case must then sit in the block its new id computes to.
   */
  private static final int LAYOUT_FORGETPASSWORDWELCOMEFRAGMENT = 51;

  /**
   * Id 52, block 1; goal_entry_form_fragment gives GoalEntryFormBinding2.
   */
  private static final int LAYOUT_GOALENTRYFORMFRAGMENT = 52;

  /**
   * Id 53, block 1; goal_entry_fragment gives GoalEntryBinding.
   */
  private static final int LAYOUT_GOALENTRYFRAGMENT = 53;

  /**
   * Id 54, block 1; goal_entry_success_fragment gives GoalEntrySuccessBinding2.
   */
  private static final int LAYOUT_GOALENTRYSUCCESSFRAGMENT = 54;

  /**
   * Id 55, block 1; goal_list_first_time_suggest_category_item_view is bound by
   * GoalListItemBinding, while goal_list_item itself (id 58) is bound by SavingGoalCardBinding.
   */
  private static final int LAYOUT_GOALLISTFIRSTTIMESUGGESTCATEGORYITEMVIEW = 55;

  /**
   * Id 56, block 1; goal_list_first_time_view is bound by SuggestItemBinding.
   */
  private static final int LAYOUT_GOALLISTFIRSTTIMEVIEW = 56;

  /**
   * Id 57, block 1; goal_list_fragment gives GoalListBinding2.
   */
  private static final int LAYOUT_GOALLISTFRAGMENT = 57;

  /**
   * Id 58, block 1; goal_list_item is bound by SavingGoalCardBinding, as in the worked example on
   * getDataBinder.
   */
  private static final int LAYOUT_GOALLISTITEM = 58;

  /**
   * Id 59, block 1; home_fragment gives HomeBinding, the value getLayoutId checks for the tag
   * layout/home_fragment_0.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 59;

  /**
   * Id 60, block 1; invite_friend_fragment gives InviteFriendBinding2.
   */
  private static final int LAYOUT_INVITEFRIENDFRAGMENT = 60;

  /**
   * Id 61, block 1; language_setting_fragment gives LanguageSettingBinding.
   */
  private static final int LAYOUT_LANGUAGESETTINGFRAGMENT = 61;

  /**
   * Id 62, block 1; language_setting_item is bound by LanguageItemBindingImpl.
   */
  private static final int LAYOUT_LANGUAGESETTINGITEM = 62;

  /**
   * Id 63, block 1; loading_state is bound by ProgressButtonBinding2, while
   * single_line_loading_state (id 95) uses ResourceStatusBinding.
   */
  private static final int LAYOUT_LOADINGSTATE = 63;

  /**
   * Id 64, block 1; login_fragment gives LoginBinding.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 64;

  /**
   * Id 65, block 1; login_pin_fragment gives LoginPinBinding2.
   */
  private static final int LAYOUT_LOGINPINFRAGMENT = 65;

  /**
   * Id 66, block 1; login_welcome_fragment gives LoginWelcomeBinding.
   */
  private static final int LAYOUT_LOGINWELCOMEFRAGMENT = 66;

  /**
   * Id 67, block 1; mfi_list_filter_dialog_fragment gives MfiListFilterBinding2.
   */
  private static final int LAYOUT_MFILISTFILTERDIALOGFRAGMENT = 67;

  /**
   * Id 68, block 1; mfi_list_fragment gives MfiListBinding2.
   */
  private static final int LAYOUT_MFILISTFRAGMENT = 68;

  /**
   * Id 69, block 1; mfi_list_item is bound by ActionCardBinding.
   */
  private static final int LAYOUT_MFILISTITEM = 69;

  /**
   * Id 70, block 1; mfi_list_loading_state_empty_view is bound by SingleTextBinding2, while
   * re21_loading_state_empty_view (id 81) uses SingleTextBinding.
   */
  private static final int LAYOUT_MFILISTLOADINGSTATEEMPTYVIEW = 70;

  /**
   * Id 71, block 1; nav_header_user is bound by MiddlewareUserBinding.
   */
  private static final int LAYOUT_NAVHEADERUSER = 71;

  /**
   * Id 72, block 1; notification_list_coach_invitation_item is bound by PushMessageBinding.
   */
  private static final int LAYOUT_NOTIFICATIONLISTCOACHINVITATIONITEM = 72;

  /**
   * Id 73, block 1; notification_list_fragment gives NotificationListBinding.
   */
  private static final int LAYOUT_NOTIFICATIONLISTFRAGMENT = 73;

  /**
   * Id 74, block 1; notification_list_item is bound by PushMessageItemBinding.
   */
  private static final int LAYOUT_NOTIFICATIONLISTITEM = 74;

  /**
   * Id 75, block 1; ongoing_goal_achieve_fragment is bound by OngoingSyvoRixBinding2.
   */
  private static final int LAYOUT_ONGOINGGOALACHIEVEFRAGMENT = 75;

  /**
   * Id 76, block 1; ongoing_goal_detail_fragment gives OngoingGoalDetailBinding2.
   */
  private static final int LAYOUT_ONGOINGGOALDETAILFRAGMENT = 76;

  /**
   * Id 77, block 1, first of six re21_ layouts (77 to 82); re21_amount_slider_input_view is bound
   * by TransactionCategoryAmountBinding.
   */
  private static final int LAYOUT_RE21AMOUNTSLIDERINPUTVIEW = 77;

  /**
   * Id 78, block 1; re21_divider is bound by SingleViewBinding.
   */
  private static final int LAYOUT_RE21DIVIDER = 78;

  /**
   * Id 79, block 1; re21_icon_grid_item gives IconBinding2.
   */
  private static final int LAYOUT_RE21ICONGRIDITEM = 79;

  /**
   * Id 80, block 1; the layout name, the table key and the tag all spell imgae, and the tag test
   * is exact, so all three must change together or the case throws. The binding is
   * ImageCardBinding.
   */
  private static final int LAYOUT_RE21IMGAEINPUTTHUMBNAILVIEW = 80;

  /**
   * Id 81, block 1; re21_loading_state_empty_view is bound by SingleTextBinding.
   */
  private static final int LAYOUT_RE21LOADINGSTATEEMPTYVIEW = 81;

  /**
   * Id 82, block 1; re21_loading_state_guest_view is bound by SingleTextAltBinding.
   */
  private static final int LAYOUT_RE21LOADINGSTATEGUESTVIEW = 82;

  /**
   * Id 83, block 1; saving_entry_fragment gives SavingEntryBinding2.
   */
  private static final int LAYOUT_SAVINGENTRYFRAGMENT = 83;

  /**
   * Id 84, block 1; saving_history_list_fragment is bound by CysaTorBinding.
   */
  private static final int LAYOUT_SAVINGHISTORYLISTFRAGMENT = 84;

  /**
   * Id 85, block 1; saving_list_item is bound by SavingSyncBinding.
   */
  private static final int LAYOUT_SAVINGLISTITEM = 85;

  /**
   * Id 86, block 1; security_question_fragment gives SecurityQuestionBinding2.
   */
  private static final int LAYOUT_SECURITYQUESTIONFRAGMENT = 86;

  /**
   * Id 87, block 1; security_question_list_item is bound by TextViewBinding.
   */
  private static final int LAYOUT_SECURITYQUESTIONLISTITEM = 87;

  /**
   * Id 88, block 1; the layout is setting_fragment in the singular, and the binding is
   * SettingsBinding.
   */
  private static final int LAYOUT_SETTINGFRAGMENT = 88;

  /**
   * Id 89, block 1; signup_account_fragment is bound by SignupAccountBindingImpl.
   */
  private static final int LAYOUT_SIGNUPACCOUNTFRAGMENT = 89;

  /**
   * Id 90, block 1; signup_otp_fragment gives SignupOtpBinding2.
   */
  private static final int LAYOUT_SIGNUPOTPFRAGMENT = 90;

  /**
   * Id 91, block 1; signup_phone_fragment gives SignupPhoneBinding2.
   */
  private static final int LAYOUT_SIGNUPPHONEFRAGMENT = 91;

  /**
   * Id 92, block 1; signup_pin_fragment is bound by AlriTecBinding2.
   */
  private static final int LAYOUT_SIGNUPPINFRAGMENT = 92;

  /**
   * Id 93, block 1; signup_tos_fragment gives SignupTosBinding.
   */
  private static final int LAYOUT_SIGNUPTOSFRAGMENT = 93;

  /**
   * Id 94, block 1; signup_welcome_fragment gives SignupWelcomeBinding.
   */
  private static final int LAYOUT_SIGNUPWELCOMEFRAGMENT = 94;

  /**
   * Id 95, block 1; single_line_loading_state is bound by ResourceStatusBinding.
   */
  private static final int LAYOUT_SINGLELINELOADINGSTATE = 95;

  /**
   * Id 96, block 1; splash_fragment is bound by SplashScreenBinding.
   */
  private static final int LAYOUT_SPLASHFRAGMENT = 96;

  /**
   * Id 97, block 1; support_fragment gives SupportBinding.
   */
  private static final int LAYOUT_SUPPORTFRAGMENT = 97;

  /**
   * Id 98, block 1; support_list_item gives SupportItemBinding2.
   */
  private static final int LAYOUT_SUPPORTLISTITEM = 98;

  /**
   * Id 99, block 1; sync_state is bound by FrameBinding, a different layout from syncing_state at
   * id 100.
   */
  private static final int LAYOUT_SYNCSTATE = 99;

  /**
   * Id 100 is the last of block 1, since (100 - 1) / 50 = 1; syncing_state is bound by
   * VisibilityBinding.
   */
  private static final int LAYOUT_SYNCINGSTATE = 100;

  /**
   * Id 101 opens block 2, since (101 - 1) / 50 = 2. From here to 126, getDataBinder hands every id
   * to bindTrackerAndPickerLayout, which builds TransactionCategoryBinding5 for
   * tracker_category_detail_item_view.
   */
  private static final int LAYOUT_TRACKERCATEGORYDETAILITEMVIEW = 101;

  /**
   * Id 102, block 2; tracker_entry_fragment gives TrackerEntryBinding2.
   */
  private static final int LAYOUT_TRACKERENTRYFRAGMENT = 102;

  /**
   * Id 103, block 2; tracker_financial_analysis_summary_view is bound by SpendingSummaryBinding.
   */
  private static final int LAYOUT_TRACKERFINANCIALANALYSISSUMMARYVIEW = 103;

  /**
   * Id 104, block 2; tracker_summary_balance_view is bound by BudgetSummaryBinding, as traced in
   * the comment on bindTrackerAndPickerLayout.
   */
  private static final int LAYOUT_TRACKERSUMMARYBALANCEVIEW = 104;

  /**
   * Id 105, block 2; tracker_summary_category_group_item_left is bound by
   * TransactionCategoryItemBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMLEFT = 105;

  /**
   * Id 106, block 2; tracker_summary_category_group_item_right is bound by the unnumbered
   * TransactionCategoryBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMRIGHT = 106;

  /**
   * Id 107, block 2; tracker_summary_category_item_left is bound by TransactionCategoryBinding2,
   * so the left and right pairs cross class families: group-left and item-right use the Item
   * classes, group-right and item-left the plain ones.
   */
  private static final int LAYOUT_TRACKERSUMMARYCATEGORYITEMLEFT = 107;

  /**
   * Id 108, block 2; tracker_summary_category_item_right is bound by
   * TransactionCategoryItemBinding2.
   */
  private static final int LAYOUT_TRACKERSUMMARYCATEGORYITEMRIGHT = 108;

  /**
   * Id 109, block 2; tracker_summary_empty_view is bound by TrackerSummaryBinding3.
   */
  private static final int LAYOUT_TRACKERSUMMARYEMPTYVIEW = 109;

  /**
   * Id 110, block 2; tracker_summary_expense_detail_view gives TrackerSummaryExpenseBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYEXPENSEDETAILVIEW = 110;

  /**
   * Id 111, block 2; tracker_summary_expense_view is bound by PriceSummaryBinding, while its
   * detail view (id 110) uses TrackerSummaryExpenseBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYEXPENSEVIEW = 111;

  /**
   * Id 112, block 2; tracker_summary_filter_view gives TrackerSummaryFilterBinding2.
   */
  private static final int LAYOUT_TRACKERSUMMARYFILTERVIEW = 112;

  /**
   * Id 113, block 2; tracker_summary_fragment is bound by TrackerSummaryBinding4.
   */
  private static final int LAYOUT_TRACKERSUMMARYFRAGMENT = 113;

  /**
   * Id 114, block 2; tracker_summary_income_detail_view gives TrackerIncomeDetailBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYINCOMEDETAILVIEW = 114;

  /**
   * Id 115, block 2; tracker_summary_income_view is bound by CategoryGroupBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYINCOMEVIEW = 115;

  /**
   * Id 116, block 2; tracker_summary_onboarding_view gives TrackerOnboardingBinding.
   */
  private static final int LAYOUT_TRACKERSUMMARYONBOARDINGVIEW = 116;

  /**
   * Id 117, block 2; tracker_transaction_date_item is bound by DateTextBinding.
   */
  private static final int LAYOUT_TRACKERTRANSACTIONDATEITEM = 117;

  /**
   * Id 118, block 2; tracker_transaction_item gives TransactionItemBinding.
   */
  private static final int LAYOUT_TRACKERTRANSACTIONITEM = 118;

  /**
   * Id 119, block 2; tracker_transaction_list_fragment is bound by TrackerSummaryBinding2. The
   * numbered TrackerSummaryBinding classes 2, 3 and 4 serve ids 119, 109 and 113.
   */
  private static final int LAYOUT_TRACKERTRANSACTIONLISTFRAGMENT = 119;

  /**
   * Id 120, block 2; tutorial_content_fragment is bound by TutorialBinding2.
   */
  private static final int LAYOUT_TUTORIALCONTENTFRAGMENT = 120;

  /**
   * Id 121, block 2; tutorial_content_page_fragment gives TutorialContentPageBinding2.
   */
  private static final int LAYOUT_TUTORIALCONTENTPAGEFRAGMENT = 121;

  /**
   * Id 122, block 2; tutorial_list_fragment gives TutorialListBinding.
   */
  private static final int LAYOUT_TUTORIALLISTFRAGMENT = 122;

  /**
   * Id 123, block 2; tutorial_list_item is bound by TutorialItemBinding2.
   */
  private static final int LAYOUT_TUTORIALLISTITEM = 123;

  /**
   * Id 124, block 2; year_month_picker_dialog_fragment is bound by MonthPickerDialogBinding.
   */
  private static final int LAYOUT_YEARMONTHPICKERDIALOGFRAGMENT = 124;

  /**
   * Id 125, block 2; year_month_picker_month_item is bound by MonthNameBinding.
   */
  private static final int LAYOUT_YEARMONTHPICKERMONTHITEM = 125;

  /**
   * Id 126 is the highest id, and (126 - 1) / 50 = 2; year_month_picker_view is bound by
   * MonthPickerBinding. An id above 150 would compute block 3, which getDataBinder has no case
   * for, so it would get null.
   */
  private static final int LAYOUT_YEARMONTHPICKERVIEW = 126;

  /**
   * Keys are R.layout values and values are the internal ids above. SparseIntArray.get returns 0
   * for a missing key, which is why each caller treats internalId <= 0 as a layout this table does
   * not map. The initial capacity of 126 equals the number of puts, so the array starts at full
   * size.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // One put per constant, 126 in all, run once when the class initializes and before any method
    // reads the table. SparseIntArray.put replaces an existing value, so if two layouts shared a
    // key the later put would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieved_goal_detail_fragment, LAYOUT_ACHIEVEDGOALDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_budget_list_item, LAYOUT_CATEGORYBUDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_group_header_item, LAYOUT_CATEGORYLISTGROUPHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_pin_fragment, LAYOUT_CHANGEPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_fragment, LAYOUT_CHATDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_fragment, LAYOUT_CHATLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_fragment, LAYOUT_CONTACTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_activity, LAYOUT_DFLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_content_complete_fragment, LAYOUT_DFLCONTENTCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_content_fragment, LAYOUT_DFLCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_content_page_fragment, LAYOUT_DFLCONTENTPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_fragment, LAYOUT_DFLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_item_group_list_item, LAYOUT_DFLITEMGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_item_list_item, LAYOUT_DFLITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_list_fragment, LAYOUT_DFLLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_post_test_complete_fragment, LAYOUT_DFLPOSTTESTCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_pretest_complete_fragment, LAYOUT_DFLPRETESTCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_quiz_complete_fragment, LAYOUT_DFLQUIZCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_quiz_fragment, LAYOUT_DFLQUIZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_quiz_page_fragment, LAYOUT_DFLQUIZPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_test_fragment, LAYOUT_DFLTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_test_page_fragment, LAYOUT_DFLTESTPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_tutorial_complete_fragment, LAYOUT_DFLTUTORIALCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfl_video_content_view, LAYOUT_DFLVIDEOCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_account_fragment, LAYOUT_EDITACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_us_fragment, LAYOUT_EMAILUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_dash_separator, LAYOUT_EPOXYLAYOUTDASHSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_dfl_carousel_item_card, LAYOUT_EPOXYLAYOUTDFLCAROUSELITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_dfl_user_card, LAYOUT_EPOXYLAYOUTDFLUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_empty_list_item, LAYOUT_EPOXYLAYOUTEMPTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_home_balance_card, LAYOUT_EPOXYLAYOUTHOMEBALANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_home_balance_empty_card, LAYOUT_EPOXYLAYOUTHOMEBALANCEEMPTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_home_financial_analysis_summary_card, LAYOUT_EPOXYLAYOUTHOMEFINANCIALANALYSISSUMMARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_padding_normal_item, LAYOUT_EPOXYPADDINGNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_planner_entry_category_fragment, LAYOUT_EXPENSEPLANNERENTRYCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_planner_entry_fragment, LAYOUT_EXPENSEPLANNERENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_planner_entry_summary_budget_confirm_item, LAYOUT_EXPENSEPLANNERENTRYSUMMARYBUDGETCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_planner_entry_summary_confirm_fragment, LAYOUT_EXPENSEPLANNERENTRYSUMMARYCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_planner_home_fragment, LAYOUT_EXPENSEPLANNERHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_tracker_planner_fragment, LAYOUT_EXPENSETRACKERPLANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expired_goal_detail_fragment, LAYOUT_EXPIREDGOALDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fin_fragment, LAYOUT_FINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fin_map_fragment, LAYOUT_FINMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_fragment, LAYOUT_FORGETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_otp_fragment, LAYOUT_FORGETPASSWORDOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_pin_fragment, LAYOUT_FORGETPASSWORDPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_welcome_fragment, LAYOUT_FORGETPASSWORDWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_entry_form_fragment, LAYOUT_GOALENTRYFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_entry_fragment, LAYOUT_GOALENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_entry_success_fragment, LAYOUT_GOALENTRYSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_first_time_suggest_category_item_view, LAYOUT_GOALLISTFIRSTTIMESUGGESTCATEGORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_first_time_view, LAYOUT_GOALLISTFIRSTTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_fragment, LAYOUT_GOALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_list_item, LAYOUT_GOALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_fragment, LAYOUT_INVITEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_setting_fragment, LAYOUT_LANGUAGESETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_setting_item, LAYOUT_LANGUAGESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pin_fragment, LAYOUT_LOGINPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_welcome_fragment, LAYOUT_LOGINWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfi_list_filter_dialog_fragment, LAYOUT_MFILISTFILTERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfi_list_fragment, LAYOUT_MFILISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfi_list_item, LAYOUT_MFILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfi_list_loading_state_empty_view, LAYOUT_MFILISTLOADINGSTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_user, LAYOUT_NAVHEADERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_coach_invitation_item, LAYOUT_NOTIFICATIONLISTCOACHINVITATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_fragment, LAYOUT_NOTIFICATIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_goal_achieve_fragment, LAYOUT_ONGOINGGOALACHIEVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_goal_detail_fragment, LAYOUT_ONGOINGGOALDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_amount_slider_input_view, LAYOUT_RE21AMOUNTSLIDERINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_divider, LAYOUT_RE21DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_icon_grid_item, LAYOUT_RE21ICONGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_imgae_input_thumbnail_view, LAYOUT_RE21IMGAEINPUTTHUMBNAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_loading_state_empty_view, LAYOUT_RE21LOADINGSTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re21_loading_state_guest_view, LAYOUT_RE21LOADINGSTATEGUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saving_entry_fragment, LAYOUT_SAVINGENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saving_history_list_fragment, LAYOUT_SAVINGHISTORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saving_list_item, LAYOUT_SAVINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_question_fragment, LAYOUT_SECURITYQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_question_list_item, LAYOUT_SECURITYQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_account_fragment, LAYOUT_SIGNUPACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_otp_fragment, LAYOUT_SIGNUPOTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_phone_fragment, LAYOUT_SIGNUPPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_pin_fragment, LAYOUT_SIGNUPPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_tos_fragment, LAYOUT_SIGNUPTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_welcome_fragment, LAYOUT_SIGNUPWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_line_loading_state, LAYOUT_SINGLELINELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment, LAYOUT_SUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_list_item, LAYOUT_SUPPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync_state, LAYOUT_SYNCSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syncing_state, LAYOUT_SYNCINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_category_detail_item_view, LAYOUT_TRACKERCATEGORYDETAILITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_entry_fragment, LAYOUT_TRACKERENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_financial_analysis_summary_view, LAYOUT_TRACKERFINANCIALANALYSISSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_balance_view, LAYOUT_TRACKERSUMMARYBALANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_category_group_item_left, LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_category_group_item_right, LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_category_item_left, LAYOUT_TRACKERSUMMARYCATEGORYITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_category_item_right, LAYOUT_TRACKERSUMMARYCATEGORYITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_empty_view, LAYOUT_TRACKERSUMMARYEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_expense_detail_view, LAYOUT_TRACKERSUMMARYEXPENSEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_expense_view, LAYOUT_TRACKERSUMMARYEXPENSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_filter_view, LAYOUT_TRACKERSUMMARYFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_fragment, LAYOUT_TRACKERSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_income_detail_view, LAYOUT_TRACKERSUMMARYINCOMEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_income_view, LAYOUT_TRACKERSUMMARYINCOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_summary_onboarding_view, LAYOUT_TRACKERSUMMARYONBOARDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_transaction_date_item, LAYOUT_TRACKERTRANSACTIONDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_transaction_item, LAYOUT_TRACKERTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker_transaction_list_fragment, LAYOUT_TRACKERTRANSACTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_content_fragment, LAYOUT_TUTORIALCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_content_page_fragment, LAYOUT_TUTORIALCONTENTPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_list_fragment, LAYOUT_TUTORIALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_list_item, LAYOUT_TUTORIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_month_picker_dialog_fragment, LAYOUT_YEARMONTHPICKERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_month_picker_month_item, LAYOUT_YEARMONTHPICKERMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_month_picker_view, LAYOUT_YEARMONTHPICKERVIEW);
  }

  /**
   * Builds the binding for internal ids 101 to 126, the third block of getDataBinder. For each id
   * it compares the tag with the one expected string and, on a match, wraps the view in a new
   * binding that receives the given component. A differing tag throws IllegalArgumentException,
   * and so does a null tag from a direct caller; an id outside the range falls through to null.
   * Example: internalId 104 with the tag layout/tracker_summary_balance_view_0 returns a new
   * BudgetSummaryBinding.
   */
  public static ViewDataBinding bindTrackerAndPickerLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_TRACKERCATEGORYDETAILITEMVIEW: {
        // The literal is the receiver of equals, so a null or non-String tag yields false instead
        // of a NullPointerException and reaches the throw.
        if ("layout/tracker_category_detail_item_view_0".equals(tag)) {
          return new TransactionCategoryBinding5(component, view);
        }
        // The message names the expected layout and passes the received tag to
        // MessageFormatter.concat, so the failure shows which layout expected which tag and what
        // was actually found.
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_category_detail_item_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERENTRYFRAGMENT: {
        if ("layout/tracker_entry_fragment_0".equals(tag)) {
          return new TrackerEntryBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_entry_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERFINANCIALANALYSISSUMMARYVIEW: {
        if ("layout/tracker_financial_analysis_summary_view_0".equals(tag)) {
          return new SpendingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_financial_analysis_summary_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYBALANCEVIEW: {
        if ("layout/tracker_summary_balance_view_0".equals(tag)) {
          return new BudgetSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_balance_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMLEFT: {
        if ("layout/tracker_summary_category_group_item_left_0".equals(tag)) {
          return new TransactionCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_category_group_item_left is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMRIGHT: {
        if ("layout/tracker_summary_category_group_item_right_0".equals(tag)) {
          return new TransactionCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_category_group_item_right is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYCATEGORYITEMLEFT: {
        if ("layout/tracker_summary_category_item_left_0".equals(tag)) {
          return new TransactionCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_category_item_left is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYCATEGORYITEMRIGHT: {
        if ("layout/tracker_summary_category_item_right_0".equals(tag)) {
          return new TransactionCategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_category_item_right is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYEMPTYVIEW: {
        if ("layout/tracker_summary_empty_view_0".equals(tag)) {
          return new TrackerSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_empty_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYEXPENSEDETAILVIEW: {
        if ("layout/tracker_summary_expense_detail_view_0".equals(tag)) {
          return new TrackerSummaryExpenseBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_expense_detail_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYEXPENSEVIEW: {
        if ("layout/tracker_summary_expense_view_0".equals(tag)) {
          return new PriceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_expense_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYFILTERVIEW: {
        if ("layout/tracker_summary_filter_view_0".equals(tag)) {
          return new TrackerSummaryFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_filter_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYFRAGMENT: {
        if ("layout/tracker_summary_fragment_0".equals(tag)) {
          return new TrackerSummaryBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYINCOMEDETAILVIEW: {
        if ("layout/tracker_summary_income_detail_view_0".equals(tag)) {
          return new TrackerIncomeDetailBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_income_detail_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYINCOMEVIEW: {
        if ("layout/tracker_summary_income_view_0".equals(tag)) {
          return new CategoryGroupBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_income_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERSUMMARYONBOARDINGVIEW: {
        if ("layout/tracker_summary_onboarding_view_0".equals(tag)) {
          return new TrackerOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_summary_onboarding_view is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERTRANSACTIONDATEITEM: {
        if ("layout/tracker_transaction_date_item_0".equals(tag)) {
          return new DateTextBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_transaction_date_item is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERTRANSACTIONITEM: {
        if ("layout/tracker_transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_transaction_item is invalid. Received: ", tag));
      }
      case  LAYOUT_TRACKERTRANSACTIONLISTFRAGMENT: {
        if ("layout/tracker_transaction_list_fragment_0".equals(tag)) {
          return new TrackerSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tracker_transaction_list_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TUTORIALCONTENTFRAGMENT: {
        if ("layout/tutorial_content_fragment_0".equals(tag)) {
          return new TutorialBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tutorial_content_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TUTORIALCONTENTPAGEFRAGMENT: {
        if ("layout/tutorial_content_page_fragment_0".equals(tag)) {
          return new TutorialContentPageBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tutorial_content_page_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TUTORIALLISTFRAGMENT: {
        if ("layout/tutorial_list_fragment_0".equals(tag)) {
          return new TutorialListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tutorial_list_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_TUTORIALLISTITEM: {
        if ("layout/tutorial_list_item_0".equals(tag)) {
          return new TutorialItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for tutorial_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_YEARMONTHPICKERDIALOGFRAGMENT: {
        if ("layout/year_month_picker_dialog_fragment_0".equals(tag)) {
          return new MonthPickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for year_month_picker_dialog_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_YEARMONTHPICKERMONTHITEM: {
        if ("layout/year_month_picker_month_item_0".equals(tag)) {
          return new MonthNameBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for year_month_picker_month_item is invalid. Received: ", tag));
      }
      case  LAYOUT_YEARMONTHPICKERVIEW: {
        if ("layout/year_month_picker_view_0".equals(tag)) {
          return new MonthPickerBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for year_month_picker_view is invalid. Received: ", tag));
      }
    }
    // Reached when internalId matches none of the 26 cases, for example 5 from a direct caller.
    // getDataBinder only forwards ids that have a case here.
    return null;
  }

  /**
   * Turns an R.layout value and an inflated root view into a new binding. Order matters: the table
   * lookup runs first, so an unmapped layout returns null without touching the view; then the tag
   * is checked; then the id picks a block and a case. Example: R.layout.goal_list_item gives
   * internal id 58 and block (58 - 1) / 50 = 1. With the tag layout/goal_list_item_0 the call
   * returns a new SavingGoalCardBinding; any other tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = 0;
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the lookup's miss value, so a layout outside this table gets null rather than an
    // exception.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read only after the id check, so views of layouts this table does not map never
    // need one.
    Object tag = view.getTag();
    // A missing tag throws a plain RuntimeException here, while a present but wrong tag throws
    // IllegalArgumentException inside a case, so the two failures can be told apart.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids are dispatched in blocks of 50.
    switch((internalId - 1) / 50) {
      // Block 0 holds ids 1 to 50 in constant order; for example, id 28 gives (28 - 1) / 50 = 0
      // and, with the tag layout/dfl_video_content_view_0, a new PlayerViewBindingImpl.
      case 0: {
        switch(internalId) {
          case  LAYOUT_ACCOUNTFRAGMENT: {
            // Each case tests for the exact tag, the layout name followed by _0, and either
            // returns a new binding or throws, so no case falls through into the next.
            if ("layout/account_fragment_0".equals(tag)) {
              return new AccountBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for account_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_ACHIEVEDGOALDETAILFRAGMENT: {
            if ("layout/achieved_goal_detail_fragment_0".equals(tag)) {
              return new AchievedGoalDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for achieved_goal_detail_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CATEGORYBUDGETLISTITEM: {
            if ("layout/category_budget_list_item_0".equals(tag)) {
              return new CategoryBudgetBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for category_budget_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_CATEGORYLISTFRAGMENT: {
            if ("layout/category_list_fragment_0".equals(tag)) {
              return new CategoryListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for category_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CATEGORYLISTGROUPHEADERITEM: {
            if ("layout/category_list_group_header_item_0".equals(tag)) {
              return new CategoryGroupLabelBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for category_list_group_header_item is invalid. Received: ", tag));
          }
          case  LAYOUT_CATEGORYLISTITEM: {
            if ("layout/category_list_item_0".equals(tag)) {
              return new TransactionCategoryBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for category_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_CHANGEPINFRAGMENT: {
            if ("layout/change_pin_fragment_0".equals(tag)) {
              return new ChangePinBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for change_pin_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CHATDETAILFRAGMENT: {
            if ("layout/chat_detail_fragment_0".equals(tag)) {
              return new ChatMessageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for chat_detail_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CHATLISTFRAGMENT: {
            if ("layout/chat_list_fragment_0".equals(tag)) {
              return new ChatListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for chat_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTACTLISTFRAGMENT: {
            if ("layout/contact_list_fragment_0".equals(tag)) {
              return new ContactListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for contact_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTACTLISTITEM: {
            if ("layout/contact_list_item_0".equals(tag)) {
              return new UserConnectionBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for contact_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLACTIVITY: {
            if ("layout/dfl_activity_0".equals(tag)) {
              return new FragmentContainerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLCONTENTCOMPLETEFRAGMENT: {
            if ("layout/dfl_content_complete_fragment_0".equals(tag)) {
              return new DflContentCompleteBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_content_complete_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLCONTENTFRAGMENT: {
            if ("layout/dfl_content_fragment_0".equals(tag)) {
              return new DflContentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_content_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLCONTENTPAGEFRAGMENT: {
            if ("layout/dfl_content_page_fragment_0".equals(tag)) {
              return new DflContentBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_content_page_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLFRAGMENT: {
            if ("layout/dfl_fragment_0".equals(tag)) {
              return new DflBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLITEMGROUPLISTITEM: {
            if ("layout/dfl_item_group_list_item_0".equals(tag)) {
              return new DflItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_item_group_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLITEMLISTITEM: {
            if ("layout/dfl_item_list_item_0".equals(tag)) {
              return new DflItemBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_item_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLLISTFRAGMENT: {
            if ("layout/dfl_list_fragment_0".equals(tag)) {
              return new DflListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLPOSTTESTCOMPLETEFRAGMENT: {
            if ("layout/dfl_post_test_complete_fragment_0".equals(tag)) {
              return new DflPostTestBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_post_test_complete_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLPRETESTCOMPLETEFRAGMENT: {
            if ("layout/dfl_pretest_complete_fragment_0".equals(tag)) {
              return new DflPreTestCompleteBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_pretest_complete_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLQUIZCOMPLETEFRAGMENT: {
            if ("layout/dfl_quiz_complete_fragment_0".equals(tag)) {
              return new ObbeLiaCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_quiz_complete_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLQUIZFRAGMENT: {
            if ("layout/dfl_quiz_fragment_0".equals(tag)) {
              return new ObbeLiaBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_quiz_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLQUIZPAGEFRAGMENT: {
            if ("layout/dfl_quiz_page_fragment_0".equals(tag)) {
              return new ObbeLiaPageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_quiz_page_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLTESTFRAGMENT: {
            if ("layout/dfl_test_fragment_0".equals(tag)) {
              return new BradaNiaBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_test_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLTESTPAGEFRAGMENT: {
            if ("layout/dfl_test_page_fragment_0".equals(tag)) {
              return new BradaNiaPageBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_test_page_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLTUTORIALCOMPLETEFRAGMENT: {
            if ("layout/dfl_tutorial_complete_fragment_0".equals(tag)) {
              return new TutorialCompleteBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_tutorial_complete_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_DFLVIDEOCONTENTVIEW: {
            if ("layout/dfl_video_content_view_0".equals(tag)) {
              return new PlayerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for dfl_video_content_view is invalid. Received: ", tag));
          }
          case  LAYOUT_EDITACCOUNTFRAGMENT: {
            if ("layout/edit_account_fragment_0".equals(tag)) {
              return new EditAccountBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for edit_account_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EMAILUSFRAGMENT: {
            if ("layout/email_us_fragment_0".equals(tag)) {
              return new EmailUsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for email_us_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTDASHSEPARATOR: {
            if ("layout/epoxy_layout_dash_separator_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_dash_separator is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTDFLCAROUSELITEMCARD: {
            if ("layout/epoxy_layout_dfl_carousel_item_card_0".equals(tag)) {
              return new DflCardBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_dfl_carousel_item_card is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTDFLUSERCARD: {
            if ("layout/epoxy_layout_dfl_user_card_0".equals(tag)) {
              return new MiddlewareUserBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_dfl_user_card is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTEMPTYLISTITEM: {
            if ("layout/epoxy_layout_empty_list_item_0".equals(tag)) {
              return new SpaceLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_empty_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTHOMEBALANCECARD: {
            if ("layout/epoxy_layout_home_balance_card_0".equals(tag)) {
              return new TrackerSummaryBalanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_home_balance_card is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTHOMEBALANCEEMPTYCARD: {
            if ("layout/epoxy_layout_home_balance_empty_card_0".equals(tag)) {
              return new HomeItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_home_balance_empty_card is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYLAYOUTHOMEFINANCIALANALYSISSUMMARYCARD: {
            if ("layout/epoxy_layout_home_financial_analysis_summary_card_0".equals(tag)) {
              return new FinancialAnalysisSummaryBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_layout_home_financial_analysis_summary_card is invalid. Received: ", tag));
          }
          case  LAYOUT_EPOXYPADDINGNORMALITEM: {
            if ("layout/epoxy_padding_normal_item_0".equals(tag)) {
              return new SpaceBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for epoxy_padding_normal_item is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSEPLANNERENTRYCATEGORYFRAGMENT: {
            if ("layout/expense_planner_entry_category_fragment_0".equals(tag)) {
              return new BelraTraCategoryBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_planner_entry_category_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSEPLANNERENTRYFRAGMENT: {
            if ("layout/expense_planner_entry_fragment_0".equals(tag)) {
              return new BelraTraEntryFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_planner_entry_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSEPLANNERENTRYSUMMARYBUDGETCONFIRMITEM: {
            if ("layout/expense_planner_entry_summary_budget_confirm_item_0".equals(tag)) {
              return new CategoryBudgetInputBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_planner_entry_summary_budget_confirm_item is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSEPLANNERENTRYSUMMARYCONFIRMFRAGMENT: {
            if ("layout/expense_planner_entry_summary_confirm_fragment_0".equals(tag)) {
              return new BelraTraEntryBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_planner_entry_summary_confirm_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSEPLANNERHOMEFRAGMENT: {
            if ("layout/expense_planner_home_fragment_0".equals(tag)) {
              return new BelraTraHomeBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_planner_home_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPENSETRACKERPLANNERFRAGMENT: {
            if ("layout/expense_tracker_planner_fragment_0".equals(tag)) {
              return new PlannerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expense_tracker_planner_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_EXPIREDGOALDETAILFRAGMENT: {
            if ("layout/expired_goal_detail_fragment_0".equals(tag)) {
              return new ExpiredGoalDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for expired_goal_detail_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FINFRAGMENT: {
            if ("layout/fin_fragment_0".equals(tag)) {
              return new FinBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for fin_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FINMAPFRAGMENT: {
            if ("layout/fin_map_fragment_0".equals(tag)) {
              return new DraveViaBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for fin_map_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FORGETPASSWORDFRAGMENT: {
            if ("layout/forget_password_fragment_0".equals(tag)) {
              return new ForgetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for forget_password_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FORGETPASSWORDOTPFRAGMENT: {
            if ("layout/forget_password_otp_fragment_0".equals(tag)) {
              return new ForgetPasswordOtpBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for forget_password_otp_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_FORGETPASSWORDPINFRAGMENT: {
            if ("layout/forget_password_pin_fragment_0".equals(tag)) {
              return new ForgetPasswordPinBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for forget_password_pin_fragment is invalid. Received: ", tag));
          }
        }
        break;
      }
      // Block 1 holds ids 51 to 100; for example, id 75 gives 74 / 50 = 1 and, with the tag
      // layout/ongoing_goal_achieve_fragment_0, a new OngoingSyvoRixBinding2.
      case 1: {
        switch(internalId) {
          case  LAYOUT_FORGETPASSWORDWELCOMEFRAGMENT: {
            if ("layout/forget_password_welcome_fragment_0".equals(tag)) {
              return new ForgetPasswordWelcomeBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for forget_password_welcome_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALENTRYFORMFRAGMENT: {
            if ("layout/goal_entry_form_fragment_0".equals(tag)) {
              return new GoalEntryFormBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_entry_form_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALENTRYFRAGMENT: {
            if ("layout/goal_entry_fragment_0".equals(tag)) {
              return new GoalEntryBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_entry_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALENTRYSUCCESSFRAGMENT: {
            if ("layout/goal_entry_success_fragment_0".equals(tag)) {
              return new GoalEntrySuccessBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_entry_success_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALLISTFIRSTTIMESUGGESTCATEGORYITEMVIEW: {
            if ("layout/goal_list_first_time_suggest_category_item_view_0".equals(tag)) {
              return new GoalListItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_list_first_time_suggest_category_item_view is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALLISTFIRSTTIMEVIEW: {
            if ("layout/goal_list_first_time_view_0".equals(tag)) {
              return new SuggestItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_list_first_time_view is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALLISTFRAGMENT: {
            if ("layout/goal_list_fragment_0".equals(tag)) {
              return new GoalListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_GOALLISTITEM: {
            if ("layout/goal_list_item_0".equals(tag)) {
              return new SavingGoalCardBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for goal_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_HOMEFRAGMENT: {
            if ("layout/home_fragment_0".equals(tag)) {
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for home_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_INVITEFRIENDFRAGMENT: {
            if ("layout/invite_friend_fragment_0".equals(tag)) {
              return new InviteFriendBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for invite_friend_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LANGUAGESETTINGFRAGMENT: {
            if ("layout/language_setting_fragment_0".equals(tag)) {
              return new LanguageSettingBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for language_setting_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LANGUAGESETTINGITEM: {
            if ("layout/language_setting_item_0".equals(tag)) {
              return new LanguageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for language_setting_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LOADINGSTATE: {
            if ("layout/loading_state_0".equals(tag)) {
              return new ProgressButtonBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for loading_state is invalid. Received: ", tag));
          }
          case  LAYOUT_LOGINFRAGMENT: {
            if ("layout/login_fragment_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for login_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LOGINPINFRAGMENT: {
            if ("layout/login_pin_fragment_0".equals(tag)) {
              return new LoginPinBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for login_pin_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LOGINWELCOMEFRAGMENT: {
            if ("layout/login_welcome_fragment_0".equals(tag)) {
              return new LoginWelcomeBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for login_welcome_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_MFILISTFILTERDIALOGFRAGMENT: {
            if ("layout/mfi_list_filter_dialog_fragment_0".equals(tag)) {
              return new MfiListFilterBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for mfi_list_filter_dialog_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_MFILISTFRAGMENT: {
            if ("layout/mfi_list_fragment_0".equals(tag)) {
              return new MfiListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for mfi_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_MFILISTITEM: {
            if ("layout/mfi_list_item_0".equals(tag)) {
              return new ActionCardBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for mfi_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_MFILISTLOADINGSTATEEMPTYVIEW: {
            if ("layout/mfi_list_loading_state_empty_view_0".equals(tag)) {
              return new SingleTextBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for mfi_list_loading_state_empty_view is invalid. Received: ", tag));
          }
          case  LAYOUT_NAVHEADERUSER: {
            if ("layout/nav_header_user_0".equals(tag)) {
              return new MiddlewareUserBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for nav_header_user is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONLISTCOACHINVITATIONITEM: {
            if ("layout/notification_list_coach_invitation_item_0".equals(tag)) {
              return new PushMessageBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for notification_list_coach_invitation_item is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONLISTFRAGMENT: {
            if ("layout/notification_list_fragment_0".equals(tag)) {
              return new NotificationListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for notification_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_NOTIFICATIONLISTITEM: {
            if ("layout/notification_list_item_0".equals(tag)) {
              return new PushMessageItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for notification_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_ONGOINGGOALACHIEVEFRAGMENT: {
            if ("layout/ongoing_goal_achieve_fragment_0".equals(tag)) {
              return new OngoingSyvoRixBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for ongoing_goal_achieve_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_ONGOINGGOALDETAILFRAGMENT: {
            if ("layout/ongoing_goal_detail_fragment_0".equals(tag)) {
              return new OngoingGoalDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for ongoing_goal_detail_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21AMOUNTSLIDERINPUTVIEW: {
            if ("layout/re21_amount_slider_input_view_0".equals(tag)) {
              return new TransactionCategoryAmountBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_amount_slider_input_view is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21DIVIDER: {
            if ("layout/re21_divider_0".equals(tag)) {
              return new SingleViewBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_divider is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21ICONGRIDITEM: {
            if ("layout/re21_icon_grid_item_0".equals(tag)) {
              return new IconBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_icon_grid_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21IMGAEINPUTTHUMBNAILVIEW: {
            if ("layout/re21_imgae_input_thumbnail_view_0".equals(tag)) {
              return new ImageCardBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_imgae_input_thumbnail_view is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21LOADINGSTATEEMPTYVIEW: {
            if ("layout/re21_loading_state_empty_view_0".equals(tag)) {
              return new SingleTextBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_loading_state_empty_view is invalid. Received: ", tag));
          }
          case  LAYOUT_RE21LOADINGSTATEGUESTVIEW: {
            if ("layout/re21_loading_state_guest_view_0".equals(tag)) {
              return new SingleTextAltBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for re21_loading_state_guest_view is invalid. Received: ", tag));
          }
          case  LAYOUT_SAVINGENTRYFRAGMENT: {
            if ("layout/saving_entry_fragment_0".equals(tag)) {
              return new SavingEntryBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for saving_entry_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SAVINGHISTORYLISTFRAGMENT: {
            if ("layout/saving_history_list_fragment_0".equals(tag)) {
              return new CysaTorBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for saving_history_list_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SAVINGLISTITEM: {
            if ("layout/saving_list_item_0".equals(tag)) {
              return new SavingSyncBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for saving_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SECURITYQUESTIONFRAGMENT: {
            if ("layout/security_question_fragment_0".equals(tag)) {
              return new SecurityQuestionBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for security_question_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SECURITYQUESTIONLISTITEM: {
            if ("layout/security_question_list_item_0".equals(tag)) {
              return new TextViewBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for security_question_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SETTINGFRAGMENT: {
            if ("layout/setting_fragment_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for setting_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPACCOUNTFRAGMENT: {
            if ("layout/signup_account_fragment_0".equals(tag)) {
              return new SignupAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_account_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPOTPFRAGMENT: {
            if ("layout/signup_otp_fragment_0".equals(tag)) {
              return new SignupOtpBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_otp_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPPHONEFRAGMENT: {
            if ("layout/signup_phone_fragment_0".equals(tag)) {
              return new SignupPhoneBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_phone_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPPINFRAGMENT: {
            if ("layout/signup_pin_fragment_0".equals(tag)) {
              return new AlriTecBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_pin_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPTOSFRAGMENT: {
            if ("layout/signup_tos_fragment_0".equals(tag)) {
              return new SignupTosBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_tos_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SIGNUPWELCOMEFRAGMENT: {
            if ("layout/signup_welcome_fragment_0".equals(tag)) {
              return new SignupWelcomeBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for signup_welcome_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SINGLELINELOADINGSTATE: {
            if ("layout/single_line_loading_state_0".equals(tag)) {
              return new ResourceStatusBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for single_line_loading_state is invalid. Received: ", tag));
          }
          case  LAYOUT_SPLASHFRAGMENT: {
            if ("layout/splash_fragment_0".equals(tag)) {
              return new SplashScreenBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for splash_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SUPPORTFRAGMENT: {
            if ("layout/support_fragment_0".equals(tag)) {
              return new SupportBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for support_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SUPPORTLISTITEM: {
            if ("layout/support_list_item_0".equals(tag)) {
              return new SupportItemBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for support_list_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SYNCSTATE: {
            if ("layout/sync_state_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for sync_state is invalid. Received: ", tag));
          }
          case  LAYOUT_SYNCINGSTATE: {
            if ("layout/syncing_state_0".equals(tag)) {
              return new VisibilityBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.concat("The tag for syncing_state is invalid. Received: ", tag));
          }
        }
        break;
      }
      // Block 2 holds ids 101 to 126 and builds nothing itself: all 26 labels share one body that
      // passes the id and tag to bindTrackerAndPickerLayout, which runs the same exact-tag test. A
      // new id in this range needs a label here and a case there; otherwise getDataBinder returns
      // null for it.
      case 2: {
        switch(internalId) {
          case  LAYOUT_TRACKERCATEGORYDETAILITEMVIEW:
          case  LAYOUT_TRACKERENTRYFRAGMENT:
          case  LAYOUT_TRACKERFINANCIALANALYSISSUMMARYVIEW:
          case  LAYOUT_TRACKERSUMMARYBALANCEVIEW:
          case  LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMLEFT:
          case  LAYOUT_TRACKERSUMMARYCATEGORYGROUPITEMRIGHT:
          case  LAYOUT_TRACKERSUMMARYCATEGORYITEMLEFT:
          case  LAYOUT_TRACKERSUMMARYCATEGORYITEMRIGHT:
          case  LAYOUT_TRACKERSUMMARYEMPTYVIEW:
          case  LAYOUT_TRACKERSUMMARYEXPENSEDETAILVIEW:
          case  LAYOUT_TRACKERSUMMARYEXPENSEVIEW:
          case  LAYOUT_TRACKERSUMMARYFILTERVIEW:
          case  LAYOUT_TRACKERSUMMARYFRAGMENT:
          case  LAYOUT_TRACKERSUMMARYINCOMEDETAILVIEW:
          case  LAYOUT_TRACKERSUMMARYINCOMEVIEW:
          case  LAYOUT_TRACKERSUMMARYONBOARDINGVIEW:
          case  LAYOUT_TRACKERTRANSACTIONDATEITEM:
          case  LAYOUT_TRACKERTRANSACTIONITEM:
          case  LAYOUT_TRACKERTRANSACTIONLISTFRAGMENT:
          case  LAYOUT_TUTORIALCONTENTFRAGMENT:
          case  LAYOUT_TUTORIALCONTENTPAGEFRAGMENT:
          case  LAYOUT_TUTORIALLISTFRAGMENT:
          case  LAYOUT_TUTORIALLISTITEM:
          case  LAYOUT_YEARMONTHPICKERDIALOGFRAGMENT:
          case  LAYOUT_YEARMONTHPICKERMONTHITEM:
          case  LAYOUT_YEARMONTHPICKERVIEW: {
            return bindTrackerAndPickerLayout(component, view, internalId, tag);
          }
        }
        break;
      }
    }
    // Reached when neither the block switch nor its inner switch has a case for the id; every id
    // from 1 to 126 finds a case before this point.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value, the reverse of the tag test in getDataBinder.
   * The name is cut out of the tag and read as a static field of R.layout by reflection. The value
   * is returned only if it is a key in the lookup table, and any failure gives 0. Example:
   * layout/home_fragment_0 yields the name home_fragment, and since its field value maps to 59 in
   * the table, that value itself is returned.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A tag reads "layout/<name>_0"; the name is looked up among this module's layouts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the seven characters of layout/ and the two of _0. The
      // startsWith and endsWith checks together force a length of at least 9, so the end index
      // never falls below the start. getInt(null) reads a static field, so no instance is needed.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field found by name can still belong to a layout with no entry in the table; such a
      // value has no positive internal id, so 0 is returned for it.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both extend
      // ReflectiveOperationException, so either ends in 0.
      return 0;
    }
  }

  /**
   * Finds the name for a variable id by scanning the public fields of BR and returning the name of
   * the first whose int value equals localId; null means no field matched. The scan repeats on
   * every call with nothing cached. getFields has no specified order, so if two fields shared a
   * value, either name could come back.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The BR field that holds this id gives the variable's name.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the whole scan with null rather than moving on to
        // the next field.
        return null;
      }
    }
    return null;
  }

  /**
   * Returns a new list holding two new mappers, one from the data binding base adapters library
   * and one from the Epoxy data binding library. Layouts absent from this table can be looked up
   * in them by whatever consults the list. The list's capacity of 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a layout inflated into several root views. The array must not be null, because its
   * length is read first. An empty array or a layout missing from the table returns null before
   * any view is read, and only the first view's tag is checked, throwing RuntimeException when it
   * is absent.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
