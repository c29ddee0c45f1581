package com.xx.thy.module.mine.ui.activity;

import com.lc.lib.ui.activity.BaseActivity;

/**
 * The account safety page: the settings open it, but its content is not in the tree, so it opens empty.
 */
public class MineUserSafetyActivity extends BaseActivity {
}
