/*
 * Lets the user pick a level-up package from a spinner, enter a customer number (typed or chosen
 * from contacts) and an extra amount, then opens the messaging app with an SMS "SELL <customer>
 * <code> <extra>" addressed to the gateway number kept in shared preferences. The spinner listener
 * turns the chosen label into a code held in the Amount text view, and the send button reads that
 * code back when it builds the message body. Contact picking starts in onClick and finishes in
 * onActivityResult, which fills the customer field. sendMsg sends through SmsManager directly and
 * reports the sent and delivered outcomes with toasts.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Pins_LevelUp extends Activity implements OnClickListener {

    /**
     * Request code passed to startActivityForResult by onClick; onActivityResult only handles
     * results carrying this same value.
     */
    private static final int CONTACT_PICKER_RESULT = 1001;

    /**
     * Views looked up once in onCreate and shared with the listeners; Amount holds the package
     * code that the spinner sets and the send button reads.
     */
    Button backbtn, sendSMS;
    EditText globeotheramount, etcustnumber;
    String[] levelupData;
    TextView Selection, Amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pins_levelup);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Keeps the display on while this screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Selection = (TextView) findViewById(R.id.Selection);
        Amount = (TextView) findViewById(R.id.Amount);
        sendSMS = (Button) findViewById(R.id.sendBtn);
        globeotheramount = (EditText) findViewById(R.id.globeotheramount);
        etcustnumber = (EditText) findViewById(R.id.custnumber);
        backbtn = (Button) findViewById(R.id.back);

        // The gateway is read only once, here, so the send handler uses the value that was stored
        // when the activity was created.
        SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
        final String allGateway = settings.getString("GATEWAY", "");

        backbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        sendSMS.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {

                String amount = Amount.getText().toString();
                String custNumber = etcustnumber.getText().toString();
                String otherAmount = globeotheramount.getText().toString();

                // Hides the soft keyboard first, so it is gone whichever branch below runs,
                // including the alert dialogs.
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Without a stored gateway there is nowhere to address the SMS, so the dialog's OK
                // closes this screen instead of returning to the form.
                if (allGateway.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Pins_LevelUp.this);
                    builder.setTitle("This is Alert Dialog");
                    builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.show();
                } else if (globeotheramount.length() != 0 && etcustnumber.length() != 0) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // NEW_TASK starts the messaging app in its own task, so it can keep running
                    // after this activity finishes below.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("smsto:" + allGateway));
                    // Tokens are joined by single spaces; for example customer 09171234567, code
                    // LVLUP50 and extra 10 give "SELL 09171234567 LVLUP50 10".
                    intent.putExtra("sms_body", "SELL " + custNumber + " " + amount + " " + otherAmount);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                    TextView sendingTxt = (TextView) findViewById(R.id.sendingTxt);
                    sendingTxt.setText(getString(R.string.sending));
                    // Disabling the button keeps a second tap from opening another compose screen
                    // before finish takes effect.
                    sendSMS.setEnabled(false);
                    finish();

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Pins_LevelUp.this);
                    builder.setTitle("This is Alert Dialog");
                    builder.setMessage("Please enter all required fields!");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });

        // The same string array feeds both the spinner rows and levelupData, so the labels tested
        // below must match its entries.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.levelupData, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(
                    AdapterView<?> adapterView, View v, int position, long id) {
                // The label is built as "Selected" plus the item text, so the checks below compare
                // against strings with that prefix and no space after it.
                Selection.setText("Selected" + adapterView.getItemAtPosition(position));

                String selected = Selection.getText().toString();
                EditText globeamount = (EditText) findViewById(R.id.globeotheramount);

                // Comparison ignores case; for example item "Level Up 50" gives "SelectedLevel Up
                // 50", which matches the LVLUP50 branch. A label matching no branch leaves Amount
                // as it was.
                if (selected.equalsIgnoreCase("SelectedLevel Up 20")) {
                    // Each match moves focus to the extra-amount field, the next field the user
                    // fills in.
                    globeamount.requestFocus();
                    Amount.setText("LVLUP20");
                }

                if (selected.equalsIgnoreCase("SelectedLevel Up 50")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP50");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 75")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP75");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 100")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP100");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 300")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP300");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 350")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP350");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 500")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP500");

                }
                if (selected.equalsIgnoreCase("SelectedLevel Up 1000")) {
                    globeamount.requestFocus();
                    Amount.setText("LVLUP1000");

                }

                // Load the full list of level-up entries
                levelupData = getResources().getStringArray(R.array.levelupData);
            }

            // No selection changes nothing, so Amount keeps its last code.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });//End onItemSelected

        // add OnClickListener
        Button contact = (Button) this.findViewById(R.id.contact_btn);
        contact.setOnClickListener(this);


    }

    /**
     * Activity-level click handler; in this class only the contact button is registered with it,
     * the other buttons have their own listeners.
     */
    public void onClick(View view) {
        // Matches by view identity against the contact button looked up by id.
        if (view.equals(findViewById(R.id.contact_btn))) {
            // Start an activity to pick contact info and return result
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

            startActivityForResult(intent, CONTACT_PICKER_RESULT);
        }
    }

    /**
     * Ignores cancelled picks and results for other request codes; for a picked contact it loads
     * that contact's phone numbers and fills the customer field.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == Activity.RESULT_OK && requestCode == CONTACT_PICKER_RESULT) {

            // Final so that the dialog's click listener below can write into it.
            final EditText phoneInput = (EditText) findViewById(R.id.custnumber);
            // Holds the last number read from the cursor; the single-result branch below uses it.
            String number = "";
            Cursor cursor = null;
            List<String> contacts = new ArrayList<>();

            try {
                // The contact's id is the last segment of the URI the picker returned, and it
                // selects phone rows whose CONTACT_ID equals it.
                String id = intent.getData().getLastPathSegment();

                cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);

                // Looked up once, before the loop, and reused for every row.
                int dataIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (cursor.moveToFirst()) {
                    // Walks every phone row for the contact, so one with several numbers yields
                    // several entries.
                    while (!cursor.isAfterLast()) {
                        number = cursor.getString(dataIdx);
                        contacts.add(number);
                        cursor.moveToNext();
                    }
                }

            } catch (Exception e) {
                // Ignored: whatever numbers were read so far are still offered below
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                // Runs in finally, so the choice step still happens after an exception, with
                // however many numbers were collected.
                final CharSequence[] items = contacts.toArray(new String[contacts.size()]);

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_name));

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {

                        String number = items[item].toString();
                        // Dashes are stripped before filling the field; for example
                        // "0917-123-4567" becomes "09171234567".
                        number = number.replace("-", "");
                        phoneInput.setText(number);

                    }
                });
                AlertDialog alert = builder.create();
                // Only more than one number needs a choice; with exactly one, number already holds
                // it, and with none the field is set to an empty string.
                if (contacts.size() > 1) {
                    alert.show();
                } else {
                    number = number.replace("-", "");
                    phoneInput.setText(number);
                }

            }
        }
    }//End Contact

    /**
     * Sends message to number through SmsManager without the messaging app, and reports progress
     * through the two broadcast receivers registered below.
     */
    protected void sendMsg(String number, String message) {
        // These strings serve as broadcast actions; each PendingIntent fires an Intent with one of
        // them, and each receiver filters on the same one.
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";

        // Request code 0 and flags 0 for both; the two differ only by their Intent action.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
                SENT), 0);

        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
                new Intent(DELIVERED), 0);

        // For when the SMS has been sent
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The send outcome arrives as the broadcast result code; codes other than these
                // three cases produce no toast and leave the screen open.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        // Inflates the custom toast layout, then fills its image, title and text
                        // before it is shown.
                        View okLayout = getLayoutInflater().inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));

                        ImageView okImage = (ImageView) okLayout.findViewById(R.id.tvImageToast);
                        okImage.setImageResource(R.drawable.thumbsup);

                        TextView oktitle = (TextView) okLayout.findViewById(R.id.tvTitleToast);
                        oktitle.setText("SMS Status");
                        TextView oktext = (TextView) okLayout.findViewById(R.id.tvTextToast);
                        oktext.setText("SENT SUCCESSFULLY!");

                        Toast oktoast = new Toast(getApplicationContext());
                        // FILL gravity stretches the toast to fill the screen.
                        oktoast.setGravity(Gravity.FILL, 0, 0);
                        oktoast.setDuration(Toast.LENGTH_LONG);
                        oktoast.setView(okLayout);
                        oktoast.show();
                        // Each of the three handled send outcomes closes this screen after its
                        // toast.
                        finish();
                        break;
                    // A generic radio failure is reported to the user as an operator-services
                    // problem.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:

                        View failureLayout = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));

                        ImageView failureImage = (ImageView) failureLayout.findViewById(R.id.tvImageToast);
                        failureImage.setImageResource(R.drawable.thumbsdown);

                        TextView failuretxt = (TextView) failureLayout.findViewById(R.id.tvTitleToast);
                        failuretxt.setText("SMS Status");
                        TextView failuretxt2 = (TextView) failureLayout.findViewById(R.id.tvTextToast);
                        failuretxt2.setText("CHECK OPERATOR SERVICES!");

                        Toast failuretoast = new Toast(getApplicationContext());
                        failuretoast.setGravity(Gravity.FILL, 0, 0);
                        failuretoast.setDuration(Toast.LENGTH_LONG);
                        failuretoast.setView(failureLayout);
                        failuretoast.show();
                        finish();
                        break;
                    // No network service gets the same failure layout, with a different message.
                    case SmsManager.RESULT_ERROR_NO_SERVICE:

                        View noservLayout = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));

                        ImageView noservImage = (ImageView) noservLayout.findViewById(R.id.tvImageToast);
                        noservImage.setImageResource(R.drawable.thumbsdown);

                        TextView noservtxt = (TextView) noservLayout.findViewById(R.id.tvTitleToast);
                        noservtxt.setText("SMS Status");
                        TextView noservtxt2 = (TextView) noservLayout.findViewById(R.id.tvTextToast);
                        noservtxt2.setText("NO NETWORK SERVICES!");

                        Toast noservtoast = new Toast(getApplicationContext());
                        noservtoast.setGravity(Gravity.FILL, 0, 0);
                        noservtoast.setDuration(Toast.LENGTH_LONG);
                        noservtoast.setView(noservLayout);
                        noservtoast.show();
                        finish();
                        break;
                }
            }
        }, new IntentFilter(SENT));
        // For when the SMS has been delivered
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Delivery outcome: OK means the recipient's network reported delivery, CANCELED
                // means it did not.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        Toast.makeText(Pins_LevelUp.this, "SMS delivered", Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));
        // Sending comes after both receivers are registered so that neither status broadcast is
        // missed; a null service-centre argument uses the default.
        SmsManager smsManager = SmsManager.getDefault();
        smsManager.sendTextMessage(number, null, message, sentPI, deliveredPI);
    }

}
