package com.brinomex.games.fragments;

import androidx.fragment.app.Fragment;

import com.brinomex.games.application.BaseApplication;

/**
 * Parent of the app's fragments: the shared loading overlay and toasts of BaseApplication.
 */
public class BaseFragment extends Fragment {

    public void showLoading() {
        BaseApplication.getInstance().showLoading(requireActivity());
    }

    public void hideLoading() {
        BaseApplication.getInstance().hideLoading();
    }

    public void showToast(String msg) {
        BaseApplication.getInstance().showToast(requireActivity(), msg);
    }
}
