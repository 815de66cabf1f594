/*
 * Sells a PIN card by SMS. The spinner is filled from a string-array resource, and a choice puts
 * the chosen item, with its spaces removed, into the Amount text. Send builds the message from
 * that text and two typed fields. Send checks in a fixed order: a missing gateway first, whose OK
 * also closes the screen, then an empty account or customer field, whose OK leaves the form as
 * typed. Only when both checks pass is the messaging app started with the gateway as recipient,
 * the button disabled and the screen finished.
 */
package app.mms.eloading.mms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

// A PIN card screen written after Pins_Gsat: the card's denominations in a spinner, whose choice
// sets the product code (the card's name and the amount, as SKY100), and "SELL <customer> <code> <field>".
public abstract class Pins_Card extends Activity {

	/**
	 * cardData is the string-array resource id whose items become the spinner entries.
	 */
	final int layout, cardData;
	TextView Amount;
	Button sendSMS, backbtn;
	EditText globeotheramount, etcustnumber;

	Pins_Card(int layout, int cardData) {
		this.layout = layout;
		this.cardData = cardData;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Amount = (TextView) findViewById(R.id.Amount);
		sendSMS = (Button) findViewById(R.id.sendBtn);
		globeotheramount = (EditText) findViewById(R.id.globeotheramount);
		etcustnumber = (EditText) findViewById(R.id.custnumber);
		backbtn = (Button) findViewById(R.id.back);

		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES",
				Context.MODE_PRIVATE);
		final String allGateway = settings.getString("GATEWAY", "");

		backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		sendSMS.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Amount comes only from the spinner listener, so it is not part of the empty
				// check below.
				String cardAmount = Amount.getText().toString();
				String custNumber = etcustnumber.getText().toString();
				String txtMsg = globeotheramount.getText().toString();

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				// Tested before the fields, so with no gateway the state of the fields doesn't
				// matter.
				if (allGateway.length() == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Pins_Card.this);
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
				} else if (globeotheramount.length() == 0
						|| etcustnumber.length() == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Pins_Card.this);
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
					Intent send_sms = new Intent(Intent.ACTION_SENDTO);
					send_sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					send_sms.setData(Uri.parse("smsto:" + allGateway));
					// With customer 09171234567, code GSAT300 and account player42, this gives
					// "SELL 09171234567 GSAT300 player42"; the code comes from the spinner, not
					// from a typed field.
					send_sms.putExtra("sms_body", "SELL " + custNumber + " " + cardAmount
							+ " " + txtMsg);
					startActivity(send_sms);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

					((TextView) findViewById(R.id.sendingTxt))
							.setText(getString(R.string.sending));
					sendSMS.setEnabled(false);
					finish();
				}
			}
		});

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, cardData, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View views,
					int position, long id) {
				// Moves focus to the account field, so typing continues there after a choice.
				globeotheramount.requestFocus();
				// Spaces are stripped so that a multi-word item becomes one token of the message:
				// an item "SKY 300" becomes "SKY300".
				Amount.setText(parent.getItemAtPosition(position).toString().replace(" ", ""));
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}
}
