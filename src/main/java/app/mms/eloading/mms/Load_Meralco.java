/*
 * Builds a prefilled SMS for the gateway number saved under "GATEWAY" and opens it in the
 * messaging app. The amount comes from a spinner: each selection writes "Selected" plus the item
 * into the Selection label and, for ten listed values, copies that value into the Amount label.
 * Radio buttons write "SET" or "RESET" into a label that chooses whether the body starts with "REP
 * ILAW" or "ILAW", followed by the service ID and amount. The send button checks the gateway and
 * the ID length first. sendMsg is a separate path that sends directly through SmsManager and
 * reports results with toasts.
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
import android.view.View.OnClickListener;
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

/**
 * State lives in text views: the radio group and spinner write into labels, and the send listener
 * reads those labels back instead of keeping fields of its own.
 */
public class Load_Meralco extends Activity
{
   /**
    * Reloaded from the meralcoData resource on every spinner selection.
    */
   String[] meralcoData;
   /**
    * tvrepeat_onoff_message holds the mode text, Selection holds the "Selected" prefix plus the
    * chosen item, and Amount holds the value placed in the SMS body.
    */
   TextView tvrepeat_onoff_message, Selection, Amount;
   EditText numTxt;
   RadioButton repeat_radio,regular_radio;
   Button sendSMS, backbtn;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.load_meralco);
      getWindow().setBackgroundDrawableResource(R.drawable.background);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


      repeat_radio = (RadioButton) findViewById(R.id.rgA);
      regular_radio = (RadioButton) findViewById(R.id.rgB);
      tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);

      final Spinner spinner = (Spinner) findViewById(R.id.spinner);
      Selection = (TextView) findViewById(R.id.Selection);
      Amount = (TextView) findViewById(R.id.Amount);
      sendSMS = (Button) findViewById(R.id.sendBtn);
      numTxt = (EditText) findViewById(R.id.number);
      backbtn  = (Button) findViewById(R.id.back);

      final SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
      // Read once at creation; the empty default, meaning no gateway saved, is the first thing the
      // send listener checks.
      final String allGateway = settings.getString("GATEWAY", "");

      backbtn.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v)
         {
            finish();
         }
      });

      sendSMS.setOnClickListener(new OnClickListener()
      {
         public void onClick(View v)
         {

            String sPhoneNumber = numTxt.getText().toString();
            String sAmount = Amount.getText().toString();
            // The mode label is read at click time, so the latest radio choice is used.
            String checkRepeat_OnOff_Message = tvrepeat_onoff_message.getText().toString();
            final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's token is used, so the keyboard is hidden whichever field has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

            // With no gateway saved, the alert's OK also closes this screen, since there is no
            // recipient to send to.
            if(allGateway.length() == 0)
            {
               AlertDialog.Builder ad1 = new AlertDialog.Builder(
                     Load_Meralco.this);
               ad1.setTitle("This is Alert Dialog");
               ad1.setMessage("Please Go to Settings First and Enter Gateway Number.");
               ad1.setIcon(R.mipmap.ic_launcher);

               ad1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which)
                  {
                     finish();
                  }
               });
               ad1.show();
            }

            else if(sPhoneNumber.length() < 11)
            {
               // A service ID shorter than 11 characters is rejected and the screen stays open.
               // The amount is not checked here, so whatever text the Amount label holds is sent.
               AlertDialog.Builder ad1 = new AlertDialog.Builder(
                     Load_Meralco.this);
               ad1.setTitle("This is Alert Dialog");
               ad1.setMessage("Please Check Service ID Number");
               ad1.setIcon(R.mipmap.ic_launcher);

               ad1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which)
                  {

                  }
               });
               ad1.show();
            }

            else
            {
               // "SET", written when the repeat radio is checked, selects the REP prefix; "RESET"
               // or any other text takes the plain form. For ID 12345678901 and amount 220 the
               // bodies are "REP ILAW 12345678901 220" and "ILAW 12345678901 220".
               if(checkRepeat_OnOff_Message.equalsIgnoreCase("SET"))
               {
                  // Both branches follow the same sequence: prefilled messaging intent, fade
                  // transition, sending text, button disabled, screen closed.
                  Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                  sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  sendIntent.setData(Uri.parse("smsto:" + allGateway));
                  sendIntent.putExtra("sms_body", "REP ILAW " + sPhoneNumber + " " + sAmount);
                  startActivity(sendIntent);
                  overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


                  TextView t = (TextView) findViewById(R.id.sendingTxt);
                  t.setText(getString(R.string.sending));

                  // Disabling the button stops a second tap from launching another intent before
                  // finish takes effect.
                  sendSMS.setEnabled(false);

                  finish();
               }
               else
               {
                  Intent sendIntent1 = new Intent(Intent.ACTION_SENDTO);
                  sendIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  sendIntent1.setData(Uri.parse("smsto:" + allGateway));
                  sendIntent1.putExtra("sms_body", "ILAW " + sPhoneNumber + " " + sAmount);
                  startActivity(sendIntent1);
                  overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                  TextView t = (TextView) findViewById(R.id.sendingTxt);
                  t.setText(getString(R.string.sending));

                  sendSMS.setEnabled(false);

                  finish();
               }
            }

         }
      });

      // Only the two radio buttons are examined, so a checked-state change maps straight to the
      // mode label; if neither is checked, the label keeps its previous text.
      RadioGroup radioGroup= (RadioGroup) findViewById(R.id.radioGroup1);
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (repeat_radio.isChecked())
            {
               tvrepeat_onoff_message.setText("SET");
            }
            else if (regular_radio.isChecked())
            {
               tvrepeat_onoff_message.setText("RESET");
            }
         }
      });



      // Spinner items come from the meralcoData array resource; the amounts recognised below must
      // match its item texts exactly, apart from case.
      ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.meralcoData, android.R.layout.simple_spinner_item);
      adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter1);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
         {
            // The label is written first and then read back for comparison, so item "330" gives
            // "Selected330" and sets Amount to "330".
            Selection.setText("Selected"+ parent.getItemAtPosition(position));
            String Check_Selection = Selection.getText().toString();
            // Each check is an independent if with a case-insensitive match. An item outside the
            // ten listed leaves Amount as it was. Each match also moves focus to the service ID
            // field.
            if(Check_Selection.equalsIgnoreCase("Selected110"))
            {
               Amount.setText("110");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected220"))
            {
               Amount.setText("220");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected330"))
            {
               Amount.setText("330");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected440"))
            {
               Amount.setText("440");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected550"))
            {
               Amount.setText("550");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected660"))
            {
               Amount.setText("660");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected770"))
            {
               Amount.setText("770");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected880"))
            {
               Amount.setText("880");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected990"))
            {
               Amount.setText("990");
               numTxt.requestFocus();
            }
            if(Check_Selection.equalsIgnoreCase("Selected1100"))
            {
               Amount.setText("1100");
               numTxt.requestFocus();
            }

            // Reloaded on every selection; the comparisons above do not use it.
            meralcoData = getResources().getStringArray(R.array.meralcoData);

         }
         public void onNothingSelected(AdapterView<?> parent) {}
      });



   }//END ON CREATE

   /**
    * Sends message to numbers through SmsManager without opening a messaging app. The sent and
    * delivered receivers are registered before sendTextMessage so both broadcasts are already
    * being listened for.
    */
   protected void sendMsg(String numbers, String message) {
      /* Create our 2 pending intents */
      PendingIntent piSend = PendingIntent.getBroadcast(this, 0, new Intent(
            "Message Sent"), 0);
      PendingIntent piDelivered = PendingIntent.getBroadcast(this, 0,
            new Intent("Message Delivered"), 0);

      /* Register for SMS send action */
      registerReceiver(new BroadcastReceiver() {
         public void onReceive(Context context, Intent intent) {

            // Success and two failure codes each inflate a custom full-screen toast and close the
            // screen; any other code does nothing.
            switch (getResultCode()) {

               case Activity.RESULT_OK:
                  View layoutok = getLayoutInflater().inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));
                  ImageView image1 = (ImageView) layoutok.findViewById(R.id.tvImageToast);
                  image1.setImageResource(R.drawable.thumbsup);
                  TextView title1 = (TextView) layoutok.findViewById(R.id.tvTitleToast);
                  title1.setText("SMS Status");
                  TextView text1 = (TextView) layoutok.findViewById(R.id.tvTextToast);
                  text1.setText("SENT SUCCESSFULLY!");
                  Toast toast1= new Toast(getApplicationContext());
                  toast1.setGravity(Gravity.FILL, 0, 0);
                  toast1.setDuration(Toast.LENGTH_LONG);
                  toast1.setView(layoutok);
                  toast1.show();
                  finish();
                  break;
               case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                  View layoutError1 = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
                  ImageView image2 = (ImageView) layoutError1.findViewById(R.id.tvImageToast);
                  image2.setImageResource(R.drawable.thumbsdown);
                  TextView title2 = (TextView) layoutError1.findViewById(R.id.tvTitleToast);
                  title2.setText("SMS Status");
                  TextView text2 = (TextView) layoutError1.findViewById(R.id.tvTextToast);
                  text2.setText("CHECK OPERATOR SERVICES!");
                  Toast toast2= new Toast(getApplicationContext());
                  toast2.setGravity(Gravity.FILL, 0, 0);
                  toast2.setDuration(Toast.LENGTH_LONG);
                  toast2.setView(layoutError1);
                  toast2.show();
                  finish();
                  break;
               case SmsManager.RESULT_ERROR_NO_SERVICE:
                  View layoutError2 = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
                  ImageView image3 = (ImageView) layoutError2.findViewById(R.id.tvImageToast);
                  image3.setImageResource(R.drawable.thumbsdown);
                  TextView title3 = (TextView) layoutError2.findViewById(R.id.tvTitleToast);
                  title3.setText("SMS Status");
                  TextView text3 = (TextView) layoutError2.findViewById(R.id.tvTextToast);
                  text3.setText("NO NETWORK SERVICES!");
                  Toast toast3= new Toast(getApplicationContext());
                  toast3.setGravity(Gravity.FILL, 0, 0);
                  toast3.setDuration(Toast.LENGTH_LONG);
                  toast3.setView(layoutError2);
                  toast3.show();
                  finish();
                  break;
            }
         }
      }, new IntentFilter("Message Sent"));

      /* Register for Delivery event */
      registerReceiver(new BroadcastReceiver() {
         public void onReceive(Context context, Intent intent) {
            // Delivery report: RESULT_OK and RESULT_CANCELED each show a plain toast without
            // closing the screen.
            switch (getResultCode()) {
               case Activity.RESULT_OK:
                  Toast.makeText(Load_Meralco.this, "SMS delivered",
                        Toast.LENGTH_LONG).show();
                  break;
               case Activity.RESULT_CANCELED:
                  Toast.makeText(getBaseContext(), "SMS not delivered",
                        Toast.LENGTH_LONG).show();
                  break;
            }
         }
      }, new IntentFilter("Message Delivered"));

      /* Send SMS message */
      SmsManager smsManager = SmsManager.getDefault();
      // A null service-centre argument makes the default one be used.
      smsManager.sendTextMessage(numbers, null, message,
            piSend, piDelivered);
   }


}
