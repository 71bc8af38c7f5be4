package com.velrarex.c2mobilestart;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int notificationIcon = 0x7f06013b;
    }
    public static final class drawable {
        private drawable() {}
        public static int core_images_fieldapp_android_tablet_login = 0x7f080075;
        public static int core_images_fieldapp_ios_tablet_login = 0x7f080076;
        public static int core_images_fieldappbackground = 0x7f080077;
        public static int core_images_fieldapplogowhitetransparentshadow = 0x7f080078;
        public static int core_images_fieldappt1logowhitetransparent = 0x7f080079;
        public static int ic_notification_icon = 0x7f0800e1;
        public static int landscape_launch_screen = 0x7f0800e3;
        public static int node_modules_reactnativecalendars_src_calendar_img_next = 0x7f080102;
        public static int node_modules_reactnativecalendars_src_calendar_img_previous = 0x7f080103;
        public static int node_modules_reactnativecalendars_src_img_down = 0x7f080104;
        public static int node_modules_reactnativecalendars_src_img_up = 0x7f080105;
        public static int node_modules_reactnativepellricheditor_img_blockquote = 0x7f080106;
        public static int node_modules_reactnativepellricheditor_img_bold = 0x7f080107;
        public static int node_modules_reactnativepellricheditor_img_checkbox = 0x7f080108;
        public static int node_modules_reactnativepellricheditor_img_code = 0x7f080109;
        public static int node_modules_reactnativepellricheditor_img_fontsize = 0x7f08010a;
        public static int node_modules_reactnativepellricheditor_img_image = 0x7f08010b;
        public static int node_modules_reactnativepellricheditor_img_indent = 0x7f08010c;
        public static int node_modules_reactnativepellricheditor_img_italic = 0x7f08010d;
        public static int node_modules_reactnativepellricheditor_img_justify_center = 0x7f08010e;
        public static int node_modules_reactnativepellricheditor_img_justify_full = 0x7f08010f;
        public static int node_modules_reactnativepellricheditor_img_justify_left = 0x7f080110;
        public static int node_modules_reactnativepellricheditor_img_justify_right = 0x7f080111;
        public static int node_modules_reactnativepellricheditor_img_keyboard = 0x7f080112;
        public static int node_modules_reactnativepellricheditor_img_line = 0x7f080113;
        public static int node_modules_reactnativepellricheditor_img_link = 0x7f080114;
        public static int node_modules_reactnativepellricheditor_img_ol = 0x7f080115;
        public static int node_modules_reactnativepellricheditor_img_outdent = 0x7f080116;
        public static int node_modules_reactnativepellricheditor_img_redo = 0x7f080117;
        public static int node_modules_reactnativepellricheditor_img_remove_format = 0x7f080118;
        public static int node_modules_reactnativepellricheditor_img_strikethrough = 0x7f080119;
        public static int node_modules_reactnativepellricheditor_img_subscript = 0x7f08011a;
        public static int node_modules_reactnativepellricheditor_img_superscript = 0x7f08011b;
        public static int node_modules_reactnativepellricheditor_img_table = 0x7f08011c;
        public static int node_modules_reactnativepellricheditor_img_ul = 0x7f08011d;
        public static int node_modules_reactnativepellricheditor_img_underline = 0x7f08011e;
        public static int node_modules_reactnativepellricheditor_img_undo = 0x7f08011f;
        public static int node_modules_reactnativepellricheditor_img_video = 0x7f080120;
        public static int portrait_launch_screen = 0x7f08012f;
        public static int rn_edit_text_material = 0x7f080131;
    }
    public static final class integer {
        private integer() {}
        public static int react_native_dev_server_port = 0x7f0b001d;
    }
    public static final class layout {
        private layout() {}
        public static int launch_screen = 0x7f0d0045;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;
    }
    public static final class string {
        private string() {}
        public static int appCenterAnalytics_whenToEnableAnalytics = 0x7f11001d;
        public static int appCenterCrashes_whenToSendCrashes = 0x7f11001e;
        public static int app_name = 0x7f11001f;
        public static int default_web_client_id = 0x7f110061;
        public static int environment_URL = 0x7f110064;
        public static int environment_URL_description = 0x7f110065;
        public static int gcm_defaultSenderId = 0x7f1100b2;
        public static int google_api_key = 0x7f1100b6;
        public static int google_app_id = 0x7f1100b7;
        public static int google_crash_reporting_api_key = 0x7f1100b8;
        public static int google_storage_bucket = 0x7f1100b9;
        public static int portal = 0x7f110106;
        public static int portal_description = 0x7f110107;
        public static int project_id = 0x7f110109;
    }
    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f12000a;
    }
    public static final class xml {
        private xml() {}
        public static int app_restrictions = 0x7f140000;
    }
}
