package com.brinomex.games;

import static com.brinomex.games.StarlineTest.row;
import static com.brinomex.games.StarlineTest.rows;
import static com.brinomex.games.StarlineTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.activities.BidHistoryMain;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.MainGameResultHistoryActivity;
import com.brinomex.games.activities.starline.BidHistoryStarline;
import com.brinomex.games.activities.starline.StarlineResultHistoryActivity;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

/**
 * The history tab and the bid and result histories it opens, against the backend stand-in.
 */
public class HistoryTest extends StandInTest {

    /** Signs in and opens the main screen's history tab. */
    private MainActivity historyTab() throws Exception {
        // Every test starts here: signed in, with the main screen showing its history tab.
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tabHistory));
        return main;
    }

    private ApiInterface api() {
        // Builds the service on the authenticated client so the tests can place bids with
        // execute() before opening a history.
        return ApiClient.getAuthClient(context).create(ApiInterface.class);
    }

    private static String bids(String type, String playType, String digit, String amount) {
        // Passes digit twice to the Bid constructor and serialises a one-element list with Gson;
        // the JSON string is what the starline submit call takes as its bids argument.
        return new Gson().toJson(List.of(new Bid(type, playType, digit, digit, amount)));
    }

    /** Picks a day in the date picker the date label opens. */
    private static void pick(Activity screen, int year, int month, int day) {
        click(screen.findViewById(R.id.tvDate));
        // Assumes the dialog opened by the click on tvDate is the latest one shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePickerDialog, so (2024, 0, 15) is 15 January 2024,
        // which the result screens then show as "15/01/2024".
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until a bid history shows the no-record message and animation. */
    private static void waitForNoBids(Activity screen) {
        // The message arrives after the network answer, so it is polled rather than read once.
        waitUntil(() -> "You dont have any bids for this date.".equals(text(screen.findViewById(R.id.tvMsg))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lottieAnimationView).getVisibility());
    }

    @Test
    public void theHistoryTabOpensEachHistory() throws Exception {
        MainActivity main = historyTab();
        // Each row holds a button id, the expected activity and the expected extra. Starline and
        // jackpot results carry an ItemStarlineMarket, reported as "id title"; those bid histories
        // carry a starline_id string; the main-game screens carry neither, so the extra is null.
        Object[][] buttons = {
                {R.id.btnMainGameBidHistory, BidHistoryMain.class, null},
                {R.id.btnStarlineBidHistory, BidHistoryStarline.class, "1"},
                {R.id.btnJackpotBidHistory, BidHistoryStarline.class, "5"},
                {R.id.btnMainGameResult, MainGameResultHistoryActivity.class, null},
                {R.id.btnStarlineResult, StarlineResultHistoryActivity.class, "1 Starline Result History"},
                {R.id.btnJackpotResult, StarlineResultHistoryActivity.class, "2 Jackpot Result History"},
        };
        for (Object[] button : buttons) {
            click(main.findViewById((Integer) button[0]));
            // getNextStartedActivity takes the intent off the queue, so each loop step sees only
            // the activity its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            ItemStarlineMarket market = (ItemStarlineMarket) intent.getSerializableExtra("itemStarlineMarket");
            String extra = market != null ? market.getId() + " " + market.getTitle() : intent.getStringExtra("starline_id");
            assertEquals(button[2], extra);
        }
    }

    @Test
    public void starlineAndJackpotResultsOfTheChosenDay() throws Exception {
        MainActivity main = historyTab();
        // The button, then the first game's time and result today, both results on 15/01/2024, and the title.
        String[][] histories = {
                {String.valueOf(R.id.btnStarlineResult), "10:00 AM", "128-1", "236-1", "490-3", "Starline Result History"},
                {String.valueOf(R.id.btnJackpotResult), "12:00 PM", "46", "27", "83", "Jackpot Result History"},
        };
        for (String[] history : histories) {
            // The ids are stored as strings so that one String[][] can hold each row.
            click(main.findViewById(Integer.parseInt(history[0])));
            StarlineResultHistoryActivity results = next(main, StarlineResultHistoryActivity.class);
            assertEquals(history[5], results.getTitle().toString());
            RecyclerView list = results.findViewById(R.id.recycler_view);
            // Two games are listed; the first has today's result and the second still shows "***".
            waitUntil(() -> rows(list) == 2);
            assertEquals(history[1], text(row(list, 0, R.id.tvTime)));
            assertEquals(history[2], text(row(list, 0, R.id.tvResult)));
            assertEquals("***", text(row(list, 1, R.id.tvResult)));

            pick(results, 2024, 0, 15);
            assertEquals("15/01/2024", text(results.findViewById(R.id.tvDate)));
            // The list reloads after the date changes, so the test waits for row 1 to reach the
            // dated value before checking row 0.
            waitUntil(() -> text(row(list, 1, R.id.tvResult)).equals(history[4]));
            assertEquals(history[3], text(row(list, 0, R.id.tvResult)));
        }

        // A phone set to Marathi still asks for the day in Latin digits.
        Locale phone = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally to keep later tests on the
        // original locale. The test passes only if today's list, with "128-1" in row 0, still
        // loads.
        Locale.setDefault(Locale.forLanguageTag("mr"));
        try {
            click(main.findViewById(R.id.btnStarlineResult));
            RecyclerView list = next(main, StarlineResultHistoryActivity.class).findViewById(R.id.recycler_view);
            waitUntil(() -> rows(list) == 2 && text(row(list, 0, R.id.tvResult)).equals("128-1"));
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void starlineAndJackpotBidsOfTheChosenDay() throws Exception {
        MainActivity main = historyTab();
        // Markets 102 and 202 each get one bid for today. The jackpot history should then list
        // only the 202 bid, and the starline history only the 102 bid.
        assertTrue(api().submitBidStarlineGame("102", today(), "20", bids("single_digit", "", "5", "20"))
                .execute().body().getStatus());
        assertTrue(api().submitBidStarlineGame("202", today(), "30", bids("single_digit", "", "4", "30"))
                .execute().body().getStatus());
        click(main.findViewById(R.id.btnJackpotBidHistory));
        RecyclerView jackpot = next(main, BidHistoryStarline.class).findViewById(R.id.recycler_view);
        waitUntil(() -> rows(jackpot) == 1);
        assertEquals("10:00 PM", text(row(jackpot, 0, R.id.tvGameName)));
        assertEquals("4", text(row(jackpot, 0, R.id.tvDigit)));
        assertEquals("₹30", text(row(jackpot, 0, R.id.tvAmount)));

        click(main.findViewById(R.id.btnStarlineBidHistory));
        BidHistoryStarline history = next(main, BidHistoryStarline.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 1);

        // The previous day holds no bids, so the no-record message shows and the list empties.
        click(history.findViewById(R.id.btnPrev));
        waitForNoBids(history);
        assertEquals(0, rows(list));

        // Next goes back to today, whose one bid returns and hides the animation.
        click(history.findViewById(R.id.btnNext));
        assertEquals(today(), text(history.findViewById(R.id.tvDate)));
        waitUntil(() -> rows(list) == 1);
        assertEquals(View.GONE, history.findViewById(R.id.lottieAnimationView).getVisibility());
        assertEquals("11:00 PM", text(row(list, 0, R.id.tvGameName)));
        assertEquals("single_digit", text(row(list, 0, R.id.tvGameType)));
        assertEquals("5", text(row(list, 0, R.id.tvDigit)));
        assertEquals("₹20", text(row(list, 0, R.id.tvAmount)));
        // Today is the last day.
        click(history.findViewById(R.id.btnNext));
        assertEquals(today(), text(history.findViewById(R.id.tvDate)));

        pick(history, 2024, 0, 15);
        // The bid history shows the date as yyyy-MM-dd, while the result screens use dd/MM/yyyy.
        assertEquals("2024-01-15", text(history.findViewById(R.id.tvDate)));
        waitForNoBids(history);
    }

    @Test
    public void mainGameBidsOfTheChosenDay() throws Exception {
        MainActivity main = historyTab();
        // A half sangam bid as FragHalfSangam sends it: the close digit, with its open panna.
        Bid sangam = new Bid("half_sangam", "close", "6", "358-6", "30");
        sangam.setOpen_panna("358");
        sangam.setSangam_type("A");
        // Submitted to market "1" for today in the close session; the history row shows the
        // combined digit "358-6".
        assertTrue(api().submitBidMainGame("1", today(), "30", new Gson().toJson(List.of(sangam)), "close")
                .execute().body().getStatus());
        click(main.findViewById(R.id.btnMainGameBidHistory));
        BidHistoryMain history = next(main, BidHistoryMain.class);
        assertEquals(today(), text(history.findViewById(R.id.tvDate)));
        RecyclerView list = history.findViewById(R.id.rvOrders);
        waitUntil(() -> rows(list) == 1);
        assertEquals("KALYAN MORNING", text(row(list, 0, R.id.tvGameName)));
        assertEquals("358-6", text(row(list, 0, R.id.tvDigit)));
        assertEquals("₹30", text(row(list, 0, R.id.tvAmount)));

        // The previous day has no main-game bids, so the message shows and the list is empty.
        click(history.findViewById(R.id.btnPrev));
        waitForNoBids(history);
        assertEquals(0, rows(list));
    }

    @Test
    public void mainGameResultsOfTheChosenDay() throws Exception {
        MainActivity main = historyTab();
        click(main.findViewById(R.id.btnMainGameResult));
        MainGameResultHistoryActivity results = next(main, MainGameResultHistoryActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 3);
        assertEquals("MILAN DAY", text(row(list, 1, R.id.tvGameName)));
        assertEquals("450-91-236", text(row(list, 1, R.id.tvResult)));

        pick(results, 2024, 0, 15);
        assertEquals("15/01/2024", text(results.findViewById(R.id.tvDate)));
        // The test waits on row 0 because the reload is asynchronous; row 2 has no result on that
        // date, so it shows an empty string.
        waitUntil(() -> text(row(list, 0, R.id.tvResult)).equals("123-68-189"));
        assertEquals("370-05-140", text(row(list, 1, R.id.tvResult)));
        assertEquals("", text(row(list, 2, R.id.tvResult)));
    }
}
