/*
 * Robolectric tests of the pin menu and of each PIN card screen. assertSends picks a spinner
 * position and types a fixed customer number and account, then expects the chosen card's product
 * code. assertAlerts checks the two refusals in their order. Four of the card tests also check the
 * contact picker on the customer field.
 */
package app.mms.eloading.mms;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PinsTest {

    @Test
    public void menuOpensEachPinScreen() {
        Menu_Pins menu = open(Menu_Pins.class);
        assertOpens(menu, R.id.gsat, Pins_Gsat.class);
        assertOpens(menu, R.id.dream, Pins_Dream.class);
        assertOpens(menu, R.id.sky, Pins_Sky.class);
        assertOpens(menu, R.id.steam, Pins_Steam.class);
        assertOpens(menu, R.id.garena, Pins_Garena.class);
        assertOpens(menu, R.id.mbl, Pins_MobileLegends.class);
        assertOpens(menu, R.id.gclub, Pins_GameClub.class);
        assertOpens(menu, R.id.lvlup, Pins_LevelUp.class);
    }

    // A card chosen, the customer's number and the account field typed: "SELL <customer> <code> <account>".
    private static Activity assertSends(Class<? extends Activity> screen, int product, String code) {
        gateway(GATEWAY);
        Activity activity = open(screen);
        // product is the zero-based spinner position; with Pins_Sky, position 1 must give SKY300.
        choose(activity, product);
        type(activity, R.id.custnumber, "09171234567");
        type(activity, R.id.globeotheramount, "player42");
        click(activity, R.id.sendBtn);
        assertSms(activity, "SELL 09171234567 " + code + " player42");
        return activity;
    }

    // No gateway; then the account field left empty: each gives its alert and sends nothing.
    private static void assertAlerts(Class<? extends Activity> screen) {
        // Without a gateway, the alert comes first even though both fields are filled.
        gateway("");
        Activity activity = open(screen);
        type(activity, R.id.custnumber, "09171234567");
        type(activity, R.id.globeotheramount, "player42");
        click(activity, R.id.sendBtn);
        assertEquals("Please Go to Settings First and Enter Gateway Number.", alert());
        assertNull(started(activity));

        gateway(GATEWAY);
        activity = open(screen);
        type(activity, R.id.custnumber, "09171234567");
        // Only the account field is empty here; the customer number is filled.
        click(activity, R.id.sendBtn);
        assertEquals("Please enter all required fields!", alert());
        assertNull(started(activity));
    }

    @Test
    public void gsat() {
        // Positions map to each card's own list: Gsat position 2 gives GSAT300, while Dream
        // position 1 gives DREAM250.
        assertSends(Pins_Gsat.class, 2, "GSAT300");
        assertAlerts(Pins_Gsat.class);
        ContactsStandIn.assertPickFills(open(Pins_Gsat.class), R.id.custnumber);
    }

    @Test
    public void dream() {
        assertSends(Pins_Dream.class, 1, "DREAM250");
        assertAlerts(Pins_Dream.class);
        ContactsStandIn.assertPickFills(open(Pins_Dream.class), R.id.custnumber);
    }

    @Test
    public void levelUp() {
        assertSends(Pins_LevelUp.class, 1, "LVLUP50");
        assertAlerts(Pins_LevelUp.class);
        // a tap on Send with no field focused: the alert, not a crash
        Activity untouched = open(Pins_LevelUp.class);
        click(untouched, R.id.sendBtn);
        assertEquals("Please enter all required fields!", alert());
        ContactsStandIn.assertPickFills(open(Pins_LevelUp.class), R.id.custnumber);
    }

    @Test
    public void mobileLegends() {
        assertSends(Pins_MobileLegends.class, 3, "ML300");
        assertAlerts(Pins_MobileLegends.class);
        ContactsStandIn.assertPickFills(open(Pins_MobileLegends.class), R.id.custnumber);
    }

    @Test
    public void sky() {
        // Sky, Steam, Garena and Game Club check no contact pick, unlike the four tests above.
        assertSends(Pins_Sky.class, 1, "SKY300");
        assertAlerts(Pins_Sky.class);
    }

    @Test
    public void steam() {
        assertSends(Pins_Steam.class, 2, "STEAM1000");
        assertAlerts(Pins_Steam.class);
    }

    @Test
    public void garena() {
        // Position 0, the first spinner item, must also send, and it gives GARENA50.
        assertSends(Pins_Garena.class, 0, "GARENA50");
        assertAlerts(Pins_Garena.class);
    }

    @Test
    public void gameClub() {
        assertSends(Pins_GameClub.class, 1, "GAMECLUB300");
        assertAlerts(Pins_GameClub.class);
    }
}
