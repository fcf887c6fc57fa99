/*
 * Lets the user place bids on single panna numbers in one of two modes: a grid with an amount per
 * number, added in one batch, or a fixed-amount grid where each tap adds one bid at the typed
 * amount. A horizontal strip of main digits picks which number set both grids show, and picking a
 * digit reloads both grids through NumbersArray. The game type, play type and starting mode come
 * from the arguments bundle built by newInstance. Every bid goes to the hosting PlayGameActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentSinglePannaBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragSinglePanna extends BaseFragment implements AdapterMainNumbers.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    /**
     * Set in onCreateView and used by every listener below, so no handler can run before the view
     * exists.
     */
    private FragmentSinglePannaBinding binding;
    ItemGameType itemGameType;
    PlayType playType;
    AdapterMainNumbers adapter_main_numbers;
    AdapterInputNumbers obj_adapter_numbers;
    AdapterFixNumbers adapter_fix_numbers;
    /**
     * Buffer for batch bids, emptied and refilled on each Add tap.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();
    /**
     * Default start mode, replaced in onViewCreated by the 'mode' argument, which decides the
     * radio button checked first.
     */
    String mode="fixed_number_mode";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSinglePannaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The keys written here must match the ones read back in onViewCreated. mode is compared with
     * 'fixed_number_mode' and 'fixed_amount_mode'; any other value leaves the starting mode to the
     * layout.
     */
    public static FragSinglePanna newInstance(ItemGameType itemGameType, PlayType playType,String mode) {
        FragSinglePanna fragment = new FragSinglePanna();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("playType", playType);
        args.putSerializable("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Digits for the selector strip; '1' is preselected below, so both grids open on that
        // digit's numbers.
        List<String> list_main_numbers = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_main_numbers = new AdapterMainNumbers(list_main_numbers, getActivity());
        adapter_main_numbers.setClickListener(this);
        binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvMainNumbers.setAdapter(adapter_main_numbers);
        adapter_main_numbers.setSelectedNumber("1");

        // Input grid with an amount per number, two per row; it is also given the RecyclerView it
        // lives in.
        obj_adapter_numbers = new AdapterInputNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),"1"), getActivity(), binding.rvNumbers);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);


        // Read after the adapters are built but before any click can reach the handlers that build
        // bids from these values.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        mode=(String) getArguments().getSerializable("mode");

        //For Fix Amount
        adapter_fix_numbers = new AdapterFixNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),"1"), getActivity());
        // Fixed-amount grid shows the same number set, four per row; its taps arrive in
        // onItemClick.
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);


        // Swaps which of the two mode views is visible. It is registered before the initial
        // setChecked below, so that call is handled like a user choice.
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

        // Applies the requested start mode and also sets the visibility directly. A mode matching
        // neither string leaves both radios and views as the layout defines them.
        if(mode.equalsIgnoreCase("fixed_number_mode")){
            binding.radioFixNumberMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.VISIBLE);
            binding.viewFixAmtMode.setVisibility(View.GONE);
        }else if(mode.equalsIgnoreCase("fixed_amount_mode")){
            binding.radioMixAmtMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.GONE);
            binding.viewFixAmtMode.setVisibility(View.VISIBLE);
        }



        // Batch add: turns each number-to-amount pair from the input grid into a Bid and passes
        // the whole list to the activity in one call.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> digitAmounts = obj_adapter_numbers.getDigitAmounts();
                Log.d("Added Numbers",digitAmounts.toString());
                // Cleared first so bids from an earlier tap are not sent again.
                mListBids.clear();
                for (Map.Entry<String, String> entry : digitAmounts.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // The number fills both number positions of the Bid, and the amount stays the
                    // text taken from the grid.
                    Bid bid = new Bid(itemGameType.getSlug(), playType.toString(), key, key, value);
                    mListBids.add(bid);
                }
                // The cast assumes PlayGameActivity is the host; any other host throws
                // ClassCastException.
                PlayGameActivity activity = (PlayGameActivity) getActivity();
                activity.addBids(mListBids);
            }
        });
    }

    /**
     * Called when a digit in the strip is tapped: the digit is highlighted and both grids get that
     * digit's single panna numbers, so the two grids always show the same set.
     */
    @Override
    public void onSelectNumber(View view, int position, String number) {
        adapter_main_numbers.setSelectedNumber(number);
        obj_adapter_numbers.setNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),number));
        adapter_fix_numbers.setNumbers(NumbersArray.getSinglePannaNumbers(getActivity(),number));
    }

    /**
     * Fixed-amount tap: the shared amount field is parsed only to check that it is above zero, and
     * the bid keeps the text itself. For example, text that parses to 50 adds a bid for the tapped
     * number with that text, while a value of zero or less shows a toast and adds nothing.
     */
    @Override
    public void onItemClick(View view, int position, String number) {
        String amount = binding.etAmount.getText().toString();
        double amt = Util.parseDoubleValue(amount);
        if (amt > 0) {
            Bid bid = new Bid(itemGameType.getSlug(), playType.toString(), number, number, amount);
            PlayGameActivity parentActivity = ((PlayGameActivity) getActivity());
            parentActivity.addBid(bid);
        } else {
            showToast("Please enter amount!");
        }
    }
}
