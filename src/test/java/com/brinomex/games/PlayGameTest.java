package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.activities.SelectGameActivity;
import com.brinomex.games.adapters.AdapterBid;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemBid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Choosing the session and game type of a market, then collecting and submitting bids, against
 * the backend stand-in.
 */
@Config(qualifiers = "w360dp-h760dp")
public class PlayGameTest extends StandInTest {

    /** A market of the stand-in as the home screen gets it. */
    static ItemMainGame market(String id) throws Exception {
        for (ItemMainGame game : ApiClient.getClient().create(ApiInterface.class).getMainGames("")
                .execute().body().getMainGames()) {
            if (game.getId().equals(id)) {
                return game;
            }
        }
        throw new AssertionError("no market " + id);
    }

    /** Opens the market's game screen as its play button does, once availability has come back. */
    static SelectGameActivity selectGame(String marketId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGameActivity.class);
        intent.putExtra("itemMainGame", market(marketId));
        SelectGameActivity select = launch(SelectGameActivity.class, intent);
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        waitUntil(() -> select.isFinishing() || grid.getAdapter().getItemCount() > 0);
        return select;
    }

    /** The row at this position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The grid tile with this title, scrolled into view. */
    static View tile(SelectGameActivity select, String title) {
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = row(grid, i);
            if (title.equals(text(tile.findViewById(R.id.tvTitle)))) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Opens PlayGameActivity through the tile of market 1 with this title, in the given session. */
    static PlayGameActivity play(String title, PlayType session) throws Exception {
        SelectGameActivity select = selectGame("1");
        if (session == PlayType.close) {
            click(select.findViewById(R.id.btnClose));
        }
        click(tile(select, title));
        return next(select, PlayGameActivity.class);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The bids the screen holds, as "digit:amount:session". */
    static List<String> bids(PlayGameActivity play) {
        List<String> out = new ArrayList<>();
        for (Bid bid : ((AdapterBid) ((RecyclerView) play.findViewById(R.id.rvBids)).getAdapter()).getmList()) {
            out.add(bid.getDigit() + ":" + bid.getAmount() + ":" + bid.getPlay_type());
        }
        return out;
    }

    /** Signs in a new user and saves the settings (min and max bid) as the main screen does. */
    void signInWithSettings() throws Exception {
        signIn();
        Util.saveSettings(context, ApiClient.getAuthClient(context).create(ApiInterface.class)
                .getSettings().execute().body().getData());
    }

    private static int gridSize(SelectGameActivity select) {
        return ((RecyclerView) select.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void selectGameOffersTheOpenSessionsAndOpensTheTile() throws Exception {
        signInWithSettings();
        SelectGameActivity select = selectGame("1");
        assertEquals(View.VISIBLE, select.findViewById(R.id.btnOpen).getVisibility());
        assertTrue(select.findViewById(R.id.btnOpen).isSelected());
        assertEquals(View.VISIBLE, select.findViewById(R.id.btnClose).getVisibility());
        assertEquals(22, gridSize(select));
        tile(select, "Jodi Digit");

        // Close play has no jodi or sangam games.
        click(select.findViewById(R.id.btnClose));
        assertEquals(14, gridSize(select));
        click(tile(select, "Triple Pana"));
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", ((ItemMainGame) intent.getSerializableExtra("itemMainGame")).getId());
        assertEquals(11, ((ItemGameType) intent.getSerializableExtra("itemGameType")).getId());
        assertEquals(PlayType.close, intent.getSerializableExtra("playType"));
        // Back from the bid screen, close play stays picked while close is open.
        resume(select);
        assertTrue(select.findViewById(R.id.btnClose).isSelected());
        assertFalse(select.findViewById(R.id.btnOpen).isSelected());
        assertEquals(14, gridSize(select));

        // Market 2 is closed today: the screen says so and closes.
        select = selectGame("2");
        waitForToast("This Game is closed!");
        assertTrue(select.isFinishing());
    }

    @Test
    public void bidsCollectAreDeletedAndSubmitted() throws Exception {
        signInWithSettings();
        PlayGameActivity play = play("Jodi Digit Bulk", PlayType.open);
        View fragment = play.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        RecyclerView numbers = fragment.findViewById(R.id.rvNumbersFixAmt);
        EditText amount = fragment.findViewById(R.id.etAmount);
        amount.setText("100");
        click(row(numbers, 1));
        click(row(numbers, 2));
        amount.setText("250");
        click(row(numbers, 3));
        assertEquals(List.of("11:100:open", "12:100:open", "13:250:open"), bids(play));
        assertEquals("450", text(play.findViewById(R.id.tvTotal)));

        // A number already in the list, or an amount out of the saved bounds, is refused.
        click(row(numbers, 1));
        assertEquals("Number 11 already added!", ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        click(row(numbers, 4));
        assertEquals("Bid for digit 14 (₹5) is below the minimum bid amount of ₹10.", ShadowToast.getTextOfLatestToast());
        amount.setText("10001");
        click(row(numbers, 4));
        assertEquals("Bid for digit 14 (₹10001) exceeds the maximum bid amount of ₹10000.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, bids(play).size());

        // Delete one row, then submit the rest.
        RecyclerView rvBids = play.findViewById(R.id.rvBids);
        click(row(rvBids, 1).findViewById(R.id.btnDelete));
        assertEquals(List.of("11:100:open", "13:250:open"), bids(play));
        assertEquals("350", text(play.findViewById(R.id.tvTotal)));

        click(play.findViewById(R.id.btnSubmit));
        waitForToast("Bids placed successfully");
        assertTrue(bids(play).isEmpty());
        assertEquals("0", text(play.findViewById(R.id.tvTotal)));
        ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        assertEquals("650", api.getBalance().execute().body().getBalance());
        List<String> placed = new ArrayList<>();
        for (ItemBid bid : api.getMyBids(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()))
                .execute().body().getData()) {
            placed.add(bid.getDigit() + ":" + bid.getAmount() + ":" + bid.getPlay_type());
        }
        assertEquals(2, placed.size());
        assertTrue(placed.containsAll(List.of("11:100:open", "13:250:open")));

        // More than the balance is refused and the bids stay; Delete All clears them.
        amount.setText("400");
        click(row(numbers, 5));
        click(row(numbers, 6));
        click(play.findViewById(R.id.btnSubmit));
        waitForToast("Insufficient balance");
        assertEquals(2, bids(play).size());
        assertEquals("650", api.getBalance().execute().body().getBalance());
        click(play.findViewById(R.id.btnDeleteAll));
        assertTrue(bids(play).isEmpty());
        assertEquals("0", text(play.findViewById(R.id.tvTotal)));
    }
}
