/*
 * Exercises UserSettings and Gateway_Select against the PEOPLE_PREFERENCES preferences that
 * Screens.gateway also writes. Choosing a gateway stores its number and returns to settings, which
 * show the number and a carrier name until reset clears both. Four typed digit groups fill the
 * display and key fields, and validation and key generation refuse codes that do not match. Save
 * writes twelve values, but only once all four keys are entered.
 */
package app.mms.eloading.mms;

import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PEOPLE_PREFERENCES", 0);
    }

    @Test
    public void chosenGatewayIsStoredShownAndReset() {
        UserSettings settings = open(UserSettings.class);
        assertOpens(settings, R.id.imprint, Gateway_Select.class);

        Gateway_Select select = open(Gateway_Select.class);
        ListView list = (ListView) select.findViewById(R.id.gatewayList);
        assertEquals(5, list.getCount());
        // Position 2 of the five gateways is the number the load tests use as GATEWAY, and
        // settings name it GLOBE.
        shadowOf(list).performItemClick(2);
        assertEquals("09000000003", preferences().getString("GATEWAY", ""));
        assertEquals(UserSettings.class.getName(), started(select).getComponent().getClassName());

        settings = open(UserSettings.class);
        assertEquals("09000000003", text(settings, R.id.editTextGateway));
        assertEquals("GLOBE", text(settings, R.id.SelectedGateway));
        click(settings, R.id.reset);
        assertEquals("", text(settings, R.id.editTextGateway));
        // A null read with a null default shows that reset removed the key rather than storing an
        // empty string.
        assertNull(preferences().getString("GATEWAY", null));

        // A number written straight into preferences, without the select screen, is also shown
        // with its carrier name.
        gateway("09000000002");
        assertEquals("SMART", text(open(UserSettings.class), R.id.SelectedGateway));
        gateway("09000000005");
        assertEquals("SUN", text(open(UserSettings.class), R.id.SelectedGateway));
    }

    private static UserSettings typedGroups() {
        UserSettings settings = open(UserSettings.class);
        type(settings, R.id.et1, "1234");
        type(settings, R.id.et2, "1234");
        type(settings, R.id.et3, "1234");
        // The fourth group is typed with a leading zero, which et444 and the saved txtDecimal4
        // both drop.
        type(settings, R.id.et4, "0440");
        return settings;
    }

    @Test
    public void typedGroupShowsItsNumberAndBase21Key() {
        UserSettings settings = typedGroups();
        assertEquals("1234", text(settings, R.id.et111));
        assertEquals("2EE", text(settings, R.id.result1));
        assertEquals("2SS", text(settings, R.id.result2));
        assertEquals("2AA", text(settings, R.id.result3));
        assertEquals("440", text(settings, R.id.et444));
        assertEquals("TT", text(settings, R.id.result4));
    }

    @Test
    public void wrongRegistrationCodeAndWrongKeysAreRefused() {
        UserSettings settings = typedGroups();
        // These groups are not a valid registration code, so validation alerts and leaves key1
        // disabled.
        click(settings, R.id.validate);
        assertEquals("Invalid Registration Code!.", alert());
        assertFalse(enabled(settings, R.id.key1));

        // setText fills the key fields even while they are disabled.
        type(settings, R.id.key1, "2EE");
        type(settings, R.id.key2, "2SS");
        type(settings, R.id.key3, "2AA");
        type(settings, R.id.key4, "XX");
        // One wrong key makes generate clear the key fields, keep save disabled and show the
        // alert.
        click(settings, R.id.generate);
        assertEquals("", text(settings, R.id.key1));
        assertEquals("", text(settings, R.id.key4));
        assertFalse(enabled(settings, R.id.savebutton));
        assertEquals("Invalid Registration Code!.", alert());
    }

    @Test
    public void saveStoresTheTwelveValuesAndWantsEveryKey() {
        UserSettings settings = typedGroups();
        type(settings, R.id.key1, "2EE");
        type(settings, R.id.key2, "2SS");
        type(settings, R.id.key3, "2AA");
        // save is called as a method with the button as its view, so the outcome does not depend
        // on the button's enabled state.
        settings.save(settings.findViewById(R.id.savebutton));
        // With key4 still empty the refusal is a toast, and nothing is stored.
        assertEquals("Please Enter all required feilds!", ShadowToast.getTextOfLatestToast());
        assertNull(preferences().getString("key1", null));

        type(settings, R.id.key4, "TT");
        settings.save(settings.findViewById(R.id.savebutton));
        assertEquals("Settings Saved Successfully. Press OK!", alert());
        String[][] saved = {{"txtDecimal1", "1234"}, {"txtHexadecimal1", "2EE"}, {"txtDecimal2", "1234"},
                {"txtHexadecimal2", "2SS"}, {"txtDecimal3", "1234"}, {"txtHexadecimal3", "2AA"},
                {"txtDecimal4", "440"}, {"txtHexadecimal4", "TT"},
                {"key1", "2EE"}, {"key2", "2SS"}, {"key3", "2AA"}, {"key4", "TT"}};
        for (String[] value : saved) {
            // The preference name is the failure message, so a mismatch names its key.
            assertEquals(value[0], value[1], preferences().getString(value[0], null));
        }
    }
}
