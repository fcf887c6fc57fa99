/*
 * Home screen showing an image slider, a two-column starline market grid, a main game list, the
 * wallet balance, WhatsApp and call buttons and a scrolling welcome message. getData fetches all
 * three lists in one authenticated call and refills in place the ArrayLists the adapters were
 * built on, so each adapter only needs notifyDataSetChanged. onResume rewrites the balance,
 * contact buttons and welcome text from locally stored values, and swipe-to-refresh triggers a
 * balance update and a new fetch. A tap on a game opens its order screen, and the timing control
 * opens a dialog whose times pass through formatTimeToAmPm.
 */
package com.brinomex.games.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinomex.games.R;
import com.brinomex.games.Utils.BalanceUpdater;
import com.brinomex.games.Utils.GridSpacingItemDecoration;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.DepositFundActivity;
import com.brinomex.games.activities.LoginActivity;
import com.brinomex.games.activities.OrderDetailActivity;
import com.brinomex.games.activities.WithdrawalRequestActivity;
import com.brinomex.games.adapters.AdapterGames;
import com.brinomex.games.adapters.AdapterStarlineMarkets;
import com.brinomex.games.adapters.SliderAdapter;
import com.brinomex.games.databinding.FragmentHomeBinding;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.models.ItemSlider;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.models.response.ResGetMainGames;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHome extends BaseFragment implements AdapterGames.ItemClickListener {
    /**
     * Recreated in onCreateView; the API callbacks also write through it when they complete.
     */
    private FragmentHomeBinding binding;


    /**
     * These lists are handed to the adapters by reference, so they are cleared and refilled rather
     * than reassigned; a new list object would leave the adapter showing the old one.
     */
    ArrayList<ItemSlider> mSlides = new ArrayList<>();
    ArrayList<ItemMainGame> mListGames = new ArrayList<>();
    ArrayList<ItemStarlineMarket> mListStarlineMarkets = new ArrayList<>();
    SliderAdapter imageSlideAdapter;
    AdapterGames obj_adapter;
    AdapterStarlineMarkets obj_adapter_starline;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The slider adapter holds mSlides itself, which is why setSliders mutates that list and
        // then notifies.
        imageSlideAdapter = new SliderAdapter(getActivity(), mSlides);
        binding.imageSlider.setSliderAdapter(imageSlideAdapter);
        binding.imageSlider.setNestedScrollingEnabled(false);

        binding.btnDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DepositFundActivity.class));
            }
        });
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawalRequestActivity.class));
            }
        });

        obj_adapter_starline = new AdapterStarlineMarkets(mListStarlineMarkets, getActivity());

        // Two columns with pixel spacing taken from the grid_spacing dimension; the decoration is
        // added once per view creation along with a fresh binding.
        int spanCount = 2; // 2 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        binding.rvStarline.addItemDecoration(new GridSpacingItemDecoration(spacing));

        binding.rvStarline.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        binding.rvStarline.setAdapter(obj_adapter_starline);

        // This fragment is the click listener, so game taps reach onItemClick and timing taps
        // reach onClickGameTime.
        obj_adapter = new AdapterGames(mListGames, getActivity());
        obj_adapter.setClickListener(this);
        binding.rvMainGames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvMainGames.setAdapter(obj_adapter);

        /*
         * Sets up a SwipeRefreshLayout.OnRefreshListener that is invoked when the user
         * performs a swipe-to-refresh gesture.
         */

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        binding.swipeRefreshLayout.setOnRefreshListener(

                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The header balance text is rewritten only by setBalance, which this
                        // listener does not call.
                        BalanceUpdater.updateBalance(getActivity());
                        getData();
                    }
                }
        );

        // The first fetch starts before the fragment resumes; onResume then calls setBalance
        // again, so the balance is written twice on first display.
        getData();
        setBalance();
    }


    /**
     * With null settings the ticker is left exactly as it was; an empty message hides it with GONE
     * so it takes no space.
     */
    private void setWelcomeMessage() {
        ItemSettings itemSettings = Util.getSettings(getActivity());
        if (itemSettings != null) {
            String message = itemSettings.getWelcome_message();
            if (!TextUtils.isEmpty(message)) {
                binding.tvNews.setVisibility(View.VISIBLE);
                binding.tvNews.setText("" + message);
                // Selecting the TextView is what lets a marquee-style text scroll.
                binding.tvNews.setSelected(true);
            } else {
                binding.tvNews.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setContactButtons ends by calling setWelcomeMessage, so the welcome message is set twice
        // on every resume.
        setContactButtons();
        setBalance();
        setWelcomeMessage();
    }

    public void setBalance() {
        // The stored balance is shown after a rupee sign, for example a stored 500 is shown as
        // ₹500.
        binding.layoutHeader.tvBalance.setText("₹" + Util.getBalance(getActivity()));
    }

    public void setContactButtons() {

        // Rerun on every resume, so a changed stored number is picked up. The listener uses the
        // number read at that time, and an empty number hides the button with INVISIBLE, which
        // keeps its layout space.
        String whatsAppNo = Util.getWhatsAppNo(getActivity());
        if (!TextUtils.isEmpty(whatsAppNo)) {
            binding.btnWhatsApp.setVisibility(View.VISIBLE);
            binding.tvWhatsApp.setText("" + whatsAppNo);
            binding.btnWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.chatWithWhatsApp(getActivity(), whatsAppNo);
                }
            });
        } else {
            binding.btnWhatsApp.setVisibility(View.INVISIBLE);
        }

        String contactNo = Util.getContactNo(getActivity());
        if (!TextUtils.isEmpty(contactNo)) {
            binding.btnCall.setVisibility(View.VISIBLE);
            binding.tvCall.setText("" + contactNo);
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.callToNumber(getActivity(), contactNo);
                }
            });
        } else {
            binding.btnCall.setVisibility(View.INVISIBLE);
        }

        setWelcomeMessage();
    }

    /**
     * The list is copied into the existing mSlides so that the adapter's list object never
     * changes.
     */
    public void setSliders(ArrayList<ItemSlider> sliders) {
        mSlides.clear();
        mSlides.addAll(sliders);
        Log.d("mSlides", "" + mSlides.size());
        imageSlideAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // Both callbacks hide the progress bar and stop the swipe spinner, whatever the outcome,
        // so a refresh never stays spinning.
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getAuthClient(getActivity()).create(ApiInterface.class);
        apiInterface.getMainGames(Util.getUserId(getActivity())).enqueue(new Callback<ResGetMainGames>() {
            @Override
            public void onResponse(Call<ResGetMainGames> call, Response<ResGetMainGames> response) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    // A null or false status leaves every list and tvMsg untouched. Otherwise each
                    // list is replaced only if the response includes it, so a missing list keeps
                    // its earlier contents.
                    if (response.body().getStatus() != null && response.body().getStatus()) {
                        if (response.body().getSliders() != null) {
                            setSliders(response.body().getSliders());
                        }
                        if (response.body().getStarlinegames() != null) {
                            mListStarlineMarkets.clear();
                            mListStarlineMarkets.addAll(response.body().getStarlinegames());
                            obj_adapter_starline.notifyDataSetChanged();
                        }

                        if (response.body().getMainGames() != null) {
                            mListGames.clear();
                            mListGames.addAll(response.body().getMainGames());
                            obj_adapter.notifyDataSetChanged();
                        }
                        // This reflects the current list, which may hold earlier data if the games
                        // were absent from this response.
                        if (mListGames.size() == 0) {
                            binding.tvMsg.setText("No Games Found.");
                        } else {
                            binding.tvMsg.setText("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetMainGames> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                Log.e("CallApi", t.toString());

            }
        });
    }


    /**
     * Builds the timing dialog for one game: opening, closing and both result times, each
     * converted by formatTimeToAmPm. OK and Close both only dismiss the dialog, and a touch
     * outside does not close it.
     */
    private void dialogGameTimings(Context context, ItemMainGame itemMainGame) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.dialog_game_timings, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvOpen = view.findViewById(R.id.tvOpenTime);
        TextView tvOpenResult = view.findViewById(R.id.tvOpenResultTime);
        TextView tvClose = view.findViewById(R.id.tvCloseTime);
        TextView tvCloseResult = view.findViewById(R.id.tvCloseResultTime);

        tvTitle.setText(itemMainGame.getTitle());
        tvOpen.setText(formatTimeToAmPm(itemMainGame.getOpen_time()));
        tvClose.setText(formatTimeToAmPm(itemMainGame.getClose_time()));
        tvOpenResult.setText(formatTimeToAmPm(itemMainGame.getOpen_result_time()));
        tvCloseResult.setText(formatTimeToAmPm(itemMainGame.getClose_result_time()));


        View ok = view.findViewById(R.id.btnOk);
        View cancel = view.findViewById(R.id.btnClose);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

    }

    /**
     * The positive button reads "Logout" or "Exit" depending on isLogout. Logout clears stored
     * preferences and opens the login screen before the activity finishes, while Exit only
     * finishes the activity. The cancel button just closes the dialog.
     */
    private void Logout(Boolean isLogout, String title, String message) {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View view = factory.inflate(R.layout.dialog_logout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        tvTitle.setText(title);
        tvMsg.setText(message);
        builder.setPositiveButton(isLogout ? "Logout" : "Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isLogout) {
                    Util.logoutPref(getActivity());
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                getActivity().finish();
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onItemClick(View view, int position, ItemMainGame obj) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // The whole game object travels as the "itemMainGame" extra, so ItemMainGame must be a
        // type Intent extras accept.
        intent.putExtra("itemMainGame", obj);
        startActivity(intent);
    }

    @Override
    public void onClickGameTime(View view, int position, ItemMainGame obj) {
        dialogGameTimings(getActivity(), obj);
    }

    /**
     * Converts 24-hour "HH:mm" into 12-hour time with an AM/PM marker in the default locale, for
     * example "14:30" becomes "02:30 PM". Null or empty input gives "", and text that cannot be
     * parsed is returned unchanged.
     */
    private String formatTimeToAmPm(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        try {
            SimpleDateFormat in = new SimpleDateFormat("HH:mm", Locale.getDefault());
            SimpleDateFormat out = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // The input is trimmed so that surrounding spaces do not stop the parse. Parsing reads
            // only from the start of the string, so "14:30:00" also becomes "02:30 PM".
            Date date = in.parse(timeStr.trim());
            if (date != null) return out.format(date);
        } catch (ParseException e) {
        }
        return timeStr;
    }
}
