package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.SelectGameActivity;
import com.brinomex.games.activities.starline.StarlineGamesActivity;
import com.brinomex.games.models.ItemMainGame;
import com.brinomex.games.models.ItemStarlineMarket;
import com.brinomex.games.models.User;
import com.brinomex.games.rest.ApiClient;
import com.smarteist.autoimageslider.SliderView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The home tab of the main screen (FragHome), against the backend stand-in.
 */
public class HomeTest extends StandInTest {

    /** Signs in, opens the main screen and waits for the settings and the three markets. */
    private MainActivity home() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView games = main.findViewById(R.id.rv_main_games);
        // Checking the child count as well as the item count makes sure all three rows are laid
        // out, since findViewHolderForAdapterPosition gives null for rows without a view.
        waitUntil(() -> Util.getSettings(context) != null && games.getAdapter().getItemCount() == 3
                && games.getChildCount() == 3);
        return main;
    }

    /** The view of one row of the main markets list. */
    private static View row(MainActivity main, int position) {
        RecyclerView games = main.findViewById(R.id.rv_main_games);
        // Throws a NullPointerException if the row at this position is not laid out.
        return games.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsBalanceSettingsSliderStarlineAndMarkets() throws Exception {
        MainActivity main = home();
        assertEquals("₹1000", text(main.findViewById(R.id.tvBalance)));
        assertEquals("Welcome to the stand-in backend", text(main.findViewById(R.id.tvNews)));
        assertEquals("9000000002", text(main.findViewById(R.id.tvWhatsApp)));
        assertEquals("9000000001", text(main.findViewById(R.id.tvCall)));
        assertEquals(1, ((SliderView) main.findViewById(R.id.imageSlider)).getChildCount());
        assertEquals("", text(main.findViewById(R.id.tvMsg)));
        assertEquals("KALYAN MORNING", text(row(main, 0).findViewById(R.id.tvTitle)));
        // Row 0 is the open market and row 1 the closed one, whose result is shown.
        assertEquals("Bet is Running", text(row(main, 0).findViewById(R.id.tvBettingStatus)));
        assertEquals("Closed for today", text(row(main, 1).findViewById(R.id.tvBettingStatus)));
        assertEquals("450-91-236", text(row(main, 1).findViewById(R.id.tvResult)));

        RecyclerView starline = main.findViewById(R.id.rvStarline);
        // The starline markets sit in a two-column grid; clicking the first opens its games with
        // the market passed as an extra.
        assertEquals(2, ((GridLayoutManager) starline.getLayoutManager()).getSpanCount());
        assertEquals(2, starline.getAdapter().getItemCount());
        View market = starline.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("MAIN STARLINE", text(market.findViewById(R.id.tvTitle)));
        click(market);
        StarlineGamesActivity games = next(main, StarlineGamesActivity.class);
        assertEquals("1", ((ItemStarlineMarket) games.getIntent()
                .getSerializableExtra("itemStarlineMarket")).getId());
    }

    @Test
    public void noMarketsSaysSo() throws Exception {
        signIn();
        // A server whose every answer is a successful reply with empty lists.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", ex -> {
            // Every path gets the same body, with a true status and empty lists for the markets,
            // starline games and sliders.
            byte[] body = "{\"status\":true,\"data\":[],\"starlinegames\":[],\"sliders\":[]}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        empty.start();
        try {
            // The property and clearClients both come before launch, so the activity's requests go
            // to this server.
            System.setProperty("api.base.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
            ApiClient.clearClients();
            MainActivity main = launch(MainActivity.class);
            waitUntil(() -> "No Games Found.".equals(text(main.findViewById(R.id.tvMsg))));
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_main_games)).getAdapter().getItemCount());
        } finally {
            // Stopping in finally frees the port even when the wait times out.
            empty.stop(0);
        }
    }

    @Test
    public void pullToRefreshUpdatesTheBalanceAndReloadsTheMarkets() throws Exception {
        MainActivity main = home();
        User user = Util.getLoginUser(context);
        // Lowering the saved balance to 5 makes the refresh visible: afterwards it must be the
        // backend's 1000 again.
        user.setBalance("5");
        Util.saveUserDetailFull(context, user);
        main.setBalance();
        assertEquals("₹5", text(main.findViewById(R.id.tvBalance)));

        // As a swipe that is let go does: the spinner shows and the layout calls its listener.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and called as a released swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Both conditions are awaited: the spinner stops, and the balance label shows the fresh
        // value, which Util.getBalance also returns.
        waitUntil(() -> !swipe.isRefreshing() && "₹1000".equals(text(main.findViewById(R.id.tvBalance))));
        assertEquals("1000", Util.getBalance(context));
    }

    @Test
    public void theTimeButtonShowsTheMarketsTimings() throws Exception {
        MainActivity main = home();
        // Row 1 is the closed market; its time button opens a dialog with its four times.
        click(row(main, 1).findViewById(R.id.btnBetTime));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("MILAN DAY", text(dialog.findViewById(R.id.tvTitle)));
        assertEquals("03:00 PM", text(dialog.findViewById(R.id.tvOpenTime)));
        assertEquals("03:15 PM", text(dialog.findViewById(R.id.tvOpenResultTime)));
        assertEquals("05:00 PM", text(dialog.findViewById(R.id.tvCloseTime)));
        assertEquals("05:15 PM", text(dialog.findViewById(R.id.tvCloseResultTime)));
        // The OK button dismisses the dialog.
        click(dialog.findViewById(R.id.btnOk));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playOpensAnOpenMarketOnlyAndTheClosedOneShowsItsTimings() throws Exception {
        MainActivity main = home();
        click(row(main, 0).findViewById(R.id.btnPlay));
        SelectGameActivity select = next(main, SelectGameActivity.class);
        assertEquals("1", ((ItemMainGame) select.getIntent().getSerializableExtra("itemMainGame")).getId());

        // Play on the closed market shows a toast, starts no activity and opens the timings dialog
        // instead.
        click(row(main, 1).findViewById(R.id.btnPlay));
        assertEquals("Game is closed for today!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals("MILAN DAY", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)));
    }

    @Test
    public void contactButtonsOpenWhatsAppAndTheDialerWithTheSavedNumbers() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.btnWhatsApp));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // WhatsApp opens as an ACTION_VIEW of a link holding the saved number, and the call button
        // opens the dialer with the other number.
        assertEquals("http://api.whatsapp.com/send?phone=9000000002&text=Hi!", chat.getDataString());

        click(main.findViewById(R.id.btnCall));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000001", dial.getDataString());
    }
}
