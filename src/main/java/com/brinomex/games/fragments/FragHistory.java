/*
 * History menu offering bid history and result history for main games, starline and jackpot.
 * Starline and jackpot reuse one bid history activity and one result history activity and differ
 * only in the id passed. The bid history buttons pass "1" and "5" under the "starline_id" extra,
 * while the result buttons pass "1" and "2" plus a title through the start helper, so the two
 * pairs use different values that must match what each target activity expects. The header menu
 * button opens the navigation drawer when MainActivity hosts the fragment.
 */
package com.brinomex.games.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.activities.BidHistoryMain;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.MainGameResultHistoryActivity;
import com.brinomex.games.activities.starline.BidHistoryStarline;
import com.brinomex.games.activities.starline.StarlineResultHistoryActivity;
import com.brinomex.games.databinding.FargmentHistoryBinding;

public class FragHistory extends BaseFragment {
    /**
     * Set in onCreateView and used only to wire the buttons in onViewCreated.
     */
    private FargmentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FargmentHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawer opens only when the host is MainActivity; in any other host the tap does
        // nothing, and no cast error is thrown.
        binding.layoutHeader.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).openNavigationDrawer();
            }
        });
        // Main game bid history needs no extra, unlike the starline and jackpot variants below.
        binding.btnMainGameBidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BidHistoryMain.class));
            }
        });

        binding.btnStarlineBidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BidHistoryStarline.class);
                // The same activity shows starline bids when given "1" in the "starline_id" extra.
                intent.putExtra("starline_id", "1");
                startActivity(intent);
            }
        });
        binding.btnJackpotBidHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BidHistoryStarline.class);
                // Jackpot bids use the starline activity too, told apart only by the value "5".
                intent.putExtra("starline_id", "5");
                startActivity(intent);
            }
        });

        binding.btnMainGameResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MainGameResultHistoryActivity.class));
            }
        });

        binding.btnStarlineResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper receives the screen title and the id "1"; the title given here is
                // what distinguishes this screen from the jackpot one.
                StarlineResultHistoryActivity.start(getActivity(), "Starline Result History", "1");
            }
        });
        binding.btnJackpotResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jackpot results pass "2", not the "5" used for jackpot bids above.
                StarlineResultHistoryActivity.start(getActivity(), "Jackpot Result History", "2");
            }
        });
    }
}
