/*
 * Stand-in for the Auto Image Slider library (com.smarteist.autoimageslider, not served by any
 * registry): only the members this app calls. It shows the first page of its adapter and does not
 * scroll between pages.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows page 0 of its adapter, rebuilt whenever the adapter reports a change. Empty while the
 * adapter has no pages. Takes no custom XML attributes.
 */
public class SliderView extends FrameLayout {

    private SliderViewAdapter<?> adapter;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any previous adapter and shows its first page.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attachTo(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attachTo(this);
        }
        showCurrentPage();
    }

    void showCurrentPage() {
        removeAllViews();
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        View page = adapter.createPage(this, 0);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pages are made again by the adapter, so their view state is neither saved nor restored:
     * a page's ids may repeat ids of the screen around the slider.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
