/*
 * Lists games with their title and result text, one row per ItemMainGame from the list given at
 * construction. Rows only display data: binding reads the game at each position and copies two
 * strings into the row.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.database.NotificationSettingsHandler;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;

public class AdapterGameResults extends RecyclerView.Adapter<AdapterGameResults.MyViewHolder> {
    ArrayList<ItemMainGame> mList;
    Context ctx;
    private NotificationSettingsHandler settingsHandler;
    private ItemClickListener mClickListener;
    public AdapterGameResults(ArrayList<ItemMainGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
        settingsHandler = new NotificationSettingsHandler(ctx);
    }

    @NonNull
    @Override
    public AdapterGameResults.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_result, parent, false);

        return new AdapterGameResults.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGameResults.MyViewHolder holder, int position) {

        // The list is held by reference and no method here replaces or refreshes it. A change the
        // caller makes shows only after the caller notifies the adapter.
        ItemMainGame game = mList.get(position);
        holder.tvGameName.setText(game.getTitle());
        // Whatever getResult returns is shown as is, with no placeholder for a blank result.
        holder.tvResult.setText(game.getResult());


    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public void setClickListener(AdapterGameResults.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemMainGame game);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views must exist in item_game_result. A missing id leaves its field null, and
         * binding then throws.
         */
        public TextView tvGameName ,tvResult;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGameName = view.findViewById(R.id.tvGameName) ;
            tvResult = view.findViewById(R.id.tvResult) ;

        }


    }

}
