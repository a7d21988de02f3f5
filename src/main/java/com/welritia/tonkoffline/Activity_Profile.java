package com.welritia.tonkoffline;

import android.os.Handler;

public class Activity_Profile extends BaseActivity {
    public static Handler uiHandler;
}
