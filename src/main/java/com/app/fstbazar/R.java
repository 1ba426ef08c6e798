package com.app.fstbazar;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034206;
        public static int white = 2131034855;

        private color() {
        }
    }

    public static final class drawable {
        public static int balance_chip_bg = 2131165306;
        public static int banner_rounded_bg = 2131165307;
        public static int btn_balance_bg = 2131165308;
        public static int curve_bg = 2131165317;
        public static int edittext_bg = 2131165323;
        public static int footer_scan_btn_bg = 2131165324;
        public static int ic_launcher_background = 2131165329;
        public static int ic_launcher_foreground = 2131165330;
        public static int ic_profile_placeholder = 2131165338;
        public static int ic_scan_qr = 2131165339;
        public static int icon_circle_bg = 2131165341;
        public static int key_bg = 2131165342;
        public static int logo = 2131165343;
        public static int logout = 2131165344;
        public static int profile_circle_bg = 2131165417;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn0 = 2131230818;
        public static int btn1 = 2131230819;
        public static int btn2 = 2131230820;
        public static int btn3 = 2131230821;
        public static int btn4 = 2131230822;
        public static int btn5 = 2131230823;
        public static int btn6 = 2131230824;
        public static int btn7 = 2131230825;
        public static int btn8 = 2131230826;
        public static int btn9 = 2131230827;
        public static int btnBackspace = 2131230828;
        public static int btnCloseSummary = 2131230829;
        public static int btnLogout = 2131230830;
        public static int btnNext = 2131230831;
        public static int btnScanQR = 2131230832;
        public static int btnSend = 2131230833;
        public static int btnSendMoney = 2131230834;
        public static int edtPhone = 2131230909;
        public static int edtPin = 2131230910;
        public static int etAmount = 2131230917;
        public static int etRecipientNumber = 2131230918;
        public static int imgBanner = 2131230960;
        public static int imgLogo = 2131230961;
        public static int imgProfile = 2131230962;
        public static int keypadLayout = 2131230973;
        public static int lblOtp = 2131230976;
        public static int linearLayout = 2131230983;
        public static int recyclerSites = 2131231104;
        public static int tvSummaryAccount = 2131231220;
        public static int tvSummaryAmount = 2131231221;
        public static int tvSummaryCharge = 2131231222;
        public static int tvSummaryRef = 2131231223;
        public static int tvSummaryTime = 2131231224;
        public static int tvSummaryTrxId = 2131231225;
        public static int txtName = 2131231226;
        public static int txtResend = 2131231227;
        public static int txtTapForBalance = 2131231228;
        public static int txtUserName = 2131231229;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_send_money = 2131427358;
        public static int custom_keypad = 2131427360;
        public static int dialog_payment_success = 2131427376;
        public static int item_banner = 2131427377;
        public static int item_site = 2131427378;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_FstBazar = 2131820633;
        public static int KeyStyle = 2131820835;
        public static int Theme_FstBazar = 2131821097;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
