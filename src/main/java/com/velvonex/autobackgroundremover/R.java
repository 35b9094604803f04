package com.velvonex.autobackgroundremover;

public final class R {

    public static final class color {
        public static final int black = 2131099716;
        public static final int purple_200 = 2131100393;
        public static final int purple_500 = 2131100394;
        public static final int purple_700 = 2131100395;
        public static final int teal_200 = 2131100411;
        public static final int teal_700 = 2131100412;
        public static final int white = 2131100502;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231271;
        public static final int ic_launcher_foreground = 2131231272;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886190;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BackgroundRemoverLibrary = 2131952252;

        private style() {
        }
    }

    private R() {
    }
}
