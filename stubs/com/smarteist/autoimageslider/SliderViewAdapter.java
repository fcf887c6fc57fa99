/*
 * Stand-in for the Auto Image Slider library (com.smarteist.autoimageslider, not served by any
 * registry): only the members this app calls.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a SliderView. Subclasses create a view holder per page and bind it to a
 * position; notifyDataSetChanged redraws the SliderView the adapter is attached to.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView sliderView;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.showCurrentPage();
        }
    }

    void attachTo(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    /**
     * Creates the holder for one page inside parent, binds it and returns its view.
     */
    View createPage(ViewGroup parent, int position) {
        VH viewHolder = onCreateViewHolder(parent);
        onBindViewHolder(viewHolder, position);
        return viewHolder.itemView;
    }

    /**
     * Holds the view of one page.
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
