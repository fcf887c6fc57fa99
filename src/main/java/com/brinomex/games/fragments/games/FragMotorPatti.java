/*
 * Builds motor patti bids. The user marks one or more digits and at least one of the SP, DP and TP
 * boxes. Each checked box adds bids for the pattis that NumbersArray.getMotorPannaNumbers derives
 * from the matching patti array and the marked digits. Taps on the digit strip go through a
 * RecyclerTouchListener to adapter_first_numbers, which holds the selection read by the Add
 * button. createBids turns each resulting patti into a bid at the shared amount, and the whole
 * list goes to the hosting PlayGameActivity in one addBids call.
 */
package com.brinomex.games.fragments.games;

import android.os.Bundle;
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
import com.brinomex.games.databinding.FragmentSpDpTpBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragMotorPatti extends BaseFragment {

    private FragmentSpDpTpBinding binding;
    /**
     * Holds the selected digits, starting with 1.
     */
    AdapterMainNumbers adapter_first_numbers;
    ArrayList<Bid> mListBids = new ArrayList<>();
    ItemGameType itemGameType;
    PlayType playType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpDpTpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static FragMotorPatti newInstance(ItemGameType itemGameType, PlayType playType) {
        FragMotorPatti fragment = new FragMotorPatti();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType", itemGameType);
        bundle.putSerializable("playType", playType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));


        adapter_first_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvFirstNumbers.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        binding.rvFirstNumbers.setAdapter(adapter_first_numbers);
        // Selection is handled here rather than through an adapter click listener. position
        // indexes mListDigits, the same list the adapter was built from, so the two stay aligned.
        binding.rvFirstNumbers.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvFirstNumbers, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                String number = mListDigits.get(position);
                adapter_first_numbers.addSelectedNumber(number);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Digit 1 is preselected, so a first Add click passes the digit check.
        adapter_first_numbers.addSelectedNumber("1");


        // Read before any click can reach createBids, which needs both values.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListBids.clear();

                List<String> mListNumbers = adapter_first_numbers.getSelectedNumbers();
                // An empty selection, or no checked box, ends the click with a toast before the
                // amount is read.
                if (mListNumbers.size() == 0) {
                    showToast("Please select atleast one digit!");
                    return;
                }

                if (binding.cbSP.isChecked() || binding.cbDP.isChecked() || binding.cbTP.isChecked()) {

                } else {
                    showToast("Please select SP - DP - TP");
                    return;
                }

                String strAmount = binding.etAmount.getText().toString();
                if (Util.parseDoubleValue(strAmount) > 0) {

                    // Boxes are handled in the order SP, DP, TP, and their bids append to one
                    // list. For example, if SP yields 4 pattis and TP yields 1, five bids are sent
                    // with the SP ones first.
                    if (binding.cbSP.isChecked()) {
                        List<String> mListSP = NumbersArray.getMotorPannaNumbers(getResources().getStringArray(R.array.list_single_patti), mListNumbers);
                        mListBids.addAll(createBids(mListSP, strAmount));
                    }

                    if (binding.cbDP.isChecked()) {
                        List<String> mListDP = NumbersArray.getMotorPannaNumbers(getResources().getStringArray(R.array.list_double_patti), mListNumbers);
                        mListBids.addAll(createBids(mListDP, strAmount));

                    }

                    if (binding.cbTP.isChecked()) {
                        List<String> mListTP = NumbersArray.getMotorPannaNumbers(getResources().getStringArray(R.array.list_triple_patti), mListNumbers);
                        mListBids.addAll(createBids(mListTP, strAmount));

                    }

                } else {
                    showToast("Please enter amount!");
                }

                ((PlayGameActivity) getActivity()).addBids(mListBids);

            }
        });

    }


    /**
     * Every patti gets the same amount and the fragment's play type, with the patti used as both
     * the digit and sangam arguments. An empty list gives an empty result.
     */
    private List<Bid> createBids(List<String> mList, String strAmount) {
        List<Bid> mTempList = new ArrayList<>();
        for (String number : mList) {
            Bid mBid = new Bid(itemGameType.getSlug(), playType.toString(), number, number, strAmount);
            mTempList.add(mBid);
        }
        return mTempList;
    }

}
