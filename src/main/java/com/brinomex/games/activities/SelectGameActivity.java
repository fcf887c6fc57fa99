/*
 * Lets the user choose the open or close session of a market and then a game type, and launches
 * PlayGameActivity with the market, type and session. On every resume it asks the server which
 * sessions are available today and hides the button of each unavailable session. It then
 * preselects a session and fills the two-column grid from getGameTypes. The session buttons and
 * the availability callback both write playType, which onItemClick needs to be set before it
 * navigates.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterSelectGame;
import com.brinomex.games.databinding.ActivitySelectGameBinding;
import com.brinomex.games.enums.GameType;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.response.ResCheckGameAvailability;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectGameActivity extends BaseActivity implements AdapterSelectGame.ItemClickListener  {

    private ActivitySelectGameBinding binding;

    Context context;
    AdapterSelectGame obj_adapter;
    ItemMainGame itemMainGame;
    /**
     * Null until a session button is tapped or the availability response sets it; it survives
     * across resumes, which lets the availability check keep an earlier close choice.
     */
    PlayType playType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }

        context = this;

        itemMainGame  = (ItemMainGame) getIntent().getSerializableExtra("itemMainGame");

        setupStatusBar();
        setTitle(itemMainGame.getTitle());

        // The grid starts empty and is filled only by a session button or the availability
        // response.
        obj_adapter = new AdapterSelectGame(new ArrayList<>(), context);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(obj_adapter);


        // Both buttons' selected states are set so that only one looks chosen, and the grid is
        // rebuilt for that session.
        binding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnOpen.setSelected(true);
                binding.btnClose.setSelected(false);
                obj_adapter.updateGames(getGameTypes(PlayType.open));
                playType = PlayType.open;
            }
        });


        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnOpen.setSelected(false);
                binding.btnClose.setSelected(true);
                obj_adapter.updateGames(getGameTypes(PlayType.close));
                playType = PlayType.close;
            }
        });


    }


    public static void startActivity(Context context, ItemMainGame itemMainGame){
        Intent intent = new Intent(context, SelectGameActivity.class);
        intent.putExtra("itemMainGame",itemMainGame);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh list on each call, in display order. The close session gets 14 entries and
     * open gets 22, because jodi, red bracket, group jodi, digit based jodi and sangam types are
     * added only for open. Ids 13 and 10 each appear twice, so those tiles open the same fragment
     * and mode in PlayGameActivity.
     */
    private ArrayList<ItemGameType> getGameTypes(PlayType playType) {

        ArrayList<ItemGameType> mListGameTypes = new ArrayList<>();

        mListGameTypes.add(new ItemGameType(1,"Single Digit", GameType.single_digit.toString(), R.drawable.ic_single_digit_new));
        mListGameTypes.add(new ItemGameType(2,"Single Digit Bulk", GameType.single_digit.toString(), R.drawable.ic_single_digit_new));


        if (playType == PlayType.open) {
            mListGameTypes.add(new ItemGameType(3,"Jodi Digit",GameType.jodi.toString(), R.drawable.ic_single_digit_new));
            mListGameTypes.add(new ItemGameType(4,"Jodi Digit Bulk", GameType.jodi.toString(), R.drawable.ic_single_digit_new));
        }


        mListGameTypes.add(new ItemGameType(7,"Single Pana", GameType.single_panna.toString(), R.drawable.ic_single_panna));
        mListGameTypes.add(new ItemGameType(8,"Single Pana Bulk", GameType.single_panna.toString(), R.drawable.ic_single_panna));
        mListGameTypes.add(new ItemGameType(9,"Double Pana", GameType.double_panna.toString(), R.drawable.ic_double_panna));
        mListGameTypes.add(new ItemGameType(10,"Double Pana Bulk", GameType.double_panna.toString(), R.drawable.ic_double_panna));
        mListGameTypes.add(new ItemGameType(11,"Triple Pana", GameType.tripple_panna.toString(), R.drawable.ic_tripple_panna));


        mListGameTypes.add(new ItemGameType(14,"SP Motor", GameType.sp_motar.toString(), R.drawable.ic_motor_panna));
        mListGameTypes.add(new ItemGameType(15,"DP Motor", "dp_motar", R.drawable.ic_motor_panna));


        if (playType == PlayType.open) {
            mListGameTypes.add(new ItemGameType(23,"Red Bracket",GameType.jodi.toString(), R.drawable.ic_any_patti));
            mListGameTypes.add(new ItemGameType(5,"Group Jodi", GameType.jodi.toString(), R.drawable.ic_bulk_jodi));
        }


        mListGameTypes.add(new ItemGameType(13,"SP DP TP", GameType.sp_dp_tp.toString(), R.drawable.ic_sp_dp_tp));
        mListGameTypes.add(new ItemGameType(13,"Choice Panna SP DP", GameType.sp_dp_tp.toString(), R.drawable.ic_choice_panna));

        if (playType == PlayType.open) {
            mListGameTypes.add(new ItemGameType(6,"Digit Based Jodi", GameType.jodi.toString(), R.drawable.ic_digit_based_jodi));
        }


        mListGameTypes.add(new ItemGameType(21,"Odd Even", GameType.single_digit.toString(), R.drawable.ic_odd_even_new));

        mListGameTypes.add(new ItemGameType(17,"Panel Group", GameType.panel_group.toString(), R.drawable.ic_double_panna));


        mListGameTypes.add(new ItemGameType(10,"Two Digit Panel", GameType.double_panna.toString(), R.drawable.ic_two_digit_panel));


        if (playType == PlayType.open) {
            mListGameTypes.add(new ItemGameType(18,"Half Sangam A", "half_sangam", R.drawable.ic_half_sangam));
            mListGameTypes.add(new ItemGameType(19,"Half Sangam B", "half_sangam", R.drawable.ic_half_sangam));

            mListGameTypes.add(new ItemGameType(20,"Full Sangam", "full_sangam", R.drawable.ic_full_sangam));
        }


        return mListGameTypes;
    }

    @Override
    public void onItemClick(View view, int position, ItemGameType obj) {

        Log.d("onItemClick","Item Clicked");

        // Reached when no button was tapped and the availability call has not set a session, for
        // example after it failed or before it returned.
        if (playType == null) {
            showToast("Please select play type");
            return;
        }

        PlayGameActivity.startActivity(context,itemMainGame,obj,playType);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running the check on each resume means returning from PlayGameActivity re-checks
        // availability and can finish this screen if both sessions have closed meanwhile.
        getData();
    }

    private void getData() {

        showLoading();
        // Availability is asked for this market id and today's date.
        Call<ResCheckGameAvailability> callApi = ApiClient.getAuthClient(context).create(ApiInterface.class).checkGameAvailablility(itemMainGame.getId(),
                getTodayDate());
        callApi.enqueue(new Callback<ResCheckGameAvailability>() {
            @Override
            public void onResponse(Call<ResCheckGameAvailability> call, Response<ResCheckGameAvailability> response) {
                hideLoading();
                if (response.isSuccessful()){
                    // A false status changes nothing, leaving button visibility as it was; a
                    // network failure only logs, with no message to the user.
                    if(response.body().getStatus()){


                        // Open takes priority: when open is available it is preselected, unless
                        // the user picked close and close is still available. When open is not
                        // available, its button is hidden and the close list is shown directly,
                        // provided close is available.
                        if (response.body().getGameStatus().isOpen_status()){
                          // With open and close both available and playType already close, the
                          // close choice and its grid are kept; with close unavailable, open is
                          // selected even if close was chosen before.
                          if (playType != PlayType.close || !response.body().getGameStatus().isClose_status()) {
                            setSelectedOpen();
                            playType = PlayType.open;
                          }
                        }else {

                            // If close is unavailable too, playType is left unchanged and the
                            // check below finishes the screen.
                            binding.btnOpen.setVisibility(View.GONE);

                            if(response.body().getGameStatus().isClose_status()){
                                obj_adapter.updateGames(getGameTypes(PlayType.close));
                                playType = PlayType.close;
                            }
                        }

                        if(response.body().getGameStatus().isClose_status()){
                           binding.btnClose.setVisibility(View.VISIBLE);
                        }else {
                            binding.btnClose.setVisibility(View.GONE);
                        }

                        // Both sessions unavailable: the user is told and the screen closes.
                        if (!response.body().getGameStatus().isOpen_status() && !response.body().getGameStatus().isClose_status()){
                            showToast("This Game is closed!");
                            finish();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResCheckGameAvailability> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Does not set playType; the caller assigns it right after.
     */
    private void setSelectedOpen() {
        binding.btnOpen.setVisibility(View.VISIBLE);
        binding.btnOpen.setSelected(true);
        obj_adapter.updateGames(getGameTypes(PlayType.open));
    }

    private void setSelectedClose() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, not only the toolbar's up arrow, goes back.
        onBackPressed();
        return true;
    }
}
