/*
 * Adds a single Any Patti bid: the user types a panel and an amount, and the add button turns them
 * into a Bid handed to PlayGameActivity. A panel counts only if it appears in the single, double
 * or triple patti resource arrays. The amount must be present, parse above zero and pass
 * BidAmountValidator before the bid is added. Game type and play type come from the arguments set
 * by newInstance.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.R;
import com.brinomex.games.Utils.BidAmountValidator;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.databinding.FragmentAnyPattiBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragAnyPatti extends BaseFragment {
    private FragmentAnyPattiBinding binding;

    public FragAnyPatti() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAnyPattiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static FragAnyPatti newInstance(ItemGameType itemGameType, PlayType playType) {
        FragAnyPatti fragment = new FragAnyPatti();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("playType", playType);
        fragment.setArguments(args);
        return fragment;
    }

    ArrayList<Bid> mListBids = new ArrayList<>();
    ItemGameType itemGameType;
    PlayType playType;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> mListPatti = new ArrayList<>();
        // The three arrays are joined into one list so the panel check is a single contains
        // lookup; the match is exact, and the typed text is not trimmed.
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_single_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_double_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_triple_patti)));



        // Read from the arguments without a null check, so the fragment must be created through
        // newInstance.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String panel = binding.etPanel.getText().toString();
                String amount = binding.etAmount.getText().toString();

                // The checks run in order and stop at the first failure, each with its own toast.
                if (!mListPatti.contains(panel)) {
                    showToast("Invalid Panel!");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    showToast("Please enter amount!");
                    return;
                }else {
                    // An empty amount is caught above; here any amount that parses to zero or less
                    // is rejected.
                    if (Util.parseDoubleValue(amount) > 0){

                    }else{
                        showToast("Invalid amount!");
                        return;

                    }
                }

                // Runs the shared bid checks on the panel and amount being added. Any failure stops
                // the bid from being added and shows the validator's message.
                BidAmountValidator.ValidationResult result = 
                    BidAmountValidator.validate(getContext(), panel, amount);
                
                // On success the panel fills both digit fields of the new Bid, and the play type
                // is sent in its string form.
                if (!result.isValid) {
                    showToast(result.errorMessage);
                    return;
                }

                ((PlayGameActivity) getActivity()).addBid(new Bid(itemGameType.getSlug(), playType.toString(), panel, panel, amount));
            }
        });

    }
}
