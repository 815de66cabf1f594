/*
 * Builds a prepaid load request and sends it as a text message to a gateway number saved under
 * "GATEWAY" in the "PEOPLE_PREFERENCES" preferences. Picking a spinner entry fills the Amount,
 * info and Validity views, and the radio group writes "SET" or "RESET" into a text view. The send
 * button reads those views back. It checks that a gateway exists and that the number has at least
 * 11 characters, then opens the messaging app with a prefilled body and closes. The contact button
 * runs the system contact picker and writes the chosen number, without dashes, into the number
 * field. sendMsg sends directly through SmsManager and reports the sent and delivered results in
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Load_SmartBro extends Activity implements View.OnClickListener{
	/**
	 * When checked, the send button builds the "REP" form of the message.
	 */
	RadioButton repeat_radio;
	RadioButton regular_radio;
	/**
	 * Request code passed to startActivityForResult, then matched in onActivityResult to recognise
	 * the contact pick.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;
	String[] smartbroData;
	Button sendSMS, backbtn;
	EditText numTxt;
	EditText pick_contacts;
	/**
	 * Selection, Amount and tvrepeat_onoff_message also hold state. Selection holds "Selected"
	 * plus the spinner label, Amount holds the code placed in the SMS body, and
	 * tvrepeat_onoff_message holds "SET" or "RESET", which the send button reads back.
	 */
	TextView info, Validity, tvrepeat_onoff_message, Selection, Amount;
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.load_smartbro);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		// Keeps the display awake while this screen is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		repeat_radio = (RadioButton) findViewById(R.id.rgA);
	    regular_radio = (RadioButton) findViewById(R.id.rgB);
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);

		final Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		Amount = (TextView) findViewById(R.id.Amount);

		sendSMS = (Button) findViewById(R.id.sendBtn);
		numTxt = (EditText) findViewById(R.id.number);
		info = (TextView) findViewById(R.id.context);
		Validity = (TextView) findViewById(R.id.validity);
		backbtn = (Button) findViewById(R.id.back);
		// The gateway is read once, here, and captured by the send listener. A gateway saved
		// elsewhere while this activity is alive is not seen until the activity is created again.
		// An empty string marks it as unset.
		SharedPreferences prefs = getSharedPreferences("PEOPLE_PREFERENCES",
				MODE_PRIVATE);
		final String allGateway = prefs.getString("GATEWAY", "");
		backbtn.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Closes this screen with the same fade transition used after sending.
				Load_SmartBro.this.finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});
		sendSMS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View updatedView) {
				// Values are read at click time, so they reflect the latest spinner and radio
				// choices.
				String number = numTxt.getText().toString();
				String amount = Amount.getText().toString();
				String repeat_onoff_message = tvrepeat_onoff_message.getText()
						.toString();
				// Hides the soft keyboard before a dialog appears or the screen closes.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Checks run in this order: missing gateway, then a number that is too short, then
				// the repeat mode. Only the first failing check shows a dialog.
				if (allGateway.length() == 0) {
					AlertDialog.Builder alert = new AlertDialog.Builder(
							Load_SmartBro.this);

					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please Go to Settings First and Enter Gateway Number.");
					alert.setIcon(R.mipmap.ic_launcher);
					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Pressing OK closes the whole screen, because nothing can be
									// sent until a gateway is saved in settings.
									finish();;
								}
							});

					alert.show();
				} else if (number.length() < 11) {
					// Only the length is checked: "12345678901" (11 characters) passes and "0912"
					// fails. Letters or spaces are not rejected.
					AlertDialog.Builder alert = new AlertDialog.Builder(
							Load_SmartBro.this);

					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please Check Mobile Number");
					alert.setIcon(R.mipmap.ic_launcher);
					// Pressing OK only dismisses the dialog, so the user stays on the screen to
					// correct the number.
					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							});

					alert.show();

				}

				// Send the Entered Message
				else if (repeat_onoff_message.equalsIgnoreCase("SET")) {

					// ACTION_SENDTO with an "smsto:" URI opens the messaging app addressed to the
					// gateway, with the body prefilled. The user still sends it there. With number
					// N and amount "50", the body is "REP N 50".
					Intent i = new Intent(Intent.ACTION_SENDTO);
					// NEW_TASK lets the messaging app start in its own task, since this activity
					// finishes right after.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setData(Uri.parse("smsto:" + allGateway));
					i.putExtra("sms_body", "REP" + " " + number + " " + amount);
					startActivity(i);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					// The status text is set just before finish(), so it shows only briefly.
					TextView msgSending = (TextView) findViewById(R.id.sendingTxt);
					;
					msgSending.setText(Load_SmartBro.this
							.getString(R.string.sending));
					// Disabling the button blocks a second tap during the short gap before
					// finish() takes effect.
					sendSMS.setEnabled(false);

					finish();

				} else {

					// Send the Entered Message
					Intent i = new Intent(Intent.ACTION_SENDTO);
					// For "RESET", or any other text in the mode view, the body has no prefix.
					// With number N and amount "50", it is "N 50".
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setData(Uri.parse("smsto:" + allGateway));
					i.putExtra("sms_body", number + " " + amount);
					startActivity(i);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					TextView msgSending = (TextView) findViewById(R.id.sendingTxt);
					;
					msgSending.setText(Load_SmartBro.this
							.getString(R.string.sending));

					sendSMS.setEnabled(false);
					finish();

				}
			}

		});
		// The mode text starts with whatever the layout gives it. It changes only when the user
		// changes the radio selection.
		RadioGroup group = (RadioGroup) this.findViewById(R.id.radioGroup1);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The repeat radio gives "SET". Any other checked button gives "RESET".
				if (repeat_radio.isChecked()) {
					tvrepeat_onoff_message
							.setText("SET");
				} else {
					// The result of this call is discarded, so "RESET" is written whichever other
					// button is checked.
					regular_radio.isChecked();
					tvrepeat_onoff_message.setText("RESET");
				}

			}
		});

		// Spinner entries come from the array resource. Each label must equal, ignoring case, one
		// of the strings tested below once the "Selected" prefix is removed.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.smartbroData,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The prefix is written into the view and then read back, so the comparisons below
				// run on the displayed text. A label "X" becomes "SelectedX".
				Selection.setText("Selected" + parent.getItemAtPosition(position));
				String selection = Selection.getText().toString();

				
				// Each block is a separate if, not else-if. Since the labels differ, at most one
				// matches. A label with no block leaves Amount, info and Validity as the previous
				// selection left them. Amount is the code that goes into the SMS body: some are
				// plain numbers, others carry letters.
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 10")) {

					Amount.setText("P10");
                     
					// Focus moves to the number field, so the user types the recipient right after
					// choosing a plan.
					numTxt.requestFocus();

					info.setText("P10 Regular Load");
					Validity.setText("Validity: 3 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 15")) {

					Amount.setText("15");
					numTxt.requestFocus();
					info.setText("P15 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 20")) {

					Amount.setText("20");
					numTxt.requestFocus();
					info.setText("P20 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 30")) {

					Amount.setText("30");
					numTxt.requestFocus();
					info.setText("P30 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 50")) {

					Amount.setText("50");
					numTxt.requestFocus();
					info.setText("P50 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 60")) {

					Amount.setText("60");
					numTxt.requestFocus();
					info.setText("P60 Regular Load");
					Validity.setText("Validity: 30 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 100")) {

					Amount.setText("100");
					numTxt.requestFocus();
					info.setText("P100 Regular Load");
					Validity.setText("Validity: 30 Days");
				}

				if (selection.equalsIgnoreCase("SelectedSmartBro Load 115")) {

					Amount.setText("115");
					numTxt.requestFocus();
					info.setText("P115 Regular Load");
					Validity.setText("Validity: 45 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 200")) {

					Amount.setText("200");
					numTxt.requestFocus();
					// For these higher amounts, info joins the load text and the bundled text
					// allowance on one line.
					info.setText("P200 Regular Load" + " "
							+ "Plus 30 Text to All Networks");
					Validity.setText("Validity: 60 Days");
				}

				if (selection.equalsIgnoreCase("SelectedSmartBro Load 250")) {

					Amount.setText("250");
					numTxt.requestFocus();
					info.setText("P250 Regular Load" + " "
							+ "Plus 30 Text to All Networks");
					Validity.setText("Validity: 60 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 300")) {

					Amount.setText("300");
					numTxt.requestFocus();
					info.setText("P300 Regular Load" + " "
							+ "Plus 33 Text to All Networks");
					Validity.setText("Validity: 75 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 500")) {

					Amount.setText("P500");
					numTxt.requestFocus();
					info.setText("P500 Regular Load" + " "
							+ "Plus 83 Text to All Networks");
					Validity.setText("Validity: 120 Days");
					
				}
				if (selection.equalsIgnoreCase("SelectedSmartBro Load 1000")) {

					Amount.setText("P1000");
					numTxt.requestFocus();
					info.setText("P1000 Regular Load" + " "
							+ "Plus 250 Text to All Networks");
					Validity.setText("Validity: 120 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedGiga Surf 50")) {

					Amount.setText("GIGA50");
					numTxt.requestFocus();
					// "\n" splits the data allowance and the video allowance onto two lines of the
					// info view.
					info.setText("1GB Shareable data" + "\n"
							+ "300MB for YouTube");
					Validity.setText("Validity: 3 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedGiga Surf 99")) {

					Amount.setText("GIGA99");
					numTxt.requestFocus();
					info.setText("1.5GB Shareable data" + "\n"
							+ "300MB for YouTube");
					Validity.setText("Validity: 7 Days");
				}
			
				if (selection.equalsIgnoreCase("SelectedGiga Surf 299")) {

					Amount.setText("GIGA299");
					numTxt.requestFocus();
					info.setText("2GB Shareable data" + "\n"
							+ "1.1GB for YouTube");
					Validity.setText("Validity: 30 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedGiga Surf 799")) {

					Amount.setText("GIGA799");
					numTxt.requestFocus();
					info.setText("4GB Shareable data" + "\n"
							+ "1.1GB for YouTube");
					Validity.setText("Validity: 30 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSurf Max 50")) {

					// In this group, every entry shows the same "800MB/day" info and differs only
					// in its code and validity.
					Amount.setText("SURFMAX50");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 1 Day");
				}
				if (selection.equalsIgnoreCase("SelectedSurf Max 85")) {

					Amount.setText("SURFMAX85");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 2 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSurf Max 200")) {

					Amount.setText("SURFMAX200");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 5 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSurf Max 250")) {

					Amount.setText("SURFMAX250");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 7 Days");
				}
				if (selection.equalsIgnoreCase("SelectedSurf Max 500")) {

					Amount.setText("SURFMAX500");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 15 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedSurf Max 995")) {

					Amount.setText("SURFMAX995");
					numTxt.requestFocus();
					info.setText("800MB" + "/" + "day");
					Validity.setText("Validity: 30 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedFlexi Time 20")) {

					// Codes in this group start with "FT" followed by the amount, e.g. "Flexi Time
					// 50" gives "FT50".
					Amount.setText("FT20");
					numTxt.requestFocus();
					info.setText("2 hrs Internet");
					Validity.setText("Validity: 1 Day");
				}
				if (selection.equalsIgnoreCase("SelectedFlexi Time 30")) {

					Amount.setText("FT30");
					numTxt.requestFocus();
					info.setText("3 hrs Internet");
					Validity.setText("Validity: 1 Day");
				}
				if (selection.equalsIgnoreCase("SelectedFlexi Time 50")) {

					Amount.setText("FT50");
					numTxt.requestFocus();
					info.setText("5 hrs Internet");
					Validity.setText("Validity: 3 Days");
				}
				if (selection.equalsIgnoreCase("SelectedFlexi Time 100")) {

					Amount.setText("FT100");
					numTxt.requestFocus();
					info.setText("12 hrs Internet");
					Validity.setText("Validity: 7 Days");
				}
				
				if (selection.equalsIgnoreCase("SelectedBig Bytes 5")) {

					// Codes in this group start with "BIG" followed by the amount from the label.
					Amount.setText("BIG5");
					numTxt.requestFocus();
					info.setText("5MB Data");
					Validity.setText("Validity: 1 Day");
				}
				
				if (selection.equalsIgnoreCase("SelectedBig Bytes 10")) {

					Amount.setText("BIG10");
					numTxt.requestFocus();
					info.setText("40MB Data" + "\n"
							+ "200MB Spinnr");
					Validity.setText("Validity: 1 Day");
				}

                if (selection.equalsIgnoreCase("SelectedBig Bytes 15")) {

					Amount.setText("BIG15");
					numTxt.requestFocus();
					info.setText("100MB Data" + "\n"
							+ "400MB Spinnr");
					Validity.setText("Validity: 2 Days");
				}
                
                if (selection.equalsIgnoreCase("SelectedBig Bytes 30")) {

					Amount.setText("BIG30");
					numTxt.requestFocus();
					info.setText("100MB Data" + "\n"
							+ "400MB Spinnr");
					Validity.setText("Validity: 1 Day");
				}
                
                if (selection.equalsIgnoreCase("SelectedBig Bytes 70")) {

					Amount.setText("BIG70");
					numTxt.requestFocus();
					info.setText("1GB Data" + "\n"
							+ "300MB for iflix, Spinnr, etc.");
					Validity.setText("Validity: 7 Days");
				}
                
                // These two time entries come after the byte entries. Order has no effect, because
                // each if is tested on its own.
                if (selection.equalsIgnoreCase("SelectedFlexi Time 200")) {

					Amount.setText("FT200");
					numTxt.requestFocus();
					info.setText("25 hrs Internet");
					Validity.setText("Validity: 15 Days");
				}
                
                if (selection.equalsIgnoreCase("SelectedFlexi Time 400")) {

					Amount.setText("FT400");
					numTxt.requestFocus();
					info.setText("50 hrs Internet");
					Validity.setText("Validity: 30 Days");
				}
	
				
				
				// The whole array is loaded again on each selection and stored in smartbroData.
				smartbroData = getResources().getStringArray(
						R.array.smartbroData);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
		// The contact button is handled by the activity's own onClick.
		final Button contactBtn = (Button) findViewById(R.id.contact_btn);
		contactBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Start an activity to search contacts
		if (v.equals(findViewById(R.id.contact_btn))) {
			// ACTION_PICK on the contacts URI returns a contact URI to onActivityResult under
			// CONTACT_PICKER_RESULT.
			Intent contactPickerIntent = new Intent(
					Intent.ACTION_PICK,
					android.provider.ContactsContract.Contacts.CONTENT_URI);
			startActivityForResult(contactPickerIntent, CONTACT_PICKER_RESULT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Get the contact data selected from the form
		if (resultCode == Activity.RESULT_OK) {
			// Cancelled or failed picks are ignored above, and only this request code is handled.
			switch (requestCode) {
			case CONTACT_PICKER_RESULT:
				// Declared final so the dialog's click listener below can write into it.
				final EditText phoneInput = (EditText) findViewById(R.id.number);

				Cursor phones = null ;
				// Ends up holding the last number read. It is used directly when the contact has
				// at most one number.
				String phoneNumber = "";
				List<String> allNumbers = new ArrayList<String>();

				try{

                // The last path segment of the returned contact URI is the contact id. It filters
                // the phone table, which holds one row per phone number.
                final String contactId = intent.getData().getLastPathSegment();
                phones = getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID
								+ "=?", new String[] { contactId }, null);

				// The column index is looked up once and reused for every row.
				int phoneIdx = phones
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
				// moveToFirst returns false for a contact with no phone numbers, so the list stays
				// empty.
				if (phones.moveToFirst()) {
					while (!phones.isAfterLast()) {
						phoneNumber = phones.getString(phoneIdx);

						allNumbers.add(phoneNumber);
						phones.moveToNext();
					}
				}
				}catch(Exception e){
				// a failed lookup keeps whatever numbers were read so far
				}finally{
				// The cursor is closed here. The dialog is also built inside this finally block,
				// so it still runs after an exception, using the numbers collected so far.
				if(phones != null)
					phones.close();

				// CharSequence entries are needed by setItems, and the array is captured by the
				// click listener to map the tapped index back to a number.
				final CharSequence[] items = allNumbers
						.toArray(new String[allNumbers.size()]);

				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.app_name));
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						// Only dashes are removed: "12-34-56" becomes "123456". Spaces and other
						// characters are kept.
						final String selectedNumber = items[item].toString();
						final String number = selectedNumber.replace("-", "");
						phoneInput.setText(number);

					}
				});
				
				// The dialog is created even when it will not be shown.
				final AlertDialog alert = builder.create();

				// several numbers: let the user choose; otherwise use the one found
				if (allNumbers.size() > 1) {
					alert.show();
				} else {
					// With one row, this is that number. With no rows, phoneNumber is still "", so
					// the number field is cleared.
					final String number = phoneNumber.replace("-", "");
					phoneInput.setText(number);
				}
				}
				// Leaves the switch once the pick is handled.
				break;

			}

		}
	
	}

	/**
	 * Sends the message directly through SmsManager instead of the messaging app. Results come
	 * back as broadcasts named "Message Sent" and "Message Delivered", which the receivers
	 * registered here catch.
	 */
	protected void sendMsg(String destination, String message) {
		// Both PendingIntents use request code 0 and flags 0. Their different action strings keep
		// them apart.
		PendingIntent sentIntent = PendingIntent.getBroadcast(this, 0,
				new Intent("Message Sent"), 0);
		PendingIntent deliveryIntent = PendingIntent.getBroadcast(this, 0,
				new Intent("Message Delivered"), 0);

		// Handles the sent result. Codes other than the three listed fall to default and show
		// nothing.
		BroadcastReceiver resultReceiver1 = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent resultIntent) {
				// getResultCode carries the status that SmsManager reported through sentIntent.
				switch (getResultCode()) {
				default:

					break;
				// On success, a custom toast layout is inflated and shown full screen, and then
				// the activity closes.
				case RESULT_OK:

					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.customtoast_ok,
							(ViewGroup) findViewById(R.id.llToast));
					ImageView image = (ImageView) layout
							.findViewById(R.id.tvImageToast);
					image.setImageResource(R.drawable.thumbsup);

					TextView title1 = (TextView) layout
							.findViewById(R.id.tvTitleToast);
					title1.setText("SMS Status");

					TextView text1 = (TextView) layout
							.findViewById(R.id.tvTextToast);
					text1.setText("SENT SUCCESSFULLY!");

					Toast toast1 = new Toast(getApplicationContext());
					toast1.setGravity(Gravity.FILL, 0,
							0);
					toast1.setDuration(Toast.LENGTH_LONG);
					toast1.setView(layout);
					toast1.show();
					;
					finish();
					break;

				// A generic radio failure shows the failure layout with an operator-services
				// message, then closes.
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:

					LayoutInflater inflater1 = getLayoutInflater();
					View layout1 = inflater1.inflate(R.layout.customtoast_not,
							(ViewGroup) findViewById(R.id.llToast));
					ImageView image1 = (ImageView) layout1
							.findViewById(R.id.tvImageToast);
					image1.setImageResource(R.drawable.thumbsdown);

					TextView title11 = (TextView) layout1
							.findViewById(R.id.tvTitleToast);
					title11.setText("SMS Status");

					TextView text11 = (TextView) layout1
							.findViewById(R.id.tvTextToast);
					text11.setText("CHECK OPERATOR SERVICES!");

					Toast toast11 = new Toast(getApplicationContext());
					toast11.setGravity(Gravity.FILL, 0,
							0);
					toast11.setDuration(Toast.LENGTH_LONG);
					toast11.setView(layout1);
					toast11.show();
					finish();

					break;

				// No network service shows the same failure layout with a different text, then
				// closes.
				case SmsManager.RESULT_ERROR_NO_SERVICE:

					LayoutInflater inflater11 = getLayoutInflater();
					View layout11 = inflater11.inflate(R.layout.customtoast_not,
							(ViewGroup) findViewById(R.id.llToast));
					ImageView image11 = (ImageView) layout11
							.findViewById(R.id.tvImageToast);
					image11.setImageResource(R.drawable.thumbsdown);

					TextView title111 = (TextView) layout11
							.findViewById(R.id.tvTitleToast);
					title111.setText("SMS Status");

					TextView text111 = (TextView) layout11
							.findViewById(R.id.tvTextToast);
					text111.setText("NO NETWORK SERVICES!");

					Toast toast111 = new Toast(getApplicationContext());
					toast111.setGravity(Gravity.FILL, 0,
							0);
					toast111.setDuration(Toast.LENGTH_LONG);
					toast111.setView(layout11);
					toast111.show();
					finish();
					break;
				}
			}
		};

		// ---when the SMS has been sent---
		registerReceiver(resultReceiver1, new IntentFilter("Message Sent"));

		// The delivery receiver is registered inline. Only RESULT_OK and RESULT_CANCELED produce a
		// toast.
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context _context, Intent _intent) {
				switch (getResultCode()) {

				case Activity.RESULT_OK:
					// ---if SMS has been delivered---
					Toast.makeText(Load_SmartBro.this, "SMS delivered",
							Toast.LENGTH_LONG).show();
					break;

				case Activity.RESULT_CANCELED:
					Toast.makeText(getBaseContext(), "SMS not delivered",
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		}, new IntentFilter("Message Delivered"));

		// A single sendTextMessage call passes the whole text as one message. sentIntent and
		// deliveryIntent trigger the two receivers above.
		SmsManager mgr = SmsManager.getDefault();
		mgr.sendTextMessage(destination, null, message, sentIntent,
				deliveryIntent);

	}
}
