/*
 * Lists games with a notification switch each, reading and writing one GAME_SPECIFIC
 * NotificationSettings record per game id through NotificationSettingsHandler. A game with no
 * stored record shows as enabled. Toggling it adds a record, while toggling a game that had a
 * record at bind time updates that record. A toggle and a row tap both report to the optional
 * ItemClickListener through onItemClick with the row view, so the listener cannot tell them apart
 * by the view argument.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.database.NotificationSettingsHandler;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.NotificationSettings;

import java.util.ArrayList;

public class AdapterGameSettings extends RecyclerView.Adapter<AdapterGameSettings.MyViewHolder> {
    ArrayList<ItemMainGame> mList;
    Context ctx;
    private NotificationSettingsHandler settingsHandler;
    private ItemClickListener mClickListener;
    public AdapterGameSettings(ArrayList<ItemMainGame> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
        settingsHandler = new NotificationSettingsHandler(ctx);
    }

    @NonNull
    @Override
    public AdapterGameSettings.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_settings, parent, false);

        return new AdapterGameSettings.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGameSettings.MyViewHolder holder, int position) {

        ItemMainGame game = mList.get(position);
        holder.tvGameName.setText(game.getTitle());

        // The lookup runs on every bind, so a row scrolled back into view shows the stored state
        // for its own game.
        NotificationSettings setting = settingsHandler.getSetting(
                game.getId(),
                "GAME_SPECIFIC");

        // A missing record counts as enabled, so the switch of a game with no stored setting
        // starts on.
        boolean isEnabled = setting != null ? setting.isEnabled() : true;
        // The old listener is cleared before setChecked, so binding a recycled switch writes
        // nothing to the game it showed before; the new listener writes to this game.
        holder.switchNotification.setOnCheckedChangeListener(null);
        holder.switchNotification.setChecked(isEnabled);
        holder.switchNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            NotificationSettings newSetting = new NotificationSettings(game.getId(),
                    "GAME_SPECIFIC", isChecked);

            // The choice between update and add uses the setting found at bind time, not a fresh
            // lookup at toggle time.
            if (setting != null) {
                settingsHandler.updateSetting(newSetting);
            } else {
                settingsHandler.addSetting(newSetting);
            }

            // Notify click listener if needed
            if (mClickListener != null) {
                // position and game are the values captured at bind time.
                mClickListener.onItemClick(holder.itemView, position, game);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // Unlike the switch path, this path re-reads the game from mList at tap time.
                    mClickListener.onItemClick(v, position, mList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public void setClickListener(AdapterGameSettings.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemMainGame game);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGameName;
        /**
         * The layout's switchNotification must be a SwitchCompat, or the holder constructor throws
         * on the cast.
         */
        public SwitchCompat switchNotification;


        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGameName = view.findViewById(R.id.tvGameName) ;
            switchNotification = view.findViewById(R.id.switchNotification) ;

        }


    }

}
