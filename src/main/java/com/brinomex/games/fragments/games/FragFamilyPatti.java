/*
 * Takes one panel typed by the user, checks it against the single, double and triple patti lists
 * from resources, and bids on each number that FamilyPannaHelper returns for it, all with one
 * amount. Each add press builds a fresh bid list and passes it to PlayGameActivity.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.R;
import com.brinomex.games.Utils.FamilyPannaHelper;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.databinding.FragmentFamilyPattiBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragFamilyPatti extends BaseFragment {
    private FragmentFamilyPattiBinding binding;

    ItemGameType itemGameType;
    PlayType playType;

    public FragFamilyPatti() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFamilyPattiBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    public static FragFamilyPatti newInstance(ItemGameType itemGameType, PlayType playType){
        FragFamilyPatti fragFamilyPatti = new FragFamilyPatti();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType",itemGameType);
        bundle.putSerializable("playType", playType);
        fragFamilyPatti.setArguments(bundle);
        return fragFamilyPatti;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Combines the three resource lists into one pool used only for the membership test in the
        // add button.
        final List<String> mListPatti = new ArrayList<>();
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_single_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_double_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_triple_patti)));

        // Read from the Bundle filled by newInstance; both values are used in createBids.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Used exactly as typed; the later check compares whole strings, so text with a
                // trailing space is not found in the pool.
                String panel = binding.etPanel.getText().toString();
                String amt = binding.etAmount.getText().toString();

                // Validation runs in order: panel first, then an empty amount, then a non-positive
                // amount, each with its own toast and early return.
                if(!mListPatti.contains(panel)){
                    showToast("Invalid Panel!");
                    return;
                }if(TextUtils.isEmpty(amt)){
                    showToast("Please enter amount!");
                    return;
                }
                // Catches amounts that are present but parse to zero or less, such as "0".
                if(Util.parseDoubleValue(amt)<=0){
                    showToast("Invalid amount!");
                    return;
                }

                // Built on each press, so no bids carry over between presses.
                ArrayList<Bid> bidList = new ArrayList<>();
                // The helper decides which numbers belong to the panel's family; this fragment
                // only turns them into bids.
                List<String> familyNumbers =  FamilyPannaHelper.getFamilyPannaNumbers(getActivity(), panel);
                Log.d("crossJodiNumbers", ""+familyNumbers.toString());

                bidList.addAll(createBids(familyNumbers, amt));

                ((PlayGameActivity)getActivity()).addBids(bidList);
            }
        });
    }

    /**
     * One Bid per family number with the same amount text; each number fills both number
     * arguments.
     */
    private List<Bid> createBids(List<String> list, String amt) {
        List<Bid> bidList = new ArrayList<>();
        for(String digit : list){
            Bid bid = new Bid(itemGameType.getSlug(),playType.toString(),digit,digit,amt);
            bidList.add(bid);
        }
        return bidList;
    }
}
