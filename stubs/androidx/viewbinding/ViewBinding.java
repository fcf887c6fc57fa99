/*
 * Stand-in for androidx.viewbinding (the view binding runtime, not served by any registry): only
 * the members this app's bindings call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Implemented by every generated binding; gives the root view of the bound layout.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
