/*
 * Collects a dealer's activation details and hands them to the device's messaging app as one
 * slash-separated text addressed to the gateway number saved in shared preferences. A radio group
 * writes "A" or "B" into a text view, and the submit handler reads that text to pick the group
 * letter placed in the message. The contact button opens the contacts picker, and onActivityResult
 * fills the mobile field from the chosen contact, asking the user to choose when the contact has
 * several numbers. sendMsg instead sends a message directly through SmsManager and reports sent
 * and delivered status in toasts.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener only for the contact button, which is wired to this in onCreate; the
 * back, submit and radio controls use their own anonymous listeners.
 */
public class Dealer_ActivateDealer  extends Activity implements View.OnClickListener{
	
	/**
	 * The eight inputs that all must be non-empty before submission; their values appear in the
	 * message in the order code, name, username, sponsor, placement, group, city, mobile.
	 */
	EditText etAC, etFN, etLN, etCT, etUSR, etSPSR, etPLACEMENT, etMOBILE;
	Button retailerOk_BTN;
	RadioButton grp_A, grp_B;
	/**
	 * Holds the group letter set by the radio group; the submit handler treats "B" (any case) as
	 * group B and any other text, including the layout's initial text, as group A.
	 */
	TextView tvrepeat_onoff_message;
	Button backbtn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, because the window features are
		// fixed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		setContentView(R.layout.dealer_activatedealer);	
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		etAC = (EditText) findViewById(R.id.activation_code);
	    etFN = (EditText) findViewById(R.id.first_name);
	    etLN = (EditText) findViewById(R.id.last_name);
	    etCT = (EditText) findViewById(R.id.etCity);
	    etUSR = (EditText) findViewById(R.id.username);
	    etSPSR = (EditText) findViewById(R.id.username_sponsor);
	    etPLACEMENT = (EditText) findViewById(R.id.placement_username);	   
	    etMOBILE = (EditText) findViewById(R.id.mobile_number);
	    retailerOk_BTN = (Button) findViewById(R.id.regRetailerBTN);
	    backbtn = (Button)findViewById(R.id.back);	    
	    

		grp_A = (RadioButton) findViewById(R.id.groupA);
		grp_B = (RadioButton) findViewById(R.id.groupB);
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
		
		// With no saved GATEWAY the default is an empty string, so the message URI becomes
		// "smsto:" with no recipient.
		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE);//preference file used to store user data
		final String AllGateway = settings.getString("GATEWAY", "");
		
	    backbtn.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
			}
		});
	    
	    retailerOk_BTN.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		                // extract values and store in local Str variables
			        String Str_activation_code = etAC.getText().toString();
			        String Str_firstname = etFN.getText().toString();
			        String Str_lastname = etLN.getText().toString();
			        String Str_city = etCT.getText().toString();
			        String Str_username = etUSR.getText().toString();
			        String Str_sponsor = etSPSR.getText().toString();
			        String Str_placement = etPLACEMENT.getText().toString();
			        String Str_mobile_number = etMOBILE.getText().toString();
			        // Str_repeat_onoff_message scenario_2
			        String Str_repeat_onoff_message = tvrepeat_onoff_message.getText().toString();
					//Hide Soft Keyboard immediately after textbox submission 
					InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
            		// Hides the soft keyboard before validation so the alert dialog or the next
            		// screen is not covered.
            		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),InputMethodManager.SHOW_FORCED );
			        // scenario_1
		    
			        if( (Str_activation_code.length() == 0) ||
			        	(Str_firstname.length() == 0) ||
			        	(Str_lastname.length() == 0) ||
			        	(Str_city.length() == 0) ||
			        	(Str_username.length() == 0) ||
			        	(Str_sponsor.length() == 0) ||
			        	(Str_placement.length() == 0) ||
			        	(Str_mobile_number.length() == 0))
			        {
	  	        	// Reached when any of the eight fields has length zero; a field holding only
	  	        	// spaces counts as filled because nothing is trimmed.
	  	        	AlertDialog.Builder ad = new AlertDialog.Builder(Dealer_ActivateDealer.this);
	  			 	ad.setTitle("This is Alert Dialog");
	  			 	ad.setMessage("Please enter all required fields!");
	  			 	ad.setIcon(R.mipmap.ic_launcher);
	  			 	// The OK listener does nothing; the builder's button dismisses the dialog on
	  			 	// its own.
	  			 	ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	  			 		public void onClick(DialogInterface dialog, int which) {
	  			 			
	  			 		}
	  			 	});
	  			 	ad.show();
			        }
			        else  
			 		{
			        // scenario_2
		        	if ( Str_repeat_onoff_message.equalsIgnoreCase("B") )
		        	{
			        	// Builds a compose intent rather than sending, so the user still confirms
			        	// in the messaging app. For example, code "123", name "Ann Lee", username
			        	// "ann1", sponsor "bob", placement "cal", city "Town" and mobile "5550100"
			        	// give "REF 123/Ann Lee/ann1/bob/cal/B/Town/5550100".
			        	Intent smsIntent = new Intent(Intent.ACTION_SENDTO);					 
						// NEW_TASK starts the messaging app in its own task, separate from this
						// activity, which finishes right after.
						smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	
						smsIntent.setData(Uri.parse("smsto:" + AllGateway));	
						smsIntent.putExtra("sms_body", "REF "+ 
														Str_activation_code + "/" +
														Str_firstname + " " + Str_lastname + "/" +
														Str_username + "/" +
														Str_sponsor + "/" +
														Str_placement + "/" +
														"B" + "/" + 
														Str_city + "/" +
														Str_mobile_number
										);	
						startActivity(smsIntent);
						//Overrides the Pending Transition on Returning back to Main Activity
						overridePendingTransition(R.anim.fade_in,R.anim.fade_out);	
						// The sending label and the disabled button only show until the finish
						// call just below closes the activity.
						TextView finaltxt = (TextView)findViewById(R.id.sendingTxt); 
						finaltxt.setText(getString(R.string.sending));
        				retailerOk_BTN.setEnabled(false);
        				finish();
		        	}
		        	else 
		        	{
		        		// Same message as the B branch except that the group field is "A".
		        		Intent smsIntent = new Intent(Intent.ACTION_SENDTO);					 
						smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	
						smsIntent.setData(Uri.parse("smsto:" + AllGateway));	
						smsIntent.putExtra("sms_body", "REF "+ 
														Str_activation_code + "/" +
														Str_firstname + " " + Str_lastname + "/" +
														Str_username + "/" +
														Str_sponsor + "/" +
														Str_placement + "/" +
														"A" + "/" + 
														Str_city + "/" + 
														Str_mobile_number
										);	
						startActivity(smsIntent);
						//Overrides the Pending Transition on Returning back to Main Activity
						overridePendingTransition(R.anim.fade_in,R.anim.fade_out);	
						TextView finaltxt = (TextView)findViewById(R.id.sendingTxt); 
						finaltxt.setText(getString(R.string.sending));
						retailerOk_BTN.setEnabled(false);
						finish();
		        	}
				  }		     
			}
		});
	    
	    RadioGroup rg = (RadioGroup)findViewById(R.id.radioGroup1);
	    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	 
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
		        // Reads the buttons' checked state rather than checkedId; if neither button is
		        // checked, the text view keeps its previous value.
		        if(grp_B.isChecked()){
		        	
		        	tvrepeat_onoff_message.setText("B");
		        }
		        else if(grp_A.isChecked()){
		        	
		        	tvrepeat_onoff_message.setText("A");
		        }
		      }
		});
	    
	    Button contactButton = (Button)findViewById(R.id.contact_btn); 
		contactButton.setOnClickListener(this);
		
		
		
	}
	
	/**
	 * Request code that onActivityResult matches to tell a contacts-picker result from other
	 * results.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;
	
	 public void onClick(View v) {
	      switch (v.getId()) {
		      case R.id.contact_btn:
		           // ACTION_PICK on the contacts URI returns a contact URI whose last path segment
		           // is that contact's id.
		           Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
		                  ContactsContract.Contacts.CONTENT_URI);
		           startActivityForResult(contactPickerIntent, CONTACT_PICKER_RESULT);
		         
		           break;
		      
	        }
	   }  

	 @Override
	 protected void onActivityResult(int reqCode, int resultCode, Intent data) {
				      // A cancelled pick does nothing, so the mobile field keeps whatever was
				      // typed.
				      if (resultCode == RESULT_OK) {
				    	  EditText phoneInput = (EditText)findViewById(R.id.mobile_number);		
				    	  Cursor cursor = null;
				    	  String phoneNumber = "";
				    	  final List <String> listPhones = new ArrayList<String>();	            
				    	     switch (reqCode) {
				    	            case (CONTACT_PICKER_RESULT) :
				    	               
				    	            		  Uri contactData = null;
				    	            		  try{
				    	            				      	contactData = data.getData();
				    	            				      	// The contact id is used as the CONTACT_ID filter so
				    	            				      	// the query returns one row per phone number of that
				    	            				      	// contact.
				    	            				      	String id = contactData.getLastPathSegment();

				    	            			      	
				    	            				      	cursor =  getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?",
				    	            				      		              new String[]{id}, null);

				    	            				      	// Phone.DATA is the column that holds the number
				    	            				      	// itself.
				    	            				      	int phoneIdx = cursor.getColumnIndex(Phone.DATA);
				    	            				      	if (cursor.moveToFirst()) {
				    	            				      		       // Walks every row, adding each number to the list;
				    	            				      		       // phoneNumber ends up holding the last row's number.
				    	            				      		       while (cursor.isAfterLast() == false) {
				    	            				      		     	  	phoneNumber = cursor.getString(phoneIdx);
				    	            				      					listPhones.add(phoneNumber);
				    	            				      	  				cursor.moveToNext();
				    	            				      		        } 
				    	            				      	  	} 
				    	            		} 
				    	            		catch(Exception e) {
				    	            					}
	            		  						finally  {
	            		  							// The finally block builds the result even after an
	            		  							// exception; with no rows the list is empty,
	            		  							// phoneNumber stays "", and the mobile field is
	            		  							// cleared.
	            		  							if (cursor != null) {
	            		  								cursor.close();
				    				     			}
				    				     			// The dialog items come from the collected list in
				    				     			// cursor order, so index i in the click handler maps
				    				     			// straight to listPhones.get(i).
				    				     			final CharSequence[] items = listPhones.toArray(new String[listPhones.size()]);
	            		  							AlertDialog.Builder builder = new AlertDialog.Builder(this);
				    				     			builder.setTitle(getString(R.string.app_name));
				    				     			builder.setItems(items, new DialogInterface.OnClickListener() {
				    				     				public void onClick(DialogInterface dialogInterface, int i) {
				    				     					String selectedPhoneNumber = items[i].toString();
				    				     					// Only hyphens are removed, so "555-0100" becomes
				    				     					// "5550100" while spaces or brackets remain.
				    				     					selectedPhoneNumber = selectedPhoneNumber.replace("-", "");
				    				     					phoneInput.setText(selectedPhoneNumber);
				    				     				}
				    				     			});
				    				     			AlertDialog phoneNumbers = builder.create();
				    				     			// The chooser appears only for two or more numbers;
				    				     			// with one number it is written straight into the
				    				     			// field without a dialog.
				    				     			if (listPhones.size() > 1) {
				    				     				
				    				     				phoneNumbers.show();
				    				     			
				    				     			}
				    				     			else {
				    				     				  phoneNumber = phoneNumber.replace("-", "");
				    				     				  phoneInput.setText(phoneNumber);
				    				     			}
				    				     		}
				    	               
				    	              
				    	               break;
				    	         
				    	      
		      
		      }

	        } 

	 }
	 
	 /**
	  * Sends the text directly through SmsManager. The sent and delivered outcomes come back as
	  * broadcasts whose actions are the two strings below, each handled by a receiver registered
	  * on every call.
	  */
	 protected void sendMsg(String targetnum, String message ) { 
		    String SENT = "Message Sent";
		    String DELIVERED = "Message Delivered";

		    // Both PendingIntents use request code 0 but differ by action, so the system keeps
		    // them apart and each fires only its own receiver.
		    PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), 0);
		    PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), 0);
		    
		    registerReceiver(new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		     	
			// Only success, generic failure and no service are handled; any other result code
			// shows nothing and leaves the activity open.
			switch(getResultCode()){
			case Activity.RESULT_OK:
				
  				LayoutInflater inflater = getLayoutInflater();
  				 // The success toast uses a custom layout with the thumbs-up image instead of a
  				 // plain text toast.
  				 View layout = inflater.inflate(R.layout.customtoast_ok,
  					       (ViewGroup) findViewById(R.id.llToast));
  					       
  					    ImageView image = (ImageView) layout.findViewById(R.id.tvImageToast);
  					    image.setImageResource(R.drawable.thumbsup);

  					    TextView title = (TextView) layout.findViewById(R.id.tvTitleToast);
  					    title.setText("SMS Status");
  					    
  					    TextView text = (TextView) layout.findViewById(R.id.tvTextToast);
  					    text.setText("SENT SUCCESSFULLY!");

  					    Toast toast = new Toast(getApplicationContext());
  					    // FILL gravity stretches the custom toast to cover the screen.
  					    toast.setGravity(Gravity.FILL, 0, 0);
  					    toast.setDuration(Toast.LENGTH_LONG);
  					    toast.setView(layout);
  					    toast.show();	
  				 // Closes the activity once the message is reported sent.
  				 finish();	
  				   break;

			case SmsManager.RESULT_ERROR_GENERIC_FAILURE: 
				
  				// Generic failure shows the same toast layout as the failure below, differing only
  				// in its text.
  				LayoutInflater finflater = getLayoutInflater();
  				 View flayout = finflater.inflate(R.layout.customtoast_not,
  					       (ViewGroup) findViewById(R.id.llToast));
  					       
  					    ImageView fimage = (ImageView) flayout.findViewById(R.id.tvImageToast);
  					    fimage.setImageResource(R.drawable.thumbsdown);

  					    TextView ftitle = (TextView) flayout.findViewById(R.id.tvTitleToast);
  					    ftitle.setText("SMS Status");
  					    
  					    TextView ftext= (TextView) flayout.findViewById(R.id.tvTextToast);
  					    ftext.setText("CHECK OPERATOR SERVICES!");

  					    Toast ftoast = new Toast(getApplicationContext());
  					    ftoast.setGravity(Gravity.FILL, 0, 0);
  					    ftoast.setDuration(Toast.LENGTH_LONG);
  					    ftoast.setView(flayout);
  					    ftoast.show();      
  					    finish();
				   break;

			case SmsManager.RESULT_ERROR_NO_SERVICE:
				
  				// Shown when the network reports no service; like the other handled cases, it
  				// closes the activity afterwards.
  				LayoutInflater invinflater = getLayoutInflater();
  				 View invlayout = invinflater.inflate(R.layout.customtoast_not,
  					       (ViewGroup) findViewById(R.id.llToast));
  					       
  					    ImageView invimage = (ImageView) invlayout.findViewById(R.id.tvImageToast);
  					    invimage.setImageResource(R.drawable.thumbsdown);

  					    TextView invtitle = (TextView) invlayout.findViewById(R.id.tvTitleToast);
  					    invtitle.setText("SMS Status");
  					    
  					    TextView invtext= (TextView) invlayout.findViewById(R.id.tvTextToast);
  					    invtext.setText("NO NETWORK SERVICES!");

  					    Toast invtoast = new Toast(getApplicationContext());
  					    invtoast.setGravity(Gravity.FILL, 0, 0);
  					    invtoast.setDuration(Toast.LENGTH_LONG);
  					    invtoast.setView(invlayout);
  					    invtoast.show();          
  					    finish();
					   break;
			  }
			}
		}, new IntentFilter(SENT));

		    registerReceiver(new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
		    // The delivery receiver only informs the user; it never finishes the activity.
		    switch (getResultCode()){
		    case Activity.RESULT_OK:
		    	Toast.makeText(Dealer_ActivateDealer.this, "SMS delivered", Toast.LENGTH_LONG).show();
		    	break;
		    case Activity.RESULT_CANCELED:
		    	// This toast uses the base context, while the success toast uses the activity;
		    	// either works because the activity has not been destroyed while the receiver
		    	// runs.
		    	Toast.makeText(getBaseContext(), "SMS not delivered", Toast.LENGTH_LONG).show();
		    	break;                        
		    }
		}
		    }, new IntentFilter(DELIVERED));

		// A null service-centre argument makes SmsManager use the default one, and the two
		// PendingIntents report back to the receivers registered above.
		SmsManager sms = SmsManager.getDefault();
		sms.sendTextMessage(targetnum, null, message, sentPI, deliveredPI);  
		    }

}
