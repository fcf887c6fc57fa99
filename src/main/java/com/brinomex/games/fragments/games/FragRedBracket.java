/*
 * Offers two ways to bet on the numbers in the red_bracket_jodi string array: an input grid where
 * each number gets its own amount, and a tap grid where each tapped number is bet at the single
 * amount in etAmount. Arguments from newInstance give the game type, the play type and the view
 * that starts visible, and a radio group switches between the two views afterwards. The add button
 * sends every entry of the input grid to PlayGameActivity as one list, while each tap in the tap
 * grid sends a single bid at once. The single-digit layout binding is reused here with this
 * fragment's own number list.
 */
package com.brinomex.games.fragments.games;

import android.content.Intent;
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
import com.brinomex.games.activities.OrderDetailActivity;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterInputNumbers;
import com.brinomex.games.adapters.AdapterMainGames;
import com.brinomex.games.databinding.FragmentSingleDigitBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragRedBracket extends BaseFragment implements
        AdapterMainGames.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    /**
     * Single-digit layout binding, set in onCreateView and used by every view callback below.
     */
    private FragmentSingleDigitBinding binding;

    /**
     * Input-grid adapter; it holds the number-to-amount map that the add button turns into bids.
     */
    AdapterInputNumbers obj_adapter_numbers;
    /**
     * Tap-grid adapter; taps reach this fragment through onItemClick(View, int, String).
     */
    AdapterFixNumbers adapter_fix_numbers;

    ItemGameType itemGameType;
    PlayType playType;

    ArrayList<Bid> mListBids = new ArrayList<>();
    ArrayList<String> mListNumbers = new ArrayList<>();

    /**
     * Replaced in onViewCreated by the mode argument; "fixed_number_mode" and "fixed_amount_mode"
     * are the values compared, ignoring case.
     */
    String mode = "fixed_number_mode";//default

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSingleDigitBinding.inflate(inflater, container, false);
        return binding.getRoot();


    }


    /**
     * mode is stored as a Serializable and read back with getSerializable, then cast to String.
     */
    public static FragRedBracket newInstance(ItemGameType itemGameType, PlayType playType,
                                             String mode) {
        FragRedBracket fragment = new FragRedBracket();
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

        // One list feeds both adapters, so both grids show the same numbers in the same order.
        List<String> listNumbers = Arrays.asList(getResources().getStringArray(R.array.red_bracket_jodi));


        //input mode
        obj_adapter_numbers = new AdapterInputNumbers(listNumbers, getActivity(), binding.rvNumbers);
        // Input grid is laid out in two columns.
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);


        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");
        // Overwrites the default mode set at the field declaration.
        mode = (String) getArguments().getSerializable("mode");


        //Fix amount mode
        adapter_fix_numbers = new AdapterFixNumbers(listNumbers, getActivity());

        // Tap grid is laid out in four columns.
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // This registration is what routes tap-grid clicks to onItemClick(View, int, String)
        // below.
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);

        // radioFixNumberMode shows the input view and radioMixAmtMode shows the tap view; any
        // other id leaves visibility unchanged.
        binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radioFixNumberMode) {
                    binding.viewFixNumberMode.setVisibility(View.VISIBLE);
                    binding.viewFixAmtMode.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioMixAmtMode) {
                    binding.viewFixNumberMode.setVisibility(View.GONE);
                    binding.viewFixAmtMode.setVisibility(View.VISIBLE);
                }
            }
        });

        // Picks the starting view from mode. setChecked also fires the listener above when the
        // check state changes, and the explicit visibility calls give the same result either way.
        // A mode matching neither string checks no radio and leaves the layout's own visibility.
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
            public void onClick(View view) {

                Log.d("Added Numbers", obj_adapter_numbers.getDigitAmounts().toString());
                // Cleared first so each press sends only what the input grid holds now.
                mListBids.clear();

                // One Bid per map entry, in the map's iteration order, with the number passed for
                // both number arguments and the entry's value as the amount.
                for (Map.Entry<String, String> entry : obj_adapter_numbers.getDigitAmounts().entrySet()) {
                    String num = entry.getKey();

                    String amount = entry.getValue();

                    Bid bid = new Bid(itemGameType.getSlug(), playType.toString(),
                            num, num, amount);

                    mListBids.add(bid);
                }


                //add orders to screen
                ((PlayGameActivity) getActivity()).addBids(mListBids);

            }
        });

    }

    /**
     * Opens OrderDetailActivity with the clicked game passed as the "itemMainGame" extra.
     */
    @Override
    public void onItemClick(View view, int position, ItemMainGame item) {
        Intent i = new Intent(getActivity(), OrderDetailActivity.class);
        i.putExtra("itemMainGame", item);
        startActivity(i);
    }


    /**
     * The amount field is read at tap time, so changing it between taps gives different amounts.
     * An amount that Util.parseDoubleValue does not read as above zero shows a toast and adds
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position, String number) {//number click in fix amount mode

        String amount = binding.etAmount.getText().toString();
        if (Util.parseDoubleValue(amount) > 0) {


            // A single bid goes to the activity through addBid straight away, not through
            // mListBids.
            Bid bid = new Bid(itemGameType.getSlug(), playType.toString(),
                    number, number, amount);
            ((PlayGameActivity) getActivity()).addBid(bid);

        } else {

            showToast("Please enter amount!");
        }
    }


}
