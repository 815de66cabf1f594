/*
 * Lets the user pick a top-up denomination from a spinner and a customer number, typed or taken
 * from contacts, then opens the messaging app with an SMS of the form "SELL <number> <code>
 * <amount>" addressed to a gateway number stored in shared preferences. onCreate wires every
 * listener. The spinner turns its label into a code held in the Amount view. The send button reads
 * Amount and the two EditTexts, and the contact button starts a picker whose result
 * onActivityResult writes into the customer-number field. sendMsg is a separate path that sends
 * directly through SmsManager and reports sent and delivered status through broadcast receivers it
 * registers before sending.
 */
package app.mms.eloading.mms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the contact button only; the back, send and spinner callbacks
 * are anonymous classes.
 */
public class Pins_MobileLegends extends Activity implements View.OnClickListener {

    /**
     * Reloaded from the same string-array resource as the spinner adapter on every selection.
     */
    String[] mobilelegendsData;
    TextView Selection;
    /**
     * Holds the code chosen by the spinner listener; the send handler uses its text as the middle
     * field of the SMS body.
     */
    TextView Amount;
    EditText globeotheramount, etcustnumber;
    Button sendSMS, backbtn;
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult to
     * recognise the contact picker's reply.
     */
    private static final int CONTACT_PICKER_RESULT = 1001;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate (savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pins_mobilelegends);
        //background
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        //screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Selection = (TextView)findViewById(R.id.Selection);
        Amount = (TextView)findViewById(R.id.Amount);
        sendSMS = (Button)findViewById(R.id.sendBtn);
        globeotheramount = (EditText)findViewById(R.id.globeotheramount);
        etcustnumber = (EditText)findViewById(R.id.custnumber);
        backbtn = (Button)findViewById(R.id.back);
        SharedPreferences settings = this.getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
        // Read once here and captured by the send listener, so a gateway saved in settings while
        // this screen stays open is not seen until the activity is created again; the empty
        // default marks "not configured".
        final String allGateway = settings.getString("GATEWAY", "");
        backbtn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View paramAnonymousView){
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        sendSMS.setOnClickListener(new View.OnClickListener(){
            public void onClick(View paramAnonymousView){
                String msg = Amount.getText().toString();
                String custnumber = etcustnumber.getText().toString();
                String otherAmount = globeotheramount.getText().toString();
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                //hide keyboard on send button
                View view = getWindow().getDecorView();
                // Hides the soft keyboard before any dialog or intent appears, using the decor
                // view's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // The gateway check comes first, so a missing gateway is reported even when the
                // form fields are filled.
                if(allGateway.length() == 0){
                    AlertDialog.Builder builder=  new AlertDialog.Builder(Pins_MobileLegends.this);
                    builder.setTitle("This is Alert Dialog");
                    builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes this screen so the user can reach settings and enter the
                            // gateway.
                            finish();
                        }
                    });
                    builder.show();
                }
                else if(globeotheramount.length() != 0 && etcustnumber.length() != 0){
                    // ACTION_SENDTO with an smsto: URI only opens a messaging app with recipient
                    // and body prefilled; the user still sends it from that app.
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    smsIntent.setData(Uri.parse("smsto:" + allGateway));
                    // For example, number 12345, code ML50 and amount 100 give the body "SELL
                    // 12345 ML50 100"; if no spinner label matched, Amount's current text goes in
                    // unchanged.
                    smsIntent.putExtra("sms_body", "SELL "+custnumber+" "+msg+" "+otherAmount);
                    startActivity(smsIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                    TextView sendingTxt = (TextView) findViewById(R.id.sendingTxt);
                    sendingTxt.setText(getString(R.string.sending));
                    // Disables the button and shows the sending text before finish(), so a second
                    // tap before the activity closes sends nothing.
                    sendSMS.setEnabled(false);
                    finish();
                }
                else{
                    // Reached when the gateway is set but the amount or customer number is empty;
                    // the dialog only informs and leaves the form open.
                    AlertDialog.Builder builder=  new AlertDialog.Builder(Pins_MobileLegends.this);
                    builder.setTitle("This is Alert Dialog");
                    builder.setMessage("Please enter all required fields!");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }
            }
        });
        //You Can Change the Value in you values.xml





        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.mobilelegendsData, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The label gets a "Selected" prefix with no space, so the checks below compare
                // against strings such as "SelectedMobile Legends 50", which maps to "ML50".
                Selection.setText("Selected" + adapterView.getItemAtPosition(position));
                String sText = Selection.getText().toString();

                EditText amountInput = (EditText)findViewById(R.id.globeotheramount);

                // These checks are independent ifs with distinct labels, so at most one matches; a
                // label not listed here leaves Amount as it was. Each match also moves focus to
                // the amount field.
                if (sText.equalsIgnoreCase("SelectedMobile Legends 20")) {
                    amountInput.requestFocus();
                    Amount.setText("ML20");
                }
                if (sText.equalsIgnoreCase("SelectedMobile Legends 50")) {
                    amountInput.requestFocus();
                    Amount.setText("ML50");
                }
                if (sText.equalsIgnoreCase("SelectedMobile Legends 100")) {
                    amountInput.requestFocus();
                    Amount.setText("ML100");
                }
                if (sText.equalsIgnoreCase("SelectedMobile Legends 300")) {
                    amountInput.requestFocus();
                    Amount.setText("ML300");
                }

                mobilelegendsData = getResources().getStringArray(R.array.mobilelegendsData);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ((Button) findViewById(R.id.contact_btn)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares against a fresh lookup of the contact button, since this listener is attached
        // only there.
        if(view.equals(findViewById(R.id.contact_btn))) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, CONTACT_PICKER_RESULT);
        }

    }
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Ignores cancelled picks and results from any other request.
        if(resultCode == RESULT_OK && reqCode == CONTACT_PICKER_RESULT) {
            EditText numberEditText = (EditText)findViewById(R.id.custnumber);
            String number = "";
            Cursor cursor = null;
            List<String> number_lists = new ArrayList<String>();
            try {
                // The last path segment of the picked contact URI is its contact id, used to
                // select that contact's phone rows.
                String id = data.getData().getLastPathSegment();
                cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);

                int number_idx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                // moveToFirst fails on an empty result, leaving number as "" and the list empty.
                if (cursor.moveToFirst()) {
                    while (cursor.isAfterLast() == false) {
                        number = cursor.getString(number_idx);
                        // Every phone row is collected; number ends up holding the last one read.
                        number_lists.add(number);
                        cursor.moveToNext();
                    }
                }

            } catch (Exception e) {

            }
            finally {
                // Cleanup and the choice below run in finally, so they still happen if the query
                // or reading throws; any numbers read before the error remain in the list.
                if(cursor!=null) {
                    cursor.close();
                }

                final CharSequence[] items = number_lists.toArray(new String[number_lists.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_name));

                // A number picked from the list has its dashes removed before filling the field,
                // e.g. "555-0100" becomes "5550100".
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        String selectedNumber = items[item].toString();
                        selectedNumber = selectedNumber.replace("-", "");
                        numberEditText.setText(selectedNumber);

                    }
                });
                AlertDialog alert = builder.create();
                // With two or more numbers the user chooses one from the dialog. With one, that
                // number fills the field directly. With none, the field is cleared to "".
                if(number_lists.size() > 1) {
                    alert.show();
                }
                else {
                    number = number.replace("-", "");
                    numberEditText.setText(number);
                }


            }
        }
    }




    /**
     * Sends paramString2 as a text to paramString1 without user interaction, reporting the outcome
     * through the two receivers registered first.
     */
    protected void sendMsg(String paramString1, String paramString2){
        // Both PendingIntents use request code 0, but their actions differ, so they stay separate
        // and each matches only its own receiver filter.
        PendingIntent sentPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("Message Sent"), 0);
        PendingIntent deliveredPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("Message Delivered"), 0);

        registerReceiver(new BroadcastReceiver(){
            public void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent){
                // The result code is the one SmsManager sets on the sent broadcast; codes not
                // listed fall to default and show nothing.
                switch (getResultCode()){
                    default:
                        return;
                    // -1 is Activity.RESULT_OK, meaning the radio accepted the message.
                    case -1:
                        View view = getLayoutInflater().inflate(R.layout.customtoast_ok, (ViewGroup)findViewById(R.id.llToast));
                        ImageView image = (ImageView) view.findViewById(R.id.tvImageToast);
                        image.setImageResource(R.drawable.thumbsup);

                        TextView title = (TextView) view.findViewById(R.id.tvTitleToast);
                        title.setText("SMS Status");

                        TextView text = (TextView) view.findViewById(R.id.tvTextToast);
                        text.setText("SENT SUCCESSFULLY!");

                        Toast t = new Toast(getApplicationContext());
                        // Gravity.FILL stretches the custom toast view across the screen.
                        t.setGravity(Gravity.FILL, 0, 0);
                        t.setDuration(Toast.LENGTH_LONG);
                        t.setView(view);
                        t.show();
                        // finish() runs right after show(); the toast stays visible because it is
                        // shown through the application context.
                        finish();
                        return;

                    // The text shown here treats code 1 as an operator-side failure.
                    case 1:
                        View view1 = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup)findViewById(R.id.llToast));
                        ImageView image1 = (ImageView) view1.findViewById(R.id.tvImageToast);
                        image1.setImageResource(R.drawable.thumbsdown);

                        TextView title1 = (TextView) view1.findViewById(R.id.tvTitleToast);
                        title1.setText("SMS Status");

                        TextView text1 = (TextView) view1.findViewById(R.id.tvTextToast);
                        text1.setText("CHECK OPERATOR SERVICES!");

                        Toast toast1 = new Toast(getApplicationContext());
                        toast1.setGravity(Gravity.FILL, 0, 0);
                        toast1.setDuration(Toast.LENGTH_LONG);
                        toast1.setView(view1);
                        toast1.show();
                        finish();
                        return;

                    // The text shown here treats code 4 as having no network service.
                    case 4:
                        View view2 = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup)findViewById(R.id.llToast));
                        ImageView image2 = (ImageView) view2.findViewById(R.id.tvImageToast);
                        image2.setImageResource(R.drawable.thumbsdown);

                        TextView title2 = (TextView) view2.findViewById(R.id.tvTitleToast);
                        title2.setText("SMS Status");

                        TextView text2 = (TextView) view2.findViewById(R.id.tvTextToast);
                        text2.setText("NO NETWORK SERVICES!");

                        Toast toast2 = new Toast(getApplicationContext());
                        toast2.setGravity(Gravity.FILL, 0, 0);
                        toast2.setDuration(Toast.LENGTH_LONG);
                        toast2.setView(view2);
                        toast2.show();
                        finish();
                        return;
                }
            }
        }, new IntentFilter("Message Sent"));
        // A second receiver handles the delivery report, which arrives later and only when the
        // network returns one.
        registerReceiver(new BroadcastReceiver(){
            public void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent){
                switch (getResultCode()){
                    default:
                        return;
                    // Delivered reports leave the activity open, unlike the sent-status cases
                    // above.
                    case -1:
                        Toast.makeText(Pins_MobileLegends.this, "SMS delivered", Toast.LENGTH_LONG).show();
                        return;
                    // 0 is Activity.RESULT_CANCELED, reported here as not delivered.
                    case 0:
                        Toast.makeText(Pins_MobileLegends.this.getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }, new IntentFilter("Message Delivered"));
        // Runs after both registerReceiver calls so neither status broadcast can arrive before a
        // receiver is listening.
        SmsManager.getDefault().sendTextMessage(paramString1, null, paramString2, sentPendingIntent, deliveredPendingIntent);
    }
}
