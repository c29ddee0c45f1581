// Stand-in for the Matisse image picker: picks through the system's content picker and hands back the chosen images.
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

public final class Matisse {
    public static final Companion Companion = new Companion();

    private Matisse() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SelectionCreator from(Activity activity) {
            return new SelectionCreator(activity);
        }

        /** The images chosen, from the picker's result. */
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

        /**
         * Each of these setters through imageEngine ignores its argument and returns the creator,
         * so there is no camera capture, cropping or numbered selection, unlike Matisse, which
         * applies them.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator capture(boolean capture) {
            return this;
        }

        public SelectionCreator isCrop(boolean crop) {
            return this;
        }

        public SelectionCreator isCircleCrop(boolean circleCrop) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator setStatusBarFuture(Function2<? super Activity, ? super View, Unit> future) {
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine engine) {
            return this;
        }

        /** Opens the system picker for the chosen kinds of file; the result comes to requestCode. */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeTypes == null || mimeTypes.isEmpty() ? "*/*" : mimeTypes.iterator().next());
            // The system picker is told only whether more than one file may be picked; unlike
            // Matisse, the choice is not capped at maxSelectable.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
