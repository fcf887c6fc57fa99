/*
 * Expands the selected single digits into panna number lists and places a bet on every resulting
 * number at one amount. The user picks digits in a horizontal row, where "1" starts selected, and
 * ticks any of SP, DP and TP. For each selected digit, NumbersArray supplies the matching single,
 * double or triple panna numbers. All resulting bids are gathered into mListBids and handed to
 * PlayGameActivity in one call. Game type and play type come from the newInstance arguments.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.RecyclerTouchListener;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentSpDpTpBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragSPDPTP extends BaseFragment {


    private FragmentSpDpTpBinding binding;
    AdapterMainNumbers adapter_first_numbers;
    ItemGameType itemGameType;
    PlayType playType;

    /**
     * Rebuilt on each add press; cleared first so earlier presses are not sent again.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSpDpTpBinding.inflate(inflater, container, false);
        return binding.getRoot();


    }

    /**
     * Stores both values under the keys that onViewCreated reads back and casts.
     */
    public static FragSPDPTP newInstance(ItemGameType itemGameType, PlayType playType) {
        FragSPDPTP fragment = new FragSPDPTP();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType", itemGameType);
        bundle.putSerializable("playType", playType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Label order matches adapter positions, so a tap position maps directly to a digit.
        List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_first_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvFirstNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvFirstNumbers.setAdapter(adapter_first_numbers);

        // A tap passes the digit at that position to the adapter's selection, and
        // getSelectedNumbers later reads it back; a long press does nothing.
        binding.rvFirstNumbers.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvFirstNumbers, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                String item = mListDigits.get(position);

                adapter_first_numbers.addSelectedNumber(item);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        //set default selected digit "1"
        adapter_first_numbers.addSelectedNumber("1");


        // Read before any button press can call createBids.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListBids.clear();
                //validate inputs
                List<String> selectedNumbers = adapter_first_numbers.getSelectedNumbers();
                // Checks run in order (a selected digit, then a ticked SP/DP/TP box) and each
                // failing check returns before the amount is read.
                if (selectedNumbers.size() == 0) {
                    showToast("Please select atleast one digit!");
                    return;
                }
                if (!binding.cbSP.isChecked() && !binding.cbDP.isChecked() && !binding.cbTP.isChecked()) {
                    showToast("Please select SP - DP - TP");
                    return;
                }
                String amount = binding.etAmount.getText().toString();
                // Only an amount that Util.parseDoubleValue reads as above zero builds bids; the
                // raw text is what each Bid stores.
                if (Util.parseDoubleValue(amount) > 0) {

                    // Bids are grouped by digit, and within each digit SP comes before DP and DP
                    // before TP; for example digits "1" and "2" with SP and TP ticked give SP(1),
                    // TP(1), SP(2), TP(2).
                    for (String number : selectedNumbers) {

                        if (binding.cbSP.isChecked()) {
                            // The activity is passed as the context for the NumbersArray lookup,
                            // and the returned list depends on the digit.
                            List<String> spNumbers = NumbersArray.getSinglePannaNumbers(getActivity(), number);

                            mListBids.addAll(createBids(spNumbers, amount));
                        }

                        if (binding.cbDP.isChecked()) {
                            List<String> dpNumbers = NumbersArray.getDoublePannaNumbers(getActivity(), number);

                            mListBids.addAll(createBids(dpNumbers, amount));
                        }

                        if (binding.cbTP.isChecked()) {
                            List<String> tpNumbers = NumbersArray.getTripplePannaNumbers(getActivity(), number);

                            mListBids.addAll(createBids(tpNumbers, amount));
                        }


                    }
                } else {
                    showToast("Please enter amount!");
                }


                ((PlayGameActivity)getActivity()).addBids(mListBids);


            }
        });

    }

    /**
     * Makes one Bid per number at the same amount, passing the number for both number arguments of
     * Bid; an empty input list gives an empty result.
     */
    private List<Bid> createBids(List<String> numbers, String amount) {
        List<Bid> tempList = new ArrayList<>();
        for (String num : numbers) {

            Bid bid = new Bid(itemGameType.getSlug(), playType.toString(),
                    num, num, amount);

            tempList.add(bid);
        }
        return tempList;

    }
}
