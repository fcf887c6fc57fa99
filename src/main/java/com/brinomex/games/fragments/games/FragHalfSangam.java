/*
 * Builds a half sangam bid in one of two layouts chosen by a radio group, and passes it to the
 * hosting PlayGameActivity. newInstance packs the game type, play type and mode string into
 * arguments. onViewCreated reads them, loads the patti and digit lists, and checks the radio
 * button that matches the mode before the Add button is wired. The Add listener reads which radio
 * is checked at click time, so the user can switch layouts after the initial mode is applied. Both
 * onItemClick callbacks follow the same paths as the full sangam screen.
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

import com.brinomex.games.R;
import com.brinomex.games.Utils.Config;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.OrderDetailActivity;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.adapters.AdapterFixNumbers;
import com.brinomex.games.adapters.AdapterMainGames;
import com.brinomex.games.databinding.FragmentHalfSangamBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.BaseFragment;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Half sangam screen. Type A pairs an open patti with a close digit, and type B pairs an open
 * digit with a close patti. The patti is checked against the patti lists and the digit against
 * the single digits.
 */
public class FragHalfSangam extends BaseFragment implements AdapterMainGames.ItemClickListener, AdapterFixNumbers.ItemClickListener {

    private FragmentHalfSangamBinding binding;
    ArrayList<Bid> mListBids = new ArrayList<>();
    ItemGameType itemGameType;
    PlayType playType;
    /**
     * This default is replaced in onViewCreated by the mode argument.
     */
    String mode = "fixed_number_mode";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHalfSangamBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * mode must not be null. It is read back below and equalsIgnoreCase is called on it.
     */
    public static FragHalfSangam newInstance(ItemGameType itemGameType, PlayType playType, String mode) {
        FragHalfSangam fragment = new FragHalfSangam();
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

        // getArguments() is used without a null check, so creation must go through newInstance.
        itemGameType = (ItemGameType) getArguments().getSerializable("itemGameType");
        playType = (PlayType) getArguments().getSerializable("playType");
        mode = (String) getArguments().getSerializable("mode");


        // Patti candidates are the three patti arrays combined, and digits come from the single
        // digit array. Membership is an exact string match, so surrounding spaces make an
        // otherwise valid value fail.
        List<String> mListPatti = new ArrayList<>();
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_single_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_double_patti)));
        mListPatti.addAll(Arrays.asList(getResources().getStringArray(R.array.list_triple_patti)));
        List<String> mListDigits = Arrays.asList(getResources().getStringArray(R.array.list_single_digit));


        // The listener is set before the mode is applied below, so the setChecked call there also
        // fires it. The explicit visibility calls that follow give the same result either way.
        binding.radioGroupMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioA) {
                    binding.viewHalfSangamA.setVisibility(View.VISIBLE);
                    binding.viewHalfSangamB.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioB) {
                    binding.viewHalfSangamA.setVisibility(View.GONE);
                    binding.viewHalfSangamB.setVisibility(View.VISIBLE);
                }
            }
        });


        // fixed_number_mode shows layout A and fixed_amount_mode shows layout B. Any other mode
        // leaves the radio group and both views as the layout file set them.
        if (mode.equalsIgnoreCase("fixed_number_mode")) {
            binding.radioA.setChecked(true);
            binding.viewHalfSangamA.setVisibility(View.VISIBLE);
            binding.viewHalfSangamB.setVisibility(View.GONE);
        } else if (mode.equalsIgnoreCase("fixed_amount_mode")) {
            binding.radioB.setChecked(true);
            binding.viewHalfSangamA.setVisibility(View.GONE);
            binding.viewHalfSangamB.setVisibility(View.VISIBLE);
        }


        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListBids.clear();

                String strAmount = binding.etAmount.getText().toString();
                // The amount must reach Config.MINIMUM_BID_AMT before the layout check below runs
                // at all.
                if (Util.parseIntegerValue(strAmount) >= Config.MINIMUM_BID_AMT) {

                    // The bid type is taken from the checked radio at click time, not from mode,
                    // so a switch the user made after startup is honored.
                    int checkedId = binding.radioGroupMode.getCheckedRadioButtonId();
                    if (checkedId == R.id.radioA) {
                        Log.d("RadioButtonSelected", "HalfSangamA selected");
                        String numOpenPanel = binding.etOpenPanel.getText().toString();
                        String numCloseDigit = binding.etCloseDigit.getText().toString();

                        // The patti is checked before the digit. The first failure sets an error
                        // on its field and returns without calling addBids.
                        if (mListPatti.contains(numOpenPanel)) {
                        } else {
                            binding.etOpenPanel.setError("Invalid Patti");
                            showToast("Invalid Patti!");
                            return;
                        }
                        if (!mListDigits.contains(numCloseDigit)) {
                            binding.etCloseDigit.setError("Invalid Digit");
                            showToast("Invalid Digit!");
                            return;
                        }

                        String strPlayType = "close";
                        // For example, open patti 128 with close digit 5 gives 128-5. The digit
                        // goes in as the third Bid argument and the patti through setOpen_panna.
                        String sangam = numOpenPanel + "-" + numCloseDigit;

                        Bid mBid = new Bid(itemGameType.getSlug(), strPlayType, numCloseDigit, sangam, strAmount);
                        mBid.setOpen_panna(numOpenPanel);

                        mBid.setSangam_type("A");
                        mListBids.add(mBid);

                    } else if (checkedId == R.id.radioB) {
                        Log.d("RadioButtonSelected", "HalfSangamB selected");
                        String numOpenDigit = binding.etOpenDigit.getText().toString();
                        String numClosePatti = binding.etClosePanel.getText().toString();

                        if (mListPatti.contains(numClosePatti)) {
                        } else {
                            binding.etClosePanel.setError("Invalid Patti");
                            showToast("Invalid Patti!");
                            return;
                        }
                        if (!mListDigits.contains(numOpenDigit)) {
                            binding.etOpenDigit.setError("Invalid Digit");
                            showToast("Invalid Digit!");
                            return;
                        }
                        String strPlayType = "close";
                        // The digit comes first here as well, since it is the open side. Open
                        // digit 5 with close patti 390 gives 5-390, and the patti is stored with
                        // setClose_panna.
                        String sangam = numOpenDigit + "-" + numClosePatti;

                        Bid mBid = new Bid(itemGameType.getSlug(), strPlayType, numOpenDigit, sangam, strAmount);
                        mBid.setClose_panna(numClosePatti);
                        mBid.setSangam_type("B");
                        mListBids.add(mBid);
                    } else {
                        // With neither radio checked no bid is built, so addBids receives the
                        // emptied list.
                        Log.d("RadioButtonSelected", "No mode selected");
                    }

                    ((PlayGameActivity) getActivity()).addBids(mListBids);

                } else {
                    showToast("Please enter a valid amount!");
                }
            }
        });


    }


    @Override
    public void onItemClick(View view, int position, ItemMainGame itemMainGame) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("itemMainGame", itemMainGame));
    }

    /**
     * Same fixed-grid path as in the full sangam screen. Any amount above zero is accepted, and
     * the tapped number fills both the digit and sangam arguments.
     */
    @Override
    public void onItemClick(View view, int position, String number) {
        String strAmount = binding.etAmount.getText().toString();

        if (Util.parseDoubleValue(strAmount) > 0) {
            ((PlayGameActivity) getActivity()).addBid(new Bid(itemGameType.getSlug(), playType.toString(), number, number, strAmount));

        } else {
            showToast("Please enter amount!");
        }
    }
}
