/*
 * Turns any number of digits picked in two horizontal rows into jodi bids that share one amount.
 * Both rows show the same digit list from resources. Each row's taps reach its own adapter through
 * a RecyclerTouchListener, and each adapter keeps its own selection. The add button reads both
 * selections and the amount field, builds numbers with NumbersArray.createCrossJodiNumbers, and
 * hands the bids to the hosting PlayGameActivity. Game type and play type come from the Bundle
 * filled by newInstance, so the fragment has to be created through that factory.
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

import com.brinomex.games.R;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.RecyclerTouchListener;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterMainNumbers;
import com.brinomex.games.databinding.FragmentCrossJodiBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragCrossJodi extends BaseFragment {
    /**
     * Assigned in onCreateView and used by every later view access, so it is only usable once the
     * view exists.
     */
    private FragmentCrossJodiBinding binding;

    /**
     * One adapter per row over the same digit list; selections in one row never affect the other.
     */
    AdapterMainNumbers adapter_first_numbers, adapter_second_numbers;
    /**
     * Reused across clicks and cleared at the start of each add press, so bids from an earlier
     * press are not sent again.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();

    /**
     * Read from the arguments in onViewCreated; its slug is the first value of each bid.
     */
    ItemGameType itemGameType;
    PlayType playType;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle set by newInstance, not through constructor parameters.
     */
    public FragCrossJodi() { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCrossJodiBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * The keys "itemGameType" and "playType" must match the ones read back in onViewCreated;
     * renaming only one side makes that read return null.
     */
    public static FragCrossJodi newInstance(ItemGameType itemGameType, PlayType playType){
        FragCrossJodi fragCrossJodi = new FragCrossJodi();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemGameType",itemGameType);
        bundle.putSerializable("playType", playType);
        fragCrossJodi.setArguments(bundle);
        return fragCrossJodi;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so both click listeners can capture it; a touch position is used directly as an
        // index into this list.
        final List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));

        adapter_first_numbers = new AdapterMainNumbers(mListDigits, getActivity());
        binding.rvFirstNumbers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        binding.rvFirstNumbers.setAdapter(adapter_first_numbers);

        RecyclerTouchListener recyclerTouchListener1 = new RecyclerTouchListener(getActivity(), binding.rvFirstNumbers,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The position maps straight into mListDigits because this row's adapter
                        // was built from that same list in the same order.
                        String number = mListDigits.get(position);
                        // Records the tap in the first row's adapter, whose getSelectedNumbers
                        // later feeds the add button.
                        adapter_first_numbers.addSelectedNumber(number);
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
                        String number = mListDigits.get(position);
                        adapter_second_numbers.addSelectedNumber(number);
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                });
        binding.rvSecondNumbers.addOnItemTouchListener(recyclerTouchListener2);


        // Read only after both rows are set up; getArguments() returns null for an instance not
        // built by newInstance, and this line would then throw.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts from an empty buffer so the list passed to addBids holds only this
                // press's bids.
                mListBids.clear();
                List<String> listFirstNumbers = adapter_first_numbers.getSelectedNumbers();
                List<String> listSecondNumbers = adapter_second_numbers.getSelectedNumbers();

                // An empty row stops here with a toast, before the amount is read and before
                // addBids is reached.
                if(listFirstNumbers.size()==0){
                    showToast("Please select atleast one First Number!");
                    return;
                }
                if(listSecondNumbers.size()==0){
                    showToast("Please select atleast one Second Number!");
                    return;
                }

                // Only a parsed amount above zero builds bids; for "0" the toast shows, mListBids
                // stays empty, and that empty list is still passed to addBids below.
                String amt = binding.etAmount.getText().toString();
                if(Util.parseDoubleValue(amt)>0){
                    // Both selected lists go to NumbersArray, which decides how first and second
                    // digits combine; the log line prints what it returned.
                    List<String> crossJodiNumbers =  NumbersArray.createCrossJodiNumbers(listFirstNumbers,listSecondNumbers);
                    Log.d("crossJodiNumbers", ""+crossJodiNumbers.toString());
                    mListBids.addAll(getJodiBids(crossJodiNumbers,amt));
                }else{
                    showToast("Please enter amount!");
                }

                ((PlayGameActivity)getActivity()).addBids(mListBids);
            }
        });
    }

    /**
     * Makes one Bid per number, all with the same amount text; each number is passed twice, and
     * the second argument is the fixed string "close" rather than playType.
     */
    private List<Bid> getJodiBids(List<String> list, String amt) {
        List<Bid> bidList = new ArrayList<>();
        for(String digit : list){
            Bid bid = new Bid(itemGameType.getSlug(),"close",digit,digit,amt);
            bidList.add(bid);
        }
        return bidList;
    }
}
