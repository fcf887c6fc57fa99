/*
 * Hosts the bid-entry screen for one market, game type and open/close play type, all read from the
 * launching Intent. The game type id picks the input fragment, and the screen keeps one list of
 * bids shown in a RecyclerView. Bids arrive through addBid or addBids, which validate them, change
 * mListBids, refresh the adapter and recompute the total label. The submit button sends the whole
 * list as JSON, with the adapter's total, to the server. The list is cleared only when the server
 * reports success, so every change must be followed by notifyDataSetChanged and setTotalAmount to
 * keep the rows and the total in step.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.Utils.BidAmountValidator;
import com.brinomex.games.Utils.Config;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.adapters.AdapterBid;
import com.brinomex.games.databinding.ActivityPlayGameBinding;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.fragments.games.FragAnyPatti;
import com.brinomex.games.fragments.games.FragBulkJodi;
import com.brinomex.games.fragments.games.FragCrossJodi;
import com.brinomex.games.fragments.games.FragCyclePatti;
import com.brinomex.games.fragments.games.FragDoublePanna;
import com.brinomex.games.fragments.games.FragFamilyPatti;
import com.brinomex.games.fragments.games.FragFullSangam;
import com.brinomex.games.fragments.games.FragHalfSangam;
import com.brinomex.games.fragments.games.FragJodiDigit;
import com.brinomex.games.fragments.games.FragMotorPatti;
import com.brinomex.games.fragments.games.FragOddEven;
import com.brinomex.games.fragments.games.FragRedBracket;
import com.brinomex.games.fragments.games.FragSPDPTP;
import com.brinomex.games.fragments.games.FragSingleDigit;
import com.brinomex.games.fragments.games.FragSinglePanna;
import com.brinomex.games.fragments.games.FragTripplePanna;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemBid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.Result;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayGameActivity extends BaseActivity implements AdapterBid.ItemClickListener {

    private ActivityPlayGameBinding binding;

    Context context;
    ItemMainGame itemMainGame;
    ItemGameType itemGameType;
    private AdapterBid obj_adapter_bids;
    /**
     * Passed to AdapterBid when the adapter is built and afterwards only changed in place (clear,
     * addAll, add), never reassigned.
     */
    ArrayList<Bid> mListBids = new ArrayList<>();
    /**
     * Its string form appears in the title and is sent as the play type field on submit.
     */
    PlayType playType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPlayGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        // startActivity below puts all three extras, and the title and fragment choice dereference
        // each of them, so launching without them fails at setTitle.
        itemMainGame  = (ItemMainGame) getIntent().getSerializableExtra("itemMainGame");
        itemGameType  = (ItemGameType) getIntent().getSerializableExtra("itemGameType");
        playType  = (PlayType) getIntent().getSerializableExtra("playType");


        // StringUtils.capitalize uppercases only the first character, so a market "Morning", play
        // type string "open" and type "Single Digit" give "Morning - Open - Single Digit".
        setTitle(itemMainGame.getTitle() + " - " +
                StringUtils.capitalize(playType.toString()) +" - "
                + itemGameType.getTitle() );


        // Ids match those built by SelectGameActivity.getGameTypes; pairs such as 1/2, 3/4, 7/8,
        // 9/10 and 18/19 share a fragment class and differ only in the mode string, and an id with
        // no branch here leaves no fragment loaded.
        if (itemGameType.getId() == 1) {
            loadFragment(FragSingleDigit.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 2) {
            loadFragment(FragSingleDigit.newInstance(itemGameType,playType,"fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 3) {
            loadFragment(FragJodiDigit.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 4) {
            loadFragment(FragJodiDigit.newInstance(itemGameType,playType,"fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 5) {
            loadFragment(FragBulkJodi.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 6) {
            loadFragment(FragCrossJodi.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 23) {
            loadFragment(FragRedBracket.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 7) {
            loadFragment(FragSinglePanna.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 8) {
            loadFragment(FragSinglePanna.newInstance(itemGameType,playType,"fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 9) {
            loadFragment(FragDoublePanna.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 10) {
            loadFragment(FragDoublePanna.newInstance(itemGameType,playType,"fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 11) {
            loadFragment(FragTripplePanna.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 13) {
            loadFragment(FragSPDPTP.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 14) {
            loadFragment(FragMotorPatti.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 15) {
            loadFragment(FragCyclePatti.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 16) {
            loadFragment(FragAnyPatti.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 17) {
            loadFragment(FragFamilyPatti.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 18) {
            loadFragment(FragHalfSangam.newInstance(itemGameType,playType,"fixed_number_mode"), false);
        } else if (itemGameType.getId() == 19) {
            loadFragment(FragHalfSangam.newInstance(itemGameType,playType,"fixed_amount_mode"), false);
        } else if (itemGameType.getId() == 20) {
            loadFragment(FragFullSangam.newInstance(itemGameType,playType), false);
        } else if (itemGameType.getId() == 21) {
            loadFragment(FragOddEven.newInstance(itemGameType,playType), false);
        }

        obj_adapter_bids = new AdapterBid(mListBids, context);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        binding.rvBids.setLayoutManager(recyclerViewLayoutManager);
        obj_adapter_bids.setClickListener(this);
        binding.rvBids.setAdapter(obj_adapter_bids);

        // Clears only the local list; nothing is sent to the server.
        binding.btnDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListBids.clear();
                obj_adapter_bids.notifyDataSetChanged();
                setTotalAmount();
            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked before anything else, so no loading indicator or network call starts
                // while offline.
                if (!BaseActivity.isConnected(context)){
                    showToast("No internet connection!");
                    return;
                }

                // The total comes from the adapter rather than being summed here; an empty list or
                // a zero total makes the tap do nothing, with no message.
                int totalBidAmount = obj_adapter_bids.getTotalBidAmount();

                if (mListBids.size()>0 && totalBidAmount > 0){
                    submitBids(totalBidAmount,mListBids);
                }


            }
        });


    }

    /**
     * The extra keys must match the ones onCreate reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, ItemMainGame itemMainGame, ItemGameType itemGameType, PlayType playType){
        Intent intent = new Intent(context, PlayGameActivity.class);
        intent.putExtra("itemMainGame",itemMainGame);
        intent.putExtra("itemGameType",itemGameType);
        intent.putExtra("playType",playType);
        context.startActivity(intent);
    }


    /**
     * Replaces the whole list rather than appending. If any bid fails validation, none are taken
     * and the current list stays as it was. Digits repeated inside the incoming list are not
     * checked here, unlike in addBid.
     */
    public void addBids(ArrayList<Bid> mListBids) {
        // Validate all bid amounts before adding
        BidAmountValidator.ValidationResult validationResult =
                BidAmountValidator.validateAll(context, mListBids);
        if (!validationResult.isValid) {
            showToast(validationResult.errorMessage);
            return;
        }
        this.mListBids.clear();
        this.mListBids.addAll(mListBids);
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

    /**
     * The duplicate test runs before amount validation: with "5" already listed, adding "5" with
     * any amount shows "Number 5 already added!" and never reaches the validator.
     */
    public void addBid(Bid bid) {
        // Check for duplicate digit
        if (isDigitAlreadyAdded(mListBids, bid.getDigit())) {
            showToast("Number " + bid.getDigit() + " already added!");
            return;
        }

        // Validate bid amount
        BidAmountValidator.ValidationResult validationResult =
                BidAmountValidator.validate(context, bid.getDigit(), bid.getAmount());
        if (!validationResult.isValid) {
            showToast(validationResult.errorMessage);
            return;
        }

        mListBids.add(bid);
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

    /**
     * Linear scan with exact String equality, so "05" and "5" count as different digits; an empty
     * list returns false. Each existing bid's digit must be non-null.
     */
    public static boolean isDigitAlreadyAdded(ArrayList<Bid> existingBids, String digitToCheck) {
        for (Bid bid : existingBids) {
            if (bid.getDigit().equals(digitToCheck)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first bid whose parsed amount is below Config.MINIMUM_BID_AMT, e.g. an
     * amount "5" against a minimum of 10; an empty list returns false.
     */
    public static boolean isBelowLimitAmt(ArrayList<Bid> mListBids) {
        for (Bid bid : mListBids) {
            double amount = Util.parseDoubleValue(bid.getAmount());
            if (amount < Config.MINIMUM_BID_AMT) {
                return true;
            }
        }
        return false;
    }

    public void setTotalAmount() {
        // Concatenating with "" turns the int total into text, e.g. 150 becomes "150"; every path
        // that changes mListBids calls this afterwards.
        binding.tvTotal.setText("" + obj_adapter_bids.getTotalBidAmount());
    }


    @Override
    public void onItemClick(View view, int position, ItemBid obj) {

    }

    @Override
    public void onItemDelete(View view, int position) {
        // Only refreshes the total label; this method does not touch mListBids.
        setTotalAmount();
    }

    /**
     * Sends the market id, today's date from getTodayDate, the total as a string, the bids
     * serialized by Gson and the play type string. The loading indicator shown here is hidden in
     * both callbacks.
     */
    private void submitBids(int totalAmount, ArrayList<Bid> mListBids) {

        showLoading();
        Call<Result> callApi = ApiClient.getAuthClient(context).create(ApiInterface.class).submitBidMainGame(itemMainGame.getId(),getTodayDate(),
                String.valueOf(totalAmount),new Gson().toJson(mListBids),playType.toString());
        callApi.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()){
                    // getStatus is a Boolean that can be null, and null counts as failure; the
                    // server's message is shown whether or not the bids were cleared.
                    if (response.body().getStatus() != null && response.body().getStatus()){
                        clearBids();
                    }
                    showToast(response.body().getMsg());
                }else {
                    showToast("Unable to connect to server");
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                // A network failure is shown, and the bids stay in the list.
                Log.e("CallApi", t.toString());
                showToast("Unable to connect to server");
            }
        });
    }

    /**
     * Same steps as the Delete All button, run only after a successful submission.
     */
    private void clearBids() {
        mListBids.clear();
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, not only the toolbar's up arrow, goes back.
        onBackPressed();
        return true;
    }

}
