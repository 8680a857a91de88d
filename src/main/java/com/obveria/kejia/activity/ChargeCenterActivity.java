/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.obveria.kejia.activity;

import com.obveria.kejia.base.BaseActivity;

public class ChargeCenterActivity extends BaseActivity {
}
