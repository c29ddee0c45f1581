// Stand-in for the Kotlin Matisse picker: picks pictures through the system's document picker and reads the picked Uris from the result.
package com.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.matisse.engine.ImageEngine;
import com.matisse.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Matisse {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public SelectionCreator from(Activity activity) {
            return new SelectionCreator(activity);
        }

        public List<Uri> obtainResult(Intent data) {
            List<Uri> uris = new ArrayList<>();
            if (data == null) {
                return uris;
            }
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private Set<String> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity) {
            this.activity = activity;
        }

        public SelectionCreator choose(Set<String> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator isCrop(boolean crop) {
            return this;
        }

        public SelectionCreator isCircleCrop(boolean circleCrop) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator setStatusBarFuture(Function2<? super Activity, ? super View, Unit> statusBarFuture) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine imageEngine) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            if (mimeTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
