/*
 * Starline screen for double panna numbers, built on the single panna layout binding. A horizontal
 * strip of digits picks the number set, and picking one reloads both the grid with amounts per
 * number and the fixed-amount grid from NumbersArray. Bids carry the game type slug with an empty
 * play type. They go to the hosting PlayStarlineGameActivity, either as a batch from the Add
 * button or one at a time from fixed-amount taps.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class FragDoublePanna extends BaseFragment implements AdapterMainNumbers.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    /**
     * Binding for the panna layout, set in onCreateView before onViewCreated uses it.
     */
    private FragmentSinglePannaBinding binding;
    ItemGameType itemGameType;
    AdapterMainNumbers adapter_main_numbers;
    AdapterInputNumbers obj_adapter_numbers;
    AdapterFixNumbers adapter_fix_numbers;
    /**
     * Buffer refilled on each Add tap.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSinglePannaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Only the game type is passed; this screen takes no play type or mode argument.
     */
    public static FragDoublePanna newInstance(ItemGameType itemGameType) {
        FragDoublePanna fragment = new FragDoublePanna();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selector digits; '1' is preselected so the grids open on its double panna numbers.
        List<String> list_main_numbers = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_main_numbers = new AdapterMainNumbers(list_main_numbers, getActivity());
        adapter_main_numbers.setClickListener(this);
        binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvMainNumbers.setAdapter(adapter_main_numbers);
        adapter_main_numbers.setSelectedNumber("1");

        // Two-column input grid seeded with the numbers for digit '1', matching the preselected
        // digit.
        obj_adapter_numbers = new AdapterInputNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),"1"), getActivity(), binding.rvNumbers);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);


        // Read before any click can reach the handlers, which all use its slug.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");

        //For Fix Amount
        adapter_fix_numbers = new AdapterFixNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),"1"), getActivity());
        // Fixed-amount grid, four per row, starting on the same numbers; its taps arrive in
        // onItemClick.
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);
        // Switches visibility between the two mode views. With no mode argument, the initial state
        // is whatever the layout defines.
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


        // Collects each number with its amount from the input grid and sends them as one list.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> digitAmounts = obj_adapter_numbers.getDigitAmounts();
                Log.d("Added Numbers",digitAmounts.toString());
                // Cleared first so the list holds only this tap's entries.
                mListBids.clear();
                for (Map.Entry<String, String> entry : digitAmounts.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Starline bids use an empty play type; the number fills both number
                    // positions.
                    Bid bid = new Bid(itemGameType.getSlug(), "", key, key, value);
                    mListBids.add(bid);
                }
                // The host must be PlayStarlineGameActivity, otherwise the cast throws.
                PlayStarlineGameActivity parentActivity = (PlayStarlineGameActivity) getActivity();
                parentActivity.addBids(mListBids);
            }
        });
    }

    /**
     * Keeps the highlight and both grids in step. For example, tapping '3' marks it and reloads
     * both grids with getDoublePannaNumbers for '3'.
     */
    @Override
    public void onSelectNumber(View view, int position, String number) {
        adapter_main_numbers.setSelectedNumber(number);
        obj_adapter_numbers.setNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),number));
        adapter_fix_numbers.setNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),number));
    }

    /**
     * Adds a single bid at the typed amount when the text parses above zero, keeping the original
     * text rather than the parsed value. Otherwise a toast is shown and nothing is added.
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
