/*
 * Robolectric test that each main menu button starts its own screen, from the networks' load
 * screens to the pin and dealer menus, products, help line and settings.
 */
package app.mms.eloading.mms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.mms.eloading.mms.Screens.assertOpens;
import static app.mms.eloading.mms.Screens.open;

@RunWith(RobolectricTestRunner.class)
public class MenuMainTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // Unlike the dealer menu tests, no gateway is saved first, so these buttons must open
        // their screens without one.
        Menu_Main menu = open(Menu_Main.class);
        assertOpens(menu, R.id.smart, Load_Smart.class);
        assertOpens(menu, R.id.globe, Load_Globe.class);
        assertOpens(menu, R.id.sun, Load_Sun.class);
        assertOpens(menu, R.id.touchmobile, Load_TouchMobile.class);
        assertOpens(menu, R.id.talkntext, Load_TalkNText.class);
        assertOpens(menu, R.id.smartbro, Load_SmartBro.class);
        assertOpens(menu, R.id.abscbn, Load_ABSCBNMobile.class);
        assertOpens(menu, R.id.tattoo, Load_Tattoo.class);
        assertOpens(menu, R.id.cignal, Load_Cignal.class);
        assertOpens(menu, R.id.pldt, Load_Pldt.class);
        assertOpens(menu, R.id.meralco, Load_Meralco.class);
        assertOpens(menu, R.id.pins, Menu_Pins.class);
        assertOpens(menu, R.id.dealer, Menu_Dealer.class);
        assertOpens(menu, R.id.products, Menu_Products.class);
        assertOpens(menu, R.id.helpline, Others_HelpLine.class);
        assertOpens(menu, R.id.settings, UserSettings.class);
    }
}
