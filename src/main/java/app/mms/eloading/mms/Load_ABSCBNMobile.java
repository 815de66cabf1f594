/*
 * Builds a screen for ordering a prepaid load or promo for a mobile number by text message to a
 * gateway number read from shared preferences. onCreate wires the views. The spinner's choice
 * fills the keyword in Amount along with a description and validity, and the radio group writes
 * SET or RESET into a status text view. The send button joins the number and keyword into an SMS
 * body and hands it to the device's messaging app through an ACTION_SENDTO intent. The contact
 * button opens the contacts picker, and onActivityResult copies the chosen number into the number
 * field, while sendMsg sends text directly through SmsManager and reports sent and delivered
 * status with toasts.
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
 * Implements View.OnClickListener only for the contact-picker button; the back, send and radio
 * controls get their own anonymous listeners.
 */
public class Load_ABSCBNMobile extends Activity implements View.OnClickListener {
	RadioButton repeat_radio, regular_radio;
	Button sendSMS, backbtn;
	EditText numTxt;
	/**
	 * Amount holds the keyword placed in the SMS body, which can be letters as well as digits;
	 * tvrepeat_onoff_message holds SET or RESET and decides which body format the send button
	 * uses.
	 */
	TextView  Selection, Amount, Validity, info, tvrepeat_onoff_message;
	/**
	 * Filled from the same array resource that feeds the spinner, and read again on every
	 * selection.
	 */
	String[] abscbnData;
	/**
	 * Request code that ties the contact picker's result back to onActivityResult; any value works
	 * as long as both uses match.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features can't be requested once content
		// has been set.
		requestWindowFeature(getWindow().FEATURE_NO_TITLE);
		setContentView(R.layout.load_abscbnmobile);

		this.getWindow().setBackgroundDrawableResource(R.drawable.background);
		// Keeps the display awake for as long as this window is shown.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		repeat_radio = (RadioButton) findViewById(R.id.rgA);
		regular_radio = (RadioButton) findViewById(R.id.rgB);
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		Amount = (TextView) findViewById(R.id.Amount);
		sendSMS = (Button) findViewById(R.id.sendBtn);
		numTxt = (EditText) findViewById(R.id.number);
		info = (TextView) findViewById(R.id.context);
		Validity = (TextView) findViewById(R.id.validity);
		backbtn = (Button) findViewById(R.id.back);

		// Gateway number stored under the key GATEWAY, defaulting to empty, which the send button
		// treats as not configured.
		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", Load_ABSCBNMobile.MODE_PRIVATE);
		// Read once here and captured by the send listener, so a change saved while this screen is
		// open isn't seen until the activity is created again.
		final String allGateway = settings.getString("GATEWAY", "");


		backbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				// Called after finish so the fade animations apply to this screen's closing
				// transition.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		sendSMS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				String number = numTxt.getText().toString();
				String amount = Amount.getText().toString();
				String repeatMessage = tvrepeat_onoff_message.getText().toString();



				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				// Checks run in order: gateway first, then number length, then repeat mode, so a
				// missing gateway is reported even when the number is also invalid.
				if (allGateway.length() == 0) {

					android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(Load_ABSCBNMobile.this);
					adb.setTitle("This is Alert Dialog");
					adb.setMessage("Please Go to Settings First and Enter Gateway Number.");
					adb.setIcon(R.mipmap.ic_launcher);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							// Closing the screen here sends the user away to set the gateway
							// before trying again.
							finish();
						}
					});
					adb.show();


				} else if (number.length() < 11) {

					// Only length is tested, so any text of 11 or more characters passes, such as
					// 09000000000; the OK button just dismisses the dialog so the number can be
					// edited.
					android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(Load_ABSCBNMobile.this);
					adb.setTitle("This is Alert Dialog");
					adb.setMessage("Please Check Mobile Number");
					adb.setIcon(R.mipmap.ic_launcher);
					adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {


						}
					});
					adb.show();

				} else if (repeatMessage.equalsIgnoreCase("SET")) {

					// Repeat mode prefixes the body with REP, so number 09000000000 with Amount 20
					// gives "REP 09000000000 20". ACTION_SENDTO with an smsto: URI opens the
					// messaging app with that body filled in, and the message is sent from there.
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("smsto:" + allGateway));
					intent.putExtra("sms_body", "REP " + number + " " + amount);
					startActivity(intent);

					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

					TextView msgbox1 = (TextView) findViewById(R.id.sendingTxt);
					msgbox1.setText(getString(R.string.sending));
					// The sending text and disabled button are set just before finish closes the
					// screen.
					sendSMS.setEnabled(false);
					finish();
				} else {

					// Any status other than SET, ignoring case, sends the plain body; this covers
					// RESET and whatever text the layout starts with. With the same inputs the
					// body is "09000000000 20".
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("smsto:" + allGateway));
					intent.putExtra("sms_body", number + " " + amount);
					startActivity(intent);

					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

					TextView msgbox1 = (TextView) findViewById(R.id.sendingTxt);
					msgbox1.setText(getString(R.string.sending));
					sendSMS.setEnabled(false);
					finish();
				}
			}
		});

		/////////////////////////// Radio Button ///////////////////////////////////////
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		// Stores the mode as text in a view instead of a field; the send button reads it back from
		// there.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// If neither button is checked, the status text keeps its previous value.
				if (repeat_radio.isChecked()) {
					tvrepeat_onoff_message.setText("SET");
				} else if (regular_radio.isChecked()) {
					tvrepeat_onoff_message.setText("RESET");
				}
			}
		});
		/////////////////////////// Spinner Selection ///////////////////////////////////////
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.abscbnData, android.R.layout.simple_spinner_item);
		// Spinner items come from the abscbnData array resource, so the labels matched below must
		// stay in step with that resource.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Prepends "Selected" to the item text, and each check below compares against that
				// joined string while ignoring case. An item whose label matches none of them
				// leaves Amount, info and Validity as the earlier choice set them. The spinner
				// also reports its first item when it is first laid out, so the fields may be
				// filled before any user choice.
				Selection.setText("Selected" + parent.getItemAtPosition(position));
				String selected = Selection.getText().toString();



				/////////////////////////// SELECTED IWANTTV ///////////////////////////////////////

				if (selected.equalsIgnoreCase("SelectedI Want TV 10")) {
					// Each matching branch sets the keyword, moves focus to the number field, and
					// fills the description and validity. The checks are separate ifs, but their
					// strings all differ, so at most one of them matches.
					Amount.setText("IWANTTV10");
					numTxt.requestFocus();
					info.setText("All-Access Pass");
					Validity.setText("Validity: 1 Day");
				}
				if (selected.equalsIgnoreCase("SelectedI Want TV 40")) {
					Amount.setText("IWANTTV40");
					numTxt.requestFocus();
					info.setText("7-day All-Access Pass");
					Validity.setText("Validity: 7 Days");
				}
				if (selected.equalsIgnoreCase("SelectedI Want TV 99")) {
					Amount.setText("IWANTTV99");
					numTxt.requestFocus();
					info.setText("30-day All-Access Pass");
					Validity.setText("Validity: 30 Days");
				}
				/////////////////////////// SELECTED KAPAMILYA SURF ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedKapamilya Surf 10")) {
					Amount.setText("KSURF10");
					numTxt.requestFocus();
					info.setText("50MB data allocation\nFull access to iWant TV");
					Validity.setText("Validity: 1 Day");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Surf 15")) {
					Amount.setText("KSURF15");
					numTxt.requestFocus();
					info.setText("150MB data allocation\nFull access to iWant TV");
					Validity.setText("Validity: 3 Days");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Surf 30")) {
					Amount.setText("KSURF30");
					numTxt.requestFocus();
					info.setText("350MB data allocation\nFull access to iWant TV");
					Validity.setText("Validity: 7 Days");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Surf 99")) {
					Amount.setText("KSURF99");
					numTxt.requestFocus();
					info.setText("1GB data allocation\nFull access to iWant TV");
					Validity.setText("Validity: 30 Days");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Surf 199")) {
					Amount.setText("KSURF199");
					numTxt.requestFocus();
					info.setText("2.5GB data allocation\nFull access to iWant TV");
					Validity.setText("Validity: 30 Days");
				}
				/////////////////////////// SELECTED IWANTTV SUPER  ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedIWANTVSUPER10")) {
					Amount.setText("IWANTTVS10");
					numTxt.requestFocus();
					info.setText("200 MB Data for iWant TV\nUnli Facebook, Messenger, Twitter & Viber");
					Validity.setText("Validity: 1 Day");
				}
				/////////////////////////// SELECTED IWANTTV COMBO ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedIWANTV Combo 10")) {
					Amount.setText("IWANTTVC10");
					numTxt.requestFocus();
					info.setText("All-day iWant TV Access Pass\n80MB data to all sites\n25 SMS Trinet");
					Validity.setText("Validity: 1 Day");
				}

				if (selected.equalsIgnoreCase("SelectedIWANTV Combo 40")) {
					Amount.setText("IWANTTVC40");
					numTxt.requestFocus();
					info.setText("7-day iWant TV Access Pass\n250MB data to all sites\n20 minutes Trinet\n50 SMS Trinet");
					Validity.setText("Validity: 7 Days");
				}

				if (selected.equalsIgnoreCase("SelectedIWANTV Combo 99")) {
					Amount.setText("IWANTTVC99");
					numTxt.requestFocus();
					info.setText("30-day iWant TV Access Pass\n600MB to all sites\n60 minutes Trinet calls\n100 SMS Trinet");
					Validity.setText("Validity: 30 Days");
				}
				/////////////////////////// SELECTED KAPAMILYA TEXT ALL NET ///////////////////////////////////////

				if (selected.equalsIgnoreCase("SelectedKapamilya Text All Net 5")) {
					Amount.setText("KTAN5");
					numTxt.requestFocus();
					info.setText("20 texts to all networks");
					Validity.setText("Validity: 1 Day");
				}

				if (selected.equalsIgnoreCase("SelectedKapamilya Text All Net Unli 10")) {
					Amount.setText("KTAN10");
					numTxt.requestFocus();
					info.setText("Unlimited text to all networks");
					Validity.setText("Validity: 1 Day");
				}

				if (selected.equalsIgnoreCase("SelectedKapamilya Text All Net 15")) {
					Amount.setText("KTAN15");
					numTxt.requestFocus();
					info.setText("75 texts to All networks");
					Validity.setText("Validity: 2 Days");
				}

				/////////////////////////// SELECTED KAPAMILYA UNLI TEXT ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedKapamilya UNLI TEXT 10")) {
					Amount.setText("KUT10");
					numTxt.requestFocus();
					info.setText("Unli texts to ABS-CBNmobile");
					Validity.setText("Validity: 5 Days");
				}

				/////////////////////////// SELECTED KAPAMILYA TEXT ALL NET ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedKapamilya Text All Net 30")) {
					Amount.setText("KTAN30");
					numTxt.requestFocus();
					info.setText("150 texts to all networks");
					Validity.setText("Validity: 7 Days");
				}
				/////////////////////////// SELECTED KAPAMILYA TRITEXT ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedKapamilya Tritext 5")) {
					Amount.setText("KTRINET5");
					numTxt.requestFocus();
					info.setText("All-day text to ABS-CBNmobile/Globe/TM");
					Validity.setText("Validity: 1 Day");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Tritext 10")) {
					Amount.setText("KTRINET10");
					numTxt.requestFocus();
					info.setText("All-day call to ABS-CBNmobile/Globe/TM");
					Validity.setText("Validity: 1 Day");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Tritext 15")) {
					Amount.setText("KTRINET15");
					numTxt.requestFocus();
					info.setText("All-day call & text to ABS-CBNmobile/Globe/TM");
					Validity.setText("Validity: 1 Day");
				}
				if (selected.equalsIgnoreCase("SelectedKapamilya Tritext 40")) {
					Amount.setText("KTRINET40");
					numTxt.requestFocus();
					info.setText("All-day text & 30 mins. call to ABS-CBNmobile/Globe/TM");
					Validity.setText("Validity: 7 Days");
				}
				/////////////////////////// SELECTED AUTOLOAD MAX ///////////////////////////////////////
				if (selected.equalsIgnoreCase("SelectedAutoload MAX 10")) {
					// From this group on, the keyword is the bare amount, so an item with amount
					// 20 yields a body of "09000000000 20".
					Amount.setText("10");
					numTxt.requestFocus();
					info.setText("P10 Regular Load");
					Validity.setText("Validity: 3 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 15")) {
					Amount.setText("15");
					numTxt.requestFocus();
					info.setText("P15 Regular Load");
					Validity.setText("Validity: 15 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 20")) {
					Amount.setText("20");
					numTxt.requestFocus();
					info.setText("P20 Regular Load");
					Validity.setText("Validity: 15 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 30")) {
					Amount.setText("30");
					numTxt.requestFocus();
					info.setText("P30 Regular Load");
					Validity.setText("Validity: 15 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 50")) {
					Amount.setText("50");
					numTxt.requestFocus();
					info.setText("P50 Regular Load");
					Validity.setText("Validity: 30 Days");
				}



				if (selected.equalsIgnoreCase("SelectedAutoload MAX 60")) {
					Amount.setText("60");
					numTxt.requestFocus();
					info.setText("P60 Regular Load");
					Validity.setText("Validity: 30 Days");
				}


				if (selected.equalsIgnoreCase("SelectedAutoload MAX 100")) {
					Amount.setText("100");
					numTxt.requestFocus();
					info.setText("P100 Regular Load");
					Validity.setText("Validity: 30 Days");
				}



				if (selected.equalsIgnoreCase("SelectedAutoload MAX 115")) {
					Amount.setText("115");
					numTxt.requestFocus();
					info.setText("P115 Regular Load");
					Validity.setText("Validity: 45 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 150")) {
					Amount.setText("150");
					numTxt.requestFocus();
					info.setText("P150 Regular Load");
					Validity.setText("Validity: 45 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 350")) {
					// From 350 upward the keyword carries a P prefix, such as "P350", while the
					// lower amounts above are plain digits.
					Amount.setText("P350");
					numTxt.requestFocus();
					info.setText("P350 Regular Load");
					Validity.setText("Validity: 120 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 450")) {
					Amount.setText("P450");
					numTxt.requestFocus();
					info.setText("P450 Regular Load");
					Validity.setText("Validity: 120 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 550")) {
					Amount.setText("P550");
					numTxt.requestFocus();
					info.setText("P550 Regular Load");
					Validity.setText("Validity: 120 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 650")) {
					Amount.setText("P650");
					numTxt.requestFocus();
					info.setText("P650 Regular Load");
					Validity.setText("Validity: 120 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 700")) {
					Amount.setText("P700");
					numTxt.requestFocus();
					info.setText("P700 Regular Load");
					Validity.setText("Validity: 120 Days");
				}

				if (selected.equalsIgnoreCase("SelectedAutoload MAX 900")) {
					Amount.setText("P900");
					numTxt.requestFocus();
					info.setText("P900 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				// Reloads the array on every selection; the spinner itself already holds its own
				// copy through the adapter.
				abscbnData = getResources().getStringArray(R.array.abscbnData);

			}

			// When nothing is selected, the fields keep whatever the last selection wrote.
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

		Button pickContact = (Button) findViewById(R.id.contact_btn);
		// Sends this button's clicks to the activity's own onClick.
		pickContact.setOnClickListener((android.view.View.OnClickListener) this);

	}

	public void onClick(View v) {
		// Compares against the view found by id; only the contact button is registered with this
		// listener.
		if (v.equals(findViewById(R.id.contact_btn))) {
			Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
			// The picked contact comes back to onActivityResult under CONTACT_PICKER_RESULT.
			startActivityForResult(intent, CONTACT_PICKER_RESULT);
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks and other request codes fall through and change nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == CONTACT_PICKER_RESULT) {
			final EditText phoneInput = (EditText) findViewById(R.id.number);
			android.database.Cursor cursor = null;
			String phone = "";
			List contactsNumber = new ArrayList();
			try {
				Uri result = data.getData();
				// The last path segment of the returned contact URI is the contact id, which
				// selects all phone rows belonging to that contact.
				String id = result.getLastPathSegment();
				cursor = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?", new String[]{id}, null);
				// Phone.DATA is the column holding the phone number text.
				int phoneIdx = cursor.getColumnIndex(Phone.DATA);
				// Collects every number of the contact in row order; phone ends up as the last one
				// read, or stays empty if the contact has none.
				if (cursor.moveToFirst()) {
					while (cursor.isAfterLast() == false) {
						phone = cursor.getString(phoneIdx);
						contactsNumber.add(phone);
						cursor.moveToNext();
					}
				}

			} catch (Exception e) {
				// keep whatever numbers were read before the failure
			} finally {

				if (cursor != null) {
					cursor.close();
				}

				// Built in finally, so this also runs after an exception, using only the numbers
				// collected up to that point.
				final CharSequence[] items = (CharSequence[]) contactsNumber.toArray(new String[contactsNumber.size()]);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);

				builder.setTitle(getString(R.string.app_name));
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {

						// Strips only hyphens, so "0900-000-0000" becomes "09000000000"; spaces
						// and other characters stay in the field.
						String phoneChoice = items[item].toString().replace("-", "");
						phoneInput.setText(phoneChoice);

					}

				});

				AlertDialog alert = builder.create();

				// With two or more numbers the user chooses one from the dialog. With exactly one
				// it is set directly, and with none phone is still empty, which clears the field.
				if (contactsNumber.size() > 1) {
					alert.show();
				} else {
					phoneInput.setText(phone.replace("-", ""));
				}

			}

		}
	}



 	/**
 	 * Sends the message directly through SmsManager instead of the messaging app, and registers
 	 * two receivers that react to the sent and delivered broadcasts it triggers.
 	 */
 	protected void sendMsg(String phoneNumber, String message)
 	{	
 			
        // These strings act as broadcast actions; each PendingIntent and its IntentFilter must use
        // the same text for a report to reach its receiver.
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";
 
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,
            new Intent(SENT), 0);
         
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
            new Intent(DELIVERED), 0);
 
        //---when the SMS has been sent---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) 			
            {	
            	
                // getResultCode carries the outcome the SMS layer attached to the sent broadcast;
                // codes not listed here show nothing and leave the screen open.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                    	
                		// Success inflates the customtoast_ok layout, fills its icon and texts,
                		// shows it as a long toast and then closes the screen.
                		LayoutInflater inflater = getLayoutInflater();
                		View layout = inflater.inflate(R.layout.customtoast_ok,(ViewGroup) findViewById(R.id.llToast));

                		ImageView tvIcoToast = (ImageView) layout.findViewById(R.id.tvImageToast);
                		tvIcoToast.setImageResource(R.drawable.thumbsup);

                		TextView tvToast = (TextView) layout.findViewById(R.id.tvTitleToast);
                		tvToast.setText("SMS Status");

                		TextView tvToast2 = (TextView) layout.findViewById(R.id.tvTextToast);
                		tvToast2.setText("SENT SUCCESSFULLY!");
                		Toast toast = new Toast(getApplicationContext());
                		// Gravity.FILL stretches the toast to cover the screen.
                		toast.setGravity(Gravity.FILL, 0, 0);
                		toast.setDuration(Toast.LENGTH_LONG);

                		toast.setView(layout);

                		toast.show();
                		finish();
                    	
                        break;
                    // Generic failure and no service both use the customtoast_not layout with a
                    // thumbs-down icon, each with its own message, and then close the screen as
                    // well.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        
                		LayoutInflater inflater2 = getLayoutInflater();
                		View layout2 = inflater2.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));

                		ImageView tvIcoToast2 = (ImageView) layout2.findViewById(R.id.tvImageToast);
                		tvIcoToast2.setImageResource(R.drawable.thumbsdown);

                		TextView tvToast3 = (TextView) layout2.findViewById(R.id.tvTitleToast);
                		tvToast3.setText("SMS Status");

                		TextView tvToast4 = (TextView) layout2.findViewById(R.id.tvTextToast);
                		tvToast4.setText("CHECK OPERATOR SERVICES!");
                		Toast toast2 = new Toast(getApplicationContext());
                		toast2.setGravity(Gravity.FILL, 0, 0);
                		toast2.setDuration(Toast.LENGTH_LONG);

                		toast2.setView(layout2);

                		toast2.show();
                		
                		finish();
                		
                    	break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        
                		LayoutInflater inflater3 = getLayoutInflater();
                		View layout3 = inflater3.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));

                		ImageView tvIcoToast3 = (ImageView) layout3.findViewById(R.id.tvImageToast);
                		tvIcoToast3.setImageResource(R.drawable.thumbsdown);

                		TextView tvToast5 = (TextView) layout3.findViewById(R.id.tvTitleToast);
                		tvToast5.setText("SMS Status");

                		TextView tvToast6 = (TextView) layout3.findViewById(R.id.tvTextToast);
                		tvToast6.setText("NO NETWORK SERVICES!");
                		Toast toast3 = new Toast(getApplicationContext());
                		toast3.setGravity(Gravity.FILL, 0, 0);
                		toast3.setDuration(Toast.LENGTH_LONG);

                		toast3.setView(layout3);

                		toast3.show();
                    	
                		finish();

                		break;
             
                }
               
            }
        }, new IntentFilter(SENT));
         
                
        //---when the SMS has been delivered---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // Delivery reports: RESULT_OK and RESULT_CANCELED each show a plain toast, and any
                // other code shows nothing.
                switch (getResultCode())                   
                {
                    case Activity.RESULT_OK:
                        Toast.makeText(Load_ABSCBNMobile.this, "SMS delivered", Toast.LENGTH_LONG).show();
                        
                 
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered", 
                                Toast.LENGTH_LONG).show();
                                
                        break;                        
                }                 
            }
        }, new IntentFilter(DELIVERED));        
 
        SmsManager sms = SmsManager.getDefault();
       
        // sentPI fires once the radio has handled the message, and deliveredPI fires when the
        // network returns a delivery report, which drives the two receivers above.
        sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);

    }
 	
 	
}
