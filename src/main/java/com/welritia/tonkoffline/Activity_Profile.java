package com.welritia.tonkoffline;

public class Activity_Profile extends BaseActivity {
}
