package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.AuthPinActivity;
import com.brinomex.games.activities.CreateAuthPinActivity;
import com.brinomex.games.activities.LoginActivity;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.OTPVerificationActivity;
import com.brinomex.games.activities.SignupActivity;
import com.brinomex.games.activities.Splash;
import com.brinomex.games.fragments.FragContactUs;
import com.brinomex.games.fragments.FragFunds;
import com.brinomex.games.fragments.FragHistory;
import com.brinomex.games.fragments.FragHome;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The start, sign-in screens and the main screen, against the backend stand-in.
 */
public class SignInTest extends StandInTest {

    /**
     * Launches the login screen, types the mobile and taps submit; it returns right after the
     * click's idle, so callers wait for any answer themselves, through next, waitUntil or the
     * latest toast.
     */
    private LoginActivity login(String mobile) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        click(login.findViewById(R.id.btnSubmit));
        return login;
    }

    @Test
    public void splashRoutesByTokenAndMpin() throws Exception {
        // With nothing saved, splash goes to login; with only a token, to MPIN creation; with a
        // token and an MPIN, to MPIN unlock. The steps must stay in this order, because each one
        // adds to the state the one before left behind.
        Activity splash = launch(Splash.class);
        next(splash, LoginActivity.class);
        Util.saveAuthToken(context, "token");
        splash = launch(Splash.class);
        next(splash, CreateAuthPinActivity.class);
        Util.saveMPIN(context, "1234");
        splash = launch(Splash.class);
        next(splash, AuthPinActivity.class);
    }

    @Test
    public void loginRoutesAnUnknownNumberToSignUpAndRefusesAShortOne() {
        // "98765" has five digits, so the screen refuses it with a toast, and the null peek shows
        // that no screen was opened.
        LoginActivity login = login("98765");
        assertEquals("Please enter a valid 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        String mobile = newMobile();
        login = login(mobile);
        SignupActivity signup = next(login, SignupActivity.class);
        assertEquals(mobile, ((EditText) signup.findViewById(R.id.etMobile)).getText().toString());
    }

    @Test
    public void signUpLoadsStatesAndCitiesThenCreatesTheMpin() {
        String mobile = newMobile();
        SignupActivity signup = next(login(mobile), SignupActivity.class);
        Spinner states = signup.findViewById(R.id.spStates);
        // The states arrive asynchronously; waiting for more than one entry makes position 1 exist
        // before it is selected, and that selection starts the city load awaited next.
        waitUntil(() -> states.getAdapter().getCount() > 1);
        states.setSelection(1);
        Spinner cities = signup.findViewById(R.id.spCities);
        waitUntil(() -> cities.getAdapter().getCount() > 1);
        ((EditText) signup.findViewById(R.id.etName)).setText("Ravi");
        click(signup.findViewById(R.id.btnSubmit));

        CreateAuthPinActivity createPin = next(signup, CreateAuthPinActivity.class);
        // Sign-up's answer is saved at once: a non-empty token and a user with the typed name.
        assertFalse(Util.getAuthToken(context).isEmpty());
        assertEquals("Ravi", Util.getLoginUser(context).getName());

        ((EditText) createPin.findViewById(R.id.etNewPin)).setText("4321");
        ((EditText) createPin.findViewById(R.id.etConfirmPin)).setText("4322");
        // 4321 against 4322 is refused for not matching.
        click(createPin.findViewById(R.id.btnSubmit));
        assertEquals("MPIN and confirm MPIN do not match", ShadowToast.getTextOfLatestToast());
        ((EditText) createPin.findViewById(R.id.etNewPin)).setText("43");
        // The confirm field still holds 4322, yet the toast gives the length message for "43".
        click(createPin.findViewById(R.id.btnSubmit));
        assertEquals("Please enter 4 digit MPIN", ShadowToast.getTextOfLatestToast());

        ((EditText) createPin.findViewById(R.id.etNewPin)).setText("4321");
        ((EditText) createPin.findViewById(R.id.etConfirmPin)).setText("4321");
        click(createPin.findViewById(R.id.btnSubmit));
        // Matching pins open the main screen and store the MPIN locally.
        next(createPin, MainActivity.class);
        assertEquals("4321", Util.getMPIN(context));
    }

    @Test
    public void aNumberWithoutMpinVerifiesByOtp() throws Exception {
        String mobile = newMobile();
        // Registering directly and never setting an MPIN leaves this account without one, which is
        // what routes login to OTP verification.
        ApiClient.getClient().create(ApiInterface.class).registerUser("Asha", mobile, "1", "1").execute();
        OTPVerificationActivity otp = next(login(mobile), OTPVerificationActivity.class);
        OtpTextView pin = otp.findViewById(R.id.etPin);
        // Filling the boxes verifies at once.
        EditText boxes = (EditText) pin.getChildAt(0);
        // Setting the code on the first child fills the boxes, and a full code is verified without
        // tapping any button.
        boxes.setText("9999");
        waitForToast("Invalid OTP");
        // A wrong code clears the OTP view back to empty.
        assertEquals("", pin.getOTP());

        boxes.setText("1234");
        next(otp, MainActivity.class);
        assertFalse(Util.getAuthToken(context).isEmpty());
    }

    @Test
    public void aNumberWithMpinLogsInWithIt() throws Exception {
        ResLogin user = signIn();
        // Clears the saved session, so the token is empty, while the server still holds MPIN 1234
        // from signIn; login therefore shows the PIN field.
        Util.logoutPref(context);
        LoginActivity login = login(user.getUser().getMobile());
        waitUntil(() -> login.findViewById(R.id.viewPin).getVisibility() == View.VISIBLE);

        ((EditText) login.findViewById(R.id.etPin)).setText("12");
        click(login.findViewById(R.id.btnSubmit));
        // Two digits are refused on the device before any call.
        assertEquals("Please enter 4 digit MPIN", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etPin)).setText("1111");
        click(login.findViewById(R.id.btnSubmit));
        // The latest toast still starts with "Please" from the step before, so waiting for any
        // toast at all would return at once; this waits for the server's refusal of 1111 instead.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("Please"));
        // No session is saved after a wrong MPIN.
        assertTrue(Util.getAuthToken(context).isEmpty());

        ((EditText) login.findViewById(R.id.etPin)).setText("1234");
        click(login.findViewById(R.id.btnSubmit));
        next(login, MainActivity.class);
        // The token saved after MPIN login equals the one registration returned.
        assertEquals(user.getToken(), Util.getAuthToken(context));
        assertEquals("1234", Util.getMPIN(context));
        assertEquals(user.getUser().getMobile(), Util.getLoginUser(context).getMobile());
    }

    @Test
    public void unlockWithTheMpinOrForgetIt() throws Exception {
        signIn();
        AuthPinActivity unlock = launch(AuthPinActivity.class);
        LottieAnimationView animation = unlock.findViewById(R.id.lottieAnimationView);
        // Waits for the animation's composition to load before typing.
        waitUntil(() -> animation.getComposition() != null);
        EditText pin = unlock.findViewById(R.id.etPin);
        pin.setText("9999");
        click(unlock.findViewById(R.id.btnSubmit));
        // Any toast will do for a wrong PIN; what matters is that no screen was started.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(unlock).peekNextStartedActivity());

        pin.setText("1234");
        click(unlock.findViewById(R.id.btnSubmit));
        next(unlock, MainActivity.class);

        unlock = launch(AuthPinActivity.class);
        // Forgetting the PIN goes back to login and clears the token.
        click(unlock.findViewById(R.id.btnForgotPin));
        next(unlock, LoginActivity.class);
        assertTrue(Util.getAuthToken(context).isEmpty());
    }

    @Test
    public void mainScreenSwitchesTabsShowsTheUserAndSavesSettings() throws Exception {
        ResLogin user = signIn();
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> Util.getSettings(context) != null);
        assertEquals(10, Util.getMinBid(context));
        assertEquals(user.getUser().getMobile(), text(main.findViewById(R.id.tvMobile)));

        // Each tab click swaps the fragment in frame_container, which current reads.
        assertTrue(current(main) instanceof FragHome);
        click(main.findViewById(R.id.tabFunds));
        assertTrue(current(main) instanceof FragFunds);
        click(main.findViewById(R.id.tabContact));
        assertTrue(current(main) instanceof FragContactUs);
        click(main.findViewById(R.id.tabHistory));
        assertTrue(current(main) instanceof FragHistory);

        // The menu button lives in the current fragment's view, here the history tab.
        click(current(main).getView().findViewById(R.id.btnMenu));
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The drawer slides in as frames are drawn.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // At most 30 steps of 50 ms, about 1.5 s of looper time, each followed by drawing the
        // window onto an off-screen 480x800 bitmap.
        for (int i = 0; i < 30 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void darkModeSwitchTurnsTheScreensDarkAndBack() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        assertFalse(isDark(main));
        click(main.findViewById(R.id.switchDarkMode));
        // Switching dark mode recreates the screen; lastLaunched returns the controller's current
        // activity, which stops being main once that happens.
        waitUntil(() -> lastLaunched() != main);
        Activity night = lastLaunched();
        assertTrue(Util.isDarkMode(context));
        assertTrue(isDark(night));
        assertTrue(((CompoundButton) night.findViewById(R.id.switchDarkMode)).isChecked());

        // Turning the switch off recreates the screen again, this time light.
        click(night.findViewById(R.id.switchDarkMode));
        waitUntil(() -> lastLaunched() != night);
        assertFalse(Util.isDarkMode(context));
        assertFalse(isDark(lastLaunched()));
    }

    /** Whether the screen's theme gives it a dark window background. */
    private static boolean isDark(Activity screen) {
        TypedValue background = new TypedValue();
        // Resolving references fills data with the final colour, not a reference to it.
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // Luminance runs from 0 for black to 1 for white, so anything under 0.2 counts as dark.
        return Color.luminance(background.data) < 0.2f;
    }

    @Test
    public void logoutFromTheDrawer() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Logout asks for confirmation in an AlertDialog, and its positive button is what signs
        // out.
        click(main.findViewById(R.id.menuLogout));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        next(main, LoginActivity.class);
        assertTrue(Util.getAuthToken(context).isEmpty());
    }

    /**
     * The fragment now shown in frame_container of the main screen.
     */
    private static androidx.fragment.app.Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
