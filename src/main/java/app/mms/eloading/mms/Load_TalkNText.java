/*
 * Lets the user choose a load product from a spinner, enter or pick a recipient mobile number, and
 * hand a load request text addressed to a gateway number to the device's messaging app. The
 * spinner listener fills the shared Amount, info and Validity views from the chosen label. The
 * send button then reads Amount, the number field and the repeat flag text set by the radio group,
 * and builds the message body from them. The gateway number is read from shared preferences once
 * per creation of the screen. Picking a contact fills the number field from the contacts provider,
 * and a separate method can send a text directly through SmsManager with sent and delivered
 * broadcasts.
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
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that is also the click listener for the contact button, registered at the end of
 * onCreate; the back and send buttons use their own anonymous listeners.
 */
public class Load_TalkNText extends Activity implements OnClickListener {	
	
	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult; both sides
	 * must use this same constant for the picked contact to be handled.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;
	
	TextView info;
	EditText numTxt;
	Button sendSMS;
	Button backbtn;
	/**
	 * Holds the product code that the send handler appends to the outgoing message, so its text at
	 * click time decides what is requested, not the price shown in info.
	 */
	TextView Amount;
	/**
	 * Holds "Selected" joined to the spinner label; the spinner listener reads it back and uses it
	 * as the key for matching products.
	 */
	TextView Selection;
	TextView Validity;
	String[] talkntextData;
	RadioButton repeat_radio,regular_radio;
	/**
	 * Holds "SET" or "RESET" as written by the radio group listener; the send handler compares it,
	 * ignoring case, with "SET" to choose the repeat message form.
	 */
	TextView tvrepeat_onoff_message;
	EditText pick_contacts;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before setContentView, because the platform throws if window features are
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 

    	setContentView(R.layout.load_talkntext);    	
        
        this.getWindow().setBackgroundDrawableResource(R.drawable.background);        
        // Keeps the display on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        repeat_radio=(RadioButton) findViewById(R.id.rgA);
        regular_radio=(RadioButton) findViewById(R.id.rgB);
        tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
        
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Selection=(TextView) findViewById(R.id.Selection);
        Amount=(TextView) findViewById(R.id.Amount);
        sendSMS = (Button) findViewById(R.id.sendBtn);
        numTxt = (EditText) findViewById(R.id.number);
        info=(TextView) findViewById(R.id.context);
        Validity=(TextView) findViewById(R.id.validity);
        backbtn = (Button) findViewById(R.id.back);

        // An empty default means a missing setting shows up as an empty gateway, which the send
        // handler treats as "not configured".
        SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);
        // Declared final so the anonymous send listener can capture it; a gateway changed in
        // settings is seen only after this screen is created again.
        final String allGateway = settings.getString("GATEWAY", "");
        
        backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {				
				finish();
				// Called right after finish so the fade animations apply to this closing
				// transition.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		
			}
		});
        
        sendSMS.setOnClickListener(new OnClickListener() {
        	@Override
            public void onClick(View v)
            {
	        	String num = numTxt.getText().toString();
	        	String Amt = Amount.getText().toString();
	        	final String Repeat = tvrepeat_onoff_message.getText().toString();

	        	//hide the keyboard
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard before any dialog or hand-off so it does not cover them.
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				//check if the gateway number is empty
				if(allGateway.length() ==0)
				{
					// With no gateway no request can be addressed, so the OK button finishes this
					// whole screen instead of just closing the dialog.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Load_TalkNText.this);
					
					// set dialog message
					alertDialogBuilder.setTitle("This is Alert Dialog");
					alertDialogBuilder.setMessage("Please Go to Settings First and Enter Gateway Number.");
					alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
					alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, close
							// the activity
					          Load_TalkNText.this.finish();
						}
					  });
			
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();						
				}
				else
				{
					 // Only the length is checked: for example a 10 character entry is rejected,
					 // while any entry of 11 or more characters passes, whatever characters it
					 // holds.
					 if (num.length()<11)
					   {
							//If Mobile Number is too short
							
			        			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Load_TalkNText.this);                        
					            
			        			// set dialog message
			        			alertDialogBuilder.setTitle("This is Alert Dialog");
			        			alertDialogBuilder.setMessage("Please Check Mobile Number");
			        			alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
			        			// The OK handler does nothing, so the dialog just closes and the
			        			// user stays here to correct the number.
			        			alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			        			public void onClick(DialogInterface dialog,int id) {
			        				// if this button is clicked, just close
			        				// the dialog box and do nothing
			        				
			        			}
			        		  });
					            
			        			// create alert dialog
			        			AlertDialog alertDialog = alertDialogBuilder.create();
					            
			        			// show it
			        			alertDialog.show();  		    		
					   }
					else
					{
						//Repeat Process
						if(Repeat.equalsIgnoreCase("SET"))
						{	
							// Repeat form: the body is "REP ", the number, a space and the product
							// code; for number 09000000000 and code 50 it becomes "REP 09000000000
							// 50".
							Intent i = new Intent(Intent.ACTION_SENDTO); 
							// The messaging app is started as its own task since this activity
							// finishes right after handing off.
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// The smsto: URI addresses the gateway and "sms_body" prefills the
							// text; ACTION_SENDTO opens a messaging app, where the user still has
							// to press send.
							i.setData(Uri.parse("smsto:" + allGateway));
							i.putExtra("sms_body", "REP " + num + " " + Amt);  
							startActivity(i);
							overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		
							// Shows the sending text and disables the button so a second tap
							// cannot start another hand-off before finish takes effect.
							final TextView tvSending=(TextView)findViewById(R.id.sendingTxt);
							tvSending.setText(getString(R.string.sending));
							sendSMS.setEnabled(false);
							finish();
						}	        			
						else     			
						{
							Intent i = new Intent(Intent.ACTION_SENDTO); 
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							i.setData(Uri.parse("smsto:" + allGateway));
							// Regular form: the body is the number, a space and the product code,
							// for example "09000000000 50".
							i.putExtra("sms_body", num + " " + Amt);
							startActivity(i);
							overridePendingTransition(R.anim.fade_in, R.anim.fade_out);		
							final TextView tvSending=(TextView)findViewById(R.id.sendingTxt);
							tvSending.setText(getString(R.string.sending));
							sendSMS.setEnabled(false);
							finish();
						}
					}
				}	
            }         
        });
        
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
 		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {			
 			@Override
 			public void onCheckedChanged(RadioGroup group, int checkedId) {
 				// The state is read from the two radio fields rather than from checkedId; if
 				// neither is checked the flag text keeps its previous value.
 				if (repeat_radio.isChecked())
					tvrepeat_onoff_message.setText("SET");
 				else if (regular_radio.isChecked())
 				        tvrepeat_onoff_message.setText("RESET");
 			}            
 		});

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.talkntextData, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        
        // A spinner also reports its initial selection once laid out, so the first product's
        // details are filled in when the screen opens.
        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {				
				
				// No space is inserted, so a label X becomes "SelectedX"; every comparison below
				// includes this prefix.
				Selection.setText("Selected" + parent.getItemAtPosition(position));
				
				String selection=Selection.getText().toString();
				
				// Each product is a separate if, compared ignoring case; a label that matches none
				// leaves Amount, info and Validity as they were. requestFocus moves the cursor to
				// the number field after each choice.
				if(selection.equalsIgnoreCase("SelectedTNT Load 5")) 
		        {
					Amount.setText("5");
					numTxt.requestFocus();
					info.setText("P5 Regular Load");
					Validity.setText("Validity: 3 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 10")) 
		        {
					Amount.setText("P10");
					numTxt.requestFocus();
					info.setText("P10 Regular Load");
					Validity.setText("Validity: 15 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 15")) 
		        {
					Amount.setText("15");
					numTxt.requestFocus();
					info.setText("P15 Regular Load");
					Validity.setText("Validity: 15 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 20")) 
				{
					Amount.setText("20");
					numTxt.requestFocus();
					info.setText("P20 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 30"))
		        {
					Amount.setText("30");
					numTxt.requestFocus();
					info.setText("P30 Regular Load");
					Validity.setText("Validity: 15 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 50")) 
				{
					Amount.setText("50");
					numTxt.requestFocus();
					info.setText("P50 Regular Load");
					Validity.setText("Validity: 15 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 60")) 
		        {
					Amount.setText("60");
					numTxt.requestFocus();
					info.setText("P60 Regular Load");
					Validity.setText("Validity: 30 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 100")) 
		        {
					Amount.setText("100");
					numTxt.requestFocus();
					info.setText("P100 Regular Load");
					Validity.setText("Validity: 30 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 115")) 
				{
					Amount.setText("115");
					numTxt.requestFocus();
					info.setText("P115 Regular Load");
					Validity.setText("Validity: 45 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 200")) 
		        {
					Amount.setText("200");
					numTxt.requestFocus();
					info.setText("P200 Airtime Load\n30 texts to all networks");
					Validity.setText("Validity: 60 Days");
		        }
				if(selection.equalsIgnoreCase("SelectedTNT Load 250")) 
				{
					Amount.setText("250");
					numTxt.requestFocus();
					info.setText("P250 Airtime Load\n30 texts to all networks");
					Validity.setText("Validity: 60 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 300")) 
				{
					Amount.setText("300");
					numTxt.requestFocus();
					info.setText("P300 Airtime Load\n33 texts to all networks");
					Validity.setText("Validity: 75 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 500")) 
				{
					Amount.setText("P500");
					numTxt.requestFocus();
					info.setText("P500 Airtime Load\n83 texts to all networks");
					Validity.setText("Validity: 120 Days");
				}
				if(selection.equalsIgnoreCase("SelectedTNT Load 1000")) 
				{
					Amount.setText("P1000");
					numTxt.requestFocus();
					info.setText("P1000 Airtime Load\n250 texts to all networks");
					Validity.setText("Validity: 120 Days");
				}
				// Codes need not be numeric; whatever Amount holds is placed unchanged at the end
				// of the message body.
				if(selection.equalsIgnoreCase("SelectedUnli Talk Plus 20")) 
				{
					Amount.setText("TP20");
					numTxt.requestFocus();
					info.setText("Unlimited Texts and Calls to Talk N Text and Smart. You can use the calls from 10:00PM to 5:00PM");
					Validity.setText("Validity: 1 Day");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Talk Plus 100")) 
				{
					Amount.setText("T100");
					numTxt.requestFocus();
					info.setText("Unlimited calls (from 10PM - 5PM the next day) and texts to TNT/Smart");
					Validity.setText("Validity: 5 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Talk Plus 15")) 
				{
					Amount.setText("UTP15");
					numTxt.requestFocus();
					info.setText("Unlimited calls and Text to TNT/Smart/Sun, 50 Text to other networks. \n30MB per Day Internet Data for Facebook, Twitter, Viber, Clash of Clans and Dubsmash.");
					Validity.setText("Validity: 2 Days");
				}
				if(selection.equalsIgnoreCase("SelectedGaan Text 10")) 
				{
					Amount.setText("T10");
					numTxt.requestFocus();
					info.setText("Unlimited texts to all networks");
					Validity.setText("Validity: 1 Day");
				}
				if(selection.equalsIgnoreCase("SelectedGaan Text 20")) 
				{
					Amount.setText("GT20");
					numTxt.requestFocus();
					info.setText("Unlimited texts to all networks");
					Validity.setText("Validity: 2 Days");
				}
				if(selection.equalsIgnoreCase("SelectedGaan UnliTxt Plus 15")) 
				{
					Amount.setText("GU15");
					numTxt.requestFocus();
					info.setText("Unli Text to TNT/SMART/red mobile. 15min call to TNT/SMART/red");
					Validity.setText("Validity: 1 Day");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Text Extra 30")) 
				{
					Amount.setText("U30");
					numTxt.requestFocus();
					info.setText("Unlitext to TNT/Smart, 15 Minutes Call to TNT/Smart");
					Validity.setText("Validity: 3 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Text Extra 150")) 
				{
					Amount.setText("U150");
					numTxt.requestFocus();
					info.setText("Unlimited text to TNT/Smart");
					Validity.setText("Validity: 30 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Text Plus 10")) 
				{
					Amount.setText("TP10");
					numTxt.requestFocus();
					info.setText("unlitext at 50 minutes of calls to TNT, Smart at Sun. 50 texts to ALL NETWORKS");
					Validity.setText("Validity: 1 Day");
				}
				if(selection.equalsIgnoreCase("SelectedUnli All Net Text 15")) 
				{
					Amount.setText("UAT15");
					numTxt.requestFocus();
					info.setText("Unlimited texts to all networks\n60 mins. of calls to Smart/TNT/Sun\n30MB/day access to Facebook, Viber.");
					Validity.setText("Validity: 3 Days");
				}
				if(selection.equalsIgnoreCase("SelectedGaan UnliTxt Plus 30")) 
				{
					Amount.setText("GU30");
					numTxt.requestFocus();
					info.setText("Unlimited Texts and 20 minutes of Call to all TnT and Smart");
					Validity.setText("Validity: 2 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli All Net Text 30")) 
				{
					Amount.setText("UAT30");
					numTxt.requestFocus();
					info.setText("Unlimited texts to all networks");
					Validity.setText("Validity: 5 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Text to All 20")) 
				{
					Amount.setText("UA20");
					numTxt.requestFocus();
					info.setText("Unlitext to ALL NETWORKS");
					Validity.setText("Validity: 2 Days");
				}
				if(selection.equalsIgnoreCase("SelectedUnli Text to All 300")) 
				{
					Amount.setText("UA300");
					numTxt.requestFocus();
					info.setText("Unlitext to ALL NETWORKS + 300 call mins. sa TNT, Smart at SUN");
					Validity.setText("Validity: 30 Days");
				}
				
				// Reloads the same array resource that backs the adapter on every selection.
				Resources res=getResources();
		        talkntextData=res.getStringArray(R.array.talkntextData);
			}

			// Nothing is cleared here, so the last chosen product stays in effect.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			} 		

        });

        // The contact button is routed to the activity's own onClick below.
        Button contact_btn = (Button) findViewById(R.id.contact_btn);
        contact_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view with the contact button looked up by id; clicks from any other
        // view do nothing.
        if(view.equals(findViewById(R.id.contact_btn))) {
            // The picker returns a contact URI whose last path segment is the contact id used in
            // the query below.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, CONTACT_PICKER_RESULT);
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // A cancelled or failed pick is ignored and the number field keeps its text.
        if(resultCode == RESULT_OK) {
            switch(reqCode) {
                case (CONTACT_PICKER_RESULT):
                    String phoneNumber = "";
                    List<String> allNumbers = new ArrayList<String>();
                    int phoneIdx = 0;
                    final EditText phoneInput = (EditText) findViewById(R.id.number);
                    Cursor cursor = null;
                    try {
                        Uri result = data.getData();
                        String id = result.getLastPathSegment();
                        // Selects every phone row belonging to the picked contact, with the id
                        // passed as a bound argument.
                        cursor = getContentResolver().query(
                                        Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?",
                                        new String[] {id}, null);
                        // Phone.DATA is the column that holds the phone number itself.
                        phoneIdx = cursor.getColumnIndex(Phone.DATA);
                        // Collects every number in cursor order; phoneNumber ends up holding the
                        // last one read.
                        if(cursor.moveToFirst()) {
                            while (cursor.isAfterLast() == false) {
                                phoneNumber = cursor.getString(phoneIdx);
                                allNumbers.add(phoneNumber);
                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        // use whatever numbers were read before the failure
                    } finally {
                    	 // Closed here so the cursor is released whether or not the query or the
                    	 // reads threw.
                    	 if(cursor!=null) {
                         	cursor.close();
                         }
                        // Array copy of the list, captured by the dialog listener so it can map a
                        // tapped row back to its number.
                        final CharSequence[] numbers = allNumbers.toArray(new CharSequence[allNumbers.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.app_name));
                            builder.setItems(numbers, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int item) {
                                String selectedNumber = numbers[item].toString();
                                // Only dashes are removed: "0900-000-0000" becomes "09000000000",
                                // while spaces or brackets stay.
                                selectedNumber = selectedNumber.replace("-", "");
                                phoneInput.setText(selectedNumber);
                            }
                        });
                        AlertDialog alert = builder.create();
                        // More than one number shows the chooser; with exactly one it is filled in
                        // directly, and with none phoneNumber is still "" so the field is cleared.
                        if(allNumbers.size() > 1) {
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
	 * Sends msg to number directly through SmsManager and registers a pair of receivers to report
	 * the sent and delivered outcomes; each call registers a new pair.
	 */
	protected void sendMsg(String number, String msg) {
		
		// These action strings are used both for the PendingIntent intents and for the
		// IntentFilters, so the two must match for the receivers to fire.
		String SENT 		= "Message Sent";
		String DELIVERED 	= "Message Delivered";
		
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,
				new Intent(SENT), 0);
		
		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				new Intent(DELIVERED), 0);
		
		//---when the SMS has been sent---
		registerReceiver(new BroadcastReceiver(){
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// The result code is the outcome the platform attached to the sent broadcast.
				switch (getResultCode())
				{
					case Activity.RESULT_OK:
						
						//SMS Sent Successfully Show Toast Message
						LayoutInflater layoutInflater_OK 	= getLayoutInflater();
						View lay_OK 						= layoutInflater_OK.inflate(
															R.layout.customtoast_ok,
															(ViewGroup)findViewById(R.id.llToast));
						
						((ImageView)lay_OK.findViewById(R.id.tvImageToast)).setImageResource(R.drawable.thumbsup);
						((TextView)lay_OK.findViewById(R.id.tvTitleToast)).setText("SMS Status");
						((TextView)lay_OK.findViewById(R.id.tvTextToast)).setText("SENT SUCCESSFULLY!");
						
						Toast toast_OK= new Toast(getApplicationContext());
						// Gravity.FILL stretches the custom toast view across the screen.
						toast_OK.setGravity(Gravity.FILL, 0, 0);
						toast_OK.setDuration(Toast.LENGTH_LONG);
						toast_OK.setView(lay_OK);
						toast_OK.show();
						
						// The toast was built with the application context, so it keeps showing
						// after this screen finishes.
						finish();
						
						break;
						
					// Generic failure shows the operator message and closes the screen, like the
					// success case.
					case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
						//SMS Sending Failed Show Toast Message
						LayoutInflater layoutInflater_NOT = getLayoutInflater();
						View lay_NOT = layoutInflater_NOT.inflate(
								R.layout.customtoast_not,
								(ViewGroup)findViewById(R.id.llToast));
						
						((ImageView)lay_NOT.findViewById(R.id.tvImageToast)).setImageResource(R.drawable.thumbsdown);
						((TextView)lay_NOT.findViewById(R.id.tvTitleToast)).setText("SMS Status");
						((TextView)lay_NOT.findViewById(R.id.tvTextToast)).setText("CHECK OPERATOR SERVICES!");
						
						Toast toast_NOT = new Toast(getApplicationContext());
						toast_NOT.setGravity(Gravity.FILL, 0, 0);
						toast_NOT.setDuration(Toast.LENGTH_LONG);
						toast_NOT.setView(lay_NOT);
						toast_NOT.show();
						
						finish();
						
						break;
						
					// No service shows its own message and also closes the screen.
					case SmsManager.RESULT_ERROR_NO_SERVICE:
						//SMS Failed Show Toast Message
						LayoutInflater layoutInflater_NOSERV 	= getLayoutInflater();
						View lay_NOSERV 					= layoutInflater_NOSERV.inflate(
																	R.layout.customtoast_not,
																	(ViewGroup)findViewById(R.id.llToast));
						
						((ImageView)lay_NOSERV.findViewById(R.id.tvImageToast)).setImageResource(R.drawable.thumbsdown);
						((TextView)lay_NOSERV.findViewById(R.id.tvTitleToast)).setText("SMS Status");
						((TextView)lay_NOSERV.findViewById(R.id.tvTextToast)).setText("NO NETWORK SERVICES!");
						
						Toast toast_NOSERV = new Toast(getApplicationContext());
						toast_NOSERV.setGravity(Gravity.FILL, 0, 0);
						toast_NOSERV.setDuration(Toast.LENGTH_LONG);
						toast_NOSERV.setView(lay_NOSERV);
						toast_NOSERV.show();
						
						finish();
						
						break;
						
					// A null PDU gives no feedback and keeps the screen open; result codes not
					// listed in this switch are handled the same way.
					case SmsManager.RESULT_ERROR_NULL_PDU:
						break;
						
					
				
				}//switch statement
				
			}

		}, new IntentFilter(SENT));
		
		registerReceiver(new BroadcastReceiver(){
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				// Delivery outcome only shows a short toast and never finishes the screen.
				switch (getResultCode())
				{
					case Activity.RESULT_OK:
						Toast.makeText(Load_TalkNText.this, "SMS delivered",
								Toast.LENGTH_LONG).show();
						break;
						
					case Activity.RESULT_CANCELED:
						Toast.makeText(getBaseContext(), "SMS not delivered", 
								Toast.LENGTH_LONG).show();
						break;
						
				}
			}
			
		},new IntentFilter(DELIVERED));
		

		//---send the SMS---
	    SmsManager smsManager = SmsManager.getDefault();
	    // A null service centre address makes the platform use the default one; the two pending
	    // intents fire the broadcasts handled above.
	    smsManager.sendTextMessage(number, null, msg, sentPI, deliveredPI);
	
	}//sendMsg

}
