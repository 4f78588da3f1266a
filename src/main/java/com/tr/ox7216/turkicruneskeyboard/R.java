package com.tr.ox7216.turkicruneskeyboard;

public final class R {
    private R() {}
    public static final class color {
        public static int black=0x7f020002;
        public static int purple_200=0x7f020007;
        public static int purple_500=0x7f020008;
        public static int purple_700=0x7f020009;
        public static int teal_200=0x7f02000a;
        public static int teal_700=0x7f02000b;
        public static int turkicblue=0x7f02000c;
        private color() {
        }
        public static int white=0x7f02000f;
    }
    public static final class drawable {
        public static int ic_blum=0x7f040002;
        public static int ic_changelog=0x7f040009;
        public static int ic_discord=0x7f04000a;
        public static int ic_github=0x7f04000b;
        public static int ic_github2=0x7f04000c;
        public static int ic_instagram=0x7f04000d;
        public static int ic_launcher_background=0x7f04000e;
        public static int ic_launcher_foreground=0x7f04000f;
        public static int ic_telegram=0x7f040010;
        public static int ic_turkic=0x7f040011;
        private drawable() {
        }
        public static int turan=0x7f04001f;
        public static int turkic=0x7f040020;
        public static int turkicblue=0x7f040021;
        public static int turkicicon=0x7f040022;
    }
    public static final class mipmap {
        public static int ic_launcher=0x7f080000;
        public static int ic_launcher_round=0x7f080001;
        private mipmap() {
        }
    }
    public static final class string {
        public static int app_name=0x7f090001;
        private string() {
        }
    }
    public static final class style {
        public static int Theme_TurkicKeyboard=0x7f0a0008;
        private style() {
        }
    }
    public static final class xml {
        public static int backup_rules=0x7f0c0000;
        public static int data_extraction_rules=0x7f0c0001;
        public static int keyboard_layout=0x7f0c0002;
        private xml() {
        }
    }
}
