package com.xx.thy.module.privilege.ui.activity;

import com.lc.lib.ui.activity.BaseActivity;

/**
 * The stay date page: other screens open it, but its content is not in the tree, so it opens empty.
 */
public class SelectDateActivity extends BaseActivity {
}
