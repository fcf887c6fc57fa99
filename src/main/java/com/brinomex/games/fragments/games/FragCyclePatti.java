/*
 * Builds cycle panna bids from one digit chosen in each of two rows. A tap in the first row
 * selects it and reloads the second row through setListDataFromNumber, so positions in the second
 * row index that adapter's current data list. After each change tvSelectedCycle shows the two
 * digits joined, and both rows start on "1". The add button parses both digits as ints, asks
 * NumbersArray.generateCyclePanna for the numbers, and sends bids sharing one amount to
 * PlayGameActivity.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.RecyclerTouchListener;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentCyclePattiBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen where exactly one first digit and one second digit are chosen. The two together name the
 * cycle shown in tvSelectedCycle and passed to NumbersArray.
 */
public class FragCyclePatti extends BaseFragment {
    /**
     * Set in onCreateView; the listeners and setSelectedCycle all go through it.
     */
    private FragmentCyclePattiBinding binding;

    /**
     * The first adapter drives the second: choosing a first digit replaces the second adapter's
     * data.
     */
    AdapterMainNumbers adapter_first_numbers, adapter_second_numbers;
    /**
     * Cleared at the start of each add press, so each press sends only its own bids.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    ItemGameType itemGameType;
    PlayType playType;

    /**
     * Needed for the framework to recreate the fragment; the arguments Bundle carries the state
     * instead.
     */
    public FragCyclePatti() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCyclePattiBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * Keys must stay in step with the getSerializable calls in onViewCreated.
     */
    public static FragCyclePatti newInstance(ItemGameType itemGameType, PlayType playType){
        FragCyclePatti fragCyclePatti = new FragCyclePatti();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType",itemGameType);
        bundle.putSerializable("playType", playType);
        fragCyclePatti.setArguments(bundle);
        return fragCyclePatti;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Feeds the first row and is also passed to the second adapter when a first digit is
        // chosen.
        final List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_first_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvFirstNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        binding.rvFirstNumbers.setAdapter(adapter_first_numbers);

        RecyclerTouchListener recyclerTouchListener1 = new RecyclerTouchListener(getActivity(), binding.rvFirstNumbers,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The first row keeps the full digit list, so the position indexes
                        // mListDigits directly.
                        String number = mListDigits.get(position);
                        adapter_first_numbers.setSelectedNumber(number);
                        // adapter_second_numbers is assigned further down, which works because a
                        // click can only run after onViewCreated has finished.
                        adapter_second_numbers.setListDataFromNumber(mListDigits, number);
                        // Refreshes the label after both adapters have changed, so it reflects the
                        // new pair.
                        setSelectedCycle();
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                });
        binding.rvFirstNumbers.addOnItemTouchListener(recyclerTouchListener1);


        adapter_second_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvSecondNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        binding.rvSecondNumbers.setAdapter(adapter_second_numbers);

        RecyclerTouchListener recyclerTouchListener2 = new RecyclerTouchListener(getActivity(), binding.rvSecondNumbers,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // Reads from the adapter's current list, which setListDataFromNumber
                        // replaces, so the position matches what the second row shows rather than
                        // mListDigits.
                        String number = adapter_second_numbers.getDataList().get(position);
                        adapter_second_numbers.setSelectedNumber(number);
                        setSelectedCycle();
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                });
        binding.rvSecondNumbers.addOnItemTouchListener(recyclerTouchListener2);

        // Gives both rows a value before any tap, so the label and the add button start with the
        // pair "1" and "1".
        adapter_first_numbers.setSelectedNumber("1");
        adapter_second_numbers.setSelectedNumber("1");

        // Read from the Bundle set by newInstance; getArguments() is null on an instance created
        // another way.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListBids.clear();
                // Exactly one value per row, unlike the multi-select rows of the cross jodi
                // screen.
                String firstNumber = adapter_first_numbers.getSelectedNumber();
                String secondNumber = adapter_second_numbers.getSelectedNumber();

                // An empty selection stops here with a toast, before Integer.parseInt could be
                // reached.
                if(TextUtils.isEmpty(firstNumber)){
                    showToast("Please select First Number!");
                    return;
                }
                if(TextUtils.isEmpty(secondNumber)){
                    showToast("Please select Second Number!");
                    return;
                }

                // The amount must parse above zero; otherwise a toast shows and the still-empty
                // mListBids goes to addBids.
                String amt = binding.etAmount.getText().toString();
                if(Util.parseDoubleValue(amt)>0){
                    // Each selected value is a single entry from the digit list; with the defaults
                    // this call is generateCyclePanna(1, 1).
                    List<String> cyclePannaNumbers =  NumbersArray.generateCyclePanna(Integer.parseInt(firstNumber), Integer.parseInt(secondNumber));
                    Log.d("cyclePannaNumbers", ""+cyclePannaNumbers.toString());
                    mListBids.addAll(createBids(cyclePannaNumbers,amt));
                }else{
                    showToast("Please enter amount!");
                }

                ((PlayGameActivity)getActivity()).addBids(mListBids);
            }
        });

        // Shows the starting pair once the default selections exist; with both rows on "1" the
        // label reads "11".
        setSelectedCycle();
    }

    /**
     * Joins the two values as strings, not as a sum: first "1" and second "5" give "15", not 6.
     */
    private void setSelectedCycle(){
        binding.tvSelectedCycle.setText(adapter_first_numbers.getSelectedNumber() + adapter_second_numbers.getSelectedNumber());
    }

    /**
     * One Bid per generated number, all with the same amount text; playType.toString() fills the
     * second argument.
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
