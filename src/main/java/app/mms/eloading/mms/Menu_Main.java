/*
 * Shows the main menu of sixteen buttons. onCreate binds each button from the listview_main layout
 * and gives it a click listener. Each listener starts a different screen: carrier load screens,
 * the pins, dealer and products menus, the help line, or UserSettings. Every launch uses
 * startActivityForResult with request code 0 and then a fade transition. The menu is never
 * finished here, so it stays underneath whatever it opens, and Back returns to it.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Menu_Main extends Activity {

    /**
     * One field per menu button. They are filled once in onCreate and are only used there to
     * attach listeners.
     */
    Button smartbtn, globebtn, sunbtn, touchmobilebtn, talkntextbtn, smartbrobtn, abscbnbtn, tattoobtn, cignalbtn, pldtbtn, meralcobtn, pinsbtn, dealerbtn, productsbtn, helplinebtn, settingsbtn;

    /**
     * All setup happens here. The order is window features, then the screen flag, then the layout,
     * then the view lookups, then the listeners.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The screen stays awake only while this activity's window is showing.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.listview_main);

        // Each id must exist in listview_main. If one does not, findViewById returns null and the
        // matching setOnClickListener call below throws a NullPointerException.
        smartbtn = (Button) findViewById(R.id.smart);
        globebtn = (Button) findViewById(R.id.globe);
        sunbtn = (Button) findViewById(R.id.sun);
        touchmobilebtn = (Button) findViewById(R.id.touchmobile);
        talkntextbtn = (Button) findViewById(R.id.talkntext);
        smartbrobtn = (Button) findViewById(R.id.smartbro);
        abscbnbtn = (Button) findViewById(R.id.abscbn);
        tattoobtn = (Button) findViewById(R.id.tattoo);
        cignalbtn = (Button) findViewById(R.id.cignal);
        pldtbtn = (Button) findViewById(R.id.pldt);
        meralcobtn = (Button) findViewById(R.id.meralco);
        pinsbtn = (Button) findViewById(R.id.pins);
        dealerbtn = (Button) findViewById(R.id.dealer);
        productsbtn = (Button) findViewById(R.id.products);
        helplinebtn = (Button) findViewById(R.id.helpline);
        settingsbtn = (Button) findViewById(R.id.settings);

        // The next sixteen listeners share one pattern. v.getContext() is the activity that owns
        // the button, so it serves as the Intent's context.
        smartbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Smart.class);
                // Request code 0 is shared by every button, so a returned result could not tell
                // which screen sent it.
                startActivityForResult(intent, 0);
                // Must follow startActivity to swap the default transition for the fade; the same
                // pair is used on every button.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern as above, targeting Load_Globe.
        globebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Globe.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_Sun.
        sunbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Sun.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_TouchMobile.
        touchmobilebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_TouchMobile.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_TalkNText.
        talkntextbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_TalkNText.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_SmartBro.
        smartbrobtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_SmartBro.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_ABSCBNMobile.
        abscbnbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_ABSCBNMobile.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_Tattoo.
        tattoobtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Tattoo.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_Cignal.
        cignalbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Cignal.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_Pldt.
        pldtbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Pldt.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Same pattern, targeting Load_Meralco.
        meralcobtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Load_Meralco.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens a sub-menu, Menu_Pins, rather than a load screen, with the same request code and
        // fade.
        pinsbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Menu_Pins.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens the Menu_Dealer sub-menu.
        dealerbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Menu_Dealer.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens Menu_Products.
        productsbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Menu_Products.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens Others_HelpLine.
        helplinebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Others_HelpLine.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens UserSettings directly. Gateway_Select reaches the same screen after saving a
        // gateway.
        settingsbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), UserSettings.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
