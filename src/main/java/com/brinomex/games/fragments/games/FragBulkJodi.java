/*
 * Builds jodi bids in bulk from selected single digits. A horizontal list shows the single-digit
 * resource array, and tapping a digit adds it to the adapter's selection through onSelectNumber.
 * The add button expands each selected digit into its jodi numbers via
 * NumbersArray.getJodiDigitsForNumber and gives each one a "close" bid with the entered amount.
 * The whole batch goes to PlayGameActivity.addBids in one call, and itemGameType must already have
 * been read in onViewCreated for getJodiBids to work.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentBulkJodiBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragBulkJodi extends BaseFragment implements AdapterMainNumbers.ItemClickListener {

    private FragmentBulkJodiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         binding = FragmentBulkJodiBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    public static FragBulkJodi newInstance(ItemGameType itemGameType, PlayType playType) {
        FragBulkJodi fragment = new FragBulkJodi();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("playType", playType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets only the single-digit array, so only those digits can be selected.
        List<String> tempListAllNumbers = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_main_numbers = new AdapterMainNumbers(tempListAllNumbers, getActivity());
        adapter_main_numbers.setClickListener(this);
        binding.rvMainNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvMainNumbers.setAdapter(adapter_main_numbers);

        // Read from the arguments without a null check, so the fragment must be created through
        // newInstance.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing on each tap means a press sends only the current selection; the same
                // list instance is passed to the activity every time.
                mListBids.clear();
                Log.d("Added Numbers",adapter_main_numbers.getSelectedNumbers().toString());
                List<String> selectedNumbers = adapter_main_numbers.getSelectedNumbers();
                String amount = binding.etAmount.getText().toString();
                // When the amount does not parse above zero, a toast is shown and no bids are
                // built, but addBids is still called, with the empty list.
                if(Util.parseDoubleValue(amount)>0){
                    for (String number : selectedNumbers) {
                        mListBids.addAll(getJodiBids(number, amount));
                    }
                }else{
                    showToast("Please enter amount!");
                }
                
                ((PlayGameActivity) getActivity()).addBids(mListBids);
            }
        });






    }

    /**
     * Holds the bids from the latest tap and is rebuilt from scratch in the add button handler.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    /**
     * Every bid uses the game slug, the fixed session "close", and the jodi number in both digit
     * fields.
     */
    private List<Bid> getJodiBids(String number,String amount){
        List<String> jodiNumbers = NumbersArray.getJodiDigitsForNumber (getActivity(),number);
        List<Bid> bids = new ArrayList<>();
        for (String jodi : jodiNumbers) {
            bids.add(new Bid(itemGameType.getSlug(), "close", jodi, jodi, amount));
        }
        return bids ;

    }


    ItemGameType itemGameType;

    PlayType playType;


    /**
     * Selection state lives in the adapter; this callback only forwards the tapped digit to it.
     */
    @Override
    public void onSelectNumber(View view, int position, String number) {
        adapter_main_numbers.addSelectedNumber(number);
    }

    AdapterMainNumbers adapter_main_numbers;

}
