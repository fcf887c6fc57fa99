/*
 * Offers the triple patti numbers, read from a string array resource, in two bidding modes. One is
 * a grid of amounts per number added together with the Add button; the other is a fixed-amount
 * grid where each tap adds one bid at the typed amount. Both grids use the same list, and all bids
 * go to the hosting PlayGameActivity with the game type and play type from the arguments. A
 * main-game item click opens OrderDetailActivity for that item.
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
import com.brinomex.games.databinding.FragmentTripplePannaBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FragTripplePanna extends BaseFragment implements AdapterMainGames.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    /**
     * Set in onCreateView; every listener registered in onViewCreated reads views through it.
     */
    private FragmentTripplePannaBinding binding;
    ItemGameType itemGameType;
    PlayType playType;
    AdapterInputNumbers obj_adapter_numbers;
    AdapterFixNumbers adapter_fix_numbers;
    ArrayList<Bid> mListBids = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTripplePannaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Stores the game type and play type under the keys onViewCreated reads. No mode is passed, so
     * the layout decides which mode view shows first.
     */
    public static FragTripplePanna newInstance(ItemGameType itemGameType, PlayType playType) {
        FragTripplePanna fragment = new FragTripplePanna();
        Bundle args = new Bundle();
        args.putSerializable("itemGameType", itemGameType);
        args.putSerializable("playType", playType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One fixed list feeds both grids. With no digit selector, the numbers stay the same for
        // the life of the view.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.list_triple_patti));
        obj_adapter_numbers = new AdapterInputNumbers(list, getActivity(), binding.rvNumbers);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNumbers.setAdapter(obj_adapter_numbers);

        // Read before any listener can run, since both click handlers build bids from these.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        //For Fix Amount
        adapter_fix_numbers = new AdapterFixNumbers(list, getActivity());
        // Four numbers per row in the fixed-amount grid, against two in the input grid.
        binding.rvNumbersFixAmt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter_fix_numbers.setClickListener(this);
        binding.rvNumbersFixAmt.setAdapter(adapter_fix_numbers);
        // Shows the view for the chosen mode and hides the other.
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

        // Builds one Bid per entry of the input grid's number-to-amount map and sends them all in
        // one addBids call.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> digitAmounts = obj_adapter_numbers.getDigitAmounts();
                Log.d("Added Numbers",digitAmounts.toString());
                // Emptied first so each tap sends only the current entries.
                mListBids.clear();
                for (Map.Entry<String, String> entry : digitAmounts.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // The number goes into both number positions, and the amount is kept as the
                    // text from the grid.
                    Bid bid = new Bid(itemGameType.getSlug(), playType.toString(), key, key, value);
                    mListBids.add(bid);
                }
                // Requires PlayGameActivity as host; otherwise the cast throws.
                PlayGameActivity activity = (PlayGameActivity) getActivity();
                activity.addBids(mListBids);
            }
        });
    }

    /**
     * Opens the order detail screen, passing the tapped main game under the 'itemMainGame' extra.
     */
    @Override
    public void onItemClick(View view, int position, ItemMainGame itemMainGame) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("itemMainGame", itemMainGame);
        startActivity(intent);
    }

    /**
     * Tap in the fixed-amount grid: the amount field must parse to more than zero. For example,
     * text that parses to 20 adds a bid for the tapped number with that text; otherwise a toast
     * asks for an amount.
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
