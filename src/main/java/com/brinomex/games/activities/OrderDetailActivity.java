/*
 * Shows one order's details and its service lines, and drives the start and completion steps. Each
 * step needs a code that the server sends first. The order arrives either as an ItemOrder extra,
 * shown at once, or only as an "order_id" string. Either way getData then reloads the order, its
 * services and customer, and redraws through setData. Start and completion share a sequence:
 * button, connectivity check, send-OTP request, pin dialog on a true status, then startOrder or
 * completeOrder with the entered code, followed by a getData refresh.
 */
package com.brinomex.games.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.brinomex.games.R;
import com.brinomex.games.Utils.DateFormatter;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.adapters.AdapterOrderServices;
import com.brinomex.games.databinding.ActivityOrderDetailBinding;
import com.brinomex.games.models.ItemCustomer;
import com.brinomex.games.models.ItemOrder;
import com.brinomex.games.models.ItemOrderService;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.response.ResOrderDetail;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding binding;
    Context context;
    ArrayList<ItemOrderService> mListOrderServices = new ArrayList<>();
    AdapterOrderServices obj_adapter;
    /**
     * Order currently shown; replaced by each successful getData response, and its id is sent by
     * every order action.
     */
    ItemOrder itemOrder;
    /**
     * Only set from getData's response, so the address stays blank when setData first runs on the
     * intent extra.
     */
    ItemCustomer itemCustomer;
    /**
     * Used by getData; taken from itemOrder when present, otherwise from the "order_id" extra.
     */
    String order_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        itemOrder = (ItemOrder) getIntent().getSerializableExtra("itemOrder");
        // With an itemOrder extra, fields are drawn before the network request returns. The
        // service list is still empty then, so the count reads "0 Services" until getData
        // finishes.
        if (itemOrder != null) {
            setData();
            order_id = itemOrder.getId();
        } else {
            order_id = (String) getIntent().getSerializableExtra("order_id");
        }
        obj_adapter = new AdapterOrderServices(mListOrderServices, context);
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(context));
        binding.rvEvents.setAdapter(obj_adapter);
        // getData needs obj_adapter, created just above, and order_id, set by the branch before.
        getData();
        // Both action buttons send itemOrder's id, so they rely on itemOrder having been set by
        // the extra or by a finished getData.
        binding.btnStartOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isConnected(OrderDetailActivity.this)) {
                    Toast.makeText(OrderDetailActivity.this, "No Internet Connection!!", Toast.LENGTH_LONG).show();
                } else {
                    sendOtpStartOrder();
                }
            }
        });
        binding.btnCompleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isConnected(OrderDetailActivity.this)) {
                    Toast.makeText(OrderDetailActivity.this, "No Internet Connection!!", Toast.LENGTH_LONG).show();
                } else {
                    sendOtpCompleteOrder();
                }
            }
        });
    }

    /**
     * Launch helper passing only the id; onCreate then leaves itemOrder null and waits for getData
     * to fill it.
     */
    public static void startActivity(Context context, String order_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }


    /**
     * Fills every header field from itemOrder and then refreshes the buttons. The service count
     * comes from the list size at the moment of the call.
     */
    private void setData() {
        binding.tvOrderId.setText("#" + itemOrder.getId());
        binding.tvName.setText(itemOrder.getName());
        binding.tvMobile.setText(itemOrder.getMobile());
        binding.tvAmount.setText(context.getString(R.string.rupee_symbol) + itemOrder.getMaid_amount());
        binding.tvItems.setText(mListOrderServices.size() + " Services");
        binding.tvOrderStatus.setText(Util.getOrderStatus(itemOrder.getStatus()));
        // Statuses 0 to 3 each map to their own colour resource; any other value falls back to
        // black.
        if (itemOrder.getStatus() == 0) {
            binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_pending));
        } else if (itemOrder.getStatus() == 1) {
            binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_ongoing));
        } else if (itemOrder.getStatus() == 2) {
            binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_completed));
        } else if (itemOrder.getStatus() == 3) {
            binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_cancelled));
        } else {
            binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.black));
        }
        binding.tvDate.setText(DateFormatter.toDayFirst(itemOrder.getService_date()));
        binding.tvTimeSlot.setText(itemOrder.getSlot());
        if (itemCustomer != null) {
            binding.tvAddress.setText(itemCustomer.getCompleteAddress());
        }
        setOrderButtons();
    }

    /**
     * Status 0 shows only the start button and status 1 only the complete button; any other status
     * hides both. At most one action is offered at a time.
     */
    private void setOrderButtons() {
        if (itemOrder.getStatus() == 0) {
            binding.btnStartOrder.setVisibility(View.VISIBLE);
            binding.btnCompleteOrder.setVisibility(View.GONE);
        } else if (itemOrder.getStatus() == 1) {
            binding.btnCompleteOrder.setVisibility(View.VISIBLE);
            binding.btnStartOrder.setVisibility(View.GONE);
        } else {
            binding.btnStartOrder.setVisibility(View.GONE);
            binding.btnCompleteOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the order with the plain client, passing the stored user id and order_id.
     */
    private void getData() {
        binding.progress.setVisibility(View.VISIBLE);
        Call<ResOrderDetail> call = ApiClient.getClient().create(ApiInterface.class).getOrderDetail(Util.getUserId(context), order_id);
        call.enqueue(new Callback<ResOrderDetail>() {
            @Override
            public void onResponse(Call<ResOrderDetail> call, Response<ResOrderDetail> response) {
                binding.progress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Services are replaced only when the response carries a non-null list. The
                    // order and customer are always taken from the body and redrawn, so setData
                    // sees the new list size.
                    if (response.body().getStatus()) {
                        ArrayList<ItemOrderService> services = response.body().getOrder_products();
                        if (services != null) {
                            mListOrderServices.clear();
                            mListOrderServices.addAll(services);
                            obj_adapter.notifyDataSetChanged();
                        }
                        itemOrder = response.body().getData();
                        itemCustomer = response.body().getCustomer();
                        setData();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResOrderDetail> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Sends a completion request with an empty code string, then reloads the order whatever the
     * status flag.
     */
    private void submitOrder() {
        showLoading();
        Call<Result> call = ApiClient.getClient().create(ApiInterface.class).completeOrder(Util.getUserId(context), itemOrder.getId(), "");
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // Both branches show the server message the same way; only a non-2xx reply
                    // skips the toast and the reload.
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                    getData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * First step of starting: asks the server to send a code for this order.
     */
    private void sendOtpStartOrder() {
        showLoading();
        Call<Result> call = ApiClient.getClient().create(ApiInterface.class)
                .sendOTPStartOrder(Util.getUserId(context), itemOrder.getId());
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    // A true status opens the pin dialog. The reload below runs for any 2xx reply,
                    // so it also runs while the dialog is open.
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        dialogStartOrder(context);
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                    getData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Builds the pin dialog; tapping outside does not dismiss it, so it closes only through OK or
     * close.
     */
    private void dialogStartOrder(Context mContext) {
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_verify_otp, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setView(dialogView);
        final View btnClose = dialogView.findViewById(R.id.btnClose);
        final PinEntryEditText pinOTP = dialogView.findViewById(R.id.txt_pin_entry);
        final View btnOk = dialogView.findViewById(R.id.btnOk);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the code is read. The pin text is then sent as
                // is, with no length check.
                alertDialog.dismiss();
                String otp = pinOTP.getText().toString();
                startOrder(otp);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // A transparent window background leaves only the layout's own background visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Second step of starting: sends the entered code. getData runs on any 2xx reply, so the
     * status and buttons follow the server's result.
     */
    private void startOrder(String otp) {
        showLoading();
        Call<Result> call = ApiClient.getClient().create(ApiInterface.class)
                .startOrder(Util.getUserId(context), itemOrder.getId(), otp);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        getData();
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                    getData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    /**
     * Same flow as sendOtpStartOrder but for completion, opening dialogCompleteOrder on a true
     * status.
     */
    private void sendOtpCompleteOrder() {
        showLoading();
        Call<Result> call = ApiClient.getClient().create(ApiInterface.class)
                .sendOTPCompleteOrder(Util.getUserId(context), itemOrder.getId());
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        dialogCompleteOrder(context);
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                    getData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });

    }

    /**
     * Same dialog layout as dialogStartOrder, but OK forwards the code to completeOrder.
     */
    private void dialogCompleteOrder(Context mContext) {
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_verify_otp, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setView(dialogView);
        final View btnClose = dialogView.findViewById(R.id.btnClose);
        final PinEntryEditText pinOTP = dialogView.findViewById(R.id.txt_pin_entry);
        final View btnOk = dialogView.findViewById(R.id.btnOk);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                String otp = pinOTP.getText().toString();
                completeOrder(otp);
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Sends the completion code with the order id. A 2xx reply reloads the order, so a changed
     * status hides the complete button.
     */
    private void completeOrder(String otp) {
        showLoading();
        Call<Result> call = ApiClient.getClient().create(ApiInterface.class)
                .completeOrder(Util.getUserId(context), itemOrder.getId(), otp);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        getData();
                    } else {
                        Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                    getData();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                hideLoading();
                Log.e("CallApi", t.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
