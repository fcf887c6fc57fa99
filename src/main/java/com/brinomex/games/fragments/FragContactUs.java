/*
 * Shows a contact screen with a looping support animation and two buttons that dial or open a
 * WhatsApp chat with numbers taken from the stored settings. The view binding is created in
 * onCreateView and must exist before onViewCreated starts the animation and wires the buttons.
 */
package com.brinomex.games.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.databinding.FragmentContactUsBinding;
import com.brinomex.games.models.ItemSettings;

public class FragContactUs extends BaseFragment {

    private FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        playServerAnim();

        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings are read on each tap, so the latest stored number is used; if none are
                // stored, the tap does nothing.
                ItemSettings settings = Util.getSettings(getActivity());
                if (settings != null)
                    Util.callToNumber(getActivity(), settings.getContact_no());
            }
        });

        binding.btnWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemSettings settings = Util.getSettings(getActivity());
                if (settings != null)
                    Util.chatWithWhatsApp(getActivity(), settings.getWhatsapp_no());
            }
        });
    }

    private void playServerAnim() {
        // The repeat count is set before playing so the animation loops for as long as the view is
        // shown.
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.setAnimation("support.json");
        binding.lottieAnimationView.playAnimation();
    }

}
