package com.brinomex.games.adapters;

import android.view.View;

import com.brinomex.games.models.ItemMainGame;

/**
 * Holds only the click callback for a main game. Screens implement it to open a game.
 */
public class AdapterMainGames {

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemMainGame item);
    }
}
