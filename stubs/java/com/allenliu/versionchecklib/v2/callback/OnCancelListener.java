// Stand-in for AllenVersionChecker: told when the user turns the update down or the download fails.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
