package com.xx.thy.module.order.ui.activity;

import com.lc.lib.ui.activity.BaseActivity;

/**
 * The order payment page: other screens open it, but its content is not in the tree, so it opens empty.
 */
public class PayOrderActivity extends BaseActivity {
}
