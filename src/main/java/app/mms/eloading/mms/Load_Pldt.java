/*
 * Lets the user pick a prepaid load product from a spinner, enter a subscriber number by typing or
 * by choosing a contact, and hand an order SMS to the messaging app, addressed to a gateway number
 * saved in preferences. Each spinner choice writes a "Selected" label into Selection and a product
 * code into Amount. The send button reads those two views plus the number field, builds a "CIGNAL"
 * or "PLDT" message body, starts the messaging app and closes the screen. The contact picker
 * result fills the number field, directly when there is one number or through a chooser dialog.
 * sendMsg sends an SMS directly through SmsManager and reports sent and delivered status in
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the click listener for the contact button, so its own onClick handles only
 * that button, while the back and send buttons use their own anonymous listeners.
 */
public class Load_Pldt extends Activity implements View.OnClickListener {

	/**
	 * Request code passed to startActivityForResult for the contact picker; onActivityResult acts
	 * only when the returned code matches it.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;
	/**
	 * Holds "Selected" plus the spinner item text; the send handler compares this text to pick the
	 * message prefix.
	 */
	TextView Selection;
	Button backbtn;
	/**
	 * Holds the product code set by the spinner listener, such as "PLDT50", which becomes the last
	 * word of the SMS body.
	 */
	TextView Amount;
	String[] otherData;
	Button sendSMS;
	/**
	 * Subscriber number, typed by the user or filled in from a picked contact with dashes removed.
	 */
	EditText numTxt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.load_pldt);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		// The screen stays on while this activity is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		Amount = (TextView) findViewById(R.id.Amount);
		sendSMS = (Button) findViewById(R.id.sendBtn);
		numTxt = (EditText) findViewById(R.id.number);
		backbtn = (Button) findViewById(R.id.back);
		// ACQUIRING GATEWAY FROM PREFERENCES(SETTINGS)
		SharedPreferences mPeoplePreferences = getSharedPreferences(
				"PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
		// The gateway is read once, here; a gateway saved in settings later is seen only when this
		// activity is created again, and an empty string means none is set.
		final String allGateway = mPeoplePreferences.getString("GATEWAY", "");
		this.backbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// quit!
				Load_Pldt.this.finish();
				// Fade animation for closing the screen; it is called right after finish so it
				// applies to this exit.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		this.sendSMS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The three values are read at click time, so they reflect the latest spinner
				// choice and typed number.
				final String strNum = Load_Pldt.this.numTxt.getText()
						 .toString();
				final String strAmount = Load_Pldt.this.Amount.getText()
						.toString();
				final String strSelection = Load_Pldt.this.Selection.getText()
						.toString();
				// Hides the soft keyboard before any dialog or hand-off so it does not cover the
				// screen.
				InputMethodManager inputManager = (InputMethodManager) Load_Pldt.this
						.getSystemService(Context.INPUT_METHOD_SERVICE); // HIDING
                                                                            // SOFT
                                                                            // KEYBOARD
				inputManager.hideSoftInputFromWindow(Load_Pldt.this
						.getWindow().getDecorView().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS); // HIDING SOFT
                                                                // KEYBOARD

				// CHECK IF THERE IS A AVAILABLE GATEWAY NUMBER STORED IN MSG
				// PREFERENCES
				if (allGateway.length() == 0) {
					// With no gateway stored there is nowhere to send the order, so an alert is
					// shown instead of an SMS.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							Load_Pldt.this);

					// set title
					alertDialogBuilder.setTitle("This is Alert Dialog");

					// set dialog message
					alertDialogBuilder
							.setMessage(
									"Please Go to Settings First and Enter Gateway Number.")
							.setIcon(R.mipmap.ic_launcher)

							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {

										public void onClick(
												DialogInterface dialog, int id) {
											// Pressing OK closes this screen so the user can go
											// back and set the gateway.
											Load_Pldt.this.finish();
										}
									});

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show alert
					alertDialog.show();

				} else {

					// The four CIGNAL texts each lead to a body starting with "CIGNAL"; any other
					// selection text falls through to the PLDT branch. Matching ignores case.
					if (strSelection
							.equalsIgnoreCase("SelectedCIGNAL Prepaid 290")) {

						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						// NEW_TASK starts the messaging app in its own task, since this activity
						// finishes right after.
						sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The smsto URI addresses the message to the stored gateway number.
						sendIntent.setData(Uri.parse("smsto:" + allGateway));
						// Example: number 5551234 with "CIGNAL Prepaid 290" selected gives the
						// body "CIGNAL 5551234 CIGNAL290".
						sendIntent.putExtra("sms_body", "CIGNAL " + strNum + " "
								+ strAmount);
						Load_Pldt.this.startActivity(sendIntent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView textStatus = (TextView) findViewById(R.id.sendingTxt);
						textStatus.setText(getString(R.string.sending));
						// The button is disabled so a second tap cannot start another hand-off
						// before finish takes effect.
						sendSMS.setEnabled(false);
						finish();
					} else if (strSelection
							.equalsIgnoreCase("SelectedCIGNAL Prepaid 390")) {

						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						sendIntent.setData(Uri.parse("smsto:" + allGateway));
						sendIntent.putExtra("sms_body", "CIGNAL " + strNum + " "
								+ strAmount);
						Load_Pldt.this.startActivity(sendIntent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView textStatus = (TextView) findViewById(R.id.sendingTxt);
						textStatus.setText(getString(R.string.sending));
						sendSMS.setEnabled(false);
						finish();
					} else if (strSelection
							.equalsIgnoreCase("SelectedCIGNAL Prepaid 430")) {

						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						sendIntent.setData(Uri.parse("smsto:" + allGateway));
						sendIntent.putExtra("sms_body", "CIGNAL " + strNum + " "
								+ strAmount);
						Load_Pldt.this.startActivity(sendIntent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView textStatus = (TextView) findViewById(R.id.sendingTxt);
						textStatus.setText(getString(R.string.sending));
						sendSMS.setEnabled(false);
						finish();
					} else if (strSelection
							.equalsIgnoreCase("SelectedCIGNAL Prepaid 590")) {

						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						sendIntent.setData(Uri.parse("smsto:" + allGateway));
						sendIntent.putExtra("sms_body", "CIGNAL " + strNum + " "
								+ strAmount);
						Load_Pldt.this.startActivity(sendIntent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView textStatus = (TextView) findViewById(R.id.sendingTxt);
						textStatus.setText(getString(R.string.sending));
						sendSMS.setEnabled(false);
						finish();
					} else {

						// Every other selection text, including the PLDT loads, uses the "PLDT"
						// prefix; choosing "PLDT Load 50" with number 5551234 gives "PLDT 5551234
						// PLDT50".
						Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
						sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						sendIntent.setData(Uri.parse("smsto:" + allGateway));
						sendIntent.putExtra("sms_body", "PLDT " + strNum + " "
								+ strAmount);
						Load_Pldt.this.startActivity(sendIntent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView textStatus = (TextView) findViewById(R.id.sendingTxt);
						textStatus.setText(getString(R.string.sending));

						sendSMS.setEnabled(false);
						finish();
					}
				}
			}
		});

		// Spinner items come from the PldtData string array; their text must match the strings
		// compared in the listener below for a code to be set.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.PldtData, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {

				// The "Selected" prefix is part of every comparison below and in the send handler,
				// so changing it here means changing those strings too.
				Selection.setText("Selected" + parent.getItemAtPosition(pos));

				final String str = Selection.getText().toString();
				// These checks are separate ifs on distinct strings, so at most one matches; an
				// item that matches none leaves Amount as it was. Each match also moves focus to
				// the number field.
				if (str.equalsIgnoreCase("SelectedCIGNAL Prepaid 290")) {
					Amount.setText("CIGNAL290");
					numTxt.requestFocus();
				}
				if (str.equalsIgnoreCase("SelectedCIGNAL Prepaid 390")) {
					Amount.setText("CIGNAL390");
					numTxt.requestFocus();
				}
				if (str.equalsIgnoreCase("SelectedCIGNAL Prepaid 430")) {
					Amount.setText("CIGNAL430");
					numTxt.requestFocus();
				}
				if (str.equalsIgnoreCase("SelectedCIGNAL Prepaid 590")) {
					Amount.setText("CIGNAL590");
					numTxt.requestFocus();
				}
				// Example: item "PLDT Load 100" gives Selection "SelectedPLDT Load 100", and only
				// the check below for that text matches, setting Amount to "PLDT100".
				if (str.equalsIgnoreCase("SelectedPLDT Load 30")) {
					Amount.setText("PLDT30");
					numTxt.requestFocus();

				}
				if (str.equalsIgnoreCase("SelectedPLDT Load 50")) {
					Amount.setText("PLDT50");
					numTxt.requestFocus();
				}
				if (str.equalsIgnoreCase("SelectedPLDT Load 60")) {
					Amount.setText("PLDT60");
					numTxt.requestFocus();

				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 100")) {
					Amount.setText("PLDT100");
					numTxt.requestFocus();

				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 115")) {
					Amount.setText("PLDT115");
					numTxt.requestFocus();

				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 175")) {
					Amount.setText("PLDT175");
					numTxt.requestFocus();

				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 200")) {
					Amount.setText("PLDT200");
					numTxt.requestFocus();

				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 300")) {
					Amount.setText("PLDT300");
					numTxt.requestFocus();
				}

				if (str.equalsIgnoreCase("SelectedPLDT Load 500")) {
					Amount.setText("PLDT500");
					numTxt.requestFocus();
				}
				if (str.equalsIgnoreCase("SelectedPLDT Load 1000")) {
					Amount.setText("PLDT1000");
					numTxt.requestFocus();
				}

				otherData = getResources().getStringArray(
						R.array.PldtData);

			}

			// Nothing is done here, so Selection and Amount keep their last values.
			public void onNothingSelected(AdapterView<?> parent) {
				// Control if Nothing Selected

			}
		});

		// contacts
		Button contactBtn = (Button) findViewById(R.id.contact_btn);
		// Routes contact button clicks to this activity's onClick.
		contactBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Compares the clicked view with the contact button, since only that button uses this
		// listener.
		if (v.equals(findViewById(R.id.contact_btn))) {
			Intent contactIntent = new Intent(Intent.ACTION_PICK,
					ContactsContract.Contacts.CONTENT_URI);
			// Opens the system contact picker; the chosen contact comes back in onActivityResult
			// with CONTACT_PICKER_RESULT.
			startActivityForResult(contactIntent, CONTACT_PICKER_RESULT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// A cancelled or failed pick leaves the number field unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case CONTACT_PICKER_RESULT:
				final EditText phoneInput = (EditText) findViewById(R.id.number);
				int phoneIdx = 0;
				String phoneNumber = "";
				List<String> allNumbers = new ArrayList<>();
				Cursor cursor = null;
				try {
					// The last path segment of the returned contact URI is the contact id, used to
					// find all of that contact's phone rows.
					String id = data.getData().getLastPathSegment();
					cursor = getContentResolver().query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
							null,
							ContactsContract.CommonDataKinds.Phone.CONTACT_ID
									+ "=?", new String[] { id }, null);

					// The column index is looked up once and reused for every row.
					phoneIdx = cursor
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
					// Collects each phone number of the contact in cursor order; a contact with no
					// numbers leaves the list empty and phoneNumber as "".
					if (cursor.moveToFirst()) {
						while (cursor.isAfterLast() == false) {
							phoneNumber = cursor.getString(phoneIdx);
							allNumbers.add(phoneNumber);
							cursor.moveToNext();
						}
					}
				} catch (Exception e) {
				} finally {
					// The finally block runs even when the query throws, so the cursor is closed
					// and the steps below go on with whatever numbers were collected.
					if (cursor != null) {
						cursor.close();
					}
					final CharSequence[] items = allNumbers
							.toArray(new String[allNumbers.size()]);
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getString(R.string.app_name));
					builder.setItems(items,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int item) {
									// Fills the number field with the chosen entry after removing
									// dashes.
									String selectedNumber = items[item]
											.toString();
									selectedNumber = selectedNumber.replace(
											"-", "");
									phoneInput.setText(selectedNumber);
								}
							});
					AlertDialog alert = builder.create();
					// A chooser is shown only for two or more numbers; otherwise phoneNumber, the
					// last row read, goes straight in, and with no rows the field is set to "".
					if (allNumbers.size() > 1) {
						alert.show();
					} else {
						String selectedNumber = phoneNumber;
						selectedNumber = selectedNumber.replace("-", "");
						phoneInput.setText(selectedNumber);
					}
				}
				break;
			}

		}

	}

	/**
	 * Sends message to numberToSend through SmsManager and registers one receiver for the sent
	 * report and one for the delivery report on each call.
	 */
	protected void sendMsg(String numberToSend, String message) {

		String SENT = "Message Sent";
		String DELIVERED = "Message Delivered";

		// Each PendingIntent broadcasts an intent whose action is the SENT or DELIVERED string,
		// which the matching IntentFilter below listens for.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
				SENT), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				new Intent(DELIVERED), 0);

		// ---when the SMS has been sent---
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// The result code of the sent broadcast tells whether the radio sent the message;
				// codes not handled below cause no toast and do not close the screen.
				switch (getResultCode()) {

				case Activity.RESULT_OK:

					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater
							.inflate(
									R.layout.customtoast_ok,
									(ViewGroup) findViewById(R.id.llToast));

					ImageView image = (ImageView) layout
							.findViewById(R.id.tvImageToast);
					image.setImageResource(R.drawable.thumbsup);

					// Set Title Text and Style
					TextView title = (TextView) layout
							.findViewById(R.id.tvTitleToast);
					title.setText("SMS Status");

					// Set Notification Text and Style
					TextView notification = (TextView) layout
							.findViewById(R.id.tvTextToast);
					notification.setText("SENT SUCCESSFULLY!");

					Toast toast = new Toast(getApplicationContext());
					// FILL gravity stretches the custom toast over the screen.
					toast.setGravity(Gravity.FILL, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(layout);
					toast.show();
					// After a successful send the screen closes.
					finish();
					break;
				// Generic failure and no service show the same error layout with different text,
				// and each closes the screen.
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:

					LayoutInflater inflater1 = getLayoutInflater();
					View layoutError = inflater1
							.inflate(
									R.layout.customtoast_not,
									(ViewGroup) findViewById(R.id.llToast));

					ImageView image1 = (ImageView) layoutError
							.findViewById(R.id.tvImageToast);
					image1.setImageResource(R.drawable.thumbsdown);

					// Set Title Text and Style
					TextView title1 = (TextView) layoutError
							.findViewById(R.id.tvTitleToast);
					title1.setText("SMS Status");

					// Set Notification Text and Style
					TextView notification1 = (TextView) layoutError
							.findViewById(R.id.tvTextToast);
					notification1.setText("CHECK OPERATOR SERVICES!");

					Toast toast1 = new Toast(getApplicationContext());
					toast1.setGravity(Gravity.FILL, 0, 0);
					toast1.setDuration(Toast.LENGTH_LONG);
					toast1.setView(layoutError);
					toast1.show();

					finish();

					break;
				// No service means there was no network to send on.
				case SmsManager.RESULT_ERROR_NO_SERVICE:

					LayoutInflater inflater2 = getLayoutInflater();
					View layoutError1 = inflater2
							.inflate(
									R.layout.customtoast_not,
									(ViewGroup) findViewById(R.id.llToast));

					ImageView image2 = (ImageView) layoutError1
							.findViewById(R.id.tvImageToast);
					image2.setImageResource(R.drawable.thumbsdown);

					// Set Title Text and Style
					TextView title2 = (TextView) layoutError1
							.findViewById(R.id.tvTitleToast);
					title2.setText("SMS Status");

					// Set Notification Text and Style
					TextView notification2 = (TextView) layoutError1
							.findViewById(R.id.tvTextToast);
					notification2.setText("NO NETWORK SERVICES!");

					Toast toast2 = new Toast(getApplicationContext());
					toast2.setGravity(Gravity.FILL, 0, 0);
					toast2.setDuration(Toast.LENGTH_LONG);
					toast2.setView(layoutError1);
					toast2.show();

					finish();
					break;
				}
			}
		}, new IntentFilter(SENT));

		// ---when the SMS has been delivered---
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// The delivery report arrives after the sent report, and only if the network
				// returns one.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Toast.makeText(Load_Pldt.this, "SMS delivered",
							Toast.LENGTH_LONG).show();
					break;
				case Activity.RESULT_CANCELED:
					Toast.makeText(getBaseContext(), "SMS not delivered",
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		}, new IntentFilter(DELIVERED));

		// The default SmsManager sends on the default subscription; null as the service center
		// makes it use the default one.
		SmsManager smsManager = SmsManager.getDefault();

		smsManager.sendTextMessage(numberToSend, null, message, sentPI,
				deliveredPI);

	}

}
