/*
 * Lets the user type a help message and hands it to the device's SMS app, addressed to the gateway
 * number stored in shared preferences. A text watcher keeps a remaining-character counter in step
 * with the input. On send, empty input raises an alert; otherwise an ACTION_SENDTO intent with an
 * "smsto:" address and a "HELP "-prefixed body is started, the send button is disabled and the
 * screen closes. The sendMsg method sends a text directly through SmsManager, with receivers that
 * report sent and delivered status through toasts.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Others_HelpLine extends Activity {
    /**
     * retailerOk_BTN is the send button; tvmessage shows how many characters remain.
     */
    Button retailerOk_BTN, backbtn;
    EditText etmobile_message;
    TextView tvmessage;
    /**
     * Order matters here too: the window feature request precedes setContentView, and the views
     * are looked up only after the layout is set.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.others_helpline);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        retailerOk_BTN = (Button) findViewById(R.id.sendBtn);
        etmobile_message = (EditText) findViewById(R.id.etmessage);
        tvmessage = (TextView) findViewById(R.id.countermessage);
        backbtn = (Button) findViewById(R.id.back);

        // Shows 155 minus the current length, for example 20 characters give "135"; nothing limits
        // input, so 160 characters give "-5". The label changes only after the first edit, so
        // until then it keeps the layout's text.
        final TextWatcher textCounter = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvmessage.setText(String.valueOf(155 - s.length()));
            }

            public void afterTextChanged(Editable s) {
            }
        };
        etmobile_message.addTextChangedListener(textCounter);

        // Read once when the screen opens; it becomes the recipient in the smsto: URI built on
        // send.
        final SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
        final String allGateway = settings.getString("GATEWAY", "");

        backbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        retailerOk_BTN.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final String message_details = etmobile_message.getText().toString();

                // Hides the soft keyboard before the alert or the SMS app appears.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Others_HelpLine.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // Only a length of zero is rejected, so whitespace-only input such as two spaces
                // (length 2) passes and is sent.
                if (message_details.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Others_HelpLine.this);
                    builder.setTitle("This is Alert Dialog");
                    builder.setMessage("Please enter all required fields!");
                    builder.setIcon(R.mipmap.ic_launcher);
                    // The empty OK handler just lets the dialog dismiss itself; the user stays on
                    // the form.
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog, int which)
                        {
                        }
                    });
                    builder.show();
                } else {
                    // The message is not sent from here: ACTION_SENDTO opens the SMS app with
                    // recipient and body filled in, and the user sends it there. Typing "no load"
                    // gives the body "HELP no load".
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // NEW_TASK places the SMS app outside this activity's task, so finishing this
                    // screen does not close it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("smsto:" + allGateway));
                    intent.putExtra("sms_body", "HELP " + message_details);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                    // The status text and disabled button block a second tap during the short gap
                    // before finish takes effect.
                    TextView tvdescription = (TextView) findViewById(R.id.sendingTxt);
                    String status_title_message = getString(R.string.sending);
                    tvdescription.setText(status_title_message);
                    retailerOk_BTN.setEnabled(false);
                    Others_HelpLine.this.finish();
                }
            }
        });
    }

    /**
     * Registers a sent and a delivered receiver, then sends message to destinationAddress through
     * SmsManager.
     */
    protected void sendMsg(String destinationAddress, String message) {
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";
        // Request code 0 is shared, but the distinct actions keep the two PendingIntents separate.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // Only OK, generic failure and no service are handled; other result codes show
                // nothing and leave the screen open.
                switch(getResultCode()) {
                    case Activity.RESULT_OK:
                        LayoutInflater success = getLayoutInflater();
                        View viewss = success.inflate(R.layout.customtoast_ok, (ViewGroup)findViewById(R.id.llToast));

                        ImageView imagess = (ImageView) viewss.findViewById(R.id.tvImageToast);
                        imagess.setImageResource(R.drawable.thumbsup);

                        TextView tvss = (TextView) viewss.findViewById(R.id.tvTitleToast);
                        tvss.setText("SMS Status");
                        tvss = (TextView) viewss.findViewById(R.id.tvTextToast);
                        tvss.setText("MESSAGE SENT SUCCESSFULLY!");

                        Toast toastss = new Toast(getApplicationContext());
                        // The custom toast fills the screen and outlives the activity because it
                        // uses the application context.
                        toastss.setGravity(Gravity.FILL, 0,0);
                        toastss.setDuration(Toast.LENGTH_LONG);
                        toastss.setView(viewss);
                        toastss.show();
                        // Each handled outcome closes the screen after showing its status toast.
                        Others_HelpLine.this.finish();

                        break;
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
                        Others_HelpLine.this.finish();

                        break;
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
                        Others_HelpLine.this.finish();

                        break;
                }
            }
        }, new IntentFilter(SENT));

        // The delivery receiver runs only when a delivery report comes back, and it only shows a
        // toast.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(Others_HelpLine.this, "SMS delivered", Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));
        // Sending comes after both registrations so no status broadcast arrives before its
        // receiver exists; the null service-center address uses the default SMS center.
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(destinationAddress, null, message, sentPI, deliveredPI);
    }
}
