/*
 * Binds a list of Bid entries to rows showing digit, points and play type, each row with a delete
 * button. Deleting a bid whose game type is "group_jodi" finds the first of fifteen string-array
 * groups that holds the bid's digit. It then removes every bid whose digit is in that group. For
 * any other game type, deleting removes only the tapped row. After each delete, the adapter
 * rebinds all rows and calls the optional listener's onItemDelete. The list is the caller's own
 * ArrayList, not a copy. Deletions here therefore change the caller's data, and getTotalBidAmount
 * sums whatever the list holds at that moment.
 */
package com.brinomex.games.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.R;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemBid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterBid extends RecyclerView.Adapter<AdapterBid.MyViewHolder> {
    /**
     * Optional listener; it stays null until setClickListener is called, and the delete handler
     * checks for null before using it.
     */
    private ItemClickListener mClickListener;

    /**
     * Shared with whoever passed it in, and also returned by getmList. Changes made from outside
     * need a notify call before the rows reflect them.
     */
    ArrayList<Bid> mList;
    Context ctx;

    public AdapterBid(ArrayList<Bid> mList, Context ctx) {
        this.mList = mList;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bid, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The shown text comes from getDisplay_digit, while group deletion below matches on
        // getDigit. The two fields can differ.
        holder.tvDigit.setText(mList.get(position).getDisplay_digit());
        // The amount is a String shown as it is. getTotalBidAmount parses the same value as an
        // int.
        holder.tvPoints.setText(mList.get(position).getAmount());
        holder.tvGameType.setText(mList.get(position).getPlay_type());
        // The handler keeps the position this row was bound with. notifyDataSetChanged after every
        // delete rebinds all rows, so each row gets a handler with its new position.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The match ignores case, so any casing of "group_jodi" takes the group path.
                if (mList.get(position).getGame_type().equalsIgnoreCase("group_jodi")) {
                    // All fifteen group arrays are loaded from resources on every group delete.
                    // Each array is one set of digit strings that are deleted together.
                    List<String> list_jodi_1 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_1));
                    List<String> list_jodi_2 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_2));
                    List<String> list_jodi_3 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_3));
                    List<String> list_jodi_4 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_4));
                    List<String> list_jodi_5 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_5));
                    List<String> list_jodi_6 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_6));
                    List<String> list_jodi_7 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_7));
                    List<String> list_jodi_8 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_8));
                    List<String> list_jodi_9 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_9));
                    List<String> list_jodi_10 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_10));
                    List<String> list_jodi_11 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_11));
                    List<String> list_jodi_12 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_12));
                    List<String> list_jodi_13 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_13));
                    List<String> list_jodi_14 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_14));
                    List<String> list_jodi_15 = Arrays.asList(ctx.getResources().getStringArray(R.array.list_jodi_15));
                    // The groups are checked in order 1 to 15, and only the first group that holds
                    // this digit is used. If no group holds it, nothing is removed, but the rows
                    // are still refreshed and the listener is still called.
                    String digit = mList.get(position).getDigit();
                    Log.d("digit", digit + "");
                    // For each digit in the group, the whole list is scanned, and every bid with
                    // that digit is removed, ignoring case. The j-- makes the loop look again at
                    // index j, which now holds the element that moved down. For example, take
                    // digits [A, B, A] where A and B are both in the group. For A: remove index 0,
                    // giving [B, A]; j goes back to 0, B does not match; at j=1, A matches, giving
                    // [B]. For B: remove index 0, giving []. The tapped bid is removed too, since
                    // its digit is in the group.
                    if (list_jodi_1.contains(digit)) {
                        for (int i = 0; i < list_jodi_1.size(); i++) {
                            String digit_list = list_jodi_1.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_2.contains(digit)) {
                        // The same removal is repeated for each later group; only one branch runs
                        // on any tap.
                        for (int i = 0; i < list_jodi_2.size(); i++) {
                            String digit_list = list_jodi_2.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_3.contains(digit)) {
                        for (int i = 0; i < list_jodi_3.size(); i++) {
                            String digit_list = list_jodi_3.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_4.contains(digit)) {
                        for (int i = 0; i < list_jodi_4.size(); i++) {
                            String digit_list = list_jodi_4.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_5.contains(digit)) {
                        for (int i = 0; i < list_jodi_5.size(); i++) {
                            String digit_list = list_jodi_5.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_6.contains(digit)) {
                        for (int i = 0; i < list_jodi_6.size(); i++) {
                            String digit_list = list_jodi_6.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_7.contains(digit)) {
                        for (int i = 0; i < list_jodi_7.size(); i++) {
                            String digit_list = list_jodi_7.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_8.contains(digit)) {
                        for (int i = 0; i < list_jodi_8.size(); i++) {
                            String digit_list = list_jodi_8.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_9.contains(digit)) {
                        for (int i = 0; i < list_jodi_9.size(); i++) {
                            String digit_list = list_jodi_9.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_10.contains(digit)) {
                        for (int i = 0; i < list_jodi_10.size(); i++) {
                            String digit_list = list_jodi_10.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_11.contains(digit)) {
                        for (int i = 0; i < list_jodi_11.size(); i++) {
                            String digit_list = list_jodi_11.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_12.contains(digit)) {
                        for (int i = 0; i < list_jodi_12.size(); i++) {
                            String digit_list = list_jodi_12.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_13.contains(digit)) {
                        for (int i = 0; i < list_jodi_13.size(); i++) {
                            String digit_list = list_jodi_13.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_14.contains(digit)) {
                        for (int i = 0; i < list_jodi_14.size(); i++) {
                            String digit_list = list_jodi_14.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    } else if (list_jodi_15.contains(digit)) {
                        for (int i = 0; i < list_jodi_15.size(); i++) {
                            String digit_list = list_jodi_15.get(i);
                            for (int j = 0; j < mList.size(); j++) {
                                if (mList.get(j).getDigit().equalsIgnoreCase(digit_list)) {
                                    mList.remove(j--);
                                }
                            }
                        }
                    }
                } else {
                    // Removes just the tapped row by its bound position.
                    mList.remove(position);
                }
                // The whole list is refreshed rather than one item, because a group delete can
                // remove several rows that are not next to each other.
                notifyDataSetChanged();

                // The listener is called after the list has changed, so it sees the list without
                // the deleted bids. The position it gets is the tapped row's old position.
                if (mClickListener != null)
                    mClickListener.onItemDelete(v, position);
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDigit, tvPoints, tvGameType;
        public View btnDelete;

        public MyViewHolder(View view) {
            super(view);
            tvDigit = view.findViewById(R.id.tvDigit);
            tvPoints = view.findViewById(R.id.tvPoints);
            tvGameType = view.findViewById(R.id.tvGameType);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public ArrayList<Bid> getmList() {
        return mList;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    /**
     * Parses each amount as an int and adds it up; an empty list gives 0. For example, amounts
     * "10" and "25" give 35. An amount that is not an integer string makes Integer.parseInt throw
     * NumberFormatException. A total beyond int range wraps without any error.
     */
    public int getTotalBidAmount() {
        int amount = 0;

        for (Bid bid : mList) {
            amount += Integer.parseInt(bid.getAmount());
        }

        return amount;
    }

    /**
     * This adapter calls only onItemDelete, from the delete button handler.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, ItemBid item);

        void onItemDelete(View view, int position);
    }
}
