/*
 * Lists games by title, each row with a chart button, and sends taps to an optional
 * ItemClickListener together with the row's position and ItemMainGame. Tapping the button and
 * tapping anywhere else in the row invoke the same callback. The view argument tells the two
 * apart, since it is btnChart in one case and the row view in the other.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.database.NotificationSettingsHandler;
import com.brinomex.games.models.ItemMainGame;

import java.util.ArrayList;

public class AdapterGameCharts extends RecyclerView.Adapter<AdapterGameCharts.MyViewHolder> {
    ArrayList<ItemMainGame> mList;
    Context ctx;
    private NotificationSettingsHandler settingsHandler;
    private ItemClickListener mClickListener;
    public AdapterGameCharts(ArrayList<ItemMainGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
        settingsHandler = new NotificationSettingsHandler(ctx);
    }

    @NonNull
    @Override
    public AdapterGameCharts.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_charts, parent, false);

        return new AdapterGameCharts.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGameCharts.MyViewHolder holder, int position) {

        ItemMainGame game = mList.get(position);
        holder.tvGameName.setText(game.getTitle());
        // The button's own listener consumes its taps, so a press on the chart button reports
        // once, with btnChart as the view, and not again through the row listener.
        holder.btnChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The game is re-read from mList at tap time, using the position captured at
                    // bind time.
                    mClickListener.onItemClick(v, position, mList.get(position));
                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position, mList.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    /**
     * Passing null stops click reports.
     */
    public void setClickListener(AdapterGameCharts.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemMainGame game);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGameName ;
        /**
         * The field is typed as Button, so the layout's btnChart must be a Button or a subclass,
         * or the cast fails when the holder is built.
         */
        public Button btnChart ;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGameName = view.findViewById(R.id.tvGameName) ;
            btnChart = view.findViewById(R.id.btnChart) ;

        }


    }

}
