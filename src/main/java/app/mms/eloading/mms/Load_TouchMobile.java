/*
 * Lets a user pick a prepaid load product, enter a recipient mobile number and turn both into an
 * SMS addressed to a gateway number kept in shared preferences. onCreate wires every control. The
 * spinner fills the Amount label with the value or code to send and sets the info and validity
 * text. The radio group writes SET or RESET into a label that acts as the repeat flag. The contact
 * button feeds a number into the number field through onActivityResult. The send button checks the
 * gateway, the number length and any typed amount, then either opens the messaging app with a
 * prefilled body or sends directly through sendMsg, whose receivers report the result and close
 * the screen.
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
import android.view.LayoutInflater;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for the contact picker button, registered at the end of
 * onCreate; the back and send buttons use their own anonymous listeners instead.
 */
public class Load_TouchMobile extends Activity implements View.OnClickListener
{
	/**
	 * Amount is more than a display: its text becomes the second word of every SMS body.
	 * Selection's text, built as "Selected" plus the spinner item, is what the product checks
	 * compare against. info and Validity only describe the current choice.
	 */
	TextView info,Amount,Selection, Validity;
	Button backbtn,sendSMS;
	/**
	 * numTxt holds the recipient number. Whether globeotheramount is enabled is how the send
	 * handler tells a typed Regular Load apart from a fixed product.
	 */
	EditText numTxt,globeotheramount,pick_contacts;
	
	/**
	 * Both buttons sit in radioGroup1; the group listener reads their checked states rather than
	 * the checkedId it receives.
	 */
	RadioButton repeat_radio;
	RadioButton regular_radio;
	
	/**
	 * Holds the repeat flag as text, either "SET" or "RESET". The send handler compares against
	 * the same text, so any change to these strings must be made in both places.
	 */
	TextView tvrepeat_onoff_message;

	/**
	 * Filled from the same array resource that feeds the spinner, and reloaded on every selection.
	 */
	String[] touchmobileData;
	
	/**
	 * Builds the screen and attaches all listeners; nothing is sent here. The gateway number is
	 * read only once, so a gateway changed elsewhere takes effect only when this activity is
	 * created again.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because Android rejects window features requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.load_touchmobile);
		
		getWindow().setBackgroundDrawableResource(R.drawable.background);	
		
		// Keeps the display awake only while this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		repeat_radio = (RadioButton)findViewById(R.id.rgA);
		regular_radio = (RadioButton)findViewById(R.id.rgB);
		
		tvrepeat_onoff_message = (TextView)findViewById(R.id.repeat_onoff);
		
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		Selection = (TextView)findViewById(R.id.Selection);
		
		Amount = (TextView)findViewById(R.id.Amount);
		sendSMS = (Button)findViewById(R.id.sendBtn);
		numTxt = (EditText)findViewById(R.id.number);
	
		globeotheramount= (EditText)findViewById(R.id.globeotheramount);
		info= (TextView)findViewById(R.id.context);
		Validity= (TextView)findViewById(R.id.validity);
		
		backbtn = (Button)findViewById(R.id.back);
		
		// A missing GATEWAY key yields the empty string, which the send handler treats as not
		// configured. The value is final so that the anonymous listeners below can capture it.
		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
		final String allGateway=settings.getString("GATEWAY", ""); 
		
		backbtn.setOnClickListener(new OnClickListener(){
            public void onClick(View v)
            {
            	// Closes this screen and swaps the default transition for a fade.
            	Load_TouchMobile.this.finish();
            	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
		
		// The checks run in a fixed order and only the first match acts: missing gateway, short
		// number, repeat flag, fixed product, then typed amount. The first two send paths open the
		// messaging app with a prefilled body; only the last sends directly through sendMsg.
		sendSMS.setOnClickListener(new OnClickListener(){
			public void onClick(View v)
			{
				// The message value comes from Amount, not from the typed field. For a typed
				// amount the text watcher keeps Amount equal to the field; for a fixed product the
				// spinner handler has already set it.
				String num = numTxt.getText().toString();
				String msg = Amount.getText().toString();
				String otherAmount=globeotheramount.getText().toString();
				
				String repeatMessage=tvrepeat_onoff_message.getText().toString();
				
				// Hides the soft keyboard before any dialog or handoff so it does not cover them.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					
	            // This alert's OK button finishes the activity, since no send path works without a
	            // gateway. The other alerts leave the screen open so the user can correct the
	            // input.
	            if (allGateway.length()==0)
				{//Show a dialog box alerting them that the gateway number is not set
					AlertDialog.Builder alert = new AlertDialog.Builder(Load_TouchMobile.this);
					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please Go to Settings First and Enter Gateway Number.");
					alert.setIcon(R.mipmap.ic_launcher);
					// Finishing here, rather than only dismissing, returns the user to whichever
					// screen started this one.
					alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton){	
							Load_TouchMobile.this.finish();
				         }
		             });								
					alert.show();
				}
	            else if(num.length() < 11)
				{//Show a dialog box alerting them that the mobile number is too short
					// Only the length is tested, so any text of 11 or more characters passes,
					// whatever its characters are.
					AlertDialog.Builder alert = new AlertDialog.Builder(Load_TouchMobile.this);
					alert.setTitle("This is Alert Dialog");
					alert.setMessage("Please Check Mobile Number!");
					alert.setIcon(R.mipmap.ic_launcher);
					// An empty handler means OK just dismisses the dialog and keeps the entered
					// data.
					alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton){									
				         }
		             });							
					alert.show();								
				}// Repeat Medium Code
				else if (repeatMessage.equalsIgnoreCase("SET")){
					// With repeat set, the body gets a REP prefix: number N and Amount 20 give
					// "REP N 20". This branch is tested before the amount checks, so a typed
					// amount is sent as it stands, without the 5 to 150 test.
					Intent sms = new Intent(Intent.ACTION_SENDTO);
					// ACTION_SENDTO with an smsto: URI opens the messaging app already addressed
					// to the gateway. The sms_body extra prefills the text, and the user still
					// presses send in that app.
					sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					sms.setData(Uri.parse("smsto:"+ allGateway ));
					sms.putExtra("sms_body", "REP "+num+" "+msg);			
					startActivity(sms);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					((TextView)  findViewById(R.id.sendingTxt)).setText(getString(R.string.sending));
					// The sending label and the disabled button are set just before finish closes
					// this screen, once the messaging app has been started.
					sendSMS.setEnabled(false);		
					Load_TouchMobile.this.finish();
								
				}	
				else if(globeotheramount.isEnabled()==false)
				{
					// A disabled amount field means a fixed product was chosen, so Amount already
					// holds its value or code. The body is the number followed by that code, for
					// example "N TXT10".
					Intent sms = new Intent(Intent.ACTION_SENDTO);
					sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					sms.setData(Uri.parse("smsto:"+ allGateway ));
					sms.putExtra("sms_body", num+" "+msg);				                        
					startActivity(sms);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					((TextView)  findViewById(R.id.sendingTxt)).setText(getString(R.string.sending));
					sendSMS.setEnabled(false);		
					Load_TouchMobile.this.finish();
				}
				else{	
					// Reached only for Regular Load, where the field is enabled. Empty input gets
					// the same range message as an out-of-range value.
					if (globeotheramount.length()==0)
					{//Show a dialog box alerting them that the OTHERS Denomination not within(minimum and maximum amount)
						AlertDialog.Builder alert = new AlertDialog.Builder(Load_TouchMobile.this);
						alert.setTitle("This is Alert Dialog");
						alert.setMessage("Denomination ranges only from 5 to 150 pesos!");
						alert.setIcon(R.mipmap.ic_launcher);
						alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int whichButton){									
					         }
			             });								
						alert.show();
					}
					else						
					{
						// The text is parsed as a double, so a decimal such as 7.5 falls inside
						// the range and passes. Both bounds are inclusive: 5 and 150 are accepted,
						// 4.99 and 150.5 are not.
						double amountValue=Double.valueOf(otherAmount);
						if(amountValue<5||amountValue>150)
						{//Show a dialog box alerting them that the OTHERS Denomination not within(minimum and maximum amount)
							AlertDialog.Builder alert = new AlertDialog.Builder(Load_TouchMobile.this);
							alert.setTitle("This is Alert Dialog");
							alert.setMessage("Denomination ranges only from 5 to 150 pesos!");
							alert.setIcon(R.mipmap.ic_launcher);
							alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int whichButton){									
						         }
				             });							
							alert.show();
						}
						else
						{
							// This is the only path that sends without the messaging app. The body
							// reuses Amount, which the watcher keeps equal to the typed text, so
							// typing 25 gives "N 25". The screen stays open until the sendMsg
							// receiver reports the outcome.
							sendMsg(allGateway, num + " " + msg);
							((TextView) findViewById(R.id.sendingTxt)).setText(">>>SENDING<<<");
							// Disabling the button blocks a second tap while the first send is
							// pending. It is not re-enabled here; each sent-result case that
							// sendMsg handles finishes the activity instead.
							sendSMS.setEnabled(false);			
						}			
					}
				}
			}
		});	
        // The label is the only place the repeat choice is kept, and the send handler reads its
        // text back.
        RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
        rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked state of each button is read directly. If neither button is checked,
				// the label keeps its previous text.
				if (repeat_radio.isChecked())
				{
					//CREATE A FLAG TO REPEAT THE NEXT TEXT MESSAGE
					tvrepeat_onoff_message.setText("SET");
				}
				else if (regular_radio.isChecked())
				{
					tvrepeat_onoff_message.setText("RESET");
				}
			}
		});
		
		// Items come from the touchmobileData array resource, and each selection is matched by its
		// display text. Renaming an item in the resource therefore stops its branch below from
		// matching unless the string here changes too.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				Load_TouchMobile.this, R.array.touchmobileData, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// onItemSelected also runs for the initial selection after the adapter is set, so the
		// first item's branch runs as soon as the screen appears.
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Because of the "Selected" prefix, every comparison below must include it: the
				// item Combo 10 is matched as "SelectedCombo 10".
				Selection.setText("Selected" + parent.getItemAtPosition(position));
				String amount = Selection.getText().toString();
				
				// Looks up the same view as the field of that name and shadows it inside this
				// handler.
				final EditText globeotheramount= (EditText)findViewById(R.id.globeotheramount);
				
				// Regular Load is the only choice that enables the field. The send handler relies
				// on that enabled state to route the send through the range check and the direct
				// send.
				if(amount.equalsIgnoreCase("SelectedRegular Load"))
				{
					globeotheramount.setEnabled(true);
					// The watcher is attached after this line, so on the first Regular Load
					// selection this clearing leaves Amount as it was. On later selections a
					// watcher that is already attached copies the empty text into Amount.
					globeotheramount.setText("");
		    		info.setText("Regular Load:");
		    		Validity.setText("Validity:");
		    		globeotheramount.requestFocus();
					
						// A new watcher is attached every time Regular Load is selected. Watchers
						// stay attached after another product is picked, so later edits or
						// clearing of the field still run all of them.
						globeotheramount.addTextChangedListener(new TextWatcher(){
		                    // Runs after onTextChanged. When the field is cleared, onTextChanged
		                    // has just set info to "P Regular Load", and this block restores the
		                    // neutral labels.
		                    public void afterTextChanged(Editable s){		
		                  if (Amount.getText().toString().equalsIgnoreCase(""))
		                  {
		                	  	Validity.setText("Validity:");
		                	  	info.setText("Regular Load:");
		                  }		                    
		                   }
		                    public void beforeTextChanged(CharSequence s, int start, int count, int after){}
		                    public void onTextChanged(CharSequence s, int start, int before, int count)
		                    {   
		                      // Copies the typed text into Amount, the value the send handler
		                      // reads. Every keystroke overwrites it.
		                      Amount.setText(s);	                    		                   
		                   		 info.setText("P"+s+" Regular Load");
		                   		 	 
		                   		 
		                   	// Validity is chosen by exact string match, not by numeric value.
		                   	// Values 0 to 4 show N.A.; 5 to 10 show 3 days; 11 to 50 show 15 days;
		                   	// 51 to 100 show 30 days; 101 to 150 show 45 days. Text that matches
		                   	// no case, such as 151, 7.5 or 05, leaves the previous Validity in
		                   	// place.
		                   	if (Amount.getText().toString().equalsIgnoreCase("0"))
		        		  		{
		        		    	 	Validity.setText("Validity:");	
		        		    	 	// For these values info is overwritten with N.A., replacing
		        		    	 	// the "P" label set just above.
		        		    	 	info.setText("N.A.");
		        		  		}
		                   	else if (Amount.getText().toString().equalsIgnoreCase("1"))
							{
								Validity.setText("Validity:");
								info.setText("N.A.");	 	 
							}
							else if (Amount.getText().toString().equalsIgnoreCase("2"))
							{
								Validity.setText("Validity:");	
								info.setText("N.A.");							
							}
							else if (Amount.getText().toString().equalsIgnoreCase("3"))
							{
								Validity.setText("Validity:");					
								info.setText("N.A.");							
							}
							else if (Amount.getText().toString().equalsIgnoreCase("4"))
							{
								Validity.setText("Validity:");	
								info.setText("N.A.");
							}		                   		             		              
		                  else if (Amount.getText().toString().equalsIgnoreCase("5"))
		        		  {
		                     	// From 5 upward info keeps the "P<amount> Regular Load" text and
		                     	// only Validity changes; typing 8 shows "P8 Regular Load" with 3
		                     	// days.
		                     	Validity.setText("Validity: 3 Days");
		        		  }
		                     else if (Amount.getText().toString().equalsIgnoreCase("6"))
							  {
		                        	 Validity.setText("Validity: 3 Days");
							  }
		                    else if (Amount.getText().toString().equalsIgnoreCase("7"))
		        		  {
		                     	Validity.setText("Validity: 3 Days");
		        		  }
		                    else if (Amount.getText().toString().equalsIgnoreCase("8"))
							{
		                      	Validity.setText("Validity: 3 Days");
							}
							else if (Amount.getText().toString().equalsIgnoreCase("9"))
							{       	 
		                         	Validity.setText("Validity: 3 Days");
							}
							else if (Amount.getText().toString().equalsIgnoreCase("10"))
							{
		                         	Validity.setText("Validity: 3 Days");
							}
		        		  else if (Amount.getText().toString().equalsIgnoreCase("11"))
		        		  {
		        			 // The fifteen-day band covers every value from 11 through 50.
		        			 Validity.setText("Validity: 15 Days");
		        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("12"))
			        		  {
			        			Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("13"))
			        		  {
			        			Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("14"))
			        		  {
		        			Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("15"))
			        		  {
			        	  		Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("16"))
			        		  {
			        	  		Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("17"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("18"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("19"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("20"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("21"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("22"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("23"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("24"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("25"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("26"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("27"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("28"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("29"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("30"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("31"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("32"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("33"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("34"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("35"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("36"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("37"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("38"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("39"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("40"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("41"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("42"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("43"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("44"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("45"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("46"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("47"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("48"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("49"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
			         else if (Amount.getText().toString().equalsIgnoreCase("50"))
			        		  {
			        	  Validity.setText("Validity: 15 Days");
			        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("51"))
			        		  {
			        	 			// The thirty-day band covers every value from 51 through 100.
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("52"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("53"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("54"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("55"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("56"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("57"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("58"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("59"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("60"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("61"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("62"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("63"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("64"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("65"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("66"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("67"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("68"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("69"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("70"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("71"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("72"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("73"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("74"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("75"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("76"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("77"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("78"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("79"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("80"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("81"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("82"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("83"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("84"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("85"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("86"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("87"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("88"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("89"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("90"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("91"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("92"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("93"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("94"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("95"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("96"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("97"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("98"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("99"))
			        		  {
			        	 			Validity.setText("Validity: 30 Days");
			        		  }
			        		  else if (Amount.getText().toString().equalsIgnoreCase("100"))
							{
								Validity.setText("Validity: 30 Days");
		        		  }	
							else if (Amount.getText().toString().equalsIgnoreCase("101"))
		        		  {
		        	 			// The forty-five-day band covers every value from 101 through 150,
		        	 			// the same upper bound the send handler enforces.
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("102"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("103"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("104"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("105"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("106"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("107"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("108"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("109"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("110"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("111"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("112"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("113"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("114"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("115"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("116"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("117"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("118"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("119"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("120"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("121"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("122"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("123"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("124"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("125"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							    else if (Amount.getText().toString().equalsIgnoreCase("126"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("127"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("128"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("129"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("130"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("131"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("132"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("133"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("134"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("135"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("136"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("137"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("138"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
								else if (Amount.getText().toString().equalsIgnoreCase("139"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
			        		  else if (Amount.getText().toString().equalsIgnoreCase("140"))
							{
								Validity.setText("Validity: 45 Days");
		        		  }	
							else if (Amount.getText().toString().equalsIgnoreCase("141"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("142"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("143"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("144"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("145"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("146"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							   else if (Amount.getText().toString().equalsIgnoreCase("147"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							  else if (Amount.getText().toString().equalsIgnoreCase("148"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("149"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
							 else if (Amount.getText().toString().equalsIgnoreCase("150"))
		        		  {
		        	 			Validity.setText("Validity: 45 Days");
		        		  }
		        		}
		        	}
		        );
				}
				// The fixed-amount checks that follow are independent ifs, followed by one else-if
				// chain. Each compares against a distinct string, so at most one branch matches a
				// given selection.
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 5") )
				{
					// Clearing the field must come before setting Amount. If an earlier Regular
					// Load selection attached a watcher, clearing fires it and blanks Amount and
					// the labels, and the lines after this one then overwrite them.
					globeotheramount.setText("");
					// Amount receives the value that goes into the SMS body, here 5.
					Amount.setText("5");
					// Disabling the field routes the send handler to the messaging-app branch,
					// which skips the range check.
					globeotheramount.setEnabled(false);
					// Focus moves to the number field, since there is no amount to type.
					numTxt.requestFocus();				
					info.setText("P5 Regular Load");
					Validity.setText("Validity: 3 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 10"))
				{
					globeotheramount.setText("");
					Amount.setText("10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();					
					info.setText("P10 Regular Load");
					Validity.setText("Validity: 3 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 15"))
				{
					globeotheramount.setText("");
					Amount.setText("15");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P15 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 20"))
				{
					globeotheramount.setText("");
					Amount.setText("20");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					info.setText("P20 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 30"))
				{
					globeotheramount.setText("");
					Amount.setText("30");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					info.setText("P30 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 50"))
				{
					globeotheramount.setText("");
					Amount.setText("50");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					info.setText("P50 Regular Load");
					Validity.setText("Validity: 30 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 60"))
				{
					globeotheramount.setText("");
					Amount.setText("60");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					info.setText("P60 Regular Load");
					Validity.setText("Validity: 30 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 100"))
				{
					globeotheramount.setText("");
					Amount.setText("100");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();	
					info.setText("P100 Regular Load");
					Validity.setText("Validity: 30 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 115"))
				{
					globeotheramount.setText("");
					Amount.setText("115");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					info.setText("P115 Regular Load");
					Validity.setText("Validity: 45 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 150"))
				{
					globeotheramount.setText("");
					Amount.setText("150");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P150 Regular Load");
					Validity.setText("Validity: 45 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 350"))
				{
					globeotheramount.setText("");
					// From this entry on, Amount carries a P prefix, so the body becomes "N P350"
					// rather than a bare number.
					Amount.setText("P350");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P350 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 450"))
				{
					globeotheramount.setText("");
					Amount.setText("P450");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P450 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 550"))
				{
					globeotheramount.setText("");
					Amount.setText("P550");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P550 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 650"))
				{
					globeotheramount.setText("");
					Amount.setText("P650");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P650 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 700"))
				{
					globeotheramount.setText("");
					Amount.setText("P700");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P700 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				if (amount.equalsIgnoreCase("SelectedAutoload MAX 900"))
				{
					globeotheramount.setText("");
					Amount.setText("P900");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();		
					
					info.setText("P900 Regular Load");
					Validity.setText("Validity: 120 Days");
				}
				// From here the entries put product codes rather than amounts into Amount: Unli
				// Text 10 stores TXT10, and the body becomes "N TXT10".
				if(amount.equalsIgnoreCase("SelectedUnli Text 10"))
				{
					globeotheramount.setText("");
					Amount.setText("TXT10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unlimited texts to TM/Globe");
					Validity.setText("Validity: 2 Days");
				}else if(amount.equalsIgnoreCase("SelectedAstig Text 30"))
				{
					globeotheramount.setText("");
					Amount.setText("TXT30");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unlimited texts to TM/Globe");
					Validity.setText("Validity: 5 Days");
				}else	if(amount.equalsIgnoreCase("SelectedUnli All Net 10"))
				{
					globeotheramount.setText("");
					Amount.setText("UAN10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unilimted texts to all networks");
					Validity.setText("Validity: 1 Day");
				}else if(amount.equalsIgnoreCase("SelectedAstig International Text 20"))
				{
					globeotheramount.setText("");
					Amount.setText("AITXT20");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("30 texts to any local/covered international network");
					Validity.setText("Validity: 1 Day");
				}else 	if(amount.equalsIgnoreCase("SelectedCombo 10"))
				{
					globeotheramount.setText("");
					Amount.setText("CB10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("10 minutes of calls to TM/Globe\nUnlimited texts to TM/Globe\n50 texts to all networks");
					Validity.setText("Validity: 1 Day");
				}else 	if(amount.equalsIgnoreCase("SelectedCombo 15"))
				{
					globeotheramount.setText("");
					Amount.setText("CB15");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("10 minutes of calls to TM/Globe\nUnlimited texts to TM/Globe\n50 texts to all networks");
					Validity.setText("Validity: 2 Days");
				}else if(amount.equalsIgnoreCase("SelectedCombo 20"))
				{
					globeotheramount.setText("");
					Amount.setText("CB20");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("20 minutes of calls to TM/Globe\nUnlimited texts to TM/Globe\n50 texts to all networks");
					Validity.setText("Validity: 3 Days");
				}else if(amount.equalsIgnoreCase("SelectedUnli Call 15"))
				{
					globeotheramount.setText("");
					Amount.setText("UC15");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unlimited calls to TM/Globe");
					Validity.setText("Validity: 1 Day");
				}
				
				// Astigs... Surf, FB, Text, Combo, IDD etc....
			else if(amount.equalsIgnoreCase("SelectedAstig FB 10"))
				{
					globeotheramount.setText("");
					// The code in Amount is what the gateway receives; the info and Validity text
					// is for display only.
					Amount.setText("TMFB10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unlimited Facebook surfing");
					Validity.setText("Validity: 1 Day");
				}	
				else if(amount.equalsIgnoreCase("SelectedAstig FB 15"))
				{
					globeotheramount.setText("");
					Amount.setText("TMFB15");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
			
					info.setText("Unlimited Facebook surfing");
					Validity.setText("Validity: 1 Day");
				}	
			else if(amount.equalsIgnoreCase("SelectedGo Surf 10"))
				{
					globeotheramount.setText("");
					Amount.setText("TMSURF10");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
					
					info.setText("40 MB data");
					Validity.setText("Validity: 1 Day");
				}else if(amount.equalsIgnoreCase("SelectedGo Surf 15"))
				{
					globeotheramount.setText("");
					Amount.setText("TMSURF15");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
					
					info.setText("40 MB data\n30 MB musical.ly\n50 MB Instagram");
					Validity.setText("Validity: 2 Days");
				}else if(amount.equalsIgnoreCase("SelectedGo Surf 50"))
				{
					globeotheramount.setText("");
					Amount.setText("TMSURF50");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
					
					info.setText("700 MB data");
					Validity.setText("Validity: 3 Days");
				}else 	if(amount.equalsIgnoreCase("SelectedTipIDD 30"))
				{
					globeotheramount.setText("");
					Amount.setText("TMTIDD30");
					globeotheramount.setEnabled(false);
					numTxt.requestFocus();
					
					info.setText("4 IDD minutes");
					Validity.setText("Validity: 1 Day");
				}
				
				// Read again on every selection; the adapter already loaded its items from the
				// same resource.
				touchmobileData = getResources().getStringArray(R.array.touchmobileData);
			}
			// Nothing changes when the selection is cleared, so the labels keep the last product.
			public void onNothingSelected(AdapterView<?> parent) { }
		});
		
	    // Clicks are routed to this activity's onClick, which starts the contact picker.
	    Button btnpick_contacts = (Button) findViewById(R.id.contact_btn);
        btnpick_contacts.setOnClickListener(this);
	}
    
    
    /**
     * Only the contact button is handled; a click from any other view passed here does nothing.
     */
    public void onClick(View v) 
    {
        if (v.equals(findViewById(R.id.contact_btn)))
        {
         // Opens the system contact picker. The chosen contact comes back through onActivityResult
         // with CONTACT_PICKER_RESULT as its request code.
         Intent new_Intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
         startActivityForResult(new_Intent, CONTACT_PICKER_RESULT);
        }
    }
    
    /**
     * Ties the picker result to this screen. Any value works, as long as the launch and the result
     * check use the same one.
     */
    private static final int CONTACT_PICKER_RESULT = 1001;
    /**
     * Finds every phone number stored for the picked contact and puts one into the number field,
     * asking the user to choose when there are several. A canceled pick or a different request
     * code is ignored.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
            if (resultCode == RESULT_OK && requestCode == CONTACT_PICKER_RESULT) {
                
                // Looks up the same view as numTxt and keeps it in a final local so the chooser
                // callback can write to it.
                final EditText phoneInput = (EditText) findViewById(R.id.number);
                    
                Cursor cPhone = null;
                String phoneNumber = "";
                // Collects every number in cursor order. Duplicates are kept, so a number stored
                // twice appears twice in the chooser.
                List<String> allNumbers = new ArrayList<String>();
                
                int phoneIdx;
                try {
                    Uri result = data.getData();                                        
                    // The picker returns a contact URI whose last segment is the contact id, which
                    // the query matches against Phone.CONTACT_ID.
                    String id = result.getLastPathSegment();  
                    
                    cPhone = this.getContentResolver().query(Phone.CONTENT_URI,
                            null, Phone.CONTACT_ID + "=?", new String[] { id },
                            null);
                                    
                    // Phone.DATA is the column that holds the number text in these phone rows.
                    phoneIdx = cPhone.getColumnIndex(Phone.DATA);
                    
                    // When moveToFirst returns false the contact has no phone rows, so allNumbers
                    // and phoneNumber both stay empty.
                    if (cPhone.moveToFirst())
					{
                        while (cPhone.isAfterLast() == false) 
						{                                              
                            // phoneNumber ends up holding the last number read, which the
                            // single-number path below uses.
                            phoneNumber = cPhone.getString(phoneIdx);
                            allNumbers.add(phoneNumber);
                            cPhone.moveToNext();
                        }                        
                    }
                } catch (Exception e)
				{
                   // Lookup failures fall through with whatever numbers were read
                } finally
				{
                    // Closing the cursor in finally releases it whether the query succeeded or
                    // threw.
                    if (cPhone != null)
					{
                        cPhone.close();
                    }
                    
                    // The chooser logic sits in finally, so it runs even after a lookup failure
                    // and offers only the numbers read before it.
                    final CharSequence[] numbers = allNumbers.toArray(new String[allNumbers.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            Load_TouchMobile.this);
                    builder.setTitle(getString(R.string.app_name));
                    
                    builder.setItems(numbers,
							new DialogInterface.OnClickListener()
							{
                        public void onClick(DialogInterface dialog, int item)
						{
                            // Dashes are removed before the number goes into the field, so
                            // 12-34-56 becomes 123456; spaces and other characters are kept.
                            String number = numbers[item].toString();
                            number = number.replace("-", "");
                            phoneInput.setText(number);
                        }
                    });
                    AlertDialog alert = builder.create();
                    // The dialog appears only when there are two or more numbers. With one number,
                    // it is used directly; with none, phoneNumber is still empty and the field is
                    // cleared.
                    if (allNumbers.size() > 1)
					{
                        alert.show();
                    } 
					else
					{
                        String number = phoneNumber.replace("-", "");
                        phoneInput.setText(number);
                    }                                                                            
                }
            }
    }

    /**
     * Sends an SMS message to another device
     *
     * @param phoneNumber - the phone number
     * @param message The body of the sms
     */
    protected void sendMsg(String phoneNumber, String message)
	{
        // These action strings name the broadcasts the SMS system sends back. The receivers below
        // filter on the same strings, so the two must match.
        String SENT = "Message Sent";
        String DELIVERED = "Message Delivered";
 
        // Both PendingIntents use request code 0 and flags 0; they stay distinct because their
        // Intent actions differ.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,
        new Intent(SENT), 0);
 
        PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
        new Intent(DELIVERED), 0);
 
        //---when the SMS has been sent---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // getResultCode gives the outcome that the SMS system set on the sent broadcast.
                // Each of the three handled cases shows a full-screen custom toast and finishes
                // the activity. Any other code matches no case, so nothing is shown and the screen
                // stays open with the send button disabled.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                    			{
                    			LayoutInflater inflater = getLayoutInflater();
                    			View layoutr = inflater.inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));
                    			
                    			TextView text = (TextView) layoutr.findViewById(R.id.tvTitleToast);
                    			text.setText("SMS Status");
                    			
                    			TextView text2 = (TextView) layoutr.findViewById(R.id.tvTextToast);
                    			text2.setText("SENT SUCCESSFULLY!");
                    			
                    			ImageView tvimage=(ImageView) layoutr.findViewById(R.id.tvImageToast);
                    			tvimage.setImageResource(R.drawable.thumbsup);
                    			
                    			// Built on the application context, so it keeps showing after
                    			// finish closes this activity. Gravity.FILL stretches it over the
                    			// whole screen.
                    			Toast r = new Toast(getApplicationContext());
                    			r.setGravity(Gravity.FILL, 0, 0);
                    			r.setDuration(Toast.LENGTH_LONG);
                    			r.setView(layoutr);
                    			r.show();
                    			Load_TouchMobile.this.finish();
                    			}
                    		       			                		
                        break;
                    // A generic failure uses the customtoast_not layout and a thumbs-down image in
                    // place of the success ones.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    
                    	LayoutInflater inflater = getLayoutInflater();
            			View layoutr = inflater.inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
            			
            			TextView text = (TextView) layoutr.findViewById(R.id.tvTitleToast);
            			text.setText("SMS Status");
            			
            			TextView text2 = (TextView) layoutr.findViewById(R.id.tvTextToast);
            			text2.setText("CHECK OPERATOR SERVICES!");
            			
            			ImageView tvimage=(ImageView) layoutr.findViewById(R.id.tvImageToast);
            			tvimage.setImageResource(R.drawable.thumbsdown);
            			
            			Toast r = new Toast(getApplicationContext());
            			r.setGravity(Gravity.FILL, 0, 0);
            			r.setDuration(Toast.LENGTH_LONG);
            			r.setView(layoutr);
            			r.show();
            			// Failures finish the screen too, so after any handled sent report the
            			// user has to open the screen again to retry.
            			Load_TouchMobile.this.finish();
            			
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    	
                    	  // These assign the locals declared in the case above rather than
                    	  // declaring new ones. All cases of a switch share one block scope, so a
                    	  // second declaration would not compile.
                    	  inflater = getLayoutInflater();
            			  layoutr = inflater.inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
            			
            			 text = (TextView) layoutr.findViewById(R.id.tvTitleToast);
            			text.setText("SMS Status");
            			
            			 text2 = (TextView) layoutr.findViewById(R.id.tvTextToast);
            			text2.setText("NO NETWORK SERVICES!");
            			
             			 tvimage=(ImageView) layoutr.findViewById(R.id.tvImageToast);
            			tvimage.setImageResource(R.drawable.thumbsdown);
            			
            			 r = new Toast(getApplicationContext());
            			r.setGravity(Gravity.FILL, 0, 0);
            			r.setDuration(Toast.LENGTH_LONG);
            			r.setView(layoutr);
            			r.show();
            			Load_TouchMobile.this.finish();
            			
                        break;
                }
            }
        }, new IntentFilter(SENT));
 
        //---when the SMS has been delivered---
        registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // Delivery reports arrive separately from the sent report and only show a plain
                // toast; they neither finish the screen nor change any view.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        Toast.makeText(Load_TouchMobile.this, "SMS delivered",
                            Toast.LENGTH_LONG).show();
                        break;
                    // RESULT_CANCELED is the code treated as not delivered; any other code shows
                    // nothing.
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered",
                                Toast.LENGTH_LONG).show();
                        break;                        
                }
            }
        }, new IntentFilter(DELIVERED));   
 
        // Sends a single text to the gateway. Passing null as the service center address uses the
        // device default, and the two PendingIntents fire the sent and delivered broadcasts
        // handled above.
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
    } 
    
   }
