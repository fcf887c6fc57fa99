/*
 * Starline single digit entry: the digits from a string array resource fill both a grid with an
 * amount per number and a fixed-amount grid. The 'mode' argument chooses which view shows first,
 * and a radio group lets the user switch. Bids carry the game type slug with an empty play type
 * and go to the hosting PlayStarlineGameActivity. They are sent as one list from the Add button or
 * one at a time from a tap in the fixed-amount grid.
 */
package com.brinomex.games.fragments.starline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.starline.PlayStarlineGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.databinding.FragmentSingleDigitBinding;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragSingleDigit extends BaseFragment implements AdapterFixNumbers.ItemClickListener {

    /**
     * Set in onCreateView and read by every listener set up in onViewCreated.
     */
    private FragmentSingleDigitBinding binding;
    ItemGameType itemGameType;
    AdapterInputNumbers obj_adapter_numbers;
    AdapterFixNumbers adapter_fix_numbers;
    ArrayList<Bid> mListBids = new ArrayList<>();
    ArrayList<String> mListNumbers = new ArrayList<>();
    /**
     * Start mode, overwritten by the 'mode' argument in onViewCreated.
     */
    String mode="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSingleDigitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Only 'fixed_number_mode' or 'fixed_amount_mode', in any letter case, picks a starting view;
     * the keys must match those read in onViewCreated.
     */
    public static FragSingleDigit newInstance(ItemGameType itemGameType, String mode) {
        FragSingleDigit fragment = new FragSingleDigit();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One digit list shared by both grids and never changed afterwards.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));
        obj_adapter_numbers = new AdapterInputNumbers(list, getActivity(), binding.rvNumbers);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);


        // Read before any listener runs, since both bid paths use the slug.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");


        mode=(String) getArguments().getSerializable("mode");
        //For Fix Amount
        adapter_fix_numbers = new AdapterFixNumbers(list, getActivity());
        // Fixed-amount grid, four per row; each tap goes to onItemClick.
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);



        // Registered before the start mode is applied, so the setChecked calls below also pass
        // through this handler.
        binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId==R.id.radioFixNumberMode){
                    binding.viewFixNumberMode.setVisibility(View.VISIBLE);
                    binding.viewFixAmtMode.setVisibility(View.GONE);
                } else  if(checkedId==R.id.radioMixAmtMode){
                    binding.viewFixNumberMode.setVisibility(View.GONE);
                    binding.viewFixAmtMode.setVisibility(View.VISIBLE);

                }
            }
        });

        // Any other mode value checks neither radio and keeps the layout's visibility.
        if(mode.equalsIgnoreCase("fixed_number_mode")){
            binding.radioFixNumberMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.VISIBLE);
            binding.viewFixAmtMode.setVisibility(View.GONE);
        }else if(mode.equalsIgnoreCase("fixed_amount_mode")){
            binding.radioMixAmtMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.GONE);
            binding.viewFixAmtMode.setVisibility(View.VISIBLE);
        }

        // Batch add: one Bid per number-to-amount pair from the input grid, sent in a single call.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> digitAmounts = obj_adapter_numbers.getDigitAmounts();
                Log.d("Added Numbers",digitAmounts.toString());
                // Cleared so earlier entries are not sent again.
                mListBids.clear();
                for (Map.Entry<String, String> entry : digitAmounts.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // The digit goes into both number positions; the play type is empty for
                    // starline.
                    Bid bid = new Bid(itemGameType.getSlug(), "", key, key, value);
                    mListBids.add(bid);
                }
                // The host must be PlayStarlineGameActivity for this cast to succeed.
                PlayStarlineGameActivity parentActivity = (PlayStarlineGameActivity) getActivity();
                parentActivity.addBids(mListBids);
            }
        });
    }

    /**
     * Tap on a fixed-amount digit: if the amount field parses above zero, for example to 10, a bid
     * for that digit is added with the field's text. An amount of zero or less shows a toast
     * instead.
     */
    @Override
    public void onItemClick(View view, int position, String number) {
        String amount = binding.etAmount.getText().toString();
        double amt = Util.parseDoubleValue(amount);
        if (amt > 0) {
            Bid bid = new Bid(itemGameType.getSlug(), "", number, number, amount);
            PlayStarlineGameActivity parentActivity = ((PlayStarlineGameActivity) getActivity());
            parentActivity.addBid(bid);
        } else {
            showToast("Please enter amount!");
        }
    }
}
