package com.welritia.tonkoffline;

import android.os.Handler;

public class PlayingActivity2 extends BaseActivity {
    public static Handler playingHandler;
    public static Handler uiHandler;
}
