/*
 * Collects a recipient mobile number and an amount, then opens the device's messaging app with a
 * prefilled SMS of the form "TFR <number> <amount>" addressed to the gateway number saved under
 * "GATEWAY" in the "PEOPLE_PREFERENCES" preferences. The number can be typed or taken from
 * contacts. The contact button starts the system picker with request code CONTACT_PICKER_RESULT.
 * onActivityResult then queries that contact's phone numbers and lets the user choose when there
 * are several. sendMsg is a separate path that sends a text directly through SmsManager and
 * reports sent and delivery results with toasts.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener so the contact button is routed to onClick below; the send and
 * back buttons use anonymous listeners instead.
 */
public class Load_FundTransfer extends Activity implements OnClickListener
{
   /**
    * Fields read when send is pressed; etSendTo is also filled in by the contact picker result.
    */
   EditText etAmount, etSendTo;
   Button retailerOk_BTN, backbtn;


   @Override
   public void onCreate(Bundle savedInstanceState)
   {


      super.onCreate(savedInstanceState);
      // Must run before setContentView, since window features can only be requested before content
      // is set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.load_fundtransfer);
      getWindow().setBackgroundDrawableResource(R.drawable.background);
      // Keeps the display on while this screen is in the foreground.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


      retailerOk_BTN = (Button) findViewById(R.id.sendBtn);
      etAmount = (EditText) findViewById(R.id.Amount);
      etSendTo = (EditText) findViewById(R.id.SendTo);
      backbtn  = (Button) findViewById(R.id.back);

      // The gateway is read once, at creation, and captured by the send listener, so a value saved
      // elsewhere while this screen is open is not seen until it is recreated.
      final SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
      final String allGateway = settings.getString("GATEWAY", "");

      backbtn.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            finish();
            // Called right after finish so the fade applies to this closing transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
         }
      });

      retailerOk_BTN.setOnClickListener(new OnClickListener()
      {
         public void onClick(View v)
         {

            // Fields are read as raw text with no trimming, so a single space counts as filled in.
            String Amount = etAmount.getText().toString();
            String SendTo = etSendTo.getText().toString();

            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before any alert appears, using the send button's window token.
            imm.hideSoftInputFromWindow(retailerOk_BTN.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

            // An empty amount or empty number stops here with an alert; nothing is sent and the
            // screen stays open.
            if(Amount.length() == 0 || SendTo.length() == 0)
            {
               AlertDialog.Builder ad1 = new AlertDialog.Builder(
                     Load_FundTransfer.this);
               ad1.setTitle("This is Alert Dialog");
               ad1.setMessage("Please enter all required fields!");
               ad1.setIcon(R.mipmap.ic_launcher);

               // The OK handler is empty; the dialog dismisses itself when the button is pressed.
               ad1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which)
                  {

                  }
               });
               ad1.show();
            }
            else if(SendTo.length() < 11)
            {
               // Reached only when both fields are filled: a number shorter than 11 characters is
               // rejected, so a 10-character entry gets this alert while 11 or more pass.
               // Characters are counted, not digits.
               AlertDialog.Builder ad1 = new AlertDialog.Builder(
                     Load_FundTransfer.this);
               ad1.setTitle("This is Alert Dialog");
               ad1.setMessage("Please Check Mobile Number!");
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
               // ACTION_SENDTO with an smsto: URI opens a messaging app with recipient and body
               // prefilled, and the user confirms the send there. For number 09xxxxxxxxx and
               // amount 100 the body is "TFR 09xxxxxxxxx 100".
               Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
               sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               sendIntent.setData(Uri.parse("smsto:" + allGateway));
               sendIntent.putExtra("sms_body", "TFR " + SendTo + " " + Amount);
               startActivity(sendIntent);
               overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

               // Shows the sending text and disables the button so a second tap cannot launch
               // another intent before finish takes effect.
               TextView t = (TextView) findViewById(R.id.sendingTxt);
               t.setText(getString(R.string.sending));

               retailerOk_BTN.setEnabled(false);

               // Closes this screen once the messaging app has been launched.
               finish();
            }

         }
      });

      // attach a click listener to the button
      (findViewById(R.id.contact_btn)).setOnClickListener(this);


   }//END OF ON CREATE


   /**
    * Handles clicks only for views that registered the activity itself. The contact button opens
    * the system contact picker with CONTACT_PICKER_RESULT so onActivityResult can recognise the
    * reply.
    */
   public void onClick(View view)
   {
      // if the button was clicked, i.e. if the received view
      // is the same as the one obtained through findViewById(int)
      if (view.equals(findViewById(R.id.contact_btn)))
      {
         // invoke the contacts action
         startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACT_PICKER_RESULT);
      }
   }

   /**
    * Request code shared by the picker launch and the check in onActivityResult; both must use
    * this same value.
    */
   private static final int CONTACT_PICKER_RESULT = 1001;

   // listen to the results of the ContactsContract pick
   protected void onActivityResult(int reqCode, int resultCode, Intent data)
   {
      // Did we receive the expected result?
      if (resultCode == RESULT_OK && reqCode == CONTACT_PICKER_RESULT)
      {
         // Replies with another request code, or a cancelled pick, skip this block and leave the
         // number field unchanged.
         final EditText phoneInput = (EditText) findViewById(R.id.SendTo);
         Cursor cursor = null;
         // Holds the last number read from the cursor; this is the value used when the contact has
         // zero or one number.
         String number = "";
         final List<String> phoneNumbers = new ArrayList<String>();

         try
         {
            // query all phone numbers of the picked contact
            Uri uri = data.getData();
            // The picked contact URI ends with the contact's id, which is matched against
            // CONTACT_ID in the phone table; one contact can yield several rows.
            String id = uri.getLastPathSegment();
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                  new String[]
                        { id }, null);
            // Each row's NUMBER column is collected in cursor order.
            int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (cursor.moveToFirst())
            {
               while (cursor.isAfterLast() == false)
               {
                  number = cursor.getString(phoneIdx);
                  phoneNumbers.add(number);
                  cursor.moveToNext();
               }
            }
         }
         catch (Exception ex)
         {
         }
         finally
         {
            // The finally block runs whether or not the query succeeded. The field update below
            // therefore also happens after a caught exception, using whatever numbers were
            // gathered by then.
            if (cursor != null)
            {
               cursor.close();
            }
            // Numbers are copied into an array because the dialog's item list takes a CharSequence
            // array and the click handler indexes into it.
            final CharSequence[] items = phoneNumbers.toArray(new String[phoneNumbers.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(Load_FundTransfer.this);
            builder.setTitle(getString(R.string.app_name));
            builder.setItems(items, new DialogInterface.OnClickListener()
            {
               public void onClick(DialogInterface dialogInterface, int item)
               {
                  String selectedNumber = items[item].toString();
                  // Dashes are stripped before filling the field, so "0917-123-4567" becomes
                  // "09171234567", 11 characters, which passes the length check on send.
                  selectedNumber = selectedNumber.replace("-", "");
                  phoneInput.setText(selectedNumber);
               }
            });
            AlertDialog alert = builder.create();
            // With two or more numbers the user picks from the dialog. With exactly one, it goes
            // straight into the field. With none, number is still empty and the field is set to
            // that.
            if (phoneNumbers.size() > 1)
               alert.show();
            else
            {
               String selectedNumber = number;
               selectedNumber = selectedNumber.replace("-", "");
               phoneInput.setText(selectedNumber);
            }
         }
      } // response to search result
   }

   /**
    * Sends message to numbers through SmsManager without opening a messaging app. Both
    * PendingIntents carry custom broadcast actions. The receivers are registered before
    * sendTextMessage so the sent and delivered broadcasts are already being listened for.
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

            // The result code is the outcome the SMS stack set on the sent broadcast. Success and
            // two failure codes each show a full-screen custom toast and close the screen; any
            // other code does nothing.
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
            // Delivery report: RESULT_OK and RESULT_CANCELED each show a plain toast, and the
            // screen is not closed here.
            switch (getResultCode()) {
               case Activity.RESULT_OK:
                  Toast.makeText(Load_FundTransfer.this, "SMS delivered",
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
