// Stand-in for the Kotlin Matisse picker: the sets of MIME types the picker offers.
package com.matisse;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class MimeTypeManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Set<String> ofImage() {
            return new LinkedHashSet<>(Arrays.asList("image/jpeg", "image/png", "image/gif", "image/bmp", "image/webp"));
        }
    }
}
