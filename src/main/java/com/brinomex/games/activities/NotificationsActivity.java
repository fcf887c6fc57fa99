/*
 * Lists the user's notifications from the server and opens an order's detail screen when a tapped
 * notification carries an order id. onCreate sets up the toolbar and binds mList to the adapter
 * before calling getData. The asynchronous getData callback replaces mList's contents in place and
 * notifies the adapter. Row taps come back from the adapter through onItemClick, which the
 * activity registers itself for.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.adapters.AdapterNotifications;
import com.brinomex.games.databinding.ActivityNotificationBinding;
import com.brinomex.games.models.ItemNotification;
import com.brinomex.games.models.response.ResGetNotifications;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity implements AdapterNotifications.ItemClickListener {
    ActivityNotificationBinding binding;
    /**
     * Shared with the adapter by reference; refreshed by clear and addAll so the adapter's view of
     * it stays current.
     */
    ArrayList<ItemNotification> mList = new ArrayList<>();
    Context context;
    AdapterNotifications obj_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null && binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.toolbar_title_color));
        }
        context = this;

        // The activity registers itself as the click listener just below, so taps on rows reach
        // onItemClick.
        obj_adapter = new AdapterNotifications(mList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        obj_adapter.setClickListener(this);
        binding.recyclerView.setAdapter(obj_adapter);

        getData();
    }

    /**
     * Requests notifications with the authenticated client and hides the progress bar in both
     * callbacks.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        Call<ResGetNotifications> call = ApiClient.getAuthClient(context).create(ApiInterface.class).getNotifications();
        call.enqueue(new Callback<ResGetNotifications>() {
            @Override
            public void onResponse(Call<ResGetNotifications> call, Response<ResGetNotifications> response) {
                binding.progress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A true status with a null data list keeps the current items instead of
                    // clearing them. A false status or non-2xx reply also leaves them unchanged,
                    // and no empty-state text is shown here.
                    if (response.body().getStatus()) {
                        ArrayList<ItemNotification> notifications = response.body().getData();
                        if (notifications != null) {
                            mList.clear();
                            mList.addAll(notifications);
                            obj_adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetNotifications> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }


    @Override
    public void onItemClick(View view, int position, ItemNotification obj) {
        // Notifications whose order id is null or empty are ignored. Otherwise the id travels
        // under the "order_id" extra, which OrderDetailActivity reads when no itemOrder extra is
        // present.
        if (!TextUtils.isEmpty(obj.getOrder_id())) {
            Intent i = new Intent(NotificationsActivity.this, OrderDetailActivity.class);
            i.putExtra("order_id", obj.getOrder_id());
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

}
