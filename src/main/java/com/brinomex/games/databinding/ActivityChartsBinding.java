/*
 * Typed view binding for the activity_charts layout. It exposes an AVLoadingIndicatorView, a
 * RecyclerView, a Toolbar and a TextView under a CoordinatorLayout root. inflate creates the tree
 * and bind resolves each view by ID, failing on the first one that is absent.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityChartsBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final AVLoadingIndicatorView progress;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView tvMsg;

    private ActivityChartsBinding(CoordinatorLayout rootView, AVLoadingIndicatorView progress,
            RecyclerView recyclerView, Toolbar toolbar, TextView tvMsg) {
        this.rootView = rootView;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done separately after inflating so bind always gets the layout root, and a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_charts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name
        int id;
        // id is updated before every lookup, so after a break it holds the ID that could not be
        // found. The order progress, recycler_view, toolbar, tvMsg decides which absence is
        // reported when several are missing.
        missingId: {
            id = R.id.progress;
            AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The field is camel case while the resource ID is recycler_view; the lookup uses the
            // resource ID.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Requires the root to be a CoordinatorLayout; another root type throws a
            // ClassCastException.
            return new ActivityChartsBinding((CoordinatorLayout) rootView, progress, recyclerView, toolbar, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message carries the full resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
