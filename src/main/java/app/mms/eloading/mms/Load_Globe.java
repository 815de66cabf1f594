/*
 * Builds a load request for a recipient number and hands it to the device's messaging app as a
 * text message to a gateway number stored in shared preferences. The user types a recipient number
 * or picks one from contacts, then chooses a product from a spinner or types a custom amount, and
 * a radio group switches between a plain body and one prefixed with REP. Spinner choices and the
 * custom-amount watcher write the shared Amount, info and Validity views, and the send handler
 * later reads Amount back as the product word of the body. onActivityResult fills the number field
 * from the contacts provider. sendMsg sends a message directly through SmsManager and reports sent
 * and delivered status with toasts.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen activity that is also the click listener for the contact button; every other button and
 * the radio group get anonymous listeners set up in onCreate.
 */
public class Load_Globe extends Activity implements View.OnClickListener  {

	/**
	 * The two options of radioGroup1; which one is checked decides whether tvrepeat_onoff_message
	 * reads SET or RESET.
	 */
	RadioButton repeat_radio, regular_radio;
	/**
	 * Amount holds the product word for the message body and is written by both spinner presets
	 * and the custom-amount watcher. tvrepeat_onoff_message is display and state at once, because
	 * the send handler compares its text with SET.
	 */
	TextView tvrepeat_onoff_message, Selection, Amount, info, Validity ; 
	/**
	 * sendSMS is disabled right before the screen finishes after launching the messaging app.
	 */
	Button sendSMS, backbtn;
	/**
	 * numTxt is the recipient number field, and onActivityResult fills the same view.
	 * globeotheramount is the custom amount field, enabled only for the Regular Load choice.
	 */
	EditText numTxt, globeotheramount, pick_contacts;
	/**
	 * Request code passed to startActivityForResult and compared in onActivityResult; the two
	 * sites must use the same value.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;

	/**
	 * Refilled from the same array resource that backs the spinner each time an item is selected.
	 */
	String[] globeData;

	/**
	 * Binds the views, reads the gateway number once, and wires the back, send, radio group,
	 * spinner and contact button listeners; all later behaviour runs from these listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, which is why this comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.load_globe);

		getWindow().setBackgroundDrawableResource(R.drawable.background);

		// Keeps the display awake while this window is shown; the flag goes away with the window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		repeat_radio = (RadioButton) findViewById(R.id.rgA);
		regular_radio = (RadioButton) findViewById(R.id.rgB);
		
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
		// The spinner is held only locally; its adapter and listener are attached further down.
		Spinner s = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		Amount = (TextView) findViewById(R.id.Amount);
		
		sendSMS = (Button) findViewById(R.id.sendBtn);
		numTxt = (EditText) findViewById(R.id.number);
		globeotheramount = (EditText) findViewById(R.id.globeotheramount);
		
		info = (TextView) findViewById(R.id.context);
		Validity = (TextView) findViewById(R.id.validity);
		backbtn = (Button) findViewById(R.id.back);

		// The gateway is read once, when the screen is created, so a value saved in settings while
		// this screen is open is not seen until it is created again.
		SharedPreferences pref = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
		// The empty default is what the send handler treats as not configured. The variable is
		// final because the anonymous send listener captures it.
		final String peoplegateway = pref.getString("GATEWAY", "");
		
		backbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Finishing first and then overriding the transition makes the exit use the fade
				// animations instead of the default one.
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}

		});

		// Checks run in a fixed order and the first match wins: missing gateway, short number,
		// repeat mode, preset product, empty custom amount, custom amount out of range, and
		// finally a valid custom amount.
		sendSMS.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				String numbers = numTxt.getText().toString();
				// Amount, not the custom field, supplies the product word; for custom amounts the
				// watcher keeps it equal to the typed text.
				String messages = Amount.getText().toString();
				String other = globeotheramount.getText().toString();

				
				// Holds SET or RESET once a radio button has been checked; before that it holds
				// whatever text the layout gives it.
				String rep = tvrepeat_onoff_message.getText().toString();

				// Hides the soft keyboard before any dialog or the messaging app appears so it
				// does not cover them.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Without a gateway there is no destination for the smsto URI, so nothing is sent.
				if (peoplegateway.length() == 0) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							Load_Globe.this);
					// Setting Dialog Title
					alertDialog.setTitle("This is Alert Dialog");
					// Setting Dialog Message
					alertDialog
							.setMessage("Please Go to Settings First and Enter Gateway Number.");
					// Setting Icon to Dialog
					alertDialog.setIcon(R.mipmap.ic_launcher);
					// Setting Positive "OK" Button
					alertDialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Pressing OK closes this screen, so the user has to return to
									// settings to enter the gateway.
									finish();
								}
							});
					// No further checks run after this dialog is shown.
					alertDialog.show();
				}

				else if ((numbers.length() < 11)) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							Load_Globe.this);
					// Setting Dialog Title
					alertDialog.setTitle("This is Alert Dialog");
					// Setting Dialog Message
					alertDialog.setMessage("Please Check Mobile Number!");
					// Setting Icon to Dialog
					alertDialog.setIcon(R.mipmap.ic_launcher);
					// Setting Positive "OK" Button
					alertDialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});

					alertDialog.show();
				}
				else if (rep.equalsIgnoreCase("SET")) {
					// ACTION_SENDTO with an smsto URI opens the default messaging app with the
					// gateway as recipient; the message is not sent from here, and the user still
					// sends it there.
					Intent send_sms = new Intent(Intent.ACTION_SENDTO);
					send_sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					send_sms.setData(Uri
							.parse("smsto:" + peoplegateway));
					// The body is REP, the recipient number and the Amount text separated by
					// single spaces, for example number N with Amount 20 gives "REP N 20".
					send_sms.putExtra("sms_body", "REP" + " " + numbers
							+ " "  + messages);
					Load_Globe.this.startActivity(send_sms);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					// The sending status is shown and the button disabled just before the activity
					// finishes.
					TextView status = (TextView) findViewById(R.id.sendingTxt);
					status.setText(getString(R.string.sending));
					sendSMS.setEnabled(false);
					finish();
				} 
				
				else if (globeotheramount.isEnabled() == false ) {
					Intent send_sms = new Intent(Intent.ACTION_SENDTO);
					send_sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					send_sms.setData(Uri
							.parse("smsto:" + peoplegateway));
					// Plain body without the REP prefix: number N with preset GO20 gives "N GO20".
					send_sms.putExtra("sms_body", numbers
							+ " "  + messages);
					Load_Globe.this.startActivity(send_sms);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					TextView status = (TextView) findViewById(R.id.sendingTxt);
					status.setText(getString(R.string.sending));
					sendSMS.setEnabled(false);
					finish();
				} 
				
				else if (globeotheramount.length() == 0) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							Load_Globe.this);
					// Setting Dialog Title
					alertDialog.setTitle("This is Alert Dialog");
					// Setting Dialog Message
					alertDialog.setMessage("Denomination ranges only from 10 to 150 pesos!");
					// Setting Icon to Dialog
					alertDialog.setIcon(R.mipmap.ic_launcher);
					// Setting Positive "OK" Button
					alertDialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					alertDialog.show();
				} 
				
				else {
					// Parses the typed text as a double, so decimal input such as 75.5 is read as
					// 75.5.
					double amountValue = Double.valueOf(other);
					// Bounds are inclusive: 10 and 150 are sent, while 9.5 or 150.5 bring up the
					// alert.
					if (amountValue < 10 || amountValue > 150) {
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								Load_Globe.this);
						// Setting Dialog Title
						alertDialog.setTitle("This is Alert Dialog");
						// Setting Dialog Message
						alertDialog.setMessage("Denomination ranges only from 10 to 150 pesos!");
						// Setting Icon to Dialog
						alertDialog.setIcon(R.mipmap.ic_launcher);
						// Setting Positive "OK" Button
						alertDialog.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});
						alertDialog.show();
					}
					else
					{
						Intent send_sms = new Intent(Intent.ACTION_SENDTO);
						send_sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						send_sms.setData(Uri
								.parse("smsto:" + peoplegateway));
						// Uses Amount rather than other, since the watcher copies each edit of the
						// custom field into Amount; typing 75 sends "N 75".
						send_sms.putExtra("sms_body", numbers
								+ " "  + messages);
						Load_Globe.this.startActivity(send_sms);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView status = (TextView) findViewById(R.id.sendingTxt);
						status.setText(getString(R.string.sending));
						sendSMS.setEnabled(false);
						// As in the other send branches, the screen closes once the messaging app
						// has been launched.
						finish();
					}	
				
				}
				
			}
		}
		);

		RadioGroup rgp = (RadioGroup) findViewById(R.id.radioGroup1);
		// Turns the radio state into the SET or RESET text that the send handler reads.
		rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if (repeat_radio.isChecked()) {
					tvrepeat_onoff_message.setText("SET");
				} else if (regular_radio.isChecked()) {
					tvrepeat_onoff_message.setText("RESET");
				}
			}
		});
		
		// The spinner's entries come from the globeData array resource; their exact text decides
		// which branch of the selection listener runs.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.globeData,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);

        // Each selection rewrites the shared views so the send handler finds the right product
        // word in Amount and the right enabled state on the custom field.
        s.setOnItemSelectedListener(
                new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> adapter, View v,
							int position, long id) {
						
						// The item text is joined to "Selected" without a space, so the item
						// Regular Load gives "SelectedRegular Load". The branches below compare
						// against this text, ignoring case, so an array entry whose text differs
						// from these strings matches no branch.
						Selection.setText("Selected" + adapter.getItemAtPosition(position));
						
						String stg = Selection.getText().toString();
						// Looked up again by id; it is the same view as the globeotheramount
						// field.
						EditText other = (EditText) findViewById(R.id.globeotheramount);
						
						
						
						// The branches are separate if statements rather than an else chain; the
						// compared strings are all different, so one selection matches at most one
						// of them.
						if (stg.equalsIgnoreCase("SelectedRegular Load"))
						{	
							other.setEnabled(true);
							// Clearing the field also runs any watcher already attached, which
							// sets Amount to empty before the labels below are reset.
							other.setText("");
							info.setText("Regular Load:");
							Validity.setText("Validity:");
							other.requestFocus();
							// A watcher is attached each time Regular Load is selected; watchers
							// attached earlier stay on the field and also run on later edits,
							// including the clears done by the preset branches.
							other.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									// Copies the typed text into Amount, which the send handler
									// uses as the product word.
									Amount.setText(s);
									// Typing 75 shows "P75 Regular Load"; for single digits 0 to 9
									// the branches below replace it with N.A.
									info.setText("P" + s + " Regular Load");
									
									
	
									// The chain tests exact text, so "010", "10.0" or " 10" match
									// nothing and Validity keeps its previous text. The bands are
									// 0 to 9 N.A., 10 three days, 11 to 50 fifteen days, 51 to 100
									// thirty days and 101 to 150 forty-five days; above 150 no
									// branch matches.
									if (Amount.getText().toString()
											.equalsIgnoreCase("0")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("1")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("2")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("3")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("4")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("5")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("6")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("7")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("8")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("9")) {
										Validity.setText("Validity:");
										info.setText("N.A.");
									}

									else if (Amount.getText().toString()
											.equalsIgnoreCase("10")) {
										Validity.setText("Validity: 3 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("11")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("12")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("13")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("14")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("15")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("16")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("17")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("18")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("19")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("20")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("21")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("22")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("23")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("24")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("25")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("26")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("27")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("28")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("29")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("30")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("31")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("32")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("33")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("34")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("35")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("36")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("37")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("38")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("39")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("40")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("41")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("42")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("43")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("44")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("45")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("46")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("47")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("48")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("49")) {
										Validity.setText("Validity: 15 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("50")) {
										Validity.setText("Validity: 15 Days");
									}

									else if (Amount.getText().toString()
											.equalsIgnoreCase("51")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("52")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("53")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("54")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("55")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("56")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("57")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("58")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("59")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("60")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("61")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("62")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("63")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("64")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("65")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("66")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("67")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("68")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("69")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("70")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("71")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("72")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("73")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("74")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("75")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("76")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("77")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("78")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("79")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("80")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("81")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("82")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("83")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("84")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("85")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("86")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("87")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("88")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("89")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("90")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("91")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("92")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("93")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("94")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("95")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("96")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("97")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("98")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("99")) {
										Validity.setText("Validity: 30 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("100")) {
										Validity.setText("Validity: 30 Days");
									}

									else if (Amount.getText().toString()
											.equalsIgnoreCase("101")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("102")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("103")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("104")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("105")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("106")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("107")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("108")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("109")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("110")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("111")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("112")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("113")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("114")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("115")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("116")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("117")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("118")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("119")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("120")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("121")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("122")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("123")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("124")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("125")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("126")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("127")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("128")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("129")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("130")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("131")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("132")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("133")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("134")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("135")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("136")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("137")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("138")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("139")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("140")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("141")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("142")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("143")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("144")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("145")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("146")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("147")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("148")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("149")) {
										Validity.setText("Validity: 45 Days");
									} else if (Amount.getText().toString()
											.equalsIgnoreCase("150")) {
										Validity.setText("Validity: 45 Days");
									}
								
								}

								@Override
								public void beforeTextChanged(CharSequence s, int start,
										int count, int after) {

								}

								@Override
								public void afterTextChanged(Editable s) {
									// Handles the cleared field: with empty text onTextChanged set
									// info to "P Regular Load" and matched no branch, so this
									// resets both labels to their defaults.
									if (Amount.getText().toString()
											.equalsIgnoreCase("")) {
											Validity.setText("Validity:");
											info.setText("Regular Load:");
										}
									}
							});
							
							
							
						} 
						
						// Each preset branch clears the custom field, puts the product word into
						// Amount, disables the field so the send handler takes the preset path,
						// moves focus to the number field and fills info and Validity.
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 10"))
						{
							// The clear runs before Amount and the labels are set because a
							// watcher left by an earlier Regular Load choice reacts to it by
							// emptying Amount; the reverse order would leave Amount empty.
							other.setText("");
							Amount.setText("10");
							other.setEnabled(false);
							numTxt.requestFocus();
							info.setText("P10 Regular Load");
							Validity.setText("Validity: 3 Days");
						}
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 15"))
						{	
							other.setText("");
							Amount.setText("15");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P15 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 20"))
						{
							other.setText("");
							Amount.setText("20");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P20 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 30"))
						{
							other.setText("");
							Amount.setText("30");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P30 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 50"))
						{
							other.setText("");
							Amount.setText("50");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P50 Regular Load");
							Validity.setText("Validity: 30 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 60"))
						{
							other.setText("");
							Amount.setText("60");
							other.setEnabled(false);		
							numTxt.requestFocus();
							info.setText("P60 Regular Load");
							Validity.setText("Validity: 30 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 100"))
						{
							other.setText("");
							Amount.setText("100");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P100 Regular Load");
							Validity.setText("Validity: 30 Days");
						}
						
						

						if (stg.equalsIgnoreCase("SelectedAutoload MAX 115"))
						{
							other.setText("");
							Amount.setText("115");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P115 Regular Load");
							Validity.setText("Validity: 45 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 150"))
						{
							other.setText("");
							Amount.setText("150");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P150 Regular Load");
							Validity.setText("Validity: 45 Days");
						}
						
						
						
						// From 350 upward, Amount gets a leading P, so the body reads "N P350",
						// while the lower presets send bare digits such as "N 100".
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 350"))
						{
							other.setText("");
							Amount.setText("P350");
							other.setEnabled(false);		
							numTxt.requestFocus();
							info.setText("P350 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 450"))
						{
							other.setText("");
							Amount.setText("P450");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P450 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 550"))
						{
							other.setText("");
							Amount.setText("P550");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P550 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 650"))
						{
							other.setText("");
							Amount.setText("P650");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P650 Regular Load");
							Validity.setText("Validity: 120 Days");	
						}
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 700"))
						{
							other.setText("");
							Amount.setText("P700");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P700 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						
						
						
						if (stg.equalsIgnoreCase("SelectedAutoload MAX 900"))
						{
							other.setText("");
							Amount.setText("P900");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("P900 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						
						
						// The Unli presets send a product code such as GO20 instead of a number as
						// the second word of the body.
						if (stg.equalsIgnoreCase("SelectedGo Unli 20"))
						{
							other.setText("");
							Amount.setText("GO20");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Unlimited calls to Globe/TM; 20 texts to all networks, 15MB data");
							Validity.setText("Validity: 1 Day");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedGo Unli 25"))
						{
							other.setText("");
							Amount.setText("GO25");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Unlimited calls and texts to Globe/TM; Free Facebook");
							Validity.setText("Validity: 1 Day");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedGo Unli 30"))
						{
							other.setText("");
							Amount.setText("GO30");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Unlimited calls to Globe/TM; Unlimited texts to all networks; Free Unli Chat");
							Validity.setText("Validity: 1 Day");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedGo Unli 50"))
						{
							other.setText("");
							Amount.setText("GO50");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Unlimited calls to Globe/TM; Unlimited texts to all networks; 50MB data");
							Validity.setText("Validity: 3 Days");
						}
						
						
						// The Surf presets send GSURF codes; 10 and 15 show the same data text and
						// differ only in validity.
						if (stg.equalsIgnoreCase("SelectedGo Surf 10"))
						{
							other.setText("");
							Amount.setText("GSURF10");
							other.setEnabled(false);		
							numTxt.requestFocus();
							info.setText("40 MB data");
							Validity.setText("Validity: 1 Day");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedGo Surf 15"))
						{
							other.setText("");
							Amount.setText("GSURF15");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("40 MB data");
							Validity.setText("Validity: 2 Days");
						}
						
						
						if (stg.equalsIgnoreCase("SelectedGo Surf 50"))
						{
							other.setText("");
							Amount.setText("GSURF50");
							other.setEnabled(false);		
							numTxt.requestFocus();
							info.setText("700 MB data");
							Validity.setText("Validity: 3 Days");
						}
						
					
						if (stg.equalsIgnoreCase("SelectedGo Surf 299"))
						{
							other.setText("");
							Amount.setText("GSURF299");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("1.5 GB data\n100 MB Instagram\n1 GB for app of choice");
							Validity.setText("Validity: 30 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedGo Surf 999"))
						{
							other.setText("");
							Amount.setText("GSURF999");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("8 GB data\n100 MB Instagram\n1 GB for app of choice");
							Validity.setText("Validity: 30 Days");
						}
						
						// The three tipIDD presets show the same rate text in info and differ only
						// in the code and validity.
						if (stg.equalsIgnoreCase("SelectedGo tipIDD 30"))
						{
							other.setText("");
							Amount.setText("GTIDD30");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Regular IDD: $0.40 per minute ($0.60 per minute on calls to Afghanistan, Austria, Cameroon, Chile, Diego Garcia," +
									" East Timor, Ethiopia, Gabon, Ghana, Greenland, Bissau, Latvia, Liechtenstein, Micronesia, Midway Island, Montserrat, Mozambique, Norfolk," +
									" Pakistan, Palau, Papua New Guinea, Solomon Island, South Sudan, St. Pierre, Tajikistan, Vietnam, Wallis & Futuna, and Zaire); Regular international SMS: PHP15 per text");
							Validity.setText("Validity: 3 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedGo tipIDD 50"))
						{
							other.setText("");
							Amount.setText("GTIDD50");
							other.setEnabled(false);
							numTxt.requestFocus();
							info.setText("Regular IDD: $0.40 per minute ($0.60 per minute on calls to Afghanistan, Austria, Cameroon, Chile, Diego Garcia," +
									" East Timor, Ethiopia, Gabon, Ghana, Greenland, Bissau, Latvia, Liechtenstein, Micronesia, Midway Island, Montserrat, Mozambique, Norfolk," +
									" Pakistan, Palau, Papua New Guinea, Solomon Island, South Sudan, St. Pierre, Tajikistan, Vietnam, Wallis & Futuna, and Zaire); Regular international SMS: PHP15 per text");
							Validity.setText("Validity: 7 Days");
						}
						
						if (stg.equalsIgnoreCase("SelectedGo tipIDD 100"))
						{
							other.setText("");
							Amount.setText("GTIDD100");
							other.setEnabled(false);	
							numTxt.requestFocus();
							info.setText("Regular IDD: $0.40 per minute ($0.60 per minute on calls to Afghanistan, Austria, Cameroon, Chile, Diego Garcia," +
									" East Timor, Ethiopia, Gabon, Ghana, Greenland, Bissau, Latvia, Liechtenstein, Micronesia, Midway Island, Montserrat, Mozambique, Norfolk," +
									" Pakistan, Palau, Papua New Guinea, Solomon Island, South Sudan, St. Pierre, Tajikistan, Vietnam, Wallis & Futuna, and Zaire); Regular international SMS: PHP15 per text");
							Validity.setText("Validity: 15 Days");
						}					
						
						
						
						// The array is read again from resources on every selection.
						globeData = getResources().getStringArray(R.array.globeData);
						
					}
					// Leaves every view as the previous selection set it.
					@Override
					public void onNothingSelected(AdapterView<?> adapter) {
						
					}
                });
		
		
		Button contactPickerButton = (Button) findViewById(R.id.contact_btn);
		// The activity itself handles this click; see onClick below.
		contactPickerButton.setOnClickListener(this);
		

	}
	
	/**
	 * Only the contact button leads anywhere: the clicked view is compared with the view found by
	 * that id, and any other view would do nothing.
	 */
	public void onClick(View v) {
		//we only have one button so only one possible action
		//if you have more than one then you would have to determine which button was clicked
		if(v.equals(findViewById(R.id.contact_btn))){
			//this is the contacts button
			Intent contactPickerIntent = 
					new Intent(Intent.ACTION_PICK, 
							ContactsContract.Contacts.CONTENT_URI);
			// The picked contact comes back through onActivityResult under CONTACT_PICKER_RESULT.
			startActivityForResult(contactPickerIntent, CONTACT_PICKER_RESULT);
		}
		
		
	}

	/**
	 * Handles only a successful result for the contact request; a cancelled pick leaves the number
	 * field as it was.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == RESULT_OK) {
			if (requestCode == CONTACT_PICKER_RESULT) {
					// Local bound to the number field, the same view as numTxt; it is final so the
					// list dialog's listener can write to it.
					final EditText pick_contacts = (EditText) findViewById(R.id.number);
					
				Cursor cursor = null;
				// Ends up holding the last number read, or stays empty when the contact has no
				// phone rows.
				String phone = "";
				List<String> allContacts = new ArrayList<String>();

				try {
					// The last path segment of the picked contact URI is used as the contact id to
					// query that contact's phone rows.
					Uri result = intent.getData();
					String id = result.getLastPathSegment();
					cursor = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?", new String[]{id}, null);
					// Phone.DATA is the column that holds the number text of each phone row.
					int phoneIdx = cursor.getColumnIndex(Phone.DATA);
					// Walks every row from first to last, adding each number to the list in cursor
					// order.
					if (cursor.moveToFirst()) {
						while (cursor.isAfterLast() == false) {
							phone = cursor.getString(phoneIdx);
							allContacts.add(phone);
							cursor.moveToNext();
						}
					}
				} catch (Exception e) {
					// lookup failures fall through to whatever numbers were collected
				} finally {
					// The cursor is closed in finally, so it is released whether or not the loop
					// threw.
					if (cursor != null) {
						cursor.close();
					}

					
					// The collected numbers become the dialog items; the array is final because
					// the click listener indexes it.
					final CharSequence[] items = allContacts.toArray(new String[allContacts.size()]);

					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getString(R.string.app_name));
					builder.setItems(items, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int item) {
							String selectedNumber = items[item].toString();
							// Only dashes are removed: "12-34" becomes "1234", while spaces and
							// parentheses are kept.
							selectedNumber = selectedNumber.replace("-", "");
							pick_contacts.setText(selectedNumber);			
						}
					});
					AlertDialog alert = builder.create();
					// Two or more numbers open the chooser. With exactly one, it is written
					// straight to the field. With none, the field is set to the empty text.
					if(allContacts.size() > 1) {
						alert.show();
					} else {
						// With one row, phone already holds that row's number from the loop.
						String selectedNumber = phone;
						selectedNumber = selectedNumber.replace("-", "");
						pick_contacts.setText(selectedNumber);	
					}
				}

			}
		}
	}

	/**
	 * Sends smsg to snum directly through SmsManager instead of opening the messaging app, and
	 * registers two receivers that show the sent and delivered outcome as toasts.
	 */
	protected void sendMsg(String snum, String smsg) {
		// These action strings tie each PendingIntent to its receiver, because each receiver's
		// IntentFilter uses the same string.
		String SENT = "Message Sent";
		String DELIVERED = "Message Delivered";
		// The broadcast fires when the radio reports the send result; the request code and flags
		// are both 0.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
				SENT), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				new Intent(DELIVERED), 0);

		// A new receiver is registered on each call; it reacts to the sent broadcast.
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// getResultCode carries the outcome SmsManager set on the sent broadcast. Only
				// success, generic failure and no service are handled; any other code shows no
				// toast and leaves the screen open.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					// Success shows a custom toast with the thumbs-up image and a title and text
					// set on the inflated layout.
					View layout = getLayoutInflater().inflate(
							R.layout.customtoast_ok,
							(ViewGroup) findViewById(R.id.llToast));

					ImageView image = (ImageView) layout
							.findViewById(R.id.tvImageToast);
					image.setImageResource(R.drawable.thumbsup);
					TextView title = (TextView) layout
							.findViewById(R.id.tvTitleToast);
					title.setText("SMS Status");
					TextView text = (TextView) layout
							.findViewById(R.id.tvTextToast);
					text.setText("SENT SUCCESSFULLY!");
					// The toast uses the application context, so it can still show after finish
					// below closes the activity.
					Toast toast = new Toast(getApplicationContext());
					// FILL gravity with zero offsets stretches the toast view across the screen.
					toast.setGravity(Gravity.FILL, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.setView(layout);
					toast.show();

					finish();

					break;
				// A generic radio failure shows the thumbs-down layout with an operator-services
				// message, then closes the screen.
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:

					View view = getLayoutInflater().inflate(
							R.layout.customtoast_not,
							(ViewGroup) findViewById(R.id.llToast));

					ImageView imageV = (ImageView) view
							.findViewById(R.id.tvImageToast);
					imageV.setImageResource(R.drawable.thumbsdown);
					TextView titlee = (TextView) view
							.findViewById(R.id.tvTitleToast);
					titlee.setText("SMS Status");
					TextView textt = (TextView) view
							.findViewById(R.id.tvTextToast);
					textt.setText("CHECK OPERATOR SERVICES!");

					Toast ttoast = new Toast(getApplicationContext());
					ttoast.setGravity(Gravity.FILL, 0, 0);
					ttoast.setDuration(Toast.LENGTH_LONG);
					ttoast.setView(view);
					ttoast.show();

					finish();

					break;
				// No network service shows the same thumbs-down layout with its own text, then
				// closes the screen.
				case SmsManager.RESULT_ERROR_NO_SERVICE:

					View views = getLayoutInflater().inflate(
							R.layout.customtoast_not,
							(ViewGroup) findViewById(R.id.llToast));

					ImageView imageVi = (ImageView) views
							.findViewById(R.id.tvImageToast);
					imageVi.setImageResource(R.drawable.thumbsdown);
					TextView titleBB = (TextView) views
							.findViewById(R.id.tvTitleToast);
					titleBB.setText("SMS Status");
					TextView textBB = (TextView) views
							.findViewById(R.id.tvTextToast);
					textBB.setText("NO NETWORK SERVICES!");

					Toast toastt = new Toast(getApplicationContext());
					toastt.setGravity(Gravity.FILL, 0, 0);
					toastt.setDuration(Toast.LENGTH_LONG);
					toastt.setView(views);
					toastt.show();

					finish();

					break;
				}
			}
		}, new IntentFilter(SENT));

		// ---when the SMS has been delivered---
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// Delivery status arrives as a separate broadcast: RESULT_OK means delivered,
				// RESULT_CANCELED means not delivered, and any other code is ignored.
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Toast.makeText(Load_Globe.this, "SMS delivered",
							Toast.LENGTH_LONG).show();
					break;
				case Activity.RESULT_CANCELED:
					Toast.makeText(getBaseContext(), "SMS not delivered",
							Toast.LENGTH_LONG).show();
					break;
				}
			}
		}, new IntentFilter(DELIVERED));

		// A null service-center address makes the default one be used; sentPI fires when the
		// message leaves the device and deliveredPI when a delivery report comes back.
		SmsManager sms = SmsManager.getDefault();
		sms.sendTextMessage(snum, null, smsg, sentPI, deliveredPI);
	}

}
