/*
 * Robolectric tests of the load screens for the smaller networks and services, each tied to a
 * spinner position and the exact SMS expected. The shared helpers are called in three forms. One
 * takes a flag that, when true, expects the message to gain a leading "REP ". One takes two radio
 * ids and expects no prefix. The third checks the alert for a bad number.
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
public class OtherLoadsTest {

    @Test
    public void abscbnMobile() {
        assertLoadSends(Load_ABSCBNMobile.class, 3, false, "09171234567 KSURF10");
        assertLoadSends(Load_ABSCBNMobile.class, 30, true, "REP 09171234567 P350");
        assertLoadSends(Load_ABSCBNMobile.class, 30, "09171234567 P350", R.id.rgA, R.id.rgB);
        // Ten digits, one short of the eleven used in the sends, give the number alert.
        assertLoadAlerts(Load_ABSCBNMobile.class, "0917123456", "Please Check Mobile Number");
        ContactsStandIn.assertPickFills(open(Load_ABSCBNMobile.class), R.id.number);
    }

    @Test
    public void tattoo() {
        assertLoadSends(Load_Tattoo.class, 2, false, "09171234567 GSURF50");
        assertLoadSends(Load_Tattoo.class, 14, true, "REP 09171234567 P350");
        assertLoadSends(Load_Tattoo.class, 14, "09171234567 P350", R.id.rgA, R.id.rgB);
        assertLoadAlerts(Load_Tattoo.class, "0917123456", "Please Check Mobile Number");
        ContactsStandIn.assertPickFills(open(Load_Tattoo.class), R.id.number);
    }

    @Test
    public void cignal() {
        assertLoadSends(Load_Cignal.class, 3, false, "CIGNAL 09171234567 HD300");
        assertLoadSends(Load_Cignal.class, 12, false, "CIGNAL 09171234567 SD450");
        // Cignal's alert text differs from the one on the mobile screens and names the input
        // details.
        assertLoadAlerts(Load_Cignal.class, "1234", "Please Check Input Details!");
    }

    @Test
    public void pldt() {
        assertLoadSends(Load_Pldt.class, 5, false, "PLDT 09171234567 PLDT50");
        gateway(GATEWAY);
        Activity screen = open(Load_Pldt.class);
        // Position 5 then 1: the last choice decides, and item 1 sends a CIGNAL command.
        choose(screen, 5);
        choose(screen, 1);
        type(screen, R.id.number, "09171234567");
        click(screen, R.id.sendBtn);
        assertSms(screen, "CIGNAL 09171234567 CIGNAL390");

        // The gateway alert comes from the send, with the number already valid.
        gateway("");
        screen = open(Load_Pldt.class);
        type(screen, R.id.number, "09171234567");
        click(screen, R.id.sendBtn);
        assertEquals("Please Go to Settings First and Enter Gateway Number.", alert());
        assertNull(started(screen));
        ContactsStandIn.assertPickFills(open(Load_Pldt.class), R.id.number);
    }

    @Test
    public void meralco() {
        assertLoadSends(Load_Meralco.class, 2, false, "ILAW 09171234567 330");
        assertLoadSends(Load_Meralco.class, 4, true, "REP ILAW 09171234567 550");
        assertLoadSends(Load_Meralco.class, 4, "ILAW 09171234567 550", R.id.rgA, R.id.rgB);
        assertLoadAlerts(Load_Meralco.class, "0917123456", "Please Check Service ID Number");
    }

    @Test
    public void fundTransfer() {
        gateway(GATEWAY);
        Activity screen = open(Load_FundTransfer.class);
        type(screen, R.id.Amount, "500");
        type(screen, R.id.SendTo, "09171234567");
        click(screen, R.id.sendBtn);
        // The recipient comes before the amount in the message, though the amount field is typed
        // first.
        assertSms(screen, "TFR 09171234567 500");

        screen = open(Load_FundTransfer.class);
        type(screen, R.id.SendTo, "09171234567");
        click(screen, R.id.sendBtn);
        assertEquals("Please enter all required fields!", alert());
        type(screen, R.id.Amount, "500");
        type(screen, R.id.SendTo, "0917123456");
        click(screen, R.id.sendBtn);
        // This alert ends in "!", unlike the number alerts of the other load screens.
        assertEquals("Please Check Mobile Number!", alert());
        assertNull(started(screen));
        ContactsStandIn.assertPickFills(screen, R.id.SendTo);
    }
}
