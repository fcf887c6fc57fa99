/*
 * Lists the playable game types for one starline game in a two-column grid, after asking the
 * server whether the game is open today. The grid starts empty. Every onResume repeats the check,
 * so coming back from the play screen checks again. An open game fills the grid with a fixed set
 * of types; a closed one shows a toast and finishes. Tapping a type opens PlayStarlineGameActivity
 * with this game and the chosen type.
 */
package com.brinomex.games.activities.starline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinomex.games.R;
import com.brinomex.games.activities.BaseActivity;
import com.brinomex.games.adapters.AdapterSelectGame;
import com.brinomex.games.databinding.ActivitySelectStarlineGameBinding;
import com.brinomex.games.enums.GameType;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemStarlineGame;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.models.response.ResCheckStarlineGameAvailability;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectStarlineGameActivity extends BaseActivity implements AdapterSelectGame.ItemClickListener {

    AdapterSelectGame obj_adapter;
    Context context;
    ItemStarlineGame itemStarlineGame;
    ItemStarlineMarket itemStarlineMarket;

    private ActivitySelectStarlineGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectStarlineGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set up Toolbar
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tint the navigation icon
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }
        context = SelectStarlineGameActivity.this;

        // Both extras must be present because the title line dereferences them immediately.
        itemStarlineMarket= (ItemStarlineMarket) getIntent().getSerializableExtra("itemStarlineMarket");
        itemStarlineGame= (ItemStarlineGame) getIntent().getSerializableExtra("itemStarlineGame");
        // Set the ActionBar title
        setTitle(itemStarlineGame.getBaji_name()+" - " + itemStarlineMarket.getTitle());

        // The adapter starts with an empty list and is filled only by getData after the server
        // confirms availability.
        obj_adapter = new AdapterSelectGame(new ArrayList<>(), context);
        obj_adapter.setClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(obj_adapter);
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void startActivity(Context context, ItemStarlineMarket itemStarlineMarket, ItemStarlineGame itemStarlineGame){
        Intent i=new Intent(context, SelectStarlineGameActivity.class);
        i.putExtra("itemStarlineMarket", itemStarlineMarket);
        i.putExtra("itemStarlineGame", itemStarlineGame);
        context.startActivity(i);
    }

    /**
     * The list is fixed: ids 1, 7, 9 and 11, each matching a branch in PlayStarlineGameActivity
     * that chooses the fragment. Id 2 is not offered here.
     */
    private ArrayList<ItemGameType> getGameTypes(PlayType playType){
        ArrayList<ItemGameType> mGameTypes=new ArrayList<>();
        mGameTypes.add(new ItemGameType(1, "Single Digit", GameType.single_digit.toString(), R.drawable.ic_single_digit));
        mGameTypes.add(new ItemGameType(7, "Single Panel", GameType.single_panna.toString(), R.drawable.ic_single_panna));
        mGameTypes.add(new ItemGameType(9, "Double Panel", GameType.double_panna.toString(), R.drawable.ic_double_panna));
        mGameTypes.add(new ItemGameType(11, "Triple Panel", GameType.tripple_panna.toString(), R.drawable.ic_tripple_panna));

        return mGameTypes;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLoading();
        ApiInterface apiInterface = ApiClient.getAuthClient(SelectStarlineGameActivity.this).create(ApiInterface.class);
        apiInterface.checkStarlineGameAvailablility(itemStarlineGame.getId(), getTodayDate()).enqueue(new Callback<ResCheckStarlineGameAvailability>() {
            @Override
            public void onResponse(Call<ResCheckStarlineGameAvailability> call, Response<ResCheckStarlineGameAvailability> response) {
                hideLoading();
                // The grid is filled only by a successful response with a true status. A false
                // status means the game is closed today; a failed request leaves the grid as it was.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        obj_adapter.updateGames(getGameTypes(PlayType.open));
                    } else {
                        showToast("This Game is closed!");
                        // Finishing closes this screen, so no type of a closed game can be picked.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResCheckStarlineGameAvailability> call, Throwable t) {
                hideLoading();
                // A failure only logs, and the grid keeps whatever it showed before.
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, goes back; returning true consumes the event.
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, ItemGameType item) {
        // The same game object received in the intent is passed on together with the tapped type.
        PlayStarlineGameActivity.startActivity(context, itemStarlineGame, item);
    }
}
