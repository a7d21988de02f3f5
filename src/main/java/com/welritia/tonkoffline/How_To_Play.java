package com.welritia.tonkoffline;

public class How_To_Play extends BaseActivity {
    public static boolean isTutorialActive;
}
