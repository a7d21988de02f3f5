package com.welritia.tonkoffline;

public class PlayingActivity2 extends BaseActivity {
}
