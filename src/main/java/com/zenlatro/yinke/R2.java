/*
 * Maps resource names to the integer identifiers of an Android app, with one nested class per
 * resource kind: attributes, booleans, colours, dimensions, drawables, view ids, integers and
 * strings. Every field is a public static final int set from a literal, so it is a compile-time
 * constant. That means it can appear in annotation arguments and switch case labels, and its
 * number is copied into each class that reads it, so a changed number reaches callers only when
 * they are recompiled. Each field carries the support-library annotation for its kind, which lets
 * lint spot, for example, a colour id passed where a string id is expected. No code runs and no
 * state changes here.
 */
package com.zenlatro.yinke;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declared final and holding only static nested classes, R2 is used purely through qualified names
 * such as R2.string.app_name. The same short name can occur in several nested classes, so the
 * qualifier, not the name, decides which resource a reference means.
 */
public final class R2 {

    /**
     * Attribute ids follow the usual 0xPPTTEEEE resource layout, with package byte 0x7f, type byte
     * 0x01 and the low sixteen bits as the entry index. constraintSet holds 2130771968, which is
     * 0x7f010000 or entry 0. stl_drawDecorationAfterTab holds 2130772463, which is 0x7f0101ef or
     * entry 495. An attribute id names an attribute to be looked up in a theme or in a view's XML;
     * it is not the attribute's value.
     */
    public static final class attr {
        /**
         * Worked decode: 2130772091 minus the attribute base 2130771968 leaves 123, so this is
         * entry 0x7b. actionBarItemBackground, listed next, is entry 124, yet actionBarPopupTheme
         * after it is entry 117. Value order therefore does not follow the listing order.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772091;
        /**
         * Fields are listed by name in character-code order: uppercase letters come before the
         * underscore, and the underscore comes before lowercase letters. That is why layoutManager
         * precedes layout_alignSelf and indicatorColor precedes indicator_color further down. The
         * numbers do not follow this order, so a neighbour's value tells nothing about a new
         * field's value.
         */
        @AttrRes
        public static final int actionBarItemBackground = 2130772092;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772085;
        @AttrRes
        public static final int actionBarSize = 2130772090;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772087;
        @AttrRes
        public static final int actionBarStyle = 2130772086;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772081;
        @AttrRes
        public static final int actionBarTabStyle = 2130772080;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772082;
        @AttrRes
        public static final int actionBarTheme = 2130772088;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772089;
        @AttrRes
        public static final int actionButtonStyle = 2130772118;
        @AttrRes
        public static final int actionDropDownStyle = 2130772114;
        /**
         * actionLayout is entry 316 (2130772284). showAsAction, actionViewClass and
         * actionProviderClass take 315, 317 and 318, so these four names, scattered by spelling,
         * are consecutive in value.
         */
        @AttrRes
        public static final int actionLayout = 2130772284;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772093;
        @AttrRes
        public static final int actionMenuTextColor = 2130772094;
        @AttrRes
        public static final int actionModeBackground = 2130772097;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772096;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772099;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772101;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772100;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772105;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772102;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772107;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772103;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772104;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772098;
        @AttrRes
        public static final int actionModeStyle = 2130772095;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772106;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772083;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772084;
        @AttrRes
        public static final int actionProviderClass = 2130772286;
        @AttrRes
        public static final int actionViewClass = 2130772285;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772126;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772162;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772163;
        @AttrRes
        public static final int alertDialogStyle = 2130772161;
        @AttrRes
        public static final int alertDialogTheme = 2130772164;
        @AttrRes
        public static final int alignContent = 2130772243;
        @AttrRes
        public static final int alignItems = 2130772242;
        @AttrRes
        public static final int allowStacking = 2130772186;
        @AttrRes
        public static final int alpha = 2130772204;
        @AttrRes
        public static final int arrowHeadLength = 2130772235;
        @AttrRes
        public static final int arrowShaftLength = 2130772236;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772169;
        /**
         * background is entry 65, backgroundStacked is 66 and backgroundSplit is 67. By name,
         * Split is listed before Stacked, so copying the number of the field just above when
         * adding one can produce a value that is already taken.
         */
        @AttrRes
        public static final int background = 2130772033;
        @AttrRes
        public static final int backgroundSplit = 2130772035;
        @AttrRes
        public static final int backgroundStacked = 2130772034;
        /**
         * backgroundTint (2130772425, entry 457) and backgroundTintMode (entry 458) sit side by
         * side in value. buttonTint and buttonTintMode, at 237 and 238, form a similar pair. Each
         * member of a pair is a separate attribute id with its own number.
         */
        @AttrRes
        public static final int backgroundTint = 2130772425;
        @AttrRes
        public static final int backgroundTintMode = 2130772426;
        @AttrRes
        public static final int barLength = 2130772237;
        /**
         * behavior_autoHide is entry 291, while behavior_peekHeight, behavior_hideable and
         * behavior_skipCollapsed are 215, 216 and 217, and behavior_overlapTop is 381. A shared
         * name prefix does not mean neighbouring ids.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130772259;
        @AttrRes
        public static final int behavior_hideable = 2130772184;
        @AttrRes
        public static final int behavior_overlapTop = 2130772349;
        @AttrRes
        public static final int behavior_peekHeight = 2130772183;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772185;
        @AttrRes
        public static final int bg = 2130772330;
        @AttrRes
        public static final int borderWidth = 2130772257;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772123;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772222;
        @AttrRes
        public static final int bottomSheetStyle = 2130772223;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772120;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772167;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772168;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772166;
        @AttrRes
        public static final int buttonBarStyle = 2130772119;
        @AttrRes
        public static final int buttonGravity = 2130772414;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772054;
        @AttrRes
        public static final int buttonStyle = 2130772170;
        @AttrRes
        public static final int buttonStyleSmall = 2130772171;
        @AttrRes
        public static final int buttonTint = 2130772205;
        @AttrRes
        public static final int buttonTintMode = 2130772206;
        @AttrRes
        public static final int canLoop = 2130772207;
        @AttrRes
        public static final int checkboxStyle = 2130772172;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772173;
        @AttrRes
        public static final int closeIcon = 2130772354;
        @AttrRes
        public static final int closeItemLayout = 2130772051;
        @AttrRes
        public static final int collapseContentDescription = 2130772416;
        @AttrRes
        public static final int collapseIcon = 2130772415;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772199;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772193;
        /**
         * attr.color (2130772231, entry 263) is an attribute id and has no link to the nested
         * color class. The two are told apart only by the qualifier: R2.attr.color versus a field
         * of R2.color.
         */
        @AttrRes
        public static final int color = 2130772231;
        @AttrRes
        public static final int colorAccent = 2130772153;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772160;
        @AttrRes
        public static final int colorButtonNormal = 2130772157;
        @AttrRes
        public static final int colorControlActivated = 2130772155;
        @AttrRes
        public static final int colorControlHighlight = 2130772156;
        @AttrRes
        public static final int colorControlNormal = 2130772154;
        @AttrRes
        public static final int colorPrimary = 2130772151;
        @AttrRes
        public static final int colorPrimaryDark = 2130772152;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772158;
        @AttrRes
        public static final int commitIcon = 2130772359;
        /**
         * Lowest attribute value, 0x7f010000. A run from entry 0 to entry 48 is in name order: it
         * starts with constraintSet, drawerArrowStyle, height and isLightTheme and ends with
         * styleLoadingLayout at 47 and title at 48. Most of the range above 48 does not keep name
         * order.
         */
        @AttrRes
        public static final int constraintSet = 2130771968;
        @AttrRes
        public static final int contentInsetEnd = 2130772044;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772048;
        @AttrRes
        public static final int contentInsetLeft = 2130772045;
        @AttrRes
        public static final int contentInsetRight = 2130772046;
        @AttrRes
        public static final int contentInsetStart = 2130772043;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772047;
        @AttrRes
        public static final int contentScrim = 2130772194;
        @AttrRes
        public static final int controlBackground = 2130772159;
        @AttrRes
        public static final int counterEnabled = 2130772395;
        @AttrRes
        public static final int counterMaxLength = 2130772396;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772398;
        @AttrRes
        public static final int counterTextAppearance = 2130772397;
        /**
         * cropMaskColor is entry 248. cropBorderColor, cropBorderWidth, cropFocusWidth,
         * cropFocusHeight and cropStyle follow at 249 to 253, so the block is contiguous in value
         * but not in name order.
         */
        @AttrRes
        public static final int cropBorderColor = 2130772217;
        @AttrRes
        public static final int cropBorderWidth = 2130772218;
        @AttrRes
        public static final int cropFocusHeight = 2130772220;
        @AttrRes
        public static final int cropFocusWidth = 2130772219;
        @AttrRes
        public static final int cropMaskColor = 2130772216;
        @AttrRes
        public static final int cropStyle = 2130772221;
        @AttrRes
        public static final int customNavigationLayout = 2130772036;
        @AttrRes
        public static final int defaultQueryHint = 2130772353;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772112;
        @AttrRes
        public static final int dialogTheme = 2130772111;
        @AttrRes
        public static final int displayOptions = 2130772026;
        @AttrRes
        public static final int divider = 2130772032;
        @AttrRes
        public static final int dividerHorizontal = 2130772125;
        @AttrRes
        public static final int dividerPadding = 2130772263;
        @AttrRes
        public static final int dividerVertical = 2130772124;
        @AttrRes
        public static final int drawableSize = 2130772233;
        @AttrRes
        public static final int drawerArrowStyle = 2130771969;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772143;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772115;
        /**
         * The dtl-prefixed attributes fill entries 257 to 262, from dtlCollapseOffset at 257 to
         * dtlCaptureTop at 262. Inside that block the value order differs from the listing order.
         */
        @AttrRes
        public static final int dtlCaptureTop = 2130772230;
        @AttrRes
        public static final int dtlCollapseOffset = 2130772225;
        @AttrRes
        public static final int dtlDragContentView = 2130772229;
        @AttrRes
        public static final int dtlOpen = 2130772227;
        @AttrRes
        public static final int dtlOverDrag = 2130772226;
        @AttrRes
        public static final int dtlTopView = 2130772228;
        @AttrRes
        public static final int editTextBackground = 2130772132;
        @AttrRes
        public static final int editTextColor = 2130772131;
        @AttrRes
        public static final int editTextStyle = 2130772174;
        @AttrRes
        public static final int elevation = 2130772049;
        @AttrRes
        public static final int errorEnabled = 2130772393;
        @AttrRes
        public static final int errorTextAppearance = 2130772394;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772053;
        @AttrRes
        public static final int expanded = 2130772060;
        @AttrRes
        public static final int expandedTitleGravity = 2130772200;
        @AttrRes
        public static final int expandedTitleMargin = 2130772187;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772191;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772190;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772188;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772189;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772192;
        /**
         * fabSize is entry 287. rippleColor at 286, pressedTranslationZ at 288, borderWidth at
         * 289, useCompatPadding at 290 and behavior_autoHide at 291 surround it in value.
         */
        @AttrRes
        public static final int fabSize = 2130772255;
        /**
         * flexDirection is entry 271, and the block runs through flexWrap, justifyContent,
         * alignItems and alignContent to layout_wrapBefore at 285. layout_minWidth is 281 here,
         * not to be confused with the plain minWidth attribute at 51.
         */
        @AttrRes
        public static final int flexDirection = 2130772239;
        @AttrRes
        public static final int flexWrap = 2130772240;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772260;
        @AttrRes
        public static final int gapBetweenBars = 2130772234;
        @AttrRes
        public static final int goIcon = 2130772355;
        /**
         * gpvGridColor is 2130772430, entry 462, inside the gpv block that runs from gpvTextColor
         * at 459 to gpvPasswordType at 466. gpvLineColor, listed next, is 461, one below it.
         */
        @AttrRes
        public static final int gpvGridColor = 2130772430;
        @AttrRes
        public static final int gpvLineColor = 2130772429;
        @AttrRes
        public static final int gpvLineWidth = 2130772431;
        @AttrRes
        public static final int gpvPasswordLength = 2130772432;
        @AttrRes
        public static final int gpvPasswordTransformation = 2130772433;
        @AttrRes
        public static final int gpvPasswordType = 2130772434;
        @AttrRes
        public static final int gpvTextColor = 2130772427;
        @AttrRes
        public static final int gpvTextSize = 2130772428;
        @AttrRes
        public static final int headerLayout = 2130772294;
        /**
         * Decodes to 0x7f010002, the third attribute entry. It differs from any view id or
         * dimension with a similar name only by the nested class that holds it.
         */
        @AttrRes
        public static final int height = 2130771970;
        @AttrRes
        public static final int hideOnContentScroll = 2130772042;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772399;
        @AttrRes
        public static final int hintEnabled = 2130772392;
        @AttrRes
        public static final int hintTextAppearance = 2130772391;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772117;
        @AttrRes
        public static final int homeLayout = 2130772037;
        @AttrRes
        public static final int icon = 2130772030;
        @AttrRes
        public static final int iconifiedByDefault = 2130772351;
        @AttrRes
        public static final int imageButtonStyle = 2130772133;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772039;
        /**
         * indicator is entry 49 and indicator_color is 50. In value they are followed by minWidth,
         * maxWidth, minHeight and maxHeight (51 to 54), indicatorName (55) and indicatorColor
         * (56). indicator_color and indicatorColor are different attributes whose names differ by
         * one character, so a slip between them still compiles and points at the other attribute.
         */
        @AttrRes
        public static final int indicator = 2130772017;
        @AttrRes
        public static final int indicatorColor = 2130772024;
        @AttrRes
        public static final int indicatorName = 2130772023;
        @AttrRes
        public static final int indicator_color = 2130772018;
        @AttrRes
        public static final int initialActivityCount = 2130772052;
        @AttrRes
        public static final int insetForeground = 2130772348;
        @AttrRes
        public static final int isLightTheme = 2130771971;
        @AttrRes
        public static final int itemBackground = 2130772292;
        @AttrRes
        public static final int itemIconTint = 2130772290;
        @AttrRes
        public static final int itemPadding = 2130772041;
        @AttrRes
        public static final int itemTextAppearance = 2130772293;
        @AttrRes
        public static final int itemTextColor = 2130772291;
        @AttrRes
        public static final int justifyContent = 2130772241;
        @AttrRes
        public static final int keylines = 2130772208;
        /**
         * layout is entry 382 (2130772350). It is an attribute id, distinct from R2.id values and
         * from anything in the other nested classes.
         */
        @AttrRes
        public static final int layout = 2130772350;
        /**
         * layoutManager (367), spanCount (368), reverseLayout (369) and stackFromEnd (370) are
         * consecutive ids even though the listing spreads them by name.
         */
        @AttrRes
        public static final int layoutManager = 2130772335;
        @AttrRes
        public static final int layout_alignSelf = 2130772248;
        @AttrRes
        public static final int layout_anchor = 2130772211;
        @AttrRes
        public static final int layout_anchorGravity = 2130772213;
        @AttrRes
        public static final int layout_behavior = 2130772210;
        @AttrRes
        public static final int layout_collapseMode = 2130772202;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772203;
        /**
         * Entry 4 (0x7f010004) opens the layout_constraint block. Every following
         * layout_constraint name in the listing is exactly one higher, up to
         * layout_constraintWidth_min at 37 (2130772005).
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771972;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771973;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771974;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771975;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771976;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771977;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771978;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771979;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771980;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771981;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771982;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771983;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771984;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771985;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771986;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771987;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771988;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771989;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771990;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771991;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771992;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771993;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771994;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130771995;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130771996;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130771997;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130771998;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130771999;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772000;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772001;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772002;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772003;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772004;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772005;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772215;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772006;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772007;
        @AttrRes
        public static final int layout_flexBasisPercent = 2130772247;
        @AttrRes
        public static final int layout_flexGrow = 2130772245;
        @AttrRes
        public static final int layout_flexShrink = 2130772246;
        /**
         * layout_goneMarginBottom through layout_goneMarginTop hold 40 to 45, again one step per
         * listed name. They sit just after layout_editor_absoluteX and layout_editor_absoluteY at
         * 38 and 39.
         */
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772008;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130772009;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130772010;
        @AttrRes
        public static final int layout_goneMarginRight = 2130772011;
        @AttrRes
        public static final int layout_goneMarginStart = 2130772012;
        @AttrRes
        public static final int layout_goneMarginTop = 2130772013;
        @AttrRes
        public static final int layout_insetEdge = 2130772214;
        @AttrRes
        public static final int layout_keyline = 2130772212;
        @AttrRes
        public static final int layout_maxHeight = 2130772252;
        @AttrRes
        public static final int layout_maxWidth = 2130772251;
        @AttrRes
        public static final int layout_minHeight = 2130772250;
        @AttrRes
        public static final int layout_minWidth = 2130772249;
        @AttrRes
        public static final int layout_optimizationLevel = 2130772014;
        @AttrRes
        public static final int layout_order = 2130772244;
        /**
         * layout_scrollFlags is entry 95 and layout_scrollInterpolator is 96, right after the
         * entries for expanded at 92 and state_collapsed and state_collapsible at 93 and 94.
         */
        @AttrRes
        public static final int layout_scrollFlags = 2130772063;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772064;
        @AttrRes
        public static final int layout_wrapBefore = 2130772253;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772150;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772113;
        @AttrRes
        public static final int listItemLayout = 2130772058;
        @AttrRes
        public static final int listLayout = 2130772055;
        @AttrRes
        public static final int listMenuViewStyle = 2130772182;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772144;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772138;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772140;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772139;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772141;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772142;
        /**
         * The ll block spans entries 296 to 308. llButtonBackground is listed first but holds the
         * last of them, 308 (2130772276).
         */
        @AttrRes
        public static final int llButtonBackground = 2130772276;
        @AttrRes
        public static final int llButtonTextColor = 2130772274;
        @AttrRes
        public static final int llButtonTextSize = 2130772275;
        @AttrRes
        public static final int llEmptyImage = 2130772267;
        @AttrRes
        public static final int llEmptyResId = 2130772264;
        @AttrRes
        public static final int llEmptyText = 2130772268;
        @AttrRes
        public static final int llErrorImage = 2130772269;
        @AttrRes
        public static final int llErrorResId = 2130772266;
        @AttrRes
        public static final int llErrorText = 2130772270;
        @AttrRes
        public static final int llLoadingResId = 2130772265;
        @AttrRes
        public static final int llRetryText = 2130772271;
        @AttrRes
        public static final int llTextColor = 2130772272;
        @AttrRes
        public static final int llTextSize = 2130772273;
        @AttrRes
        public static final int logo = 2130772031;
        @AttrRes
        public static final int logoDescription = 2130772419;
        @AttrRes
        public static final int max = 2130772345;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772363;
        @AttrRes
        public static final int maxButtonHeight = 2130772413;
        /**
         * maxHeight is entry 54. It is part of the minWidth-to-maxHeight run at 51 to 54 that sits
         * between indicator_color and indicatorName.
         */
        @AttrRes
        public static final int maxHeight = 2130772022;
        @AttrRes
        public static final int maxWidth = 2130772020;
        @AttrRes
        public static final int measureWithLargestChild = 2130772261;
        @AttrRes
        public static final int menu = 2130772289;
        @AttrRes
        public static final int minHeight = 2130772021;
        @AttrRes
        public static final int minWidth = 2130772019;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772056;
        /**
         * mvAnimDuration is entry 310. The mv block runs from mvInterval at 309 to mvGravity at
         * 314.
         */
        @AttrRes
        public static final int mvAnimDuration = 2130772278;
        @AttrRes
        public static final int mvGravity = 2130772282;
        @AttrRes
        public static final int mvInterval = 2130772277;
        @AttrRes
        public static final int mvSingleLine = 2130772281;
        @AttrRes
        public static final int mvTextColor = 2130772280;
        @AttrRes
        public static final int mvTextSize = 2130772279;
        @AttrRes
        public static final int navigationContentDescription = 2130772418;
        @AttrRes
        public static final int navigationIcon = 2130772417;
        @AttrRes
        public static final int navigationMode = 2130772025;
        @AttrRes
        public static final int overlapAnchor = 2130772295;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130772333;
        @AttrRes
        public static final int paddingEnd = 2130772423;
        @AttrRes
        public static final int paddingStart = 2130772422;
        @AttrRes
        public static final int paddingTopNoTitle = 2130772334;
        @AttrRes
        public static final int panelBackground = 2130772147;
        @AttrRes
        public static final int panelMenuListTheme = 2130772149;
        @AttrRes
        public static final int panelMenuListWidth = 2130772148;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130772402;
        @AttrRes
        public static final int passwordToggleDrawable = 2130772401;
        @AttrRes
        public static final int passwordToggleEnabled = 2130772400;
        @AttrRes
        public static final int passwordToggleTint = 2130772403;
        @AttrRes
        public static final int passwordToggleTintMode = 2130772404;
        @AttrRes
        public static final int popupMenuStyle = 2130772129;
        @AttrRes
        public static final int popupTheme = 2130772050;
        @AttrRes
        public static final int popupWindowStyle = 2130772130;
        @AttrRes
        public static final int preserveIconSpacing = 2130772287;
        /**
         * press_color is entry 361. radius at 360, bg at 362, stroke_width at 363 and stroke_color
         * at 364 form a short contiguous run just after the qrcv block.
         */
        @AttrRes
        public static final int press_color = 2130772329;
        @AttrRes
        public static final int pressedTranslationZ = 2130772256;
        @AttrRes
        public static final int progressBarPadding = 2130772040;
        @AttrRes
        public static final int progressBarStyle = 2130772038;
        /**
         * qrcv_animTime, 2130772311, is entry 343 in the qrcv block, which runs from
         * qrcv_topOffset at 329 to qrcv_isOnlyDecodeScanBoxArea at 359. Fields listed later, such
         * as qrcv_customGridScanLineDrawable at 358, can hold higher or lower entries than earlier
         * ones.
         */
        @AttrRes
        public static final int qrcv_animTime = 2130772311;
        @AttrRes
        public static final int qrcv_barCodeTipText = 2130772316;
        @AttrRes
        public static final int qrcv_barcodeRectHeight = 2130772302;
        @AttrRes
        public static final int qrcv_borderColor = 2130772310;
        @AttrRes
        public static final int qrcv_borderSize = 2130772309;
        @AttrRes
        public static final int qrcv_cornerColor = 2130772300;
        @AttrRes
        public static final int qrcv_cornerLength = 2130772299;
        @AttrRes
        public static final int qrcv_cornerSize = 2130772298;
        @AttrRes
        public static final int qrcv_customGridScanLineDrawable = 2130772326;
        @AttrRes
        public static final int qrcv_customScanLineDrawable = 2130772308;
        @AttrRes
        public static final int qrcv_isBarcode = 2130772314;
        @AttrRes
        public static final int qrcv_isCenterVertical = 2130772312;
        @AttrRes
        public static final int qrcv_isOnlyDecodeScanBoxArea = 2130772327;
        @AttrRes
        public static final int qrcv_isScanLineReverse = 2130772324;
        @AttrRes
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 2130772325;
        @AttrRes
        public static final int qrcv_isShowDefaultScanLineDrawable = 2130772307;
        @AttrRes
        public static final int qrcv_isShowTipBackground = 2130772322;
        @AttrRes
        public static final int qrcv_isShowTipTextAsSingleLine = 2130772321;
        @AttrRes
        public static final int qrcv_isTipTextBelowRect = 2130772319;
        @AttrRes
        public static final int qrcv_maskColor = 2130772303;
        @AttrRes
        public static final int qrcv_qrCodeTipText = 2130772315;
        @AttrRes
        public static final int qrcv_rectWidth = 2130772301;
        @AttrRes
        public static final int qrcv_scanLineColor = 2130772305;
        @AttrRes
        public static final int qrcv_scanLineMargin = 2130772306;
        @AttrRes
        public static final int qrcv_scanLineSize = 2130772304;
        @AttrRes
        public static final int qrcv_tipBackgroundColor = 2130772323;
        @AttrRes
        public static final int qrcv_tipTextColor = 2130772318;
        @AttrRes
        public static final int qrcv_tipTextMargin = 2130772320;
        @AttrRes
        public static final int qrcv_tipTextSize = 2130772317;
        @AttrRes
        public static final int qrcv_toolbarHeight = 2130772313;
        @AttrRes
        public static final int qrcv_topOffset = 2130772297;
        @AttrRes
        public static final int queryBackground = 2130772361;
        @AttrRes
        public static final int queryHint = 2130772352;
        @AttrRes
        public static final int radioButtonStyle = 2130772175;
        @AttrRes
        public static final int radius = 2130772328;
        @AttrRes
        public static final int ratingBarStyle = 2130772176;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772177;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772178;
        @AttrRes
        public static final int reverseLayout = 2130772337;
        @AttrRes
        public static final int rippleColor = 2130772254;
        /**
         * roundColor is entry 371. roundProgressColor, roundWidth, textColor, textSize, text, max,
         * textIsDisplayable and style follow at 372 to 379.
         */
        @AttrRes
        public static final int roundColor = 2130772339;
        @AttrRes
        public static final int roundProgressColor = 2130772340;
        @AttrRes
        public static final int roundWidth = 2130772341;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772198;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772197;
        @AttrRes
        public static final int searchHintIcon = 2130772357;
        @AttrRes
        public static final int searchIcon = 2130772356;
        @AttrRes
        public static final int searchViewStyle = 2130772137;
        @AttrRes
        public static final int seekBarStyle = 2130772179;
        @AttrRes
        public static final int selectableItemBackground = 2130772121;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772122;
        @AttrRes
        public static final int showAsAction = 2130772283;
        @AttrRes
        public static final int showDividers = 2130772262;
        @AttrRes
        public static final int showText = 2130772374;
        @AttrRes
        public static final int showTitle = 2130772059;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772057;
        /**
         * spanCount is entry 368 (2130772336). Its place between layoutManager and reverseLayout
         * in value has no link to its place in the listing.
         */
        @AttrRes
        public static final int spanCount = 2130772336;
        @AttrRes
        public static final int spinBars = 2130772232;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772116;
        @AttrRes
        public static final int spinnerStyle = 2130772180;
        @AttrRes
        public static final int splitTrack = 2130772373;
        @AttrRes
        public static final int srcCompat = 2130772065;
        @AttrRes
        public static final int stackFromEnd = 2130772338;
        @AttrRes
        public static final int state_above_anchor = 2130772296;
        @AttrRes
        public static final int state_collapsed = 2130772061;
        @AttrRes
        public static final int state_collapsible = 2130772062;
        @AttrRes
        public static final int statusBarBackground = 2130772209;
        @AttrRes
        public static final int statusBarScrim = 2130772195;
        /**
         * stl_clickable is entry 493. The stl block, from stl_indicatorAlwaysInCenter at 467 to
         * stl_drawDecorationAfterTab at 495, holds the highest attribute ids in this class.
         */
        @AttrRes
        public static final int stl_clickable = 2130772461;
        @AttrRes
        public static final int stl_customTabTextLayoutId = 2130772458;
        @AttrRes
        public static final int stl_customTabTextViewId = 2130772459;
        @AttrRes
        public static final int stl_defaultTabBackground = 2130772452;
        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 2130772453;
        @AttrRes
        public static final int stl_defaultTabTextColor = 2130772454;
        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 2130772456;
        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 2130772457;
        @AttrRes
        public static final int stl_defaultTabTextSize = 2130772455;
        @AttrRes
        public static final int stl_distributeEvenly = 2130772460;
        @AttrRes
        public static final int stl_dividerColor = 2130772449;
        @AttrRes
        public static final int stl_dividerColors = 2130772450;
        @AttrRes
        public static final int stl_dividerThickness = 2130772451;
        @AttrRes
        public static final int stl_drawDecorationAfterTab = 2130772463;
        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 2130772435;
        @AttrRes
        public static final int stl_indicatorColor = 2130772440;
        @AttrRes
        public static final int stl_indicatorColors = 2130772441;
        @AttrRes
        public static final int stl_indicatorCornerRadius = 2130772444;
        @AttrRes
        public static final int stl_indicatorGravity = 2130772439;
        @AttrRes
        public static final int stl_indicatorInFront = 2130772437;
        @AttrRes
        public static final int stl_indicatorInterpolation = 2130772438;
        @AttrRes
        public static final int stl_indicatorThickness = 2130772442;
        @AttrRes
        public static final int stl_indicatorWidth = 2130772443;
        @AttrRes
        public static final int stl_indicatorWithoutPadding = 2130772436;
        @AttrRes
        public static final int stl_overlineColor = 2130772445;
        @AttrRes
        public static final int stl_overlineThickness = 2130772446;
        @AttrRes
        public static final int stl_titleOffset = 2130772462;
        @AttrRes
        public static final int stl_underlineColor = 2130772447;
        @AttrRes
        public static final int stl_underlineThickness = 2130772448;
        /**
         * stroke_color is entry 364 and stroke_width is 363. The pair is listed colour-first by
         * name but numbered width-first.
         */
        @AttrRes
        public static final int stroke_color = 2130772332;
        @AttrRes
        public static final int stroke_width = 2130772331;
        /**
         * This field is an ordinary attribute id named style, entry 379 (2130772347); the name
         * gives it no special meaning in Java.
         */
        @AttrRes
        public static final int style = 2130772347;
        @AttrRes
        public static final int styleLoadingLayout = 2130772015;
        @AttrRes
        public static final int subMenuArrow = 2130772288;
        @AttrRes
        public static final int submitBackground = 2130772362;
        @AttrRes
        public static final int subtitle = 2130772027;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772406;
        @AttrRes
        public static final int subtitleTextColor = 2130772421;
        @AttrRes
        public static final int subtitleTextStyle = 2130772029;
        @AttrRes
        public static final int suggestionRowLayout = 2130772360;
        @AttrRes
        public static final int switchMinWidth = 2130772371;
        @AttrRes
        public static final int switchPadding = 2130772372;
        @AttrRes
        public static final int switchStyle = 2130772181;
        @AttrRes
        public static final int switchTextAppearance = 2130772370;
        @AttrRes
        public static final int tabBackground = 2130772378;
        @AttrRes
        public static final int tabContentStart = 2130772377;
        @AttrRes
        public static final int tabGravity = 2130772380;
        @AttrRes
        public static final int tabIndicatorColor = 2130772375;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772376;
        @AttrRes
        public static final int tabMaxWidth = 2130772382;
        @AttrRes
        public static final int tabMinWidth = 2130772381;
        @AttrRes
        public static final int tabMode = 2130772379;
        @AttrRes
        public static final int tabPadding = 2130772390;
        @AttrRes
        public static final int tabPaddingBottom = 2130772389;
        @AttrRes
        public static final int tabPaddingEnd = 2130772388;
        @AttrRes
        public static final int tabPaddingStart = 2130772386;
        @AttrRes
        public static final int tabPaddingTop = 2130772387;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772385;
        @AttrRes
        public static final int tabTextAppearance = 2130772383;
        @AttrRes
        public static final int tabTextColor = 2130772384;
        /**
         * R2.attr.text is entry 376 of type 0x01. R2.id.text is 2131624172, entry 236 of type
         * 0x0e. The same name in two nested classes refers to two unrelated resources.
         */
        @AttrRes
        public static final int text = 2130772344;
        @AttrRes
        public static final int textAllCaps = 2130772069;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772108;
        @AttrRes
        public static final int textAppearanceListItem = 2130772145;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772146;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772110;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772135;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772134;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772109;
        @AttrRes
        public static final int textColor = 2130772342;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772165;
        /**
         * textColorError, 2130772224, is entry 256, which is 0x7f010100. This is the first
         * attribute value whose entry index needs its second byte.
         */
        @AttrRes
        public static final int textColorError = 2130772224;
        @AttrRes
        public static final int textColorSearchUrl = 2130772136;
        @AttrRes
        public static final int textIsDisplayable = 2130772346;
        @AttrRes
        public static final int textSize = 2130772343;
        @AttrRes
        public static final int theme = 2130772424;
        @AttrRes
        public static final int thickness = 2130772238;
        @AttrRes
        public static final int thumbTextPadding = 2130772369;
        @AttrRes
        public static final int thumbTint = 2130772364;
        @AttrRes
        public static final int thumbTintMode = 2130772365;
        @AttrRes
        public static final int tickMark = 2130772066;
        @AttrRes
        public static final int tickMarkTint = 2130772067;
        @AttrRes
        public static final int tickMarkTintMode = 2130772068;
        /**
         * R2.attr.title is entry 48 (2130772016), the end of the name-ordered run that begins at
         * constraintSet. R2.id.title is 2131624079, entry 143 of the id type.
         */
        @AttrRes
        public static final int title = 2130772016;
        @AttrRes
        public static final int titleEnabled = 2130772201;
        @AttrRes
        public static final int titleMargin = 2130772407;
        @AttrRes
        public static final int titleMarginBottom = 2130772411;
        /**
         * titleMarginEnd is entry 441. titleMargin, titleMarginStart, titleMarginTop and
         * titleMarginBottom take 439, 440, 442 and 443, and the plural titleMargins is 444, a
         * separate attribute from titleMargin.
         */
        @AttrRes
        public static final int titleMarginEnd = 2130772409;
        @AttrRes
        public static final int titleMarginStart = 2130772408;
        @AttrRes
        public static final int titleMarginTop = 2130772410;
        @AttrRes
        public static final int titleMargins = 2130772412;
        @AttrRes
        public static final int titleTextAppearance = 2130772405;
        @AttrRes
        public static final int titleTextColor = 2130772420;
        @AttrRes
        public static final int titleTextStyle = 2130772028;
        @AttrRes
        public static final int toolbarId = 2130772196;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772128;
        @AttrRes
        public static final int toolbarStyle = 2130772127;
        @AttrRes
        public static final int track = 2130772366;
        @AttrRes
        public static final int trackTint = 2130772367;
        @AttrRes
        public static final int trackTintMode = 2130772368;
        @AttrRes
        public static final int useCompatPadding = 2130772258;
        @AttrRes
        public static final int voiceIcon = 2130772358;
        /**
         * windowActionBar is entry 102. The window-prefixed attributes fill 102 to 111 in an order
         * of their own, ending at windowMinWidthMinor (111).
         */
        @AttrRes
        public static final int windowActionBar = 2130772070;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772072;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772073;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772077;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772075;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772074;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772076;
        /**
         * windowMinWidthMajor is entry 110, one below windowMinWidthMinor at 111, though the two
         * are listed in the opposite order.
         */
        @AttrRes
        public static final int windowMinWidthMajor = 2130772078;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772079;
        /**
         * Last attribute by name, but only entry 103. Listing position is no guide to where the
         * highest attribute value lies; that is entry 495 in the stl block.
         */
        @AttrRes
        public static final int windowNoTitle = 2130772071;
    }

    /**
     * Boolean ids use type byte 0x0b with base 2131427328 (0x7f0b0000). The five entries here take
     * 0 to 4 in the same order as their names. The number says which boolean resource to read, not
     * whether it is true or false.
     */
    public static final class bool {
        /**
         * 2131427328 is exactly 0x7f0b0000, entry 0 of the boolean type.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131427328;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131427329;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131427330;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131427331;
        /**
         * Entry 4 (2131427332), the highest boolean id in the class.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427332;
    }

    /**
     * Colour ids use type byte 0x0d with base 2131558400 (0x7f0d0000) and go up to entry 142
     * (switch_thumb_material_light). Each value names a colour resource, not a packed ARGB colour.
     * Read as ARGB, 0x7f0d0000 would be a half-transparent near-black, so the id must be resolved
     * through the resources before drawing.
     */
    public static final class color {
        /**
         * Entry 115 (2131558515 minus 2131558400). It begins a second run of colour values, 115 to
         * 142, that follows name order on its own; the remaining names fill 0 to 114.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558515;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558516;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131558517;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131558518;
        @ColorRes
        public static final int abc_color_highlight_material = 2131558519;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131558520;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131558521;
        /**
         * abc_input_method_navigation_guard is entry 1 (2131558401), far from the 115 to 135 held
         * by the abc_ names listed around it.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131558401;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558522;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558523;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131558524;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131558525;
        /**
         * abc_search_url_text is entry 126, while its suffixed relatives _normal, _pressed and
         * _selected are 2, 3 and 4. The names look related, but each field is an independent id.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131558526;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131558402;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131558403;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131558404;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131558527;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131558528;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131558529;
        @ColorRes
        public static final int abc_tint_default = 2131558530;
        @ColorRes
        public static final int abc_tint_edittext = 2131558531;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131558532;
        @ColorRes
        public static final int abc_tint_spinner = 2131558533;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131558534;
        @ColorRes
        public static final int abc_tint_switch_track = 2131558535;
        @ColorRes
        public static final int accent_material_dark = 2131558405;
        @ColorRes
        public static final int accent_material_light = 2131558406;
        @ColorRes
        public static final int background_floating_material_dark = 2131558407;
        @ColorRes
        public static final int background_floating_material_light = 2131558408;
        @ColorRes
        public static final int background_material_dark = 2131558409;
        @ColorRes
        public static final int background_material_light = 2131558410;
        /**
         * black is entry 11. Like every colour field here, its value is the resource key
         * 2131558411, not the colour itself.
         */
        @ColorRes
        public static final int black = 2131558411;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558412;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558413;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558414;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558415;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131558416;
        @ColorRes
        public static final int bright_foreground_material_light = 2131558417;
        @ColorRes
        public static final int button_material_dark = 2131558418;
        @ColorRes
        public static final int button_material_light = 2131558419;
        /**
         * R2.color.colorAccent is entry 20 of type 0x0d. R2.attr.colorAccent is a different
         * resource with value 2130772153.
         */
        @ColorRes
        public static final int colorAccent = 2131558420;
        @ColorRes
        public static final int colorPrimary = 2131558421;
        @ColorRes
        public static final int colorPrimaryDark = 2131558422;
        /**
         * color_000 is entry 23 (2131558423). The characters after color_ are only part of the
         * name; the field's value is a resource id like any other in this class.
         */
        @ColorRes
        public static final int color_000 = 2131558423;
        @ColorRes
        public static final int color_3897e7 = 2131558424;
        @ColorRes
        public static final int color_d9dbde = 2131558425;
        @ColorRes
        public static final int color_f2f4f7 = 2131558426;
        @ColorRes
        public static final int color_fff = 2131558427;
        @ColorRes
        public static final int common_line = 2131558428;
        @ColorRes
        public static final int content_bg = 2131558429;
        @ColorRes
        public static final int cp_alpha_gray = 2131558430;
        @ColorRes
        public static final int cp_colorAccent = 2131558431;
        @ColorRes
        public static final int cp_colorPrimary = 2131558432;
        @ColorRes
        public static final int cp_colorPrimaryDark = 2131558433;
        @ColorRes
        public static final int cp_common_bg = 2131558434;
        @ColorRes
        public static final int cp_content_bg = 2131558435;
        @ColorRes
        public static final int cp_divider = 2131558436;
        @ColorRes
        public static final int cp_gray = 2131558437;
        @ColorRes
        public static final int cp_gray_deep = 2131558438;
        @ColorRes
        public static final int cp_shadow = 2131558439;
        @ColorRes
        public static final int cp_theme_gray = 2131558440;
        @ColorRes
        public static final int customactivityoncrash_accent = 2131558441;
        @ColorRes
        public static final int customactivityoncrash_primary = 2131558442;
        @ColorRes
        public static final int customactivityoncrash_primary_dark = 2131558443;
        @ColorRes
        public static final int darck = 2131558444;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131558445;
        @ColorRes
        public static final int design_error = 2131558536;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131558446;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131558447;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131558448;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131558449;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131558450;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131558451;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131558452;
        @ColorRes
        public static final int design_snackbar_background_color = 2131558453;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131558454;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131558455;
        @ColorRes
        public static final int design_tint_password_toggle = 2131558537;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558456;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558457;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131558458;
        @ColorRes
        public static final int dim_foreground_material_light = 2131558459;
        @ColorRes
        public static final int express_divider = 2131558460;
        @ColorRes
        public static final int firstTextColor = 2131558461;
        @ColorRes
        public static final int foreground_material_dark = 2131558462;
        @ColorRes
        public static final int foreground_material_light = 2131558463;
        @ColorRes
        public static final int grey = 2131558464;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131558465;
        @ColorRes
        public static final int highlighted_text_material_light = 2131558466;
        @ColorRes
        public static final int hint_red = 2131558467;
        @ColorRes
        public static final int main_bg = 2131558468;
        @ColorRes
        public static final int main_bg_grey = 2131558469;
        @ColorRes
        public static final int main_blue = 2131558470;
        @ColorRes
        public static final int main_mall_tab_text_color = 2131558538;
        @ColorRes
        public static final int main_page_recommand_business = 2131558471;
        @ColorRes
        public static final int main_title = 2131558472;
        @ColorRes
        public static final int mall_button_blue = 2131558473;
        @ColorRes
        public static final int mall_fenlei_tab_text_color = 2131558539;
        @ColorRes
        public static final int mall_pay_type_tablayout = 2131558540;
        @ColorRes
        public static final int mall_red = 2131558474;
        @ColorRes
        public static final int material_blue_grey_800 = 2131558475;
        @ColorRes
        public static final int material_blue_grey_900 = 2131558476;
        @ColorRes
        public static final int material_blue_grey_950 = 2131558477;
        @ColorRes
        public static final int material_deep_teal_200 = 2131558478;
        @ColorRes
        public static final int material_deep_teal_500 = 2131558479;
        @ColorRes
        public static final int material_grey_100 = 2131558480;
        @ColorRes
        public static final int material_grey_300 = 2131558481;
        @ColorRes
        public static final int material_grey_50 = 2131558482;
        @ColorRes
        public static final int material_grey_600 = 2131558483;
        @ColorRes
        public static final int material_grey_800 = 2131558484;
        @ColorRes
        public static final int material_grey_850 = 2131558485;
        @ColorRes
        public static final int material_grey_900 = 2131558486;
        /**
         * Entry 0, 0x7f0d0000, the lowest colour id. It sits apart from both name-ordered runs, at
         * 1 to 114 and at 115 to 142.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131558400;
        @ColorRes
        public static final int notification_icon_bg_color = 2131558487;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131558488;
        @ColorRes
        public static final int primary_dark_material_dark = 2131558489;
        @ColorRes
        public static final int primary_dark_material_light = 2131558490;
        @ColorRes
        public static final int primary_material_dark = 2131558491;
        @ColorRes
        public static final int primary_material_light = 2131558492;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131558493;
        @ColorRes
        public static final int primary_text_default_material_light = 2131558494;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131558495;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131558496;
        @ColorRes
        public static final int red = 2131558497;
        @ColorRes
        public static final int ripple_material_dark = 2131558498;
        @ColorRes
        public static final int ripple_material_light = 2131558499;
        @ColorRes
        public static final int secondTextColor = 2131558500;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131558501;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131558502;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558503;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131558504;
        @ColorRes
        public static final int status_bar = 2131558505;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558506;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558507;
        /**
         * switch_thumb_material_dark is entry 141. switch_thumb_disabled_material_dark and
         * switch_thumb_normal_material_dark sit at 106 and 108, so near-identical names map to
         * distant ids.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 2131558541;
        @ColorRes
        public static final int switch_thumb_material_light = 2131558542;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558508;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131558509;
        @ColorRes
        public static final int theme_body = 2131558510;
        @ColorRes
        public static final int thirdTextColor = 2131558511;
        @ColorRes
        public static final int top_bar = 2131558512;
        @ColorRes
        public static final int transparent = 2131558513;
        /**
         * Entry 114, the top of the first colour run. The highest colour value is
         * switch_thumb_material_light at 142, so the last listed name is not the largest id.
         */
        @ColorRes
        public static final int white = 2131558514;
    }

    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material is entry 12 (2131296268), while
         * abc_action_bar_default_height_material two lines down is entry 1.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296268;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131296269;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296270;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296271;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131296287;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296288;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296289;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296290;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296258;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296291;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296292;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296293;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296294;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296295;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296296;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296297;
        /**
         * Entry 0 of the dimension type, 0x7f090000, though it is listed after the abc_action_
         * names.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296298;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296299;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296300;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296301;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131296302;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296261;
        @DimenRes
        public static final int abc_control_corner_material = 2131296303;
        @DimenRes
        public static final int abc_control_inset_material = 2131296304;
        @DimenRes
        public static final int abc_control_padding_material = 2131296305;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296262;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296263;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296264;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296265;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296306;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131296307;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296266;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296267;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296308;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296309;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131296310;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296311;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296312;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296313;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296314;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296315;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296316;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296317;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296318;
        @DimenRes
        public static final int abc_floating_window_z = 2131296319;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296320;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296321;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131296322;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131296323;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296324;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296325;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296326;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296327;
        /**
         * abc_switch_padding is entry 25 (2131296281), part of a low block with
         * statusbar_view_height at 26 and activity_horizontal_margin at 30.
         */
        @DimenRes
        public static final int abc_switch_padding = 2131296281;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296328;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296329;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296330;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296331;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296332;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296333;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296334;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296335;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296336;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296337;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296338;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131296339;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296340;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296341;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296342;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296343;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296260;
        /**
         * activity_horizontal_margin is entry 30, while activity_vertical_margin two lines down is
         * entry 88. Neighbouring names can sit far apart in value, so no id can be inferred from
         * its neighbours.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131296286;
        @DimenRes
        public static final int activity_vertical_margin = 2131296344;
        @DimenRes
        public static final int banner_height = 2131296345;
        @DimenRes
        public static final int bladeview_fontsize = 2131296346;
        @DimenRes
        public static final int bladeview_popup_fontsize = 2131296347;
        @DimenRes
        public static final int bladeview_popup_height = 2131296348;
        @DimenRes
        public static final int city_text_size = 2131296349;
        @DimenRes
        public static final int customactivityoncrash_activity_horizontal_margin = 2131296350;
        @DimenRes
        public static final int customactivityoncrash_activity_vertical_margin = 2131296351;
        @DimenRes
        public static final int customactivityoncrash_error_activity_error_details_text_size = 2131296352;
        @DimenRes
        public static final int design_appbar_elevation = 2131296353;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131296354;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131296355;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131296356;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131296357;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131296358;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131296359;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131296360;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131296361;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131296362;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296363;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131296364;
        @DimenRes
        public static final int design_fab_border_width = 2131296365;
        @DimenRes
        public static final int design_fab_elevation = 2131296366;
        @DimenRes
        public static final int design_fab_image_size = 2131296367;
        @DimenRes
        public static final int design_fab_size_mini = 2131296368;
        @DimenRes
        public static final int design_fab_size_normal = 2131296369;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131296370;
        @DimenRes
        public static final int design_navigation_elevation = 2131296371;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131296372;
        @DimenRes
        public static final int design_navigation_icon_size = 2131296373;
        /**
         * design_navigation_max_width is entry 16, while most other design_ dimensions lie in the
         * 97 to 126 stretch.
         */
        @DimenRes
        public static final int design_navigation_max_width = 2131296272;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131296374;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296375;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296273;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296274;
        @DimenRes
        public static final int design_snackbar_elevation = 2131296376;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
        @DimenRes
        public static final int design_snackbar_max_width = 2131296276;
        @DimenRes
        public static final int design_snackbar_min_width = 2131296277;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296377;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131296378;
        /**
         * design_snackbar_padding_vertical_2lines is entry 22, while
         * design_snackbar_padding_vertical is 122. A suffix gives a wholly separate id.
         */
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296278;
        @DimenRes
        public static final int design_snackbar_text_size = 2131296379;
        @DimenRes
        public static final int design_tab_max_width = 2131296380;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131296279;
        @DimenRes
        public static final int design_tab_text_size = 2131296381;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131296382;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296383;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296384;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131296385;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131296386;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131296387;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131296388;
        @DimenRes
        public static final int hint_alpha_material_light = 2131296389;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131296390;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131296391;
        /**
         * item_touch_helper_max_drag_scroll_per_frame is entry 136. The two
         * item_touch_helper_swipe_escape ids follow at 137 and 138.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296392;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296393;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296394;
        @DimenRes
        public static final int main_page_wallet_divider_width = 2131296395;
        @DimenRes
        public static final int notification_action_icon_size = 2131296396;
        @DimenRes
        public static final int notification_action_text_size = 2131296397;
        @DimenRes
        public static final int notification_big_circle_margin = 2131296398;
        @DimenRes
        public static final int notification_content_margin_start = 2131296283;
        @DimenRes
        public static final int notification_large_icon_height = 2131296399;
        @DimenRes
        public static final int notification_large_icon_width = 2131296400;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131296284;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131296285;
        @DimenRes
        public static final int notification_right_icon_size = 2131296401;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131296280;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131296402;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131296403;
        @DimenRes
        public static final int notification_subtext_size = 2131296404;
        @DimenRes
        public static final int notification_top_pad = 2131296405;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131296406;
        @DimenRes
        public static final int row_content_rigth_marginleft = 2131296407;
        @DimenRes
        public static final int row_layout_height = 2131296408;
        @DimenRes
        public static final int selectcity_group_item_padding = 2131296409;
        @DimenRes
        public static final int shop_enter_layout_padding = 2131296410;
        @DimenRes
        public static final int side_letter_bar_letter_size = 2131296411;
        @DimenRes
        public static final int side_letter_bar_width = 2131296412;
        /**
         * statusbar_view_height is entry 26 (2131296282). It is a dimension key; the view id
         * statusbarutil_fake_status_bar_view in the id class is a different resource.
         */
        @DimenRes
        public static final int statusbar_view_height = 2131296282;
        @DimenRes
        public static final int textandiconmargin = 2131296413;
        /**
         * title_height is entry 158, both the last listed dimension and the highest dimension
         * value.
         */
        @DimenRes
        public static final int title_height = 2131296414;
    }

    /**
     * Drawable ids use type byte 0x02 with base 2130837504 (0x7f020000) and reach entry 319
     * (avd_show_password_3). The base is exactly 65536 above the attribute base 2130771968, which
     * is all the room one type has for entry indices.
     */
    public static final class drawable {
        /**
         * The leading underscore sorts this name before every letter-led name, and its value is
         * entry 0, 0x7f020000.
         */
        @DrawableRes
        public static final int _loading_layout_button = 2130837504;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837506;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837507;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837508;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837511;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837512;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837513;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837518;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837519;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837520;
        @DrawableRes
        public static final int abc_control_background_material = 2130837521;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837522;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837523;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837524;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837525;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837526;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837527;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837528;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837529;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837530;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837531;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837532;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837534;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837535;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837536;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837537;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837539;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837540;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837541;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837542;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837543;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837544;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837545;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837546;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837547;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837548;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837549;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837550;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837551;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837552;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837553;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837554;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837555;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837557;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837558;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837559;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837560;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837561;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837562;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837563;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837564;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837565;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837566;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837567;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837568;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837569;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837570;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837571;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837572;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837573;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837574;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837575;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837576;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837577;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837578;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837579;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837580;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837581;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837582;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837583;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837584;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837585;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837586;
        @DrawableRes
        public static final int abc_vector_test = 2130837587;
        @DrawableRes
        public static final int ad_skip_button = 2130837588;
        @DrawableRes
        public static final int add_bank = 2130837589;
        /**
         * avd_hide_password is entry 86, but avd_hide_password_1 to _3 hold 314 to 316 and
         * avd_show_password_1 to _3 hold 317 to 319, the top of the drawable range. The numbered
         * names are separate drawables from the unnumbered one.
         */
        @DrawableRes
        public static final int avd_hide_password = 2130837590;
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837818;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837819;
        @DrawableRes
        public static final int avd_hide_password_3 = 2130837820;
        @DrawableRes
        public static final int avd_show_password = 2130837591;
        @DrawableRes
        public static final int avd_show_password_1 = 2130837821;
        @DrawableRes
        public static final int avd_show_password_2 = 2130837822;
        @DrawableRes
        public static final int avd_show_password_3 = 2130837823;
        @DrawableRes
        public static final int bank_bank_no_radiu_bg = 2130837592;
        @DrawableRes
        public static final int bank_list_add_bank_dash_bg = 2130837593;
        @DrawableRes
        public static final int bg_btn_dis = 2130837594;
        @DrawableRes
        public static final int bg_btn_nor = 2130837595;
        @DrawableRes
        public static final int bg_btn_pre = 2130837596;
        @DrawableRes
        public static final int bg_dialog_title = 2130837597;
        @DrawableRes
        public static final int bg_solid_f2f4f7 = 2130837598;
        @DrawableRes
        public static final int boot_bg = 2130837599;
        @DrawableRes
        public static final int boot_icon = 2130837600;
        @DrawableRes
        public static final int btn_solid_blue = 2130837601;
        @DrawableRes
        public static final int color_main_tab_textcolor = 2130837602;
        @DrawableRes
        public static final int comment_shop_bg = 2130837603;
        @DrawableRes
        public static final int concat_kefu = 2130837604;
        @DrawableRes
        public static final int confim_order_use_integral_bg = 2130837605;
        @DrawableRes
        public static final int confim_order_use_integral_check_bg = 2130837606;
        @DrawableRes
        public static final int confirm_order_use_integral_check = 2130837607;
        @DrawableRes
        public static final int confirm_order_use_integral_check_selector = 2130837608;
        @DrawableRes
        public static final int confirm_order_use_integral_uncheck = 2130837609;
        @DrawableRes
        public static final int cp_overlay_bg = 2130837610;
        @DrawableRes
        public static final int cp_search_box_bg = 2130837611;
        @DrawableRes
        public static final int customactivityoncrash_error_image = 2130837612;
        @DrawableRes
        public static final int default_avatar = 2130837613;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837614;
        @DrawableRes
        public static final int design_fab_background = 2130837615;
        @DrawableRes
        public static final int design_ic_visibility = 2130837616;
        @DrawableRes
        public static final int design_ic_visibility_off = 2130837617;
        @DrawableRes
        public static final int design_password_eye = 2130837618;
        @DrawableRes
        public static final int design_snackbar_background = 2130837619;
        @DrawableRes
        public static final int edit_clear_all = 2130837620;
        /**
         * empty is entry 117 and error is 118. These are drawables, distinct from the view ids
         * empty_image, empty_text, error_image and error_text in the id class.
         */
        @DrawableRes
        public static final int empty = 2130837621;
        @DrawableRes
        public static final int error = 2130837622;
        @DrawableRes
        public static final int express_circle = 2130837623;
        @DrawableRes
        public static final int express_circle_top = 2130837624;
        @DrawableRes
        public static final int ic_back = 2130837625;
        @DrawableRes
        public static final int ic_close = 2130837626;
        @DrawableRes
        public static final int ic_costume = 2130837627;
        @DrawableRes
        public static final int ic_electron = 2130837628;
        @DrawableRes
        public static final int ic_landmark = 2130837629;
        @DrawableRes
        public static final int ic_loading_rotate = 2130837630;
        @DrawableRes
        public static final int ic_page_indicator = 2130837631;
        @DrawableRes
        public static final int ic_page_indicator_focused = 2130837632;
        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 2130837633;
        @DrawableRes
        public static final int item_right_indicator = 2130837634;
        @DrawableRes
        public static final int left_yellow_indicator = 2130837635;
        @DrawableRes
        public static final int list_divider = 2130837636;
        /**
         * loading_01 to loading_12 hold consecutive entries 133 to 144, and loading_image follows
         * at 145. The two-digit suffix keeps name order and value order the same for all twelve
         * frames.
         */
        @DrawableRes
        public static final int loading_01 = 2130837637;
        @DrawableRes
        public static final int loading_02 = 2130837638;
        @DrawableRes
        public static final int loading_03 = 2130837639;
        @DrawableRes
        public static final int loading_04 = 2130837640;
        @DrawableRes
        public static final int loading_05 = 2130837641;
        @DrawableRes
        public static final int loading_06 = 2130837642;
        @DrawableRes
        public static final int loading_07 = 2130837643;
        @DrawableRes
        public static final int loading_08 = 2130837644;
        @DrawableRes
        public static final int loading_09 = 2130837645;
        @DrawableRes
        public static final int loading_10 = 2130837646;
        @DrawableRes
        public static final int loading_11 = 2130837647;
        @DrawableRes
        public static final int loading_12 = 2130837648;
        @DrawableRes
        public static final int loading_image = 2130837649;
        @DrawableRes
        public static final int login_icon = 2130837650;
        @DrawableRes
        public static final int login_password = 2130837651;
        @DrawableRes
        public static final int login_phone = 2130837652;
        @DrawableRes
        public static final int main_info_unread_message = 2130837653;
        @DrawableRes
        public static final int main_location_indicator = 2130837654;
        @DrawableRes
        public static final int main_main_page_selector = 2130837655;
        @DrawableRes
        public static final int main_mall_selector = 2130837656;
        @DrawableRes
        public static final int main_me_selector = 2130837657;
        @DrawableRes
        public static final int main_me_top_bg = 2130837658;
        @DrawableRes
        public static final int main_page_banner = 2130837659;
        @DrawableRes
        public static final int main_page_bottom_center_ic = 2130837660;
        @DrawableRes
        public static final int main_page_bottom_distance_indicator = 2130837661;
        @DrawableRes
        public static final int main_page_bottom_select = 2130837662;
        @DrawableRes
        public static final int main_page_bottom_shop_bg = 2130837663;
        @DrawableRes
        public static final int main_page_shop_shadown_bottom = 2130837664;
        @DrawableRes
        public static final int main_page_shop_shadown_left = 2130837665;
        @DrawableRes
        public static final int main_page_shop_shadown_right = 2130837666;
        @DrawableRes
        public static final int main_page_wallet_top_bg = 2130837667;
        @DrawableRes
        public static final int main_search = 2130837668;
        @DrawableRes
        public static final int main_sound = 2130837669;
        @DrawableRes
        public static final int main_tab_info_focus = 2130837670;
        @DrawableRes
        public static final int main_tab_info_normal = 2130837671;
        @DrawableRes
        public static final int main_tab_main_page_focus = 2130837672;
        @DrawableRes
        public static final int main_tab_main_page_normal = 2130837673;
        @DrawableRes
        public static final int main_tab_mall_focus = 2130837674;
        @DrawableRes
        public static final int main_tab_mall_normal = 2130837675;
        @DrawableRes
        public static final int main_tab_me_focus = 2130837676;
        @DrawableRes
        public static final int main_tab_me_normal = 2130837677;
        @DrawableRes
        public static final int main_tab_wallet_focus = 2130837678;
        @DrawableRes
        public static final int main_tab_wallet_normal = 2130837679;
        @DrawableRes
        public static final int main_wallet_selector = 2130837680;
        @DrawableRes
        public static final int main_wallet_top_bg = 2130837681;
        @DrawableRes
        public static final int main_wallet_withdraw_bt = 2130837682;
        @DrawableRes
        public static final int mall_fenlei_shop_divider = 2130837683;
        @DrawableRes
        public static final int mall_recomend_row_list_divider = 2130837684;
        @DrawableRes
        public static final int mall_search_edit_bg = 2130837685;
        @DrawableRes
        public static final int mall_shop_list_cart = 2130837686;
        @DrawableRes
        public static final int mall_shop_list_order = 2130837687;
        @DrawableRes
        public static final int me_about_yinke = 2130837688;
        @DrawableRes
        public static final int me_faq = 2130837689;
        @DrawableRes
        public static final int me_invite_friend = 2130837690;
        @DrawableRes
        public static final int me_manage_bank_card = 2130837691;
        @DrawableRes
        public static final int me_order = 2130837692;
        @DrawableRes
        public static final int me_real_name_authentication = 2130837693;
        @DrawableRes
        public static final int me_setting = 2130837694;
        @DrawableRes
        public static final int me_unlogin = 2130837695;
        @DrawableRes
        public static final int me_v_mall = 2130837696;
        @DrawableRes
        public static final int me_vip_indicator = 2130837697;
        @DrawableRes
        public static final int me_wallet = 2130837698;
        @DrawableRes
        public static final int message_un_read = 2130837699;
        @DrawableRes
        public static final int navigation_empty_icon = 2130837700;
        @DrawableRes
        public static final int notice_icon = 2130837701;
        @DrawableRes
        public static final int notification_action_background = 2130837702;
        @DrawableRes
        public static final int notification_bg = 2130837703;
        @DrawableRes
        public static final int notification_bg_low = 2130837704;
        @DrawableRes
        public static final int notification_bg_low_normal = 2130837705;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2130837706;
        @DrawableRes
        public static final int notification_bg_normal = 2130837707;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2130837708;
        @DrawableRes
        public static final int notification_icon_background = 2130837709;
        /**
         * notification_template_icon_bg is entry 310 and notification_template_icon_low_bg is 311,
         * well above the other notification_ drawables at 198 to 207.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837814;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837815;
        @DrawableRes
        public static final int notification_tile_bg = 2130837710;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837711;
        @DrawableRes
        public static final int popup_mainpage_bg = 2130837712;
        @DrawableRes
        public static final int progressbar = 2130837713;
        @DrawableRes
        public static final int progressloading = 2130837714;
        @DrawableRes
        public static final int radiu_edit = 2130837715;
        @DrawableRes
        public static final int real_name_cer_success = 2130837716;
        @DrawableRes
        public static final int receive_address_add_bg = 2130837717;
        @DrawableRes
        public static final int receive_address_add_icon = 2130837718;
        @DrawableRes
        public static final int receive_address_check = 2130837719;
        @DrawableRes
        public static final int receive_address_check_selector = 2130837720;
        @DrawableRes
        public static final int receive_address_delete = 2130837721;
        @DrawableRes
        public static final int receive_address_edit = 2130837722;
        @DrawableRes
        public static final int receive_address_un_check = 2130837723;
        @DrawableRes
        public static final int recomend_shop_p_indicator = 2130837724;
        @DrawableRes
        public static final int recommend_shop_shadow = 2130837725;
        @DrawableRes
        public static final int rounded_bg_loadding = 2130837726;
        @DrawableRes
        public static final int search_edit_bg = 2130837727;
        @DrawableRes
        public static final int search_icon = 2130837728;
        @DrawableRes
        public static final int selector_back_press = 2130837729;
        @DrawableRes
        public static final int selector_grid_camera_bg = 2130837730;
        @DrawableRes
        public static final int selector_item_checked = 2130837731;
        @DrawableRes
        public static final int selector_top_ok = 2130837732;
        @DrawableRes
        public static final int shop_car_all_check_check = 2130837733;
        @DrawableRes
        public static final int shop_car_all_check_selector = 2130837734;
        @DrawableRes
        public static final int shop_car_all_check_uncheck = 2130837735;
        @DrawableRes
        public static final int shop_cart = 2130837736;
        @DrawableRes
        public static final int shop_cart_delete = 2130837737;
        @DrawableRes
        public static final int shop_commodity_list_empty = 2130837738;
        @DrawableRes
        public static final int shop_detail_bussiness_time = 2130837739;
        @DrawableRes
        public static final int shop_detail_intro = 2130837740;
        @DrawableRes
        public static final int shop_detail_location = 2130837741;
        @DrawableRes
        public static final int shop_detail_phone = 2130837742;
        @DrawableRes
        public static final int shop_detail_shopcart = 2130837743;
        @DrawableRes
        public static final int shop_list_location = 2130837744;
        @DrawableRes
        public static final int shop_pay_dismiss = 2130837745;
        @DrawableRes
        public static final int shop_update_indicator = 2130837746;
        @DrawableRes
        public static final int shop_wechat_pay = 2130837747;
        @DrawableRes
        public static final int shop_zhifubao_pay = 2130837748;
        @DrawableRes
        public static final int shopcart_discount_indicator = 2130837749;
        @DrawableRes
        public static final int shopcart_select_count_bg = 2130837750;
        /**
         * ssdk_auth_title_back is entry 247. The ssdk_ drawables mostly run upward from here to
         * ssdk_title_div at 298.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back = 2130837751;
        @DrawableRes
        public static final int ssdk_back_arr = 2130837752;
        @DrawableRes
        public static final int ssdk_logo = 2130837753;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 2130837754;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 2130837755;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 2130837756;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 2130837757;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 2130837758;
        @DrawableRes
        public static final int ssdk_oks_classic_dingding = 2130837759;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 2130837760;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 2130837761;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 2130837762;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 2130837763;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 2130837764;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 2130837765;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 2130837766;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 2130837767;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 2130837768;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 2130837769;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 2130837770;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 2130837771;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 2130837772;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 2130837773;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 2130837774;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 2130837775;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 2130837776;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 2130837777;
        @DrawableRes
        public static final int ssdk_oks_classic_meipai = 2130837778;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 2130837779;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 2130837780;
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 2130837781;
        /**
         * Entry 312, one of the high drawable values together with its companion below at 313. The
         * ssdk_oks_classic_platform_cell_back field, listed just above, is entry 277.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837816;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837817;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 2130837782;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 2130837783;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 2130837784;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 2130837785;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 2130837786;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 2130837787;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 2130837788;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 2130837789;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 2130837790;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 2130837791;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 2130837792;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 2130837793;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 2130837794;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 2130837795;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 2130837796;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 2130837797;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2130837798;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 2130837799;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 2130837800;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2130837801;
        @DrawableRes
        public static final int ssdk_title_div = 2130837802;
        @DrawableRes
        public static final int third_pay_normal = 2130837803;
        @DrawableRes
        public static final int third_pay_select = 2130837804;
        @DrawableRes
        public static final int third_pay_selector = 2130837805;
        @DrawableRes
        public static final int title_shade = 2130837806;
        @DrawableRes
        public static final int v_mall_integral_circle = 2130837807;
        @DrawableRes
        public static final int vip_radiu_bg = 2130837808;
        @DrawableRes
        public static final int webview_progress = 2130837809;
        @DrawableRes
        public static final int wechat = 2130837810;
        @DrawableRes
        public static final int white_radiu_bg = 2130837811;
        @DrawableRes
        public static final int withdraw_radiu_bg = 2130837812;
        /**
         * zhifubao is entry 309, the last name listed. Higher entries, 310 to 319, belong to names
         * listed earlier.
         */
        @DrawableRes
        public static final int zhifubao = 2130837813;
    }

    public static final class id {
        /**
         * BallBeat is entry 35. The capitalised names from BallBeat to TriangleSkewSpin take 35 to
         * 62 in listing order, except FILL and STROKE, which sit at 123 and 124.
         */
        @IdRes
        public static final int BallBeat = 2131623971;
        @IdRes
        public static final int BallClipRotate = 2131623972;
        @IdRes
        public static final int BallClipRotateMultiple = 2131623973;
        @IdRes
        public static final int BallClipRotatePulse = 2131623974;
        @IdRes
        public static final int BallGridBeat = 2131623975;
        @IdRes
        public static final int BallGridPulse = 2131623976;
        @IdRes
        public static final int BallPulse = 2131623977;
        @IdRes
        public static final int BallPulseRise = 2131623978;
        @IdRes
        public static final int BallPulseSync = 2131623979;
        @IdRes
        public static final int BallRotate = 2131623980;
        @IdRes
        public static final int BallScale = 2131623981;
        @IdRes
        public static final int BallScaleMultiple = 2131623982;
        @IdRes
        public static final int BallScaleRipple = 2131623983;
        @IdRes
        public static final int BallScaleRippleMultiple = 2131623984;
        @IdRes
        public static final int BallSpinFadeLoader = 2131623985;
        @IdRes
        public static final int BallTrianglePath = 2131623986;
        @IdRes
        public static final int BallZigZag = 2131623987;
        @IdRes
        public static final int BallZigZagDeflect = 2131623988;
        @IdRes
        public static final int CubeTransition = 2131623989;
        /**
         * FILL is entry 123 and STROKE is 124. They are listed among the capitalised names but
         * numbered far from that run.
         */
        @IdRes
        public static final int FILL = 2131624059;
        @IdRes
        public static final int LineScale = 2131623990;
        @IdRes
        public static final int LineScaleParty = 2131623991;
        @IdRes
        public static final int LineScalePulseOut = 2131623992;
        @IdRes
        public static final int LineScalePulseOutRapid = 2131623993;
        @IdRes
        public static final int LineSpinFadeLoader = 2131623994;
        @IdRes
        public static final int Pacman = 2131623995;
        @IdRes
        public static final int STROKE = 2131624060;
        @IdRes
        public static final int SemiCircleSpin = 2131623996;
        @IdRes
        public static final int SquareSpin = 2131623997;
        @IdRes
        public static final int TriangleSkewSpin = 2131623998;
        @IdRes
        public static final int about_yinke_layout = 2131624297;
        @IdRes
        public static final int action0 = 2131624392;
        @IdRes
        public static final int action_bar = 2131624105;
        /**
         * Entry 0 of the id type, 0x7f0e0000. The low entries up to 34 hold lowercase names such
         * as empty_image at 6 and retry_button at 16.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131623936;
        @IdRes
        public static final int action_bar_container = 2131624104;
        @IdRes
        public static final int action_bar_root = 2131624100;
        @IdRes
        public static final int action_bar_spinner = 2131623937;
        @IdRes
        public static final int action_bar_subtitle = 2131624071;
        @IdRes
        public static final int action_bar_title = 2131624070;
        @IdRes
        public static final int action_container = 2131624389;
        @IdRes
        public static final int action_context_bar = 2131624106;
        @IdRes
        public static final int action_divider = 2131624396;
        @IdRes
        public static final int action_image = 2131624390;
        @IdRes
        public static final int action_menu_divider = 2131623938;
        @IdRes
        public static final int action_menu_presenter = 2131623939;
        @IdRes
        public static final int action_mode_bar = 2131624102;
        @IdRes
        public static final int action_mode_bar_stub = 2131624101;
        @IdRes
        public static final int action_mode_close_button = 2131624072;
        @IdRes
        public static final int action_text = 2131624391;
        @IdRes
        public static final int actions = 2131624404;
        @IdRes
        public static final int activity_chooser_view_content = 2131624073;
        /**
         * add is entry 77. multiply, screen, src_atop, src_in and src_over follow at 78 to 82,
         * with wrap_content at 83, though the listing scatters them.
         */
        @IdRes
        public static final int add = 2131624013;
        /**
         * R2.id.add_bank is entry 200 of type 0x0e, while R2.drawable.add_bank is 2130837589,
         * entry 85 of type 0x02. The same short name refers to two unrelated resources.
         */
        @IdRes
        public static final int add_bank = 2131624136;
        @IdRes
        public static final int add_cart = 2131624360;
        @IdRes
        public static final int add_layout = 2131624182;
        @IdRes
        public static final int add_shopcart = 2131624207;
        @IdRes
        public static final int address = 2131624354;
        @IdRes
        public static final int alertTitle = 2131624093;
        @IdRes
        public static final int all = 2131623967;
        @IdRes
        public static final int all_check = 2131624202;
        @IdRes
        public static final int always = 2131624054;
        @IdRes
        public static final int appbar = 2131624382;
        @IdRes
        public static final int auto = 2131624020;
        @IdRes
        public static final int auto_center = 2131624069;
        @IdRes
        public static final int back = 2131624247;
        @IdRes
        public static final int back_btn = 2131624273;
        @IdRes
        public static final int bank_category = 2131624127;
        @IdRes
        public static final int bank_nam = 2131624329;
        @IdRes
        public static final int bank_no = 2131624128;
        @IdRes
        public static final int banners = 2131624379;
        @IdRes
        public static final int bar_notice = 2131624386;
        @IdRes
        public static final int baseline = 2131624049;
        @IdRes
        public static final int basic = 2131623968;
        @IdRes
        public static final int beginning = 2131624052;
        @IdRes
        public static final int bgaqrcode_camera_preview = 2131623940;
        @IdRes
        public static final int bind_card_top_name = 2131624126;
        @IdRes
        public static final int bottom = 2131624021;
        @IdRes
        public static final int bottom_bar = 2131624169;
        @IdRes
        public static final int bottom_wrapper = 2131624330;
        @IdRes
        public static final int btn_back = 2131624322;
        @IdRes
        public static final int btn_del = 2131624324;
        @IdRes
        public static final int btn_dir = 2131624166;
        @IdRes
        public static final int btn_ok = 2131624280;
        @IdRes
        public static final int btn_preview = 2131624167;
        @IdRes
        public static final int buttonPanel = 2131624080;
        @IdRes
        public static final int call_service = 2131624430;
        @IdRes
        public static final int camera = 2131624236;
        @IdRes
        public static final int cancel_action = 2131624393;
        @IdRes
        public static final int cancle = 2131624331;
        @IdRes
        public static final int cancle_order = 2131624362;
        @IdRes
        public static final int cash = 2131624352;
        @IdRes
        public static final int cbLoopViewPager = 2131624325;
        /**
         * cb_check is entry 235 (2131624171), while cb_origin is 234. cb_item_tag, listed between
         * them, is entry 5.
         */
        @IdRes
        public static final int cb_check = 2131624171;
        @IdRes
        public static final int cb_item_tag = 2131623941;
        @IdRes
        public static final int cb_origin = 2131624170;
        @IdRes
        public static final int center = 2131624022;
        @IdRes
        public static final int center_horizontal = 2131624023;
        @IdRes
        public static final int center_vertical = 2131624024;
        @IdRes
        public static final int chains = 2131623969;
        @IdRes
        public static final int check = 2131624356;
        @IdRes
        public static final int check_all_layout = 2131624201;
        @IdRes
        public static final int checkbox = 2131624096;
        @IdRes
        public static final int childList = 2131624277;
        @IdRes
        public static final int child_commodity_layout = 2131624366;
        @IdRes
        public static final int chronometer = 2131624400;
        @IdRes
        public static final int circile = 2131624341;
        @IdRes
        public static final int circle = 2131624037;
        @IdRes
        public static final int clip_horizontal = 2131624033;
        @IdRes
        public static final int clip_vertical = 2131624034;
        @IdRes
        public static final int collapseActionView = 2131624055;
        @IdRes
        public static final int column = 2131624039;
        @IdRes
        public static final int column_reverse = 2131624040;
        @IdRes
        public static final int comment = 2131624351;
        @IdRes
        public static final int comment_content = 2131624336;
        @IdRes
        public static final int comment_count = 2131624358;
        @IdRes
        public static final int comment_edit = 2131624137;
        @IdRes
        public static final int comment_indicator = 2131624216;
        @IdRes
        public static final int comment_phone = 2131624334;
        @IdRes
        public static final int comment_recyclerview = 2131624217;
        @IdRes
        public static final int comment_time = 2131624335;
        @IdRes
        public static final int commodity_intro = 2131624338;
        @IdRes
        public static final int commodity_name = 2131624337;
        @IdRes
        public static final int companyAddress = 2131624123;
        /**
         * R2.id.concat_kefu is entry 270 (2131624206), while R2.drawable.concat_kefu is
         * 2130837604. The nested class decides which one a reference means.
         */
        @IdRes
        public static final int concat_kefu = 2131624206;
        @IdRes
        public static final int config_pay_password = 2131624199;
        @IdRes
        public static final int consume = 2131624154;
        @IdRes
        public static final int content = 2131624162;
        @IdRes
        public static final int contentPanel = 2131624083;
        @IdRes
        public static final int content_layout = 2131624317;
        @IdRes
        public static final int count = 2131624155;
        @IdRes
        public static final int custom = 2131624090;
        @IdRes
        public static final int customPanel = 2131624089;
        @IdRes
        public static final int customactivityoncrash_error_activity_image = 2131624258;
        @IdRes
        public static final int customactivityoncrash_error_activity_more_info_button = 2131624260;
        @IdRes
        public static final int customactivityoncrash_error_activity_restart_button = 2131624259;
        @IdRes
        public static final int cv_crop_image = 2131624161;
        @IdRes
        public static final int daifan = 2131624310;
        @IdRes
        public static final int daishengxiao = 2131624312;
        @IdRes
        public static final int daishengxiao_layout = 2131624311;
        @IdRes
        public static final int daizengsong_layout = 2131624309;
        @IdRes
        public static final int decor_content_parent = 2131624103;
        @IdRes
        public static final int default_activity_button = 2131624076;
        @IdRes
        public static final int default_address = 2131624143;
        @IdRes
        public static final int delete = 2131624203;
        @IdRes
        public static final int design_bottom_sheet = 2131624264;
        @IdRes
        public static final int design_menu_item_action_area = 2131624271;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131624270;
        @IdRes
        public static final int design_menu_item_text = 2131624269;
        @IdRes
        public static final int design_navigation_view = 2131624268;
        @IdRes
        public static final int detail_address = 2131624133;
        @IdRes
        public static final int disableHome = 2131624002;
        @IdRes
        public static final int distance = 2131624347;
        @IdRes
        public static final int drag_image_viewer = 2131624368;
        @IdRes
        public static final int edit = 2131624355;
        @IdRes
        public static final int edit_query = 2131624107;
        @IdRes
        public static final int edit_text = 2131624274;
        /**
         * empty_image is entry 6 and empty_text is 7. error_image and error_text follow at 8 and
         * 9, among the low entries that come before the capitalised run starting at 35.
         */
        @IdRes
        public static final int empty_image = 2131623942;
        @IdRes
        public static final int empty_layout = 2131624316;
        @IdRes
        public static final int empty_text = 2131623943;
        @IdRes
        public static final int empty_view = 2131624255;
        @IdRes
        public static final int end = 2131624025;
        @IdRes
        public static final int end_padder = 2131624409;
        @IdRes
        public static final int enterAlways = 2131624008;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131624009;
        @IdRes
        public static final int error_image = 2131623944;
        @IdRes
        public static final int error_text = 2131623945;
        @IdRes
        public static final int et_search = 2131624256;
        @IdRes
        public static final int exitUntilCollapsed = 2131624010;
        @IdRes
        public static final int expand_activities_button = 2131624074;
        @IdRes
        public static final int expanded_menu = 2131624095;
        @IdRes
        public static final int fake_status_bar = 2131624281;
        @IdRes
        public static final int faq_layout = 2131624296;
        @IdRes
        public static final int fill = 2131624035;
        @IdRes
        public static final int fill_horizontal = 2131624036;
        @IdRes
        public static final int fill_vertical = 2131624026;
        @IdRes
        public static final int fixed = 2131624061;
        @IdRes
        public static final int flex_end = 2131624045;
        @IdRes
        public static final int flex_start = 2131624046;
        @IdRes
        public static final int footer_bar = 2131624165;
        @IdRes
        public static final int forget_password_tv = 2131624176;
        @IdRes
        public static final int fragment_container = 2131624173;
        @IdRes
        public static final int getVerCode = 2131624158;
        @IdRes
        public static final int go_pay = 2131624153;
        @IdRes
        public static final int gpv_code = 2131624279;
        @IdRes
        public static final int gridview = 2131624164;
        @IdRes
        public static final int gridview_hot_city = 2131624252;
        @IdRes
        public static final int haixu_zhifu_et = 2131624225;
        @IdRes
        public static final int head_arrowImageView = 2131624420;
        @IdRes
        public static final int head_contentLayout = 2131624419;
        @IdRes
        public static final int head_lastUpdatedTextView = 2131624423;
        @IdRes
        public static final int head_progressBar = 2131624421;
        @IdRes
        public static final int head_tipsTextView = 2131624422;
        @IdRes
        public static final int home = 2131623946;
        @IdRes
        public static final int homeAsUp = 2131624003;
        /**
         * R2.id.icon is entry 142 (2131624078), while R2.attr.icon is 2130772030. The two are
         * unrelated despite the shared name.
         */
        @IdRes
        public static final int icon = 2131624078;
        @IdRes
        public static final int icon_group = 2131624405;
        /**
         * A field named id inside the nested class id, reached as R2.id.id. Its value 2131624185
         * is entry 249.
         */
        @IdRes
        public static final int id = 2131624185;
        @IdRes
        public static final int identity_no = 2131624187;
        @IdRes
        public static final int ifRoom = 2131624056;
        @IdRes
        public static final int image = 2131624075;
        @IdRes
        public static final int imageView = 2131624174;
        /**
         * R2.id.indicator is entry 451 (2131624387), unrelated to the attribute R2.attr.indicator
         * at 2130772017.
         */
        @IdRes
        public static final int indicator = 2131624387;
        @IdRes
        public static final int info = 2131624401;
        @IdRes
        public static final int inputView = 2131624321;
        @IdRes
        public static final int integral = 2131624226;
        @IdRes
        public static final int invite_friend_layout = 2131624295;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131623947;
        @IdRes
        public static final int iv_close = 2131624278;
        @IdRes
        public static final int iv_cover = 2131624237;
        @IdRes
        public static final int iv_folder_check = 2131624240;
        @IdRes
        public static final int iv_search_clear = 2131624257;
        @IdRes
        public static final int iv_thumb = 2131624241;
        @IdRes
        public static final int jifen_kezhifu_et = 2131624224;
        @IdRes
        public static final int ketixian_jifen = 2131624306;
        @IdRes
        public static final int kexiaofei_jifen = 2131624305;
        @IdRes
        public static final int key_word_edit = 2131624424;
        @IdRes
        public static final int largeLabel = 2131624262;
        @IdRes
        public static final int last_refresh_time = 2131624374;
        @IdRes
        public static final int layout_locate = 2131624253;
        @IdRes
        public static final int left = 2131624027;
        @IdRes
        public static final int left_divider1 = 2131624340;
        @IdRes
        public static final int line1 = 2131624406;
        @IdRes
        public static final int line3 = 2131624408;
        @IdRes
        public static final int linear = 2131624067;
        @IdRes
        public static final int listMode = 2131623999;
        @IdRes
        public static final int listView = 2131624415;
        @IdRes
        public static final int list_item = 2131624077;
        @IdRes
        public static final int listview_all_city = 2131624243;
        @IdRes
        public static final int listview_foot_more = 2131624370;
        @IdRes
        public static final int listview_foot_progress = 2131624369;
        @IdRes
        public static final int listview_header_arrow = 2131624375;
        @IdRes
        public static final int listview_header_content = 2131624371;
        @IdRes
        public static final int listview_header_progressbar = 2131624376;
        @IdRes
        public static final int listview_header_text = 2131624372;
        @IdRes
        public static final int listview_search_result = 2131624246;
        @IdRes
        public static final int liwozuijin = 2131624417;
        @IdRes
        public static final int loPageTurningPoint = 2131624326;
        @IdRes
        public static final int loading_pack_view = 2131623948;
        @IdRes
        public static final int loadprograss = 2131624377;
        @IdRes
        public static final int location = 2131624300;
        @IdRes
        public static final int location_layout = 2131624299;
        @IdRes
        public static final int logout_layout = 2131624195;
        @IdRes
        public static final int mLetterListView = 2131624275;
        @IdRes
        public static final int main_info = 2131624180;
        @IdRes
        public static final int main_main_page = 2131624179;
        @IdRes
        public static final int main_me = 2131624181;
        @IdRes
        public static final int main_page_head_banner = 2131624208;
        @IdRes
        public static final int main_page_head_banner1 = 2131624383;
        @IdRes
        public static final int main_page_search = 2131624283;
        @IdRes
        public static final int main_wallet_withdraw = 2131624304;
        @IdRes
        public static final int mall_itemview_imageviews_tag = 2131623949;
        @IdRes
        public static final int mall_type_layout = 2131624384;
        @IdRes
        public static final int mall_type_viewpager = 2131624385;
        @IdRes
        public static final int manag_bank_card_layout = 2131624294;
        @IdRes
        public static final int manage_order_layout = 2131624290;
        @IdRes
        public static final int margin = 2131624416;
        @IdRes
        public static final int marqueeView = 2131624381;
        @IdRes
        public static final int mask = 2131624242;
        /**
         * Entry 496, 0x7f0e01f0, the highest view id. visible (495) and call_service (494) sit
         * just below it, and none of the three is last by name.
         */
        @IdRes
        public static final int masked = 2131624432;
        @IdRes
        public static final int masker = 2131624414;
        @IdRes
        public static final int max_withdraw_indicator = 2131624230;
        @IdRes
        public static final int max_withdraw_integral = 2131624231;
        @IdRes
        public static final int may_withdraw_integral = 2131624229;
        @IdRes
        public static final int may_xiaofei_integral = 2131624228;
        @IdRes
        public static final int mayxiaofeiJifen_layout = 2131624227;
        @IdRes
        public static final int me_vip_layout = 2131624286;
        @IdRes
        public static final int media_actions = 2131624395;
        @IdRes
        public static final int message = 2131624301;
        @IdRes
        public static final int middle = 2131624053;
        @IdRes
        public static final int mini = 2131624051;
        @IdRes
        public static final int minus = 2131624357;
        @IdRes
        public static final int mobilePhone = 2131624156;
        @IdRes
        public static final int multiply = 2131624014;
        @IdRes
        public static final int name = 2131624130;
        @IdRes
        public static final int navigation_header_container = 2131624267;
        @IdRes
        public static final int never = 2131624057;
        @IdRes
        public static final int no_receive_address_layout = 2131624139;
        @IdRes
        public static final int none = 2131623970;
        @IdRes
        public static final int normal = 2131624000;
        @IdRes
        public static final int normal_bank = 2131624328;
        /**
         * R2.id.notice_icon is entry 444, while R2.drawable.notice_icon is 2130837701. Each
         * belongs to its own resource kind.
         */
        @IdRes
        public static final int notice_icon = 2131624380;
        @IdRes
        public static final int notification_background = 2131624402;
        @IdRes
        public static final int notification_main_column = 2131624398;
        @IdRes
        public static final int notification_main_column_container = 2131624397;
        @IdRes
        public static final int now_fukuan = 2131624363;
        @IdRes
        public static final int nowrap = 2131624043;
        /**
         * numberPassword is entry 127. textPassword, textVisiblePassword and textWebPassword hold
         * 128 to 130 although they are listed far below.
         */
        @IdRes
        public static final int numberPassword = 2131624063;
        @IdRes
        public static final int order_amount = 2131624348;
        @IdRes
        public static final int order_layout = 2131624318;
        @IdRes
        public static final int order_number = 2131624364;
        @IdRes
        public static final int order_operate_layout = 2131624367;
        @IdRes
        public static final int order_state = 2131624365;
        @IdRes
        public static final int packed = 2131623965;
        @IdRes
        public static final int parallax = 2131624031;
        @IdRes
        public static final int parent = 2131623962;
        @IdRes
        public static final int parentList = 2131624276;
        @IdRes
        public static final int parentPanel = 2131624082;
        @IdRes
        public static final int password = 2131624159;
        @IdRes
        public static final int password_verify = 2131624160;
        @IdRes
        public static final int payType = 2131624350;
        @IdRes
        public static final int pay_count = 2131624359;
        @IdRes
        public static final int pay_group = 2131624411;
        @IdRes
        public static final int pay_layout = 2131624151;
        @IdRes
        public static final int pay_password = 2131624198;
        @IdRes
        public static final int pay_password_tv = 2131624193;
        @IdRes
        public static final int pay_result = 2131624410;
        @IdRes
        public static final int phone = 2131624131;
        @IdRes
        public static final int pin = 2131624032;
        @IdRes
        public static final int pointBalance = 2131624303;
        @IdRes
        public static final int price = 2131624339;
        @IdRes
        public static final int progress = 2131624319;
        @IdRes
        public static final int progress_circular = 2131623950;
        @IdRes
        public static final int progress_horizontal = 2131623951;
        @IdRes
        public static final int progress_text = 2131624378;
        @IdRes
        public static final int radio = 2131624098;
        @IdRes
        public static final int real_name = 2131624186;
        @IdRes
        public static final int real_name_certification_layout = 2131624292;
        @IdRes
        public static final int rec_amount = 2131624349;
        @IdRes
        public static final int receive_address = 2131624144;
        @IdRes
        public static final int receive_address_layout = 2131624140;
        @IdRes
        public static final int receive_layout = 2131624138;
        @IdRes
        public static final int receive_name = 2131624141;
        @IdRes
        public static final int receive_phone = 2131624142;
        @IdRes
        public static final int recommd_distance_indicator = 2131624361;
        @IdRes
        public static final int recommd_shop_layout = 2131624345;
        @IdRes
        public static final int recommend_shop = 2131624346;
        @IdRes
        public static final int rectangle = 2131624038;
        @IdRes
        public static final int recyclerview = 2131624135;
        @IdRes
        public static final int referrerPhone = 2131624188;
        @IdRes
        public static final int refresh_status_textview = 2131624373;
        @IdRes
        public static final int register_tv = 2131624177;
        @IdRes
        public static final int renqi_zuigao = 2131624418;
        @IdRes
        public static final int retry_button = 2131623952;
        @IdRes
        public static final int right = 2131624028;
        @IdRes
        public static final int right_icon = 2131624403;
        @IdRes
        public static final int right_image = 2131624429;
        @IdRes
        public static final int right_layout = 2131624427;
        @IdRes
        public static final int right_side = 2131624399;
        @IdRes
        public static final int right_text = 2131624428;
        @IdRes
        public static final int row = 2131624041;
        @IdRes
        public static final int row_reverse = 2131624042;
        @IdRes
        public static final int save = 2131624134;
        @IdRes
        public static final int screen = 2131624015;
        @IdRes
        public static final int scroll = 2131624011;
        @IdRes
        public static final int scrollIndicatorDown = 2131624088;
        @IdRes
        public static final int scrollIndicatorUp = 2131624084;
        @IdRes
        public static final int scrollView = 2131624085;
        @IdRes
        public static final int scrollable = 2131624062;
        @IdRes
        public static final int search_badge = 2131624109;
        @IdRes
        public static final int search_bar = 2131624108;
        @IdRes
        public static final int search_button = 2131624110;
        @IdRes
        public static final int search_close_btn = 2131624115;
        @IdRes
        public static final int search_edit_frame = 2131624111;
        @IdRes
        public static final int search_go_btn = 2131624117;
        @IdRes
        public static final int search_layout = 2131624282;
        @IdRes
        public static final int search_mag_icon = 2131624112;
        @IdRes
        public static final int search_plate = 2131624113;
        @IdRes
        public static final int search_src_text = 2131624114;
        @IdRes
        public static final int search_voice_btn = 2131624118;
        @IdRes
        public static final int select_count = 2131624205;
        @IdRes
        public static final int select_dialog_listview = 2131624119;
        @IdRes
        public static final int setting_clear_cache = 2131624194;
        @IdRes
        public static final int setting_layout = 2131624298;
        @IdRes
        public static final int setting_pay_password_tv = 2131624197;
        @IdRes
        public static final int setting_reset_login_password = 2131624191;
        @IdRes
        public static final int setting_reset_pay_password = 2131624192;
        @IdRes
        public static final int share = 2131624175;
        @IdRes
        public static final int shop_bussiness_time = 2131624211;
        @IdRes
        public static final int shop_buy = 2131624212;
        /**
         * R2.id.shop_cart is entry 348 (2131624284), while R2.drawable.shop_cart is 2130837736.
         */
        @IdRes
        public static final int shop_cart = 2131624284;
        @IdRes
        public static final int shop_cart_bottom_layout = 2131624204;
        @IdRes
        public static final int shop_detail_recommend_layout = 2131624219;
        @IdRes
        public static final int shop_detail_show_comment_layout = 2131624218;
        @IdRes
        public static final int shop_intro = 2131624215;
        @IdRes
        public static final int shop_layout = 2131624388;
        @IdRes
        public static final int shop_location = 2131624214;
        @IdRes
        public static final int shop_location_layout = 2131624213;
        @IdRes
        public static final int shop_name = 2131624209;
        @IdRes
        public static final int shop_pay_dismiss = 2131624425;
        @IdRes
        public static final int shop_phone = 2131624210;
        @IdRes
        public static final int shopcart_discount_layout = 2131624343;
        @IdRes
        public static final int shopcart_discount_value = 2131624344;
        @IdRes
        public static final int shops_recyclerview = 2131624220;
        @IdRes
        public static final int shortcut = 2131624097;
        @IdRes
        public static final int showCustom = 2131624004;
        @IdRes
        public static final int showHome = 2131624005;
        @IdRes
        public static final int showTitle = 2131624006;
        @IdRes
        public static final int side_letter_bar = 2131624245;
        @IdRes
        public static final int skip = 2131624125;
        @IdRes
        public static final int smallLabel = 2131624261;
        /**
         * smart is entry 132. linear at 131 and auto_center at 133 bracket it in value.
         */
        @IdRes
        public static final int smart = 2131624068;
        @IdRes
        public static final int snackbar_action = 2131624266;
        @IdRes
        public static final int snackbar_text = 2131624265;
        @IdRes
        public static final int snap = 2131624012;
        @IdRes
        public static final int space_around = 2131624047;
        @IdRes
        public static final int space_between = 2131624048;
        @IdRes
        public static final int spacer = 2131624081;
        @IdRes
        public static final int split_action_bar = 2131623953;
        @IdRes
        public static final int spread = 2131623963;
        @IdRes
        public static final int spread_inside = 2131623966;
        @IdRes
        public static final int src_atop = 2131624016;
        @IdRes
        public static final int src_in = 2131624017;
        @IdRes
        public static final int src_over = 2131624018;
        @IdRes
        public static final int start = 2131624029;
        @IdRes
        public static final int status = 2131624353;
        @IdRes
        public static final int status_bar_latest_event_content = 2131624394;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2131623954;
        @IdRes
        public static final int statusbarutil_translucent_view = 2131623955;
        @IdRes
        public static final int stretch = 2131624050;
        @IdRes
        public static final int submenuarrow = 2131624099;
        @IdRes
        public static final int submit = 2131624129;
        @IdRes
        public static final int submit_area = 2131624116;
        @IdRes
        public static final int suozaidiqu = 2131624132;
        @IdRes
        public static final int swipe_layout = 2131624327;
        @IdRes
        public static final int tabGroup = 2131624178;
        @IdRes
        public static final int tabMode = 2131624001;
        @IdRes
        public static final int tab_FindFragment_title = 2131624221;
        @IdRes
        public static final int tablayout = 2131624183;
        @IdRes
        public static final int telphone = 2131624121;
        /**
         * R2.id.text is entry 236, while R2.attr.text is 2130772344. Code must use the qualifier
         * that matches the call it feeds.
         */
        @IdRes
        public static final int text = 2131624172;
        @IdRes
        public static final int text2 = 2131624407;
        @IdRes
        public static final int textPassword = 2131624064;
        @IdRes
        public static final int textSpacerNoButtons = 2131624087;
        @IdRes
        public static final int textSpacerNoTitle = 2131624086;
        @IdRes
        public static final int textView = 2131624293;
        @IdRes
        public static final int textView2 = 2131624291;
        @IdRes
        public static final int textVisiblePassword = 2131624065;
        @IdRes
        public static final int textWebPassword = 2131624066;
        @IdRes
        public static final int text_input_password_toggle = 2131624272;
        @IdRes
        public static final int textinput_counter = 2131623956;
        @IdRes
        public static final int textinput_error = 2131623957;
        @IdRes
        public static final int textview = 2131624333;
        @IdRes
        public static final int time = 2131624342;
        @IdRes
        public static final int timeTable = 2131624122;
        /**
         * R2.id.title is entry 143, one above R2.id.icon at 142, and unrelated to R2.attr.title at
         * entry 48 of the attribute type.
         */
        @IdRes
        public static final int title = 2131624079;
        @IdRes
        public static final int titleDividerNoCustom = 2131624094;
        @IdRes
        public static final int title_layout = 2131624315;
        @IdRes
        public static final int title_template = 2131624092;
        @IdRes
        public static final int title_tv = 2131624184;
        @IdRes
        public static final int tixian_record = 2131624234;
        @IdRes
        public static final int top = 2131624030;
        @IdRes
        public static final int topPanel = 2131624091;
        @IdRes
        public static final int top_bar = 2131624163;
        @IdRes
        public static final int top_icon_layout = 2131624285;
        @IdRes
        public static final int top_layout = 2131624200;
        @IdRes
        public static final int total_price = 2131624152;
        @IdRes
        public static final int touch_outside = 2131624263;
        @IdRes
        public static final int transition_current_scene = 2131623958;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131623959;
        @IdRes
        public static final int tuijianshouyi = 2131624314;
        @IdRes
        public static final int tuijianshouyi_layout = 2131624313;
        @IdRes
        public static final int tv_des = 2131624323;
        @IdRes
        public static final int tv_folder_name = 2131624238;
        @IdRes
        public static final int tv_hot_city_name = 2131624250;
        @IdRes
        public static final int tv_image_count = 2131624239;
        @IdRes
        public static final int tv_item_city_listview_letter = 2131624248;
        @IdRes
        public static final int tv_item_city_listview_name = 2131624249;
        @IdRes
        public static final int tv_item_result_listview_name = 2131624251;
        @IdRes
        public static final int tv_letter_overlay = 2131624244;
        @IdRes
        public static final int tv_located_city = 2131624254;
        @IdRes
        public static final int unbind = 2131624332;
        @IdRes
        public static final int up = 2131623960;
        @IdRes
        public static final int useLogo = 2131624007;
        @IdRes
        public static final int use_integral = 2131624147;
        @IdRes
        public static final int use_integral_indicator_layout = 2131624145;
        @IdRes
        public static final int use_integral_indicator_tv = 2131624146;
        @IdRes
        public static final int use_mall_integral_checkbox = 2131624150;
        @IdRes
        public static final int use_mall_integral_indicator_layout = 2131624148;
        @IdRes
        public static final int use_mall_integral_indicator_tv = 2131624149;
        @IdRes
        public static final int v_mall_integral_layout = 2131624289;
        @IdRes
        public static final int vercode_indicator = 2131624196;
        @IdRes
        public static final int verifyCode = 2131624157;
        @IdRes
        public static final int verity_password = 2131624189;
        @IdRes
        public static final int version_name = 2131624124;
        @IdRes
        public static final int view_offset_helper = 2131623961;
        @IdRes
        public static final int viewpager = 2131624168;
        @IdRes
        public static final int vip_level = 2131624287;
        @IdRes
        public static final int visible = 2131624431;
        @IdRes
        public static final int vp_FindFragment_pager = 2131624222;
        @IdRes
        public static final int wallet_layout = 2131624288;
        @IdRes
        public static final int webview = 2131624320;
        @IdRes
        public static final int wechat_pay = 2131624412;
        @IdRes
        public static final int withText = 2131624058;
        @IdRes
        public static final int withdraw_bank = 2131624233;
        @IdRes
        public static final int withdraw_rule = 2131624235;
        @IdRes
        public static final int withdraw_shouxufei = 2131624232;
        @IdRes
        public static final int wrap = 2131623964;
        @IdRes
        public static final int wrap_content = 2131624019;
        @IdRes
        public static final int wrap_reverse = 2131624044;
        @IdRes
        public static final int yinke_info_layout = 2131624120;
        @IdRes
        public static final int yinke_rule = 2131624190;
        @IdRes
        public static final int yue_layout = 2131624302;
        @IdRes
        public static final int zhifubao_layout = 2131624426;
        @IdRes
        public static final int zhifubao_pay = 2131624413;
        @IdRes
        public static final int zongxiaofei = 2131624308;
        @IdRes
        public static final int zongxiaofei_et = 2131624223;
        /**
         * Last view id by name, zongzengsong_layout, is entry 371 (2131624307), well below the
         * maximum of 496.
         */
        @IdRes
        public static final int zongzengsong_layout = 2131624307;
    }

    /**
     * Integer ids use type byte 0x0c with base 2131492864 (0x7f0c0000) and entries 0 to 9. Each
     * field is the key to an integer resource, not the integer itself; the value 2131492865 says
     * nothing about the number stored in that resource.
     */
    public static final class integer {
        /**
         * Entry 1. It is listed first because uppercase H sorts before every lowercase letter.
         */
        @IntegerRes
        public static final int HomePageHeaderColumn = 2131492865;
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131492866;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131492867;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131492868;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131492869;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131492870;
        /**
         * Entry 0, 0x7f0c0000, though it is the seventh name listed.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131492864;
        /**
         * hide_password_duration is entry 7 and show_password_duration is 8. Both are keys to
         * integer resources, not durations in themselves.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131492871;
        @IntegerRes
        public static final int show_password_duration = 2131492872;
        /**
         * Entry 9 (2131492873), the highest integer id and the last name listed.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492873;
    }

    public static final class string {
        /**
         * Entry 0, 0x7f080000. The abc_ names other than the font-family ones take entries 0 to 18
         * in name order.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131230720;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131230721;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
        @StringRes
        public static final int abc_action_bar_up_description = 2131230723;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131230724;
        @StringRes
        public static final int abc_action_mode_done = 2131230725;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131230726;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131230727;
        @StringRes
        public static final int abc_capital_off = 2131230728;
        @StringRes
        public static final int abc_capital_on = 2131230729;
        /**
         * abc_font_family_body_1_material is entry 28. The abc_font_family block runs to
         * abc_font_family_title_material at 39, after a gap filled by names listed much lower
         * down.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131230748;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131230749;
        @StringRes
        public static final int abc_font_family_button_material = 2131230750;
        @StringRes
        public static final int abc_font_family_caption_material = 2131230751;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131230752;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131230753;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131230754;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131230755;
        @StringRes
        public static final int abc_font_family_headline_material = 2131230756;
        @StringRes
        public static final int abc_font_family_menu_material = 2131230757;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131230758;
        @StringRes
        public static final int abc_font_family_title_material = 2131230759;
        /**
         * abc_search_hint is entry 10 (2131230730). It sits between abc_capital_on at 9 and
         * abc_searchview_description_clear at 11.
         */
        @StringRes
        public static final int abc_search_hint = 2131230730;
        @StringRes
        public static final int abc_searchview_description_clear = 2131230731;
        @StringRes
        public static final int abc_searchview_description_query = 2131230732;
        @StringRes
        public static final int abc_searchview_description_search = 2131230733;
        @StringRes
        public static final int abc_searchview_description_submit = 2131230734;
        @StringRes
        public static final int abc_searchview_description_voice = 2131230735;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131230736;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131230737;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131230738;
        /**
         * action_merchantwithdrawpasswordactivity is entry 40. It starts the run that continues in
         * name order up to tray__authority at 176.
         */
        @StringRes
        public static final int action_merchantwithdrawpasswordactivity = 2131230760;
        @StringRes
        public static final int agin_get_verify_code = 2131230761;
        @StringRes
        public static final int all_images = 2131230762;
        /**
         * app_name is entry 43 (2131230763).
         */
        @StringRes
        public static final int app_name = 2131230763;
        @StringRes
        public static final int appbar_fling_fix_behavior = 2131230764;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131230765;
        @StringRes
        public static final int appbar_spring_behavior = 2131230766;
        @StringRes
        public static final int bottom_sheet_behavior = 2131230767;
        /**
         * character_counter_pattern is entry 48 (2131230768). It is a string key; any placeholders
         * live in the stored text, not in this int.
         */
        @StringRes
        public static final int character_counter_pattern = 2131230768;
        @StringRes
        public static final int complete = 2131230769;
        @StringRes
        public static final int cp_hint_search_box = 2131230770;
        @StringRes
        public static final int cp_hot_city = 2131230771;
        @StringRes
        public static final int cp_located_city = 2131230772;
        @StringRes
        public static final int cp_located_failed = 2131230773;
        @StringRes
        public static final int cp_locating = 2131230774;
        @StringRes
        public static final int cp_nothing_found = 2131230775;
        @StringRes
        public static final int cp_select_city = 2131230776;
        @StringRes
        public static final int customactivityoncrash_error_activity_close_app = 2131230777;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details = 2131230778;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131230779;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details_close = 2131230780;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details_copied = 2131230781;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details_copy = 2131230782;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_details_title = 2131230783;
        @StringRes
        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131230784;
        @StringRes
        public static final int customactivityoncrash_error_activity_restart_app = 2131230785;
        @StringRes
        public static final int customactivityoncrash_error_activity_unknown_exception = 2131230786;
        @StringRes
        public static final int error_tip_title = 2131230787;
        @StringRes
        public static final int folder_image_count = 2131230788;
        @StringRes
        public static final int image_view_error = 2131230789;
        @StringRes
        public static final int image_view_title = 2131230790;
        /**
         * listview_header_hint_normal is entry 21. It starts a block running through
         * listview_header_hint_release, listview_header_last_time, listview_loading,
         * nomore_loading and refresh_done to refreshing at 27.
         */
        @StringRes
        public static final int listview_header_hint_normal = 2131230741;
        @StringRes
        public static final int listview_header_hint_release = 2131230742;
        @StringRes
        public static final int listview_header_last_time = 2131230743;
        @StringRes
        public static final int listview_loading = 2131230744;
        @StringRes
        public static final int nomore_loading = 2131230745;
        @StringRes
        public static final int origin = 2131230791;
        @StringRes
        public static final int origin_size = 2131230792;
        @StringRes
        public static final int password_toggle_content_description = 2131230793;
        @StringRes
        public static final int path_password_eye = 2131230794;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131230795;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131230796;
        @StringRes
        public static final int path_password_strike_through = 2131230797;
        @StringRes
        public static final int photo_crop = 2131230798;
        @StringRes
        public static final int preview_count = 2131230799;
        @StringRes
        public static final int preview_image_count = 2131230800;
        @StringRes
        public static final int refresh_done = 2131230746;
        @StringRes
        public static final int refreshing = 2131230747;
        /**
         * search_menu_title is entry 19, right after abc_toolbar_collapse_description at 18,
         * though it is listed near the ssdk_ names.
         */
        @StringRes
        public static final int search_menu_title = 2131230739;
        @StringRes
        public static final int select_complete = 2131230801;
        @StringRes
        public static final int select_limit = 2131230802;
        /**
         * ssdk_alipay is entry 83 (2131230803). The ssdk_ strings run in name order up to
         * ssdk_youtube at 175.
         */
        @StringRes
        public static final int ssdk_alipay = 2131230803;
        @StringRes
        public static final int ssdk_alipay_client_inavailable = 2131230804;
        @StringRes
        public static final int ssdk_alipaymoments = 2131230805;
        @StringRes
        public static final int ssdk_bluetooth = 2131230806;
        @StringRes
        public static final int ssdk_dingding = 2131230807;
        @StringRes
        public static final int ssdk_douban = 2131230808;
        @StringRes
        public static final int ssdk_dropbox = 2131230809;
        @StringRes
        public static final int ssdk_email = 2131230810;
        @StringRes
        public static final int ssdk_evernote = 2131230811;
        @StringRes
        public static final int ssdk_facebook = 2131230812;
        @StringRes
        public static final int ssdk_facebookmessenger = 2131230813;
        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable = 2131230814;
        @StringRes
        public static final int ssdk_flickr = 2131230815;
        @StringRes
        public static final int ssdk_foursquare = 2131230816;
        @StringRes
        public static final int ssdk_gender_female = 2131230817;
        @StringRes
        public static final int ssdk_gender_male = 2131230818;
        @StringRes
        public static final int ssdk_google_plus_client_inavailable = 2131230819;
        @StringRes
        public static final int ssdk_googleplus = 2131230820;
        @StringRes
        public static final int ssdk_instagram = 2131230821;
        @StringRes
        public static final int ssdk_instagram_client_inavailable = 2131230822;
        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect = 2131230823;
        @StringRes
        public static final int ssdk_instapager_login_html = 2131230824;
        @StringRes
        public static final int ssdk_instapaper = 2131230825;
        @StringRes
        public static final int ssdk_instapaper_email = 2131230826;
        @StringRes
        public static final int ssdk_instapaper_login = 2131230827;
        @StringRes
        public static final int ssdk_instapaper_logining = 2131230828;
        @StringRes
        public static final int ssdk_instapaper_pwd = 2131230829;
        @StringRes
        public static final int ssdk_kaixin = 2131230830;
        @StringRes
        public static final int ssdk_kakaostory = 2131230831;
        @StringRes
        public static final int ssdk_kakaostory_client_inavailable = 2131230832;
        @StringRes
        public static final int ssdk_kakaotalk = 2131230833;
        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable = 2131230834;
        @StringRes
        public static final int ssdk_laiwang = 2131230835;
        @StringRes
        public static final int ssdk_laiwang_client_inavailable = 2131230836;
        @StringRes
        public static final int ssdk_laiwangmoments = 2131230837;
        @StringRes
        public static final int ssdk_line = 2131230838;
        @StringRes
        public static final int ssdk_line_client_inavailable = 2131230839;
        @StringRes
        public static final int ssdk_linkedin = 2131230840;
        @StringRes
        public static final int ssdk_meipai = 2131230841;
        @StringRes
        public static final int ssdk_mingdao = 2131230842;
        @StringRes
        public static final int ssdk_mingdao_share_content = 2131230843;
        @StringRes
        public static final int ssdk_neteasemicroblog = 2131230844;
        @StringRes
        public static final int ssdk_oks_cancel = 2131230845;
        @StringRes
        public static final int ssdk_oks_confirm = 2131230846;
        @StringRes
        public static final int ssdk_oks_contacts = 2131230847;
        @StringRes
        public static final int ssdk_oks_multi_share = 2131230848;
        @StringRes
        public static final int ssdk_oks_pull_to_refresh = 2131230849;
        @StringRes
        public static final int ssdk_oks_refreshing = 2131230850;
        @StringRes
        public static final int ssdk_oks_release_to_refresh = 2131230851;
        @StringRes
        public static final int ssdk_oks_share = 2131230852;
        @StringRes
        public static final int ssdk_oks_share_canceled = 2131230853;
        @StringRes
        public static final int ssdk_oks_share_completed = 2131230854;
        @StringRes
        public static final int ssdk_oks_share_failed = 2131230855;
        @StringRes
        public static final int ssdk_oks_sharing = 2131230856;
        @StringRes
        public static final int ssdk_pinterest = 2131230857;
        @StringRes
        public static final int ssdk_pinterest_client_inavailable = 2131230858;
        @StringRes
        public static final int ssdk_plurk = 2131230859;
        @StringRes
        public static final int ssdk_pocket = 2131230860;
        @StringRes
        public static final int ssdk_qq = 2131230861;
        @StringRes
        public static final int ssdk_qq_client_inavailable = 2131230862;
        @StringRes
        public static final int ssdk_qzone = 2131230863;
        @StringRes
        public static final int ssdk_renren = 2131230864;
        @StringRes
        public static final int ssdk_share_to_facebook = 2131230865;
        @StringRes
        public static final int ssdk_share_to_googleplus = 2131230866;
        @StringRes
        public static final int ssdk_share_to_mingdao = 2131230867;
        @StringRes
        public static final int ssdk_share_to_qq = 2131230868;
        @StringRes
        public static final int ssdk_share_to_qzone = 2131230869;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 2131230870;
        @StringRes
        public static final int ssdk_share_to_youtube = 2131230871;
        @StringRes
        public static final int ssdk_shortmessage = 2131230872;
        @StringRes
        public static final int ssdk_sinaweibo = 2131230873;
        @StringRes
        public static final int ssdk_sohumicroblog = 2131230874;
        @StringRes
        public static final int ssdk_sohusuishenkan = 2131230875;
        @StringRes
        public static final int ssdk_symbol_ellipsis = 2131230876;
        @StringRes
        public static final int ssdk_tencentweibo = 2131230877;
        @StringRes
        public static final int ssdk_tumblr = 2131230878;
        @StringRes
        public static final int ssdk_twitter = 2131230879;
        @StringRes
        public static final int ssdk_use_login_button = 2131230880;
        @StringRes
        public static final int ssdk_vkontakte = 2131230881;
        @StringRes
        public static final int ssdk_website = 2131230882;
        @StringRes
        public static final int ssdk_wechat = 2131230883;
        @StringRes
        public static final int ssdk_wechat_client_inavailable = 2131230884;
        @StringRes
        public static final int ssdk_wechatfavorite = 2131230885;
        @StringRes
        public static final int ssdk_wechatmoments = 2131230886;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter = 2131230887;
        @StringRes
        public static final int ssdk_weibo_upload_content = 2131230888;
        @StringRes
        public static final int ssdk_whatsapp = 2131230889;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable = 2131230890;
        @StringRes
        public static final int ssdk_yixin = 2131230891;
        @StringRes
        public static final int ssdk_yixin_client_inavailable = 2131230892;
        @StringRes
        public static final int ssdk_yixinmoments = 2131230893;
        @StringRes
        public static final int ssdk_youdao = 2131230894;
        @StringRes
        public static final int ssdk_youtube = 2131230895;
        /**
         * status_bar_notification_info_overflow is entry 20, grouped in value with the low entries
         * rather than with the names listed around it.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131230740;
        /**
         * tray__authority is entry 176 (2131230896), the highest string id and the last name
         * listed; its double underscore is part of the name as written.
         */
        @StringRes
        public static final int tray__authority = 2131230896;
    }
}
