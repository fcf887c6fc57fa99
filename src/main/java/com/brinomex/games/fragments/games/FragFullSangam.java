/*
 * Builds a full sangam bid from two typed pattis and hands it to the hosting PlayGameActivity.
 * newInstance stores the game type and play type as arguments. onViewCreated reads them back and
 * wires the Add button, whose listener checks the amount and both pattis before creating one type
 * C bid. The two onItemClick callbacks let the fragment also serve as a listener for a game list,
 * which opens OrderDetailActivity, and for a fixed-number grid, which adds a single bid directly.
 */
package com.brinomex.games.fragments.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Config;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.OrderDetailActivity;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterMainGames;
import com.brinomex.games.databinding.FragmentFullSangamBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragFullSangam extends BaseFragment implements AdapterMainGames.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    private FragmentFullSangamBinding binding;
    /**
     * Reused by every Add click. It is cleared first, so each addBids call carries only the bid
     * built on that click.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();
    ItemGameType itemGameType;
    PlayType playType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullSangamBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Arguments go through a Bundle so they survive the fragment being recreated. onViewCreated
     * reads them back under the same keys.
     */
    public static FragFullSangam newInstance(ItemGameType itemGameType, PlayType playType) {
        FragFullSangam fragment = new FragFullSangam();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType", itemGameType);
        bundle.putSerializable("playType", playType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        // Union of the single, double and triple patti resource arrays. A typed panel is accepted
        // only if it matches one of these strings exactly, so surrounding spaces make an otherwise
        // valid value fail.
        List<String> mListPatti = new ArrayList<>();
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_single_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_double_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_triple_patti)));


        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListBids.clear();

                String strAmount = binding.etAmount.getText().toString();
                // Amounts below Config.MINIMUM_BID_AMT end with a toast and no bid.
                if (Util.parseIntegerValue(strAmount) >= Config.MINIMUM_BID_AMT) {
                    String numOpenPanel = binding.etOpenPanel.getText().toString();
                    String numClosePanel = binding.etClosePanel.getText().toString();

                    // The open panel is checked before the close one. The first failure marks its
                    // field and returns, so at most one field shows an error per click.
                    if (mListPatti.contains(numOpenPanel)) {
                    } else {
                        binding.etOpenPanel.setError("Invalid Patti");
                        showToast("Invalid Patti!");
                        return;
                    }

                    if (mListPatti.contains(numClosePanel)) {
                    } else {
                        binding.etClosePanel.setError("Invalid Patti");
                        showToast("Invalid Patti!");
                        return;
                    }

                    String strPlayType = "close";
                    // For example, open 128 and close 390 give the sangam string 128-390.
                    String sangam = numOpenPanel + "-" + numClosePanel;

                    // The third argument, which the half sangam screen fills with its single
                    // digit, is empty here. Both pattis go in through the setters instead.
                    Bid mBid = new Bid(itemGameType.getSlug(), strPlayType, "", sangam, strAmount);
                    mBid.setOpen_panna(numOpenPanel);
                    mBid.setClose_panna(numClosePanel);

                    mBid.setSangam_type("C");
                    mListBids.add(mBid);

                    ((PlayGameActivity) getActivity()).addBids(mListBids);


                } else {
                    showToast("Please enter a valid amount!");
                }
            }
        });
    }


    @Override
    public void onItemClick(View view, int position, ItemMainGame itemMainGame) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("itemMainGame", itemMainGame));
    }

    /**
     * Fixed-number grid path. It only checks that the amount parses above zero, not the minimum
     * the Add button enforces. It uses the tapped number both as digit and sangam, with the
     * fragment's play type.
     */
    @Override
    public void onItemClick(View view, int position, String number) {
        String strAmount = binding.etAmount.getText().toString();

        if (Util.parseDoubleValue(strAmount) > 0) {
            ((PlayGameActivity) getActivity()).addBid(new Bid(itemGameType.getSlug(), playType.toString(), number, number, strAmount));

        } else {
            showToast("Please enter amount!");
        }
    }
}
