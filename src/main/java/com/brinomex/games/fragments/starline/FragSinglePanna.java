/*
 * Lets the player pick a lead digit from a horizontal row and shows the single-panna numbers for
 * that digit in two grids. In one grid each number takes its own typed amount, and the Add button
 * sends all of them as a batch. In the other grid, tapping a number places one bid using the
 * shared amount field. The digit row and both grids are kept in step through onSelectNumber, and a
 * radio group swaps which panel is visible. Bids are handed to the hosting
 * PlayStarlineGameActivity, so this fragment only works when attached to that activity.
 */
package com.brinomex.games.fragments.starline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.starline.PlayStarlineGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentSinglePannaBinding;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragSinglePanna extends BaseFragment implements AdapterMainNumbers.ItemClickListener, AdapterFixNumbers.ItemClickListener{

private FragmentSinglePannaBinding binding;

/**
 * Reused buffer for the batch sent by the Add button. It is cleared on each press, so earlier
 * batches are not sent again.
 */
ArrayList<Bid> mListBids = new ArrayList<>();

ItemGameType itemGameType;

AdapterMainNumbers adapter_main_numbers;
AdapterInputNumbers obj_adapter_numbers;
AdapterFixNumbers adapter_fix_numbers;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    // Inflate the layout using View Binding
    binding = FragmentSinglePannaBinding.inflate(inflater, container, false);
    return binding.getRoot();
}

/**
 * Stores the game type under the key "itemGameType", which onViewCreated reads back. A fragment
 * built without this factory has no arguments to read.
 */
public static FragSinglePanna newInstance(ItemGameType itemGameType) {
    FragSinglePanna frag = new FragSinglePanna();
    Bundle args = new Bundle();
    args.putSerializable("itemGameType",itemGameType);

    frag.setArguments(args);
    return frag;
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // Digits for the horizontal selector row come from a string-array resource rather than from
    // NumbersArray.
    List<String> numberList = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

    adapter_main_numbers = new AdapterMainNumbers(numberList, getActivity());
    adapter_main_numbers.setClickListener(this);
    binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    binding.rvMainNumbers.setAdapter(adapter_main_numbers);
    // Digit "1" is preselected so that the highlight matches both grids, which are seeded with the
    // "1" list below. Changing one of these without the others would show numbers for a different
    // digit than the one highlighted.
    adapter_main_numbers.setSelectedNumber("1");

    obj_adapter_numbers = new AdapterInputNumbers(NumbersArray.getSinglePannaNumbers(getActivity(), "1"), getActivity(), binding.rvNumbers);
    binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    binding.rvNumbers.setAdapter(obj_adapter_numbers);


    // Read after the adapters are built but before any click can fire. Its slug becomes the game
    // type of every bid this fragment creates.
    itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");

    adapter_fix_numbers = new AdapterFixNumbers(NumbersArray.getSinglePannaNumbers(getActivity(), "1"), getActivity());
    binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    adapter_fix_numbers.setClickListener(this);
    binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);

    // Set listener for RadioGroup to toggle views based on mode
    binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only these two ids are handled. Any other checked id leaves both panels as they
            // were.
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
            // Each map entry becomes one bid, with the key used as both digit and display digit,
            // the value as the amount, and an empty play type. For example, a map holding two
            // entries sends two bids.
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
 * The digit row registers this fragment as its listener. A tap moves the highlight and reloads
 * both grids with that digit's numbers, so all three views stay on the same digit.
 */
@Override
public void onSelectNumber(View view, int position, String number) {
    adapter_main_numbers.setSelectedNumber(number);
    obj_adapter_numbers.setNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),number));
    adapter_fix_numbers.setNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),number));
}

@Override
public void onItemClick(View view, int position, String number) {
    // The amount is read when the number is tapped, so the same typed amount applies to every
    // tapped number until the field is edited.
    String amount = binding.etAmount.getText().toString();
    // Text that parses to 0 or less shows the toast, and no bid is added.
    if(Util.parseDoubleValue(amount) > 0){
        Bid bid = new Bid(itemGameType.getSlug(),"",number, number, amount);
        ((PlayStarlineGameActivity) getActivity()).addBid(bid);
    }else {
        showToast("Please enter amount!");
    }
}
}
