// Stand-in for the Matisse image picker: the kinds of file it can offer.
package com.matisse;

import java.util.Collections;
import java.util.Set;

public final class MimeTypeManager {
    public static final Companion Companion = new Companion();

    private MimeTypeManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Set<String> ofImage() {
            return Collections.singleton("image/*");
        }
    }
}
