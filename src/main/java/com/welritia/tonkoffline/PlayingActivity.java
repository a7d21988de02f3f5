package com.welritia.tonkoffline;

public class PlayingActivity extends BaseActivity {
}
