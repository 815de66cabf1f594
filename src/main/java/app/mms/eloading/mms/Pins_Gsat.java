/*
 * Builds a SELL command as an SMS to a gateway number and hands it to the device's messaging app.
 * Picking an item in the spinner sets a product code in the Amount view. The send button joins
 * that code with the customer number and the extra text field. It uses the gateway number saved in
 * shared preferences as the recipient, then closes the screen. A contact button opens the contacts
 * picker and fills the customer number from the chosen contact. sendMsg can instead send a text
 * straight through SmsManager and report sent and delivered status as toasts.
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

public class Pins_Gsat extends Activity implements OnClickListener {

	String[] gsatData;
	TextView Selection, Amount;
	Button sendSMS, backbtn;
	EditText globeotheramount, etcustnumber;

	/**
	 * Request code passed to startActivityForResult in onClick and matched in onActivityResult, so
	 * only the contact picker's result fills the customer number.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pins_gsat);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		Amount = (TextView) findViewById(R.id.Amount);
		sendSMS = (Button) findViewById(R.id.sendBtn);
		globeotheramount = (EditText) findViewById(R.id.globeotheramount);
		etcustnumber = (EditText) findViewById(R.id.custnumber);
		backbtn = (Button) findViewById(R.id.back);

		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES",
				Context.MODE_PRIVATE);
		// Read once when the screen is created, with an empty default meaning no gateway is set. A
		// gateway saved later is only seen after the activity is created again.
		final String allGateway = settings.getString("GATEWAY", "");

		backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		sendSMS.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				// Holds the product code set by the spinner listener, such as "GSAT200"; an item
				// matching none of its four checks leaves the previous text here.
				String gsatAmount = Amount.getText().toString();
				String custNumber = etcustnumber.getText().toString();
				String txtMsg = globeotheramount.getText().toString();
				
				// Hides the soft keyboard before any dialog appears or the screen closes.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				// With no gateway there is no recipient, so the dialog's OK closes the whole
				// screen rather than only the dialog.
				if (allGateway.length() == 0) {
					final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Pins_Gsat.this);
					builder.setTitle("This is Alert Dialog");
					builder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					builder.setIcon(R.mipmap.ic_launcher);

					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							});
					builder.show();
				} else {

					// Only the extra text and the customer number are required; the product code
					// in Amount is not checked.
					if (globeotheramount.length() == 0
							|| etcustnumber.length() == 0) {
						final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
								Pins_Gsat.this);
						builder.setTitle("This is Alert Dialog");
						builder.setMessage("Please enter all required fields!");
						builder.setIcon(R.mipmap.ic_launcher);

						builder.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

									}
								});
						builder.show();
					} else {

						final String gatewayString = allGateway;
						
						Intent send_sms = new Intent(Intent.ACTION_SENDTO);
						send_sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The smsto: URI opens the messaging app addressed to the gateway; this
						// code does not send the message itself.
						send_sms.setData(Uri.parse("smsto:" + gatewayString));
						// The body is "SELL <customer> <code> <text>". For example, customer
						// "0917", code "GSAT200" and text "abc" give "SELL 0917 GSAT200 abc".
						send_sms.putExtra("sms_body", "SELL " + custNumber + " " + gsatAmount
								+ " " + txtMsg);
						startActivity(send_sms);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

						((TextView) findViewById(R.id.sendingTxt))
								.setText(getString(R.string.sending));
						// The screen finishes right after, so the sending text and the disabled
						// button are shown only until it closes.
						sendSMS.setEnabled(false);
						finish();
					}
				}

			} // public void (View v)
		});

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.gsatData, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View views,
					int position, long id) {

				// "Selected" is joined to the item with no space, so the checks below compare
				// against strings like "SelectedGSAT 200", ignoring case.
				Selection.setText("Selected" + parent.getItemAtPosition(position));
				String selection = Selection.getText().toString();

				// This local has the same name as the field and looks up the same view id.
				EditText globeotheramount = (EditText) findViewById(R.id.globeotheramount);

				if (selection.equalsIgnoreCase("SelectedGPINOY 99")) {
					globeotheramount.requestFocus();
					Amount.setText("GPINOY99");
				}
				if (selection.equalsIgnoreCase("SelectedGSAT 200")) {
					globeotheramount.requestFocus();
					Amount.setText("GSAT200");
				}
				if (selection.equalsIgnoreCase("SelectedGSAT 300")) {
					globeotheramount.requestFocus();
					Amount.setText("GSAT300");
				}
				if (selection.equalsIgnoreCase("SelectedGSAT 500")) {
					globeotheramount.requestFocus();
					Amount.setText("GSAT500");
				}
				// Reloads the same string resource the adapter was built from, each time an item
				// is selected.
				gsatData = getResources().getStringArray(R.array.gsatData);
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// The activity itself is the listener, so clicks on this button go to onClick below.
		Button contactPickerBtn = (Button) findViewById(R.id.contact_btn);
		contactPickerBtn.setOnClickListener(this);
	}

	public void onClick(View v) {

		// Compares the clicked view with the contact button found by id; clicks from any other
		// view do nothing.
		if (v.equals(findViewById(R.id.contact_btn))) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
					CONTACT_PICKER_RESULT);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick leaves the customer number untouched.
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == CONTACT_PICKER_RESULT) {
			EditText etcustnumber = (EditText) findViewById(R.id.custnumber);

			Cursor phones = null;
			final List<String> contacts = new ArrayList<String>();
			String phoneNumber = "";

			try {
				// The last path segment of the picked contact URI is used as its contact ID to
				// select every phone row for that contact.
				String id = data.getData().getLastPathSegment();

				phones = getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
						null,
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID
								+ "=?", new String[] { id }, null);

				int phoneIdx = phones
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

				// Collects every number of the contact in row order. phoneNumber ends up holding
				// the last one, which the single-number case below uses.
				if (phones.moveToFirst()) {
					while (!phones.isAfterLast()) {
						phoneNumber = phones.getString(phoneIdx);
						contacts.add(phoneNumber);
						phones.moveToNext();
					}
				}

			} catch (Exception e) {

			} finally {
				// The finally block runs even after an exception. The steps below then work with
				// whatever numbers were gathered before it.
				if (phones != null) {
					phones.close();
				}

				final CharSequence[] items = contacts
						.toArray(new String[contacts.size()]);

				AlertDialog.Builder builder = new AlertDialog.Builder(
						Pins_Gsat.this);

				builder.setTitle(getString(R.string.app_name));
				builder.setItems(items, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int item) {
						String number = items[item].toString();
						// Dashes are removed from the chosen number before it goes into the field,
						// so "0917-123" becomes "0917123".
						number = number.replace("-", "");
						etcustnumber.setText(number);
					}
				});

				AlertDialog alert = builder.create();
				// With two or more numbers the user picks one from the list. With exactly one it
				// is used directly. With none, phoneNumber is still "" and the field is cleared.
				if (contacts.size() > 1) {
					alert.show();
				} else {
					phoneNumber = phoneNumber.replace("-", "");
					etcustnumber.setText(phoneNumber);
				}
			}
		}
	} // end onActivityResult

	/**
	 * Sends directly through SmsManager. The two PendingIntents fire broadcasts that the receivers
	 * registered here turn into toasts.
	 */
	@SuppressWarnings("deprecation")
	protected void sendMsg(String phoneNo, String message) {

		String SENT = "Message Sent";
		String DELIVERED = "Message Delivered";

		// The SENT and DELIVERED strings serve as both the intent actions and the receiver
		// filters. Each receiver therefore hears only its own broadcast, even though both
		// PendingIntents use request code 0.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);

		// ---when the SMS has been sent---
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// The result code carries the outcome of the send. Error codes other than the two
				// handled below show nothing and leave the screen open.
				switch (getResultCode()) {
				case Activity.RESULT_OK:

					// Inflates the custom toast layout, sets its image, title and text, then shows
					// it filling the screen for a long duration before closing the activity.
					View view = getLayoutInflater().inflate(R.layout.customtoast_ok,(ViewGroup) findViewById(R.id.llToast));
					ImageView tvImage = (ImageView) view.findViewById(R.id.tvImageToast);
					tvImage.setImageResource(R.drawable.thumbsup);
					TextView tvTitle = (TextView) view.findViewById(R.id.tvTitleToast);
					tvTitle.setText("SMS Status");
					TextView tvText = (TextView) view.findViewById(R.id.tvTextToast);
					tvText.setText("SENT SUCCESSFULLY!");

					Toast toast = new Toast(getApplicationContext());
					toast.setGravity(Gravity.FILL, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(view);
					toast.show();
					
					finish();

					break;
				// Same toast pattern with the failure layout and a thumbs-down image, then the
				// activity closes.
				case android.telephony.SmsManager.RESULT_ERROR_GENERIC_FAILURE:

					View view10 = getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
					ImageView tvImage10 = (ImageView) view10.findViewById(R.id.tvImageToast);
					tvImage10.setImageResource(R.drawable.thumbsdown);
					TextView tvTitle10 = (TextView) view10.findViewById(R.id.tvTitleToast);
					tvTitle10.setText("SMS Status");
					TextView tvText1 = (TextView) view10.findViewById(R.id.tvTextToast);
					tvText1.setText("CHECK OPERATOR SERVICES!");

					Toast toast1 = new Toast(getApplicationContext());
					toast1.setGravity(Gravity.FILL, 0, 0);
					toast1.setDuration(Toast.LENGTH_LONG);
					toast1.setView(view10);
					toast1.show();

					finish();
					break;

				case android.telephony.SmsManager.RESULT_ERROR_NO_SERVICE:

					View view12 = getLayoutInflater().inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
					ImageView tvImage12 = (ImageView) view12.findViewById(R.id.tvImageToast);
					tvImage12.setImageResource(R.drawable.thumbsdown);
					TextView tvTitle12 = (TextView) view12.findViewById(R.id.tvTitleToast);
					tvTitle12.setText("SMS Status");
					TextView tvText12 = (TextView) view12.findViewById(R.id.tvTextToast);
					tvText12.setText("NO NETWORK SERVICES!");

					Toast toast12 = new Toast(getApplicationContext());
					toast12.setGravity(Gravity.FILL, 0, 0);
					toast12.setDuration(Toast.LENGTH_LONG);
					toast12.setView(view12);
					toast12.show();

					finish();
					break;
				}
			}
		}, new IntentFilter(SENT));

		// ---when the SMS has been delivered---
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// Delivery reports only show a short toast; the activity is not closed here.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Toast.makeText(Pins_Gsat.this, "SMS delivered",
							Toast.LENGTH_LONG).show();
					break;
				case Activity.RESULT_CANCELED:
					Toast.makeText(getBaseContext(), "SMS not delivered",
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		}, new IntentFilter(DELIVERED));

		SmsManager sms = SmsManager.getDefault();
		// A null service center address makes SmsManager use the device's default.
		sms.sendTextMessage(phoneNo, null, message, sentPI, deliveredPI);
	}


}
