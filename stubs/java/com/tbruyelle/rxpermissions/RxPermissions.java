// Stand-in for RxPermissions (RxJava 1): asks the system for runtime permissions through the activity's result registry and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private static int sRequestCount;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(subscriber -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                subscriber.onNext(true);
                subscriber.onCompleted();
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // This cast needs a ComponentActivity, unlike the library, which accepts any Activity
            // and asks through a fragment it adds.
            launcher[0] = ((ComponentActivity) mActivity).getActivityResultRegistry().register(
                    "RxPermissions#" + sRequestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher[0].unregister();
                        boolean all = true;
                        for (String permission : missing) {
                            all &= Boolean.TRUE.equals(result.get(permission));
                        }
                        subscriber.onNext(all);
                        subscriber.onCompleted();
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        });
    }
}
