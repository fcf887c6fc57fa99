/*
 * Shows a fixed list of triple-panna numbers from a string-array resource in two grids, with no
 * digit selector. The Add button turns the per-number amounts typed in one grid into a batch of
 * bids. Tapping a number in the other grid places a single bid using the shared amount field. A
 * radio group toggles which panel is visible, and all bids go to the hosting
 * PlayStarlineGameActivity.
 */
package com.brinomex.games.fragments.starline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.starline.PlayStarlineGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.databinding.FragmentTripplePannaBinding;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragTripplePanna extends BaseFragment implements  AdapterFixNumbers.ItemClickListener{

private FragmentTripplePannaBinding binding;

/**
 * Cleared at every Add press and refilled, so only the current entries are sent.
 */
ArrayList<Bid> mListBids = new ArrayList<>();

ItemGameType itemGameType;

AdapterInputNumbers obj_adapter_numbers;
AdapterFixNumbers adapter_fix_numbers;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    // Inflate the layout using View Binding
    binding = FragmentTripplePannaBinding.inflate(inflater, container, false);
    return binding.getRoot();
}

/**
 * The bundle key must stay identical to the one read in onViewCreated.
 */
public static FragTripplePanna newInstance(ItemGameType itemGameType) {
    FragTripplePanna frag = new FragTripplePanna();
    Bundle args = new Bundle();
    args.putSerializable("itemGameType",itemGameType);

    frag.setArguments(args);
    return frag;
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // One resource list feeds both grids, and nothing here ever replaces it, so the numbers stay
    // the same for the fragment's lifetime.
    List<String> numberList = Arrays.asList(getResources().getStringArray(R.array.list_triple_patti));

    obj_adapter_numbers = new AdapterInputNumbers(numberList, getActivity(), binding.rvNumbers);
    binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    binding.rvNumbers.setAdapter(obj_adapter_numbers);


    // The slug from this game type becomes the first constructor argument of every Bid built
    // below.
    itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");

    // The same List instance passed to the input grid is also passed here.
    adapter_fix_numbers = new AdapterFixNumbers(numberList, getActivity());
    binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    adapter_fix_numbers.setClickListener(this);
    binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);

    // Set listener for RadioGroup to toggle views based on mode
    binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checked ids other than these two change nothing.
            if (checkedId == R.id.radioFixNumberMode) {
                binding.viewFixNumberMode.setVisibility(View.VISIBLE);
                binding.viewFixAmtMode.setVisibility(View.GONE);
            } else if (checkedId == R.id.radioMixAmtMode) {
                binding.viewFixNumberMode.setVisibility(View.GONE);
                binding.viewFixAmtMode.setVisibility(View.VISIBLE);
            }
        }
    });

    // button listener
    binding.btnAdd.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("Added Numbers", obj_adapter_numbers.getDigitAmounts().toString());
            mListBids.clear();
            // One bid is created per map entry: the key is both digit and display digit, the value
            // is the amount, and the play type is empty. An empty map sends an empty list.
            for (Map.Entry<String, String> entry : obj_adapter_numbers.getDigitAmounts().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Bid bid = new Bid(
                    itemGameType.getSlug(),
                    "",
                    key, key,
                    value
                );
                mListBids.add(bid);
            }
            ((PlayStarlineGameActivity) getActivity()).addBids(mListBids);
        }
    });
}

/**
 * Called by the fixed-amount grid, which registers this fragment as its click listener.
 */
@Override
public void onItemClick(View view, int position, String number) {
    String amount = binding.etAmount.getText().toString();
    // A bid is added only when the amount parses to a value above zero. Otherwise the player is
    // prompted with a toast.
    if(Util.parseDoubleValue(amount) > 0){
        Bid bid = new Bid(itemGameType.getSlug(),"",number, number, amount);
        ((PlayStarlineGameActivity) getActivity()).addBid(bid);
    }else {
        showToast("Please enter amount!");
    }
}
}
