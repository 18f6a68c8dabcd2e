/*
 * Holds view ids as static int fields, for code that passes them to BaseViewHolder.getView and
 * similar lookups. Most are literal values. The load_more group is what DefaultLoadMoreViewHelper
 * uses to find the footer's state views, and the last group is copied from R.id rather than
 * written out.
 */
package app.ids;

import com.honor.lucas.R;

/**
 * Only static fields; nothing here holds per-instance state.
 */
public final class ViewIds {
	/**
	 * Literal fields are compile-time constants, so javac copies the value into every class that
	 * reads them. After changing one, those readers need recompiling. The value must also equal
	 * the id the inflated view really carries, or a lookup by it will not find that view.
	 */
	public static final int action_bar = 0x7f07002c;

	public static final int action_bar_activity_content = 0x7f07002d;

	public static final int action_bar_container = 0x7f07002e;

	public static final int action_bar_root = 0x7f07002f;

	public static final int action_bar_spinner = 0x7f070030;

	public static final int action_bar_subtitle = 0x7f070031;

	public static final int action_bar_title = 0x7f070032;

	public static final int action_container = 0x7f070033;

	public static final int action_context_bar = 0x7f070034;

	public static final int action_divider = 0x7f070035;

	public static final int action_image = 0x7f070036;

	public static final int action_menu_divider = 0x7f070037;

	public static final int action_menu_presenter = 0x7f070038;

	public static final int action_mode_bar = 0x7f070039;

	public static final int action_mode_bar_stub = 0x7f07003a;

	public static final int action_mode_close_button = 0x7f07003b;

	public static final int action_text = 0x7f07003c;

	public static final int actions = 0x7f07003d;

	public static final int activity_chooser_view_content = 0x7f07003e;

	/**
	 * Values are not contiguous: activity_chooser_view_content is 0x7f07003e and add is
	 * 0x7f070043. No id can be worked out from a neighbour by adding an offset.
	 */
	public static final int add = 0x7f070043;

	public static final int alertTitle = 0x7f070044;

	public static final int async = 0x7f070052;

	public static final int blocking = 0x7f070056;

	public static final int bottom = 0x7f070057;

	public static final int buttonPanel = 0x7f07005e;

	public static final int checkbox = 0x7f070062;

	public static final int chronometer = 0x7f070064;

	public static final int content = 0x7f070069;

	public static final int contentPanel = 0x7f07006a;

	public static final int custom = 0x7f070070;

	public static final int customPanel = 0x7f070071;

	public static final int dataBinding = 0x7f070072;

	public static final int decor_content_parent = 0x7f070073;

	public static final int default_activity_button = 0x7f070074;

	public static final int edit_query = 0x7f07007d;

	public static final int end = 0x7f07007e;

	public static final int expand_activities_button = 0x7f070096;

	public static final int expanded_menu = 0x7f070097;

	public static final int forever = 0x7f07009f;

	public static final int group_divider = 0x7f0700a6;

	public static final int home = 0x7f0700a8;

	public static final int icon = 0x7f0700aa;

	public static final int icon_group = 0x7f0700ab;

	public static final int image = 0x7f0700c3;

	public static final int info = 0x7f0700c7;

	public static final int italic = 0x7f0700cc;

	public static final int item_touch_helper_previous_elevation = 0x7f0700cd;

	public static final int left = 0x7f0700d2;

	public static final int line1 = 0x7f0700d4;

	public static final int line3 = 0x7f0700d6;

	public static final int listMode = 0x7f0700d7;

	public static final int list_item = 0x7f0700d8;

	/**
	 * loading_progress and loading_text are separate from load_more_loading_view below; the
	 * default helper toggles only the views found under the load_more ids.
	 */
	public static final int loading_progress = 0x7f0700e2;

	public static final int loading_text = 0x7f0700e3;

	public static final int message = 0x7f0700e7;

	public static final int multiply = 0x7f0700ea;

	public static final int none = 0x7f0700ee;

	public static final int normal = 0x7f0700ef;

	public static final int notification_background = 0x7f0700f0;

	public static final int notification_main_column = 0x7f0700f1;

	public static final int notification_main_column_container = 0x7f0700f2;

	public static final int onAttachStateChangeListener = 0x7f0700f5;

	public static final int onDateChanged = 0x7f0700f6;

	public static final int parentPanel = 0x7f0700fa;

	public static final int progress_circular = 0x7f070101;

	public static final int progress_horizontal = 0x7f070102;

	public static final int radio = 0x7f070104;

	public static final int right = 0x7f070109;

	public static final int right_icon = 0x7f07010a;

	public static final int right_side = 0x7f07010b;

	public static final int screen = 0x7f07010e;

	public static final int scrollIndicatorDown = 0x7f07010f;

	public static final int scrollIndicatorUp = 0x7f070110;

	public static final int scrollView = 0x7f070111;

	public static final int search_badge = 0x7f070112;

	public static final int search_bar = 0x7f070113;

	public static final int search_button = 0x7f070114;

	public static final int search_close_btn = 0x7f070115;

	public static final int search_edit_frame = 0x7f070116;

	public static final int search_go_btn = 0x7f070117;

	public static final int search_mag_icon = 0x7f070118;

	public static final int search_plate = 0x7f070119;

	public static final int search_src_text = 0x7f07011a;

	public static final int search_voice_btn = 0x7f07011b;

	public static final int select_dialog_listview = 0x7f07011c;

	public static final int shortcut = 0x7f07011f;

	public static final int spacer = 0x7f070123;

	public static final int split_action_bar = 0x7f070127;

	public static final int src_atop = 0x7f07012a;

	public static final int src_in = 0x7f07012b;

	public static final int src_over = 0x7f07012c;

	public static final int start = 0x7f07012e;

	public static final int submenuarrow = 0x7f070130;

	public static final int submit_area = 0x7f070132;

	public static final int tabMode = 0x7f070134;

	public static final int tag_transition_group = 0x7f07013d;

	public static final int tag_unhandled_key_event_manager = 0x7f07013e;

	public static final int tag_unhandled_key_listeners = 0x7f07013f;

	public static final int text = 0x7f070140;

	public static final int text2 = 0x7f070141;

	public static final int textSpacerNoButtons = 0x7f070142;

	public static final int textSpacerNoTitle = 0x7f070143;

	public static final int textWatcher = 0x7f070145;

	public static final int time = 0x7f070147;

	public static final int title = 0x7f070149;

	public static final int titleDividerNoCustom = 0x7f07014a;

	public static final int title_template = 0x7f07014b;

	public static final int top = 0x7f07014d;

	public static final int topPanel = 0x7f07014e;

	/**
	 * Gaps grow large here: top is 0x7f07014e but tv_prompt is 0x7f0701e2, so this list holds only
	 * some of the ids in that range.
	 */
	public static final int tv_prompt = 0x7f0701e2;

	public static final int uniform = 0x7f0701e8;

	public static final int up = 0x7f0701e9;

	/**
	 * Fields up to here run in name order with rising values. The two literal groups that follow
	 * sit apart from that order, so a new literal id belongs in the group it relates to.
	 */
	public static final int wrap_content = 0x7f0701f4;

	/**
	 * The BaseQuickAdapter_ ids are lower than every other literal in this class, and so sit
	 * outside the name-and-value order above.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f070001;

	public static final int BaseQuickAdapter_dragging_support = 0x7f070002;

	public static final int BaseQuickAdapter_swiping_support = 0x7f070003;

	public static final int BaseQuickAdapter_viewholder_support = 0x7f070004;

	/**
	 * DefaultLoadMoreViewHelper returns the view found under each of these four ids, so each must
	 * be the id of the matching view in the load-more footer layout. A wrong id makes
	 * setLoadMoreStatus toggle the wrong view or none.
	 */
	public static final int load_more_load_complete_view = 0x7f0700de;

	public static final int load_more_load_end_view = 0x7f0700df;

	public static final int load_more_load_fail_view = 0x7f0700e0;

	public static final int load_more_loading_view = 0x7f0700e1;

	/**
	 * Ids of the app's own layouts, taken from R (in name order).
	 */
	public static final int adContainer = R.id.adContainer;

	/**
	 * Unlike the literal fields above, these read R.id, so they pick up whatever ids the resource
	 * build assigns to the app's layouts.
	 */
	public static final int back = R.id.back;

	public static final int btn = R.id.btn;

	public static final int id_heart_layout = R.id.id_heart_layout;

	public static final int msg = R.id.msg;

	public static final int splash = R.id.splash;

	public static final int splashAdContainer = R.id.splashAdContainer;

	public static final int submit = R.id.submit;

	public static final int tabhost = R.id.tabhost;

	public static final int videoPlayer = R.id.videoPlayer;

}
