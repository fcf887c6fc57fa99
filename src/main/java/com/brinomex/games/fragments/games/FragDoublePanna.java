/*
 * Offers double panna numbers for a chosen main digit in two modes selected by a radio group. One
 * mode lists numbers from AdapterInputNumbers, which returns a map of entered amounts per number,
 * and the add button turns each map entry into a bid. The other mode shows AdapterFixNumbers,
 * where each tap sends one bid right away with the shared amount field through onItemClick. Main
 * digit taps arrive in onSelectNumber, which reloads both number lists from
 * NumbersArray.getDoublePannaNumbers for that digit. The starting mode comes from the arguments
 * Bundle.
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
import com.brinomex.games.databinding.FragmentSinglePannaBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragDoublePanna extends BaseFragment implements AdapterMainNumbers.ItemClickListener, AdapterFixNumbers.ItemClickListener
{
    /**
     * Inflated in onCreateView; the binding class is the one used by the single panna layout.
     */
    private FragmentSinglePannaBinding binding;
    /**
     * Holds the per-number amounts read by the add button through getDigitAmounts.
     */
    AdapterInputNumbers obj_adapter_numbers;
    /**
     * Source of onItemClick taps; each tap becomes one bid with the amount from etAmount.
     */
    AdapterFixNumbers adapter_fix_numbers;
    /**
     * Main digit row; its clicks arrive in onSelectNumber because this fragment is set as its
     * listener.
     */
    AdapterMainNumbers adapter_main_numbers;

    /**
     * Cleared at the start of each add press before refilling from the amount map.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    ItemGameType itemGameType;
    PlayType playType;

    /**
     * Starting value only; onViewCreated overwrites it from the arguments.
     */
    String mode = "fixed_number_mode";

    public FragDoublePanna() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSinglePannaBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * The mode string is stored with putSerializable and read back with a String cast;
     * onViewCreated recognises "fixed_number_mode" and "fixed_amount_mode", ignoring case.
     */
    public static FragDoublePanna newInstance(ItemGameType itemGameType, PlayType playType, String mode){
        FragDoublePanna fragDoublePanna = new FragDoublePanna();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType",itemGameType);
        bundle.putSerializable("playType", playType);
        bundle.putSerializable("mode", mode);
        fragDoublePanna.setArguments(bundle);
        return fragDoublePanna;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));
        // This adapter is handed the fragment as listener instead of a RecyclerTouchListener, so
        // taps reach onSelectNumber.
        adapter_main_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        adapter_main_numbers.setClickListener(this);
        binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        binding.rvMainNumbers.setAdapter(adapter_main_numbers);

        // Matches the "1" used to load both number lists below, so the highlighted digit and the
        // listed numbers agree at start.
        adapter_main_numbers.setSelectedNumber("1");

        // Built for digit "1"; onSelectNumber replaces the numbers later through setNumbers.
        obj_adapter_numbers = new AdapterInputNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),"1"), getActivity(),binding.rvNumbers);
        // Two columns for the input grid, against four for the tap grid below.
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);

        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");
        // A null mode here would make the equalsIgnoreCase check below throw, so newInstance must
        // be given a non-null mode.
        mode = (String) getArguments().getSerializable("mode");

        // Loaded for the same starting digit as the input grid so both modes list the same
        // numbers.
        adapter_fix_numbers = new AdapterFixNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),"1"),getActivity());
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);

        // Registered before the initial setChecked calls below, which may also reach it; those
        // branches set the same visibility explicitly, so the result matches either way.
        binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioFixNumberMode){
                    binding.viewFixNumberMode.setVisibility(View.VISIBLE);
                    binding.viewFixAmtMode.setVisibility(View.GONE);
                }else if(checkedId == R.id.radioMixAmtMode){
                    binding.viewFixNumberMode.setVisibility(View.GONE);
                    binding.viewFixAmtMode.setVisibility(View.VISIBLE);
                }
            }
        });

        // A mode string that matches neither branch leaves the radio buttons and both views as the
        // layout defines them.
        if(mode.equalsIgnoreCase("fixed_number_mode")){
            binding.radioFixNumberMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.VISIBLE);
            binding.viewFixAmtMode.setVisibility(View.GONE);
        }else if(mode.equalsIgnoreCase("fixed_amount_mode")){
            binding.radioMixAmtMode.setChecked(true);
            binding.viewFixNumberMode.setVisibility(View.GONE);
            binding.viewFixAmtMode.setVisibility(View.VISIBLE);
        }

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the same map that the loop below reads.
                Log.d("Added Numbers", obj_adapter_numbers.getDigitAmounts().toString());
                mListBids.clear();

                // One bid per map entry, number as key and amount as value, so the adapter decides
                // which numbers are included.
                Map<String, String> digitAmounts = obj_adapter_numbers.getDigitAmounts();
                for (Map.Entry<String, String> entry : digitAmounts.entrySet()) {
                    String number = entry.getKey();
                    String amt = entry.getValue();
                    Bid bid = new Bid(itemGameType.getSlug(),playType.toString(),number,number,amt);
                    mListBids.add(bid);
                }

                ((PlayGameActivity)getActivity()).addBids(mListBids);
            }
        });
    }

    @Override
    public void onSelectNumber(View view, int position, String number) {
        // Highlights the tapped digit before both number lists are reloaded for it.
        adapter_main_numbers.setSelectedNumber(number);
        // Both lists are reloaded with the same digit so switching modes shows matching numbers.
        obj_adapter_numbers.setNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),number));
        adapter_fix_numbers.setNumbers(NumbersArray.getDoublePannaNumbers(getActivity(),number));
    }

    @Override
    public void onItemClick(View view, int position, String number) {
        // Reads the shared amount at tap time, so changing the field affects only later taps.
        String amt = binding.etAmount.getText().toString();
        // Only an amount above zero sends a bid, through addBid rather than addBids; otherwise a
        // toast shows and nothing is sent.
        if(Util.parseDoubleValue(amt)>0){
            ((PlayGameActivity)getActivity()).addBid(new Bid(itemGameType.getSlug(),playType.toString(),number,number,amt));
        }else{
            showToast("Please enter amount!");
        }
    }
}
