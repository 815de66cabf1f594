/*
 * Robolectric tests of the dealer menu and of the dealer screens that have their own checks.
 * Without a gateway, the menu must refuse to open a screen and lead to the settings. Once a
 * gateway is saved, it must open every screen, some through a popup of two choices. The
 * activation, package and commission screens are tested for their message formats, for the alerts
 * given in order for each missing or bad input, and for the contact picker that fills the mobile
 * field.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static app.mms.eloading.mms.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DealersTest {

    @Test
    public void menuWithoutGatewaySendsToSettings() {
        gateway("");
        ActivityController<Menu_Dealer> menuController = Robolectric.buildActivity(Menu_Dealer.class).setup();
        Menu_Dealer menu = menuController.get();
        click(menu, R.id.loadtrans);
        assertEquals("Please Go to Settings First and Enter Gateway Number.", alert());
        assertNull(started(menu));
        // The dialog button delivers its click as a message on the main looper; idling runs it, so
        // the settings screen has been started before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UserSettings.class.getName(), started(menu).getComponent().getClassName());

        // back from the settings with a gateway: the menu now opens its screens
        menuController.pause().stop();
        gateway(GATEWAY);
        menuController.restart().resume();
        assertOpens(menu, R.id.loadtrans, Load_FundTransfer.class);
    }

    /**
     * Taps the menu button, then the choice inside the latest popup window, and checks which
     * activity the choice started.
     */
    private static void assertPopupOpens(Menu_Dealer menu, int button, int choice, Class<?> screen) {
        click(menu, button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(choice).performClick();
        assertEquals(screen.getName(), started(menu).getComponent().getClassName());
    }

    @Test
    public void menuOpensEachDealerScreen() {
        gateway(GATEWAY);
        Menu_Dealer menu = open(Menu_Dealer.class);
        assertOpens(menu, R.id.retreg, Dealer_ActivateRetailer.class);
        assertOpens(menu, R.id.actslucard, Dealer_SelfActivation.class);
        assertOpens(menu, R.id.dealreg, Dealer_ActivateDealer.class);
        assertOpens(menu, R.id.selltosmart, Dealer_SelltoSmart.class);
        assertOpens(menu, R.id.loadtrans, Load_FundTransfer.class);
        assertOpens(menu, R.id.lftolw, Dealer_LFTOLW.class);
        assertOpens(menu, R.id.cfund, Dealer_CommissionFund.class);
        assertOpens(menu, R.id.transactivation, Dealer_TransActivation.class);
        // Three buttons open popups of two choices each, and every choice is checked.
        assertPopupOpens(menu, R.id.depover, R.id.bankver, Dealer_DepositVerification.class);
        assertPopupOpens(menu, R.id.depover, R.id.smver, Dealer_DepositSMVer.class);
        assertPopupOpens(menu, R.id.encashcfund, R.id.ctoload, Dealer_EncashCompany.class);
        assertPopupOpens(menu, R.id.encashcfund, R.id.ctocheque, Dealer_EncashStockist.class);
        assertPopupOpens(menu, R.id.buyactivation, R.id.buyaccredits, Dealer_BuyActivation.class);
        assertPopupOpens(menu, R.id.buyactivation, R.id.buydlrpackage, Dealer_BuyPackage.class);
    }

    /**
     * Fills every Dealer_ActivateDealer field, picks the account group radio button and submits;
     * the caller checks the SMS.
     */
    private static Activity dealerForm(int group) {
        gateway(GATEWAY);
        Activity screen = open(Dealer_ActivateDealer.class);
        type(screen, R.id.activation_code, "AC123");
        type(screen, R.id.first_name, "Juan");
        type(screen, R.id.last_name, "Cruz");
        type(screen, R.id.username, "juanc");
        type(screen, R.id.username_sponsor, "pedro");
        type(screen, R.id.placement_username, "maria");
        type(screen, R.id.etCity, "Cebu");
        type(screen, R.id.mobile_number, "09171234567");
        click(screen, group);
        click(screen, R.id.regRetailerBTN);
        return screen;
    }

    @Test
    public void activateDealer() {
        // The first and last names share one slot joined by a space, and the group letter, A or B,
        // sits between the placement and the city.
        assertSms(dealerForm(R.id.groupA), "REF AC123/Juan Cruz/juanc/pedro/maria/A/Cebu/09171234567");
        assertSms(dealerForm(R.id.groupB), "REF AC123/Juan Cruz/juanc/pedro/maria/B/Cebu/09171234567");

        Activity screen = open(Dealer_ActivateDealer.class);
        type(screen, R.id.first_name, "");
        click(screen, R.id.regRetailerBTN);
        assertEquals("Please enter all required fields!", alert());
        assertNull(started(screen));
        // one field filled, the others empty: still refused
        type(screen, R.id.activation_code, "AC123");
        click(screen, R.id.regRetailerBTN);
        assertNull(started(screen));
        // Runs after the refused sends, on a screen that is still open with its mobile field
        // empty.
        ContactsStandIn.assertPickFills(screen, R.id.mobile_number);
    }

    @Test
    public void activateRetailer() {
        gateway(GATEWAY);
        Activity screen = open(Dealer_ActivateRetailer.class);
        type(screen, R.id.first_name, "Juan");
        type(screen, R.id.last_name, "Cruz");
        type(screen, R.id.etCity, "Cebu");
        // The mobile number is not typed, so the three filled fields are not enough.
        click(screen, R.id.regRetailerBTN);
        assertEquals("Please enter all required fields!", alert());
        assertNull(started(screen));
        ContactsStandIn.assertPickFills(screen, R.id.mobile_number);
        // The mobile field now holds 09170000001, from the second pick's first choice, and it
        // leads the message before the names and the city.
        click(screen, R.id.regRetailerBTN);
        assertSms(screen, "TU 09170000001/Juan/Cruz/Cebu");
    }

    @Test
    public void buyActivation() {
        gateway(GATEWAY);
        Activity screen = open(Dealer_BuyActivation.class);
        click(screen, R.id.sendBtn); // no field focused yet
        assertEquals("Please Enter Amount!", alert());
        type(screen, R.id.etAmount, "5");
        click(screen, R.id.sendBtn);
        assertSms(screen, "BUY AC 5");
    }

    @Test
    public void buyPackage() {
        gateway(GATEWAY);
        Activity screen = open(Dealer_BuyPackage.class);
        type(screen, R.id.etQuantity, "");
        click(screen, R.id.regRetailerBTN);
        // The quantity is checked before the account type: with both missing, only the fields
        // alert shows.
        assertEquals("Please enter all required fields!", alert());
        type(screen, R.id.etQuantity, "3");
        click(screen, R.id.regRetailerBTN);
        // With the quantity set, a missing account type has its own alert and still sends nothing.
        assertEquals("Please Select Account Type!", alert());
        assertNull(started(screen));
        click(screen, R.id.groupA);
        click(screen, R.id.regRetailerBTN);
        // Group A sends CODEAD; group B below sends CODEAS with the same quantity.
        assertSms(screen, "BUY CODEAD 3");

        screen = open(Dealer_BuyPackage.class);
        type(screen, R.id.etQuantity, "3");
        click(screen, R.id.groupB);
        click(screen, R.id.regRetailerBTN);
        assertSms(screen, "BUY CODEAS 3");
    }

    @Test
    public void commissionFund() {
        gateway(GATEWAY);
        Activity screen = open(Dealer_CommissionFund.class);
        type(screen, R.id.etAmount, "");
        click(screen, R.id.regRetailerBTN);
        assertEquals("Please Enter Amount!", alert());
        type(screen, R.id.etAmount, "99");
        click(screen, R.id.regRetailerBTN);
        // 99 is rejected and 100 is accepted below, so the limit is inclusive: amounts of 100 or
        // more are sent.
        assertEquals("Amount must not be lower than 100 Pesos!", alert());
        assertNull(started(screen));
        type(screen, R.id.etAmount, "100");
        click(screen, R.id.regRetailerBTN);
        assertSms(screen, "CONVERTLF 100");

        screen = open(Dealer_CommissionFund.class);
        // 10000000000 exceeds the int range of 2147483647, so the amount check must compare it
        // without overflow or parse error and still send it unchanged.
        type(screen, R.id.etAmount, "10000000000");
        click(screen, R.id.regRetailerBTN);
        assertSms(screen, "CONVERTLF 10000000000");
    }
}
