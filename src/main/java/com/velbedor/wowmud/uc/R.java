package com.velbedor.wowmud.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int msp_demo_title=0x7f020001;
        public static final int msp_demo_title_bg=0x7f020002;
        public static final int msp_icon=0x7f020003;
    }
    public static final class id {
        public static final int check=0x7f050005;
        public static final int fragment=0x7f050006;
        public static final int pay=0x7f050004;
        public static final int pb_download=0x7f050000;
        public static final int product_price=0x7f050003;
        public static final int product_subject=0x7f050002;
        public static final int tv_download=0x7f050001;
    }
    public static final class layout {
        public static final int dialog_download_progress=0x7f030000;
        public static final int pay_external=0x7f030001;
        public static final int pay_main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int cancel=0x7f040001;
        public static final int download_res_ing=0x7f040002;
        public static final int download_res_position=0x7f040003;
        public static final int download_res_complete=0x7f040004;
        public static final int download_res_error=0x7f040005;
        public static final int hint=0x7f040006;
        public static final int exit_game=0x7f040007;
        public static final int pay_success=0x7f040008;
        public static final int pay_dealing=0x7f040009;
        public static final int pay_failure=0x7f04000a;
        public static final int pay_check_result=0x7f04000b;
    }
}
