/*
 * Static helpers that drive screens under Robolectric the way a user would and then read back the
 * result. The gateway number is kept in the PEOPLE_PREFERENCES shared preferences under GATEWAY
 * and has to be written before a screen is opened. The load-screen assertions pick a spinner
 * position, tap radios, type a number and press send. They then inspect the SMS intent, the
 * sending label or the latest alert dialog.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// What the screens' tests share: the gateway, a form filled in as a user would, and what it handed on.
class Screens {
    static final String GATEWAY = "09000000003";

    static void gateway(String number) {
        // Mode 0 is MODE_PRIVATE, and commit() writes synchronously, so the value is in place
        // before the next open().
        RuntimeEnvironment.getApplication().getSharedPreferences("PEOPLE_PREFERENCES", 0)
                .edit().putString("GATEWAY", number).commit();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // helpers look them up.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void choose(Activity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        // Idling the main looper runs any callback the selection posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A product chosen and a number typed on a load screen send "[REP ]<number> <code>" to the gateway.
    static <T extends Activity> T assertLoadSends(Class<T> screen, int product, boolean repeat, String body) {
        // true means Repeat alone is tapped and false taps nothing; for example, (Load_Smart, 1,
        // true, ...) becomes the radios {rgA}.
        return assertLoadSends(screen, product, body, repeat ? new int[] {R.id.rgA} : new int[0]);
    }

    // The same, with the Repeat (rgA) and Regular (rgB) buttons tapped in the order given.
    static <T extends Activity> T assertLoadSends(Class<T> screen, int product, String body, int... radios) {
        gateway(GATEWAY);
        T activity = open(screen);
        choose(activity, product);
        for (int radio : radios) {
            click(activity, radio);
        }
        // An eleven-digit number, which the screens accept; tests hand assertLoadAlerts a
        // ten-digit one to be refused.
        type(activity, R.id.number, "09171234567");
        click(activity, R.id.sendBtn);
        assertSms(activity, body);
        assertEquals(">>>SENDING<<<", text(activity, R.id.sendingTxt));
        return activity;
    }

    // No gateway, then a number shorter than the screen's minimum: each gives its alert and sends nothing.
    static void assertLoadAlerts(Class<? extends Activity> screen, String tooShort, String numberAlert) {
        // An empty string, not a removed key, is what the screens must treat as having no gateway.
        gateway("");
        Activity activity = open(screen);
        type(activity, R.id.number, "09171234567");
        click(activity, R.id.sendBtn);
        assertEquals("Please Go to Settings First and Enter Gateway Number.", alert());
        // A null next intent shows that the refusal started nothing, neither an SMS nor another
        // screen.
        assertNull(started(activity));

        gateway(GATEWAY);
        activity = open(screen);
        type(activity, R.id.number, tooShort);
        click(activity, R.id.sendBtn);
        assertEquals(numberAlert, alert());
        assertNull(started(activity));
    }

    static void type(Activity activity, int id, String text) {
        TextView field = (TextView) activity.findViewById(id);
        field.setText(text);
        // The field also becomes the activity's current focus, as it would after real typing.
        shadowOf(activity).setCurrentFocus(field);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static Intent started(Activity activity) {
        // Returns null when nothing was started; each call consumes one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, int id, Class<?> screen) {
        click(activity, id);
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    static void assertSms(Activity activity, String body) {
        Intent sms = started(activity);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + GATEWAY, sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
    }

    static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean enabled(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.isEnabled();
    }
}
