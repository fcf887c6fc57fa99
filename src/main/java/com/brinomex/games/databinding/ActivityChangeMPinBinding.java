/*
 * Typed view binding for the activity_change_m_pin layout. It holds a Button, three PinView fields
 * and a CircleImageView, found by ID under a CoordinatorLayout root. inflate builds the view tree
 * and delegates to bind. bind either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.brinomex.games.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangeMPinBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final Button btnSubmit;

    public final PinView etConfirmPin;

    public final PinView etNewPin;

    public final PinView etPin;

    public final CircleImageView imgLogocir;

    private ActivityChangeMPinBinding(CoordinatorLayout rootView, Button btnSubmit, PinView etConfirmPin,
            PinView etNewPin, PinView etPin, CircleImageView imgLogocir) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etConfirmPin = etConfirmPin;
        this.etNewPin = etNewPin;
        this.etPin = etPin;
        this.imgLogocir = imgLogocir;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeMPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeMPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at this point, and attaching separately keeps the
        // returned root the inflated view itself. An attachToParent of true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_change_m_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeMPinBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name
        int id;
        // Each id assignment comes before its lookup, so after a break id identifies the view that
        // was not found. Views are checked in field order, btnSubmit first.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etConfirmPin;
            PinView etConfirmPin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPin == null) {
                break missingId;
            }

            id = R.id.etNewPin;
            PinView etNewPin = ViewBindings.findChildViewById(rootView, id);
            if (etNewPin == null) {
                break missingId;
            }

            id = R.id.etPin;
            PinView etPin = ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.imgLogocir;
            CircleImageView imgLogocir = ViewBindings.findChildViewById(rootView, id);
            if (imgLogocir == null) {
                break missingId;
            }

            // Every lookup succeeded; this cast holds only when the layout root is a
            // CoordinatorLayout.
            return new ActivityChangeMPinBinding((CoordinatorLayout) rootView, btnSubmit, etConfirmPin, etNewPin,
                    etPin, imgLogocir);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
