/*
 * Typed view binding for the activity_auth_pin layout. It inflates the layout and finds a
 * TextView, a Button, a LinearLayout, a PinView, an ImageView and a LottieAnimationView by ID,
 * exposing each as a final field. Both inflate overloads end in bind. bind needs every listed view
 * to be present and the root to be a CoordinatorLayout.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.brinomex.games.R;

public final class ActivityAuthPinBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final TextView btnForgotPin;

    public final Button btnSubmit;

    public final LinearLayout btnWhatsappSupport;

    public final PinView etPin;

    public final ImageView ivFingerprint;

    public final LottieAnimationView lottieAnimationView;

    private ActivityAuthPinBinding(CoordinatorLayout rootView, TextView btnForgotPin, Button btnSubmit,
            LinearLayout btnWhatsappSupport, PinView etPin, ImageView ivFingerprint,
            LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.btnForgotPin = btnForgotPin;
        this.btnSubmit = btnSubmit;
        this.btnWhatsappSupport = btnWhatsappSupport;
        this.etPin = etPin;
        this.ivFingerprint = ivFingerprint;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthPinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets its layout params apply to the root
        // without adding it. Attachment is done just below, so bind always receives the inflated
        // root, and a true attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_auth_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthPinBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of the block,
        // id still names that view for the error below. The lookup order therefore decides which
        // missing view is reported.
        missingId: {
            id = R.id.btnForgotPin;
            TextView btnForgotPin = ViewBindings.findChildViewById(rootView, id);
            if (btnForgotPin == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnWhatsappSupport;
            LinearLayout btnWhatsappSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsappSupport == null) {
                break missingId;
            }

            id = R.id.etPin;
            PinView etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.ivFingerprint;
            ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerprint == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; any other root type
            // throws a ClassCastException here.
            return new ActivityAuthPinBinding((CoordinatorLayout) rootView, btnForgotPin, btnSubmit,
                    btnWhatsappSupport, etPin, ivFingerprint, lottieAnimationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, meaning at least one required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
