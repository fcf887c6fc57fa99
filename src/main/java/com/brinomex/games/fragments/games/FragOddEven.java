/*
 * Turns an odd/even choice and one amount into a bet on every number in the odd list, the even
 * list, or both, and hands those bets to the hosting PlayGameActivity. A horizontal row of single
 * digits is shown with "1" preselected, but the add button reads only the two checkboxes and the
 * amount field. The game type and play type that every Bid carries come from the arguments set in
 * newInstance, so the fragment needs those arguments before its view is created. Each press of the
 * add button rebuilds mListBids from scratch before passing it on.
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
import com.brinomex.games.Utils.RecyclerTouchListener;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentOddEvenBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragOddEven extends BaseFragment {


    /**
     * View binding inflated in onCreateView; onViewCreated and the click listeners read views
     * through it, so it must be set before they run.
     */
    private FragmentOddEvenBinding binding;
    AdapterMainNumbers adapter_first_numbers;
    ItemGameType itemGameType;
    PlayType playType;

    /**
     * Bids from the latest add press only; the list is cleared at the start of each press so
     * earlier presses are not sent again.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentOddEvenBinding.inflate(inflater, container, false);
        return binding.getRoot();


    }

    /**
     * Stores both values under the keys that onViewCreated reads back with getSerializable and
     * casts.
     */
    public static FragOddEven newInstance(ItemGameType itemGameType, PlayType playType) {
        FragOddEven fragment = new FragOddEven();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType", itemGameType);
        bundle.putSerializable("playType", playType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Digit labels come from a string-array resource, and their order matches adapter
        // positions, which the touch listener below relies on to map a tap to a label.
        List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));
        adapter_first_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvFirstNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvFirstNumbers.setAdapter(adapter_first_numbers);

        // A tap looks up the label at the tapped position and asks the adapter to mark it
        // selected; a long press does nothing.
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


        // Read once here, before any button press can happen, so createBids sees both fields set.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptied before validation, so a press that fails a check leaves no bids from an
                // earlier press behind.
                mListBids.clear();
                //validate inputs
                if (!binding.cbOdd.isChecked() && !binding.cbEven.isChecked()) {
                    // Neither box is ticked, so the press stops here before the amount is read.
                    showToast("Please select Odd-Even!");
                    return;
                }

                String amount = binding.etAmount.getText().toString();

                // Only an amount that Util.parseDoubleValue reads as above zero builds bids, e.g.
                // "10" gives 10.0 and passes while "0" fails; the raw text, not the parsed number,
                // is stored on each Bid.
                if (Util.parseDoubleValue(amount) > 0) {

                    // With both boxes ticked both lists are appended, the odd numbers first and
                    // then the even ones.
                    if (binding.cbOdd.isChecked()) {
                        List<String> numbers = Arrays.asList(getResources().getStringArray(R.array.list_odd_numbers));

                        mListBids.addAll(createBids(numbers, amount));
                    }

                    if (binding.cbEven.isChecked()) {
                        List<String> numbers = Arrays.asList(getResources().getStringArray(R.array.list_even_numbers));

                        mListBids.addAll(createBids(numbers, amount));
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
     * Bid; the output keeps the input order, and an empty input gives an empty list.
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
