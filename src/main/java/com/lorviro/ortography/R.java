package com.lorviro.ortography;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int aqua=0x7f040009;
        public static final int black=0x7f04000f;
        public static final int blue=0x7f04000d;
        public static final int box=0x7f04000e;
        public static final int fuchsia=0x7f040002;
        public static final int gray=0x7f040005;
        public static final int green=0x7f04000c;
        public static final int lime=0x7f04000a;
        public static final int maroon=0x7f040008;
        public static final int olive=0x7f040006;
        public static final int purple=0x7f040007;
        public static final int red=0x7f040003;
        public static final int silver=0x7f040004;
        public static final int teal=0x7f04000b;
        public static final int white=0x7f040000;
        public static final int yellow=0x7f040001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int backg1=0x7f020001;
        public static final int blue_button=0x7f020002;
        public static final int boxbg=0x7f020003;
        public static final int boxbg_wm=0x7f020004;
        public static final int exit=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int info=0x7f020007;
        public static final int logo=0x7f020008;
        public static final int next=0x7f020009;
        public static final int pre=0x7f02000a;
        public static final int purple_button=0x7f02000b;
        public static final int red_button=0x7f02000c;
        public static final int splash=0x7f02000d;
        public static final int zoom_in=0x7f02000e;
        public static final int zoom_out=0x7f02000f;
    }
    public static final class id {
        public static final int ExpList=0x7f090002;
        public static final int RLSerial=0x7f09000a;
        public static final int SWLayout=0x7f09000f;
        public static final int btnExit=0x7f090018;
        public static final int btnQabaqki=0x7f09000e;
        public static final int btnSonraki=0x7f09000c;
        public static final int btnZoomIn=0x7f09001a;
        public static final int btnZoomOut=0x7f090019;
        public static final int btninfo=0x7f09000d;
        public static final int button1=0x7f090004;
        public static final int button2=0x7f090005;
        public static final int button4=0x7f090007;
        public static final int button5=0x7f090008;
        public static final int button6=0x7f090006;
        public static final int imageView1=0x7f090009;
        public static final int item1=0x7f09001f;
        public static final int label=0x7f090016;
        public static final int lay3=0x7f09000b;
        public static final int layout=0x7f090015;
        public static final int linearLayout1=0x7f090010;
        public static final int textView1=0x7f090003;
        public static final int textView2=0x7f090017;
        public static final int textView3=0x7f09001c;
        public static final int textView4=0x7f09001d;
        public static final int textView5=0x7f09001e;
        public static final int textView6=0x7f09001b;
        public static final int tvChild=0x7f090000;
        public static final int tvGroup=0x7f090001;
        public static final int tv_answer1=0x7f090012;
        public static final int tv_answer2=0x7f090013;
        public static final int tv_answer3=0x7f090014;
        public static final int tv_question=0x7f090011;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int expandlist_child_item=0x7f030001;
        public static final int expandlist_group_item=0x7f030002;
        public static final int expandlist_main=0x7f030003;
        public static final int items=0x7f030004;
        public static final int logo=0x7f030005;
        public static final int question=0x7f030006;
        public static final int rowlayout=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int view_article=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
