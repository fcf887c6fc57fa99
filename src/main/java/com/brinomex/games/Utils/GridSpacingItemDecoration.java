package com.brinomex.games.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap around every grid item. Each item gets half the spacing on every side, so two
 * neighbours are a full spacing apart and the outer edge gets half of it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    /**
     * @param spacing the gap between two items, in pixels
     */
    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = spacing / 2;
        outRect.left = half;
        outRect.right = half;
        outRect.top = half;
        outRect.bottom = half;
    }
}
