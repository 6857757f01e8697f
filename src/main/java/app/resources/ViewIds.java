/*
 * Maps view names to int identifiers, held as public static final constants in one block. The 152
 * values are distinct and rise in declaration order from 2131230727 to 2131230943. That range has
 * room for 217 numbers, so 65 of them belong to no name here. Numeric order matches the ASCII
 * order of the names, so uppercase letters sort before the underscore and both before lowercase.
 * Like the drawable constants, each value is a compile-time constant copied into the classes that
 * read it, so a change needs those classes recompiled.
 */
package app.resources;

/**
 * Holds only static constants and has no methods; callers read values directly, for example
 * ViewIds.title.
 */
public final class ViewIds {
    /**
     * Lowest value in the class. The first 21 constants are consecutive, ending at alertTitle with
     * 2131230747.
     */
    public static final int action_bar = 2131230727;
    public static final int action_bar_activity_content = 2131230728;
    public static final int action_bar_container = 2131230729;
    public static final int action_bar_root = 2131230730;
    public static final int action_bar_spinner = 2131230731;
    public static final int action_bar_subtitle = 2131230732;
    public static final int action_bar_title = 2131230733;
    public static final int action_container = 2131230734;
    public static final int action_context_bar = 2131230735;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_menu_divider = 2131230738;
    public static final int action_menu_presenter = 2131230739;
    public static final int action_mode_bar = 2131230740;
    public static final int action_mode_bar_stub = 2131230741;
    public static final int action_mode_close_button = 2131230742;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int activity_chooser_view_content = 2131230745;
    public static final int add = 2131230746;
    public static final int alertTitle = 2131230747;
    /**
     * First gap: alertTitle holds 2131230747 and async holds 2131230750, so 2131230748 and
     * 2131230749 belong to no name here.
     */
    public static final int async = 2131230750;
    public static final int auto = 2131230751;
    public static final int blocking = 2131230754;
    public static final int bottom = 2131230755;
    public static final int buttonPanel = 2131230756;
    public static final int center = 2131230758;
    /**
     * center holds 2131230758 and checkbox 2131230762, skipping three values. Small gaps like this
     * recur through the rest of the class.
     */
    public static final int checkbox = 2131230762;
    public static final int chronometer = 2131230763;
    public static final int container = 2131230767;
    public static final int content = 2131230769;
    public static final int contentPanel = 2131230770;
    public static final int coordinator = 2131230771;
    public static final int custom = 2131230772;
    public static final int customPanel = 2131230773;
    public static final int decor_content_parent = 2131230774;
    public static final int default_activity_button = 2131230775;
    public static final int design_bottom_sheet = 2131230776;
    public static final int design_menu_item_action_area = 2131230777;
    public static final int design_menu_item_action_area_stub = 2131230778;
    public static final int design_menu_item_text = 2131230779;
    public static final int design_navigation_view = 2131230780;
    public static final int edit_query = 2131230784;
    public static final int end = 2131230785;
    /**
     * expand_activities_button comes before expanded_menu because the underscore (95) sorts below
     * the letter e (101). The jump from end at 2131230785 to 2131230790 skips four values.
     */
    public static final int expand_activities_button = 2131230790;
    public static final int expanded_menu = 2131230791;
    public static final int fill = 2131230792;
    public static final int filled = 2131230795;
    public static final int fixed = 2131230796;
    public static final int forever = 2131230797;
    public static final int ghost_view = 2131230798;
    public static final int group_divider = 2131230800;
    public static final int home = 2131230802;
    public static final int icon = 2131230804;
    public static final int icon_group = 2131230805;
    public static final int image = 2131230807;
    public static final int info = 2131230808;
    /**
     * Largest gap in the class: info holds 2131230808 and italic 2131230818, so the nine values
     * 2131230809 through 2131230817 have no name here.
     */
    public static final int italic = 2131230818;
    public static final int item_touch_helper_previous_elevation = 2131230819;
    public static final int labeled = 2131230820;
    public static final int largeLabel = 2131230821;
    public static final int left = 2131230822;
    public static final int line1 = 2131230823;
    public static final int line3 = 2131230824;
    /**
     * listMode comes before list_item because uppercase M (77) sorts below the underscore (95).
     * Sorting the names without regard to case would reverse these two and break the match between
     * name order and value order.
     */
    public static final int listMode = 2131230825;
    public static final int list_item = 2131230826;
    public static final int masked = 2131230827;
    public static final int message = 2131230830;
    public static final int mini = 2131230832;
    public static final int mtrl_child_content_container = 2131230833;
    public static final int mtrl_internal_children_alpha_tag = 2131230834;
    public static final int multiply = 2131230835;
    public static final int navigation_header_container = 2131230836;
    public static final int none = 2131230838;
    public static final int normal = 2131230839;
    public static final int notification_background = 2131230840;
    public static final int notification_main_column = 2131230841;
    public static final int notification_main_column_container = 2131230842;
    public static final int outline = 2131230846;
    public static final int parallax = 2131230848;
    /**
     * parentPanel at 2131230850 comes before parent_matrix at 2131230851, again because uppercase
     * P sorts below the underscore.
     */
    public static final int parentPanel = 2131230850;
    public static final int parent_matrix = 2131230851;
    public static final int pin = 2131230853;
    public static final int progress_circular = 2131230855;
    public static final int progress_horizontal = 2131230856;
    public static final int radio = 2131230857;
    public static final int right = 2131230858;
    public static final int right_icon = 2131230859;
    public static final int right_side = 2131230860;
    public static final int save_image_matrix = 2131230862;
    public static final int save_non_transition_alpha = 2131230863;
    public static final int save_scale_type = 2131230864;
    public static final int screen = 2131230865;
    public static final int scrollIndicatorDown = 2131230867;
    public static final int scrollIndicatorUp = 2131230868;
    /**
     * scrollView at 2131230869 comes before scrollable at 2131230870 because uppercase V (86)
     * sorts below lowercase a (97).
     */
    public static final int scrollView = 2131230869;
    public static final int scrollable = 2131230870;
    public static final int search_badge = 2131230871;
    public static final int search_bar = 2131230872;
    public static final int search_button = 2131230873;
    public static final int search_close_btn = 2131230874;
    public static final int search_edit_frame = 2131230875;
    public static final int search_go_btn = 2131230876;
    public static final int search_mag_icon = 2131230877;
    public static final int search_plate = 2131230878;
    public static final int search_src_text = 2131230879;
    public static final int search_voice_btn = 2131230880;
    public static final int select_dialog_listview = 2131230881;
    public static final int selected = 2131230882;
    public static final int shortcut = 2131230883;
    public static final int smallLabel = 2131230887;
    public static final int snackbar_action = 2131230888;
    public static final int snackbar_text = 2131230889;
    public static final int spacer = 2131230892;
    public static final int split_action_bar = 2131230894;
    public static final int src_atop = 2131230897;
    public static final int src_in = 2131230898;
    public static final int src_over = 2131230899;
    public static final int start = 2131230901;
    public static final int stretch = 2131230903;
    public static final int submenuarrow = 2131230904;
    public static final int submit_area = 2131230905;
    public static final int tabMode = 2131230906;
    public static final int tag_transition_group = 2131230908;
    public static final int tag_unhandled_key_event_manager = 2131230909;
    public static final int tag_unhandled_key_listeners = 2131230910;
    public static final int text = 2131230911;
    public static final int text2 = 2131230912;
    public static final int textSpacerNoButtons = 2131230913;
    public static final int textSpacerNoTitle = 2131230914;
    /**
     * text_input_password_toggle sits between textSpacerNoTitle and textinput_counter because
     * ASCII puts S before the underscore and the underscore before i. The jump from 2131230914 to
     * 2131230916 leaves 2131230915 unnamed.
     */
    public static final int text_input_password_toggle = 2131230916;
    public static final int textinput_counter = 2131230917;
    public static final int textinput_error = 2131230918;
    public static final int textinput_helper_text = 2131230919;
    public static final int time = 2131230920;
    public static final int title = 2131230921;
    public static final int titleDividerNoCustom = 2131230922;
    public static final int title_template = 2131230923;
    /**
     * top holds 2131230925 after title_template at 2131230923, leaving 2131230924 unnamed.
     */
    public static final int top = 2131230925;
    public static final int topPanel = 2131230926;
    public static final int touch_outside = 2131230927;
    public static final int transition_current_scene = 2131230928;
    public static final int transition_layout_save = 2131230929;
    public static final int transition_position = 2131230930;
    public static final int transition_scene_layoutid_cache = 2131230931;
    public static final int transition_transform = 2131230932;
    public static final int uniform = 2131230933;
    public static final int unlabeled = 2131230934;
    public static final int up = 2131230935;
    public static final int view_offset_helper = 2131230937;
    public static final int visible = 2131230939;
    /**
     * Highest value in the class. visible holds 2131230939, so 2131230940 through 2131230942
     * belong to no name here.
     */
    public static final int wrap_content = 2131230943;
}
