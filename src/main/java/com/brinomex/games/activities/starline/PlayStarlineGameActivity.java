/*
 * Lets the user build a list of bids for one starline game and game type, then submit them
 * together. onCreate picks an entry fragment by the game type id and binds the pending-bid list to
 * AdapterBid. The public addBid and addBids methods validate before they change that shared list.
 * Every change is followed by an adapter notify and a total refresh. Submit posts the list as JSON
 * with its total and today's date, and clears the list only when the server reports success.
 */
package com.brinomex.games.activities.starline;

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
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.adapters.AdapterBid;
import com.brinomex.games.databinding.ActivityPlayGameBinding;
import com.brinomex.games.fragments.starline.FragDoublePanna;
import com.brinomex.games.fragments.starline.FragSingleDigit;
import com.brinomex.games.fragments.starline.FragSinglePanna;
import com.brinomex.games.fragments.starline.FragTripplePanna;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemBid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemStarlineGame;
import com.brinomex.games.models.Result;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayStarlineGameActivity extends BaseActivity implements AdapterBid.ItemClickListener {

    Context context;

    ItemGameType itemGameType;
    ItemStarlineGame itemStarlineGame;

    /**
     * This list is owned by the activity and handed to AdapterBid. It is changed only in place, so
     * the adapter sees each change after a notify.
     */
    ArrayList<Bid> mListBids =new ArrayList<>();
    private AdapterBid obj_adapter_bids;

    private ActivityPlayGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set up Toolbar
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tint the navigation icon
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = PlayStarlineGameActivity.this;

        // Both extras must be present because the title line dereferences them at once.
        itemStarlineGame= (ItemStarlineGame) getIntent().getSerializableExtra("itemStarlineGame");
        itemGameType = (ItemGameType) getIntent().getSerializableExtra("itemGameType");
        // Set the ActionBar title
        setTitle(itemStarlineGame.getBaji_name()+" - " + itemGameType.getTitle());

        // Id 1 and id 2 open the same single-digit fragment in different modes, and ids 7, 9 and
        // 11 open the single, double and triple panna fragments. Any other id loads no fragment.
        // SelectStarlineGameActivity offers ids 1, 7, 9 and 11.
        if(itemGameType.getId()==1){
            loadFragment(FragSingleDigit.newInstance(itemGameType, "fixed_number_mode"), false);
        }
        else if(itemGameType.getId()==2){
            loadFragment(FragSingleDigit.newInstance(itemGameType,"fixed_amount_mode"), false);
        }
        else if(itemGameType.getId()==7){
            loadFragment(FragSinglePanna.newInstance(itemGameType), false);
        }
        else if(itemGameType.getId()==9){
            loadFragment(FragDoublePanna.newInstance(itemGameType), false);
        }
        else if(itemGameType.getId()==11){
            loadFragment(FragTripplePanna.newInstance(itemGameType), false);
        }
        obj_adapter_bids = new AdapterBid(mListBids, context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvBids.setLayoutManager(layoutManager);
        // The click listener is registered so that onItemDelete can refresh the total shown.
        obj_adapter_bids.setClickListener(PlayStarlineGameActivity.this);
        binding.rvBids.setAdapter(obj_adapter_bids);

        binding.btnDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied in place, then the adapter and total are refreshed in the
                // same order clearBids uses.
                mListBids.clear();
                obj_adapter_bids.notifyDataSetChanged();
                setTotalAmount();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection is checked before anything else, so an offline tap never reaches
                // the total or the request.
                if(!isConnected(context)){
                    showToast("No internet connection!");
                    return;
                }
                // The total comes from the adapter. The request goes out only when there is at
                // least one bid and a positive total; otherwise the tap does nothing.
                int total=obj_adapter_bids.getTotalBidAmount();
                if(mListBids.size()>0&& total>0){
                    submitBids(total, mListBids);
                }
            }
        });
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void startActivity(Context context, ItemStarlineGame item, ItemGameType type){
        Intent i=new Intent(context, PlayStarlineGameActivity.class);
        i.putExtra("itemStarlineGame", item);
        i.putExtra("itemGameType", type);
        context.startActivity(i);
    }

    /**
     * When validateAll reports the batch invalid, only its message is shown and the current list
     * is kept. Otherwise the list is replaced, not appended to.
     */
    public void addBids(ArrayList<Bid> mList_selectedBids) {
        BidAmountValidator.ValidationResult validationResult = BidAmountValidator.validateAll(context, mList_selectedBids);
        if (!validationResult.isValid) {
            showToast(validationResult.errorMessage);
        } else {
            mListBids.clear();
            mListBids.addAll(mList_selectedBids);
            obj_adapter_bids.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    public void addBid(Bid item) {
        // The duplicate check runs before amount validation. For example, adding digit "5" a
        // second time shows "Number 5 already added!" and skips the validator.
        if(isDigitAlreadyAdded(mListBids, item.getDigit())){
            showToast("Number "+item.getDigit()+" already added!");
            return;
        }
        BidAmountValidator.ValidationResult validationResult = BidAmountValidator.validate(context, item.getDigit(), item.getAmount());
        if (!validationResult.isValid) {
            showToast(validationResult.errorMessage);
        } else {
            mListBids.add(item);
            obj_adapter_bids.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    /**
     * The scan is linear with exact string equality, so "05" and "5" count as different digits.
     */
    public static boolean isDigitAlreadyAdded(ArrayList<Bid> listBids, String digit){
        boolean isAdded=false;
        for (Bid bid: listBids){
            if(bid.getDigit().equals(digit)){
                isAdded=true;
                break;
            }
        }
        return isAdded;
    }

    /**
     * This returns true as soon as one amount, parsed by Util.parseDoubleValue, is below
     * Config.MINIMUM_BID_AMT, and returns false for an empty list.
     */
    public static boolean isBelowLimitAmt(ArrayList<Bid> listBids){
        boolean isBelowLimit=false;
        for (int i = 0; i < listBids.size(); i++){
            Bid item=listBids.get(i);
            double amt = Util.parseDoubleValue(item.getAmount());
            if(amt<Config.MINIMUM_BID_AMT){
                isBelowLimit=true;
                break;
            }
        }
        return isBelowLimit;
    }

    public void setTotalAmount(){
        // Prefixing an empty string turns the int total into text for setText.
        binding.tvTotal.setText(""+obj_adapter_bids.getTotalBidAmount());
    }

    private void submitBids(int totalBidAmount, ArrayList<Bid> listBids) {

        showLoading();
        ApiInterface apiInterface = ApiClient.getAuthClient(PlayStarlineGameActivity.this).create(ApiInterface.class);
        // The bids are serialized to a JSON string with Gson. The date always comes from
        // getTodayDate, so every submission is sent under the current day.
        apiInterface.submitBidStarlineGame(itemStarlineGame.getId(), getTodayDate(), String.valueOf(totalBidAmount), new Gson().toJson(listBids)).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    Result result = response.body();
                    // A null status counts as failure, like false. The server's message is shown
                    // either way, but the bids are cleared only on true.
                    if (result.getStatus() != null && result.getStatus()) {
                        clearBids();
                    }
                    showToast(result.getMsg());
                } else {
                    // This covers a non-2xx reply; the bid list is left intact so the user can
                    // retry.
                    showToast("Unable to connect to server");
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
                showToast("Unable to connect to server");
            }
        });
    }

    /**
     * Emptying the list, notifying the adapter and refreshing the total keeps the list, rows and
     * total in step.
     */
    private void clearBids(){
        mListBids.clear();
        obj_adapter_bids.notifyDataSetChanged();
        setTotalAmount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * This only refreshes the total; the bid list itself is not touched here.
     */
    @Override
    public void onItemDelete(View view, int position) {
        setTotalAmount();
    }

    /**
     * Taps on a bid row have no effect.
     */
    @Override
    public void onItemClick(View view, int position, ItemBid item) {

    }
}
