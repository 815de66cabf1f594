/*
 * Lets the user order a quantity of one of two account types. It does this by handing a prefilled
 * SMS to the device's messaging app, addressed to a gateway number read from shared preferences.
 * Checking a radio button writes the type code into a text view, and the OK handler reads that
 * view back, so the radio listener must fire before a send can succeed. The OK handler checks the
 * quantity first, then the stored code, and finishes the activity after starting the messaging
 * intent. sendMsg instead sends through SmsManager and reports results through two broadcast
 * receivers it registers on each call.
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
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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

public class Dealer_BuyPackage extends Activity{
	
	Button retailerOk_BTN, backbtn;
	EditText etQTY;
	RadioButton grp_A, grp_B;
	/**
	 * Doubles as the account-type state: the radio listener writes "CODEAS" or "CODEAD" here and
	 * the OK handler reads the text back to choose the SMS command.
	 */
	TextView tvrepeat_onoff_message;
	
	
	@Override	
	public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       
       //hide title +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       //set background image +______________________________________________________________________________________+
       getWindow().setBackgroundDrawableResource(R.drawable.background);
       // Comes after the no-title request because window features must be requested before content
       // is set, otherwise the platform throws.
       setContentView(R.layout.dealer_buypackage);
       // Keeps the display awake only while this activity's window is showing.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
       
       //find views ===========================================================================================================
       etQTY = (EditText) findViewById(R.id.etQuantity);
		
		retailerOk_BTN = (Button)findViewById(R.id.regRetailerBTN);
		backbtn = (Button)findViewById(R.id.back);
		grp_A = (RadioButton) findViewById(R.id.groupA);
		grp_B = (RadioButton) findViewById(R.id.groupB);
		tvrepeat_onoff_message = (TextView) findViewById(R.id.repeat_onoff);
		
		//get prefs ===========================================================================================================
		SharedPreferences settings = getSharedPreferences("PEOPLE_PREFERENCES",
			    Context.MODE_PRIVATE);
    	// Falls back to an empty string when no gateway is stored, which leaves the URI below as
    	// just "smsto:" with no number.
    	String load_gatewayNum = settings.getString("GATEWAY", "");
    	
    	backbtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				// Called right after finish so the closing transition uses the fade animations
				// instead of the default.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				
			}
		});
    	
    	retailerOk_BTN.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String Accounts_VALUE = etQTY.getText().toString(); 
				// Whatever the radio listener last wrote, or the view's starting text if no button
				// has been checked yet.
				String AccountType_VALUE = tvrepeat_onoff_message.getText().toString();
				
				//hide soft keyboard
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Uses the decor view's token so the keyboard closes whichever field had focus.
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				// Quantity is validated before account type, so with both missing the user sees
				// only this message. Only emptiness is checked here.
				if(Accounts_VALUE.length() == 0){
					//when quantity is empty
					AlertDialog.Builder builder = new AlertDialog.Builder(Dealer_BuyPackage.this);
	                builder.setTitle("This is Alert Dialog");
	                builder.setMessage("Please enter all required fields!");
	                builder.setIcon(R.mipmap.ic_launcher);
	                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                    	
	                    }
	                });
	                builder.show();	                
				}else if(AccountType_VALUE.equalsIgnoreCase("CODEAD")) {
					Intent SendIntent = new Intent(Intent.ACTION_SENDTO);
					// Starts the messaging app in its own task, apart from this activity, which
					// finishes below.
					SendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The sms_body extra only prefills the text; the user still sends it from the
					// messaging app.
					SendIntent.setData(Uri.parse("smsto:" + load_gatewayNum));
					SendIntent.putExtra("sms_body", "BUY CODEAD "+Accounts_VALUE);
					startActivity(SendIntent);
					
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
					TextView tvSendingTxt = (TextView) findViewById(R.id.sendingTxt);
					tvSendingTxt.setText(getString(R.string.sending));
					
					// Disabling the button stops a second tap from launching another intent before
					// finish takes effect.
					retailerOk_BTN.setEnabled(false);
					
					finish();
				}else if(AccountType_VALUE.equalsIgnoreCase("CODEAS")) {
					Intent SendIntent = new Intent(Intent.ACTION_SENDTO);
					SendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					SendIntent.setData(Uri.parse("smsto:" + load_gatewayNum));
					SendIntent.putExtra("sms_body", "BUY CODEAS "+Accounts_VALUE);
					startActivity(SendIntent);
					
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					
					TextView tvSendingTxt = (TextView) findViewById(R.id.sendingTxt);
					tvSendingTxt.setText(getString(R.string.sending));
					
					retailerOk_BTN.setEnabled(false);
					
					finish();
				}else if(AccountType_VALUE.equalsIgnoreCase("")){
					//when no account type is selected
					AlertDialog.Builder builder = new AlertDialog.Builder(Dealer_BuyPackage.this);
	                builder.setTitle("This is Alert Dialog");
	                builder.setMessage("Please Select Account Type!");
	                builder.setIcon(R.mipmap.ic_launcher);
	                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                    	
	                    }
	                });
	                builder.show();	
				}					
			}
		});
    	
    	RadioGroup accountType = (RadioGroup) findViewById(R.id.radioGroup1);
    	// The group allows one checked button, so at most one branch applies. Group B maps to
    	// "CODEAS" and group A to "CODEAD". If the check is cleared, the text keeps its last
    	// value.
    	accountType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	if (grp_B.isChecked()) {
            		tvrepeat_onoff_message.setText("CODEAS");
            	}else if (grp_A.isChecked()) {
            		tvrepeat_onoff_message.setText("CODEAD");
            	} 
            }
        });
    	
	}
	
	
    /**
     * Sends the message directly, without the messaging app. SENT and DELIVERED are broadcast
     * actions that tie each PendingIntent to its receiver. Both use request code 0, and the
     * differing actions keep them distinct.
     */
    protected void sendMsg(String phoneNo, String sms) { 
    	String SENT = "Message Sent";
    	String DELIVERED = "Message Delivered";
    	
    	PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
    			SENT), 0);
    	PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
                new Intent(DELIVERED), 0);
    	// Registered anew on each call, then matched to the sent PendingIntent by the SENT action.
    	this.registerReceiver(new BroadcastReceiver() {
    		public void onReceive(Context arg0, Intent arg1) {
                // SmsManager sets this result code on the sent broadcast to report how the send
                // went.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                    	// Inflates the custom toast layout; the view found by R.id.llToast is
                    	// passed as the inflate root.
                    	View root_notOK = Dealer_BuyPackage.this.getLayoutInflater().inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));
            			ImageView tvImage_notOK = (ImageView) root_notOK.findViewById(R.id.tvImageToast);
            			tvImage_notOK.setImageResource(R.drawable.thumbsup);
            			
            			TextView tvTitle_notOK = (TextView) root_notOK.findViewById(R.id.tvTitleToast);
            			tvTitle_notOK.setText("SMS Status");
            			
            			TextView tvMessage_notOK = (TextView) root_notOK.findViewById(R.id.tvTextToast);
            			tvMessage_notOK.setText("SENT SUCCESSFULLY!");
            			
            			Toast t_notOK = new Toast(getApplicationContext());
            			// FILL gravity stretches the toast across the screen.
            			t_notOK.setGravity(Gravity.FILL, 0, 0);
            	        t_notOK.setDuration(Toast.LENGTH_LONG);
            	        t_notOK.setView(root_notOK);
            	        t_notOK.show();
            	        
            	        // Closes the screen once a send result arrives.
            	        finish();
            			
                        break;
                    // Result codes not listed in these cases match nothing, so no toast is shown
                    // and the activity stays open.
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    	View root_notOK2 = Dealer_BuyPackage.this.getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
            			ImageView tvImage_notOK2 = (ImageView) root_notOK2.findViewById(R.id.tvImageToast);
            			tvImage_notOK2.setImageResource(R.drawable.thumbsdown);
            			
            			TextView tvTitle_notOK2 = (TextView) root_notOK2.findViewById(R.id.tvTitleToast);
            			tvTitle_notOK2.setText("SMS Status");
            			
            			TextView tvMessage_notOK2 = (TextView) root_notOK2.findViewById(R.id.tvTextToast);
            			tvMessage_notOK2.setText("CHECK OPERATOR SERVICES!");
            			
            			Toast t_notOK2 = new Toast(getApplicationContext());
            			t_notOK2.setGravity(Gravity.FILL, 0, 0);
            	        t_notOK2.setDuration(Toast.LENGTH_LONG);
            	        t_notOK2.setView(root_notOK2);
            	        t_notOK2.show();
            	        
            	        finish();
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    	View root_notOK3 = Dealer_BuyPackage.this.getLayoutInflater().inflate(R.layout.customtoast_not, (ViewGroup) findViewById(R.id.llToast));
            			ImageView tvImage_notOK3 = (ImageView) root_notOK3.findViewById(R.id.tvImageToast);
            			tvImage_notOK3.setImageResource(R.drawable.thumbsdown);
            			
            			TextView tvTitle_notOK3 = (TextView) root_notOK3.findViewById(R.id.tvTitleToast);
            			tvTitle_notOK3.setText("SMS Status");
            			
            			TextView tvMessage_notOK3 = (TextView) root_notOK3.findViewById(R.id.tvTextToast);
            			tvMessage_notOK3.setText("NO NETWORK SERVICES!");
            			
            			Toast t_notOK3 = new Toast(getApplicationContext());
            			t_notOK3.setGravity(Gravity.FILL, 0, 0);
            	        t_notOK3.setDuration(Toast.LENGTH_LONG);
            	        t_notOK3.setView(root_notOK3);
            	        t_notOK3.show();
            	        
            	        finish();
                        break;
                }
            }
        }, new IntentFilter(SENT));

        // Fires only when the network reports delivery through deliveredPI.
        this.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context arg0, Intent arg1) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        // The duration argument 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(Dealer_BuyPackage.this, "SMS delivered", 1)
                                .show();
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getBaseContext(), "SMS not delivered", 1)
                                .show();
                        break;
                }
            };
        }, new IntentFilter(DELIVERED));
        SmsManager smsManager = SmsManager.getDefault();
        // Passing null as the service-center address makes SmsManager use the device default.
        smsManager.sendTextMessage(phoneNo, null, sms, sentPI, deliveredPI);
        
    }
	
}
