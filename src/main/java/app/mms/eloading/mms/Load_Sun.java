/*
 * Builds a top-up request as an SMS to a gateway number stored in shared preferences under
 * GATEWAY, and hands it to the device's SMS app. A spinner choice either puts a fixed product code
 * into tv_amount and disables the amount field, or enables that field so a TextWatcher copies each
 * typed amount into tv_amount and labels its validity. The radio group writes SET or RESET into a
 * label. The send button reads all of this state, validates it in a fixed order and composes the
 * body. A contact picker fills the number field, and sendMsg sends directly through SmsManager,
 * reporting status by broadcast.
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
import android.text.Editable;
import android.text.TextWatcher;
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

/**
 * Implements View.OnClickListener only for the contact button; every other control gets an
 * anonymous listener inside onCreate, and those listeners share state through the view fields
 * declared below.
 */
public class Load_Sun extends Activity implements View.OnClickListener{

	/**
	 * Filled from the same string-array resource that feeds the spinner, reloaded at the end of
	 * every spinner selection.
	 */
	String[] sunData;
	Button sendSMS, backbtn;
	TextView info, Validity;
	/**
	 * tv_amount holds the amount or product code that becomes the second word of the SMS body, and
	 * tvrepeat_onoff_message holds the SET or RESET text from the radio group; the send handler
	 * reads both views as state rather than as display only.
	 */
	TextView tv_amount, tvrepeat_onoff_message, Selection;
	/**
	 * Besides holding a typed amount, its enabled state works as a flag: disabled means a fixed
	 * product was picked, enabled means the regular-load entry is active and the typed amount must
	 * pass the 5 to 150 check.
	 */
	EditText globeotheramount;
	RadioButton repeat_radio,regular_radio;
	/**
	 * Destination number field; the send handler rejects it when shorter than 11 characters, and
	 * the contact picker result writes into this same view.
	 */
	EditText etMobileTxt;
	
	/**
	 * Request code passed to startActivityForResult and matched again in onActivityResult, so a
	 * result is only handled as a contact pick when it carries 1001.
	 */
	private static final int CONTACT_PICKER_RESULT=1001;
		
	/**
	 * Sets up the screen, reads the gateway once, and wires the back, send, radio and spinner
	 * listeners plus the contact button; nothing is sent until the send button is pressed.
	 */
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		// Window features must be requested before setContentView, otherwise Android throws at
		// runtime, so this call has to stay ahead of the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.load_sun);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Views are looked up once and cached in fields because the anonymous listeners created
		// later in this method read and write them long after onCreate returns.
		repeat_radio = (RadioButton) findViewById(R.id.rgA);
		regular_radio = (RadioButton) findViewById(R.id.rgB);
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView) findViewById(R.id.Selection);
		tv_amount = (TextView) findViewById(R.id.Amount);
		sendSMS = (Button) findViewById(R.id.sendBtn);
		etMobileTxt = (EditText) findViewById(R.id.number);
		globeotheramount = (EditText) findViewById(R.id.globeotheramount);
		info = (TextView) findViewById(R.id.context);
		Validity = (TextView) findViewById(R.id.validity);
		backbtn = (Button) findViewById(R.id.back);
		// Private preferences file shared with the settings screen that stores the gateway;
		// MODE_PRIVATE keeps it readable only by this app.
		SharedPreferences mySharedPreferences =
	    		getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);	    	
	    	// Read once when the activity is created and captured as final by the send listener,
	    	// so a gateway saved elsewhere after this point is only seen after the activity is
	    	// created again; the empty default is what triggers the settings alert on send.
	    	final String allGateway = mySharedPreferences.getString("GATEWAY", "");
	    	      	    	
	    // Back closes the form; overridePendingTransition is called right after finish so the fade
	    // animation replaces the default exit transition.
	    backbtn.setOnClickListener(new View.OnClickListener() {		
				public void onClick(View v) {
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});	
				
			// Reads every input at click time, then checks in order: missing gateway, short
			// number, fixed product (sent at once), empty custom amount, repeat flag SET (sent
			// with a REP prefix), and finally the 5 to 150 range for a typed amount. The first
			// branch that matches wins.
			sendSMS.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String loadamount = tv_amount.getText().toString();
					String mobilenumber = etMobileTxt.getText().toString();		
					String newamount = globeotheramount.getText().toString();
					String repeat = tvrepeat_onoff_message.getText().toString();
					// Hides the soft keyboard first so any alert dialog below is not covered by
					// it.
					InputMethodManager imm = (InputMethodManager)getSystemService(
						      Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 
						InputMethodManager.HIDE_NOT_ALWAYS);
						
					// An empty stored gateway means no recipient for the SMS, so the user is told
					// to configure it instead of sending.
					if(allGateway.length() == 0){
			    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Load_Sun.this);
			    		alertDialog.setTitle("This is Alert Dialog");
			    		alertDialog.setMessage("Please Go to Settings First and Enter Gateway Number.");
			    		alertDialog.setIcon(R.mipmap.ic_launcher); 
			    		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			    		// Do something when user press the positive button
							public void onClick(DialogInterface dialog, int which) {
								// Pressing OK closes this activity entirely, returning the user
								// toward the screen where the gateway can be entered.
								finish();
							}
			    		});
			    		alertDialog.show();
			    	}
			    	else if(mobilenumber.length() < 11){ 
			    		// Reached when the number has fewer than 11 characters; longer input
			    		// passes and is sent as typed, without any digit check.
			    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Load_Sun.this);
			    		alertDialog.setTitle("This is Alert Dialog");
			    		alertDialog.setMessage("Please Check Mobile Number!");
			    		alertDialog.setIcon(R.mipmap.ic_launcher); 
			    		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// OK only dismisses the dialog, leaving the form filled in so the
							// number can be corrected.
							public void onClick(DialogInterface dialog, int which) {								
							}
			    		});
			    		alertDialog.show();
			    	}
					else if(globeotheramount.isEnabled() == false){
						// A disabled amount field means a spinner product set tv_amount to a fixed
						// code, so this branch sends without the range check. Because it comes
						// before the repeat check, the SET flag never adds REP to fixed products.
						Intent intent = new Intent(Intent.ACTION_SENDTO);
						// The new-task flag lets the SMS app start in its own task, which matters
						// because this activity finishes right after launching it.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.setData(Uri.parse("smsto:" + allGateway));  // This ensures only SMS apps respond
				        // The sms_body extra pre-fills the message; with number N and code TU20
				        // the SMS app opens addressed to the gateway with body "N TU20".
				        intent.putExtra("sms_body",mobilenumber+" "+loadamount );
						startActivity(intent);						
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						// The status label and the disabled button take effect before finish so a
						// second tap cannot launch the SMS app twice in the meantime.
						TextView tv = (TextView) findViewById(R.id.sendingTxt);
				    	tv.setText(getString(R.string.sending));
				    	sendSMS.setEnabled(false);
				    	// Finishing hands control to the SMS app; from here this activity cannot
				    	// learn whether the user actually sent the prepared message.
				    	finish();
					}	
					else  if(globeotheramount.length() == 0){
			    		// Only reachable with the amount field enabled, that is, with the
			    		// regular-load entry chosen and nothing typed; the message reuses the
			    		// range wording because an empty amount is treated as out of range.
			    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Load_Sun.this);
			    		alertDialog.setTitle("This is Alert Dialog");
			    		alertDialog.setMessage("Denomination ranges only from 5 to 150 pesos!");
			    		alertDialog.setIcon(R.mipmap.ic_launcher); 
			    		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {	
							}
			    		});
			    		alertDialog.show();
			    	}		    	
					else if(repeat.equalsIgnoreCase("SET")){
						// Repeat flag SET with a typed amount sends immediately; since this branch
						// precedes the parse below, the typed amount is not range-checked here.
						Intent intent = new Intent(Intent.ACTION_SENDTO);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.setData(Uri.parse("smsto:" + allGateway));  // This ensures only SMS apps respond
				        // The body gains a leading REP word; with number N and typed amount 75 it
				        // reads "REP N 75".
				        intent.putExtra("sms_body","REP "+mobilenumber+" "+loadamount );
						startActivity(intent);
						overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
						TextView tv = (TextView) findViewById(R.id.sendingTxt);
				    	tv.setText(getString(R.string.sending));
				    	sendSMS.setEnabled(false);
				    	finish();						
					}					
					else {
						// Parses the typed text; the empty case was already handled above, so this
						// branch only sees non-empty input.
						double checknewamount = Double.valueOf(newamount);
						// The range is inclusive at both ends: 5 and 150 pass, 4.5 and 150.5 fail;
						// a value such as 75 parses to 75.0 and is sent.
						if(!(checknewamount < 5 || checknewamount > 150)){
							Intent intent = new Intent(Intent.ACTION_SENDTO);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					        intent.setData(Uri.parse("smsto:" + allGateway));  // This ensures only SMS apps respond
					        // Sends tv_amount rather than the parsed double, so the body carries
					        // the text as typed, which the TextWatcher keeps equal to the field,
					        // e.g. "N 75" and never "N 75.0".
					        intent.putExtra("sms_body",mobilenumber+" "+loadamount );
							startActivity(intent);						
							overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
							TextView tv = (TextView) findViewById(R.id.sendingTxt);
					    	tv.setText(getString(R.string.sending));
					    	sendSMS.setEnabled(false);
					    	finish();
						}
						else{
				    		// Same message as the empty-amount alert; OK only dismisses it so the
				    		// amount can be retyped.
				    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Load_Sun.this);
				    		alertDialog.setTitle("This is Alert Dialog");
				    		alertDialog.setMessage("Denomination ranges only from 5 to 150 pesos!");
				    		alertDialog.setIcon(R.mipmap.ic_launcher); 
				    		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {								
								}
				    		});
				    		alertDialog.show();
						}
					}
				}
			});
			
			// add event listener to the repeat/regular radio group
	    	RadioGroup radiogrpA = (RadioGroup) findViewById(R.id.radioGroup1);
	    	// Keeps the repeat label in step with the radio buttons so the send handler can read
	    	// SET or RESET later.
	    	radiogrpA.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {		
					// Tests the buttons' checked state instead of checkedId; if neither is
					// checked, the label keeps whatever text it already had.
					if(repeat_radio.isChecked() == true)
					{
						tvrepeat_onoff_message.setText("SET");
					}else if (regular_radio.isChecked() == true){
						tvrepeat_onoff_message.setText("RESET");
					}
				}
	    	});
				
			// The spinner entries come from the sunData array resource; each entry's text is what
			// the selection listener below compares against.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
					R.array.sunData, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			// Each selection resets the amount field, tv_amount, info and Validity for the chosen
			// entry. The checks are separate ifs, not else-ifs, so every label is compared, but at
			// most one matches because the strings differ.
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
						// Prefixing the item text with "Selected" produces the strings tested
						// below, e.g. item "Regular Load" becomes "SelectedRegular Load";
						// comparisons ignore case.
						Selection.setText("Selected" + parent.getItemAtPosition(position));
						
						String SelectedAmount = Selection.getText().toString();
							
						// Same view as the globeotheramount field, looked up again by id; enabling
						// or disabling it here changes the flag the send handler tests.
						EditText etamount = (EditText) findViewById(R.id.globeotheramount);
											
						// The only entry that lets the user type an amount: the field is enabled,
						// cleared and focused, and a watcher maps each typed value to a validity
						// label.
						if(SelectedAmount.equalsIgnoreCase("SelectedRegular Load")){
							// Enabling the field routes a later send through the empty check, the
							// repeat check and the 5 to 150 range check instead of the
							// fixed-product branch.
							etamount.setEnabled(true);
							etamount.setText("");
							info.setText("Regular Load:");
							Validity.setText("Validity:");
							etamount.requestFocus();
							// The watcher keeps tv_amount equal to the typed text on every change,
							// so the send handler can read tv_amount for both typed and fixed
							// amounts.
							etamount.addTextChangedListener(new TextWatcher(){
									public void afterTextChanged(Editable s)
									{
										// After the text is fully deleted, onTextChanged has
										// already copied the empty string into tv_amount, so the
										// labels fall back to their bare headings.
										if(tv_amount.getText().toString().equalsIgnoreCase(""))
										{
											Validity.setText("Validity:");
											info.setText("Regular Load:");
										}
									}
									
									public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}
								
								public void onTextChanged(CharSequence s, int start,
										int before, int count) {
									// Copies the raw typed text first, then sets info to "P" plus
									// the text; the checks below compare tv_amount by exact
									// string, so "7" and "07" are different cases.
									tv_amount.setText(s);
									info.setText("P" + s + " Regular Load");
										
									// Amounts 0 to 4 replace the info line with N.A., matching the
									// send-time rule that rejects values below 5.
									if(tv_amount.getText().toString().equalsIgnoreCase("0"))
									{
										Validity.setText("Validity:");
										info.setText("N.A.");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("1"))
									{
										Validity.setText("Validity:");
										info.setText("N.A.");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("2"))
									{
										Validity.setText("Validity:");
										info.setText("N.A.");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("3"))
									{
										Validity.setText("Validity:");
										info.setText("N.A.");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("4"))
									{
										Validity.setText("Validity:");
										info.setText("N.A.");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("5"))
									{
										// Amounts 5 to 10 keep info as "P" plus the amount and
										// show a 3-day validity; typing 8 shows "P8 Regular Load"
										// and "Validity: 3 Days".
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("6"))
									{
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("7"))
									{
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("8"))
									{
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("9"))
									{
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("10"))
									{
										Validity.setText("Validity: 3 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("11"))
									{
										// Amounts 11 through 50 show a 15-day validity; for
										// example typing 1 then 2 passes through the 3-day label
										// for "1"... no, "1" is N.A., then "12" lands here.
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("12"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("13"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("14"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("15"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("16"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("17"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("18"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("19"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("20"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("21"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("22"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("23"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("24"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("25"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("26"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("27"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("28"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("29"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("30"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("31"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("32"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("33"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("34"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("35"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("36"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("37"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("38"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("39"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("40"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("41"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("42"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("43"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("44"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("45"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("46"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("47"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("48"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("49"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("50"))
									{
										Validity.setText("Validity: 15 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("51"))
									{
										// Amounts 51 through 100 show a 30-day validity, e.g. 75
										// gives "P75 Regular Load" with "Validity: 30 Days".
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("52"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("53"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("54"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("55"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("56"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("57"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("58"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("59"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("60"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("61"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("62"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("63"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("64"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("65"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("66"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("67"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("68"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("69"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("70"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("71"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("72"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("73"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("74"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("75"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("76"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("77"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("78"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("79"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("80"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("81"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("82"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("83"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("84"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("85"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("86"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("87"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("88"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("89"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("90"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("91"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("92"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("93"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("94"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("95"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("96"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("97"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("98"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("99"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("100"))
									{
										Validity.setText("Validity: 30 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("101"))
									{
										// Amounts 101 through 150 show a 45-day validity; 150 is
										// the last string with a branch.
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("102"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("103"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("104"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("105"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("106"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("107"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("108"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("109"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("110"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("111"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("112"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("113"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("114"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("115"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("116"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("117"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("118"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("119"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("120"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("121"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("122"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("123"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("124"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("125"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("126"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("127"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("128"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("129"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("130"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("131"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("132"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("133"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("134"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("135"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("136"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("137"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("138"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("139"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("140"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("141"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("142"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("143"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("144"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("145"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("146"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("147"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("148"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("149"))
									{
										Validity.setText("Validity: 45 Days");
									}
									else if(tv_amount.getText().toString().equalsIgnoreCase("150"))
									{
										// Text matching no branch, such as "151", "7.5" or "05",
										// leaves Validity as it was after the previous keystroke,
										// so typing "7" then "7." still shows 3 days while info
										// reads "P7. Regular Load".
										Validity.setText("Validity: 45 Days");
									}
								}												
							});							
						}
						
						// Every fixed-product branch follows one pattern: clear the amount field,
						// store the code to send in tv_amount, disable the field, move focus to
						// the number, and fill the info and validity labels.
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 5")){
							// Clearing must come before tv_amount is set: if a watcher from the
							// regular-load entry is attached, setText("") makes it copy an empty
							// string into tv_amount, and the assignment on the next line then
							// overwrites that.
							etamount.setText("");
							tv_amount.setText("5");
							// With the field disabled, the send handler takes its first sending
							// branch and sends tv_amount without parsing or range-checking it.
							etamount.setEnabled(false);
							// Focus moves to the number because it is the only input left to fill
							// for a fixed product.
							etMobileTxt.requestFocus();
							info.setText("P5 Regular Load");
							Validity.setText("Validity: 3 Days");
						}
						
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 10")){
							etamount.setText("");
							tv_amount.setText("10");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P10 Regular Load");
							Validity.setText("Validity: 3 Days");
						}
						
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 15")){
							etamount.setText("");
							tv_amount.setText("15");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P15 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 20")){
							etamount.setText("");
							tv_amount.setText("20");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P20 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 50")){
							etamount.setText("");
							tv_amount.setText("50");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P50 Regular Load");
							Validity.setText("Validity: 15 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 60")){
							etamount.setText("");
							tv_amount.setText("60");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P60 Regular Load");
							Validity.setText("Validity: 30 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 100")){
							etamount.setText("");
							tv_amount.setText("100");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P100 Regular Load");
							Validity.setText("Validity: 30 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 115")){
							etamount.setText("");
							tv_amount.setText("115");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P115 Regular Load");
							Validity.setText("Validity: 45 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 150")){
							etamount.setText("");
							tv_amount.setText("150");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P150 Regular Load");
							Validity.setText("Validity: 45 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 300")){
							etamount.setText("");
							tv_amount.setText("P300");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P300 Regular Load");
							Validity.setText("Validity: 75 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedXpress Load 500")){
							etamount.setText("");
							tv_amount.setText("P500");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("P500 Regular Load");
							Validity.setText("Validity: 120 Days");
						}
						// From here on tv_amount receives a letter code rather than a number; with
						// number N this entry sends the body "N TU20".
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 20")){
							etamount.setText("");
							tv_amount.setText("TU20");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 20 minutes Trinet calls (Sun, Smart & Talk N Text); 50 texts to other networks; Free Facebook");
							Validity.setText("Validity: 3 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 50")){
							etamount.setText("");
							tv_amount.setText("TU50");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 60 minutes Sun calls; Free Facebook; Unli Chat");
							Validity.setText("Validity: 10 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 60")){
							etamount.setText("");
							tv_amount.setText("TU60");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 60 minutes Trinet calls (Sun, Smart & Talk N Text); 200 texts to other networks; Free Facebook; Unli Chat");
							Validity.setText("Validity: 10 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 150")){
							etamount.setText("");
							tv_amount.setText("TU150");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 5 hours Sun Calls; Free Facebook; Unli Chat; Spinnr access");
							Validity.setText("Validity: 30 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 200")){
							etamount.setText("");
							tv_amount.setText("TU200");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 5 hours Sun, Smart, Talk N Text calls; 1,000 texts to other networks; Free Facebook; Unli Chat; Spinnr access");
							Validity.setText("Validity: 30 Days");
						}
						if(SelectedAmount.equalsIgnoreCase("SelectedText Unli 300")){
							etamount.setText("");
							tv_amount.setText("TU300");
							etamount.setEnabled(false);
							etMobileTxt.requestFocus();
							info.setText("Unlimited Sun texts; 10 hours Trinet calls (Sun, Smart & Talk N Text); 3,000 texts to other networks; Free Facebook; Unli Chat; Spinnr access");
							Validity.setText("Validity: 30 Days");
						}
						// Both entries show the same info text and differ only in the code sent
						// and the validity label.
						if(SelectedAmount.equalsIgnoreCase("SelectedWinner Txt 10")){
 				etamount.setText("");
 				tv_amount.setText("WT10");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited Sun texts; 10 minutes Trinet calls (Sun, Smart & Talk N Text); Free Facebook");
 				Validity.setText("Validity: 1 Day");
 			}
 			if(SelectedAmount.equalsIgnoreCase("SelectedWinner Txt 15")){
 				etamount.setText("");
 				tv_amount.setText("WT15");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited Sun texts; 10 minutes Trinet calls (Sun, Smart & Talk N Text); Free Facebook");
 				Validity.setText("Validity: 1 Day");
 			}
 			// The code stored here, TRINET300, is sent as typed in this string; the label text is
 			// display only and is never sent.
 			if(SelectedAmount.equalsIgnoreCase("SelectedTrinet 300")){
	        	etamount.setText("");
	        	tv_amount.setText("TRINET300");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited texts to Sun/Smart/TNT, 300 minutes of calls to Sun/Smart/TNT, and 3 hours of Internet surfing");
				Validity.setText("Validity: 30 Days");
	        }
	        // Sun ALL PLUS with 25 & 100
	        if(SelectedAmount.equalsIgnoreCase("SelectedText ALL Plus 25")){
 				etamount.setText("");
 				tv_amount.setText("TAP25");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited texts to all networks, 60 minutes of calls to Sun Cellular, and 30 minutes of mobile Internet");
 				Validity.setText("Validity: 1 Day");
 			}
 			if(SelectedAmount.equalsIgnoreCase("SelectedText ALL Plus 100")){
 				etamount.setText("");
 				tv_amount.setText("TAP100");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited texts to all networks, 60 minutes of calls to Sun Cellular, and 60 minutes of mobile Internet");
 				Validity.setText("Validity: 7 Days");
 			}
 			//Sun ALL 15 & 30
 			if(SelectedAmount.equalsIgnoreCase("SelectedText All 15")){
 				etamount.setText("");
 				tv_amount.setText("TA15");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited all-net texts; Free Facebook");
 				Validity.setText("Validity: 1 Day");
 			}
 			// Same handling as the entry above it with a different code and validity; the info
 			// text is for display only.
 			if(SelectedAmount.equalsIgnoreCase("SelectedText All 30")){
 				etamount.setText("");
 				tv_amount.setText("TA30");
 				etamount.setEnabled(false);
 				etMobileTxt.requestFocus();
 				info.setText("Unlimited all-net texts; Free Facebook; Unli Chat");
 				Validity.setText("Validity: 3 Days");
 			}
 			//Sun Call/Text Unli 25, 30, 50, 100, 450
 			if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Unli 25")){
        	// Codes CTU25 and CTU30 share the same info text, so only the validity label and the
        	// sent code tell them apart on screen.
        	etamount.setText("");
        	tv_amount.setText("CTU25");
        	etamount.setEnabled(false);
			etMobileTxt.requestFocus();
			info.setText("Unlimited Sun Calls\nUnlimited all-net texts\nFree Facebook");
			Validity.setText("Validity: 1 Day");
         } 
         if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Unli 30")){
        	etamount.setText("");
        	tv_amount.setText("CTU30");
        	etamount.setEnabled(false);
			etMobileTxt.requestFocus();
			info.setText("Unlimited Sun Calls\nUnlimited all-net texts\nFree Facebook");
			Validity.setText("Validity: 1 Day");
         }
         if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Unli 50")){
	        	etamount.setText("");
	        	tv_amount.setText("CTU50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Sun Calls\nUnlimited all-net texts\nFree Facebook");
				Validity.setText("Validity: 3 Days");
	         }
	        // The 100 and 450 entries share their info text; the code and validity set here are
	        // what differ.
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Unli 100")){
	        	etamount.setText("");
	        	tv_amount.setText("CTU100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Trinet calls (Sun, Smart & TNT)\nUnlimited all-net texts\n100MB data");
				Validity.setText("Validity: 7 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Unli 450")){
	        	etamount.setText("");
	        	tv_amount.setText("CTU450");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Trinet calls (Sun, Smart & TNT)\nUnlimited all-net texts\n100MB data");
				Validity.setText("Validity: 30 Days");
	      }//end of Sun Call/Text Unli 25, 30, 50, 100, 450  
	        // Combo entries CTC10 through CTC150 each send their own code; their info lines list
	        // the bundle contents shown to the user.
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Combo 10")){
	        	etamount.setText("");
	        	tv_amount.setText("CTC10");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("10 minutes Trinet calls (Sun, Smart & Talk N Text); 50 Sun texts; 50 texts to other networks; Free Facebook");
				Validity.setText("Validity: 1 Day");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Combo 20")){
	        	etamount.setText("");
	        	tv_amount.setText("CTC20");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("25 minutes Trinet calls (Sun, Smart & Talk N Text); 100 Sun texts; 100 texts to other networks; Free Facebook");
				Validity.setText("Validity: 3 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Combo 30")){
	        	etamount.setText("");
	        	tv_amount.setText("CTC30");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("40 minutes Trinet calls (Sun, Smart & Talk N Text); 150 Sun texts; 150 texts to other networks; Free Facebook");
				Validity.setText("Validity: 3 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Combo 50")){
	        	etamount.setText("");
	        	tv_amount.setText("CTC50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("70 minutes Trinet calls (Sun, Smart & Talk N Text); 250 Sun texts; 250 texts to other networks; Free Facebook; Unli Chat");
				Validity.setText("Validity: 5 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedCall/Text Combo 150")){
	        	etamount.setText("");
	        	tv_amount.setText("CTC150");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("250 minutes Trinet calls (Sun, Smart & Talk N Text); 750 Sun texts; 750 texts to other networks; Free Facebook; Unli Chat; Spinnr Access");
				Validity.setText("Validity: 15 Days");
	         } //end of Sun Call/Text Combo 10, 20, 30, 50, 150
	        // WAIS100 and WAIS200 follow the same fixed-product pattern; selecting one clears any
	        // typed amount.
	        if(SelectedAmount.equalsIgnoreCase("SelectedWais 100")){
	        	etamount.setText("");
	        	tv_amount.setText("WAIS100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Texts to Sun\nUnlimited Calls to Sun");
				Validity.setText("Validity: 15 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedWais 200")){
	        	etamount.setText("");
	        	tv_amount.setText("WAIS200");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Texts to Sun\nUnlimited Calls to Sun\n500 texts to Smart and TNT");
				Validity.setText("Validity: 30 Days");
	         } //end of Sun Wais 100, 200
	        //Sun Broadband 25, 50, 100, 250, 300, 999
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 25")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW25");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("3 hours mobile Internet");
				Validity.setText("Validity: 1 Day");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 50")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Internet Surfing");
				Validity.setText("Validity: 1 Day");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 100")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Internet Surfing");
				Validity.setText("Validity: 3 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 250")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW250");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Internet Surfing");
				Validity.setText("Validity: 7 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 300")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW300");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Internet Surfing");
				Validity.setText("Validity: 10 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSun Broadband 999")){
	        	etamount.setText("");
	        	tv_amount.setText("SBW999");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Unlimited Internet Surfing");
				Validity.setText("Validity: 30 Days");
	         } //end of Sun Broadband 25, 50, 100, 250, 300, 999
	        //Surf Net Mega 5, 10, 25, 45, 99, 250
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 5")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA5");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("20 MB Open Access + 200 MB Spinnr");
				Validity.setText("Validity: 1 Day");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 10")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA10");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("30 MB Open Access + 200 MB Spinnr");
				Validity.setText("Validity: 2 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 25")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA25");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("70 MB Open Access + 300 MB Spinnr");
				Validity.setText("Validity: 2 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 45")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA45");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("300 MB Open Access + 400 MB Spinnr");
				Validity.setText("Validity: 3 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 99")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA99");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("200 MB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 30 Days");
	         } 
	        if(SelectedAmount.equalsIgnoreCase("SelectedSurf Net Mega 250")){
	        	etamount.setText("");
	        	tv_amount.setText("MEGA250");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("1.25 GB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 30 Days");
	         } 
	        // Unlimited Surf 220
	        if(SelectedAmount.equalsIgnoreCase("SelectedUnlimited Surf 220")){
	        	etamount.setText("");
	        	tv_amount.setText("UNLI220");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("1.25 GB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 30 Days");
	         }
	        // Unlimited Message 5
	        if(SelectedAmount.equalsIgnoreCase("SelectedMessage 5")){
	        	etamount.setText("");
	        	tv_amount.setText("MSG5");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("WeChat + Facebook + Messenger + Google Hangouts +\nLine + Viber + WhatsApp + Kakao Talk + Oist");
				Validity.setText("Validity: 1 Day");
	         }
	        // NONSTOP codes 25 through 450 each begin their info text with the same first line,
	        // followed by the size details.
	        if(SelectedAmount.equalsIgnoreCase("SelectedNon-stop Surf 25")){
	        	etamount.setText("");
	        	tv_amount.setText("NONSTOP25");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Non-Stop Surfing\n25 MB Open Access + 300 MB Spinnr");
				Validity.setText("Validity: 1 Day");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedNon-stop Surf 50")){
	        	etamount.setText("");
	        	tv_amount.setText("NONSTOP50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Non-Stop Surfing\n100 MB Open Access + 500 MB Spinnr");
				Validity.setText("Validity: 1 Day");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedNon-stop Surf 100")){
	        	etamount.setText("");
	        	tv_amount.setText("NONSTOP100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Non-Stop Surfing\n250 MB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 5 Days");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedNon-stop Surf 250")){
	        	etamount.setText("");
	        	tv_amount.setText("NONSTOP250");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Non-Stop Surfing\n600 MB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 15 Days");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedNon-stop Surf 450")){
	        	etamount.setText("");
	        	tv_amount.setText("NONSTOP450");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("Non-Stop Surfing\n1 GB Open Access + 1 GB Spinnr");
				Validity.setText("Validity: 30 Days");
	         }
	        // ISURF codes share the same info line and differ only in the validity shown and the
	        // code sent.
	        if(SelectedAmount.equalsIgnoreCase("SelectedI-surf 50")){
	        	etamount.setText("");
	        	tv_amount.setText("ISURF50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("800 MB/DAY");
				Validity.setText("Validity: 1 Day");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedI-surf 100")){
	        	etamount.setText("");
	        	tv_amount.setText("ISURF100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("800 MB/DAY");
				Validity.setText("Validity: 3 Days");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedI-surf 220")){
	        	etamount.setText("");
	        	tv_amount.setText("ISURF220");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("800 MB/DAY");
				Validity.setText("Validity: 7 Days");
	         }
	        // IDD combo entries send IDDC30 and IDDC60; the amount in the info text is display
	        // only.
	        if(SelectedAmount.equalsIgnoreCase("SelectedIDD Combo 30")){
	        	etamount.setText("");
	        	tv_amount.setText("IDDC30");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("P30 load to call abroad; 10 mins Sun calls; 40 Sun texts; 40 texts to other networks");
				Validity.setText("Validity: 1 Day");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedIDD Combo 60")){
	        	etamount.setText("");
	        	tv_amount.setText("IDDC60");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("P60 load to call abroad; 25 mins Sun calls; 80 Sun texts; 80 texts to other networks");
				Validity.setText("Validity: 2 Days");
	         }
	        // The long info strings for these entries are single lines of text; the TextView wraps
	        // them as needed.
	        if(SelectedAmount.equalsIgnoreCase("SelectedTodo IDD 50")){
	        	etamount.setText("");
	        	tv_amount.setText("TIDD50");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("20 TRINET texts and 15 minutes TRINET calls P2.00/min-US (Main), Canada, Hong Kong, Singapore, China, Guam, Hawaii P5.00/min-Australia, Malaysia, South Korea, Taiwan, Macau, Brunei, Thailand, India, Nothern Marianas P8.00/min-Japan, Italy, Bahrain, Kuwait P10.00/min-Saudi Arabia, UAE, UK, Indonesia, Spain, France");
				Validity.setText("Validity: 15 Days");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedTodo IDD 100")){
	        	etamount.setText("");
	        	tv_amount.setText("TIDD100");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("30 TRINET texts and 30 minutes TRINET calls P2.00/min-US (Main), Canada, Hong Kong, Singapore, China, Guam, Hawaii P5.00/min-Australia, Malaysia, South Korea, Taiwan, Macau, Brunei, Thailand, India, Nothern Marianas P8.00/min-Japan, Italy, Bahrain, Kuwait P10.00/min-Saudi Arabia, UAE, UK, Indonesia, Spain, France");
				Validity.setText("Validity: 30 Days");
	         }
	        if(SelectedAmount.equalsIgnoreCase("SelectedTodo IDD 300")){
	        	etamount.setText("");
	        	tv_amount.setText("TIDD300");
	        	etamount.setEnabled(false);
				etMobileTxt.requestFocus();
				info.setText("80 TRINET texts and 60 minutes TRINET calls P1.50/min-US (Main), Canada, Hong Kong, Singapore");
				Validity.setText("Validity: 60 Days");
	         }//end of TODO IDD
	        
						
						
				
							// Runs after the comparisons for every selection, including the
							// initial one the spinner reports when the adapter is first set.
							sunData = getResources().getStringArray(R.array.sunData);
					}
						
					// No reset happens here, so the labels and tv_amount keep the values of the
					// last selected entry.
					public void onNothingSelected(AdapterView<?> parent){
					}	
			}); 
			((Button) findViewById(R.id.contact_btn)).setOnClickListener(this);
		
	}

    /**
     * Only the contact button is registered with this listener, and the id check keeps other views
     * from starting the picker.
     */
    public void onClick(View v) {
        if (v.equals(findViewById(R.id.contact_btn))) {
            // Opens the contacts picker; the chosen contact comes back to onActivityResult tagged
            // with CONTACT_PICKER_RESULT.
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(contactPickerIntent, CONTACT_PICKER_RESULT);
        }
    }
 
    /**
     * Turns a picked contact into a number in the destination field: all phone rows for that
     * contact are read, then one is used directly or the user chooses from a list. Hyphens are
     * stripped before the number is written.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
	    	// Same view as etMobileTxt; the result is written here so the send handler picks it
	    	// up.
	    	EditText msgdest = (EditText) findViewById(R.id.number);
	        // A cancelled picker returns a code other than RESULT_OK, and nothing in the form
	        // changes.
	        if (resultCode == Activity.RESULT_OK) {
                if (reqCode == CONTACT_PICKER_RESULT) {
                    Cursor cursor = null;
                    String phone = "";
                    // Collects every number of the contact, while phone keeps the last one read,
                    // which is the only one when the contact has exactly one number.
                    List<String> allNumbers = new ArrayList<String> ();
                    int phoneIdx = 0;
                    try {
                        Uri result = data.getData ();
	                    // The last segment of the returned contact URI is its id, used to filter
	                    // the phone table.
	                    String id = result.getLastPathSegment ();	
	                    // Queries the phone data table for rows whose CONTACT_ID equals the picked
	                    // id, passed as a selection argument rather than joined into the SQL text.
	                    cursor = getContentResolver ().query (
	                    		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
	                    		ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
	                    		new String[] { id }, null);
	                    // Column index of the number, looked up once and reused for each row of
	                    // the loop.
	                    phoneIdx = cursor.getColumnIndex (ContactsContract.CommonDataKinds.Phone.NUMBER);
	                    // moveToFirst is false for a contact without numbers, leaving the list
	                    // empty and phone as "".
	                    if (cursor.moveToFirst ()) {
	                        while (cursor.isAfterLast () == false) {               	
	                        	phone = cursor.getString (phoneIdx);
	                        	allNumbers.add(phone);
	                            cursor.moveToNext ();
	                        }
	                    }
                         
	                } catch (Exception e) {
                    }
                    finally {
                        // The cursor is closed first; the dialog code after it still runs even
                        // when the query or loop threw, using whatever numbers were gathered.
                        if (cursor != null) {
                            cursor.close();
                        }
                        // The list is copied into an array so the click handler can look up the
                        // tapped index.
                        final CharSequence[] items = allNumbers.toArray(new String[allNumbers.size ()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.app_name));
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                            	// Hyphens are removed before writing, so "12-34-56" becomes
                            	// "123456"; spaces and other characters stay.
                            	String number = items[item].toString().replace("-","");
                                msgdest.setText(number);
                            }
                        });
                        AlertDialog alert = builder.create();
                        // The chooser is shown only for two or more numbers; with one, it is
                        // written directly without a dialog.
                        if(allNumbers.size () > 1) {
                            alert.show();
                        }
                        else {
                        	// With no numbers found, phone is still "", so the destination field
                        	// is cleared.
                        	String number = phone.replace("-","");
                             msgdest.setText(number);                            
                        }
	                }
                }
            }
}//end of pick contact


	/**
	 * Sends flutext straight to the number flpowerload2 through SmsManager instead of opening the
	 * SMS app, and registers two receivers that show the sent and delivered status reported by the
	 * platform.
	 */
	protected void sendMsg(String flpowerload2, String flutext) 
    {
        // These strings serve as broadcast actions: the PendingIntents below fire intents carrying
        // them, and the receivers filter on the same values.
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";
 
        // Request code 0 and no flags; the platform broadcasts this intent once the radio reports
        // the send outcome.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,new Intent(SENT), 0);
 
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,new Intent(DELIVERED), 0);
 
        //---when the SMS has been sent---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // The outcome arrives as the broadcast's result code, not in the intent extras, so
                // the receiver switches on getResultCode.
                switch (getResultCode())
                {
                    // Success shows a custom full-screen toast built from the OK layout, then
                    // closes the activity.
                    case Activity.RESULT_OK:
                    		LayoutInflater inflater = getLayoutInflater();
                    		View toastLayout = inflater.inflate(R.layout.customtoast_ok,(ViewGroup) findViewById(R.id.llToast));
                    		ImageView tvImage = (ImageView) toastLayout.findViewById(R.id.tvImageToast);
                    		tvImage.setImageResource(R.drawable.thumbsup);
                    		TextView tvTitle = (TextView) toastLayout.findViewById(R.id.tvTitleToast);
                    		tvTitle.setText("SMS Status");
                    		TextView tvText = (TextView) toastLayout.findViewById(R.id.tvTextToast);
                    		tvText.setText("SENT SUCCESSFULLY!");
                    		Toast toast = new Toast(getApplicationContext());
                    		// Gravity.FILL stretches the toast view over the whole screen.
                    		toast.setGravity(Gravity.FILL, 0, 0); 
                    		toast.setDuration(Toast.LENGTH_LONG);
                    		toast.setView(toastLayout);
                    		toast.show();  
                    		
                    		finish();
                    		
                    		break;
                    		
                    // A generic failure shows the thumbs-down layout and closes the activity, as
                    // for success.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    		LayoutInflater inflater1 = getLayoutInflater();
                    		View toastLayout1 = inflater1.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                    		ImageView tvImage1 = (ImageView) toastLayout1.findViewById(R.id.tvImageToast);
                    		tvImage1.setImageResource(R.drawable.thumbsdown);
                    		TextView tvTitle1 = (TextView) toastLayout1.findViewById(R.id.tvTitleToast);
                    		tvTitle1.setText("SMS Status");
                    		TextView tvText1 = (TextView) toastLayout1.findViewById(R.id.tvTextToast);
                    		tvText1.setText("CHECK OPERATOR SERVICES!");
                    		Toast toast1 = new Toast(getApplicationContext());
                    		toast1.setGravity(Gravity.FILL, 0, 0); 
                    		toast1.setDuration(Toast.LENGTH_LONG);
                    		toast1.setView(toastLayout1);
                    		toast1.show();  
                    		finish();
                    		break;
                    		
                    // Radio-off results show nothing and keep the activity open.
                    case SmsManager.RESULT_ERROR_RADIO_OFF:              		
                    		break;
                    		
                    // No-service results show their own message with the thumbs-down layout and
                    // close the activity.
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    		LayoutInflater inflater2 = getLayoutInflater();
                    		View toastLayout2 = inflater2.inflate(R.layout.customtoast_not,(ViewGroup) findViewById(R.id.llToast));
                    		ImageView tvImage2 = (ImageView) toastLayout2.findViewById(R.id.tvImageToast);
                    		tvImage2.setImageResource(R.drawable.thumbsdown);
                    		TextView tvTitle2 = (TextView) toastLayout2.findViewById(R.id.tvTitleToast);
                    		tvTitle2.setText("SMS Status");
                    		TextView tvText2 = (TextView) toastLayout2.findViewById(R.id.tvTextToast);
                    		tvText2.setText("NO NETWORK SERVICES!");
                    		Toast toast2 = new Toast(getApplicationContext());
                    		toast2.setGravity(Gravity.FILL, 0, 0); 
                    		toast2.setDuration(Toast.LENGTH_LONG);
                    		toast2.setView(toastLayout2);
                    		toast2.show();  
                    		finish();
                    		break;
                    		
                    // A null PDU result is also ignored, with no message to the user.
                    case SmsManager.RESULT_ERROR_NULL_PDU:             		
                    		break;
                }
            }
        }, new IntentFilter(SENT));
 
        //---when the SMS has been delivered---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // Delivery reports come later than the sent report and only if the network returns
                // one; a toast shows success or failure.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        Toast.makeText(Load_Sun.this, "SMS delivered", 
                                Toast.LENGTH_LONG).show();
                        break;
                    // RESULT_CANCELED is treated as non-delivery; other codes show nothing.
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered",
                                Toast.LENGTH_LONG).show();
                        break;                        
                }
            }
        }, new IntentFilter(DELIVERED));        
 
        // The null service-centre address makes the platform use the device's default; the two
        // PendingIntents tie this send to the receivers above.
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(flpowerload2, null, flutext, sentPI, deliveredPI);        
    }
}
