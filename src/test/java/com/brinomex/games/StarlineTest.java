package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.starline.PlayStarlineGameActivity;
import com.brinomex.games.activities.starline.SelectStarlineGameActivity;
import com.brinomex.games.activities.starline.StarlineGamesActivity;
import com.brinomex.games.activities.starline.StarlineResultHistoryActivity;
import com.brinomex.games.adapters.AdapterBid;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemBid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A starline market's games, the game types, and the four bid screens, from the home screen's
 * starline tile, against the backend stand-in (game "101" closed, "102" open). A phone-sized screen,
 * so the bid screens' number grids have room for rows.
 */
@Config(qualifiers = "w411dp-h891dp")
public class StarlineTest extends StandInTest {

    /** Lays the list out as a frame would and counts its shown rows. */
    static int rows(RecyclerView list) {
        // Idling 20 ms of looper time runs a layout pass, so the count is of attached rows, not
        // adapter items; a list that has data but has not been laid out yet counts 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount();
    }

    /** The row at this position, scrolled into view. */
    static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds attached rows, so the list is scrolled and
        // laid out before the lookup, which would otherwise return null off screen.
        list.scrollToPosition(position);
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Finds a child view by id inside the row at this position.
     */
    static View row(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    static String today() {
        // Today in yyyy-MM-dd, the form the bid history call takes; English locale keeps the
        // digits plain.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Signs in, opens the app's home and taps the starline market's tile. */
    private StarlineGamesActivity openMarket() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView markets = main.findViewById(R.id.rvStarline);
        waitUntil(() -> rows(markets) > 0);
        click(item(markets, 0));
        StarlineGamesActivity games = next(main, StarlineGamesActivity.class);
        RecyclerView times = games.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(times) == 2);
        return games;
    }

    /** Opens a starline game's type list by the game's row. */
    private SelectStarlineGameActivity select(StarlineGamesActivity games, int row) {
        // Row 0 is the closed game and row 1 the open one.
        click(row(games.findViewById(R.id.recycler_view), row, R.id.btnPlay));
        SelectStarlineGameActivity select = next(games, SelectStarlineGameActivity.class);
        // Waits until the latest dialog has stopped showing before the types are read.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return select;
    }

    /** Plays the open game "102" with the type whose tile has this title. */
    private PlayStarlineGameActivity play(String type) throws Exception {
        // Row 1 is the open game, the only one that offers types.
        SelectStarlineGameActivity select = select(openMarket(), 1);
        RecyclerView types = select.findViewById(R.id.recycler_view);
        // If no title matches, nothing is clicked, and next fails once the wait times out.
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            if (text(row(types, i, R.id.tvTitle)).equals(type)) {
                click(item(types, i));
                break;
            }
        }
        PlayStarlineGameActivity play = next(select, PlayStarlineGameActivity.class);
        // Lays out the number grid so that later item calls can find its holders.
        rows(play.findViewById(R.id.rvNumbers));
        return play;
    }

    /** Types an amount into a row of the fragment's number-and-amount grid; returns its number. */
    private static String enter(PlayStarlineGameActivity play, int i, String amount) {
        RecyclerView numbers = play.findViewById(R.id.rvNumbers);
        ((EditText) row(numbers, i, R.id.etAmount)).setText(amount);
        return text(row(numbers, i, R.id.tvNumber));
    }

    /** The bids the screen holds, as "digit amount [play type]". */
    private static List<String> bids(PlayStarlineGameActivity play) {
        List<String> out = new ArrayList<>();
        for (Bid bid : ((AdapterBid) ((RecyclerView) play.findViewById(R.id.rvBids)).getAdapter()).getmList()) {
            out.add(bid.getDigit() + " " + bid.getAmount() + " [" + bid.getPlay_type() + "]");
        }
        // Sorted in natural order so that comparisons do not depend on the adapter's order; a bid
        // reads as, say, "3 20 []".
        out.sort(null);
        return out;
    }

    /** Submits, waits for the answer, and returns what the stand-in recorded for today. */
    private List<String> submit(PlayStarlineGameActivity play) throws Exception {
        click(play.findViewById(R.id.btnSubmit));
        waitForToast("Bids placed successfully");
        // A placed batch empties the screen's list and resets the total to 0.
        assertEquals(List.of(), bids(play));
        assertEquals("0", text(play.findViewById(R.id.tvTotal)));
        List<String> out = new ArrayList<>();
        // signIn gives each test a new user, so today's starline bids for market "1" are just this
        // test's, sorted as "type digit amount".
        for (ItemBid bid : ApiClient.getAuthClient(context).create(ApiInterface.class)
                .getMyBidsStarline(today(), "1").execute().body().getData()) {
            out.add(bid.getGame_type() + " " + bid.getDigit() + " " + bid.getAmount());
        }
        out.sort(null);
        return out;
    }

    @Test
    public void aStarlineMarketShowsItsTimesAndRatesReloadsAndOpensItsResults() throws Exception {
        StarlineGamesActivity games = openMarket();
        RecyclerView times = games.findViewById(R.id.recycler_view);
        assertEquals("10:00 AM", text(row(times, 0, R.id.tvTime)));
        // The closed game shows its result, while the open one shows "***".
        assertEquals("128-1", text(row(times, 0, R.id.tvResult)));
        assertEquals("11:00 PM", text(row(times, 1, R.id.tvTime)));
        assertEquals("***", text(row(times, 1, R.id.tvResult)));

        RecyclerView rates = games.findViewById(R.id.rv_game_price);
        assertEquals(2, ((GridLayoutManager) rates.getLayoutManager()).getSpanCount());
        // The four rates lie two per row, and the last is Triple Panna.
        assertEquals(4, rows(rates));
        assertEquals("Triple Panna", text(row(rates, 3, R.id.tvGameName)));

        // Pulling down reloads, and the answer stops the spinner.
        SwipeRefreshLayout swipe = games.findViewById(R.id.swipeRefreshLayout);
        // setRefreshing alone never calls the listener, so the private mListener is read and
        // called as a pull would call it; the spinner is turned on first so that the answer's
        // turning it off can be seen.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The progress view shows while the reload runs and is hidden once the answer arrives.
        assertEquals(View.VISIBLE, games.findViewById(R.id.progress).getVisibility());
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(View.GONE, games.findViewById(R.id.progress).getVisibility());
        assertEquals(2, rows(times));

        click(games.findViewById(R.id.btnHistory));
        // History receives the same market through the intent, id "1".
        StarlineResultHistoryActivity results = next(games, StarlineResultHistoryActivity.class);
        ItemStarlineMarket market = (ItemStarlineMarket) results.getIntent().getSerializableExtra("itemStarlineMarket");
        assertEquals("1", market.getId());
        assertEquals("MAIN STARLINE", market.getTitle());
    }

    @Test
    public void aGameOffersItsFourTypesOnlyWhileOpen() throws Exception {
        StarlineGamesActivity games = openMarket();
        SelectStarlineGameActivity closed = select(games, 0);
        // The closed game lists no types at all.
        assertEquals(0, rows(closed.findViewById(R.id.recycler_view)));

        SelectStarlineGameActivity open = select(games, 1);
        RecyclerView types = open.findViewById(R.id.recycler_view);
        assertEquals(4, rows(types));
        assertEquals("Single Digit", text(row(types, 0, R.id.tvTitle)));
        assertEquals("Triple Panel", text(row(types, 3, R.id.tvTitle)));
        // Position 2 is Double Panel; its slug is double_panna, and the bid screen's title joins
        // the game's time with the type's name.
        click(item(types, 2));
        PlayStarlineGameActivity play = next(open, PlayStarlineGameActivity.class);
        assertEquals("double_panna", ((ItemGameType) play.getIntent().getSerializableExtra("itemGameType")).getSlug());
        assertEquals("11:00 PM - Double Panel", play.getTitle().toString());
    }

    @Test
    public void singleDigitAddsTheTypedAmountsWithAnEmptyPlayTypeAndSubmits() throws Exception {
        PlayStarlineGameActivity play = play("Single Digit");
        // Two typed amounts become two bids on Add, each with an empty play type; the total is 20
        // + 30 = 50.
        String a = enter(play, 0, "20");
        String b = enter(play, 1, "30");
        click(play.findViewById(R.id.btnAdd));
        List<String> expected = new ArrayList<>(List.of(a + " 20 []", b + " 30 []"));
        expected.sort(null);
        assertEquals(expected, bids(play));
        assertEquals("50", text(play.findViewById(R.id.tvTotal)));

        List<String> placed = new ArrayList<>(List.of("single_digit " + a + " 20", "single_digit " + b + " 30"));
        placed.sort(null);
        assertEquals(placed, submit(play));
    }

    @Test
    public void singlePannaTakesOneAmountPerTappedNumberOnce() throws Exception {
        PlayStarlineGameActivity play = play("Single Panel");
        // Clicking this radio button shows the fixed amount view, where tapping a number adds it
        // with the amount typed once.
        click(play.findViewById(R.id.radioMixAmtMode));
        assertEquals(View.VISIBLE, play.findViewById(R.id.viewFixAmtMode).getVisibility());
        RecyclerView numbers = play.findViewById(R.id.rvNumbersFixAmt);
        rows(numbers);
        click(item(numbers, 0));
        // A tap with no amount typed is refused with a toast.
        assertEquals("Please enter amount!", ShadowToast.getTextOfLatestToast());

        ((EditText) play.findViewById(R.id.viewFixAmtMode).findViewById(R.id.etAmount)).setText("15");
        String panna = text(row(numbers, 0, R.id.tvNumber));
        click(item(numbers, 0));
        // The second tap on the same number is refused, so exactly one bid of 15 remains.
        click(item(numbers, 0));
        assertEquals("Number " + panna + " already added!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(panna + " 15 []"), bids(play));

        assertEquals(List.of("single_panna " + panna + " 15"), submit(play));
    }

    @Test
    public void doublePannaListsThePannasOfTheChosenDigit() throws Exception {
        PlayStarlineGameActivity play = play("Double Panel");
        RecyclerView digits = play.findViewById(R.id.rvMainNumbers);
        for (int i = 0; i < digits.getAdapter().getItemCount(); i++) {
            if (text(row(digits, i, R.id.tvNumber)).equals("2")) {
                // Clicks every digit tile that reads "2" in the main digits row.
                click(item(digits, i));
            }
        }
        String panna = enter(play, 0, "40");
        // A panna of digit 2: its digits sum to 2 in the last place.
        int sum = 0;
        for (char c : panna.toCharArray()) {
            sum += c - '0';
        }
        // For example, 129 gives 1 + 2 + 9 = 12, and 12 % 10 = 2.
        assertEquals(2, sum % 10);
        click(play.findViewById(R.id.btnAdd));
        assertEquals(List.of(panna + " 40 []"), bids(play));

        assertEquals(List.of("double_panna " + panna + " 40"), submit(play));
    }

    @Test
    public void triplePannaRefusesAnAmountBelowTheMinimum() throws Exception {
        PlayStarlineGameActivity play = play("Triple Panel");
        String panna = enter(play, 0, "5");
        // openMarket launched the main screen, which saved the settings holding the minimum of 10,
        // so 5 is refused and no bid is added.
        click(play.findViewById(R.id.btnAdd));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("below the minimum bid amount"));
        assertEquals(List.of(), bids(play));

        // The same row takes a new amount, and 100 passes.
        enter(play, 0, "100");
        click(play.findViewById(R.id.btnAdd));
        assertEquals(List.of(panna + " 100 []"), bids(play));
        assertEquals("100", text(play.findViewById(R.id.tvTotal)));

        assertEquals(List.of("tripple_panna " + panna + " 100"), submit(play));
    }
}
