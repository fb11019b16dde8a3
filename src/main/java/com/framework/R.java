package com.framework;

/**
 * 定义所有的常量
 */
public final class R {
    private R() {
    }
    public static final class attr {
        private attr() {
        }
		
        public static final int sl_cornerRadius = 2130969191;
        /** Horizontal shift of shadow 阴影水平偏移
		
         */
        public static final int sl_dx = 2130969192;
        /** Vertical shift of shadow 阴影垂直偏移
		
         */
        public static final int sl_dy = 2130969193;
        /** Shadow Color 阴影颜色
		
         */
        public static final int sl_shadowColor = 2130969194;
        /** Size of the shadow 阴影的大小
		
         */
        public static final int sl_shadowRadius = 2130969195;
        public static final int snap_distance_percent = 2130969203;
        /** Max snap scroll in milliseconds
		
         */
        public static final int snap_duration = 2130969204;
        /** Screens-per-second threshold for a fling to trigger
		
         */
        public static final int snap_velocity = 2130969205;
        /** StickyListHeader layout style
		
         */
        public static final int stickyListHeadersListViewStyle = 2130969271;
        /** Centers the line along the horizontal center of the view.
		
         */
        public static final int vip_m_centered = 2130969450;
        /** The amount of space used to pad the page in each window.
		
         */
        public static final int vip_m_clipPadding = 2130969451;
        /** The delay before the indicator fades. 淡出延迟。
		
         */
        public static final int vip_m_fadeDelay = 2130969452;
        /** The amount of time that the indicator should take to fade. 淡出时间。
		
         */
        public static final int vip_m_fadeLength = 2130969453;
        /** Whether or not to fade the indicator.是否淡化指标。
		
         */
        public static final int vip_m_fades = 2130969454;
        /** Color of the filled circle that represents the current page. 填充圆的颜色，表现出当前的页。
		
         */
        public static final int vip_m_fillColor = 2130969455;
        /** Color of the active and inactive tabs in the footer. 【活动 和非活动】 颜色  在页脚
		
         */
        public static final int vip_m_footerColor = 2130969456;
        /** Line height of the indicator of in dp or pixels.指标在dp 或像素的线高。
		
         */
        public static final int vip_m_footerIndicatorHeight = 2130969457;
        /** Style of the indicator. 指示器的风格。
		
         */
        public static final int vip_m_footerIndicatorStyle = 2130969458;
        /** Padding between each indicator in the footer.
		
         */
        public static final int vip_m_footerIndicatorUnderlinePadding = 2130969459;
        /** Line height of the footer in dp or pixels.
		
         */
        public static final int vip_m_footerLineHeight = 2130969460;
        /** Padding added to the footer.
		
         */
        public static final int vip_m_footerPadding = 2130969461;
        public static final int vip_m_gapWidth = 2130969462;
        public static final int vip_m_hasStickyHeaders = 2130969463;
        public static final int vip_m_isDrawingListUnderStickyHeader = 2130969464;
        /** Position of the line indicator. 位置 ，线条的指示。
		
         */
        public static final int vip_m_linePosition = 2130969465;
        public static final int vip_m_lineWidth = 2130969466;
        public static final int vip_m_pageColor = 2130969467;
        public static final int vip_m_radius = 2130969468;
        /** Whether or not the selected tab font is bold.
		
         */
        public static final int vip_m_selectedBold = 2130969469;
        /** Color of the selected item. 选定的颜色
		
         */
        public static final int vip_m_selectedColor = 2130969470;
        public static final int vip_m_snap = 2130969471;
        public static final int vip_m_strokeColor = 2130969472;
        /** Padding added to the page title. 添加了 页面的title 内边距
		
         */
        public static final int vip_m_titlePadding = 2130969474;
        /** Padding added to the top.
		
         */
        public static final int vip_m_topPadding = 2130969475;
        public static final int vip_m_unselectedColor = 2130969476;
        public static final int vip_m_vpiCirclePageIndicatorStyle = 2130969477;
        public static final int vip_m_vpiIconPageIndicatorStyle = 2130969478;
        public static final int vip_m_vpiLinePageIndicatorStyle = 2130969479;
        public static final int vip_m_vpiTabPageIndicatorStyle = 2130969480;
        public static final int vip_m_vpiTitlePageIndicatorStyle = 2130969481;
        public static final int vip_m_vpiUnderlinePageIndicatorStyle = 2130969482;
        /**
         * 边框的宽度。
		
         */
        public static final int vip_m_strokeWidth = 2130969473;
    }
    public static final class bool {
        private bool() {
        }
        public static final int default_vm_circle_indicator_centered = 2131034115;
        public static final int default_vm_circle_indicator_snap = 2131034116;

        public static final int default_vm_line_indicator_centered = 2131034117;

        public static final int default_vm_title_indicator_selected_bold = 2131034118;
        public static final int default_vm_underline_indicator_fades = 2131034119;
    }
    public static final class color {
        private color() {
        }
        public static final int default_fill_color = 2131099756;
        public static final int default_shadow_color = 2131099757;
        public static final int default_vm_circle_indicator_fill_color = 2131099758;
        public static final int default_vm_circle_indicator_page_color = 2131099759;
        public static final int default_vm_circle_indicator_stroke_color = 2131099760;
        public static final int default_vm_line_indicator_selected_color = 2131099761;
        public static final int default_vm_line_indicator_unselected_color = 2131099762;
        public static final int default_vm_title_indicator_footer_color = 2131099763;
        public static final int default_vm_title_indicator_selected_color = 2131099764;
        public static final int default_vm_title_indicator_text_color = 2131099765;
        public static final int default_vm_underline_indicator_selected_color = 2131099766;
        public static final int vpi_vm_background_holo_dark = 2131099919;
        public static final int vpi_vm_background_holo_light = 2131099920;
        public static final int vpi_vm_bright_foreground_disabled_holo_dark = 2131099921;
        public static final int vpi_vm_bright_foreground_disabled_holo_light = 2131099922;
        public static final int vpi_vm_bright_foreground_holo_dark = 2131099923;
        public static final int vpi_vm_bright_foreground_holo_light = 2131099924;
        public static final int vpi_vm_bright_foreground_inverse_holo_dark = 2131099925;
        public static final int vpi_vm_bright_foreground_inverse_holo_light = 2131099926;
        public static final int vpi_vm_dark_theme = 2131099927;
        public static final int vpi_vm_light_theme = 2131099928;
    }
    public static final class dimen {
        private dimen() {
        }
        public static final int default_corner_radius = 2131165327;
        public static final int default_shadow_radius = 2131165328;
        public static final int default_vm_circle_indicator_radius = 2131165329;
        public static final int default_vm_circle_indicator_stroke_width = 2131165330;
        public static final int default_vm_line_indicator_gap_width = 2131165331;
        public static final int default_vm_line_indicator_line_width = 2131165332;
        public static final int default_vm_line_indicator_stroke_width = 2131165333;
        public static final int default_vm_title_indicator_clip_padding = 2131165334;
        public static final int default_vm_title_indicator_footer_indicator_height = 2131165335;
        public static final int default_vm_title_indicator_footer_indicator_underline_padding = 2131165336;

        public static final int default_vm_title_indicator_footer_line_height = 2131165337;

        public static final int default_vm_title_indicator_footer_padding = 2131165338;

        public static final int default_vm_title_indicator_text_size = 2131165339;

        public static final int default_vm_title_indicator_title_padding = 2131165340;

        public static final int default_vm_title_indicator_top_padding = 2131165341;
    }
    public static final class drawable {
        private drawable() {
        }
        public static final int vpi_vm_tab_indicator = 2131231096;
        public static final int vpi_vm_tab_selected_focused_holo = 2131231097;
        public static final int vpi_vm_tab_selected_holo = 2131231098;
        public static final int vpi_vm_tab_selected_pressed_holo = 2131231099;
        public static final int vpi_vm_tab_unselected_focused_holo = 2131231100;
        public static final int vpi_vm_tab_unselected_holo = 2131231101;
        public static final int vpi_vm_tab_unselected_pressed_holo = 2131231102;
    }
    public static final class id {
        private id() {
        }
        public static final int bottom = 2131296337;
        public static final int none = 2131296640;

        public static final int top = 2131296863;

        public static final int triangle = 2131296871;

        public static final int underline = 2131296991;
    }
    public static final class integer {
        private integer() {
        }
        public static final int default_vm_circle_indicator_orientation = 2131361798;
        public static final int default_vm_title_indicator_footer_indicator_style = 2131361799;
        public static final int default_vm_title_indicator_line_position = 2131361800;
        public static final int default_vm_underline_indicator_fade_delay = 2131361801;
        public static final int default_vm_underline_indicator_fade_length = 2131361802;
    }
    public static final class style {
        private style() {
        }
        public static final int VIP_M_TextAppearance_TabPageIndicator = 2131820939;

        public static final int VIP_M_Theme_PageIndicatorDefaults = 2131820940;

        public static final int VIP_M_Widget = 2131820943;

        public static final int VIP_M_Widget_IconPageIndicator = 2131820941;
        public static final int VIP_M_Widget_TabPageIndicator = 2131820942;
    }
    public static final class styleable {
        private styleable() {
        }
        /**
           <p>包括以下 ：
           <ul>
           <li> {@link #CirclePageIndicator2_android_background android:background}
           <li> {@link #CirclePageIndicator2_android_orientation android:orientation}
           <li> {@link #CirclePageIndicator2_vip_m_centered vip_m centered}
           <li> {@link #CirclePageIndicator2_vip_m_fillColor vip_m fillColor}
           <li> {@link #CirclePageIndicator2_vip_m_pageColor vip_m pageColor}
           <li> {@link #CirclePageIndicator2_vip_m_radius vip_m radius}
           <li> {@link #CirclePageIndicator2_vip_m_snap vip_m snap}
           <li> {@link #CirclePageIndicator2_vip_m_strokeColor vip_m strokeColor}
           <li> {@link #CirclePageIndicator2_vip_m_strokeWidth vip_m strokeWidth}
           </ul>
           
		 */
        public static final int[] CirclePageIndicator2 = {
                16842948, 16842964, 2130969450, 2130969455,
                2130969467, 2130969468, 2130969471, 2130969472,
                2130969473
        };
        /**
         * 
         * @attr android:background
         */
        public static final int CirclePageIndicator2_android_background = 1;
        /**
         * 
         * @attr android:orientation
         */
        public static final int CirclePageIndicator2_android_orientation = 0;
        /**
         * 
         * @attr vip_m_centered
         */
        public static final int CirclePageIndicator2_vip_m_centered = 2;
        /**
         * 
         * @attr vip_m_fillColor
         */
        public static final int CirclePageIndicator2_vip_m_fillColor = 3;
        /**
         * 
         * @attr vip_m_pageColor
         */
        public static final int CirclePageIndicator2_vip_m_pageColor = 4;
        /**
         * 
         * @attr vip_m_radius
         */
        public static final int CirclePageIndicator2_vip_m_radius = 5;
        /**
         * 
         * @attr vip_m_snap
         */
        public static final int CirclePageIndicator2_vip_m_snap = 6;
        /**
         * 
         * @attr vip_m_strokeColor
         */
        public static final int CirclePageIndicator2_vip_m_strokeColor = 7;
        /**
         * 
         * @attr vip_m_strokeWidth
         */
        public static final int CirclePageIndicator2_vip_m_strokeWidth = 8;
        /**
           <p>包括以下 ：
           <ul>
           <li> {@link #LinePageIndicator2_android_background android:background}
           <li> {@link #LinePageIndicator2_vip_m_centered vip_m centered}
           <li> {@link #LinePageIndicator2_vip_m_gapWidth vip_m gapWidth}
           <li> {@link #LinePageIndicator2_vip_m_lineWidth vip_m lineWidth}
           <li> {@link #LinePageIndicator2_vip_m_selectedColor vip_m selectedColor}
           <li> {@link #LinePageIndicator2_vip_m_strokeWidth vip_m strokeWidth}
           <li> {@link #LinePageIndicator2_vip_m_unselectedColor vip_m unselectedColor}
           </ul>
           
		 */
        public static final int[] LinePageIndicator2 = {
                16842964, 2130969450, 2130969462, 2130969466,
                2130969470, 2130969473, 2130969476
        };
        /**
         * 
         * @attr android:background
         */
        public static final int LinePageIndicator2_android_background = 0;
        /**
         * 
         * @attr vip_m_centered
         */
        public static final int LinePageIndicator2_vip_m_centered = 1;
        /**
         * 
         * @attr vip_m_gapWidth
         */
        public static final int LinePageIndicator2_vip_m_gapWidth = 2;
        /**
         * 
         * @attr vip_m_lineWidth
         */
        public static final int LinePageIndicator2_vip_m_lineWidth = 3;
        /**
         * 
         * @attr vip_m_selectedColor
         */
        public static final int LinePageIndicator2_vip_m_selectedColor = 4;
        /**
         * 
         * @attr vip_m_strokeWidth
         */
        public static final int LinePageIndicator2_vip_m_strokeWidth = 5;
        /**
         * 
         * @attr vip_m_unselectedColor
         */
        public static final int LinePageIndicator2_vip_m_unselectedColor = 6;
        /**
           <p>包括以下 ：
           <ul>
           <li> {@link #ShadowLayout_sl_cornerRadius sl cornerRadius}
           <li> {@link #ShadowLayout_sl_dx sl dx}
           <li> {@link #ShadowLayout_sl_dy sl dy}
           <li> {@link #ShadowLayout_sl_shadowColor sl shadowColor}
           <li> {@link #ShadowLayout_sl_shadowRadius sl shadowRadius}
           <li> {@link #ShadowLayout_sl_shadow_angle sl shadow_angle}
           <li> {@link #ShadowLayout_sl_shadow_color sl shadow_color}
           <li> {@link #ShadowLayout_sl_shadow_distance sl shadow_distance}
           <li> {@link #ShadowLayout_sl_shadow_radius sl shadow_radius}
           <li> {@link #ShadowLayout_sl_shadowed sl shadowed}
           </ul>
           @see #ShadowLayout_sl_cornerRadius
           @see #ShadowLayout_sl_dx
           @see #ShadowLayout_sl_dy
           @see #ShadowLayout_sl_shadowColor
           @see #ShadowLayout_sl_shadowRadius
           @see #ShadowLayout_sl_shadow_angle
           @see #ShadowLayout_sl_shadow_color
           @see #ShadowLayout_sl_shadow_distance
           @see #ShadowLayout_sl_shadow_radius
           @see #ShadowLayout_sl_shadowed
           
		 */
        public static final int[] ShadowLayout = {
                2130969191, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200
        };
        /**
         * 圆角的半径。
         *
         * @attr sl_cornerRadius
         */
        public static final int ShadowLayout_sl_cornerRadius = 0;
        /**
         * 阴影 水平偏移量.
         *
         * @attr sl_dx
         */
        public static final int ShadowLayout_sl_dx = 1;
        /**
         * 阴影 垂直偏移量.
         *
         * @attr sl_dy
         */
        public static final int ShadowLayout_sl_dy = 2;
        /**
         *  阴影 的颜色
         *
         * @attr sl_shadowColor
         */
        public static final int ShadowLayout_sl_shadowColor = 3;
        /**
         *  阴影 的大小
         *
         * @attr sl_shadowRadius
         */
        public static final int ShadowLayout_sl_shadowRadius = 4;
        /**
         * 
         * @attr sl_shadow_angle
         */
        public static final int ShadowLayout_sl_shadow_angle = 5;
        /**
         * 
         * @attr sl_shadow_color
         */
        public static final int ShadowLayout_sl_shadow_color = 6;
        /**
         * 
         * @attr sl_shadow_distance
         */
        public static final int ShadowLayout_sl_shadow_distance = 7;
        /**
         * 
         * @attr sl_shadow_radius
         */
        public static final int ShadowLayout_sl_shadow_radius = 8;
        /**
         * 
         * @attr sl_shadowed
         */
        public static final int ShadowLayout_sl_shadowed = 9;
        /**
           
           StickyListHeader layout style

           <p>包括以下 ：
           <ul>
           <li> {@link #StickyListHeadersListView2_android_cacheColorHint android:cacheColorHint}
           <li> {@link #StickyListHeadersListView2_android_choiceMode android:choiceMode}
           <li> {@link #StickyListHeadersListView2_android_clipToPadding android:clipToPadding}
           <li> {@link #StickyListHeadersListView2_android_divider android:divider}
           <li> {@link #StickyListHeadersListView2_android_dividerHeight android:dividerHeight}
           <li> {@link #StickyListHeadersListView2_android_drawSelectorOnTop android:drawSelectorOnTop}
           <li> {@link #StickyListHeadersListView2_android_fadingEdgeLength android:fadingEdgeLength}
           <li> {@link #StickyListHeadersListView2_android_fastScrollAlwaysVisible android:fastScrollAlwaysVisible}
           <li> {@link #StickyListHeadersListView2_android_fastScrollEnabled android:fastScrollEnabled}
           <li> {@link #StickyListHeadersListView2_android_listSelector android:listSelector}
           <li> {@link #StickyListHeadersListView2_android_overScrollMode android:overScrollMode}
           <li> {@link #StickyListHeadersListView2_android_padding android:padding}
           <li> {@link #StickyListHeadersListView2_android_paddingBottom android:paddingBottom}
           <li> {@link #StickyListHeadersListView2_android_paddingLeft android:paddingLeft}
           <li> {@link #StickyListHeadersListView2_android_paddingRight android:paddingRight}
           <li> {@link #StickyListHeadersListView2_android_paddingTop android:paddingTop}
           <li> {@link #StickyListHeadersListView2_android_requiresFadingEdge android:requiresFadingEdge}
           <li> {@link #StickyListHeadersListView2_android_scrollbarStyle android:scrollbarStyle}
           <li> {@link #StickyListHeadersListView2_android_scrollbars android:scrollbars}
           <li> {@link #StickyListHeadersListView2_android_scrollingCache android:scrollingCache}
           <li> {@link #StickyListHeadersListView2_android_stackFromBottom android:stackFromBottom}
           <li> {@link #StickyListHeadersListView2_android_transcriptMode android:transcriptMode}
           <li> {@link #StickyListHeadersListView2_stickyListHeadersListViewStyle stickyListHeadersListViewStyle}
           <li> {@link #StickyListHeadersListView2_vip_m_hasStickyHeaders vip_m hasStickyHeaders}
           <li> {@link #StickyListHeadersListView2_vip_m_isDrawingListUnderStickyHeader vip_m isDrawingListUnderStickyHeader}
           </ul>
           @see #StickyListHeadersListView2_android_cacheColorHint
           @see #StickyListHeadersListView2_android_choiceMode
           @see #StickyListHeadersListView2_android_clipToPadding
           @see #StickyListHeadersListView2_android_divider
           @see #StickyListHeadersListView2_android_dividerHeight
           @see #StickyListHeadersListView2_android_drawSelectorOnTop
           @see #StickyListHeadersListView2_android_fadingEdgeLength
           @see #StickyListHeadersListView2_android_fastScrollAlwaysVisible
           @see #StickyListHeadersListView2_android_fastScrollEnabled
           @see #StickyListHeadersListView2_android_listSelector
           @see #StickyListHeadersListView2_android_overScrollMode
           @see #StickyListHeadersListView2_android_padding
           @see #StickyListHeadersListView2_android_paddingBottom
           @see #StickyListHeadersListView2_android_paddingLeft
           @see #StickyListHeadersListView2_android_paddingRight
           @see #StickyListHeadersListView2_android_paddingTop
           @see #StickyListHeadersListView2_android_requiresFadingEdge
           @see #StickyListHeadersListView2_android_scrollbarStyle
           @see #StickyListHeadersListView2_android_scrollbars
           @see #StickyListHeadersListView2_android_scrollingCache
           @see #StickyListHeadersListView2_android_stackFromBottom
           @see #StickyListHeadersListView2_android_transcriptMode
           @see #StickyListHeadersListView2_stickyListHeadersListViewStyle
           @see #StickyListHeadersListView2_vip_m_hasStickyHeaders
           @see #StickyListHeadersListView2_vip_m_isDrawingListUnderStickyHeader
           
		 */
        public static final int[] StickyListHeadersListView2 = {
                16842879, 16842965, 16842966, 16842967,
                16842968, 16842969, 16842974, 16842976,
                16842987, 16843003, 16843004, 16843005,
                16843006, 16843008, 16843009, 16843049,
                16843050, 16843051, 16843302, 16843457,
                16843573, 16843685, 2130969271,
                2130969463, 2130969464
        };
        /**
         * 
         * @attr android:cacheColorHint
         */
        public static final int StickyListHeadersListView2_android_cacheColorHint = 14;
        /**
         * 
         * @attr android:choiceMode
         */
        public static final int StickyListHeadersListView2_android_choiceMode = 17;
        /**
         * 
         * @attr android:clipToPadding
         */
        public static final int StickyListHeadersListView2_android_clipToPadding = 8;
        /**
         * 
         * @attr android:divider
         */
        public static final int StickyListHeadersListView2_android_divider = 15;
        /**
         * 
         * @attr android:dividerHeight
         */
        public static final int StickyListHeadersListView2_android_dividerHeight = 16;
        /**
         * 
         * @attr android:drawSelectorOnTop
         */
        public static final int StickyListHeadersListView2_android_drawSelectorOnTop = 10;
        /**
         * 
         * @attr android:fadingEdgeLength
         */
        public static final int StickyListHeadersListView2_android_fadingEdgeLength = 7;
        /**
         * 
         * @attr android:fastScrollAlwaysVisible
         */
        public static final int StickyListHeadersListView2_android_fastScrollAlwaysVisible = 20;
        /**
         * 
         * @attr android:fastScrollEnabled
         */
        public static final int StickyListHeadersListView2_android_fastScrollEnabled = 18;
        /**
         * 
         * @attr android:listSelector
         */
        public static final int StickyListHeadersListView2_android_listSelector = 9;
        /**
         * 
         * @attr android:overScrollMode
         */
        public static final int StickyListHeadersListView2_android_overScrollMode = 19;
        /**
         * 
         * @attr android:padding
         */
        public static final int StickyListHeadersListView2_android_padding = 1;
        /**
         * 
         * @attr android:paddingBottom
         */
        public static final int StickyListHeadersListView2_android_paddingBottom = 5;
        /**
         * 
         * @attr android:paddingLeft
         */
        public static final int StickyListHeadersListView2_android_paddingLeft = 2;
        /**
         * 
         * @attr android:paddingRight
         */
        public static final int StickyListHeadersListView2_android_paddingRight = 4;
        /**
         * 
         * @attr android:paddingTop
         */
        public static final int StickyListHeadersListView2_android_paddingTop = 3;
        /**
         * 
         * @attr android:requiresFadingEdge
         */
        public static final int StickyListHeadersListView2_android_requiresFadingEdge = 21;
        /**
         * 
         * @attr android:scrollbarStyle
         */
        public static final int StickyListHeadersListView2_android_scrollbarStyle = 0;
        /**
         * 
         * @attr android:scrollbars
         */
        public static final int StickyListHeadersListView2_android_scrollbars = 6;
        /**
         * 
         * @attr android:scrollingCache
         */
        public static final int StickyListHeadersListView2_android_scrollingCache = 12;
        /**
         * 
         * @attr android:stackFromBottom
         */
        public static final int StickyListHeadersListView2_android_stackFromBottom = 11;
        /**
         * 
         * @attr android:transcriptMode
         */
        public static final int StickyListHeadersListView2_android_transcriptMode = 13;
        /**
         * Default style for the StickyListHeadersListView 默认 StickyListHeadersListView 的风格
         *
         * @attr stickyListHeadersListViewStyle
         */
        public static final int StickyListHeadersListView2_stickyListHeadersListViewStyle = 22;
        /**
         * 
         * @attr vip_m_hasStickyHeaders
         */
        public static final int StickyListHeadersListView2_vip_m_hasStickyHeaders = 23;
        /**
         * 
         * @attr vip_m_isDrawingListUnderStickyHeader
         */
        public static final int StickyListHeadersListView2_vip_m_isDrawingListUnderStickyHeader = 24;
        /**
           <p>包括以下 ：
           <ul>
           <li> {@link #TitlePageIndicator2_android_background android:background}
           <li> {@link #TitlePageIndicator2_android_textColor android:textColor}
           <li> {@link #TitlePageIndicator2_android_textSize android:textSize}
           <li> {@link #TitlePageIndicator2_vip_m_clipPadding vip_m clipPadding}
           <li> {@link #TitlePageIndicator2_vip_m_footerColor vip_m footerColor}
           <li> {@link #TitlePageIndicator2_vip_m_footerIndicatorHeight vip_m footerIndicatorHeight}
           <li> {@link #TitlePageIndicator2_vip_m_footerIndicatorStyle vip_m footerIndicatorStyle}
           <li> {@link #TitlePageIndicator2_vip_m_footerIndicatorUnderlinePadding vip_m footerIndicatorUnderlinePadding}
           <li> {@link #TitlePageIndicator2_vip_m_footerLineHeight vip_m footerLineHeight}
           <li> {@link #TitlePageIndicator2_vip_m_footerPadding vip_m footerPadding}
           <li> {@link #TitlePageIndicator2_vip_m_linePosition vip_m linePosition}
           <li> {@link #TitlePageIndicator2_vip_m_selectedBold vip_m selectedBold}
           <li> {@link #TitlePageIndicator2_vip_m_selectedColor vip_m selectedColor}
           <li> {@link #TitlePageIndicator2_vip_m_titlePadding vip_m titlePadding}
           <li> {@link #TitlePageIndicator2_vip_m_topPadding vip_m topPadding}
           </ul>
           @see #TitlePageIndicator2_android_background
           @see #TitlePageIndicator2_android_textColor
           @see #TitlePageIndicator2_android_textSize
           @see #TitlePageIndicator2_vip_m_clipPadding
           @see #TitlePageIndicator2_vip_m_footerColor
           @see #TitlePageIndicator2_vip_m_footerIndicatorHeight
           @see #TitlePageIndicator2_vip_m_footerIndicatorStyle
           @see #TitlePageIndicator2_vip_m_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator2_vip_m_footerLineHeight
           @see #TitlePageIndicator2_vip_m_footerPadding
           @see #TitlePageIndicator2_vip_m_linePosition
           @see #TitlePageIndicator2_vip_m_selectedBold
           @see #TitlePageIndicator2_vip_m_selectedColor
           @see #TitlePageIndicator2_vip_m_titlePadding
           @see #TitlePageIndicator2_vip_m_topPadding
           
		 */
        public static final int[] TitlePageIndicator2 = {
                16842901, 16842904, 16842964, 2130969451,
                2130969456, 2130969457, 2130969458, 2130969459,
                2130969460, 2130969461, 2130969465,
                2130969469, 2130969470, 2130969474, 2130969475
        };
        /**
         * 
         * @attr android:background
         */
        public static final int TitlePageIndicator2_android_background = 2;
        /**
         *  文字颜色
         *
         * @attr android:textColor
         */
        public static final int TitlePageIndicator2_android_textColor = 1;
        /**
         *  文本的大小。
         *
         * @attr android:textSize
         */
        public static final int TitlePageIndicator2_android_textSize = 0;
        /**
         * 
         * @attr vip_m_clipPadding
         */
        public static final int TitlePageIndicator2_vip_m_clipPadding = 3;
        /**
         * 
         * @attr vip_m_footerColor
         */
        public static final int TitlePageIndicator2_vip_m_footerColor = 4;
        /**
         * 
         * @attr vip_m_footerIndicatorHeight
         */
        public static final int TitlePageIndicator2_vip_m_footerIndicatorHeight = 5;
        /**
         * 
         * @attr vip_m_footerIndicatorStyle
         */
        public static final int TitlePageIndicator2_vip_m_footerIndicatorStyle = 6;
        /**
         * 
         * @attr vip_m_footerIndicatorUnderlinePadding
         */
        public static final int TitlePageIndicator2_vip_m_footerIndicatorUnderlinePadding = 7;
        /**
         * 
         * @attr vip_m_footerLineHeight
         */
        public static final int TitlePageIndicator2_vip_m_footerLineHeight = 8;
        /**
         * 
         * @attr vip_m_footerPadding
         */
        public static final int TitlePageIndicator2_vip_m_footerPadding = 9;
        /**
         * 
         * @attr vip_m_linePosition
         */
        public static final int TitlePageIndicator2_vip_m_linePosition = 10;
        /**
         * 
         * @attr vip_m_selectedBold
         */
        public static final int TitlePageIndicator2_vip_m_selectedBold = 11;
        /**
         * 
         * @attr vip_m_selectedColor
         */
        public static final int TitlePageIndicator2_vip_m_selectedColor = 12;
        /**
         * 
         * @attr vip_m_titlePadding
         */
        public static final int TitlePageIndicator2_vip_m_titlePadding = 13;
        /**
         * 
         * @attr vip_m_topPadding
         */
        public static final int TitlePageIndicator2_vip_m_topPadding = 14;
        /**
           <p>包括以下 ：
           <ul>
           <li> {@link #UnderlinePageIndicator2_android_background android:background}
           <li> {@link #UnderlinePageIndicator2_vip_m_fadeDelay vip_m fadeDelay}
           <li> {@link #UnderlinePageIndicator2_vip_m_fadeLength vip_m fadeLength}
           <li> {@link #UnderlinePageIndicator2_vip_m_fades vip_m fades}
           <li> {@link #UnderlinePageIndicator2_vip_m_selectedColor vip_m selectedColor}
           </ul>
           @see #UnderlinePageIndicator2_android_background
           @see #UnderlinePageIndicator2_vip_m_fadeDelay
           @see #UnderlinePageIndicator2_vip_m_fadeLength
           @see #UnderlinePageIndicator2_vip_m_fades
           @see #UnderlinePageIndicator2_vip_m_selectedColor
           
		 */
        public static final int[] UnderlinePageIndicator2 = {
                16842964, 2130969452, 2130969453, 2130969454,
                2130969470
        };
        /**
         * 
         * @attr android:background
         */
        public static final int UnderlinePageIndicator2_android_background = 0;
        /**
         * 
         * @attr vip_m_fadeDelay
         */
        public static final int UnderlinePageIndicator2_vip_m_fadeDelay = 1;
        /**
         * 
         * @attr vip_m_fadeLength
         */
        public static final int UnderlinePageIndicator2_vip_m_fadeLength = 2;
        /**
         * 
         * @attr vip_m_fades
         */
        public static final int UnderlinePageIndicator2_vip_m_fades = 3;
        /**
         * 
         * @attr vip_m_selectedColor
         */
        public static final int UnderlinePageIndicator2_vip_m_selectedColor = 4;
        /**
         * <p>包括以下 ：
         * <ul>
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiCirclePageIndicatorStyle            vip_m_vpiCirclePageIndicatorStyle   }
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiIconPageIndicatorStyle              vip_m_vpiIconPageIndicatorStyle     }
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiLinePageIndicatorStyle              vip_m_vpiLinePageIndicatorStyle     }
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiTabPageIndicatorStyle               vip_m_vpiTabPageIndicatorStyle      }
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiTitlePageIndicatorStyle             vip_m_vpiTitlePageIndicatorStyle    }
         * <li>{@link #ViewPagerIndicator2_vip_m_vpiUnderlinePageIndicatorStyle         vip_m_vpiUnderlinePageIndicatorStyle}
         * </ul>
         * @see #ViewPagerIndicator2_vip_m_vpiCirclePageIndicatorStyle
         * @see #ViewPagerIndicator2_vip_m_vpiIconPageIndicatorStyle
         * @see #ViewPagerIndicator2_vip_m_vpiLinePageIndicatorStyle
         * @see #ViewPagerIndicator2_vip_m_vpiTabPageIndicatorStyle
         * @see #ViewPagerIndicator2_vip_m_vpiTitlePageIndicatorStyle
         * @see #ViewPagerIndicator2_vip_m_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator2 = {
                2130969477, 2130969478, 2130969479, 2130969480,
                2130969481, 2130969482
        };
        /**
         * 
         * @attr vip_m_vpiCirclePageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiCirclePageIndicatorStyle = 0;
        /**
         * 
         * @attr vip_m_vpiIconPageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiIconPageIndicatorStyle = 1;
        /**
         * 
         * @attr vip_m_vpiLinePageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiLinePageIndicatorStyle = 2;
        /**
         * 
         * @attr vip_m_vpiTabPageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiTabPageIndicatorStyle = 3;
        /**
         * 
         * @attr vip_m_vpiTitlePageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiTitlePageIndicatorStyle = 4;
        /**
         * 
         * @attr vip_m_vpiUnderlinePageIndicatorStyle
         */
        public static final int ViewPagerIndicator2_vip_m_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * <p>包括以下 ：
         * <ul>
         * <li>{@link #sensitive_viewpager_snap_distance_percent         snap_distance_percent}
         * <li>{@link #sensitive_viewpager_snap_duration                 snap_duration        }
         * <li>{@link #sensitive_viewpager_snap_velocity                 snap_velocity        }
         * </ul>
         * @see #sensitive_viewpager_snap_distance_percent
         * @see #sensitive_viewpager_snap_duration
         * @see #sensitive_viewpager_snap_velocity
         */
        public static final int[] sensitive_viewpager = {
                2130969203, 2130969204, 2130969205
        };
        /**
         * 
         * @attr snap_distance_percent
         */
        public static final int sensitive_viewpager_snap_distance_percent = 0;
        /**
         * 
         * @attr snap_duration
         */
        public static final int sensitive_viewpager_snap_duration = 1;
        /**
         * 
         * @attr snap_velocity
         */
        public static final int sensitive_viewpager_snap_velocity = 2;
    }
}
