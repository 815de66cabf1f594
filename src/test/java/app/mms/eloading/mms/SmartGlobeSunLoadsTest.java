/*
 * Checks the SMS that each carrier load screen sends through the gateway. Every screen runs the
 * same sequence through the Screens helpers. A preset product sends the number and its code, and a
 * repeat product adds the REP prefix. Tapping Repeat then Regular drops the prefix again. A
 * missing gateway or a ten-digit number only raises an alert, and a picked contact fills the
 * number field. The typed amount of the first spinner position is checked against each screen's
 * peso bounds, and for Load_TouchMobile against SmsManager and a sent-status broadcast.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartGlobeSunLoadsTest {

    @Test
    public void smart() {
        // Spinner position 13 with no radio tapped gives a body of the number, a space and the
        // product code.
        assertLoadSends(Load_Smart.class, 13, false, "09171234567 CALL100");
        assertLoadSends(Load_Smart.class, 1, true, "REP 09171234567 15");
        // Regular tapped after Repeat wins, so the same product goes out without REP.
        assertLoadSends(Load_Smart.class, 1, "09171234567 15", R.id.rgA, R.id.rgB);
        assertLoadAlerts(Load_Smart.class, "0917123456", "Please Check Mobile Number");
        ContactsStandIn.assertPickFills(open(Load_Smart.class), R.id.number);
    }

    @Test
    public void talkNText() {
        assertLoadSends(Load_TalkNText.class, 18, false, "09171234567 GT20");
        assertLoadSends(Load_TalkNText.class, 1, true, "REP 09171234567 P10");
        assertLoadAlerts(Load_TalkNText.class, "0917123456", "Please Check Mobile Number");
        ContactsStandIn.assertPickFills(open(Load_TalkNText.class), R.id.number);
    }

    @Test
    public void smartBro() {
        assertLoadSends(Load_SmartBro.class, 15, false, "09171234567 GIGA299");
        assertLoadSends(Load_SmartBro.class, 2, true, "REP 09171234567 20");
        assertLoadSends(Load_SmartBro.class, 2, "09171234567 20", R.id.rgA, R.id.rgB);
        assertLoadAlerts(Load_SmartBro.class, "0917123456", "Please Check Mobile Number");
        ContactsStandIn.assertPickFills(open(Load_SmartBro.class), R.id.number);
    }

    @Test
    public void globe() {
        assertLoadSends(Load_Globe.class, 16, false, "09171234567 GO20");
        assertLoadSends(Load_Globe.class, 21, true, "REP 09171234567 GSURF15");
        assertLoadSends(Load_Globe.class, 21, "09171234567 GSURF15", R.id.rgA, R.id.rgB);
        // Globe, Sun and Touch Mobile end this alert with an exclamation mark and the Smart
        // screens do not, and the text must match exactly.
        assertLoadAlerts(Load_Globe.class, "0917123456", "Please Check Mobile Number!");
        ContactsStandIn.assertPickFills(open(Load_Globe.class), R.id.number);
    }

    @Test
    public void sun() {
        assertLoadSends(Load_Sun.class, 20, false, "09171234567 TRINET300");
        // Sun checks a preset product before the repeat choice: REP goes with a typed amount only
        assertLoadSends(Load_Sun.class, 18, true, "09171234567 WT10");
        // A typed amount of 50 with Repeat tapped keeps the REP prefix that preset product 18 left
        // out.
        assertSms(otherAmount(Load_Sun.class, "50", R.id.rgA), "REP 09171234567 50");
        assertSms(otherAmount(Load_Sun.class, "50", R.id.rgA, R.id.rgB), "09171234567 50");
        assertLoadAlerts(Load_Sun.class, "0917123456", "Please Check Mobile Number!");
        ContactsStandIn.assertPickFills(open(Load_Sun.class), R.id.number);
    }

    @Test
    public void touchMobile() {
        assertLoadSends(Load_TouchMobile.class, 20, false, "09171234567 AITXT20");
        assertLoadSends(Load_TouchMobile.class, 17, true, "REP 09171234567 TXT10");
        assertLoadSends(Load_TouchMobile.class, 17, "09171234567 TXT10", R.id.rgA, R.id.rgB);
        assertLoadAlerts(Load_TouchMobile.class, "0917123456", "Please Check Mobile Number!");
        ContactsStandIn.assertPickFills(open(Load_TouchMobile.class), R.id.number);
    }

    // "Regular Load" (the first product) takes a typed amount within the screen's bounds.
    private static Activity otherAmount(Class<? extends Activity> screen, String amount, int... radios) {
        gateway(GATEWAY);
        Activity activity = open(screen);
        choose(activity, 0);
        for (int radio : radios) {
            click(activity, radio);
        }
        // Checks that position 0 has left the amount field enabled before anything is typed into
        // it.
        assertTrue(activity.findViewById(R.id.globeotheramount).isEnabled());
        type(activity, R.id.globeotheramount, amount);
        type(activity, R.id.number, "09171234567");
        click(activity, R.id.sendBtn);
        return activity;
    }

    @Test
    public void otherAmountBounds() {
        // Globe takes 10 to 150, so 9 and 151 fall just outside and only raise the range alert.
        assertNull(started(otherAmount(Load_Globe.class, "9")));
        assertEquals("Denomination ranges only from 10 to 150 pesos!", alert());
        assertNull(started(otherAmount(Load_Globe.class, "151")));
        assertEquals("Denomination ranges only from 10 to 150 pesos!", alert());
        // Eleven digits exceed the int maximum of 2147483647, yet the screen must still answer
        // with the range alert and no SMS.
        assertNull(started(otherAmount(Load_Globe.class, "10000000000")));
        assertEquals("Denomination ranges only from 10 to 150 pesos!", alert());
        // The lower bound itself is accepted and sent as the bare amount.
        assertSms(otherAmount(Load_Globe.class, "10"), "09171234567 10");

        assertNull(started(otherAmount(Load_Sun.class, "4")));
        assertEquals("Denomination ranges only from 5 to 150 pesos!", alert());
        // An empty amount only has to send nothing.
        assertNull(started(otherAmount(Load_Sun.class, "")));
        assertNull(started(otherAmount(Load_Sun.class, "10000000000")));
        assertEquals("Denomination ranges only from 5 to 150 pesos!", alert());
        assertSms(otherAmount(Load_Sun.class, "150"), "09171234567 150");

        // Touch Mobile sends through SmsManager, so even an accepted amount leaves no intent; here
        // the alert is what shows the refusal.
        assertNull(started(otherAmount(Load_TouchMobile.class, "151")));
        assertEquals("Denomination ranges only from 5 to 150 pesos!", alert());
        assertNull(started(otherAmount(Load_TouchMobile.class, "10000000000")));
        assertEquals("Denomination ranges only from 5 to 150 pesos!", alert());
    }

    @Test
    public void touchMobileOtherAmountGoesThroughSmsManagerAndShowsItsStatus() {
        // 5 is Touch Mobile's lower bound, and the text reaches the gateway through the shadowed
        // SmsManager rather than as an intent.
        Activity activity = otherAmount(Load_TouchMobile.class, "5");
        assertNull(started(activity));
        assertEquals(GATEWAY, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("09171234567 5", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals(">>>SENDING<<<", text(activity, R.id.sendingTxt));

        // An ordered broadcast carries RESULT_OK as its initial result code, the value a receiver
        // reads from getResultCode(), and idling the looper delivers it.
        activity.sendOrderedBroadcast(new Intent("Message Sent"), null, null, null, Activity.RESULT_OK, null, null);
        ShadowLooper.idleMainLooper();
        View status = ShadowToast.getLatestToast().getView();
        // The status is a toast with a custom view, so its text is read from tvTextToast.
        assertEquals("SENT SUCCESSFULLY!", ((TextView) status.findViewById(R.id.tvTextToast)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
