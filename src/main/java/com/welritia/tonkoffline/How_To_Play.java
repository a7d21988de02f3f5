package com.welritia.tonkoffline;

public class How_To_Play extends BaseActivity {
}
