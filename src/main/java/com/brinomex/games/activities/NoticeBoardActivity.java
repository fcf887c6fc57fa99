/*
 * Shows a vertical list of notice-board items fetched from the server, reusing the videos screen
 * layout. onCreate sets up the toolbar, binds the shared mList to the adapter and then calls
 * getData. The getData callback refills mList in place, so the adapter sees the change through
 * notifyDataSetChanged. The empty-state text is set from mList's size after every HTTP response.
 * On a network failure only the progress bar is hidden.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterNoticeBoard;
import com.brinomex.games.databinding.ActivityVideosBinding;
import com.brinomex.games.models.ItemNotice;
import com.brinomex.games.models.response.ResGetNoticeBoard;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeBoardActivity extends BaseActivity implements AdapterNoticeBoard.ItemClickListener {
    ActivityVideosBinding binding;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled rather than
     * replaced, so the adapter keeps reading the same object.
     */
    ArrayList<ItemNotice> mList = new ArrayList<>();
    Context context;
    AdapterNoticeBoard obj_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow with the toolbar title colour; the check skips this when no
        // navigation icon exists.
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }
        context = this;
        // The adapter must exist before getData runs, because the response callback calls
        // notifyDataSetChanged on it.
        obj_adapter = new AdapterNoticeBoard(mList, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        obj_adapter.setClickListener(this);
        binding.recyclerView.setAdapter(obj_adapter);
        getData();
    }

    /**
     * Fetches notices through the authenticated client; the call is asynchronous, so the progress
     * bar stays visible until either callback runs.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        Call<ResGetNoticeBoard> call = ApiClient.getAuthClient(context).create(ApiInterface.class).getNoticeBoard();
        call.enqueue(new Callback<ResGetNoticeBoard>() {
            @Override
            public void onResponse(Call<ResGetNoticeBoard> call, Response<ResGetNoticeBoard> response) {
                binding.progress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a body whose status flag is true replaces the list; a false status or a
                    // non-2xx code leaves the previous items in place.
                    if (response.body().getStatus()) {
                        mList.clear();
                        mList.addAll(response.body().getData());
                        obj_adapter.notifyDataSetChanged();
                    }
                }
                // Runs for every HTTP response, so a failed reply with no earlier data still shows
                // the empty message, while existing items clear it.
                if (mList.size() == 0) {
                    binding.tvMsg.setText("No data available at the moment.");
                } else {
                    binding.tvMsg.setText("");
                }
            }

            @Override
            public void onFailure(Call<ResGetNoticeBoard> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }


    /**
     * Clicks on notices are received but trigger no action.
     */
    @Override
    public void onItemClick(View view, int position, ItemNotice obj) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
