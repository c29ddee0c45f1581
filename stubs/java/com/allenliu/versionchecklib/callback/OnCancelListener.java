// Stand-in for the AllenVersionChecker library: told when the upgrade is cancelled.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
