/*
 * Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker, not served by any
 * registry): only the members this app calls. It opens the device's own image chooser and neither
 * compresses nor resizes the picked image.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Entry point, reached as ImagePicker.Companion.with(activity).
 */
public final class ImagePicker {

    /**
     * Request code the picked image comes back with in the activity's onActivityResult.
     */
    private static final int REQUEST_CODE = 2404;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    /**
     * Collects the picker options; start() opens the chooser.
     */
    public static final class Builder {

        private final Activity activity;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Accepted for the caller's chain; this stand-in does not compress.
         */
        public Builder compress(int maxSizeKb) {
            return this;
        }

        /**
         * Accepted for the caller's chain; this stand-in does not resize.
         */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        /**
         * Starts the device's image chooser for a result with request code 2404. The result Intent
         * carries the chosen image's URI in getData(), usually a content:// URI. Does nothing if
         * the device has no chooser.
         */
        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // No app can pick an image; onActivityResult is simply not called.
            }
        }
    }
}
