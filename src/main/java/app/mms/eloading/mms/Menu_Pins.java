/*
 * Shows a menu whose eight product buttons each open another screen with a fade transition, plus a
 * back button that closes the menu. It also holds sendMsg, which sends a text through SmsManager
 * and reports the outcome with toasts. sendMsg registers two broadcast receivers, one keyed by the
 * "Message Sent" action and one by "Message Delivered", before it sends. The PendingIntents handed
 * to the send call carry those same actions, so the system's result broadcasts reach these
 * receivers. The sent receiver shows a full-screen custom toast and then finishes the activity;
 * the delivered receiver only shows a plain toast.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Menu_Pins extends Activity {

    /**
     * One button per launchable screen plus backbtn; all are bound in onCreate after
     * setContentView, since findViewById needs the inflated layout.
     */
    Button gsatbtn, dreambtn, skybtn, steambtn, garenabtn, mblbtn, gclubbtn, lvlupbtn, backbtn;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.listview_pins);

        gsatbtn = (Button) findViewById(R.id.gsat);
        dreambtn = (Button) findViewById(R.id.dream);
        skybtn = (Button) findViewById(R.id.sky);
        steambtn = (Button) findViewById(R.id.steam);
        garenabtn = (Button) findViewById(R.id.garena);
        mblbtn = (Button) findViewById(R.id.mbl);
        gclubbtn = (Button) findViewById(R.id.gclub);
        lvlupbtn = (Button) findViewById(R.id.lvlup);
        backbtn = (Button) findViewById(R.id.back);

        // The gateway value is read once at creation from the private "PEOPLE_PREFERENCES" store,
        // so later edits to it are not seen until the activity is recreated.
        final SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
        final String allGateway = settings.getString("GATEWAY", "");

        // Back closes only this screen and returns to whatever launched it.
        backbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
                // overridePendingTransition applies to the transition just started by finish or
                // startActivity, so it must follow that call directly.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Each launcher below follows the same pattern and uses request code 0, so a result coming
        // back cannot tell the screens apart by code.
        gsatbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_Gsat.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        dreambtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_Dream.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        skybtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_Sky.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        steambtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_Steam.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        garenabtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_Garena.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        mblbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_MobileLegends.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        gclubbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Pins_GameClub.class);
                startActivityForResult(intent, 0);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        lvlupbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

               Intent intent = new Intent(v.getContext(), Pins_LevelUp.class);
               startActivityForResult(intent, 0);
               overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * Registers the two result receivers, then sends message to destinationAddress as a single
     * text.
     */
    protected void sendMsg(String destinationAddress, String message) {
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";
        // Both PendingIntents use request code 0, but their actions differ, so the system treats
        // them as separate intents and neither replaces the other.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);
        // Sent-status receiver; getResultCode holds the code the SMS stack set when it fired
        // sentPI.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // Only OK, generic failure and no service are handled; any other result code falls
                // through with no toast and leaves the activity open.
                switch(getResultCode()) {
                    case Activity.RESULT_OK:
                        LayoutInflater success = getLayoutInflater();
                        View viewss = success.inflate(R.layout.customtoast_ok, (ViewGroup)findViewById(R.id.llToast));

                        ImageView imagess = (ImageView) viewss.findViewById(R.id.tvImageToast);
                        imagess.setImageResource(R.drawable.thumbsup);

                        TextView tvss = (TextView) viewss.findViewById(R.id.tvTitleToast);
                        tvss.setText("SMS Status");
                        tvss = (TextView) viewss.findViewById(R.id.tvTextToast);
                        tvss.setText("SENT SUCCESSFULLY!");

                        Toast toastss = new Toast(getApplicationContext());
                        // Gravity.FILL stretches the custom toast across the whole screen.
                        toastss.setGravity(Gravity.FILL, 0,0);
                        toastss.setDuration(Toast.LENGTH_LONG);
                        toastss.setView(viewss);
                        toastss.show();
                        // The toast was built on the application context, so it stays visible
                        // after this activity finishes.
                        Menu_Pins.this.finish();

                        break;
                    // Generic failure is reported as an operator problem.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        LayoutInflater inflater = getLayoutInflater();
                        View view = inflater.inflate(R.layout.customtoast_not, (ViewGroup)findViewById(R.id.llToast));

                        ImageView image = (ImageView) view.findViewById(R.id.tvImageToast);
                        image.setImageResource(R.drawable.thumbsdown);

                        TextView tv = (TextView) view.findViewById(R.id.tvTitleToast);
                        tv.setText("SMS Status");
                        tv = (TextView) view.findViewById(R.id.tvTextToast);
                        tv.setText("CHECK OPERATOR SERVICES!");

                        Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.FILL, 0,0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(view);
                        toast.show();
                        Menu_Pins.this.finish();

                        break;
                    // No service means the radio had no network when the send was tried.
                    case SmsManager.RESULT_ERROR_NO_SERVICE:

                        LayoutInflater inflaters = getLayoutInflater();
                        View views = inflaters.inflate(R.layout.customtoast_not, (ViewGroup)findViewById(R.id.llToast));

                        ImageView images = (ImageView) views.findViewById(R.id.tvImageToast);
                        images.setImageResource(R.drawable.thumbsdown);

                        TextView tvs = (TextView) views.findViewById(R.id.tvTitleToast);
                        tvs.setText("SMS Status");
                        tvs = (TextView) views.findViewById(R.id.tvTextToast);
                        tvs.setText("NO NETWORK SERVICES!");

                        Toast toasts = new Toast(getApplicationContext());
                        toasts.setGravity(Gravity.FILL, 0,0);
                        toasts.setDuration(Toast.LENGTH_LONG);
                        toasts.setView(views);
                        toasts.show();
                        Menu_Pins.this.finish();

                        break;
                }
            }
        }, new IntentFilter(SENT));

        // Delivery receiver: fires only if the network returns a delivery report, and it never
        // finishes the activity.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(Menu_Pins.this, "SMS delivered", Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));

        // Sending comes last so both receivers are already registered when the first status
        // broadcast can arrive.
        SmsManager sms = SmsManager.getDefault();
        // A null service-center address makes SmsManager use the device's default SMS center.
        sms.sendTextMessage(destinationAddress, null, message, sentPI, deliveredPI);
    }
}
