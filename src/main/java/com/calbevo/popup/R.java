package com.calbevo.popup;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int ic_launcher_background = 0x7f050036;

    public static int purple_200 = 0x7f05004d;

    public static int purple_500 = 0x7f05004e;

    public static int purple_700 = 0x7f05004f;

    public static int teal_200 = 0x7f05005c;

    public static int teal_700 = 0x7f05005d;

    public static int white = 0x7f050062;
  }

  public static final class dimen {
    private dimen() {}

    public static int departure_scale = 0x7f060058;

    public static int entry_scale = 0x7f06005b;

    public static int scale = 0x7f060072;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f07005e;

    public static int ic_launcher_foreground = 0x7f07005f;

    public static int img = 0x7f070060;
  }

  public static final class integer {
    private integer() {}

    public static int audio_num = 0x7f090002;

    public static int departure_time = 0x7f090005;

    public static int entry_time = 0x7f090006;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_foreground = 0x7f0c0001;

    public static int ic_launcher_round = 0x7f0c0002;
  }

  public static final class raw {
    private raw() {}

    public static int audio_1 = 0x7f0d0000;

    public static int audio_10 = 0x7f0d0001;

    public static int audio_11 = 0x7f0d0002;

    public static int audio_12 = 0x7f0d0003;

    public static int audio_13 = 0x7f0d0004;

    public static int audio_14 = 0x7f0d0005;

    public static int audio_15 = 0x7f0d0006;

    public static int audio_16 = 0x7f0d0007;

    public static int audio_17 = 0x7f0d0008;

    public static int audio_18 = 0x7f0d0009;

    public static int audio_19 = 0x7f0d000a;

    public static int audio_2 = 0x7f0d000b;

    public static int audio_20 = 0x7f0d000c;

    public static int audio_21 = 0x7f0d000d;

    public static int audio_22 = 0x7f0d000e;

    public static int audio_23 = 0x7f0d000f;

    public static int audio_24 = 0x7f0d0010;

    public static int audio_25 = 0x7f0d0011;

    public static int audio_26 = 0x7f0d0012;

    public static int audio_27 = 0x7f0d0013;

    public static int audio_3 = 0x7f0d0014;

    public static int audio_4 = 0x7f0d0015;

    public static int audio_5 = 0x7f0d0016;

    public static int audio_6 = 0x7f0d0017;

    public static int audio_7 = 0x7f0d0018;

    public static int audio_8 = 0x7f0d0019;

    public static int audio_9 = 0x7f0d001a;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0e001c;
  }

  public static final class style {
    private style() {}

    public static int Theme_Transparent = 0x7f0f010f;
  }

  public static final class xml {
    private xml() {}

    /**
     * 备份配置
     */
    public static int backup_rules = 0x7f110000;

    /**
     * 数据提取规则
     */
    public static int data_extraction_rules = 0x7f110001;
  }
}
