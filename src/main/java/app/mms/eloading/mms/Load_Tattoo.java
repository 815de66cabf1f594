/*
 * Builds an airtime or data-promo request for a mobile number and hands it to the device's
 * messaging app, addressed to a gateway number stored in shared preferences. Picking an entry in
 * the spinner fills hidden and visible text views with the request code, a description and a
 * validity label, and the radio group writes a SET or RESET marker that the send button reads back
 * to choose the message format. A contact button opens the system contact picker, and the result
 * handler queries that contact's phone numbers to fill the number field directly or through a
 * chooser. The sendMsg method sends a body straight through SmsManager and reports sent and
 * delivered status with broadcast receivers and toasts.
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
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that also acts as the click listener for the contact button, while the other buttons
 * use their own anonymous listeners; all view fields are bound in onCreate and are null before it
 * runs.
 */
public class Load_Tattoo extends Activity implements View.OnClickListener {
    Button sendSMS,backbtn;
    EditText numTxt;
    TextView  Selection,tvrepeat_onoff_message,info,Amount,Validity;
    RadioButton repeat_radio,regular_radio;
    /**
     * Filled from the same string-array resource that backs the spinner, each time an item is
     * selected.
     */
    String [] tattooData;
    /**
     * Request code passed to startActivityForResult for the contact picker and matched in
     * onActivityResult to recognise the picker's reply.
     */
    private static final int CONTACT_PICKER_RESULT = 1001;
    /**
     * Binds the views, reads the gateway number once, and wires the back, send, radio group,
     * spinner and contact listeners; the send handler depends on values the spinner and radio
     * listeners write into Amount and tvrepeat_onoff_message.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.load_tattoo);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        repeat_radio = (RadioButton) findViewById(R.id.rgA);
        regular_radio = (RadioButton) findViewById(R.id.rgB);
        tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
        final Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Selection = (TextView)findViewById(R.id.Selection);
        Amount = (TextView)findViewById(R.id.Amount);
        sendSMS = (Button) findViewById(R.id.sendBtn);
        numTxt = (EditText) findViewById(R.id.number);
        info = (TextView)findViewById(R.id.context);
        Validity = (TextView)findViewById(R.id.validity);
        backbtn = (Button) findViewById(R.id.back);

        // The gateway defaults to an empty string when the key is missing, and it is captured in a
        // final local, so a gateway saved in settings while this screen is open is not seen until
        // the activity is created again.
        SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
        final String allGateway = settings.getString("GATEWAY", "");

        // Closes this screen with a fade rather than the default transition.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Validates in a fixed order (gateway first, then number length) and only then builds the
        // SMS body from the number field, the code held in Amount, and the SET/RESET marker.
        sendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = numTxt.getText().toString();
                String loadamount = Amount.getText().toString();
                final String repeat_message = tvrepeat_onoff_message.getText().toString();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().getDecorView();
                // Hides the soft keyboard using the decor view's window token so any alert or the
                // messaging app is not covered by it.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 2);

                // With no gateway saved there is nowhere to address the message, so the alert's OK
                // button closes this screen instead of letting the user retry.
                if (allGateway.length()==0){
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Load_Tattoo.this);
                    // Setting Dialog Title
                    alertDialogBuilder.setTitle("This is Alert Dialog");
                    // Setting Dialog Message
                    alertDialogBuilder.setMessage("Please Go to Settings First and Enter Gateway Number.");
                    // Setting Icon to Dialog
                    alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
                    // Setting OK Button
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
						public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    // Showing Alert Message
                    alertDialogBuilder.show();
                }
                else if (number.length() < 11) {
                    // Only the character count is checked: "09171234567" (11 characters) passes,
                    // while a 10-character or empty field shows this alert, whose OK just
                    // dismisses it so the user can edit the number.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Load_Tattoo.this);
                    // Setting Dialog Title
                    alertDialogBuilder.setTitle("This is Alert Dialog");
                    // Setting Dialog Message
                    alertDialogBuilder.setMessage("Please Check Mobile Number");
                    // Setting Icon to Dialog
                    alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
                    // Setting OK Button
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
						public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // Showing Alert Message
                    alertDialogBuilder.show();
                }
                else if (repeat_message.equalsIgnoreCase("SET")) {
                    // Repeat mode: the body becomes "REP <number> <code>", for example "REP
                    // 09171234567 GSURF50". ACTION_SENDTO with an smsto: URI only opens the
                    // messaging app with the text prefilled; the user still sends it there.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setData(Uri.parse("smsto:" + allGateway));
                    sendIntent.putExtra("sms_body", ("REP " + number + " " + loadamount));
                    Load_Tattoo.this.startActivity(sendIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    TextView tv= (TextView) findViewById(R.id.sendingTxt);
                    tv.setText(getString(R.string.sending));
                    // The sending label and disabled button are set just before finish(), so this
                    // screen closes right after handing off to the messaging app.
                    sendSMS.setEnabled(false);
                    Load_Tattoo.this.finish();
                } else {
                    // Regular mode, taken for any marker other than "SET" including the layout's
                    // initial text: the body is "<number> <code>", for example "09171234567 10".
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setData(Uri.parse("smsto:" + allGateway));
                    sendIntent.putExtra("sms_body", ((number + " ") + loadamount));
                    Load_Tattoo.this.startActivity(sendIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    TextView tv= (TextView) findViewById(R.id.sendingTxt);
                    tv.setText(getString(R.string.sending));
                    sendSMS.setEnabled(false);
                    Load_Tattoo.this.finish();
                }
            }
        });
        ((RadioGroup) findViewById(R.id.radioGroup1)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Reads the two buttons' checked state rather than the id argument; if neither is
            // checked the marker text is left as it was.
            @Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (repeat_radio.isChecked()) {
                    tvrepeat_onoff_message.setText("SET");
                } else if (regular_radio.isChecked()) {
                    tvrepeat_onoff_message.setText("RESET");
                }
            }
        });
        // Spinner entries come from the tattooData array, so each label must equal, ignoring case,
        // one of the strings compared below once the "Selected" prefix is removed, or the
        // selection changes nothing.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.tattooData, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prefix has no space, so the entry "Go Surf 10" becomes "SelectedGo Surf 10",
                // which is the exact string the checks below compare against.
                Selection.setText("Selected" + parent.getItemAtPosition(position));

                String selection = Selection.getText().toString();
                // The checks are independent ifs, not else-ifs; at most one matches, and a label
                // matching none leaves the previous Amount, info and validity text on screen. Go
                // Surf entries put a promo code in Amount, which becomes the second word of the
                // SMS body.
                if (selection.equalsIgnoreCase("SelectedGo Surf 10")) {
                    Amount.setText("GSURF10");
                    numTxt.requestFocus();
                    info.setText("40 MB data");
                    Validity.setText("Validity: 1 Day");
                }
                if (selection.equalsIgnoreCase("SelectedGo Surf 15")) {
                    Amount.setText("GSURF15");
                    numTxt.requestFocus();
                    info.setText("40 MB data\n30 MB musically\n50 MB Instagram");
                    Validity.setText("Validity: 2 Days");
                }
                if (selection.equalsIgnoreCase("SelectedGo Surf 50")) {
                    Amount.setText("GSURF50");
                    numTxt.requestFocus();
                    info.setText("1 GB data\n100 MB Instagram\n300 MB for app of choice\nUnli Allnet Texts");
                    Validity.setText("Validity: 3 Days");
                }
                if (selection.equalsIgnoreCase("SelectedGo Surf 299")) {
                    Amount.setText("GSURF299");
                    numTxt.requestFocus();
                    info.setText("1.5 GB data\n100 MB Instagram\n1 GB for app of choice");
                    Validity.setText("Validity: 30 Days");
                }
                if (selection.equalsIgnoreCase("SelectedGo Surf 999")) {
                    Amount.setText("GSURF999");
                    numTxt.requestFocus();
                    info.setText("8 GB data\n100 MB Instagram\n1 GB for app of choice");
                    Validity.setText("Validity: 30 Days");
                }
                // Autoload entries up to 150 put the bare amount in Amount, for example "10",
                // giving a body such as "09171234567 10".
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 10")) {
                    Amount.setText("10");
                    numTxt.requestFocus();
                    info.setText("P10 Regular Load");
                    Validity.setText("Validity: 3 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 15")) {
                    Amount.setText("15");
                    numTxt.requestFocus();
                    info.setText("P15 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 20")) {
                    Amount.setText("20");
                    numTxt.requestFocus();
                    info.setText("P20 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 30")) {
                    Amount.setText("30");
                    numTxt.requestFocus();
                    info.setText("P30 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 50")) {
                    Amount.setText("50");
                    numTxt.requestFocus();
                    info.setText("P50 Regular Load");
                    Validity.setText("Validity: 30 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 60")) {
                    Amount.setText("60");
                    numTxt.requestFocus();
                    info.setText("P60 Regular Load");
                    Validity.setText("Validity: 30 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 100")) {
                    Amount.setText("100");
                    numTxt.requestFocus();
                    info.setText("P100 Regular Load");
                    Validity.setText("Validity: 30 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 115")) {
                    Amount.setText("115");
                    numTxt.requestFocus();
                    info.setText("P115 Regular Load");
                    Validity.setText("Validity: 45 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 150")) {
                    Amount.setText("150");
                    numTxt.requestFocus();
                    info.setText("P150 Regular Load");
                    Validity.setText("Validity: 45 Days");
                }
                // From 350 upward the code in Amount carries a "P" prefix, for example "P350", so
                // the body becomes "09171234567 P350".
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 350")) {
                    Amount.setText("P350");
                    numTxt.requestFocus();
                    info.setText("P350 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 450")) {
                    Amount.setText("P450");
                    numTxt.requestFocus();
                    info.setText("P450 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 550")) {
                    Amount.setText("P550");
                    numTxt.requestFocus();
                    info.setText("P550 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 650")) {
                    Amount.setText("P650");
                    numTxt.requestFocus();
                    info.setText("P650 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 700")) {
                    Amount.setText("P700");
                    numTxt.requestFocus();
                    info.setText("P700 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                if (selection.equalsIgnoreCase("SelectedAutoload MAX 900")) {
                    Amount.setText("P900");
                    numTxt.requestFocus();
                    info.setText("P900 Regular Load");
                    Validity.setText("Validity: 120 Days");
                }
                // Re-reads the whole resource array on every selection; it is the same array the
                // adapter was built from.
                tattooData = getResources().getStringArray(R.array.tattooData);
            }
            @Override
			public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The contact button is served by the activity's own onClick instead of an anonymous
        // listener.
        Button contactBtn = (Button) findViewById(R.id.contact_btn);
        contactBtn.setOnClickListener(this);
    }

    @Override
	public void onClick(View view) {
        // Compares the clicked view with the one found by id, so only the contact button starts
        // the picker.
        if (view.equals(findViewById(R.id.contact_btn))) {
            // create an intent that allows you to choose contact
            Intent contactIntent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
            // The picked contact's URI comes back through onActivityResult under
            // CONTACT_PICKER_RESULT.
            startActivityForResult(contactIntent, CONTACT_PICKER_RESULT);
        }
    }

    // this function will automatically called after selecting a single contact from list
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes are ignored, and a cancelled pick (any result other than RESULT_OK)
        // leaves the number field untouched.
        switch (requestCode) {
            case CONTACT_PICKER_RESULT: {
                // check whether the result is ok
                if (resultCode == RESULT_OK) {
                    Cursor cursor = null;
                    String phoneNo = "";
                    final EditText phoneInput = (EditText) findViewById(R.id.number);
                    List<String> numbersList = new ArrayList<String>();
                    // The contact id is the last segment of the returned contact URI; Phone rows
                    // are filtered on that id and the number is read from Phone.DATA. Any
                    // exception, such as a null intent or cursor, is swallowed and leaves
                    // numbersList empty.
                    try {
                        // get the contact id from intent
                        String id = intent.getData().getLastPathSegment();
                        // using query method get all the columns of contacts of that id, and use cursor to point that contacts
                        cursor = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?", new String[] { id }, null);
                        // get index of contact  phone number
                        int phoneIdx = cursor.getColumnIndex(Phone.DATA);
                        // move cursor to first row
                        if (cursor.moveToFirst()) {
                            // retrieve all number from a contacts, and put into a numbersList
                            while (cursor.isAfterLast() == false) {
                                // get the number from current cursor head position
                                phoneNo = cursor.getString(phoneIdx);
                                // add that  phone number to list
                                numbersList.add(phoneNo);
                                // move the cursor to next row
                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        //insure cursor is closed everytime
                        if (cursor != null) {
                            // The finally block runs even after an exception, so the dialog or
                            // field update below always follows a RESULT_OK pick.
                            cursor.close();
                        }
                        // convert a list to array and instantiate CharSequence object from array
                        final CharSequence[] numbers = numbersList.toArray(new String[numbersList.size()]);

                        // use setitem method to add numbers to alert
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // set a tittle
                        builder.setTitle(getString(R.string.app_name));
                        // Choosing an item strips hyphens, for example "0917-123-4567" becomes
                        // "09171234567"; spaces, parentheses and a leading "+" are kept as they
                        // are.
                        builder.setItems(numbers, new DialogInterface.OnClickListener() {
                            @Override
							public void onClick(DialogInterface arg0, int arg1) {
                                // received the number which you have selected
                                String selectedNumber = numbers[arg1].toString();
                                // instead of "-" character blank
                                selectedNumber = selectedNumber.replace("-", "");
                                // show the selected number on EditText
                                phoneInput.setText(selectedNumber);
                            }
                        });
                        // The dialog is built every time but shown only when the contact has two
                        // or more numbers. With exactly one, phoneNo already holds it; with none,
                        // phoneNo is still "" and the number field is cleared.
                        AlertDialog alert = builder.create();
                        // if is more than one element then show alert else no need to show alert
                        if (numbersList.size() > 1) {
                            alert.show();
                        } else {
                            phoneInput.setText(phoneNo.replace("-",""));
                        }
                    }
                }
                // Without this break the switch would fall out of the only case; it keeps further
                // cases from being reached.
                break;
            }
        }
    } // end onActivityResult()

    /**
     * Sends loadamount as the text body directly to number through SmsManager, without the
     * messaging app, and registers two receivers that react to the sent and delivered broadcasts
     * the PendingIntents fire.
     */
    protected void sendMsg(String number, String loadamount) {
        String MsSent = "Message Sent";
        String MsDelivered = "Message Delivered";
        // The action strings used here must match the IntentFilters registered below or the
        // receivers never fire; the broadcast's result code is set by the SMS framework when it
        // fires the PendingIntent.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(MsSent), 0);
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(MsDelivered), 0);

        // ---when the SMS has been sent---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // RESULT_OK shows a full-screen thumbs-up toast; generic failure and no service
                // show a thumbs-down toast with different text. Any other code, such as
                // SmsManager's radio-off or null-PDU errors, shows nothing and leaves the screen
                // open.
                switch (getResultCode()){
                    case Activity.RESULT_OK:
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.customtoast_ok,(ViewGroup) findViewById(R.id.llToast));
                        ImageView iv=(ImageView) layout.findViewById(R.id.tvImageToast);
                        iv.setImageResource(R.drawable.thumbsup);
                        TextView tvTitle=(TextView) layout.findViewById(R.id.tvTitleToast);
                        tvTitle.setText("SMS Status");
                        TextView tv=(TextView) layout.findViewById(R.id.tvTextToast);
                        tv.setText("SENT SUCCESSFULLY!");
                        Toast toast = new Toast(getApplicationContext());
                        // Gravity.FILL makes the custom toast cover the whole screen instead of
                        // the default small bubble.
                        toast.setGravity(Gravity.FILL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                        // The screen closes once the status is shown; the toast stays up after
                        // finish() because it is shown by the system, not by this activity.
                        Load_Tattoo.this.finish();

                        break;

                    // Same layout steps as the success case but with the not-sent layout and
                    // thumbs-down image.
                    case android.telephony.SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        LayoutInflater inflater1 = getLayoutInflater();
                        View layout1 = inflater1.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                        ImageView iv1=(ImageView) layout1.findViewById(R.id.tvImageToast);
                        iv1.setImageResource(R.drawable.thumbsdown);
                        TextView tvTitle1=(TextView) layout1.findViewById(R.id.tvTitleToast);
                        tvTitle1.setText("SMS Status");
                        TextView tv1=(TextView) layout1.findViewById(R.id.tvTextToast);
                        tv1.setText("CHECK OPERATOR SERVICES!");
                        Toast toast1 = new Toast(getApplicationContext());
                        toast1.setGravity(Gravity.FILL, 0, 0);
                        toast1.setDuration(Toast.LENGTH_LONG);
                        toast1.setView(layout1);
                        toast1.show();
                        Load_Tattoo.this.finish();

                        break;

                    // No-service result: same thumbs-down toast as generic failure, with text
                    // pointing to network coverage.
                    case android.telephony.SmsManager.RESULT_ERROR_NO_SERVICE:
                        LayoutInflater inflater2 = getLayoutInflater();
                        View layout2 = inflater2.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                        ImageView iv2=(ImageView) layout2.findViewById(R.id.tvImageToast);
                        iv2.setImageResource(R.drawable.thumbsdown);
                        TextView tvTitle2=(TextView) layout2.findViewById(R.id.tvTitleToast);
                        tvTitle2.setText("SMS Status");
                        TextView texts=(TextView) layout2.findViewById(R.id.tvTextToast);
                        texts.setText("NO NETWORK SERVICES!");
                        Toast toast2 = new Toast(getApplicationContext());
                        toast2.setGravity(Gravity.FILL, 0, 0);
                        toast2.setDuration(Toast.LENGTH_LONG);
                        toast2.setView(layout2);
                        toast2.show();
                        Load_Tattoo.this.finish();

                        break;
                }
            }

        }, new IntentFilter(MsSent));

        // --when the SMS has been delivered----
        registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                switch (getResultCode())
                {
                    // Delivery reports only distinguish RESULT_OK and RESULT_CANCELED, and neither
                    // closes the screen, since the sent receiver may already have done so.
                    case Activity.RESULT_OK:
                        Toast.makeText(Load_Tattoo.this, "SMS delivered",
                                Toast.LENGTH_LONG).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered",
                                Toast.LENGTH_LONG).show();
                        break;

                }
            }
        }, new IntentFilter(MsDelivered));

        // The destination is the number argument and the body is loadamount alone, not the
        // combined number-and-code text that the send button addresses to the gateway.
        SmsManager sms = SmsManager.getDefault();
        // A null service centre address makes SmsManager use the default one.
        sms.sendTextMessage(number, null, loadamount, sentPI, deliveredPI);
    }
}
