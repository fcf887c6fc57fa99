/*
 * Checks how PlayGameActivity builds bids for the motor, cycle, any, family, sangam and odd-even
 * modes, by filling in its input views and reading the bid list back from the AdapterBid of
 * rvBids. The @Before step signs in, caches the settings and picks market "1"; each test then
 * opens the bid screen through play, which launches SelectGameActivity for that market and calls
 * PlayGameActivity.startActivity with a built ItemGameType and PlayType. Digit rows are chosen
 * with tap, which sends a touch DOWN and UP. Assertions check the digits in the order they were
 * added, the total, and for sangams the Gson JSON of the single bid.
 */
package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.activities.SelectGameActivity;
import com.brinomex.games.adapters.AdapterBid;
import com.brinomex.games.enums.GameType;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemGameType;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The motor, cycle, any, family, sangam and odd-even screens of PlayGameActivity, each adding its
 * bids from the numbers the user picks.
 */
public class GameScreensMoreTest extends StandInTest {

    private ItemMainGame market;

    /** Signs in, saves the settings as MainActivity does and takes market "1" from the home list. */
    @Before
    public void signInAndPickMarket() throws Exception {
        signIn();
        ApiInterface api = ApiClient.getAuthClient(context).create(ApiInterface.class);
        // Caches the settings the way MainActivity does, so the bid screens find them through
        // Util.getSettings without the home screen running.
        Util.saveSettings(context, api.getSettings().execute().body().getData());
        for (ItemMainGame game : api.getMainGames(Util.getUserId(context)).execute().body().getMainGames()) {
            // Ids are compared as strings; if "1" appeared twice the last match would be kept.
            if (game.getId().equals("1")) {
                market = game;
            }
        }
        assertNotNull(market);
    }

    /** Opens the bid screen from the market's game list through PlayGameActivity.startActivity, as a tile does. */
    private PlayGameActivity play(int id, String title, String slug, PlayType playType) {
        Intent intent = new Intent(context, SelectGameActivity.class);
        intent.putExtra("itemMainGame", market);
        SelectGameActivity select = launch(SelectGameActivity.class, intent);
        // The id, title and slug differ per test; the slug becomes each bid's game_type, and the
        // drawable only supplies the tile icon.
        PlayGameActivity.startActivity(select, market, new ItemGameType(id, title, slug, R.drawable.ic_motor_panna), playType);
        return next(select, PlayGameActivity.class);
    }

    private static ArrayList<Bid> bids(PlayGameActivity play) {
        RecyclerView rvBids = play.findViewById(R.id.rvBids);
        // Returns the adapter's own bid list, in the order bids were added.
        return ((AdapterBid) rvBids.getAdapter()).getmList();
    }

    private static List<String> digits(PlayGameActivity play) {
        List<String> digits = new ArrayList<>();
        for (Bid bid : bids(play)) {
            digits.add(bid.getDigit());
        }
        return digits;
    }

    private static void type(PlayGameActivity play, int id, String text) {
        ((EditText) play.findViewById(id)).setText(text);
    }

    /** Taps a row the way a finger does, so the RecyclerTouchListener sees a DOWN and an UP. */
    private static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Gives the RecyclerView time to lay out after scrolling; without it
        // findViewHolderForAdapterPosition can return null for a row off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // The touch point is the middle of the row in RecyclerView coordinates, e.g. a row from 0
        // to 100 wide is hit at x 50.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP follows 50 ms after the DOWN at the same point, so the listener sees a short
        // press and not a drag or long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs anything the touch listener posted, so the selection is in place before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void motorPattiAddsEveryPattiOfTheSelectedDigits() {
        PlayGameActivity play = play(14, "SP Motor", GameType.sp_motar.toString(), PlayType.open);
        RecyclerView numbers = play.findViewById(R.id.rvFirstNumbers);
        tap(numbers, 2);
        tap(numbers, 3);
        click(play.findViewById(R.id.cbSP));
        click(play.findViewById(R.id.cbDP));
        click(play.findViewById(R.id.cbTP));
        type(play, R.id.etAmount, "10");
        click(play.findViewById(R.id.btnAdd));

        // "1" starts selected, so the digits are 1, 2 and 3: SP, then DP, then TP.
        assertEquals(Arrays.asList("123", "112", "113", "122", "133", "223", "233", "111", "222", "333"),
                digits(play));
        // Ten pannas at 10 each give a total of 100, and the first bid keeps the screen's slug and
        // open play type.
        assertEquals("100", text(play.findViewById(R.id.tvTotal)));
        assertEquals("sp_motar", bids(play).get(0).getGame_type());
        assertEquals("open", bids(play).get(0).getPlay_type());
    }

    @Test
    public void cyclePattiAddsTheCyclePannasOfTheTwoDigits() {
        PlayGameActivity play = play(15, "DP Motor", "dp_motar", PlayType.close);
        tap(play.findViewById(R.id.rvFirstNumbers), 3);
        // The second row now starts at 3, so its third row is 5.
        tap(play.findViewById(R.id.rvSecondNumbers), 2);
        // The first pick 3 and the second pick 5 together give the cycle "35".
        assertEquals("35", text(play.findViewById(R.id.tvSelectedCycle)));
        type(play, R.id.etAmount, "20");
        click(play.findViewById(R.id.btnAdd));

        // Six pannas are added at 20 each, so the total is 6 × 20 = 120, and the close play type
        // is kept.
        assertEquals(Arrays.asList("352", "325", "532", "523", "235", "253"), digits(play));
        assertEquals("close", bids(play).get(0).getPlay_type());
        assertEquals("120", text(play.findViewById(R.id.tvTotal)));
    }

    @Test
    public void anyPattiAddsAValidPanelAndRefusesABadPanelOrAmount() {
        PlayGameActivity play = play(16, "Any Patti", "any_patti", PlayType.open);
        type(play, R.id.etPanel, "128");
        type(play, R.id.etAmount, "50");
        click(play.findViewById(R.id.btnAdd));
        // A three-digit valid panel gives exactly one bid.
        assertEquals(Arrays.asList("128"), digits(play));

        type(play, R.id.etPanel, "12");
        click(play.findViewById(R.id.btnAdd));
        // Two digits are refused with "Invalid Panel!" and nothing is added.
        assertEquals("Invalid Panel!", ShadowToast.getTextOfLatestToast());

        type(play, R.id.etPanel, "129");
        type(play, R.id.etAmount, "5");
        click(play.findViewById(R.id.btnAdd));
        // An amount of 5 is under the minimum bid of 10, so the bid is refused by name.
        assertEquals("Bid for digit 129 (₹5) is below the minimum bid amount of ₹10.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("128"), digits(play));
        // Both refused attempts leave the single 128 bid and the total of 50.
        assertEquals("50", text(play.findViewById(R.id.tvTotal)));
    }

    @Test
    public void familyPattiAddsTheWholeFamilyOfThePanel() {
        PlayGameActivity play = play(17, "Panel Group", GameType.panel_group.toString(), PlayType.open);
        type(play, R.id.etPanel, "128");
        type(play, R.id.etAmount, "10");
        click(play.findViewById(R.id.btnAdd));

        // The family of 128 adds eight pannas, so the total is 8 × 10 = 80.
        assertEquals(Arrays.asList("123", "128", "137", "178", "236", "268", "367", "678"), digits(play));
        assertEquals("80", text(play.findViewById(R.id.tvTotal)));
    }

    @Test
    public void halfSangamAddsAnOpenPanelOrACloseDigitSangam() {
        PlayGameActivity play = play(18, "Half Sangam A", "half_sangam", PlayType.open);
        type(play, R.id.etOpenPanel, "12");
        type(play, R.id.etCloseDigit, "5");
        type(play, R.id.etAmount, "20");
        click(play.findViewById(R.id.btnAdd));
        // A two-digit open panel is checked first and refused before the digit is looked at.
        assertEquals("Invalid Patti!", ShadowToast.getTextOfLatestToast());
        type(play, R.id.etOpenPanel, "128");
        type(play, R.id.etCloseDigit, "");
        click(play.findViewById(R.id.btnAdd));
        // With a valid panel but an empty close digit the digit check fails.
        assertEquals("Invalid Digit!", ShadowToast.getTextOfLatestToast());
        type(play, R.id.etCloseDigit, "5");
        click(play.findViewById(R.id.btnAdd));
        assertEquals(1, bids(play).size());
        // Gson writes Bid fields in declaration order and leaves out null ones, so this type-A bid
        // has open_panna but no close_panna, and its play_type is close although the screen was
        // opened with open.
        assertEquals("{\"game_type\":\"half_sangam\",\"play_type\":\"close\",\"digit\":\"5\","
                + "\"display_digit\":\"128-5\",\"amount\":\"20\",\"open_panna\":\"128\",\"sangam_type\":\"A\"}",
                new Gson().toJson(bids(play).get(0)));

        // The title "Half Sangam B" gives the other layout: a close panel with an open digit,
        // stored as sangam_type B.
        play = play(19, "Half Sangam B", "half_sangam", PlayType.open);
        type(play, R.id.etClosePanel, "567");
        type(play, R.id.etAmount, "30");
        click(play.findViewById(R.id.btnAdd));
        assertEquals("Invalid Digit!", ShadowToast.getTextOfLatestToast());
        // A missing open digit is refused and no bid is added.
        assertEquals(0, bids(play).size());
        type(play, R.id.etOpenDigit, "4");
        click(play.findViewById(R.id.btnAdd));
        assertEquals(1, bids(play).size());
        assertEquals("{\"game_type\":\"half_sangam\",\"play_type\":\"close\",\"digit\":\"4\","
                + "\"display_digit\":\"4-567\",\"amount\":\"30\",\"close_panna\":\"567\",\"sangam_type\":\"B\"}",
                new Gson().toJson(bids(play).get(0)));
    }

    @Test
    public void fullSangamAddsTheOpenAndClosePanels() {
        PlayGameActivity play = play(20, "Full Sangam", "full_sangam", PlayType.open);
        type(play, R.id.etOpenPanel, "123");
        type(play, R.id.etClosePanel, "456");
        type(play, R.id.etAmount, "9");
        click(play.findViewById(R.id.btnAdd));
        // 9 is refused with a general amount toast, unlike the named minimum-bid toast of the any
        // patti screen.
        assertEquals("Please enter a valid amount!", ShadowToast.getTextOfLatestToast());
        type(play, R.id.etAmount, "25");
        click(play.findViewById(R.id.btnAdd));

        assertEquals(1, bids(play).size());
        // A full sangam bid keeps both panels, an empty digit, sangam_type C and the close play
        // type.
        assertEquals("{\"game_type\":\"full_sangam\",\"play_type\":\"close\",\"digit\":\"\","
                + "\"display_digit\":\"123-456\",\"amount\":\"25\",\"close_panna\":\"456\","
                + "\"open_panna\":\"123\",\"sangam_type\":\"C\"}",
                new Gson().toJson(bids(play).get(0)));
    }

    @Test
    public void oddEvenAddsTheOddDigitsThenTheEvenOnes() {
        // The odd and even boxes are set with setChecked, not clicked, before the single add.
        PlayGameActivity play = play(21, "Odd Even", GameType.single_digit.toString(), PlayType.open);
        ((CheckBox) play.findViewById(R.id.cbOdd)).setChecked(true);
        ((CheckBox) play.findViewById(R.id.cbEven)).setChecked(true);
        type(play, R.id.etAmount, "10");
        click(play.findViewById(R.id.btnAdd));

        // All odd digits come first, then all even ones, ten bids at 10 each for a total of 100.
        assertEquals(Arrays.asList("1", "3", "5", "7", "9", "0", "2", "4", "6", "8"), digits(play));
        assertEquals("100", text(play.findViewById(R.id.tvTotal)));
    }
}
