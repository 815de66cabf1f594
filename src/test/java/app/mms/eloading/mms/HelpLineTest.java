/*
 * Robolectric tests of the help line screen: a typed message goes out as "HELP <message>", and an
 * empty one gives the fields alert.
 */
package app.mms.eloading.mms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpLineTest {

    @Test
    public void sendsHelpCommandToGateway() {
        gateway(GATEWAY);
        Others_HelpLine screen = open(Others_HelpLine.class);
        type(screen, R.id.etmessage, "no load received");
        // The counter shows 155 minus the typed length: 16 characters leave 139.
        assertEquals(String.valueOf(155 - "no load received".length()), text(screen, R.id.countermessage));
        click(screen, R.id.sendBtn);
        assertSms(screen, "HELP no load received");
        assertEquals(">>>SENDING<<<", text(screen, R.id.sendingTxt));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyMessageGivesAlert() {
        gateway(GATEWAY);
        Others_HelpLine screen = open(Others_HelpLine.class);
        type(screen, R.id.etmessage, "");
        click(screen, R.id.sendBtn);
        assertEquals("Please enter all required fields!", alert());
        // Nothing is started, so an empty help message never reaches the messaging app.
        assertNull(started(screen));
    }
}
