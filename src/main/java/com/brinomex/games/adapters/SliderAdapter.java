/*
 * Feeds an image slider with ItemSlider entries: each page loads a base URL plus the item's image
 * name through Glide, center-cropped, and a tap fires an ACTION_VIEW intent for the item's link.
 * renewItems swaps the list, while deleteItem and addItem change it in place. Each of these three
 * methods triggers a full redraw, and getCount reports the list's size.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinomex.games.R;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.ItemSlider;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private List<ItemSlider> mItemSliders = new ArrayList<ItemSlider>();

    public SliderAdapter(Context context, List<ItemSlider> mItemSliders) {
        this.context = context;
        this.mItemSliders = mItemSliders;
    }

    public void renewItems(List<ItemSlider> sliderItems) {
        this.mItemSliders = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException unless position is from 0 to size minus 1, and
     * it alters the list that the caller passed in.
     */
    public void deleteItem(int position) {
        this.mItemSliders.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(ItemSlider sliderItem) {
        this.mItemSliders.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        ItemSlider sliderItem = mItemSliders.get(position);
        Glide.with(viewHolder.itemView)
                // The media.base.url setting points the images at another host, such as the
                // backend stand-in.
                .load(System.getProperty("media.base.url", "https://media.example/app/public/uploads/sliders/") + sliderItem.getImage())
                .centerCrop()
                .into(viewHolder.image_display);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read from the list at click time, using the position captured when
                // the page was bound.
                String link = mItemSliders.get(position).getUrl();
                // A null or blank link makes the tap do nothing.
                if (link!=null && link.trim().length() > 0)
                {
                    if (Util.isURL(link))
                    {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                    else
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+link)));
                }

            }
        });
    }

    @Override
    public int getCount() {
        return mItemSliders.size();
    }


    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ImageView image_display;
        /**
         * The ViewHolder keeps its own reference to the page view, which onBindViewHolder uses for
         * Glide and the click listener.
         */
        View itemView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            image_display = itemView.findViewById(R.id.image_display);
            this.itemView = itemView;
        }
    }


}
