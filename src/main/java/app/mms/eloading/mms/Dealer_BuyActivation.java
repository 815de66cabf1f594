/*
 * Takes an amount and opens the device's messaging app with a "BUY AC" text addressed to the
 * gateway number stored in the app's preferences, then closes the screen. An empty amount shows an
 * alert instead and keeps the screen open. sendMsg offers a direct route through SmsManager, where
 * one receiver reports the radio's send result with a custom full-screen toast and closes the
 * screen, and another reports delivery with a plain toast.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Dealer_BuyActivation extends Activity {
	Button backbtn, retailerOk_BTN;
	/**
	 * Holds the amount typed by the user; its text is read only when the send button is tapped.
	 */
	EditText Amount;
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		setContentView(R.layout.dealer_buyactivation);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		retailerOk_BTN = (Button) findViewById(R.id.sendBtn);
		Amount = (EditText) findViewById(R.id.etAmount);
		backbtn = (Button) findViewById(R.id.back);
		SharedPreferences setting = getSharedPreferences(
				"PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
		// Read once at creation and captured by the send listener, so each tap goes to the same
		// gateway value.
		final String allGateway = setting.getString("GATEWAY", "");
		backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in,
				R.anim.fade_out);

			}
		});

		retailerOk_BTN.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The amount is taken as typed, with no numeric check or trimming before it is
				// placed in the message.
				String A = Amount.getText().toString();

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first, so it does not cover the alert or linger after the
                // screen closes.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Only an empty field is rejected; any other text, including spaces, passes on to
				// the message.
				if (A.length() == 0) {

					AlertDialog.Builder dialog = new AlertDialog.Builder(
							Dealer_BuyActivation.this);
					dialog.setTitle("This is Alert Dialog");
					dialog.setMessage("Please Enter Amount!");
					dialog.setIcon(R.mipmap.ic_launcher);
					dialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					dialog.show();

				} else {
					// ACTION_SENDTO with an smsto: URI only opens a messaging app with recipient
					// and body filled in; the user sends the text from there.
					Intent intent = new Intent(Intent.ACTION_SENDTO);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("smsto:" + allGateway));
					// The amount follows the keyword, e.g. 500 gives "BUY AC 500".
					intent.putExtra("sms_body", "BUY AC " + A);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					TextView sendingTxt = (TextView)findViewById(R.id.sendingTxt);
					sendingTxt.setText(getString(R.string.sending));
					// The button is disabled before finish() so another tap cannot open a second
					// message while the screen closes.
					retailerOk_BTN.setEnabled(false);
					finish();
				}
			}
		});

	}

	// ---sends an SMS message to another device---
		protected void sendMsg(String number, String message) {
			// These action strings serve both as the pending broadcasts' actions and as the
			// receivers' filters, so each pair must match.
			String SENT = "Message Sent";
			String DELIVERED = "Message Delivered";

			// The radio fires sentPI when the message leaves the device and deliveredPI when a
			// delivery report comes back.
			PendingIntent sentPI = PendingIntent
					.getBroadcast(this, 0, new Intent(SENT), 0);

			PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
					new Intent(DELIVERED), 0);

			// ---when the SMS has been sent---
			registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context arg0, Intent arg1) {
					// Only success, generic failure and no service are handled; any other code
					// shows nothing and leaves the screen open.
					switch (getResultCode()) {
						case Activity.RESULT_OK:
									
									LayoutInflater inflater = getLayoutInflater();
									View toastView = inflater.inflate(R.layout.customtoast_ok, (ViewGroup) findViewById(R.id.llToast));

									ImageView toastImage = (ImageView) toastView.findViewById(R.id.tvImageToast);
									toastImage.setImageResource(R.drawable.thumbsup);

									TextView toastTitle = (TextView) toastView.findViewById(R.id.tvTitleToast);
									toastTitle.setText("SMS Status");
									TextView toastText = (TextView) toastView.findViewById(R.id.tvTextToast);
									toastText.setText("SENT SUCCESSFULLY!");

									Toast toast = new Toast(getApplicationContext());
									// FILL gravity stretches the custom toast over the whole
									// screen.
									toast.setGravity(Gravity.FILL, 0, 0);
									toast.setDuration(Toast.LENGTH_LONG);
									toast.setView(toastView);
									toast.show();

									// The screen closes after showing the result, as in the two
									// failure cases below.
									finish();
									break;
						case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
									
									LayoutInflater inflater2 = getLayoutInflater();
									View toastView2 = inflater2.inflate(R.layout.customtoast_not,  (ViewGroup) findViewById(R.id.llToast));
									
									ImageView toastImage2 = (ImageView) toastView2.findViewById(R.id.tvImageToast);
									toastImage2.setImageResource(R.drawable.thumbsdown);

									TextView toastTitle2 = (TextView) toastView2.findViewById(R.id.tvTitleToast);
									toastTitle2.setText("SMS Status");
									TextView toastText2 = (TextView) toastView2.findViewById(R.id.tvTextToast);
									toastText2.setText("CHECK OPERATOR SERVICES!");

									Toast toast2 = new Toast(getApplicationContext());
									toast2.setGravity(Gravity.FILL, 0, 0);
									toast2.setDuration(Toast.LENGTH_LONG);
									toast2.setView(toastView2);
									toast2.show();
									
									finish();

									break;
						case SmsManager.RESULT_ERROR_NO_SERVICE:
									LayoutInflater inflater3 = getLayoutInflater();
									View toastView3 = inflater3.inflate(R.layout.customtoast_not,  (ViewGroup) findViewById(R.id.llToast));
									
									ImageView toastImage3 = (ImageView) toastView3.findViewById(R.id.tvImageToast);
									toastImage3.setImageResource(R.drawable.thumbsdown);

									TextView toastTitle3 = (TextView) toastView3.findViewById(R.id.tvTitleToast);
									toastTitle3.setText("SMS Status");
									TextView toastText3 = (TextView) toastView3.findViewById(R.id.tvTextToast);
									toastText3.setText("NO NETWORK SERVICES!");

									Toast toast3 = new Toast(getApplicationContext());
									toast3.setGravity(Gravity.FILL, 0, 0);
									toast3.setDuration(Toast.LENGTH_LONG);
									toast3.setView(toastView3);
									toast3.show();
									finish();
									break;

					}
					
				}
			}, new IntentFilter(SENT));

			// ---when the SMS has been delivered---
			registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context arg0, Intent arg1) {
					switch (getResultCode()) {
						case Activity.RESULT_OK:
							// Delivery results only show a plain toast and do not close the
							// screen.
							Toast.makeText(Dealer_BuyActivation.this,
									"SMS delivered",
											 Toast.LENGTH_LONG).show();
									break;
						case Activity.RESULT_CANCELED:
							
							Toast.makeText(getBaseContext(), "SMS not delivered",
											 Toast.LENGTH_LONG).show();
							break;

					}
				}
			}, new IntentFilter(DELIVERED));

			SmsManager smsManager = SmsManager.getDefault();
			// A null service-centre address makes SmsManager use the device's default one.
			smsManager.sendTextMessage(number, null, message, sentPI, deliveredPI);

}
}
