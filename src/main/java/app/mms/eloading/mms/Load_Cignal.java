/*
 * Lets the user pick a load package from a spinner, type a target number, and hand an SMS to the
 * device's messaging app addressed to a gateway number kept in shared preferences. The spinner
 * listener writes "Selected" plus the chosen label into Selection and maps that label to a short
 * product code in Amount. The send button then reads those two views back, so they act as the
 * state shared between the listeners. The send button checks for a configured gateway first, then
 * for a number of at least five characters, and only then for a known label. sendMsg is a separate
 * path that sends through SmsManager and reports sent and delivered status through broadcast
 * receivers.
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

/**
 * Single screen whose whole setup happens in onCreate; the two listeners built there hold all the
 * behaviour, and sendMsg stands on its own.
 */
public class Load_Cignal extends Activity{

    /**
     * Holds "Selected" followed by the spinner label; both listeners compare this text against the
     * same thirteen fixed strings, so spinner labels and those strings must stay in step.
     */
    TextView Selection;
    /**
     * Holds the product code picked for the current label, such as HD175 or SD450; the send button
     * copies it verbatim into the message body.
     */
    TextView Amount;

    /**
     * The send button; the Intent locals in the click handler reuse this name and hide it, which
     * is why the handler reaches it through Load_Cignal.this.
     */
    Button sendSMS;
    Button backbtn;

    /**
     * Number the load goes to; only its length is checked before sending.
     */
    EditText numTxt;

    /**
     * Reassigned with the full CignalData resource array on every spinner selection.
     */
    String[] otherData;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {

        super.onCreate(savedInstanceState);

        // Title removal has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.load_cignal);

        this.getWindow().setBackgroundDrawableResource(R.drawable.background);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Sets the screen to never go to sleep

        Spinner spinner = (Spinner) findViewById(R.id.spinner);

        Selection = (TextView) findViewById(R.id.Selection);

        Amount = (TextView) findViewById(R.id.Amount);

        sendSMS = (Button)findViewById(R.id.sendBtn);
        numTxt = (EditText) findViewById(R.id.number);

        backbtn = (Button)findViewById(R.id.back);

        SharedPreferences gatewayPeople;
        // A missing GATEWAY key yields the empty default, which the send handler treats as not
        // configured.
        gatewayPeople = getSharedPreferences("PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
        // Read once here and captured by the click handler, so a gateway saved elsewhere while
        // this screen stays open is not seen until it is recreated.
        final String allGateway = gatewayPeople.getString("GATEWAY", "");

        backbtn.setOnClickListener(new Button.OnClickListener() { // Back OnclickListener to back to previous activity

            @Override
            public void onClick(View view) {

                finish();

                // Called right after finish so the fade pair is used as the exit animation of this
                // screen.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

        // Validates input and launches the messaging app; every branch that launches also finishes
        // this screen.
        sendSMS.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) 
            {

                // The three values are read at click time, so they reflect the last spinner
                // selection and whatever is typed now.
                String number = numTxt.getText().toString();

                String amount = Amount.getText().toString();

                String selection = Selection.getText().toString();

                InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); //To Hide Keyboard Manually
                keyboard.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Gateway check comes first, so with no gateway saved the number is never
                // examined.
                if (allGateway.length() == 0) 
                {
                	AlertDialog.Builder builder = new AlertDialog.Builder(Load_Cignal.this);
            		builder.setTitle("This is Alert Dialog");
            		builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
            		builder.setIcon(R.mipmap.ic_launcher);
            		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            			public void onClick(DialogInterface dialog, int id) {

                            // OK closes this screen so the user can go set the gateway; the
                            // activity does not navigate there itself.
                            finish();

            			}
            		});
            		builder.show();
        		}
        		else if(number.length() < 5)
                {
                	AlertDialog.Builder builder = new AlertDialog.Builder(Load_Cignal.this);
            		builder.setTitle("This is Alert Dialog");
            		builder.setMessage("Please Check Input Details!");
            		builder.setIcon(R.mipmap.ic_launcher);
            		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            			// Empty handler: OK only dismisses the dialog and leaves the screen open
            			// so the input can be corrected.
            			public void onClick(DialogInterface dialog, int id) {
            			}
            		});
            		builder.show();
                }

                else 
                {
                    // The thirteen branches run the same steps; matching a label only gates the
                    // send, because the body takes its code from Amount. A selection matching none
                    // of them makes the click do nothing.
                    if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 120 HD")) 
                    {

                        // ACTION_SENDTO with an smsto: URI opens a messaging app prefilled with
                        // recipient and text, leaving the actual send to that app instead of
                        // SmsManager.
                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        // Starts the messaging app as a new task rather than inside this screen's
                        // task.
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // The recipient is the saved gateway, not the typed number; the typed
                        // number travels inside the body.
                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        // For label 175 HD and number 12345, Amount holds HD175 and the body
                        // becomes CIGNAL 12345 HD175, each part separated by one space.
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " +amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        // Qualified with the outer instance because the local Intent named sendSMS
                        // hides the button field.
                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        // Closes this screen once the messaging app has been asked to open.
                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 175 HD")) 
                    {

                        // Same steps as the 120 HD branch; only the label compared differs.
                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 200 HD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 300 HD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 600 HD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 800 HD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 1000 HD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 120 SD")) 
                    {

                        // First of the six SD labels; their codes start with SD instead of HD but
                        // the message format is unchanged.
                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 175 SD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 200 SD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 300 SD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 400 SD")) 
                    {

                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                    else if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 450 SD")) 
                    {

                        // Last known label; any other Selection text skips every branch, and the
                        // click ends with no dialog and no message.
                        Intent sendSMS = new Intent(Intent.ACTION_SENDTO);
                        sendSMS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        sendSMS.setData(Uri.parse("smsto:"+allGateway));
                        sendSMS.putExtra("sms_body", "CIGNAL "+ number + " " + amount);

                        startActivity(sendSMS);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        TextView sending = (TextView) findViewById(R.id.sendingTxt);

                        sending.setText(getString(R.string.sending));

                        Load_Cignal.this.sendSMS.setEnabled(false); //To disable the button once the SMS message has been sent

                        finish();
                    }
                }
            }
        });

        // Spinner entries come from the CignalData string array; each entry, prefixed with
        // "Selected", must equal one of the labels tested in both listeners or it gets no code and
        // cannot be sent.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.CignalData, android.R.layout.simple_spinner_item);

        // Gives the open list the standard dropdown row layout while the closed spinner keeps the
        // simple item layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Runs on each selection change and keeps Selection and Amount in step with the spinner.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
            {
                // The prefix is glued on without a space: choosing CIGNAL Prepaid 200 SD stores
                // SelectedCIGNAL Prepaid 200 SD.
                Selection.setText("Selected" +parent.getItemAtPosition(pos));

                // Reads the text just written back out, so the comparisons below see exactly what
                // the send button will see later.
                String selection = Selection.getText().toString();

                // Separate ifs rather than else-if; since the labels are distinct, at most one
                // matches and sets Amount.
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 120 HD"))
                {
                    Amount.setText("HD120");

                    // Moves focus to the number field so the next thing typed goes there.
                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 175 HD"))
                {
                    Amount.setText("HD175");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 200 HD"))
                {
                    Amount.setText("HD200");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 300 HD"))
                {
                    Amount.setText("HD300");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 600 HD"))
                {
                    Amount.setText("HD600");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 800 HD"))
                {
                    Amount.setText("HD800");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 1000 HD"))
                {
                    // The only four-digit amount; its code is HD1000.
                    Amount.setText("HD1000");

                    numTxt.requestFocus();
                }
                // SD labels map to SD codes, so 120 HD and 120 SD give different Amount values
                // even with the same figure.
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 120 SD"))
                {
                    Amount.setText("SD120");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 175 SD"))
                {
                    Amount.setText("SD175");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 200 SD"))
                {
                    Amount.setText("SD200");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 300 SD"))
                {
                    Amount.setText("SD300");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 400 SD"))
                {
                    Amount.setText("SD400");

                    numTxt.requestFocus();
                }
                if(selection.equalsIgnoreCase("SelectedCIGNAL Prepaid 450 SD"))
                {
                    Amount.setText("SD450");

                    numTxt.requestFocus();
                }

                // Reloaded with the whole array every time, independent of which item was chosen.
                otherData = getResources().getStringArray(R.array.CignalData);
            }
            // No selection leaves Selection and Amount with their previous values.
            public void onNothingSelected(AdapterView<?> parent) 
            {
            }
        });

    }
    

    //---sends an SMS message to another device---
    protected void sendMsg(String phoneNumber, String message)
    {        
        // Broadcast fired by the SMS stack once the message leaves or fails; its action string
        // must match the filter given to the first receiver below.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent("Message Sent"), 0);
        // Broadcast fired when the network reports delivery; its action string must match the
        // second receiver's filter.
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent("Message Delivered"), 0);

        //---when the SMS has been sent---
        registerReceiver(new BroadcastReceiver(){

            // Receives the sent broadcast; the outcome arrives as the result code rather than as
            // an intent extra.
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only success, generic failure and no service are handled; any other code falls
                // out of the switch with no toast, and the screen stays open.
                switch (getResultCode())
                {
                // Success shows a thumbs-up toast and closes the screen.
                case Activity.RESULT_OK:
                    // With a non-null root the inflater attaches the layout to it and returns that
                    // root; if llToast is not in this screen's layout the root is null and the
                    // inflated layout itself is returned.
                    View Toastchoice = getLayoutInflater().inflate(R.layout.customtoast_ok,(ViewGroup) findViewById(R.id.llToast));
                    ImageView image = (ImageView) Toastchoice.findViewById(R.id.tvImageToast);
                    image.setImageResource(R.drawable.thumbsup);

                    TextView title = (TextView) Toastchoice.findViewById(R.id.tvTitleToast);
                    title.setText("SMS Status");

                    TextView textm = (TextView) Toastchoice.findViewById(R.id.tvTextToast);
                    textm.setText("SENT SUCCESSFULLY!");

                    // Built with the application context so the toast is not tied to this
                    // activity, which finish ends right after.
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.FILL, 0, 0); //To make the toast fill the screen
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(Toastchoice);
                    toast.show();

                    //Close and finish Activity
                    finish();

                    break;
                // Generic failure uses the not-sent layout with a thumbs-down and an
                // operator-services message, then closes.
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    View Toastchoice2 = getLayoutInflater().inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                    ImageView image2 = (ImageView) Toastchoice2.findViewById(R.id.tvImageToast);
                    image2.setImageResource(R.drawable.thumbsdown);

                    TextView title2 = (TextView) Toastchoice2.findViewById(R.id.tvTitleToast);
                    title2.setText("SMS Status");

                    TextView textm2 = (TextView) Toastchoice2.findViewById(R.id.tvTextToast);
                    textm2.setText("CHECK OPERATOR SERVICES!");

                    Toast toast2 = new Toast(getApplicationContext());
                    toast2.setGravity(Gravity.FILL, 0, 0); //To make the toast fill the screen
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(Toastchoice2);
                    toast2.show();

                    //Close and finish Activity
                    finish();
                    break;
                // No service is handled like generic failure except for its message text.
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    View Toastchoice3 = getLayoutInflater().inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                    ImageView image3 = (ImageView) Toastchoice3.findViewById(R.id.tvImageToast);
                    image3.setImageResource(R.drawable.thumbsdown);

                    TextView title3 = (TextView) Toastchoice3.findViewById(R.id.tvTitleToast);
                    title3.setText("SMS Status");

                    TextView textm3 = (TextView) Toastchoice3.findViewById(R.id.tvTextToast);
                    textm3.setText("NO NETWORK SERVICES!");

                    Toast toast3 = new Toast(getApplicationContext());
                    toast3.setGravity(Gravity.FILL, 0, 0); //To make the toast fill the screen
                    toast3.setDuration(Toast.LENGTH_LONG);
                    toast3.setView(Toastchoice3);
                    toast3.show();

                    //Close and finish Activity
                    finish();
                    break;         
                }
            }

        }, new IntentFilter("Message Sent"));

        //---when the SMS has been delivered---
        registerReceiver(new BroadcastReceiver(){

            // Receives the delivery report, which can arrive well after the sent broadcast and
            // after this screen has finished.
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (getResultCode())
                {
                case Activity.RESULT_OK:
                    // Success toast uses the activity as its context.
                    Toast.makeText(Load_Cignal.this, "SMS delivered", 
                            Toast.LENGTH_LONG).show();
                    break;
                // Cancelled means not delivered; other result codes show nothing.
                case Activity.RESULT_CANCELED:
                    Toast.makeText(getBaseContext(), "SMS not delivered", 
                            Toast.LENGTH_LONG).show();
                    break;                        
                }
            }

        }, new IntentFilter("Message Delivered"));

        // Uses the default SMS subscription of the device.
        SmsManager sms = SmsManager.getDefault();
        // A null service-centre address makes the platform use the default one; the two pending
        // intents tie this send to the receivers registered above.
        sms.sendTextMessage(phoneNumber, null, message, pi, deliveredPI);        
    } 

}
