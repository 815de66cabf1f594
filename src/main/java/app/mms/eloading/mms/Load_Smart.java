/*
 * Lets the user choose a load product from a spinner, enter or pick a recipient number, and hand
 * an SMS request for it to the device's messaging app, addressed to a gateway number kept in
 * shared preferences. The spinner listener writes the chosen product's code into the Amount view
 * and its description and validity into two other views. The radio group writes SET or RESET into
 * a text view that the send button reads to choose the message format. The send button validates
 * the gateway and number, composes the body from those views and finishes the activity. The
 * contact button opens the contacts picker, and onActivityResult fills the number field from the
 * chosen contact, while sendMsg sends directly through SmsManager and reports status through two
 * broadcast receivers.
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
 * The contact button is handled by this class's own onClick; the back, send, radio and spinner
 * listeners are anonymous classes set up in onCreate.
 */
public class Load_Smart extends Activity implements View.OnClickListener {
    /**
     * Selection holds "Selected" plus the spinner label and is what the product checks compare
     * against; Amount holds the product code that is appended to the SMS body; info and Validity
     * only show text to the user.
     */
    TextView Selection,Amount,info,Validity ;
     EditText numTxt;
     /**
      * Request code passed to startActivityForResult for the contacts picker and matched in
      * onActivityResult; results carrying any other code are ignored there.
      */
     private static final int CONTACT_PICKER_RESULT = 1001;
     Button sendSMS, backbtn;
    /**
     * Refilled from the spinner's own array resource each time an item is selected.
     */
    String[] smartData;
    /**
     * Holds SET or RESET as written by the radio group; its text at send time decides whether the
     * body gets the REP prefix.
     */
    TextView tvrepeat_onoff_message;
    RadioButton regular_radio, repeat_radio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.load_smart);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Keeps the screen from turning off while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // rgA and rgB are the two choices inside radioGroup1; their checked state alone decides
        // the SET or RESET text.
        repeat_radio = findViewById(R.id.rgA);
        regular_radio = findViewById(R.id.rgB);
        tvrepeat_onoff_message = findViewById(R.id.repeat_onoff);

        Spinner spinner = findViewById(R.id.spinner);
        Selection =  findViewById(R.id.Selection);
        Amount = findViewById(R.id.Amount);
        // Amount, info and Validity start with whatever the layout gives them and are overwritten
        // only when a known spinner label is chosen.
        sendSMS = findViewById(R.id.sendBtn);
        numTxt = findViewById(R.id.number);
        info = findViewById(R.id.context);
        Validity =  findViewById(R.id.validity);
        backbtn = findViewById(R.id.back);

        // The gateway is read once here and captured by the send listener, so a gateway saved
        // while this activity stays alive is not seen until the activity is created again. A
        // missing key yields an empty string, which the send handler treats as not configured.
        SharedPreferences preferences = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
        final String allGateway = preferences.getString("GATEWAY", "");

        // Back simply closes this screen with a fade.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // overridePendingTransition must follow finish directly so the fade applies to the
                // exit that finish starts.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

        //sms send
        sendSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are read from the views at tap time, so they reflect the latest
                // spinner and radio choices and any edits to the number field.
                String number = numTxt.getText().toString();
                String amount = Amount.getText().toString();
                String mes_onoff = tvrepeat_onoff_message.getText().toString(); //ON/OFF Message


                // Hides the soft keyboard using the decor view's token, which closes it whichever
                // field had focus.
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // With no gateway there is nowhere to address the message, so the dialog's OK ends
                // the activity instead of returning to the form.
                if (allGateway.length() == 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(Load_Smart.this);
                    alert.setTitle("This is Alert Dialog");
                    alert.setMessage("Please Go to Settings First and Enter Gateway Number.");
                    alert.setIcon(R.mipmap.ic_launcher);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                        }
                    });


                    alert.show();
                } else {
                    // Only length is checked: any entry of 11 or more characters passes with no
                    // digit or format check, while a 10-character entry shows this alert and stays
                    // on screen.
                    if (number.length() < 11) {

                        AlertDialog.Builder alert = new AlertDialog.Builder(Load_Smart.this);
                        alert.setTitle("This is Alert Dialog");
                        alert.setMessage("Please Check Mobile Number");
                        alert.setIcon(R.mipmap.ic_launcher);
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Returning here only dismisses the dialog; the entered number
                                // stays in the field for correction.
                                return;

                            }
                        });


                        alert.show();

                    } else {

                        // SET is written only by the repeat radio button; any other text,
                        // including RESET, takes the plain branch.
                        if (mes_onoff.equalsIgnoreCase("SET")) {
                            // ACTION_SENDTO with an smsto: URI opens a messaging app's compose
                            // screen addressed to the gateway, and the sms_body extra pre-fills
                            // the text; the user still sends it from there.
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            // NEW_TASK starts the compose screen in its own task, separate from
                            // this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("smsto:" + allGateway));
                            // With number N and amount 20 the body becomes "REP N 20".
                            intent.putExtra("sms_body", "REP " + number + " " + amount );
                            startActivity(intent);

                            // Fade applies to the switch into the compose screen started just
                            // above.
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            TextView sending = findViewById(R.id.sendingTxt);
                            sending.setText(getString(R.string.sending));
                            // Disabling the button keeps a second tap from opening another compose
                            // screen before finish takes effect.
                            sendSMS.setEnabled(false);
                            finish();
                        }
                        else {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("smsto:" + allGateway));
                            // Same intent as the SET branch but without the prefix: number N and
                            // amount 20 give "N 20".
                            intent.putExtra("sms_body", number + " " + amount);

                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            TextView sending = findViewById(R.id.sendingTxt);
                            sending.setText(getString(R.string.sending));
                            sendSMS.setEnabled(false);
                            // The activity closes after handing off the message, so returning from
                            // the compose screen does not land back on this form.
                            finish();
                        }

                    }

                }
            }
        });

        RadioGroup RGroup = findViewById(R.id.radioGroup1);
        // Runs on each change of the checked button; if neither button is checked the text keeps
        // its previous value.
        RGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                if(repeat_radio.isChecked())
                {
                    tvrepeat_onoff_message.setText("SET");
                }
                else if(regular_radio.isChecked())
                {
                    tvrepeat_onoff_message.setText("RESET");
                }
            }
        });

        // The spinner shows the labels from the smartData array resource; only labels that match
        // one of the checks below, after the Selected prefix, update the product views.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.smartData, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // On Android the spinner typically reports its initial selection too, so the first item's
        // values are usually filled in without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The label is prefixed with Selected and read back from the view, so every check
                // below compares against Selected plus the label, ignoring case. Example: the
                // label "Big Bytes 5" gives "SelectedBig Bytes 5", which sets the amount code
                // BIG5.
                Selection.setText("Selected" + parent.getItemAtPosition(pos));
                String selection = Selection.getText().toString();

                // These are independent ifs, not else-ifs; the labels differ, so at most one
                // matches. A label with no branch leaves Amount, info and Validity holding the
                // previous selection's values. Each branch also moves focus to the number field so
                // the recipient can be typed next.
                if (selection.equalsIgnoreCase("SelectedSmart Load 10")) {
                    // The Amount text goes into the SMS body verbatim, so the exact spelling set
                    // in each branch is what the gateway receives.
                    Amount.setText("P10");
                    numTxt.requestFocus();
                    info.setText("P10 Regular Load");
                    Validity.setText("Validity: 3 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 15")) {
                    Amount.setText("15");
                    numTxt.requestFocus();
                    info.setText("P15 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 20")) {
                    Amount.setText("20");
                    numTxt.requestFocus();
                    info.setText("P20 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 30")) {
                    Amount.setText("30");
                    numTxt.requestFocus();
                    info.setText("P30 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 50")) {
                    Amount.setText("50");
                    numTxt.requestFocus();
                    info.setText("P50 Regular Load");
                    Validity.setText("Validity: 15 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 60")) {
                    Amount.setText("60");
                    numTxt.requestFocus();
                    info.setText("P60 Regular Load");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 100")) {
                    Amount.setText("100");
                    numTxt.requestFocus();
                    info.setText("P100 Regular Load");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 115")) {
                    Amount.setText("115");
                    numTxt.requestFocus();
                    info.setText("P115 Regular Load");
                    Validity.setText("Validity: 45 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 200")) {
                    Amount.setText("200");
                    numTxt.requestFocus();
                    info.setText("P200 Regular Load Plus 30 Text to All Networks");
                    Validity.setText("Validity: 60 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 250")) {
                    Amount.setText("250");
                    numTxt.requestFocus();
                    info.setText("P250 Regular Load Plus 30 Text to All Networks");
                    Validity.setText("Validity: 60 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 300")) {
                    Amount.setText("300");
                    numTxt.requestFocus();
                    info.setText("P300 Regular Load Plus 33 Text to All Networks");
                    Validity.setText("Validity: 75 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 500")) {
                    Amount.setText("P500");
                    numTxt.requestFocus();
                    info.setText("P500 Regular Load Plus 83 Text to All Networks");
                    Validity.setText("Validity: 120 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Load 1000")) {
                    Amount.setText("P1000");
                    numTxt.requestFocus();
                    info.setText("P1000 Regular Load Plus 250 Text to All Networks");
                    Validity.setText("Validity: 120 Days");
                }

                // From here on most amount codes are letters plus digits rather than plain
                // numbers; they are still appended to the body unchanged.
                if (selection.equalsIgnoreCase("SelectedBig Calls 100")) {
                    Amount.setText("CALL100");
                    numTxt.requestFocus();
                    info.setText("200 minutes of calls to Smart/TNT");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSmart Talk 100")) {
                    Amount.setText("ST100");
                    numTxt.requestFocus();
                    info.setText("Unlimited calls to Smart/TNT");
                    Validity.setText("Validity: 5 Days");
                }

                if (selection.equalsIgnoreCase("SelectedBig Unlitext 50")) {
                    Amount.setText("TEXT50");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to Smart/TNT/Sun");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll Text 10")) {
                    Amount.setText("10");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\nFree Facebook, FB Messenger, & Viber");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedLahat Text 20")) {
                    Amount.setText("L20");
                    numTxt.requestFocus();
                    info.setText("250 texts to all networks\n10 minutes of calls to Smart/TNT");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedLahat Text 30")) {
                    Amount.setText("L30");
                    numTxt.requestFocus();
                    info.setText("300 texts to all networks\n20 minutes of calls to Smart/TNT");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll Text 15")) {
                    Amount.setText("AT15");
                    numTxt.requestFocus();
                    // Descriptions are joined with newlines so info shows one benefit per line.
                    info.setText("Unlimited texts to all networks \n" +
                            "20 min calls to Smart, TNT and Sun\n" +
                            "150MB Data\n" +
                            "Free Facebook");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedAll Text 20")) {
                    Amount.setText("C20");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n20 minutes of calls to Smart/TNT/Sun\nFree Facebook\n150MB Data");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedAll Text 30")) {
                    Amount.setText("AT30");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n30 minutes of calls to Smart/TNT/Sun\nFree Facebook\n300MB Data");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSakto 20")) {
                    Amount.setText("SAKTO20");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n40 mins Trinet calls\nFree FB, Messenger, & Viber");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll in 99")) {
                    Amount.setText("ALLIN99");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n100 mins. of calls to Smart/TNT/Sun\n80MB Data\nUnlimited Facebook");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedMega All in 250")) {
                    Amount.setText("AI250");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n180 mins. of calls to Smart/TNT/Sun\n100MB Data");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedUnli Call/Text 25")) {
                    Amount.setText("UCT25");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to Smart/TNT/Sun\nUnlimited calls to Smart/TNT\n50 texts to all networks\nFree Facebook, FB Messenger & Viber");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedUnli Call/Text 30")) {
                    Amount.setText("UCT30");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\nUnlimited calls to Smart/TNT/Sun\n100MB Data\nFree Spinnr");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedUnli Call/Text 50")) {
                    Amount.setText("UCT50");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\nUnlimited calls to Smart/TNT/Sun\n50MB Data");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedUnli Call/Text 350")) {
                    Amount.setText("UCT350");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\nUnlimited calls to Smart/TNT/Sun\n500MB Data");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll Out Surf 50")) {
                    Amount.setText("ALLOUT50");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n" +
                            "50 min calls to Smart, TNT and Sun\n" +
                            "500MB Data\n" +
                            "Free Facebook");
                    Validity.setText("Validity: 3 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll Out Surf 99")) {
                    Amount.setText("ALLOUT99");
                    numTxt.requestFocus();
                    info.setText("1 GB Data\nFree Facebook\n" +
                            "Unlimited SMS to all networks\n" +
                            "100 mins. of calls to Smart/TNT/Sun");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedAll in 25")) {
                    Amount.setText("AI25");
                    numTxt.requestFocus();
                    info.setText("Unlimited texts to all networks\n60 mins. calls to Smart/TNT/Sun\n10MB for Internet");
                    Validity.setText("Validity: 1 Day");
                }

                // All Surf Max entries share one description and differ only in amount code and
                // validity.
                if (selection.equalsIgnoreCase("SelectedSurf Max 50")) {
                    Amount.setText("SURFMAX50");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 1 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSurf Max 85")) {
                    Amount.setText("SURFMAX85");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSurf Max 200")) {
                    Amount.setText("SURFMAX200");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 5 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSurf Max 250")) {
                    Amount.setText("SURFMAX250");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSurf Max 500")) {
                    Amount.setText("SURFMAX500");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 15 Days");
                }

                if (selection.equalsIgnoreCase("SelectedSurf Max 995")) {
                    Amount.setText("SURFMAX995");
                    numTxt.requestFocus();
                    info.setText("Bro Prepaid: 800MB/day" + "\nBro Postpaid: 1GB/day");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedFlexi Time 20")) {
                    Amount.setText("FT20");
                    numTxt.requestFocus();
                    info.setText("2.5 hours Internet browsing");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedFlexi Time 30")) {
                    Amount.setText("FT30");
                    numTxt.requestFocus();
                    info.setText("4 hours Internet browsing");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedFlexi Time 50")) {
                    Amount.setText("FT50");
                    numTxt.requestFocus();
                    info.setText("7 hours Internet browsing");
                    Validity.setText("Validity: 3 Days");
                }

                if (selection.equalsIgnoreCase("SelectedFlexi Time 100")) {
                    Amount.setText("FT100");
                    numTxt.requestFocus();
                    info.setText("15 hours Internet browsing");
                    Validity.setText("Validity: 7 Days");
                }

                if (selection.equalsIgnoreCase("SelectedGiga Surf 50")) {
                    Amount.setText("GIGA50");
                    numTxt.requestFocus();
                    info.setText("1GB Shareable data\n300MB for YouTube");
                    Validity.setText("Validity: 3 Days");
                }


                if (selection.equalsIgnoreCase("SelectedGiga Surf 99")) {
                    Amount.setText("GIGA99");
                    numTxt.requestFocus();
                    info.setText("1.5GB Shareable data\n300MB for YouTube");
                    Validity.setText("Validity: 7 Days");
                }


                if (selection.equalsIgnoreCase("SelectedGiga Surf 299")) {
                    Amount.setText("GIGA299");
                    numTxt.requestFocus();
                    info.setText("2GB Shareable data\n1.1GB for YouTube");
                    Validity.setText("Validity: 30 Days");
                }


                if (selection.equalsIgnoreCase("SelectedGiga Surf 799")) {
                    Amount.setText("GIGA799");
                    numTxt.requestFocus();
                    info.setText("4GB Shareable data\n1.1GB for YouTube");
                    Validity.setText("Validity: 30 Days");
                }

                if (selection.equalsIgnoreCase("SelectedBig Bytes 5")) {
                    Amount.setText("BIG5");
                    numTxt.requestFocus();
                    info.setText("5MB Data");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedBig Bytes 10")) {
                    Amount.setText("BIG10");
                    numTxt.requestFocus();
                    info.setText("40MB Data\n200MB Spinnr");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedBig Bytes 15")) {
                    Amount.setText("BIG15");
                    numTxt.requestFocus();
                    info.setText("100MB Data\n400MB Spinnr");
                    Validity.setText("Validity: 2 Days");
                }

                if (selection.equalsIgnoreCase("SelectedBig Bytes 30")) {
                    Amount.setText("BIG30");
                    numTxt.requestFocus();
                    info.setText("100MB Data\n400MB Spinnr");
                    Validity.setText("Validity: 1 Day");
                }

                if (selection.equalsIgnoreCase("SelectedBig Bytes 70")) {
                    Amount.setText("BIG70");
                    numTxt.requestFocus();
                    info.setText("1GB Data\n300MB for iflix, Spinnr, etc.");
                    Validity.setText("Validity: 7 Days");
                }
                // Reloaded after every selection from the same resource the adapter uses; the
                // branch choice above relies on the label text, not this array.
                smartData = getResources().getStringArray(R.array.smartData);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Nothing is cleared when the selection goes away; the views keep their last
                // values.
                return;
            }
        });

        // The contact button is routed to this activity's onClick implementation.
        Button btConctact = (Button) this.findViewById(R.id.contact_btn);
        btConctact.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares against a fresh lookup of the contact button; any other view passed here does
        // nothing.
        if (view.equals(findViewById(R.id.contact_btn))) {
            // ACTION_PICK on Contacts.CONTENT_URI returns a contact URI whose last path segment is
            // the contact ID used in onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, CONTACT_PICKER_RESULT);
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Cancelled picks and unknown request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (reqCode) {
                case (CONTACT_PICKER_RESULT):
                    // Keeps the last number read so the single-number case below can use it
                    // directly.
                    String phoneNumber = "";

                    // Looked up here because the anonymous dialog listener needs a final reference
                    // to the number field.
                    final EditText phoneInput = findViewById(R.id.number);


                    Cursor cur = null;
                    List<String> phoneList = new ArrayList<>();
                    try {
                        // A null result intent or URI throws here and is caught below, leaving the
                        // list empty.
                        Uri result = data.getData();
                        String id = result.getLastPathSegment();
                        // Selects every phone row belonging to that contact; the ID is passed as a
                        // bound selection argument.
                        cur =
                                getContentResolver()
                                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);
                        int phoneIdx = cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // Rows are walked first to last, adding each number to phoneList; a
                        // contact with no phone rows leaves both the list and phoneNumber empty.
                        if (cur.moveToFirst()) {
                            while (!cur.isAfterLast()) {
                                phoneNumber = cur.getString(phoneIdx);
                                phoneList.add(phoneNumber);
                                cur.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        // lookup failures fall through to whatever numbers were collected
                    } finally {
                        // The dialog logic sits in finally so it runs both after a normal lookup
                        // and after a caught failure, using whatever numbers were collected before
                        // it.
                        if (cur != null) {
                            cur.close();
                        }

                        // The dialog is built every time but shown only when the contact has two
                        // or more numbers.
                        final CharSequence[] items = phoneList.toArray(new String[phoneList.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.app_name));
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                // The tapped row's index picks the matching entry from items.
                                String selectedPhoneNumber = items[item].toString();
                                // Only dashes are removed: "12-34-56" becomes "123456", while
                                // spaces and other characters stay.
                                selectedPhoneNumber = selectedPhoneNumber.replace("-", "");
                                phoneInput.setText(selectedPhoneNumber);
                            }
                        });
                        AlertDialog alert = builder.create();
                        // With exactly one number phoneNumber equals that number; with none it is
                        // empty, so the number field is cleared.
                        if (phoneList.size() > 1) {
                            alert.show();
                        } else {
                            phoneInput.setText(phoneNumber.replace("-", ""));
                        }
                    }
                    break;
            }

        }
    }

/**
 * Sends the message straight through SmsManager, without a compose screen, and reports the
 * outcome. Both receivers are registered before sendTextMessage so they are already listening when
 * the sent and delivered broadcasts come back; each call registers a new pair.
 */
protected void sendMsg(String number, String message)
{
    // Both PendingIntents use request code 0 and no flags; their different action strings keep
    // them apart and are what the IntentFilters below match.
    PendingIntent pi = PendingIntent.getBroadcast(this, 0,
            new Intent("Message Sent"), 0);
    PendingIntent pi2 = PendingIntent.getBroadcast(this, 0,
            new Intent("Message Delivered"), 0);


    //When the SMS has been sent
    registerReceiver(new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // The result code carries the outcome the SMS system set on the sent broadcast; only
            // OK, generic failure and no service are handled, and any other code shows nothing and
            // leaves the activity open.
            switch (getResultCode())
            {
                case Activity.RESULT_OK:
                    // Inflates the success layout and fills its icon, title and status line before
                    // handing it to a custom Toast.
                    LayoutInflater inflaterok = getLayoutInflater();
                    View layoutok = inflaterok.inflate(R.layout.customtoast_ok,
                            (ViewGroup) findViewById(R.id.llToast));

                    // set a message
                    ImageView showImageok = layoutok.findViewById(R.id.tvImageToast);
                    showImageok.setImageResource(R.drawable.thumbsup);
                    TextView showTextok = layoutok.findViewById(R.id.tvTitleToast);
                    showTextok.setText("SMS Status");
                    TextView showText1ok = layoutok.findViewById(R.id.tvTextToast);
                    showText1ok.setText("SENT SUCCESSFULLY!");

                    // Toast...
                    Toast toastok = new Toast(getApplicationContext());
                    // FILL gravity with zero offsets stretches the toast across the screen.
                    toastok.setGravity(Gravity.FILL, 0, 0);
                    toastok.setDuration(Toast.LENGTH_LONG);
                    toastok.setView(layoutok);
                    toastok.show();
                    // The activity finishes after each handled sent result, success or failure
                    // alike.
                    finish();
                    break;
                // Generic failure and no service use the same failure layout and differ only in
                // the status text.
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    LayoutInflater inflatersmsfailure = getLayoutInflater();
                    View layoutsmsfailure = inflatersmsfailure.inflate(R.layout.customtoast_not,
                            (ViewGroup) findViewById(R.id.llToast));

                    // set a message
                    ImageView showImagesmsfailure = layoutsmsfailure.findViewById(R.id.tvImageToast);
                    showImagesmsfailure.setImageResource(R.drawable.thumbsdown);
                    TextView showTextsmsfailure = layoutsmsfailure.findViewById(R.id.tvTitleToast);
                    showTextsmsfailure.setText("SMS Status");
                    TextView showText1smsfailure = layoutsmsfailure.findViewById(R.id.tvTextToast);
                    showText1smsfailure.setText("CHECK OPERATOR SERVICES!");

                    // Toast...
                    Toast toastsmsfailure = new Toast(getApplicationContext());
                    toastsmsfailure.setGravity(Gravity.FILL, 0, 0);
                    toastsmsfailure.setDuration(Toast.LENGTH_LONG);
                    toastsmsfailure.setView(layoutsmsfailure);
                    toastsmsfailure.show();
                    finish();
                    break;
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    LayoutInflater inflaterservice = getLayoutInflater();
                    View layoutservice = inflaterservice.inflate(R.layout.customtoast_not,
                            (ViewGroup) findViewById(R.id.llToast));

                    // set a message
                    ImageView showImageservice = layoutservice.findViewById(R.id.tvImageToast);
                    showImageservice.setImageResource(R.drawable.thumbsdown);
                    TextView showTextservice = layoutservice.findViewById(R.id.tvTitleToast);
                    showTextservice.setText("SMS Status");
                    TextView showText1service = layoutservice.findViewById(R.id.tvTextToast);
                    showText1service.setText("NO NETWORK SERVICES!");

                    // Toast...
                    Toast toastservice = new Toast(getApplicationContext());
                    toastservice.setGravity(Gravity.FILL, 0, 0);
                    toastservice.setDuration(Toast.LENGTH_LONG);
                    toastservice.setView(layoutservice);
                    toastservice.show();
                    finish();
                    break;
            }

        }
    }, new IntentFilter("Message Sent"));

    //When the SMS has been delivered
    registerReceiver(new BroadcastReceiver(){
        @Override
        public void onReceive(Context arg0, Intent arg1)
        {
            // Only OK and CANCELED delivery results show a toast; other codes are ignored and the
            // activity is not finished here.
            switch (getResultCode())
            {
                case Activity.RESULT_OK:
                    Toast.makeText(Load_Smart.this, "SMS delivered",
                            Toast.LENGTH_LONG).show();
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(getBaseContext(), "SMS not delivered",
                            Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }, new IntentFilter("Message Delivered"));

  // getDefault gives the manager for the default subscription; passing null as the service center
  // address uses the device's default.
  SmsManager sms = SmsManager.getDefault();
  sms.sendTextMessage(number, null, message, pi, pi2);

}

}
