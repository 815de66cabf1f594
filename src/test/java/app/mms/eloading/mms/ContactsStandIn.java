/*
 * A ContentProvider, registered in tests under the contacts authority, that answers phone-number
 * queries from a fixed table, plus helpers that drive a screen's contact button through it. pick()
 * taps the button, checks that an ACTION_PICK intent was started, and returns a contact URI ending
 * in the chosen id. The screen's own code then queries this provider and fills the field with what
 * it gets back.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// Host stand-in: Android's contacts provider, answering the screens' one query
// (the phone numbers of a contact id) from two contacts of its own.
public class ContactsStandIn extends ContentProvider {
    /**
     * The row index is the contact id: id 0 has one number and id 1 has two.
     */
    static final String[][] NUMBERS = {{"0917-123-4567"}, {"09170000001", "0918-765-4321"}};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
        // Only the first selection argument is used, parsed as the contact id; the uri, projection
        // and selection are ignored, and an id outside 0 and 1 throws.
        for (String number : NUMBERS[Integer.parseInt(args[0])]) {
            cursor.addRow(new Object[] {number});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    private static void pick(Activity activity, int contact) {
        activity.findViewById(R.id.contact_btn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact)));
    }

    // A contact with one number fills the field directly; one with several, through the choice list.
    static void assertPickFills(Activity activity, int field) {
        // Registers this provider under ContactsContract.AUTHORITY, so the picked contact's URI
        // resolves to query() above.
        Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsContract.AUTHORITY);
        pick(activity, 0);
        // The screen must drop the dashes of "0917-123-4567".
        assertEquals("09171234567", Screens.text(activity, field));
        pick(activity, 1);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Two numbers bring up a list dialog instead of a direct fill; item 0 is "09170000001".
        assertEquals(2, choices.getListView().getCount());
        shadowOf(choices).clickOnItem(0);
        assertEquals("09170000001", Screens.text(activity, field));
    }
}
