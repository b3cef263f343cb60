package com.bytedance.msdk.adapter.gdt;

public final class R {

    public static final class anim {
        public static final int slide_right_in = 2130772040;
        public static final int slide_up = 2130772041;
    }

    public static final class drawable {
        public static final int gdt_ic_express_pause = 2131231220;
        public static final int gdt_ic_express_play = 2131231221;
        public static final int tt_gdt_logo = 2131232154;
    }

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131297988;
        public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131297989;
        public static final int tt_mediation_gdt_developer_view_tag_key = 2131297990;
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131361824;
    }

    public static final class string {
        public static final int app_name = 2131755046;
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131820839;
        public static final int DialogAnimationUp = 2131820840;
        public static final int DialogFullScreen = 2131820841;
    }

    public static final class xml {
        public static final int gdt_file_path = 2131951618;
    }
}
