/*
 * Funds menu screen in which each of five buttons starts one activity: add funds, withdrawal
 * request, bank details, deposit history and withdrawal history. No extras are passed and the
 * fragment keeps no state besides its view binding, so each screen opens fresh and loads its own
 * data.
 */
package com.brinomex.games.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinomex.games.activities.DepositFundActivity;
import com.brinomex.games.activities.DepositHistory;
import com.brinomex.games.activities.UpdateBankDetailsActivity;
import com.brinomex.games.activities.WithdrawalHistory;
import com.brinomex.games.activities.WithdrawalRequestActivity;
import com.brinomex.games.databinding.FargmentFundsBinding;

public class FragFunds extends BaseFragment {
/**
 * Assigned in onCreateView and used only in onViewCreated to attach the button listeners.
 */
private FargmentFundsBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is not attached to the container here; the fragment framework
        // attaches the returned root itself.
        binding = FargmentFundsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener builds a plain explicit Intent with no extras, so every target activity
        // starts with default state and must fetch anything it shows.
        binding.btnAddFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DepositFundActivity.class));
            }
        });
        binding.btnWithdrawFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawalRequestActivity.class));
            }
        });
        binding.btnBankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UpdateBankDetailsActivity.class));
            }
        });
        // Opens the same deposit history screen that the manual deposit form links to.
        binding.btnDepositRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DepositHistory.class));
            }
        });

        // Withdrawal history is reached only from this menu among the screens shown here.
        binding.btnWithdrawalRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawalHistory.class));
            }
        });
    }
}
