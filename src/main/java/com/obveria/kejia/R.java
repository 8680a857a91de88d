package com.obveria.kejia;

public final class R {
    public static final class anim {
        public static final int expand_tab_pophidden_anim=0x7f040000;
        public static final int expand_tab_popshow_anim=0x7f040001;
        public static final int pull_arrow_down=0x7f040002;
        public static final int pull_arrow_up=0x7f040003;
        public static final int push_bottom_in=0x7f040004;
        public static final int push_bottom_out=0x7f040005;
        public static final int run_man_anim=0x7f040006;
        public static final int umeng_socialize_fade_in=0x7f040007;
        public static final int umeng_socialize_fade_out=0x7f040008;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040009;
        public static final int umeng_socialize_shareboard_animation_out=0x7f04000a;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f04000b;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04000c;
        public static final int update_loading_progressbar_anim=0x7f04000d;
    }
    public static final class attr {
        public static final int PagerIndicatorStyle=0x7f010022;
        public static final int SliderStyle=0x7f010021;
        /**  是否自动循环
         */
        public static final int auto_cycle=0x7f01001e;
        public static final int border_inside_color=0x7f010039;
        public static final int border_outside_color=0x7f01003a;
        public static final int border_thickness=0x7f010038;
        public static final int com_facebook_auxiliary_view_position=0x7f01002d;
        public static final int com_facebook_confirm_logout=0x7f01002f;
        /**  前景颜色
         */
        public static final int com_facebook_foreground_color=0x7f010029;
        public static final int com_facebook_horizontal_alignment=0x7f01002e;
        /**  未结识用户点击登录按钮显示的字符串
         */
        public static final int com_facebook_login_text=0x7f010030;
        public static final int com_facebook_logout_text=0x7f010031;
        /**  分享的对象的ID。
         */
        public static final int com_facebook_object_id=0x7f01002a;
        /**  分享的对象的类型
         */
        public static final int com_facebook_object_type=0x7f01002b;
        public static final int com_facebook_preset_size=0x7f010033;
        public static final int com_facebook_style=0x7f01002c;
        /**  指定显示提示
         */
        public static final int com_facebook_tooltip_mode=0x7f010032;
        public static final int debugDraw=0x7f010003;
        /**  确定否自动加载刷新
         */
        public static final int isAutoLoadOnBottom=0x7f010037;
        /**  确定是否下拉滑动列表
         */
        public static final int isDropDownStyle=0x7f010035;
        /**  确定是否底部列表
         */
        public static final int isOnBottomStyle=0x7f010036;
        public static final int layout_horizontalSpacing=0x7f010005;
        public static final int horizontalSpacing=0x7f010000;
        /**  方向轴向
         */
        public static final int orientation=0x7f010002;
        public static final int selected_color=0x7f010009;

        public static final int verticalSpacing=0x7f010001;

        public static final int shape=0x7f010008;

        public static final int layout_newLine=0x7f010004;

        public static final int unselected_color=0x7f01000a;

        public static final int selected_width=0x7f01000d;

        public static final int unselected_drawable=0x7f01000c;

        public static final int selected_drawable=0x7f01000b;

        public static final int layout_verticalSpacing=0x7f010006;

        public static final int unselected_width=0x7f01000f;

        public static final int unselected_height=0x7f010010;

        public static final int selected_height=0x7f01000e;

        public static final int padding_left=0x7f010011;

        public static final int padding_right=0x7f010012;

        public static final int padding_top=0x7f010013;

        public static final int padding_bottom=0x7f010014;

        public static final int selected_padding_left=0x7f010015;

        public static final int selected_padding_right=0x7f010016;

        public static final int selected_padding_top=0x7f010017;

        public static final int selected_padding_bottom=0x7f010018;

        public static final int unselected_padding_left=0x7f010019;

        public static final int unselected_padding_right=0x7f01001a;

        public static final int unselected_padding_top=0x7f01001b;

        public static final int unselected_padding_bottom=0x7f01001c;

        public static final int visibility=0x7f010007;
        public static final int pager_animation_span=0x7f010020;
        public static final int indicator_visibility=0x7f01001d;

        public static final int state_selectable=0x7f010023;

        public static final int state_current_month=0x7f010024;

        public static final int state_today=0x7f010025;

        public static final int state_range_first=0x7f010026;

        public static final int state_range_middle=0x7f010027;

        public static final int state_range_last=0x7f010028;

        public static final int pager_animation=0x7f01001f;

        public static final int com_facebook_is_cropped=0x7f010034;
    }
    public static final class color {
        public static final int app_background_color=0x7f080000;
        public static final int black=0x7f080001;
        public static final int boder_blue_color=0x7f080002;
        public static final int calendar_active_month_bg=0x7f080003;
        public static final int calendar_bg=0x7f080004;
        public static final int calendar_divider=0x7f080005;
        public static final int calendar_inactive_month_bg=0x7f080006;
        public static final int calendar_selected_day_bg=0x7f080007;
        public static final int calendar_selected_range_bg=0x7f080008;
        public static final int calendar_text_active=0x7f080009;
        public static final int calendar_text_inactive=0x7f08000a;
        public static final int calendar_text_selected=0x7f08000b;
        public static final int calendar_text_selector=0x7f08006e;
        public static final int calendar_text_unselectable=0x7f08000c;
        public static final int choose_eara_item_press_color=0x7f08000d;
        public static final int cladding_color=0x7f08000e;
        public static final int color_black=0x7f08000f;
        public static final int com_facebook_blue=0x7f080010;
        public static final int com_facebook_button_background_color=0x7f080011;
        public static final int com_facebook_button_background_color_disabled=0x7f080012;
        public static final int com_facebook_button_background_color_pressed=0x7f080013;
        public static final int com_facebook_button_like_background_color_selected=0x7f080014;
        public static final int com_facebook_button_login_silver_background_color=0x7f080015;
        public static final int com_facebook_button_login_silver_background_color_pressed=0x7f080016;
        public static final int com_facebook_button_send_background_color=0x7f080017;
        public static final int com_facebook_button_send_background_color_pressed=0x7f080018;
        public static final int com_facebook_likeboxcountview_border_color=0x7f080019;
        public static final int com_facebook_likeboxcountview_text_color=0x7f08001a;
        public static final int com_facebook_likeview_text_color=0x7f08001b;
        public static final int com_facebook_share_button_text_color=0x7f08001c;
        public static final int contents_text=0x7f08001d;
 	  /**  绿色
	 */
        public static final int convert_green=0x7f08001e;
 	  /**  缺省的红色值。
	 */
        public static final int defaulet_red_color=0x7f08001f;
 	  /**  活动背景色
	 */
        public static final int default_activity_bg_color=0x7f080020;
        public static final int default_blue_btn_bg_color=0x7f080021;
        public static final int default_red_color=0x7f080022;
 	   /**  文本黑色
	 */
        public static final int default_text_black_color=0x7f080023;
        public static final int default_text_gray_color=0x7f080024;
 	   /**  选中文本颜色
	 */
        public static final int default_text_select_color=0x7f080025;
 	   /**  白色
	 */ 
        public static final int default_text_white_color=0x7f080026;
        public static final int default_textview_selector=0x7f08006f;
        public static final int default_title_bg=0x7f080027;
        public static final int default_white_color=0x7f080028;
        public static final int delete_all_text_color=0x7f080029;
 	   /**  点击颜色。
	 */
        public static final int detail_item_click_color=0x7f08002a;
        public static final int dish_cate_adaoter_isse=0x7f08002b;
 	   /**  尾部 颜色
	 */
        public static final int drop_down_list_footer_font_color=0x7f08002c;
 	   /**  header 颜色
	 */
        public static final int drop_down_list_header_font_color=0x7f08002d;
 	   /**  header 颜色
	 */
        public static final int drop_down_list_header_second_font_color=0x7f08002e;
        public static final int encode_view=0x7f08002f;
        public static final int expandtab_menu_background=0x7f080030;
        public static final int feed_comment_bt=0x7f080031;
        public static final int feed_reply_name=0x7f080032;
        public static final int feed_text_time=0x7f080033;
 	   /**  蓝色
	 */
        public static final int gift_center_blue=0x7f080034;
        public static final int gift_detail_button=0x7f080035;
        public static final int gray=0x7f080036;
        public static final int hint_default_color=0x7f080037;
        public static final int index_list_describe_color=0x7f080038;
        public static final int index_list_title_color=0x7f080039;
        public static final int index_search_textview=0x7f08003a;
        public static final int list_item_click_color=0x7f08003b;
        public static final int listview_divider_color=0x7f08003c;
        public static final int listview_divider_color_1=0x7f08003d;
        public static final int me_text_bg=0x7f08003e;
        public static final int mycoupons_item_line=0x7f08003f;
 	   /**  项目名称颜色。
	 */
        public static final int mycoupons_item_name=0x7f080040;
        public static final int no_color=0x7f080041;
 	   /** * 	背景颜色
	 */
        public static final int popup_main_background=0x7f080042;
        public static final int possible_result_points=0x7f080043;
        public static final int product_text_se=0x7f080044;
        public static final int red=0x7f080045;
        public static final int result_minor_text=0x7f080046;
        public static final int result_points=0x7f080047;
        public static final int result_text=0x7f080048;
        public static final int result_view=0x7f080049;
        public static final int search_bg=0x7f08004a;
        public static final int search_btn_sel=0x7f08004b;
        public static final int search_text_bg=0x7f08004c;
        public static final int select_city_bg=0x7f08004d;
        public static final int send_bg=0x7f08004e;
        public static final int send_text_color=0x7f08004f;
        public static final int status_text=0x7f080050;
        public static final int tab_main_selector=0x7f080070;
        public static final int tab_main_text_1=0x7f080051;
        public static final int tab_main_text_2=0x7f080052;
 	   /** * 	选中的菜单的背景色。
	 */
        public static final int tab_menu_select_color=0x7f080053;
        public static final int tab_menu_select_no_color=0x7f080054;
 	   /** * 	以下菜单的选中时的背景色
	 */
        public static final int tab_menu_son_select_color=0x7f080055;
        public static final int tab_top2_text_1=0x7f080056;
        public static final int tab_top2_text_2=0x7f080057;

        public static final int tab_top_text_1=0x7f080058;

        public static final int tab_top_text_2=0x7f080059;

        public static final int text_default_color=0x7f08005a;
        public static final int transparent=0x7f08005b;
        public static final int umeng_socialize_color_group=0x7f08005c;

        public static final int umeng_socialize_comments_bg=0x7f08005d;

        public static final int umeng_socialize_divider=0x7f08005e;

        public static final int umeng_socialize_edit_bg=0x7f08005f;

        public static final int umeng_socialize_grid_divider_line=0x7f080060;

        public static final int umeng_socialize_list_item_bgcolor=0x7f080061;

        public static final int umeng_socialize_list_item_textcolor=0x7f080062;

        public static final int umeng_socialize_text_friends_list=0x7f080063;

        public static final int umeng_socialize_text_share_content=0x7f080064;

        public static final int umeng_socialize_text_time=0x7f080065;

        public static final int umeng_socialize_text_title=0x7f080066;

        public static final int umeng_socialize_text_ucenter=0x7f080067;

        public static final int umeng_socialize_ucenter_bg=0x7f080068;
        public static final int viewfinder_frame=0x7f080069;

        public static final int viewfinder_frame1=0x7f08006a;
        public static final int viewfinder_laser=0x7f08006b;

        public static final int viewfinder_mask=0x7f08006c;

        public static final int white=0x7f08006d;
    }

    public static final class dimen {
        public static final int alphabet_size=0x7f090000;
        public  static final int calendar_day_headers_paddingbottom=0x7f090001;
        public  static final int calendar_month_title_bottommargin=0x7f090002;
        public static final int calendar_month_topmargin=0x7f090003;
        public  static final int calendar_text_medium=0x7f090004;
        public static final int calendar_text_small=0x7f090005;
        public static final int com_facebook_likeboxcountview_border_radius=0x7f090006;
        public static final int com_facebook_likeboxcountview_border_width=0x7f090007;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f090008;
        public  static final int com_facebook_likeboxcountview_caret_width=0x7f090009;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f09000a;
        public  static final int com_facebook_likeboxcountview_text_size=0x7f09000b;
        public static final int com_facebook_likeview_edge_padding=0x7f09000c;
        public static final int com_facebook_likeview_internal_padding=0x7f09000d;
        public static final int com_facebook_likeview_text_size=0x7f09000e;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f09000f;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f090010;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f090011;
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f090012;
        public static final int com_facebook_share_button_padding_bottom=0x7f090013;
        public static final int com_facebook_share_button_padding_left=0x7f090014;
        public static final int com_facebook_share_button_padding_right=0x7f090015;
        public static final int com_facebook_share_button_padding_top=0x7f090016;
        public static final int com_facebook_share_button_text_size=0x7f090017;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f090018;
        public static final int default_line_hight=0x7f090019;
        public static final int detail_line_left_margin=0x7f09001a;
    /**  底部按钮的面板的高度。
	*/
        public static final int drop_down_list_footer_button_height=0x7f09001b;
        public  static final int drop_down_list_footer_button_margin_left=0x7f09001c;
    /**  的进度条的高度
	*/
        public static final int drop_down_list_footer_progress_bar_height=0x7f09001d;
        public  static final int drop_down_list_header_padding_bottom=0x7f09001e;
        public static final int drop_down_list_header_padding_top=0x7f09001f;
    /**  的进度条的高度
	*/
        public  static final int drop_down_list_header_progress_bar_height=0x7f090020;
        public static final int drop_down_list_header_release_min_distance=0x7f090021;
        public static final int half_padding=0x7f090022;
        public static final int img_border=0x7f090023;
        public static final int index_bar_view_margin=0x7f090024;
    /**   *	索引显示字体大小

	*/
        public static final int index_bar_view_text_size=0x7f090025;
    /**  索引列表宽度
	*/
        public static final int index_bar_view_width=0x7f090026;
        public static final int live_send_item_height=0x7f090027;
        public static final int login_edittext_height=0x7f090028;
        public static final int pciture_view_pager_margin=0x7f090029;
        public static final int picture_action_bar_button_margin=0x7f09002a;
        public static final int picture_action_bar_height=0x7f09002b;
        public static final int picture_action_bar_page_index_text_size=0x7f09002c;
        public static final int picture_album_column_margin=0x7f09002d;
        public static final int picture_album_item_title_height=0x7f09002e;
        public static final int picture_album_text_margin=0x7f09002f;
        public static final int picture_album_title_text_size=0x7f090030;
        public static final int picture_album_top_margin=0x7f090031;
        public static final int picture_album_view_margin=0x7f090032;
        public static final int picture_album_view_margin_bottom=0x7f090033;
        public static final int picture_count_text_size=0x7f090034;
        public static final int picture_loading_text_top_margin=0x7f090035;
        public static final int picture_pull_to_refresh_footer_height=0x7f090036;
        public static final int picture_pull_to_refresh_last_update_time_text_size=0x7f090037;
        public static final int picture_pull_to_refresh_last_update_time_top_margin=0x7f090038;
    /**  加载文字大小。
 */
        public static final int picture_pull_to_refresh_loading_text_size=0x7f090039;
    /**  刷新文字大小。
 */
        public static final int picture_reload_text_size=0x7f09003a;
        public static final int picture_user_guide_margin=0x7f09003b;
        public static final int shop_detail_left_img_margin=0x7f09003c;
    /**  	缺省值的填充值
 */
        public static final int standard_padding=0x7f09003d;
        public static final int umeng_socialize_pad_window_height=0x7f09003e;
        public static final int umeng_socialize_pad_window_width=0x7f09003f;
    }

    public static final class drawable {
        public static final int address_no=0x7f020000;
        public static final int address_sel=0x7f020001;
        public static final int adress_pos=0x7f020002;
        public static final int advert_indicator_circle_no=0x7f020003;
        public static final int advert_indicator_circle_sel=0x7f020004;
        public static final int advert_indicator_light_off=0x7f020005;
        public static final int advert_indicator_light_on=0x7f020006;
        public static final int album_back_btn=0x7f020007;
        public static final int album_delete_btn=0x7f020008;
        public static final int album_down_btn=0x7f020009;
        public static final int albums_bg=0x7f02000a;
        public static final int albums_icon_bg=0x7f02000b;
        public static final int alipay=0x7f02000c;
        public static final int all_order=0x7f02000d;
        public static final int balance=0x7f02000e;
        public static final int blue_button_default=0x7f02000f;
        public static final int calendar_bg_selector=0x7f020010;
        public static final int choese_location=0x7f020011;
        public static final int choice_adess_no=0x7f020012;
        public static final int choice_adess_sel=0x7f020013;
        public static final int city_options_no=0x7f020014;
        public static final int city_options_sel=0x7f020015;
        public static final int city_present=0x7f020016;
        public static final int city_release_no=0x7f020017;
        public static final int city_release_sel=0x7f020018;
        public static final int class_search=0x7f020019;
        public static final int class_top_search_text_bg=0x7f02001a;
        public static final int class_two_cate_shape=0x7f02001b;
        public static final int classfy_left_list_sel=0x7f02001c;
        public static final int click_like=0x7f02001d;
        public static final int click_like_esl=0x7f02001e;
        public static final int code_top_btn=0x7f02001f;
        public static final int collcet_no=0x7f020020;
        public static final int collcet_sel=0x7f020021;
        public static final int com_facebook_button_background=0x7f020022;
        public static final int com_facebook_button_icon=0x7f020023;
        public static final int com_facebook_button_like_background=0x7f020024;
        public static final int com_facebook_button_like_icon_selected=0x7f020025;
        public static final int com_facebook_button_login_silver_background=0x7f020026;
        public static final int com_facebook_button_send_background=0x7f020027;
        public static final int com_facebook_button_send_icon=0x7f020028;
        public static final int com_facebook_close=0x7f020029;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02002a;
        public static final int com_facebook_profile_picture_blank_square=0x7f02002b;
        public static final int com_facebook_tooltip_black_background=0x7f02002c;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02002d;
        public static final int com_facebook_tooltip_black_topnub=0x7f02002e;
        public static final int com_facebook_tooltip_black_xout=0x7f02002f;
        public static final int com_facebook_tooltip_blue_background=0x7f020030;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020031;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020032;
        public static final int com_facebook_tooltip_blue_xout=0x7f020033;
        public static final int comment=0x7f020034;
        public static final int convert_down_result=0x7f020035;
        public static final int convert_up_result=0x7f020036;
        public static final int custom_loc=0x7f020037;
        public static final int default_image_roud_border=0x7f020038;
        public static final int default_line=0x7f020039;
        public static final int default_picture=0x7f02003a;
        public static final int default_ptr_rotate=0x7f02003b;
        public static final int delete_all_dialog_shape=0x7f02003c;
        public static final int delete_navbar_clear_no=0x7f02003d;
        public static final int delete_navbar_clear_sel=0x7f02003e;
        public static final int delete_no=0x7f02003f;
        public static final int delete_sel=0x7f020040;
        public static final int distribution=0x7f020041;
        public static final int dividual_bg=0x7f020042;
        public static final int downloadicon=0x7f020043;
        public static final int drop_down_list_arrow=0x7f020044;
        public static final int edit_detail_return_msg=0x7f020045;
        public static final int evalu_complete_no=0x7f020046;
        public static final int evalu_complete_sel=0x7f020047;
        public static final int expand_tab_choose_item=0x7f020048;
        public static final int expand_tab_group_classify_no=0x7f020049;
        public static final int expand_tab_group_classify_sel=0x7f02004a;
        public static final int expand_tab_group_img=0x7f02004b;
        public static final int expand_tab_group_unfold=0x7f02004c;
        public static final int expand_tab_store_classify_no=0x7f02004d;
        public static final int expand_tab_store_classify_sel=0x7f02004e;
        public static final int feed_edit_no=0x7f02004f;
        public static final int feed_edit_sel=0x7f020050;
        public static final int feed_send_btn=0x7f020051;
        public static final int found_code=0x7f020052;
        public static final int found_distribution=0x7f020053;
        public static final int found_forum=0x7f020054;
        public static final int found_friends=0x7f020055;
        public static final int found_gold=0x7f020056;
        public static final int found_new_top_btn=0x7f020057;
        public static final int found_news_no=0x7f020058;
        public static final int found_news_sel=0x7f020059;
        public static final int found_release=0x7f02005a;
        public static final int found_release_no=0x7f02005b;
        public static final int found_release_sel=0x7f02005c;
        public static final int found_shake=0x7f02005d;
        public static final int found_turntable=0x7f02005e;
        public static final int friends_sends_pictures_no=0x7f02005f;
        public static final int friends_sends_pictures_select_icon_selected=0x7f020060;
        public static final int friends_sends_pictures_select_icon_unselected=0x7f020061;
        public static final int fuicon=0x7f020062;
        public static final int goods_receip=0x7f020063;
        public static final int gouwuche=0x7f020064;
        public static final int gradient=0x7f020065;
        public static final int group_unfold=0x7f020066;
        public static final int head_edit_btn=0x7f020067;
        public static final int head_ok_btn=0x7f020068;
        public static final int head_return_btn=0x7f020069;
        public static final int head_right_btn=0x7f02006a;
        public static final int head_right_btn_no=0x7f02006b;
        public static final int head_right_btn_sel=0x7f02006c;
        public static final int head_share_btn=0x7f02006d;
        public static final int home_allstar=0x7f02006e;
        public static final int home_allstar1=0x7f02006f;
        public static final int home_search_no=0x7f020070;
        public static final int home_search_no_sel=0x7f020071;
        public static final int home_star=0x7f020072;
        public static final int home_star1=0x7f020073;
        public static final int home_star_half=0x7f020074;
        public static final int home_star_half1=0x7f020075;
        public static final int ic_arrow=0x7f020076;
        public static final int ic_empty=0x7f020077;
        public static final int ic_error=0x7f020078;
        public static final int ic_launcher=0x7f020079;
        public static final int ic_logo=0x7f02007a;
        public static final int ic_pulltorefresh_arrow=0x7f02007b;
        public static final int ic_pulltorefresh_arrow_up=0x7f02007c;
        public static final int ic_search=0x7f02007d;
        public static final int ic_stub=0x7f02007e;
        public static final int icon_gcoding=0x7f02007f;
        public static final int img_save_no=0x7f020080;
        public static final int img_save_sel=0x7f020081;
        public static final int imgbg=0x7f020082;
        public static final int index_code=0x7f020083;
        public static final int index_recommend_shop_title_bg=0x7f020084;
        public static final int indphoto=0x7f020085;
        public static final int inforbg=0x7f020086;
        public static final int integral_dral_shape=0x7f020087;
        public static final int integralmnall=0x7f020088;
        public static final int is_shop_collect_no=0x7f020089;
        public static final int is_shop_collect_yes=0x7f02008a;
        public static final int issue_add_sel=0x7f02008b;
        public static final int item_list_bg=0x7f02008c;
        public static final int item_widget_spinner_popup=0x7f02008d;
        public static final int launcher_icon=0x7f02008e;
        public static final int layer_border=0x7f02008f;
        public static final int layer_border_lack_top=0x7f020090;
        public static final int layer_border_lack_top_select=0x7f020091;
        public static final int layer_border_select=0x7f020092;
        public static final int layer_brow_view_pager_indicator=0x7f020093;
        public static final int layer_brow_view_pager_indicator_select=0x7f020094;
        public static final int layer_fillet_border=0x7f020095;
        public static final int layer_fillet_border_lack_bottom=0x7f020096;
        public static final int layer_fillet_border_lack_bottom_select=0x7f020097;
        public static final int layer_fillet_border_lack_top=0x7f020098;
        public static final int layer_fillet_border_lack_top_select=0x7f020099;
        public static final int layer_fillet_border_partly_top=0x7f02009a;
        public static final int layer_fillet_border_partly_top_select=0x7f02009b;
        public static final int layer_fillet_border_select=0x7f02009c;
        public static final int layer_fillet_zhijiao_border=0x7f02009d;
        public static final int layer_gray_fillet_border_partly_bottom=0x7f02009e;
        public static final int layer_gray_fillet_border_select=0x7f02009f;
        public static final int layer_lack_top_bottom_border=0x7f0200a0;
        public static final int layer_lack_top_bottom_border_two=0x7f0200a1;
        public static final int layer_only_bottom_borde=0x7f0200a2;
        public static final int layer_only_left_borde=0x7f0200a3;
        public static final int layer_only_top_borde=0x7f0200a4;
        public static final int layer_recourder_loosen=0x7f0200a5;
        public static final int layer_top_menu_bg=0x7f0200a6;
        public static final int layer_yellow_fillet_border_partly_bottom=0x7f0200a7;
        public static final int list_view_header_arrow=0x7f0200a8;
        public static final int location_tips=0x7f0200a9;
        public static final int login_gou=0x7f0200aa;
        public static final int login_gou2=0x7f0200ab;
        public static final int login_loginbtn=0x7f0200ac;
        public static final int login_loginbtn_three=0x7f0200ad;
        public static final int login_loginbtn_two=0x7f0200ae;
        public static final int login_password=0x7f0200af;
        public static final int login_ueer=0x7f0200b0;
        public static final int main_tab_textcolor=0x7f0200b1;
        public static final int maintab_1_selector=0x7f0200b2;
        public static final int maintab_2_selector=0x7f0200b3;
        public static final int maintab_3_selector=0x7f0200b4;
        public static final int maintab_4_selector=0x7f0200b5;
        public static final int maintab_5_selector=0x7f0200b6;
        public static final int map_geo=0x7f0200b7;
        public static final int map_overlay_round_line=0x7f0200b8;
        public static final int mashangqiang=0x7f0200b9;
        public static final int me_vip=0x7f0200ba;
        public static final int message_delete_all=0x7f0200bb;
        public static final int messenger_bubble_large_blue=0x7f0200bc;
        public static final int messenger_bubble_large_white=0x7f0200bd;
        public static final int messenger_bubble_small_blue=0x7f0200be;
        public static final int messenger_bubble_small_white=0x7f0200bf;
        public static final int messenger_button_blue_bg_round=0x7f0200c0;
        public static final int messenger_button_blue_bg_selector=0x7f0200c1;
        public static final int messenger_button_send_round_shadow=0x7f0200c2;
        public static final int messenger_button_white_bg_round=0x7f0200c3;
        public static final int messenger_button_white_bg_selector=0x7f0200c4;
        public static final int midpassword=0x7f0200c5;
        public static final int mmore=0x7f0200c6;
        public static final int more_about=0x7f0200c7;
        public static final int more_clear=0x7f0200c8;
        public static final int more_code=0x7f0200c9;
        public static final int more_deatil=0x7f0200ca;
        public static final int more_feedback=0x7f0200cb;
        public static final int more_help=0x7f0200cc;
        public static final int more_privacy=0x7f0200cd;
        public static final int more_share=0x7f0200ce;
        public static final int more_sign=0x7f0200cf;
        public static final int more_update=0x7f0200d0;
        public static final int msp_demo_title=0x7f0200d1;
        public static final int msp_demo_title_bg=0x7f0200d2;
        public static final int msp_icon=0x7f0200d3;
        public static final int mtaddress=0x7f0200d4;
        public static final int music_icon=0x7f0200d5;
        public static final int my_message=0x7f0200d6;
        public static final int my_one=0x7f0200d7;
        public static final int my_turntable=0x7f0200d8;
        public static final int my_wallet=0x7f0200d9;
        public static final int myczzx=0x7f0200da;
        public static final int myicon=0x7f0200db;
        public static final int myorder=0x7f0200dc;
        public static final int mysc=0x7f0200dd;
        public static final int navbar_classif_no=0x7f0200de;
        public static final int navbar_classif_sel=0x7f0200df;
        public static final int navbar_clear_no=0x7f0200e0;
        public static final int navbar_clear_sel=0x7f0200e1;
        public static final int navbar_edit_no=0x7f0200e2;
        public static final int navbar_edit_sel=0x7f0200e3;
        public static final int navbar_list_no=0x7f0200e4;
        public static final int navbar_list_sel=0x7f0200e5;
        public static final int navbar_return=0x7f0200e6;
        public static final int navbar_return_sel=0x7f0200e7;
        public static final int navicon_share_no=0x7f0200e8;
        public static final int navicon_share_sel=0x7f0200e9;
        public static final int new_pic=0x7f0200ea;
        public static final int news_black_bg=0x7f0200eb;
        public static final int nrarby_map_btn=0x7f0200ec;
        public static final int num_change_edittext=0x7f0200ed;
        public static final int order_discuss_no=0x7f0200ee;
        public static final int order_discuss_sel=0x7f0200ef;
        public static final int order_duction_no=0x7f0200f0;
        public static final int order_duction_sel=0x7f0200f1;
        public static final int order_sucess=0x7f0200f2;
        public static final int orderaplay_no=0x7f0200f3;
        public static final int orderaplay_sel=0x7f0200f4;
        public static final int p1=0x7f0200f5;
        public static final int p2=0x7f0200f6;
        public static final int p3=0x7f0200f7;
        public static final int page1=0x7f0200f8;
        public static final int page2=0x7f0200f9;
        public static final int page3=0x7f0200fa;
        public static final int pay_status=0x7f0200fb;
        public static final int payment=0x7f0200fc;
        public static final int person_address=0x7f0200fd;
        public static final int person_collect=0x7f0200fe;
        public static final int person_integral=0x7f0200ff;
        public static final int person_move=0x7f020100;
        public static final int person_order=0x7f020101;
        public static final int person_up_pwd=0x7f020102;
        public static final int personalc_omment=0x7f020103;
        public static final int personalc_refund=0x7f020104;
        public static final int photo_back=0x7f020105;
        public static final int photo_back_sel=0x7f020106;
        public static final int pictures_select_icon=0x7f020107;
        public static final int popupwindow_spinner_bg=0x7f020108;
        public static final int product_grid_shape=0x7f020109;
        public static final int product_search_text_bg=0x7f02010a;
        public static final int product_text_shape=0x7f02010b;
        public static final int product_top_text_shape=0x7f02010c;
        public static final int progress_loading_image_01=0x7f02010d;
        public static final int progress_loading_image_02=0x7f02010e;
        public static final int qq_login=0x7f02010f;
        public static final int ratingbar_drawable=0x7f020110;
        public static final int ratingbar_drawable_big=0x7f020111;
        public static final int recharge_record=0x7f020112;
        public static final int recorder_status_cancel=0x7f020113;
        public static final int recorder_status_record=0x7f020114;
        public static final int recorder_volume_1=0x7f020115;
        public static final int recorder_volume_2=0x7f020116;
        public static final int recorder_volume_3=0x7f020117;
        public static final int recorder_volume_4=0x7f020118;
        public static final int recorder_volume_5=0x7f020119;
        public static final int recorder_volume_6=0x7f02011a;
        public static final int recorder_volume_7=0x7f02011b;
        public static final int recorder_volume_8=0x7f02011c;
        public static final int red_button_default=0x7f02011d;
        public static final int red_round=0x7f02011e;
        public static final int rember_pwd_checkbox=0x7f02011f;
        public static final int sao_home_no=0x7f020120;
        public static final int sao_home_sel=0x7f020121;
        public static final int saoma_no=0x7f020122;
        public static final int saoma_sel=0x7f020123;
        public static final int search_btn=0x7f020124;
        public static final int search_top_btn=0x7f020125;
        public static final int section_row_shape=0x7f020126;
        public static final int select_address_edit_shape=0x7f020127;
        public static final int select_city=0x7f020128;
        public static final int selector_brow_view_pager_indicator=0x7f020129;
        public static final int selector_fillet_border=0x7f02012a;
        public static final int shape_border=0x7f02012b;
        public static final int shape_button=0x7f02012c;
        public static final int shape_button_no=0x7f02012d;
        public static final int shape_button_three=0x7f02012e;
        public static final int shape_button_three_no=0x7f02012f;
        public static final int shape_button_two=0x7f020130;
        public static final int shape_button_two_no=0x7f020131;
        public static final int shop_adress_no=0x7f020132;
        public static final int shop_adress_sel=0x7f020133;
        public static final int shop_review_top_bg=0x7f020134;
        public static final int shop_review_top_bg1=0x7f020135;
        public static final int shop_review_top_bg2=0x7f020136;
        public static final int shop_search=0x7f020137;
        public static final int shop_searchclear=0x7f020138;
        public static final int shopcar_icon=0x7f020139;
        public static final int shopper_icon=0x7f02013a;
        public static final int sina_login=0x7f02013b;
        public static final int sina_web_default=0x7f02013c;
        public static final int spinner_dropdown_background_down=0x7f02013d;
        public static final int store_map_smalling_no=0x7f02013e;
        public static final int tab_1=0x7f02013f;
        public static final int tab_2=0x7f020140;
        public static final int tab_bg=0x7f020141;
        public static final int tab_cate_img=0x7f020142;
        public static final int tab_selector=0x7f020143;
        public static final int tabbar_found_no=0x7f020144;
        public static final int tabbar_found_sel=0x7f020145;
        public static final int tabbar_group_no=0x7f020146;
        public static final int tabbar_group_sel=0x7f020147;
        public static final int tabbar_home_no=0x7f020148;
        public static final int tabbar_home_sel=0x7f020149;
        public static final int tabbar_order_no=0x7f02014a;
        public static final int tabbar_order_sel=0x7f02014b;
        public static final int tabbar_our_no=0x7f02014c;
        public static final int tabbar_our_sel=0x7f02014d;
        public static final int text_color=0x7f02014e;
        public static final int timeicon=0x7f02014f;
        public static final int top_expand_tab_text_color=0x7f020150;
        public static final int top_menu_1=0x7f020151;
        public static final int top_menu_2=0x7f020152;
        public static final int top_menu_3=0x7f020153;
        public static final int top_menu_4=0x7f020154;
        public static final int top_menu_bg=0x7f020155;
        public static final int top_search_text_bg=0x7f020156;
        public static final int umeng_socialize_action_back=0x7f020157;
        public static final int umeng_socialize_action_back_normal=0x7f020158;
        public static final int umeng_socialize_action_back_selected=0x7f020159;
        public static final int umeng_socialize_alipay=0x7f02015a;
        public static final int umeng_socialize_at_button=0x7f02015b;
        public static final int umeng_socialize_at_normal=0x7f02015c;
        public static final int umeng_socialize_at_selected=0x7f02015d;
        public static final int umeng_socialize_bind_bg=0x7f02015e;
        public static final int umeng_socialize_button_blue=0x7f02015f;
        public static final int umeng_socialize_button_grey=0x7f020160;
        public static final int umeng_socialize_button_grey_blue=0x7f020161;
        public static final int umeng_socialize_button_login=0x7f020162;
        public static final int umeng_socialize_button_login_normal=0x7f020163;
        public static final int umeng_socialize_button_login_pressed=0x7f020164;
        public static final int umeng_socialize_button_red=0x7f020165;
        public static final int umeng_socialize_button_red_blue=0x7f020166;
        public static final int umeng_socialize_button_white=0x7f020167;
        public static final int umeng_socialize_button_white_blue=0x7f020168;
        public static final int umeng_socialize_default_avatar=0x7f020169;
        public static final int umeng_socialize_douban_off=0x7f02016a;
        public static final int umeng_socialize_douban_on=0x7f02016b;
        public static final int umeng_socialize_evernote=0x7f02016c;
        public static final int umeng_socialize_evernote_gray=0x7f02016d;
        public static final int umeng_socialize_facebook=0x7f02016e;
        public static final int umeng_socialize_facebook_close=0x7f02016f;
        public static final int umeng_socialize_facebook_off=0x7f020170;
        public static final int umeng_socialize_fetch_image=0x7f020171;
        public static final int umeng_socialize_flickr=0x7f020172;
        public static final int umeng_socialize_flickr_gray=0x7f020173;
        public static final int umeng_socialize_follow_check=0x7f020174;
        public static final int umeng_socialize_follow_off=0x7f020175;
        public static final int umeng_socialize_follow_on=0x7f020176;
        public static final int umeng_socialize_foursquare=0x7f020177;
        public static final int umeng_socialize_foursquare_gray=0x7f020178;
        public static final int umeng_socialize_gmail_off=0x7f020179;
        public static final int umeng_socialize_gmail_on=0x7f02017a;
        public static final int umeng_socialize_google=0x7f02017b;
        public static final int umeng_socialize_instagram_off=0x7f02017c;
        public static final int umeng_socialize_instagram_on=0x7f02017d;
        public static final int umeng_socialize_kakao=0x7f02017e;
        public static final int umeng_socialize_kakao_gray=0x7f02017f;
        public static final int umeng_socialize_laiwang=0x7f020180;
        public static final int umeng_socialize_laiwang_dynamic=0x7f020181;
        public static final int umeng_socialize_laiwang_dynamic_gray=0x7f020182;
        public static final int umeng_socialize_laiwang_gray=0x7f020183;
        public static final int umeng_socialize_light_bar_bg=0x7f020184;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f020185;
        public static final int umeng_socialize_line=0x7f020186;
        public static final int umeng_socialize_line_gray=0x7f020187;
        public static final int umeng_socialize_linkedin=0x7f020188;
        public static final int umeng_socialize_linkedin_gray=0x7f020189;
        public static final int umeng_socialize_location_ic=0x7f02018a;
        public static final int umeng_socialize_location_off=0x7f02018b;
        public static final int umeng_socialize_location_on=0x7f02018c;
        public static final int umeng_socialize_nav_bar_bg=0x7f02018d;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f02018e;
        public static final int umeng_socialize_oauth_check=0x7f02018f;
        public static final int umeng_socialize_oauth_check_off=0x7f020190;
        public static final int umeng_socialize_oauth_check_on=0x7f020191;
        public static final int umeng_socialize_pinterest=0x7f020192;
        public static final int umeng_socialize_pinterest_gray=0x7f020193;
        public static final int umeng_socialize_pocket=0x7f020194;
        public static final int umeng_socialize_pocket_gray=0x7f020195;
        public static final int umeng_socialize_qq_off=0x7f020196;
        public static final int umeng_socialize_qq_on=0x7f020197;
        public static final int umeng_socialize_qzone_off=0x7f020198;
        public static final int umeng_socialize_qzone_on=0x7f020199;
        public static final int umeng_socialize_refersh=0x7f02019a;
        public static final int umeng_socialize_renren_off=0x7f02019b;
        public static final int umeng_socialize_renren_on=0x7f02019c;
        public static final int umeng_socialize_search_icon=0x7f02019d;
        public static final int umeng_socialize_shape_solid_black=0x7f02019e;
        public static final int umeng_socialize_shape_solid_grey=0x7f02019f;
        public static final int umeng_socialize_share_music=0x7f0201a0;
        public static final int umeng_socialize_share_pic=0x7f0201a1;
        public static final int umeng_socialize_share_to_button=0x7f0201a2;
        public static final int umeng_socialize_share_transparent_corner=0x7f0201a3;
        public static final int umeng_socialize_share_video=0x7f0201a4;
        public static final int umeng_socialize_shareboard_item_background=0x7f0201a5;
        public static final int umeng_socialize_sidebar_normal=0x7f0201a6;
        public static final int umeng_socialize_sidebar_selected=0x7f0201a7;
        public static final int umeng_socialize_sidebar_selector=0x7f0201a8;
        public static final int umeng_socialize_sina_off=0x7f0201a9;
        public static final int umeng_socialize_sina_on=0x7f0201aa;
        public static final int umeng_socialize_sms_off=0x7f0201ab;
        public static final int umeng_socialize_sms_on=0x7f0201ac;
        public static final int umeng_socialize_title_back_bt=0x7f0201ad;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0201ae;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0201af;
        public static final int umeng_socialize_title_right_bt=0x7f0201b0;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0201b1;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0201b2;
        public static final int umeng_socialize_title_tab_button_left=0x7f0201b3;
        public static final int umeng_socialize_title_tab_button_right=0x7f0201b4;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0201b5;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0201b6;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0201b7;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0201b8;
        public static final int umeng_socialize_tumblr=0x7f0201b9;
        public static final int umeng_socialize_tumblr_gray=0x7f0201ba;
        public static final int umeng_socialize_twitter=0x7f0201bb;
        public static final int umeng_socialize_tx_off=0x7f0201bc;
        public static final int umeng_socialize_tx_on=0x7f0201bd;
        public static final int umeng_socialize_wechat=0x7f0201be;
        public static final int umeng_socialize_wechat_gray=0x7f0201bf;
        public static final int umeng_socialize_whatsapp=0x7f0201c0;
        public static final int umeng_socialize_whatsapp_gray=0x7f0201c1;
        public static final int umeng_socialize_window_shadow_pad=0x7f0201c2;
        public static final int umeng_socialize_wxcircle=0x7f0201c3;
        public static final int umeng_socialize_wxcircle_gray=0x7f0201c4;
        public static final int umeng_socialize_x_button=0x7f0201c5;
        public static final int umeng_socialize_yixin=0x7f0201c6;
        public static final int umeng_socialize_yixin_circle=0x7f0201c7;
        public static final int umeng_socialize_yixin_circle_gray=0x7f0201c8;
        public static final int umeng_socialize_yixin_gray=0x7f0201c9;
        public static final int umeng_socialize_ynote=0x7f0201ca;
        public static final int umeng_socialize_ynote_gray=0x7f0201cb;
        public static final int update_dialog_cancel_shape=0x7f0201cc;
        public static final int update_dialog_confirm_shape=0x7f0201cd;
        public static final int wechat_fav=0x7f0201ce;
        public static final int weixin=0x7f0201cf;
        public static final int weixin_login=0x7f0201d0;
        public static final int welcome=0x7f0201d1;
        public static final int welcome1=0x7f0201d2;
        public static final int wheel_bg=0x7f0201d3;
        public static final int wheel_val=0x7f0201d4;
        public static final int widget_spinner_bottom=0x7f0201d5;
        public static final int widget_spinner_popup_bottom=0x7f0201d6;
        public static final int widget_spinner_popup_top=0x7f0201d7;
        public static final int widget_spinner_top=0x7f0201d8;
        public static final int window_header_spinner=0x7f0201d9;
        public static final int xsearch_loading=0x7f0201da;
        public static final int xsearch_msg_pull_arrow_down=0x7f0201db;
        public static final int zqicon=0x7f0201dc;
    }

    public static final class id {
        public static final int Accordion=0x7f0a000d;
        public static final int Background2Foreground=0x7f0a000e;
        public static final int CubeIn=0x7f0a000f;
        public static final int Default=0x7f0a0010;
        public static final int DepthPage=0x7f0a0011;
        public static final int Fade=0x7f0a0012;
        public static final int FlipHorizontal=0x7f0a0013;
        public static final int FlipPage=0x7f0a0014;
        public static final int Foreground2Background=0x7f0a0015;
        public static final int RotateDown=0x7f0a0016;
        public static final int RotateUp=0x7f0a0017;
        public static final int Stack=0x7f0a0018;
        public static final int Tablet=0x7f0a0019;
        public static final int ZoomIn=0x7f0a001a;
        public static final int ZoomOut=0x7f0a001b;
        public static final int ZoomOutSlide=0x7f0a001c;
        public static final int activity_webview=0x7f0a0150;
        public static final int activity_webview_progress=0x7f0a0151;
        public static final int adapter_img=0x7f0a0202;
        public static final int adapter_item=0x7f0a0201;
        public static final int adapter_item_backgroud=0x7f0a0200;
        public static final int adapter_item_right_linearLayout=0x7f0a0203;
        public static final int add=0x7f0a0122;
        public static final int add_img=0x7f0a006f;
        public static final int add_shoppingcart=0x7f0a00bc;
        public static final int address=0x7f0a0046;
        public static final int address_add_address_1=0x7f0a003b;
        public static final int address_add_map=0x7f0a0036;
        public static final int address_add_name=0x7f0a0035;
        public static final int address_add_phone=0x7f0a003c;
        public static final int address_add_text=0x7f0a003a;
        public static final int address_text=0x7f0a0121;
        public static final int advert_indicator_light=0x7f0a0284;
        public static final int advert_round_indicator_light=0x7f0a0287;
        public static final int advert_round_view_pager=0x7f0a0285;
        public static final int advert_title=0x7f0a0286;
        public static final int advert_view_pager=0x7f0a0283;
        public static final int agree_btn=0x7f0a004b;
        public static final int agree_edittext=0x7f0a004a;
        public static final int agree_listview=0x7f0a004c;
        public static final int album_head=0x7f0a004d;
        public static final int album_pics_gridview=0x7f0a0050;
        public static final int album_selected_image_layout=0x7f0a0053;
        public static final int alipay_layout=0x7f0a012d;
        public static final int alipay_rb=0x7f0a012e;
        public static final int all_jine_linear=0x7f0a013d;
        public static final int all_jine_text=0x7f0a013e;
        public static final int alubm_gridview=0x7f0a004e;
        public static final int alubm_selected_scrollview=0x7f0a0051;
        public static final int arrive_pay_layout=0x7f0a0131;
        public static final int arrive_rb=0x7f0a0132;
        public static final int arrive_wx=0x7f0a0130;
        public static final int arrive_wx_layout=0x7f0a012f;
        public static final int at_present_city=0x7f0a010d;
        public static final int aubum_ok_button=0x7f0a0052;
        public static final int automatic=0x7f0a0029;
        public static final int back=0x7f0a0115;
        public static final int back_btn=0x7f0a0030;
        public static final int balance=0x7f0a01b2;
        public static final int bg_color=0x7f0a0185;
        public static final int bind_bind_btn=0x7f0a0058;
        public static final int bind_code_edittext=0x7f0a0055;
        public static final int bind_get_code_btn=0x7f0a0056;
        public static final int bind_user_phone_edittext=0x7f0a0054;
        public static final int bind_user_pwd_edittext=0x7f0a0057;
        public static final int bmapView=0x7f0a003e;
        public static final int bottom=0x7f0a0023;
        public static final int bottom_layout=0x7f0a004f;
        public static final int box_count=0x7f0a0020;
        public static final int brow_view_pager_indicator=0x7f0a0157;
        public static final int brow_view_pager_pager=0x7f0a0156;
        public static final int buttom=0x7f0a0066;
        public static final int button=0x7f0a0021;
        public static final int calendar_grid=0x7f0a0229;
        public static final int center=0x7f0a0026;
        public static final int center_headname_ll=0x7f0a0117;
        public static final int chat_brow=0x7f0a015a;
        public static final int chat_expand=0x7f0a015c;
        public static final int chat_expand_album=0x7f0a015f;
        public static final int chat_expand_brow=0x7f0a0161;
        public static final int chat_expand_camera=0x7f0a0160;
        public static final int chat_expand_more=0x7f0a015e;
        public static final int chat_expand_tape=0x7f0a015d;
        public static final int chat_more_send=0x7f0a015b;
        public static final int chat_text=0x7f0a0159;
        public static final int chat_written_voice=0x7f0a0158;
        public static final int check=0x7f0a028a;
        public static final int child_checkbox=0x7f0a01eb;
        public static final int child_image=0x7f0a01ea;
        public static final int class_img=0x7f0a018a;
        public static final int class_name=0x7f0a0187;
        public static final int class_view=0x7f0a0186;
        public static final int click_img=0x7f0a007a;
        public static final int click_num=0x7f0a007b;
        public static final int com_facebook_body_frame=0x7f0a0164;
        public static final int com_facebook_button_xout=0x7f0a0166;
        public static final int com_facebook_fragment_container=0x7f0a0162;
        public static final int com_facebook_login_activity_progress_bar=0x7f0a0163;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a0168;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a0167;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a0165;
        public static final int comment_img=0x7f0a007d;
        public static final int contacts_list_view=0x7f0a0169;
        public static final int contacts_side_bar=0x7f0a016a;
        public static final int contacts_text=0x7f0a016b;
        public static final int content=0x7f0a00c0;
        public static final int convert_btn=0x7f0a0098;
        public static final int convert_list_refresh_listview=0x7f0a005e;
        public static final int convert_name=0x7f0a008f;
        public static final int convert_num_edit=0x7f0a0092;
        public static final int convert_plus=0x7f0a0091;
        public static final int convert_price=0x7f0a0090;
        public static final int convert_reduce=0x7f0a0093;
        public static final int convert_total_price=0x7f0a0094;
        public static final int cost_price=0x7f0a0089;
        public static final int count_size_textview=0x7f0a006e;
        public static final int daimajia_indicator_wrapper=0x7f0a01f6;
        public static final int daimajia_slider_image=0x7f0a0242;
        public static final int daimajia_slider_viewpager=0x7f0a0249;
        public static final int decode=0x7f0a0000;
        public static final int decode_failed=0x7f0a0001;
        public static final int decode_succeeded=0x7f0a0002;
        public static final int default_bottom_left_indicator=0x7f0a024c;
        public static final int default_bottom_right_indicator=0x7f0a024b;
        public static final int default_center_bottom_indicator=0x7f0a024a;
        public static final int default_center_top_indicator=0x7f0a024d;
        public static final int default_center_top_left_indicator=0x7f0a024f;
        public static final int default_center_top_right_indicator=0x7f0a024e;
        public static final int delete_btn=0x7f0a0033;
        public static final int delete_feed=0x7f0a0204;
        public static final int description=0x7f0a0245;
        public static final int description_layout=0x7f0a0244;
        public static final int detauks_list_refresh_listview=0x7f0a00bb;
        public static final int detauks_list_refresh_listview1=0x7f0a00f9;
        public static final int dish_review_pingjia=0x7f0a0060;
        public static final int dish_review_rating_bar=0x7f0a005f;
        public static final int display_always=0x7f0a002a;
        public static final int down_btn=0x7f0a0031;
        public static final int drop_down_list_footer_button=0x7f0a017f;
        public static final int drop_down_list_footer_progress_bar=0x7f0a017e;
        public static final int drop_down_list_header_default_text=0x7f0a0183;
        public static final int drop_down_list_header_default_text_layout=0x7f0a0181;
        public static final int drop_down_list_header_image=0x7f0a0182;
        public static final int drop_down_list_header_progress_bar=0x7f0a0180;
        public static final int drop_down_list_header_second_text=0x7f0a0184;
        public static final int edit_address=0x7f0a0040;
        public static final int edit_bmapView=0x7f0a0043;
        public static final int edit_btn=0x7f0a014c;
        public static final int edit_name=0x7f0a0041;
        public static final int edit_new_pwd1=0x7f0a014a;
        public static final int edit_new_pwd2=0x7f0a014b;
        public static final int edit_old_pwd_edittext=0x7f0a0149;
        public static final int edit_phone=0x7f0a0042;
        public static final int edit_request=0x7f0a0044;
        public static final int empty_view=0x7f0a0223;
        public static final int end_time=0x7f0a0120;
        public static final int evaluate_list=0x7f0a0061;
        public static final int exchange_item_left=0x7f0a01fd;
        public static final int exchange_item_num=0x7f0a01fc;
        public static final int exchange_item_right=0x7f0a01fe;
        public static final int exchange_name=0x7f0a01fb;
        public static final int exchange_pic=0x7f0a01fa;
        public static final int exchange_point=0x7f0a01ff;
        public static final int favorable=0x7f0a013b;
        public static final int favorable_price=0x7f0a013c;
        public static final int favorable_view=0x7f0a013f;
        public static final int feed_add_text=0x7f0a006d;
        public static final int feed_comment_list=0x7f0a0065;
        public static final int feed_dic=0x7f0a0075;
        public static final int feed_griveView=0x7f0a0076;
        public static final int feed_list_refresh_listview=0x7f0a0063;
        public static final int feed_name=0x7f0a0073;
        public static final int feed_name_rel=0x7f0a0205;
        public static final int feed_reply=0x7f0a0067;
        public static final int feed_reply_dic=0x7f0a0069;
        public static final int feed_reply_name=0x7f0a0068;
        public static final int feed_send_imgs_gridview=0x7f0a0070;
        public static final int feed_time=0x7f0a0074;
        public static final int feed_user_pic=0x7f0a0072;
        public static final int forget_next_btn=0x7f0a0083;
        public static final int forget_user_phone_edittext=0x7f0a0080;
        public static final int forgetr_code_edittext=0x7f0a0081;
        public static final int forgetr_get_code_btn=0x7f0a0082;
        public static final int forum_introduce=0x7f0a020d;
        public static final int framelayout=0x7f0a01e9;
        public static final int freight=0x7f0a0135;
        public static final int freight_price=0x7f0a0136;
        public static final int gcate_spec_name=0x7f0a0107;
        public static final int gcate_spec_son_name=0x7f0a0108;
        public static final int gift_center_list_refresh_listview=0x7f0a00a0;
        public static final int gift_detail_btn=0x7f0a009b;
        public static final int gift_detail_pic=0x7f0a0099;
        public static final int gift_detail_point=0x7f0a009a;
        public static final int gift_detail_web=0x7f0a009c;
        public static final int gift_item_left=0x7f0a020e;
        public static final int gift_item_right=0x7f0a020f;
        public static final int gift_name=0x7f0a020c;
        public static final int gift_pic=0x7f0a020b;
        public static final int good_list=0x7f0a0133;
        public static final int good_list_index=0x7f0a0134;
        public static final int good_name=0x7f0a0062;
        public static final int goods_collect=0x7f0a01a6;
        public static final int goods_collect_LinearLayout=0x7f0a01a5;
        public static final int goods_img=0x7f0a0086;
        public static final int goods_little_desc=0x7f0a010f;
        public static final int goods_name=0x7f0a0087;
        public static final int gridView1=0x7f0a011d;
        public static final int group_count=0x7f0a01ed;
        public static final int group_head_tab=0x7f0a0084;
        public static final int group_image=0x7f0a01ec;
        public static final int group_list_back=0x7f0a00f3;
        public static final int group_list_qiehuan=0x7f0a00f2;
        public static final int group_list_refresh_listview=0x7f0a0085;
        public static final int group_title=0x7f0a01ee;
        public static final int guide_indicator=0x7f0a008c;
        public static final int guide_viewPager=0x7f0a008b;
        public static final int head=0x7f0a006b;
        public static final int head_tab=0x7f0a00ba;
        public static final int horizontal=0x7f0a0007;
        public static final int hot_search_gridView=0x7f0a0111;
        public static final int hot_select_textView=0x7f0a01ef;
        public static final int image=0x7f0a0210;
        public static final int imageView1=0x7f0a0037;
        public static final int imageView2=0x7f0a0039;
        public static final int img=0x7f0a011c;
        public static final int img_pic=0x7f0a0225;
        public static final int index_list_refresh_listview=0x7f0a0045;
        public static final int index_search_textview=0x7f0a00f1;
        public static final int index_slider_img=0x7f0a018d;
        public static final int index_type_gridview=0x7f0a018e;
        public static final int indicator=0x7f0a0032;
        public static final int info_name_editext=0x7f0a00df;
        public static final int info_pic_layout=0x7f0a00dc;
        public static final int info_sex_textview=0x7f0a00e0;
        public static final int info_sure_btn=0x7f0a00e1;
        public static final int info_user_pic=0x7f0a00de;
        public static final int inline=0x7f0a0024;
        public static final int input_size_textview=0x7f0a008e;
        public static final int input_text_editext=0x7f0a008d;
        public static final int integral=0x7f0a0137;
        public static final int integral_convert_number=0x7f0a0095;
        public static final int integral_sum=0x7f0a0138;
        public static final int integral_usable_edit=0x7f0a0139;
        public static final int integral_view=0x7f0a013a;
        public static final int invisible=0x7f0a0009;
        public static final int invite=0x7f0a0128;
        public static final int invite_img=0x7f0a0129;
        public static final int item_address=0x7f0a0218;
        public static final int item_agree_info_textview=0x7f0a01f7;
        public static final int item_agree_time_textview=0x7f0a01f8;
        public static final int item_agree_type_textview=0x7f0a01f9;
        public static final int item_clear_disc_cache=0x7f0a028d;
        public static final int item_clear_memory_cache=0x7f0a028c;
        public static final int item_feed_girve_img=0x7f0a0206;
        public static final int item_img=0x7f0a0216;
        public static final int item_index_cate_img=0x7f0a0195;
        public static final int item_index_cate_textview=0x7f0a0196;
        public static final int item_index_shop_distance=0x7f0a019a;
        public static final int item_index_shop_img=0x7f0a0198;
        public static final int item_name=0x7f0a0217;
        public static final int item_name_rel=0x7f0a021b;
        public static final int item_pause_on_fling=0x7f0a028f;
        public static final int item_pause_on_scroll=0x7f0a028e;
        public static final int item_product_img=0x7f0a0207;
        public static final int item_product_many=0x7f0a0209;
        public static final int item_product_name=0x7f0a0208;
        public static final int item_product_shop_name=0x7f0a020a;
        public static final int item_search_key_textview=0x7f0a0214;
        public static final int item_search_more_img=0x7f0a0215;
        public static final int item_spik_current_price=0x7f0a021c;
        public static final int item_spik_img=0x7f0a0219;
        public static final int item_spik_name=0x7f0a021a;
        public static final int item_spik_num=0x7f0a0221;
        public static final int item_spik_original_price=0x7f0a021d;
        public static final int item_spik_qiang=0x7f0a0220;
        public static final int item_spik_time=0x7f0a021f;
        public static final int item_spik_view=0x7f0a021e;
        public static final int keyword=0x7f0a0102;
        public static final int large=0x7f0a002c;
        public static final int last_music=0x7f0a0176;
        public static final int launch_product_query=0x7f0a0003;
        public static final int left=0x7f0a0027;
        public static final int left_list=0x7f0a018b;
        public static final int line=0x7f0a00b6;
        public static final int linearLayout=0x7f0a007e;
        public static final int linearLayout1=0x7f0a0197;
        public static final int linearLayout2=0x7f0a0071;
        public static final int listView=0x7f0a0288;
        public static final int listView2=0x7f0a0289;
        public static final int list_view=0x7f0a010e;
        public static final int list_view_footer_content=0x7f0a016c;
        public static final int list_view_footer_hint_textview=0x7f0a016e;
        public static final int list_view_footer_progressbar=0x7f0a016d;
        public static final int list_view_header_arrow=0x7f0a0173;
        public static final int list_view_header_content=0x7f0a016f;
        public static final int list_view_header_progressbar=0x7f0a0174;
        public static final int list_view_header_text=0x7f0a0170;
        public static final int listview=0x7f0a0105;
        public static final int loading=0x7f0a0211;
        public static final int loadingIv=0x7f0a0247;
        public static final int loadingTv=0x7f0a0248;
        public static final int loading_bar=0x7f0a0243;
        public static final int loading_view=0x7f0a0222;
        public static final int location_text=0x7f0a003d;
        public static final int login_auto_login_checkbox=0x7f0a00a4;
        public static final int login_forget_pwd_textview=0x7f0a00a5;
        public static final int login_login_btn=0x7f0a00a3;
        public static final int login_qq_img=0x7f0a00a6;
        public static final int login_sina_img=0x7f0a00a8;
        public static final int login_user_phone_edittext=0x7f0a00a1;
        public static final int login_user_pwd_edittext=0x7f0a00a2;
        public static final int login_wx_img=0x7f0a00a7;
        public static final int lucky_big_turntable_web=0x7f0a00a9;
        public static final int main_tab_first=0x7f0a01de;
        public static final int main_tab_first_unread_tv=0x7f0a01df;
        public static final int main_tab_five=0x7f0a01e7;
        public static final int main_tab_five_new_tv=0x7f0a01e8;
        public static final int main_tab_four=0x7f0a01e5;
        public static final int main_tab_four_new_tv=0x7f0a01e6;
        public static final int main_tab_group=0x7f0a01dd;
        public static final int main_tab_second=0x7f0a01e0;
        public static final int main_tab_second_unread_tv=0x7f0a01e1;
        public static final int main_tab_three=0x7f0a01e2;
        public static final int main_tab_three_new_tv=0x7f0a01e4;
        public static final int main_tab_three_prospect_tv=0x7f0a01e3;
        public static final int map_distance_tv=0x7f0a00b1;
        public static final int map_distance_tv_two=0x7f0a00b9;
        public static final int map_head=0x7f0a00ab;
        public static final int map_head_layout=0x7f0a00b3;
        public static final int map_image=0x7f0a00b8;
        public static final int map_image_layout=0x7f0a00b7;
        public static final int map_img=0x7f0a00ae;
        public static final int map_mapview=0x7f0a00ac;
        public static final int map_marker_dismiss_btn=0x7f0a00b5;
        public static final int map_marker_info_layout=0x7f0a00b2;
        public static final int map_marker_name_tv=0x7f0a00b4;
        public static final int map_name_tv=0x7f0a00af;
        public static final int map_over_layout=0x7f0a00ad;
        public static final int map_rating=0x7f0a00b0;
        public static final int marker_rel=0x7f0a0224;
        public static final int maxmum=0x7f0a0104;
        public static final int me_address_arrows=0x7f0a01c2;
        public static final int me_address_img=0x7f0a01c1;
        public static final int me_address_layout=0x7f0a01c0;
        public static final int me_all_order_arrows=0x7f0a01a9;
        public static final int me_all_order_img=0x7f0a01a8;
        public static final int me_balance=0x7f0a01b1;
        public static final int me_friend_img=0x7f0a01bb;
        public static final int me_friend_layout=0x7f0a01ba;
        public static final int me_integral_arrows=0x7f0a01b6;
        public static final int me_integral_img=0x7f0a01b5;
        public static final int me_integral_layout=0x7f0a01b4;
        public static final int me_message_arrows=0x7f0a01bf;
        public static final int me_message_img=0x7f0a01be;
        public static final int me_message_layout=0x7f0a01bd;
        public static final int me_move_arrows=0x7f0a01c8;
        public static final int me_move_img=0x7f0a01c7;
        public static final int me_move_layout=0x7f0a01c6;
        public static final int me_one_arrows=0x7f0a01b9;
        public static final int me_one_img=0x7f0a01b8;
        public static final int me_one_layout=0x7f0a01b7;
        public static final int me_order_arrows=0x7f0a01bc;
        public static final int me_order_img=0x7f0a01ca;
        public static final int me_order_layout=0x7f0a01a7;
        public static final int me_purse=0x7f0a01ae;
        public static final int me_purse_arrows=0x7f0a01b0;
        public static final int me_purse_img=0x7f0a01af;
        public static final int me_top_layout=0x7f0a019d;
        public static final int me_updatepwd_arrows=0x7f0a01c5;
        public static final int me_updatepwd_img=0x7f0a01c4;
        public static final int me_updatepwd_layout=0x7f0a01c3;
        public static final int me_user_name_textview=0x7f0a01a0;
        public static final int me_user_pic=0x7f0a019e;
        public static final int me_vip=0x7f0a019f;
        public static final int message=0x7f0a00fc;
        public static final int message_delete_all_dialog_cancel=0x7f0a0226;
        public static final int message_delete_all_dialog_determine=0x7f0a0227;
        public static final int message_list_refresh_listview=0x7f0a00bd;
        public static final int messenger_send_button=0x7f0a0228;
        public static final int minimum=0x7f0a0103;
        public static final int money=0x7f0a00ec;
        public static final int more_about_arrows=0x7f0a00c3;
        public static final int more_about_img=0x7f0a00c2;
        public static final int more_about_layout=0x7f0a00c1;
        public static final int more_agree_arrows=0x7f0a00c9;
        public static final int more_agree_img=0x7f0a00c8;
        public static final int more_agree_layout=0x7f0a00c7;
        public static final int more_clera_arrows=0x7f0a00d5;
        public static final int more_clera_img=0x7f0a00d4;
        public static final int more_clera_layout=0x7f0a00d3;
        public static final int more_exit_arrows=0x7f0a00db;
        public static final int more_exit_img=0x7f0a00da;
        public static final int more_exit_layout=0x7f0a00d9;
        public static final int more_giveme_grade_arrows=0x7f0a00cc;
        public static final int more_giveme_grade_img=0x7f0a00cb;
        public static final int more_giveme_grade_layout=0x7f0a00ca;
        public static final int more_help_arrows=0x7f0a00cf;
        public static final int more_help_img=0x7f0a00ce;
        public static final int more_help_layout=0x7f0a00cd;
        public static final int more_privacy_arrows=0x7f0a00c6;
        public static final int more_privacy_img=0x7f0a00c5;
        public static final int more_privacy_layout=0x7f0a00c4;
        public static final int more_share_arrows=0x7f0a00d2;
        public static final int more_share_img=0x7f0a00d1;
        public static final int more_share_layout=0x7f0a00d0;
        public static final int more_update_arrows=0x7f0a00d8;
        public static final int more_update_img=0x7f0a00d7;
        public static final int more_update_layout=0x7f0a00d6;
        public static final int my_order_refresh_listview=0x7f0a00e7;
        public static final int my_order_type_all=0x7f0a00e2;
        public static final int my_order_type_no_pay=0x7f0a00e3;
        public static final int my_order_type_no_use=0x7f0a00e4;
        public static final int my_order_type_refund=0x7f0a00e6;
        public static final int my_order_type_review=0x7f0a00e5;
        public static final int my_point=0x7f0a01a1;
        public static final int my_scroll_left=0x7f0a009d;
        public static final int my_scroll_right=0x7f0a009f;
        public static final int my_scroll_text=0x7f0a009e;
        public static final int name=0x7f0a0047;
        public static final int name_edit=0x7f0a0096;
        public static final int never_display=0x7f0a002b;
        public static final int new_pic_iv=0x7f0a0254;
        public static final int next_music=0x7f0a0178;
        public static final int nine_house_grid_view=0x7f0a022a;
        public static final int normal=0x7f0a002d;
        public static final int normal_dispatching=0x7f0a0126;
        public static final int normal_dispatching_img=0x7f0a0127;
        public static final int notificationImage=0x7f0a022b;
        public static final int notificationPercent=0x7f0a022d;
        public static final int notificationProgress=0x7f0a022e;
        public static final int notificationTitle=0x7f0a022c;
        public static final int null_obj=0x7f0a005c;
        public static final int number=0x7f0a007f;
        public static final int one_goods_Continue=0x7f0a00ea;
        public static final int one_goods_next=0x7f0a00eb;
        public static final int open_graph=0x7f0a001d;
        public static final int open_time=0x7f0a019c;
        public static final int oval=0x7f0a000b;
        public static final int page=0x7f0a001e;
        public static final int pager=0x7f0a002f;
        public static final int paly_pause_music=0x7f0a0177;
        public static final int pay_point=0x7f0a01a2;
        public static final int phone=0x7f0a0123;
        public static final int phone_edit=0x7f0a0097;
        public static final int photograph_grid_view=0x7f0a0152;
        public static final int pic=0x7f0a00e9;
        public static final int play_balbance=0x7f0a012c;
        public static final int point_list_refresh_listview=0x7f0a00ef;
        public static final int point_record_name=0x7f0a0212;
        public static final int point_record_point=0x7f0a0213;
        public static final int pop_layout=0x7f0a011a;
        public static final int preview_view=0x7f0a0059;
        public static final int price=0x7f0a0088;
        public static final int product_comment_screening=0x7f0a00f5;
        public static final int product_grid=0x7f0a0034;
        public static final int product_grid_list_refresh_listview=0x7f0a00f8;
        public static final int product_list_serch=0x7f0a00f7;
        public static final int product_price_screening=0x7f0a00f6;
        public static final int product_sales_screening=0x7f0a00f4;
        public static final int progress_bar_parent=0x7f0a0267;
        public static final int pull_to_load_footer_content=0x7f0a022f;
        public static final int pull_to_load_footer_hint_textview=0x7f0a0231;
        public static final int pull_to_load_footer_progressbar=0x7f0a0230;
        public static final int pull_to_load_image=0x7f0a023c;
        public static final int pull_to_load_progress=0x7f0a023b;
        public static final int pull_to_load_text=0x7f0a023d;
        public static final int pull_to_refresh_header=0x7f0a023a;
        public static final int pull_to_refresh_header_arrow=0x7f0a0237;
        public static final int pull_to_refresh_header_content=0x7f0a0232;
        public static final int pull_to_refresh_header_hint_textview=0x7f0a0234;
        public static final int pull_to_refresh_header_progressbar=0x7f0a0238;
        public static final int pull_to_refresh_header_text=0x7f0a0233;
        public static final int pull_to_refresh_header_time=0x7f0a0236;
        public static final int pull_to_refresh_image=0x7f0a023f;
        public static final int pull_to_refresh_last_update_time_text=0x7f0a0235;
        public static final int pull_to_refresh_progress=0x7f0a023e;
        public static final int pull_to_refresh_text=0x7f0a0240;
        public static final int pull_to_refresh_updated_at=0x7f0a0241;
        public static final int quit=0x7f0a0004;
        public static final int ranklist_list_refresh_listview=0x7f0a00fb;
        public static final int recharge_record=0x7f0a01b3;
        public static final int recorder_hint=0x7f0a0155;
        public static final int recorder_status=0x7f0a0153;
        public static final int recorder_volume=0x7f0a0154;
        public static final int rect=0x7f0a000c;
        public static final int register_code_edittext=0x7f0a00fe;
        public static final int register_get_code_btn=0x7f0a00ff;
        public static final int register_register_btn=0x7f0a0101;
        public static final int register_user_phone_edittext=0x7f0a00fd;
        public static final int register_user_pwd_edittext=0x7f0a0100;
        public static final int relative1=0x7f0a0077;
        public static final int relativeLayout_click=0x7f0a0078;
        public static final int relativeLayout_comment=0x7f0a0079;
        public static final int remark=0x7f0a0140;
        public static final int remark_text=0x7f0a0141;
        public static final int request=0x7f0a003f;
        public static final int restart_preview=0x7f0a0005;
        public static final int return_scan_result=0x7f0a0006;
        public static final int right=0x7f0a0028;
        public static final int row_title=0x7f0a0246;
        public static final int sale=0x7f0a008a;
        public static final int scrollView=0x7f0a006c;
        public static final int search_big_img=0x7f0a010c;
        public static final int search_btn=0x7f0a0109;
        public static final int search_hostory_layout=0x7f0a0112;
        public static final int search_hostory_listview=0x7f0a0113;
        public static final int search_shop_clear_textview=0x7f0a0114;
        public static final int search_shop_search_edittext=0x7f0a0110;
        public static final int search_top_btn=0x7f0a00f0;
        public static final int search_view=0x7f0a010b;
        public static final int select_address_map_confirm=0x7f0a0116;
        public static final int select_address_map_edit=0x7f0a0118;
        public static final int select_address_map_listView=0x7f0a0119;
        public static final int send_code=0x7f0a01ce;
        public static final int send_code_arrows=0x7f0a01d0;
        public static final int send_code_img=0x7f0a01cf;
        public static final int send_distribution=0x7f0a01d1;
        public static final int send_distribution_arrows=0x7f0a01d3;
        public static final int send_distribution_img=0x7f0a01d2;
        public static final int send_forum=0x7f0a01cb;
        public static final int send_forum_arrows=0x7f0a01cd;
        public static final int send_forum_img=0x7f0a01cc;
        public static final int send_friend=0x7f0a01c9;
        public static final int send_gold=0x7f0a01d4;
        public static final int send_gold_arrows=0x7f0a01d6;
        public static final int send_gold_img=0x7f0a01d5;
        public static final int send_shake=0x7f0a01d7;
        public static final int send_shake_arrows=0x7f0a01d9;
        public static final int send_shake_img=0x7f0a01d8;
        public static final int send_turntable=0x7f0a01da;
        public static final int send_turntable_arrows=0x7f0a01dc;
        public static final int send_turntable_img=0x7f0a01db;
        public static final int sex_dialog_radio_group=0x7f0a0239;
        public static final int shop_address=0x7f0a019b;
        public static final int shop_collect=0x7f0a01a4;
        public static final int shop_collect_LinearLayout=0x7f0a01a3;
        public static final int shop_name=0x7f0a00fa;
        public static final int shoptime=0x7f0a0199;
        public static final int small=0x7f0a002e;
        public static final int songer_pic=0x7f0a0175;
        public static final int special_item_1=0x7f0a018f;
        public static final int special_item_2=0x7f0a0190;
        public static final int special_item_3=0x7f0a0191;
        public static final int special_two_item_1=0x7f0a0192;
        public static final int special_two_item_2=0x7f0a0193;
        public static final int special_two_item_3=0x7f0a0194;
        public static final int spike_grid_view_refresh_listview=0x7f0a011e;
        public static final int spike_list_grid=0x7f0a011f;
        public static final int spinner_listview=0x7f0a0250;
        public static final int splash_img=0x7f0a00aa;
        public static final int standard=0x7f0a0022;
        public static final int state=0x7f0a00e8;
        public static final int status_view=0x7f0a005b;
        public static final int sub_balbance=0x7f0a012a;
        public static final int submit=0x7f0a006a;
        public static final int submit_shop_time=0x7f0a0124;
        public static final int sure_btn=0x7f0a0143;
        public static final int tab_bar_indicator=0x7f0a0251;
        public static final int tab_bar_item_text=0x7f0a0253;
        public static final int tab_bar_layout=0x7f0a0252;
        public static final int tab_main_textview=0x7f0a0255;
        public static final int tabmain_indicator=0x7f0a0145;
        public static final int tabmain_viewPager=0x7f0a0144;
        public static final int takeout_bill_btn=0x7f0a00ee;
        public static final int takeout_dish_refresh_listview=0x7f0a018c;
        public static final int takeout_shop_btn=0x7f0a00ed;
        public static final int tel=0x7f0a0048;
        public static final int text3=0x7f0a012b;
        public static final int textView1=0x7f0a0038;
        public static final int textView2=0x7f0a005d;
        public static final int textviw=0x7f0a0146;
        public static final int time=0x7f0a00bf;
        public static final int time_sel=0x7f0a0125;
        public static final int title=0x7f0a00be;
        public static final int toggle_button_image=0x7f0a028b;
        public static final int top=0x7f0a0025;
        public static final int top_menu_1=0x7f0a01aa;
        public static final int top_menu_2=0x7f0a01ab;
        public static final int top_menu_3=0x7f0a01ac;
        public static final int top_menu_4=0x7f0a01ad;
        public static final int total_money=0x7f0a0142;
        public static final int touxiang_textview=0x7f0a00dd;
        public static final int two_class_name=0x7f0a0188;
        public static final int type=0x7f0a0049;
        public static final int umeng_socialize_alert_body=0x7f0a0257;
        public static final int umeng_socialize_alert_button=0x7f0a0259;
        public static final int umeng_socialize_alert_footer=0x7f0a0258;
        public static final int umeng_socialize_first_area=0x7f0a025d;
        public static final int umeng_socialize_first_area_title=0x7f0a025c;
        public static final int umeng_socialize_follow=0x7f0a0265;
        public static final int umeng_socialize_follow_check=0x7f0a0266;
        public static final int umeng_socialize_follow_layout=0x7f0a026b;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0a0263;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0a0260;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0a0262;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0a0261;
        public static final int umeng_socialize_location_ic=0x7f0a026d;
        public static final int umeng_socialize_location_progressbar=0x7f0a026e;
        public static final int umeng_socialize_second_area=0x7f0a025f;
        public static final int umeng_socialize_second_area_title=0x7f0a025e;
        public static final int umeng_socialize_share_at=0x7f0a026f;
        public static final int umeng_socialize_share_bottom_area=0x7f0a026a;
        public static final int umeng_socialize_share_edittext=0x7f0a0274;
        public static final int umeng_socialize_share_image=0x7f0a0270;
        public static final int umeng_socialize_share_location=0x7f0a026c;
        public static final int umeng_socialize_share_previewImg=0x7f0a0271;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a0273;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0a0272;
        public static final int umeng_socialize_share_root=0x7f0a0268;
        public static final int umeng_socialize_share_titlebar=0x7f0a0269;
        public static final int umeng_socialize_share_word_num=0x7f0a0275;
        public static final int umeng_socialize_shareboard_image=0x7f0a0276;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0a0277;
        public static final int umeng_socialize_spinner_img=0x7f0a0278;
        public static final int umeng_socialize_spinner_txt=0x7f0a0279;
        public static final int umeng_socialize_tipinfo=0x7f0a0256;
        public static final int umeng_socialize_title=0x7f0a025a;
        public static final int umeng_socialize_titlebar=0x7f0a0264;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0a027a;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0a027b;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0a027c;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0a027f;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a0280;
        public static final int umeng_socialize_title_middle_left=0x7f0a027d;
        public static final int umeng_socialize_title_middle_right=0x7f0a027e;
        public static final int umeng_xp_ScrollView=0x7f0a025b;
        public static final int unknown=0x7f0a001f;
        public static final int update_btn=0x7f0a014f;
        public static final int update_dialog_cancel=0x7f0a0147;
        public static final int update_dialog_confirm=0x7f0a0148;
        public static final int update_progress=0x7f0a0281;
        public static final int update_progress_text=0x7f0a0282;
        public static final int update_pwd_edittext1=0x7f0a014d;
        public static final int update_pwd_edittext2=0x7f0a014e;
        public static final int vertical=0x7f0a0008;
        public static final int view=0x7f0a007c;
        public static final int view1=0x7f0a0189;
        public static final int viewfinder_view=0x7f0a005a;
        public static final int visible=0x7f0a000a;
        public static final int webView=0x7f0a011b;
        public static final int widget_progress_bar=0x7f0a0179;
        public static final int widget_progress_bar_message=0x7f0a017a;
        public static final int widget_progress_bar_refurbish=0x7f0a017b;
        public static final int widget_progress_bar_small=0x7f0a017c;
        public static final int widget_progress_bar_small_message=0x7f0a017d;
        public static final int window_head_layout=0x7f0a0064;
        public static final int window_head_left_image=0x7f0a010a;
        public static final int window_head_left_text=0x7f0a01f0;
        public static final int window_head_name=0x7f0a01f2;
        public static final int window_head_name_image_down=0x7f0a01f1;
        public static final int window_head_right_image_one=0x7f0a01f5;
        public static final int window_head_right_image_two=0x7f0a01f4;
        public static final int window_head_right_textview=0x7f0a01f3;
        public static final int xlistview_header_hint_textview=0x7f0a0171;
        public static final int xlistview_header_time=0x7f0a0172;
        public static final int yes=0x7f0a0106;
    }

    public static final class layout {
        public static final int ac_image_pager=0x7f030000;
        public static final int acticity_producu_list_grid_select=0x7f030001;
        public static final int activity_address_add=0x7f030002;
        public static final int activity_address_edit=0x7f030003;
        public static final int activity_address_list=0x7f030004;
        public static final int activity_address_list_item=0x7f030005;
        public static final int activity_agree_back=0x7f030006;
        public static final int activity_album=0x7f030007;
        public static final int activity_bind=0x7f030008;
        public static final int activity_capture=0x7f030009;
        public static final int activity_code_search_list=0x7f03000a;
        public static final int activity_convert_list=0x7f03000b;
        public static final int activity_evaluate=0x7f03000c;
        public static final int activity_evaluate_list=0x7f03000d;
        public static final int activity_evaluate_list_item=0x7f03000e;
        public static final int activity_feed=0x7f03000f;
        public static final int activity_feed_comment=0x7f030010;
        public static final int activity_feed_send=0x7f030011;
        public static final int activity_feed_title=0x7f030012;
        public static final int activity_forget_pwd=0x7f030013;
        public static final int activity_group_list=0x7f030014;
        public static final int activity_group_list_item=0x7f030015;
        public static final int activity_guide=0x7f030016;
        public static final int activity_input_text=0x7f030017;
        public static final int activity_integral_convert=0x7f030018;
        public static final int activity_integral_detail=0x7f030019;
        public static final int activity_integral_shop=0x7f03001a;
        public static final int activity_login=0x7f03001b;
        public static final int activity_lucky_big_turntable=0x7f03001c;
        public static final int activity_main=0x7f03001d;
        public static final int activity_map_show=0x7f03001e;
        public static final int activity_merchant_details=0x7f03001f;
        public static final int activity_merchant_goods_list_item=0x7f030020;
        public static final int activity_message_list=0x7f030021;
        public static final int activity_message_list_item=0x7f030022;
        public static final int activity_more=0x7f030023;
        public static final int activity_my_info=0x7f030024;
        public static final int activity_my_order=0x7f030025;
        public static final int activity_my_order_list_item=0x7f030026;
        public static final int activity_onegoods_result=0x7f030027;
        public static final int activity_order_ok=0x7f030028;
        public static final int activity_point=0x7f030029;
        public static final int activity_product_list=0x7f03002a;
        public static final int activity_product_list_item=0x7f03002b;
        public static final int activity_ranklist_list=0x7f03002c;
        public static final int activity_ranklist_list_item=0x7f03002d;
        public static final int activity_register=0x7f03002e;
        public static final int activity_screen=0x7f03002f;
        public static final int activity_screen_list_item=0x7f030030;
        public static final int activity_search_city=0x7f030031;
        public static final int activity_search_citys=0x7f030032;
        public static final int activity_search_list=0x7f030033;
        public static final int activity_search_list_item=0x7f030034;
        public static final int activity_search_shop=0x7f030035;
        public static final int activity_select_address_map=0x7f030036;
        public static final int activity_select_specification=0x7f030037;
        public static final int activity_special_list=0x7f030038;
        public static final int activity_special_list_top=0x7f030039;
        public static final int activity_special_list_top_item=0x7f03003a;
        public static final int activity_spike_list=0x7f03003b;
        public static final int activity_spike_list_great=0x7f03003c;
        public static final int activity_spike_list_item=0x7f03003d;
        public static final int activity_submit_order=0x7f03003e;
        public static final int activity_tabmain=0x7f03003f;
        public static final int activity_update_dialog=0x7f030040;
        public static final int activity_update_password=0x7f030041;
        public static final int activity_update_pwd=0x7f030042;
        public static final int activity_webview=0x7f030043;
        public static final int album_bottom_choose_imageview=0x7f030044;
        public static final int album_horizontal=0x7f030045;
        public static final int album_vertical=0x7f030046;
        public static final int amr_recorder=0x7f030047;
        public static final int brow_view_pager=0x7f030048;
        public static final int chat=0x7f030049;
        public static final int com_facebook_activity_layout=0x7f03004a;
        public static final int com_facebook_login_fragment=0x7f03004b;
        public static final int com_facebook_tooltip_bubble=0x7f03004c;
        public static final int contacts=0x7f03004d;
        public static final int custom_list_view_footer=0x7f03004e;
        public static final int custom_list_view_header=0x7f03004f;
        public static final int custom_notification=0x7f030050;
        public static final int custom_progress_bar=0x7f030051;
        public static final int custom_progress_bar_small=0x7f030052;
        public static final int drop_down_list_footer=0x7f030053;
        public static final int drop_down_list_header=0x7f030054;
        public static final int fragment_cart=0x7f030055;

        public static final int fragment_classfy_left_list_item=0x7f030056;

        public static final int fragment_classfy_right_list=0x7f030057;

        public static final int fragment_classfy_right_list_item=0x7f030058;

        public static final int fragment_classify=0x7f030059;

        public static final int fragment_index=0x7f03005a;

        public static final int fragment_index_head=0x7f03005b;

        public static final int fragment_index_head_cate=0x7f03005c;

        public static final int fragment_index_list_item=0x7f03005d;

        public static final int fragment_me=0x7f03005e;

        public static final int fragment_send=0x7f03005f;

        public static final int fragment_tab=0x7f030060;

        public static final int grid_child_item=0x7f030061;

        public static final int grid_group_item=0x7f030062;

        public static final int hot_select_textview_item=0x7f030063;

        public static final int index_fragment_head=0x7f030064;

        public static final int indicator_layout=0x7f030065;

        public static final int item_agree_list=0x7f030066;

        public static final int item_exchange_record=0x7f030067;

        public static final int item_expand_left_adapter=0x7f030068;

        public static final int item_expand_right_adapter=0x7f030069;

        public static final int item_feed=0x7f03006a;

        public static final int item_feed_comment=0x7f03006b;

        public static final int item_feed_grive=0x7f03006c;

        public static final int item_group_grid=0x7f03006d;

        public static final int item_inegeral_shop=0x7f03006e;

        public static final int item_pager_image=0x7f03006f;

        public static final int item_point_record=0x7f030070;

        public static final int item_product_grid=0x7f030071;

        public static final int item_search_history=0x7f030072;

        public static final int item_selece_address=0x7f030073;

        public static final int item_spik_grid=0x7f030074;

        public static final int layer_fillet_zhijiao_border=0x7f030075;

        public static final int layout_line=0x7f030076;

        public static final int layout_line_small=0x7f030077;

        public static final int layout_line_vertical=0x7f030078;

        public static final int listview_line=0x7f030079;

        public static final int loading_empty_view=0x7f03007a;

        public static final int map_img_back=0x7f03007b;

        public static final int message_delete_all_dialog=0x7f03007c;

        public static final int messenger_button_send_blue_large=0x7f03007d;

        public static final int messenger_button_send_blue_round=0x7f03007e;

        public static final int messenger_button_send_blue_small=0x7f03007f;

        public static final int messenger_button_send_white_large=0x7f030080;

        public static final int messenger_button_send_white_round=0x7f030081;

        public static final int messenger_button_send_white_small=0x7f030082;

        public static final int month=0x7f030083;

        public static final int nine_house=0x7f030084;

        public static final int notification_item=0x7f030085;

        public static final int pay_result=0x7f030086;

        public static final int preview_view=0x7f030087;

        public static final int pull_to_load_footer=0x7f030088;

        public static final int pull_to_refresh_header=0x7f030089;

        public static final int pull_to_refresh_header2=0x7f03008a;

        public static final int radio_group_dialog=0x7f03008b;

        public static final int radio_group_dialog_item=0x7f03008c;

        public static final int recorder=0x7f03008d;

        public static final int refresh_footer=0x7f03008e;

        public static final int refresh_header=0x7f03008f;

        public static final int render_type_default=0x7f030090;

        public static final int render_type_text=0x7f030091;

        public static final int row_view=0x7f030092;

        public static final int run_man_progress_dialog=0x7f030093;

        public static final int section_row_view=0x7f030094;

        public static final int slider_layout=0x7f030095;

        public static final int spinner_popupwindow_listview=0x7f030096;

        public static final int tab_bar=0x7f030097;

        public static final int tab_bar_item=0x7f030098;

        public static final int tab_class=0x7f030099;

        public static final int tab_guide=0x7f03009a;

        public static final int tab_main=0x7f03009b;

        public static final int umeng_socialize_base_alert_dialog=0x7f03009c;

        public static final int umeng_socialize_base_alert_dialog_button=0x7f03009d;

        public static final int umeng_socialize_facebook_login_activity_layout=0x7f03009e;

        public static final int umeng_socialize_failed_load_page=0x7f03009f;

        public static final int umeng_socialize_full_alert_dialog=0x7f0300a0;

        public static final int umeng_socialize_full_alert_dialog_item=0x7f0300a1;

        public static final int umeng_socialize_full_curtain=0x7f0300a2;

        public static final int umeng_socialize_oauth_dialog=0x7f0300a3;

        public static final int umeng_socialize_post_share=0x7f0300a4;

        public static final int umeng_socialize_shareboard_item=0x7f0300a5;

        public static final int umeng_socialize_simple_spinner_item=0x7f0300a6;

        public static final int umeng_socialize_titile_bar=0x7f0300a7;

        public static final int update_progress=0x7f0300a8;

        public static final int week=0x7f0300a9;

        public static final int widget_advert=0x7f0300aa;

        public static final int widget_advert_roundness=0x7f0300ab;

        public static final int widget_expand_pop_double=0x7f0300ac;

        public static final int widget_expand_pop_only=0x7f0300ad;

        public static final int widget_expand_tab=0x7f0300ae;

        public static final int window_head=0x7f0300af;
    }

    public static final class menu {
        public static final int main_menu=0x7f0b0000;
    }

    public static final class raw {
        public static final int beep=0x7f050000;
    }

    public static final class string {
        /**  关于app
	*/
        public static final int about_app=0x7f070007;
        public static final int ac_name_image_gallery=0x7f070008;
        public static final int ac_name_image_grid=0x7f070009;
        public static final int ac_name_image_list=0x7f07000a;
        public static final int ac_name_image_pager=0x7f07000b;
        public static final int address_r_text=0x7f07000c;
        public static final int agree_back=0x7f07000d;
        public static final int all_order=0x7f07000e;
        public static final int app_name=0x7f07000f;
        public static final int app_picker_name=0x7f070010;
        public static final int app_tip=0x7f070011;
        public static final int balance=0x7f070012;
        public static final int bookmark_picker_name=0x7f070013;
        public static final int button_add_calendar=0x7f070014;
        public static final int button_add_contact=0x7f070015;
        public static final int button_back=0x7f070016;
        public static final int button_book_search=0x7f070017;
        public static final int button_cancel=0x7f070018;
        public static final int button_custom_product_search=0x7f070019;
        public static final int button_dial=0x7f07001a;
        public static final int button_done=0x7f07001b;
        public static final int button_email=0x7f07001c;
        public static final int button_get_directions=0x7f07001d;
        public static final int button_google_shopper=0x7f07001e;
        public static final int button_image_gallery=0x7f07001f;
        public static final int button_image_grid=0x7f070020;
        public static final int button_image_list=0x7f070021;
        public static final int button_image_pager=0x7f070022;
        public static final int button_mms=0x7f070023;
        public static final int button_ok=0x7f070024;
        public static final int button_open_browser=0x7f070025;
        public static final int button_product_search=0x7f070026;
        public static final int button_search_book_contents=0x7f070027;
        public static final int button_share_app=0x7f070028;
        public static final int button_share_bookmark=0x7f070029;
        public static final int button_share_by_email=0x7f07002a;
        public static final int button_share_by_sms=0x7f07002b;
        public static final int button_share_clipboard=0x7f07002c;
        public static final int button_share_contact=0x7f07002d;
        public static final int button_show_map=0x7f07002e;
        public static final int button_sms=0x7f07002f;
        public static final int button_web_search=0x7f070030;
        public static final int button_wifi=0x7f070031;
        public static final int check_update=0x7f070032;
        public static final int classify_name=0x7f070033;
        public static final int clear_cache=0x7f070034;
        public static final int clear_search_history=0x7f070035;
        public static final int code_share=0x7f070036;
        public static final int codesearch_title=0x7f070037;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f070038;
        public static final int com_facebook_image_download_unknown_error=0x7f070039;
        public static final int com_facebook_internet_permission_error_message=0x7f07003a;
        public static final int com_facebook_internet_permission_error_title=0x7f07003b;
        public static final int com_facebook_like_button_liked=0x7f07003c;
        public static final int com_facebook_like_button_not_liked=0x7f07003d;
        public static final int com_facebook_loading=0x7f07003e;
        public static final int com_facebook_loginview_cancel_action=0x7f07003f;
        public static final int com_facebook_loginview_log_in_button=0x7f070040;
        public static final int com_facebook_loginview_log_in_button_long=0x7f070041;
        public static final int com_facebook_loginview_log_out_action=0x7f070042;
        public static final int com_facebook_loginview_log_out_button=0x7f070043;
        public static final int com_facebook_loginview_logged_in_as=0x7f070044;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070045;
        public static final int com_facebook_requesterror_password_changed=0x7f070046;
        public static final int com_facebook_requesterror_permissions=0x7f070047;
        public static final int com_facebook_requesterror_reconnect=0x7f070048;
        public static final int com_facebook_send_button_text=0x7f070049;
        public static final int com_facebook_share_button_text=0x7f07004a;
        public static final int com_facebook_tooltip_default=0x7f07004b;
        public static final int contents_contact=0x7f07004c;
        public static final int contents_email=0x7f07004d;
        public static final int contents_location=0x7f07004e;
        public static final int contents_phone=0x7f07004f;
        public static final int contents_sms=0x7f070050;
        public static final int contents_text=0x7f070051;
        public static final int day_name_format=0x7f070052;
        public static final int descr_image=0x7f070053;
        public static final int drop_down_list_footer_default_text=0x7f070000;
        public static final int drop_down_list_footer_loading_text=0x7f070001;
        public static final int drop_down_list_footer_no_more_text=0x7f070002;
        public static final int drop_down_list_header_default_text=0x7f070003;
        public static final int drop_down_list_header_loading_text=0x7f070004;
        public static final int drop_down_list_header_pull_text=0x7f070005;
        public static final int drop_down_list_header_release_text=0x7f070006;
        public static final int empty_list_msg=0x7f070054;
        public static final int exit=0x7f070055;
        public static final int feed=0x7f070056;
        public static final int flickr_content=0x7f070057;
        public static final int flickr_no_client=0x7f070058;
        public static final int flickr_no_content=0x7f070059;
        public static final int flickr_showword=0x7f07005a;
        public static final int forget_login_pwd=0x7f07005b;
        public static final int forget_pwd=0x7f07005c;
        public static final int forget_pwd_sure=0x7f07005d;
        public static final int foursquare_content=0x7f07005e;
        public static final int foursquare_no_client=0x7f07005f;
        public static final int foursquare_showword=0x7f070060;
        public static final int fragment_message_one=0x7f070061;
        public static final int fragment_my_LRT=0x7f070062;
        public static final int fragment_my_address=0x7f070063;
        public static final int fragment_my_charge_center=0x7f070064;
        public static final int fragment_my_collect=0x7f070065;
        public static final int fragment_my_friend=0x7f070066;
        public static final int fragment_my_integral=0x7f070067;
        public static final int fragment_my_move=0x7f070068;
        public static final int fragment_my_one=0x7f070069;
        public static final int fragment_my_order=0x7f07006a;
        public static final int fragment_my_updatepwd=0x7f07006b;
        public static final int get_valid_code=0x7f07006c;
        public static final int giveme_grade=0x7f07006d;
        public static final int goods_collect=0x7f07006e;
        public static final int group_title=0x7f07006f;
        public static final int history_clear_one_history_text=0x7f070070;
        public static final int history_clear_text=0x7f070071;
        public static final int history_email_title=0x7f070072;
        public static final int history_empty=0x7f070073;
        public static final int history_empty_detail=0x7f070074;
        public static final int history_send=0x7f070075;
        public static final int history_title=0x7f070076;
        public static final int hot_select=0x7f070077;
        public static final int image_content=0x7f070078;
        public static final int index_name=0x7f070079;
        public static final int integral=0x7f07007a;
        public static final int integral_shop_sel=0x7f07007b;
        public static final int integral_shop_title=0x7f07007c;
        public static final int invalid_date=0x7f07007d;
        public static final int kakao_content=0x7f07007e;
        public static final int kakao_no_client=0x7f07007f;
        public static final int kakao_no_content=0x7f070080;
        public static final int kakao_showword=0x7f070081;
        public static final int label_activity_examples=0x7f070082;
        public static final int line_content=0x7f070083;
        public static final int line_no_client=0x7f070084;
        public static final int line_no_content=0x7f070085;
        public static final int line_showword=0x7f070086;
        public static final int linkedin_content=0x7f070087;
        public static final int linkedin_no_client=0x7f070088;
        public static final int linkedin_showword=0x7f070089;
        public static final int list_view_footer_hint_normal=0x7f07008a;
        public static final int list_view_footer_hint_ready=0x7f07008b;
        public static final int list_view_header_hint_loading=0x7f07008c;
        public static final int list_view_header_hint_normal=0x7f07008d;
        public static final int list_view_header_hint_ready=0x7f07008e;
        public static final int list_view_header_last_time=0x7f07008f;
        public static final int login_auto_login=0x7f070090;
        public static final int login_text=0x7f070091;
        public static final int me_title=0x7f070092;
        public static final int menu_encode_mecard=0x7f070093;
        public static final int menu_encode_vcard=0x7f070094;
        public static final int menu_help=0x7f070095;
        public static final int menu_history=0x7f070096;
        public static final int menu_item_clear_disc_cache=0x7f070097;
        public static final int menu_item_clear_memory_cache=0x7f070098;
        public static final int menu_item_pause_on_fling=0x7f070099;
        public static final int menu_item_pause_on_scroll=0x7f07009a;
        public static final int menu_settings=0x7f07009b;
        public static final int menu_share=0x7f07009c;
        public static final int merchant_title=0x7f07009d;
        public static final int messenger_send_button_text=0x7f07009e;
        public static final int month_name_format=0x7f07009f;
        public static final int more_title=0x7f0700a0;
        public static final int msg_bulk_mode_scanned=0x7f0700a1;
        public static final int msg_camera_framework_bug=0x7f0700a2;
        public static final int msg_default_format=0x7f0700a3;
        public static final int msg_default_meta=0x7f0700a4;
        public static final int msg_default_mms_subject=0x7f0700a5;
        public static final int msg_default_status=0x7f0700a6;
        public static final int msg_default_time=0x7f0700a7;
        public static final int msg_default_type=0x7f0700a8;
        public static final int msg_encode_contents_failed=0x7f0700a9;
        public static final int msg_google_books=0x7f0700aa;
        public static final int msg_google_product=0x7f0700ab;
        public static final int msg_google_shopper_missing=0x7f0700ac;
        public static final int msg_install_google_shopper=0x7f0700ad;
        public static final int msg_intent_failed=0x7f0700ae;
        public static final int msg_redirect=0x7f0700af;
        public static final int msg_sbc_book_not_searchable=0x7f0700b0;
        public static final int msg_sbc_failed=0x7f0700b1;
        public static final int msg_sbc_no_page_returned=0x7f0700b2;
        public static final int msg_sbc_page=0x7f0700b3;
        public static final int msg_sbc_results=0x7f0700b4;
        public static final int msg_sbc_searching_book=0x7f0700b5;
        public static final int msg_sbc_snippet_unavailable=0x7f0700b6;
        public static final int msg_sbc_unknown_page=0x7f0700b7;
        public static final int msg_share_explanation=0x7f0700b8;
        public static final int msg_share_subject_line=0x7f0700b9;
        public static final int msg_share_text=0x7f0700ba;
        public static final int msg_sure=0x7f0700bb;
        public static final int msg_unmount_usb=0x7f0700bc;
        public static final int my_info_img=0x7f0700bd;
        public static final int my_info_name=0x7f0700be;
        public static final int my_info_sex=0x7f0700bf;
        public static final int my_info_title_sel=0x7f0700c0;
        public static final int my_info_title_update=0x7f0700c1;
        public static final int my_info_yes=0x7f0700c2;
        public static final int my_update_password_title=0x7f0700c3;
        public static final int my_wallet=0x7f0700c4;
        public static final int one_goods=0x7f0700c5;
        public static final int one_goods_two=0x7f0700c6;
        public static final int other_login_type=0x7f0700c7;
        public static final int pay_cancel=0x7f0700c8;
        public static final int pay_fail=0x7f0700c9;
        public static final int pay_result_callback_msg=0x7f0700ca;
        public static final int pay_result_tip=0x7f0700cb;
        public static final int phone_num=0x7f0700cc;
        public static final int picture_image_loading=0x7f0700cd;
        public static final int picture_load_image_failed=0x7f0700ce;
        public static final int please_inpput_new_pwd=0x7f0700cf;
        public static final int please_inpput_old_pwd=0x7f0700d0;
        public static final int please_input_back_agree=0x7f0700d1;
        public static final int please_input_pwd=0x7f0700d2;
        public static final int please_sure_new_pwd=0x7f0700d3;
        public static final int please_wait=0x7f0700d4;
        public static final int pocket_content=0x7f0700d5;
        public static final int pocket_no_client=0x7f0700d6;
        public static final int pocket_showword=0x7f0700d7;
        public static final int preferences_actions_title=0x7f0700d8;
        public static final int preferences_auto_focus_title=0x7f0700d9;
        public static final int preferences_bulk_mode_summary=0x7f0700da;
        public static final int preferences_bulk_mode_title=0x7f0700db;
        public static final int preferences_copy_to_clipboard_title=0x7f0700dc;
        public static final int preferences_custom_product_search_summary=0x7f0700dd;
        public static final int preferences_custom_product_search_title=0x7f0700de;
        public static final int preferences_decode_1D_title=0x7f0700df;
        public static final int preferences_decode_Data_Matrix_title=0x7f0700e0;
        public static final int preferences_decode_QR_title=0x7f0700e1;
        public static final int preferences_device_bug_workarounds_title=0x7f0700e2;
        public static final int preferences_disable_continuous_focus_summary=0x7f0700e3;
        public static final int preferences_disable_continuous_focus_title=0x7f0700e4;
        public static final int preferences_disable_exposure_title=0x7f0700e5;
        public static final int preferences_front_light_summary=0x7f0700e6;
        public static final int preferences_front_light_title=0x7f0700e7;
        public static final int preferences_general_title=0x7f0700e8;
        public static final int preferences_name=0x7f0700e9;
        public static final int preferences_play_beep_title=0x7f0700ea;
        public static final int preferences_remember_duplicates_summary=0x7f0700eb;
        public static final int preferences_remember_duplicates_title=0x7f0700ec;
        public static final int preferences_result_title=0x7f0700ed;
        public static final int preferences_scanning_title=0x7f0700ee;
        public static final int preferences_search_country=0x7f0700ef;
        public static final int preferences_supplemental_summary=0x7f0700f0;
        public static final int preferences_supplemental_title=0x7f0700f1;
        public static final int preferences_try_bsplus=0x7f0700f2;
        public static final int preferences_try_bsplus_summary=0x7f0700f3;
        public static final int preferences_vibrate_title=0x7f0700f4;
        public static final int privact_power=0x7f0700f5;
        public static final int pull_to_refresh_footer_hint_ready=0x7f0700f6;
        public static final int pull_to_refresh_footer_pull_label=0x7f0700f7;
        public static final int pull_to_refresh_footer_refreshing_label=0x7f0700f8;
        public static final int pull_to_refresh_footer_release_label=0x7f0700f9;
        public static final int pull_to_refresh_header_hint_loading=0x7f0700fa;
        public static final int pull_to_refresh_header_hint_normal=0x7f0700fb;
        public static final int pull_to_refresh_header_hint_normal2=0x7f0700fc;
        public static final int pull_to_refresh_header_hint_ready=0x7f0700fd;
        public static final int pull_to_refresh_header_last_time=0x7f0700fe;
        public static final int pull_to_refresh_network_error=0x7f0700ff;
        public static final int pull_to_refresh_no_more_data=0x7f070100;
        public static final int pull_to_refresh_pull_label=0x7f070101;
        public static final int pull_to_refresh_refreshing_labe=0x7f070102;
        public static final int pull_to_refresh_refreshing_label=0x7f070103;
        public static final int pull_to_refresh_release_label=0x7f070104;
        public static final int pull_to_refresh_tap_label=0x7f070105;
        public static final int pushmsg_center_load_more_ongoing_text=0x7f070106;
        public static final int pushmsg_center_no_more_msg=0x7f070107;
        public static final int pushmsg_center_pull_down_text=0x7f070108;
        public static final int pushmsg_center_pull_down_update_time=0x7f070109;
        public static final int pushmsg_center_pull_release_text=0x7f07010a;
        public static final int pushmsg_center_pull_up_text=0x7f07010b;
        public static final int pwd_text=0x7f07010c;
        public static final int recommend_shop=0x7f07010d;
        public static final int recorder_begining=0x7f07010e;
        public static final int recorder_loosen=0x7f07010f;
        public static final int recorder_upglide=0x7f070110;
        public static final int register_code=0x7f070111;
        public static final int register_get_code=0x7f070112;
        public static final int register_text=0x7f070113;
        public static final int register_text_has_null=0x7f070114;
        public static final int result_address_book=0x7f070115;
        public static final int result_calendar=0x7f070116;
        public static final int result_email_address=0x7f070117;
        public static final int result_geo=0x7f070118;
        public static final int result_isbn=0x7f070119;
        public static final int result_product=0x7f07011a;
        public static final int result_sms=0x7f07011b;
        public static final int result_tel=0x7f07011c;
        public static final int result_text=0x7f07011d;
        public static final int result_uri=0x7f07011e;
        public static final int result_wifi=0x7f07011f;
        public static final int save=0x7f070120;
        public static final int sbc_name=0x7f070121;
        public static final int screen_title=0x7f070122;
        public static final int search_hint=0x7f070123;
        public static final int search_hint_text=0x7f070124;
        public static final int search_history=0x7f070125;
        public static final int search_text=0x7f070126;
        public static final int search_title=0x7f070127;
        public static final int select_pic=0x7f070128;
        public static final int send=0x7f070129;
        public static final int send_code=0x7f07012a;
        public static final int send_distribution=0x7f07012b;
        public static final int send_forum=0x7f07012c;
        public static final int send_friend=0x7f07012d;
        public static final int send_gold=0x7f07012e;
        public static final int send_shake=0x7f07012f;
        public static final int send_turntable=0x7f070130;
        public static final int share_name=0x7f070131;
        public static final int shop_collect=0x7f070132;
        public static final int spike_title=0x7f070133;
        public static final int submiy_order_text=0x7f070134;
        public static final int sure_update=0x7f070135;
        public static final int thirdparty=0x7f070136;
        public static final int top_up_compile=0x7f070137;
        public static final int tumblr_content=0x7f070138;
        public static final int tumblr_no_client=0x7f070139;
        public static final int tumblr_no_content=0x7f07013a;
        public static final int tumblr_showword=0x7f07013b;
        public static final int umeng_example_home_btn_plus=0x7f07013c;
        public static final int umeng_socialize_back=0x7f07013d;
        public static final int umeng_socialize_cancel_btn_str=0x7f07013e;
        public static final int umeng_socialize_comment=0x7f07013f;
        public static final int umeng_socialize_comment_detail=0x7f070140;
        public static final int umeng_socialize_content_hint=0x7f070141;
        public static final int umeng_socialize_friends=0x7f070142;
        public static final int umeng_socialize_img_des=0x7f070143;
        public static final int umeng_socialize_laiwang_default_content=0x7f070144;
        public static final int umeng_socialize_login=0x7f070145;
        public static final int umeng_socialize_login_qq=0x7f070146;
        public static final int umeng_socialize_mail=0x7f070147;
        public static final int umeng_socialize_msg_hor=0x7f070148;
        public static final int umeng_socialize_msg_min=0x7f070149;
        public static final int umeng_socialize_msg_sec=0x7f07014a;
        public static final int umeng_socialize_near_At=0x7f07014b;
        public static final int umeng_socialize_network_break_alert=0x7f07014c;
        public static final int umeng_socialize_send=0x7f07014d;
        public static final int umeng_socialize_send_btn_str=0x7f07014e;
        public static final int umeng_socialize_share=0x7f07014f;
        public static final int umeng_socialize_share_content=0x7f070150;
        public static final int umeng_socialize_sina=0x7f070151;
        public static final int umeng_socialize_sms=0x7f070152;
        public static final int umeng_socialize_text_add_custom_platform=0x7f070153;
        public static final int umeng_socialize_text_alipay_key=0x7f070154;
        public static final int umeng_socialize_text_authorize=0x7f070155;
        public static final int umeng_socialize_text_choose_account=0x7f070156;
        public static final int umeng_socialize_text_comment_hint=0x7f070157;
        public static final int umeng_socialize_text_douban_key=0x7f070158;
        public static final int umeng_socialize_text_evernote_key=0x7f070159;
        public static final int umeng_socialize_text_facebook_key=0x7f07015a;
        public static final int umeng_socialize_text_flickr_key=0x7f07015b;
        public static final int umeng_socialize_text_foursquare_key=0x7f07015c;
        public static final int umeng_socialize_text_friend_list=0x7f07015d;
        public static final int umeng_socialize_text_googleplus_key=0x7f07015e;
        public static final int umeng_socialize_text_instagram_key=0x7f07015f;
        public static final int umeng_socialize_text_kakao_key=0x7f070160;
        public static final int umeng_socialize_text_laiwang_dynamic_key=0x7f070161;
        public static final int umeng_socialize_text_laiwang_key=0x7f070162;
        public static final int umeng_socialize_text_laiwangdynamic_key=0x7f070163;
        public static final int umeng_socialize_text_line_key=0x7f070164;
        public static final int umeng_socialize_text_linkedin_key=0x7f070165;
        public static final int umeng_socialize_text_loading_message=0x7f070166;
        public static final int umeng_socialize_text_login_fail=0x7f070167;
        public static final int umeng_socialize_text_pinterest_key=0x7f070168;
        public static final int umeng_socialize_text_pocket_key=0x7f070169;
        public static final int umeng_socialize_text_qq_key=0x7f07016a;
        public static final int umeng_socialize_text_qq_zone_key=0x7f07016b;
        public static final int umeng_socialize_text_renren_key=0x7f07016c;
        public static final int umeng_socialize_text_sina_key=0x7f07016d;
        public static final int umeng_socialize_text_tencent_key=0x7f07016e;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f07016f;
        public static final int umeng_socialize_text_tencent_no_install=0x7f070170;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f070171;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f070172;
        public static final int umeng_socialize_text_tumblr_key=0x7f070173;
        public static final int umeng_socialize_text_twitter_key=0x7f070174;
        public static final int umeng_socialize_text_ucenter=0x7f070175;
        public static final int umeng_socialize_text_unauthorize=0x7f070176;
        public static final int umeng_socialize_text_visitor=0x7f070177;
        public static final int umeng_socialize_text_waitting=0x7f070178;
        public static final int umeng_socialize_text_waitting_message=0x7f070179;
        public static final int umeng_socialize_text_waitting_qq=0x7f07017a;
        public static final int umeng_socialize_text_waitting_qzone=0x7f07017b;
        public static final int umeng_socialize_text_waitting_redirect=0x7f07017c;
        public static final int umeng_socialize_text_waitting_share=0x7f07017d;
        public static final int umeng_socialize_text_waitting_weixin=0x7f07017e;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f07017f;
        public static final int umeng_socialize_text_waitting_yixin=0x7f070180;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f070181;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f070182;
        public static final int umeng_socialize_text_weixin_fav_key=0x7f070183;
        public static final int umeng_socialize_text_weixin_key=0x7f070184;
        public static final int umeng_socialize_text_wenxin_fav=0x7f070185;
        public static final int umeng_socialize_text_whatsapp_key=0x7f070186;
        public static final int umeng_socialize_text_ydnote_key=0x7f070187;
        public static final int umeng_socialize_text_yixin_key=0x7f070188;
        public static final int umeng_socialize_text_yixincircle_key=0x7f070189;
        public static final int umeng_socialize_tip_blacklist=0x7f07018a;
        public static final int umeng_socialize_tip_loginfailed=0x7f07018b;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f07018c;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f07018d;
        public static final int update_pwd_title=0x7f07018e;
        public static final int use_help=0x7f07018f;
        public static final int vacancies=0x7f070190;
        public static final int vacancies_top_up=0x7f070191;
        public static final int viewpager_indicator=0x7f070192;
        public static final int whatsapp_content=0x7f070193;
        public static final int whatsapp_no_client=0x7f070194;
        public static final int whatsapp_no_content=0x7f070195;
        public static final int whatsapp_showword=0x7f070196;
        public static final int wifi_changing_network=0x7f070197;
        public static final int wifi_ssid_label=0x7f070198;
        public static final int wifi_type_label=0x7f070199;
        public static final int xsearch_loading=0x7f07019a;
        public static final int yes=0x7f07019b;
        public static final int ynote_content=0x7f07019c;
        public static final int ynote_no_client=0x7f07019d;
        public static final int ynote_no_content=0x7f07019e;
        public static final int ynote_showword=0x7f07019f;
        public static final int you_no_login=0x7f0701a0;
    }

    public static final class style {
        public static final int ACPLDialog=0x7f060001;
        public static final int AnimBottom=0x7f060002;
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060003;
        public static final int CalendarCell=0x7f060004;
        public static final int CalendarCell_CalendarDate=0x7f060005;
        public static final int CalendarCell_DayHeader=0x7f060006;
        public static final int CalendarTitle=0x7f060007;
        public static final int CustomCheckboxTheme=0x7f060008;
        public static final int MMTabButton=0x7f060009;
        public static final int MessengerButton=0x7f06000a;
        public static final int MessengerButtonText=0x7f060011;
        
        public static final int MessengerButtonText_Blue=0x7f060012;
        public static final int MessengerButtonText_Blue_Large=0x7f060013;
        public static final int MessengerButtonText_Blue_Small=0x7f060014;
        public static final int MessengerButtonText_White=0x7f060015;
        public static final int MessengerButtonText_White_Large=0x7f060016;
        public static final int MessengerButtonText_White_Small=0x7f060017;
        
        public static final int MessengerButton_Blue=0x7f06000b;
        public static final int MessengerButton_Blue_Large=0x7f06000c;
        public static final int MessengerButton_Blue_Small=0x7f06000d;
        public static final int MessengerButton_White=0x7f06000e;
        public static final int MessengerButton_White_Large=0x7f06000f;
        public static final int MessengerButton_White_Small=0x7f060010;
        public static final int MyDialogStyleBottom=0x7f060018;
        public static final int PopupWindowAnimation=0x7f060019;
        public static final int Theme_UMDefault=0x7f06001a;
        public static final int Theme_UMDialog=0x7f06001b;
        public static final int com_facebook_button=0x7f06001c;
        public static final int com_facebook_button_like=0x7f06001d;
        public static final int com_facebook_button_send=0x7f06001e;
        public static final int com_facebook_button_share=0x7f06001f;
        public static final int com_facebook_loginview_default_style=0x7f060020;
        public static final int com_facebook_loginview_silver_style=0x7f060021;
        public static final int default_big_line=0x7f060022;
        public static final int drop_down_list_footer_font_style=0x7f060023;
        public static final int drop_down_list_footer_progress_bar_style=0x7f060024;
        public static final int drop_down_list_header_font_style=0x7f060025;
        public static final int drop_down_list_header_progress_bar_style=0x7f060026;
        public static final int drop_down_list_header_second_font_style=0x7f060027;
        public static final int login_edittext_style=0x7f060028;
        public static final int login_left_img_style=0x7f060029;
        public static final int myRatingBar_big=0x7f06002a;
        public static final int shop_detail_arrows=0x7f06002b;
        public static final int shop_detail_big_layout=0x7f06002c;
        public static final int shop_detail_big_tow_layout=0x7f06002d;
        public static final int shop_detail_left_img=0x7f06002e;
        public static final int shop_detail_num_textview=0x7f06002f;
        public static final int shop_detail_small_layout=0x7f060030;
        public static final int shop_detail_title_style=0x7f060031;
        public static final int shop_review_top_style=0x7f060032;
        public static final int tooltip_bubble_text=0x7f060033;
        public static final int umeng_socialize_action_bar_item_im=0x7f060034;
        public static final int umeng_socialize_action_bar_item_tv=0x7f060035;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f060036;
        public static final int umeng_socialize_dialog_anim_fade=0x7f060037;
        public static final int umeng_socialize_dialog_animations=0x7f060038;
        public static final int umeng_socialize_divider=0x7f060039;
        public static final int umeng_socialize_edit_padding=0x7f06003a;
        public static final int umeng_socialize_list_item=0x7f06003b;
        public static final int umeng_socialize_popup_dialog=0x7f06003c;
        public static final int umeng_socialize_popup_dialog_anim=0x7f06003d;
        public static final int umeng_socialize_shareboard_animation=0x7f06003e;
    }

    public static final class styleable {
        public static final int[] FlowLayout={0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003};
        public static final int FlowLayout_debugDraw=3;
        public static final int FlowLayout_horizontalSpacing=0;
        public static final int FlowLayout_orientation=2;
        public static final int FlowLayout_verticalSpacing=1;
        public static final int[] FlowLayout_LayoutParams={0x7f010004, 0x7f010005, 0x7f010006};
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing=1;
        public static final int FlowLayout_LayoutParams_layout_newLine=0;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing=2;
        public static final int[] PagerIndicator={0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
                0x7f01001c};
        public static final int PagerIndicator_padding_bottom=13;
        public static final int PagerIndicator_padding_left=10;
        public static final int PagerIndicator_padding_right=11;
        public static final int PagerIndicator_padding_top=12;
        public static final int PagerIndicator_selected_color=2;
        public static final int PagerIndicator_selected_drawable=4;
        public static final int PagerIndicator_selected_height=7;
        public static final int PagerIndicator_selected_padding_bottom=17;
        public static final int PagerIndicator_selected_padding_left=14;
        public static final int PagerIndicator_selected_padding_right=15;
        public static final int PagerIndicator_selected_padding_top=16;
        public static final int PagerIndicator_selected_width=6;
        public static final int PagerIndicator_shape=1;
        public static final int PagerIndicator_unselected_color=3;
        public static final int PagerIndicator_unselected_drawable=5;
        public static final int PagerIndicator_unselected_height=9;
        public static final int PagerIndicator_unselected_padding_bottom=21;
        public static final int PagerIndicator_unselected_padding_left=18;
        public static final int PagerIndicator_unselected_padding_right=19;
        public static final int PagerIndicator_unselected_padding_top=20;
        public static final int PagerIndicator_unselected_width=8;
        public static final int PagerIndicator_visibility=0;
        public static final int[] SliderLayout={0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020};
        public static final int SliderLayout_auto_cycle=1;
        public static final int SliderLayout_indicator_visibility=0;
        public static final int SliderLayout_pager_animation=2;
        public static final int SliderLayout_pager_animation_span=3;
        public static final int[] Themes={0x7f010021, 0x7f010022};
        public static final int Themes_PagerIndicatorStyle=1;
        public static final int Themes_SliderStyle=0;
        public static final int[] calendar_cell={0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
                0x7f010028};
        public static final int calendar_cell_state_current_month=1;
        public static final int calendar_cell_state_range_first=3;
        public static final int calendar_cell_state_range_last=5;
        public static final int calendar_cell_state_range_middle=4;
        public static final int calendar_cell_state_selectable=0;
        public static final int calendar_cell_state_today=2;
        public static final int[] com_facebook_like_view={0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
                0x7f01002e};
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=4;
        public static final int com_facebook_like_view_com_facebook_foreground_color=0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment=5;
        public static final int com_facebook_like_view_com_facebook_object_id=1;
        public static final int com_facebook_like_view_com_facebook_object_type=2;
        public static final int com_facebook_like_view_com_facebook_style=3;
        public static final int[] com_facebook_login_view={0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032};
        public static final int com_facebook_login_view_com_facebook_confirm_logout=0;
        public static final int com_facebook_login_view_com_facebook_login_text=1;
        public static final int com_facebook_login_view_com_facebook_logout_text=2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode=3;
        public static final int[] com_facebook_profile_picture_view={0x7f010033, 0x7f010034};
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size=0;
        public static final int[] drop_down_list_attr={0x7f010035, 0x7f010036, 0x7f010037};
        public static final int drop_down_list_attr_isAutoLoadOnBottom=2;
        public static final int drop_down_list_attr_isDropDownStyle=0;
        public static final int drop_down_list_attr_isOnBottomStyle=1;
        public static final int[] roundedimageview={0x7f010038, 0x7f010039, 0x7f01003a};
        public static final int roundedimageview_border_inside_color=1;
        public static final int roundedimageview_border_outside_color=2;
        public static final int roundedimageview_border_thickness=0;
    }
}
