/*
 * Lets the user pick a leading digit and bid on the numbers NumbersArray.getJodiDigitsForNumber
 * returns for it. Bids are made either by entering an amount per number or by tapping numbers with
 * one shared amount. A horizontal digit strip drives two grids: onSelectNumber reloads both with
 * the numbers for the tapped digit, and the radio group decides which grid's view is visible. The
 * Add button turns the per-number amounts held by AdapterInputNumbers into bids, while taps on the
 * fixed grid add one bid at a time through onItemClick. Both paths pass bids to the hosting
 * PlayGameActivity.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentJodiDigitBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragJodiDigit extends BaseFragment implements AdapterMainNumbers.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    private FragmentJodiDigitBinding binding;
    /**
     * Digit strip. Its click listener is this fragment's onSelectNumber.
     */
    AdapterMainNumbers adapter_main_numbers;
    /**
     * Grid for typed amounts. It holds the number-to-amount map read by the Add button.
     */
    AdapterInputNumbers obj_adapter_numbers;
    /**
     * Grid for the shared-amount mode. Taps on it reach onItemClick.
     */
    AdapterFixNumbers adapter_fix_numbers;
    ArrayList<Bid> mListBids = new ArrayList<>();
    ArrayList<String> mListNumbers = new ArrayList<>();
    ItemGameType itemGameType;
    PlayType playType;
    String mode = "fixed_number_mode";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJodiDigitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static FragJodiDigit newInstance(ItemGameType itemGameType, PlayType playType, String mode) {
        FragJodiDigit fragment = new FragJodiDigit();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType", itemGameType);
        bundle.putSerializable("playType", playType);
        bundle.putSerializable("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        // Both grids are first filled for digit 1. adapter_main_numbers receives setSelectedNumber
        // only when a digit is tapped.
        adapter_main_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        adapter_main_numbers.setClickListener(this);
        binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        binding.rvMainNumbers.setAdapter(adapter_main_numbers);


        // AdapterInputNumbers also receives the RecyclerView it is attached to. This grid shows
        // two columns, against four for the fixed grid.
        obj_adapter_numbers = new AdapterInputNumbers(NumbersArray.getJodiDigitsForNumber(getActivity(), "1"), getActivity(), binding.rvNumbers);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);


        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        // mode must be non-null, since equalsIgnoreCase is called on it below.
        mode = (String) getArguments().getSerializable("mode");

        adapter_fix_numbers = new AdapterFixNumbers(NumbersArray.getJodiDigitsForNumber(getActivity(), "1"), getActivity());
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);

        binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioFixNumberMode) {
                    binding.viewFixNumberMode.setVisibility(View.VISIBLE);
                    binding.viewFixAmtMode.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioMixAmtMode) {
                    binding.viewFixNumberMode.setVisibility(View.GONE);
                    binding.viewFixAmtMode.setVisibility(View.VISIBLE);
                }
            }
        });

        // Modes other than these two leave both views as the layout defines them.
        if (mode.equalsIgnoreCase("fixed_number_mode")) {
            binding.radioFixNumberMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.VISIBLE);
            binding.viewFixAmtMode.setVisibility(View.GONE);
        } else if (mode.equalsIgnoreCase("fixed_amount_mode")) {
            binding.radioMixAmtMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.GONE);
            binding.viewFixAmtMode.setVisibility(View.VISIBLE);
        }

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Added Numbers", obj_adapter_numbers.getDigitAmounts().toString());
                // Cleared first, so bids from an earlier click are not resent.
                mListBids.clear();
                // Builds one bid per map entry, with play type close and the number as both digit
                // and sangam. Amounts are passed on as they are stored in the map.
                for (Map.Entry<String, String> entry : obj_adapter_numbers.getDigitAmounts().entrySet()) {
                    String number = entry.getKey();
                    String strAmount = entry.getValue();
                    Bid mBid = new Bid(itemGameType.getSlug(), "close", number, number, strAmount);
                    mListBids.add(mBid);
                }

                ((PlayGameActivity) getActivity()).addBids(mListBids);
            }
        });
    }

    @Override
    public void onSelectNumber(View view, int position, String number) {
        // Keeps the strip selection and both grids on the same digit. For example, tapping 3
        // reloads both grids with the numbers returned for 3.
        adapter_main_numbers.setSelectedNumber(number);
        obj_adapter_numbers.setNumbers(NumbersArray.getJodiDigitsForNumber(getActivity(), number));
        adapter_fix_numbers.setNumbers(NumbersArray.getJodiDigitsForNumber(getActivity(), number));
    }

    /**
     * Shared-amount path. The amount typed in etAmount must parse above zero, and the tapped
     * number becomes a bid with the fragment's play type.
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
