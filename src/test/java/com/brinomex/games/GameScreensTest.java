/*
 * Opens each game screen of PlayGameActivity from its tile and checks the bids the screen builds
 * against an expected list. Each test first signs in and stores the backend's settings. open keeps
 * the opened activity in the shared play field, so view, list, enter, amount, tap and bids all act
 * on the screen opened last and only work after an open call. Amounts are typed into rows or into
 * one shared field, and rows are clicked or, for lists that react to raw touches, tapped with a
 * down/up pair. bids sorts the result, so the assertions do not depend on the order in which bids
 * were added.
 */
package com.brinomex.games;

import static com.brinomex.games.PlayGameTest.play;
import static com.brinomex.games.PlayGameTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.PlayGameActivity;
import com.brinomex.games.enums.PlayType;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each game screen of PlayGameActivity, opened from its tile, adds the bids of the numbers it
 * offers.
 */
@Config(qualifiers = "w360dp-h760dp")
public class GameScreensTest extends StandInTest {

    /**
     * Holds the activity from the last open call; every lookup helper reads it, so using one
     * before open throws a NullPointerException.
     */
    private PlayGameActivity play;

    @Before
    public void signInWithSettings() throws Exception {
        signIn();
        // execute() runs the settings request synchronously, so the settings are stored through
        // Util.saveSettings before any test opens a screen.
        Util.saveSettings(context, ApiClient.getAuthClient(context).create(ApiInterface.class)
                .getSettings().execute().body().getData());
    }

    /** Opens the tile's game screen; the views below are looked up in it. */
    private void open(String tile, PlayType session) throws Exception {
        // Each call replaces play, so a test that opens a second tile asserts only on that second
        // screen's bids.
        play = play(tile, session);
    }

    private View view(int id) {
        // Views are looked up inside the fragment held in frame_container rather than in the whole
        // activity, so only the game fragment currently shown is searched.
        return play.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView().findViewById(id);
    }

    private RecyclerView list(int id) {
        // A view with this id that is not a RecyclerView makes the cast throw ClassCastException.
        return (RecyclerView) view(id);
    }

    /** Types an amount in the row of the fixed number list. */
    private void enter(int position, String amount) {
        ((EditText) row(list(R.id.rvNumbers), position).findViewById(R.id.etAmount)).setText(amount);
    }

    /**
     * Sets the one amount field that bulk and multi-select screens apply to every bid they add.
     */
    private void amount(String amount) {
        ((EditText) view(R.id.etAmount)).setText(amount);
    }

    /** Taps a row the way a finger does, for lists that listen to touches. */
    private void tap(int listId, int position) {
        RecyclerView list = list(listId);
        View item = row(list, position);
        // getLeft and getTop are relative to the RecyclerView, so this is the row centre in the
        // list's own coordinates; a row at left 0 with width 360 gives x = 180.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point 50 ms apart read as a short tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the touch posted on the main looper before the test reads the bids.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's bids as "digit:amount:session", sorted. */
    private List<String> bids() {
        // The ArrayList copy lets the sort leave the screen's own list untouched.
        List<String> bids = new ArrayList<>(PlayGameTest.bids(play));
        Collections.sort(bids);
        return bids;
    }

    /**
     * Builds expected bids that share one amount and session; all("10:close", "13", "14") gives
     * "13:10:close" and "14:10:close". Callers pass the digits already sorted so the list matches
     * bids().
     */
    private List<String> all(String amountAndSession, String... digits) {
        List<String> bids = new ArrayList<>();
        for (String digit : digits) {
            bids.add(digit + ":" + amountAndSession);
        }
        return bids;
    }

    @Test
    public void singleDigit() throws Exception {
        open("Single Digit", PlayType.open);
        enter(0, "10");
        enter(2, "20");
        click(view(R.id.btnAdd));
        // Only rows 0 and 2 got amounts, so the empty rows add no bid.
        assertEquals(List.of("0:10:open", "2:20:open"), bids());

        open("Single Digit Bulk", PlayType.close);
        amount("30");
        // In bulk mode, clicking a number row adds its bid at once with the shared amount, without
        // the Add button.
        click(row(list(R.id.rvNumbersFixAmt), 9));
        assertEquals(List.of("9:30:close"), bids());
    }

    @Test
    public void jodiDigit() throws Exception {
        open("Jodi Digit", PlayType.open);
        // Main row 2 sets the first digit, so rows 0 and 3 give the jodis 20 and 23. The expected
        // session is close although the screen was opened for open.
        click(row(list(R.id.rvMainNumbers), 2));
        enter(0, "10");
        enter(3, "15");
        click(view(R.id.btnAdd));
        assertEquals(List.of("20:10:close", "23:15:close"), bids());

        open("Jodi Digit Bulk", PlayType.open);
        click(row(list(R.id.rvMainNumbers), 5));
        amount("40");
        click(row(list(R.id.rvNumbersFixAmt), 7));
        assertEquals(List.of("57:40:open"), bids());
    }

    @Test
    public void bulkJodi() throws Exception {
        open("Group Jodi", PlayType.open);
        click(row(list(R.id.rvMainNumbers), 1));
        click(row(list(R.id.rvMainNumbers), 3));
        amount("10");
        click(view(R.id.btnAdd));
        // Picking main rows 1 and 3 and pressing Add gives every jodi that starts with 1 or 3:
        // twenty bids of 10 each.
        assertEquals(all("10:close", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
                "30", "31", "32", "33", "34", "35", "36", "37", "38", "39"), bids());
    }

    @Test
    public void crossJodi() throws Exception {
        open("Digit Based Jodi", PlayType.open);
        // These lists answer touches, so tap is used instead of click.
        tap(R.id.rvFirstNumbers, 1);
        tap(R.id.rvFirstNumbers, 2);
        tap(R.id.rvSecondNumbers, 3);
        tap(R.id.rvSecondNumbers, 4);
        amount("10");
        click(view(R.id.btnAdd));
        // Two first digits times two second digits give four jodis: 13, 14, 23 and 24.
        assertEquals(all("10:close", "13", "14", "23", "24"), bids());
    }

    @Test
    public void redBracket() throws Exception {
        open("Red Bracket", PlayType.open);
        enter(1, "10");
        enter(3, "20");
        click(view(R.id.btnAdd));
        assertEquals(List.of("05:10:open", "16:20:open"), bids());
    }

    @Test
    public void singlePanna() throws Exception {
        open("Single Pana", PlayType.close);
        click(row(list(R.id.rvMainNumbers), 3));
        enter(0, "10");
        enter(1, "20");
        // Typing further down scrolls the first rows away; their amounts still count, once each.
        enter(11, "30");
        click(view(R.id.btnAdd));
        // Each typed row yields exactly one bid, even row 11, which needed scrolling.
        assertEquals(List.of("120:10:close", "139:20:close", "689:30:close"), bids());

        open("Single Pana Bulk", PlayType.open);
        amount("10");
        click(row(list(R.id.rvNumbersFixAmt), 0));
        assertEquals(List.of("128:10:open"), bids());
    }

    @Test
    public void doublePanna() throws Exception {
        open("Double Pana", PlayType.open);
        enter(1, "10");
        click(view(R.id.btnAdd));
        assertEquals(List.of("119:10:open"), bids());

        open("Double Pana Bulk", PlayType.close);
        click(row(list(R.id.rvMainNumbers), 4));
        amount("25");
        click(row(list(R.id.rvNumbersFixAmt), 2));
        assertEquals(List.of("266:25:close"), bids());
    }

    @Test
    public void tripplePanna() throws Exception {
        open("Triple Pana", PlayType.open);
        enter(1, "50");
        enter(3, "60");
        click(view(R.id.btnAdd));
        assertEquals(List.of("111:50:open", "333:60:open"), bids());
    }

    @Test
    public void spDpTp() throws Exception {
        open("SP DP TP", PlayType.open);
        // Digit 1 starts selected; a tap adds 4.
        tap(R.id.rvFirstNumbers, 4);
        // With digits 1 and 4 selected and only TP checked, the expected bids are 777 and 888.
        click(view(R.id.cbTP));
        amount("10");
        click(view(R.id.btnAdd));
        assertEquals(all("10:open", "777", "888"), bids());

        // A second tap on row 4 deselects it; each expected SP panna below has a digit sum ending
        // in 1, for example 1+2+8 = 11.
        tap(R.id.rvFirstNumbers, 4);
        click(view(R.id.cbTP));
        click(view(R.id.cbSP));
        // The amount 10 typed earlier is still in the field, and the asserted list holds only the
        // twelve SP pannas, without 777 and 888.
        click(view(R.id.btnAdd));
        assertEquals(all("10:open", "128", "137", "146", "236", "245", "290", "380", "470", "489",
                "560", "579", "678"), bids());
    }
}
