/*
 * Lets the user pick a DREAM package from a spinner, enter a customer number and an amount, and
 * hand a "SELL" text addressed to a saved gateway number to whatever app handles smsto: links.
 * onCreate wires every control. The spinner listener turns the chosen entry into a package code in
 * Amount, the send listener checks the inputs and builds the message, and the contact button
 * starts a picker whose result onActivityResult writes into the customer field. The gateway number
 * is read once, when the activity is created, and reaches the send listener through a final local.
 * sendMsg is a separate path that sends directly through SmsManager and reports the outcome with
 * toasts.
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
 * Implements View.OnClickListener so the contact button can use this activity as its listener; the
 * back, send and spinner controls use anonymous listeners instead.
 */
public class Pins_Dream extends Activity implements View.OnClickListener {
	Button sendSMS, backbtn;
	/**
	 * Refilled from the dreamData resource array on every spinner selection.
	 */
	String[] dreamData;
	/**
	 * Selection shows the chosen spinner entry with a "Selected" prefix; Amount holds the package
	 * code that goes into the message body.
	 */
	TextView Selection, Amount;
	EditText globeotheramount, etcustnumber;
	/**
	 * Request code that ties the contact picker's result back to the matching case in
	 * onActivityResult.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001; 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requesting a window feature after content has
		// been added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide Title Bar
		setContentView(R.layout.pins_dream);

		// Background and no Sleep
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		/** Variables **/
		final Spinner spinner = (Spinner) findViewById(R.id.spinner);
		/************** App Box and Inputs **************/
		// Selection Box
		Selection = (TextView) findViewById(R.id.Selection);

		// Selected Package Code
		Amount = (TextView) findViewById(R.id.Amount);

		// Button - Send Message
		sendSMS = (Button) findViewById(R.id.sendBtn);

		// Amount Input
		globeotheramount = (EditText) findViewById(R.id.globeotheramount);

		// Customer Number
		etcustnumber = (EditText) findViewById(R.id.custnumber);
		/*********************************************/
		backbtn = (Button) findViewById(R.id.back);

		// Retrieving Gateway Number
		SharedPreferences prefs = getSharedPreferences("PEOPLE_PREFERENCES",
				MODE_PRIVATE);
		// Empty when no gateway has been saved, which the send listener treats as not configured.
		// Because it is read only here, a gateway saved later applies the next time the activity
		// is created.
		final String allGateway = prefs.getString("GATEWAY", "");

		// Back Button / Close Activity and Return to Previous Screen
		backbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Pins_Dream.this.finish();

				// Transition Effect
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		// Send Button
		sendSMS.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Send Message Here **************************************
				String amount = Amount.getText().toString();
				String customerNumber = etcustnumber.getText().toString();
				String otheramount = globeotheramount.getText().toString();

				// Hide Keyboard
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard before any dialog appears or the activity closes.
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Conditions
				if (allGateway.length() == 0) {
					// Alert Message
					AlertDialog.Builder alert = new AlertDialog.Builder(
							Pins_Dream.this);

					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please Go to Settings First and Enter Gateway Number.");

					alert.setIcon(R.mipmap.ic_launcher);

					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Finishing returns the user to the previous screen so they
									// can reach settings; the values typed here are discarded.
									Pins_Dream.this.finish();
								}
							});

					alert.show();

				} else if (globeotheramount.length() == 0
						|| etcustnumber.length() == 0) {
					// Alert Message
					AlertDialog.Builder alert = new AlertDialog.Builder(
							Pins_Dream.this);

					// Only the amount and customer fields are checked. The package code in Amount
					// is used as it stands, which is its layout text if no matching package has
					// been selected.
					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please enter all required fields!");

					alert.setIcon(R.mipmap.ic_launcher);

					alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						// An empty handler: OK only closes the dialog and leaves the inputs in
						// place for correction.
						public void onClick(DialogInterface dialog, int which) {

						}
					});

					alert.show();
				}
				else {

					String recipient = allGateway;

					// With customer 12345, package DREAM100 and amount 50, the body is "SELL 12345
					// DREAM100 50".
					String message = "SELL" + " " + customerNumber + " "
							+ amount + " " + otheramount;

					// ACTION_SENDTO with an smsto: URI opens a messaging app with the gateway as
					// recipient and sms_body prefilled. The user still sends it there, so this
					// activity never learns whether the message went out.
					Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
					sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					sendIntent.setData(Uri.parse("smsto:" + recipient));
					sendIntent.putExtra("sms_body", message);
					startActivity(sendIntent);

					// Transition Effect
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

					// Display Sending
					TextView sendtxt = (TextView) findViewById(R.id.sendingTxt);
					sendtxt.setText(getString(R.string.sending));

					// Disable Button SendSMS
					sendSMS.setEnabled(false);

					// Close Activity and Return to Previous Screen
					Pins_Dream.this.finish();

				}

			}
		});

		// *** Dream Package *** \\
		// Loads the Entries in Spinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.dreamData,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The text is built as "Selected" plus the entry with no space between them. Entry
			// "DREAM 100" gives "SelectedDREAM 100", which is exactly what the checks below
			// compare against, ignoring case.
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Selection Box lalabas dito yung pinili mo
				Selection.setText("Selected" + parent.getItemAtPosition(position));

				// Checking Selection Conditions
				String selection = Selection.getText().toString();
				EditText amountcurs = (EditText) findViewById(R.id.globeotheramount);

				// Any other entry leaves Amount holding whatever code it already had.
				if (selection.equalsIgnoreCase("SelectedDREAM 100")) {
					// Moves the cursor to the amount input so the user can type right after
					// choosing a package.
					amountcurs.requestFocus();
					Amount.setText("DREAM100");	
				}
				if (selection.equalsIgnoreCase("SelectedDREAM 250")) {
					amountcurs.requestFocus();
					Amount.setText("DREAM250");
				}

				// Loads the Data from the String Array
				dreamData = getResources().getStringArray(
						R.array.dreamData);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		/**** Contact Picker *****/
		Button button = (Button) findViewById(R.id.contact_btn);
		// Routes the contact button to this activity's own onClick.
		button.setOnClickListener(this);
	}

	//
	// *** Contact Picker *** \\
	//
	// Method Access
	@Override
	public void onClick(View v) {
		// Compares against the contact button, the only view registered with this listener.
		if (v.equals(findViewById(R.id.contact_btn))) {

			final Intent intent = new Intent(Intent.ACTION_PICK,
					ContactsContract.Contacts.CONTENT_URI);

			startActivityForResult(intent, CONTACT_PICKER_RESULT);
		}
	}

	// Allows User to Select a Number a mula sa Contacts
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// check whether the result is ok
		if (resultCode == RESULT_OK) {
			// Check for the request code, we might be usign multiple startActivityForReslut
			switch (requestCode) {
			// The picker returns a contact URI whose last path segment is the contact id. That id
			// is used to query every Phone row belonging to the contact.
			case CONTACT_PICKER_RESULT:
				AlertDialog dialog;
				EditText phoneinput = (EditText) findViewById(R.id.custnumber);
				Cursor cursor = null;
				String num ="";
				List<String> phones = new ArrayList<String>();
				try {

					String id = data.getData().getLastPathSegment();
					cursor = getContentResolver().query(
							Phone.CONTENT_URI,
							null, 
							Phone.CONTACT_ID + "=?", 
							new String[]{id}, 
							null);

					// Phone.DATA is the column holding the number itself.
					int phoneIdx = cursor.getColumnIndex(Phone.DATA);

					if (cursor.moveToFirst()) {
						// Walks every row, so phones ends up with all of the contact's numbers and
						// num with the last one read.
						while (!cursor.isAfterLast()) {									
							num =cursor.getString(phoneIdx);
							phones.add(num);
							cursor.moveToNext(); 
						}
					}

				} catch (Exception e) {
					// Lookup errors fall through; whatever numbers were read are still offered
				} finally {
					if (cursor != null) {
						cursor.close();
					}

					// Final so the item listener can index it with the tapped position.
					final CharSequence[] numbers = phones.toArray(new String[phones.size()]);
					AlertDialog.Builder builder = new AlertDialog.Builder( 
							this);
					builder.setTitle(this.getString(R.string.app_name));
					builder.setItems(numbers, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String selectedNumber = numbers[which].toString();
							// Only dashes are stripped, so 555-0100 becomes 5550100; spaces and
							// other characters stay.
							selectedNumber = selectedNumber.replace("-", "");
							phoneinput.setText(selectedNumber);
						}
					});
					dialog = builder.create();

					// With two or more numbers, the user chooses from the list. With exactly one,
					// num is that number. With none, num stays "" and the customer field is
					// cleared.
					if (phones.size() > 1) {
						dialog.show();
					} else {
						String selectedNumber = num.toString();
						selectedNumber = selectedNumber.replace("-", "");
						phoneinput.setText(selectedNumber);
					}

				}
				break;

			default:
				break;
			}
		}
	}
	
	//
	// *** Send Message *** \\
	//
	protected void sendMsg(String phone, String message) {
	  // These strings act as broadcast actions: each PendingIntent fires an Intent with that
	  // action, and the receiver registered below with the matching filter picks it up.
	  String SENT = "Message Sent";
	  String DELIVERED = "Message Delivered";
	  
	  PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,
	    new Intent(SENT), 0);
	    
	  PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
	    new Intent(DELIVERED), 0);
	    
	  //---when the SMS has been sent---
	  registerReceiver(new BroadcastReceiver(){
	    // Registered before sendTextMessage so the status broadcasts have a receiver waiting when
	    // they fire.
	    @Override
	    public void onReceive(Context context, Intent intent) {
	      
	      // The result code is the one SmsManager attaches when it fires the sent PendingIntent.
	      switch (getResultCode())
	      {
	          // Each handled sent status inflates a custom layout into a full-screen toast and
	          // then finishes the activity. Success uses the thumbs-up layout, and each failure
	          // uses the thumbs-down one with its own text.
	          case Activity.RESULT_OK:
	          
		          View toastMessageOK = getLayoutInflater().
		        			    inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));
		          
		          ImageView imgOK=(ImageView) toastMessageOK.findViewById(R.id.tvImageToast);
		          imgOK.setImageResource(R.drawable.thumbsup);
		          
		          TextView titleOK = (TextView) toastMessageOK.findViewById(R.id.tvTitleToast);
		          titleOK.setText("SMS Status");
		          
		          TextView txtOK = (TextView) toastMessageOK.findViewById(R.id.tvTextToast);
		          txtOK.setText("SENT SUCCESSFULLY!");
		          
		          Toast toastOK = new Toast(getApplicationContext());
		          toastOK.setGravity(Gravity.FILL, 0, 0);
		          toastOK.setDuration(Toast.LENGTH_LONG);
		          toastOK.setView(toastMessageOK);
		          toastOK.show();
		          
		          //finish Activity
		          Pins_Dream.this.finish();
		          
	              break;
	          // A generic failure is reported to the user as a problem with operator services.
	          case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
	        	  
	        	  View toastMessageSGF = getLayoutInflater().
	        			    inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
	        	  
	        	  ImageView imgImgSGF=(ImageView) toastMessageSGF.findViewById(R.id.tvImageToast);
	        	  imgImgSGF.setImageResource(R.drawable.thumbsdown);
	        	 
	        	
		          TextView titleSGF = (TextView) toastMessageSGF.findViewById(R.id.tvTitleToast);
		          titleSGF.setText("SMS Status");
		          
		          TextView txtSGF = (TextView) toastMessageSGF.findViewById(R.id.tvTextToast);
		          txtSGF.setText("CHECK OPERATOR SERVICES!");
		          
		          Toast toastSGF = new Toast(getApplicationContext());
		          toastSGF.setGravity(Gravity.FILL, 0, 0);
		          toastSGF.setDuration(Toast.LENGTH_LONG);
		          toastSGF.setView(toastMessageSGF);
		          toastSGF.show();
		          
		          //finish Activity
		          Pins_Dream.this.finish();
	              break;
	          // Raised when the radio has no network service at send time.
	          case SmsManager.RESULT_ERROR_NO_SERVICE:
	 
	        	  View toastMessageNoService = getLayoutInflater().
	        			    inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
	        	  
	        	  ImageView imgNoService=(ImageView) toastMessageNoService.findViewById(R.id.tvImageToast);
	        	  imgNoService.setImageResource(R.drawable.thumbsdown);
	        	 
	        	
		          TextView titleNoService = (TextView) toastMessageNoService.findViewById(R.id.tvTitleToast);
		          titleNoService.setText("SMS Status");
		          
		          TextView txtNoservice = (TextView) toastMessageNoService.findViewById(R.id.tvTextToast);
		          txtNoservice.setText("NO NETWORK SERVICES!");
		          
		          Toast toastNoService = new Toast(getApplicationContext());
		          toastNoService.setGravity(Gravity.FILL, 0, 0);
		          toastNoService.setDuration(Toast.LENGTH_LONG);
		          toastNoService.setView(toastMessageNoService);
		          toastNoService.show();
		          
		          //finish Activity
		          Pins_Dream.this.finish();
	              break;
        // Any other send error shows nothing and leaves the activity open.
        default:
	              break;
	      }
	    }
	  }, new IntentFilter(SENT));
	 
	  //---when the SMS has been delivered---
	  registerReceiver(new BroadcastReceiver(){
	    @Override
	    public void onReceive(Context context, Intent intent) {
	      // This receiver handles the delivery report, which arrives only if the network returns
	      // one.
	      switch (getResultCode())
	      {
	          case Activity.RESULT_OK:
	              Toast.makeText(Pins_Dream.this, "SMS delivered", 
	                      Toast.LENGTH_LONG).show();
	              break;
	          // RESULT_CANCELED on the delivery intent is shown as not delivered.
	          case Activity.RESULT_CANCELED:
	              Toast.makeText(getBaseContext(), "SMS not delivered", 
	                      Toast.LENGTH_LONG).show();
	              break;                        
	      }
	    }
	  }, new IntentFilter(DELIVERED));        
	   
	  SmsManager sms = SmsManager.getDefault();
	  // A null service centre address makes SmsManager use the default one. Both PendingIntents
	  // are attached, so the sent and delivered receivers above are notified.
	  sms.sendTextMessage(phone, null, message, sentPI, deliveredPI);
	}

}
