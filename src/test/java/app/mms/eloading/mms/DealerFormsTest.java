/*
 * Robolectric tests that each dealer form sends its keyword and fields to the gateway, and that a
 * single empty field stops the send.
 */
package app.mms.eloading.mms;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DealerFormsTest {

    // Fills the form's fields (id, text pairs) and sends it.
    private static Activity send(Class<? extends Activity> screen, Object... fields) {
        gateway(GATEWAY);
        Activity activity = open(screen);
        // Arguments alternate id and text, so an odd count throws at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            type(activity, (Integer) fields[i], (String) fields[i + 1]);
        }
        click(activity, R.id.sendBtn);
        return activity;
    }

    @Test
    public void eachFormSendsItsCommand() {
        Activity sent = send(Dealer_SelfActivation.class, R.id.activation_code, "AC12345");
        assertSms(sent, "ACT AC12345");
        // The closing steps after a send are checked once, on the first form.
        assertEquals(">>>SENDING<<<", text(sent, R.id.sendingTxt));
        assertFalse(enabled(sent, R.id.sendBtn));
        assertTrue(sent.isFinishing());
        assertSms(send(Dealer_SelltoSmart.class, R.id.etAmount, "1000"), "SELLTOSMART 1000");
        assertSms(send(Dealer_LFTOLW.class, R.id.etAmount, "500"), "LFTOLW 500");
        // Expected with "/" between the fields; Dealer_TransActivation below expects spaces
        // instead.
        assertSms(send(Dealer_DepositVerification.class, R.id.etBank, "BDO", R.id.etAmount, "5000",
                R.id.etReference, "REF778"), "DEPVER BDO/5000/REF778");
        assertSms(send(Dealer_DepositSMVer.class, R.id.etAmount, "3000", R.id.etReference, "SM991"),
                "DEPSM 3000/SM991");
        // Both encash screens share the ENCASHCF keyword and differ only in the second word.
        assertSms(send(Dealer_EncashCompany.class, R.id.etAmount, "700"), "ENCASHCF LOAD 700");
        assertSms(send(Dealer_EncashStockist.class, R.id.etAmount, "800"), "ENCASHCF CHEQUE 800");
        assertSms(send(Dealer_TransActivation.class, R.id.mobile_number, "09171234567", R.id.etQuantity, "5"),
                "TRANS AC 09171234567 5");
    }

    @Test
    public void anEmptyFieldGivesTheAlert() {
        // Only the middle field is empty; the button staying enabled shows that the send path
        // never ran.
        Activity activity = send(Dealer_DepositVerification.class, R.id.etBank, "BDO", R.id.etAmount, "",
                R.id.etReference, "REF778");
        assertEquals("Please enter all required fields!", alert());
        assertNull(started(activity));
        assertTrue(enabled(activity, R.id.sendBtn));
    }
}
