package com.welritia.tonkoffline;

public class WebActivity extends BaseActivity {
}
